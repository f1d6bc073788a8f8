package com.soltevo.transition.gui.shared;

import java.io.Serializable;

/**
 * A source of a copy-free project: an HA pair of 7-Mode controllers in the credential bank.
 */
public class SourceSystem implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The pair as it is chosen: the two controllers' system names, "name1 - name2". */
	private String name;

	private String controller1HostName;

	private String controller1Name;

	private String controller2HostName;

	private String controller2Name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getController1HostName() {
		return controller1HostName;
	}

	public void setController1HostName(String controller1HostName) {
		this.controller1HostName = controller1HostName;
	}

	public String getController1Name() {
		return controller1Name;
	}

	public void setController1Name(String controller1Name) {
		this.controller1Name = controller1Name;
	}

	public String getController2HostName() {
		return controller2HostName;
	}

	public void setController2HostName(String controller2HostName) {
		this.controller2HostName = controller2HostName;
	}

	public String getController2Name() {
		return controller2Name;
	}

	public void setController2Name(String controller2Name) {
		this.controller2Name = controller2Name;
	}
}
