/*
 * Converts attribute values between the REST API form and the stored database form.
 */
package com.soltevo.ocf.rest.resource;

import com.soltevo.ipc.common.util.AttributeType;

public interface IRestUnitConverter {
    public String convertValueUIToDB(AttributeType attributeType, String value);

    public Float convertValueDBToUI(AttributeType attributeType, Float value);
}
