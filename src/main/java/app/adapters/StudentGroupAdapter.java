/*
 * List adapter for student group cards. Each row binds a ViewStudentGroupLpModel, fills its title
 * with a latest-submission label or a late-subject count, and loads the profile picture as a
 * center-cropped square. The drafted, submitted and showLateCount flags set at construction choose
 * the title text. Row clicks go to StudentGroupClickListener, which forwards them only for FTL
 * users.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.LearningParameterStudentGroupBinding;
import app.interfaces.OnCardClickListener;

import com.android.tools.r8.GeneratedOutlineSupport;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import in.privevex.management.R;
import in.privevex.models.ViewStudentGroupLpModel;

import java.util.ArrayList;
import app.binding.BindingUtils;

public class StudentGroupAdapter extends RecyclerView.Adapter {

    public boolean submitted;

    public ArrayList<ViewStudentGroupLpModel> items;
    public Context context;
    public boolean drafted , showLateCount;
    /**
     * StudentGroupClickListener calls this without a null check, so it must be set before an FTL
     * user clicks a row.
     */
    public OnCardClickListener listener ;
    public StudentGroupAdapter(Context context, ArrayList<ViewStudentGroupLpModel> items, boolean drafted , boolean submitted,boolean showLateCount){
        this.context = context;
        this.items = items;
        this.drafted = drafted;
        this.submitted = submitted;
        this.showLateCount = showLateCount;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = GeneratedOutlineSupport.inflate(parent,R.layout.card_learning_parameter_student_group, parent, false);
        return new StudentGroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StudentGroupViewHolder studentGroupHolder = (StudentGroupViewHolder)holder;
        try{
            ViewStudentGroupLpModel item = items.get(position);
            studentGroupHolder.binding.setModel(item);
            TextView textView  ;
            // The title starts empty, so rows that are not the latest, or that match no case
            // below, clear any text left over from a recycled row.
            String str ="";
            // Labels for the latest item: not submitted and drafted gives last_drafted, not
            // submitted and not drafted gives last_submitted, submitted and drafted gives
            // last_submitted, and submitted and not drafted leaves the title empty.
            if(item.getLastedSubmitted()) {

                if(!submitted){
                    if (drafted) {
                        str = BindingUtils.getString(R.string.last_drafted);
                    } else {
                        str = BindingUtils.getString(R.string.last_submitted);
                    }
                }else {
                    if (drafted) {
                        str = BindingUtils.getString(R.string.last_submitted);
                    }
                }

            }

            textView = studentGroupHolder.binding.titleView;
            textView.setText(str);


            // When this flag is set, the count replaces the label above on every row; for example,
            // a count of 3 shows "Late Subject Count :3".
            if (showLateCount){
                textView = studentGroupHolder.binding.titleView;
                textView.setText("Late Subject Count :"+item.getCountOfAllSubject());
            }



            // Both sides are sized from R.dimen.dp_35 and the image is center-cropped.
            // user_placeholder is used while loading and on error, and the memory cache is
            // skipped.
            BindingUtils.with(context).
                    load(item.getProfilePic()).
                    override(
                            (int) BindingUtils.getDimension(R.dimen.dp_35),
                            (int) BindingUtils.getDimension(R.dimen.dp_35)
                    ).
                    centerCrop().
                    error(R.drawable.user_placeholder).
                    placeholder(R.drawable.user_placeholder).
                    diskCacheStrategy(DiskCacheStrategy.ALL).
                    skipMemoryCache(true).
                    into(studentGroupHolder.binding.profileImage);

        }catch (Exception e){
            // Failures are logged, and any steps after the failing one are skipped for that row.
            GeneratedOutlineSupport.logException(e,e);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // View Holder
    class StudentGroupViewHolder extends RecyclerView.ViewHolder {

        public LearningParameterStudentGroupBinding binding;
        final StudentGroupAdapter adapter;
        public StudentGroupViewHolder(View itemView){
            super(itemView);
            binding = LearningParameterStudentGroupBinding.bind(itemView);
            adapter = StudentGroupAdapter.this;
            itemView.setOnClickListener(new StudentGroupClickListener(this, StudentGroupAdapter.this));
        }
    }
}
