/*
 * Declares the view contract the NFS-export grid handler drives: a live list of
 * NfsExportLiveListDto rows that is also a widget. It adds a refresh taking default and
 * non-default criteria, and a setter for the parent tab that the grid calls back when its list is
 * empty.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.nfsexports;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.fas.NfsExportLiveListDto;
import com.soltevo.nwf.client.userinterface.list.live.view.LiveListView;
import com.soltevo.nwf.shared.criteria.CriteriaList;

public interface NFSExportLiveListView extends LiveListView<NfsExportLiveListDto, NFSExportGridHandler>, IsWidget {

    /**
     * {@inheritDoc}
     */
    void refresh(CriteriaList criteriaList, CriteriaList nonDefaultCriteriaList);

    /**
     * Sets the Parent Detail Tab View object
     *
     * @param vserverDetailsNFSExportsPanel the object
     */
	void setParentDetailsTabView(VserverDetailsNFSExportsPanel vserverDetailsNFSExportsPanel);
}
