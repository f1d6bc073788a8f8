/*
 * Builds a GroupActionType annotation instance at runtime from an entity action type, so a fired
 * event can be qualified by the type of action that changed.
 */
package com.soltevo.dfm.impl.group;

import jakarta.enterprise.util.AnnotationLiteral;

public class GroupActionTypeLiteral extends AnnotationLiteral<GroupActionType> implements
        GroupActionType {

    private com.soltevo.dfm.entity.platform.selection.GroupActionType value;

    public GroupActionTypeLiteral(com.soltevo.dfm.entity.platform.selection.GroupActionType value) {
        this.value = value;
    }

    @Override
    public com.soltevo.dfm.entity.platform.selection.GroupActionType value() {
        return value;
    }

}
