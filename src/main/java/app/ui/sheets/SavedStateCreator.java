/*
 * Parcelable creator for StickyHeaderLayoutManager.SavedState. It rebuilds a state from a Parcel
 * through the SavedState(Parcel) constructor and allocates typed arrays of the requested size.
 */
package app.ui.sheets;

import android.os.Parcel;
import android.os.Parcelable;

import in.privevex.view.StickyHeaderLayoutManager;

public final class SavedStateCreator implements Parcelable.Creator<StickyHeaderLayoutManager.SavedState> {

    @Override
    public StickyHeaderLayoutManager.SavedState createFromParcel(Parcel source) {
        return new StickyHeaderLayoutManager.SavedState(source);
    }

    @Override
    public StickyHeaderLayoutManager.SavedState[] newArray(int size) {
        return new StickyHeaderLayoutManager.SavedState[size];
    }
}
