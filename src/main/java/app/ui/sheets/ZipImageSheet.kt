/*
 * Shows a vertical list of CommonFileModel entries in a bottom sheet dialog. Callers fill files,
 * using toFileModel to turn a File into an entry, and set isExpanded before setupDialog runs,
 * because setupDialog reads both only once, when it builds the dialog.
 */
package app.ui.sheets

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.FileListAdapter
import app.databinding2.ZipImageBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import `in`.privevex.management.R
import `in`.privevex.models.CommonFileModel
import java.io.File

/**
 * Bottom sheet listing the files of an attachment (the files unzipped from it, or the file
 * itself); a tap on a file opens it (FileListAdapter).
 */
class ZipImageSheet : BottomSheetDialogFragment() {
    var files: ArrayList<CommonFileModel> = ArrayList()
    var isFullScreen = false
    var isExpanded = false

    companion object {
        @JvmStatic
        fun newInstance(): ZipImageSheet = ZipImageSheet()
    }

    /**
     * Only the absolute path and the name are filled in. Other fields keep CommonFileModel's
     * defaults.
     */
    fun toFileModel(file: File): CommonFileModel {
        val model = CommonFileModel()
        model.filePath = file.absolutePath
        model.fileName = file.name
        return model
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        val binding = DataBindingUtil.inflate<ZipImageBottomSheetBinding>(LayoutInflater.from(context), R.layout.zip_image_bottom_sheet, null, false)
        dialog.setContentView(binding.root)
        val recycler = binding.includedLayout.recyclerView
        recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recycler.adapter = FileListAdapter(context, files, true, 0)
        // The behaviour comes from the layout params of the content view's parent, which is the
        // sheet container. If it is not a BottomSheetBehavior, no hide callback is added and
        // isExpanded is ignored.
        val behavior = ((binding.root.parent as View).layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior is BottomSheetBehavior<*>) {
            behavior.addBottomSheetCallback(BottomSheetHideCallback(this))
            if (isExpanded) behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
