package com.soltevo.transition.gui.shared;

import java.io.Serializable;

/**
 * A port of a cluster node that a LIF can be put on: its name (that of its interface group when
 * it is in one), its speed and the IP space of the SVM it is offered for.
 */
public class Port implements Serializable {

	private static final long serialVersionUID = -2286474137853117208L;
	private String portName;
	private String speed;
	private String ipSpace;

	public Port() {

	}

	public String getPortName() {
		return portName;
	}

	public void setPortName(String portName) {
		this.portName = portName;
	}

	public String getSpeed() {
		return speed;
	}

	public void setSpeed(String speed) {
		this.speed = speed;
	}

	public String getIpSpace() {
		return ipSpace;
	}

	public void setIpSpace(String ipSpace) {
		this.ipSpace = ipSpace;
	}
}
