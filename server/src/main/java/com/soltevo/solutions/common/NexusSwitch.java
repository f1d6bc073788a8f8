/*
 * Switch record whose type is fixed to "nexus" at construction; it adds no fields of its own.
 */
package com.soltevo.solutions.common;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonSerialize
public class NexusSwitch extends BaseSwitch {
    public NexusSwitch() {
        super(BaseSwitch.NEXUS);
    }

    /**
     * Shows only model and firmware, a shorter view than BaseSwitch.toString.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();

        sb.append("NexusSwitch:").append("\n");
        sb.append("    model: " + super.getModel()).append("\n");
        sb.append("    firmware: " + super.getFirmware()).append("\n");

        return sb.toString();
    }
}
