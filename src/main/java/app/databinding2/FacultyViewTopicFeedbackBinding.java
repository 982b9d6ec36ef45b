/*
 * Holds, as final fields, every view and included binding that a subclass finds in the
 * topic-feedback layout, so screen code can reach them by name instead of by id lookup. The one
 * constructor first passes the binding component, root and local-field count up to BaseBinding,
 * then stores each argument unchanged in the field of the same name. Three arguments are bindings
 * rather than views: appBarLayout, viewEmpty and viewNoInternet. Each of these is handed to
 * setContainedBinding straight after it is stored, and the plain views get no extra call.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.PieChart;
import in.privevex.view.ExpandableLayout;

/**
 * Base of the faculty view-topic-feedback screen binding (activity_faculty_view_topic_feedback):
 * the topic and session details, the feedback chart and list, and the app bar, empty and
 * no-internet includes.
 */
public abstract class FacultyViewTopicFeedbackBinding extends BaseBinding {
    /**
     * This is the binding object for an included layout, not a view, so the constructor also
     * passes it to setContainedBinding.
     */
    @NonNull
    public final AppBarMainBinding appBarLayout;
    @NonNull
    public final CardView cardDetail;
    @NonNull
    public final CardView cardViewChartData;
    @NonNull
    public final ExpandableLayout expandDetail;
    @NonNull
    public final AppCompatImageView imgView123;
    @NonNull
    public final ImageView ivExpand;
    @NonNull
    public final TextView labelNoOfStudent;
    @NonNull
    public final TextView labelNoOfStudentAbsent;
    @NonNull
    public final TextView labelSessionNumber;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final TextView textViewSubtitle;
    @NonNull
    public final TextView lableSession;
    @NonNull
    public final LinearLayout layoutLegends;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final LinearLayout llSpinnerContainer;
    /**
     * Only the reference is kept here, and nothing in this class sets chart data or styling.
     */
    @NonNull
    public final PieChart pieChartTopicFeedback;
    @NonNull
    public final RelativeLayout rlMainContainer;
    @NonNull
    public final RelativeLayout rlView;
    @NonNull
    public final RecyclerView rvTopicFeedback;
    @NonNull
    public final TextView tvNoOfStudentsAbsent;
    @NonNull
    public final TextView tvNoOfStudentsPresent;
    @NonNull
    public final TextView tvNoUpcomingTimeTable;
    @NonNull
    public final TextView tvSessionNo;
    @NonNull
    public final TextView tvTopicName;
    @NonNull
    public final TextView tvTopicNumber;
    @NonNull
    public final TextView tvbtnOverAll;
    @NonNull
    public final ViewEmptyBinding viewEmpty;
    @NonNull
    public final NoInternetBinding viewNoInternet;

    public FacultyViewTopicFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarMainBinding appBarLayout,
            CardView cardDetail,
            CardView cardViewChartData,
            ExpandableLayout expandDetail,
            AppCompatImageView imgView123,
            ImageView ivExpand,
            TextView labelNoOfStudent,
            TextView labelNoOfStudentAbsent,
            TextView labelSessionNumber,
            TextView textViewTitle,
            TextView textViewSubtitle,
            TextView lableSession,
            LinearLayout layoutLegends,
            LinearLayout llHeader,
            LinearLayout llSpinnerContainer,
            PieChart pieChartTopicFeedback,
            RelativeLayout rlMainContainer,
            RelativeLayout rlView,
            RecyclerView rvTopicFeedback,
            TextView tvNoOfStudentsAbsent,
            TextView tvNoOfStudentsPresent,
            TextView tvNoUpcomingTimeTable,
            TextView tvSessionNo,
            TextView tvTopicName,
            TextView tvTopicNumber,
            TextView tvbtnOverAll,
            ViewEmptyBinding viewEmpty,
            NoInternetBinding viewNoInternet) {
        // Java requires the superclass call to come first. _localFieldCount passes through
        // unchanged, and this class registers no observed fields of its own.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        // Each included binding goes to setContainedBinding right after it is assigned. A new
        // included-binding field needs the same pair of lines.
        setContainedBinding(this.appBarLayout);
        this.cardDetail = cardDetail;
        this.cardViewChartData = cardViewChartData;
        this.expandDetail = expandDetail;
        this.imgView123 = imgView123;
        this.ivExpand = ivExpand;
        this.labelNoOfStudent = labelNoOfStudent;
        this.labelNoOfStudentAbsent = labelNoOfStudentAbsent;
        this.labelSessionNumber = labelSessionNumber;
        this.textViewTitle = textViewTitle;
        this.textViewSubtitle = textViewSubtitle;
        this.lableSession = lableSession;
        this.layoutLegends = layoutLegends;
        this.llHeader = llHeader;
        this.llSpinnerContainer = llSpinnerContainer;
        this.pieChartTopicFeedback = pieChartTopicFeedback;
        this.rlMainContainer = rlMainContainer;
        this.rlView = rlView;
        this.rvTopicFeedback = rvTopicFeedback;
        this.tvNoOfStudentsAbsent = tvNoOfStudentsAbsent;
        this.tvNoOfStudentsPresent = tvNoOfStudentsPresent;
        this.tvNoUpcomingTimeTable = tvNoUpcomingTimeTable;
        this.tvSessionNo = tvSessionNo;
        this.tvTopicName = tvTopicName;
        this.tvTopicNumber = tvTopicNumber;
        this.tvbtnOverAll = tvbtnOverAll;
        this.viewEmpty = viewEmpty;
        setContainedBinding(this.viewEmpty);
        this.viewNoInternet = viewNoInternet;
        setContainedBinding(this.viewNoInternet);
    }
}
