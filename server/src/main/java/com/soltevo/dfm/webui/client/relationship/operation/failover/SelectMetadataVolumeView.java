/*
 * Contract between the metadata volume presenter and its dialog. The presenter pushes the volume
 * list and SVM name into the view, registers selection and submit callbacks, and toggles the
 * submit button through it.
 */
package com.soltevo.dfm.webui.client.relationship.operation.failover;

import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;

import java.util.List;

/**
 * View to select metadata volume
 */
public interface SelectMetadataVolumeView {

    void show();

    void setVolumeList(List<NameIdDto> volumes);

    BusyPresenterHasUniqueId getBusyPresenterWithId();

    NameIdDto getSelectedVolume();

    void setOnVolumeSelectionChangeCallback(
            ChangedCallback<NameIdDto> onVolumeSelectionChangeCallback);

    void setOnSubmitCallback(ChangedCallback<NameIdDto> onSubmitCallback);

    void setSubmitButtonEnabled(boolean enable);

    void setSvmName(String svmName);

}
