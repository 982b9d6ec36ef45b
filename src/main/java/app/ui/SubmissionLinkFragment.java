/*
 * Fragment listing submission reference links. onAttach keeps the context, onCreateView inflates
 * the binding, and onViewCreated calls loadLinks, which gives a new LpSubmissionAdapter an empty
 * list, disables swipe refresh and shows the no-data message. onLinksLoaded later swaps the list
 * into the adapter and reveals the container when the list is non-empty. Tapping a card opens its
 * link when the link passes URL validation.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.LpSubmissionAdapter;
import app.interfaces.OnCardClickListener;
import app.core.listeners.RefreshListener;
import app.databinding2.SectionLayoutBinding;

import androidx.fragment.app.Fragment;
import in.privevex.models.LpSubmissionLinkPojo;

import java.util.ArrayList;
import androidx.databinding.DataBindingUtil;
import com.android.tools.r8.GeneratedOutlineSupport;
import app.binding.BindingUtils;

public class SubmissionLinkFragment extends Fragment implements OnCardClickListener, RefreshListener {

    private static final String TAG = SubmissionLinkFragment.class.getSimpleName();
    public Context context;
    public SectionLayoutBinding binding;
    /**
     * Replaced as a whole by onLinksLoaded, which also points the adapter's pojos field at the
     * same list.
     */
    public ArrayList<LpSubmissionLinkPojo> links;
    public LpSubmissionAdapter adapter;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void loadLinks() {
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                bundle.getString("learningParameterId");
                bundle.getString("FlagStatus");

            }


            // Starts empty so that the adapter exists before any links are delivered.
            links = new ArrayList<>();

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            binding.headerSection.recyclerView.setLayoutManager(linearLayoutManager);
            adapter = new LpSubmissionAdapter(context, links, this);
            binding.headerSection.recyclerView.setAdapter(adapter);
            // The refresh indicator is stopped and pulling is disabled, so the swipe layout only
            // hosts the list.
            binding.headerSection.swipeRefreshLayout.setRefreshing(false);
            binding.headerSection.swipeRefreshLayout.setEnabled(false);
            // Arguments are progress, container and message visibility: here the container is
            // hidden and the no-data message is shown.
            showStatus(View.GONE, View.GONE, View.VISIBLE, BindingUtils.getString(in.privevex.management.R.string.no_data));


        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, in.privevex.management.R.layout.fragment_submission_link, container, false);
        return binding.getRoot();
    }

    @Override
    public void onLinksLoaded(ArrayList<LpSubmissionLinkPojo> links) {
        this.links = links;
        // If the adapter does not exist yet, only the field changes and nothing is redrawn.
        if (adapter != null) {
            adapter.pojos = links;
            adapter.notifyDataSetChanged();//Updating recycler view
        }
        // An empty list leaves whatever status was shown before, and a null list throws here.
        if (!links.isEmpty())
            showStatus(View.GONE, View.VISIBLE, View.GONE, "");

    }

    @Override
    public void onWrittenAnswerReceived(String uri) {

    }

    /**
     * A null message leaves the text view's visibility and text as they were, while the container
     * and message layout still change.
     */
    public final void showStatus(int progressVisibility, int containerVisibility, int messageVisibility, String message) {
        binding.container.setVisibility(containerVisibility);
        binding.bodySection.layoutContainer.setVisibility(messageVisibility);
        if (message != null) {
            binding.bodySection.txtMessage.setVisibility(messageVisibility);
            binding.bodySection.txtMessage.setText(message);
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            loadLinks();
        } catch (Exception e) {
            GeneratedOutlineSupport.logException(e, e);
        }
    }


    @Override
    public <T> void onCardClick(T data, int position) {
        String url = ((LpSubmissionLinkPojo) data).getReferenceLink();
        // URLUtil.isValidUrl decides; a link that fails it produces the invalidUrl toast instead
        // of an intent.
        if (URLUtil.isValidUrl(url)) {
            Uri webpage;
            webpage = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            // FLAG_ACTIVITY_NEW_TASK starts the viewer in its own task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            BindingUtils.showToast(getContext(), BindingUtils.getString(in.privevex.management.R.string.invalidUrl));
        }

    }

    @Override
    public void onFileLoaded(String title, String error) {

    }


}
