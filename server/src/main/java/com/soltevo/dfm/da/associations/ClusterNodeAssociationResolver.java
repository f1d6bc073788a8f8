/*
 * Narrows ClusterNode queries to the node itself or to the nodes of a source Cluster. The resolver
 * base picks whichever association's source class is assignable from the source object's class and
 * adds that single predicate. It falls back to 1 = 0 when neither applies.
 */
package com.soltevo.dfm.da.associations;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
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
class ClusterNodeAssociationResolver extends DomainObjectAssociationResolver<ClusterNode> {
    @Override
    protected Set<DomainObjectAssociation> getAssociations() {
        return ImmutableSet.of(
                associateFromClusterNode(),
                associateFromCluster()
        );
    }

    /**
     * Base that fixes the target class to ClusterNode.
     */
    abstract static class ClusterNodeAssociation extends DomainObjectAssociation {
        @Override
        public Class<? extends DomainObject> getTargetClass() {
            return ClusterNode.class;
        }
    }


    static ClusterNodeAssociation associateFromClusterNode() {
        return new ClusterNodeAssociation() {
            @Override
            public Class<? extends DomainObject> getSourceClass() {
                return ClusterNode.class;
            }

            @Override
            void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DomainObject sourceObject) {
                // A ClusterNode source matches only the row with its own object id.
                predicates.add(cb.equal(root.get("id"), sourceObject.getObjectId()));
            }
        };
    }

    static ClusterNodeAssociation associateFromCluster() {
        return new ClusterNodeAssociation() {
            @Override
            public Class<? extends DomainObject> getSourceClass() {
                return Cluster.class;
            }

            @Override
            void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DomainObject sourceObject) {
                // Joins the node's cluster and compares the joined id with the source cluster's
                // object id, rather than comparing a cluster attribute as an entity the way the
                // volume resolver does.
                final Join<?,?> clusterJoin =  CriteriaUtils.findOrCreateSubcriteria(cb, root, "cluster");
                predicates.add(cb.equal(clusterJoin.get("id"), sourceObject.getObjectId()));
            }
        };
    }
}
