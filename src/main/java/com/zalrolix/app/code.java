/*
 * Passes the email.so and token.so paths under main.file to wj.dqwb, then passes the results with
 * the logon.php address to wl.hq inside a Thread given to gj.xc. The reply is parsed in a runnable
 * handed to gj.jmxc. On code "true", the reply's token and email go to wj.xrwb with the same paths
 * and are passed to gj.tz with "zhuye" under the keys email, token, user and time. On failure, msg
 * goes to gj.ts and logon.class to gj.tz, followed by gj.gb. Paths and address come from main.file
 * and main.url, not from this class's own url and file fields.
 */
package com.zalrolix.app;

import i.app.iClass;
import i.runlibrary.app.AppInfo;
import i.runlibrary.app.zf;

import org.json.JSONObject;

public class code extends iClass {
    public static String url = "http://api.example/api/"; //地址
    public static String file = "%Android/data/com.zalrolix.app/"; //数据文件目录
    public final code lei = this;
    public final code 类 = this;

    public void login() {

        gj.xc(new Thread() {

            @Override
            public void run() {
                String tokenPath = main.file + "token.so";
                String emailPath = main.file + "email.so";
                //读取令牌文件获取
                String yanz_邮箱 = wj.dqwb(emailPath);
                String yanz_令牌 = wj.dqwb(tokenPath);
                String theUrl = main.url + "logon.php";
                String[] d = {"email=" + yanz_邮箱, "token=" + yanz_令牌};


                //传到服务器之后
                //拿返回数据内容
                String wz = wl.hq(theUrl, d, "utf-8");
                //发送返回消息到用户消息界面
                gj.jmxc(new Runnable() {
                    public void run() {

                        zf.json json = zf.json(wz);
                        JSONObject jo = json.json;
                        Object code = json.hq(jo, "code");
                        if (zf.dy(code, "true")) {
                            Object user = json.hq(jo, "user");
                            Object time = json.hq(jo, "time");
                            Object token = json.hq(jo, "token");
                            // The same token.so and email.so paths used for the request are reused
                            // here, now paired with the token and email from the reply.
                            wj.xrwb(tokenPath, token);
                            Object email = json.hq(jo, "email");
                            wj.xrwb(emailPath, email);
                            // name and value are aligned by index, so email pairs with email,
                            // token with token, and so on; changing one order without the other
                            // mismatches them.
                            String[] name = {"email", "token", "user", "time"};
                            Object[] value = {email, token, user, time};
                            gj.jmxc(new Runnable() {
                                @Override
                                public void run() {
                                    Object theMessage = json.hq(jo, "msg");
                                    gj.ts(theMessage);

                                    gj.tz("zhuye", name, value);
                                    gj.gb();
                                }
                            });
                        } else {
                            Object theMessage = json.hq(jo, "msg");
                            gj.ts(theMessage);
                            gj.tz(logon.class);
                            gj.gb();
                        }
                    }
                });


            }
        });

    }

    public code(AppInfo info) {
        super(info);
    }
}
