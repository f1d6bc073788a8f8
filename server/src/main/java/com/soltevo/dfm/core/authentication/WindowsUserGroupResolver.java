/*
 * Resolves Windows users, groups and a user's group memberships, and registers as an OS resolver.
 * User and group name lookups go through the injected OperatingSystem and yield null on any
 * exception. Memberships combine global and local groups from the domain controller with local
 * groups of the local machine, read through JNA's Netapi32Util. A null domain controller name
 * makes the Netapi32 calls target the local system.
 */
package com.soltevo.dfm.core.authentication;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.soltevo.common.platform.Group;
import com.soltevo.common.platform.OperatingSystem;
import com.soltevo.common.platform.User;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.sun.jna.platform.win32.Netapi32Util;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;

import java.util.Arrays;
import java.util.Collection;

class WindowsUserGroupResolver implements GroupResolver, UserResolver {
	private static final SystemLogger logger =  SystemLogger.getLogger( WindowsUserGroupResolver.class ); 
	
	/**
	 * Extracts only the group name from each Netapi32 group record.
	 */
	private static final Function<Netapi32Util.Group, String> GROUP_TO_NAME = new Function<Netapi32Util.Group, String>() {
		@Override
		public String apply( Netapi32Util.Group from ) {
			return from.name;
		}
	};
	@Inject
	OperatingSystem operatingSystem;
	
	@Override
	@SuppressFBWarnings( "REC_CATCH_EXCEPTION" )
	public String resolveUser( String username ) {
		try {
			User user = operatingSystem.getUserFromUsername( username );
			if ( user == null ) return null;
			return user.getName();
		} catch ( Exception e ) {
			logger.trace( "Could not find windows user: %s", e, username );
		}
		return null;
	}
	
	@Override
	@SuppressFBWarnings( "REC_CATCH_EXCEPTION" )
	public String resolveGroup( String groupname ) {
 		try {
			Group group = operatingSystem.getGroupFromGroupname( groupname );
			if ( group == null ) return null;
			return group.getName();
 		} catch ( Exception e ) {
 			logger.trace( "Could not find windows group: %s", e, groupname );
		}
		return null;	 	
	}

	@Override
	public Collection<String> resolveGroupsForUser( String username ) {
		// Null when no domain controller is found, so all three queries below then run against the
		// local machine.
		String domainControllerName = getDomainControllerName();
		// No exception is caught here, so a failing Netapi32 call reaches the caller rather than
		// yielding null.
		return CollectionUtils.union( 
				getUserGroups( username, domainControllerName ),
				getUserLocalGroups( username, domainControllerName ),
				getUserLocalGroups( username, null ) );
	}

	Collection<String> getUserLocalGroups( String username, String domainControllerName ) {
		// Lists.transform returns a lazy view, so names are read from the group records when
		// iterated.
		return Lists.transform( Arrays.asList( Netapi32Util.getUserLocalGroups( username, domainControllerName ) ), GROUP_TO_NAME );
	}
	
	Collection<String> getUserGroups( String username, String domainControllerName ) {
		return Lists.transform( Arrays.asList( Netapi32Util.getUserGroups( username, domainControllerName ) ), GROUP_TO_NAME );
	}	
	
	/**
	 * getDCName requires a domain controller to return a value.
	 * @return null if unable to determine the name, so that the local system is used.
	 */
	String getDomainControllerName() {
		try {
			return Netapi32Util.getDCName();
		} catch ( RuntimeException e ) {
			logger.debug( "Could not determine domain controller. Using the local system.:%n%s", e, e.getMessage() );
			return null;
		}
	}

	@Override
	public UserGroupResolver.ResolverType getResolverType() {
		return UserGroupResolver.ResolverType.OS;
	}
}
