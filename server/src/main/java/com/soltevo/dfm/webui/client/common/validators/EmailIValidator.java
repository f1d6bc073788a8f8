/*
 * Runs the inherited single-address email check and swaps any error it reports for the message
 * given to the constructor; valid input still returns null.
 */
package com.soltevo.dfm.webui.client.common.validators;

import com.extjs.gxt.ui.client.widget.form.Field;
import com.soltevo.dfm.webui.client.util.OcumEmailInputValidator;

public class EmailIValidator extends OcumEmailInputValidator{

    private String errorString;
    public EmailIValidator(String errorString) {
        this.errorString = errorString;
    }
    
    @Override
    public String validate(Field<?> field, String value) {
        String errString = super.validate(field, value);
        if (errString != null) {
            errString = errorString;
        }
        return errString;
    }

}
