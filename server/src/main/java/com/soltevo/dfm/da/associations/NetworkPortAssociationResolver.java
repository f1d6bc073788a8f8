/*
 * Builds the restrictions that find network ports related to a source: the port itself, a cluster
 * node, a cluster or an Ethernet logical interface. The self and node cases compare an attribute
 * of the port. The cluster case joins to the port's cluster node. The logical interface case
 * builds two id subqueries, one over home interfaces and one over current interfaces, and combines
 * them with OR. Each association appends one predicate to the caller's list.
 */
package com.soltevo.dfm.da.associations;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.EthernetLogicalInterface;
import com.soltevo.dfm.entity.inventory.ontap.fas.NetworkPort;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.persist.hibernate.utils.CriteriaUtils;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;
import jakarta.persistence.criteria.Subquery;

import java.util.List;
import java.util.Set;

/**
 * OnCommand API data access association resolver for {@link com.soltevo.dfm.entity.inventory.ontap.fas.NetworkPort} entities.
 *
 */
@Named
@RequestScoped
class NetworkPortAssociationResolver extends DomainObjectAssociationResolver<NetworkPort> {

    /*
     *  (non-Javadoc)
     * @see com.soltevo.dfm.da.associations.DomainObjectAssociationResolver#getAssociations()
     */
    @Override
    protected Set<DomainObjectAssociation> getAssociations() {
        // Four associations, one per accepted source class, iterated in this order.
        return ImmutableSet.of(associateFromNetworkPort(),
                               associateFromClusterNode(),
                               associateFromCluster(),
                               associateFromEthernetLogicalInterface());
    }

    /**
     * Pins the target class to NetworkPort for every anonymous association below.
     */
    abstract static class NetworkPortInterfaceAssociation extends DomainObjectAssociation {
        @Override
        public Class<? extends DomainObject> getTargetClass() {
            return NetworkPort.class;
        }
    }

    /**
     * Self case: matches the port whose id equals the source's object id.
     */
    static NetworkPortInterfaceAssociation associateFromNetworkPort() {
        return new NetworkPortInterfaceAssociation() {
            @Override
            public Class<? extends DomainObject> getSourceClass() {
                return NetworkPort.class;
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
     * Cluster node source matches ports whose clusterNode reference is the source.
     */
    static NetworkPortInterfaceAssociation associateFromClusterNode() {
        return new NetworkPortInterfaceAssociation() {

            @Override
            public Class<? extends DomainObject> getSourceClass() {
                return ClusterNode.class;
            }

            @Override
            void addAssociationRestriction(CriteriaBuilder cb,
                                           Root<?> root,
                                           List<Predicate> predicates,
                                           DomainObject sourceObject) {
                predicates.add(cb.equal(root.get("clusterNode"), sourceObject)); //$NON-NLS-1$
            }
        };
    }

    /**
     * The port has no cluster attribute compared here. Its cluster is read through the clusterNode
     * join, so every port on every node of that cluster matches.
     */
    static NetworkPortInterfaceAssociation associateFromCluster() {
        return new NetworkPortInterfaceAssociation() {

            @Override
            public Class<? extends DomainObject> getSourceClass() {
                return Cluster.class;
            }

            @Override
            void addAssociationRestriction(CriteriaBuilder cb,
                                           Root<?> root,
                                           List<Predicate> predicates,
                                           DomainObject sourceObject) {

                final Join<?, ?> clusterNodeJoin = CriteriaUtils.findOrCreateSubcriteria(cb, root, "clusterNode"); //$NON-NLS-1$
                predicates.add(cb.equal(clusterNodeJoin.get("cluster"), sourceObject)); //$NON-NLS-1$

            }
        };
    }
    
    /**
     * A port matches a logical interface if it is either that interface's home port or its current
     * port. For example, interface 42 homed on port 7 and currently on port 9 gives subqueries
     * returning {7} and {9}, and the OR admits ports 7 and 9. An interface linked to no port
     * matches nothing.
     */
    static NetworkPortInterfaceAssociation associateFromEthernetLogicalInterface() {
        return new NetworkPortInterfaceAssociation() {

            @Override
            public Class<? extends DomainObject> getSourceClass() {
                return EthernetLogicalInterface.class;
            }

            @Override
            void addAssociationRestriction(CriteriaBuilder cb,
                                           Root<?> root,
                                           List<Predicate> predicates,
                                           DomainObject sourceObject) {
                
                // Home subquery: selects the ids of ports whose homeEthernetLogicalInterfaces
                // collection holds an interface with the source's id. The inner join drops ports
                // that have no home interfaces.
                Subquery<Long> homeNodeSubquery = cb.createQuery().subquery(Long.class);
                Root<NetworkPort> homeNodeRoot = homeNodeSubquery.from(NetworkPort.class);
                Join<?, ?> homeJoin = homeNodeRoot.join("homeEthernetLogicalInterfaces"); //$NON-NLS-1$
                homeNodeSubquery.select(homeNodeRoot.get("id")).where((cb.equal(homeJoin.get("id"), sourceObject.getObjectId()))); //$NON-NLS-1$

                // Current subquery, built the same way over currentEthernetLogicalInterfaces.
                Subquery<Long> currentNodeSubquery = cb.createQuery().subquery(Long.class);
                Root<NetworkPort> currentNodeRoot = currentNodeSubquery.from(NetworkPort.class);
                Join<?, ?> currentJoin = currentNodeRoot.join("currentEthernetLogicalInterfaces"); //$NON-NLS-1$
                currentNodeSubquery.select(currentNodeRoot.get("id")).where((cb.equal(currentJoin.get("id"), sourceObject.getObjectId()))); //$NON-NLS-1$

                // Both checks test the outer root's id for membership, and the OR keeps a port
                // that appears in either list. A port that is both home and current is still a
                // single root row.
                Predicate inCurrent = root.get("id").in(currentNodeSubquery); //$NON-NLS-1$
                Predicate inHome = root.get("id").in(homeNodeSubquery); //$NON-NLS-1$
                Predicate orPredicate = cb.or(inCurrent, inHome);
                predicates.add(orPredicate);

            }
        };
    }
}
