package com.soltevo.dfm.webui.client.common.validators;

import com.extjs.gxt.ui.client.widget.form.Field;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.util.PositiveIntegerValidator;

/**
 * Bounds are 1 to 65534 inclusive, so 65535 is rejected.
 */
public class PortValidator extends PositiveIntegerValidator {
    private OnCommandConstants onCommandConstants;
    private static final int MIN_PORT = 1;
    private static final int MAX_PORT = 65534;
    
    public PortValidator(OnCommandConstants constants) {
        super(constants.invalidPort(), MIN_PORT, MAX_PORT);
        onCommandConstants = constants;
    }
    
    /**
     * Use the base positive integer validation and then make sure the port is within range
     */
    @Override
    public String validate(Field<?> field, String value) {
        // The second range check repeats the bounds passed to the superclass; parseInt runs only
        // after the base check has accepted the value as a number.
        if (super.validate(field, value) == null) {
            // if the parsed value is between 1 and 65534 then it is valid, an exception will never be thrown b/c the String value is a number
            if (Integer.parseInt(value) >= MIN_PORT && Integer.parseInt(value) <= MAX_PORT) {
                    return null;
            }
            else {
                return onCommandConstants.invalidPort();
            }
        } else {
            return onCommandConstants.invalidPort();
        }
    }

}
