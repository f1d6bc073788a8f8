/*
 * Narrows Volume queries to rows related to a source Volume, Cluster, Vserver or Aggregate. The
 * static factories are also pulled into the AggregateVolume and Constituent resolvers, so a change
 * to their predicates affects those target types as well. On each call,
 * DomainObjectAssociationResolver filters getAssociations by source class, demands at most one
 * match, and delegates to it. An unmatched source yields a 1 = 0 predicate and an empty result.
 */
package com.soltevo.dfm.da.associations;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.persist.hibernate.utils.CriteriaUtils;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.List;
import java.util.Set;

@Named
@RequestScoped
class BaseVolumeAssociationResolver extends DomainObjectAssociationResolver<Volume> {
    @Override
    protected Set<DomainObjectAssociation> getAssociations() {
        return ImmutableSet.of(
                associateFromSelf(),
                associateFromCluster(),
                associateFromVserver(),
                associateFromAggregate()
        );
    }

    /**
     * Base for the volume associations; the subclasses in other resolvers override getTargetClass
     * but keep this type, which is what the factories below return.
     */
    abstract static class VolumeAssociation extends DomainObjectAssociation {
        @Override
        public Class<? extends DomainObject> getTargetClass() {
            return Volume.class;
        }
    }

    static VolumeAssociation associateFromSelf() {
        return new VolumeAssociation() {
            @Override
            public Class<? extends DomainObject> getSourceClass() {
                return Volume.class;
            }

            @Override
            void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DomainObject sourceObject) {
                // Compares the root id with the source's object id, so a Volume source narrows the
                // query to itself.
                predicates.add(cb.equal(root.get("id"), sourceObject.getObjectId()));
            }
        };
    }

    static VolumeAssociation associateFromVserver() {
        return new VolumeAssociation() {
            @Override
            public Class<? extends DomainObject> getSourceClass() {
                return Vserver.class;
            }

            @Override
            void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DomainObject sourceObject) {
                // Selects volumes whose vserver attribute is the source Vserver.
                predicates.add(cb.equal(root.get("vserver"), sourceObject));
            }
        };
    }

    static VolumeAssociation associateFromCluster() {
        return new VolumeAssociation() {
            @Override
            public Class<? extends DomainObject> getSourceClass() {
                return Cluster.class;
            }

            @Override
            void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DomainObject sourceObject) {
                // Selects volumes whose cluster attribute is the source cluster; no join is needed
                // because the attribute is on the volume root.
                predicates.add(cb.equal(root.get("cluster"), sourceObject));
            }
        };
    }

    static VolumeAssociation associateFromAggregate() {
        return new VolumeAssociation() {
            @Override
            public Class<? extends DomainObject> getSourceClass() {
                return Aggregate.class;
            }

            @Override
            void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DomainObject sourceObject) {
                // Volumes reach aggregates through the aggregates join, so a volume linked to
                // several aggregates matches when any one of them has the source's id.
                final Join<?,?> aggregateVolJoin =  CriteriaUtils.findOrCreateSubcriteria(cb, root, "aggregates");
                predicates.add(cb.equal(aggregateVolJoin.get("id"), sourceObject.getObjectId()));
            }
        };
    }
}
