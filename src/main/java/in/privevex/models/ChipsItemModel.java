/*
 * Describes one chip item: a type id, a title, an extra id with an extra data string, and an image
 * URL. Accessors only read or assign the public fields.
 */
package in.privevex.models;

public final class ChipsItemModel {
    public int itemTypeId;
    /**
     * Text fields default to empty strings, so a chip built without setters has a blank title,
     * extra data and image URL instead of nulls.
     */
    public String itemTitle="";
    public int itemExtraId;
    public String itemExtraData="";
    public String imageUrl="";

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getItemExtraData() {
        return this.itemExtraData;
    }

    public final int getItemExtraId() {
        return this.itemExtraId;
    }

    public final String getItemTitle() {
        return this.itemTitle;
    }

    public final int getItemTypeId() {
        return this.itemTypeId;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setItemExtraData(String itemExtraData) {
        this.itemExtraData = itemExtraData;
    }

    public final void setItemExtraId(int itemExtraId) {
        this.itemExtraId = itemExtraId;
    }

    public final void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public final void setItemTypeId(int itemTypeId) {
        this.itemTypeId = itemTypeId;
    }
}
