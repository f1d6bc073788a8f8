/*
 * Supplies the ways a query over export rules can be narrowed from four related source types: the
 * rule itself, an export policy, a vserver and a cluster. Each factory returns an anonymous
 * subclass of a base that fixes the target class to export rule. The subclass names its source
 * class and appends one equality predicate on a direct attribute of the query root. No joins are
 * used here: the rule is compared directly on its exportPolicy, vserver and cluster attributes.
 */
package com.soltevo.dfm.da.associations;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ExportPolicy;
import com.soltevo.dfm.entity.inventory.ontap.fas.ExportRule;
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
class ExportRuleAssociationResolver extends DomainObjectAssociationResolver<ExportRule>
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
        // One entry per source type, and each pairs a source class with a single predicate.
        return ImmutableSet.of(
                associateFromExportRule(),
                associateFromExportPolicy(),
                associateFromVserver(),
                associateFromCluster()
        );
    }

    /**
     * Base fixing the target class for every association in this resolver.
     */
    static abstract class ExportRuleAssociation extends DomainObjectAssociation
    {
        /**
         * Retrieves the target class for this specific domain object association.
         *
         * @return The target class
         */
        @Override
        public Class<? extends DomainObject> getTargetClass()
        {
            return ExportRule.class;
        }
    }

    static ExportRuleAssociation associateFromExportRule()
    {
        return new ExportRuleAssociation()
        {
            @Override
            Class<? extends DomainObject> getSourceClass()
            {
                return ExportRule.class;
            }

            @Override
            void addAssociationRestriction(final CriteriaBuilder cb, final Root<?> root, final List<Predicate> predicates,
                                           final DomainObject sourceObject)
            {
                // Self match of the root's id against the source's object id, yielding at most the
                // source rule.
                predicates.add(cb.equal(root.get("id"), sourceObject.getObjectId()));
            }
        };
    }

    static ExportRuleAssociation associateFromExportPolicy()
    {
        return new ExportRuleAssociation()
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
                // Keeps rules whose exportPolicy attribute refers to the source policy; the entity
                // is compared by identifier.
                predicates.add(cb.equal(root.get("exportPolicy"), sourceObject));
            }
        };
    }

    static ExportRuleAssociation associateFromVserver()
    {
        return new ExportRuleAssociation()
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
                // Rules are filtered on their own vserver attribute, not on their policy's
                // vserver, so no join is needed.
                predicates.add(cb.equal(root.get("vserver"), sourceObject));
            }
        };
    }

    static ExportRuleAssociation associateFromCluster()
    {
        return new ExportRuleAssociation()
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
                // The cluster is also read from the rule itself; for a cluster source C, only
                // rules whose cluster attribute is C pass.
                predicates.add(cb.equal(root.get("cluster"), sourceObject));
            }
        };
    }
}
