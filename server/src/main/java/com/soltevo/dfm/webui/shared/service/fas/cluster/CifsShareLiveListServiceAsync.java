/*
 * Asynchronous twin of the CIFS share live list, binding the generic async live-list calls to
 * CifsShareLiveListDto.
 */
package com.soltevo.dfm.webui.shared.service.fas.cluster;

import com.soltevo.dfm.webui.shared.dto.fas.CifsShareLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

public interface CifsShareLiveListServiceAsync extends LiveListServiceAsync<CifsShareLiveListDto> {

}
