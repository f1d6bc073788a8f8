/*
 * Applies the changes a request asks for to an existing user, found by user name. The email
 * address, the password and the role are each updated through RbacUserManager only when a new
 * value is present, in that order, all within one transaction.
 */
package com.soltevo.dfm.apihandler.rbac;

import com.google.common.base.Joiner;
import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.NameOrId;
import com.soltevo.dfm.api.rbac.RbacUserModifyRequest;
import com.soltevo.dfm.api.rbac.RbacUserModifyResponse;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.util.APIHandlerValidate;
import com.soltevo.dfm.entity.platform.rbac.RbacRole;
import com.soltevo.dfm.impl.rbac.RbacUserManager;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * API Handler for modifying a user.
 */
class RbacUserModifyHandler implements APIHandler<RbacUserModifyRequest, RbacUserModifyResponse> {

    @Inject
    private RbacUserManager rbacUserManager;

    @Override
    @Transactional
    public RbacUserModifyResponse handleRequest(RbacUserModifyRequest request) {
        // At least one of the three new values must be given. A request with all three null is
        // rejected before any change is made.
        APIHandlerValidate.validateFalse(
                request.getEmailAddressNew() == null && request.getPasswordNew() == null
                && request.getRoleNew() == null, ErrorEnum.EINVALIDINPUTERROR, 
                MsgKey.RBAC_USER_NOTHING_SPECIFIED_TO_MODIFY);
        // The one NameOrId built from the user name identifies the user for every update below.
        NameOrId nameOrId = new NameOrId(request.getUserName());
        if (request.getEmailAddressNew() != null) {
            rbacUserManager.changeEmailAddress(nameOrId, request.getEmailAddressNew());
        }
        if (request.getPasswordNew() != null) {
            rbacUserManager.updatePassword(nameOrId, request.getPasswordNew());
        }
        if (request.getRoleNew() != null) {
            // The new role is parsed only after any email and password updates have been issued,
            // so an invalid role string is reported after those calls.
            RbacRole role = RbacRole.fromApiString(request.getRoleNew());
            APIHandlerValidate.validateNotNull(role, ErrorEnum.EINVALIDINPUTERROR, 
                                               MsgKey.RBAC_INVALID_ROLE, request.getRoleNew(), 
                                               Joiner.on(", ").join(RbacRole.getAllRbacRoleNames()));
            rbacUserManager.changeRole(nameOrId, role);
        }
        return new RbacUserModifyResponse();
    }
}
