package com.soltevo.transition.gui.client.service;

import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.soltevo.transition.common.shared.Cluster;
import com.soltevo.transition.gui.shared.CbtProject;
import com.soltevo.transition.gui.shared.TransitionGUIException;
import com.soltevo.transition.gui.shared.VServerAuditPath;
import com.soltevo.transition.gui.shared.cft.SvmStatusInformation;

import java.util.List;

/**
 * GWT RPC service which provides methods for retrieving information related to a cluster.
 */
@RemoteServiceRelativePath ( "clusterDetailsService" )
public interface ClusterDetailsService extends RemoteService {

	/**
	 * Gets the transition project information from the session.
	 * 
	 * @return the transition project information.
	 */
	public CbtProject getProjectInfo ();

	/**
	 * Gets all clusters.
	 * 
	 * @return a list of clusters.
	 */
	public List<Cluster> getAllCluster ()
			throws Exception;

	/**
	 * Gets all data vservers in the specified cluster.
	 * 
	 * @param clusterName to retrieve data vservers from.
	 * @return a list of data vservers.
	 */
	public List<SvmStatusInformation> getDataVServers (
			String clusterName)
			throws Exception;

	/**
	 * Sets the cluster credentials information in the credential bank
	 * 
	 * @param clusterIp
	 * @param username
	 * @param password
	 * @return if storing credential is successful, returns the cluster IP, if failed returns 'null'
	 * @throws TransitionGUIException
	 */
	public String setClusterInfo (
			String clusterIp, String username, String password)
			throws TransitionGUIException;

	/**
	 * acts on the modify request from GUI
	 * 
	 * @param clusterIp
	 * @param username
	 * @param password
	 * @return if modification of credential is successful, returns the cluster IP, if failed returns 'null'
	 * @throws TransitionGUIException
	 */
	public String modifyClusterInfo (
			String clusterIp, String username, String password)
			throws TransitionGUIException;

	/**
	 * Establishes the criss cross connection between 7-Mode, the cluster and SVMs.
	 * 
	 * @param projectName
	 * @throws TransitionGUIException
	 */
	public void establishCrissCrossConnection (
			String projectName)
			throws TransitionGUIException;

	/**
	 * Gets the ssh source path information.
	 * 
	 * @param remoteSystemKeyFileNamePath
	 * @param userName
	 * @param sshConnectIp
	 * @return the ssh source path information.
	 * @throws TransitionGUIException
	 */
	public VServerAuditPath getVServerAuditPath (
			String remoteSystemKeyFileNamePath,
			String userName,
			String sshConnectIp)
			throws TransitionGUIException;

	/**
	 * This method will validate the volume(BV) existing on the svm.
	 * 
	 * @param clusterName
	 *            : clustername.
	 * @param sVMName
	 * @param physicalVolumeOnCluster
	 * @param logicalUnitName
	 */
	public Boolean isLUGTransitionSupported (
			String clusterName,
			String sVMName,
			String physicalVolumeOnCluster,
			String logicalUnitName)
			throws TransitionGUIException;

	/**
	 * Sets the ssh source path information.
	 * 
	 * @param sShKeyFileNamePath
	 * @param userName
	 * @throws TransitionGUIException
	 */
	public void setVServerAuditPath (
			String sShKeyFileNamePath,
			String userName)
			throws TransitionGUIException;
}
