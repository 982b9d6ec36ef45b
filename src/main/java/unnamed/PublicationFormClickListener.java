/*
 * Handles two clicks on FacultyAddPublicationsActivity: kind 0 closes the screen, and kind 1 takes
 * the publication category from the editor adapter, validates it and saves.
 */
package unnamed;

import android.view.View;

import app.adapters.PublicationEditorAdapter;

import kotlin.jvm.internal.Intrinsics;

import in.privevex.activities.FacultyAddPublicationsActivity;

public final class PublicationFormClickListener implements View.OnClickListener {
    /**
     * 0 finishes the activity and 1 validates and saves; any other value throws a
     * NullPointerException on click.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                PublicationEditorAdapter adapter = FacultyAddPublicationsActivity.getAdapter((FacultyAddPublicationsActivity) this.target);
                if (adapter != null) {
                    // The category id must be copied first, because validate receives the id read
                    // back from the activity; a category of 3 is set and then validated as 3.
                    FacultyAddPublicationsActivity.setPublicationId((FacultyAddPublicationsActivity) this.target, adapter.publicationCategoryId);
                    if (FacultyAddPublicationsActivity.validate((FacultyAddPublicationsActivity) this.target, FacultyAddPublicationsActivity.getPublicationId((FacultyAddPublicationsActivity) this.target))) {
                        FacultyAddPublicationsActivity.save((FacultyAddPublicationsActivity) this.target);
                    }
                } else {
                    // A click before the adapter exists fails here with a NullPointerException,
                    // and nothing is saved.
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                throw null;
            }
        } else {
            ((FacultyAddPublicationsActivity) this.target).finish();
        }
    }

    public PublicationFormClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
