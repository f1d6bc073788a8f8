package com.soltevo.dfm.webui.client.relationship.operation.failover;

import com.soltevo.nwf.client.callback.ActionCallback;

/**
 * The getters reflect the check boxes at the moment they are read, so read them in the proceed
 * callback after the user confirms.
 */
public interface FailoverSettingsView {

    /**
     * Set/update the name of the metadata volume from which the destination settings will be
     * obtained from. This name will appear on the select destination settings dialog
     *
     * @param volumeName is the name of the metadata volume
     */
    public void setMetadataVolumeName(String volumeName);

    /**
     * Get the metadata volume name
     * @return the metadata volume name
     */
    public String getMetadataVolumeName();

    /**
     * @return the value of the apply volume settings check box
     */
    public boolean getApplyVolumeSettings();

    /**
     * @return the value of the apply cifs settings check box
     */
    public boolean getApplyCifsSettings();

    /**
     * @return the value of the apply nfs settings check box
     */
    public boolean getApplyNfsSettings();

    /**
     * @return  the value of the apply san settings check box
     */
    public boolean getApplySanSettings();

    /**
     * @return the value of perform transfer check box
     */
    public boolean getPerformTransfer();

    /**
     * Set a call back method to be executed on proceed
     * @param callback the call back method
     */
    public void setOnProceedCallback(ActionCallback callback);

    /**
     * Show the view
     */
    public void show();
}
