/*
 * Asynchronous twin of the export rule live list, binding the generic async live-list calls to
 * ExportRuleLiveListDto.
 */
package com.soltevo.dfm.webui.shared.service.fas.cluster;

import com.soltevo.dfm.webui.shared.dto.fas.ExportRuleLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

public interface ExportRuleDataAccessServiceAsync extends LiveListServiceAsync<ExportRuleLiveListDto> {

}
