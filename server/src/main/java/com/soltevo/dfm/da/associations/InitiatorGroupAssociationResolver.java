/*
 * Supplies the ways a query over initiator groups can be narrowed from four related source types:
 * the group itself, a vserver, a LUN and a cluster. Each factory returns an anonymous subclass of
 * a base that fixes the target class. The subclass names its source class and appends a predicate
 * for the query root. The self and vserver cases compare direct attributes. The LUN and cluster
 * cases first obtain a join from the root through CriteriaUtils, via lunMappings and vserver
 * respectively.
 */
package com.soltevo.dfm.da.associations;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.san.InitiatorGroup;
import com.soltevo.dfm.entity.inventory.ontap.san.LUN;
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
class InitiatorGroupAssociationResolver extends DomainObjectAssociationResolver<InitiatorGroup>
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
                associateFromInitiatorGroup(),
                associateFromVserver(),
                associateFromLUN(),
                associateFromCluster()
        );
    }

    /**
     * Base fixing the target class to InitiatorGroup for every association below.
     */
    static abstract class InitiatorGroupAssociation extends DomainObjectAssociation
    {
        /**
         * Retrieves the target class for this specific domain object association.
         *
         * @return The target class
         */
        @Override
        public Class<? extends DomainObject> getTargetClass()
        {
            return InitiatorGroup.class;
        }
    }

    static InitiatorGroupAssociation associateFromInitiatorGroup()
    {
        return new InitiatorGroupAssociation()
        {
            @Override
            Class<? extends DomainObject> getSourceClass()
            {
                return InitiatorGroup.class;
            }

            @Override
            void addAssociationRestriction(final CriteriaBuilder cb, final Root<?> root, final List<Predicate> predicates,
                                           final DomainObject sourceObject)
            {
                // Self match of the root's id against the source's object id, giving at most the
                // source group.
                predicates.add(cb.equal(root.get("id"), sourceObject.getObjectId()));
            }
        };
    }

    static InitiatorGroupAssociation associateFromVserver()
    {
        return new InitiatorGroupAssociation()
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
                // Keeps groups whose vserver attribute refers to the source vserver.
                predicates.add(cb.equal(root.get("vserver"), sourceObject));
            }
        };
    }

    static InitiatorGroupAssociation associateFromLUN()
    {
        return new InitiatorGroupAssociation()
        {
            @Override
            Class<? extends DomainObject> getSourceClass()
            {
                return LUN.class;
            }

            @Override
            void addAssociationRestriction(final CriteriaBuilder cb, final Root<?> root, final List<Predicate> predicates,
                                           final DomainObject sourceObject)
            {
                // The group-to-LUN relationship runs through the group's lunMappings, so that
                // collection is joined first.
                Join<?, ?> lunMappingsJoin = CriteriaUtils.findOrCreateSubcriteria(cb, root, "lunMappings");
                // A group matches when any of its mappings has the source as its lun; a group
                // mapped to LUNs L1 and L2 matches either one as source.
                predicates.add(cb.equal(lunMappingsJoin.get("lun"), sourceObject));
            }
        };
    }

    static InitiatorGroupAssociation associateFromCluster()
    {
        return new InitiatorGroupAssociation()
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
                // The cluster is reached through the group's vserver, so a join on vserver is
                // obtained first.
                Join<?, ?> vserverJoin = CriteriaUtils.findOrCreateSubcriteria(cb, root, "vserver");
                // A group matches when its vserver's cluster is the source cluster.
                predicates.add(cb.equal(vserverJoin.get("cluster"), sourceObject));
            }
        };
    }
}
