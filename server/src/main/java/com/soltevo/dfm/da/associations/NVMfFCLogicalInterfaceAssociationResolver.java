/*
 * Builds the restrictions that find NVMf FC logical interface rows related to a source: the
 * interface itself, a cluster node, a cluster or a vserver. Every case compares one attribute of
 * the interface directly, so none of them needs a join. Each anonymous association sets its source
 * class and appends one equality predicate to the caller's list. The set returned by
 * getAssociations determines which sources are accepted.
 */
package com.soltevo.dfm.da.associations;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.NVMfFCLogicalInterface;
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
 * OnCommand API data access association resolver for {@link com.soltevo.dfm.entity.inventory.ontap.fas.NVMfFCLogicalInterface} entities.
 *
 */
@Named
@RequestScoped
class NVMfFCLogicalInterfaceAssociationResolver extends DomainObjectAssociationResolver<NVMfFCLogicalInterface> {

    /*
     *  (non-Javadoc)
     * @see com.soltevo.dfm.da.associations.DomainObjectAssociationResolver#getAssociations()
     */
    @Override
    protected Set<DomainObjectAssociation> getAssociations() {
        // Four associations, one per accepted source class; ImmutableSet iterates them in this
        // order.
        return ImmutableSet.of(associateFromNVMfFCLogicalInterface(),
                               associateFromClusterNode(),
                               associateFromCluster(),
                               associateFromVserver());
    }

    /**
     * Abstract base that pins the target class to NVMfFCLogicalInterface; subclasses supply only
     * the source class and the restriction.
     */
    abstract static class NVMfFCLogicalInterfaceAssociation extends DomainObjectAssociation {
        @Override
        public Class<? extends DomainObject> getTargetClass() {
            return NVMfFCLogicalInterface.class;
        }
    }

    /**
     * Self case: matches the row whose id equals the source's object id, so interface 12 as source
     * yields interface 12.
     */
    static NVMfFCLogicalInterfaceAssociation associateFromNVMfFCLogicalInterface() {
        return new NVMfFCLogicalInterfaceAssociation() {
            @Override
            public Class<? extends DomainObject> getSourceClass() {
                return NVMfFCLogicalInterface.class;
            }

            /*
             * (non-Javadoc)
             * @see com.soltevo.dfm.da.associations.DomainObjectAssociation#addAssociationRestriction(
             * jakarta.persistence.criteria.CriteriaBuilder, jakarta.persistence.criteria.Root,
             * java.util.List, com.soltevo.dfm.entity.platform.core.DomainObject)
             */
            @Override
            void addAssociationRestriction(CriteriaBuilder cb,
                                           Root<?> root,
                                           List<Predicate> predicates,
                                           DomainObject sourceObject) {
                // Passes getObjectId() rather than the object itself, because the id attribute
                // holds a plain value and not an entity reference.
                predicates.add(cb.equal(root.get("id"), sourceObject.getObjectId())); //$NON-NLS-1$
            }
        };
    }

    /**
     * A cluster node source is matched against the interface's currentNode attribute. This
     * restriction reads no other node attribute of the interface.
     */
    static NVMfFCLogicalInterfaceAssociation associateFromClusterNode() {
        return new NVMfFCLogicalInterfaceAssociation() {

            @Override
            public Class<? extends DomainObject> getSourceClass() {
                return ClusterNode.class;
            }

            @Override
            void addAssociationRestriction(CriteriaBuilder cb,
                                           Root<?> root,
                                           List<Predicate> predicates,
                                           DomainObject sourceObject) {
                predicates.add(cb.equal(root.get("currentNode"), sourceObject)); //$NON-NLS-1$
            }
        };
    }

    /**
     * Cluster source compares the interface's cluster reference directly.
     */
    static NVMfFCLogicalInterfaceAssociation associateFromCluster() {
        return new NVMfFCLogicalInterfaceAssociation() {

            @Override
            public Class<? extends DomainObject> getSourceClass() {
                return Cluster.class;
            }

            @Override
            void addAssociationRestriction(CriteriaBuilder cb,
                                           Root<?> root,
                                           List<Predicate> predicates,
                                           DomainObject sourceObject) {

                predicates.add(cb.equal(root.get("cluster"), sourceObject));

            }
        };
    }
    
    /**
     * Vserver source is compared with the "owner" attribute, so the interface's owning vserver
     * must be the source.
     */
    static NVMfFCLogicalInterfaceAssociation associateFromVserver() {
        return new NVMfFCLogicalInterfaceAssociation() {

            @Override
            public Class<? extends DomainObject> getSourceClass() {
                return Vserver.class;
            }

            @Override
            void addAssociationRestriction(CriteriaBuilder cb,
                                           Root<?> root,
                                           List<Predicate> predicates,
                                           DomainObject sourceObject) {
                // The attribute name must match the mapped field on the entity. A wrong name fails
                // when the path is resolved at query-building time, not at compile time.
                predicates.add(cb.equal(root.get("owner"), sourceObject));
            }
        };
    }

}
