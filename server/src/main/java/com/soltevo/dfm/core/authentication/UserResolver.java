/*
 * Contract for resolvers that return a user's resolved name, or null, and report the ResolverType
 * under which UserGroupResolver indexes them.
 */
package com.soltevo.dfm.core.authentication;

interface UserResolver {
	public String resolveUser( String username );	
	public UserGroupResolver.ResolverType getResolverType();
}
