package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.inventory.services.interfaces.IFetchService;

/**
 * This interface has methods to support CIFS shares APIs. 
 */
public interface ICIFSSharesPlatformService extends IFetchService {
}
