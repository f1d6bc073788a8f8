/*
 * Supplies NFS-export values to the generic count related object and loads its own data by asking
 * the NFS export service for the export status of the referenced volume. The callback from
 * getCallBack hands the result on through the presenter. Count and health come from the
 * aggregation only when it carries an export status. Capacities are always zero, and no details
 * panel is built. The launch action opens the vserver details page on the NFS exports tab filtered
 * by volume id, so setVserver must be called first.
 */
package com.soltevo.dfm.webui.client.storage.details.relatedobjects;

import com.extjs.gxt.ui.client.core.FastMap;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.storage.EmptyDivDetailsBuilder;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.NfsExportAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.dfm.webui.shared.service.fas.cluster.NfsExportDataAccessServiceAsync;
import com.soltevo.nwf.client.core.action.Action;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;
import com.soltevo.nwf.client.userinterface.relatedobjectspanelbuilder.detailsbuilder.DetailsBuilder;

public class NfsExportsCountRelatedObject extends
        CountRelatedObject<NfsExportDataAccessServiceAsync, NfsExportAggregationDto> {

    NfsExportDataAccessServiceAsync nfsExportDataAccessService;

    /**
     * Vserver whose details page the launch action opens; it is null until setVserver is called.
     */
    private ManagedObjectReferenceDto vserver;

    @Inject
    public NfsExportsCountRelatedObject(NfsExportDataAccessServiceAsync nfsExportDataAccessService) {
        super(StorageObjectTypeDiscriminator.NfsExport);
        this.nfsExportDataAccessService = nfsExportDataAccessService;
    }

    public void setVserver(ManagedObjectReferenceDto vserver) {
        this.vserver = vserver;
    }

    @Override
    public void loadRelatedObjectData() {
        // The referenced object's id is queried as a volume id. The callback passes the result on
        // to onCallbackSuccess only if the presenter still wants this object loaded.
        nfsExportDataAccessService.findNfsExportStatusByVolumeId(this.domainObjectReferenceDto.getObjectId(),
                getCallBack());

    }

    @Override
    protected NfsExportDataAccessServiceAsync getDataAccessService() {
        return nfsExportDataAccessService;
    }

    @Override
    HealthStatus getHealthStatus(NfsExportAggregationDto nfsExportAggregationDto) {
        // Without an export status there is no health to show, so null is returned instead of
        // mapping the status through StorageUtils.
        if (nfsExportAggregationDto.getNfsExportStatus() == null) {
            return null;
        }
        return StorageUtils.getNfsExportHealthStatus(nfsExportAggregationDto.getNfsExportStatus());
    }

    @Override
    String getCount(NfsExportAggregationDto nfsExportAggregationDto) {
        // The export status doubles as a presence check: with no status the count is "0" whatever
        // getNfsExportsCount holds, e.g. a null status with a count of 5 still yields "0".
        if (nfsExportAggregationDto.getNfsExportStatus() != null) {
            return nfsExportAggregationDto.getNfsExportsCount().toString();
        } else {
            return "0";
        }
    }

    @Override
    Long getTotalCapacity(NfsExportAggregationDto nfsExportAggregationDto) {
        // Capacity is not reported for NFS exports, so both total and used capacity are zero.
        return 0L;
    }

    /**
     * Returns an empty builder, so no details are rendered for this object.
     */
    @Override
    public DetailsBuilder getBuilder() {
        return new EmptyDivDetailsBuilder(getTitle());
    }

    @Override
    Long getUsedCapacity(NfsExportAggregationDto aggregationDto) {
        return 0L;
    }

    @Override
    public Action getLaunchUrl(StorageObjectTypeDiscriminator sourceObjectType, String urlText, String filterParameter) {
        // No link is returned for missing text, a zero count or a missing volume id.
        if (urlText == null || urlText.equals("") || urlText.equals("0") || filterParameter == null
                || filterParameter.equals("")) {
            return null;
        }
        FastMap<String> urlParams = new FastMap<String>();
        urlParams.put("volume-id", filterParameter);

        // Unlike the LUN link, no sub-tab is chosen; the volume id alone filters the vserver's NFS
        // exports tab.
        ApplicationPlace place = DetailsPageNavigationUtils.getVserverDetailsPlaceWithTabSelection(vserver.getId(),
                StorageObjectsDetailsTabPanelIds.NFS_EXPORTS_ID.getValue(), urlParams);
        return DetailsPageNavigationUtils.getPlaceLaunchURL(place, urlText);
    }
}
