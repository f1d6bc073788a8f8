package com.soltevo.mcctb.snmp;

import org.snmp4j.smi.OID;

/**
 * One event to be sent as an SNMP trap: its name, severity, impact level, message and the trap
 * it is sent as.
 */
public class SNMPEvent {
	private String name;
	private int severity;
	private int impactLevel;
	private String snmpTrapMessage;
	private OID outboundTrapOID;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getSeverity() {
		return severity;
	}

	public void setSeverity(int severity) {
		this.severity = severity;
	}

	public int getImpactLevel() {
		return impactLevel;
	}

	public void setImpactLevel(int impactLevel) {
		this.impactLevel = impactLevel;
	}

	public String getSnmpTrapMessage() {
		return snmpTrapMessage;
	}

	public void setSnmpTrapMessage(String snmpTrapMessage) {
		this.snmpTrapMessage = snmpTrapMessage;
	}

	/**
	 * The trap OIDs of McctbMib.Traps are relative ("25001.0"); the trap number sent is their first
	 * sub-identifier, e.g. 25001.
	 */
	public Integer getOutboundTrapOID() {
		return outboundTrapOID.get(0);
	}

	public void setOutboundTrapOID(OID outboundTrapOID) {
		this.outboundTrapOID = outboundTrapOID;
	}
}
