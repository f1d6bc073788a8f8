package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.inventory.services.interfaces.IFetchService;

/**
 * This interface has methods to support cluster health APIs. 
 */
public interface IClusterHealthPlatformService extends IFetchService {
	// Currently no methods are needed
}
