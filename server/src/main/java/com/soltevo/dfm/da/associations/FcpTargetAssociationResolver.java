/*
 * Supplies the ways a query over FCP targets can be narrowed from three related source types: the
 * target itself, a cluster node and a cluster. Each factory returns an anonymous subclass of a
 * base that fixes the target class. The subclass names its source class and appends one predicate.
 * The node case compares the direct node attribute, while the cluster case goes through a join on
 * that same node attribute.
 */
package com.soltevo.dfm.da.associations;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.san.FcpTarget;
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
 * Resolves associations for a given group of related types.
 */
@Named
@RequestScoped
class FcpTargetAssociationResolver extends DomainObjectAssociationResolver<FcpTarget>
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
        // Three associations, one per supported source type.
        return ImmutableSet.of(
                associateFromFcpTarget(),
                associateFromClusterNode(),
                associateFromCluster()
        );
    }

    /**
     * Base fixing the target class to FcpTarget for every association here.
     */
    static abstract class FcpTargetAssociation extends DomainObjectAssociation
    {
        /**
         * Retrieves the target class for this specific domain object association.
         *
         * @return The target class
         */
        @Override
        public Class<? extends DomainObject> getTargetClass()
        {
            return FcpTarget.class;
        }
    }

    static FcpTargetAssociation associateFromFcpTarget()
    {
        return new FcpTargetAssociation()
        {
            @Override
            Class<? extends DomainObject> getSourceClass()
            {
                return FcpTarget.class;
            }

            @Override
            void addAssociationRestriction(final CriteriaBuilder cb, final Root<?> root, final List<Predicate> predicates,
                                           final DomainObject sourceObject)
            {
                // Self match: the root's id equals the source's object id, so at most the source
                // target is returned.
                predicates.add(cb.equal(root.get("id"), sourceObject.getObjectId()));
            }
        };
    }

    static FcpTargetAssociation associateFromClusterNode()
    {
        return new FcpTargetAssociation()
        {
            @Override
            Class<? extends DomainObject> getSourceClass()
            {
                return ClusterNode.class;
            }

            @Override
            void addAssociationRestriction(final CriteriaBuilder cb, final Root<?> root, final List<Predicate> predicates,
                                           final DomainObject sourceObject)
            {
                // Keeps targets whose node attribute refers to the source cluster node.
                predicates.add(cb.equal(root.get("node"), sourceObject));
            }
        };
    }

    static FcpTargetAssociation associateFromCluster()
    {
        return new FcpTargetAssociation()
        {
            @Override
            Class<? extends DomainObject> getSourceClass()
            {
                return Cluster.class;
            }

            @Override
            void addAssociationRestriction(final CriteriaBuilder cb, final Root<?> root, final List<Predicate> predicates,
                                           final DomainObject sourceObject)
            {
                // The cluster is reached through the target's node, so a join on node is obtained
                // from the root first.
                Join<?, ?> nodeJoin = CriteriaUtils.findOrCreateSubcriteria(cb, root, "node");
                // A target matches when its node's cluster is the source; for example, targets on
                // two different nodes of one cluster both match that cluster.
                predicates.add(cb.equal(nodeJoin.get("cluster"), sourceObject));
            }
        };
    }
}
