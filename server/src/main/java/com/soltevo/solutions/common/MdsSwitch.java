/*
 * Switch record whose type is fixed to "mds" at construction; it adds no fields of its own.
 */
package com.soltevo.solutions.common;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonSerialize
public class MdsSwitch extends BaseSwitch {
    public MdsSwitch() {
        super(BaseSwitch.MDS);
    }

    /**
     * Shows only model and firmware, a shorter view than BaseSwitch.toString.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();

        sb.append("MdsSwitch:").append("\n");
        sb.append("    model: " + super.getModel()).append("\n");
        sb.append("    firmware: " + super.getFirmware()).append("\n");

        return sb.toString();
    }
}
