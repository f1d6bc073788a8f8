package com.soltevo.dfm.entity.platform.core;

import com.soltevo.dfm.entity.MsgKey;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * WARNING. The order of this enum is important, the Critical must be the highest in the list
 * followed by Error etc..
 */
public enum HealthStatus {
    /**
     * Declaration order defines ordinal, which isMoreSevereOrEqualTo compares. NA sits at ordinal
     * 1 above Normal at 0, so NA counts as more severe than Normal even though its trap id is
     * lower.
     */
    Normal(1, "OK"),
    NA(0, "NA"),
    Warning(2, "WARNING"),
    Error(3, "ERROR"),
    Critical(4, "CRITICAL");

    /**
     * Sent in SNMP traps, separate from ordinal: Normal has id 1 but ordinal 0.
     */
    private final int snmpTrapEnumId;

    //The key that is used to display the value when viewed by user.
    private final String displayNameKey;

    //The map of display name keys to their objects for faster access with lookups.
    private static final Map<String, HealthStatus> ENUM_MAP;

    static {
        final Map<String, HealthStatus> map = new HashMap<String, HealthStatus>();
        for (final HealthStatus instance : HealthStatus.values()) {
            // Display keys must stay distinct, or a later constant silently replaces an earlier
            // one in the lookup map.
            map.put(instance.getDisplayNameKey(), instance);
        }
        ENUM_MAP = Collections.unmodifiableMap(map);
    }

    /**
     * Sets snmpTrapEnumId and displayNameKey to the passed in values.
     *
     * @param snmpTrapEnumId integer representing the trap/figure id.
     * @param displayNameKey string that is the key for the user viewed value.
     */
    private HealthStatus(final int snmpTrapEnumId, final String displayNameKey) {
        this.snmpTrapEnumId = snmpTrapEnumId;
        this.displayNameKey = displayNameKey;
    }

    /**
     * Sets snmpTrapEnumId to the passed in value, displayNameKey set to an empty string.
     *
     * @param snmpTrapEnumId integer representing the trap/figure id.
     */
    private HealthStatus(final int snmpTrapEnumId) {
        this.snmpTrapEnumId = snmpTrapEnumId;
        // No constant uses this constructor; an empty key would still enter ENUM_MAP.
        this.displayNameKey = "";
    }

    /**
     * Trap/figure id value.
     *
     * @return snmpTrapEnumId the integer defined for the trap/figure id.
     */
    public int getSnmpTrapEnumId() {
        return snmpTrapEnumId;
    }

    /**
     * The key used to access the user viewable name of the health status.
     *
     * @return displayNameKey a string representing the enum names equivalent key for the user viewable name.
     */
    public String getDisplayNameKey() {
        return displayNameKey;
    }

    /**
     * Gets the map of display name keys to their objects.
     *
     * @return returns ENUM_MAP an unmodifiable map of display name keys to their objects.
     */
    public static Map<String, HealthStatus> getEnumMap() {
        return ENUM_MAP;
    }

    /**
     * Static method for getting an object of health status based on the display name key of the health status.
     *
     * @param value health status display name key.
     * @return the object of health status.
     */
    public static HealthStatus fromDisplayKey(String value) {
        // Returns null for an unknown key or null input, and matching is case-sensitive, e.g. "OK"
        // finds Normal but "ok" does not.
        return ENUM_MAP.get(value);
    }

    /**
     * Returns true if this is >= passed in healthstatus enum object.
     *
     * @param healthStatus
     * @return returns true if this is >= passed in healthstatus enum object.
     */
    public boolean isMoreSevereOrEqualTo(HealthStatus healthStatus) {
        // Compares ordinal, not snmpTrapEnumId. Critical.isMoreSevereOrEqualTo(Error) is true (4
        // >= 3). Throws NullPointerException on null input.
        return this.ordinal() >= healthStatus.ordinal();
    }
    
    /**
     * Returns the localized health status message.
     * 
     * @return Returns display string for this health type.
     */
    public String getDisplayString() {
        String healthStatus;
        switch (this) {
            case Normal:
                healthStatus = MsgKey.HEALTH_STATUS_NORMAL.localize();
                break;
            case Warning:
                healthStatus = MsgKey.HEALTH_STATUS_WARNING.localize();
                break;
            case Error:
                healthStatus = MsgKey.HEALTH_STATUS_ERROR.localize();
                break;
            case Critical:
                healthStatus = MsgKey.HEALTH_STATUS_CRITICAL.localize();
                break;
                
            // NA reaches this branch and shows as an empty string.
            default:
                healthStatus = "";
                break;
        }
        return healthStatus;
    }
}
