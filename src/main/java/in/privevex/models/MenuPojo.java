/*
 * Describes one menu entry: an id, an int menuImage, a name, a flag for whether it has child
 * entries, and an unread notification count. The constructor sets all five values together and
 * throws if menuName is null. setMenuName keeps the same rule, so the name is never null after
 * construction, while the other setters store any value without checks.
 */
package in.privevex.models;

import kotlin.jvm.internal.Intrinsics;

public final class MenuPojo {
    public boolean hasChildren;
    public int menuId;
    public int menuImage;
    public String menuName;
    public int unreadNotificationCount;

    /**
     * The null check comes before any assignment, so a rejected call assigns nothing and leaves no
     * partly filled object.
     */
    public MenuPojo(int menuId, int menuImage, String menuName, boolean hasChildren, int unreadNotificationCount) {
        if (menuName != null) {
            this.menuId = menuId;
            this.menuImage = menuImage;
            this.menuName = menuName;
            this.hasChildren = hasChildren;
            this.unreadNotificationCount = unreadNotificationCount;
        } else {
            Intrinsics.checkNotNullParameter(null, "menuName");
            throw null;
        }
    }

    public final void setMenuName(String menuName) {
        if (menuName != null) {
            this.menuName = menuName;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final boolean getHasChildren() {
        return this.hasChildren;
    }

    public final int getMenuId() {
        return this.menuId;
    }

    public final int getMenuImage() {
        return this.menuImage;
    }

    public final String getMenuName() {
        return this.menuName;
    }

    public final int getUnreadNotificationCount() {
        return this.unreadNotificationCount;
    }

    public final void setHasChildren(boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    public final void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public final void setMenuImage(int menuImage) {
        this.menuImage = menuImage;
    }

    /**
     * No bound is checked, so a zero or negative count is stored exactly as given.
     */
    public final void setUnreadNotificationCount(int unreadNotificationCount) {
        this.unreadNotificationCount = unreadNotificationCount;
    }

}
