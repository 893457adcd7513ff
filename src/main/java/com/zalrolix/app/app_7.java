/*
 * Fills a SmartRefreshLayout list with rows parsed from wl.hq results for main.url + "app.php",
 * sent with type 3 and a page number. Pull-to-refresh runs 刷新 and load-more runs 加载. Each of them
 * starts a thread for the wl.hq call, then parses inside gj.jmxc. 刷新 always asks for page 1 and
 * resets ye, while 加载 moves ye forward first. Both add rows to the same qqspq adapter and end the
 * matching indicator.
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

public class app_7 extends iActivity
{
    public final app_7 lei = this;
	public final app_7 类 = this;
	/**
	 * Page counter: 刷新 sets it to 1, 加载 adds one before each call and subtracts it again when the
	 * code check fails.
	 */
	public int ye = 1;
	public int type = 3;
	public SmartRefreshLayout qqLayout;
	public v7lb qqlb;
	public v7lb.UserAdapter qqspq;

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.app_7);
		_$_viewAutomaticSettingEvent();
	}

	@Override
	public void __layoutIsLoaded(Activity activity, View view) {
		final View vv = view;
		final v7lb listView = st.v7lb(view, R.id.v7lb1);
		qqspq = listView.v7lbspq(home_list.class, R.layout.home_list);

		qqLayout = (SmartRefreshLayout) findViewById(activity, view, R.id.v1);
		qqLayout.autoRefresh();
		qqLayout.setOnRefreshListener(new OnRefreshListener() {

				@Override
				public void onRefresh(RefreshLayout p1) {
					刷新(listView, qqLayout, vv);
				}
			});
		qqLayout.setOnLoadmoreListener(new OnLoadmoreListener() {

				@Override
				public void onLoadmore(RefreshLayout p1) {
					加载();}
			});
	}
	/**
	 * Calls qqspq.sc() and resets ye before the thread starts, so a later 加载 continues from page
	 * 2.
	 */
	public void 刷新(final v7lb listView, final SmartRefreshLayout layout, final View vv) {
		qqspq.sc();
		ye = 1;
		gj.xc(new Thread() {
				public void run() {
					final String appwy = wl.hq(main.url + "app.php", new String[]{"type=" + type, "page=1"}, "utf-8");
					gj.jmxc(new Runnable(){
							public void run() 
							{
								zf.json json=zf.json(appwy);
								JSONObject ob= json.json;
								gj.sc(ob);
								Object code=json.hq(ob,"code");
								// Rows are added only when zf.dy(code, "true") holds; otherwise
								// the msg field goes to gj.ts and only finishRefresh runs.
								if(zf.dy(code,"true")){
									JSONArray arr=json.dxlb(ob,"list");
									int sz=json.cd(arr);
									// Counts down, so json.dx sees the last index first: a
									// three-item list is read at 2, 1, then 0.
									while (sz > 0) {
										sz--;
										JSONObject o=json.dx(arr, sz);
										Object name=json.hq(o,"name");
										Object content=json.hq(o,"content");
										Object id=json.hq(o,"appid");
										Object img=json.hq(o,"img");
										// syids and syvue are matched by index: wb2 gets name, wb3
										// content, id the appid and img the img field.
										final int[] syids={R.id.wb2,R.id.wb3,R.id.id,R.id.img};
										final Object[] syvue={name,content,id,img};
										gj.jmxc(new Runnable() {
												public void run() {
													qqspq.j(syids, syvue);
													qqspq.sx();
													qqLayout.finishRefresh();
												}
											});
									}
									// Also runs for an empty list, where no row block is posted,
									// so the refresh indicator still ends.
									qqLayout.finishRefresh();
								}
								else{
									Object msg=json.hq(ob,"msg");
									gj.ts(msg);
									gj.jmxc(new Runnable() {
											public void run() {
											
												qqLayout.finishRefresh();
											}
										});
								
								}}});
				}
			});
	}

	// 在 加载 方法中根据当前页数据量判断是否加载更多数据
	public void 加载() {
		// ye moves before the thread starts; with ye at 1 after a refresh, the first load-more
		// asks for page 2.
		ye = ye+1;
		final int page = ye;
		gj.xc(new Thread() {
				public void run() {

					// page is ye as it stood when 加载 was called, not when the thread builds the request.
					final String appwy = wl.hq(main.url + "app.php", new String[]{"type=" + type, "page=" + page}, "utf-8");
					gj.jmxc(new Runnable() {
							public void run() {
								zf.json json=zf.json(appwy);
								JSONObject ob= json.json;
								Object code=json.hq(ob,"code");
								if(zf.dy(code,"true")){
									JSONArray list=json.dxlb(ob,"list");
									int s=json.cd(list);

									// An empty list adds no rows; ye keeps its new value and gj.ts
									// gets a fixed message before finishLoadmore.
									if (s > 0) {
										while (s > 0) {
										s--;
										JSONObject o=json.dx(list, s);
										Object name=json.hq(o,"name");
										Object content=json.hq(o,"content");
										Object id=json.hq(o,"appid");
										Object img=json.hq(o,"img");
										final int[] syids={R.id.wb2,R.id.wb3,R.id.id,R.id.img};
										final Object[] syvue={name,content,id,img};
										gj.jmxc(new Runnable() {
												public void run() {
													//这里利用自带界面方法，往列表循环添加数值
													qqspq.j(syids, syvue);
													qqspq.sx();
													qqLayout.finishLoadmore();
												}
											});	
										}
									} else {
										//s 为列表长度，为0即没有了数据
										gj.jmxc(new Runnable() {
												public void run() {
													gj.ts("已经到底了");
													qqLayout.finishLoadmore();

												}
											});}}
								else{
									Object	msg=json.hq(ob,"msg");
									gj.ts(msg);
									// Undoes the step from the top of 加载, so after a failure on
									// page 3 ye is 2 again and the next load-more asks for 3.
									ye--;
									gj.jmxc(new Runnable() {
											public void run() {
												qqLayout.finishLoadmore();
											}
										});
									
								}
							}
						});
				}
			});
	}

	/**
	 * Runs from onCreate after setContentView, so the views that __layoutIsLoaded looks up are
	 * already in place.
	 */
	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this, null);
	}

	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity, View view) {
		__layoutIsLoaded(activity, view);
	}
}
