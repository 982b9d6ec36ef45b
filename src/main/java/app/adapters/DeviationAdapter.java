/*
 * Shows faculty deviation cards, each a colored progress bar with a percentage label. Binding
 * picks a color from the row position and rebuilds the bar's background and fill drawables in that
 * color. It fills the bar from the till-date or the recent-days deviation, as useTillDateDeviation
 * says, and fades the card in. Card width is fixed in the constructor and applied by each new view
 * holder.
 */
package app.adapters;

import android.content.Context;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.FacultyDeviationCardBinding;

import in.privevex.management.R;
import in.privevex.models.FacultyDashboardDeviationPojo;

import java.util.ArrayList;
import com.android.tools.r8.GeneratedOutlineSupport;
import app.binding.BindingUtils;

public class DeviationAdapter extends RecyclerView.Adapter {

    public ArrayList<FacultyDashboardDeviationPojo> deviations;
    /**
     * Pixel width for every card, read when a view holder is created; it is half the container's
     * width when there are two or more items.
     */
    public int itemWidth;
    /**
     * True shows getTillDateDeviation and false shows getLastDaysDeviation, for rows bound after
     * the change.
     */
    public boolean useTillDateDeviation = true;

    public DeviationAdapter(Context context, ArrayList<FacultyDashboardDeviationPojo> deviations, View container) {
        this.deviations = deviations;
        // With more than one card, each card takes half of the container width
        itemWidth = getItemCount() > 1 ? container.getWidth()/2 : container.getWidth();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View v = GeneratedOutlineSupport.inflate(parent, R.layout.card_faculty_dashboard_deviation, parent, false);
        return new DeviationViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder x, int i) {
        DeviationViewHolder holder = (DeviationViewHolder) x;

        FacultyDashboardDeviationPojo deviation = deviations.get(i);
        int progressColor;
        // Color follows the row index, not the data: rows 1 to 4 each have their own color, while
        // row 0 and any row past 4 use colorDeviationProgress.
        switch (i) {
            case 1:
                progressColor = R.color.colorAssignment;
                break;
            case 2:
                progressColor = R.color.colorAbsent;
                break;
            case 3:
                progressColor = R.color.colorAccent;
                break;
            case 4:
                progressColor = R.color.colorPresentation;
                break;
            case 0:
            default:
                progressColor = R.color.colorDeviationProgress;
                break;
        }

        double deviationValue = useTillDateDeviation ? deviation.getTillDateDeviation() : deviation.getLastDaysDeviation();

        holder.binding.labelText.setTextColor(BindingUtils.getColor(progressColor));

        // Set progress color
        ProgressBar progressBar = holder.binding.progressBar;
        int color = BindingUtils.getColor(progressColor);

        LayerDrawable layerDrawable = (LayerDrawable) progressBar.getProgressDrawable();
        // Mutating first keeps the layer swaps below from reaching other drawables that share this
        // one's loaded state.
        layerDrawable.mutate();

        // densityDpi / 160 is the dp-to-pixel factor, which makes the radius 4 dp; at 480 dpi the
        // factor is 3 and the radius is 12 px.
        float density = progressBar.getContext().getResources().getDisplayMetrics().densityDpi / 160f;
        float radius = 4 * density;

        // background
        float[] roundedCorners = new float[] { radius, radius, radius, radius, radius, radius, radius, radius };
        // Eight values, an x and a y radius for each corner, with no inner cut-out.
        RoundRectShape roundRectShape = new RoundRectShape(roundedCorners, null,  null);

        ShapeDrawable backgroundDrawable = new ShapeDrawable(roundRectShape);
        backgroundDrawable.getPaint().setColor(BindingUtils.getColor(R.color.colorDeviationProgressDefault));
        layerDrawable.setDrawableByLayerId(android.R.id.background, backgroundDrawable);

        // progress
        GradientDrawable shapeDrawable = new GradientDrawable();
        shapeDrawable.setShape(GradientDrawable.RECTANGLE);
        shapeDrawable.setColor(color);
        shapeDrawable.setCornerRadius(radius);
        // Reveals the fill from the start edge in proportion to the drawable level, which the
        // progress bar sets from its progress.
        ClipDrawable clipDrawable = new ClipDrawable(shapeDrawable, Gravity.START, ClipDrawable.HORIZONTAL);
        layerDrawable.setDrawableByLayerId(android.R.id.progress, clipDrawable);

        progressBar.setProgressDrawable(layerDrawable);

        holder.binding.progressBar.setProgress(1);
        holder.binding.progressBar.setMax(100);
        // The cast truncates, so 42.7 fills 42 of 100 while the label below reads 42.7 followed by
        // the percentage string; ProgressBar clamps values outside 0 to 100.
        holder.binding.progressBar.setProgress((int) deviationValue);

        holder.binding.labelText.setText(String.format("%s%s", String.valueOf(deviationValue), BindingUtils.getString(R.string.percentage)));
        holder.binding.setPojo(deviation);

        // Plays a 500 ms fade-in on every bind, including recycled rows.
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(500);
        holder.itemView.startAnimation(animation);
    }

    class DeviationViewHolder extends RecyclerView.ViewHolder {

        public FacultyDeviationCardBinding binding;

        public DeviationViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = FacultyDeviationCardBinding.bind(itemView);

            // Full parent height, with the width taken from itemWidth when this holder is built.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            itemView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getItemCount() {
        return deviations.size();
    }
}
