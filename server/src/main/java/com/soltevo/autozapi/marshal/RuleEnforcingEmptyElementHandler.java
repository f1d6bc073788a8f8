/*
 * Handles an empty element using only the rules' empty-field flag: when it is set, an
 * invalid-input error is thrown, and otherwise a trace is logged and null is returned.
 */
package com.soltevo.autozapi.marshal;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.autozapi.MsgKey;
import com.soltevo.autozapi.model.FieldData;
import com.soltevo.common.logging.NALogger;

public class RuleEnforcingEmptyElementHandler implements EmptyElementHandler {

    private static final NALogger logger = NALogger.getLogger(RuleEnforcingEmptyElementHandler.class);

    @Override
    public Object handleEmptyElement(FieldData fieldData, ApiMarshallerMetaData marshallerMetaData, EnforcementRules enforcementRules, XmlElementPathTracker pathTracker) {
        if (enforcementRules.isErrorOnEmptyField()){
            // The empty string is passed as the rejected value because the element had no content.
            throw new ApiExecutionException(ApiMarshallerMetaData.EINVALIDINPUT,
                MsgKey.MARSHALLER_INVALID_VALUE_FORMAT.localize("", fieldData.getZapiFieldName(), fieldData.getZapiType())
            );
        } else {
            logger.internalTrace("Empty content received for field %s (type: %s) - setting Java field value to null",
                    fieldData.getZapiFieldName(),
                    fieldData.getZapiType()
            );
        }
        // Reached only when the flag is off, so the caller gets null for the field.
        return null;
    }
}
