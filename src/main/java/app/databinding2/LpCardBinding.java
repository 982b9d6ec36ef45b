/*
 * Binds a card that shows one FacultyViewCreatedLPsModel: marks, file title, allocation, main and
 * reference file names, creator, description, title and creation date. setFaculty observes the
 * model under local field id 0, stores it and sets bit 0x1; a change reported by the model sets
 * the same bit through onChangeModel. executeBindings takes and clears the flags, reads each model
 * getter once and builds the file title from the main file title plus a string resource. It then
 * writes the texts. The fixed created-by label is written only on a full refresh, marked by bit
 * 0x2.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.privevex.management.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LpCardBinding extends CardLpAllocationFacultyBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These views have ids but no binding expressions, so mapBindings places them in slots 11
        // to 19. Slots 0 to 10 hold the views found by binding tags.
        sViewsWithIds.put(R.id.llAllocation, 11);
        sViewsWithIds.put(R.id.ivLpIndividualOrGroup, 12);
        sViewsWithIds.put(R.id.ivDropDown, 13);
        sViewsWithIds.put(R.id.layout_session_detail, 14);
        sViewsWithIds.put(R.id.llMarks, 15);
        sViewsWithIds.put(R.id.btnManageLp, 16);
        sViewsWithIds.put(R.id.btnAllocate, 17);
        sViewsWithIds.put(R.id.btnViewLateLpRequest, 18);
        sViewsWithIds.put(R.id.imgEditLP, 19);
    }

    @NonNull
    public final androidx.cardview.widget.CardView cardViewLp;
    @NonNull
    public final android.widget.TextView textViewMarks;
    @NonNull
    public final android.widget.TextView textViewFileTitle;
    @NonNull
    public final android.widget.TextView textViewCreatedBy;

    public LpCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots in all: 0 to 10 for views found by tags and 11 to 19 for the views mapped
        // by id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private LpCardBinding(DataBindingComponent bindingComponent, View root,
                          Object[] bindings) {
        // The 1 is the local field count, which is the single observed model slot used by
        // updateRegistration(0, ...). The parent arguments are positional, so these slot numbers
        // decide which view each parent field holds.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[12]
                , (in.privevex.view.ExpandableLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
        );
        this.cardViewLp = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag that was only used to locate this view while mapping; the same is done
        // for every view that gets text.
        this.cardViewLp.setTag(null);
        this.textViewMarks = (android.widget.TextView) bindings[10];
        this.textViewMarks.setTag(null);
        this.textViewFileTitle = (android.widget.TextView) bindings[3];
        this.textViewFileTitle.setTag(null);
        this.textViewCreatedBy = (android.widget.TextView) bindings[6];
        this.textViewCreatedBy.setTag(null);
        this.labelOne.setTag(null);
        this.tvMainFile.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        this.tvReferenceFile.setTag(null);
        this.labelSeven.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh, which also makes executeBindings write the created-by
            // label.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0, the model registered in setFaculty, is handled.
        switch (localFieldId) {
            case 0: {
                return onChangeModel((in.privevex.models.FacultyViewCreatedLPsModel) object, fieldId);
            }
        }
        return false;
    }

    /**
     * A model notification with fieldId 0 sets the same bit 0x1 as setFaculty, so the next
     * executeBindings reloads every model text. Other ids are ignored and return false.
     */
    public final boolean onChangeModel(in.privevex.models.FacultyViewCreatedLPsModel Model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * updateRegistration moves the observer for local field 0 to the new model, so changes on the
     * previous model no longer reach onChangeModel. The bit is set after the field is stored and
     * before the rebind is requested.
     */
    @Override
    public void setFaculty(@Nullable in.privevex.models.FacultyViewCreatedLPsModel Faculty) {
        // The model is stored in faculty, and executeBindings reads it back from there.
        updateRegistration(0, Faculty);
        this.faculty = Faculty;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        in.privevex.models.FacultyViewCreatedLPsModel faculty = this.faculty;
        java.lang.String fileTitleFacultyMainFileString = null;
        java.lang.String mainFileTitle = null;
        java.lang.String mainFileTitleFacultyMainFileTitleString = null;
        java.lang.String marks = null;
        java.lang.String allocatedToString = null;
        java.lang.String mainRefFileNameString = null;
        java.lang.String creationDate = null;
        java.lang.String main_main_File = null;
        java.lang.String creator = null;
        java.lang.String description = null;
        java.lang.String creatorFacultyCreatedByString = null;
        java.lang.String lptitle = null;
        java.lang.String main_main_FileFacultyMain_main_FileString = null;

        // Mask 0x3 is the model bit 0x1 plus the full-refresh bit 0x2, so either one reloads the
        // model values.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model every getter result stays null, and those views are set to null
            // text. The file title becomes the word null, then a space, then the masterFile
            // string, because Java string concatenation writes null that way.
            if (faculty != null) {
                marks = faculty.getMarks();
                description = faculty.getDescription();
                creator = faculty.getCreatedBy();
                main_main_File = faculty.getMain_main_File();
                mainFileTitle = faculty.getMainFileTitle();
                mainRefFileNameString = faculty.getMainRefFileName();
                creationDate = faculty.getCreationDate();
                allocatedToString = faculty.getAllocatedTo();
                lptitle = faculty.getLptitle();
            }
            // For example, a main file title of Notes first gives Notes plus a space. Two lines
            // below, the masterFile string is appended to give the final title.
            fileTitleFacultyMainFileString = mainFileTitle + " ";
            // The resource is looked up from the text view's own resources each time this block
            // runs.
            mainFileTitleFacultyMainFileTitleString = textViewFileTitle.getResources().getString(R.string.masterFile);
            creatorFacultyCreatedByString = creator;
            main_main_FileFacultyMain_main_FileString = main_main_File;
            fileTitleFacultyMainFileString = fileTitleFacultyMainFileString + mainFileTitleFacultyMainFileTitleString;
        }
        // Same mask as above: a model change or a full refresh writes all nine model texts.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text matches the one
            // already shown.
            TextViewBindingAdapter.setText(this.textViewMarks, marks);
            TextViewBindingAdapter.setText(this.textViewFileTitle, fileTitleFacultyMainFileString);
            TextViewBindingAdapter.setText(this.labelOne, allocatedToString);
            TextViewBindingAdapter.setText(this.tvMainFile, main_main_FileFacultyMain_main_FileString);
            TextViewBindingAdapter.setText(this.labelThree, creatorFacultyCreatedByString);
            TextViewBindingAdapter.setText(this.labelFour, description);
            TextViewBindingAdapter.setText(this.labelFive, lptitle);
            TextViewBindingAdapter.setText(this.tvReferenceFile, mainRefFileNameString);
            TextViewBindingAdapter.setText(this.labelSeven, creationDate);
        }
        // The created-by label does not depend on the model, so only the full-refresh bit 0x2
        // rewrites it. After setFaculty alone, dirtyFlags is 0x1, 0x1 & 0x2 is 0, and this block
        // is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            // The label is the created string resource followed by a space and By.
            TextViewBindingAdapter.setText(this.textViewCreatedBy,
                    this.textViewCreatedBy.getResources().getString(R.string.created) + " By ");
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
