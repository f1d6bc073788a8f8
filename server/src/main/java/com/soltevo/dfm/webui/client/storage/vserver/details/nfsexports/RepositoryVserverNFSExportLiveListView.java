package com.soltevo.dfm.webui.client.storage.vserver.details.nfsexports;

import com.soltevo.nwf.shared.criteria.CriteriaList;

/**
 * RepositoryVserverNFSExportLiveListView: NFS exports live grid for Repository
 * Vserver Details page
 */
public interface RepositoryVserverNFSExportLiveListView extends
        NFSExportLiveListView {

    /**
     * Redeclared so this view keeps the same refresh contract as the base live list view.
     */
    @Override
    void refresh(CriteriaList criteriaList,
            CriteriaList secondaryCriteriaList);

}
