package com.soltevo.dfm.webui.shared.service.snmp;

import com.google.gwt.user.client.rpc.AsyncCallback;

/**
 * Asynchronous counterpart of SnmpService. See SnmpService interface for full documentation
 * 
 * @see com.soltevo.dfm.webui.shared.service.snmp.SnmpService
 */
public interface SnmpServiceAsync {

	/**
	 * The engine ID arrives through the callback as a string, as returned by SnmpService.
	 */
	public void getLocalEngineId(AsyncCallback<String> callback);
}
