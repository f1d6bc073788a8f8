/*
 * Narrows AggregateVolume queries by source object. It reuses three volume associations (self,
 * cluster, Vserver) from BaseVolumeAssociationResolver and adds two of its own that follow the
 * aggregate and clusterNode paths directly on the root. The shared resolver picks the single
 * association whose source class is assignable from the source object's class and lets it add one
 * predicate.
 */
package com.soltevo.dfm.da.associations;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateVolume;
import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.List;
import java.util.Set;

@Named
@RequestScoped
class AggregateVolumeAssociationResolver extends DomainObjectAssociationResolver<AggregateVolume> {
    @Override
    protected Set<DomainObjectAssociation> getAssociations() {
        // Unlike BaseVolumeAssociationResolver, an Aggregate source is matched by equality on the
        // root's aggregate attribute rather than by joining aggregates. Putting both Aggregate
        // associations here would make the resolver's checkState throw.
        return ImmutableSet.of(
                BaseVolumeAssociationResolver.associateFromSelf(),
                BaseVolumeAssociationResolver.associateFromCluster(),
                BaseVolumeAssociationResolver.associateFromVserver(),
                associateFromAggregate(),
                associateFromClusterNode()
        );
    }

    /**
     * Subclasses the volume base so these entries share its type, overriding only the target
     * class.
     */
    abstract static class AggregateVolumeAssociation extends BaseVolumeAssociationResolver.VolumeAssociation {
        @Override
        public Class<? extends DomainObject> getTargetClass() {
            return AggregateVolume.class;
        }
    }

    static AggregateVolumeAssociation associateFromAggregate() {
        return new AggregateVolumeAssociation() {
            @Override
            public Class<? extends DomainObject> getSourceClass() {
                return Aggregate.class;
            }

            @Override
            void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DomainObject sourceObject) {
                predicates.add(cb.equal(root.get("aggregate"), sourceObject));
            }
        };
    }

    static AggregateVolumeAssociation associateFromClusterNode() {
        return new AggregateVolumeAssociation() {
            @Override
            public Class<? extends DomainObject> getSourceClass() {
                return ClusterNode.class;
            }

            @Override
            void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DomainObject sourceObject) {
                // A ClusterNode source matches volumes whose clusterNode attribute is that node.
                predicates.add(cb.equal(root.get("clusterNode"), sourceObject));
            }
        };
    }

}
