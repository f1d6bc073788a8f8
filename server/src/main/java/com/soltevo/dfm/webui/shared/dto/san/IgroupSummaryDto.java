package com.soltevo.dfm.webui.shared.dto.san;

/**
 * View level DTO for the igroup summary.
 */
public class IgroupSummaryDto extends IgroupLiveListDto {

}
