package com.soltevo.dfm.da.associations;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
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
 * Provides a {@link DomainObjectAssociation} for {@link Vserver}s.
 */
@Named
@RequestScoped
class VserverAssociationResolver extends DomainObjectAssociationResolver<Vserver> {

	@Override
	protected Set<DomainObjectAssociation> getAssociations() {
		// Only Vserver-to-Vserver and Cluster-to-Vserver associations are supported.
		return ImmutableSet.of(associateVserverFromVserver(), associateVserverFromCluster());
	}
	
	/**
	 * Marker superclass for associations to a {@link Vserver}.
	 */
	static abstract class VserverAssociation extends DomainObjectAssociation {
		@Override
		public Class<? extends DomainObject> getTargetClass() {
			return Vserver.class;
		}
	}
	
	/**
	 * An association between a {@link Vserver} and another {@link Vserver}.
	 * @return see above
	 */
	static VserverAssociation associateVserverFromVserver() {
		return new VserverAssociation() {
			
			@Override
			public Class<? extends DomainObject> getSourceClass() {
				return Vserver.class;
			}
			
			@Override
			void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DomainObject sourceObject) {
				// Self association: matches only the vserver whose id equals the source object's
				// id.
				predicates.add(cb.equal(root.get("id"), sourceObject.getObjectId()));
			}			
		};
	}
	
	/**
	 * An association between a {@link Vserver} and a {@link Cluster}.
	 * @return see above
	 */
	static VserverAssociation associateVserverFromCluster() {
		return new VserverAssociation() {			
			
			@Override
			public Class<? extends DomainObject> getSourceClass() {
				return Cluster.class;
			}
			
			@Override
			void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DomainObject sourceObject) {
				// Returns every Vserver whose cluster attribute equals the source Cluster.
				predicates.add(cb.equal(root.get("cluster"), sourceObject));
			}			
		};
	}
}
