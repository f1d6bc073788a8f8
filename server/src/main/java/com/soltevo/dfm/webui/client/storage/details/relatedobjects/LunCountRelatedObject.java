/*
 * Supplies LUN-specific values to the generic count related object: the injected LUN data-access
 * service, and the health, count and capacity read from a LunAggregationDto. No details panel is
 * built for it. Its launch action opens the vserver details page on the SAN tab with the LUN
 * sub-tab selected, filtered by a volume id. The vserver for that page comes from setVserver,
 * which must be called before getLaunchUrl.
 */
package com.soltevo.dfm.webui.client.storage.details.relatedobjects;

import com.extjs.gxt.ui.client.core.FastMap;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.storage.EmptyDivDetailsBuilder;
import com.soltevo.dfm.webui.client.storage.RelatedObjectPanelProperty;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.client.storage.vserver.details.san.SanDetailsTabbedPanel;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.san.LunAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.dfm.webui.shared.service.san.LunDataAccessServiceAsync;
import com.soltevo.nwf.client.core.action.Action;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;
import com.soltevo.nwf.client.userinterface.relatedobjectspanelbuilder.detailsbuilder.DetailsBuilder;

public class LunCountRelatedObject extends CountRelatedObject<LunDataAccessServiceAsync, LunAggregationDto> {

    private LunDataAccessServiceAsync lunDataAccessService;
    /**
     * Vserver whose details page the launch action opens; it stays null until setVserver is
     * called.
     */
    private ManagedObjectReferenceDto vserver;

    @Inject
    public LunCountRelatedObject(LunDataAccessServiceAsync lunDataAccessService) {
        super(StorageObjectTypeDiscriminator.Lun);
        this.lunDataAccessService = lunDataAccessService;
    }

    /**
     * Return instance of lun dao service
     */
    @Override
    protected LunDataAccessServiceAsync getDataAccessService() {
        return lunDataAccessService;
    }

    /**
     * Returns the health status of the current LUN summary dto.
     */
    @Override
    HealthStatus getHealthStatus(LunAggregationDto lunAggregationDto) {
        return lunAggregationDto.getHealthStatus();
    }

    /**
     * Retrieving the current LUN object count.
     */
    @Override
    String getCount(LunAggregationDto lunAggregationDto) {
        // The aggregation's row count becomes the count text, e.g. a row count of 7 gives "7".
        return lunAggregationDto.getRowCount().toString();
    }

    /**
     * Retrieving the total capacity of the current LUN object.
     */
    @Override
    Long getTotalCapacity(LunAggregationDto lunAggregationDto) {
        return lunAggregationDto.getSize();
    }

    /**
     * Retrieving the used capacity of the current LUN object.
     */
    @Override
    Long getUsedCapacity(LunAggregationDto lunAggregationDto) {
        return lunAggregationDto.getSize();
    }

    /**
     * Returns an empty builder, so no details are rendered for this object.
     */
    @Override
    public DetailsBuilder getBuilder() {
        return new EmptyDivDetailsBuilder(getTitle());
    }

    /**
     * Retrieves the total capacity.
     */
    @Override
    public Object getRelatedObjectData(RelatedObjectPanelProperty panelProperty, String count) {
        // The base class wraps the count and both capacities in a CustomCapacityInfo; here only
        // the total capacity is handed to the panel, and the count argument is ignored.
        return panelProperty.getTotalCapacity();
    }

    /**
     * Retrieves the launch url to get the details of LUN.
     */
    @Override
    public Action getLaunchUrl(StorageObjectTypeDiscriminator sourceObjectType, String urlText, String filterParameter) {
        // No action is returned for missing link text, a zero count or a missing volume id; e.g.
        // urlText "0" returns null, so an empty LUN count shows no link.
        if (urlText == null || urlText.equals("") || urlText.equals("0") || filterParameter == null
                || filterParameter.equals("")) {
            return null;
        }
        FastMap<String> urlParams = new FastMap<String>();
        // The volume id filters the LUN list, and the san-subtab parameter selects the LUN sub-tab
        // inside the SAN tab.
        urlParams.put("volume-id", filterParameter);
        urlParams.put("san-subtab", SanDetailsTabbedPanel.SanSubTab.LUN.getId().toString());
        // setVserver must have been called before this point, because the vserver's id picks the
        // details page, which opens on the SAN tab.
        ApplicationPlace place = DetailsPageNavigationUtils.getVserverDetailsPlaceWithTabSelection(
                vserver.getId(), StorageObjectsDetailsTabPanelIds.SAN_ID.getValue(), urlParams);
        return DetailsPageNavigationUtils.getPlaceLaunchURL(place, urlText);
    }

    public ManagedObjectReferenceDto getVserver() {
        return vserver;
    }

    public void setVserver(ManagedObjectReferenceDto vserver) {
        this.vserver = vserver;
    }
}
