/*
 * Resolves user ids, group names and a user's group list against the directory, using the user
 * search, group search and authorities populator beans of the LDAP context. Each method searches
 * for the entry, then either reads the attribute named by the current LDAP_UID or LDAP_UGID option
 * or maps the populated authorities to strings. Not-found cases return null rather than throwing,
 * and LdapFacade calls these methods under its read lock.
 */
package com.soltevo.dfm.core.authentication;

import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.app.common.authentication.AuthenticationContext;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.OptionValueStore;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;

import org.springframework.ldap.core.DirContextOperations;
import org.springframework.security.core.userdetails.UsernameNotFoundException;
import org.springframework.security.ldap.search.LdapUserSearch;
import org.springframework.security.ldap.userdetails.LdapAuthoritiesPopulator;

class LdapUserGroupResolver implements GroupResolver, UserResolver {

    private static SystemLogger logger = SystemLogger.getLogger(LdapUserGroupResolver.class);

    @Inject @Named("ldapUserSearch") private LdapUserSearch userSearch;
    @Inject @Named("ldapGroupSearch") private LdapUserSearch groupSearch;
    @Inject @Named("customLdapAuthoritiesPopulator") private LdapAuthoritiesPopulator authoritiesPopulator;
    @Inject private OptionValueStore optionValueStore;

    @Override
    public Collection<String> resolveGroupsForUser(final String userName) {
        DirContextOperations user = null;
        try {
            user = userSearch.searchForUser(userName);
        } catch (UsernameNotFoundException ex) {
            return null;
        }

        return CollectionUtils.transformIntoList(
                authoritiesPopulator.getGrantedAuthorities(user, userName),
                AuthenticationContext.GRANTED_AUTHORITY_TO_STRING);
    }

    @SuppressFBWarnings("REC_CATCH_EXCEPTION")
    @Override
    public String resolveUser(final String user) {
        try {
            DirContextOperations ldapUser = userSearch.searchForUser(user);
            if (ldapUser == null) {
                return null;
            } else {
                return (String)ldapUser.getObjectAttribute(LdapFacade.LDAP_UID.get(optionValueStore));
            }
        } catch (Exception e) {
            logger.trace("Could not find ldap user: %s", e, user);
            return null;
        }
    }

    @SuppressFBWarnings("REC_CATCH_EXCEPTION")
    @Override
    public String resolveGroup(final String group) {
        try {
            DirContextOperations ldapGroup = groupSearch.searchForUser(group);
            if (ldapGroup == null) {
                return null;
            } else {
                return (String)ldapGroup.getObjectAttribute(LdapFacade.LDAP_UGID.get(optionValueStore));
            }
        } catch (Exception e) {
            logger.trace("Could not find ldap group: %s", e, group);
            return null;
        }
    }

    @Override
    public UserGroupResolver.ResolverType getResolverType() {  return UserGroupResolver.ResolverType.LDAP; }
}
