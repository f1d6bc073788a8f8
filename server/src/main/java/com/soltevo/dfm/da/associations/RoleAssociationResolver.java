package com.soltevo.dfm.da.associations;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.rbac.Role;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.List;
import java.util.Set;

/**
 * Provides a {@link DomainObjectAssociation} for {@link Role}s.
 */
@Named
@RequestScoped
class RoleAssociationResolver extends DomainObjectAssociationResolver<Role> {

	@Override
	protected Set<DomainObjectAssociation> getAssociations() {
		// Only a Role-to-Role association is offered, so a Role can be related only to itself by
		// id.
		return ImmutableSet.of(associateFromRole());
	}
	
	/**
	 * Marker superclass for associations to a {@link Role}.
	 */
	static abstract class RoleAssociation extends DomainObjectAssociation {
		@Override
		public Class<? extends DomainObject> getTargetClass() {
			return Role.class;
		}

	}
	
	/**
	 * Returns an association between a {@link Role} and another {@link Role}
	 * @return see above
	 */
	static RoleAssociation associateFromRole() {
		return new RoleAssociation() {			
			@Override
			public Class<? extends DomainObject> getSourceClass() {
				return Role.class;
			}
			
			@Override
			void addAssociationRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, DomainObject sourceObject) {
				// Matches the root row whose id equals the source Role's object id, so the result
				// is at most the source Role itself.
				predicates.add(cb.equal(root.get("id"), sourceObject.getObjectId()));
			}			
		};
	}
}
