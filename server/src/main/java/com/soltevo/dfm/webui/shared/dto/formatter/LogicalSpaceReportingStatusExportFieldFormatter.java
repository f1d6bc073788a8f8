/*
 * Maps a LogicalSpaceReportingStatus to localized export text for enabled or disabled reporting.
 */
package com.soltevo.dfm.webui.shared.dto.formatter;

import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeLiveListDto.LogicalSpaceReportingStatus;
import com.soltevo.nwf.shared.list.export.ExportFieldFormatter;

public class LogicalSpaceReportingStatusExportFieldFormatter implements ExportFieldFormatter {
    private static final String EMPTY = "";

    public String format(Object fieldValue, Object item) {
        if (fieldValue instanceof LogicalSpaceReportingStatus) {
        	LogicalSpaceReportingStatus status  = (LogicalSpaceReportingStatus)fieldValue;

      		switch(status) {
      		case ENABLED: return MsgKey.EXPORT_LOGICAL_SPACE_REPORTING_ENABLED.localize();
      		case DISABLED: return MsgKey.EXPORT_LOGICAL_SPACE_REPORTING_DISABLED.localize();
      		// Every status other than ENABLED and DISABLED exports as not applicable. Null or a
      		// value of another type falls through to the empty string below.
      		default: return MsgKey.EXPORT_LOGICAL_SPACE_REPORTING_NOT_APPLICABLE.localize();
            }
        }

        return EMPTY;
    }
}
