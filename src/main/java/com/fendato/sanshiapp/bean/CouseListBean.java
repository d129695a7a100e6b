/*
 * One course page: items typed as RecommendBean's course rows, plus PagesBean with totalCount and
 * pageSize. With totalCount 45 and pageSize 10 there are five pages, and the last holds five
 * items.
 */
package com.fendato.sanshiapp.bean;

import java.util.List;

/**
 * One page of courses.
 */
public class CouseListBean {

    private List<RecommendBean.ModuleListBean.CourseListBean> list;
    private PagesBean pages;

    public List<RecommendBean.ModuleListBean.CourseListBean> getList() {
        return list;
    }

    public PagesBean getPages() {
        return pages;
    }

    /**
     * Paging of a list; several list beans share it.
     */
    public static class PagesBean {

        private int totalCount;
        private int pageSize;

        public int getTotalCount() {
            return totalCount;
        }

        public int getPageSize() {
            return pageSize;
        }
    }
}
