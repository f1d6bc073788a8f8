package com.soltevo.dfm.entity.platform.event;

import com.soltevo.dfm.entity.platform.util.ZapiEnum;

public enum EventImpactLevel implements ZapiEnum<String> {
    /**
     * The numbers are the SNMP trap enum ids and are separate from ordinal order.
     */
    EVENT(1), RISK(2), INCIDENT(3), UPGRADE(4);

    private final int snmpTrapEnumId;

    EventImpactLevel(int snmpTrapEnumId) {
        this.snmpTrapEnumId = snmpTrapEnumId;
    }

    public int getSnmpTrapEnumId() {
        return snmpTrapEnumId;
    }

    /**
     * Converts an EventImpactLevel enum instance to zapi serialized string value
     *
     * @return the zapi serialized string value of the given EventImpactLevel object instance
     */
    @Override
    public String toZapiValue() {
        // Lowercase constant name, for example "incident".
        return name().toLowerCase();
    }
}
