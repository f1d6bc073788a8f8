package com.soltevo.dfm.protect.task;

import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;

/**
 * An abstraction that holds information of a {@link SnapMirrorRelationship}.
 */
public interface ProtectionRelationshipTask extends ProtectionTask {

    /**
     * Returns all the required information to locate the relationship in an ONTAP storage.
     * @return the {@link DomainObjectReference reference} of the relationship.
     */
    DomainObjectReference<SnapMirrorRelationship> getRelationshipRef();
}
