package com.soltevo.nwf.client.userinterface.form.field.text;

import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;

/**
 * A read-only form field (with a label in a form) showing its value as one line of text cut with an
 * ellipsis where it does not fit.
 */
public class TruncatedTextField extends AdapterField {

    private final TruncatedText truncatedText;

    /**
     * @param truncatedText the text the field shows its value in
     */
    public TruncatedTextField(TruncatedText truncatedText) {
        super(truncatedText);
        this.truncatedText = truncatedText;
    }

    /**
     * Shows the value as text (nothing for null).
     */
    @Override
    public void setValue(Object value) {
        super.setValue(value);
        truncatedText.setText(value == null ? "" : value.toString());
    }
}
