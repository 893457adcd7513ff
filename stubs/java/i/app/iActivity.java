// Stands in for the app's runtime library: base activity holding the helpers.
package i.app;

import android.app.Activity;
import android.view.View;

import i.runlibrary.app.AppInfo;
import i.runlibrary.app.gj;
import i.runlibrary.app.sj;
import i.runlibrary.app.st;
import i.runlibrary.app.wj;
import i.runlibrary.app.wl;
import i.runlibrary.app.xt;
import i.runlibrary.app.zf;

public class iActivity extends Activity {
    public AppInfo _APPINFO = new AppInfo(this);
    public gj gj = new gj(_APPINFO);
    public st st = new st(_APPINFO);
    public wl wl = new wl(_APPINFO);
    public zf zf = new zf();
    public xt xt = new xt(_APPINFO);
    public sj sj = new sj(_APPINFO);
    public wj wj = new wj(_APPINFO);

    // In the view when given, else in the activity.
    public View findViewById(Activity activity, View view, int id) {
        return view != null ? view.findViewById(id) : activity.findViewById(id);
    }

    public void _$_viewAutomaticSettingEvent(Activity activity, View view) {
    }

    public void __layoutIsLoaded(Activity activity, View view) {
    }
}
