/*
 * Lists the two actions a manual resource mapping can carry: create-or-edit, and delete.
 */
package com.soltevo.dfm.impl.manualresourcemapping;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

/**
 * ManualResourceMapping Action Enum
 *
 */
@RuntimeRetainedGwtCompatible
public enum ManualResourceMappingActionEnum {
    CREATE_OR_EDIT, DELETE;
}
