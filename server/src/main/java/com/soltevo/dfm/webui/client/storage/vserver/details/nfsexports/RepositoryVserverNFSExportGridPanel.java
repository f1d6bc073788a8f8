/*
 * Adapts the NFS exports grid for the repository vserver details page by leaving out the container
 * state column and naming the container as a storage virtual machine. The base panel receives
 * every dependency plus a true flag, and the handler is then pointed at this grid.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.nfsexports;

import com.google.gwt.place.shared.PlaceController;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.storage.LiveGridColumnUtil;
import com.soltevo.dfm.webui.shared.dto.fas.NfsExportLiveListDto;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;

import java.util.List;

/**
 * NFS exports grid panel for Repository Vserver Details Page
 */
public class RepositoryVserverNFSExportGridPanel extends NFSExportGridPanel
        implements RepositoryVserverNFSExportLiveListView {

    protected static final int VSERVER_STATE_COLUMN_WIDTH = 170;

    @Inject
    public RepositoryVserverNFSExportGridPanel(
            NFSExportGridHandler nfsExportGridHandler,
            LiveGridColumnUtil<NfsExportLiveListDto> liveGridColumnUtil,
            OnCommandConstants onCommandConstants,
            OnCommandMessages onCommandMessages,
            CommonImages commonImages,
            PlaceController placeController,
            ExportPolicyRulesDialog exportPolicyRulesDialog) {
        super(nfsExportGridHandler, liveGridColumnUtil,
                onCommandConstants, onCommandMessages, commonImages, placeController,
                exportPolicyRulesDialog, true);
        // This runs after super returns, so the handler is given the fully constructed grid.
        nfsExportGridHandler.setView(this);
    }

    /**
     * Empty override: nothing is added to the list, so the grid gets no vserver state column.
     */
    @Override
    void addContainerStateColumn(List<LiveGridColumnConfig> columnConfigList) {
        // The vserver state column is not displayed in vserver details.
    }

    /**
     * Supplies the storage virtual machine label as the container name.
     */
    @Override
    String getContainerName() {
        return onCommandConstants.storageVirtualMachine();
    }

}
