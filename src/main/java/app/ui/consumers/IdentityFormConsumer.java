/*
 * Copies an emitted Identity into the five controls it was built with: the website, info, PayPal
 * business and domain text fields, and the watermark switch.
 */
package app.ui.consumers;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.raldetec.renroto.models.Identity;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class IdentityFormConsumer implements Consumer {
    public final TextInputEditText websiteField;
    public final TextInputEditText infoField;
    public final TextInputEditText paypalField;
    public final TextInputEditText domainField;
    public final SwitchCompat watermarkSwitch;

    public IdentityFormConsumer(final TextInputEditText websiteField,
            final TextInputEditText infoField, final TextInputEditText paypalField,
            final TextInputEditText domainField, final SwitchCompat watermarkSwitch) {
        this.websiteField = websiteField;
        this.infoField = infoField;
        this.paypalField = paypalField;
        this.domainField = domainField;
        this.watermarkSwitch = watermarkSwitch;
    }

    /**
     * Each emission replaces any text already typed in the four fields and resets the switch to
     * identity.watermark, so user edits made before an emission are lost.
     */
    @Override public final void accept(final Object o) {
        Identity identity = (Identity) o;
        // Only the website is logged. A null Identity throws NullPointerException here, before any
        // field changes.
        Timber.d("identity changed: %s", identity.website);
        this.websiteField.setText(identity.website);
        this.infoField.setText(identity.info);
        this.paypalField.setText(identity.paypalBusiness);
        this.domainField.setText(identity.domain);
        this.watermarkSwitch.setChecked(identity.watermark);
    }
}
