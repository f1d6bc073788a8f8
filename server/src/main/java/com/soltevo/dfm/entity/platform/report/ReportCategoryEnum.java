/*
 * Report categories, each paired with a camel-case string from getName. Report stores the constant
 * name, such as DATAPROTECTION, so renaming a constant breaks existing rows.
 */
package com.soltevo.dfm.entity.platform.report;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

@RuntimeRetainedGwtCompatible
public enum ReportCategoryEnum {

    CAPACITY("capacity"),
    OPERATIONAL("operational"),
    INVENTORY("inventory"),
    DATAPROTECTION("dataProtection"),
    CONFIGURATION("configuration"),
    IMPORTED("imported");

    private String name;

    private ReportCategoryEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

}
