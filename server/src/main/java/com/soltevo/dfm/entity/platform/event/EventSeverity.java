/*
 * Five event severities in ascending order. Each carries an SNMP trap enum id, the health status
 * it gives the affected object, an impact level and the trap OID sent for script events of that
 * severity. Declaration order is significant because comparisons use ordinals.
 */
package com.soltevo.dfm.entity.platform.event;

import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.dfm.entity.platform.util.ZapiEnum;
import com.soltevo.dfm.snmp.OcumMib;

import org.snmp4j.smi.OID;

public enum EventSeverity implements ZapiEnum<String> {
	normal(1, HealthStatus.Normal, EventImpactLevel.EVENT, OcumMib.Traps.ocumEvtScriptNormal), 
	information(2, HealthStatus.Normal, EventImpactLevel.EVENT, OcumMib.Traps.ocumEvtScriptInformation), 
	warning(3, HealthStatus.Warning, EventImpactLevel.RISK, OcumMib.Traps.ocumEvtScriptWarning), 
	error(4, HealthStatus.Error, EventImpactLevel.RISK, OcumMib.Traps.ocumEvtScriptError), 
	critical(5, HealthStatus.Critical, EventImpactLevel.INCIDENT, OcumMib.Traps.ocumEvtScriptCritical),
	;
	
	private final int snmpTrapEnumId;
	private HealthStatus objectStatus;
	private EventImpactLevel impactLevel;
	private OID trapOid;
	private EventSeverity(int snmpTrapEnumId, HealthStatus objectStatus, EventImpactLevel impactLevel, OID trapOid) {
		this.snmpTrapEnumId = snmpTrapEnumId;
		this.objectStatus = objectStatus;
		this.impactLevel = impactLevel;
		this.trapOid = trapOid;
	}
	
	/**
	 * Ordinals run from normal 0 to critical 4, so error.isMoreSevereOrEqualTo(warning) is 3 >= 2,
	 * which is true. Reordering the constants changes every comparison.
	 */
	public boolean isMoreSevereOrEqualTo(EventSeverity other) {
		return ordinal() >= other.ordinal();
	}
	
	public int getSnmpTrapEnumId() {
		return this.snmpTrapEnumId;
	}

	public HealthStatus getObjectStatus() {
		return this.objectStatus;
	}

	public EventImpactLevel getImpactLevel() {
		return impactLevel;
	}
	
	public OID getTrapOid() {
		return trapOid;
	}
	
	/**
	 * The external value is the lowercase constant name, for example "warning", so renaming a
	 * constant changes what is sent and accepted.
	 */
	@Override
	public String toZapiValue() {
		return this.name();
	}
}
