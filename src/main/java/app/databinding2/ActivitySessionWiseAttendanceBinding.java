/*
 * Abstract binding for a session-wise attendance screen. It holds the toolbar, the title and
 * subtitle text views, and a container layout. It also holds three included bindings: a
 * refreshable list, an empty view and a no-internet view. Subclasses must implement setContactName
 * and setContactPhone, which go with the two public string fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySessionWiseAttendanceBinding extends BaseBinding {
    public final ViewEmptyBinding footerBinding;
    public final LinearLayout containerLayout;
    public final RefreshableListBinding headerBinding;
    public final NoInternetBinding sectionBinding;
    public final AppBarMainBinding toolbarBinding;
    public final TextView titleView, subtitleView;
    public String contactName,contactPhone;


    public ActivitySessionWiseAttendanceBinding(Object dataBinding, View root, int localFieldCount
            , AppBarMainBinding toolbar, TextView title, RefreshableListBinding recyclerList
            , LinearLayout container, TextView emptyText, TextView subtitle
            , ViewEmptyBinding footer, NoInternetBinding progress ) {
        super(dataBinding, root, localFieldCount);

        this.toolbarBinding = toolbar;
        // Each included binding is registered through setContainedBinding only when it is
        // non-null, so a missing include leaves its field null rather than failing here.
        if(toolbarBinding != null){
            setContainedBinding(toolbarBinding);
        }
        this.titleView = title;
        this.headerBinding = recyclerList;
        if(headerBinding!= null){
            setContainedBinding(headerBinding);
        }
        this.containerLayout = container;
        this.subtitleView = subtitle;
        this.footerBinding = footer;
        if(footerBinding != null){
            setContainedBinding(footerBinding);
        }
        this.sectionBinding = progress;
        if(sectionBinding != null){
            setContainedBinding(sectionBinding);
        }
    }

    public abstract void setContactName(String name);
    public abstract void setContactPhone(String phone);

}
