package com.soltevo.dfm.webui.client.storage.restore.browser;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.shared.criteria.CriteriaList;

import java.util.List;

/**
 * View for the destination volume panel of the restore directory browser.
 */
public interface DestinationVolumeView extends IsWidget {

    /**
     * Sets the list of all available clusters.
     *
     * @param clusters list of clusters.
     * @param selectedCluster ID of the cluster to select.
     *        Can be null to select the first one.
     */
    void setClusterList(final List<ManagedObjectReferenceDto> clusters,
            final Long selectedCluster);

    /**
     * Retrieves the ID of the currently selected cluster.
     *
     * @return ID of the selected cluster.
     */
    Long getSelectedClusterId();

    /**
     * Retrieves the name of the currently selected cluster.
     *
     * @return name of the selected cluster.
     */
    String getSelectedClusterName();

    /**
     * Sets the list of all available SVMs.
     *
     * @param svms list of SVMs.
     * @param selectedSvm ID of the SVM to select.
     *        Can be null to select the first one.
     */
    void setSvmList(final List<ManagedObjectReferenceDto> svms,
            final Long selectedSvm);

    /**
     * Retrieves the ID of the currently selected SVM.
     *
     * @return ID of the selected SVM.
     */
    Long getSelectedSvmId();

    /**
     * Retrieves the name of the currently selected SVM.
     *
     * @return name of the selected SVM.
     */
    String getSelectedSvmName();

    /**
     * Retrieves the name of the currently selected volume.
     *
     * @return name of the selected volume.
     */
    String getSelectedVolumeName();
    
    /**
     * Sets filters on the volumes list.
     * 
     * @param criteriaList filters to set.
     */
    void setVolumeFilters(final CriteriaList criteriaList);
    
    /**
     * Refreshes the volume grid
     * and selects the specified volume.
     * 
     * @param volumeIdToSelect ID of the volume to select.
     */
    void refreshVolumeGrid(final Long volumeIdToSelect);
    
    /**
     * Retrieves the ID of the selected volume.
     *
     * @return ID of the selected volume.
     */
    Long getSelectedVolumeId();

    /**
     * Sets the callback on cluster selection changed.
     * 
     * @param callback callback
     */
    void setOnClusterChangedCallback(final ChangedCallback<Long> callback);

    /**
     * Sets the callback on SVM selection changed.
     * 
     * @param callback callback
     */
    void setOnSvmChangedCallback(final ChangedCallback<Long> callback);
    
    /**
     * Sets the callback on volume selection changed.
     * 
     * @param callback callback
     */
    void setOnVolumeChangedCallback(final ChangedCallback<Long> callback);
}
