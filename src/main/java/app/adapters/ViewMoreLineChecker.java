/*
 * Runnable that, once the text view has more than two lines, makes it resizable through
 * BindingUtils with a two-line limit and the View_More label.
 */
package app.adapters;

import android.widget.TextView;
import app.binding.BindingUtils;

public final class ViewMoreLineChecker implements Runnable {
  public final TextView textView;

  public ViewMoreLineChecker(TextView ctaViewmore) {
    this.textView = ctaViewmore;
  }

  @Override
  public final void run() {
    if (this.textView.getLineCount()  > 2) {
      BindingUtils.makeTextViewResizable(this.textView, 2, "View_More", true);
    }

  }
}
