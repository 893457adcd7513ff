/*
 * Two-column grid of entries loaded page by page from main.url + "wrie.php", using the fields type
 * and page. __layoutIsLoaded, reached at the end of onCreate, builds the adapter for the wrie_list
 * item layout, sets up the grid and starts an automatic refresh. A refresh calls syspq.sc, sets ye
 * to 1 and asks for page 1. A load-more raises ye and asks for that page, then takes the increment
 * back if the reply's code is not "true". When the code is "true", each element of "list" goes to
 * syspq.j as name, content, img and id, for views wb1, wb2, img and id.
 */
package com.zalrolix.app;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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

public class wrie_1 extends iActivity{

	public final wrie_1 lei = this;
	public final wrie_1 类 = this;
	/**
	 * Filled by both 刷新 and 加载.
	 */
	public v7lb.UserAdapter syspq;
	public v7lb lb;
	public SmartRefreshLayout refreshLayout;

	/**
	 * Last page requested: 1 after 刷新, one higher after each 加载, and one lower again when a
	 * load-more reply lacks code "true".
	 */
	public int ye = 1;

	/**
	 * Sent as "type=" + type in both requests; wrie_2 to wrie_4 set their own.
	 */
	public int type = 0;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wrie_1);
		_$_viewAutomaticSettingEvent();

	}
	@Override
	public void __layoutIsLoaded(Activity app, View view) {
		syspq = st.v7lb(view, R.id.v7lb1)
			.v7lbspq(wrie_list.class, R.layout.wrie_list);
		RecyclerView lst = (RecyclerView) findViewById(app, view, R.id.v7lb1);
		lst.setLayoutManager(new GridLayoutManager(this, 2));

		refreshLayout = (SmartRefreshLayout) findViewById(app, view, R.id.v1);
		refreshLayout.autoRefresh();
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {

				@Override
				public void onRefresh(RefreshLayout p1) {
					// Ends any load-more indicator before the refresh request starts.
					refreshLayout.finishLoadmore();
					刷新();
				}
			});
		refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {

				@Override
				public void onLoadmore(RefreshLayout p1) {
					加载();
				}
			});
	}
	public void 刷新() {
		syspq.sc();
		ye = 1;

		gj.xc(new Thread(){  
				public void run(){
					String url=main.url + "wrie.php";
					// Page is fixed at 1 here, matching ye being reset just above.
					String[] data ={"type=" + type,"page=1" };
					final String wrwy=wl.hq(url,data,"utf-8");
					gj.jmxc(new Runnable(){
							public void run(){
								zf.json json=zf.json(wrwy);
								JSONObject result=json.json;
								Object cd =json.hq(result,"code");
								if (zf.dy(cd,"true")) {
									JSONArray dxlb=json.dxlb(result,"list");
									int cd2=json.cd(dxlb);
									// Indices run from the last element down to 0, so for a list
									// of 3, elements 2, 1 and 0 are handed on in that order. An
									// empty list skips the loop, and only the call after it ends
									// the refresh.
									while (cd2 > 0) {
										JSONObject data=json.dx(dxlb, --cd2);
										final Object name_m=json.hq(data,"name");
										final Object content_m=json.hq(data,"content");
										final Object id_m=json.hq(data,"id");
										final Object img_m=json.hq(data,"img");
										// Ids and values pair by position, so img goes to R.id.img
										// and id to R.id.id even though id is read before img.
										final int[] syspids={R.id.wb1,R.id.wb2, R.id.img, R.id.id};
										final Object[] syspvue={name_m,content_m,img_m, id_m};
										// One Runnable per element, each also calling
										// finishRefresh, so finishRefresh runs once per element
										// plus once after the loop.
										gj.jmxc(new Runnable(){
												public void run(){
													syspq.j(syspids,syspvue);
													syspq.sx();
													refreshLayout.finishRefresh();
												}
											});
									}
									refreshLayout.finishRefresh();
								} else {
									Object msg=json.hq(result,"msg");
									gj.ts(msg);
									gj.jmxc(new Runnable(){
											public void run(){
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
		// Raised before the Thread is built; page keeps this value for the request.
		++ye;
		final int page = ye;

		gj.xc(new Thread(){  
				public void run(){
					String url=main.url + "wrie.php";
					// page is ye as it stood when 加载 was called, not when the thread builds the request.
					String[] data ={"type=" + type,"page=" + page };
					final String wrwy=wl.hq(url,data,"utf-8");
					gj.jmxc(new Runnable(){
							public void run(){
								zf.json json=zf.json(wrwy);
								JSONObject result=json.json;
								Object cd =json.hq(result,"code");
								if (zf.dy(cd,"true")) {
									JSONArray dxlb=json.dxlb(result,"list");
									int cd2=json.cd(dxlb);
									while (cd2 > 0) {
										JSONObject data=json.dx(dxlb, --cd2);
										final Object name_m=json.hq(data,"name");
										final Object content_m=json.hq(data,"content");
										final Object id_m=json.hq(data,"id");
										final Object img_m=json.hq(data,"img");
										final int[] syspids={R.id.wb1,R.id.wb2,R.id.img, R.id.id};
										final Object[] syspvue={name_m,content_m,img_m, id_m};
										gj.jmxc(new Runnable(){
												public void run(){
													syspq.j(syspids,syspvue);
													syspq.sx();
													refreshLayout.finishLoadmore();
												}
											});
									}
									refreshLayout.finishLoadmore();
								} else {
									Object msg=json.hq(result,"msg");
									gj.ts(msg);
									// Lowering ye lets the next load-more ask for the same page
									// again: after a failed page 3, ye is 2, so the next call asks
									// for 3.
									ye--;
									gj.jmxc(new Runnable(){
											public void run(){
												refreshLayout.finishLoadmore();
											}
										});
								}

							}
						});

				}
			});

	}


	private void _$_viewAutomaticSettingEvent(){
		_$_viewAutomaticSettingEvent(wrie_1.this,null);
	}

	@Override
	public void _$_viewAutomaticSettingEvent(Activity app, View view){


		// Dispatches to the override above, so the adapter and refresh setup run as the last step
		// of onCreate.
		__layoutIsLoaded(app, view);
	}







}
