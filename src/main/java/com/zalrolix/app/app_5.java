/*
 * Shows a pageable list fetched from main.url + "app.php" with type=5, with pull-to-refresh and
 * load-more. Once the layout is ready, __layoutIsLoaded creates the adapter syspq and connects the
 * refresh gesture to 刷新 and the load-more gesture to 加载. Both send the request from a new Thread
 * and pass the parsed reply to gj.jmxc, turning every "list" entry into a row of four values. ye
 * holds the page number: 刷新 resets it to 1 and 加载 advances it.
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
import i.runlibrary.app.v.v7lb.UserAdapter;
import i.runlibrary.app.zf.json;

import org.json.JSONArray;
import org.json.JSONObject;

public class app_5 extends iActivity
{
	/**
	 * Current page, used by 刷新 and 加载; after a refresh followed by two loads it reads 3.
	 */
	public int ye = 1;

	public int type=5;
	public v7lb lb;
	public SmartRefreshLayout refreshLayout;
	public UserAdapter syspq;
	public final app_5 lei=this;
	public final app_5 类=this;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// setContentView has to come first, because the layout hook looks up views in this
		// content.
		setContentView(R.layout.app_5);
		_$_viewAutomaticSettingEvent();
	}
	public void 刷新(v7lb lb, SmartRefreshLayout lt, View view)
	{

		//清空列表数据
		syspq.sc();
		// Reset here so a following 加载 asks for page 2; this method's request always uses page=1.
		ye = 1;

		// The request happens in this thread's run; s is final so the Runnable below can capture
		// it.
		Thread t = new Thread() {
			@Override
			public void run()
			{
				//执行请求
				final String s = wl.hq(main.url + "app.php", new String[]{"type=" + type, "page=1"}, "utf-8");
				//在主线程中执行操作
				gj.jmxc(new Runnable(){
						public void run()  {
							//json解析操作

							json j = zf.json(s);
							JSONObject jo = j.json;
							gj.sc(jo);
							//取json对应名称值
							Object code = j.hq(jo, "code");
							//如果请求返回true
							if (zf.dy(code, "true")) {
								//取列表数据
								JSONArray list = j.dxlb(jo, "list");
								//循环该列表数据
								int c = j.cd(list);
								// Processes entries from the end toward index 0: for 3 entries c
								// goes 2, 1, 0, and an empty list skips the body.
								while (c > 0) {
									c--;
									//取json数组中的第N项，json数组的下标是从0开始的
									JSONObject item = j.dx(list, c);
									//添加所选行数据到v7行控件列表1中
									//获取数组对应名称值
									Object name = j.hq(item, "name");
									Object content = j.hq(item, "content");
									Object id = j.hq(item, "appid");
									Object img = j.hq(item, "img");

									// Positions match across syids and syvue: wb2 takes name, wb3
									// content, id the appid, img the img value; edit both
									// together.
									final int[] syids = new int[]{
										R.id.wb2,R.id.wb3,R.id.id,R.id.img
									};
									final Object[] syvue = new Object[]{
										name,content,id,img
									};

									gj.jmxc(new Runnable(){
											public void run()  {
//绑定东西
												syspq.j(syids, syvue);
												//更新列表
												syspq.sx();
												refreshLayout.finishRefresh();
											}});
								}
								// Reached for an empty list as well, so the refresh always
								// finishes on this branch.
								refreshLayout.finishRefresh();
							} else {
								//如果请求返回错误信息，那么提取msg进行处理

								Object msg = j.hq(jo, "msg");
								//弹出提示
								gj.ts(msg);

								gj.jmxc(new Runnable(){
										public void run()  {

											//结束刷新
											refreshLayout.finishRefresh();
										}});
							}
						}});
			}
		};
		gj.xc(t);

	}

	public void 加载()
	{
		// The request sends page, ye as it stands after this increment.
		ye = ye + 1;
		// A final local so the anonymous Thread can capture it, keeping this request's page fixed
		// even if ye moves on.
		final int page = ye;
		Thread t = new Thread() {
			@Override
			public void run()
			{
				//执行请求
				final String s = wl.hq(main.url + "app.php", new String[]{"type=" + type, "page=" + page}, "utf-8");
				//在主线程中执行操作
				gj.jmxc(new Runnable(){
						public void run()  {
							//json解析操作

							json j = zf.json(s);
							JSONObject jo = j.json;
							gj.sc(jo);
							//取json对应名称值
							Object code = j.hq(jo, "code");
							//如果请求返回true
							if (zf.dy(code, "true")) {
								//取列表数据
								JSONArray list = j.dxlb(jo, "list");
								//循环该列表数据
								int c = j.cd(list);
								while (c > 0) {
									c--;
									//取json数组中的第N项，json数组的下标是从0开始的
									JSONObject item = j.dx(list, c);
									//添加所选行数据到v7行控件列表1中
									//获取数组对应名称值
									Object name = j.hq(item, "name");
									Object content = j.hq(item, "content");
									Object id = j.hq(item, "appid");
									Object img = j.hq(item, "img");

									final int[] syids = new int[]{
										R.id.wb2,R.id.wb3,R.id.id,R.id.img
									};
									final Object[] syvue = new Object[]{
										name,content,id,img
									};

									gj.jmxc(new Runnable(){
											public void run()  {
//绑定东西
												syspq.j(syids, syvue);
												//更新列表
												syspq.sx();
												refreshLayout.finishLoadmore();
											}});
								}
								refreshLayout.finishLoadmore();
							} else {
								//如果请求返回错误信息，那么提取msg进行处理

								Object msg = j.hq(jo, "msg");
								//弹出提示
								gj.ts(msg);
								// Give back the page on failure: ye rises from 3 to 4 for the
								// request and drops back to 3, so the next load asks for page 4
								// again.
								ye--;

								gj.jmxc(new Runnable(){
										public void run()  {

											//结束加载
											refreshLayout.finishLoadmore();
										}});
							}
						}});
			}
		};
		gj.xc(t);

	}
	//layout 加载完成事件
	@Override
	public void __layoutIsLoaded(Activity activity, View view)
	{

		syspq = st.v7lb(view, R.id.v7lb1).v7lbspq(home_list.class, R.layout.home_list);

		// 初始化并注册事件


		refreshLayout = (SmartRefreshLayout) findViewById(activity, view, R.id.v1);
		// The refresh listener set just below is what turns this automatic refresh into a call to
		// 刷新.
		refreshLayout.autoRefresh();

		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
				@Override
				public void onRefresh(RefreshLayout lt)
				{
					刷新(lb, refreshLayout, view);
				}
			});
		//加载
		refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener(){
				@Override
				public void onLoadmore(RefreshLayout lt){
					加载();}});
	}


	private void _$_viewAutomaticSettingEvent()
	{
		// Passes this activity and a null view, so __layoutIsLoaded sees view as null.
		_$_viewAutomaticSettingEvent(this, null);
	}
	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity, View view) {
		__layoutIsLoaded(activity, view);
	}
}
