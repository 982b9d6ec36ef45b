/*
 * Holds the views and included bindings of a profile form layout for a subclass. The constructor
 * takes every view of the layout in a fixed order and keeps a subset of them as named fields. It
 * registers each non-null include as a contained binding, so the library treats it as a child. It
 * also carries a title value whose setter the subclass provides.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ProfileFormBinding extends BaseBinding {

  public final Button btnPrimary;

  public final Button btnSecondary;

  public final EditText etInput;

  public final ImageView imageViewPrimary;

  public final ImageView imageViewSecondary;

  public final LinearLayout layoutFirst;

  public final LinearLayout layoutSecond;

  public final RelativeLayout layoutPanel;

  public final RecyclerView recyclerView;

  public final TextView tvFirst;

  public final TextView tvSecond;

  public final TextView tvThird;

  public final TextView tvFourth;

  public final TextView tvFifth;

  public final TextView tvSixth;

  public final TextView tvSeventh;
  public final ExpandableCardBinding headerInclude;
  public final ExpandableCardBinding toolbarInclude;
  public final ViewEmptyBinding emptyViewInclude;
  public final NoInternetBinding noInternetInclude;

  /**
   * Position decides where each view lands. The second image view becomes imageViewPrimary and the
   * fourth becomes imageViewSecondary, layoutFirst is the third linear layout, and layoutPanel is
   * the second relative layout, so callers must pass views in exactly this order.
   */
  public ProfileFormBinding(Object obj, View view, int i2, ExpandableCardBinding expandableCardBinding, ExpandableCardBinding expandableCardBinding2, Button button, Button button2, EditText editText, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, RelativeLayout relativeLayout, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8, RelativeLayout relativeLayout2, RecyclerView recyclerView, RelativeLayout relativeLayout3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, ViewEmptyBinding viewEmptyBinding, NoInternetBinding noInternetBinding) {
    super(obj, view, i2);
        // The first expandable card argument becomes toolbarInclude and the second becomes
        // headerInclude, which is the reverse of the order the fields are declared in.
        this.toolbarInclude = expandableCardBinding;
        if (expandableCardBinding != null) {
            setContainedBinding(((ViewDataBinding) expandableCardBinding));
        }
        this.headerInclude = expandableCardBinding2;
        if (expandableCardBinding2 != null) {
            setContainedBinding(((ViewDataBinding) expandableCardBinding2));
        }
        this.btnPrimary = button;
        this.btnSecondary = button2;
        this.etInput = editText;
        this.imageViewPrimary = imageView2;
        this.imageViewSecondary = imageView4;
        this.layoutFirst = linearLayout3;
        this.layoutSecond = linearLayout5;
        this.layoutPanel = relativeLayout2;
        this.recyclerView = recyclerView;
        // The text views are also chosen by position: the 2nd, 3rd, 4th, 6th, 7th, 10th and 11th
        // become tvFirst through tvSeventh.
        this.tvFirst = textView2;
        this.tvSecond = textView3;
        this.tvThird = textView4;
        this.tvFourth = textView6;
        this.tvFifth = textView7;
        this.tvSixth = textView10;
        this.tvSeventh = textView11;
        // The empty and no-internet includes are registered the same way, each only when it is not
        // null.
        this.emptyViewInclude = viewEmptyBinding;
        if (viewEmptyBinding != null) {
            setContainedBinding(((ViewDataBinding) viewEmptyBinding));
        }
        this.noInternetInclude = noInternetBinding;
        if (noInternetBinding != null) {
            setContainedBinding(((ViewDataBinding) noInternetBinding));
        }
    }

  /**
   * Backing value for the abstract setTitle. Nothing in this class writes it.
   */
  public String title;

  public abstract void setTitle(String str);
}
