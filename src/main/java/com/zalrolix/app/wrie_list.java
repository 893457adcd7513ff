/*
 * Shows a list-item screen whose row and card are both tap targets leading to wrie_details, and
 * whose image is loaded with Glide. onCreate sets the layout, then _$_viewAutomaticSettingEvent
 * attaches the row and card listeners and ends by calling __layoutIsLoaded. That call reads an
 * image source string from the img text view and loads it into the tx1 image view.
 */
package com.zalrolix.app;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import i.app.iActivity;

public class wrie_list extends iActivity {
	public final wrie_list lei = this;
	public final wrie_list 类 = this;
	
	
    /**
     * Called when the activity is first created.
     */
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before the wiring step, because that step looks up xxbj2 and
        // kp1 by id.
        setContentView(R.layout.wrie_list);
		_$_viewAutomaticSettingEvent();
		
	}
	
	
	//UI控件点击事件
	private View.OnClickListener cardClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View _view) {
			onCardClick(_view);
		}
    };
    private void onCardClick(final View view) {
		// Only the class is passed, so no id goes with it, unlike onItemClick.
		gj.tz(wrie_details.class);
    }
    
    
    
	private View.OnClickListener itemClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View _view) {
			onItemClick(_view);
		}
    };
    private void onItemClick(final View view) {
		View itemView = st.xxbj(view).fkj();
		String id = st.wb(itemView,R.id.id).zf();
		
		// Keys and values pair by position.
		gj.tz(wrie_details.class,new String[]{"id"},new String[]{id});
    }
    
    
    
    @Override
    public void __layoutIsLoaded(Activity activity,View view){
		// Despite the ids, img is the text view holding the image source string and tx1 is the
		// image view it is loaded into.
		String txt = ((TextView)findViewById(activity,view,R.id.img)).getText().toString();
		ImageView imgview = (ImageView)findViewById(activity,view,R.id.tx1);
    
		Glide.with(activity)
		.load(txt)
		.into(imgview);
    
	}
		
	private void _$_viewAutomaticSettingEvent(){
		_$_viewAutomaticSettingEvent(this,null);
	}
	
	@Override
	public void _$_viewAutomaticSettingEvent(Activity activity,View view){
		LinearLayout linear2 = (LinearLayout)findViewById(activity,view, R.id.xxbj2);
		linear2.setOnClickListener(itemClickListener);
		CardView cardview = (CardView)findViewById(activity,view, R.id.kp1);
		cardview.setOnClickListener(cardClickListener);
		__layoutIsLoaded(activity,view);
		
	}
	
}
