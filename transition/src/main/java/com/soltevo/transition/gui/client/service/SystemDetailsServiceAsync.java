package com.soltevo.transition.gui.client.service;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.common.shared.SystemDetails;
import com.soltevo.transition.gui.shared.FCZoningDetails;
import com.soltevo.transition.gui.shared.InventoryCollectData;

import java.util.List;

/**
 * The Interface SystemDetailsServiceAsync.
 */
public interface SystemDetailsServiceAsync {
  
  /**
   * 
   * @param refreshLocalRepo trigger refresh of the local repository
   * @param awcallback
   */
  void getAllSystems(boolean refreshLocalRepo, AsyncCallback<List<SystemDetails>> awcallback);

  /**
   * @param selectedSystems
   * @param awcallback
   */
  void removeSystems(List<SystemDetails> selectedSystems, AsyncCallback<List<SystemDetails>> awcallback);

  /**
 * @param toolXmlFileName - xml file generated using System collector Tool containing System details
 * @param awcallback
 */
void importSystemFromCollectorToolXML(String toolXmlFileName, AsyncCallback<List<SystemDetails>> awcallback);

  /**
 * @param filePath - text file containing list of systems with respective credentials
 * @param awcallback
 */
void importSystemsFromTextFile(String filePath, AsyncCallback<List<SystemDetails>> awcallback);

   /**
    * Sends the given user name and password to the service for every system in the list. The
    * callback receives a list of systems, which the caller can use to refresh its view. As a GWT
    * async method it returns nothing itself; the result or failure arrives only through the
    * callback.
    */
   void manageCredentials(String userName,String password,
		List<SystemDetails> selectedSystems, AsyncCallback<List<SystemDetails>> awcallback);

	/**
 * @param username
 * @param password
 * @param selected_systems
 * @param switchDetails
 * @param awcallback
 */
void startInventoryCollectReportOperation(String username, String password,
		List<SystemDetails> selected_systems, FCZoningDetails switchDetails, AsyncCallback<Void> awcallback);

	/**
	 * The callback gets the report data once the service answers. It is named voidCallback, but it
	 * carries an InventoryCollectData value, not Void.
	 */
	void getInventoryCollectReportURL(AsyncCallback<InventoryCollectData> voidCallback);
	
	/**
	 * The callback receives true or false, so the caller can poll this before starting or stopping
	 * a collect run.
	 */
	void isInventoryCollectProcessRunning(AsyncCallback<Boolean> voidCallback);

	
	/**
	 * The callback receives a list of strings. The method name must match the synchronous service
	 * method exactly, including its case, or the GWT async pairing breaks.
	 */
	void getcDOTVersion( AsyncCallback<List<String>> callback);

  /**
   * Function to get system type by description.
   *
   * @param callback receives the system types by description
   */
	void getSystemTypeByDescription( AsyncCallback<List<String>> callback);

	/**
	 * Completion is signalled only through the callback, since the result type is Void. Failures
	 * arrive in onFailure.
	 */
	void stopProcess(AsyncCallback<Void> voidCallback);

	/**
	 * The credentials travel as separate arguments rather than inside systemDetails. The callback
	 * must stay the last parameter, as GWT requires for every async method.
	 */
	void addSingleSystem(SystemDetails systemDetails, String username,
            String password, AsyncCallback<Void> voidCallback);

}
