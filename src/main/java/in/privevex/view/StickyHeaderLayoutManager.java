package in.privevex.view;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.sheets.SavedStateCreator;

import in.privevex.ClassRoomAppController;

/**
 * The vertical layout of an ExpandableSectionAdapter's rows (section spacer, header, items,
 * footer), one below the other; the headers scroll with their sections.
 */
public class StickyHeaderLayoutManager extends LinearLayoutManager {

    public StickyHeaderLayoutManager() {
        super(ClassRoomAppController.getInstance());
    }

    /** The layout's saved state, as SavedStateCreator rebuilds it from a Parcel. */
    public static class SavedState extends View.BaseSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();

        public SavedState(Parcel source) {
            super(source);
        }
    }
}
