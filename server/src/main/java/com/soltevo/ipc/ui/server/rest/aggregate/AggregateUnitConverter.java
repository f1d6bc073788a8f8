/*
 * Singleton unit converter that returns UI values of AGGREGATE_TYPE attributes unchanged. Every
 * other UI-to-DB conversion, and every DB-to-UI conversion, goes to RestUnitConverter.INSTANCE.
 */
package com.soltevo.ipc.ui.server.rest.aggregate;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ocf.rest.resource.IRestUnitConverter;
import com.soltevo.ocf.rest.resource.RestUnitConverter;

public enum AggregateUnitConverter implements IRestUnitConverter {

    INSTANCE;

    public String convertValueUIToDB(AttributeType attrType, String uiValue) {
       if( attrType == AttributeType.AGGREGATE_TYPE) {
            // Aggregate type values are passed through unchanged
            return uiValue;
        } else {
           return RestUnitConverter.INSTANCE.convertValueUIToDB(attrType, uiValue);
        }
    }

    @Override
    public Float convertValueDBToUI(AttributeType attrType, Float dbValue) {
        // There is no aggregate-specific case in this direction, so DB-to-UI conversion is
        // delegated for all attribute types.
        return RestUnitConverter.INSTANCE.convertValueDBToUI(attrType, dbValue);
    }
}
