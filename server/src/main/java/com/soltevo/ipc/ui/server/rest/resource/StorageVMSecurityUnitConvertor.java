package com.soltevo.ipc.ui.server.rest.resource;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ocf.rest.resource.IRestUnitConverter;

/**
 * Converter for storage VM security filters: values pass through unchanged.
 */
public enum StorageVMSecurityUnitConvertor implements IRestUnitConverter {

    INSTANCE;

    /**
     * @param attrType
     * @param value
     * @return converted value for given attrType from UI to DB
     */
    public String convertValueUIToDB(AttributeType attrType, String value) {
        // Null becomes an empty string, the same as in the relationship converter.
        if (value == null) {
            return "";
        }

        return value;
    }

    @Override
    public Float convertValueDBToUI(AttributeType attrType, Float value) {
        return null;
    }

}
