/*
 * Resolves Unix group names, a user's group memberships and the user name for a numeric uid, and
 * registers as an OS resolver. Group-name lookups go through the injected OperatingSystem and
 * yield null on any exception. Memberships come from the native ntap_group library and uid lookups
 * from libc getpwuid, both bound through JNA direct mapping. The native group array is read into
 * Java strings and then freed.
 */
package com.soltevo.dfm.core.authentication;

import com.soltevo.common.platform.Group;
import com.soltevo.common.platform.OperatingSystem;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.sun.jna.Native;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;

import java.util.Arrays;
import java.util.List;

class UnixGroupResolver implements GroupResolver {
	
	private static SystemLogger logger =  SystemLogger.getLogger( UnixGroupResolver.class ); 
				
	public static class LibcInterface {
		static {
			// Binds this class's static native methods to libc when the class is first loaded.
			Native.register("c");
		}
		private LibcInterface() {
		}
	
		/**
		 * getpwuid may return a buffer that libc reuses, so the class lock serializes calls made
		 * through this method.
		 */
		public static synchronized native PasswdStructure getpwuid( int uid );
	}
	
	public static class NtapGroupInterface {
		static {
			Native.register("ntap_group");
		}
		
		private NtapGroupInterface() {
		}
		
		public static synchronized native Pointer ntap_get_user_groups( String username );
	
		public static native void ntap_free_groups( Pointer groups );
	}
	
	/**
	 * Maps only the leading pw_name field of the C passwd structure.
	 */
	public static class PasswdStructure extends Structure {
		public String pw_name;
	
	}
	
	@Inject
	private OperatingSystem operatingSystem;
	
	@Override
	@SuppressFBWarnings( "REC_CATCH_EXCEPTION" ) 
	public String resolveGroup( String groupname ) { 		
 		try {
 			Group group = operatingSystem.getGroupFromGroupname( groupname );
 			if (group == null) return null;
 			return group.getName();
 		} catch ( Exception e ) {
 			logger.trace( "Could not find unix group: %s", e, groupname );
 		}
		return null;
	} 
	
	@Override
	public List<String> resolveGroupsForUser( String username ) {
		Pointer groupPointer = NtapGroupInterface.ntap_get_user_groups( username );
		// A null pointer means no answer, and UserGroupResolver then tries its next resolver.
		if ( groupPointer == null) return null;
		try {
			// Reads a null-terminated array of C string pointers starting at offset 0.
			return Arrays.asList( groupPointer.getStringArray( 0 ) );
		} finally {
			// Frees the native array even if reading it throws; the strings were already copied
			// into Java.
			NtapGroupInterface.ntap_free_groups( groupPointer );
		}
	}
	
	@SuppressFBWarnings( "UWF_UNWRITTEN_PUBLIC_OR_PROTECTED_FIELD" )
	public String resolveUsernameForUid( int uid ) {
		PasswdStructure passwdStructure = LibcInterface.getpwuid( uid );
		if ( passwdStructure == null ) return null;
		return passwdStructure.pw_name;
	}

	@Override
	public UserGroupResolver.ResolverType getResolverType() {
		return UserGroupResolver.ResolverType.OS;
	}
}
