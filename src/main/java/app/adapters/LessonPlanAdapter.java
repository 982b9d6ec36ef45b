/*
 * Binds a list of lesson plans to expandable cards in a RecyclerView. Each card shows a group or
 * individual icon, file-type icons beside the main and reference file names, a marks section, an
 * expand state taken from the model, and text colors that depend on whether the current user
 * created the plan. Click listeners are attached once per view holder when it is created, while
 * onBindViewHolder restyles the recycled views from the model on every bind. The current user's
 * auth token is read once in the constructor and compared with each plan's creator id.
 */
package app.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import app.database2.UserDao;
import app.databinding2.CardLpAllocationFacultyBinding;
import app.listeners.LessonPlanListener;
import app.util.FileUtils;
import in.privevex.activities.FacultyViewCreatedLpsActivity;
import in.privevex.management.R;
import in.privevex.models.FacultyViewCreatedLPsModel;

import java.util.ArrayList;
import app.binding.BindingUtils;

public class LessonPlanAdapter extends RecyclerView.Adapter {
    /**
     * Read from the selected user in the constructor; onBindViewHolder compares it with
     * getCreatedById to choose between white and hint-colored text.
     */
    public String authToken;
    /**
     * Captured once from the running device and used to choose how the group-type icon is applied.
     */
    public int sdkVersion = Build.VERSION.SDK_INT;
    public Context context;
    public ArrayList<FacultyViewCreatedLPsModel> lessonPlans;
    public LessonPlanListener listener;

    public LessonPlanAdapter(ArrayList<FacultyViewCreatedLPsModel> lessonPlans, Context context, FacultyViewCreatedLpsActivity facultyViewCreatedLpsActivity){
        this.context = context;
        this.lessonPlans = lessonPlans;
        // The selected user is looked up only here, so a user change after construction is not
        // reflected until a new adapter is built.
        UserDao userDao = new UserDao();
        authToken = userDao.getSelectedUser().getAuthToken();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_lp_allocation_faculty,parent,false);
        return new LessonPlanViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LessonPlanViewHolder holder = (LessonPlanViewHolder) viewHolder;
        // Any exception while binding, such as a null field on the model, is printed, and the rest
        // of the row is left as it was, which can still show a previous plan's values.
        try{
            FacultyViewCreatedLPsModel lessonPlan = lessonPlans.get(position);

            if (!lessonPlan.isIsgroup()){
                // On Lollipop and later the vector resource is set as the image directly; on older
                // versions VectorDrawableCompat inflates it and it is set as the background
                // instead.
                if     (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
                    holder.binding.imgGroupType.setImageResource(R.drawable.ic_icon_individual_color);
                }else {
                    Drawable buttonDrawable11 = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_icon_individual_color, null);
                    holder.binding.imgGroupType.setBackground(buttonDrawable11);
                }
                // Only group plans make the icon clickable.
                holder.binding.imgGroupType.setClickable(false);
            } else {
                if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
                    holder.binding.imgGroupType.setImageResource(R.drawable.ic_icon_group_color);
                }else {
                    Drawable buttonDrawable11 = VectorDrawableCompat.create(context.getResources(), R.drawable.ic_icon_group_color, null);
                    holder.binding.imgGroupType.setBackground(buttonDrawable11);
                }
                holder.binding.imgGroupType.setClickable(true);
            }
            // The literal NA, compared ignoring case, means there is no main file; the icon is
            // then cleared so a recycled row does not keep the previous plan's icon.
            if (!lessonPlan.getMain_main_File().equalsIgnoreCase("NA")){
                Drawable document = null;
                String fileImgExtension = FileUtils.getLowerCaseExtension(lessonPlan.getMain_main_File());
                // The checks use contains and run in this order, so docx matches doc, pptx matches
                // ppt and xlsx matches xls; an extension that matches none, such as png, falls
                // back to the text-document icon.
                if (fileImgExtension.toLowerCase().contains("pdf")){
                    document = context.getResources().getDrawable(R.drawable.ic_pdf_document);
                    // setCompoundDrawables draws using the drawable's own bounds, so every branch
                    // sets them to 40 by 40 pixels.
                    document.setBounds(0, 0,40,40);
                }else if(fileImgExtension.toLowerCase().contains("ppt")){
                    document = context.getResources().getDrawable(R.drawable.ic_ppt_document);
                    document.setBounds(0, 0,40,40);
                }else if(fileImgExtension.toLowerCase().contains("doc")){
                    document = context.getResources().getDrawable(R.drawable.ic_word_document);
                    document.setBounds(0, 0,40,40);
                }else if(fileImgExtension.toLowerCase().contains("xls")){
                    document = context.getResources().getDrawable(R.drawable.ic_excel_document);
                    document.setBounds(0, 0,40,40);
                }else if(fileImgExtension.toLowerCase().contains("zip") || fileImgExtension.toLowerCase().contains("rar")){
                    document = context.getResources().getDrawable(R.drawable.ic_zip_rar_file);
                    document.setBounds(0, 0,40,40);
                }else{
                    document = context.getResources().getDrawable(R.drawable.ic_text_document);
                    document.setBounds(0, 0,40,40);
                }
                holder.binding.tvMainFile.setCompoundDrawables(document, null, null, null);               }
            else{
                holder.binding.tvMainFile.setCompoundDrawables(null, null, null, null);
            }


            String case_file="Filename="+ lessonPlan.getMainRefFileName();
            // Same NA rule and extension-to-icon mapping as the main file, applied to the
            // reference file view.
            if (!lessonPlan.getMainRefFileName().equalsIgnoreCase("NA")){
                Drawable document = null;
                String fileImgExtension = FileUtils.getLowerCaseExtension(lessonPlan.getMainRefFileName());
                case_file="fileImgExtension="+fileImgExtension;
                if (fileImgExtension.toLowerCase().contains("pdf")){
                    document = context.getResources().getDrawable(R.drawable.ic_pdf_document);
                    document.setBounds(0, 0,40,40);
                }else if(fileImgExtension.toLowerCase().contains("ppt")){
                    document = context.getResources().getDrawable(R.drawable.ic_ppt_document);
                    document.setBounds(0, 0,40,40);
                }else if(fileImgExtension.toLowerCase().contains("doc")){
                    document = context.getResources().getDrawable(R.drawable.ic_word_document);
                    document.setBounds(0, 0,40,40);
                }else if(fileImgExtension.toLowerCase().contains("xls")){
                    document = context.getResources().getDrawable(R.drawable.ic_excel_document);
                    document.setBounds(0, 0,40,40);
                }else if(fileImgExtension.toLowerCase().contains("zip") || fileImgExtension.toLowerCase().contains("rar")){
                    document = context.getResources().getDrawable(R.drawable.ic_zip_rar_file);
                    document.setBounds(0, 0,40,40);
                }else{
                    document = context.getResources().getDrawable(R.drawable.ic_text_document);
                    document.setBounds(0, 0,40,40);
                }
                holder.binding.tvReferenceFile.setCompoundDrawables(document, null, null, null);
            }
            else{
                holder.binding.tvReferenceFile.setCompoundDrawables(null, null, null, null);
            }

            // Marks are compared with NA case-sensitively, unlike the file names; any other value
            // shows the marks layout.
            if (!lessonPlan.getMarks().equals("NA")){
                holder.binding.layoutMarks.setVisibility(View.VISIBLE);
            } else {
                holder.binding.layoutMarks.setVisibility(View.GONE);
            }
            // The expand state lives on the model, so recycled cards open or close to match their
            // plan; collapsing resets the arrow rotation that the expand branch turns to 180.
            if (lessonPlan.isViewExpand()){
                holder.binding.expandableLayout.expand();
                BindingUtils.rotate(holder.binding.arrowView, 180, 600);
            } else {
                holder.binding.expandableLayout.collapse();
                holder.binding.arrowView.setRotation(0f);
            }
            // Plans whose creator id equals the stored auth token get a white title and subtitle;
            // all others get the hint color.
            if (lessonPlan.getCreatedById().equals(authToken)){
                holder.binding.tvTitle.setTextColor(BindingUtils.getColor(R.color.colorWhite));
                holder.binding.tvSubTitle.setTextColor(BindingUtils.getColor(R.color.colorWhite));
            } else {
                holder.binding.tvTitle.setTextColor(BindingUtils.getColor(R.color.colorHintText));
                holder.binding.tvSubTitle.setTextColor(BindingUtils.getColor(R.color.colorHintText));
            }
            // The caption is hidden on every bind, but its color still follows the same creator
            // rule as the title.
            holder.binding.tvCaption.setVisibility(View.GONE);
            if (lessonPlan.getCreatedById().equals(authToken)){
                holder.binding.tvCaption.setTextColor(BindingUtils.getColor(R.color.colorWhite));
            }else{
                holder.binding.tvCaption.setTextColor(BindingUtils.getColor(R.color.colorHintText));
            }
            // Hands the model to the data binding before the title's background is styled by type.
            holder.binding.setFaculty(lessonPlan);
            // getMainFileTitle is used as the plan type that picks the color of the title's
            // rounded background.
            applyTypeColor(holder.binding.tvTitle, lessonPlan.getMainFileTitle());
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return lessonPlans.size();
    }

    /**
     * Created once per card view; the listeners set here receive this holder and the adapter and
     * are not reattached in onBindViewHolder.
     */
    class LessonPlanViewHolder extends RecyclerView.ViewHolder {
        public CardLpAllocationFacultyBinding binding;
        public final LessonPlanAdapter adapter = LessonPlanAdapter.this;

        public LessonPlanViewHolder(View itemView) {
            super(itemView);
            binding = CardLpAllocationFacultyBinding.bind(itemView);

            binding.tvTitle.setOnClickListener(new AllocateClickListener(this, LessonPlanAdapter.this));
            binding.tvCaption.setOnClickListener(new LateLpRequestClickListener(this, LessonPlanAdapter.this));
            binding.tvSubTitle.setOnClickListener(new ManageLpClickListener(this, LessonPlanAdapter.this));
            binding.layoutDetails.setOnClickListener(new LpToggleClickListener(this, LessonPlanAdapter.this));
            binding.layoutActions.setOnClickListener(new EditLpClickListener(this, LessonPlanAdapter.this));
            // The arrow image is set once here; onBindViewHolder only rotates it.
            binding.arrowView.setImageResource(R.drawable.ic_arrow_drop_down);
            binding.arrowView.setOnClickListener(new LpExpandClickListener(this, LessonPlanAdapter.this));
            binding.tvMainFile.setOnClickListener(new AssignmentFileClickListener(this, LessonPlanAdapter.this));
            binding.tvReferenceFile.setOnClickListener(new ReferenceFileClickListener(this, LessonPlanAdapter.this));
        }
    }

    /**
     * Matches the type case-insensitively against five fixed names, e.g. Case Study gives
     * colorCaseStudy, while any other value, including null, gives colorAccent. The color fills a
     * new rounded rectangle with a 30 pixel corner radius, which replaces the view's background.
     */
    public void applyTypeColor(View view, String lessonPlanType) {
        int color = 0;

        if ("assignment".equalsIgnoreCase(lessonPlanType)) {
            color = R.color.colorAssignment;
        } else if ("case study".equalsIgnoreCase(lessonPlanType)) {
            color = R.color.colorCaseStudy;
        } else if ("viva".equalsIgnoreCase(lessonPlanType)) {
            color = R.color.colorViva;
        } else if ("pre reading".equalsIgnoreCase(lessonPlanType)) {
            color = R.color.colorPreReading;
        } else if ("presentation".equalsIgnoreCase(lessonPlanType)) {
            color = R.color.colorPresentation;
        } else {
            color = R.color.colorAccent;
        }

        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(view.getContext().getResources().getColor(color));
        drawable.setCornerRadius(30f);

        view.setBackground(drawable);
    }
}
