// Stands in for the app's runtime library: edit box wrapper.
package i.runlibrary.app.v;

import android.widget.EditText;

public class bjk {
    public EditText st;

    public bjk(EditText st) {
        this.st = st;
    }

    public String zf() {
        return st.getText().toString();
    }
}
