/*
 * Reacts to a rating choice in the mentor feedback radio group. It records the chosen button's
 * text as the fragment's selected option and marks feedback as given. If an OnRadioButtonClicked
 * listener is set, it passes that listener the option and the parameter id. It then gives the
 * chosen button its checked background and colours the subtitle label to match the rating. Finally
 * it hands the button and group to the fragment's updateCheckedState.
 */
package app.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.interfaces.OnRadioButtonClicked;
import app.databinding2.OptionsBinding;

import in.privevex.management.R;
import in.privevex.models.InternshipParameterPojo;

public final class RatingRadioListener implements RadioGroup.OnCheckedChangeListener {
   public final ExternalMentorFeedbackFragment fragment;

   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      // checkedId must name a RadioButton in this group, because the cast and the getText call
      // below depend on it.
      View checkedView = group.findViewById(checkedId);
      RadioButton selectedButton = (RadioButton)checkedView;
      this.fragment.setSelectedOption(selectedButton.getText().toString());
      this.fragment.feedbackGiven = true;
      // The listener is called before any styling, so it receives the option text set just above.
      OnRadioButtonClicked listener = this.fragment.getListener();
      if (listener != null) {
         String weekCount = this.fragment.getSelectedOption();
         InternshipParameterPojo parameter = this.fragment.getInternshipParameter();
         // The parameter id is sent as a string; for example, id 7 becomes "7".
         listener.onRadioButtonClicked(weekCount, String.valueOf(parameter.getParamId()));
      }

      // Each of the five rating ids picks its own checked drawable and subtitle colour. Any other
      // id leaves the styling untouched but still reaches updateCheckedState.
      switch(checkedId) {
      case R.id.rb_above:
         selectedButton.setBackgroundDrawable(this.fragment.getCheckedDrawable(R.id.rb_above));
         OptionsBinding binding = this.fragment.getExternalMentorFeedbackQuestionFragment();
         binding.subtitleLabel.setTextColor(this.fragment.getResources().getColor(R.color.textColorLeaveHistory));
         break;
      case R.id.rb_below:
         selectedButton.setBackgroundDrawable(this.fragment.getCheckedDrawable(R.id.rb_below));
         binding = this.fragment.getExternalMentorFeedbackQuestionFragment();
         binding.subtitleLabel.setTextColor(this.fragment.getResources().getColor(R.color.feedbackDisAgree));
         break;
      case R.id.rb_exceed:
         selectedButton.setBackgroundDrawable(this.fragment.getCheckedDrawable(R.id.rb_exceed));
         binding = this.fragment.getExternalMentorFeedbackQuestionFragment();
         binding.subtitleLabel.setTextColor(this.fragment.getResources().getColor(R.color.feedbackUnderstood));
         break;
      case R.id.rb_meet:
         selectedButton.setBackgroundDrawable(this.fragment.getCheckedDrawable(R.id.rb_meet));
         binding = this.fragment.getExternalMentorFeedbackQuestionFragment();
         binding.subtitleLabel.setTextColor(this.fragment.getResources().getColor(R.color.feedbackMeetExpectation));
         break;
      case R.id.rb_need:
         selectedButton.setBackgroundDrawable(this.fragment.getCheckedDrawable(R.id.rb_need));
         binding = this.fragment.getExternalMentorFeedbackQuestionFragment();
         binding.subtitleLabel.setTextColor(this.fragment.getResources().getColor(R.color.feedbackStronglyDisAgree));
         break;
      default:
         break;
      }

      ExternalMentorFeedbackFragment owner = this.fragment;
      // Runs on every change, after the switch, with both the chosen button and its group.
      owner.updateCheckedState(selectedButton, group);
   }

   public RatingRadioListener(ExternalMentorFeedbackFragment fragment) {
      this.fragment = fragment;
   }
}
