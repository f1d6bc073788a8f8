/*
 * Configures the vserver details page's capacity-issues grid so that its rows are volumes. The
 * shared capacity grid base class does the work, and this subclass only sets the object type, the
 * debug ids, the title, the column header, and where a row leads.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details;

import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.storage.AbstractStorageObjectCapacityGridPanel;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;

public class VserverCapacityGridPanel extends AbstractStorageObjectCapacityGridPanel
{
    @Inject
    public VserverCapacityGridPanel()
    {
        super(StorageObjectTypeDiscriminator.Vserver);
        setBaseDebugId( VserverDetailsDebugIds.OC_VSERVER_DETAILS_CAPACITY_VOLUME_GRID.toString() );
        ensureDebugId( VserverDetailsDebugIds.OC_VSERVER_DETAILS_CAPACITY_VOLUME_GRID_HOLDER.toString() );
    }

    @Override
    protected ApplicationPlace getStorageObjectNavigationPlace( Long inObjectId )
    {
        // Each object id in this grid is treated as a volume id, so navigation goes to that
        // volume's details page rather than to a vserver page.
        return DetailsPageNavigationUtils.getVolumeDetailsPlace( inObjectId );
    }

    @Override
    protected String getGridTitle()
    {
        return storageConstants.capacityIssuesVolumes();
    }

    @Override
    protected SafeHtml getStorageObjectColumnHeader()
    {
        return SafeHtmlUtils.fromSafeConstant( storageConstants.volume() );
    }
}
