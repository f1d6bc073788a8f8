/*
 * Dozer converter that maps a Role to the RbacRole it holds.
 */
package com.soltevo.dfm.webui.server.mapping;

import com.google.common.base.Preconditions;
import com.soltevo.dfm.entity.platform.rbac.Role;

import org.dozer.CustomConverter;

/**
 * Explicit conversion of a Role to its RbacRole.
 */
public class RbacRoleConverter implements CustomConverter {

    @Override
    public Object convert(Object existingDestinationFieldValue, Object sourceFieldValue,
            Class<?> destinationClass, Class<?> sourceClass) {
        // A null or non-Role source throws IllegalArgumentException.
        Preconditions.checkArgument(sourceFieldValue instanceof Role);

        Role role = (Role) sourceFieldValue;
        return role.getRbacRole();
    }
}
