/*
 * Pairs each volume state constant with its ontapValue string and reports state as its target
 * through getTarget; NOT_MAPPED pairs with error.
 */
package com.soltevo.datacenter.api.dtos.volume;

import com.soltevo.datacenter.api.utils.OntapResponseEnum;

public enum VolumeState implements OntapResponseEnum<String> {

    ONLINE("online"),
    OFFLINE("offline"),
    MIIXED("mixed"),
    RESTRICTED("restricted"),
    NOT_MAPPED("error");

    VolumeState(String ontapValue) {
        this.ontapValue = ontapValue;
    }

    private String ontapValue;

    @Override
    public String getOntapValue() {
        return ontapValue;
    }

    @Override
    public String getTarget() {
        return "state";
    }
}
