/*
 * Placeholder home screen without dashboard content: it inflates fragment_no_dashboard and, on
 * every resume, sets the host's title to the home string through FragmentTitleListener.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.callbacks.FragmentTitleListener
import androidx.fragment.app.Fragment
import `in`.privevex.management.R
import app.binding.BindingUtils

class NoDashboardFragment : Fragment() {
    /**
     * Saved in onAttach so that onResume can reach the host as a FragmentTitleListener.
     */
    private var activityContext: Context?=null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        // Fails when the host does not implement FragmentTitleListener or is not yet
        // attached. The error is printed and the title stays unchanged.
        try {
            (activityContext as FragmentTitleListener).setTitle(BindingUtils.getString(R.string.home), false)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onResume()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_no_dashboard, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    }
}
