package com.soltevo.dfm.webui.client.storage.vserver.details.nfsexports;

/**
 * View to show list of NFS Shares belonging to Repository Vserver Details
 * Page
 */
public interface RepositoryVserverDetailsNFSExportsView
        extends
            VserverDetailsNFSExportsView {

}
