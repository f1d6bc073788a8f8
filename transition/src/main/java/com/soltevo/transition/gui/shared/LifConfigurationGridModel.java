/*
 * Carries one row of a LIF configuration grid as a serializable bean. Each row holds the origin
 * gateway, netmask and IPv4 address; the target node, port and port speed; and the owning
 * controller, vFiler and SVM. It also holds a status, an IP space and three boolean flags. The
 * eight-argument constructor delegates to the six-argument one and then adds svmName, and all
 * other fields are filled only through setters. The accessors for the six network fields are
 * final, so a subclass can override only the remaining accessors.
 */
package com.soltevo.transition.gui.shared;

import com.soltevo.transition.common.shared.utils.ResourceStatusEnum;

import java.io.Serializable;

/*
 * LIF Configuration Grid Model
 */
public class LifConfigurationGridModel implements Serializable {

	/**
	 * Must stay unchanged so that rows serialized earlier can still be deserialized.
	 */
	private static final long serialVersionUID = -8639196762330686910L;

	private String defaultGateway;
	private String netmask;
	private String ipv4Address;
	private String targetNode;
	private String targetPort;
	private String targetPortSpeed;
	private String controllerName;
	private String vFilerName;
	private String svmName;
	/**
	 * No constructor sets this, so it stays null until setStatus is called.
	 */
	private ResourceStatusEnum status;
	/**
	 * These three flags default to false and are each set on their own; nothing here derives one
	 * flag from another.
	 */
	private boolean existingOn7Mode;
	private boolean newLif;
	private boolean isManagementIp;
	private String ipSpace;

	public LifConfigurationGridModel() {
	}

	/**
	 * The origin gateway and netmask are stored in defaultGateway and netmask. controllerName,
	 * vFilerName, svmName, status and ipSpace remain null.
	 */
	public LifConfigurationGridModel(String originDefaultGateway, String originNetmask, String ipAddress,
			String targetNode, String targetPort, String targetPortSpeed) {
		this.defaultGateway = originDefaultGateway;
		this.netmask = originNetmask;
		this.ipv4Address = ipAddress;
		this.targetNode = targetNode;
		this.targetPort = targetPort;
		this.targetPortSpeed = targetPortSpeed;
	}

	public LifConfigurationGridModel(String originAddress, String originDefaultGateway, String originNetmask,
			String ipAddress, String targetNode, String targetPort, String targetPortSpeed, String svmName) {
		// Java requires this call to the six-argument constructor to be the first statement;
		// svmName is set only after it returns.
		this(originDefaultGateway, originNetmask, ipAddress, targetNode, targetPort, targetPortSpeed);
		this.svmName = svmName;
	}

	public final String getDefaultGateway() {
		return defaultGateway;
	}

	public final void setDefaultGateway(String originDefaultGateway) {
		this.defaultGateway = originDefaultGateway;
	}

	public final String getNetmask() {
		return netmask;
	}

	public final void setNetmask(String originNetmask) {
		this.netmask = originNetmask;
	}

	public final String getIpv4Address() {
		return ipv4Address;
	}

	public final void setIpv4Address(String ipv4Address) {
		this.ipv4Address = ipv4Address;
	}

	public final String getTargetNode() {
		return targetNode;
	}

	public final void setTargetNode(String targetNode) {
		this.targetNode = targetNode;
	}

	public final String getTargetPort() {
		return targetPort;
	}

	public final void setTargetPort(String targetPort) {
		this.targetPort = targetPort;
	}

	public final String getTargetPortSpeed() {
		return targetPortSpeed;
	}

	public final void setTargetPortSpeed(String targetPortSpeed) {
		this.targetPortSpeed = targetPortSpeed;
	}

	public String getControllerName() {
		return controllerName;
	}

	public void setControllerName(String controllerName) {
		this.controllerName = controllerName;
	}

	/**
	 * These accessor names put a lowercase v after get and set, so callers must use that exact
	 * spelling.
	 */
	public String getvFilerName() {
		return vFilerName;
	}

	public void setvFilerName(String vFilerName) {
		this.vFilerName = vFilerName;
	}

	public String getSvmName() {
		return svmName;
	}

	public void setSvmName(String svmName) {
		this.svmName = svmName;
	}

	public boolean isNewLif() {
		return newLif;
	}

	public void setNewLif(boolean newLif) {
		this.newLif = newLif;
	}

	public String getIpSpace() {
		return ipSpace;
	}

	public void setIpSpace(String ipSpace) {
		this.ipSpace = ipSpace;
	}

	public boolean isExistingOn7Mode() {
		return existingOn7Mode;
	}

	public void setExistingOn7Mode(boolean existingOn7Mode) {
		this.existingOn7Mode = existingOn7Mode;
	}
	
	public ResourceStatusEnum getStatus() {
		return status;
	}

	public void setStatus(ResourceStatusEnum status) {
		this.status = status;
	}

	public boolean isManagementIp() {
		return isManagementIp;
	}

	public void setManagementIp(boolean isManagementIp) {
		this.isManagementIp = isManagementIp;
	}
}
