/*
 * Runs the email login screen: wb6 asks for a verification code and xxbj14 submits email and code.
 * Each posts form fields to a php endpoint under main.url from a Thread handed to gj.xc, and reads
 * the JSON reply in a Runnable handed to gj.jmxc. Each click first builds a dialog from the loda
 * layout, and every outcome dismisses it. A successful login writes token and email under
 * main.file, which main checks at its next start, then calls gj.tz with "zhuye". az11 adds a
 * folder access prompt through gad on newer systems.
 */
package com.zalrolix.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import i.app.iActivity;
import i.runlibrary.app.v.wb;
import i.runlibrary.app.zf;

import org.json.JSONObject;

public class logon extends iActivity
{
	public static BottomSheetDialog lstc;

	public static View lsv;

	public AlertDialog alertDialog;
	
	private View.OnClickListener loginClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            onLoginClick(view);
        }
    };
	
	
	private View.OnClickListener codeClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            onCodeClick(view);
        }
    };
	
	public final logon lei = this;
	public final logon 类 = this;
	
	@Override
	public void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		setContentView(R.layout.logon);
		_$_viewAutomaticSettingEvent();
		
		xt.pm().ztl("#00000000", 1);
		
		az11();
	}
	
	/**
	 * Runs once per onCreate, after the listeners are bound; below Build.VERSION_CODES.R (API 30)
	 * it does nothing.
	 */
	public void az11()
    {
        //获取版本号
        int sdk = xt.sbxx().sdk;
        gj.sc(sdk);

        if(sdk >= Build.VERSION_CODES.R)
        {
            //已授权所有文件访问权限但未授权文件夹权限时，弹出授权窗口
            if(gad.是否已授权所有文件访问权限(lei) && !gad.是否已授权文件夹权限(lei))
            {
                AlertDialog alertDialog1 = st.tc(null, "授权文件夹访问", "进入后，直接点最底部的【使用这个文件夹】，就授权成功了！", "进入授权", "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            gad.进入授权文件夹权限(lei);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {}
                    });
                // Not cancelable, so the back key cannot close it; only its two buttons can, and
                // only the first calls into gad.
                alertDialog1.setCancelable(false);
                alertDialog1.getWindow().setBackgroundDrawableResource(R.drawable.tmtc);
            }
        }
    }


	// The folder picker that az11 opens answers here; gad keeps the grant.
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		gad.授权文件夹结果(lei, requestCode, resultCode, data);
	}

	private void onCodeClick(View view)
	{
		//获取布局
		View view1 = View.inflate(lei, R.layout.loda, null);
		//创建对话框
		AlertDialog alertDialog1 = st.tc(null, view1);
		//实例化颜色代码
		final ColorDrawable colorDrawable = new ColorDrawable();
		//设置背景框颜色为透明
		alertDialog1.getWindow().setBackgroundDrawable(colorDrawable);
		//设置是否允许触摸外部关闭
		alertDialog1.setCanceledOnTouchOutside(false);
		
		//获取输入的信息
		final String emailcontent = st.bjk(R.id.bjk1).zf();
		
		
		// state doubles as the cooldown. The countdown below hands state.zf the strings "180s"
		// down to "1s", then "获取验证码" again at i == 0. statecontent is read back from the same
		// object, so a new request goes out only after that reset.
		final wb state = st.wb(R.id.wb6);
		String statecontent = state.zf();
		
		//按钮文字为获取验证码时才发送请求，否则仍在倒计时中
		
		if(zf.dy(statecontent, "获取验证码"))
		{
		// The email read above is final and captured at click time, so edits to bjk1 after the
		// click do not reach this request.
		gj.xc(new Thread()
			{
				public void run()
				{
					String url1 = main.url + "code.php";
					//设置传送参数
					String [] allData = {"email=" + emailcontent};
					//开始访问网络
					final String edwz = wl.hq(url1, allData, "utf-8");
					//输出信息
					gj.jmxc(new Runnable() {
						public void run()
						{
							final zf.json _json = zf.json(edwz);
							JSONObject jsonObject = _json.json;
							final Object code = _json.hq(jsonObject, "code");
							final Object msg = _json.hq(jsonObject, "msg");

							//如果发送成功
							if(zf.dy(code, "true"))
							{
								// The loading dialog is dismissed on both reply branches and in
								// the cooldown branch. Any new branch must do the same or the
								// dialog stays up, since touching outside cannot close it.
								alertDialog1.dismiss();
								gj.ts(msg);
								
								//180秒倒计时
								gj.xc(new Thread()
									{
										public void run()
										{
											// Worked run: i = 180 posts "180s" and pauses, down to
											// i = 1 posting "1s". After that last gj.zt(1000) the
											// loop reaches i = 0, posts "获取验证码" and breaks, giving
											// 180 pauses in all.
											for (int i = 180; i > -1; i--)
											{
												final int s = i;

												if (i == 0)
												{
													gj.jmxc(new Runnable() {
															public void run()
															{
																state.zf("获取验证码");
															}
														});
													break;
												}
												else
												{
													gj.jmxc(new Runnable() {
															public void run()
															{
																state.zf(s + "s");
															}
														});

												}

												gj.zt(1000);
											}
										}
									});
									
								//否则提示信息
							}
							else
							{
								alertDialog1.dismiss();
								gj.ts(msg);
							}
						}
					});
				}
			});
		}
		else
		{
			// Reached whenever the label is not the prompt text, that is while a countdown is
			// running; no request is sent.
			alertDialog1.dismiss();
			gj.ts("三分钟内只能获取一次验证码");
		}
	}

	private void onLoginClick(View view)
	{
		//获取布局
		View view1 = View.inflate(lei, R.layout.loda, null);
		//创建对话框
		AlertDialog alertDialog1 = st.tc(null, view1);
		//实例化颜色代码
		final ColorDrawable colorDrawable = new ColorDrawable();
		//设置背景框颜色为透明
		alertDialog1.getWindow().setBackgroundDrawable(colorDrawable);
		//设置是否允许触摸外部关闭
		alertDialog1.setCanceledOnTouchOutside(false);
		
		//获取输入的信息
		final String emailcontent = st.bjk(R.id.bjk1).zf();
		final String verificationcontent = st.bjk(R.id.bjk2).zf();
		
		gj.xc(new Thread()
			{
				public void run()
				{
					String url1 = main.url + "login.php";
					//设置传送参数
					String [] allData = {"email=" + emailcontent, "code=" + verificationcontent};
					//开始访问网络
					final String edwz = wl.hq(url1, allData, "utf-8");
					//输出信息
					gj.jmxc(new Runnable() {
						public void run()
						{
							final zf.json _json = zf.json(edwz);
							JSONObject jsonObject = _json.json;
							gj.sc(jsonObject);
							final Object code = _json.hq(jsonObject, "code");
							final Object msg = _json.hq(jsonObject, "msg");

							//如果登录成功
							if(zf.dy(code, "true"))
							{
								alertDialog1.dismiss();
							
								//存储token数据
								final Object user = _json.hq(jsonObject, "user");
								final Object time = _json.hq(jsonObject, "time");
								final Object token = _json.hq(jsonObject, "token");
								
								// These two paths must stay equal to the ones main builds for its
								// startup check, which calls login on a new code instance only
								// when both files exist.
								String tokenPath = main.file  + "token.so";
								wj.xrwb(tokenPath, token);
								final Object email = _json.hq(jsonObject, "email");
								
								String emailPath = main.file  + "email.so";
								wj.xrwb(emailPath, email);
								//开始打开主页面
								final String[] key = {"email", "token", "user", "time"};
								final Object[] value = {email, token, user, time};
															
								gj.jmxc(new Runnable()
									{
										public void run()
										{

											//一个跳转的方法，第一个参数是跳转的类名 第二个参数是KEY 第三个参数是VALUE
											gj.tz("zhuye", key, value);
											gj.gb();
										}
									});
								//否则提示信息
							}
							else
							{
								alertDialog1.dismiss();
								gj.ts(msg);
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
        LinearLayout login;
        TextView code;

        code = (TextView)this.findViewById(activity,view,R.id.wb6);
        code.setOnClickListener(codeClickListener);
        login = (LinearLayout)this.findViewById(activity,view,R.id.xxbj14);
        login.setOnClickListener(loginClickListener);
        this.__layoutIsLoaded(activity,view);
	}

}
