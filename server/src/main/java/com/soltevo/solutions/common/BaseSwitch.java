/*
 * Common Jackson-serialized shape for switch records: a type string, model, firmware and mode
 * Components, and lists of protocol and ontapOss Components. Subclasses fix the type by passing
 * one of the string constants to this constructor. The constructor also creates both lists empty,
 * so the add methods work at once. addProtocol stores a protocol's display text rather than the
 * enum, and toString prints every field on its own line.
 */
package com.soltevo.solutions.common;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.ArrayList;
import java.util.List;

@JsonSerialize
public class BaseSwitch {
    /**
     * The first three constants are the type tags that InterconnectSwitch, MdsSwitch and
     * NexusSwitch pass to the constructor.
     */
    public static final String UCS_INTERCONNECT = "fabric_interconnect";

    public static final String MDS = "mds";

    public static final String NEXUS = "nexus";

    /**
     * Text values meant for the mode Component; nothing in this class checks mode against them.
     */
    public static final String UCS_SWITCH_MODE_IMM = "imm";

    public static final String UCS_SWITCH_MODE_UCSM = "ucsm";

    @JsonProperty("type")
    private String type;

    @JsonProperty("model")
    private Component model;

    @JsonProperty("firmware")
    private Component firmware;


    @JsonProperty("protocols")
    private List<Component> protocols;

    @JsonProperty("ontap_oss")
    private List<Component> ontapOss;

    /**
     * Not set by the constructor, so it stays null, and is serialized as such, until setMode is
     * called.
     */
    @JsonProperty("mode")
    private Component mode;

    /**
     * Model, firmware and mode stay null here; only the type and the two lists are filled.
     */
    public BaseSwitch(String type) {
        this.type = type;
        this.protocols = new ArrayList();
        this.ontapOss = new ArrayList();
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();

        sb.append("BaseSwitch:").append("\n");
        sb.append("    type: " + this.type).append("\n");
        sb.append("    model: " + this.model).append("\n");
        sb.append("    firmware: " + this.firmware).append("\n");
        sb.append("    protocols: " + this.protocols).append("\n");
        sb.append("    ontapOss: " + this.ontapOss).append("\n");
        sb.append("    mode: " + this.mode).append("\n");

        return sb.toString();
    }

    public Component getModel() {
        return this.model;
    }

    public void setModel(Component model) {
        this.model = model;
    }

    public Component getFirmware() {
        return firmware;
    }

    public void setFirmware(Component firmware) {
        this.firmware = firmware;
    }

    public List<Component> getProtocols() {
        return this.protocols;
    }

    public void setProtocols(List<Component> protocols) {
        this.protocols = protocols;
    }

    /**
     * Stores Protocol.getValue() in a fresh Component, for example "NVMe/FC" for NVME_FC, so the
     * list holds display text rather than constant names. A null protocol throws
     * NullPointerException.
     */
    public void addProtocol(Protocol protocol) {
        this.protocols.add(new Component(protocol.getValue()));
    }

    public List<Component> getOntapOss() {
        return this.ontapOss;
    }

    public void setOntapOss(List<Component> ontapOss) {
        this.ontapOss = ontapOss;
    }

    public void addOntapOs(String ontapOs) {
        this.ontapOss.add(new Component(ontapOs));
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Component getMode() {
        return mode;
    }

    public void setMode(Component mode) {
        this.mode = mode;
    }
}
