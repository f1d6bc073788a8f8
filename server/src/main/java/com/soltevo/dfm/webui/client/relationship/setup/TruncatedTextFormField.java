package com.soltevo.dfm.webui.client.relationship.setup;

import com.google.gwt.core.client.GWT;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.ProtectionClientBundle;
import com.soltevo.nwf.client.userinterface.form.field.text.TruncatedTextField;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;

/**
 *  Truncated Text for displaying on the form fields. This is basically to display longer texts correctly. If
 * longer text is passed ,it will be truncated and display tooltip
 */
public class TruncatedTextFormField extends TruncatedTextField {

    /**
     * Static, so one bundle instance is shared by every field.
     */
    private static ProtectionClientBundle protectionClientBundle = GWT.create(ProtectionClientBundle.class);
    
    /**
     * @see TruncatedTextField#TruncatedTextField(com.soltevo.nwf.client.userinterface.text.TruncatedText)
     * @param truncatedText
     */
    public TruncatedTextFormField(TruncatedText truncatedText) {
        // The superclass handles truncation and the tooltip for long text.
        super(truncatedText);   
        // Injects the stylesheet before the class name is used; repeated calls add nothing
        // further.
        protectionClientBundle.style().ensureInjected();
        // Adds the protection-specific class on top of the superclass styling.
        addStyleName(protectionClientBundle.style().truncatedTextFormFieldStyle());
    }
}
