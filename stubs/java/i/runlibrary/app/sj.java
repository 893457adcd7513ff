// Stands in for the app's runtime library: data passed to the screen.
package i.runlibrary.app;

public class sj {
    AppInfo info;

    public sj(AppInfo info) {
        this.info = info;
    }

    public String hqtz(String key) {
        return info.a.getIntent().getStringExtra(key);
    }
}
