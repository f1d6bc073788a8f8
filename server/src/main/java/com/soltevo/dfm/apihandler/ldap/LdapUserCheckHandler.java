/*
 * Checks an LDAP user's name and password through LdapUserCheck and reports the user's name,
 * distinguished name and group names. Each granted authority of the returned LdapUserDetails
 * becomes one group string, so a user with authorities "ROLE_A" and "ROLE_B" gets the groups
 * ["ROLE_A", "ROLE_B"].
 */
package com.soltevo.dfm.apihandler.ldap;

import com.google.common.base.Function;
import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ldap.LdapUserCheckRequest;
import com.soltevo.dfm.api.ldap.LdapUserCheckResponse;
import com.soltevo.dfm.api.ldap.LdapUserInfo;
import com.soltevo.dfm.impl.rbac.LdapUserCheck;

import jakarta.inject.Inject;

import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.ldap.userdetails.LdapUserDetails;
import org.springframework.transaction.annotation.Transactional;

/**
 * Check LDAP user
 */
class LdapUserCheckHandler implements APIHandler<LdapUserCheckRequest, LdapUserCheckResponse> {

    @Inject
    private LdapUserCheck ldapUserCheck;

    @Override
    @Transactional(readOnly = true)
    public LdapUserCheckResponse handleRequest(LdapUserCheckRequest request) {
        // The returned details are used without a null check, so the handler relies on
        // checkLdapUser to return a user or to throw.
        LdapUserDetails user = ldapUserCheck.checkLdapUser(request.getUserName(), request.getPassword());
        // The LDAP distinguished name is what fills the fullName field, not a display name.
        LdapUserInfo ldapUserInfo =
                new LdapUserInfo().withUserName(user.getUsername()).withFullName(user.getDn())
                        .withGroups(
                                CollectionUtils.transformIntoList(user.getAuthorities(),
                                        new Function<GrantedAuthority, String>() {
                                            @Override
                                            public String apply(GrantedAuthority from) {
                                                // Each authority string is copied as it is, with no
                                                // prefix stripped or case changed.
                                                return from.getAuthority();
                                            }
                                        }));
        return new LdapUserCheckResponse().withLdapUserInfo(ldapUserInfo);
    }
}
