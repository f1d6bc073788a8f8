/*
 * Where an option value can be reset to: group, global, or nowhere.
 */
package com.soltevo.dfm.entity.platform.option;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

@RuntimeRetainedGwtCompatible
public enum OptionChainValueRestore {
    RESTORE_TO_GROUP, RESTORE_TO_GLOBAL, NO_RESTORE
}
