/*
 * Lists the associations for physical disks by reusing the four WAFLDiskAssociationResolver
 * factories for WAFL disk, aggregate, cluster and cluster node sources.
 */
package com.soltevo.dfm.da.associations;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.storage.PhysicalDisk;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.Set;

/**
 * OnCommand API data access association resolver for {@link PhysicalDisk} entities.
 *
 */
@Named
@RequestScoped
class PhysicalDiskAssociationResolver extends DomainObjectAssociationResolver<PhysicalDisk> {

    /*
     *  (non-Javadoc)
     * @see com.soltevo.dfm.da.associations.DomainObjectAssociationResolver#getAssociations()
     */
    @Override
    protected Set<DomainObjectAssociation> getAssociations() {
        // These restrictions come entirely from WAFLDiskAssociationResolver, so any change to
        // those factories also changes physical disk lookups.
        return ImmutableSet.of(WAFLDiskAssociationResolver.associateFromWAFLDisk(),
                               WAFLDiskAssociationResolver.associateFromAggregate(),
                               WAFLDiskAssociationResolver.associateFromCluster(),
                               WAFLDiskAssociationResolver.associateFromClusterNode());
    }

}
