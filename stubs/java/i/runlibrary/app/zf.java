// Stands in for the app's runtime library: string and JSON helpers.
package i.runlibrary.app;

import org.json.JSONArray;
import org.json.JSONObject;

public class zf {
    // Null or non-JSON text gives an empty object.
    public json json(String text) {
        json j = new json();
        try {
            j.json = new JSONObject(text);
        } catch (Exception e) {
            j.json = new JSONObject();
        }
        return j;
    }

    public boolean dy(Object a, String b) {
        return a != null && String.valueOf(a).equals(b);
    }

    public String th(Object s, String from, String to) {
        return String.valueOf(s).replace(from, to);
    }

    public static class json {
        public JSONObject json;

        public Object hq(JSONObject o, String key) {
            return o == null ? null : o.opt(key);
        }

        public JSONArray dxlb(JSONObject o, String key) {
            JSONArray a = o == null ? null : o.optJSONArray(key);
            return a == null ? new JSONArray() : a;
        }

        public int cd(JSONArray a) {
            return a == null ? 0 : a.length();
        }

        public JSONObject dx(JSONArray a, int i) {
            return a.optJSONObject(i);
        }
    }
}
