package com.soltevo.transition.common.shared.containers;

import java.io.Serializable;

/**
 * An aggregate of a 7-Mode controller of a copy-free project as the GUI's aggregate space tab shows it:
 * the controller, the aggregate's name there and on the cluster, and its space on the cluster in bytes
 * (null until the cluster's answer is in).
 */
public class TransitionCftAggregateCommonInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String hostName7Mode;

	private String aggrName7Mode;

	private String aggrNameCMode;

	private Long sizeTotal;

	private Long sizeAvailable;

	public String getHostName7Mode() {
		return hostName7Mode;
	}

	public void setHostName7Mode(String hostName7Mode) {
		this.hostName7Mode = hostName7Mode;
	}

	public String getAggrName7Mode() {
		return aggrName7Mode;
	}

	public void setAggrName7Mode(String aggrName7Mode) {
		this.aggrName7Mode = aggrName7Mode;
	}

	public String getAggrNameCMode() {
		return aggrNameCMode;
	}

	public void setAggrNameCMode(String aggrNameCMode) {
		this.aggrNameCMode = aggrNameCMode;
	}

	public Long getSizeTotal() {
		return sizeTotal;
	}

	public void setSizeTotal(Long sizeTotal) {
		this.sizeTotal = sizeTotal;
	}

	public Long getSizeAvailable() {
		return sizeAvailable;
	}

	public void setSizeAvailable(Long sizeAvailable) {
		this.sizeAvailable = sizeAvailable;
	}
}
