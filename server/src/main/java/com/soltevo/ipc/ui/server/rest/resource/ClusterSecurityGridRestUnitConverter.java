/*
 * Returns cluster security grid filter values unchanged for every attribute type and only turns
 * null into the empty string. The reverse direction returns null.
 */
package com.soltevo.ipc.ui.server.rest.resource;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ocf.rest.resource.IRestUnitConverter;

/**
 * Cluster Security Grid Rest Mapping Convertor
 */
public enum ClusterSecurityGridRestUnitConverter implements IRestUnitConverter {
    INSTANCE;
    private static final String EMPTY_STRING = "";

    public String convertValueUIToDB(AttributeType type, String value) {
        if (value == null) {
            return EMPTY_STRING;
        }
        return value;
    }

    @Override
    public Float convertValueDBToUI(AttributeType type, Float value) {
        return null;
    }

}
