// Stands in for the app's runtime library: threads, logging, toasts and navigation.
package i.runlibrary.app;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

public class gj {
    AppInfo info;

    public gj(AppInfo info) {
        this.info = info;
    }

    public void xc(Thread t) {
        t.start();
    }

    public void zt(int ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
        }
    }

    public void sc(Object o) {
        Log.i("gj", String.valueOf(o));
    }

    public void jmxc(Runnable r) {
        info.a.runOnUiThread(r);
    }

    public void ts(Object msg) {
        Toast.makeText(info.a, String.valueOf(msg), Toast.LENGTH_SHORT).show();
    }

    public void tz(Class c) {
        tz(c, new String[0], new Object[0]);
    }

    // Starts a screen given by Class or by simple class name, with String extras.
    public void tz(Object c, String[] keys, Object[] values) {
        Intent i = new Intent();
        if (c instanceof Class) i.setClass(info.a, (Class) c);
        else i.setClassName(info.a, info.a.getPackageName() + "." + c);
        for (int k = 0; k < keys.length; k++) i.putExtra(keys[k], String.valueOf(values[k]));
        info.a.startActivity(i);
    }

    public void gb() {
        info.a.finish();
    }
}
