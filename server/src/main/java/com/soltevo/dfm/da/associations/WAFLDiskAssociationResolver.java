package com.soltevo.dfm.da.associations;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.Plex;
import com.soltevo.dfm.entity.inventory.ontap.storage.RAIDGroup;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDisk;
import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.List;
import java.util.Set;

/**
 * Provides a {@link DomainObjectAssociation} for {@link WAFLDisk}s.
 */
@Named
@RequestScoped
class WAFLDiskAssociationResolver extends DomainObjectAssociationResolver<WAFLDisk> {

	@Override
	protected Set<DomainObjectAssociation> getAssociations() {
		// StorageArrayLUNAssociationResolver reuses these factories, so changing them also changes
		// that resolver.
		return ImmutableSet.of(associateFromWAFLDisk(), associateFromAggregate(), associateFromCluster(), associateFromClusterNode());
	}
	
	/**
	 * Marker superclass for associations to a {@link WAFLDisk}.
	 */
	static abstract class WAFLDiskAssociation extends DomainObjectAssociation {
		@Override
		public Class<? extends DomainObject> getTargetClass() {
			return WAFLDisk.class;
		}
	}

	/**
	 * An association between a {@link WAFLDisk} and a {@link WAFLDisk}
	 * @return see above
	 */
	static WAFLDiskAssociation associateFromWAFLDisk() {
		return new WAFLDiskAssociation() {
			
			@Override
			public Class<? extends DomainObject> getSourceClass() {
				return WAFLDisk.class;
			}
			
			@Override
			void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DomainObject sourceObject) {
				// Self association: matches only the disk whose id equals the source object's id.
				predicates.add(cb.equal(root.get("id"), sourceObject.getObjectId()));
			}			
		};
	}

	/**
	 * An association between a {@link WAFLDisk} and an {@link Aggregate}
	 * @return see above
	 */
	static WAFLDiskAssociation associateFromAggregate() {
		return new WAFLDiskAssociation() {						
			@Override
			public Class<? extends DomainObject> getSourceClass() {
				return Aggregate.class;
			}
			
			@Override
			void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DomainObject sourceObject) {
				// aggregates on shared disks list their disks explicitly,
				// so restrict by those disk ids instead of the RAID group path
				if (((Aggregate)sourceObject).getUsesSharedDisks() != null && ((Aggregate)sourceObject).getUsesSharedDisks()) {
					List<Long> diskIds = Lists.newArrayList();
					CollectionUtils.transform(((Aggregate)sourceObject).getDisks(), diskIds, DomainObject.ID_SELECTOR);
					// With an empty disk list an always-false predicate is added, so the
					// association is empty.
					if (!diskIds.isEmpty()) {
						predicates.add(root.get("id").in(diskIds));
					} else {
						predicates.add(cb.disjunction());
					}
				} else {
					// Uses plain inner joins rather than the find-or-create helper, so each call
					// adds new joins and disks without a RAID group are excluded.
					Join<WAFLDisk, RAIDGroup> raidGroupJoin = root.join("raidGroup");
					Join<RAIDGroup, Plex> plexJoin = raidGroupJoin.join("plex");
					Join<Plex, Aggregate> aggregateJoin = plexJoin.join("aggregate");				
					Aggregate aggregate = (Aggregate) sourceObject;
					// Compares by id rather than by entity, so only the object id of the source
					// aggregate is bound.
					predicates.add(cb.equal(aggregateJoin.get("id"), aggregate.getObjectId()));
				}				
			}			
		};
	}
	
	/**
	 * An association between a {@link WAFLDisk} and a {@link Cluster}.
	 * @return see above
	 */
	static WAFLDiskAssociation associateFromCluster() {
		return new WAFLDiskAssociation() {			
			@Override
			public Class<? extends DomainObject> getSourceClass() {
				return Cluster.class;
			}
			
			@Override
			void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DomainObject sourceObject) {
				// Disks are matched to a cluster directly through their own cluster attribute.
				predicates.add(cb.equal(root.get("cluster"), sourceObject));
			}			
		};
	}
	
	/**
	 * An association between a {@link ClusterNode} and {@link WAFLDisk}.
	 * @return see above
	 */
	static WAFLDiskAssociation associateFromClusterNode() {
		return new WAFLDiskAssociation() {			
			@Override
			public Class<? extends DomainObject> getSourceClass() {
				return ClusterNode.class;
			}
			
			@Override
			void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DomainObject sourceObject) {
				// The node side uses the ownerNode attribute, so disks match the node that owns
				// them, not a node merely connected to them.
				predicates.add(cb.equal(root.get("ownerNode"), sourceObject));
			}			
		};
	}

}
