// Stands in for the app's runtime library: HTTP requests and opening links.
package i.runlibrary.app;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class wl {
    AppInfo info;

    public wl(AppInfo info) {
        this.info = info;
    }

    // POSTs "k=v" fields as a form; null on any failure.
    public String hq(String url, String[] fields, String charset) {
        try {
            StringBuilder s = new StringBuilder();
            for (String f : fields) {
                int i = f.indexOf('=');
                if (s.length() > 0) s.append('&');
                s.append(i < 0 ? f : f.substring(0, i) + "=" + URLEncoder.encode(f.substring(i + 1), charset));
            }
            return go(url, s.toString(), charset);
        } catch (Exception e) {
            return null;
        }
    }

    public String hq(String url, String charset) {
        return go(url, null, charset);
    }

    // GET when body is null, else POST.
    private String go(String url, String body, String charset) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(5000);
            c.setReadTimeout(5000);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream o = c.getOutputStream();
                o.write(body.getBytes(charset));
                o.close();
            }
            InputStream in = c.getInputStream();
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
            in.close();
            c.disconnect();
            return b.toString(charset);
        } catch (Exception e) {
            return null;
        }
    }

    public void fw(Object url) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(url)));
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            info.a.startActivity(i);
        } catch (ActivityNotFoundException e) {
            Log.w("wl", e);
        }
    }
}
