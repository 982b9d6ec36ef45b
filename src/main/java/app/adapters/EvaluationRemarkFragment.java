/*
 * Lays out its screen in code as a vertical pair of text lines: the student's name above the
 * remark. getIntent packs the launch data under string keys, and onCreate reads the student, the
 * pending flag and the remark back under the same keys, so the strings in both methods must match.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.BindingUtils;
import in.privevex.management.R;
import in.privevex.models.EvaluationStudentListPojo;

/**
 * A student's submission remark in full, opened from the remark line of an evaluation card: the
 * student's name and the remark chosen for the submission (pending while nothing is submitted).
 */
public class EvaluationRemarkFragment extends AppCompatActivity {

    /**
     * The student goes in as a parcelable extra, because onCreate reads it back with
     * getParcelableExtra.
     */
    public static Intent getIntent(Context context, EvaluationStudentListPojo student, boolean isPending,
                                   int position, String remark) {
        Intent intent = new Intent(context, EvaluationRemarkFragment.class);
        intent.putExtra("Studentdata", student);
        intent.putExtra("isPending", isPending);
        intent.putExtra("position", position);
        intent.putExtra("remark", remark);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EvaluationStudentListPojo student = getIntent().getParcelableExtra("Studentdata");
        // The pending flag wins. When it is true, the passed remark is ignored and the pending
        // text is shown. A missing flag reads as false.
        String remark = getIntent().getBooleanExtra("isPending", false)
                ? BindingUtils.getString(R.string.pending) : getIntent().getStringExtra("remark");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // The padding is 16 dp in pixels, for example 48 at density 3.0.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        TextView name = new TextView(this);
        // A missing student leaves the name line empty instead of throwing.
        name.setText(student != null ? student.getName() : "");
        TextView remarkText = new TextView(this);
        remarkText.setText(remark);
        layout.addView(name);
        layout.addView(remarkText);
        setContentView(layout);
    }
}
