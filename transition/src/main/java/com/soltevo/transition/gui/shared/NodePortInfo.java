package com.soltevo.transition.gui.shared;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A node of the cluster with the ports a LIF of an SVM can be put on.
 */
public class NodePortInfo implements Serializable {

	private static final long serialVersionUID = 7308826117426185327L;
	private String nodeName;
	private List<Port> ports = new ArrayList<Port>();

	public NodePortInfo() {

	}

	public String getNodeName() {
		return nodeName;
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public List<Port> getPorts() {
		return ports;
	}

	public void setPorts(List<Port> ports) {
		this.ports = ports;
	}
}
