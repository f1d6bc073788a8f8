/*
 * SVM subtypes in ONTAP's lowercase form, resolved through OntapEnumConversionUtil.
 */
package com.soltevo.datacenter.api.utils;

public enum SVMSubType implements OntapResponseEnum<String> {

    NOT_MAPPED("not_mapped"),

    DEFAULT("default"),

    DP_DESTINATION("dp_destination"),

    SYNC_SOURCE("sync_source"),

    SYNC_DESTINATION("sync_destination");

    String value;

    private SVMSubType(final String value) {
        this.value = value;
    }

    @Override
    public String getOntapValue() {
        return value;
    }

    @Override
    public String getTarget() {
        // Names the subtype field in conversion errors; an unknown "sync", for example, reports
        // target "subtype".
        return "subtype";
    }

}
