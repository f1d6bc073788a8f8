package com.soltevo.dfm.webui.client.storage.vserver.details.san.igroup;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectDetailsTabSplitPanel;
import com.soltevo.dfm.webui.shared.dto.san.IgroupLiveListDto;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;
import com.soltevo.nwf.shared.criteria.CriteriaList;

/**
 * interface for igroup live list view
 */
public interface IgroupLiveListView extends LiveListView<IgroupLiveListDto, IgroupGridHandler>, IsWidget {
    /**
     * Initialize 
     * @param isMappedGrid  is it mapped live list
     */
    void initialize(boolean isMappedGrid);
    
    /**
     * refreshes the grid
     * @param defaultCriteriaList
     */
    void refresh(CriteriaList defaultCriteriaList);
    
    /**
     * Passes the split panel whose details part is shown or hidden as the grid selection changes.
     */
    void setSplitPanel(StorageObjectDetailsTabSplitPanel storageObjectDetailsTabSplitPanel);

}
