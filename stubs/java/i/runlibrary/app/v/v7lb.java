// Stands in for the app's runtime library: RecyclerView wrapper with rows bound by id.
package i.runlibrary.app.v;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import i.runlibrary.app.AppInfo;

public class v7lb {
    public RecyclerView st;
    AppInfo info;

    public v7lb(AppInfo info, RecyclerView st) {
        this.info = info;
        this.st = st;
    }

    // Keeps a layout manager the screen already set; else vertical.
    public UserAdapter v7lbspq(Class rowClass, int layout) {
        UserAdapter u = new UserAdapter(rowClass, layout);
        st.setAdapter(u);
        if (st.getLayoutManager() == null) st.setLayoutManager(new LinearLayoutManager(info.a));
        return u;
    }

    public class UserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        Class c;
        int layout;
        ArrayList<Object[]> rows = new ArrayList<>();

        UserAdapter(Class c, int layout) {
            this.c = c;
            this.layout = layout;
        }

        // Adds a row: ids[i] gets values[i].
        public void j(int[] ids, Object[] values) {
            rows.add(new Object[]{ids, values});
        }

        public void sx() {
            notifyDataSetChanged();
        }

        public void sc() {
            rows.clear();
            notifyDataSetChanged();
        }

        public int getItemCount() {
            return rows.size();
        }

        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int type) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(p.getContext()).inflate(layout, p, false)) {
            };
        }

        public void onBindViewHolder(RecyclerView.ViewHolder h, int pos) {
            View v = h.itemView;
            int[] ids = (int[]) rows.get(pos)[0];
            Object[] vs = (Object[]) rows.get(pos)[1];
            for (int i = 0; i < ids.length; i++) {
                View x = v.findViewById(ids[i]);
                if (x instanceof TextView) ((TextView) x).setText(String.valueOf(vs[i]));
                else if (x instanceof ImageView && vs[i] instanceof Integer) ((ImageView) x).setImageResource((Integer) vs[i]);
            }
            hdct.bind(c, info.a, v);
        }
    }
}
