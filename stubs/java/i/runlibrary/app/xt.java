// Stands in for the app's runtime library: status bar and system info.
package i.runlibrary.app;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class xt {
    AppInfo info;

    public xt(AppInfo info) {
        this.info = info;
    }

    public pm pm() {
        return new pm();
    }

    public sbxx sbxx() {
        return new sbxx();
    }

    public class pm {
        // false hides the status bar, true shows it.
        public void ztl(Boolean show) {
            Window w = info.a.getWindow();
            if (show) w.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            else w.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Status bar colour; mode 1 asks for dark icons.
        public void ztl(String colour, int mode) {
            Window w = info.a.getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(Color.parseColor(colour));
            if (mode == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View d = w.getDecorView();
                d.setSystemUiVisibility(d.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }

    public static class sbxx {
        public int sdk = Build.VERSION.SDK_INT;
    }
}
