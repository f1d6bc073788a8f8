/*
 * Dispatches user and group lookups to resolvers grouped by ResolverType. The constructor indexes
 * each list by the type every resolver reports. Typed methods ask only the resolvers of one type,
 * while untyped methods ask all of them. The first non-null answer wins.
 */
package com.soltevo.dfm.core.authentication;

import com.google.common.base.Function;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnit;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnitType;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class UserGroupResolver {
	private final Multimap<ResolverType, GroupResolver> groupResolvers;
	private final Multimap<ResolverType, UserResolver> userResolvers;
	
	public enum ResolverType {
		LDAP, OS, LOCAL;
		
		/**
		 * Local users map to LOCAL; maintenance users map to LOCAL on Windows and OS elsewhere;
		 * all other units map to LDAP.
		 */
		public static ResolverType fromAuthorizationUser(AuthorizationUnit authorizationUnit) {
			if ( authorizationUnit.getAuthorizationUnitType() == AuthorizationUnitType.LOCAL_USER ) {
				return LOCAL;
			} else if ( authorizationUnit.isMaintenanceUser() ) {
				if ( DfmEnvironmentProperties.isWindowsOS() ) {
					return LOCAL;
				} else {
					return OS;
				}
			} else {
				return LDAP;
			}
		}
	}
	
	/**
	 * Multimaps.index keeps list order within each type and orders keys by first appearance. For
	 * [ldapA, osB, ldapC], entries() yields ldapA, ldapC, osB. A resolver reporting a null type
	 * makes index throw.
	 */
	UserGroupResolver( List<GroupResolver> groupResolvers, List<UserResolver> userResolvers ) {
		this.groupResolvers = Multimaps.index( groupResolvers, new Function<GroupResolver, ResolverType>() {
			@Override
			public ResolverType apply( GroupResolver input ) {
				return input.getResolverType();
			}			
		});
		this.userResolvers = Multimaps.index( userResolvers, new Function<UserResolver, ResolverType>() {
			@Override
			public ResolverType apply( UserResolver input ) {
				return input.getResolverType();
			}			
		});
	}
		
	public Collection<String> resolveGroupsForUser( AuthorizationUnit user ) {
		return resolveGroupsForUser( ResolverType.fromAuthorizationUser( user ), user.getName() );
	}
	
	/**
	 * A resolver returning null is skipped, but an empty list is returned as the answer and ends
	 * the search. A type with no resolvers yields an empty list, never null.
	 */
	public Collection<String> resolveGroupsForUser( final ResolverType resolverType, String username ) { 
		for (GroupResolver resolver : groupResolvers.get( resolverType ) ) {
				Collection<String> groups = resolver.resolveGroupsForUser( username );
				if ( groups != null ) return groups;
		}
		return Collections.emptyList();
	}
	
	public String resolveUser( String username ) {
		// Tries every resolver of every type in index order and returns null only if all of them
		// return null.
		for ( Map.Entry<ResolverType, UserResolver> resolverEntry : userResolvers.entries() ) {
			String resolvedUserName = resolverEntry.getValue().resolveUser( username );
			if ( resolvedUserName != null ) return resolvedUserName;
		}
		return null;
	}
	
	public String resolveUser( ResolverType resolverType, String username ) {
		for (UserResolver resolver : userResolvers.get( resolverType ) ) {
			String resolvedUserName = resolver.resolveUser( username );
			if ( resolvedUserName != null ) return resolvedUserName;
		}
		return null;	
	}
	
	public String resolveGroup( String groupName ) {
		// Same search as resolveUser across all types, applied to group names.
		for ( Map.Entry<ResolverType, GroupResolver> resolverEntry : groupResolvers.entries() ) {
			String resolvedGroupName = resolverEntry.getValue().resolveGroup( groupName );
			if ( resolvedGroupName != null ) return resolvedGroupName;
		}
		return null;
	}

	public String resolveGroup( ResolverType resolverType, String groupName ) {
		for (GroupResolver resolver : groupResolvers.get( resolverType ) ) {
			String resolvedGroupName = resolver.resolveGroup( groupName );
			if ( resolvedGroupName != null ) return resolvedGroupName;
		}
		return null;	
	}
}
