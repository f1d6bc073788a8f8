package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.inventory.services.interfaces.IFetchService;

/**
 * This interface has methods to support NFS resources APIs
 */
public interface INFSPlatformService extends IFetchService {
		
}
