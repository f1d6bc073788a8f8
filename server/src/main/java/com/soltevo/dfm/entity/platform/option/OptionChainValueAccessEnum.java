/*
 * Three scopes at which an option chain value applies: object, group or global.
 */
package com.soltevo.dfm.entity.platform.option;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

@RuntimeRetainedGwtCompatible
public enum OptionChainValueAccessEnum {
    OBJECT_LEVEL_ACCESS, GROUP_LEVEL_ACCESS, GLOBAL_LEVEL_ACESS
}
