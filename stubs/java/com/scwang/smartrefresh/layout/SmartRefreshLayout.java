// Stand-in for SmartRefreshLayout (pull to refresh / load more) from the SmartRefreshLayout library.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * This stub draws no header or footer and animates nothing. Callbacks fire once a drag passes the
 * touch slop, whereas the library pulls its header along with the finger.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean pending, refreshing, loading, fired;
    private float downY;
    private final int slop;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void autoRefresh() {
        if (refreshListener != null) refresh();
        else pending = true;
    }

    public void setOnRefreshListener(OnRefreshListener l) {
        refreshListener = l;
        if (pending && l != null) {
            pending = false;
            refresh();
        }
    }

    public void setOnLoadmoreListener(OnLoadmoreListener l) {
        loadmoreListener = l;
    }

    /**
     * Only clears the flag; the library also closes its header with an animation.
     */
    public void finishRefresh() {
        refreshing = false;
    }

    public void finishLoadmore() {
        loading = false;
    }

    private void refresh() {
        refreshing = true;
        refreshListener.onRefresh(this);
    }

    // Fires onRefresh / onLoadmore for a drag past the slop at the list's top / bottom edge.
    private boolean drag(MotionEvent e) {
        float dy = e.getY() - downY;
        View c = getChildCount() > 0 ? getChildAt(0) : null;
        if (dy > slop && !refreshing && refreshListener != null && (c == null || !c.canScrollVertically(-1))) {
            refresh();
        } else if (dy < -slop && !loading && loadmoreListener != null && (c == null || !c.canScrollVertically(1))) {
            loading = true;
            loadmoreListener.onLoadmore(this);
        } else {
            return false;
        }
        return fired = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int a = e.getActionMasked();
        if (a == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            fired = false;
        }
        return a == MotionEvent.ACTION_MOVE && drag(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int a = e.getActionMasked();
        if (a == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            fired = false;
        } else if (a == MotionEvent.ACTION_MOVE && !fired) {
            drag(e); // one callback per gesture
        }
        return true;
    }
}
