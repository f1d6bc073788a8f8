/*
 * Report types; Report localizes name and description only for CANNED, and CUSTOMIZED's string is
 * custom.
 */
package com.soltevo.dfm.entity.platform.report;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

@RuntimeRetainedGwtCompatible
public enum ReportTypeEnum {

    CANNED("canned"),
    IMPORTED("imported"),
    CUSTOMIZED("custom");

    private String name;

    private ReportTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

}
