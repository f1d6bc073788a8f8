/*
 * Declares no members of its own, so a qtree capacity service offers exactly IFetchService's
 * operations.
 */
package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.inventory.services.interfaces.IFetchService;

public interface IQtreeCapacityPlatformService extends IFetchService
{

}
