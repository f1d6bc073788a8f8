/*
 * Contract for the EMS configuration lookup: init fills it, getEmsConfig reads one entry.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.oci.netapp.interfaces.data.NetAppEmsConfig;

public interface IEmsConfigService {

	public void init();

	public NetAppEmsConfig getEmsConfig(String msgName);
}
