/*
 * Lists the associations for managed volumes by reusing three factories from
 * BaseVolumeAssociationResolver, for the self, cluster and vserver sources.
 */
package com.soltevo.dfm.da.associations;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.Set;

/**
 * OnCommand API data access association resolver for {@link ManagedVolume} entities.
 *
 */
@Named
@RequestScoped
public class ManagedVolumeAssociationResolver extends DomainObjectAssociationResolver<ManagedVolume> {

    @Override
    protected Set<DomainObjectAssociation> getAssociations() {
        // Only these three source types are accepted; any other source has no restriction path
        // here.
        return ImmutableSet.of(BaseVolumeAssociationResolver.associateFromSelf(),
                BaseVolumeAssociationResolver.associateFromCluster(),
                BaseVolumeAssociationResolver.associateFromVserver());
    }

    /**
     * Narrows the volume association's target class to ManagedVolume and inherits everything else
     * from VolumeAssociation.
     */
    abstract static class ManagedVolumeAssociation extends BaseVolumeAssociationResolver.VolumeAssociation {

        @Override
        public Class<? extends DomainObject> getTargetClass() {
            return com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume.class;
        }
    }
}
