/*
 * Contract for looking up a user's groups, resolving a combined group name, and reporting its
 * resolver type.
 */
package com.soltevo.dfm.core.authentication;

import java.util.Collection;

interface GroupResolver {
    Collection<String> resolveGroupsForUser(final String username);
    String resolveGroup(final String combinedName);
    UserGroupResolver.ResolverType getResolverType();
}
