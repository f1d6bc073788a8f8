package com.soltevo.dfm.webui.client.storage.cluster.details.disks;

import com.extjs.gxt.ui.client.core.FastMap;
import com.google.gwt.place.shared.PlaceController;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterDetailsPlace;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.shared.dto.fas.ClusterSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskCountDto;
import com.soltevo.dfm.webui.shared.service.storage.WAFLDiskDataAccessServiceAsync;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.shared.criteria.CriteriaList;

import java.util.List;

/**
 * Singleton shared across cluster pages. Grid requests that arrive before the cluster summary is
 * known are held and replayed once it is set; resetDiskTab clears that state.
 */
@Singleton
public class ClusterDetailsDisksPresenter {

    private ClusterDetailsDisksView clusterDetailsDisksView;

    private WAFLDiskDataAccessServiceAsync dataDiskService;

    private PlaceController placeController;

    private ClusterSummaryDto clusterSummaryDto;

    private CriteriaList criteriaList;

    private CriteriaList nonDefaultCriteriaList;

    private boolean isShowClearFilter;

    /**
     * True while a grid update is held back because clusterSummaryDto was still null; the three
     * fields above then hold its arguments.
     */
    private boolean loadDiskGridPending;

    /**
     * Instantiates a new cluster details disks presenter.
     * 
     * @param clusterDetailsDisksView
     *            the cluster details disks view
     * @param dataDiskService
     *            the data disk service
     * @param placeController
     *            the place controller
     */
    @Inject
    public ClusterDetailsDisksPresenter(ClusterDetailsDisksView clusterDetailsDisksView,
            WAFLDiskDataAccessServiceAsync dataDiskService, PlaceController placeController) {
        super();
        this.clusterDetailsDisksView = clusterDetailsDisksView;
        this.dataDiskService = dataDiskService;
        this.placeController = placeController;
    }

    /**
     * Gets the action callback for clear grid.
     * 
     * @param diskGridDetailsPlace
     *            the disk grid details place
     * @return the callback for clear grid
     */
    private ActionCallback getCallbackForClearGrid(final ClusterDetailsPlace diskGridDetailsPlace) {
        // Navigating to the plain disks tab place, whose parameter map is empty, drops any filter,
        // which is how the "show all" action works.
        return new ActionCallback() {

            @Override
            public void onAction() {
                placeController.goTo(diskGridDetailsPlace);

            }

        };
    }

    /**
     * Update summary grid.
     * 
     * @param clusterSummaryDto
     *            the cluster summary dto
     */
    public void updateSummaryGrid(final ClusterSummaryDto clusterSummaryDto) {
        UiEventLogger.logWidgetInvoked("disksSummaryCountView",
                UiEventLogger.getId(clusterDetailsDisksView.getSummaryCountView()));
        // The disk counts load asynchronously; the callback is passed the view and the summary
        // widget so busy state follows that widget.
        dataDiskService.getDiskCounts(clusterSummaryDto.asReference(),
                new NwfAsyncCallback<List<DiskCountDto>>(clusterDetailsDisksView, clusterDetailsDisksView
                        .getSummaryCountView()) {
                    @Override
                    public void onSuccess(List<DiskCountDto> result) {
                        clusterDetailsDisksView.updateDiskCounts(clusterSummaryDto.getId(), result);
                    }
                });
        // creates a disk grid details place
        ClusterDetailsPlace diskGridDetailsPlace = DetailsPageNavigationUtils
                .getClusterDetailsPlaceWithTabSelection(clusterSummaryDto.getId(), StorageObjectsDetailsTabPanelIds.DISKS_ID.getValue(), new FastMap());
        // callback delegated to the view which invokes place controller to navigate to disk grid place.
        clusterDetailsDisksView.setFilterIndicationCallback(getCallbackForClearGrid(diskGridDetailsPlace));
    }

    /**
     * Update disk grid.
     * 
     * @param criteriaList
     *            the criteria list
     * @param nonDefaultCriteriaList
     *            the non default criteria list
     * @param isShowClearFilter
     *            the is show clear filter
     */
    public void updateDiskGrid(CriteriaList criteriaList, CriteriaList nonDefaultCriteriaList, boolean isShowClearFilter) {
        // The view's grid exists only after setClusterSummaryDto has run, so without a cluster
        // summary the request is stored rather than sent to the view.
        if (null != this.clusterSummaryDto) {
            clusterDetailsDisksView.updateView(criteriaList, nonDefaultCriteriaList, isShowClearFilter);
            loadDiskGridPending = false;
        } else {
            // Only the latest held request is kept; an earlier one is overwritten.
            loadDiskGridPending = true;
            this.criteriaList = criteriaList;
            this.nonDefaultCriteriaList = nonDefaultCriteriaList;
            this.isShowClearFilter = isShowClearFilter;
        }
    }

    /**
     * Sets the cluster summary dto.
     * 
     * @param clusterSummaryDto
     *            the new cluster summary dto
     */
    public void setClusterSummaryDto(ClusterSummaryDto clusterSummaryDto) {
        // A null argument throws on the next line after the field has already been set.
        this.clusterSummaryDto = clusterSummaryDto;
        // The grid must be rebuilt before the held update is replayed, because updateView writes
        // to the grid this call creates.
        clusterDetailsDisksView.updateDiskGrid(clusterSummaryDto.getIsMetrocluster());
        if (loadDiskGridPending) {
            // The cluster summary is now set, so this replay goes straight to the view and clears
            // the pending flag.
            updateDiskGrid(criteriaList, nonDefaultCriteriaList, isShowClearFilter);
        }
    }

    /**
     * Reset disk tab.
     */
    public void resetDiskTab() {
        this.loadDiskGridPending = false;
        // After a reset, grid updates are held again until a new cluster summary arrives.
        this.clusterSummaryDto = null;
    }
}
