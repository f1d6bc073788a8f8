/*
 * Supplies the ways a query over Ethernet logical interfaces can be narrowed, given a related
 * source object. Each factory returns an anonymous subclass of a shared base that fixes the target
 * class. Each subclass names one source class and appends one equality predicate on the query root
 * to the caller's predicate list. getAssociations bundles the four factory results, so supporting
 * a new source type means writing a factory and listing it there. No state is held between calls,
 * and each factory call builds a new instance.
 */
package com.soltevo.dfm.da.associations;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.EthernetLogicalInterface;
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
class EthernetLogicalInterfaceAssociationResolver
        extends DomainObjectAssociationResolver<EthernetLogicalInterface>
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
        // One association per source type: the interface itself, a cluster node, a cluster and a
        // vserver.
        return ImmutableSet.of(
                associateFromEthernetLogicalInterface(),
                associateFromClusterNode(),
                associateFromCluster(),
                associateFromVserver()
        );
    }

    /**
     * Fixes the target class for every association below, so each anonymous subclass supplies only
     * its source class and its restriction.
     */
    static abstract class EthernetLogicalInterfaceAssociation extends DomainObjectAssociation
    {
        /**
         * Retrieves the target class for this specific domain object association.
         *
         * @return The target class
         */
        @Override
        public Class<? extends DomainObject> getTargetClass()
        {
            return EthernetLogicalInterface.class;
        }
    }

    static EthernetLogicalInterfaceAssociation associateFromEthernetLogicalInterface()
    {
        return new EthernetLogicalInterfaceAssociation()
        {
            @Override
            public Class<? extends DomainObject> getSourceClass()
            {
                return EthernetLogicalInterface.class;
            }

            @Override
            void addAssociationRestriction(final CriteriaBuilder cb, final Root<?> root, final List<Predicate> predicates,
                                           final DomainObject sourceObject)
            {
                // Self match: the root's id must equal the source's object id, so the query can
                // return at most the source interface itself.
                predicates.add(cb.equal(root.get("id"), sourceObject.getObjectId()));
            }
        };
    }

    static EthernetLogicalInterfaceAssociation associateFromClusterNode()
    {
        return new EthernetLogicalInterfaceAssociation()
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
                // Matches interfaces whose owner attribute refers to the given node; JPA compares
                // an entity path with an entity by its identifier.
                predicates.add(cb.equal(root.get("owner"), sourceObject));
            }
        };
    }

    static EthernetLogicalInterfaceAssociation associateFromVserver()
    {
        return new EthernetLogicalInterfaceAssociation()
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
                // Uses the same owner attribute as the cluster-node case, so what differs between
                // the two associations is only the declared source class, not the attribute
                // compared.
                predicates.add(cb.equal(root.get("owner"), sourceObject));
            }
        };
    }

    static EthernetLogicalInterfaceAssociation associateFromCluster()
    {
        return new EthernetLogicalInterfaceAssociation()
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
                // Compares a direct cluster attribute on the interface, so no join through a node
                // or vserver is needed to reach the cluster.
                predicates.add(cb.equal(root.get("cluster"), sourceObject));
            }
        };
    }
}
