package com.soltevo.dfm.webui.client.storage.vserver.details.qtrees;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectDetailsTabSplitPanel;
import com.soltevo.dfm.webui.shared.dto.storage.QTreeLiveListDto;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;
import com.soltevo.nwf.shared.criteria.CriteriaList;

import java.util.List;

/**
 * This interface contains the method for the  qtree gridPanel.
 */

public interface QtreeLiveListView extends LiveListView<QTreeLiveListDto, QtreeGridHandler>, IsWidget {
    /**
     * Refreshes the view.
     * 
     * @param defaultCriteriaList
     *            The default criteria.
     * @param nonDefaultCriteriaList
     *            The non default criteria.
     */
    void refresh(CriteriaList defaultCriteriaList, CriteriaList nonDefaultCriteriaList);
    
    /**
     * Set's the parent split panel for the view.
     * @param splitPanel
     *            A reference to the view's parent panel.
     */
    void setSplitPanel(StorageObjectDetailsTabSplitPanel splitPanel);
    
    /**
     * Gets the selected qtree item ids.
     * 
     * @return qtree item ids.
     */
    List<Long> getSelectedItemIds(); 
}
