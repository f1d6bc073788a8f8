/*
 * Lists users for an iterate request. It adds JPA criteria predicates to the inherited
 * domain-object query and turns each matching authorization unit into a UserInfo with name, object
 * id, email, and type and role as API strings.
 */
package com.soltevo.dfm.apihandler.rbac;

import com.google.common.base.Function;
import com.soltevo.dfm.api.rbac.RbacUserIterRequest;
import com.soltevo.dfm.api.rbac.RbacUserIterResponse;
import com.soltevo.dfm.api.rbac.UserInfo;
import com.soltevo.dfm.apihandler.util.DomainObjectIterAPIHandler;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnit;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnitType;

import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.List;

/**
 * User iterator handler.
 * 
 */
public class RbacUserIterHandler extends DomainObjectIterAPIHandler<RbacUserIterRequest, 
    RbacUserIterResponse, UserInfo, AuthorizationUnit> {
    
    private static final Function<AuthorizationUnit, UserInfo> AUTHORIZATION_UNIT_TO_USER_INFO_FUNCTION =
            new Function<AuthorizationUnit, UserInfo>() {
                @Override
                public UserInfo apply(AuthorizationUnit input) {
                    // The role is reached through getRole().getRbacRole(), so a unit whose role
                    // chain is missing cannot be converted.
                    return new UserInfo().withUserName(input.getName())
                                          .withUserId(input.getObjectId())
                                          .withEmailAddress(input.getEmailAddress())
                                          .withUserType(input.getAuthorizationUnitType().getApiString())
                                          .withRole(input.getRole().getRbacRole().getApiString());
                }
            };

    @Override
    protected void addScopingRestrictions(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, 
                                          RbacUserIterRequest request) {
        // An exact user-name match wins over the local-only flag. For example, name "admin" with
        // localUsersOnly true adds only the name predicate.
        if (request.getUserName() != null) {
            predicates.add(cb.equal(root.get("name"), request.getUserName()));
        } else {
            // The boxed flag is unwrapped by Unboxer. With no name and the flag off, no predicate
            // is added and every user is listed.
            if (Unboxer.unbox(request.isLocalUsersOnly())) {
                predicates.add(cb.equal(root.get("authorizationUnitType"), AuthorizationUnitType.LOCAL_USER));
            }
        }
    }

    @Override
    protected Function<AuthorizationUnit, UserInfo> getTransformFunction(RbacUserIterRequest request) {
        return AUTHORIZATION_UNIT_TO_USER_INFO_FUNCTION;
    }
}
