// Stand-in for the com.fwb.UILKit library initialiser; only keeps the context.
package com.fwb;

import android.content.Context;

public class UILKit {
    public static Context context;

    public static void init(Context c) {
        context = c;
    }
}
