/*
 * Builds the restrictions that find port sets related to a source: the port set itself, an
 * initiator group, a vserver or a cluster. The self and vserver cases compare attributes of the
 * port set directly. The initiator group case joins the port set's initiatorGroups collection and
 * matches member ids. The cluster case joins to the port set's vserver and compares that vserver's
 * cluster. Each association appends one predicate to the caller's list.
 */
package com.soltevo.dfm.da.associations;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.san.InitiatorGroup;
import com.soltevo.dfm.entity.inventory.ontap.san.PortSet;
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
 * OnCommand API data access association resolver for {@link PortSet} objects.
 *
 */
@Named
@RequestScoped
class PortSetAssociationResolver extends DomainObjectAssociationResolver<PortSet> {

    /*
     *  (non-Javadoc)
     * @see com.soltevo.dfm.da.associations.DomainObjectAssociationResolver#getAssociations()
     */
    @Override
    protected Set<DomainObjectAssociation> getAssociations() {
        // Four associations, one per accepted source class, iterated in this order.
        return ImmutableSet.of(associateFromPortSet(),
                               associateFromCluster(),
                               associateFromVserver(),
                               associateFromInitiatorGroup());
    }

    /**
     * Pins the target class to PortSet for the anonymous associations below.
     */
    abstract static class PortSetAssociation extends DomainObjectAssociation {

        @Override
        public Class<? extends DomainObject> getTargetClass() {
            return PortSet.class;
        }
    }

    /**
     * Self case: matches the port set whose id equals the source's object id.
     */
    static PortSetAssociation associateFromPortSet() {
        return new PortSetAssociation() {

            @Override
            Class<? extends DomainObject> getSourceClass() {
                return PortSet.class;
            }

            @Override
            void addAssociationRestriction(CriteriaBuilder cb,
                                           Root<?> root,
                                           List<Predicate> predicates,
                                           DomainObject sourceObject) {
                predicates.add(cb.equal(root.get("id"), sourceObject.getObjectId())); //$NON-NLS-1$
            }
        };
    }

    /**
     * A port set matches when one of its initiator groups has the source's id. For example, a port
     * set with groups {3, 8} is selected when group 8 is the source. Only the joined row for group
     * 8 passes the id test, so the port set appears once.
     */
    static PortSetAssociation associateFromInitiatorGroup() {
        return new PortSetAssociation() {

            @Override
            Class<? extends DomainObject> getSourceClass() {
                return InitiatorGroup.class;
            }

            @Override
            void addAssociationRestriction(CriteriaBuilder cb,
                                           Root<?> root,
                                           List<Predicate> predicates,
                                           DomainObject sourceObject) {
                final Join<?, ?> initiatorGroupsJoin = CriteriaUtils.findOrCreateSubcriteria(cb, root, "initiatorGroups"); //$NON-NLS-1$
                // Compares the joined group's id with the source's object id, not with the entity
                // reference.
                predicates.add(cb.equal(initiatorGroupsJoin.get("id"), sourceObject.getObjectId())); //$NON-NLS-1$
            }
        };
    }

    /**
     * Vserver source compares the port set's own vserver reference.
     */
    static PortSetAssociation associateFromVserver() {
        return new PortSetAssociation() {

            @Override
            Class<? extends DomainObject> getSourceClass() {
                return Vserver.class;
            }

            @Override
            void addAssociationRestriction(CriteriaBuilder cb,
                                           Root<?> root,
                                           List<Predicate> predicates,
                                           DomainObject sourceObject) {
                predicates.add(cb.equal(root.get("vserver"), sourceObject)); //$NON-NLS-1$
            }
        };
    }

    /**
     * Cluster is reached through the port set's vserver: a port set matches when its vserver
     * belongs to the source cluster, so port sets of every vserver in that cluster are returned.
     */
    static PortSetAssociation associateFromCluster() {
        return new PortSetAssociation() {

            @Override
            Class<? extends DomainObject> getSourceClass() {
                return Cluster.class;
            }

            @Override
            void addAssociationRestriction(CriteriaBuilder cb,
                                           Root<?> root,
                                           List<Predicate> predicates,
                                           DomainObject sourceObject) {

                final Join<?, ?> vserverJoin = CriteriaUtils.findOrCreateSubcriteria(cb, root, "vserver"); //$NON-NLS-1$
                predicates.add(cb.equal(vserverJoin.get("cluster"), sourceObject)); //$NON-NLS-1$
            }
        };
    }
}
