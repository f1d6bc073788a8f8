/*
 * Overrides ApiReader's two field-lookup methods so that fields are listed and found through
 * BeanData's ZAPI-keyed map, by hyphenated names such as "volume-name". The constructor forwards
 * the metadata and both enforcement rule sets unchanged.
 */
package com.soltevo.autozapi.marshal.zapi;

import com.soltevo.autozapi.marshal.ApiMarshallerMetaData;
import com.soltevo.autozapi.marshal.ApiReader;
import com.soltevo.autozapi.marshal.EnforcementRules;
import com.soltevo.autozapi.model.BeanData;
import com.soltevo.autozapi.model.FieldData;

import java.util.Collection;

/**
 * Reader implementation specific to ZAPI.
 *
 */
public class ZapiReader extends ApiReader {

    public ZapiReader(ApiMarshallerMetaData marshallerMetaData,
            EnforcementRules requestEnforcementRules,
            EnforcementRules responseEnforcementRules) {
        super(marshallerMetaData, requestEnforcementRules,
                responseEnforcementRules);
    }

    @Override
    protected Collection<FieldData> getFields(BeanData data) {
        return data.getFields();
    }

    @Override
    protected FieldData getField(BeanData data, String fieldName) {
        // Returns null when no field has this exact ZAPI name; the same field's SOAP name will not
        // match here.
        return data.getField(fieldName);
    }

}
