package com.soltevo.dfm.entity.platform.event;

import com.soltevo.dfm.entity.platform.util.ZapiEnum;

public enum EventImpactArea implements ZapiEnum<String> {
    AVAILABILITY,
    CAPACITY,
    CONFIGURATION,
    PERFORMANCE,
    PROTECTION,
    SECURITY;

    /**
     * Converts a EventImpactArea enum instance to zapi serialized string value
     *
     * @return the zapi serialized string value of the given EventImpactArea object instance
     */
    @Override
    public String toZapiValue() {
        // Lowercase constant name; for example, AVAILABILITY becomes "availability".
        return name().toLowerCase();
    }
}
