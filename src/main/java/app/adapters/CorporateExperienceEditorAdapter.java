/*
 * A RecyclerView adapter that shows one editable card for each corporate experience entry and
 * writes the user's edits back into the same list. onBindViewHolder fills a card from its model
 * entry and sets which add and remove icons show. The inner view holder is wired up once, when it
 * is created. It then pushes organization name, responsibilities, designation and picked dates
 * into experienceList, at its current adapter position. All holders share the formattedFromDate
 * and formattedToDate fields, so creating a holder, binding in editable mode and picking a date
 * each overwrite them for every card.
 */
package app.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.ViewIds;
import app.databinding2.AddEditFacultyExperienceBinding;
import app.util.DateUtils;
import app.util.ExcludedCharFilter;
import kotlin.text.StringsKt;
import in.privevex.activities.FacultyCorporateExperienceActivity;
import in.privevex.management.R;
import in.privevex.models.CorporateExperienceModel;
import in.privevex.models.SpinnerItemModel;
import unnamed.CorporateExperienceCardClickListener;

import java.util.ArrayList;
import app.binding.BindingUtils;

public final class CorporateExperienceEditorAdapter extends RecyclerView.Adapter {

    /**
     * Used to inflate card layouts, to build each card's designation spinner adapter and to show
     * toasts.
     */
    public Context context;
    /**
     * Cards read from this list and write back into it by adapter position, and getItemCount
     * returns its size. The reference is kept as given, so changes the caller makes to the list
     * show up here.
     */
    public ArrayList<CorporateExperienceModel> experienceList;
    /**
     * Shared by all cards. It is reset to today when a holder is created, overwritten when binding
     * in editable mode, and set from the from-date picker.
     */
    public String formattedFromDate;
    /**
     * Shared by all cards in the same way as formattedFromDate, and set from the to-date picker
     * only when a from date is already present.
     */
    public String formattedToDate;
    /**
     * Spinner entries. An entry's index here is its spinner position, and findDesignationPosition
     * maps an item type id to that index.
     */
    public ArrayList<SpinnerItemModel> designationList;
    public FacultyCorporateExperienceActivity listener;
    /**
     * When true, binding reformats both dates to MM-dd-yyyy and hides the add-more and remove
     * icons on every card.
     */
    public boolean editable;

    public CorporateExperienceEditorAdapter(final Context context, final ArrayList<CorporateExperienceModel> coprorateExpList, final ArrayList<SpinnerItemModel> mDesignationList, final FacultyCorporateExperienceActivity listener, final boolean editable) {
        this.context = context;
        this.experienceList = coprorateExpList;
        this.designationList = mDesignationList;
        this.listener = listener;
        this.editable = editable;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // This cast holds because onCreateViewHolder only creates ExperienceViewHolder instances.
        ExperienceViewHolder holder = (ExperienceViewHolder) viewHolder;
        final CorporateExperienceModel currentExperience = this.experienceList.get(position);
        AutoCompleteTextView collegeName = ((AutoCompleteTextView) holder.binding.cardView.findViewById(ViewIds.atCollegeName));
        collegeName.setText(currentExperience.getOrganizationName(), TextView.BufferType.EDITABLE);
        // An id with no match falls back to position 0, so the spinner and label show the first
        // entry. The get on the next lines needs designationList to be non-empty.
        final int designationPosition = this.findDesignationPosition(currentExperience.getDesignationID());
        Spinner designationSpinner = ((Spinner) holder.binding.cardView.findViewById(ViewIds.spinnerDesignation));
        // The holder listens on this spinner, so the selection change can reach onItemSelected and
        // write the designation back into the model.
        designationSpinner.setSelection(designationPosition);
        TextView tvDesignation;
        tvDesignation = ((TextView) holder.binding.cardView.findViewById(ViewIds.tvDesignation));
        tvDesignation.setText(this.designationList.get(designationPosition).getItemType());
        // A single space stands for a date that has not been entered
        String toDateText;
        toDateText = " ";
        // An empty from date becomes the single-space placeholder, which the date picker logic
        // treats as not set.
        if (currentExperience.getFromDate().length() > 0) {
            ((EditText) holder.binding.cardView.findViewById(ViewIds.etFromDate)).setText(currentExperience.getFromDate(), TextView.BufferType.EDITABLE);
        } else {
            ((EditText) holder.binding.cardView.findViewById(ViewIds.etFromDate))
                    .setText(" ", TextView.BufferType.EDITABLE);
        }
        EditText toDateField;
        // The to date starts as the placeholder and is replaced only when the model has a
        // non-empty value.
        if (currentExperience.getTodate().length() > 0) {
            toDateField = ((EditText) holder.binding.cardView.findViewById(ViewIds.etToDate));
            toDateText = currentExperience.getTodate();
        } else {
            toDateField = ((EditText) holder.binding.cardView.findViewById(ViewIds.etToDate));
        }
        toDateField.setText(toDateText, TextView.BufferType.EDITABLE);
        ((EditText) holder.binding.cardView.findViewById(ViewIds.etResponsibilitites)).setText(currentExperience.getKeyresponsibility(), TextView.BufferType.EDITABLE);
        ((EditText) holder.binding.cardView.findViewById(ViewIds.etToDate)).setError(null);
        // Both icons are reset on every bind, because a recycled card keeps the visibility it had
        // before.
        ImageView remove = holder.binding.cardView.findViewById(ViewIds.ivRemove);
        remove.setVisibility(View.VISIBLE);
        ImageView ivAddMore = holder.binding.cardView.findViewById(ViewIds.ivAddMore);
        ivAddMore.setVisibility(View.GONE);
        // Only the last card shows add-more and takes focus. For example, with three entries only
        // position 2 does.
        if (position == this.experienceList.size() - 1) {
            ivAddMore = holder.binding.cardView.findViewById(ViewIds.ivAddMore);
            ivAddMore.setVisibility(View.VISIBLE);
            ((AutoCompleteTextView) holder.binding.cardView.findViewById(ViewIds.atCollegeName)).requestFocus();
        }
        // With exactly one entry the remove icon is hidden and add-more is shown.
        if (this.experienceList.size() == 1) {
            ivAddMore = holder.binding.cardView.findViewById(ViewIds.ivRemove);
            ivAddMore.setVisibility(View.GONE);
            ivAddMore = holder.binding.cardView.findViewById(ViewIds.ivAddMore);
            ivAddMore.setVisibility(View.VISIBLE);
            ((AutoCompleteTextView) holder.binding.cardView.findViewById(ViewIds.atCollegeName)).requestFocus();
        }
        // Editable mode rewrites the name, dates and responsibilities, turning each date from
        // yyyy-MM-dd'T'HH:mm:ss into MM-dd-yyyy. It also overwrites the shared formatted dates, so
        // the card bound last sets their values.
        if (this.editable) {
            this.formattedFromDate = DateUtils.reformatDate(currentExperience.getFromDate(), "yyyy-MM-dd'T'HH:mm:ss", "MM-dd-yyyy");
            this.formattedToDate = DateUtils.reformatDate(currentExperience.getTodate(), "yyyy-MM-dd'T'HH:mm:ss", "MM-dd-yyyy");
            ((AutoCompleteTextView) holder.binding.cardView.findViewById(ViewIds.atCollegeName)).setText(currentExperience.getOrganizationName(), TextView.BufferType.EDITABLE);
            ((EditText) holder.binding.cardView.findViewById(ViewIds.etFromDate)).setText(DateUtils.reformatDate(currentExperience.getFromDate(), "yyyy-MM-dd'T'HH:mm:ss", "MM-dd-yyyy"), TextView.BufferType.EDITABLE);
            ((EditText) holder.binding.cardView.findViewById(ViewIds.etToDate)).setText(DateUtils.reformatDate(currentExperience.getTodate(), "yyyy-MM-dd'T'HH:mm:ss", "MM-dd-yyyy"), TextView.BufferType.EDITABLE);
            ((EditText) holder.binding.cardView.findViewById(ViewIds.etResponsibilitites)).setText(currentExperience.getKeyresponsibility(), TextView.BufferType.EDITABLE);
            // This overrides the icon choices made above, so in editable mode no card shows
            // add-more or remove.
            remove = holder.binding.cardView.findViewById(ViewIds.ivRemove);
            remove.setVisibility(View.GONE);
            ivAddMore = holder.binding.cardView.findViewById(ViewIds.ivAddMore);
            ivAddMore.setVisibility(View.GONE);

            AutoCompleteTextView nameInput = holder.binding.autoCompleteInput;
            // The caret goes after the bound text, so typing appends to it instead of starting at
            // the front.
            this.moveCursorToEnd(nameInput);
            EditText responsibilityInput = holder.binding.descriptionInput;
            this.moveCursorToEnd(responsibilityInput);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        final View view = LayoutInflater.from(this.context).inflate(R.layout.card_add_edit_faculty_experience, parent, false);
        return new ExperienceViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.experienceList.size();
    }

    public final void moveCursorToEnd(EditText editText) {
        // Setting the selection to the text length places the caret after the last character, and
        // on empty text it is placed at 0.
        editText.setSelection(editText.getText().length());
    }

    public final void setFormattedFromDate(String fromDate) {
        this.formattedFromDate = fromDate;
    }

    public final void setFormattedToDate(String toDate) {
        this.formattedToDate = toDate;
    }

    /**
     * A linear scan returns the first index whose item type id matches. If none matches, or the
     * list is empty, it returns 0. For example, ids [0, 5, 9] give 2 for id 9 and 0 for id 7.
     */
    public final int findDesignationPosition(int id) {
        int len = this.designationList.size();

        for (int index = 0; index < len; ++index) {
            if (this.designationList.get(index).getItemTypeId() == id) {
                return index;
            }
        }

        return 0;
    }

    /**
     * An inner class, so it can reach the adapter's lists and shared date fields. One instance
     * acts as both the spinner listener and the text watcher for its own card.
     */
    public final class ExperienceViewHolder extends RecyclerView.ViewHolder implements AdapterView.OnItemSelectedListener, TextWatcher {

        /**
         * Picker ids 1 and 2 come back through onDateSet and decide whether the from branch or the
         * to branch of onDateSelected runs.
         */
        public final int fromPickerId;
        public final int toPickerId;
        /**
         * The name is capped at 100 characters and responsibilities at 2000 by the length filters
         * below.
         */
        public final int nameMaxLength;
        public final int responsibilityMaxLength;
        public AddEditFacultyExperienceBinding binding;

        public ExperienceViewHolder(View itemView) {
            super(itemView);
            this.fromPickerId = 1;
            this.toPickerId = 2;
            this.nameMaxLength = 100;
            this.responsibilityMaxLength = 2000;
            this.binding = AddEditFacultyExperienceBinding.bind(itemView);
            DateUtils.getCalendarNow();
            // Each new holder resets the adapter-wide formatted dates to today, which affects
            // every card and not just this one.
            setFormattedFromDate(DateUtils.getCurrentDate());
            setFormattedToDate(DateUtils.getCurrentDate());
            // Android applies input filters in array order, so ExcludedCharFilter runs before the
            // length cap.
            InputFilter[] filters = new InputFilter[]{new ExcludedCharFilter(), new InputFilter.LengthFilter(this.nameMaxLength)};
            AutoCompleteTextView collegeName;
            collegeName = ((AutoCompleteTextView) this.binding.cardView.findViewById(ViewIds.atCollegeName));
            collegeName.setFilters(filters);
            InputFilter[] filterDescription = new InputFilter[]{new ExcludedCharFilter(), new InputFilter.LengthFilter(this.responsibilityMaxLength)};
            EditText responsibilities;
            responsibilities = ((EditText) this.binding.cardView.findViewById(ViewIds.etResponsibilitites));
            responsibilities.setFilters(filterDescription);
            ((EditText) this.binding.cardView.findViewById(ViewIds.etFromDate)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_calendar_gray, 0, 0, 0);
            EditText fromDate = ((EditText) this.binding.cardView.findViewById(ViewIds.etFromDate));
            fromDate.setCompoundDrawablePadding(10);
            ((EditText) this.binding.cardView.findViewById(ViewIds.etToDate)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_calendar_gray, 0, 0, 0);
            EditText toDate = ((EditText) this.binding.cardView.findViewById(ViewIds.etToDate));
            toDate.setCompoundDrawablePadding(10);
            TextInputLayout nameLayout = this.binding.secondInputLayout;
            // The hint is the organization name string with an asterisk appended.
            nameLayout.setHint(new StringBuilder().append(BindingUtils.getString(R.string.organizationName)).append("*").toString());
            // The type row and its add image are hidden on these cards.
            RelativeLayout typeLayout = ((RelativeLayout) this.binding.cardView.findViewById(ViewIds.rlType));
            typeLayout.setVisibility(View.GONE);
            ImageView addCollegeType = ((ImageView) this.binding.cardView.findViewById(ViewIds.imgAddCollegeType));
            addCollegeType.setVisibility(View.GONE);
            Spinner designationSpinner = this.binding.secondSpinner;
            // setSelection calls made in bind can also reach onItemSelected through this
            // registration.
            designationSpinner.setOnItemSelectedListener(this);
            AutoCompleteTextView watchedName;
            watchedName = ((AutoCompleteTextView) this.binding.cardView.findViewById(ViewIds.atCollegeName));
            // One watcher serves both the name field and the responsibilities field, and
            // afterTextChanged works out which one fired. setText during binding fires it as well.
            watchedName.addTextChangedListener(this);
            ((EditText) this.binding.cardView.findViewById(ViewIds.etResponsibilitites)).addTextChangedListener(this);
            // Any exception while building the spinner adapter is printed, and the spinner is then
            // left without this adapter.
            try {
                BaseAdapter adapter = new CourseSpinnerAdapter(CorporateExperienceEditorAdapter.this.context, CorporateExperienceEditorAdapter.this.designationList);
                Spinner spinner = this.binding.secondSpinner;
                spinner.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
            ((ImageView) this.binding.cardView.findViewById(ViewIds.ivAddMore)).setOnClickListener(new CorporateExperienceCardClickListener(0, this));
            this.binding.rightIcon.setOnClickListener(new CorporateExperienceCardClickListener(1, this));
            ((ImageView) this.binding.cardView.findViewById(ViewIds.ivRemove))
                    .setOnClickListener(new CorporateExperienceCardClickListener(2, this));
            ((TextView) this.binding.cardView.findViewById(ViewIds.tvDesignation))
                    .setOnClickListener(new CorporateExperienceCardClickListener(3, this));
            ((EditText) this.binding.cardView.findViewById(ViewIds.etFromDate))
                    .setOnClickListener(new CorporateFromDateClickListener(this));
            ((EditText) this.binding.cardView.findViewById(ViewIds.etFromDate))
                    .setOnFocusChangeListener(new DateFocusListener(this));
            ((EditText) this.binding.cardView.findViewById(ViewIds.etToDate))
                    .setOnClickListener(new DateButtonClickListener(this));
            ((EditText) this.binding.cardView.findViewById(ViewIds.etToDate))
                    .setOnFocusChangeListener(new CorporateToDateFocusListener(this));
        }

        // Handles a date picked in the from or to picker, told apart by pickerId
        public static final void onDateSelected(ExperienceViewHolder holder, int year, int monthOfYear, int dayOfMonth, int pickerId) {
            // Dates are built as month, day, year, matching the argument order of formatDate.
            CorporateExperienceEditorAdapter adapter = holder.outerAdapter();
            // The fields come from this holder's card, and the model entry is looked up by
            // getAdapterPosition at the time of the pick.
            EditText fromDate = (EditText) holder.binding.cardView.findViewById(ViewIds.etFromDate);
            EditText toDate = (EditText) holder.binding.cardView.findViewById(ViewIds.etToDate);
            // From-date branch: the picked date is stored as the shared formatted from date before
            // any check is made.
            if (pickerId == holder.fromPickerId) {
                adapter.setFormattedFromDate(DateUtils.formatDate(monthOfYear, dayOfMonth, year));
                // A single space marks a date that has not been picked yet
                if (toDate.getText().length() > 0 && !StringsKt.contains(toDate.getText(), " ", false)) {
                    // A negative result from getDaysBetweenDates(from, to) counts as an invalid
                    // range.
                    if (DateUtils.getDaysBetweenDates(DateUtils.formatDate(monthOfYear, dayOfMonth, year), toDate.getText().toString()) < 0) {
                        // On an invalid range the picked from date is still shown and saved to the
                        // model, but with an error, and the method returns early.
                        fromDate.setText(adapter.formattedFromDate, TextView.BufferType.EDITABLE);
                        fromDate.setError(BindingUtils.getString(R.string.togreaterFrom));
                        adapter.experienceList.get(holder.getAdapterPosition()).setFromDate(String.valueOf(adapter.formattedFromDate));
                        return;
                    }
                    fromDate.setError(null);
                    toDate.setError(null);
                    fromDate.setText(adapter.formattedFromDate, TextView.BufferType.EDITABLE);
                    // On a valid range the shown to date is written back to the model as it is.
                    adapter.experienceList.get(holder.getAdapterPosition()).setTodate(toDate.getText().toString());
                } else {
                    fromDate.setText(adapter.formattedFromDate, TextView.BufferType.EDITABLE);
                }
                // Reached on every from-date path that does not return early, including when the
                // to date is empty or the placeholder.
                adapter.experienceList.get(holder.getAdapterPosition()).setFromDate(DateUtils.formatDate(monthOfYear, dayOfMonth, year));
            } else if (pickerId == holder.toPickerId) {
                // To-date branch: this runs only once the from field holds a real date. Otherwise
                // a toast is shown, and neither the model nor formattedToDate changes.
                if (fromDate.getText().length() > 0 && !StringsKt.contains(fromDate.getText(), " ", false)) {
                    adapter.setFormattedToDate(DateUtils.formatDate(monthOfYear, dayOfMonth, year));
                    // Same order check as the from branch, with the from field's text as the first
                    // argument.
                    if (DateUtils.getDaysBetweenDates(fromDate.getText().toString(), DateUtils.formatDate(monthOfYear, dayOfMonth, year)) < 0) {
                        toDate.setText(adapter.formattedToDate, TextView.BufferType.EDITABLE);
                        toDate.setError(BindingUtils.getString(R.string.fromLessTo));
                        // An out-of-order to date is still shown and saved, with an error, before
                        // returning.
                        adapter.experienceList.get(holder.getAdapterPosition()).setTodate(String.valueOf(adapter.formattedToDate));
                        return;
                    }
                    toDate.setError(null);
                    fromDate.setError(null);
                    toDate.setText(DateUtils.formatDate(monthOfYear, dayOfMonth, year), TextView.BufferType.EDITABLE);
                    // A valid range clears errors on both fields and stores both dates, keeping
                    // the entry consistent with the dates shown on this card.
                    adapter.experienceList.get(holder.getAdapterPosition()).setFromDate(fromDate.getText().toString());
                    adapter.experienceList.get(holder.getAdapterPosition()).setTodate(DateUtils.formatDate(monthOfYear, dayOfMonth, year));
                    return;
                }
                // Shown when the from field is empty or still holds the placeholder.
                Toast.makeText(adapter.context, BindingUtils.getString(R.string.select_from_date_first), Toast.LENGTH_LONG).show();
            }
        }

        /** The adapter, as the date listeners reach it (adapter, outer). */
        public final CorporateExperienceEditorAdapter adapter = CorporateExperienceEditorAdapter.this;
        /**
         * Refers to the same enclosing adapter as the field above it.
         */
        public final CorporateExperienceEditorAdapter outer = CorporateExperienceEditorAdapter.this;

        /**
         * Instance entry point that forwards to onDateSelected with this holder.
         */
        public final void onDateSet(int year, int monthOfYear, int dayOfMonth, int pickerId) {
            onDateSelected(this, year, monthOfYear, dayOfMonth, pickerId);
        }

        /**
         * Static form of onDateSet, taking the holder explicitly.
         */
        public static void onDateSet(ExperienceViewHolder holder, int year, int monthOfYear, int dayOfMonth, int pickerId) {
            onDateSelected(holder, year, monthOfYear, dayOfMonth, pickerId);
        }

        /**
         * This and the two static methods below all go through setMaxDate.
         */
        public final void setMaxDateFromPicker(DatePicker picker, boolean flag) {
            setMaxDate(picker, flag);
        }

        public static void configureDatePicker(ExperienceViewHolder holder, DatePicker picker, boolean flag) {
            holder.setMaxDate(picker, flag);
        }

        public static final void setPickerMaxDate(ExperienceViewHolder holder, DatePicker picker, boolean flag) {
            holder.setMaxDate(picker, flag);
        }

        /**
         * Today's date is taken as an MM-dd-yyyy string and parsed back to milliseconds, so dates
         * after today cannot be picked.
         */
        public final void setMaxDate(DatePicker picker, boolean flag) {
            String today = DateUtils.getCurrentDate();
            picker.setMaxDate(DateUtils.parseToMillis(today, "MM-dd-yyyy"));
        }

        /**
         * Runs after edits to either watched field and copies the new text into the model entry at
         * this holder's adapter position.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            AutoCompleteTextView collegeName;
            collegeName = ((AutoCompleteTextView) this.binding.cardView.findViewById(ViewIds.atCollegeName));
            int nameHash = collegeName.getText().hashCode();
            int editableHash;
            if (editable != null) {
                editableHash = editable.hashCode();
            } else {
                editableHash = 0;
            }

            // Both fields share this watcher; the editable instance tells which one changed
            if (collegeName.getText() == editable) {
                CorporateExperienceEditorAdapter.this.experienceList.get(this.getAdapterPosition()).setOrganizationName(editable.toString());
            } else {
                EditText responsibilities;
                responsibilities = ((EditText) this.binding.cardView.findViewById(ViewIds.etResponsibilitites));
                // The responsibilities field is matched by comparing hash codes, with a null
                // editable counted as 0.
                if (responsibilities.getText().hashCode() == (editable != null ?
                        editable.hashCode() : 0)) {

                    CorporateExperienceEditorAdapter.this.experienceList
                            .get(this.getAdapterPosition()).setKeyresponsibility(editable.toString());
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        /**
         * Fires on user picks and on setSelection calls. It updates the label and stores both the
         * designation name and id in the model.
         */
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            SpinnerItemModel currentDesignation = CorporateExperienceEditorAdapter.this.designationList.get(position);
            // For a nonzero id the position found is the first entry with that id, which is the
            // picked position when ids are unique.
            if (currentDesignation.getItemTypeId() != 0) {
                int designationPosition =
                        CorporateExperienceEditorAdapter.this.findDesignationPosition(currentDesignation.getItemTypeId());
                this.binding.secondSpinner.setSelection(designationPosition);
                TextView designationView;
                designationView = ((TextView) this.binding.cardView.findViewById(ViewIds.tvDesignation));
                designationView.setText(CorporateExperienceEditorAdapter.this.designationList.get(designationPosition).getItemType());
                CorporateExperienceEditorAdapter.this.experienceList.get(this.getAdapterPosition()).setDesignationName(String.valueOf(CorporateExperienceEditorAdapter.this.designationList.get(designationPosition).getItemType()));
                CorporateExperienceEditorAdapter.this.experienceList.get(this.getAdapterPosition()).setDesignationID(CorporateExperienceEditorAdapter.this.designationList.get(designationPosition).getItemTypeId());
            } else {
                // Here the id, which is 0, is passed as a position, so the spinner moves to the
                // first entry while the label and model take the picked entry's values.
                this.binding.secondSpinner.setSelection(currentDesignation.getItemTypeId());
                TextView designationView;
                designationView = ((TextView) this.binding.cardView.findViewById(ViewIds.tvDesignation));
                designationView.setText(currentDesignation.getItemType());
                CorporateExperienceEditorAdapter.this.experienceList.get(this.getAdapterPosition()).setDesignationName(currentDesignation.getItemType());
                CorporateExperienceEditorAdapter.this.experienceList.get(this.getAdapterPosition()).setDesignationID(currentDesignation.getItemTypeId());
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }

        /**
         * Gives the static onDateSelected a way to reach the enclosing adapter through a holder.
         */
        private CorporateExperienceEditorAdapter outerAdapter() {
            return CorporateExperienceEditorAdapter.this;
        }
    }
}
