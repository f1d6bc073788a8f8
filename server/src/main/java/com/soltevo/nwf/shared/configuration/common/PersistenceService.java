/*
 * GWT RPC contract, mapped to the relative path PersistenceService, for saving and loading a map
 * of Configuration objects by owner id and key.
 */
package com.soltevo.nwf.shared.configuration.common;

import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;

import java.util.HashMap;

@RemoteServiceRelativePath("PersistenceService")
public interface PersistenceService extends RemoteService {
	void saveData(int ownerId, int key, HashMap<String, Configuration> data);
	HashMap<String, Configuration> loadData(int ownerId, int key);
}
