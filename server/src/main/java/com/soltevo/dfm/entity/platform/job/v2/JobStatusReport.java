/*
 * Converts job status values between lower-case strings and enum constants in both directions.
 * fromZapiValue returns null for null input, matches case-sensitively, and throws
 * IllegalStateException for any string that matches no constant.
 */
package com.soltevo.dfm.entity.platform.job.v2;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.ZapiEnum;

@RuntimeRetainedGwtCompatible
public enum JobStatusReport implements ZapiEnum<String>
{
    /**
     * JobsReport stores this enum by ordinal, so each constant's position is its stored value:
     * normal is 0 and error is 3.
     */
    normal("normal"), warning("warning"), partial_failures("partial_failures"), error("error");

    private String stringValue;

    private JobStatusReport(String from)
    {
        stringValue = from;
    }

    @Override
    public String toZapiValue()
    {
        return stringValue.toLowerCase();
    }

    public static JobStatusReport fromZapiValue(String zapiValue)
    {
        if (zapiValue == null)
        {
            return null;
        }
        for (JobStatusReport value : values())
        {
            if (zapiValue.equals(value.toZapiValue()))
            {
                return value;
            }
        }
        throw new IllegalStateException(zapiValue + " is not a recognized JobReportStatus");
    }
}
