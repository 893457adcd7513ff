// Stand-in for the xg.db helper library: binds MagicIndicator titles to a ViewPager.
package xg;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class db {
    public static void xg7(final MagicIndicator indicator, final ViewPager pager, String[] titles, Context context) {
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.length; i++) {
            final int n = i;
            TextView t = new TextView(context);
            t.setText(titles[i]);
            t.setGravity(Gravity.CENTER);
            t.setPadding(pad, 0, pad, 0);
            t.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    pager.setCurrentItem(n);
                }
            });
            indicator.addView(t, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        mark(indicator, pager.getCurrentItem());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mark(indicator, position);
            }
        });
    }

    // Bold and dark for the current title, light for the others.
    private static void mark(MagicIndicator indicator, int current) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            TextView t = (TextView) indicator.getChildAt(i);
            t.setTypeface(i == current ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            t.setTextColor(i == current ? 0xff050505 : 0x60000000);
        }
    }
}
