/*
 * Maps job outcome levels to their lowercase ZAPI strings, with the same lookup as JobReportState:
 * null maps to null and unknown text throws IllegalStateException. JobReport persists this enum by
 * ordinal rather than by string, so the order of these constants is significant.
 */
package com.soltevo.dfm.entity.platform.job;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.ZapiEnum;

/**
 * Job status indicates whether the job completed with or without
 * errors.
 */
@RuntimeRetainedGwtCompatible
public enum JobReportStatus implements ZapiEnum<String> {
    NORMAL("normal"),
    WARNING("warning"),
    PARTIAL_FAILURES("partial_failures"),
    ERROR("error");

    private String stringValue;

    JobReportStatus(String stringValue) {
        this.stringValue = stringValue;
    }

    @Override
    public String toZapiValue() {
        return stringValue;
    }

    /**
     * Case-sensitive, e.g. "partial_failures" gives PARTIAL_FAILURES, while "PARTIAL_FAILURES"
     * throws.
     */
    public static JobReportStatus fromZapiValue(String zapiValue) {
        if (zapiValue == null) {
            return null;
        }
        for (final JobReportStatus value : values()) {
            if (zapiValue.equals(value.toZapiValue())) {
                return value;
            }
        }
        throw new IllegalStateException(zapiValue + " is not a recognized " + "JobReportStatus");
    }
}
