/*
 * A tree node for area selection: each node holds an id, a label and its child nodes, and the
 * picker reads the label through getPickerViewText.
 */
package com.fendato.sanshiapp.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class AreaListBean implements IPickerViewData {


    private String aid;
    private String cn;
    /**
     * Child nodes of the same type, so a tree of any depth can be held. It is null at leaf nodes
     * if never set.
     */
    private List<AreaListBean> l;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getCn() {
        return cn;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public List<AreaListBean> getL() {
        return l;
    }

    public void setL(List<AreaListBean> l) {
        this.l = l;
    }


    /**
     * Returns cn as it is, so a node with no label gives null to the picker.
     */
    @Override
    public String getPickerViewText() {
        return this.cn;
    }
}
