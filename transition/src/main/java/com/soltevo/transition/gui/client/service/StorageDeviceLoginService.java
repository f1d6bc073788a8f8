package com.soltevo.transition.gui.client.service;

import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.soltevo.transition.common.shared.Cluster;
import com.soltevo.transition.common.shared.Controller;
import com.soltevo.transition.gui.shared.TransitionGUIException;

import java.util.List;

/**
 * GWT RPC service which provides login information for 7-Mode controllers.
 */
@RemoteServiceRelativePath ( "deviceLoginService" )
public interface StorageDeviceLoginService extends RemoteService {

	/**
	 * Adds controller and cluster details to store.
	 * 
	 * @param hostName
	 * @param userName
	 * @param password
	 * @param protocol
	 * @param port
	 * @throws TransitionGUIException if an input parameter is not supplied.
	 */
	public void login (
			String hostName,
			String userName,
			String password,
			String protocol,
			String port)
			throws TransitionGUIException;

	/**
	 * Deletes the specified cluster.
	 * 
	 * @param deviceName to delete.
	 * @throws TransitionGUIException if there is an exception encountered while trying to delete the cluster.
	 */
	public void deleteCluster (
			String deviceName)
			throws TransitionGUIException;

	/**
	 * Deletes the specified controller.
	 * 
	 * @param deviceName to delete.
	 * @throws TransitionGUIException if there is an exception encountered while trying to delete the controller.
	 */
	public void deleteController (
			String deviceName)
			throws TransitionGUIException;

	/**
	 * This method is to fetch all SevenMode controllers from control server.
	 * 
	 * @param refresh
	 *            indicates whether to fetch entries from DB or not.
	 * @return
	 * @throws TransitionGUIException
	 */
	public List<Controller> getSevenModeControllerListStore (
			boolean refresh)
			throws TransitionGUIException;

	/**
	 * This method is to fetch all Cluster details from control server.
	 * 
	 * @param refresh
	 *            indicates whether to fetch entries from DB or not.
	 * @return
	 * @throws TransitionGUIException
	 */
	public List<Cluster> getClusterModeListStore (
			boolean refresh)
			throws TransitionGUIException;

	/**
	 * This method will be called to find whether or not the cluster is added.
	 * 
	 * @return clusterAdded boolean clusterAdded flag value to front-end layer.
	 */
	public boolean isClusterAdded ()
			throws TransitionGUIException;

	/**
	 * indicates whether the to show a "credentials management popup" on the credentials worksheet
	 * 
	 * @return
	 */
	public boolean showAlertPopupCredmgmt ();

	/**
	 * indicates whether an entry has device entry in cred bank
	 * 
	 * @param groupName to check for in cred bank
	 * @return true if device entry is found in cred bank and false if not found.
	 * @throws TransitionGUIException due to exceptions encountered while connecting to cred bank.
	 */
	public boolean isDeviceAddedToCredBank (
			String groupName)
			throws TransitionGUIException;

	/**
	 * GUI will call this method to populate the IP or FQDN for a "7-mode" device
	 * 
	 * @param deviceName : for which group name, we need IP or FQDN
	 * @return
	 * @throws TransitionGUIException
	 */
	public String get7ModeHostIPOrFQDNForStorageSystem (
			String deviceName)
			throws TransitionGUIException;
}
