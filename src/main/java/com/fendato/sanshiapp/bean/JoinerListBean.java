/*
 * Pairs a CouseListBean.PagesBean with a list of JoinerBean rows; both start null, and the getters
 * return the stored references.
 */
package com.fendato.sanshiapp.bean;

import java.util.List;

public class JoinerListBean {

    private CouseListBean.PagesBean pages;
    private List<JoinerBean> list;

    public List<JoinerBean> getList() {
        return list;
    }

    public void setList(List<JoinerBean> list) {
        this.list = list;
    }

    public CouseListBean.PagesBean getPages() {
        return pages;
    }

    public void setPages(CouseListBean.PagesBean pages) {
        this.pages = pages;
    }
}
