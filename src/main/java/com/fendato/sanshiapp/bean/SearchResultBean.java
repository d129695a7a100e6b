/*
 * Search reply split into five sections: menu entries, activities, courses, shop goods and
 * recommended courses. Each section wraps a list of its own item type, and course and recommends
 * share RecommendsBean. Because a section may be null, check it before calling getList, and the
 * list itself may still be empty.
 */
package com.fendato.sanshiapp.bean;

import java.util.List;

/**
 * Search results by section; a section is null when nothing matched.
 */
public class SearchResultBean {

    private FunctionMenuBean function_menu;
    private ActivityBean activity;
    private RecommendsBean course;
    /**
     * This nested MallGoodsBean shadows com.fendato.sanshiapp.bean.MallGoodsBean inside this file;
     * it is the search version with only id, name and goods_index.
     */
    private MallGoodsBean mall_goods;
    private RecommendsBean recommends;

    public FunctionMenuBean getFunction_menu() {
        return function_menu;
    }

    public ActivityBean getActivity() {
        return activity;
    }

    public RecommendsBean getCourse() {
        return course;
    }

    public MallGoodsBean getMall_goods() {
        return mall_goods;
    }

    public RecommendsBean getRecommends() {
        return recommends;
    }

    /**
     * Menu section: each entry has an int jump code and a display name.
     */
    public static class FunctionMenuBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * A menu entry; j_id is a jump code for IntentUtils.
         */
        public static class ListBean {

            private int j_id;
            private String j_name;

            public int getJ_id() {
                return j_id;
            }

            public String getJ_name() {
                return j_name;
            }
        }
    }

    /**
     * Activity section: each entry has an id, title and cover image.
     */
    public static class ActivityBean {

        private List<ListBeanX> list;

        public List<ListBeanX> getList() {
            return list;
        }

        /**
         * ListBeanX, ListBeanXX and ListBeanXXX are distinct types; the suffixes only keep the
         * names apart inside this class.
         */
        public static class ListBeanX {

            private String act_id;
            private String act_title;
            private String act_cover_img;

            public String getAct_id() {
                return act_id;
            }

            public String getAct_title() {
                return act_title;
            }

            public String getAct_cover_img() {
                return act_cover_img;
            }
        }
    }

    public static class MallGoodsBean {

        private List<ListBeanXX> list;

        public List<ListBeanXX> getList() {
            return list;
        }

        public static class ListBeanXX {

            private String goods_id;
            private String goods_name;
            private String goods_index;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_index() {
                return goods_index;
            }
        }
    }

    /**
     * Courses (found or recommended).
     */
    public static class RecommendsBean {

        /**
         * Both course sections parse into this one type, so a list from course and one from
         * recommends can be handled by the same code.
         */
        private List<ListBeanXXX> list;

        public List<ListBeanXXX> getList() {
            return list;
        }

        public static class ListBeanXXX {

            private String c_id;
            private String c_title;
            private String c_cover_pic;

            public String getC_id() {
                return c_id;
            }

            public String getC_title() {
                return c_title;
            }

            public String getC_cover_pic() {
                return c_cover_pic;
            }
        }
    }
}
