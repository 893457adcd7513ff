// Stands in for the app's runtime library: layout (or card) view wrapper.
package i.runlibrary.app.v;

import android.view.View;

public class xxbj {
    public View st;
    public sj sj = new sj();

    public xxbj(View st) {
        this.st = st;
    }

    public View fkj() {
        return (View) st.getParent();
    }

    // "gone", "invisible" or "visible".
    public void kjd(String state) {
        st.setVisibility("gone".equals(state) ? View.GONE : "invisible".equals(state) ? View.INVISIBLE : View.VISIBLE);
    }

    public class sj {
        public void dj(View.OnClickListener l) {
            st.setOnClickListener(l);
        }
    }
}
