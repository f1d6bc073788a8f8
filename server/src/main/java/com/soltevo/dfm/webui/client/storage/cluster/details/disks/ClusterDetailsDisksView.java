package com.soltevo.dfm.webui.client.storage.cluster.details.disks;

import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.webui.shared.dto.storage.DiskCountDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.view.View;
import com.soltevo.nwf.shared.criteria.CriteriaList;

import java.util.List;

/**
 * The Interface ClusterDetailsDisksView.
 */
public interface ClusterDetailsDisksView extends View, BusyPresenter {

    /**
     * Update view.
     * 
     * @param criteriaList
     *            the criteria list
     * @param nonDefaulrCriteriaList
     *            the non defaulr criteria list
     * @param isShowClearFilter
     *            the is show clear filter
     */
    void updateView(CriteriaList criteriaList, CriteriaList nonDefaulrCriteriaList, boolean isShowClearFilter);

    /**
     * Update disk counts.
     * 
     * @param clusterId
     *            the cluster id
     * @param diskCountList
     *            the disk count list
     */
    void updateDiskCounts(Long clusterId, List<DiskCountDto> diskCountList);

    /**
     * Gets the summary count view.
     * 
     * @return the summary count view
     */
    Widget getSummaryCountView();

    /**
     * Sets the filter indication callback.
     * 
     * @param showAllCallback
     *            the new filter indication callback
     */
    void setFilterIndicationCallback(ActionCallback showAllCallback);

    /**
     * Update disk grid.
     * 
     * @param isMetrocluster
     *            the is metrocluster
     */
    void updateDiskGrid(Boolean isMetrocluster);
}
