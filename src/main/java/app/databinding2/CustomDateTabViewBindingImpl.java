/*
 * Binds one date tab to a DatePojo: the title shows the day, the subtitle shows the day name, and
 * both take the day's color code. setDate registers the pojo under local field 0, so its property
 * changes reach onChangeDay, which sets one bit per property. executeBindings rewrites only the
 * views whose bits are set. The constructor ends with invalidateAll so the first pass writes every
 * view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.privevex.models.DatePojo;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CustomDateTabViewBindingImpl extends DateTabViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // There are no includes and no id-mapped views. All three slots are views tagged in the
        // layout.
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }

    // variables
    public long dirtyFlags = -1L;

    public CustomDateTabViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    private CustomDateTabViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 1
        , (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]
        );
        this.tabContainer.setTag(null);
        this.tabTitle.setTag(null);
        this.tabSubtitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DatePojo day = this.date;
        int dayColorCode = 0;
        java.lang.String dayDay = null;
        java.lang.String dayDayName = null;

        // 0x1f covers every bit. Each inner mask combines 0x10, 0x1 and one property bit, and a
        // null day yields color 0 and null texts.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                // read day.colorCode
                dayColorCode = day != null ? day.getColorCode() : 0;
            }
            if ((dirtyFlags & 0x13L) != 0) {
                // read day.dayName
                dayDayName = day != null ? day.getDayName() : null;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // read day.day
                dayDay = day != null ? day.getDay() : null;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tabTitle, dayDay);
        }
        // Example: a color-code change (fieldId 149) sets 0x4. 0x4 & 0x15 is nonzero, but 0x4 &
        // 0x19 and 0x4 & 0x13 are zero, so only the two text colors are reset and neither text
        // changes.
        if ((dirtyFlags & 0x15L) != 0) {
            // Both views get the same ARGB color int. For a null day this is 0, which is fully
            // transparent.
            this.tabTitle.setTextColor(dayColorCode);
            this.tabSubtitle.setTextColor(dayColorCode);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.tabSubtitle, dayDayName);
        }
    }

    @Override
    public void setDate(@Nullable DatePojo Date) {
        // Registering under local field id 0 sends the pojo's notifications through onFieldChange
        // case 0 to onChangeDay.
        updateRegistration(0, Date);
        this.date = Date;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDay((DatePojo) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is a whole-object change. Ids 4, 149 and 100 map to day name, color code and day
     * respectively. Any other id returns false and leaves the flags unchanged.
     */
    public final boolean onChangeDay(DatePojo Day, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 100) {
            synchronized(this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 alone matches every mask in executeBindings, so one pass rewrites both texts
            // and both colors.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
