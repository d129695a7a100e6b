/*
 * Holds the recommendation page's data: one InvitPicBean, a banner list, a module list, a
 * course-class list and an int flag. Modules implement the adapter library's MultiItemEntity, so
 * each module reports an item type that the multi-item adapter uses to pick its view. getItemType
 * derives that type from m_type and c_display_type. Lists and nested beans are returned as the
 * stored references and stay null until set. Banner entries are reused for the per-module custom
 * banner list, so one class serves both lists.
 */
package com.fendato.sanshiapp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class RecommendBean {

    private InvitPicBean invit_pic;
    private List<BannerListBean> banner_list;
    private List<ModuleListBean> module_list;
    private List<CourseClassBean> course_class;
    /**
     * A primitive int, so it is 0 when never set. Callers cannot distinguish a missing value from
     * an explicit 0.
     */
    private int is_information;

    public InvitPicBean getInvit_pic() {
        return invit_pic;
    }

    public void setInvit_pic(InvitPicBean invit_pic) {
        this.invit_pic = invit_pic;
    }

    public List<BannerListBean> getBanner_list() {
        return banner_list;
    }

    public void setBanner_list(List<BannerListBean> banner_list) {
        this.banner_list = banner_list;
    }

    public List<ModuleListBean> getModule_list() {
        return module_list;
    }

    public void setModule_list(List<ModuleListBean> module_list) {
        this.module_list = module_list;
    }

    public List<CourseClassBean> getCourse_class() {
        return course_class;
    }

    public void setCourse_class(List<CourseClassBean> course_class) {
        this.course_class = course_class;
    }

    public int getIs_information() {
        return is_information;
    }

    public void setIs_information(int is_information) {
        this.is_information = is_information;
    }

    /**
     * Single picture entry with the same field names as BannerListBean, but a separate class with
     * no b_jumptype field.
     */
    public static class InvitPicBean {

        private String bid;
        private String b_title;
        private String b_img;
        /**
         * Typed as Object, unlike the String in BannerListBean. Callers must check the runtime
         * type or cast before use, and may also receive null.
         */
        private Object b_jumpurl;
        private String b_sort;

        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public String getB_title() {
            return b_title;
        }

        public void setB_title(String b_title) {
            this.b_title = b_title;
        }

        public String getB_img() {
            return b_img;
        }

        public void setB_img(String b_img) {
            this.b_img = b_img;
        }

        public Object getB_jumpurl() {
            return b_jumpurl;
        }

        public void setB_jumpurl(Object b_jumpurl) {
            this.b_jumpurl = b_jumpurl;
        }

        public String getB_sort() {
            return b_sort;
        }

        public void setB_sort(String b_sort) {
            this.b_sort = b_sort;
        }
    }

    /**
     * One banner. It is used for banner_list here and also for each module's banner_custom_list.
     */
    public static class BannerListBean {

        private String bid;
        private String b_title;
        private String b_img;
        private String b_jumpurl;
        private String b_sort;
        /**
         * An int, so it is 0 when never set. b_jumpurl is kept alongside it as a String, with no
         * check that the two agree.
         */
        private int b_jumptype;

        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public String getB_title() {
            return b_title;
        }

        public void setB_title(String b_title) {
            this.b_title = b_title;
        }

        public String getB_img() {
            return b_img;
        }

        public void setB_img(String b_img) {
            this.b_img = b_img;
        }

        public String getB_jumpurl() {
            return b_jumpurl;
        }

        public void setB_jumpurl(String b_jumpurl) {
            this.b_jumpurl = b_jumpurl;
        }

        public String getB_sort() {
            return b_sort;
        }

        public void setB_sort(String b_sort) {
            this.b_sort = b_sort;
        }

        public int getB_jumptype() {
            return b_jumptype;
        }

        public void setB_jumptype(int b_jumptype) {
            this.b_jumptype = b_jumptype;
        }
    }

    /**
     * One home-page module. Besides plain fields, it supplies getItemType for the multi-item
     * adapter, mapping m_type and c_display_type onto a single integer view type.
     */
    public static class ModuleListBean implements MultiItemEntity {

        private String mid;
        private String m_title;
        private String c_display_type;
        private String c_display_rule;
        /**
         * Refers to the nested ModuleListBean.CourseListBean below, not to the top-level
         * CouseListBean of the bean package.
         */
        private List<CourseListBean> course_list;
        private String m_type;
        /**
         * Reuses BannerListBean entries, so custom banners carry the same fields, including
         * b_jumptype, as the top-level banner list.
         */
        private List<BannerListBean> banner_custom_list;

        public String getMid() {
            return mid;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public String getM_title() {
            return m_title;
        }

        public void setM_title(String m_title) {
            this.m_title = m_title;
        }

        public String getC_display_type() {
            return c_display_type;
        }

        public void setC_display_type(String c_display_type) {
            this.c_display_type = c_display_type;
        }

        public String getC_display_rule() {
            return c_display_rule;
        }

        public void setC_display_rule(String c_display_rule) {
            this.c_display_rule = c_display_rule;
        }

        public List<CourseListBean> getCourse_list() {
            return course_list;
        }

        public void setCourse_list(List<CourseListBean> course_list) {
            this.course_list = course_list;
        }

        /**
         * Returns 3 when m_type is "4"; otherwise it returns the parsed c_display_type. For
         * example, m_type "4" with c_display_type "1" gives 3, while m_type "2" with
         * c_display_type "2" gives 2. A module whose c_display_type is "3" also yields 3, so it
         * shares a view type with m_type "4" modules.
         */
        @Override
        public int getItemType() {
            // The null check runs before equals, so a module with no m_type falls through to the
            // c_display_type branch instead of throwing.
            if (m_type != null && m_type.equals("4")) {
                return 3;
            } else {
                // Integer.parseInt throws NumberFormatException if c_display_type is null, empty
                // or non-numeric, and that exception propagates to the adapter that asked for the
                // type.
                return Integer.parseInt(c_display_type);
            }
        }

        public String getM_type() {
            return m_type;
        }

        public void setM_type(String m_type) {
            this.m_type = m_type;
        }

        public List<BannerListBean> getBanner_custom_list() {
            return banner_custom_list;
        }

        public void setBanner_custom_list(List<BannerListBean> banner_custom_list) {
            this.banner_custom_list = banner_custom_list;
        }

        /**
         * A course inside a module. It mirrors the collection bean's course fields but adds
         * class_id and stores the price as a double.
         */
        public static class CourseListBean {

            private String c_id;
            private String class_id;
            private String c_title;
            private String c_cover_pic;
            private String c_short_desc;
            /**
             * A primitive double: 0.0 when never set, and a direct numeric value. This differs
             * from the String prices in the other list beans.
             */
            private double c_price;
            private String c_sell_count;
            private String c_play_count_false;
            private String c_collect_count;
            private String c_comment_count;

            public String getC_id() {
                return c_id;
            }

            public void setC_id(String c_id) {
                this.c_id = c_id;
            }

            public String getClass_id() {
                return class_id;
            }

            public void setClass_id(String class_id) {
                this.class_id = class_id;
            }

            public String getC_title() {
                return c_title;
            }

            public void setC_title(String c_title) {
                this.c_title = c_title;
            }

            public String getC_cover_pic() {
                return c_cover_pic;
            }

            public void setC_cover_pic(String c_cover_pic) {
                this.c_cover_pic = c_cover_pic;
            }

            public String getC_short_desc() {
                return c_short_desc;
            }

            public void setC_short_desc(String c_short_desc) {
                this.c_short_desc = c_short_desc;
            }

            public double getC_price() {
                return c_price;
            }

            public void setC_price(double c_price) {
                this.c_price = c_price;
            }

            public String getC_sell_count() {
                return c_sell_count;
            }

            public void setC_sell_count(String c_sell_count) {
                this.c_sell_count = c_sell_count;
            }

            public String getC_play_count_false() {
                return c_play_count_false;
            }

            public void setC_play_count_false(String c_play_count_false) {
                this.c_play_count_false = c_play_count_false;
            }

            public String getC_collect_count() {
                return c_collect_count;
            }

            public void setC_collect_count(String c_collect_count) {
                this.c_collect_count = c_collect_count;
            }

            public String getC_comment_count() {
                return c_comment_count;
            }

            public void setC_comment_count(String c_comment_count) {
                this.c_comment_count = c_comment_count;
            }
        }

    }

    /**
     * Pairs a class id with its display name. Both are strings and are not checked.
     */
    public static class CourseClassBean {

        private String class_id;
        private String class_name;

        public String getClass_id() {
            return class_id;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }
    }

}
