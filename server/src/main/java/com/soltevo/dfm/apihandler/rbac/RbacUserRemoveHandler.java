/*
 * Removes the named user through RbacUserManager inside a transaction. It passes the injected
 * authorization context along so the manager can judge the caller.
 */
package com.soltevo.dfm.apihandler.rbac;

import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.common.rbac.AuthorizationContext;
import com.soltevo.dfm.api.NameOrId;
import com.soltevo.dfm.api.rbac.RbacUserRemoveRequest;
import com.soltevo.dfm.api.rbac.RbacUserRemoveResponse;
import com.soltevo.dfm.impl.rbac.RbacUserManager;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * API Handler for removing a user.
 */
class RbacUserRemoveHandler implements APIHandler<RbacUserRemoveRequest, RbacUserRemoveResponse> {

    @Inject
    private AuthorizationContext authContext;
    
    @Inject
    private RbacUserManager rbacUserManager;

    @Override
    @Transactional
    public RbacUserRemoveResponse handleRequest(RbacUserRemoveRequest request) {
        rbacUserManager.removeUser(new NameOrId(request.getUserName()), authContext);
        return new RbacUserRemoveResponse();
    }
}
