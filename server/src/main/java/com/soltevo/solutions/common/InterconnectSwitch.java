/*
 * Switch record of type "fabric_interconnect" that adds a fiFirmwareVersion Component to the
 * inherited fields.
 */
package com.soltevo.solutions.common;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonSerialize
public class InterconnectSwitch extends BaseSwitch {
    private Component fiFirmwareVersion;

    public InterconnectSwitch() {
        super(BaseSwitch.UCS_INTERCONNECT);
    }

    /**
     * Prints model, firmware and fiFirmwareVersion only, leaving out the protocols, ontapOss, type
     * and mode that BaseSwitch.toString shows.
     */
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();

        sb.append("InterconnectSwitch:").append("\n");
        sb.append("    model: " + super.getModel()).append("\n");
        sb.append("    firmware: " + super.getFirmware()).append("\n");
        sb.append("    fiFirmwareVersion: " + this.fiFirmwareVersion).append("\n");

        return sb.toString();
    }

    public Component getFiFirmwareVersion() {
        return this.fiFirmwareVersion;
    }

    public void setFiFirmwareVersion(Component fiFirmwareVersion) {
        this.fiFirmwareVersion = fiFirmwareVersion;
    }
}
