package com.soltevo.transition.gui.client.service;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.common.shared.Cluster;
import com.soltevo.transition.gui.shared.CbtProject;
import com.soltevo.transition.gui.shared.VServerAuditPath;
import com.soltevo.transition.gui.shared.cft.SvmStatusInformation;

import java.util.List;

/**
 * Async interface used for making asynchronous requests to the GWT RPC class <code>ClusterDetailsService</code>.
 */
public interface ClusterDetailsServiceAsync {

	/**
	 * Gets the transition project information from the session.
	 * 
	 * @param callback to notify the caller when the asynchronous request is complete.
	 * @return the transition project information.
	 */
	public void getProjectInfo (
			AsyncCallback<CbtProject> callback);

	/**
	 * Gets all clusters.
	 * 
	 * @param callback
	 * @return a list of clusters.
	 */
	public void getAllCluster (
			AsyncCallback<List<Cluster>> callback);

	/**
	 * Sets the cluster credentials information in the credential bank
	 * 
	 * @param clusterIP
	 * @param username
	 * @param password
	 * @param callback
	 * @return if storing credential is successful, returns the cluster IP, if failed returns 'null'
	 */
	public void setClusterInfo (
			String clusterIP,
			String username,
			String password,
			AsyncCallback<String> callback);

	/**
	 * Gets all data vservers in the specified cluster.
	 * 
	 * @param clusterName to retrieve data vservers from.
	 * @param callback to notify the caller when the asynchronous request is complete.
	 * @return a list of data vservers.
	 */
	public void getDataVServers (
			String clusterName,
			AsyncCallback<List<SvmStatusInformation>> callback);

	/**
	 * acts on the modify request from GUI
	 * 
	 * @param clusterIp
	 * @param username
	 * @param password
	 * @param callback
	 * @return if modification of credential is successful, returns the cluster IP, if failed returns 'null'
	 */
	public void modifyClusterInfo (
			String clusterIp,
			String username,
			String password,
			AsyncCallback<String> callback);

	/**
	 * Establishes the criss cross connection between 7-Mode, the cluster and SVMs.
	 * 
	 * @param projectName
	 * @param callback
	 */
	public void establishCrissCrossConnection (
			String projectName,
			AsyncCallback<Void> callback);

	/**
	 * This method will validate the volume(BV) existing on the svm.
	 * 
	 * @param clusterName
	 *            : clustername.
	 * @param sVMName
	 * @param physicalVolumeOnCluster
	 * @param logicalUnitName
	 * @param callback
	 *            : callback.
	 */
	public void isLUGTransitionSupported (
			String clusterName,
			String sVMName,
			String physicalVolumeOnCluster,
			String logicalUnitName,
			AsyncCallback<Boolean> callback);

	/**
	 * Sets the ssh source path information.
	 * 
	 * @param sShKeyFileNamePath
	 * @param userName
	 * @param callback
	 */
	public void setVServerAuditPath (
			String sShKeyFileNamePath,
			String userName,
			AsyncCallback<Void> callback);

	/**
	 * Gets the ssh source path information.
	 * 
	 * @param remoteSystemKeyFileNamePath
	 * @param userName
	 * @param sshConnectIp
	 * @param callback
	 * @return the ssh source path information.
	 */
	public void getVServerAuditPath (
			String remoteSystemKeyFileNamePath,
			String userName,
			String sshConnectIp,
			AsyncCallback<VServerAuditPath> callback);
}
