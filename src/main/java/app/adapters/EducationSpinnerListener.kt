/*
 * Reacts to picks in the four spinners of one education row, writing each chosen value into that
 * row's entry in the adapter's list and showing its name in the matching label. Choosing a level
 * clears the degree and stream IDs and asks the adapter's selection listener to load degrees, and
 * choosing a degree clears the stream ID and asks for streams. Choosing a stream or a year only
 * records it. Index 0 of each spinner is never stored as a choice. The private extension
 * properties at the end map the spinner and label names used here onto the generic fields of
 * AddEditFormBinding.
 */
package app.adapters

import android.view.View
import android.widget.AdapterView
import app.databinding2.AddEditFormBinding
import `in`.privevex.models.EducationLevel
import `in`.privevex.models.FacultyDegree
import `in`.privevex.models.FacultyStream

class EducationSpinnerListener constructor(val holder: FacultyEducationEditorAdapter.EducationViewHolder) :
    AdapterView.OnItemSelectedListener {


    override fun onItemSelected(
        parent: AdapterView<*>,
        view: View,
        position: Int,
        rowId: Long
    ) {


        // The branch is picked by matching the parent's view id against each spinner's id, so one
        // listener instance serves all four spinners of the row.
        if (parent.id == holder.binding!!.spinnerEducationLevel.id) {

            /**
             * For Education Level Spinner
             */


            if (holder.adapterPosition > -1 && position > 0) {

                // Reached only when the holder is bound (adapterPosition is -1 otherwise) and the
                // pick is past index 0; the level list is shared by all rows and indexed directly
                // by the spinner position.
                val model = holder.adapter.commonEducationList[position]

                holder.binding!!.txtspinnerEducationLevel.text = model.name

                holder.adapter.facultyEducationExeperienceList[holder.adapterPosition].facultyEducationExeperience!!.educationLevelName =
                    model.name

                // With no attached model the name is still recorded, but the IDs stay as they were
                // and the listener is not called.
                if (model.any == null) {
                    return
                }

                // The cast requires every non-null entry of the level list to carry an
                // EducationLevel.
                holder.adapter.facultyEducationExeperienceList[holder.adapterPosition].facultyEducationExeperience!!.educationlevelID =
                    (model.any as EducationLevel).educationlevelID

                // Degree and stream are reset so a row never keeps a degree chosen under another
                // level; after a level change both stay 0 until new picks are made.
                holder.adapter.facultyEducationExeperienceList[holder.adapterPosition].facultyEducationExeperience!!.degreeID =
                    0

                holder.adapter.facultyEducationExeperienceList[holder.adapterPosition].facultyEducationExeperience!!.streamID =
                    0

                if (holder.adapter.facultyEducationSelectionListener == null) {
                    return
                }

                // DEGREE tells the listener which dependent list to fill next for this row.
                holder.adapter.facultyEducationSelectionListener!!.onEducationSelected(
                    holder.adapter.facultyEducationExeperienceList[holder.adapterPosition],
                    holder.adapterPosition,
                    FacultyEducationEditorAdapter.EducationField.DEGREE
                )

            }


        } else if (parent.id == holder.binding!!.spinnerDegree.id) {

            /**
             * For Degree Spinner
             */


            if (holder.adapterPosition > -1 && position > 0) {

                // The degree list belongs to this row and is filled for its level; the !! throws
                // if it has not been loaded yet.
                val model = holder.adapter.facultyEducationExeperienceList[holder.adapterPosition].spinnerDegreeLevelList!![position]

                holder.binding!!.txtspinnerDegree.text =model.name

                if (model.any == null) {
                    return
                }

                holder.adapter.facultyEducationExeperienceList[holder.adapterPosition].facultyEducationExeperience!!.degreeID =
                    (model.any as FacultyDegree).degreeID

                holder.adapter.facultyEducationExeperienceList[holder.adapterPosition].facultyEducationExeperience!!.degreeName =
                    model.name

                if (holder.adapter.facultyEducationSelectionListener == null) {
                    return
                }


                // The stream is cleared only when a listener exists, just before the listener is
                // asked for the STREAM list of the new degree.
                holder.adapter.facultyEducationExeperienceList[holder.adapterPosition].facultyEducationExeperience!!.streamID =
                    0


                holder.adapter.facultyEducationSelectionListener!!.onEducationSelected(
                    holder.adapter.facultyEducationExeperienceList[holder.adapterPosition],
                    holder.adapterPosition,
                    FacultyEducationEditorAdapter.EducationField.STREAM
                )

            }
        } else if (parent.id == holder.binding!!.spinnerStream.id) { // Spinner for stream list


            /**
             * For stream list
             */
            if (holder.adapterPosition > -1 && position > 0) {

                // The stream list is also per row; a stream is the last dependent field, so no
                // listener call follows.
                val model = holder.adapter.facultyEducationExeperienceList[holder.adapterPosition].spinnerStreamLevelList!![position]

                holder.binding!!.txtspinnerStream.text =  model.name
                if (model.any ==null){
                    return
                }
                holder.adapter.facultyEducationExeperienceList[holder.adapterPosition].facultyEducationExeperience!!.streamID =
                    (model.any as FacultyStream).streamID

                holder.adapter.facultyEducationExeperienceList[holder.adapterPosition].facultyEducationExeperience!!.streamName =
                    model.name



            }


        }   else if (parent.id == holder.binding!!.spinnerYearOfCompletion.id) {

            /**
             * For year of completion list
             */
            if (holder.adapterPosition > -1 && position > 0) {

             // Year entries must have numeric names, because toInt throws NumberFormatException on
             // anything else.
             holder.binding!!.txtspinnerYearOfCompletion.text =holder.adapter.commonYearOfCompletion!![position].name

                holder.adapter.facultyEducationExeperienceList[holder.adapterPosition].facultyEducationExeperience!!.yearOFCompletion =
                    holder.adapter.commonYearOfCompletion!![position].name.toInt()


            }
            else if (holder.adapterPosition > -1) {
                // Unlike the other spinners, picking index 0 here actively stores 0 instead of
                // leaving the previous year.
                holder.adapter.facultyEducationExeperienceList[holder.adapterPosition].facultyEducationExeperience!!.yearOFCompletion  =
                    0

            }



        }




    }

    /**
     * Nothing is changed, so the row keeps its last recorded values.
     */
    override fun onNothingSelected(parent: AdapterView<*>) {

    }
}

/**
 * Degree maps to the first spinner, level to the second, stream to the third and year to the
 * fourth; the labels follow the same order.
 */
private val AddEditFormBinding.spinnerDegree get() = firstSpinner
private val AddEditFormBinding.spinnerEducationLevel get() = secondSpinner
private val AddEditFormBinding.spinnerStream get() = thirdSpinner
private val AddEditFormBinding.spinnerYearOfCompletion get() = fourthSpinner
private val AddEditFormBinding.txtspinnerDegree get() = firstLabel
private val AddEditFormBinding.txtspinnerEducationLevel get() = secondLabel
private val AddEditFormBinding.txtspinnerStream get() = thirdLabel
private val AddEditFormBinding.txtspinnerYearOfCompletion get() = fourthLabel
