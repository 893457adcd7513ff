/*
 * Runs a search against main.url + "app.php" with type=search, page=1 and the result of bt.zf() as
 * content. It lists the results with the same home_list row that the category pages use. onCreate
 * attaches the click on R.id.xxbj4 first, then creates the spq adapter and assigns bt, so both
 * must exist before a click runs. Each click calls spq.sc(), starts a thread for the wl.hq call
 * and parses the result inside gj.jmxc.
 */
package com.zalrolix.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import i.app.iActivity;
import i.runlibrary.app.v.bjk;
import i.runlibrary.app.v.v7lb;
import i.runlibrary.app.zf;

import org.json.JSONArray;
import org.json.JSONObject;

public class app_starch extends iActivity
{
    public final app_starch lei = this;
	public final app_starch 类 = this;
	public int ye = 1;
	public v7lb.UserAdapter spq;
	public SmartRefreshLayout refreshLayout;
	/**
	 * Static, so it refers to the bjk of the most recently created instance; the click reads it
	 * while building the call.
	 */
	public static bjk bt;
	
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.app_starch);
		_$_viewAutomaticSettingEvent();
		xt.pm().ztl("#00000000", 1);

		v7lb listView = st.v7lb(R.id.v7lb1);
		spq = listView.v7lbspq(home_list.class, R.layout.home_list);
		
		bt = st.bjk(R.id.bjk1);
	}
	
	
	private View.OnClickListener searchButtonClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			app_starch.this.onSearchButtonClick(v);

		}	
	};

			/**
			 * Only page 1 is asked for and ye is not read, so every click fetches the first page
			 * for the current bt value.
			 */
			private void onSearchButtonClick(View v) {
				spq.sc();
				gj.xc(new Thread() {
						public void run() {
							final String appwy = wl.hq(main.url + "app.php", new String[]{"type=search", "page=1", "content=" + bt.zf()}, "utf-8");
							gj.jmxc(new Runnable(){
									public void run() 
									{
										zf.json json=zf.json(appwy);
										JSONObject ob= json.json;
										gj.sc(ob);
										Object code=json.hq(ob,"code");
										if(zf.dy(code,"true")){
											JSONArray arr=json.dxlb(ob,"list");
											int sz=json.cd(arr);
											// Counts down, so rows reach spq.j from the last list
											// index to the first, the same order as in app_7.
											while (sz > 0) {
												sz--;
												JSONObject o=json.dx(arr, sz);
												Object name=json.hq(o,"name");
												Object content=json.hq(o,"content");
												Object id=json.hq(o,"appid");
												Object img=json.hq(o,"img");
												final int[] syids={R.id.wb2,R.id.wb3,R.id.id,R.id.img};
												final Object[] syvue={name,content,id,img};
												gj.jmxc(new Runnable() {
														public void run() {
															spq.j(syids, syvue);
															spq.sx();
														}
													});
											}
										}
										else{
											// When zf.dy(code, "true") fails, the msg field goes
											// to gj.ts and no rows are added.
											Object msg=json.hq(ob,"msg");
											gj.ts(msg);
									
									}}});
						}
					});
	
		}
	
	private void _$_viewAutomaticSettingEvent() {
		_$_viewAutomaticSettingEvent(this, null);
	}

	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity, View view) {
		LinearLayout xxbj4 = (LinearLayout) findViewById(activity, view, R.id.xxbj4);
		xxbj4.setOnClickListener(searchButtonClickListener);
		__layoutIsLoaded(activity, view);
	}

	
		//请求数据成功就给adapter给予相应数据调用sx进行渲染列表



}
