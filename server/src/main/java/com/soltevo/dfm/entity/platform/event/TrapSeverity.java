package com.soltevo.dfm.entity.platform.event;

/**
 * SNMP Trap Severity Enum.
 */
public enum TrapSeverity {
	Emergency, Alert, Critical, Error, Warning, Notification, Information, Normal
}
