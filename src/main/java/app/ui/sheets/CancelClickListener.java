package app.ui.sheets;

import android.view.View;

/**
 * Click listener that closes the owning {@link SubjectLpSectionDialog}.
 */
public class CancelClickListener implements View.OnClickListener
{
    public final SubjectLpSectionDialog owner;

    public CancelClickListener(SubjectLpSectionDialog owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(View v)
    {
        // There is no state check, so every click, including repeated taps, calls through.
        owner.dismiss();
    }
}
