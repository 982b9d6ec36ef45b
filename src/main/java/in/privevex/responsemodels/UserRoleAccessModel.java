/*
 * Holds one page entry: its numeric id, string menu and module ids, name, filename, image path and
 * serial string, plus five rights flags. It has no logic beyond getters and setters and is not
 * Parcelable.
 */
package in.privevex.responsemodels;

public final class UserRoleAccessModel {

    /**
     * Boxed types start at 0 or false, but the setters accept null; unboxing a null value, for
     * example in if (getRights_View()), throws NullPointerException.
     */
    public Integer page_id = 0;
    /**
     * page_menu_id and page_module_id are strings that default to "0", while page_id is an
     * Integer, so comparing them with numbers needs a conversion.
     */
    public String page_menu_id = "0";
    public String page_name = "";
    public String page_filename = "";
    public String imagePath = "";
    public String page_SrNo = "";
    /**
     * The five rights flags are independent fields; nothing here makes full_Control_Rights imply
     * or set the other four.
     */
    public Boolean full_Control_Rights = false;
    public Boolean rights_View = false;
    public Boolean rights_Add = false;
    public Boolean rights_Edit = false;
    public Boolean rights_Disable = false;
    public String page_module_id = "0";

    /**
     * Returns the boxed value as stored; Boolean.TRUE.equals on the result gives false for both
     * null and false.
     */
    public final Boolean getFull_Control_Rights() {
        return this.full_Control_Rights;
    }

    public final String getImagePath() {
        return this.imagePath;
    }

    public final String getPage_SrNo() {
        return this.page_SrNo;
    }

    public final String getPage_filename() {
        return this.page_filename;
    }

    public final Integer getPage_id() {
        return this.page_id;
    }

    public final String getPage_menu_id() {
        return this.page_menu_id;
    }

    public final String getPage_module_id() {
        return this.page_module_id;
    }

    public final String getPage_name() {
        return this.page_name;
    }

    public final Boolean getRights_Add() {
        return this.rights_Add;
    }

    public final Boolean getRights_Disable() {
        return this.rights_Disable;
    }

    public final Boolean getRights_Edit() {
        return this.rights_Edit;
    }

    public final Boolean getRights_View() {
        return this.rights_View;
    }

    public final void setFull_Control_Rights(Boolean full_Control_Rights) {
        this.full_Control_Rights = full_Control_Rights;
    }

    public final void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public final void setPage_SrNo(String page_SrNo) {
        this.page_SrNo = page_SrNo;
    }

    public final void setPage_filename(String page_filename) {
        this.page_filename = page_filename;
    }

    /**
     * Accepts null, which then reaches callers of getPage_id as a null Integer instead of the
     * default 0.
     */
    public final void setPage_id(Integer page_id) {
        this.page_id = page_id;
    }

    public final void setPage_menu_id(String page_menu_id) {
        this.page_menu_id = page_menu_id;
    }

    public final void setPage_module_id(String page_module_id) {
        this.page_module_id = page_module_id;
    }

    public final void setPage_name(String page_name) {
        this.page_name = page_name;
    }

    public final void setRights_Add(Boolean rights_Add) {
        this.rights_Add = rights_Add;
    }

    public final void setRights_Disable(Boolean rights_Disable) {
        this.rights_Disable = rights_Disable;
    }

    public final void setRights_Edit(Boolean rights_Edit) {
        this.rights_Edit = rights_Edit;
    }

    public final void setRights_View(Boolean rights_View) {
        this.rights_View = rights_View;
    }
}
