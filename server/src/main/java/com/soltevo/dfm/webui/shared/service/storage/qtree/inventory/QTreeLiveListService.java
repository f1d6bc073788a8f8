/*
 * Binds the generic live-list contract to QTreeLiveListDto rows and adds no methods.
 */
package com.soltevo.dfm.webui.shared.service.storage.qtree.inventory;

import com.soltevo.dfm.webui.shared.dto.storage.QTreeLiveListDto;
import com.soltevo.nwf.shared.list.live.service.LiveListService;

public interface QTreeLiveListService extends LiveListService<QTreeLiveListDto>
{
}
