/*
 * Maps job states to the lowercase strings used as their ZAPI values. fromZapiValue scans the
 * constants linearly, returns null for null input and throws IllegalStateException for any
 * unmatched string.
 */
package com.soltevo.dfm.entity.platform.job;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.ZapiEnum;

/**
 * Enum of possible job states.
 */
@RuntimeRetainedGwtCompatible
public enum JobReportState implements ZapiEnum<String> {

    RUNNING("running"),
    COMPLETED("completed"),
    ABORTING("aborting"),
    ABORTED("aborted");

    private String stringValue;

    JobReportState(String stringValue) {
        this.stringValue = stringValue;
    }

    @Override
    public String toZapiValue() {
        return stringValue;
    }

    /**
     * Matching is case-sensitive, e.g. "aborted" gives ABORTED but "Aborted" throws.
     */
    public static JobReportState fromZapiValue(String zapiValue) {
        if (zapiValue == null) {
            return null;
        }
        for (final JobReportState value : values()) {
            if (zapiValue.equals(value.toZapiValue())) {
                return value;
            }
        }
        // JobReport.getState passes this exception on, so an unknown state string in the view
        // makes that getter fail.
        throw new IllegalStateException(zapiValue + " is not a recognized " + "JobReportState");
    }
}
