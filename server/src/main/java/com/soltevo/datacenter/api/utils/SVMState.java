/*
 * SVM states as ONTAP reports them, for lookup through OntapEnumConversionUtil.fromOntapValue.
 */
package com.soltevo.datacenter.api.utils;

public enum SVMState implements OntapResponseEnum<String> {

    RUNNING("running"),

    STOPPED("stopped"),

    STARTING("starting"),

    STOPPING("stopping"),

    DELETING("deleting");

    private String value;

    private SVMState(final String value) {
        this.value = value;
    }

    @Override
    public String getOntapValue() {
        return value;
    }

    @Override
    public String getTarget() {
        // Field name reported in the bad-request error when a value does not match.
        return "state";
    }

}
