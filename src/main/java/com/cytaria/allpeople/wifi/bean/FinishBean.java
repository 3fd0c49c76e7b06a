/*
 * A row for FinishAdapter whose type is fixed at construction, while itemId and pos are set
 * afterwards and default to 0 and null.
 */
package com.cytaria.allpeople.wifi.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A row of the result screen: type 1 is the ad slot of position pos, type 2 the card of feature itemId. */
public class FinishBean implements MultiItemEntity {
    private final int itemType;
    /**
     * Left at 0 on ad rows; card rows need 1..4, because FinishAdapter indexes its arrays with
     * itemId - 1.
     */
    private int itemId;
    private String pos;

    public FinishBean(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public String getPos() {
        return pos;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }
}
