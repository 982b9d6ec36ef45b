/*
 * Click handler for a FacultyInternFragment, with kind picking the action: 0 reloads the intern
 * list and 1 empties the search box of the list binding. Any other kind throws a
 * NullPointerException, since throw null does so in Java.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import app.databinding2.CardFormBinding;
import app.ui.FacultyInternFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ClearTextClickListener implements View.OnClickListener {

    /**
     * kind selects the branch in onClick; owner must be a FacultyInternFragment for both kinds,
     * because each branch casts it.
     */
    public final int kind;
    public final Object owner;


    public ClearTextClickListener(final int n, final Object o) {
        this.kind = n;
        this.owner = o;
    }

    @Override
    public final void onClick(View it) {

        switch (this.kind) {

            case 0: {
                ((FacultyInternFragment) this.owner).fetchInterns();
                return;
            }

            case 1: {

                final CardFormBinding it2 = ((FacultyInternFragment) this.owner).getFacultyInternListBinding();
                EditText editText = null;
                if (it2 != null) {
                    editText = it2.editText;
                }

                // A null binding and a null editText end the same way, in a NullPointerException
                // from throwNpe, so the text is cleared only when both exist.
                if (editText == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    editText.setText("");
                    return;
                }
            }

            default: {
                throw null;
            }

        }
    }
}
