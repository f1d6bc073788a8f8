/*
 * Client-side GWT asynchronous pair of PersistenceService: each call returns at once and reports
 * its result or failure through the AsyncCallback.
 */
package com.soltevo.nwf.shared.configuration.common;

import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.HashMap;

public interface PersistenceServiceAsync {
	void saveData(int ownerId, int key, HashMap<String, Configuration> data, AsyncCallback<Void> callback);
	void loadData(int ownerId, int key, AsyncCallback<HashMap<String, Configuration>> callback);
}
