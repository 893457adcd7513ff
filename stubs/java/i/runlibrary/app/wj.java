// Stands in for the app's runtime library: text files on external storage.
package i.runlibrary.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

public class wj {
    AppInfo info;

    public wj(AppInfo info) {
        this.info = info;
    }

    // A leading "%" means the external storage root.
    private static File p(String path) {
        if (path.startsWith("%")) path = Environment.getExternalStorageDirectory().getPath() + "/" + path.substring(1);
        return new File(path);
    }

    public boolean cz(String path) {
        return p(path).exists();
    }

    public String dqwb(String path) {
        File f = p(path);
        byte[] b = new byte[(int) f.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(f))) {
            in.readFully(b);
            return new String(b, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    public void xrwb(String path, Object content) {
        File f = p(path);
        File d = f.getParentFile();
        if (d != null) d.mkdirs();
        try (FileOutputStream o = new FileOutputStream(f)) {
            o.write(String.valueOf(content).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            Log.w("wj", e);
        }
    }

    // Opens the file with its viewer; the empty VM policy allows a file URI.
    public void dk(String path) {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        File f = p(path);
        String n = f.getName();
        String t = MimeTypeMap.getSingleton().getMimeTypeFromExtension(n.substring(n.lastIndexOf('.') + 1).toLowerCase());
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setDataAndType(Uri.fromFile(f), t);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        info.a.startActivity(i);
    }
}
