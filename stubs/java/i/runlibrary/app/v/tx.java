// Stands in for the app's runtime library: image view wrapper.
package i.runlibrary.app.v;

import android.widget.ImageView;

public class tx {
    public ImageView st;

    public tx(ImageView st) {
        this.st = st;
    }

    public void tx(int resId) {
        st.setImageResource(resId);
    }
}
