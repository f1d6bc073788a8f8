/*
 * Singleton converter that turns a VM management status name from the UI into its ManagementStatus
 * value for the database; other attributes, and every value coming from the database, pass through
 * unchanged.
 */
package com.soltevo.vmware.api.services;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ocf.rest.resource.IRestUnitConverter;
import com.soltevo.vmware.model.ManagementStatus;

public enum VMManagementStatusUnitConverter implements IRestUnitConverter {

    INSTANCE;

    @Override
    public String convertValueUIToDB(AttributeType attributeType, String value) {
        if (attributeType.equals(AttributeType.VM_MANAGEMENT_STATUS)) {
            // The match ignores case, so a value such as "abc" is read as constant ABC; a name
            // with no matching constant makes valueOf throw IllegalArgumentException.
            return String.valueOf(ManagementStatus.valueOf(value.toUpperCase()).getValue());
        }
        return value;
    }

    @Override
    public Float convertValueDBToUI(AttributeType attributeType, Float value) {
        return value;
    }
}
