/*
 * Drives the metadata volume dialog. showView opens the view, sets the SVM name text and
 * asynchronously loads that SVM's volumes into it. The constructor wires the view's selection
 * callback so that the submit button's enabled state follows the value reported on each selection
 * change. The caller supplies the submit callback through setOnSubmitCallback, which is handed
 * straight to the view.
 */
package com.soltevo.dfm.webui.client.relationship.operation.failover;

import com.google.common.annotations.VisibleForTesting;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;
import com.soltevo.dfm.webui.shared.service.storage.volume.VolumeDataAccessServiceAsync;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;

import java.util.List;

/**
 * Presenter for selecting the metadata volume of an SVM.
 */

public class SelectMetadataVolumePresenter {

    private SelectMetadataVolumeView selectMetadataVolumeView;

    private VolumeDataAccessServiceAsync volumeDataAccessService;

    @Inject
    public SelectMetadataVolumePresenter(SelectMetadataVolumeView selectMetadataVolumeView,
            VolumeDataAccessServiceAsync volumeDataAccessService) {
        this.selectMetadataVolumeView = selectMetadataVolumeView;
        this.volumeDataAccessService = volumeDataAccessService;
        initCallbacks();
    }

    public void showView(Long svmId, String svmName) {
        // The view is shown before the volume request is sent, so the busy state driven by the RPC
        // callback appears on a visible dialog.
        selectMetadataVolumeView.show();
        selectMetadataVolumeView.setSvmName(svmName);
        fetchVolumesForSvm(svmId);

    }

    public void setOnSubmitCallback(ChangedCallback<NameIdDto> onSubmitCallback) {
        selectMetadataVolumeView.setOnSubmitCallback(onSubmitCallback);
    }

    private void initCallbacks() {

        selectMetadataVolumeView
                .setOnVolumeSelectionChangeCallback(new ChangedCallback<NameIdDto>() {
                    @Override
                    public void onChanged(NameIdDto item) {
                        // A non-null item enables submit and a null item disables it.
                        selectMetadataVolumeView.setSubmitButtonEnabled((item != null));
                    }
                });

    }

    @VisibleForTesting
    void fetchVolumesForSvm(Long svmId) {
        volumeDataAccessService.getVolumesBySvm(svmId,
                new NwfAsyncCallback<List<NameIdDto>>(selectMetadataVolumeView
                        .getBusyPresenterWithId()) {

                    @Override
                    public void onSuccess(List<NameIdDto> result) {
                        // A null result leaves the list already in the combo box unchanged.
                        if (result != null) {
                            selectMetadataVolumeView.setVolumeList(result);
                        }
                    }
                });
    }
}
