/*
 * Describes one service type group by its name, a shop count, a second-level type list and two
 * display flags. The list is stored and returned as the same reference.
 */
package com.lenovo.smb.smartoffice.bean;

import java.util.List;

public class LenovoServiceBean {
    private String typeName;
    /**
     * isExpand starts false and showMore starts true, so a new group begins collapsed with
     * showMore set.
     */
    private boolean isExpand;
    private int shopCount;
    private boolean showMore = true;
    private List<String> type2List;

    public int getShopCount() {
        return shopCount;
    }

    public void setShopCount(int shopCount) {
        this.shopCount = shopCount;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<String> getType2List() {
        return type2List;
    }

    public void setType2List(List<String> type2List) {
        this.type2List = type2List;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }
}
