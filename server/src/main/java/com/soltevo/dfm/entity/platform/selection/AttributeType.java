/*
 * Two-valued kind recorded on each Condition and persisted by constant name.
 */
package com.soltevo.dfm.entity.platform.selection;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

@RuntimeRetainedGwtCompatible
public enum AttributeType {
    STATIC,
    DYNAMIC;
}
