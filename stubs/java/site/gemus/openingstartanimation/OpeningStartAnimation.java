// Stand-in for the OpeningStartAnimation library: a plain splash view shown over the activity.
package site.gemus.openingstartanimation;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class OpeningStartAnimation {
    private String appName, statement;
    private int nameColor, statementColor;
    private long interval = 1500;
    private Drawable icon;

    public void show(Activity activity) {
        final ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
        final LinearLayout v = new LinearLayout(activity);
        v.setOrientation(LinearLayout.VERTICAL);
        v.setGravity(Gravity.CENTER);
        v.setBackgroundColor(Color.WHITE);
        v.setClickable(true);
        if (icon != null) {
            ImageView iv = new ImageView(activity);
            iv.setImageDrawable(icon);
            v.addView(iv);
        }
        v.addView(text(activity, appName, nameColor, 24));
        v.addView(text(activity, statement, statementColor, 14));
        root.addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            public void run() {
                root.removeView(v);
            }
        }, interval);
    }

    private static TextView text(Context c, String s, int color, int sp) {
        TextView t = new TextView(c);
        t.setText(s);
        t.setTextColor(color);
        t.setTextSize(sp);
        t.setGravity(Gravity.CENTER);
        if (sp > 20) t.setTypeface(Typeface.DEFAULT_BOLD);
        return t;
    }

    public static class Builder {
        private final OpeningStartAnimation a = new OpeningStartAnimation();

        public Builder(Context context) {
        }

        /**
         * The strategy is ignored in this stub, unlike the library, which draws its opening
         * animation with it.
         */
        public Builder setDrawStategy(RedYellowBlueDrawStrategy s) {
            return this;
        }

        public Builder setAppName(String s) {
            a.appName = s;
            return this;
        }

        // Not applied: the icon is shown in its own colours.
        public Builder setColorOfAppIcon(int c) {
            return this;
        }

        public Builder setColorOfAppName(int c) {
            a.nameColor = c;
            return this;
        }

        public Builder setAppStatement(String s) {
            a.statement = s;
            return this;
        }

        public Builder setColorOfAppStatement(int c) {
            a.statementColor = c;
            return this;
        }

        public Builder setAnimationInterval(long ms) {
            a.interval = ms;
            return this;
        }

        // The finish animation is not played; the view just goes away after the interval.
        public Builder setAnimationFinishTime(long ms) {
            return this;
        }

        public Builder setAppIcon(Drawable d) {
            a.icon = d;
            return this;
        }

        public OpeningStartAnimation create() {
            return a;
        }
    }
}
