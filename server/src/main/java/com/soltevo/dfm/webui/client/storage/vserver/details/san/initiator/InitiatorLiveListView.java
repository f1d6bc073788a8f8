package com.soltevo.dfm.webui.client.storage.vserver.details.san.initiator;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectDetailsTabSplitPanel;
import com.soltevo.dfm.webui.shared.dto.san.InitiatorLiveListDto;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;
import com.soltevo.nwf.shared.criteria.CriteriaList;

/**
 * Initiator list view; a new instance per injection lets the same page hold both a mapped and an
 * unmapped grid.
 */
public interface InitiatorLiveListView extends LiveListView<InitiatorLiveListDto, InitiatorGridHandler>, IsWidget {

  /**
   * Initializes an initiator live list view instance when retrieving from
   * guice objects factory. This initialization is required when we have more
   * than one instance of this view in the same page.
   * 
   * @param isMappedGrid - flag to differentiate both instances
   */
  void initialize(boolean isMappedGrid);

  /**
   * Updates this view with the given default list of filter criterias.
   * 
   * @param defaultCriteriaList criteriaList to be used as default filters for
   *          this view.
   */
  void refresh(CriteriaList defaultCriteriaList);

    /**
     * Passes the split panel through to the handler; until it is set, selection changes do not
     * open the details panel.
     */
    void setSplitPanel(StorageObjectDetailsTabSplitPanel splitPanel);

}
