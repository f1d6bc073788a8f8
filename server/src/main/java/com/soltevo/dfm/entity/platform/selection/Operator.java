package com.soltevo.dfm.entity.platform.selection;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

/**
 * The comparison a condition of a selection rule makes between an attribute and its value.
 */
@RuntimeRetainedGwtCompatible
public enum Operator {
    EQUALS("is"),
    CONTAINS("contains");

    private final String name;

    private Operator(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
