// Stands in for the app's runtime library: text view wrapper.
package i.runlibrary.app.v;

import android.graphics.Color;
import android.widget.TextView;

public class wb {
    public TextView st;

    public wb(TextView st) {
        this.st = st;
    }

    public String zf() {
        return st.getText().toString();
    }

    public void zf(Object text) {
        st.setText(String.valueOf(text));
    }

    public void zfys(String colour) {
        st.setTextColor(Color.parseColor(colour));
    }
}
