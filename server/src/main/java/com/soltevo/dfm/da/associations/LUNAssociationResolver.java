/*
 * Supplies the query restrictions that find LUN rows related to a source object of one of seven
 * types: another LUN, a qtree, volume, aggregate, vserver, cluster or cluster node. Each factory
 * builds an anonymous association that inherits LUN as its target, names one source class and
 * appends one predicate to a criteria query rooted at LUN. Qtree, volume and cluster sources
 * compare a reference held directly on the LUN. Vserver, cluster node and aggregate sources join
 * to the LUN's volume and compare a reference on that volume.
 */
package com.soltevo.dfm.da.associations;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.san.LUN;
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
 * OnCommand API data access association resolver for {@link LUN} entities.
 *
 */
@Named
@RequestScoped
class LUNAssociationResolver extends DomainObjectAssociationResolver<LUN> {

    /*
     *  (non-Javadoc)
     * @see com.soltevo.dfm.da.associations.DomainObjectAssociationResolver#getAssociations()
     */
    @Override
    protected Set<DomainObjectAssociation> getAssociations() {
        // Seven associations, one per accepted source class; a source type not listed here has no
        // restriction path to LUNs in this resolver. Guava's ImmutableSet iterates them in this
        // insertion order.
        return ImmutableSet.of(associateFromLUN(),
                               associateFromQTree(),
                               associateFromVolume(),
                               associateFromAggregate(),
                               associateFromVserver(),
                               associateFromCluster(),
                               associateFromClusterNode());
    }

    /**
     * Fixes the target to LUN so each anonymous subclass below only has to name its source class
     * and its restriction.
     */
    abstract static class LUNAssociation extends DomainObjectAssociation {
        @Override
        public Class<? extends DomainObject> getTargetClass() {
            return LUN.class;
        }

    }

    /**
     * Self case: the predicate matches the LUN whose id equals the source's object id, so LUN 5 as
     * source selects LUN 5 and nothing else.
     */
    static LUNAssociation associateFromLUN() {
        return new LUNAssociation() {
            @Override
            public Class<? extends DomainObject> getSourceClass() {
                return LUN.class;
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
                predicates.add(cb.equal(root.get("id"), sourceObject.getObjectId())); //$NON-NLS-1$
            }
        };
    }

    /**
     * Vserver is not compared on the LUN itself. The restriction joins to the LUN's volume and
     * matches that volume's vserver, so every LUN in any volume of the vserver is returned. Unlike
     * the other factories this one is private, so other resolvers cannot call it.
     */
    private static LUNAssociation associateFromVserver() {
        return new LUNAssociation() {

            @Override
            public Class<? extends DomainObject> getSourceClass() {
                return Vserver.class;
            }

            @Override
            void addAssociationRestriction(CriteriaBuilder cb,
                                           Root<?> root,
                                           List<Predicate> predicates,
                                           DomainObject sourceObject) {

                // The join is obtained from CriteriaUtils on the "volume" path, the same path name
                // the aggregate and cluster node cases use.
                final Join<?, ?> volumeJoin = CriteriaUtils.findOrCreateSubcriteria(cb, root, "volume"); //$NON-NLS-1$
                predicates.add(cb.equal(volumeJoin.get("vserver"), sourceObject)); //$NON-NLS-1$
            }
        };
    }

    /**
     * Cluster source compares the LUN's own cluster reference, with no join.
     */
    static LUNAssociation associateFromCluster() {
        return new LUNAssociation() {

            @Override
            public Class<? extends DomainObject> getSourceClass() {
                return Cluster.class;
            }

            @Override
            void addAssociationRestriction(CriteriaBuilder cb,
                                           Root<?> root,
                                           List<Predicate> predicates,
                                           DomainObject sourceObject) {
                predicates.add(cb.equal(root.get("cluster"), sourceObject)); //$NON-NLS-1$
            }
        };
    }

    /**
     * Cluster node goes through the volume: a LUN matches when its volume's clusterNode is the
     * source. For example, a node that hosts volumes v1 and v2 yields the LUNs of both volumes.
     */
    static LUNAssociation associateFromClusterNode() {
        return new LUNAssociation() {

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

    /**
     * Qtree source matches LUNs whose qtree reference is the source qtree.
     */
    static LUNAssociation associateFromQTree() {
        return new LUNAssociation() {

            @Override
            public Class<? extends DomainObject> getSourceClass() {
                return QTree.class;
            }

            @Override
            void addAssociationRestriction(CriteriaBuilder cb,
                                           Root<?> root,
                                           List<Predicate> predicates,
                                           DomainObject sourceObject) {
                predicates.add(cb.equal(root.get("qtree"), sourceObject)); //$NON-NLS-1$
            }
        };
    }

    /**
     * Volume source matches LUNs whose volume reference is the source; the criteria API compares
     * entity references by their identifiers.
     */
    static LUNAssociation associateFromVolume() {
        return new LUNAssociation() {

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
     * Aggregate source joins to the volume and matches its aggregate, so the LUNs of every volume
     * on that aggregate are selected.
     */
    static LUNAssociation associateFromAggregate() {
        return new LUNAssociation() {

            @Override
            public Class<? extends DomainObject> getSourceClass() {
                return Aggregate.class;
            }

            @Override
            void addAssociationRestriction(CriteriaBuilder cb,
                                           Root<?> root,
                                           List<Predicate> predicates,
                                           DomainObject sourceObject) {

                final Join<?, ?> volumeJoin = CriteriaUtils.findOrCreateSubcriteria(cb, root, "volume"); //$NON-NLS-1$
                predicates.add(cb.equal(volumeJoin.get("aggregate"), sourceObject)); //$NON-NLS-1$
            }
        };
    }
}
