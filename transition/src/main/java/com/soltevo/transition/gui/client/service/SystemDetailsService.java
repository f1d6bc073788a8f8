package com.soltevo.transition.gui.client.service;

import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;
import com.soltevo.transition.common.shared.SystemDetails;
import com.soltevo.transition.gui.shared.FCZoningDetails;
import com.soltevo.transition.gui.shared.InventoryCollectData;
import com.soltevo.transition.gui.shared.TransitionGUIException;

import java.util.List;

/**
 * GWT RPC service used by GUI to obtain system details
 */
@RemoteServiceRelativePath ( "systemDetailsService" )
public interface SystemDetailsService extends RemoteService {

	/**
	 * Gets both 7-Mode and clustered Ontap controllers from database.
	 * 
	 * @param refresh is whether to refresh the controller map. If true, controllers are fetched from database, otherwise it is fetched from the internal GWT map.
	 * @return the combined ist of 7-Mode and clustered Ontap controllers.
	 */
	public List<SystemDetails> getAllSystems (
			boolean refresh);

	/**
	 * Removes the specified systems(controllers) from database.
	 * 
	 * @param systemList to remove.
	 * @return the combined list of controllers that are not successfully removed.
	 * @throws TransitionGUIException
	 */
	public List<SystemDetails> removeSystems (
			List<SystemDetails> systemList)
			throws TransitionGUIException;

	/**
	 * imports systems from the collection tool file
	 * 
	 * @param filePath to import the systems details from.
	 * @return 7Mode systems list
	 */
	public List<SystemDetails> importSystemFromCollectorToolXML (
			String filePath)
			throws TransitionGUIException;

	/**
	 * Validates and Imports systems from the text file.
	 * 
	 * @param filePath for the text file containing system details
	 * @return List - 7-Mode systems list
	 * @throws TransitionGUIException
	 */
	public List<SystemDetails> importSystemsFromTextFile (
			String filePath)
			throws TransitionGUIException;

	/**
	 * Validate and persist the system credentials in the credential bank
	 * 
	 * @param password
	 * @param ntapSystemType
	 * @param systemDetails
	 * @return list of unmanaged systems
	 * @throws TransitionGUIException
	 */
	public List<SystemDetails> manageCredentials (
			String password,
			String ntapSystemType,
			List<SystemDetails> systemDetails)
			throws TransitionGUIException;

	/**
	 * Using background task framework inventory collect and report will be performed in background and inventory will be downloaded and unzipped
	 */
	public void startInventoryCollectReportOperation (
			String productType,
			String hostName,
			List<SystemDetails> selectedControllers,
			FCZoningDetails zoningDetails)
			throws TransitionGUIException;

	/**
	 * Gets the collected report URL.
	 * 
	 * @return the collected report URL.
	 * @throws TransitionGUIException
	 */
	public InventoryCollectData getInventoryCollectReportURL ()
			throws TransitionGUIException;

	/**
	 * Indicates if inventory collect process is already running.
	 * 
	 * @return true if inventory collect process is already running and false otherwise.
	 * @throws TransitionGUIException
	 */
	public boolean isInventoryCollectProcessRunning ()
			throws TransitionGUIException;

	/**
	 * Gets the version of the cluster
	 * 
	 * @return the complete version string
	 */
	public List<String> getcDOTVersion ()
			throws TransitionGUIException;

	/**
	 * Provides the dropdown values of the supported system types
	 * 
	 * @return List of combination of supported system types and their description. The description will be shown in UI, for instance, "7-Mode", "cDOT" and so on
	 */
	public List<String> getSystemTypeByDescription ();

	// Stops a running process on the server side. It takes no arguments, so it acts on whatever
	// process the server currently tracks, such as the background inventory collect started by
	// startInventoryCollectReportOperation; isInventoryCollectProcessRunning can be used to check
	// the state first.
	public void stopProcess ()
			throws TransitionGUIException;

	// Adds one system with its login details, passphrase and NetApp system type. The system type
	// string is expected to be one of the values from getSystemTypeByDescription, the same kind of
	// value that manageCredentials takes. A failure of validation or storage is reported through
	// TransitionGUIException rather than a return value, since the method returns nothing.
	public void addSingleSystem (
			SystemDetails systemLoginDetails,
			String passwordPaassphrase,
			String ntapSystemType)
			throws TransitionGUIException;
}
