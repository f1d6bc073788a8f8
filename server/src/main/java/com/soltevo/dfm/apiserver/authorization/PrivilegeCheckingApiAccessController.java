/*
 * Runs as a request-scoped access controller for each API call. It reads the Privilege annotation
 * from the request's runtime class, turns each declared string into an RbacPrivilege through
 * FROM_STRING, and passes the resulting set to the injected authorization context, which makes the
 * actual decision.
 */
package com.soltevo.dfm.apiserver.authorization;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.autozapi.server.ApiAccessController;
import com.soltevo.common.rbac.AuthorizationContext;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.dfm.common.rbac.RbacPrivilege;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Arrays;
import java.util.Set;

/**
 * Checks the privileges declared by the {@link Privilege} annotation on the request class against the
 * current authorization context. Requests without the annotation are not checked.
 */
@RequestScoped
@Named
class PrivilegeCheckingApiAccessController implements ApiAccessController {

    @Inject
    private AuthorizationContext authorizationContext;

    public void authorize(APIRequest<?> apiRequest) {
        Privilege privilegeAnnotation = apiRequest.getClass().getAnnotation(Privilege.class);
        if (privilegeAnnotation == null) {
            return;
        }
        // Lists.transform returns a lazy view, so copying into an immutable set runs every
        // conversion now. The copy also collapses duplicate names, so an annotation listing the
        // same privilege twice yields a one-element set.
        Set<RbacPrivilege> requiredPrivileges = ImmutableSet.copyOf(Lists.transform(Arrays.asList(privilegeAnnotation.value()),
                RbacPrivilege.FROM_STRING));
        authorizationContext.checkPrivileges(requiredPrivileges);
    }

}
