package com.soltevo.dfm.webui.shared.dto.san;

/**
 * View level DTO for the initiator summary.
 */
public class InitiatorSummaryDto extends InitiatorLiveListDto {

}
