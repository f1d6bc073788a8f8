package com.soltevo.dfm.webui.client.storage.restore;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.protection.SnapshotInfoDto;
import com.soltevo.dfm.webui.shared.dto.protection.VolumeRestoreDto;
import com.soltevo.nwf.client.callback.ChangedCallback;

import java.util.List;

/**
 * The source panel View of the Restore wizard.
 *
 */
public interface RestoreSourceView extends IsWidget
{

    /**
     * Sets the list of volumes which can be restored.
     *
     * @param volumes The list of volumes.
     * @param filteringEndpoint The endpoint of the relationship that was the source of the baseline Snapshot copy.<br/>
     *            <code>null</code> if there is no filter requested.
     */
    void setVolumesList(List<VolumeRestoreDto> volumes, Long filteringEndpoint);

    /**
     * Sets the list of Snapshot copies.
     *
     * @param snapshotsList The Snapshot copies that can be restored.
     */
    void setSnapshotsList(List<SnapshotInfoDto> snapshotsList);

    /**
     * Gets the IDs of the currently selected volume to restore volume from or volume from which the Files have to be
     * restored.
     *
     * @return The ID of the select volume.<br/>
     *         <code>null</code> if no volume is selected.
     */
    Long getSelectedVolumeId();

    /**
     * Programmatically sets the volume containing Snapshot copies that can be used for restoring.
     *
     * @param volumeId The ID of the volume containing Snapshot copies that can be used for restoring.
     */
    void setSelectedVolumeId(Long volumeId);

    /**
     * Gets the currently selected Snapshot copy.
     *
     * @return The selected Snapshot copy.
     */
    SnapshotInfoDto getSelectedSnapshot();

    /**
     * Programmatically selects the Snapshot copy with the given ID.
     *
     * @param snapshotId The ID of the Snapshot copy to select.
     */
    void setSelectedSnapshotId(final String snapshotId);
    
    /**
     * Sets the callback used for when the volume selection changes.
     *
     * @param callback The volume selection change callback.
     */
    void setOnVolumeSelectionChangeCallback(ChangedCallback<Long> callback);

    /**
     * Sets the {@link ChangedCallback} used for when the user selects something new from the snapshot list.
     *
     * @param callback The snapshot selection callback.
     **/
    void setOnSnapshotSelectionChangeCallback(ChangedCallback<SnapshotInfoDto> callback);

    /**
     * Gets whether of not the currently selected volume is the source endpoint in a SnapMirror relationship.
     *
     * @return <code>true</code> if the selected volume is the source endpoint in a SnapMirror relationship.<br/>
     *         Otherwise, <code>false</code>.
     * @see #getSelectedVolumeId()
     */
    boolean isSelectedVolumeRelationshipSource();

    /**
     * Gets whether of not the currently selected volume is online or not.
     *
     * @return <code>true</code> if the selected volume is online.<br/>
     *         Otherwise, <code>false</code>.
     * @see #getSelectedVolumeId()
     */
    boolean isSelectedVolumeOnline();

    /**
     * Gets whether of not the currently selected volume is read-only or not.
     *
     * @return <code>true</code> if the selected volume is read-only.<br/>
     *         Otherwise, <code>false</code>.
     * @see #getSelectedVolumeId()
     */
    boolean isSelectedVolumeReadOnly();

    /**
     * Gets the ID of the cluster of the currently selected volume.
     *
     * @return The ID of the cluster.<br/>
     *         <code>null</code> if no volume is selected.
     */
    Long getSelectedVolumeClusterId();

    /**
     * Gets the ID of the SVM of the currently selected volume.
     *
     * @return The ID of the SVM.<br/>
     *         <code>null</code> if no volume is selected.
     */
    Long getSelectedVolumeSvmId();

    /**
     * Gets whether of not the currently selected volume is flexgroup or not.
     *
     * @return <code>true</code> if the selected volume is flexgroup.<br/>
     *         Otherwise, <code>false</code>.
     * @see #getSelectedVolumeId()
     */
    boolean isFlexGroupVolume();

    /**
     * Takes a String rather than a boolean, so the caller's text form decides what
     * isFlexGroupVolume later returns.
     */
    void setIsFlexGroupVolume(String flexGroupVolume);

    /**
     * Tells whether the selected system runs a release newer than the one named BP; the meaning of
     * BP is not defined here.
     */
    boolean isNewerThanBPRelease();
    
    /**
     * Stores the flag read back by isNewerThanBPRelease.
     */
    void setIsNewerThanBPRelease(boolean isNewerThanBPRelease);
}
