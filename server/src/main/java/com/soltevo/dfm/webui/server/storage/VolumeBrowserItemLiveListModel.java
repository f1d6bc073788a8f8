/*
 * Holds the volume browser entries in server memory, taking them from the VolumeBrowserItemListDao
 * it is built with.
 */
package com.soltevo.dfm.webui.server.storage;

import com.soltevo.dfm.webui.server.livelist.ServerMemoryLiveListModel;
import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;

public class VolumeBrowserItemLiveListModel extends ServerMemoryLiveListModel<NameIdDto> {

    public VolumeBrowserItemLiveListModel(VolumeBrowserItemListDao dao) {
        super(dao);
    }

}
