package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.inventory.services.interfaces.IFetchService;

/**
 * This interface has methods to support aggregate health APIs. 
 */
public interface IAggregateHealthPlatformService extends IFetchService {
	// Currently no methods are needed
}
