/*
 * Checks the article pages and the details screen against the server's article data: tab titles,
 * the all-types grid, the rows in each attached tab page, the back row, and both outcomes of
 * opening details.
 */
package com.zalrolix.app;

import static org.junit.Assert.*;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import api.ApiServer;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The article pages (wrie_page) and an article's details. */
@RunWith(RobolectricTestRunner.class)
public class ArticlesTest extends Screens {
    @Test
    public void fourTabsListTheirTypes() {
        wrie_page w = Screens.open(wrie_page.class);
        assertEquals("[全部线报, 官方公告, 红包专区, 虚拟物品]", Screens.texts(w.findViewById(R.id.v1)).toString());
        RecyclerView all = w.findViewById(R.id.v7lb1);
        // The all-types list holds six articles in a two-column grid.
        assertEquals(6, all.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) all.getLayoutManager()).getSpanCount());
        ViewPager pager = w.findViewById(R.id.hdct1);
        // Jumps to tab 2 without animation. Each page the pager then has attached must list two
        // rows, and their first rows must be these three distinct titles.
        pager.setCurrentItem(2, false);
        Screens.settle();
        Set<String> firstRows = new HashSet<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            RecyclerView list = pager.getChildAt(i).findViewById(R.id.v7lb1);
            assertEquals(2, list.getAdapter().getItemCount());
            firstRows.add(MainScreenTest.text(list.getChildAt(0), R.id.wb1));
        }
        assertEquals(Set.of("常见问题", "游戏精选", "会员说明"), firstRows);
        w.findViewById(R.id.xxbj2).performClick();
        assertTrue(w.isFinishing());
    }

    @Test
    public void detailsShowTheArticle() {
        wrie_details d = Screens.open(wrie_details.class, "id", "3");
        // The first two texts are the screen's own labels; the last two come from article 3's name
        // and content.
        assertEquals("[返回, 线报详情, 本周推荐, 五款好用的工具]", Screens.texts(d.getWindow().getDecorView()).toString());
        d.findViewById(R.id.xxbj2).performClick();
        assertTrue(d.isFinishing());
    }

    @Test
    public void detailsWithoutAnIdCloseWithTheMessage() {
        // Without an id extra the server refuses, its message is toasted and the screen closes.
        wrie_details d = Screens.open(wrie_details.class);
        assertEquals("[文章不存在]", Screens.toasts.toString());
        assertTrue(d.isFinishing());
    }
}
