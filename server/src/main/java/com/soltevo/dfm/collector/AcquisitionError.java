/*
 * Holds one acquisition error as a free-form name/value map: the message comes from the "Message"
 * key and the error code is derived from the "Type" key. Each ErrorCode constant carries a flag
 * that tells callers whether to include the raw error text. The two Function constants let
 * collections of errors be mapped to their codes or messages.
 */
package com.soltevo.dfm.collector;

import com.google.common.base.Function;
import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.Map;

/**
 * Represents an acquisition error.
 */
public class AcquisitionError implements Serializable {

    public static enum ErrorCode {
        CREDENTIAL_FAILURE(false),
        NETWORK_ACCESS_FAILURE(false),
        BAD_LIF_ERROR(false),
        BAD_ZAPI_RESPONSE(true),
        DUPLICATE_DATASOURCE(false),
        INTERNAL_ERROR(true),
        BARD_UNMAPPED(true);

        /**
         * Read through shouldIncludeErrorText; only BAD_ZAPI_RESPONSE, INTERNAL_ERROR and
         * BARD_UNMAPPED set it to true.
         */
        private boolean includeErrorText;

        ErrorCode(boolean includeErrorText) {
            this.includeErrorText = includeErrorText;
        }

        public boolean shouldIncludeErrorText() {
            return includeErrorText;
        }
    }

    static final Function<AcquisitionError, ErrorCode> GET_CODE = new Function<AcquisitionError, ErrorCode>() {
        @Override
        public ErrorCode apply(AcquisitionError input) {
            return input.getCode();
        }
    };

    public static final Function<AcquisitionError, String> GET_MESSAGE = new Function<AcquisitionError, String>() {
        @Override
        public String apply(AcquisitionError input) {
            return input.getMessage();
        }
    };

    private final Map<String, String> properties = Maps.newHashMap();

    public void addProperty(String name, String value) {
        properties.put(name, value);
    }

    public String getProperty(String name) {
        return properties.get(name);
    }

    public String getMessage() {
        return properties.get("Message");
    }

    public ErrorCode getCode() {
        try {
            // valueOf is exact and case-sensitive, so a Type of "credential_failure", or any
            // unknown text, maps to BARD_UNMAPPED.
            return ErrorCode.valueOf(getProperty("Type"));
        }
        catch (IllegalArgumentException e) {
            return ErrorCode.BARD_UNMAPPED;
        }
    }

    @Override
    public String toString() {
        // Returns null when no Message property has been added.
        return getMessage();
    }
}
