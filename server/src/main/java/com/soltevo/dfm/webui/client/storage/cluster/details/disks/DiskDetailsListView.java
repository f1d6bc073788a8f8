/*
 * Defines the view contract for the disk live list as a widget: it can refresh with both default
 * and non-default criteria lists, and can stage non-default criteria for later use.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.disks;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.storage.DiskLiveListDto;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;
import com.soltevo.nwf.shared.criteria.CriteriaList;

public interface DiskDetailsListView
        extends LiveListView<DiskLiveListDto, DiskGridPanelHandler>, IsWidget {

    /**
     * Allows to refresh using the passed criteria list.
     */
    void refresh(CriteriaList criteriaList, CriteriaList nonDefaultCriteriaList);
    
    /**
     * In DiskDetailsGridPanel the staged list is stored by reference and appended after the disk
     * state sort.
     */
    void setPendingNonDefaultCriteriaList(CriteriaList pendingNonDefaultCriteriaList);


}
