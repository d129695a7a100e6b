/*
 * Carries one comment page as a CommentBean list, readable only through getList.
 */
package com.fendato.sanshiapp.bean;

import java.util.List;

/**
 * One page of a course's comments.
 */
public class CommentListBean {

    private List<CommentBean> list;

    public List<CommentBean> getList() {
        return list;
    }
}
