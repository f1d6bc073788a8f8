/*
 * Extends IFetchService with a single lookup that returns a SnapMirrorRelationship for a given
 * UUID string.
 */
package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.ipc.inventory.services.interfaces.IFetchService;

public interface IRelationshipPlatformService extends IFetchService
{
    SnapMirrorRelationship fetchSnapMirrorRelationshipByUUID(String uuid);

}
