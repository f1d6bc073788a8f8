/*
 * Overrides ApiReader's two field-lookup methods so that fields are listed and found through
 * BeanData's SOAP-keyed map, by names such as "VolumeName" rather than "volume-name". The
 * constructor only forwards the metadata and the request and response enforcement rules.
 */
package com.soltevo.autozapi.marshal.soap;

import com.soltevo.autozapi.marshal.ApiMarshallerMetaData;
import com.soltevo.autozapi.marshal.ApiReader;
import com.soltevo.autozapi.marshal.EnforcementRules;
import com.soltevo.autozapi.model.BeanData;
import com.soltevo.autozapi.model.FieldData;

import java.util.Collection;

/**
 * Reader implementation specific to SOAP.
 *
 */
public class SoapReader extends ApiReader {

    public SoapReader(ApiMarshallerMetaData marshallerMetaData,
            EnforcementRules requestEnforcementRules,
            EnforcementRules responseEnforcementRules) {
        super(marshallerMetaData, requestEnforcementRules,
                responseEnforcementRules);
    }

    @Override
    protected Collection<FieldData> getFields(BeanData data) {
        return data.getSOAPFields();
    }

    @Override
    protected FieldData getField(BeanData data, String fieldName) {
        // Returns null when no field has this exact, case-sensitive SOAP name.
        return data.getSOAPField(fieldName);
    }
}
