/*
 * Repository variant of the vserver details NFS exports tab, bound as a singleton, that reuses the
 * base panel's layout and behaviour unchanged.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.nfsexports;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.nwf.client.userinterface.criteria.filter.indicator.FilterIndicationPresenter;

/**
 * View to display list of NFS Shares belonging to Repository Vserver Details
 * Page
 */
@Singleton
public class RepositoryVserverDetailsNFSExportsPanel
        extends
        VserverDetailsNFSExportsPanel
        implements
        RepositoryVserverDetailsNFSExportsView {

    /**
     * Hands the repository live list view to the base constructor, which registers this panel as
     * that view's parent and embeds the view's widget as the grid.
     */
    @Inject
    public RepositoryVserverDetailsNFSExportsPanel(
            RepositoryVserverNFSExportLiveListView repositoryVserverNfsExportsLiveListView,
            FilterIndicationPresenter filterIndicationPresenter,
            OnCommandMessages onCommandMessages,
            OnCommandConstants onCommandConstants) {
        super(repositoryVserverNfsExportsLiveListView,
                filterIndicationPresenter, onCommandMessages, onCommandConstants);
    }
}
