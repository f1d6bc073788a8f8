/*
 * Async counterpart with the same UserQuotaLiveListDto row type, so both RPC sides agree.
 */
package com.soltevo.dfm.webui.shared.service.storage.userquota.inventory;

import com.soltevo.dfm.webui.shared.dto.storage.UserQuotaLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

public interface UserQuotaLiveListServiceAsync extends LiveListServiceAsync<UserQuotaLiveListDto>
{
}
