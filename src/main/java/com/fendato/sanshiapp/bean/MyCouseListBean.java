/*
 * A page of courses the user owns; ListBean gives id, title, cover, price text and mc_addtime_cn,
 * all as strings.
 */
package com.fendato.sanshiapp.bean;

import java.util.List;

/**
 * One page of the user's bought courses.
 */
public class MyCouseListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A separate type from the course items in CouseListBean, even though both carry c_id, c_title
     * and c_cover_pic.
     */
    public static class ListBean {

        private String c_id;
        private String c_title;
        private String c_cover_pic;
        private String c_price;
        private String mc_addtime_cn;

        public String getC_id() {
            return c_id;
        }

        public String getC_title() {
            return c_title;
        }

        public String getC_cover_pic() {
            return c_cover_pic;
        }

        public String getC_price() {
            return c_price;
        }

        public String getMc_addtime_cn() {
            return mc_addtime_cn;
        }
    }
}
