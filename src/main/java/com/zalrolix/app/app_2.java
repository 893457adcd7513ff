/*
 * Shows the same kind of paged, pull-to-refresh list from main.url + "app.php", but the type sent
 * comes from the field type instead of a fixed 0. __layoutIsLoaded, reached from onCreate, binds
 * syspq and refreshLayout, starts an automatic refresh and maps the refresh and load-more gestures
 * to 刷新 and 加载. Each of these builds its request in a Thread given to gj.xc and handles the reply
 * in runnables given to gj.jmxc. They share ye as the page cursor and type as the list selector.
 */
package com.zalrolix.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import i.app.iActivity;
import i.runlibrary.app.v.v7lb;
import i.runlibrary.app.zf;

import org.json.JSONArray;
import org.json.JSONObject;

public class app_2 extends iActivity {
    public v7lb lb;

    public SmartRefreshLayout refreshLayout;

    public v7lb.UserAdapter syspq;

    /**
     * Page cursor. 刷新 sets it to 1, 加载 raises it before requesting and lowers it again when the
     * reply code is not "true".
     */
    public int ye = 1;
    /**
     * Sent as "type=" + type in every request; it holds 1 unless another class changes it.
     */
    public int type = 1;

    public final app_2 lei = this;
    public final app_2 类 = this;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.app_2);
        // Runs after setContentView so the views R.id.v1 and R.id.v7lb1 from the app_2 layout can
        // be found in __layoutIsLoaded.
        _$_viewAutomaticSettingEvent();
    }

    public void 刷新(final v7lb v7lb1, final SmartRefreshLayout layout, final View view) {
        syspq.sc();
        // Only the next load-more depends on this reset; the refresh request itself always sends
        // page=1.
        ye = 1;
        gj.xc(new Thread() {
            @Override
            public void run() {
                String urlS = main.url + "app.php";
                // type is read when the Thread builds the request, not when 刷新 is called, so a
                // change made in between decides which list is fetched.
                String[] datas = new String[]{"type=" + type,"page=1"};
                final String appwy = wl.hq(urlS, datas, "utf-8");
                gj.jmxc(new Runnable() {
                    @Override
                    public void run() {
                        zf.json Json = zf.json(appwy);

                        JSONObject json = Json.json;
                        gj.sc(json);
                        Object code = Json.hq(json, "code");
                        if (zf.dy(code, "true")) {
                            JSONArray dxlb = Json.dxlb(json, "list");
                            int length = Json.cd(dxlb);
                            // Visits indices from length - 1 down to 0. For example, 2 entries
                            // give indices 1 then 0, and an empty list skips the loop entirely.
                            while (length - 1 > -1) {
                                length--;
                                JSONObject dx = Json.dx(dxlb, length);
                                // Positions must line up with syvue: wb2↔name, wb3↔content,
                                // id↔appid, img↔img.
                                int[] syids = new int[]{R.id.wb2, R.id.wb3, R.id.id,R.id.img};
                                Object name = Json.hq(dx, "name");
                                Object content = Json.hq(dx, "content");
                                Object appid = Json.hq(dx, "appid");
                                Object img = Json.hq(dx, "img");
                                Object[] syvue = new Object[]{name, content,appid,img};
                                // One runnable per entry, each holding that entry's own id and
                                // value arrays; each also ends the refresh animation.
                                gj.jmxc(new Runnable() {
                                    @Override
                                    public void run() {
                                        syspq.j(syids, syvue);
                                        syspq.sx();
                                        refreshLayout.finishRefresh();
                                    }
                                });
                            }
                            // Needed for an empty list, where no per-row runnable exists to end
                            // the refresh.
                            refreshLayout.finishRefresh();
                        } else {
                            Object msg = Json.hq(json, "msg");
                            gj.ts(msg);
                            gj.jmxc(new Runnable() {
                                @Override
                                public void run() {
                                    refreshLayout.finishRefresh();
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    public void 加载() {
        ye += 1;
        // Snapshot of the incremented page. For example, ye 3 becomes 4 and the Thread sends
        // page=4 even if ye changes before it runs.
        final int page = ye;
        gj.xc(new Thread() {
            @Override
            public void run() {
                String urlS = main.url + "app.php";
                // Unlike 刷新, this request sends the page taken from ye, together with the current
                // type.
                String[] datas = new String[]{ "type=" + type,"page=" + page};
                final String appwy = wl.hq(urlS, datas, "utf-8");
                gj.jmxc(new Runnable() {
                    @Override
                    public void run() {
                        zf.json Json = zf.json(appwy);

                        JSONObject json = Json.json;
                        gj.sc(json);
                        Object code = Json.hq(json, "code");
                        if (zf.dy(code, "true")) {
                            JSONArray dxlb = Json.dxlb(json, "list");
                            int length = Json.cd(dxlb);
                            while (length - 1 > -1) {
                                length--;
                                JSONObject dx = Json.dx(dxlb, length);
                                int[] syids = new int[]{R.id.wb2, R.id.wb3, R.id.id,R.id.img};
                                Object name = Json.hq(dx, "name");
                                Object content = Json.hq(dx, "content");
                                Object appid = Json.hq(dx, "appid");
                                Object img = Json.hq(dx, "img");
                                Object[] syvue = new Object[]{name, content,appid,img};
                                gj.jmxc(new Runnable() {
                                    @Override
                                    public void run() {
                                        syspq.j(syids, syvue);
                                        syspq.sx();
                                        refreshLayout.finishLoadmore();
                                    }
                                });
                            }
                            refreshLayout.finishLoadmore();
                        } else {
                            Object msg = Json.hq(json, "msg");
                            gj.ts(msg);
                            // Returns ye to the last page that loaded, so a failed page is
                            // requested again on the next load-more.
                            ye--;
                            gj.jmxc(new Runnable() {
                                @Override
                                public void run() {
                                    refreshLayout.finishLoadmore();
                                }
                            });
                        }
                    }
                });
            }
        });

    }
    @Override
    public void __layoutIsLoaded(final Activity activity, final View layout) {
        syspq = st.v7lb(layout, R.id.v7lb1).v7lbspq(home_list.class, R.layout.home_list);
        refreshLayout = (SmartRefreshLayout) findViewById(activity, layout, R.id.v1);
        // Starts loading page 1 without user input; the listener registered just below is what
        // runs the request.
        refreshLayout.autoRefresh();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Calls 刷新 directly; unlike the app_1 listener, nothing here ends a running
                // load-more first.
                刷新(lb, refreshLayout, layout);

            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                加载();
            }
        });
    }

    // Runs the layout callback once the content view has been set.
    private void _$_viewAutomaticSettingEvent() {
        _$_viewAutomaticSettingEvent(this, null);
    }

    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity, View view) {
        // The only link between onCreate and the listener setup in __layoutIsLoaded.
        __layoutIsLoaded(activity, view);
    }
}
