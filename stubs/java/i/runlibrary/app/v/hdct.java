// Stands in for the app's runtime library: ViewPager wrapper whose pages are screen classes.
package i.runlibrary.app.v;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import i.app.iActivity;
import i.runlibrary.app.AppInfo;

public class hdct {
    public ViewPager st;
    AppInfo info;

    public hdct(AppInfo info, ViewPager st) {
        this.info = info;
        this.st = st;
    }

    // Makes a screen object work on host and binds it to view v.
    static void bind(Class c, Activity host, View v) {
        try {
            iActivity o = (iActivity) c.getConstructor().newInstance();
            o._APPINFO.a = host;
            o._$_viewAutomaticSettingEvent(host, v);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public View[] jm(Class[] classes, int[] layouts) {
        Activity h = info.a;
        final View[] v = new View[classes.length];
        for (int i = 0; i < v.length; i++) {
            v[i] = LayoutInflater.from(h).inflate(layouts[i], st, false);
            bind(classes[i], h, v[i]);
        }
        st.setAdapter(new PagerAdapter() {
            public int getCount() {
                return v.length;
            }

            public boolean isViewFromObject(View a, Object b) {
                return a == b;
            }

            public Object instantiateItem(ViewGroup c, int i) {
                c.addView(v[i]);
                return v[i];
            }

            public void destroyItem(ViewGroup c, int i, Object o) {
                c.removeView((View) o);
            }
        });
        return v;
    }

    public void zsjm(int i) {
        st.setCurrentItem(i);
    }
}
