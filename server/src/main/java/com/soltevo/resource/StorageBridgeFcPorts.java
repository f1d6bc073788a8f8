/*
 * Holds the data of one storage bridge port record as a Gson-mapped bean. Each field carries its
 * JSON key through @SerializedName and is marked @Expose, and two nested enums map the connection
 * mode and state strings. Values arrive through Gson, the chaining with* methods or the setters.
 * copyFields moves every field from one instance into another, passing the sfp part to
 * StorageBridgeSfp.copyFields first. The three field lists, equals, hashCode and toString each
 * walk the same ten fields, so a new field has to be added to every one of them.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StorageBridgeFcPorts implements Serializable {

    /**
     * Public static reference to this class's own Class object; nothing in this class reads it.
     */
    public static Class naSchema = StorageBridgeFcPorts.class;

    /**
     * Rates are boxed Doubles, so a JSON body without the key leaves them null rather than 0.0.
     */
    @Expose
    @SerializedName("configured_data_rate")
    private Double configuredDataRate;

    /**
     * Gson reads either the lowercase name or its uppercase alternate, so both "ptp" and "PTP"
     * become PTP, and it writes the lowercase name back out.
     */
    public enum ConnectionModeEnum {
        @SerializedName(value = "loop", alternate = {"LOOP"})
        LOOP("loop"),
        @SerializedName(value = "ptp", alternate = {"PTP"})
        PTP("ptp"),
        @SerializedName(value = "loop_preferred", alternate = {"LOOP_PREFERRED"})
        LOOP_PREFERRED("loop_preferred"),
        @SerializedName(value = "ptp_preferred", alternate = {"PTP_PREFERRED"})
        PTP_PREFERRED("ptp_preferred");

        /**
         * Backs getValue, toString and fromValue; every constant passes a literal here, so it is
         * never null.
         */
        private String value;

        ConnectionModeEnum(String value) {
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
         * Matches text case-sensitively against the lowercase values only, unlike Gson's
         * alternates: fromValue("ptp") returns PTP, but fromValue("PTP") and fromValue(null) both
         * fall through to null, so callers must check the result.
         */
        public static ConnectionModeEnum fromValue(String text) {
            for (ConnectionModeEnum b : ConnectionModeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }
    /**
     * Stays null when the JSON carries no connection_mode key.
     */
    @Expose
    @SerializedName("connection_mode")
    private ConnectionModeEnum connectionMode;

    @Expose
    @SerializedName("data_rate_capability")
    private Double dataRateCapability;

    @Expose
    @SerializedName("enabled")
    private Boolean enabled;

    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("negotiated_data_rate")
    private Double negotiatedDataRate;

    @Expose
    @SerializedName("peer_wwn")
    private String peerWwn;

    @Expose
    @SerializedName("sfp")
    private StorageBridgeSfp sfp;

    /**
     * Same mapping scheme as ConnectionModeEnum: "offline" or "OFFLINE" both read as OFFLINE.
     */
    public enum StateEnum {
        @SerializedName(value = "error", alternate = {"ERROR"})
        ERROR("error"),
        @SerializedName(value = "online", alternate = {"ONLINE"})
        ONLINE("online"),
        @SerializedName(value = "offline", alternate = {"OFFLINE"})
        OFFLINE("offline");

        private String value;

        StateEnum(String value) {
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
         * Same exact-match rule: "online" gives ONLINE, while "Online" gives null.
         */
        public static StateEnum fromValue(String text) {
            for (StateEnum b : StateEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }
    @Expose
    @SerializedName("state")
    private StateEnum state;

    @Expose
    @SerializedName("wwn")
    private String wwn;

    /**
     * Holds Java field names, not JSON keys: "peerWwn" here stands for the "peer_wwn" key. Each
     * call builds a fresh list, so changing a returned list does not affect later calls.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("configuredDataRate");
        gettableFields.add("connectionMode");
        gettableFields.add("dataRateCapability");
        gettableFields.add("enabled");
        gettableFields.add("id");
        gettableFields.add("negotiatedDataRate");
        gettableFields.add("peerWwn");
        gettableFields.add("sfp");
        gettableFields.add("state");
        gettableFields.add("wwn");

        return gettableFields;
    }

    /**
     * Holds the same ten names as the gettable list and the patchable list below; keep all three
     * in step when fields change.
     */
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("configuredDataRate");
        postableFields.add("connectionMode");
        postableFields.add("dataRateCapability");
        postableFields.add("enabled");
        postableFields.add("id");
        postableFields.add("negotiatedDataRate");
        postableFields.add("peerWwn");
        postableFields.add("sfp");
        postableFields.add("state");
        postableFields.add("wwn");

        return postableFields;
    }

    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("configuredDataRate");
        patchableFields.add("connectionMode");
        patchableFields.add("dataRateCapability");
        patchableFields.add("enabled");
        patchableFields.add("id");
        patchableFields.add("negotiatedDataRate");
        patchableFields.add("peerWwn");
        patchableFields.add("sfp");
        patchableFields.add("state");
        patchableFields.add("wwn");

        return patchableFields;
    }

    /**
     * The with* methods set the field and return this, so calls chain, e.g. new
     * StorageBridgeFcPorts().withId(3L).withEnabled(true) yields one object with both fields set.
     */
    public StorageBridgeFcPorts withConfiguredDataRate(Double configuredDataRate) {
        this.configuredDataRate = configuredDataRate;
        return this;
    }

    public Double getConfiguredDataRate() {
        return configuredDataRate;
    }

    public void setConfiguredDataRate(Double configuredDataRate) {
        this.configuredDataRate = configuredDataRate;
    }

    public StorageBridgeFcPorts withConnectionMode(ConnectionModeEnum connectionMode) {
        this.connectionMode = connectionMode;
        return this;
    }

    public ConnectionModeEnum getConnectionMode() {
        return connectionMode;
    }

    public void setConnectionMode(ConnectionModeEnum connectionMode) {
        this.connectionMode = connectionMode;
    }

    public StorageBridgeFcPorts withDataRateCapability(Double dataRateCapability) {
        this.dataRateCapability = dataRateCapability;
        return this;
    }

    public Double getDataRateCapability() {
        return dataRateCapability;
    }

    public void setDataRateCapability(Double dataRateCapability) {
        this.dataRateCapability = dataRateCapability;
    }

    public StorageBridgeFcPorts withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Returns the boxed value, which is null if never set, so unboxing it directly in a condition
     * throws NullPointerException.
     */
    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public StorageBridgeFcPorts withId(Long id) {
        this.id = id;
        return this;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public StorageBridgeFcPorts withNegotiatedDataRate(Double negotiatedDataRate) {
        this.negotiatedDataRate = negotiatedDataRate;
        return this;
    }

    public Double getNegotiatedDataRate() {
        return negotiatedDataRate;
    }

    public void setNegotiatedDataRate(Double negotiatedDataRate) {
        this.negotiatedDataRate = negotiatedDataRate;
    }

    public StorageBridgeFcPorts withPeerWwn(String peerWwn) {
        this.peerWwn = peerWwn;
        return this;
    }

    public String getPeerWwn() {
        return peerWwn;
    }

    public void setPeerWwn(String peerWwn) {
        this.peerWwn = peerWwn;
    }

    public StorageBridgeFcPorts withSfp(StorageBridgeSfp sfp) {
        this.sfp = sfp;
        return this;
    }

    public StorageBridgeSfp getSfp() {
        return sfp;
    }

    public void setSfp(StorageBridgeSfp sfp) {
        this.sfp = sfp;
    }

    public StorageBridgeFcPorts withState(StateEnum state) {
        this.state = state;
        return this;
    }

    public StateEnum getState() {
        return state;
    }

    public void setState(StateEnum state) {
        this.state = state;
    }

    public StorageBridgeFcPorts withWwn(String wwn) {
        this.wwn = wwn;
        return this;
    }

    public String getWwn() {
        return wwn;
    }

    public void setWwn(String wwn) {
        this.wwn = wwn;
    }

    /**
     * Copies each field of resourceB into resourceA through the setters. When resourceB is null,
     * the instanceof test is false and nothing is copied.
     */
    public static void copyFields(StorageBridgeFcPorts resourceA, StorageBridgeFcPorts resourceB) {
        if (resourceA == null) {
            resourceA = new StorageBridgeFcPorts();
        }
        if (resourceA instanceof StorageBridgeFcPorts && resourceB instanceof StorageBridgeFcPorts) {
            StorageBridgeFcPorts copyInstance = resourceA;
            copyInstance.setConfiguredDataRate(resourceB.getConfiguredDataRate());
            copyInstance.setConnectionMode(resourceB.getConnectionMode());
            copyInstance.setDataRateCapability(resourceB.getDataRateCapability());
            copyInstance.setEnabled(resourceB.isEnabled());
            copyInstance.setId(resourceB.getId());
            copyInstance.setNegotiatedDataRate(resourceB.getNegotiatedDataRate());
            copyInstance.setPeerWwn(resourceB.getPeerWwn());
            // The nested copy runs on the current sfp before the next line replaces the reference.
            // Afterwards this instance and resourceB hold the same StorageBridgeSfp object, so a
            // later change to one sfp shows in both.
            StorageBridgeSfp.copyFields( copyInstance.getSfp(),  resourceB.getSfp());
            copyInstance.setSfp(resourceB.getSfp());
            copyInstance.setState(resourceB.getState());
            copyInstance.setWwn(resourceB.getWwn());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact runtime classes, so a subclass instance never equals a
        // StorageBridgeFcPorts even with identical fields, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StorageBridgeFcPorts getOperationResponse = (StorageBridgeFcPorts) o;
        return Objects.equals(configuredDataRate, getOperationResponse.configuredDataRate)
                && Objects.equals(connectionMode, getOperationResponse.connectionMode)
                && Objects.equals(dataRateCapability, getOperationResponse.dataRateCapability)
                && Objects.equals(enabled, getOperationResponse.enabled)
                && Objects.equals(id, getOperationResponse.id)
                && Objects.equals(negotiatedDataRate, getOperationResponse.negotiatedDataRate)
                && Objects.equals(peerWwn, getOperationResponse.peerWwn)
                && Objects.equals(sfp, getOperationResponse.sfp)
                && Objects.equals(state, getOperationResponse.state)
                && Objects.equals(wwn, getOperationResponse.wwn);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal objects get equal hashes; a
        // field added to one must be added to the other.
        return Objects.hash(configuredDataRate, connectionMode, dataRateCapability, enabled, id, negotiatedDataRate, peerWwn, sfp, state, wwn);
    }

    @Override
    public String toString() {
        // Prints one field per line; toIndentedString shifts a nested object's extra lines, such
        // as an sfp block, one level deeper.
        StringBuilder sb = new StringBuilder();
        sb.append("class StorageBridgeFcPorts {\n");
        sb.append("    configuredDataRate: ").append(toIndentedString(configuredDataRate)).append("\n");
        sb.append("    connectionMode: ").append(toIndentedString(connectionMode)).append("\n");
        sb.append("    dataRateCapability: ").append(toIndentedString(dataRateCapability)).append("\n");
        sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    negotiatedDataRate: ").append(toIndentedString(negotiatedDataRate)).append("\n");
        sb.append("    peerWwn: ").append(toIndentedString(peerWwn)).append("\n");
        sb.append("    sfp: ").append(toIndentedString(sfp)).append("\n");
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
        sb.append("    wwn: ").append(toIndentedString(wwn)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Example: "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", with each
        // line after the first moved right by four spaces; a null field prints as the text null.
        return o.toString().replace("\n", "\n    ");
    }
}
