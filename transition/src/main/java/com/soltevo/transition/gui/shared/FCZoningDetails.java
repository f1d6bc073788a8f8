package com.soltevo.transition.gui.shared;

import java.io.Serializable;
import java.util.Set;

/**
 * The FC zoning plan the Collect and Assess page asks for with the inventory report: the 7-Mode
 * system, the fabric switches and the target ("cluster:SVM") to zone them to.
 */
public class FCZoningDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	private String sevenModeSystem;

	private Set<String> switches;

	private String clusterModeSystem;

	public String getSevenModeSystem() {
		return sevenModeSystem;
	}

	public void setSevenModeSystem(String sevenModeSystem) {
		this.sevenModeSystem = sevenModeSystem;
	}

	public Set<String> getSwitches() {
		return switches;
	}

	public void setSwitches(Set<String> switches) {
		this.switches = switches;
	}

	public String getClusterModeSystem() {
		return clusterModeSystem;
	}

	public void setClusterModeSystem(String clusterModeSystem) {
		this.clusterModeSystem = clusterModeSystem;
	}
}
