package com.soltevo.transition.gui.shared;

import java.io.Serializable;

/**
 * LifInformation is shared model class to have following assess like
 * 
 * ipv4Address, netmask, defaultGateway, homeNode, homePort, lifName, isSelectable
 * 
 * and all relevant getters and setters
 */
public class LifInformation implements Serializable {
	/**
	 * Changing this value breaks deserialization of LifInformation objects that were serialized
	 * earlier.
	 */
	private static final long serialVersionUID = 6995636693382043899L;
	private String ipv4Address;
	private String netmask;
	private String defaultGateway;
	private String homeNode;
	private String homePort;
	private String lifName;
	/**
	 * Defaults to false, and no constructor sets it, so a new LIF is unselectable until
	 * setSelectable(true) is called.
	 */
	private boolean isSelectable;
	private String vfilerName;
	private String svmName;
	private String controllerName;
	private String lifState;
	private boolean existingOn7Mode;
	private boolean isNewLif;
	private String ipSpace;

	public boolean isSelectable() {
		return isSelectable;
	}

	public void setSelectable(boolean isSelectable) {
		this.isSelectable = isSelectable;
	}

	/**
	 * Leaves vfilerName, svmName, controllerName, lifState and ipSpace null, while the no-argument
	 * constructors give the six core fields empty strings.
	 */
	public LifInformation(String ipv4Address, String netmask, String defaultGateway, String homeNode, String homePort,
			String lifName) {
		super();
		this.ipv4Address = ipv4Address;
		this.netmask = netmask;
		this.defaultGateway = defaultGateway;
		this.homeNode = homeNode;
		this.homePort = homePort;
		this.lifName = lifName;
	}

	// Only the address is set, the other values are empty
	public LifInformation(String ipv4Address) {
		this(ipv4Address, "", "", "", "", "");
	}

	/**
	 * Chains through the one-argument constructor, so every core field becomes an empty string
	 * rather than null.
	 */
	public LifInformation() {
		this("");
	}

	public void setIpv4Address(String ipv4Address) {
		this.ipv4Address = ipv4Address;
	}

	public String getIpv4Address() {
		return ipv4Address;
	}

	public void setNetmask(String netmask) {
		this.netmask = netmask;
	}

	public String getNetmask() {
		return netmask;
	}

	public void setDefaultGateway(String defaultGateway) {
		this.defaultGateway = defaultGateway;
	}

	public String getDefaultGateway() {
		return defaultGateway;
	}

	public void setHomeNode(String homeNode) {
		this.homeNode = homeNode;
	}

	public String getHomeNode() {
		return homeNode;
	}

	public void setHomePort(String homePort) {
		this.homePort = homePort;
	}

	public String getHomePort() {
		return homePort;
	}

	/**
	 * @return the lifName
	 */
	public String getLifName() {
		return lifName;
	}

	/**
	 * @param lifName the lifName to set
	 */
	public void setLifName(String lifName) {
		this.lifName = lifName;
	}

	/**
	 * @return the vfilerName
	 */
	public String getVfilerName() {
		return vfilerName;
	}

	/**
	 * @param vfilerName the vfilerName to set
	 */
	public void setVfilerName(String vfilerName) {
		this.vfilerName = vfilerName;
	}

	/**
	 * @return the controllerName
	 */
	public String getControllerName() {
		return controllerName;
	}

	/**
	 * @param controllerName the controllerName to set
	 */
	public void setControllerName(String controllerName) {
		this.controllerName = controllerName;
	}

	/**
	 * @return the lifState
	 */
	public String getLifState() {
		return lifState;
	}

	/**
	 * @param lifState the lifState to set
	 */
	public void setLifState(String lifState) {
		this.lifState = lifState;
	}

	public boolean isExistingOn7Mode() {
		return existingOn7Mode;
	}

	public void setExistingOn7Mode(boolean existingOn7Mode) {
		this.existingOn7Mode = existingOn7Mode;
	}

	public boolean isNewLif() {
		return isNewLif;
	}

	public void setNewLif(boolean isNewLif) {
		this.isNewLif = isNewLif;
	}

	public String getSvmName() {
		return svmName;
	}

	public void setSvmName(String svmName) {
		this.svmName = svmName;
	}

	public String getIpSpace() {
		return ipSpace;
	}

	public void setIpSpace(String ipSpace) {
		this.ipSpace = ipSpace;
	}

}
