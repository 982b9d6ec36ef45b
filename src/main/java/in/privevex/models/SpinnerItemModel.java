/*
 * Holds one selectable item: an int type id, its label text and an extra string. It has no null
 * checks and no Parcel support, so fields start null and the setters store whatever they get.
 */
package in.privevex.models;

public final class SpinnerItemModel {
    public String extraData;
    public String itemType;
    public int itemTypeId;

    public final String getExtraData() {
        return this.extraData;
    }

    public final String getItemType() {
        return this.itemType;
    }

    public final int getItemTypeId() {
        return this.itemTypeId;
    }

    public final void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public final void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public final void setItemTypeId(int itemTypeId) {
        this.itemTypeId = itemTypeId;
    }
}
