package com.soltevo.dfm.da.associations;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.Set;

/**
 * Resolves associations for a given group of related types.
 */
@Named
@RequestScoped
class FlexVolAssociationResolver extends DomainObjectAssociationResolver<FlexVol>
{
    /**
     * Returns a set of <code>DomainObjectAssociation</code> objects.  Those objects represent
     * the relationships that the constructed object is able to handle.
     *
     * @return A set of <code>DomainObjectAssociation</code> objects that define the relationships
     * that the constructed object can handle.
     */
    @Override
    protected Set<DomainObjectAssociation> getAssociations()
    {
        // FlexVol adds no associations of its own; it reuses the shared base volume and aggregate
        // volume associations, so any change to those also changes FlexVol resolution.
        return ImmutableSet.of(
                BaseVolumeAssociationResolver.associateFromSelf(),
                BaseVolumeAssociationResolver.associateFromCluster(),
                BaseVolumeAssociationResolver.associateFromVserver(),
                AggregateVolumeAssociationResolver.associateFromAggregate(),
                AggregateVolumeAssociationResolver.associateFromClusterNode()
        );
    }

    /**
     * Keeps the managed volume association behavior and changes only the target class, so FlexVol
     * queries are built against FlexVol rows.
     */
    static abstract class FlexVolAssociation extends ManagedVolumeAssociationResolver.ManagedVolumeAssociation
    {
        /**
         * Retrieves the target class for this specific domain object association.
         *
         * @return The target class
         */
        @Override
        public Class<? extends DomainObject> getTargetClass()
        {
            return FlexVol.class;
        }
    }
}
