/*
 * Hosts two rich-text editors, hot points on top and a teacher's note below, each with a
 * horizontal formatting toolbar inside an expandable panel. onAttach stores the context and takes
 * the activity as the save callback. onCreateView inflates the layout and gives both toolbars
 * their layout managers. onViewCreated fills the shared control list, restores editor HTML from
 * saved state and styles the editors. Each panel toggle collapses the other panel first. Link and
 * image URLs are entered through a small dialog, and validate hands both editors' HTML to the
 * callback.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.TextEditorAdapter;
import app.listeners.AllocationStepValidator;
import app.listeners.TextEditorListener;
import app.callbacks.SubmissionSaveCallback;
import app.databinding2.ExpandableRichEditorBinding;
import app.databinding2.TextInputBinding;
import in.privevex.management.R;
import in.privevex.models.TextEditorControlPojo;

import java.util.ArrayList;
import app.binding.BindingUtils;
import app.crash.CrashReporter;

public class HotPointsFragment extends Fragment implements TextEditorListener, AllocationStepValidator {
    /**
     * Set in onCreateView. The toggles, resize, dialog confirm, save and validate code all read
     * views through it, so they need the view to be created first.
     */
    public ExpandableRichEditorBinding binding;
    public int currentIndex = 0;
    /**
     * Toolbar adapter for the top editor, tagged "hotpoints" and rebuilt on each populateControls
     * call.
     */
    public TextEditorAdapter hotPointsAdapter;
    /**
     * Toolbar adapter for the bottom editor, tagged "teachersnote".
     */
    public TextEditorAdapter teacherNoteAdapter;
    /**
     * The thirteen formatting controls. populateControls replaces this list, and both adapters are
     * given it.
     */
    public ArrayList<TextEditorControlPojo> controls = new ArrayList<>();
    /**
     * Filled by addAll with the same control objects as controls, so changing a control object
     * through either list is seen through both.
     */
    public ArrayList<TextEditorControlPojo> controlsCopy = new ArrayList<>();
    /**
     * The hosting activity, cast in onAttach. A host that does not implement
     * SubmissionSaveCallback makes onAttach throw ClassCastException.
     */
    public SubmissionSaveCallback callback;
    /**
     * Stored in onAttach and used for the dialog, layout managers, drawables and adapters. It is
     * null before attach.
     */
    public Context context;

    /**
     * Adds a new LayoutMeasureListener to the bottom layout's view tree on each call, passing
     * whether the top control is active.
     */
    public static void observeLayout(HotPointsFragment fragment, boolean topControlActive) {
        ViewTreeObserver observer = fragment.binding.layoutBottom.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new LayoutMeasureListener(fragment, topControlActive));
    }

    /**
     * Toggles the top toolbar panel. If the bottom panel is open, it is collapsed and its toolbar
     * hidden first, so after the call the bottom panel is closed. Each toolbar's visibility
     * follows its panel. A new expansion listener is set on the top panel on every call.
     */
    public static void togglePanelOne(HotPointsFragment fragment) {
        fragment.binding.expandableTop.setOnExpansionUpdateListener(
                new ExpandableLayoutListener(fragment));
        // Example: with the top closed and the bottom open, the bottom collapses and hides its
        // toolbar, then the top expands and shows its toolbar.
        if(fragment.binding.expandableBottom.isExpanded()) {
            fragment.binding.expandableBottom.collapse();
            fragment.binding.recyclerViewBottom.setVisibility(View.GONE);
        }

        if(fragment.binding.expandableTop.isExpanded()) {
            fragment.binding.expandableTop.collapse();
            fragment.binding.recyclerViewTop.setVisibility(View.GONE);
        } else {
            fragment.binding.expandableTop.expand();
            fragment.binding.recyclerViewTop.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Mirror of togglePanelOne for the bottom panel: it closes the top panel first, then flips the
     * bottom one. Unlike togglePanelOne, it sets no expansion listener.
     */
    public static void togglePanelTwo(HotPointsFragment fragment) {
        if(fragment.binding.expandableTop.isExpanded()) {
            fragment.binding.expandableTop.collapse();
            fragment.binding.recyclerViewTop.setVisibility(View.GONE);
        }


        if(fragment.binding.expandableBottom.isExpanded()) {
            fragment.binding.expandableBottom.collapse();
            fragment.binding.recyclerViewBottom.setVisibility(View.GONE);
        } else {

            fragment.binding.expandableBottom.expand();
            fragment.binding.recyclerViewBottom.setVisibility(View.VISIBLE);
        }
    }


    public static int getCurrentIndex(HotPointsFragment fragment) {
        return fragment.currentIndex;
    }

    public static int setCurrentIndex(HotPointsFragment fragment, int value) {
        return fragment.currentIndex = value;
    }

    /**
     * Returns the field stored in onAttach, not Fragment.getContext(). It is null until the
     * fragment is attached.
     */
    public static Context getContext(HotPointsFragment fragment) {
        return fragment.context;
    }

    // Instance forms of the statics above, as the toggle and layout listeners call them.

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int value) {
        currentIndex = value;
    }

    public void observeLayout(boolean topControlActive) {
        observeLayout(this, topControlActive);
    }

    public void togglePanelOne() {
        togglePanelOne(this);
    }

    public void togglePanelTwo() {
        togglePanelTwo(this);
    }

    public void resizeEditors(int resizeHeight) {
        resizeEditors(this, resizeHeight);
    }

    public static void resizeEditors(HotPointsFragment fragment, int resizeHeight) {
        fragment.applyEditorHeight(resizeHeight);
    }


    /**
     * Shows an untitled dialog with one input for a URL. Back presses and outside touches cannot
     * close it. tvError, labelled with the strOk string, confirms through LinkConfirmListener with
     * requestType and type, and tvLabel dismisses the dialog. Any exception while building it is
     * reported rather than thrown.
     */
    public final void showLinkDialog(String hint, int requestType, String type) {
        try {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            final TextInputBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.dialog_other_exemption,
                    null,
                    false
            );

            dialog.setContentView(binding.getRoot());

            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            binding.tvHelper.setVisibility(View.GONE);
            binding.tvError.setText(BindingUtils.getString(R.string.strOk));
            binding.etInput.setHint(hint);

            // The filter caps input at 1000 characters. The counter is turned off, so its 1000
            // maximum is not displayed.
            InputFilter[] inputFilters = new InputFilter[1];
            inputFilters[0] = new InputFilter.LengthFilter(1000);
            binding.etInput.setFilters(inputFilters);

            binding.tilInput.setCounterEnabled(false);
            binding.tilInput.setCounterMaxLength(1000);

            binding.tvError.setOnClickListener(new LinkConfirmListener(this,
                    dialog, binding, requestType, type));

            binding.tvLabel.setOnClickListener(new DismissDialogListener(this, dialog));
            dialog.show();
        } catch (Exception ex) {
            CrashReporter.report(ex, ex);
        }
    }


    /**
     * The soft input mode applies to the whole activity window, so the window resizes for the
     * keyboard while this fragment is shown. context is already set here, since onAttach runs
     * before onCreateView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_set_lp_hot_points, container, false);

        // setHasFixedSize tells each RecyclerView that adapter changes do not alter its own size.
        binding.recyclerViewTop.setHasFixedSize(true);
        binding.recyclerViewTop.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false));

        binding.recyclerViewBottom.setHasFixedSize(true);
        binding.recyclerViewBottom.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false));
        return binding.getRoot();
    }

    /**
     * populateControls needs the binding made in onCreateView. Saved HTML, when present, is loaded
     * before the editors are styled and focused. An exception is reported and skips the rest of
     * the setup.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            populateControls();
            binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.ic_description), null,
                    null, null
            );
            binding.titleText.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.drawable.ic_description), null,
                    null, null
            );

            // savedInstanceState is null on first creation. After recreation it carries the two
            // keys onSaveInstanceState wrote.
            if (savedInstanceState != null) {
                binding.richEditorTop.setHtml(savedInstanceState.getString("hot_points"));
                binding.richEditorBottom.setHtml(savedInstanceState.getString("teacher_note"));
            }

            binding.titleText.setOnClickListener(new ExpandToggleListener(this));
            binding.subtitleText.setOnClickListener(new CollapseToggleListener(this));

            // The teacher-note editor is set up last, so its focusEditor call is the final focus
            // request.
            setupHotPointsEditor();
            setupTeacherNoteEditor();
        } catch (Exception ex) {
            CrashReporter.report(ex, ex);
        }
    }

    /**
     * Builds thirteen toolbar controls with ids 1 to 13 in the order listed, then gives the same
     * list to two new adapters. An exception is reported, and any adapter not yet set stays as it
     * was.
     */
    public final void populateControls() {
        try {
            // Fresh lists are made on each call, so calling again does not append a second set of
            // controls.
            controls = new ArrayList<>();
            controlsCopy = new ArrayList<>();

            TextEditorControlPojo controlPojo = new TextEditorControlPojo();
            controlPojo.setControlId(1);
            controlPojo.setImageResource(R.drawable.ic_format_bold);
            controlPojo.setControlName("Bold");

            controls.add(controlPojo);

            controlPojo = new TextEditorControlPojo();
            controlPojo.setControlId(2);
            controlPojo.setImageResource(R.drawable.ic_format_italic);
            controlPojo.setControlName("Italic");
            controls.add(controlPojo);

            controlPojo = new TextEditorControlPojo();
            controlPojo.setControlId(3);
            controlPojo.setImageResource(R.drawable.ic_format_underlined);
            controlPojo.setControlName("Underlined");
            controls.add(controlPojo);

            controlPojo = new TextEditorControlPojo();
            controlPojo.setControlId(4);
            controlPojo.setImageResource(R.drawable.ic_strikethrough);
            controlPojo.setControlName("Strikethrough");
            controls.add(controlPojo);

            controlPojo = new TextEditorControlPojo();
            controlPojo.setControlId(5);
            controlPojo.setImageResource(R.drawable.ic_undo);
            controlPojo.setControlName("Undo");
            controls.add(controlPojo);

            controlPojo = new TextEditorControlPojo();
            controlPojo.setControlId(6);
            controlPojo.setImageResource(R.drawable.ic_redo);
            controlPojo.setControlName("Redo");
            controls.add(controlPojo);


            controlPojo = new TextEditorControlPojo();
            controlPojo.setControlId(7);
            controlPojo.setImageResource(R.drawable.ic_format_align_left);
            controlPojo.setControlName("AlignLeft");
            controls.add(controlPojo);

            controlPojo = new TextEditorControlPojo();
            controlPojo.setControlId(8);
            controlPojo.setImageResource(R.drawable.ic_format_align_center);
            controlPojo.setControlName("AlignCenter");
            controls.add(controlPojo);

            controlPojo = new TextEditorControlPojo();
            controlPojo.setControlId(9);
            controlPojo.setImageResource(R.drawable.ic_format_align_right);
            controlPojo.setControlName("AlignRight");
            controls.add(controlPojo);


            controlPojo = new TextEditorControlPojo();
            controlPojo.setControlId(10);
            controlPojo.setImageResource(R.drawable.ic_format_list_bulleted);
            controlPojo.setControlName("ListBullet");
            controls.add(controlPojo);

            controlPojo = new TextEditorControlPojo();
            controlPojo.setControlId(11);
            controlPojo.setImageResource(R.drawable.ic_format_list_numbered);
            controlPojo.setControlName("ListNumber");
            controls.add(controlPojo);

            // Ids 12 and 13 are the requestType values LinkConfirmListener acts on: 12 inserts a
            // link and 13 inserts an image.
            controlPojo = new TextEditorControlPojo();
            controlPojo.setControlId(12);
            controlPojo.setImageResource(R.drawable.ic_insert_link);
            controlPojo.setControlName("Link");
            controls.add(controlPojo);

            controlPojo = new TextEditorControlPojo();
            controlPojo.setControlId(13);
            controlPojo.setImageResource(R.drawable.ic_insert_photo);
            controlPojo.setControlName("Link");
            controls.add(controlPojo);

            controlsCopy.addAll(controls);
            // The "teachersnote" tag equals the type string LinkConfirmListener checks to choose
            // the bottom editor. Any other tag means the top editor.
            teacherNoteAdapter = new TextEditorAdapter(controls, "teachersnote", context, this);
            binding.recyclerViewBottom.setAdapter(teacherNoteAdapter);

            hotPointsAdapter = new TextEditorAdapter(controls, "hotpoints", context, HotPointsFragment.this);
            binding.recyclerViewTop.setAdapter(hotPointsAdapter);
        } catch (Exception ex) {
            CrashReporter.report(ex, ex);
        }
    }

    /**
     * Styles the bottom editor with font size 20 and black text on a white background, sets a
     * placeholder, then requests focus.
     */
    public final void setupTeacherNoteEditor() {
        binding.richEditorBottom.setEditorFontSize(20);
        binding.richEditorBottom.setEditorFontColor(Color.BLACK);
        binding.richEditorBottom.setBackgroundColor(Color.WHITE);
        binding.richEditorBottom.setPlaceholder("Insert Points here...");
        binding.richEditorBottom.focusEditor();
    }

    public final void setupHotPointsEditor() {
        binding.richEditorTop.setEditorFontSize(20);
        binding.richEditorTop.setEditorFontColor(Color.BLACK);
        binding.richEditorTop.setBackgroundColor(Color.WHITE);
        binding.richEditorTop.setPlaceholder("Insert Points here...");
        binding.richEditorTop.focusEditor();
    }


    /**
     * Runs before onCreateView, so context and callback are ready when the views are built.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        callback = (SubmissionSaveCallback) getActivity();
    }

    /**
     * Saves both editors' HTML under the keys that onViewCreated reads back after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        String hotpoints = binding.richEditorTop.getHtml();
        String notes = binding.richEditorBottom.getHtml();
        outState.putString("hot_points", hotpoints);
        outState.putString("teacher_note", notes);
    }

    /**
     * Always returns true. The check here only passes both editors' current HTML to the activity's
     * saveContent.
     */
    @Override
    public boolean validate() {
        String hotpoints = binding.richEditorTop.getHtml();
        String notes = binding.richEditorBottom.getHtml();
        callback.saveContent(hotpoints, notes);
        return true;
    }

    /**
     * Gives layoutTop and layoutMiddle the same height; for example, 400 makes both 400 pixels
     * tall. Both need FrameLayout params. A failed cast is reported and leaves the later layout
     * unchanged.
     */
    public final void applyEditorHeight(int resizeHeight) {
        try {
            FrameLayout.LayoutParams contentLayoutParams =
                    (FrameLayout.LayoutParams) binding.layoutTop.getLayoutParams();
            contentLayoutParams.height = resizeHeight;
            binding.layoutTop.setLayoutParams(contentLayoutParams);


            contentLayoutParams = (FrameLayout.LayoutParams) binding.layoutMiddle.getLayoutParams();
            contentLayoutParams.height = resizeHeight;
            binding.layoutMiddle.setLayoutParams(contentLayoutParams);
        } catch (Exception ex) {
            CrashReporter.report(ex, ex);
        }
    }
}
