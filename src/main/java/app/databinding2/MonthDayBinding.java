/*
 * Binds a month day cell whose label shows a day name. setDayName, or setVariable with id 97,
 * stores the name and sets dirty bit 0x1, while invalidateAll sets 0x2. executeBindings takes and
 * clears the flags and writes the stored name into the label when either bit is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MonthDayBinding extends AbstractMonthDayBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Null, so the two views are found only by their binding tags: the root in slot 0 and the
     * label in slot 1.
     */
    public static final SparseIntArray SPARSE_VIEWS = null;
    /**
     * Starts at -1 (all bits set) and is replaced by 0x2 in the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    public MonthDayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, SPARSE_VIEWS));
    }

    // Receives the views collected by mapBindings: the root layout and the day text
    private MonthDayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[0],
                (TextView) bindings[1]
        );

        this.container.setTag(null);
        this.dayText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 97 is the only id handled; any other id returns false and changes nothing.
        if (97 == variableId) {
            setDayName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDayName(String dayName) {
        this.dayName = dayName;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The local variable shadows the field, which is reached through this. The snapshot and
        // reset happen under the lock, so a name set during binding triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String dayName = this.dayName;
        // Example: right after construction the flags are 0x2, and setDayName("Mon") makes them
        // 0x3. Since 0x3 & 0x3 is nonzero, the label receives "Mon".
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dayText, dayName);
        }
    }
}
