/*
 * Lists the four ways an Aggregate query can be narrowed to rows related to a source object: the
 * aggregate itself, its cluster, its cluster node, or a FlexGroup it belongs to.
 * DomainObjectAssociationResolver.addAssociationRestriction keeps only the entries whose source
 * class is assignable from the source object's class. It allows at most one such entry and lets it
 * append its predicate to the caller's list; when none match it appends 1 = 0 instead. The manager
 * finds this resolver by its type argument, Aggregate.
 */
package com.soltevo.dfm.da.associations;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexGroup;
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

/**
 * Aggregate specific resolver for associated entities
 */
@Named
@RequestScoped
class AggregateAssociationResolver extends DomainObjectAssociationResolver<Aggregate> {

    /**
     * Builds new association instances on each call. The four source classes must never let one
     * source object's class be assignable to two of them, or the resolver's checkState fails with
     * IllegalStateException.
     */
    @Override
    protected Set<DomainObjectAssociation> getAssociations() {
        return ImmutableSet.of(
                associateFromAggregate(),
                associateFromCluster(),
                associateFromClusterNode(),
                associateFromFlexgroup()
        );
    }

    /**
     * Shared base that fixes the target class to Aggregate, so each factory below only supplies a
     * source class and a predicate.
     */
    abstract static class AggregateAssociation extends DomainObjectAssociation {
        @Override
        public Class<? extends DomainObject> getTargetClass() {
            return Aggregate.class;
        }
    }

    static AggregateAssociation associateFromAggregate() {
        return new AggregateAssociation() {
            @Override
            public Class<? extends DomainObject> getSourceClass() {
                return Aggregate.class;
            }

            @Override
            void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DomainObject sourceObject) {
                // Matches the aggregate row whose id equals the source's object id, so the result
                // is at most that one aggregate.
                predicates.add(cb.equal(root.get("id"), sourceObject.getObjectId()));
            }
        };
    }

    static AggregateAssociation associateFromCluster() {
        return new AggregateAssociation() {
            @Override
            public Class<? extends DomainObject> getSourceClass() {
                return Cluster.class;
            }

            @Override
            void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DomainObject sourceObject) {
                // A cluster is reached through the aggregate's clusterNode join, comparing that
                // node's cluster with the source entity.
                final Join<?,?> clusterNodeJoin = CriteriaUtils.findOrCreateSubcriteria(cb, root, "clusterNode");
                predicates.add(cb.equal(clusterNodeJoin.get("cluster"), sourceObject));
            }
        };
    }

    static AggregateAssociation associateFromClusterNode() {
        return new AggregateAssociation() {
            @Override
            public Class<? extends DomainObject> getSourceClass() {
                return ClusterNode.class;
            }

            @Override
            void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DomainObject sourceObject) {
                predicates.add(cb.equal(root.get("clusterNode"), sourceObject));
            }
        };
    }

    static AggregateAssociation associateFromFlexgroup() {
        return new AggregateAssociation() {
            @Override
            Class<? extends DomainObject> getSourceClass() {
                return FlexGroup.class;
            }
            @Override
            void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DomainObject sourceObject) {
                // Joins flexGroups and compares its id with the FlexGroup's object id, selecting
                // aggregates linked to that FlexGroup.
                final Join<?,?> flexGroupJoin =  CriteriaUtils.findOrCreateSubcriteria(cb, root, "flexGroups");
                predicates.add(cb.equal(flexGroupJoin.get("id"), sourceObject.getObjectId()));
            }
        };
    }
}
