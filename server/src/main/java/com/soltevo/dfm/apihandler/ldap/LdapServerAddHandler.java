/*
 * Adds an LDAP server by passing the requested address and port to the LDAP server entity manager
 * inside a transaction, and returns an empty response.
 */
package com.soltevo.dfm.apihandler.ldap;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.dfm.api.ldap.LdapServerAddRequest;
import com.soltevo.dfm.api.ldap.LdapServerAddResponse;
import com.soltevo.dfm.entity.platform.rbac.LdapServerEntityManager;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * Ldap server add API handler
 */
class LdapServerAddHandler implements APIHandler<LdapServerAddRequest, LdapServerAddResponse> {

    @Inject
    private LdapServerEntityManager ldapEntityManager;

    @Override
    @Transactional
    public LdapServerAddResponse handleRequest(LdapServerAddRequest request) {
        // The request's nested LdapServer supplies both values, so the request is expected to
        // carry one. The create and the transaction share one call, so a failing create rolls
        // back.
        ldapEntityManager.create(request.getLdapServer().getLdapServerAddr(),
                request.getLdapServer().getLdapServerPort());
        // The response carries no fields and only signals that the create completed without
        // throwing.
        return new LdapServerAddResponse();
    }
}
