/*
 * Models a LAG port group as a Gson-mapped object whose four exposed fields map to snake_case JSON
 * keys, each reachable through a fluent with/add method, a getter and a setter. Three protected
 * methods list the field paths allowed for reading, creating and updating, with dotted paths
 * naming sub-fields of the Port entries in the two port lists. copyFields moves values from a
 * second instance into a first, copying the list containers while sharing Port elements and enum
 * constants. Two nested enums fix the allowed distribution policies and modes and translate their
 * wire strings; equals, hashCode and toString all cover the same four fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * <p>
 * Indicates the port is an ifgrp
 * </p>
 */
public class PortLag implements Serializable {
    /**
     * Appears in the gettable paths but in neither the postable nor the patchable list, unlike
     * memberPorts.
     */
    @Expose
    @SerializedName("active_ports")
    private List<Port> activePorts;

    /**
     * Gson maps the JSON strings port, ip, mac or sequential, or their uppercase alternates, onto
     * a constant of the nested enum.
     */
    @Expose
    @SerializedName("distribution_policy")
    private DistributionPolicyEnum distributionPolicy;

    @Expose
    @SerializedName("member_ports")
    private List<Port> memberPorts;

    /**
     * Listed as postable but not patchable, the same as distributionPolicy.
     */
    @Expose
    @SerializedName("mode")
    private ModeEnum mode;

    public static Class naSchema = PortLag.class;

    /**
     * Entries are Java field names, not JSON keys; for the two list fields each path reaches into
     * the Port entries, and both lists expose the same four sub-fields links, name, node and uuid.
     */
    protected List<String> getGettableField() {
        List<String> gettableFields = new ArrayList<>();
        gettableFields.add("activePorts.links");
        gettableFields.add("activePorts.name");
        gettableFields.add("activePorts.node");
        gettableFields.add("activePorts.uuid");
        gettableFields.add("distributionPolicy");
        gettableFields.add("memberPorts.links");
        gettableFields.add("memberPorts.name");
        gettableFields.add("memberPorts.node");
        gettableFields.add("memberPorts.uuid");
        gettableFields.add("mode");

        return gettableFields;
    }

    /**
     * Creation accepts the policy, the mode and the identifying sub-fields of member ports, but
     * not their links, and nothing under activePorts.
     */
    protected List<String> getPostableField() {
        List<String> postableFields = new ArrayList<>();
        postableFields.add("distributionPolicy");
        postableFields.add("memberPorts.name");
        postableFields.add("memberPorts.node");
        postableFields.add("memberPorts.uuid");
        postableFields.add("mode");

        return postableFields;
    }

    /**
     * Only member port identifiers are listed for update; distributionPolicy and mode are absent.
     */
    protected List<String> getPatchableField() {
        List<String> patchableFields = new ArrayList<>();
        patchableFields.add("memberPorts.name");
        patchableFields.add("memberPorts.node");
        patchableFields.add("memberPorts.uuid");

        return patchableFields;
    }

    /**
     * Creates the list on the first add, so a fresh object gets a one-element list instead of a
     * NullPointerException; a list passed in earlier through the setter is appended to in place,
     * so it must be mutable.
     */
    public PortLag addActivePortsItem(Port activePortsItem) {
        if (this.activePorts == null) {
            this.activePorts = new ArrayList<>();
        }
        this.activePorts.add(activePortsItem);
        return this;
    }

    /**
     * port details
     * @param activePorts
     */
    public PortLag withActivePorts(List<Port> activePorts) {
        // Stores the caller's list reference without copying, so later changes the caller makes to
        // that list show through this object.
        this.activePorts = activePorts;
        return this;
    }

    /**
     * port details
     * @return activePorts
     */
    public List<Port>  getActivePorts() {
        return activePorts;
    }

    /**
     * port details
     * @param activePorts
     */
    public void setActivePorts(List<Port> activePorts) {
        this.activePorts = activePorts;
    }

    /**
     * Returning this lets calls chain, e.g. new
     * PortLag().withMode(ModeEnum.MULTIMODE).withDistributionPolicy(DistributionPolicyEnum.IP).
     */
    public PortLag withDistributionPolicy(DistributionPolicyEnum distributionPolicy) {
        this.distributionPolicy = distributionPolicy;
        return this;
    }

    /**
     * Properties of the port
     * @return distributionPolicy
     */
    public DistributionPolicyEnum getDistributionPolicy() {
        return distributionPolicy;
    }

    /**
     * Properties of the port
     * @param distributionPolicy
     */
    public void setDistributionPolicy(DistributionPolicyEnum distributionPolicy) {
        this.distributionPolicy = distributionPolicy;
    }

    /**
     * Same lazy creation as addActivePortsItem, applied to memberPorts.
     */
    public PortLag addMemberPortsItem(Port memberPortsItem) {
        if (this.memberPorts == null) {
            this.memberPorts = new ArrayList<>();
        }
        this.memberPorts.add(memberPortsItem);
        return this;
    }

    /**
     * Array of ports which comprises a LAG/Interface Group. Valid in POST or PATCH.
     * @param memberPorts
     */
    public PortLag withMemberPorts(List<Port> memberPorts) {
        this.memberPorts = memberPorts;
        return this;
    }

    /**
     * Array of ports which comprises a LAG/Interface Group. Valid in POST or PATCH.
     * @return memberPorts
     */
    public List<Port>  getMemberPorts() {
        return memberPorts;
    }

    /**
     * Array of ports which comprises a LAG/Interface Group. Valid in POST or PATCH.
     * @param memberPorts
     */
    public void setMemberPorts(List<Port> memberPorts) {
        this.memberPorts = memberPorts;
    }

    public PortLag withMode(ModeEnum mode) {
        this.mode = mode;
        return this;
    }

    /**
     * Properties of the port
     * @return mode
     */
    public ModeEnum getMode() {
        return mode;
    }

    /**
     * Properties of the port
     * @param mode
     */
    public void setMode(ModeEnum mode) {
        this.mode = mode;
    }


    /**
     * Copies all fields from resourceB to resource A.
     */
    public static void copyFields(PortLag resourceA,  PortLag resourceB) {
        if (resourceA == null) {
            resourceA = new PortLag();
        }
        // Both parameters are already typed PortLag, so the check passes whenever resourceB is
        // non-null; a null resourceB copies nothing.
        if (resourceA instanceof PortLag && resourceB instanceof PortLag) {
            PortLag portLagA = resourceA;
            PortLag portLagB = resourceB;

            // Copies the list container so later adds or removals on either object don't affect
            // the other, but the Port elements themselves stay shared; a null list stays null.
            portLagA.setActivePorts(portLagB.getActivePorts() != null ? new ArrayList<>(portLagB.getActivePorts()) : null);
            // Enum constants are singletons, so plain assignment is enough.
            portLagA.setDistributionPolicy(portLagB.getDistributionPolicy());
            portLagA.setMemberPorts(portLagB.getMemberPorts() != null ? new ArrayList<>(portLagB.getMemberPorts()) : null);
            portLagA.setMode(portLagB.getMode());
        }
    }

    /**
     * Gson writes the lowercase value and also accepts the uppercase alternate when reading.
     */
    public enum DistributionPolicyEnum {
        @SerializedName(value = "port", alternate = "PORT") PORT("port"),
        @SerializedName(value = "ip", alternate = "IP") IP("ip"),
        @SerializedName(value = "mac", alternate = "MAC") MAC("mac"),
        @SerializedName(value = "sequential", alternate = "SEQUENTIAL") SEQUENTIAL("sequential");


        private String value;

        DistributionPolicyEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
        /**
         * Linear, case-sensitive match on the lowercase value: fromValue("ip") returns IP, while
         * fromValue("IP") or fromValue(null) return null, even though Gson accepts the uppercase
         * alternate.
         */
        public static DistributionPolicyEnum fromValue(String text) {
            for (DistributionPolicyEnum b : DistributionPolicyEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Same pattern as DistributionPolicyEnum, with three constants.
     */
    public enum ModeEnum {
        @SerializedName(value = "multimode_lacp", alternate = "MULTIMODE_LACP") MULTIMODE_LACP("multimode_lacp"),
        @SerializedName(value = "multimode", alternate = "MULTIMODE") MULTIMODE("multimode"),
        @SerializedName(value = "singlemode", alternate = "SINGLEMODE") SINGLEMODE("singlemode");


        private String value;

        ModeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
        /**
         * Returns null for any text other than the three exact lowercase values.
         */
        public static ModeEnum fromValue(String text) {
            for (ModeEnum b : ModeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a PortLag even
        // with equal fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PortLag portLag = (PortLag) o;
        // Lists compare element by element in order, so the same ports listed in another order
        // make the objects unequal.
        return  Objects.equals(this.activePorts, portLag.activePorts)  &&
                Objects.equals(this.distributionPolicy, portLag.distributionPolicy)  &&
                Objects.equals(this.memberPorts, portLag.memberPorts)  &&
                Objects.equals(this.mode, portLag.mode) ;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares; adding to a list after the object is stored
        // in a hash set changes its hash.
        return Objects.hash(activePorts, distributionPolicy, memberPorts, mode);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class PortLag {\n");
        sb.append("    activePorts: ").append(toIndentedString(activePorts)).append("\n");
        sb.append("    distributionPolicy: ").append(toIndentedString(distributionPolicy)).append("\n");
        sb.append("    memberPorts: ").append(toIndentedString(memberPorts)).append("\n");
        sb.append("    mode: ").append(toIndentedString(mode)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces so nested multi-line output sits under
        // its field, e.g. "a\nb" becomes "a\n    b"; a null value prints as null.
        return o.toString().replace("\n", "\n    ");
    }

}
