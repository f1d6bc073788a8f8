/*
 * Builds the authorities for an LDAP user. It takes the group authorities from the wrapped
 * DefaultLdapAuthoritiesPopulator and reads the user's numeric primary group id. It then hands
 * both, with the username, to GrantedAuthorityDeterminer, which maps them to privilege
 * authorities.
 */
package com.soltevo.dfm.core.authentication;

import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnitType;

import jakarta.inject.Inject;

import java.util.Collection;

import org.springframework.ldap.core.DirContextOperations;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.ldap.userdetails.DefaultLdapAuthoritiesPopulator;
import org.springframework.security.ldap.userdetails.LdapAuthoritiesPopulator;

/**
 * A LdapAuthoritiesPopulator to populate granted authorities from LDAP.
 */
class CustomLdapAuthoritiesPopulator implements LdapAuthoritiesPopulator {

    final DefaultLdapAuthoritiesPopulator defaultLdapAuthoritiesPopulator;

    @Inject
    private GrantedAuthorityDeterminer grantedAuthorityDeterminer;

    CustomLdapAuthoritiesPopulator(DefaultLdapAuthoritiesPopulator defaultLdapAuthoritiesPopulator) {
        this.defaultLdapAuthoritiesPopulator = defaultLdapAuthoritiesPopulator;
    }

    @Override
    public Collection<GrantedAuthority> getGrantedAuthorities(final DirContextOperations userData, final String username) {
        final Collection<GrantedAuthority> ldapGroups = this.defaultLdapAuthoritiesPopulator.getGrantedAuthorities(userData, username);

        // The attribute may be absent, which leaves the id null. A present value must parse as an
        // int; otherwise Integer.parseInt throws NumberFormatException and the whole lookup fails.
        Object primaryGroupIdAttribute = userData.getObjectAttribute("primarygroupId");
        Integer primaryGroupId = null;
        if (primaryGroupIdAttribute != null) {
            primaryGroupId = Integer.parseInt(primaryGroupIdAttribute.toString());
        }
        // The determiner adds the configured primary group name to the group list only when this
        // id equals the configured primary group id.
        return grantedAuthorityDeterminer.getGrantedAuthoritiesForUsernameAndType(username, AuthorizationUnitType.LDAP_USER, ldapGroups, primaryGroupId);
    }
}
