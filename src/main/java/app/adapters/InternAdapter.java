/*
 * Backs a RecyclerView of intern cards for a mentor, each showing project objectives, start and
 * end dates, three profile pictures and an expandable details section. Two lists are kept:
 * internList, filled in the constructor with the given entries, and filteredList, which starts as
 * the caller's own list object and is what every bind, item count and click reads. getFilter hands
 * an InternFilter this adapter, and the static accessors at the end expose the adapter's fields
 * and helpers to outside classes. Each view holder listens for clicks on its card, the details
 * toggle, the log-book link and the next arrow, and it tints its contact icons once when created.
 */
package app.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.InternDetailBaseBinding;

import app.util.DateUtils;
import app.listeners.EmptyStateView;
import app.interfaces.OnCardClickListener;

import in.privevex.management.R;
import in.privevex.models.InternPojo;
import in.privevex.view.ExpandableLayout;

import java.util.ArrayList;
import androidx.databinding.DataBindingUtil;
import com.android.tools.r8.GeneratedOutlineSupport;
import app.binding.BindingUtils;
import unnamed.MentorCallClickListener;
import kotlin.text.StringsKt;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;

public final class InternAdapter extends RecyclerView.Adapter implements Filterable {

    /**
     * Public and set once from the constructor's last argument; the methods here do not read it.
     */
    public final EmptyStateView updateUiListener;
    /**
     * A separate list holding the constructor's entries, so later changes to the caller's list do
     * not show up here.
     */
    public ArrayList<InternPojo> internList = new ArrayList<InternPojo>();
    /**
     * The list the rows come from; the constructor replaces this initial empty list with the
     * caller's list.
     */
    public ArrayList<InternPojo> filteredList = new ArrayList<InternPojo>();
    /**
     * Must be non-null: every image load in onBindViewHolder and each icon lookup in the view
     * holder throws NullPointerException when it is null.
     */
    public Context context;
    public OnCardClickListener cardClickListener;


    public InternAdapter(@NonNull ArrayList<InternPojo> internList, @NonNull OnCardClickListener onCardClickListener, @NonNull Context mContext, @NonNull EmptyStateView updateUIAfterSearch) {
        super();
        this.context = mContext;
        // The field initializer has already created the list, so this branch copies the entries
        // in.
        if (this.internList != null) {
            this.internList.addAll(internList);
        } else {
            throw new NullPointerException();
        }
        // No copy is made here: filteredList and the caller refer to the same list object.
        this.filteredList = internList;
        this.cardClickListener = onCardClickListener;
        this.updateUiListener = updateUIAfterSearch;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = GeneratedOutlineSupport.inflate(parent, R.layout.row_mentor_intern_list, parent, false);
        return new InternViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        InternViewHolder internViewHolder = (InternViewHolder)holder;
        // Items come from filteredList, so positions are positions in the filtered data.
        InternPojo internListPojo = this.filteredList.get(position);
        assert internViewHolder.binding != null;
        // The three text views are pulled once from the binding and reused below.
        TextView tvProjectObjective = internViewHolder.binding.tvProjectObjective;
        assert internViewHolder.binding != null;
        TextView tvDate = internViewHolder.binding.tvStartDate;
        assert internViewHolder.binding != null;
        TextView tvEndDate = internViewHolder.binding.tvEndDate;
        tvProjectObjective.setText(internListPojo.getProjectObjectives());
        // Runs ViewMoreLineChecker on the text view's queue 10 ms later, after this bind has
        // returned and the new text is in place.
        tvProjectObjective.postDelayed(new ViewMoreLineChecker(tvProjectObjective), 10L);
        // A date of "NA" clears the text for this bind. Other values are parsed with a
        // literal 'T' between date and time and shown as day, short month name and year.
        if (!StringsKt.equals(internListPojo.getProjectStartDate(), "NA", true)) {
            tvDate.setText(DateUtils.reformatDate(internListPojo.getProjectStartDate(), "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy"));
        } else {
            tvDate.setText("");
        }

        // The end date follows the same NA and format rule as the start date.
        if (!StringsKt.equals(internListPojo.getProjectEndDate(), "NA", true)) {
            tvEndDate.setText(DateUtils.reformatDate(internListPojo.getProjectEndDate(), "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yyyy"));
        } else {
            tvEndDate.setText("");
        }

        Context currentContext = this.context;
        if (currentContext != null) {
            // Each picture is requested at 50 dp square with user_placeholder given for both
            // drawable slots; it is cached on disk with every strategy and kept out of the memory
            // cache.
            RequestBuilder studentImageRequest = GeneratedOutlineSupport.withSizeAndPlaceholders(BindingUtils.with(currentContext).load(internListPojo.getStudentImageURL()), (int) BindingUtils.getDimension(R.dimen.dp_50), (int) BindingUtils.getDimension(R.dimen.dp_50), R.drawable.user_placeholder, R.drawable.user_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true);
            assert internViewHolder.binding != null;
            studentImageRequest.into(internViewHolder.binding.ivInternProfilePic);
        } else {
            throw new NullPointerException();
        }

        currentContext = this.context;
        if (currentContext != null) {
            // The internal mentor's picture uses the same request settings.
            RequestBuilder internalMentorImageRequest = GeneratedOutlineSupport.withSizeAndPlaceholders(BindingUtils.with(currentContext).load(internListPojo.getInternalMentorImage()), (int) BindingUtils.getDimension(R.dimen.dp_50), (int) BindingUtils.getDimension(R.dimen.dp_50), R.drawable.user_placeholder, R.drawable.user_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true);
            assert internViewHolder.binding != null;
            internalMentorImageRequest.into(internViewHolder.binding.ivMentorProfilePic);
        } else {
            throw new NullPointerException();
        }


        currentContext = this.context;
        if (currentContext != null) {
            // The external mentor's picture uses them too; any of the three loads throws
            // NullPointerException if the context is null.
            RequestBuilder externalMentorImageRequest = GeneratedOutlineSupport.withSizeAndPlaceholders(BindingUtils.with(currentContext).load(internListPojo.getExternalMentorImage()), (int) BindingUtils.getDimension(R.dimen.dp_50), (int) BindingUtils.getDimension(R.dimen.dp_50), R.drawable.user_placeholder, R.drawable.user_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true);
            assert internViewHolder.binding != null;
            externalMentorImageRequest.into(internViewHolder.binding.ivExternalMentoPic);
        } else {
            throw new NullPointerException();
        }

        assert internViewHolder.binding != null;
        // Gives the item to the layout's data binding for the fields not set above.
        internViewHolder.binding.setPojo(internListPojo);
    }

    @Override
    public int getItemCount() {
        // Counts filteredList, not internList, so the filtered data decides how many rows appear.
        Integer itemCount;
        if (this.filteredList != null) {
            itemCount = this.filteredList.size();
        } else {
            itemCount = null;
        }



        return itemCount;
    }

    /**
     * Fades a view from transparent to opaque over 200 ms; toggleDetails uses it on the details
     * label.
     */
    public final void fadeIn(View view) {
        AlphaAnimation animation1 = new AlphaAnimation(0.0F, 1.0F);
        animation1.setDuration(200L);
        view.startAnimation(animation1);
    }

    /**
     * Mutates the icon so the tint stays off other users of the same resource. It then tints the
     * icon pelorous with SRC_IN, which keeps the icon's shape but takes the color, and sets it as
     * the left compound drawable at its intrinsic size. Failures are logged, not thrown.
     */
    public final void setCompoundDrawable(TextView textView, Drawable mDrawable) {
        try {
            int color1 = BindingUtils.getColor(R.color.pelorous);
            Drawable mutated = mDrawable.mutate();
            mutated.setColorFilter(new PorterDuffColorFilter(color1, PorterDuff.Mode.SRC_IN));
            textView.setCompoundDrawablesWithIntrinsicBounds(mDrawable, null, null, null);
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }

    }

    @Override
    public Filter getFilter() {
        // Builds a new InternFilter around this adapter on every call.
        return new InternFilter(this);
    }

    public final class InternViewHolder  extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * The enclosing adapter instance, reachable from anything that holds this holder.
         */
        public final InternAdapter adapter = InternAdapter.this;

        @Nullable
        public InternDetailBaseBinding binding;

        /**
         * Binds the row and sends four click targets to onClick. It tints the log-book icon and
         * the four mentor phone and email icons, then gives both phone views a
         * MentorCallClickListener. A null view, a null context or a missing drawable throws
         * NullPointerException and skips every step after it.
         */
        public InternViewHolder(@Nullable View headerView) {
            super(headerView);
            if (headerView == null) {
                throw new NullPointerException("headerView");
            } else {


                this.binding = (InternDetailBaseBinding) DataBindingUtil.bind(headerView);
                assert this.binding != null;

                // The holder itself is the listener, so onClick switches on the clicked view's id.
                this.binding.llViewMore.setOnClickListener(this);
                assert this.binding != null;
                this.binding.cardView.setOnClickListener(this);
                assert this.binding != null;
                this.binding.tvViewLogBook.setOnClickListener(this);
                assert this.binding != null;
                this.binding.ivGotoNext.setOnClickListener(this);
                assert this.binding != null;
                // Each icon is fetched fresh with ContextCompat before tinting, so the call and
                // email icons are loaded once per view.
                TextView tvLogBook = this.binding.tvViewLogBook;
                Context adapterContext = InternAdapter.this.context;
                if (adapterContext != null) {
                    Drawable drawable = ContextCompat.getDrawable(adapterContext, R.drawable.open_book);
                    if (drawable != null) {
                        InternAdapter.this.setCompoundDrawable(tvLogBook, drawable);
                        assert this.binding != null;
                        TextView textView = this.binding.internalMentorPhoneView;
                        adapterContext = InternAdapter.this.context;
                        if (adapterContext != null) {
                            Drawable icon = ContextCompat.getDrawable(adapterContext, R.drawable.ic_call);
                            if (icon != null) {
                                InternAdapter.this.setCompoundDrawable(textView, icon);
                                assert this.binding != null;

                                textView = this.binding.internalMentorEmailView;
                                adapterContext = InternAdapter.this.context;
                                if (adapterContext != null) {
                                    icon = ContextCompat.getDrawable(adapterContext, R.drawable.ic_email);
                                    if (icon != null) {
                                        InternAdapter.this.setCompoundDrawable(textView, icon);
                                        assert this.binding != null;

                                        textView = this.binding.externalMentorPhoneView;
                                        adapterContext = InternAdapter.this.context;
                                        if (adapterContext != null) {
                                            icon = ContextCompat.getDrawable(adapterContext, R.drawable.ic_call);
                                            if (icon != null) {
                                                InternAdapter.this.setCompoundDrawable(textView, icon);
                                                assert this.binding != null;

                                                textView = this.binding.externalMentorEmailView;
                                                adapterContext = InternAdapter.this.context;
                                                if (adapterContext != null) {
                                                    icon = ContextCompat.getDrawable(adapterContext, R.drawable.ic_email);
                                                    if (icon != null) {
                                                        InternAdapter.this.setCompoundDrawable(textView, icon);
                                                        assert this.binding != null;

                                                        textView = this.binding.internalMentorPhoneView;
                                                        // 0 is passed for the internal mentor's phone view
                                                        // and 1 for the external one, each together with
                                                        // this holder.
                                                        textView.setOnClickListener(new MentorCallClickListener(0, this));
                                                        assert this.binding != null;

                                                        textView = this.binding.externalMentorPhoneView;
                                                        textView.setOnClickListener(new MentorCallClickListener(1, this));
                                                    } else {
                                                        throw new NullPointerException();
                                                    }
                                                } else {
                                                    throw new NullPointerException();
                                                }
                                            } else {
                                                throw new NullPointerException();
                                            }
                                        } else {
                                            throw new NullPointerException();
                                        }
                                    } else {
                                        throw new NullPointerException();
                                    }
                                } else {
                                    throw new NullPointerException();
                                }
                            } else {
                                throw new NullPointerException();
                            }
                        } else {
                            throw new NullPointerException();
                        }
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    throw new NullPointerException();
                }
            }
        }

        @Override
        public void onClick(@NonNull View view) {
            if (view == null) {
                throw new NullPointerException();
            } else {
                // card_container and llViewMore toggle the details; ivGotoNext and tvViewLogBook
                // make the same cardClickListener call, so the listener cannot tell those two
                // apart. Other ids do nothing.
                switch(view.getId()) {
                    case R.id.card_container:
                    case R.id.llViewMore:
                        this.toggleDetails();
                        break;
                    case R.id.ivGotoNext:
                        // The position is read at click time, so the item matches where the row
                        // sits in filteredList now.
                        cardClickListener.onCardClick(filteredList != null ? filteredList.get(getAdapterPosition()) : null, getAdapterPosition());
                        break;
                    case R.id.tvViewLogBook:
                        cardClickListener.onCardClick(filteredList != null ? filteredList.get(getAdapterPosition()) : null, getAdapterPosition());
                }

            }

        }

        /**
         * Flips the expandable section and keeps the label and arrow in step with it: collapsing
         * shows the details string with the arrow at 0 degrees, and expanding shows lessDetails
         * with the arrow at 180.
         */
        public final void toggleDetails() {
            assert this.binding != null;

            ExpandableLayout elMenteesDetail = this.binding.elMenteesDetail;
            ImageView ivArrow;
            int rotation;
            // isExpanded picks the branch, so the label and arrow follow the section's actual
            // state rather than a separate flag.
            if (elMenteesDetail.isExpanded()) {
                assert this.binding != null;


                this.binding.elMenteesDetail.collapse();
                assert this.binding != null;

                GeneratedOutlineSupport.setText(this.binding.tvMoreDetails, "rowMentorInternListBinding!!.tvMoreDetails", R.string.details);
                rotation = 0;
                assert this.binding != null;

                ivArrow = this.binding.ivViewMore;

            } else {
                assert this.binding != null;

                this.binding.elMenteesDetail.expand();
                assert this.binding != null;

                GeneratedOutlineSupport.setText(this.binding.tvMoreDetails, "rowMentorInternListBinding!!.tvMoreDetails", R.string.lessDetails);
                rotation = 180;
                assert this.binding != null;

                ivArrow = this.binding.ivViewMore;
            }

            // Both branches meet here with the chosen angle; 600 goes to BindingUtils.rotate as
            // its last argument.
            BindingUtils.rotate(ivArrow, rotation, 600);

            assert binding != null;
            TextView tvMoreDetails = this.binding.tvMoreDetails;
            // Fades the label that just changed back in over 200 ms, through the static helper.
            fadeInView(InternAdapter.this, tvMoreDetails);
        }
    }

    /**
     * Static accessors that take the adapter explicitly and return its live field references, not
     * copies; getInternList gives the list filled in the constructor.
     */
    public static final ArrayList getInternList(InternAdapter adapter) {
        return adapter.internList;
    }

    public static final void fadeInView(InternAdapter adapter, View view) {
        adapter.fadeIn(view);
    }

    /**
     * Forwards to setCompoundDrawable, so the same tint and log-on-failure behavior applies.
     */
    public static final void setTintedCompoundDrawable(InternAdapter adapter, TextView view, Drawable mDrawable) {
        adapter.setCompoundDrawable(view, mDrawable);
    }

    /**
     * Returns the displayed list, the one that bind and getItemCount read.
     */
    public static final ArrayList getFilteredList(InternAdapter adapter) {
        return adapter.filteredList;
    }

    public static final Context getContext(InternAdapter adapter) {
        return adapter.context;
    }

    public static final OnCardClickListener getCardClickListener(InternAdapter adapter) {
        return adapter.cardClickListener;
    }

}
