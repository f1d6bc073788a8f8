package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Gson model for a switch's monitoring state. Only fields marked with Expose are read or written
 * when Gson is built to honor that annotation, and each field maps to the JSON key given in
 * SerializedName. All three fields are boxed, so null means the value was absent from the JSON.
 */
public class SwitchMonitoring implements Serializable {

    /**
     * Public static handle to this class's own type, set once when the class loads.
     */
    public static Class naSchema = SwitchMonitoring.class;

    @Expose
    @SerializedName("enabled")
    private Boolean enabled;

    @Expose
    @SerializedName("monitored")
    private Boolean monitored;

    /**
     * Monitoring reasons as they appear in JSON. Each constant accepts the lowercase value and,
     * through the alternate name, the uppercase constant name, so both "bad_model" and "BAD_MODEL"
     * parse to BAD_MODEL. Output always uses the lowercase value.
     */
    public enum ReasonEnum {

        @SerializedName(value = "none", alternate = "NONE")
        NONE("none"),
        @SerializedName(value = "unsupported_model", alternate = "UNSUPPORTED_MODEL")
        UNSUPPORTED_MODEL("unsupported_model"),
        @SerializedName(value = "user_deleted", alternate = "USER_DELETED")
        USER_DELETED("user_deleted"),
        @SerializedName(value = "bad_ip_address", alternate = "BAD_IP_ADDRESS")
        BAD_IP_ADDRESS("bad_ip_address"),
        @SerializedName(value = "invalid_snmp_settings", alternate = "INVALID_SNMP_SETTINGS")
        INVALID_SNMP_SETTINGS("invalid_snmp_settings"),
        @SerializedName(value = "bad_model", alternate = "BAD_MODEL")
        BAD_MODEL("bad_model"),
        @SerializedName(value = "invalid_software_version", alternate = "INVALID_SOFTWARE_VERSION")
        INVALID_SOFTWARE_VERSION("invalid_software_version"),
        @SerializedName(value = "user_disabled", alternate = "USER_DISABLED")
        USER_DISABLED("user_disabled"),
        @SerializedName(value = "unknown", alternate = "UNKNOWN")
        UNKNOWN("unknown");
        /**
         * Wire string for this constant. It must stay identical to the SerializedName value,
         * because fromValue and toString read this field, not the annotation.
         */
        private String value;

        private ReasonEnum(String val) {
            value = val;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Prints the wire value, for example "user_disabled", rather than the constant name.
            return String.valueOf(value);
        }

        /**
         * Exact, case-sensitive match on the lowercase wire value. "none" returns NONE, but "NONE"
         * returns null here even though Gson accepts it through the alternate name.
         */
        public static ReasonEnum fromValue(String text) {
            for (ReasonEnum b : ReasonEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            // No constant matched. A null text also ends here, because no value equals null.
            return null;
        }
    }

    /**
     * The monitoring reason describes the current state of the monitor. Valid values are __none__ (monitor is
     * functioning normally), __unsupported_model__ (the switch model is not supported), __user_deleted__ (the switch
     * has been deleted by the user), __bad_ip_address__ (the switch's IP address cannot be used to connect to it),
     * __invalid_snmp_settings__ (the switch's SNMP settings are an invalid configuration), __bad_model__ (the switch's
     * reported model name is invalid), __invalid_software_version__ (the switch's version is not supported by this
     * software version), __user_disabled__ (monitoring the switch has been disabled by the user), and __unknown__
     * (monitor is in an unknown state).
     */
    @Expose
    @SerializedName("reason")
    private ReasonEnum reason;


    /**
     * Lists the JSON keys this model exposes when read, using the names from SerializedName.
     */
    @SuppressWarnings("unused")
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("enabled");
        gettableFields.add("monitored");
        gettableFields.add("reason");
        return gettableFields;
    }
    /**
     * Only "enabled" may be sent on create. "monitored" and "reason" are read-only and are left
     * out.
     */
    @SuppressWarnings("unused")
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("enabled");
        return postableFields;
    }
    /**
     * The same single field as on create: only "enabled" may be changed.
     */
    @SuppressWarnings("unused")
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("enabled");
        return patchableFields;
    }
    /**
     * Returns SwitchMonitoring
     */
    public SwitchMonitoring withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;

    }

    /**
     * If specified, allows the state of the monitor to be changed.
     * @return enabled
     */
    public Boolean isEnabled() {
        return enabled;
    }

    /**
     * If specified, allows the state of the monitor to be changed.
     * @param enabled
     */
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Returns SwitchMonitoring
     */
    public SwitchMonitoring withMonitored(Boolean monitored) {
        this.monitored = monitored;
        return this;

    }

    /**
     * Read-only attribute that indicates whether the monitor can currently monitor the switch.
     * @return monitored
     */
    public Boolean isMonitored() {
        return monitored;
    }

    /**
     * Read-only attribute that indicates whether the monitor can currently monitor the switch.
     * @param monitored
     */
    public void setMonitored(Boolean monitored) {
        this.monitored = monitored;
    }

    /**
     * Returns SwitchMonitoring
     */
    public SwitchMonitoring withReason(ReasonEnum reason) {
        this.reason = reason;
        return this;

    }

    /**
     * The monitoring reason describes the current state of the monitor. Valid values are __none__ (monitor is
     * functioning normally), __unsupported_model__ (the switch model is not supported), __user_deleted__ (the switch
     * has been deleted by the user), __bad_ip_address__ (the switch's IP address cannot be used to connect to it),
     * __invalid_snmp_settings__ (the switch's SNMP settings are an invalid configuration), __bad_model__ (the switch's
     * reported model name is invalid), __invalid_software_version__ (the switch's version is not supported by this
     * software version), __user_disabled__ (monitoring the switch has been disabled by the user), and __unknown__
     * (monitor is in an unknown state).
     * @return reason
     */
    public ReasonEnum getReason() {
        return reason;
    }

    /**
     * The monitoring reason describes the current state of the monitor. Valid values are __none__ (monitor is
     * functioning normally), __unsupported_model__ (the switch model is not supported), __user_deleted__ (the switch
     * has been deleted by the user), __bad_ip_address__ (the switch's IP address cannot be used to connect to it),
     * __invalid_snmp_settings__ (the switch's SNMP settings are an invalid configuration), __bad_model__ (the switch's
     * reported model name is invalid), __invalid_software_version__ (the switch's version is not supported by this
     * software version), __user_disabled__ (monitoring the switch has been disabled by the user), and __unknown__
     * (monitor is in an unknown state).
     * @param reason
     */
    public void setReason(ReasonEnum reason) {
        this.reason = reason;
    }

    /**
     * Copies all the fields present in the SwitchMonitoring resourceB to resourceA.
     */
    public static void copyFields( SwitchMonitoring resourceA, SwitchMonitoring resourceB ){
        // This reassignment only changes the local parameter. The caller's reference stays null,
        // so a null target receives no values.
        if(resourceA == null){
            resourceA = new SwitchMonitoring(); 
        }
        // Both instanceof checks are false for null, so a null source leaves the target unchanged.
        if (resourceA instanceof SwitchMonitoring && resourceB instanceof SwitchMonitoring){
            SwitchMonitoring resA = resourceA;
            SwitchMonitoring resB = resourceB;
            // Copies each field by reference, nulls included. A null field in resB clears the same
            // field in resA.
            resA.setEnabled(resB.isEnabled());
            resA.setMonitored(resB.isMonitored());
            resA.setReason(resB.getReason());
        } 
    }    

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact runtime classes, so a subclass instance never equals a plain
        // SwitchMonitoring.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SwitchMonitoring switchMonitoring = (SwitchMonitoring) o;
        return Objects.equals(enabled, switchMonitoring.enabled) &&
            Objects.equals(monitored, switchMonitoring.monitored) &&
            Objects.equals(reason, switchMonitoring.reason);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, which keeps the hashCode and equals contract.
        return Objects.hash(enabled, monitored, reason);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SwitchMonitoring {\n");

        sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
        sb.append("    monitored: ").append(toIndentedString(monitored)).append("\n");
        sb.append("    reason: ").append(toIndentedString(reason)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A missing field prints as the text "null" instead of throwing.
        if (o == null) {
            return "null";
        }
        // Indents each line of a nested object's output after the first by four spaces, so nested
        // blocks line up under their key.
        return o.toString().replace("\n", "\n    ");
    }

}
