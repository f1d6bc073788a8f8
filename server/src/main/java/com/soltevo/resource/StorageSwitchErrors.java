/*
 * Models one storage switch error as a Gson-mapped record holding the affected component, an Error
 * reason, a severity and an error type. The two nested enums fix the allowed severity and type
 * strings. Gson writes the lowercase form and also accepts the uppercase alternate when reading,
 * while fromValue maps back only the exact lowercase string. Instances are filled through the
 * fluent with* methods or the setters, and copyFields moves every field from one instance onto
 * another. The three protected lists name which JSON properties may be read, sent on create or
 * sent on update, and reason appears only in the readable list.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Instances are mutable and unsynchronized. equals, hashCode, toString and copyFields each read
 * the same four fields, so a field added later has to be added to all four.
 */
public class StorageSwitchErrors implements Serializable {
    /**
     * Holds this type's class literal in a static field that is not final.
     */
    public static Class naSchema = StorageSwitchErrors.class;

    @SerializedName("component")
    @Expose
    private StorageSwitchComponent component;

    /**
     * This is the only field that getGettableField lists but the postable and patchable lists
     * leave out.
     */
    @SerializedName("reason")
    @Expose
    private Error reason;

    /**
     * Severity of the switch error.
     */
    public enum SeverityEnum {
        /**
         * Each constant's value string equals its lowercase SerializedName, so Gson output and
         * getValue agree. The uppercase alternate matters only when Gson reads JSON, where for
         * example "NOTICE" deserializes to NOTICE.
         */
        @SerializedName(value = "unknown", alternate = "UNKNOWN")
        UNKNOWN("unknown"),
        
        @SerializedName(value = "notice", alternate = "NOTICE")
        NOTICE("notice"),
        
        @SerializedName(value = "warning", alternate = "WARNING")
        WARNING("warning"),
        
        @SerializedName(value = "error", alternate = "ERROR")
        ERROR("error");
        
        
        /**
         * Holds the constant's wire string, set once by the constructor and read by getValue,
         * toString and fromValue.
         */
        private String value;

        SeverityEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            // String.valueOf turns a null value into the text null instead of throwing, though
            // every constant passes a literal.
            return String.valueOf(value);
        }

        /**
         * Scans all four constants and compares case-sensitively with the lowercase value.
         * fromValue("warning") returns WARNING, while fromValue("WARNING") and fromValue(null)
         * both return null, because only Gson knows the uppercase alternate and equals(null) is
         * false.
         */
        public static SeverityEnum fromValue(String text) {
            for (SeverityEnum b : SeverityEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Gson writes severity as the constant's lowercase wire string, such as error, not as the
     * constant name ERROR.
     */
    @SerializedName("severity")
    @Expose
    private SeverityEnum severity;

    /**
     * Type of the switch error.
     */
    public enum TypeEnum {
        /**
         * Follows the same scheme as SeverityEnum: Gson writes the lowercase value and fromValue
         * matches it, while the uppercase alternate is only an extra spelling Gson accepts when
         * reading.
         */
        @SerializedName(value = "switch_unreachable", alternate = "SWITCH_UNREACHABLE")
        SWITCH_UNREACHABLE("switch_unreachable"),
        
        @SerializedName(value = "temp_above_warning_level", alternate = "TEMP_ABOVE_WARNING_LEVEL")
        TEMP_ABOVE_WARNING_LEVEL("temp_above_warning_level"),
        
        @SerializedName(value = "temp_above_critical_level", alternate = "TEMP_ABOVE_CRITICAL_LEVEL")
        TEMP_ABOVE_CRITICAL_LEVEL("temp_above_critical_level"),
        
        @SerializedName(value = "temp_below_warning_level", alternate = "TEMP_BELOW_WARNING_LEVEL")
        TEMP_BELOW_WARNING_LEVEL("temp_below_warning_level"),
        
        @SerializedName(value = "temp_below_critical_level", alternate = "TEMP_BELOW_CRITICAL_LEVEL")
        TEMP_BELOW_CRITICAL_LEVEL("temp_below_critical_level"),
        
        @SerializedName(value = "temp_sensor_status_failed", alternate = "TEMP_SENSOR_STATUS_FAILED")
        TEMP_SENSOR_STATUS_FAILED("temp_sensor_status_failed"),
        
        @SerializedName(value = "fan_status_non_operational", alternate = "FAN_STATUS_NON_OPERATIONAL")
        FAN_STATUS_NON_OPERATIONAL("fan_status_non_operational"),
        
        @SerializedName(value = "power_supply_status_failed", alternate = "POWER_SUPPLY_STATUS_FAILED")
        POWER_SUPPLY_STATUS_FAILED("power_supply_status_failed"),
        
        @SerializedName(value = "power_above_warning_level", alternate = "POWER_ABOVE_WARNING_LEVEL")
        POWER_ABOVE_WARNING_LEVEL("power_above_warning_level"),
        
        @SerializedName(value = "power_above_critical_level", alternate = "POWER_ABOVE_CRITICAL_LEVEL")
        POWER_ABOVE_CRITICAL_LEVEL("power_above_critical_level"),
        
        @SerializedName(value = "power_below_warning_level", alternate = "POWER_BELOW_WARNING_LEVEL")
        POWER_BELOW_WARNING_LEVEL("power_below_warning_level"),
        
        @SerializedName(value = "power_below_critical_level", alternate = "POWER_BELOW_CRITICAL_LEVEL")
        POWER_BELOW_CRITICAL_LEVEL("power_below_critical_level"),
        
        @SerializedName(value = "sfp_rx_power_above_warning_level", alternate = "SFP_RX_POWER_ABOVE_WARNING_LEVEL")
        SFP_RX_POWER_ABOVE_WARNING_LEVEL("sfp_rx_power_above_warning_level"),
        
        @SerializedName(value = "sfp_rx_power_above_critical_level", alternate = "SFP_RX_POWER_ABOVE_CRITICAL_LEVEL")
        SFP_RX_POWER_ABOVE_CRITICAL_LEVEL("sfp_rx_power_above_critical_level"),
        
        @SerializedName(value = "sfp_tx_power_above_warning_level", alternate = "SFP_TX_POWER_ABOVE_WARNING_LEVEL")
        SFP_TX_POWER_ABOVE_WARNING_LEVEL("sfp_tx_power_above_warning_level"),
        
        @SerializedName(value = "sfp_tx_power_above_critical_level", alternate = "SFP_TX_POWER_ABOVE_CRITICAL_LEVEL")
        SFP_TX_POWER_ABOVE_CRITICAL_LEVEL("sfp_tx_power_above_critical_level"),
        
        @SerializedName(value = "sfp_rx_power_below_warning_level", alternate = "SFP_RX_POWER_BELOW_WARNING_LEVEL")
        SFP_RX_POWER_BELOW_WARNING_LEVEL("sfp_rx_power_below_warning_level"),
        
        @SerializedName(value = "sfp_rx_power_below_critical_level", alternate = "SFP_RX_POWER_BELOW_CRITICAL_LEVEL")
        SFP_RX_POWER_BELOW_CRITICAL_LEVEL("sfp_rx_power_below_critical_level"),
        
        @SerializedName(value = "sfp_tx_power_below_warning_level", alternate = "SFP_TX_POWER_BELOW_WARNING_LEVEL")
        SFP_TX_POWER_BELOW_WARNING_LEVEL("sfp_tx_power_below_warning_level"),
        
        @SerializedName(value = "sfp_tx_power_below_critical_level", alternate = "SFP_TX_POWER_BELOW_CRITICAL_LEVEL")
        SFP_TX_POWER_BELOW_CRITICAL_LEVEL("sfp_tx_power_below_critical_level"),
        
        @SerializedName(value = "sfp_status_failed", alternate = "SFP_STATUS_FAILED")
        SFP_STATUS_FAILED("sfp_status_failed"),
        
        @SerializedName(value = "vsan_invalid_frame_delivery_configuration", alternate = "VSAN_INVALID_FRAME_DELIVERY_CONFIGURATION")
        VSAN_INVALID_FRAME_DELIVERY_CONFIGURATION("vsan_invalid_frame_delivery_configuration"),
        
        @SerializedName(value = "temp_sensor_status_unavailable", alternate = "TEMP_SENSOR_STATUS_UNAVAILABLE")
        TEMP_SENSOR_STATUS_UNAVAILABLE("temp_sensor_status_unavailable"),
        
        @SerializedName(value = "fan_status_unavailable", alternate = "FAN_STATUS_UNAVAILABLE")
        FAN_STATUS_UNAVAILABLE("fan_status_unavailable"),
        
        @SerializedName(value = "power_supply_inline_power_failed", alternate = "POWER_SUPPLY_INLINE_POWER_FAILED")
        POWER_SUPPLY_INLINE_POWER_FAILED("power_supply_inline_power_failed"),
        
        @SerializedName(value = "power_supply_status_unavailable", alternate = "POWER_SUPPLY_STATUS_UNAVAILABLE")
        POWER_SUPPLY_STATUS_UNAVAILABLE("power_supply_status_unavailable"),
        
        /**
         * This UNKNOWN shares the string unknown with SeverityEnum.UNKNOWN but is a separate
         * TypeEnum constant. Which enum an incoming "unknown" becomes depends only on the field it
         * is read into.
         */
        @SerializedName(value = "unknown", alternate = "UNKNOWN")
        UNKNOWN("unknown"),
        
        @SerializedName(value = "power_supply_off_env_other", alternate = "POWER_SUPPLY_OFF_ENV_OTHER")
        POWER_SUPPLY_OFF_ENV_OTHER("power_supply_off_env_other"),
        
        @SerializedName(value = "power_supply_off_admin", alternate = "POWER_SUPPLY_OFF_ADMIN")
        POWER_SUPPLY_OFF_ADMIN("power_supply_off_admin"),
        
        @SerializedName(value = "power_supply_off_denied", alternate = "POWER_SUPPLY_OFF_DENIED")
        POWER_SUPPLY_OFF_DENIED("power_supply_off_denied"),
        
        @SerializedName(value = "power_supply_off_env_power", alternate = "POWER_SUPPLY_OFF_ENV_POWER")
        POWER_SUPPLY_OFF_ENV_POWER("power_supply_off_env_power"),
        
        @SerializedName(value = "power_supply_off_env_temp", alternate = "POWER_SUPPLY_OFF_ENV_TEMP")
        POWER_SUPPLY_OFF_ENV_TEMP("power_supply_off_env_temp"),
        
        @SerializedName(value = "power_supply_off_env_fan", alternate = "POWER_SUPPLY_OFF_ENV_FAN")
        POWER_SUPPLY_OFF_ENV_FAN("power_supply_off_env_fan"),
        
        @SerializedName(value = "power_supply_on_but_fan_fail", alternate = "POWER_SUPPLY_ON_BUT_FAN_FAIL")
        POWER_SUPPLY_ON_BUT_FAN_FAIL("power_supply_on_but_fan_fail"),
        
        @SerializedName(value = "power_supply_off_cooling", alternate = "POWER_SUPPLY_OFF_COOLING")
        POWER_SUPPLY_OFF_COOLING("power_supply_off_cooling"),
        
        @SerializedName(value = "power_supply_off_connector_rating", alternate = "POWER_SUPPLY_OFF_CONNECTOR_RATING")
        POWER_SUPPLY_OFF_CONNECTOR_RATING("power_supply_off_connector_rating"),
        
        @SerializedName(value = "e_ports_down", alternate = "E_PORTS_DOWN")
        E_PORTS_DOWN("e_ports_down"),
        
        @SerializedName(value = "snmpv3_user_not_configured", alternate = "SNMPV3_USER_NOT_CONFIGURED")
        SNMPV3_USER_NOT_CONFIGURED("snmpv3_user_not_configured"),
        
        @SerializedName(value = "incomplete_snmp_data_refresh", alternate = "INCOMPLETE_SNMP_DATA_REFRESH")
        INCOMPLETE_SNMP_DATA_REFRESH("incomplete_snmp_data_refresh");
        
        
        private String value;

        TypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Scans the constants in declaration order and returns the first exact match, so
         * fromValue("e_ports_down") gives E_PORTS_DOWN. Any unmatched or null text gives null
         * rather than an exception, so callers must check the result.
         */
        public static TypeEnum fromValue(String text) {
            for (TypeEnum b : TypeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @SerializedName("type")
    @Expose
    private TypeEnum type;

    /**
     * Builds a new list on every call, so a caller can change the returned list without affecting
     * later calls. The entries are JSON property names taken from the SerializedName annotations.
     */
    protected List<String> getGettableField() {
        List<String> gettable = new ArrayList<String>();
        gettable.add("component");
        gettable.add("reason");
        gettable.add("severity");
        gettable.add("type");
        return gettable;
    }

    /**
     * Holds the readable list minus reason, which leaves component, severity and type.
     */
    protected List<String> getPostableField() {
        List<String> postable = new ArrayList<String>();
        postable.add("component");
        postable.add("severity");
        postable.add("type");
        return postable;
    }

    /**
     * Has the same contents as getPostableField, but each call builds a separate list, so editing
     * one result leaves the other untouched.
     */
    protected List<String> getPatchableField() {
        List<String> patchable = new ArrayList<String>();
        patchable.add("component");
        patchable.add("severity");
        patchable.add("type");
        return patchable;
    }

    /**
     * Assigns the field and returns this so calls chain, as in new
     * StorageSwitchErrors().withSeverity(SeverityEnum.ERROR).withType(TypeEnum.FAN_STATUS_UNAVAILABLE).
     */
    public StorageSwitchErrors withComponent(StorageSwitchComponent component) {
        this.component = component;
        return this;
    }

    /**
     * Returns the stored reference itself, so changes made through it are visible in this object.
     */
    public StorageSwitchComponent getComponent() {
        return this.component;
    }

    public void setComponent(StorageSwitchComponent component) {
        this.component = component;
    }

    public StorageSwitchErrors withReason(Error reason) {
        this.reason = reason;
        return this;
    }

    public Error getReason() {
        return this.reason;
    }

    public void setReason(Error reason) {
        this.reason = reason;
    }

    /**
     * Severity of the switch error.
     * @param severity
     * @return StorageSwitchErrors
     */
    public StorageSwitchErrors withSeverity(SeverityEnum severity) {
        this.severity = severity;
        return this;
    }

    public SeverityEnum getSeverity() {
        return this.severity;
    }

    public void setSeverity(SeverityEnum severity) {
        this.severity = severity;
    }

    /**
     * Type of the switch error.
     * @param type
     * @return StorageSwitchErrors
     */
    public StorageSwitchErrors withType(TypeEnum type) {
        this.type = type;
        return this;
    }

    public TypeEnum getType() {
        return this.type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    /**
     * Copy fields from one StorageSwitchErrors into another
     *
     * @param to
     * @param from
     */
    public static void copyFields(StorageSwitchErrors to, StorageSwitchErrors from) {
        if (to == null) {
            to = new StorageSwitchErrors();
        }
        // instanceof is false for null, so a null from makes the method return without copying
        // anything. Past the previous branch, to is never null.
        if (!(to instanceof StorageSwitchErrors) || !(from instanceof StorageSwitchErrors)) {
            return;
        }
        StorageSwitchErrors toStorageSwitchErrors = to;
        StorageSwitchErrors fromStorageSwitchErrors = from;

        // Each nested field is first passed, as to's current value and from's value, to its own
        // type's copyFields. The setter then overwrites to's reference with from's, so afterwards
        // to and from share the same component object.
        StorageSwitchComponent.copyFields(toStorageSwitchErrors.getComponent(), fromStorageSwitchErrors.getComponent());
        toStorageSwitchErrors.setComponent(fromStorageSwitchErrors.getComponent());
        // reason gets the same two steps, so afterwards to.getReason() is the very Error instance
        // held by from.
        Error.copyFields(toStorageSwitchErrors.getReason(), fromStorageSwitchErrors.getReason());
        toStorageSwitchErrors.setReason(fromStorageSwitchErrors.getReason());
        // The enum fields are assigned straight from the source with no null check, so a null in
        // from clears a value already set in to.
        toStorageSwitchErrors.setSeverity(fromStorageSwitchErrors.getSeverity());
        toStorageSwitchErrors.setType(fromStorageSwitchErrors.getType());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison, unlike instanceof, keeps a subclass instance from ever equaling
        // a plain StorageSwitchErrors with the same four fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StorageSwitchErrors storageSwitchErrors = (StorageSwitchErrors) o;
        // Objects.equals treats two nulls as equal, so two freshly constructed instances compare
        // equal.
        return Objects.equals(component, storageSwitchErrors.component)
                && Objects.equals(reason, storageSwitchErrors.reason)
                && Objects.equals(severity, storageSwitchErrors.severity)
                && Objects.equals(type, storageSwitchErrors.type);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects get equal hash codes.
        // The hash changes whenever a field is set, so an instance used as a HashMap key or
        // HashSet element must not be modified while stored.
        return Objects.hash(component, reason, severity, type);
    }

    @Override
    public String toString() {
        // Writes one line per field between braces, with enums printed by their wire string and
        // unset fields as null, for example "    severity: error" and "    reason: null".
        StringBuilder sb = new StringBuilder();
        sb.append("class StorageSwitchErrors {\n");
        sb.append("    component: ").append(toIndentedString(component)).append("\n");
        sb.append("    reason: ").append(toIndentedString(reason)).append("\n");
        sb.append("    severity: ").append(toIndentedString(severity)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Returning the literal text null here keeps o.toString() from throwing on an unset field.
        if (o == null) {
            return "null";
        }
        // Indents every continuation line of a nested object's text by four spaces, so "class X
        // {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }" and nested blocks line up under
        // their field label.
        return o.toString().replace("\n", "\n    ");
    }

}
