/*
 * Holds the marshaller metadata that invocations use to build readers and writers and to check
 * required fields; the no-argument constructor supplies a new ApiMarshallerMetaData.
 */
package com.soltevo.autozapi.client;

import com.soltevo.autozapi.marshal.ApiMarshallerMetaData;

public class EncodingContext {
    private final ApiMarshallerMetaData marshallerMetaData;
    public EncodingContext() {
        this(new ApiMarshallerMetaData());
    }

	public EncodingContext(ApiMarshallerMetaData marshallerMetaData) {
        this.marshallerMetaData = marshallerMetaData;  
	}

    public ApiMarshallerMetaData getMarshallerMetaData() {
        return marshallerMetaData;
    }
}
