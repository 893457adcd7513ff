// Stand-in for the ts.ts_2 library initialiser; only keeps the application.
package ts;

import android.app.Application;

public class ts_2 {
    public static Application app;

    public static void init(Application a) {
        app = a;
    }
}
