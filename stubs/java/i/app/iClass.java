// Stands in for the app's runtime library: base for helper classes outside activities.
package i.app;

import i.runlibrary.app.AppInfo;
import i.runlibrary.app.gj;
import i.runlibrary.app.wj;
import i.runlibrary.app.wl;
import i.runlibrary.app.zf;

public class iClass {
    public gj gj;
    public wl wl;
    public wj wj;
    public zf zf;

    public iClass(AppInfo info) {
        gj = new gj(info);
        wl = new wl(info);
        wj = new wj(info);
        zf = new zf();
    }
}
