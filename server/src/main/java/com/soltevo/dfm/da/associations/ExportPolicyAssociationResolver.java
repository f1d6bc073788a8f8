/*
 * Supplies the ways a query over export policies can be narrowed from five related source types:
 * the policy itself, a vserver, a cluster, a volume and a qtree. Each factory returns an anonymous
 * subclass of a base that fixes the target class to export policy. The subclass names a source
 * class and appends a predicate for the query root. The policy and vserver cases compare direct
 * attributes. The cluster, volume and qtree cases first walk from the root through joins obtained
 * from CriteriaUtils, so their predicate tests the joined entity rather than the root.
 */
package com.soltevo.dfm.da.associations;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ExportPolicy;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.storage.QTree;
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

/**
 * Resolves associations for a given group of related types.
 */
@Named
@RequestScoped
class ExportPolicyAssociationResolver
        extends DomainObjectAssociationResolver<ExportPolicy>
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
        // Each entry pairs one source type with one restriction.
        return ImmutableSet.of(
                associateFromExportPolicy(),
                associateFromVserver(),
                associateFromCluster(),
                associateFromVolume(),
                associateFromQTree()
        );
    }

    /**
     * Shared base fixing the target class, so each anonymous subclass only needs a source class
     * and a restriction.
     */
    static abstract class ExportPolicyAssociation extends DomainObjectAssociation
    {
        /**
         * Retrieves the target class for this specific domain object association.
         *
         * @return The target class
         */
        @Override
        public Class<? extends DomainObject> getTargetClass()
        {
            return ExportPolicy.class;
        }
    }

    static ExportPolicyAssociation associateFromExportPolicy()
    {
        return new ExportPolicyAssociation()
        {
            @Override
            Class<? extends DomainObject> getSourceClass()
            {
                return ExportPolicy.class;
            }

            @Override
            void addAssociationRestriction(final CriteriaBuilder cb, final Root<?> root, final List<Predicate> predicates,
                                           final DomainObject sourceObject)
            {
                // Self match: the root's id equals the source's object id, giving at most the
                // source policy.
                predicates.add(cb.equal(root.get("id"), sourceObject.getObjectId()));
            }
        };
    }

    static ExportPolicyAssociation associateFromVserver()
    {
        return new ExportPolicyAssociation()
        {
            @Override
            Class<? extends DomainObject> getSourceClass()
            {
                return Vserver.class;
            }

            @Override
            void addAssociationRestriction(final CriteriaBuilder cb, final Root<?> root, final List<Predicate> predicates,
                                           final DomainObject sourceObject)
            {
                // Keeps policies whose vserver attribute refers to the source vserver, compared as
                // entities by identifier.
                predicates.add(cb.equal(root.get("vserver"), sourceObject));
            }
        };
    }

    static ExportPolicyAssociation associateFromCluster()
    {
        return new ExportPolicyAssociation()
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
                // The cluster is reached through the policy's vserver rather than from the root:
                // first a join from the root to vserver, then that join's cluster attribute.
                Join<?, ?> vserverJoin = CriteriaUtils.findOrCreateSubcriteria(cb, root, "vserver");
                // A policy matches when its vserver's cluster is the source; for example, a policy
                // on a vserver of cluster A matches source A but not cluster B.
                predicates.add(cb.equal(vserverJoin.get("cluster"), sourceObject));
            }
        };
    }

    static ExportPolicyAssociation associateFromVolume()
    {
        return new ExportPolicyAssociation()
        {
            @Override
            Class<? extends DomainObject> getSourceClass()
            {
                return Volume.class;
            }

            @Override
            void addAssociationRestriction(final CriteriaBuilder cb, final Root<?> root, final List<Predicate> predicates,
                                           final DomainObject sourceObject)
            {
                // Joins the policy's volumes collection, so the restriction is tested on the
                // volume side of the relationship.
                Join<?, ?> volJoin = CriteriaUtils.findOrCreateSubcriteria(cb, root, "volumes");
                // Compares the joined volume's id with the source's object id, so a policy matches
                // when any one of its volumes has that id.
                predicates.add(cb.equal(volJoin.get("id"), sourceObject.getObjectId()));
            }
        };
    }


    static ExportPolicyAssociation associateFromQTree()
    {
        return new ExportPolicyAssociation()
        {
            @Override
            Class<? extends DomainObject> getSourceClass()
            {
                return QTree.class;
            }

            @Override
            void addAssociationRestriction(final CriteriaBuilder cb, final Root<?> root, final List<Predicate> predicates,
                                           final DomainObject sourceObject)
            {
                // Two-hop path: from the policy to its volumes, then from each volume to its
                // qtrees. The second join is built on the first, so it must be obtained after it.
                Join<?, ?> volumesJoin = CriteriaUtils.findOrCreateSubcriteria(cb, root, "volumes");
                Join<?, ?> qtreesJoin = CriteriaUtils.findOrCreateSubcriteria(cb, volumesJoin, "qtrees");
                // A policy matches when some qtree under one of its volumes has the source's
                // object id.
                predicates.add(cb.equal(qtreesJoin.get("id"), sourceObject.getObjectId()));
            }
        };
    }
}
