/*
 * Runs the main screen: a three-page pager for home, find and my, a bottom tab bar, lists filled
 * from server JSON, and account details read from stored values. onCreate sets the layout, wires
 * the listeners, calls az11 for the Android 11 folder prompt, builds the pages and then fills each
 * one. The app.php, wrie.php and frie.php requests each run inside a Thread given to gj.xc and
 * parse their reply inside a Runnable given to gj.jmxc. Swipes reach onTabPageSelected, which
 * swaps the tab icons and label colours.
 */
package com.zalrolix.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import i.app.iActivity;
import i.runlibrary.app.v.tx;
import i.runlibrary.app.v.v7lb;
import i.runlibrary.app.v.wb;
import i.runlibrary.app.zf;

import org.json.JSONArray;
import org.json.JSONObject;

public class zhuye extends iActivity {
	/**
	 * email and token are public and static, so any class can read them; onCreate overwrites both
	 * from the stored values.
	 */
	public static String email = "";
	public static String token = "";
	/**
	 * Both fields hold this activity; the dialog listener in az11 passes lei because this would
	 * mean the listener there.
	 */
	public final zhuye lei = this;
	public final zhuye 类 = this;
	
	
    /**
     * Called when the activity is first created.
     */
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zhuye);
		_$_viewAutomaticSettingEvent();
   
		xt.pm().ztl("#00000000",1);
   
		az11();//授权
   
		// jm pairs classes with layouts by index and returns the page views in that order, so
		// pages[0], [1] and [2] are home, find and my.
		View[] pages=st.hdct(R.id.hdct1).jm(new Class[]{
		home.class,
		find.class,
		my.class
		},new int[]{
		R.layout.home,
		R.layout.find,
		R.layout.my
		});
   
		View homePage=pages[0];//view会接收此list adapter
    
		v7lb homeList=st.v7lb(homePage,R.id.v7lb1);
    
		v7lb.UserAdapter syspq=homeList.v7lbspq(home_list.class,R.layout.home_list);
    
		gj.xc(new Thread(){public void run(){
		String doml=main.url+"app.php";
    
		String[] dom={"type=0","page=1"};
    
		// The query pairs ask for type 0 and page 1; appwy is final so the inner Runnable can
		// capture it.
		final String appwy=wl.hq(doml,dom,"utf-8");
    
		gj.jmxc(new Runnable(){public void run(){
		zf.json json = zf.json(appwy);
    
		JSONObject dxjson = json.json;
    
		Object code = json.hq(dxjson, "code");
    
		// Items are added only when the code field compares equal to "true" through zf.dy; any
		// other reply adds nothing.
		if(zf.dy(code,"true")){
    
		JSONArray arr = json.dxlb(dxjson, "list");
    
		int i = json.cd(arr);
    
		// Walks the array from the last index to the first: with three entries it reads 2, then 1,
		// then 0.
		while(i>0){
    
		i--;
    
		JSONObject obj = json.dx(arr, i);
    
		Object name = json.hq(obj, "name");
    
		Object content = json.hq(obj, "content");
    
		Object appid = json.hq(obj, "appid");
    
		Object img = json.hq(obj, "img");
   
		// Ids and values pair by position: name goes to wb2, content to wb3, appid to the id view
		// and img to the img view.
		int[] btnid={R.id.wb2,R.id.wb3,R.id.id,R.id.img};
		Object[] values={name,content,appid,img};
		syspq.j(btnid,values);
		// A separate sx Runnable is posted for every entry, after that entry's j call.
		gj.jmxc(new Runnable(){public void run(){
		syspq.sx();
	}});
}}
}});
}});
		
		
		
		
		
		
    
		v7lb v=st.v7lb(homePage,R.id.v7lb2);
    
		v7lb.UserAdapter syspsp=v.v7lbspq(home_xblist.class,R.layout.home_xblist);
    
		gj.xc(new Thread(){public void run(){
		String doml=main.url+"wrie.php";
    
		String[] dom={"type=0","page=1"};
    
		final String wrwy=wl.hq(doml,dom,"utf-8");
    
		gj.jmxc(new Runnable(){public void run(){
		zf.json json = zf.json(wrwy);
    
		JSONObject dxjson = json.json;
    
		Object code = json.hq(dxjson, "code");
    
		if(zf.dy(code,"true")){
    
		JSONArray arr = json.dxlb(dxjson, "list");
    
		int i = json.cd(arr);
    
		while(i>0){
    
		i--;
    
		JSONObject obj = json.dx(arr, i);
    
		Object name = json.hq(obj, "name");
    
		Object content = json.hq(obj, "content");
    
		Object id = json.hq(obj, "id");
    
		Object img = json.hq(obj, "img");
   
		// The order differs from the app list: name goes to wb1, content to wb2, img to img and id
		// to id; here both j and sx run in the posted Runnable.
		int[] syspids={R.id.wb1,R.id.wb2,R.id.img,R.id.id};
		Object[] syspvue={name,content,img,id};
    
		gj.jmxc(new Runnable(){public void run(){
		syspsp.j(syspids,syspvue);
		syspsp.sx();
	}});
}}
}});
}});
		
		
		
		
		
		
		// This fetches v7lb2 again, the same id as the wrie.php list, so that list gets a
		// horizontal LinearLayoutManager and lays out sideways.
		v7lb horizontalList=st.v7lb(homePage,R.id.v7lb2);
		
		LinearLayoutManager manager = new LinearLayoutManager(lei);
		manager.setOrientation(LinearLayoutManager.HORIZONTAL);
		horizontalList.st.setLayoutManager(manager);
		
		
		
		
		
		
		
		
		
		
		View findPage=pages[1];//view会接收此list adapter
    
		v7lb v7lb1=st.v7lb(findPage,R.id.v7lb1);
    
		v7lb.UserAdapter fxspq=v7lb1.v7lbspq(find_list.class,R.layout.find_list);
		
		
		
		
		// The three find entries are fixed, with no request: each pairs a mipmap icon with a
		// label.
		fxspq.j(new int[]{R.id.tx1,R.id.wb1},new Object[]{R.mipmap.liaotian,"官方群聊"});
		fxspq.j(new int[]{R.id.tx1,R.id.wb1},new Object[]{R.mipmap.kefus,"赞助软件"});
		fxspq.j(new int[]{R.id.tx1,R.id.wb1},new Object[]{R.mipmap.faxian,"投稿合作"});
		
		
		
		
		
		
		
		
		
		
		// Three columns, so the three fixed entries fill exactly one row.
		GridLayoutManager gridManager = new GridLayoutManager(this, 3);
		v7lb1.st.setLayoutManager(gridManager);
		
		
		
		
		
		
		v7lb v7lb2=st.v7lb(findPage,R.id.v7lb2);
    
		v7lb.UserAdapter fxspp=v7lb2.v7lbspq(find_wzlist.class,R.layout.find_wzlist);
    
		gj.xc(new Thread(){public void run(){
		String doml=main.url+"frie.php";
		// Unlike the other two requests, this one sends no query pairs.
		String frwy=wl.hq(doml,"utf-8");
    
		gj.jmxc(new Runnable(){public void run(){
		zf.json json = zf.json(frwy);
    
		JSONObject dxjson = json.json;
    
		Object code = json.hq(dxjson, "code");
    
		if(zf.dy(code,"true")){
    
		JSONArray arr = json.dxlb(dxjson, "list");
    
		int i = json.cd(arr);
    
		while(i>0){
    
		i--;
    
		JSONObject obj = json.dx(arr, i);
    
		Object name = json.hq(obj, "name");
    
		Object icon = json.hq(obj, "icon");
    
		Object id = json.hq(obj, "id");
   
		// name goes to wb1, icon to img and id to id.
		int[] fxids={R.id.wb1,R.id.img,R.id.id};
		Object[] fxvue={name,icon,id};
    
		gj.jmxc(new Runnable(){public void run(){
		fxspp.j(fxids,fxvue);
		fxspp.sx();
	}});
}}
}});
}});
		
		
		
		
		
		
		// The frie.php list also lays out in three columns, so seven entries take three rows.
		GridLayoutManager articleGridManager = new GridLayoutManager(this, 3);
		
		v7lb2.st.setLayoutManager(articleGridManager);
		
		
		
		
		
		
		
		
		
		
		
		View myPage=pages[2];//view会接收此list adapter
		
		
		
		
		tx tx2=st.tx(myPage,R.id.tx2);
		
		// #ffffffff is opaque white, applied as a colour filter over the tx2 image.
		tx2.st.setColorFilter(Color.parseColor("#ffffffff"));
		
		wb b2=st.wb(myPage,R.id.wb2);
		
		
		email=sj.hqtz("email");
		
		b2.zf(email);
		
		token=sj.hqtz("token");
		
		wb b3=st.wb(myPage,R.id.wb3);
		
		Object user = sj.hqtz("user");
		
		wb b4=st.wb(myPage,R.id.wb4);
		
		wb b6=st.wb(myPage,R.id.wb6);
		
		Object time = sj.hqtz("time");
		
		wb b5=st.wb(myPage,R.id.wb5);
		
		// Member status comes from the stored user value compared with "true". Only members get
		// the renew labels on wb4 and wb6, plus wb5 built as time, a comma and the expiry label; a
		// time of X gives "X,会员到期".
		if(zf.dy(user,"true")){
   
			b3.zf("高级用户");
			
			b4.zf("续费会员");
			
			b6.zf("续费会员");
			
			b5.zf(time+","+"会员到期");
		}else{
   
			// Non-members only get the ordinary-user label; wb4, wb5 and wb6 keep whatever the
			// layout set.
			b3.zf("普通用户");
		}
		
		tx tx10=st.tx(myPage,R.id.tx10);
		
		// tx10 switches to the kaiguanguan icon only when down.so exists under main.file and its
		// text compares equal to "true"; otherwise it keeps the layout's icon.
		Boolean downExists = wj.cz(main.file+"down.so");
		
		if(downExists){
   
			String r = wj.dqwb(main.file+"down.so");
			
			if(zf.dy(r,"true")){
    
				tx10.tx(R.mipmap.kaiguanguan);
			}
		}
		
	}
	
	
    private float dp2px(Context context,float dipValue){
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dipValue,context.getResources().getDisplayMetrics());
    }
	
    public void az11(){
       int sdk = xt.sbxx().sdk;//获取安卓版本号
       gj.sc(sdk);
        // Android 11 and up. The prompt appears only when all-files access is granted and
        // folder access is not.
        if(sdk>=Build.VERSION_CODES.R){//安卓11及以上
            if (gad.是否已授权所有文件访问权限(lei)){
            	if(!(gad.是否已授权文件夹权限(lei))){
					// The first listener calls gad.进入授权文件夹权限 with lei; the second is empty.
					AlertDialog tipDialog=st.tc(null,"授权文件夹访问","进入后，直接点最底部的【使用这个文件夹】，就授权成功了！","进入授权","取消",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int which){
							gad.进入授权文件夹权限(lei);
						}
					},new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog,int which){
					}
				});
					tipDialog.setCancelable(false);//不能取消弹窗
					tipDialog.getWindow().setBackgroundDrawableResource(R.drawable.tmtc);
			}}
        }
	
    }
    
	// The folder picker that az11 opens answers here; gad keeps the grant.
	@Override
	protected void onActivityResult(int requestCode,int resultCode,Intent data){
		super.onActivityResult(requestCode,resultCode,data);
		// Every result is forwarded whatever its requestCode, so gad receives results from any
		// request this activity makes.
		gad.授权文件夹结果(lei,requestCode,resultCode,data);
	}
   
	private ViewPager.OnPageChangeListener pageChangeListener=new ViewPager.OnPageChangeListener() {
			@Override
        public void onPageScrolled(int position,float v,int val){
			onTabPageScrolled(position,v,val);
		}
        @Override
        public void onPageSelected(int position){
			onTabPageSelected(position);
		}
        @Override
        public void onPageScrollStateChanged(int position){
			onTabPageScrollStateChanged(position);
		}
    };
    
    private void onTabPageScrolled(int position,float positionOffset,int positionOffsetPixels){
        
	}
	
	private void onTabPageScrollStateChanged(int state){
        
	}
	
	
	/**
	 * Each branch gives the chosen tab its selected icon and #ff050505 text, and the other two
	 * tabs their default icons and #60000000 text, which is black at alpha 0x60 = 96 of 255, about
	 * 38%. Positions outside 0 to 2 change nothing.
	 */
	private void onTabPageSelected(int position){
		if(position==0){
   
			st.tx(R.id.sytp).tx(R.mipmap.ic_tab_bar_home_selected);
    
			st.tx(R.id.fxtp).tx(R.mipmap.ic_tab_bar_square_default);
    
			st.tx(R.id.wdtp).tx(R.mipmap.ic_tab_bar_my_default);
    
			st.wb(R.id.sywb).zfys("#ff050505");
    
			st.wb(R.id.fxwb).zfys("#60000000");
    
			st.wb(R.id.wdwb).zfys("#60000000");
		}else if(position==1){
   
			st.tx(R.id.sytp).tx(R.mipmap.ic_tab_bar_home_default);
    
			st.tx(R.id.fxtp).tx(R.mipmap.ic_tab_bar_square_selected);
    
			st.tx(R.id.wdtp).tx(R.mipmap.ic_tab_bar_my_default);
    
			st.wb(R.id.sywb).zfys("#60000000");
    
			st.wb(R.id.fxwb).zfys("#ff050505");
    
			st.wb(R.id.wdwb).zfys("#60000000");
		}else if(position==2){
   
			st.tx(R.id.sytp).tx(R.mipmap.ic_tab_bar_home_default);
    
			st.tx(R.id.fxtp).tx(R.mipmap.ic_tab_bar_square_default);
    
			st.tx(R.id.wdtp).tx(R.mipmap.ic_tab_bar_my_selected);
    
			st.wb(R.id.sywb).zfys("#60000000");
    
			st.wb(R.id.fxwb).zfys("#60000000");
    
			st.wb(R.id.wdwb).zfys("#ff050505");
		}
        
		
	}
	
	
	//UI控件点击事件
	private View.OnClickListener homeTabClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View _view) {
			onHomeTabClick(_view);
		}
    };
    private void onHomeTabClick(final View view) {
		// The index passed to zsjm follows the order given to jm in onCreate: 0 home, 1 find, 2
		// my.
		st.hdct(R.id.hdct1).zsjm(0);
    }
    
    
    
	private View.OnClickListener findTabClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View _view) {
			onFindTabClick(_view);
		}
    };
    private void onFindTabClick(final View view) {
		st.hdct(R.id.hdct1).zsjm(1);
    }
    
    
    
	private View.OnClickListener myTabClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View _view) {
			onMyTabClick(_view);
		}
    };
    private void onMyTabClick(final View view) {
		st.hdct(R.id.hdct1).zsjm(2);
    }
	
	
	
	private void _$_viewAutomaticSettingEvent(){
		_$_viewAutomaticSettingEvent(this,null);
	}
	
	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity,View view){
		ViewPager vp = (ViewPager)findViewById(activity,view, R.id.hdct1);
		// Swipes on hdct1 reach onTabPageSelected through this listener; the scrolled and
		// state-change callbacks it forwards to are empty.
		vp.setOnPageChangeListener(pageChangeListener);
		
		LinearLayout linear3 = (LinearLayout)findViewById(activity,view, R.id.xxbj3);
		linear3.setOnClickListener(homeTabClickListener);
		LinearLayout linear4 = (LinearLayout)findViewById(activity,view, R.id.xxbj4);
		linear4.setOnClickListener(findTabClickListener);
		LinearLayout linear5 = (LinearLayout)findViewById(activity,view, R.id.xxbj5);
		linear5.setOnClickListener(myTabClickListener);
		__layoutIsLoaded(activity,view);
		
	}
	
}
