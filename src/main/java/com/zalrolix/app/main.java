/*
 * Acts as the launch screen and holds shared settings: logon and my read url, file and edition to
 * build request URLs and the paths of the saved .so files. onCreate shows the layout and an
 * opening animation. A Thread handed to gj.xc then posts edition to update.php and routes by the
 * reply code. "update" builds a non-cancelable update dialog, "true" checks for saved login files,
 * and anything else shows a failure toast.
 */
package com.zalrolix.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.ContextCompat;
import android.view.View;

import i.app.iActivity;
import i.runlibrary.app.zf;

import org.json.JSONObject;

import site.gemus.openingstartanimation.OpeningStartAnimation;
import site.gemus.openingstartanimation.RedYellowBlueDrawStrategy;

public class main extends iActivity
{
	/**
	 * Endpoints are appended directly, as in url + "update.php", so the value must end with a
	 * slash.
	 */
	public static String url = "https://service.example/api/";
	/**
	 * Prefix for the email.so, token.so and down.so paths; like url it is joined without a
	 * separator, so its trailing slash is required.
	 */
	public static String file = "%Android/data/janz/files/";
	public static String edition = "1.5";

	public static BottomSheetDialog lstc;

	public static View lsv;

	public AlertDialog alertDialog;
	
	public final main lei = this;
	public final main 类 = this;
	
	@Override
	public void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		setContentView(R.layout.main);
		_$_viewAutomaticSettingEvent();
		
		xt.pm().ztl(false);

		new OpeningStartAnimation.Builder(this)
			.setDrawStategy(new RedYellowBlueDrawStrategy())
			.setAppName("软件库")
			.setColorOfAppIcon(Color.parseColor("#212121"))
			.setColorOfAppName(Color.parseColor("#212121"))
			.setAppStatement("分享好东西")
			.setColorOfAppStatement(Color.parseColor("#212121"))
			.setAnimationInterval(3000)
			.setAnimationFinishTime(1000000)
			.setAppIcon(ContextCompat.getDrawable(this, R.mipmap.i))
			.create()
			.show(this);


		gj.xc(new Thread()
			{
				public void run()
				{
					gj.zt(1500);
					String url1 = main.url + "update.php";
					//设置传送参数
					String [] allData = {"edition=" + main.edition};
					//开始访问网络
					final String edwz = wl.hq(url1, allData, "utf-8");

					gj.sc(edwz);

					gj.jmxc(new Runnable()
						{
							public void run()
							{
								final zf.json _json = zf.json(edwz);
								JSONObject jsonObject = _json.json;
								final Object code = _json.hq(jsonObject, "code");
								if (zf.dy(code, "update"))
								{

									gj.jmxc(new Runnable() {
											public void run()
											{
												Object content = _json.hq(jsonObject, "content");
												String content1 = zf.th(content, "<br>", "\n");
												final Object link = _json.hq(jsonObject, "link");
												// Only a positive button is given and the dialog is
												// made non-cancelable, so the user cannot leave it
												// except through that button, which hands link to
												// wl.fw.
												final AlertDialog updateDialog = st.tc(null, "本次更新", content1, "马上更新", new DialogInterface.OnClickListener() {
														public void onClick(DialogInterface dialog, int which) {
															wl.fw(link);
														}
													});
												updateDialog.setCancelable(false);
												updateDialog.getWindow().setBackgroundDrawableResource(R.drawable.tmtc);

											}
										});

								}
								else if (zf.dy(code, "true"))
								{
									String emailPath = main.file + "email.so";
									String tokenPath = main.file + "token.so";

									boolean email_file = wj.cz(emailPath);
									
									boolean token_file = wj.cz(tokenPath);
									
									// Both files must exist. With only one of them, say email.so
									// without token.so, the else branch calls gj.tz with
									// logon.class.
									if(email_file && token_file)
									{
										
										gj.jmxc(new Runnable()
											{
												public void run()
												{
													code _code = new code(_APPINFO);
													_code.login();
												}
											});

									}
									else
									{
										gj.ts("暂无登录信息");
										gj.tz(logon.class);
										gj.gb();
									}
								}
								else
								{
									gj.ts("检测更新失败");
								}
							}
						});
				}
			});
	}

	private void _$_viewAutomaticSettingEvent()
	{
		_$_viewAutomaticSettingEvent(this, null);
	}


	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity, View view)
	{
		this.__layoutIsLoaded(activity,view);
	}

}
