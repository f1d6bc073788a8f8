/*
 * Contract between the CIFS share grid view and its handler and page: refresh with criteria,
 * selection queries, vserver id and name, the export-policy flag, and the parent panel link.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.cifs;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.fas.CifsShareLiveListDto;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;
import com.soltevo.nwf.shared.criteria.CriteriaList;

import java.util.List;

/**
 * Interface of the LiveListView
 */
public interface CifsShareLiveListView extends
    LiveListView<CifsShareLiveListDto, CifsShareGridHandler>, IsWidget {
    /**
     * Takes both a non-default and a cached criteria list.
     */
    public void refresh(CriteriaList nonDefaultCriteriaList, CriteriaList cachedCriteria);

    public List<Long> getSelectedItemIds();

    public Long getVserverId();

    public void setVserverId(Long vserverId);

    public void setVserverName(String vserverName);

    public String getVserverName();

    public String getSelectedCifShareName();

    public void setIsExportPolicyEnabled(Boolean isExportPolicyEnabled);

    /**
     * The parent panel given here is the one told when a load holds zero shares.
     */
    public void setParentDetailsTabView(VserverDetailsCifsSharePanel vserverDetailsCifsSharePanel);
}
