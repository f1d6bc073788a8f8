/*
 * Contract through which the restore dialog is driven: showing and hiding it, button states, a
 * busy presenter, and the panels inside it. The source section lets callers fill the volume and
 * snapshot lists and read the current selection; RestoreSourceWidget has the same method
 * signatures. The restore items section covers the item path, the snapshot browser grid and its
 * live list service, the destination path choice, and error or warning notifications. User actions
 * flow back through the callback setters, which a caller registers before the dialog is used.
 */
package com.soltevo.dfm.webui.client.storage.restore;

import com.google.gwt.user.client.ui.IsWidget;
import com.soltevo.dfm.webui.shared.dto.protection.SnapshotInfoDto;
import com.soltevo.dfm.webui.shared.dto.protection.VolumeRestoreDto;
import com.soltevo.dfm.webui.shared.service.storage.volume.SnapshotBrowserItemLiveListServiceAsync;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;
import com.soltevo.nwf.shared.criteria.CriteriaList;

import java.util.List;

/*
 * Restore View interface, extension of the widget provided by GWT.
 */

public interface RestoreView extends IsWidget {

    public void show();

    public void hide();

    public void setRestoreButtonEnabled(boolean isEnabled);

    /**
     * Enables or disables the button that moves the snapshot browser up to the parent directory.
     */
    public void setGotoParentButtonEnabled(boolean isEnabled);

    // Busy Presenter

    public BusyPresenterHasUniqueId getBusyPresenterWithId();

    // Source Panel section - begin
    public void setVolumesList(List<VolumeRestoreDto> volumes,
            Long selectedVolumeId);

    /**
     * Replacing the snapshot list also decides which snapshot is selected; RestoreSourceWidget
     * selects the first one.
     */
    public void setSnapshotsList(List<SnapshotInfoDto> snapshots);

    public Long getSelectedVolumeId();

    public Long getSelectedVolumeClusterId();

    public Long getSelectedVolumeSvmId();

    /**
     * In RestoreSourceWidget these two read the selected volume without a null check, so a volume
     * must be selected first.
     */
    public boolean isSelectedVolumeOnline();

    public boolean isSelectedVolumeReadOnly();

    public void setSelectedVolumeId(Long volumeId);

    public boolean isSelectedVolumeRelationshipSource();

    public SnapshotInfoDto getSelectedSnapshot();

    public void setSelectedSnapshotId(String snapshotId);

    /**
     * Takes a derived style string instead of a boolean; the matching getter returns the stored
     * result.
     */
    public void setIsFlexGroupVolume(String derivedStyle);

    public boolean isFlexGroupVolume();

    public void setIsNewerThanBPRelease(boolean isNewerThanBPRelease);

    public boolean isNewerThanBPRelease();

    // Source Panel section - end

    // Restore items Panel section - begin
    public String getRestoreItemPath();

    /**
     * clearRestoreItemPath and setRestoreItemPath reset or set the path that getRestoreItemPath
     * returns.
     */
    public void clearRestoreItemPath();

    public void setRestoreItemPath(String path);

    /**
     * Volume changes report the selected volume id, and snapshot changes report the
     * SnapshotInfoDto itself.
     */
    public void setOnVolumeSelectionChangeCallback(ChangedCallback<Long> callback);

    public void setOnSnapshotSelectionChangeCallback(ChangedCallback<SnapshotInfoDto> callback);

    /**
     * The Boolean passed to this callback comes from the restore path change.
     */
    public void setOnRestorePathChangeCallback(ChangedCallback<Boolean> callback);

    public void setOnRestoreItemsSelectionChangeCallback(ActionCallback callback);

    public void setOnGotoParentDirectoryCallback(ActionCallback callback);

    public void setOnDestinationChangeActionCallback(ActionCallback callback);

    public void setOnRestoreActionCallback(ActionCallback callback);

    public void setOnPreserveHierarchyDeselectedActionCallback(ActionCallback callback);

    public void setOnBrowseDirectoriesActionCallback(ActionCallback callback);

    public void setOnFolderSelectionChangeCallback(ChangedCallback<String> callback);

    public void setTooManyItemsCallback(ActionCallback callback);

    /**
     * Chooses between restoring to the original location and using the path from
     * getNewRestorePath.
     */
    public boolean useOriginalLocation();

    public boolean getPreserveDirectoryHierarchy();

    public void setPreserveDirectoryHierarchy(boolean value);

    public String getNewRestorePath();

    public void setNewRestorePath(String newDestination);

    /**
     * Reloads the browser grid with the given criteria; the flag chooses whether the scroll
     * position is reset.
     */
    public void updateBrowserGrid(CriteriaList defaultVolumeWildcard,
            boolean resetScrollBar);

    public List<Long> getSelectedRestoreItemIds();

    public SnapshotBrowserItemLiveListServiceAsync getBrowserGridLiveListService();

    /**
     * Turns the original-location restore option on or off.
     */
    public void setAllowOriginalLocationRestore(boolean isEnable);

    void setOriginalVolumeName(String originalVolume);

    public void showSnapshotBrowserErrorNotification(String html);

    public void showSnapshotBrowserWarningNotification(String html);

    public void hideSnapshotBrowserErrorNotification();

    public void hideSnapshotBrowserWarningNotification();

    /**
     * These two report whether the error or the warning notification is shown at the moment.
     */
    public boolean isSnapshotBrowserErrorNotificationVisible();

    public boolean isSnapshotBrowserWarningNotificationVisible();

    public void setRestorePathValid(boolean isValid);

    public boolean isRestorePathValid();

    public void setNewDestinationPathInvalid(String errorMessage);

    public boolean isNewDestinationPathValid();

    /**
     * Registers the callback for the restricted listing check box; it receives that check box's
     * state.
     */
    public void setRestrictedListingCheckBoxCallback(ChangedCallback<Boolean> onSelectionChangeCallback);

    public void enableRestrictedListingOfItems();

    // End of Restore items Panel section

    void setDismissNwfJsModal(boolean dismiss);

    /**
     * Closes the modal identified by the given id.
     */
    void closeNwfJsModal(String nwfModalId);

}
