/*
 * Restricts VolumeSnapshot queries to the snapshots related to a given source object, in six ways.
 * Each is an anonymous VolumeSnapshotAssociation whose target class is VolumeSnapshot and whose
 * source class selects the case. Only the self case and the FlexVol case compare on the snapshot
 * itself. The other cases walk out from the snapshot's volume, adding one join per hop through
 * CriteriaUtils.findOrCreateSubcriteria, and then append one equality predicate to the caller's
 * list. The static factories build a new instance on each call and keep no state.
 */
package com.soltevo.dfm.da.associations;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeSnapshot;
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
 * Provides a {@link DomainObjectAssociation} for {@link VolumeSnapshot} objects.
 */
@Named
@RequestScoped
class VolumeSnapshotAssociationResolver extends DomainObjectAssociationResolver<VolumeSnapshot> {

	@Override
	protected Set<DomainObjectAssociation> getAssociations() {
		// There is one association per source class, six in all, and ImmutableSet keeps them in
		// the listed order.
		return ImmutableSet.of(associateFromVolumeSnapshot(), associateFromFlexVol(), associateFromAggregate(), associateFromVServer(), associateFromCluster(), associateFromClusterNode());
	}
	
	/*
	 * Marker superclass for VolumeSnapshot associations.
	 */
	static abstract class VolumeSnapshotAssociation extends DomainObjectAssociation {
		@Override
		public Class<? extends DomainObject> getTargetClass() {
			// All six anonymous subclasses below share this target class.
			return VolumeSnapshot.class;
		}
	}

	/**
	 * Returns an association between a VolumeSnapshot and a VolumeSnapshot 
	 * @return see above
	 */
	static VolumeSnapshotAssociation associateFromVolumeSnapshot() {
		return new VolumeSnapshotAssociation() {
			
			@Override
			public Class<? extends DomainObject> getSourceClass() {
				return VolumeSnapshot.class;
			}
			
			@Override
			void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DomainObject sourceObject) {
				// In the self case the snapshot is matched on its identifier: a source snapshot
				// whose getObjectId() returns 7 gives id = 7.
				predicates.add(cb.equal(root.get("id"), sourceObject.getObjectId()));
			}			
		};
	}
	
	
	/**
	 * Returns an association between a VolumeSnapshot and a FlexVol 
	 * @return see above
	 */
	static VolumeSnapshotAssociation associateFromFlexVol() {
		return new VolumeSnapshotAssociation() {
			
			@Override
			public Class<? extends DomainObject> getSourceClass() {
				return FlexVol.class;
			}
			
			@Override
			void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DomainObject sourceObject) {
				// The FlexVol source is compared directly with the snapshot's volume attribute; as
				// an entity comparison under JPA, this checks identifiers.
				predicates.add(cb.equal(root.get("volume"), sourceObject));
			}			
		};
	}
	
	/**
	 * Returns an association between a VolumeSnapshot and a Aggregate
	 * @return see above
	 */
	static VolumeSnapshotAssociation associateFromAggregate() {
		return new VolumeSnapshotAssociation() {
			
			@Override
			public Class<? extends DomainObject> getSourceClass() {
				return Aggregate.class;
			}
			
			@Override
			void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DomainObject sourceObject) {
				// This takes one hop, from the snapshot to its volume; the predicate then checks
				// volume.aggregate against the source Aggregate.
				Join<?,?> volumeJoin = CriteriaUtils.findOrCreateSubcriteria(cb, root, "volume");
				predicates.add(cb.equal(volumeJoin.get("aggregate"), sourceObject));
			}			
		};
	}
	
	/**
	 * Returns an association between a VolumeSnapshot and a Vserver
	 * @return see above
	 */
	static VolumeSnapshotAssociation associateFromVServer() {
		return new VolumeSnapshotAssociation() {
			
			@Override
			public Class<? extends DomainObject> getSourceClass() {
				return Vserver.class;
			}
			
			@Override
			void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DomainObject sourceObject) {
				// Unlike the quota resolver, this takes a snapshot's vserver from its volume,
				// which gives volume.vserver = source.
				Join<?,?> volumeJoin = CriteriaUtils.findOrCreateSubcriteria(cb, root, "volume");
				predicates.add(cb.equal(volumeJoin.get("vserver"), sourceObject));
			}			
		};
	}
	
	/**
	 * Returns an association between a VolumeSnapshot and a Cluster
	 * @return see above
	 */
	static VolumeSnapshotAssociation associateFromCluster() {
		return new VolumeSnapshotAssociation() {
			
			@Override
			public Class<? extends DomainObject> getSourceClass() {
				return Cluster.class;
			}
			
			@Override
			void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DomainObject sourceObject) {
				// This takes two hops, volume and then vserver, so the check is
				// volume.vserver.cluster = source. The second join is created off the volume join,
				// not off the root.
				Join<?,?> volumeJoin = CriteriaUtils.findOrCreateSubcriteria(cb, root, "volume");
				Join<?, ?> vserverJoin = CriteriaUtils.findOrCreateSubcriteria(cb, volumeJoin, "vserver");
				predicates.add(cb.equal(vserverJoin.get("cluster"), sourceObject));
			}			
		};
	}

	/**
	 * Returns an association between a VolumeSnapshot and a ClusterNode 
	 * @return see above
	 */
	static VolumeSnapshotAssociation associateFromClusterNode() {
		return new VolumeSnapshotAssociation() {
			
			@Override
			public Class<? extends DomainObject> getSourceClass() {
				return ClusterNode.class;
			}
			
			@Override
			void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DomainObject sourceObject) {
				// Node ownership is reached through the aggregate here:
				// volume.aggregate.clusterNode = source. This is a different path from the quota
				// resolver's volume.clusterNode.
				Join<?, ?> volumeJoin = CriteriaUtils.findOrCreateSubcriteria(cb, root, "volume");
				Join<?, ?> aggregateJoin = CriteriaUtils.findOrCreateSubcriteria(cb, volumeJoin, "aggregate");
				predicates.add(cb.equal(aggregateJoin.get("clusterNode"), sourceObject));
			}			
		};
	}


}
