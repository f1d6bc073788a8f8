/*
 * Binds the generic live-list contract to UserQuotaLiveListDto rows and declares no methods of its
 * own.
 */
package com.soltevo.dfm.webui.shared.service.storage.userquota.inventory;

import com.soltevo.dfm.webui.shared.dto.storage.UserQuotaLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListService;

public interface UserQuotaLiveListService extends LiveListService<UserQuotaLiveListDto>
{
}
