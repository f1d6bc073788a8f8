package com.soltevo.transition.gui.shared;

import com.soltevo.transition.common.shared.SystemDetails;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The report of the last inventory collect (SystemDetailsService): the inventory file written, in
 * the form the tool imports systems from, and the systems collected, each with what was found or
 * its error.
 */
public class InventoryCollectData implements Serializable {

	private static final long serialVersionUID = 1L;

	private String reportURL;

	private List<SystemDetails> systems = new ArrayList<SystemDetails>();

	public String getReportURL() {
		return reportURL;
	}

	public void setReportURL(String reportURL) {
		this.reportURL = reportURL;
	}

	public List<SystemDetails> getSystems() {
		return systems;
	}

	public void setSystems(List<SystemDetails> systems) {
		this.systems = systems;
	}
}
