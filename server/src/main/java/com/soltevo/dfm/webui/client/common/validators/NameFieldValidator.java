/*
 * Rejects a value longer than 64 characters after trimming, so surrounding whitespace does not
 * count toward the limit.
 */
package com.soltevo.dfm.webui.client.common.validators;

import com.extjs.gxt.ui.client.widget.form.Field;
import com.extjs.gxt.ui.client.widget.form.Validator;
import com.soltevo.dfm.webui.client.common.OnCommandMessages;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

public class NameFieldValidator implements Validator {
    private OnCommandMessages messages;

    public NameFieldValidator(OnCommandMessages messages) {
        this.messages = messages;
    }

    @SuppressFBWarnings("SPP_TEMPORARY_TRIM")
    public String validate(Field<?> field, String value) {
        String errorString = null;
        // For example, a 66-character value with one space at each end trims to 64 and passes.
        if (value.trim().length() > 64) {
            errorString = messages.errMessageForInputFieldLengthExceedingMax();

        }
        return errorString;
    }

}
