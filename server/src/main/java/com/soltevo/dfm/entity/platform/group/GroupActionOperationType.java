/*
 * Four constants naming the kind of change made to group actions.
 */
package com.soltevo.dfm.entity.platform.group;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

@RuntimeRetainedGwtCompatible
public enum GroupActionOperationType {
    ADD, EDIT, DELETE, REORDER
}
