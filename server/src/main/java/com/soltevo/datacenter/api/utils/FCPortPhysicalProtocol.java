/*
 * Lists FC port physical protocols, giving each one's lower-case text and the response field
 * "physical_protocol".
 */
package com.soltevo.datacenter.api.utils;

public enum FCPortPhysicalProtocol implements OntapResponseEnum<String> {
    FIBRE_CHANNEL("fibre_channel"), ETHERNET("ethernet");

    private String value;

     FCPortPhysicalProtocol(String value) {
        this.value = value;
    }

    @Override
    public String getOntapValue() {
        return this.value;
    }

    @Override
    public String getTarget() {
        return "physical_protocol";
    }
}
