/*
 * Displays one dashboard event card: the event arrives as a serializable argument in onCreate, the
 * card layout is inflated in onCreateView, and onActivityCreated binds the event and loads its
 * user picture.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import androidx.fragment.app.Fragment;

import app.databinding2.LatestEventItemBinding;

import in.privevex.management.R;
import in.privevex.models.DashboardLatestEventsPojo;
import app.binding.BindingUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class LatestEventCardFragment extends Fragment {

    public LatestEventItemBinding binding;
    public DashboardLatestEventsPojo event;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // The "event_name" key holds the whole event object; without arguments event stays
            // null.
            event = (DashboardLatestEventsPojo)
                    args.getSerializable("event_name");
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.card_dashboard_latest_events, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // With no event the card stays unbound and shows the layout defaults.
        if (event != null) {
            binding.setEvent(event);
            // The picture is cached on disk but not in memory, and the placeholder also stands in
            // for failed loads.
            BindingUtils.with(getActivity())
                    .load(event.getUserPic())
                    .centerCrop()
                    .error(R.drawable.user_placeholder)
                    .placeholder(R.drawable.user_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .into(binding.eventImage);
        }
    }
}
