/*
 * Shows the detail page for one app. onCreate reads the value sj.hqtz returns for "appid" and
 * builds the browser fallback link from it. It then hands gj.xc a Thread that passes email, token
 * and appid with the app_tali.php address to wl.hq. Inside runnables given to gj.jmxc, it hands
 * name, size, wes, content and img to the zf method of the matching views, and passes each entry
 * of the reply's list to relatedAdapter. A tap on the DownloadView goes to 客户端, which checks
 * down.so, asks down.php for a link and passes it to down.dowmFile, setting the button's progress
 * and percent text from each downing callback. appid and 跳转链接 are set only in onCreate and read
 * later by the click handlers.
 */
package com.zalrolix.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.zaltano.downloadprogress.widget.DownloadView;

import i.app.iActivity;
import i.runlibrary.app.v.tx;
import i.runlibrary.app.v.v7lb;
import i.runlibrary.app.v.wb;
import i.runlibrary.app.zf;

import org.json.JSONArray;
import org.json.JSONObject;

import xz.down;

public class app_view extends iActivity {
    /**
     * This is the same view that _$_viewAutomaticSettingEvent wires to 客户端Listener; onCreate
     * stores it here so the download callbacks can set its progress and text.
     */
    public DownloadView button;
    public AlertDialog alertDialog;
    /**
     * Set once in onCreate from the value stored under "appid"; both server requests and 跳转链接
     * carry it.
     */
    public String appid;
    public String 状态 = "开始下载";
    /**
     * 跳转链接 is the fallback link built in onCreate; 下载链接 and 下载路径 are filled only after down.php
     * answers with code "true".
     */
    public String 下载链接, 下载路径, 跳转链接;
    public static BottomSheetDialog lstc;
    public static View lsv;
    /**
     * Listener fields are built at construction, before onCreate, so they already exist when
     * _$_viewAutomaticSettingEvent attaches them; each only forwards the tapped view to the
     * private handler of the same name.
     */
    private View.OnClickListener 客户端Listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            app_view.this.客户端(view);
        }
    };
    private View.OnClickListener kp2Listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            app_view.this.kp2(view);
        }
    };
    private View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            app_view.this.back(view);
        }
    };
    /**
     * Both aliases point at this activity and serve where a Context is needed, as in View.inflate
     * and the LinearLayoutManager.
     */
    public final app_view lei = this;
    public final app_view 类 = this;

    //创建时
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before _$_viewAutomaticSettingEvent, because that step looks up
        // xxbj2, kp2 and v1 by id and casts them.
        setContentView(R.layout.app_view);
        _$_viewAutomaticSettingEvent();
        xt.pm().ztl("#00000000", 1);

        button = (DownloadView) st.st(R.id.v1);
        wb nawb = st.wb(R.id.wb1);
        wb siwb = st.wb(R.id.wb2);
        wb wewb = st.wb(R.id.wb3);
        wb cewb = st.wb(R.id.wb5);
        tx ictp = st.tx(R.id.tx2);
        tx imtp = st.tx(R.id.tx3);
        appid = sj.hqtz("appid");
        // Example: with appid "42", the link ends in "&appid=42" after the email and token fields;
        // 客户端 passes it to wl.fw whenever the down.so check fails.
        跳转链接 = main.url + "?email=" + zhuye.email + "&token=" + zhuye.token + "&appid=" + appid;

        wb imwb = st.wb(R.id.wb9);
        v7lb v7lb1 = st.v7lb(R.id.v7lb1);
        // Declared final so the anonymous runnables below can capture it; the rows are built with
        // app_list and R.layout.app_list.
        final v7lb.UserAdapter relatedAdapter = v7lb1.v7lbspq(app_list.class, R.layout.app_list);
        gj.xc(new Thread() {
            @Override
            public void run() {
                String email = zhuye.email;
                String token = zhuye.token;
                String url = main.url + "app_tali.php";
                String[] d = {"email=" + email, "token=" + token, "appid=" + app_view.this.appid};
                // wz, the String wl.hq returns, is parsed only inside the runnable handed to
                // gj.jmxc, not in this run method.
                String wz = wl.hq(url, d, "utf-8");
                gj.jmxc(new Runnable() {
                    @Override
                    public void run() {
                        zf.json json1 = zf.json(wz);
                        JSONObject json = json1.json;
                        Object code = json1.hq(json, "code");
                        Object theMessage = json1.hq(json, "msg");
                        // Only a code equal to "true" fills the page; any other value, a missing
                        // one included, passes msg to gj.ts and calls gj.gb.
                        if (zf.dy(code, "true")) {
                            Object appName = json1.hq(json, "name");
                            Object size = json1.hq(json, "size");
                            Object wes = json1.hq(json, "wes");
                            Object content = json1.hq(json, "content");
                            Object icon = json1.hq(json, "icon");
                            Object img = json1.hq(json, "img");
                            JSONArray arry = json1.dxlb(json, "list");
                            // The count runs down, so entries are handled from the last index to
                            // the first: with 3 entries the indices are 2, 1, 0.
                            int count = json1.cd(arry);
                            while (count > 0) {
                                count--;
                                JSONObject item = json1.dx(arry, count);
                                Object name = json1.hq(item, "name");
                                Object id = json1.hq(item, "appid");
                                gj.sc(id);
                                Object itemImg = json1.hq(item, "img");
                                // New arrays are made on every pass, so each queued runnable keeps
                                // its own entry. Both arrays list their items in the same order,
                                // so position n of each belongs together: wb1 with name, id with
                                // appid, img with the image value.
                                int[] relatedIds = {R.id.wb1, R.id.id, R.id.img};
                                Object[] relatedValues = {name, id, itemImg};
                                gj.jmxc(new Runnable() {
                                    @Override
                                    public void run() {
                                        relatedAdapter.j(relatedIds, relatedValues);
                                        // sx follows every j call, so it runs once per list entry.
                                        relatedAdapter.sx();
                                    }
                                });
                            }
                            // The detail fields are set in a separate runnable given to gj.jmxc
                            // after the loop has queued all the list rows.
                            gj.jmxc(new Runnable() {
                                @Override
                                public void run() {
                                    nawb.zf(appName);
                                    siwb.zf(size);
                                    wewb.zf(wes);
                                    cewb.zf(content);
                                    imwb.zf(img);
                                    // icon goes into the view held by tx2 and img into the one
                                    // held by tx3; img is also handed as text to wb9.
                                    Glide.with(app_view.this).load(icon).into(ictp.st);
                                    Glide.with(app_view.this).load(img).into(imtp.st);
                                    st.xxbj(R.id.xxbj10).kjd("gone");
                                }
                            });

                        } else {
                            gj.jmxc(new Runnable() {
                                @Override
                                public void run() {
                                    gj.ts(theMessage);
                                    gj.gb();
                                }
                            });
                        }
                    }
                });


            }
        });
        // Built after the request is handed off; the horizontal orientation makes the related apps
        // scroll sideways.
        LinearLayoutManager manager = new LinearLayoutManager(lei);
//设置LinearLayoutManager的方向
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
//设置recyclerView的布局管理器
        v7lb1.st.setLayoutManager(manager);


    }

    private void kp2(View view) {
        String url = st.wb(R.id.wb9).zf();
        String[] keys = new String[1];
        keys[0] = "img";
        String[] values = new String[1];
        values[0] = url;
    }

    /**
     * 下载方法。
     *
     * @param view 点击的下载按钮
     */
    private void 客户端(View view) {

        // The dialog built from the loda layout ignores touches outside it; every path below
        // dismisses it, either at once or when down.php answers.
        View v = View.inflate(lei, R.layout.loda, null);
        final AlertDialog tc = st.tc(null, v);
        // A ColorDrawable with no colour set holds 0, which is fully transparent, and it replaces
        // the dialog window's background.
        ColorDrawable drawable = new ColorDrawable();
        tc.getWindow().setBackgroundDrawable(drawable);
        tc.setCanceledOnTouchOutside(false);
//验证下载
        boolean yz = wj.cz(main.file + "down.so");
        // The server is asked only when wj.cz is true for down.so and the text wj.dqwb returns for
        // it equals "true"; otherwise the dialog is dismissed and 跳转链接 is passed to wl.fw.
        if (yz) {
            String yan = wj.dqwb(main.file + "down.so");
            if (zf.dy(yan, "true")) {
                //        验证完毕
                gj.xc(new Thread() {
                    @Override
                    public void run() {
                        String email = zhuye.email;
                        String token = zhuye.token;
                        String url = main.url + "down.php";
                        String[] d = {"email=" + email, "token=" + token, "appid=" + appid};
                        String wz = wl.hq(url, d, "utf-8");
                        gj.jmxc(new Runnable() {
                            @Override
                            public void run() {
                                // The dialog is dismissed first so that it closes whatever code
                                // the reply carries.
                                tc.dismiss();
                                zf.json json = zf.json(wz);
                                JSONObject jo = json.json;
                                gj.sc(jo);
                                Object code = json.hq(jo, "code");

                                if (zf.dy(code, "true")) {

//                           下载代码
                                    下载链接 = String.valueOf(json.hq(jo, "link"));
                                    st.wb(R.id.wb8).zf("");
                                    // The transfer code runs only inside startComplete, the
                                    // callback handed to button.start.
                                    button.start(new DownloadView.OnCompleteListener() {
                                        @Override
                                        public void startComplete() {
                                            下载路径 = "APP.apk";
                                            down down = new down();
                                            // The callbacks are registered before dowmFile is
                                            // called, so any callback made during that call finds
                                            // a listener in place.
                                            down.setondown(new down.ondown() {
                                                @Override
                                                public void downing(int i, int b) {
                                                    try {
                                                        // b over i as a double, times 100, gives the
                                                        // percent: b = 512 and i = 2048 give 25, shown as
                                                        // "25%". The cast drops any fraction, so 99.9 shows
                                                        // as 99.
                                                        button.setProgress((int) ((double) b / i * 100));
                                                        button.setText((int) ((double) b / i * 100) + "%");
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                @Override
                                                public void downok(String path) {
                                                    // The path that down reports is handed to wj.dk.
                                                    wj.dk(path);


                                                }
                                            });
                                            // The target is 下载路径 under /mnt/sdcard/, so every call
                                            // uses the same /mnt/sdcard/APP.apk path.
                                            down.dowmFile(下载链接, "/mnt/sdcard/" + 下载路径);
                                        }
                                    });
//                        下载代码
                                } else {
                                    // Code "error" builds a dialog offering 跳转链接; any other code
                                    // that is not "true" only passes msg to gj.ts.
                                    if (zf.dy(code, "error")) {

                                        Object themessage = json.hq(jo, "msg");

                                        // The second listener is empty, so that button only closes
                                        // the dialog.
                                        final AlertDialog failDialog = st.tc(null, "获取下载链接失败", themessage, "跳转浏览器", "取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                                wl.fw(跳转链接);

                                            }
                                        }, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {

                                            }
                                        });
                                        // setCancelable(false) stops the back key from closing the
                                        // dialog, so one of its two buttons must be pressed.
                                        failDialog.setCancelable(false);
                                        failDialog.getWindow().setBackgroundDrawableResource(R.drawable.tmtc);

                                    } else {
                                        gj.jmxc(new Runnable() {
                                            @Override
                                            public void run() {
                                                Object theMessage = json.hq(jo, "msg");

                                                gj.ts(theMessage);
                                            }
                                        });
                                    }
                                }
                            }
                        });

                    }
                });
            } else {
                tc.dismiss();
                wl.fw(跳转链接);
            }
        } else {
            tc.dismiss();
            wl.fw(跳转链接);
        }
    }




    /**
     * back only calls gj.gb, the same call made when app_tali.php returns a code other than
     * "true".
     */
    private void back(View view) {

        gj.gb();

    }

    private void _$_viewAutomaticSettingEvent() {
        _$_viewAutomaticSettingEvent(this, null);
    }

    /**
     * Looks up each clickable view, casts it to the type the layout must declare and attaches its
     * listener, then calls __layoutIsLoaded last. A layout with another view type at one of these
     * ids throws ClassCastException.
     */
    @Override
    public void _$_viewAutomaticSettingEvent(Activity activity, View view) {
        ((LinearLayout) findViewById(activity, view, R.id.xxbj2)).setOnClickListener(backListener);
        ((CardView) findViewById(activity, view, R.id.kp2)).setOnClickListener(kp2Listener);
        ((DownloadView) findViewById(activity, view, R.id.v1)).setOnClickListener(客户端Listener);
        __layoutIsLoaded(activity, view);
    }


}
