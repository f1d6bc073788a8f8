/*
 * Reports the total disk count for a reference, with health NA, zero capacities and an empty
 * details panel. Its launch action opens a cluster's details page with the disks tab selected and
 * the filter value passed as aggregate-id. setCluster must be called before getLaunchUrl can
 * succeed.
 */
package com.soltevo.dfm.webui.client.storage.details.relatedobjects;

import com.extjs.gxt.ui.client.core.FastMap;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.storage.EmptyDivDetailsBuilder;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.DisksAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.dfm.webui.shared.service.storage.DiskDataAccessServiceAsync;
import com.soltevo.nwf.client.core.action.Action;
import com.soltevo.nwf.client.userinterface.relatedobjectspanelbuilder.detailsbuilder.DetailsBuilder;

public class DiskCountRelatedObject extends CountRelatedObject<DiskDataAccessServiceAsync, DisksAggregationDto> {

    private DiskDataAccessServiceAsync service;
    /**
     * Set only through setCluster. If that was never called, the launch path fails at
     * cluster.getObjectId().
     */
    private ManagedObjectReferenceDto cluster;

    @Inject
    public DiskCountRelatedObject(DiskDataAccessServiceAsync service) {
        super(StorageObjectTypeDiscriminator.DISK);
        this.service = service;
    }

    @Override
    protected DiskDataAccessServiceAsync getDataAccessService() {
        return service;
    }

    @Override
    HealthStatus getHealthStatus(DisksAggregationDto disksAggregationDto) {
        return HealthStatus.NA;
    }

    public void setCluster(ManagedObjectReferenceDto cluster) {
        this.cluster = cluster;
    }

    @Override
    public DetailsBuilder getBuilder() {
        return new EmptyDivDetailsBuilder (this.getTitle());
    }

    @Override
    String getCount(DisksAggregationDto disksAggregationDto) {
        return disksAggregationDto.getTotalDiskCount().toString();
    }

    @Override
    Long getTotalCapacity(DisksAggregationDto disksAggregationDto) {
        // Both capacity getters return 0, so the presenter gets zero used and zero total for disk
        // rows.
        return 0L;
    }

    @Override
    Long getUsedCapacity(DisksAggregationDto disksAggregationDto) {
        return 0L;
    }

    @Override
    public Action getLaunchUrl (StorageObjectTypeDiscriminator sourceObjectType, String urlText, String filterParameter) {
        Long objectId = null;
        // Same guards as the base class: urlText must be present and not "0", and filterParameter
        // must be present, otherwise the result is null. For example, filterParameter "42" yields
        // the cluster place with the parameter aggregate-id=42.
        if ((urlText != null) &&
                (!urlText.equals("")) && !urlText.equals("0") &&
                (filterParameter != null) && !filterParameter.equals("")) {
            objectId = Long.valueOf(filterParameter);
            FastMap<String> urlParams = new FastMap<String>();
            urlParams.put("aggregate-id", objectId.toString());

            // The target cluster comes from setCluster, not from the reference this object loads.
            return DetailsPageNavigationUtils.getPlaceLaunchURL(DetailsPageNavigationUtils.getClusterDetailsPlaceWithTabSelection(cluster.getObjectId(), StorageObjectsDetailsTabPanelIds.DISKS_ID.getValue(), urlParams), urlText);
        } else {
            return null;
        }
    }

}
