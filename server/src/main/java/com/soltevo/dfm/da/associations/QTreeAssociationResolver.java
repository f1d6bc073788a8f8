/*
 * Builds the restrictions that find qtrees related to a source of six types: a qtree, volume,
 * aggregate, vserver, cluster or cluster node. Qtree, volume and cluster sources compare an
 * attribute of the qtree directly. Aggregate, vserver and cluster node sources join to the qtree's
 * volume and compare that volume's reference. Each anonymous association names its source class,
 * inherits the QTree target and appends one predicate to the caller's list.
 */
package com.soltevo.dfm.da.associations;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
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
 * OnCommand API data access association resolver for {@link QTree} entities.
 *
 */
@Named
@RequestScoped
class QTreeAssociationResolver extends DomainObjectAssociationResolver<QTree> {

    /*
     *  (non-Javadoc)
     * @see com.soltevo.dfm.da.associations.DomainObjectAssociationResolver#getAssociations()
     */
    @Override
    protected Set<DomainObjectAssociation> getAssociations() {
        // Six associations, one per accepted source class; a type not listed here cannot be used
        // to find qtrees through this resolver. ImmutableSet keeps this order.
        return ImmutableSet.of(associateFromQTree(),
                               associateFromVolume(),
                               associateFromAggregate(),
                               associateFromVserver(),
                               associateFromCluster(),
                               associateFromClusterNode());
    }

    /**
     * Pins the target class to QTree so the subclasses below supply only the source class and the
     * restriction.
     */
    abstract static class QTreeAssociation extends DomainObjectAssociation {
        @Override
        public Class<? extends DomainObject> getTargetClass() {
            return QTree.class;
        }

    }

    /**
     * Self case: the qtree whose id equals the source's object id matches, so qtree 4 as source
     * yields qtree 4.
     */
    static QTreeAssociation associateFromQTree() {
        return new QTreeAssociation() {
            @Override
            public Class<? extends DomainObject> getSourceClass() {
                return QTree.class;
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
                // Uses the object id value because the id attribute is a plain value, not an
                // entity reference.
                predicates.add(cb.equal(root.get("id"), sourceObject.getObjectId())); //$NON-NLS-1$
            }
        };
    }

    /**
     * Volume source matches qtrees whose volume reference is the source, with no join.
     */
    static QTreeAssociation associateFromVolume() {
        return new QTreeAssociation() {

            @Override
            public Class<? extends DomainObject> getSourceClass() {
                return Volume.class;
            }

            @Override
            void addAssociationRestriction(CriteriaBuilder cb,
                                           Root<?> root,
                                           List<Predicate> predicates,
                                           DomainObject sourceObject) {
                predicates.add(cb.equal(root.get("volume"), sourceObject)); //$NON-NLS-1$
            }
        };
    }

    /**
     * Aggregate source goes through the volume. If aggregate a1 holds volumes v1 and v2, the
     * qtrees in both volumes match.
     */
    static QTreeAssociation associateFromAggregate() {
        return new QTreeAssociation() {

            @Override
            public Class<? extends DomainObject> getSourceClass() {
                return Aggregate.class;
            }

            @Override
            void addAssociationRestriction(CriteriaBuilder cb,
                                           Root<?> root,
                                           List<Predicate> predicates,
                                           DomainObject sourceObject) {

                // The join uses the "volume" path, the same path the vserver and cluster node
                // cases join on.
                final Join<?, ?> volumeJoin = CriteriaUtils.findOrCreateSubcriteria(cb, root, "volume"); //$NON-NLS-1$
                predicates.add(cb.equal(volumeJoin.get("aggregate"), sourceObject)); //$NON-NLS-1$
            }
        };
    }

    /**
     * Vserver is read from the qtree's volume rather than from the qtree, so every qtree in any
     * volume of that vserver matches.
     */
    static QTreeAssociation associateFromVserver() {
        return new QTreeAssociation() {

            @Override
            public Class<? extends DomainObject> getSourceClass() {
                return Vserver.class;
            }

            @Override
            void addAssociationRestriction(CriteriaBuilder cb,
                                           Root<?> root,
                                           List<Predicate> predicates,
                                           DomainObject sourceObject) {

                final Join<?, ?> volumeJoin = CriteriaUtils.findOrCreateSubcriteria(cb, root, "volume"); //$NON-NLS-1$
                predicates.add(cb.equal(volumeJoin.get("vserver"), sourceObject)); //$NON-NLS-1$

            }
        };
    }

    /**
     * Cluster source compares the qtree's own cluster reference directly, unlike the vserver case,
     * which needs the volume join.
     */
    static QTreeAssociation associateFromCluster() {
        return new QTreeAssociation() {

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
     * Cluster node source joins to the volume and matches its clusterNode, so qtrees in every
     * volume on that node are returned.
     */
    static QTreeAssociation associateFromClusterNode() {
        return new QTreeAssociation() {

            @Override
            public Class<? extends DomainObject> getSourceClass() {
                return ClusterNode.class;
            }

            @Override
            void addAssociationRestriction(CriteriaBuilder cb,
                                           Root<?> root,
                                           List<Predicate> predicates,
                                           DomainObject sourceObject) {

                final Join<?, ?> volumeJoin = CriteriaUtils.findOrCreateSubcriteria(cb, root, "volume"); //$NON-NLS-1$
                predicates.add(cb.equal(volumeJoin.get("clusterNode"), sourceObject)); //$NON-NLS-1$

            }
        };
    }
}
