// Stand-in for MagicIndicator (a ViewPager tab indicator) from the MagicIndicator library.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

// Holds the tab titles in a row; xg.db fills it.
public class MagicIndicator extends LinearLayout {
    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In this stub the indicator is a horizontal LinearLayout of titles, unlike the library's
        // MagicIndicator, which is a FrameLayout.
        setOrientation(HORIZONTAL);
    }
}
