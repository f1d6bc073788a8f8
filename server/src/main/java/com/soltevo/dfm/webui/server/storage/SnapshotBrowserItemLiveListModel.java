/*
 * Server-memory live list model for snapshot browser items, which hands the given snapshot browser
 * list DAO to its base class.
 */
package com.soltevo.dfm.webui.server.storage;

import com.soltevo.dfm.webui.server.livelist.ServerMemoryLiveListModel;
import com.soltevo.dfm.webui.shared.dto.protection.SnapshotBrowserItemDto;

public class SnapshotBrowserItemLiveListModel extends ServerMemoryLiveListModel<SnapshotBrowserItemDto>
{
    public SnapshotBrowserItemLiveListModel(SnapshotBrowserItemListDao dao)
    {
        super(dao);
    }
}
