/*
 * Holds one row of FC zoning data as plain string properties, with no logic, validation or
 * defaults. The fields form three groups plus a cluster name: seven-mode source values, fabric
 * values, and cluster-mode destination values. Callers fill the row through the setters and read
 * it back through the getters. A field that was never set reads as null.
 */
package com.soltevo.transition.gui.client.models;

public class FCZoningGridModel {
	/**
	 * Seven-mode source values: the source, its state, an IP and an HA pair, all kept as free
	 * text.
	 */
	private String sevenModeSrc;
	private String sevenModeSrcState;
	private String sevenModeIp;
	private String sevenModeHAPair;
	/**
	 * Fabric values, including a switch name and a VSAN id, are stored as given.
	 */
	private String fabric;
	private String fabricState;
	private String fabricIp;
	private String fabricSwitchName;
	/**
	 * The VSAN id is held as a String, so nothing here checks or converts it to a number.
	 */
	private String fabricVsanId;
	/**
	 * Cluster-mode destination values: the destination, its state, an IP and a vserver.
	 */
	private String clusterModeDest;
	private String clusterModeState;
	private String clusterModeIp;
	private String clusterModeVServer;
	/**
	 * Stands apart from the cluster-mode group and has its own accessor pair.
	 */
	private String clusterName;

	public String getSevenModeSrc() {
		return sevenModeSrc;
	}

	public void setSevenModeSrc(String sevenModeSrc) {
		this.sevenModeSrc = sevenModeSrc;
	}


	public String getSevenModeSrcState() {
		return sevenModeSrcState;
	}

	public void setSevenModeSrcState(String sevenModeSrcState) {
		this.sevenModeSrcState = sevenModeSrcState;
	}

	public String getSevenModeIp() {
		return sevenModeIp;
	}

	public void setSevenModeIp(String sevenModeIp) {
		this.sevenModeIp = sevenModeIp;
	}

	public String getSevenModeHAPair() {
		return sevenModeHAPair;
	}

	public void setSevenModeHAPair(String sevenModeHAPair) {
		this.sevenModeHAPair = sevenModeHAPair;
	}

	public String getFabric() {
		return fabric;
	}

	public void setFabric(String fabric) {
		this.fabric = fabric;
	}
	
	public String getFabricState() {
		return fabricState;
	}

	public void setFabricState(String fabricState) {
		this.fabricState = fabricState;
	}

	public String getFabricIp() {
		return fabricIp;
	}

	public void setFabricIp(String fabricIp) {
		this.fabricIp = fabricIp;
	}

	public String getFabricSwitchName() {
		return fabricSwitchName;
	}

	public void setFabricSwitchName(String fabricSwitchName) {
		this.fabricSwitchName = fabricSwitchName;
	}


	public String getFabricVsanId() {
		return fabricVsanId;
	}

	public void setFabricVsanId(String fabricVsanId) {
		this.fabricVsanId = fabricVsanId;
	}

	public String getClusterModeDest() {
		return clusterModeDest;
	}

	public void setClusterModeDest(String clusterModeDest) {
		this.clusterModeDest = clusterModeDest;
	}

	public String getClusterModeState() {
		return clusterModeState;
	}

	public void setClusterModeState(String clusterModeState) {
		this.clusterModeState = clusterModeState;
	}

	public String getClusterModeIp() {
		return clusterModeIp;
	}

	public void setClusterModeIp(String clusterModeIp) {
		this.clusterModeIp = clusterModeIp;
	}

	public String getClusterModeVServer() {
		return clusterModeVServer;
	}

	public void setClusterModeVServer(String clusterModeVServer) {
		this.clusterModeVServer = clusterModeVServer;
	}

	public String getClusterName() {
		return clusterName;
	}

	public void setClusterName(String clusterName) {
		this.clusterName = clusterName;
	}

	
}
