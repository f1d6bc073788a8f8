package com.soltevo.dfm.webui.shared.service.snmp;

import com.google.gwt.user.client.rpc.RemoteService;

/**
 * GWT RPC service exposing SNMP engine data to the client.
 */
public interface SnmpService extends RemoteService {

	/**
	 * This method retrieves the ID of the local engine
	 * 
	 * @return String containing the engine's ID
	 */
	String getLocalEngineId();
}
