/*
 * Shows one cluster as a related object. After initialization with a cluster DTO, it requests that
 * cluster's summary by id and gives the presenter the summary's health status and name. Its launch
 * action opens the cluster's details page. initializeRelatedObject must run before loading or
 * launching, because both read the stored DTO's id.
 */
package com.soltevo.dfm.webui.client.storage.details.relatedobjects;

import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.storage.EmptyDivDetailsBuilder;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsRelatedObjectPresenter;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterSummaryDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.ClusterDataAccessServiceAsync;
import com.soltevo.nwf.client.core.action.Action;
import com.soltevo.nwf.client.userinterface.relatedobjectspanelbuilder.detailsbuilder.DetailsBuilder;

import javax.inject.Inject;

public class ClusterNameRelatedObject extends RelatedObject<ClusterSummaryDto> {

    private ClusterDataAccessServiceAsync clusterDataAccessService;
    /**
     * Set only by initializeRelatedObject. Its id drives both the summary request and the
     * navigation target.
     */
    private ManagedObjectDto clusterSummaryDto;

    @Inject
    public ClusterNameRelatedObject(ClusterDataAccessServiceAsync clusterDataAccessService) {
        super(StorageObjectTypeDiscriminator.Cluster);
        this.clusterDataAccessService = clusterDataAccessService;
    }

    public <M extends ManagedObjectDto> void initializeRelatedObject(String title, StorageObjectsRelatedObjectPresenter<M> relatedObjectPresenter, ManagedObjectDto clusterDto) {
        super.initializeRelatedObject(title, relatedObjectPresenter);
        this.clusterSummaryDto = clusterDto;
    }

    @Override
    protected void onCallbackSuccess(ClusterSummaryDto result) {
        // The two trailing arguments are null, so only health status, title and cluster name come
        // from the loaded data.
        relatedObjectPresenter.updateResult(this, result.getHealthStatus(), title, result.getName(), null, null);
    }

    @Override
    public DetailsBuilder getBuilder() {
        return new EmptyDivDetailsBuilder (this.getTitle());
    }

    @Override
    public void loadRelatedObjectData() {
        // When the inherited showObject flag is false, no request is sent, and this object never
        // reports a result.
        if (showObject)
            clusterDataAccessService.loadSummary(clusterSummaryDto.getId(), getCallBack());
    }

    @Override
    public Action getLaunchUrl(StorageObjectTypeDiscriminator sourceObjectType, String urlText, String filterObjectId) {
        // All three parameters are ignored, and the target is always the stored cluster's details
        // place. The fixed text "1" goes in the position where count objects pass urlText.
        return DetailsPageNavigationUtils.getPlaceLaunchURL(DetailsPageNavigationUtils.getClusterDetailsPlace(clusterSummaryDto.getId()), "1");
    }

}
