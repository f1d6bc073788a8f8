/*
 * Checks that a user name exists on the Unix host through the injected OperatingSystem and returns
 * the name the OS reports. It returns null when the user is missing or the lookup throws. It
 * reports the OS type, so UserGroupResolver uses it for OS lookups.
 */
package com.soltevo.dfm.core.authentication;

import com.soltevo.common.platform.OperatingSystem;
import com.soltevo.common.platform.User;
import com.soltevo.dfm.common.logging.SystemLogger;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;

public class UnixUserResolver implements UserResolver {

	private static SystemLogger logger =  SystemLogger.getLogger( UnixUserResolver.class ); 
				
	@Inject
	private OperatingSystem operatingSystem;
	
	@Override
	@SuppressFBWarnings( "REC_CATCH_EXCEPTION" )
	public String resolveUser( String username ) {
 		try {
 			User user = operatingSystem.getUserFromUsername( username );
 			if ( user == null ) return null;
 			return user.getName();
 		} catch ( Exception e ) {
 			logger.trace( "Could not find unix user: %s", e, username );
 		}
		return null;
	}

	@Override
	public UserGroupResolver.ResolverType getResolverType() {
		return UserGroupResolver.ResolverType.OS;
	}
}
