package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.inventory.services.interfaces.IFetchService;

/**
 * This interface has methods to support cluster security grid APIs.
 */
public interface IClusterSecurityGridPlatformService extends IFetchService {

}
