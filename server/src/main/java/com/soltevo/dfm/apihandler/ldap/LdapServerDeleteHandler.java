/*
 * Deletes an LDAP server by passing the requested address and port to the LDAP server entity
 * manager inside a transaction, and returns an empty response.
 */
package com.soltevo.dfm.apihandler.ldap;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.dfm.api.ldap.LdapServerDeleteRequest;
import com.soltevo.dfm.api.ldap.LdapServerDeleteResponse;
import com.soltevo.dfm.entity.platform.rbac.LdapServerEntityManager;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * Ldap server delete API handler
 */
class LdapServerDeleteHandler implements APIHandler<LdapServerDeleteRequest, LdapServerDeleteResponse> {

    @Inject
    private LdapServerEntityManager ldapEntityManager;

    @Override
    @Transactional
    public LdapServerDeleteResponse handleRequest(LdapServerDeleteRequest request) {
        // The address and port together pick the server to remove, so the request is expected to
        // carry a nested LdapServer. Whatever delete does when nothing matches is left to the
        // entity manager.
        ldapEntityManager.delete(request.getLdapServer().getLdapServerAddr(),
                request.getLdapServer().getLdapServerPort());
        return new LdapServerDeleteResponse();
    }
}
