/*
 * Supplies the ways a query over Fibre Channel logical interfaces can be narrowed from four
 * related source types: the interface itself, a cluster node, a cluster and a vserver. Each
 * factory returns an anonymous subclass of a base that fixes the target class. The subclass names
 * its source class and appends one equality predicate on a direct attribute of the query root,
 * with no joins. The attribute differs by source: currentNode for a node, cluster for a cluster
 * and owner for a vserver.
 */
package com.soltevo.dfm.da.associations;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.FibreChannelLogicalInterface;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.List;
import java.util.Set;

/**
 * Resolves associations for a given group of related types.
 */
@Named
@RequestScoped
class FibreChannelLogicalInterfaceAssociationResolver
        extends DomainObjectAssociationResolver<FibreChannelLogicalInterface>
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
        // One association per source type, four in all.
        return ImmutableSet.of(
                associateFromFibreChannelLogicalInterface(),
                associateFromClusterNode(),
                associateFromCluster(),
                associateFromVserver()
        );
    }

    /**
     * Base fixing the target class for every association in this resolver.
     */
    static abstract class FibreChannelLogicalInterfaceAssociation extends DomainObjectAssociation
    {
        /**
         * Retrieves the target class for this specific domain object association.
         *
         * @return The target class
         */
        @Override
        public Class<? extends DomainObject> getTargetClass()
        {
            return FibreChannelLogicalInterface.class;
        }
    }

    static FibreChannelLogicalInterfaceAssociation associateFromFibreChannelLogicalInterface()
    {
        return new FibreChannelLogicalInterfaceAssociation()
        {
            @Override
            public Class<? extends DomainObject> getSourceClass()
            {
                return FibreChannelLogicalInterface.class;
            }

            @Override
            void addAssociationRestriction(final CriteriaBuilder cb, final Root<?> root, final List<Predicate> predicates,
                                           final DomainObject sourceObject)
            {
                // Self match: the root's id equals the source's object id, returning at most the
                // source interface.
                predicates.add(cb.equal(root.get("id"), sourceObject.getObjectId()));
            }
        };
    }

    static FibreChannelLogicalInterfaceAssociation associateFromClusterNode()
    {
        return new FibreChannelLogicalInterfaceAssociation()
        {
            @Override
            public Class<? extends DomainObject> getSourceClass()
            {
                return ClusterNode.class;
            }

            @Override
            void addAssociationRestriction(final CriteriaBuilder cb, final Root<?> root, final List<Predicate> predicates,
                                           final DomainObject sourceObject)
            {
                // Filters on currentNode, so an interface matches only the node held in that
                // attribute; the Ethernet resolver compares owner for a node source instead.
                predicates.add(cb.equal(root.get("currentNode"), sourceObject));
            }
        };
    }

    static FibreChannelLogicalInterfaceAssociation associateFromCluster()
    {
        return new FibreChannelLogicalInterfaceAssociation()
        {
            @Override
            public Class<? extends DomainObject> getSourceClass()
            {
                return Cluster.class;
            }

            @Override
            void addAssociationRestriction(final CriteriaBuilder cb, final Root<?> root, final List<Predicate> predicates,
                                           final DomainObject sourceObject)
            {
                // Uses the interface's direct cluster attribute, so no join through the node or
                // vserver is needed.
                predicates.add(cb.equal(root.get("cluster"), sourceObject));
            }
        };
    }

    static FibreChannelLogicalInterfaceAssociation associateFromVserver()
    {
        return new FibreChannelLogicalInterfaceAssociation()
        {
            @Override
            public Class<? extends DomainObject> getSourceClass()
            {
                return Vserver.class;
            }

            @Override
            void addAssociationRestriction(final CriteriaBuilder cb, final Root<?> root, final List<Predicate> predicates,
                                           final DomainObject sourceObject)
            {
                // A vserver source is matched against the owner attribute, compared as entities by
                // identifier.
                predicates.add(cb.equal(root.get("owner"), sourceObject));
            }
        };
    }
}
