/*
 * Pairs an int colour value with a text label. Both the constructor and setLabel throw on a null
 * label, so getLabel never returns null for a built object.
 */
package in.privevex.models;

import kotlin.jvm.internal.Intrinsics;

public final class LegendsModel {
    public int indicatorColor;
    public String label;

    public LegendsModel(int indicatorColor, String label) {
        if (label != null) {
            this.indicatorColor = indicatorColor;
            this.label = label;
        } else {
            Intrinsics.checkNotNullParameter(null, "label");
            throw null;
        }
    }

    public final void setLabel(String label) {
        if (label != null) {
            this.label = label;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final int getIndicatorColor() {
        return this.indicatorColor;
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * Any int is stored as given; no range is checked.
     */
    public final void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
    }
}
