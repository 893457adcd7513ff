// Stand-in for the xz.down file download helper library.
package xz;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class down {
    public interface ondown {
        void downing(int total, int done);

        void downok(String path);
    }

    private ondown l;
    private final Handler ui = new Handler(Looper.getMainLooper());

    public void setondown(ondown l) {
        this.l = l;
    }

    // Downloads url to path on a worker thread; callbacks run on the UI thread.
    public void dowmFile(final String url, final String path) {
        new Thread() {
            public void run() {
                try {
                    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                    int len = c.getContentLength();
                    File f = new File(path);
                    if (f.getParentFile() != null) f.getParentFile().mkdirs();
                    InputStream in = c.getInputStream();
                    OutputStream out = new FileOutputStream(f);
                    byte[] b = new byte[8192];
                    int n, done = 0;
                    while ((n = in.read(b)) > 0) {
                        out.write(b, 0, n);
                        done += n;
                        final int d = done, t = len > 0 ? len : done;
                        ui.post(new Runnable() {
                            public void run() {
                                if (l != null) l.downing(t, d);
                            }
                        });
                    }
                    out.close();
                    in.close();
                    c.disconnect();
                    ui.post(new Runnable() {
                        public void run() {
                            if (l != null) l.downok(path);
                        }
                    });
                } catch (Exception e) {
                    Log.e("down", "download failed", e);
                }
            }
        }.start();
    }
}
