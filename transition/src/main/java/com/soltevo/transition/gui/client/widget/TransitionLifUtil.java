package com.soltevo.transition.gui.client.widget;

import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.IPAddressAlreadyUsedInSVMChecker;
import com.soltevo.transition.gui.shared.LifConfigurationGridModel;
import com.soltevo.transition.gui.shared.NodePortInfo;
import com.soltevo.transition.gui.shared.Port;
import com.soltevo.transition.gui.shared.VServer;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks up, in the SVMs of the target cluster, what the LIF dialogs offer: the SVMs, their nodes,
 * the nodes' ports, a port's speed and IP space; and checks an IP address against the LIFs that
 * already use it in an IP space.
 */
public class TransitionLifUtil {

	private final List<VServer> svmInfoList;

	public TransitionLifUtil(List<VServer> svmInfoList) {
		this.svmInfoList = svmInfoList == null ? new ArrayList<VServer>() : svmInfoList;
	}

	/** @return the names of the SVMs */
	public List<String> getSVMNameList() {
		List<String> names = new ArrayList<String>();
		for (VServer svm : svmInfoList) {
			names.add(svm.getvServerName());
		}
		return names;
	}

	/** @return the nodes the SVM's LIFs can be placed on, none for an unknown SVM */
	public List<String> getTargetNodeList(String svmName) {
		List<String> nodes = new ArrayList<String>();
		VServer svm = getSvm(svmName);
		if (svm != null) {
			for (NodePortInfo node : svm.getNodePortInfoList()) {
				nodes.add(node.getNodeName());
			}
		}
		return nodes;
	}

	/** @return the ports of the SVM's node */
	public List<String> getTargetPortList(String svmName, String nodeName) {
		List<String> ports = new ArrayList<String>();
		NodePortInfo node = getNode(svmName, nodeName);
		if (node != null) {
			for (Port port : node.getPorts()) {
				ports.add(port.getPortName());
			}
		}
		return ports;
	}

	/** @return the speed of the port, null if the port is not known */
	public String getPortSpeed(String svmName, String nodeName, String portName) {
		Port port = getPort(svmName, nodeName, portName);
		return port == null ? null : port.getSpeed();
	}

	/** @return the IP space of the port, null if the port is not known */
	public String getPortIPSpace(String svmName, String nodeName, String portName) {
		Port port = getPort(svmName, nodeName, portName);
		return port == null ? null : port.getIpSpace();
	}

	/**
	 * Checks whether a LIF of the project already has the IP address in the IP space.
	 *
	 * @return the outcome, with the SVM of the LIF that has it
	 */
	public IPAddressAlreadyUsedInSVMChecker validateExistingLifInProjectHasUsedIPSpaceAlready(
			List<LifConfigurationGridModel> projectLifList, String ipSpace, String ipAddress) {
		if (projectLifList != null && ipAddress != null) {
			for (LifConfigurationGridModel lif : projectLifList) {
				if (ipAddress.equals(lif.getIpv4Address()) && sameIpSpace(ipSpace, getIpSpace(lif))) {
					return new IPAddressAlreadyUsedInSVMChecker(true, lif.getSvmName());
				}
			}
		}
		return new IPAddressAlreadyUsedInSVMChecker(false, null);
	}

	/**
	 * @return true if another 7-Mode LIF of the list (of another controller or vFiler) has the IP
	 *         address in the same IP space
	 */
	public boolean isIPSpaceUsedByAnother7ModeLif(List<LifConfigurationGridModel> lifList, String ipAddress,
			String controllerName, String vFilerName, String ipSpace) {
		for (LifConfigurationGridModel lif : lifList) {
			boolean sameLif = equal(controllerName, lif.getControllerName()) && equal(vFilerName, lif.getvFilerName());
			if (!sameLif && ipAddress != null && ipAddress.equals(lif.getIpv4Address())
					&& sameIpSpace(ipSpace, getIpSpace(lif))) {
				return true;
			}
		}
		return false;
	}

	/** The LIF's own IP space, else that of the port it is placed on. */
	private String getIpSpace(LifConfigurationGridModel lif) {
		if (!ClientUtils.isBlank(lif.getIpSpace())) {
			return lif.getIpSpace();
		}
		return getPortIPSpace(lif.getSvmName(), lif.getTargetNode(), lif.getTargetPort());
	}

	/** Blank IP spaces are one and the same (the default one). */
	private static boolean sameIpSpace(String one, String other) {
		if (ClientUtils.isBlank(one) || ClientUtils.isBlank(other)) {
			return ClientUtils.isBlank(one) && ClientUtils.isBlank(other);
		}
		return one.equals(other);
	}

	private static boolean equal(String one, String other) {
		return one == null ? other == null : one.equals(other);
	}

	private VServer getSvm(String svmName) {
		for (VServer svm : svmInfoList) {
			if (svm.getvServerName() != null && svm.getvServerName().equals(svmName)) {
				return svm;
			}
		}
		return null;
	}

	private NodePortInfo getNode(String svmName, String nodeName) {
		VServer svm = getSvm(svmName);
		if (svm != null) {
			for (NodePortInfo node : svm.getNodePortInfoList()) {
				if (node.getNodeName() != null && node.getNodeName().equals(nodeName)) {
					return node;
				}
			}
		}
		return null;
	}

	private Port getPort(String svmName, String nodeName, String portName) {
		NodePortInfo node = getNode(svmName, nodeName);
		if (node != null) {
			for (Port port : node.getPorts()) {
				if (port.getPortName() != null && port.getPortName().equals(portName)) {
					return port;
				}
			}
		}
		return null;
	}
}
