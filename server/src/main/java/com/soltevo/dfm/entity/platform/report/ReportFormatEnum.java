/*
 * Maps each output format to its file extension, so EXCEL gives xls. Schedule persists the
 * constant name, not the extension.
 */
package com.soltevo.dfm.entity.platform.report;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

@RuntimeRetainedGwtCompatible
public enum ReportFormatEnum {
    PDF("pdf"),
    XHTML("xhtml"),
    EXCEL("xls"),
    CSV("csv"),
    TEXT("txt");

    private String extension;

    private ReportFormatEnum(String extension) {
        this.extension = extension;
    }

    public String getExtension() {
        return extension;
    }
}
