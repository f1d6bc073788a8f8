package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.inventory.services.interfaces.IFetchService;

/**
 * This interface has methods to support Cluster protection grid APIs.
 */
public interface IClusterProtectionGridPlatformService extends IFetchService {
	// Currently no methods needed
}
