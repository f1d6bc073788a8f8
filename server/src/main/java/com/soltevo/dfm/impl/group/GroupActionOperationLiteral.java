/*
 * Creates a GroupActionOperation annotation instance at runtime for a chosen operation, so
 * GroupActionManager can attach it to a fired event as a qualifier value.
 */
package com.soltevo.dfm.impl.group;

import com.soltevo.dfm.entity.platform.group.GroupActionOperationType;

import jakarta.enterprise.util.AnnotationLiteral;

public class GroupActionOperationLiteral extends AnnotationLiteral<GroupActionOperation>
        implements GroupActionOperation {

    private GroupActionOperationType value;

    public GroupActionOperationLiteral(GroupActionOperationType value) {
        this.value = value;
    }

    @Override
    public GroupActionOperationType value() {
        return value;
    }

}
