/*
 * Wraps only an item type for a multi-type list; since the int defaults to 0, a row whose
 * setItemType was never called falls into section 0.
 */
package com.fendato.sanshiapp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Row of the course detail list; the item type picks the section (0 details, 1 comments,
 * 2 recommended). The data comes from CouseDetailsBean.
 */
public class CouseDetailBean implements MultiItemEntity {

    private int itemType;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
