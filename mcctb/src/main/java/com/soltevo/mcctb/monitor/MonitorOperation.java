package com.soltevo.mcctb.monitor;

import java.sql.Timestamp;
import java.util.Date;

/* Class representing an operation of monitor */
public class MonitorOperation {
	
	private MonitorState monState;
	private Timestamp operationTime;
	private String data;
	
	/*
	 * Types of operation:
	 * 
	 * MONITOR_INITED - Monitor initialized
	 * MONITOR_DISCOVERY_AND_VALIDATION_ERROR_RETRYING - Error in disovery and validation
	 * MONITOR_MCC_SETUP_DISCOVERD_AND_VALIDATED - MCC setup discovered and validated
	 * MONITOR_MCC_SETUP_MONITORING_NORMAL - MCC Setup in normal state
	 * MONITOR_CLUSTER_REACHABLE - Cluster is reachable
	 * MONITOR_CLUSTER_UNREACHABLE - Cluster is unrecahble
	 * MONITOR_ALL_REMOTE_CLUSTER_LINKS_SEVERED - Remote cluster lnks are severed
	 * MONITOR_REMOTE_CLUSTER_LINKS_UP - Remote cluster are up
	 * MONITOR_MCC_SETUP_DISASTER_DETECTED - Disaster detected in MCC setup
	 * MONITOR_MCC_SETUP_DISASTER_CONFIRMED - Disaster confirmed in MCC setup
	 * MONITOR_SWITCHOVER_IN_PROGRESS - Switchover is in progress
	 * MONITOR_SWITCHOVER_SUCCEEDED - Swithover succeeded
	 * MONITOR_SWITCHOVER_FAILED - Switchover failed
	 * MONITOR_IN_SWITCHED_OVER_STATE - MCC Setup in switchover state
 	 */
	public enum MonitorState {
		
		MONITOR_INITED ("MetroCluster Monitor is initialized"),
		MONITOR_START_DISCOVERY_AND_VALIDATION_OF_MCC_SETUP ("Started Discovery and validation of MetroCluster Setup"),
		MONITOR_DISCOVERY_AND_VALIDATION_ERROR_RETRYING ("WARNING: Discovery and validation of MetroCluster Setup failed. Reason :"),
		MONITOR_MCC_SETUP_DISCOVERD_AND_VALIDATED ("Discovery and validation of MetroCluster Setup succeeded. Started monitoring."),
		MONITOR_MCC_SETUP_MONITORING_NORMAL ("MetroCluster setup is in normal state. Both cluster are reachable from NetApp MetroCluster Tiebreaker software"),
		MONITOR_CLUSTER_REACHABLE ("NetApp MetroCluster Tiebreaker software is able to reach cluster"),
		MONITOR_BOTH_CLUSTERS_REACHABLE ("NetApp MetroCluster Tiebreaker software is able to reach both clusters"),
		MONITOR_CLUSTER_UNREACHABLE ("WARNING: NetApp MetroCluster Tiebreaker software is unable to reach cluster"),
		MONITOR_BOTH_CLUSTERS_UNREACHABLE ("WARNING: NetApp MetroCluster Tiebreaker software is unable to reach both clusters"),
		MONITOR_ALL_REMOTE_CLUSTER_LINKS_SEVERED ("WARNING: All links to Remote DR cluster severed for cluster"),
		MONITOR_REMOTE_CLUSTER_LINKS_UP ("Link to remote DR cluster is up for cluster"),
		MONITOR_MCC_SETUP_DISASTER_DETECTED ("WARNING: Disaster detected in the MetroCluster Monitor"),
		MONITOR_MCC_SETUP_DISASTER_CONFIRMED ("WARNING: Disaster confirmed in the MetroCluster Setup"),
		MONITOR_SWITCHOVER_STARTED ("NetApp MetroCluster Tiebreaker software started switchover in MetroCluster Setup"),
		MONITOR_SWITCHOVER_SUCCEEDED ("Switchover succeeded"),
		MONITOR_SWITCHOVER_IN_PROGRESS ("Switchover is in progress"),
		MONITOR_SWITCHOVER_FAILED ("WARN: Switchover failed"),
		MONITOR_IN_SWITCHED_OVER_STATE ("MetroCluster Setup is in a switched over state");
		
		private String state;
		MonitorState(String state) {
			this.state = state;
		}
		
		public String toString() {
			return state;
		}
	}
	
	public MonitorState getMonState() {
		return monState;
	}

	public Timestamp getOperationTime() {
		return operationTime;
	}
	public String getData() {
		return data; 
	}

	
	public MonitorOperation(MonitorState monState) {
		this.monState = monState;
		Date date = new Date();
		this.operationTime = new Timestamp(date.getTime());
	}
	
	public MonitorOperation(MonitorState monState, String data) {
		this.monState = monState;
		this.data = data;
		Date date = new Date();
		this.operationTime = new Timestamp(date.getTime());
	}
	
	public String toString() {
		
		StringBuilder builder = new StringBuilder();
		
		builder.append("<MonitorOperation>\n");
		builder.append("<monState>");
		builder.append(monState);
		builder.append("</monState>\n");
		builder.append("<operationTime>");
		builder.append(operationTime);
		builder.append("</operationTime>\n");
		builder.append("<data>");
		builder.append(data);
		builder.append("</data>\n");
		builder.append("</MonitorOperation>\n");
		return builder.toString();

	}
}
