/*
 * Pairs each volume type constant with its lowercase ontapValue string and reports type as the
 * target through getTarget; NOT_MAPPED pairs with not_mapped.
 */
package com.soltevo.datacenter.api.dtos.volume;

import com.soltevo.datacenter.api.utils.OntapResponseEnum;

public enum VolumeType implements OntapResponseEnum<String> {

    RW("rw"),
    DP("dp"),
    LS("ls"),
    DC("dc"),
    TMP("tmp"),
    NOT_MAPPED("not_mapped");

    VolumeType(String ontapValue) {
        this.ontapValue = ontapValue;
    }

    private String ontapValue;

    @Override
    public String getOntapValue() {
        return ontapValue;
    }

    @Override
    public String getTarget() {
        return "type";
    }
}
