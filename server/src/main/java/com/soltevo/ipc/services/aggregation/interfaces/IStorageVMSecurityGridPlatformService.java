/*
 * Declares no members of its own, so this storage VM security grid service offers exactly
 * IFetchService's operations.
 */
package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.inventory.services.interfaces.IFetchService;

public interface IStorageVMSecurityGridPlatformService extends IFetchService
{

}
