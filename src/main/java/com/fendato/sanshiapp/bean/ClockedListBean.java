/*
 * Pairs a CouseListBean.PagesBean with a list of CommunityBean.ActivityClockedListBean rows,
 * reusing those types rather than declaring its own; both fields start null.
 */
package com.fendato.sanshiapp.bean;

import java.util.List;

public class ClockedListBean {
    private CouseListBean.PagesBean pages;
    private List<CommunityBean.ActivityClockedListBean> list;

    public List<CommunityBean.ActivityClockedListBean> getList() {
        return list;
    }

    public void setList(List<CommunityBean.ActivityClockedListBean> list) {
        this.list = list;
    }

    public CouseListBean.PagesBean getPages() {
        return pages;
    }

    public void setPages(CouseListBean.PagesBean pages) {
        this.pages = pages;
    }

}
