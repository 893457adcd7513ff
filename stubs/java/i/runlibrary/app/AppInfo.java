// Stands in for the app's runtime library: holds the activity the helpers work on.
package i.runlibrary.app;

import android.app.Activity;

public class AppInfo {
    public Activity a;

    public AppInfo(Activity a) {
        this.a = a;
    }
}
