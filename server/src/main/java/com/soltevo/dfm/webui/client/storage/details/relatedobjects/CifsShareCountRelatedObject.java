/*
 * Shows the CIFS share count for a vserver in a related objects panel. Count and health come from
 * the CIFS share aggregation response, no capacity values are supplied, and the body is an empty
 * div. The link opens the owning vserver's details page on its CIFS shares tab and passes the
 * filter value as a volume id parameter. setVserver must therefore be called before a link can be
 * built.
 */
package com.soltevo.dfm.webui.client.storage.details.relatedobjects;

import com.extjs.gxt.ui.client.core.FastMap;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.storage.EmptyDivDetailsBuilder;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.cifs.CifsShareAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.dfm.webui.shared.service.fas.cifs.CifsShareDataAccessServiceAsync;
import com.soltevo.nwf.client.core.action.Action;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;
import com.soltevo.nwf.client.userinterface.relatedobjectspanelbuilder.detailsbuilder.DetailsBuilder;

public class CifsShareCountRelatedObject extends CountRelatedObject<CifsShareDataAccessServiceAsync, CifsShareAggregationDto> {

    CifsShareDataAccessServiceAsync cifsShareDataAccessService;
    
    /**
     * Read only by getLaunchUrl; stays null until setVserver is called.
     */
    private ManagedObjectReferenceDto vserver;
    
    @Inject
    public CifsShareCountRelatedObject(CifsShareDataAccessServiceAsync cifsShareDataAccessService) {
        super(StorageObjectTypeDiscriminator.CifsShare);        
        this.cifsShareDataAccessService = cifsShareDataAccessService;
    }
    
    public void setVserver(ManagedObjectReferenceDto vserver) {
        this.vserver = vserver;
    }

    @Override
    protected CifsShareDataAccessServiceAsync getDataAccessService() {
        return cifsShareDataAccessService;
    }

    @Override
    HealthStatus getHealthStatus(CifsShareAggregationDto cifsShareAggregationDto) {
        return cifsShareAggregationDto.getHealthStatus();
    }

    @Override
    String getCount(CifsShareAggregationDto cifsShareAggregationDto) {
        return cifsShareAggregationDto.getRowCount().toString();
    }

    @Override
    Long getTotalCapacity(CifsShareAggregationDto cifsShareAggregationDto) {
        // Returns null rather than zero for both capacity values, unlike the aggregate count
        // entries, which return 0L.
        return null;
    }
    
    @Override
    public DetailsBuilder getBuilder() {
        return new EmptyDivDetailsBuilder(getTitle());
    }

    @Override
    Long getUsedCapacity(CifsShareAggregationDto cifsShareAggregationDto) {
        return null;
    }

    @Override
    public Action getLaunchUrl(StorageObjectTypeDiscriminator sourceObjectType, String urlText, String filterParameter) {
        // Returns before vserver is read, so a missing text, a "0" count or an empty filter needs
        // no vserver to be set.
        if (urlText == null || urlText.equals("") || urlText.equals("0") || filterParameter == null || filterParameter.equals("")) {
            return null;
        }
                
        FastMap<String> urlParams = new FastMap<String>();
        // The filter value is passed as text, not parsed to a number. For example, urlText "5" and
        // filterParameter "17" give the vserver's CIFS shares tab with volume-id 17 and link text
        // "5".
        urlParams.put("volume-id", filterParameter);
        ApplicationPlace place = DetailsPageNavigationUtils.getVserverDetailsPlaceWithTabSelection(vserver.getId(), StorageObjectsDetailsTabPanelIds.CIFS_SHARES_ID.getValue(), urlParams);
        return DetailsPageNavigationUtils.getPlaceLaunchURL(place, urlText);
    }

}
