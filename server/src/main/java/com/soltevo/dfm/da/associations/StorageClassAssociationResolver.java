package com.soltevo.dfm.da.associations;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.storage.InfiniteVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.StorageClass;
import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.List;
import java.util.Set;

/**
 * Provides a {@link DomainObjectAssociation} for {@link StorageClass}s.
 */
@Named
@RequestScoped
class StorageClassAssociationResolver extends DomainObjectAssociationResolver<StorageClass> {

	@Override
	protected Set<DomainObjectAssociation> getAssociations() {
		// Each association in the set must have a distinct source class for its restriction to
		// apply to the matching source object.
		return ImmutableSet.of(associateFromStorageClass(), associateFromCluster(), associateFromVserver(), associateFromInfiniteVolume());
	}
	
	/**
	 * Marker superclass for associations to a {@link StorageClass}.
	 */
	static abstract class StorageClassAssociation extends DomainObjectAssociation {
		@Override
		public Class<? extends DomainObject> getTargetClass() {
			return StorageClass.class;
		}
	}
	
	/**
	 * Returns an association between a {@link StorageClass} and another {@link StorageClass}
	 * @return see above
	 */
	static StorageClassAssociation associateFromStorageClass() {
		return new StorageClassAssociation() {			
			@Override
			public Class<? extends DomainObject> getSourceClass() {
				return StorageClass.class;
			}
			
			@Override
			void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DomainObject sourceObject) {
				// Self association: restricts to the single StorageClass whose id equals the
				// source object's id.
				predicates.add(cb.equal(root.get("id"), sourceObject.getObjectId()));
			}			
		};
	}
	
	/**
	 * Returns an association between a {@link StorageClass} and a {@link Cluster}
	 * @return see above
	 */
	static StorageClassAssociation associateFromCluster() {
		return new StorageClassAssociation() {			
			@Override
			Class<? extends DomainObject> getSourceClass() {
				return Cluster.class;
			}
			
			@Override
			void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DomainObject sourceObject) {
				// Compares the mapped cluster attribute with the source entity directly, so the
				// source must be a Cluster entity the persistence provider can bind as a
				// parameter.
				predicates.add(cb.equal(root.get("cluster"), sourceObject));
			}			
		};
	}
	
	/**
	 * Returns an association between a {@link StorageClass} and a {@link Vserver}
	 * @return see above
	 */
	static StorageClassAssociation associateFromVserver() {
		return new StorageClassAssociation() {			
			@Override
			Class<? extends DomainObject> getSourceClass() {
				return Vserver.class;
			}
			
			@Override
			void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DomainObject sourceObject) {
				// Direct vserver attribute on StorageClass; no join is needed.
				predicates.add(cb.equal(root.get("vserver"), sourceObject));
			}			
		};
	}
	
	/**
	 * Returns an association between a {@link StorageClass} and a {@link InfiniteVol}
	 * @return see above
	 */
	static StorageClassAssociation associateFromInfiniteVolume() {
		return new StorageClassAssociation() {			
			@Override
			Class<? extends DomainObject> getSourceClass() {
				return InfiniteVol.class;
			}
			
			@Override
			void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DomainObject sourceObject) {
				// The attribute path is spelled infiniteVol, not infiniteVolume; it must match the
				// entity mapping name.
				predicates.add(cb.equal(root.get("infiniteVol"), sourceObject));
			}			
		};
	}
}
