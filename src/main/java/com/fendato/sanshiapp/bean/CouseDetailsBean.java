/*
 * Describes one course: texts and counts, the preview rule, collect state, a batch of comments,
 * recommended courses and the media list with its playable streams. Most fields are read-only.
 * Collect count, collect flag and vip_play have setters, so they can be changed in place without
 * rebuilding the bean. RecommendCourseListBean reuses RecommendBean's course type, and
 * VideoListBean leads through PlayDataBean to PlayInfoBean for URL and duration.
 */
package com.fendato.sanshiapp.bean;

import java.util.List;

/**
 * Course detail. vip_play false means only preview_time seconds may be played.
 */
public class CouseDetailsBean {

    private String c_id;
    private String class_id;
    private String c_title;
    private String c_cover_pic;
    private String c_wide_cover_pic;
    private String c_short_desc;
    private String c_desc;
    private String c_price;
    private String c_sell_count;
    private String c_play_count_false;
    /**
     * Counts that have setters or are numeric are ints; the display counts above stay strings.
     */
    private int c_collect_count;
    private int c_share_count;
    private int comment_count;
    private String c_share_pics;
    private String h5_share_url;
    private String share_msg;
    /**
     * Whole seconds as an int, while PlayInfoBean.duration is a double; both are seconds, so
     * compare them as numbers.
     */
    private int preview_time;
    private boolean vip_play;
    private boolean is_collect;
    /**
     * comment_count is a separate number and is not derived from the size of this list.
     */
    private List<CommentBean> comment_list;
    private RecommendCourseListBean recommend_course_list;
    private List<VideoListBean> video_list;

    public String getC_id() {
        return c_id;
    }

    public String getClass_id() {
        return class_id;
    }

    public String getC_title() {
        return c_title;
    }

    public String getC_cover_pic() {
        return c_cover_pic;
    }

    public String getC_wide_cover_pic() {
        return c_wide_cover_pic;
    }

    public String getC_short_desc() {
        return c_short_desc;
    }

    public String getC_desc() {
        return c_desc;
    }

    public String getC_price() {
        return c_price;
    }

    public String getC_sell_count() {
        return c_sell_count;
    }

    public String getC_play_count_false() {
        return c_play_count_false;
    }

    public int getC_collect_count() {
        return c_collect_count;
    }

    /**
     * Lets the count follow a local collect toggle; nothing here keeps it in step with is_collect,
     * so callers must update both.
     */
    public void setC_collect_count(int c_collect_count) {
        this.c_collect_count = c_collect_count;
    }

    public int getC_share_count() {
        return c_share_count;
    }

    public int getComment_count() {
        return comment_count;
    }

    public String getC_share_pics() {
        return c_share_pics;
    }

    public String getH5_share_url() {
        return h5_share_url;
    }

    public String getShare_msg() {
        return share_msg;
    }

    public int getPreview_time() {
        return preview_time;
    }

    public boolean isVip_play() {
        return vip_play;
    }

    /**
     * Changing this changes the preview rule for the whole bean: setting true lifts the
     * preview_time limit.
     */
    public void setVip_play(boolean vip_play) {
        this.vip_play = vip_play;
    }

    public boolean isIs_collect() {
        return is_collect;
    }

    public void setIs_collect(boolean is_collect) {
        this.is_collect = is_collect;
    }

    public List<CommentBean> getComment_list() {
        return comment_list;
    }

    public RecommendCourseListBean getRecommend_course_list() {
        return recommend_course_list;
    }

    public List<VideoListBean> getVideo_list() {
        return video_list;
    }

    /**
     * Recommended courses, with paging.
     */
    public static class RecommendCourseListBean {

        /**
         * Items share RecommendBean.ModuleListBean.CourseListBean with CouseListBean's list.
         */
        private List<RecommendBean.ModuleListBean.CourseListBean> list;

        public List<RecommendBean.ModuleListBean.CourseListBean> getList() {
            return list;
        }

        /**
         * Paging of a list; several list beans share it.
         */
        public static class PagesBean {

            /**
             * Only the total is kept here; unlike CouseListBean.PagesBean there is no pageSize.
             */
            private int totalCount;

            public int getTotalCount() {
                return totalCount;
            }
        }
    }

    /**
     * One media entry; v_mediatype "1" video, otherwise audio.
     */
    public static class VideoListBean {

        private String v_id;
        /**
         * Held as a string; only "1" means video, so null or any other value falls to audio.
         */
        private String v_mediatype;
        private PlayDataBean play_data;

        public String getV_id() {
            return v_id;
        }

        public String getV_mediatype() {
            return v_mediatype;
        }

        public PlayDataBean getPlay_data() {
            return play_data;
        }

        public static class PlayDataBean {

            /**
             * May hold several streams; nothing in this bean picks one of them.
             */
            private List<PlayInfoBean> playInfo;

            public List<PlayInfoBean> getPlayInfo() {
                return playInfo;
            }

            /**
             * A playable stream: its URL and length in seconds.
             */
            public static class PlayInfoBean {

                private String playURL;
                /**
                 * Seconds as a double, e.g. 125.5 for two minutes and five and a half seconds.
                 */
                private double duration;

                public String getPlayURL() {
                    return playURL;
                }

                public double getDuration() {
                    return duration;
                }
            }
        }
    }
}
