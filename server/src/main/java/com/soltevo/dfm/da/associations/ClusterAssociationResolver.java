/*
 * Narrows Cluster queries only when the source is itself a Cluster, matching it by id. Any other
 * source type falls through to the resolver's 1 = 0 predicate and an empty result.
 */
package com.soltevo.dfm.da.associations;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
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
public class ClusterAssociationResolver extends DomainObjectAssociationResolver<Cluster> {
    @Override
    protected Set<DomainObjectAssociation> getAssociations() {
        return ImmutableSet.of(
                associateFromCluster()
        );
    }

    /**
     * Fixes the target class to Cluster for the single association below.
     */
    abstract static class ClusterAssociation extends DomainObjectAssociation {
        @Override
        public Class<? extends DomainObject> getTargetClass() {
            return Cluster.class;
        }
    }

    static ClusterAssociation associateFromCluster() {
        return new ClusterAssociation() {
            @Override
            public Class<? extends DomainObject> getSourceClass() {
                return Cluster.class;
            }

            @Override
            void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DomainObject sourceObject) {
                // For example, a source cluster with object id 7 adds id = 7, so the query returns
                // just that cluster.
                predicates.add(cb.equal(root.get("id"), sourceObject.getObjectId()));
            }
        };
    }
}
