/*
 * Async counterpart using the same QTreeLiveListDto row type as the synchronous side, with no
 * additions.
 */
package com.soltevo.dfm.webui.shared.service.storage.qtree.inventory;

import com.soltevo.dfm.webui.shared.dto.storage.QTreeLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListServiceAsync;

public interface QTreeLiveListServiceAsync extends LiveListServiceAsync<QTreeLiveListDto>
{
}
