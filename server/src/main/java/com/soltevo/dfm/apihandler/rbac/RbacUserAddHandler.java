/*
 * Validates a request to create a user and then passes the name, email address, password, parsed
 * user type and resolved role to RbacUserManager.addUser. The checks run first and in a fixed
 * order: the user type and name must not be blank, the type must parse, and then the role is
 * checked against the type. Maintenance users must not have a role. Every other type needs one,
 * where the string "query_schema" maps to a special null-object role.
 */
package com.soltevo.dfm.apihandler.rbac;

import com.google.common.base.Joiner;
import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.rbac.RbacUserAddRequest;
import com.soltevo.dfm.api.rbac.RbacUserAddResponse;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.util.APIHandlerValidate;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnitType;
import com.soltevo.dfm.entity.platform.rbac.RbacRole;
import com.soltevo.dfm.impl.rbac.RbacUserManager;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * API Handler for adding a user.
 */
class RbacUserAddHandler implements APIHandler<RbacUserAddRequest, RbacUserAddResponse> {

    @Inject
    private RbacUserManager rbacUserManager;

    /**
     * It is synchronized, so only one add at a time runs through this handler instance, and each
     * add runs inside a transaction.
     */
    @Override
    @Transactional
    public synchronized RbacUserAddResponse handleRequest(RbacUserAddRequest request) {
        APIHandlerValidate.validateNotBlank(request.getUserType(), ErrorEnum.EINVALIDINPUTERROR, 
                                            MsgKey.RBAC_USER_TYPE_REQUIRED, request.getUserType());
        APIHandlerValidate.validateNotBlank(request.getUserName(), ErrorEnum.EINVALIDINPUTERROR, 
                                            MsgKey.RBAC_USER_NAME_REQUIRED, request.getUserName());
        // An unrecognised type string is expected to give null here, and the next check rejects
        // that case, listing every known type label in the message.
        AuthorizationUnitType authorizationType = AuthorizationUnitType.fromAPIString(request.getUserType());
        APIHandlerValidate.validateNotNull(authorizationType, ErrorEnum.EINVALIDINPUTERROR,
                MsgKey.RBAC_INVALID_USER_TYPE, request.getUserType(), 
                Joiner.on(", ").join(AuthorizationUnitType.getAlluthorizationUnitTypeLabels()));
        
        // It stays null for maintenance users, and that null is what addUser receives as the role.
        RbacRole role = null;
        if (authorizationType != AuthorizationUnitType.MAINTENANCE_USER) {
            APIHandlerValidate.validateNotBlank(request.getRole(), ErrorEnum.EINVALIDINPUTERROR, 
                                                MsgKey.RBAC_USER_ROLE_REQUIRED);
            String roleString = request.getRole();
            // The comparison ignores case, so "Query_Schema" also selects NULL_OBJECT_RBAC_ROLE
            // instead of going through fromApiString.
            if ("query_schema".equalsIgnoreCase(roleString)) {
                role = RbacRole.NULL_OBJECT_RBAC_ROLE;
            } else {
                role = RbacRole.fromApiString(roleString);
            }
            APIHandlerValidate.validateNotNull(role, ErrorEnum.EINVALIDINPUTERROR, 
                                               MsgKey.RBAC_INVALID_ROLE, request.getRole(), 
                                               Joiner.on(", ").join(RbacRole.getAllRbacRoleNames()));
        } else {
            // For a maintenance user, any non-blank role in the request is rejected rather than
            // ignored.
            APIHandlerValidate.validateBlank(request.getRole(), ErrorEnum.EINVALIDINPUTERROR, 
                                             MsgKey.RBAC_USER_ROLE_NOT_ALLOWED);
        }
        
        // The email address and password are not validated here, and they reach the manager as
        // given, including null.
        rbacUserManager.addUser(request.getUserName(), request.getEmailAddress(), 
                                request.getPassword(), authorizationType, role);
        return new RbacUserAddResponse();
    }
}
