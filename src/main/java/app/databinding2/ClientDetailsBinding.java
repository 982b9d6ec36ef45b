/*
 * Abstract holder for a client details layout. It keeps eight views passed in by a subclass
 * constructor and declares the ClientDetailsModel variable, which is assigned through
 * setClientDetails.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.privevex.models.ClientDetailsModel;

public abstract class ClientDetailsBinding extends BaseBinding {
    // views
    public final ImageView ivClientLogo;
    public final ImageView ivClientBanner;
    public final LinearLayout layoutContact;
    public final LinearLayout layoutAddress;
    public final TextView tvClientName;
    public final TextView tvClientEmail;
    public final TextView tvClientPhone;
    public final TextView tvClientWebsite;
    // variables
    public ClientDetailsModel mClientDetails;

    public ClientDetailsBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivClientLogo
        , ImageView ivClientBanner
        , LinearLayout layoutContact
        , LinearLayout layoutAddress
        , TextView tvClientName
        , TextView tvClientEmail
        , TextView tvClientPhone
        , TextView tvClientWebsite
         ) {
        // The binding component is typed Object here and passed to the superclass unchanged,
        // together with the observed-field count.
        super(bindingComponent, root, localFieldCount);
        this.ivClientLogo = ivClientLogo;
        this.ivClientBanner = ivClientBanner;
        this.layoutContact = layoutContact;
        this.layoutAddress = layoutAddress;
        this.tvClientName = tvClientName;
        this.tvClientEmail = tvClientEmail;
        this.tvClientPhone = tvClientPhone;
        this.tvClientWebsite = tvClientWebsite;
    }
    /**
     * This method is left to a subclass. This class only declares the field mClientDetails and
     * never reads it.
     */
    public abstract void setClientDetails(ClientDetailsModel ClientDetails);
}
