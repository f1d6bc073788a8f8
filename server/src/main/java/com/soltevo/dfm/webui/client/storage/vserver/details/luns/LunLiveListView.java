/*
 * Contract between the LUN grid and the panels hosting it: mode setup, refresh with criteria, the
 * owning storage object, the split panel and the LUN id header text.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.luns;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectDetailsTabSplitPanel;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.san.LunLiveListDto;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;
import com.soltevo.nwf.shared.criteria.CriteriaList;

public interface LunLiveListView extends LiveListView<LunLiveListDto, LunGridHandler>, IsWidget
{

    void initialize(boolean isMappedGrid);

    void refresh(CriteriaList criteriaList, CriteriaList secondaryCriteriaList);

    void setStorageObjectDetailsDto(ManagedObjectDto storageObjectDetailsDto);

    void setSplitPanel(StorageObjectDetailsTabSplitPanel splitPanel);

    /**
     * Only meaningful for a grid initialized as mapped, since only that mode has the LUN id
     * column.
     */
    void setLunIdsColumnName(String name);
}
