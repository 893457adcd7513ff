// Stands in for the app's runtime library: file access for Android/data, done on plain files.
package i.app.tool;

import android.app.Activity;
import android.content.Intent;
import android.content.UriPermission;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.support.v4.provider.DocumentFile;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

public class Aid_GetAndroidData {
    private static final int REQUEST = 7301;
    private static final String AUTHORITY = "com.android.externalstorage.documents";
    private static final String DATA_ID = "primary:Android/data";
    private static final int RW = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
    Activity a;

    public Aid_GetAndroidData(Activity a) {
        this.a = a;
    }

    // A leading "%" means the external storage root.
    private static File p(String path) {
        if (path.startsWith("%")) path = Environment.getExternalStorageDirectory().getPath() + "/" + path.substring(1);
        return new File(path);
    }

    public DocumentFile[] list(String path) {
        File[] fs = p(path).listFiles();
        if (fs == null) fs = new File[0];
        DocumentFile[] d = new DocumentFile[fs.length];
        for (int i = 0; i < fs.length; i++) d[i] = DocumentFile.fromFile(fs[i]);
        return d;
    }

    public int writeFile(String path, String text) {
        return writeFile(path, text.getBytes(StandardCharsets.UTF_8));
    }

    // Bytes written, or -1.
    public int writeFile(String path, byte[] bytes) {
        File f = p(path);
        File d = f.getParentFile();
        if (d != null) d.mkdirs();
        try (FileOutputStream o = new FileOutputStream(f)) {
            o.write(bytes);
            return bytes.length;
        } catch (Exception e) {
            return -1;
        }
    }

    public byte[] readFile(String path) {
        File f = p(path);
        byte[] b = new byte[(int) f.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(f))) {
            in.readFully(b);
            return b;
        } catch (Exception e) {
            return null;
        }
    }

    public String readFileText(String path) {
        byte[] b = readFile(path);
        return b == null ? null : new String(b, StandardCharsets.UTF_8);
    }

    public boolean deleteFile(String path) {
        return p(path).delete();
    }

    // Entries deleted (the folder itself included), or -1.
    public int deleteDir(String path) {
        return del(p(path));
    }

    private int del(File f) {
        int n = 0;
        File[] fs = f.listFiles();
        if (fs != null) for (File c : fs) {
            int k = del(c);
            if (k < 0) return -1;
            n += k;
        }
        return f.delete() ? n + 1 : -1;
    }

    public boolean renameFile(String path, String newName) {
        File f = p(path);
        return f.renameTo(new File(f.getParentFile(), newName));
    }

    // Files copied, or -1.
    public int copyDirectory(String from, String to, boolean overwrite) {
        File[] fs = p(from).listFiles();
        if (fs == null) return -1;
        String t = p(to).getPath();
        new File(t).mkdirs();
        int n = 0;
        for (File f : fs) {
            String d = t + "/" + f.getName();
            int k = f.isDirectory() ? copyDirectory(f.getPath(), d, overwrite) : copyFile(f.getPath(), d, overwrite);
            if (k < 0) return -1;
            n += k;
        }
        return n;
    }

    // 1 copied, 0 skipped (target exists), -1 failed.
    public int copyFile(String from, String to, boolean overwrite) {
        if (p(to).exists() && !overwrite) return 0;
        byte[] b = readFile(from);
        return b != null && writeFile(to, b) >= 0 ? 1 : -1;
    }

    public int copyFile(String from, String to) {
        return copyFile(from, to, false);
    }

    public String getFileName(DocumentFile f) {
        return f.getUri().getPath();
    }

    public static boolean isAllFiles(Activity a) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
    }

    // Asks the user for the Android/data folder tree.
    public static void goPermission(Activity a) {
        Intent i = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        i.putExtra(DocumentsContract.EXTRA_INITIAL_URI, DocumentsContract.buildDocumentUri(AUTHORITY, DATA_ID));
        i.addFlags(RW | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        a.startActivityForResult(i, REQUEST);
    }

    public static void onActivityResult(Activity a, int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST && resultCode == Activity.RESULT_OK && data != null && data.getData() != null)
            a.getContentResolver().takePersistableUriPermission(data.getData(), RW);
    }

    public static boolean isPermission(Activity a) {
        for (UriPermission u : a.getContentResolver().getPersistedUriPermissions()) {
            Uri r = u.getUri();
            if (u.isReadPermission() && u.isWritePermission() && DocumentsContract.isTreeUri(r)
                    && DATA_ID.equals(DocumentsContract.getTreeDocumentId(r))) return true;
        }
        return false;
    }
}
