package com.soltevo.transition.gui.client.service;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.common.shared.Cluster;
import com.soltevo.transition.common.shared.Controller;

import java.util.List;

/**
 * Async interface used for making asynchronous requests to the GWT RPC class <code>StorageDeviceLoginService</code>.
 */
public interface StorageDeviceLoginServiceAsync {

	/**
	 * Adds controller and cluster details to store.
	 * 
	 * @param hostName
	 * @param userName
	 * @param password
	 * @param protocol
	 * @param port
	 * @param callback to notify that the asynchronous request is complete.
	 */
	public void login (
			String hostName,
			String userName,
			String password,
			String protocol,
			String port,
			AsyncCallback<Void> callback);

	/**
	 * Deletes the specified cluster.
	 * 
	 * @param deviceName to delete.
	 * @param callback
	 */
	public void deleteCluster (
			String deviceName,
			AsyncCallback<Void> callback);

	/**
	 * Deletes the specified controller.
	 * 
	 * @param deviceName to delete.
	 * @param callback
	 */
	public void deleteController (
			String deviceName,
			AsyncCallback<Void> callback);

	/**
	 * This method is to fetch all SevenMode controllers from control server.
	 * 
	 * @param refresh
	 *            indicates whether to fetch entries from DB or not.
	 * @param callback
	 */
	public void getSevenModeControllerListStore (
			boolean refresh,
			AsyncCallback<List<Controller>> callback);

	/**
	 * This method is to fetch all Cluster details from control server.
	 * 
	 * @param refresh
	 *            indicates whether to fetch entries from DB or not.
	 * @param callback
	 */
	public void getClusterModeListStore (
			boolean refresh,
			AsyncCallback<List<Cluster>> callback);

	/**
	 * indicates whether an entry has device entry in cred bank(cred mgmt).
	 * 
	 * @param groupName to check for in cred bank
	 * @param callback
	 * @return true if device entry is found in cred bank and false if not found.
	 */
	public void isDeviceAddedToCredBank (
			String groupName,
			AsyncCallback<Boolean> callback);

	/**
	 * This method will be called to find whether or not the cluster is added.
	 * 
	 * @param callback
	 * @return clusterAdded boolean clusterAdded flag value to front-end layer.
	 */
	public void isClusterAdded (
			AsyncCallback<Boolean> callback);

	/**
	 * indicates whether the to show alert(warm user about credentials management), when user selects the "7-Mode" dropdown
	 * 
	 * @param callback
	 */
	public void showAlertPopupCredmgmt (
			AsyncCallback<Boolean> callback);

	/**
	 * GUI will call this method to populate the IP or FQDN for a "7-mode" device
	 * 
	 * @param deviceName : for which group name, we need IP or FQDN
	 * @param callback
	 */
	public void get7ModeHostIPOrFQDNForStorageSystem (
			String deviceName,
			AsyncCallback<String> callback);

}
