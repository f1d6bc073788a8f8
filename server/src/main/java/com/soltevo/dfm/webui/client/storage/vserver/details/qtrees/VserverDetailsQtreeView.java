package com.soltevo.dfm.webui.client.storage.vserver.details.qtrees;

import com.soltevo.nwf.client.userinterface.view.View;
import com.soltevo.nwf.shared.criteria.CriteriaList;

/**
 * The interface for our vserver qtree details view.
 */
public interface VserverDetailsQtreeView extends View {

    /**
     * Refreshes the qtree list view with the specified criteria list and non default criteria.
     * 
     * @param defaultCriteriaList The list of default criteria.
     * @param nonDefaultCriteriaList The list of non default criteria.
     */
    void updateGridView(CriteriaList defaultCriteriaList, CriteriaList nonDefaultCriteriaList);
}
