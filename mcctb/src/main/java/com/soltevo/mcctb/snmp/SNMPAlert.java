/*
 * Sends one SNMP trap per call for a MetroCluster condition. sendSNMPTrap first checks that SNMP
 * is enabled in SNMPProperties; if it is not, it returns a localized not-configured message
 * without touching the transport. When SNMP is enabled, it creates and initializes a new
 * SnmpTransport and fills an SNMPEvent with the impact level, name, trap OID, severity and message
 * chosen for the reason. It returns the transport's result string. The nested enums supply the
 * trap names and the numeric severity and impact codes stored in the event.
 */
package com.soltevo.mcctb.snmp;

import com.soltevo.dfm.snmp.McctbMib;
import com.soltevo.mcctb.MsgKey;

public class SNMPAlert {
	//SNMP Alert details
	public enum SNMPAlertReason {
		MCC_UNREACHABLE("METROCLUSTER_UNREACHABLE"),
		DISASTER_DETECTED_IN_OBSERVER_MODE("DISASTER_DETECTED"),
		SWITCHOVER_TRIGGERED("SWITCHOVER_TRIGGERED"),
		CLUSTER_UNREACHABLE("CLUSTER_UNREACHABLE"),
		DETECTED_BACKHOE("INTERCLUSTER_LINKS_SEVERED"),
		TEST_SNMP_CONFIG("TEST_SNMP_CONFIG");
		
		private String name;
		
		private SNMPAlertReason(String name) {
			this.name = name;
		}
		
		public String getName() {
			return name;
		}
	};
	
	public enum Severity { 
		/**
		 * These are the numeric codes written into the event. INFO is 4, above CRITICAL's 3, so
		 * the values are not ordered by seriousness.
		 */
		WARNING(1), ERROR(2), CRITICAL(3), INFO(4);
		
		private Integer value;
		private Severity(int value) {
			this.value = value;
		}
		public int getValue() {
			return value;
		}
	};
	
	public enum ImpactLevel { 
		EVENT(1), RISK(2), INCIDENT(3);
		
		private Integer value;
		private ImpactLevel(int value) {
			this.value = value;
		}
		public int getValue() {
			return value;
		}
	};
	
	private SNMPAlert() {}; // not to be instantiated
	
	/**
	 * mcc names the MetroCluster and cluster names the affected cluster. MCC_UNREACHABLE,
	 * DETECTED_BACKHOE and TEST_SNMP_CONFIG ignore cluster, and TEST_SNMP_CONFIG ignores mcc as
	 * well. When SNMP is enabled, a null reason makes the switch throw NullPointerException after
	 * the transport is already initialized.
	 */
	public static String sendSNMPTrap(SNMPAlertReason reason, String mcc, String cluster) {
		if (!SNMPProperties.getSnmpProperties().isSnmpEnabled()) {
			// Returned with a trailing newline, and no event or transport is created.
			return MsgKey.MCCTB_SNMP_NOT_CONFIGURED.localize() + "\n";
		}
		SNMPEvent event = new SNMPEvent();
		// A fresh transport is created and initialized on every call rather than shared between
		// traps.
		SnmpTransport snmp = new SnmpTransport();
		snmp.init();
		switch (reason) {
		case MCC_UNREACHABLE: 
				event.setImpactLevel(ImpactLevel.RISK.getValue());
				event.setName(reason.getName());
				event.setOutboundTrapOID(McctbMib.Traps.mcctbEvtMetroClusterUnreachable);
				event.setSeverity(Severity.ERROR.getValue());
				event.setSnmpTrapMessage("MetroCluster Tiebreaker unable to reach both the clusters of MetroCluster '" + mcc + "'");
				break;
		case DISASTER_DETECTED_IN_OBSERVER_MODE:
				event.setImpactLevel(ImpactLevel.RISK.getValue());
				event.setName(reason.getName());
				event.setOutboundTrapOID(McctbMib.Traps.mcctbEvtDetectedDisaster);
				event.setSeverity(Severity.CRITICAL.getValue());		
				event.setSnmpTrapMessage("MetroCluster Tiebreaker detected disaster at cluster '"+ cluster + "' of MetroCluster '" 
										+ mcc + "'");
				break;
		case CLUSTER_UNREACHABLE:
				event.setImpactLevel(ImpactLevel.RISK.getValue());
				event.setName(reason.getName());
				event.setOutboundTrapOID(McctbMib.Traps.mcctbEvtClusterUnreachable);
				event.setSeverity(Severity.WARNING.getValue());
				event.setSnmpTrapMessage("MetroCluster Tiebreaker unable to reach cluster "+ cluster + " of MetroCluster '" 
						+ mcc + "'");
				break;
		case DETECTED_BACKHOE: 
				event.setImpactLevel(ImpactLevel.RISK.getValue());
				event.setName(reason.getName());
				event.setOutboundTrapOID(McctbMib.Traps.mcctbEvtClusterBackhoe);
				event.setSeverity(Severity.WARNING.getValue());
				event.setSnmpTrapMessage("MetroCluster Tiebreaker detected connectivity issue between the clusters " 
										+ " of MetroCluster '" + mcc + "'");
				break;
		// Switchover is recorded at EVENT impact, whereas the unreachable, disaster and backhoe
		// cases all use RISK.
		case SWITCHOVER_TRIGGERED:
				event.setImpactLevel(ImpactLevel.EVENT.getValue());
				event.setName(reason.getName());
				event.setOutboundTrapOID(McctbMib.Traps.mcctbEvtTriggersSwitchover);
				event.setSeverity(Severity.WARNING.getValue());
				event.setSnmpTrapMessage("MetroCluster Tiebreaker triggered switchover at cluster "+ cluster + " of MetroCluster '" 
						+ mcc + "'");
				break;
		case TEST_SNMP_CONFIG:
				event.setImpactLevel(ImpactLevel.EVENT.getValue());
				event.setName(reason.getName());
				event.setOutboundTrapOID(McctbMib.Traps.snmpTest); 
				event.setSeverity(Severity.INFO.getValue());
				event.setSnmpTrapMessage("Testing SNMP Alerts");
				break;
		// Not reached for the six current constants; a new constant without a case would reach
		// execute with an event none of whose setters were called.
		default:
				break;
		}
		
		// The transport's result string is passed straight back to the caller.
		return snmp.execute(event);
	}
}
