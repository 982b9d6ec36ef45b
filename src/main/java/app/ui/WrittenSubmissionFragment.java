/*
 * Shows a written submission's answer inside a rich editor that takes no touches. The content
 * arrives later through onWrittenAnswerReceived. A value that valueOrNA turns into "NA" (ignoring
 * case) hides the editor and shows a "no written answer" label. Any other value is loaded into the
 * editor as HTML, and the label is hidden. The file and link callbacks do nothing. binding is set
 * in onCreateView, so answers must arrive after the view exists.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.fragment.app.Fragment;

import app.database.AppPreferences;
import app.databinding2.RichEditorBinding;
import app.core.listeners.RefreshListener;
import app.util.CommonUtils;

import in.privevex.models.LpSubmissionLinkPojo;

import java.util.ArrayList;
import app.binding.BindingUtils;

public class WrittenSubmissionFragment extends Fragment implements RefreshListener
{
    private RichEditorBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, in.privevex.management.R.layout.fragment_written_submission_evaluation, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstance)
    {
        try
        {
            Bundle arguments = getArguments();
            if(arguments != null)
            {
                arguments.getBoolean("IS_LP_EDITABLE", true);
            }

            // Blocking touches keeps the editor's content from being changed by touch input.
            binding.richEditor.setOnTouchListener(new TouchBlockListener(this));
        }
        catch (Exception ex)
        {
            // Any failure in setup is logged, and the view is left as inflated.
            AppPreferences.logThrowableWithMessage(ex.getMessage(), ex);
        }
    }

    /**
     * cell and label take View visibility constants. A null message keeps the label's current
     * text.
     */
    private void updateStatusViews(int cell, int label, String message)
    {
        binding.layoutEditor.setVisibility(cell);
        binding.tvLabel.setVisibility(label);
        if(message != null)
            binding.tvLabel.setText(message);
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
    }

    @Override
    public void onWrittenAnswerReceived(String url)
    {
        // The check ignores case, so "na" from the caller also counts as no answer.
        if (CommonUtils.valueOrNA(url).equalsIgnoreCase("NA"))
        {
            updateStatusViews(View.GONE, View.VISIBLE, BindingUtils.getString(in.privevex.management.R.string.noWrittenAnswerSubmitted));
        }
        else
        {
            // The url parameter is set as the editor's HTML content, not fetched as an address
            // here.
            binding.richEditor.setHtml(url);
            updateStatusViews(View.VISIBLE, View.GONE, null);
        }
    }

    @Override
    public void onFileLoaded(String title, String fileURL){}

    @Override
    public void onLinksLoaded(ArrayList<LpSubmissionLinkPojo> list){}

}
