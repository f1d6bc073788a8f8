/*
 * Supplies the built-in EMS event type definitions to CreateBuiltInEventTypesStep by overriding
 * getEventTypes. Each of the five types is scoped to the cluster resource type, uses CONFIGURATION
 * impact area and OTHERS category, and holds exactly one value. That value links a unique name to
 * a severity and an outbound SNMP trap from OcumMib.
 */
package com.soltevo.dfm.migrations.versions.version7.minor11;

import com.soltevo.dfm.migrations.versions.version7.CreateBuiltInEventTypesStep;
import com.soltevo.dfm.migrations.versions.version7.Version7EventConstants;
import com.soltevo.dfm.migrations.versions.version7.Version7Utils;
import com.soltevo.dfm.snmp.OcumMib;

/**
 * Defines the built in EMS event types.
 */
public class CreateBuiltInEMSEventTypesStep extends CreateBuiltInEventTypesStep {
	/**
	 * All five entries pass identical flags and MAX_IGNORE_NOT_APPLICABLE; only the names,
	 * severity and trap differ. Emergency maps to CRITICAL, alert to ERROR, and informational,
	 * notice and debug to WARNING. Adding an EMS level means adding one more newEventType entry
	 * with its own unique value name.
	 */
	private static final EventType[] EMS_EVENT_TYPES = {
			newEventType("ems.informational.event", Version7Utils.RESOURCE_TYPE_CLUSTER,
					Version7EventConstants.ImpactArea.CONFIGURATION, Version7EventConstants.Category.OTHERS, false,
					MAX_IGNORE_NOT_APPLICABLE, true, false, false,
					newEventTypeValue("informational", "informational-ems-received",
							Version7EventConstants.Severity.WARNING, OcumMib.Traps.ocumEvtEMSInformationalEventReceived)),
			newEventType("ems.notice.event", Version7Utils.RESOURCE_TYPE_CLUSTER,
					Version7EventConstants.ImpactArea.CONFIGURATION, Version7EventConstants.Category.OTHERS, false,
					MAX_IGNORE_NOT_APPLICABLE, true, false, false,
					newEventTypeValue("notice", "notice-ems-received",
							Version7EventConstants.Severity.WARNING, OcumMib.Traps.ocumEvtEMSNoticeEventReceived)),
			newEventType("ems.debug.event", Version7Utils.RESOURCE_TYPE_CLUSTER,
					Version7EventConstants.ImpactArea.CONFIGURATION, Version7EventConstants.Category.OTHERS, false,
					MAX_IGNORE_NOT_APPLICABLE, true, false, false,
					newEventTypeValue("debug", "debug-ems-received",
							Version7EventConstants.Severity.WARNING, OcumMib.Traps.ocumEvtEMSDebugEventReceived)),
			newEventType("ems.emergency.event", Version7Utils.RESOURCE_TYPE_CLUSTER,
					Version7EventConstants.ImpactArea.CONFIGURATION, Version7EventConstants.Category.OTHERS, false,
					MAX_IGNORE_NOT_APPLICABLE, true, false, false,
					newEventTypeValue("emergency", "emergency-ems-received",
							Version7EventConstants.Severity.CRITICAL, OcumMib.Traps.ocumEvtEMSEmergencyEventReceived)),
			newEventType("ems.alert.event", Version7Utils.RESOURCE_TYPE_CLUSTER,
					Version7EventConstants.ImpactArea.CONFIGURATION, Version7EventConstants.Category.OTHERS, false,
					MAX_IGNORE_NOT_APPLICABLE, true, false, false,
					newEventTypeValue("alert", "alert-ems-received",
							Version7EventConstants.Severity.ERROR, OcumMib.Traps.ocumEvtEMSAlertEventReceived))
	};

	/**
	 * Returns the static array itself rather than a copy, so a caller that changes an element
	 * changes it for every later call.
	 */
	@Override
	protected EventType[] getEventTypes() {
		return EMS_EVENT_TYPES;
	}

}
