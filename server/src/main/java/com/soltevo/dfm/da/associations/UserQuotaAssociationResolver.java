/*
 * Restricts UserQuota queries to the quotas related to a given source object, using seven
 * association objects. Each static factory builds a new anonymous UserQuotaAssociation, which
 * fixes the target class to UserQuota and names one source class. Each association appends one
 * predicate to the caller's list. The self case matches on id. The QTree, Volume, Vserver and
 * Cluster cases compare one attribute of the quota directly. The Aggregate and ClusterNode cases
 * first reach through the quota's volume. None of these objects keep state between calls.
 */
package com.soltevo.dfm.da.associations;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.QTree;
import com.soltevo.dfm.entity.inventory.ontap.storage.UserQuota;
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
 * Provides a {@link DomainObjectAssociation} for the {@link UserQuota} objects.
 */
@Named
@RequestScoped
class UserQuotaAssociationResolver extends DomainObjectAssociationResolver<UserQuota> {

	
	@Override
	protected Set<DomainObjectAssociation> getAssociations() {
		// There is one factory per source class, and every call builds new instances; ImmutableSet
		// keeps them in the listed order.
		return ImmutableSet.of(associateFromUserQuota(), associateFromQTree(), associateFromVolume(), associateFromAggregate(),
										associateFromVserver(), associateFromCluster(), associateFromClusterNode());
	}
	
	/*
	 * Marker superclass for Userquota associations.
	 */
	static abstract class UserQuotaAssociation extends DomainObjectAssociation {
		@Override
		public Class<? extends DomainObject> getTargetClass() {
			// The target class is fixed here, so the factories below only have to supply the
			// source class and the restriction.
			return UserQuota.class;
		}
	}

	/**
	 * Returns an association between a UserQuota and a UserQuota 
	 * @return see above
	 */
	static UserQuotaAssociation associateFromUserQuota() {
		return new UserQuotaAssociation() {
			
			@Override
			public Class<? extends DomainObject> getSourceClass() {
				return UserQuota.class;
			}
			
			@Override
			void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DomainObject sourceObject) {
				// The quota is matched by its own identifier: a source whose getObjectId() returns
				// 42 adds the predicate id = 42.
				predicates.add(cb.equal(root.get("id"), sourceObject.getObjectId()));
			}			
		};
	}
	
	/**
	 * Returns an association between a UserQuota and a QTree 
	 * @return see above
	 */
	static UserQuotaAssociation associateFromQTree() {
		return new UserQuotaAssociation() {
			
			@Override
			public Class<? extends DomainObject> getSourceClass() {
				return QTree.class;
			}
			
			@Override
			void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DomainObject sourceObject) {
				// Comparing an entity path with an entity compares their identifiers under JPA, so
				// this keeps the quotas whose qtree is the source QTree.
				predicates.add(cb.equal(root.get("qtree"), sourceObject));
			}			
		};
	}
	
	/**
	 * Returns an association between a UserQuota and a Volume 
	 * @return see above
	 */
	static UserQuotaAssociation associateFromVolume() {
		return new UserQuotaAssociation() {
			
			@Override
			public Class<? extends DomainObject> getSourceClass() {
				return Volume.class;
			}
			
			@Override
			void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DomainObject sourceObject) {
				predicates.add(cb.equal(root.get("volume"), sourceObject));
			}			
		};
	}
	
	
	/**
	 * Returns an association between a UserQuota and a Aggregate
	 * @return see above
	 */
	static UserQuotaAssociation associateFromAggregate() {
		return new UserQuotaAssociation() {
			
			@Override
			public Class<? extends DomainObject> getSourceClass() {
				return Aggregate.class;
			}
			
			@Override
			void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DomainObject sourceObject) {
				// The aggregate is read off the quota's volume, which gives the check
				// volume.aggregate = source. The join comes from
				// CriteriaUtils.findOrCreateSubcriteria, the same helper the ClusterNode case uses
				// on the same root.
				Join<?,?> volumeJoin = CriteriaUtils.findOrCreateSubcriteria(cb, root, "volume");
				predicates.add(cb.equal(volumeJoin.get("aggregate"), sourceObject));
			}			
		};
	}
	
	/**
	 * Returns an association between a UserQuota and a Vserver 
	 * @return see above
	 */
	static UserQuotaAssociation associateFromVserver() {
		return new UserQuotaAssociation() {
			
			@Override
			public Class<? extends DomainObject> getSourceClass() {
				return Vserver.class;
			}
			
			@Override
			void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DomainObject sourceObject) {
				// The vserver is compared on the quota itself, with no join.
				predicates.add(cb.equal(root.get("vserver"), sourceObject));
			}			
		};
	}
		
	/**
	 * Returns an association between a UserQuota and a Cluster
	 * @return see above
	 */
	static UserQuotaAssociation associateFromCluster() {
		return new UserQuotaAssociation() {
			
			@Override
			public Class<? extends DomainObject> getSourceClass() {
				return Cluster.class;
			}
			
			@Override
			void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DomainObject sourceObject) {
				// This is the same direct comparison as the Vserver case, on the cluster
				// attribute.
				predicates.add(cb.equal(root.get("cluster"), sourceObject));
			}			
		};
	}
	
	/**
	 * Returns an association between a UserQuota and a ClusterNode 
	 * @return see above
	 */
	static UserQuotaAssociation associateFromClusterNode() {
		return new UserQuotaAssociation() {
			
			@Override
			public Class<? extends DomainObject> getSourceClass() {
				return ClusterNode.class;
			}
			
			@Override
			void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DomainObject sourceObject) {
				// The node is taken from the volume, not from the aggregate: the check is
				// volume.clusterNode = source, using the same volume join helper as the Aggregate
				// case.
				Join<?,?> volumeJoin = CriteriaUtils.findOrCreateSubcriteria(cb, root, "volume");
				predicates.add(cb.equal(volumeJoin.get("clusterNode"), sourceObject));
			}			
		};
	}
}
