/*
 * Pairs the two volume style constants with their lowercase ontapValue strings, flexvol and
 * flexgroup, and reports style as the target through getTarget.
 */
package com.soltevo.datacenter.api.dtos.volume;

import com.soltevo.datacenter.api.utils.OntapResponseEnum;

public enum VolumeStyle implements OntapResponseEnum<String> {

    FLEXVOL("flexvol"),
    FLEXGROUP("flexgroup");

    VolumeStyle(String ontapValue) {
        this.ontapValue = ontapValue;
    }

    private String ontapValue;

    @Override
    public String getOntapValue() {
        return ontapValue;
    }

    @Override
    public String getTarget() {
        return "style";
    }
}
