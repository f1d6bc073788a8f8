/*
 * Wraps a FailoverSettingsView and passes each call straight through, so callers deal with the
 * presenter alone. showView sets the metadata volume name before showing, so the dialog opens with
 * the name already in its text. The check-box getters report the boxes' state at the moment they
 * are called.
 */
package com.soltevo.dfm.webui.client.relationship.operation.failover;

import com.google.inject.Inject;
import com.soltevo.nwf.client.callback.ActionCallback;

public class FailoverSettingsPresenter {

    private FailoverSettingsView selectSettingsView;

    @Inject
    public FailoverSettingsPresenter(FailoverSettingsView view){

        selectSettingsView = view;
    }

    public void setOnProceedCallback(ActionCallback callback) {
        selectSettingsView.setOnProceedCallback(callback);
    }

    public void setMetadataVolumeName(String volumeName) {
        selectSettingsView.setMetadataVolumeName(volumeName);
    }

    public String getMetadataVolumeName() {
        return selectSettingsView.getMetadataVolumeName();
    }

    public boolean getApplyVolumeSettings() {
        return selectSettingsView.getApplyVolumeSettings();
    }

    public boolean getApplyCifsSettings() {
        return selectSettingsView.getApplyCifsSettings();
    }

    public boolean getApplyNfsSettings() {
        return selectSettingsView.getApplyNfsSettings();
    }

    public boolean getApplySanSettings() {
        return selectSettingsView.getApplySanSettings();
    }

    public boolean getPerformTransfer() {
        return selectSettingsView.getPerformTransfer();
    }

    /**
     * The name is set before show so the text is already current when the view appears.
     */
    public void showView(String metaDataVolumeName){
        selectSettingsView.setMetadataVolumeName(metaDataVolumeName);
        selectSettingsView.show();
    }
}
