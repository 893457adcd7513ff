// Stands in for the app's runtime library: dialogs and view wrappers looked up by id.
package i.runlibrary.app;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import i.runlibrary.app.v.bjk;
import i.runlibrary.app.v.hdct;
import i.runlibrary.app.v.tx;
import i.runlibrary.app.v.v7lb;
import i.runlibrary.app.v.wb;
import i.runlibrary.app.v.xxbj;

public class st {
    AppInfo info;

    public st(AppInfo info) {
        this.info = info;
    }

    private AlertDialog.Builder b(Object icon) {
        AlertDialog.Builder b = new AlertDialog.Builder(info.a);
        if (icon instanceof Integer) b.setIcon((Integer) icon);
        else if (icon instanceof Drawable) b.setIcon((Drawable) icon);
        return b;
    }

    public AlertDialog tc(Object icon, String title, Object content, String button, DialogInterface.OnClickListener l) {
        return b(icon).setTitle(title).setMessage(String.valueOf(content)).setPositiveButton(button, l).show();
    }

    public AlertDialog tc(Object icon, String title, Object content, String b1, String b2,
                          DialogInterface.OnClickListener l1, DialogInterface.OnClickListener l2) {
        return b(icon).setTitle(title).setMessage(String.valueOf(content))
                .setPositiveButton(b1, l1).setNegativeButton(b2, l2).show();
    }

    public AlertDialog tc(Object icon, View v) {
        return b(icon).setView(v).show();
    }

    // In the parent view when given, else in the activity.
    private View f(View parent, int id) {
        return parent != null ? parent.findViewById(id) : info.a.findViewById(id);
    }

    public View st(int id) {
        return f(null, id);
    }

    public hdct hdct(int id) {
        return new hdct(info, (ViewPager) f(null, id));
    }

    public v7lb v7lb(int id) {
        return v7lb(null, id);
    }

    public v7lb v7lb(View parent, int id) {
        return new v7lb(info, (RecyclerView) f(parent, id));
    }

    public wb wb(int id) {
        return wb(null, id);
    }

    public wb wb(View parent, int id) {
        return new wb((TextView) f(parent, id));
    }

    public tx tx(int id) {
        return tx(null, id);
    }

    public tx tx(View parent, int id) {
        return new tx((ImageView) f(parent, id));
    }

    public bjk bjk(int id) {
        return new bjk((EditText) f(null, id));
    }

    public xxbj xxbj(View v) {
        return new xxbj(v);
    }

    public xxbj xxbj(View parent, int id) {
        return new xxbj(f(parent, id));
    }

    public xxbj xxbj(int id) {
        return new xxbj(f(null, id));
    }

    public xxbj kp(View v) {
        return new xxbj(v);
    }
}
