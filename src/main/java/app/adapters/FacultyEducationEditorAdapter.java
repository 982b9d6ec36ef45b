/*
 * Shows a list of faculty education entries as editable cards in a RecyclerView. Each card has a
 * completed/pursuing radio choice, an institute name field, four spinners and a strip of attached
 * files. onBindViewHolder copies one FacultyEducationExeperienceModel into a recycled
 * EducationViewHolder, whose constructor wired its listeners once. While values are written, the
 * spinner listeners are set to null and the institute TextWatcher is removed. onFileClick and
 * updateEntry write into the shared row list and rebind only the affected row.
 */
package app.adapters;

import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.AddEditFormBinding;
import app.listeners.DialogHelper;
import app.ui.sheets.AlertDialogFragment;
import app.util.ExcludedCharFilter;
import app.util.FileUtils;
import unnamed.EducationClickListener;
import in.privevex.management.R;
import in.privevex.models.CommonSpinnerModel;
import in.privevex.models.FacultyEducationDetailModel;
import in.privevex.models.FacultyEducationExeperienceModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import java.util.ArrayList;
import java.util.Iterator;
import app.binding.BindingUtils;
import app.crash.CrashReporter;
import com.android.tools.r8.GeneratedOutlineSupport;

/**
 * The same instance also serves as the OnFileClickListener for the file strip in every card, so
 * file clicks from any row come back here with that row's index.
 */
public final class FacultyEducationEditorAdapter extends RecyclerView.Adapter<FacultyEducationEditorAdapter.EducationViewHolder> implements FileListAdapter.OnFileClickListener {

    public Context context;
    /**
     * Education-level choices, shared by every row's education spinner; indexOfId resolves stored
     * ids against it.
     */
    public ArrayList<CommonSpinnerModel> commonEducationList;
    /**
     * Year choices, shared by every row's year spinner.
     */
    public ArrayList<CommonSpinnerModel> commonYearOfCompletion;
    /**
     * Backing rows, one card per element. The constructor keeps the caller's list object, and
     * updateEntry and onFileClick write into that same list.
     */
    public ArrayList<FacultyEducationExeperienceModel> facultyEducationExeperienceList;
    public DialogHelper facultyEducationSelectionListener;
    /**
     * Taken from the constructor's selectedId argument as given.
     */
    public int selectedIndex;
    /**
     * When true, onBindViewHolder hides the add-more and remove controls on every card.
     */
    public boolean readOnly;

    /**
     * Kotlin Intrinsics checks throw at once if any reference argument is null, before any field
     * is assigned.
     */
    public FacultyEducationEditorAdapter(@NotNull Context context, @NotNull ArrayList<CommonSpinnerModel> commonEducationList,
                                    @NotNull ArrayList<CommonSpinnerModel> commonYearOfCompletion,
                                    @NotNull ArrayList<FacultyEducationExeperienceModel> facultyEducationExeperienceList,
                                    @NotNull DialogHelper facultyEducationSelectionListener, int selectedId, boolean readOnly) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(commonEducationList, "commonEducationList");
        Intrinsics.checkParameterIsNotNull(commonYearOfCompletion, "commonYearOfCompletion");
        Intrinsics.checkParameterIsNotNull(facultyEducationExeperienceList, "facultyEducationExeperienceList");
        Intrinsics.checkParameterIsNotNull(facultyEducationSelectionListener, "facultyEducationSelectionListener");
        this.context = context;
        this.commonEducationList = commonEducationList;
        this.commonYearOfCompletion = commonYearOfCompletion;
        this.facultyEducationExeperienceList = facultyEducationExeperienceList;
        this.facultyEducationSelectionListener = facultyEducationSelectionListener;
        this.selectedIndex = selectedId;
        this.readOnly = readOnly;
    }


    /**
     * Subtracts the clicked file's size in MB from the row's running file-size total, then rebinds
     * that one row. For example, a total of 5.0 with a 1.5 MB file gives 3.5. parentPosition must
     * index facultyEducationExeperienceList, or ArrayList.get throws.
     */
    @Override
    public void onFileClick(@NotNull String path, int parentPosition) {
        Intrinsics.checkParameterIsNotNull(path, "path");
        float fileSize = FileUtils.getFileSizeMb(path);
        FacultyEducationExeperienceModel facultyEducationExeperienceModel = facultyEducationExeperienceList.get(parentPosition);
        facultyEducationExeperienceModel.setFilesize(facultyEducationExeperienceModel.getFilesize() - fileSize);
        notifyItemRangeChanged(parentPosition, 1);
    }

    /**
     * Holders are reused, so every bind rewrites every view state and value from the model rather
     * than trusting what an earlier row left behind.
     */
    @Override
    public void onBindViewHolder(@NotNull EducationViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        FacultyEducationExeperienceModel model = facultyEducationExeperienceList.get(position);
        int parentPosition = position;
        // A fresh file adapter is built on each bind with this row's position, so onFileClick
        // receives the index of the row the file belongs to.
        FileListAdapter fileListAdapter = new FileListAdapter(context,
                model.getCommonFileModelList(),
                false,
                parentPosition);
        // Routes file clicks from this row's strip back to onFileClick.
        fileListAdapter.listener = this;
        RecyclerView recyclerView = holder.binding.recyclerView;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "holder.cardAddFacultyEdu…nding!!.recycleViewImages");
        recyclerView.setAdapter(fileListAdapter);
        recyclerView = holder.binding.recyclerView;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "holder.cardAddFacultyEdu…nding!!.recycleViewImages");
        // The attached files scroll sideways.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        ImageView imageView = holder.binding.secondImage;
        Intrinsics.checkExpressionValueIsNotNull(imageView, "holder.cardAddFacultyEdu…ng!!.imageViewAddEucation");
        // The three image buttons carry the bound position as their tag; it is reset on every bind
        // because a recycled holder may have held another position.
        imageView.setTag(position);
        imageView = holder.binding.firstImage;
        Intrinsics.checkExpressionValueIsNotNull(imageView, "holder.cardAddFacultyEdu…ding!!.imageViewAddDegree");
        imageView.setTag(position);
        imageView = holder.binding.thirdImage;
        Intrinsics.checkExpressionValueIsNotNull(imageView, "holder.cardAddFacultyEdu…ding!!.imageViewAddStream");
        imageView.setTag(position);
        // Only the last card shows add-more; every card shows remove here. With three rows, rows 0
        // and 1 show remove only, and row 2 shows both.
        if (position == facultyEducationExeperienceList.size() - 1) {
            imageView = holder.binding.fifthImage;
            Intrinsics.checkExpressionValueIsNotNull(imageView, "holder.cardAddFacultyEdu…DetailsBinding!!.ivRemove");
            imageView.setVisibility(View.VISIBLE);
            imageView = holder.binding.fourthImage;
            Intrinsics.checkExpressionValueIsNotNull(imageView, "holder.cardAddFacultyEdu…etailsBinding!!.ivAddMore");
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView = holder.binding.fifthImage;
            Intrinsics.checkExpressionValueIsNotNull(imageView, "holder.cardAddFacultyEdu…DetailsBinding!!.ivRemove");
            imageView.setVisibility(View.VISIBLE);
            imageView = holder.binding.fourthImage;
            Intrinsics.checkExpressionValueIsNotNull(imageView, "holder.cardAddFacultyEdu…etailsBinding!!.ivAddMore");
            imageView.setVisibility(View.GONE);
        }

        // A single remaining row hides remove, so the list cannot be emptied from the cards.
        if (getItemCount() == 1) {
            imageView = holder.binding.fifthImage;
            Intrinsics.checkExpressionValueIsNotNull(imageView, "holder.cardAddFacultyEdu…DetailsBinding!!.ivRemove");
            imageView.setVisibility(View.GONE);
        }
        // Runs after the position-based rules so that read-only mode overrides them and hides both
        // controls.
        if (readOnly) {
            imageView = holder.binding.fifthImage;
            Intrinsics.checkExpressionValueIsNotNull(imageView, "holder.cardAddFacultyEdu…DetailsBinding!!.ivRemove");
            imageView.setVisibility(View.GONE);
            imageView = holder.binding.fourthImage;
            Intrinsics.checkExpressionValueIsNotNull(imageView, "holder.cardAddFacultyEdu…etailsBinding!!.ivAddMore");
            imageView.setVisibility(View.GONE);
        }

        FacultyEducationDetailModel detail = model.getFacultyEducationExeperience();
        // Every read of the detail model goes through this null check; a row without a detail
        // model throws a NullPointerException.
        if (detail == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        String completedPursuing = detail.getCompletedPursuing();
        RadioButton radioButton;
        String radioString;
        // Case-insensitive match. Any other value, including null, checks the pursuing button
        // instead.
        if (StringsKt.equals(completedPursuing, "Completed", true)) {
            radioButton = holder.binding.firstRadio;
            radioString = "holder.cardAddFacultyEdu…ng!!.radioButtonCompleted";
        } else {
            radioButton = holder.binding.secondRadio;
            radioString = "holder.cardAddFacultyEdu…ing!!.radioButtonPursuing";
        }

        Intrinsics.checkExpressionValueIsNotNull(radioButton, radioString);
        radioButton.setChecked(true);
        TextWatcher instituteTextWatcher = holder.getInstituteTextWatcher();
        EditText instituteField = holder.binding.editText;
        // The watcher is detached before setText and reattached after it, so writing the stored
        // name does not reach the watcher.
        instituteField.removeTextChangedListener(instituteTextWatcher);
        detail = model.getFacultyEducationExeperience();
        if (detail == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        String instituteName = detail.getInstituteName();
        // A null or empty stored name clears the field instead of leaving the previous row's text.
        holder.binding.editText.setText(TextUtils.isEmpty(instituteName) ? "" : instituteName);
        instituteField = holder.binding.editText;
        instituteField.addTextChangedListener(instituteTextWatcher);
        // Sets all four spinner listeners to null, so the adapter swaps and setSelection calls
        // below happen with no listener attached.
        this.setSpinnerListeners(holder, null);
        Spinner spinner = holder.binding.secondSpinner;
        Intrinsics.checkExpressionValueIsNotNull(spinner, "holder.cardAddFacultyEdu…g!!.spinnerEducationLevel");
        this.bindSpinnerAdapter(spinner, commonEducationList);
        spinner = holder.binding.firstSpinner;
        Intrinsics.checkExpressionValueIsNotNull(spinner, "holder.cardAddFacultyEdu…lsBinding!!.spinnerDegree");
        // Degree and stream choices come from the row's own lists, while education level and year
        // use the adapter-wide lists.
        this.bindSpinnerAdapter(spinner, facultyEducationExeperienceList.get(position).getSpinnerDegreeLevelList());
        spinner = holder.binding.thirdSpinner;
        Intrinsics.checkExpressionValueIsNotNull(spinner, "holder.cardAddFacultyEdu…lsBinding!!.spinnerStream");
        this.bindSpinnerAdapter(spinner, facultyEducationExeperienceList.get(position).getSpinnerStreamLevelList());
        spinner = holder.binding.fourthSpinner;
        Intrinsics.checkExpressionValueIsNotNull(spinner, "holder.cardAddFacultyEdu…!.spinnerYearOfCompletion");
        this.bindSpinnerAdapter(spinner, commonYearOfCompletion);

        FacultyEducationDetailModel educationDetail = model.getFacultyEducationExeperience();
        if (educationDetail == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        TextView label;
        String textValue;
        // A positive id selects its matching index and shows the stored name. For example, with
        // list ids 10, 20 and 30, id 20 selects index 1 and the label shows the name saved for it.
        // Otherwise the spinner selection is taken from the raw id and the label shows the prompt
        // string.
        if (educationDetail.getEducationlevelID() > 0) {
            spinner = holder.binding.secondSpinner;
            detail = model.getFacultyEducationExeperience();
            if (detail == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // indexOfId returns the list size for an id that is not found, so the stored id must
            // be present in the list.
            spinner.setSelection(this.indexOfId(detail.getEducationlevelID(), this.commonEducationList));
            label = holder.binding.secondLabel;
            Intrinsics.checkExpressionValueIsNotNull(label, "holder.cardAddFacultyEdu….txtspinnerEducationLevel");
            detail = facultyEducationExeperienceList.get(position).getFacultyEducationExeperience();
            if (detail == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            textValue = detail.getEducationLevelName();
        } else {
            spinner = holder.binding.secondSpinner;
            detail = model.getFacultyEducationExeperience();
            if (detail == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // Reached only when the id is zero or less; that value is passed to setSelection as
            // is.
            spinner.setSelection(detail.getEducationlevelID());
            label = holder.binding.secondLabel;
            Intrinsics.checkExpressionValueIsNotNull(label, "holder.cardAddFacultyEdu….txtspinnerEducationLevel");
            textValue = BindingUtils.getString(R.string.selectEducationLevel);
        }

        label.setText(textValue);
        detail = model.getFacultyEducationExeperience();
        if (detail == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        if (detail.getDegreeID() > 0) {
            spinner = holder.binding.firstSpinner;
            detail = model.getFacultyEducationExeperience();
            if (detail == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            spinner.setSelection(this.indexOfId(detail.getDegreeID(), model.getSpinnerDegreeLevelList()));
            label = holder.binding.firstLabel;
            Intrinsics.checkExpressionValueIsNotNull(label, "holder.cardAddFacultyEdu…inding!!.txtspinnerDegree");
            detail = facultyEducationExeperienceList.get(position).getFacultyEducationExeperience();
            if (detail == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            textValue = detail.getDegreeName();
        } else {
            spinner = holder.binding.firstSpinner;
            detail = model.getFacultyEducationExeperience();
            if (detail == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            spinner.setSelection(detail.getDegreeID());
            label = holder.binding.firstLabel;
            Intrinsics.checkExpressionValueIsNotNull(label, "holder.cardAddFacultyEdu…inding!!.txtspinnerDegree");
            textValue = BindingUtils.getString(R.string.selectDegree);
        }

        label.setText(textValue);
        detail = model.getFacultyEducationExeperience();
        if (detail == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        if (detail.getStreamID() > 0) {
            spinner = holder.binding.thirdSpinner;
            detail = model.getFacultyEducationExeperience();
            if (detail == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            spinner.setSelection(this.indexOfId(detail.getStreamID(), model.getSpinnerStreamLevelList()));
            label = holder.binding.thirdLabel;
            Intrinsics.checkExpressionValueIsNotNull(label, "holder.cardAddFacultyEdu…inding!!.txtspinnerStream");
            detail = facultyEducationExeperienceList.get(position).getFacultyEducationExeperience();
            if (detail == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            label.setText(detail.getStreamName());
        } else {
            spinner = holder.binding.thirdSpinner;
            detail = model.getFacultyEducationExeperience();
            if (detail == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            spinner.setSelection(detail.getStreamID());
            GeneratedOutlineSupport.setText(holder.binding.thirdLabel, "holder.cardAddFacultyEdu…inding!!.txtspinnerStream", R.string.selectStream);
        }

        detail = model.getFacultyEducationExeperience();
        if (detail == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // The year label shows the stored number itself as text through String.valueOf, not a name
        // from the list.
        if (detail.getYearOFCompletion() > 0) {
            spinner = holder.binding.fourthSpinner;
            detail = model.getFacultyEducationExeperience();
            if (detail == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            spinner.setSelection(this.indexOfId(detail.getYearOFCompletion(), commonYearOfCompletion));
            label = holder.binding.fourthLabel;
            Intrinsics.checkExpressionValueIsNotNull(label, "holder.cardAddFacultyEdu…xtspinnerYearOfCompletion");
            detail = model.getFacultyEducationExeperience();
            if (detail == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            textValue = String.valueOf(detail.getYearOFCompletion());
        } else {
            spinner = holder.binding.fourthSpinner;
            detail = model.getFacultyEducationExeperience();
            if (detail == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            spinner.setSelection(detail.getYearOFCompletion());
            label = holder.binding.fourthLabel;
            Intrinsics.checkExpressionValueIsNotNull(label, "holder.cardAddFacultyEdu…xtspinnerYearOfCompletion");
            textValue = BindingUtils.getString(R.string.selectYear);
        }

        label.setText(textValue);
        spinner = holder.binding.fourthSpinner;
        // Queues the holder's deferred work on the year spinner's message queue, to run 100 ms
        // after this bind finishes.
        DeferredBindRunnable deferredBindRunnable = new DeferredBindRunnable(this, holder);
        long delayMillis = 100;
        spinner.postDelayed(deferredBindRunnable, delayMillis);
    }

    /**
     * Applies one listener, or null, to all four spinners of the holder. onBindViewHolder passes
     * null before it changes adapters and selections.
     */
    public final void setSpinnerListeners(@NotNull EducationViewHolder holder, AdapterView.OnItemSelectedListener listener) {
        AddEditFormBinding binding = holder.binding;
        Spinner spinner = binding.secondSpinner;
        Intrinsics.checkExpressionValueIsNotNull(spinner, "holder.cardAddFacultyEdu…g!!.spinnerEducationLevel");
        spinner.setOnItemSelectedListener(listener);
        spinner = binding.firstSpinner;
        Intrinsics.checkExpressionValueIsNotNull(spinner, "holder.cardAddFacultyEdu…lsBinding!!.spinnerDegree");
        spinner.setOnItemSelectedListener(listener);
        spinner = binding.thirdSpinner;
        Intrinsics.checkExpressionValueIsNotNull(spinner, "holder.cardAddFacultyEdu…lsBinding!!.spinnerStream");
        spinner.setOnItemSelectedListener(listener);
        spinner = binding.fourthSpinner;
        Intrinsics.checkExpressionValueIsNotNull(spinner, "holder.cardAddFacultyEdu…!.spinnerYearOfCompletion");
        spinner.setOnItemSelectedListener(listener);
    }

    // Returns the list size when no entry has the given id
    public final int indexOfId(int value, ArrayList<CommonSpinnerModel> commonList) {
        // Linear scan that returns the first match. With duplicate ids the earlier one wins; for
        // example, ids 10, 20 and 20 with value 20 give 1.
        int index = 0;
        Iterator<CommonSpinnerModel> iterator = commonList.iterator();

        while (iterator.hasNext()) {
            CommonSpinnerModel item = iterator.next();
            if (value == item.getId()) {
                return index;
            }
            ++index;
        }

        return index;
    }

    /**
     * Builds a new SpinnerAdapter over the given list on each call, so each bind replaces whatever
     * adapter a recycled spinner held.
     */
    public final void bindSpinnerAdapter(@NotNull Spinner spinner, ArrayList<CommonSpinnerModel> commonList) {
        Intrinsics.checkParameterIsNotNull(spinner, "spinner");
        Intrinsics.checkParameterIsNotNull(commonList, "commonList");
        BaseAdapter spinnerAdapter = new SpinnerAdapter(context, commonList);
        spinner.setAdapter(spinnerAdapter);
        spinnerAdapter.notifyDataSetChanged();
    }

    /**
     * Shows a non-cancelable message dialog. It cannot be closed by back or by an outside tap.
     */
    public final void showErrorDialog(@org.jetbrains.annotations.Nullable String error) {
        try {
            AlertDialogFragment errorDialog = new AlertDialogFragment(context, null, error, true, null);
            errorDialog.setCancelable(false);
            errorDialog.setCanceledOnTouchOutside(false);
            errorDialog.message = error;
            errorDialog.show();
            // The dismiss callback wraps the same dialog instance and is assigned after show().
            errorDialog.callback = new DismissCallback(errorDialog);
        } catch (Exception e) {
            // Any exception while building or showing the dialog is reported and then swallowed,
            // so the caller continues.
            CrashReporter.report(e, e);
        }
    }

    /**
     * Replaces the model at position and rebinds only that card. position must be within the list,
     * or ArrayList.set throws IndexOutOfBoundsException.
     */
    public final void updateEntry(int position, @NotNull FacultyEducationExeperienceModel facultyEducationExeperienceModel) {
        Intrinsics.checkParameterIsNotNull(facultyEducationExeperienceModel, "facultyEducationExeperienceModel");

        facultyEducationExeperienceList.set(position, facultyEducationExeperienceModel);
        notifyItemRangeChanged(position, 1);
    }

    /**
     * Inflates the education card layout and wraps it in a holder; all per-view listeners are
     * created once there, not in onBindViewHolder.
     */
    @Override
    public EducationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        int layoutId = R.layout.card_add_faculty_educational_details;
        View view = GeneratedOutlineSupport.inflate(parent, layoutId, null, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        return new EducationViewHolder(view);
    }

    /**
     * Card count follows the backing list directly, which the single-row rule in onBindViewHolder
     * relies on.
     */
    @Override
    public int getItemCount() {
        return facultyEducationExeperienceList.size();
    }

    /**
     * Zero and negatives both fail. For example, value 0 shows errorMessage in the dialog and
     * returns false, while value 3 returns true with no dialog.
     */
    public final boolean validatePositiveOrShowError(int value, String errorMessage) {
        boolean isValid = value > 0;
        if (!isValid) {
            showErrorDialog(errorMessage);
        }
        return isValid;
    }

    /**
     * Inner class, so each holder reaches the adapter's list, lists and callbacks through the
     * enclosing instance.
     */
    public final class EducationViewHolder extends RecyclerView.ViewHolder {
        /**
         * One listener instance serves all four spinners of this card and is kept on the holder
         * after the constructor.
         */
        public AdapterView.OnItemSelectedListener spinnerItemListener;
        public RadioGroup.OnCheckedChangeListener checkedChangeListener;
        public AddEditFormBinding binding;
        /**
         * Kept so onBindViewHolder can remove and re-add this exact watcher around its setText
         * call.
         */
        public TextWatcher instituteTextWatcher;
        // The listeners built for this row reach the list and its callbacks through this.
        public final FacultyEducationEditorAdapter adapter = FacultyEducationEditorAdapter.this;

        /**
         * onBindViewHolder reads this to detach and reattach the watcher.
         */
        public final TextWatcher getInstituteTextWatcher() {
            return this.instituteTextWatcher;
        }

        public EducationViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");

            // Binds the data-binding object to the inflated card; every view access in this class
            // goes through it.
            binding = (AddEditFormBinding) DataBindingUtil.bind(itemView);

            // The institute field drops characters rejected by ExcludedCharFilter and caps input
            // at 150 characters.
            InputFilter[] filterForSpecialCharacters = new InputFilter[]{new ExcludedCharFilter(), new InputFilter.LengthFilter(150)};
            EditText instituteEditText = binding.editText;
            Intrinsics.checkExpressionValueIsNotNull(instituteEditText, "cardAddFacultyEducationa….editTextCollegeInstitute");
            instituteEditText.setFilters(filterForSpecialCharacters);

            // Each clickable image and the submit button get an EducationClickListener built with
            // a distinct int and this holder.
            ImageView image = binding.fourthImage;
            image.setOnClickListener(new EducationClickListener(3, this));
            image = binding.secondImage;
            image.setOnClickListener(new EducationClickListener(4, this));
            image = binding.firstImage;
            image.setOnClickListener(new EducationClickListener(5, this));
            image = binding.thirdImage;
            image.setOnClickListener(new EducationClickListener(6, this));
            image = binding.fifthImage;
            image.setOnClickListener(new EducationClickListener(7, this));
            binding.submitButton.setOnClickListener(new EducationClickListener(8, this));
            // Attached here once, while onBindViewHolder later sets the same spinners' listeners
            // to null through setSpinnerListeners.
            spinnerItemListener = (AdapterView.OnItemSelectedListener) (new EducationSpinnerListener(this));
            Spinner spinner = binding.secondSpinner;
            Intrinsics.checkExpressionValueIsNotNull(spinner, "cardAddFacultyEducationa…g!!.spinnerEducationLevel");
            spinner.setOnItemSelectedListener(spinnerItemListener);
            spinner = binding.firstSpinner;
            Intrinsics.checkExpressionValueIsNotNull(spinner, "cardAddFacultyEducationa…lsBinding!!.spinnerDegree");
            spinner.setOnItemSelectedListener(spinnerItemListener);
            spinner = binding.thirdSpinner;
            Intrinsics.checkExpressionValueIsNotNull(spinner, "cardAddFacultyEducationa…lsBinding!!.spinnerStream");
            spinner.setOnItemSelectedListener(spinnerItemListener);
            spinner = binding.fourthSpinner;
            Intrinsics.checkExpressionValueIsNotNull(spinner, "cardAddFacultyEducationa…!.spinnerYearOfCompletion");
            spinner.setOnItemSelectedListener(spinnerItemListener);
            // The radio group gets a RadioCheckedListener built with this holder.
            checkedChangeListener = (RadioGroup.OnCheckedChangeListener) (new RadioCheckedListener(this));
            RadioGroup radioGroup = binding.radioGroup;
            radioGroup.setOnCheckedChangeListener(checkedChangeListener);

            // Each spinner label gets its own EducationClickListener, each with a different int.
            TextView label = binding.secondLabel;
            label.setOnClickListener(new EducationClickListener(9, this));

            label = binding.thirdLabel;
            label.setOnClickListener(new EducationClickListener(0, this));

            label = binding.firstLabel;
            label.setOnClickListener(new EducationClickListener(1, this));

            label = binding.fourthLabel;
            label.setOnClickListener(new EducationClickListener(2, this));

            // Added once here. onBindViewHolder keeps exactly this one watcher on the field by
            // removing it before setText and adding it back after.
            instituteTextWatcher = new InstituteNameWatcher(this);
            EditText instituteField = binding.editText;
            instituteField.addTextChangedListener(instituteTextWatcher);
        }


    }

    /**
     * Three constants with ordinals EDUCATION 0, DEGREE 1 and STREAM 2.
     */
    public enum EducationField {
        EDUCATION,
        DEGREE,
        STREAM
    }
}
