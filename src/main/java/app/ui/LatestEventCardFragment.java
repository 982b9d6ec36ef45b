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

/**
 * One latest-event card; the event comes from the serializable "event_name" argument.
 */
public class LatestEventCardFragment extends Fragment {

    public LatestEventItemBinding binding;
    public DashboardLatestEventsPojo event;

    @Override
    public void b(Bundle savedInstanceState) {
        super.b(savedInstanceState);
        Bundle args = g_4;
        // Without arguments the event stays null.
        if (args != null) {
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
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        // With no event the card keeps its layout defaults and no image is loaded.
        if (event != null) {
            binding.setEvent(event);
            b.x.O.a(h())
                    .a(event.getUserPic())
                    .k()
                    .b_5(R.drawable.user_placeholder)
                    .a_7(R.drawable.user_placeholder)
                    .a_8(c.b.a.c.b.r.a)
                    .a_9(true)
                    .a(binding.eventImage);
        }
    }
}
