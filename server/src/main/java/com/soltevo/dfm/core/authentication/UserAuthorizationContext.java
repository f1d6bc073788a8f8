/*
 * Holds the current principal's RBAC privileges, built once from the authentication context's
 * granted authorities. Required privileges are checked against that set, either by throwing
 * AccessDeniedException or by returning a boolean. init must have run through @PostConstruct
 * before any check, because privileges is null until then.
 */
package com.soltevo.dfm.core.authentication;

import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.soltevo.common.rbac.AccessDeniedException;
import com.soltevo.common.rbac.AuthorizationContext;
import com.soltevo.dfm.app.common.authentication.AuthenticationContext;
import com.soltevo.dfm.common.rbac.RbacPrivilege;

import jakarta.annotation.PostConstruct;
import jakarta.inject.Inject;

import java.util.Set;

public class UserAuthorizationContext implements AuthorizationContext {
	
	@Inject
	private AuthenticationContext authenticationContext;

	private Set<RbacPrivilege> privileges;

	/**
	 * Target label passed to AccessDeniedException when a check fails.
	 */
	private static final String USER_TARGET = "user";
	
	/**
	 * Initializes the privileges of the current user from the
	 * authorities of the authentication context.
	 */
	
	@PostConstruct
	void init() {				
		// Collections2.transform is a lazy view, so copyOf fixes the set at this point and
		// collapses duplicate privileges.
		privileges = ImmutableSet.copyOf( Collections2.transform( 
				authenticationContext.getAuthorities(), 
				AuthenticationContext.GRANTED_AUTHORITY_TO_PRIVILEGE ) );		
	}
	
	public String getPrincipalName() {
		return authenticationContext.getPrincipalName();
	}
	
	@Override
	public void checkPrivileges( RbacPrivilege... requiredPrivileges ) {
		checkPrivileges( ImmutableSet.copyOf( requiredPrivileges ) );
	}
	
	public void checkPrivileges( Set<RbacPrivilege> requiredPrivileges ) {
		// The difference is required minus held: with required {A, B} and held {A}, only {B} is
		// reported. An empty requirement always passes.
		Set<RbacPrivilege> unsatisfiedPrivileges = Sets.difference( requiredPrivileges, privileges );
		if (!unsatisfiedPrivileges.isEmpty()) { 
			throw new AccessDeniedException( 
					getPrincipalName(), 
					unsatisfiedPrivileges, 
					USER_TARGET );
		}
	}

	public boolean hasPrivileges( RbacPrivilege... requiredPrivileges ) {
		return hasPrivileges( ImmutableSet.copyOf( requiredPrivileges ) );
	}
	
	public boolean hasPrivileges( Set<RbacPrivilege> requiredPrivileges ) {
		// Same difference as checkPrivileges, reported as a boolean instead of an exception.
		Set<RbacPrivilege> unsatisfiedPrivileges = Sets.difference( requiredPrivileges, privileges );
		return unsatisfiedPrivileges.isEmpty();
	}
}
