/*
 * Drives a restore dialog in which the user picks a volume and one of its snapshots, browses or
 * types a path inside that snapshot, and can select up to ten items in a browser grid. Restore
 * then goes either to the original location or to a typed destination path, and each restore
 * starts a job through the async volume protection service. The constructor wires the view
 * callbacks, showView loads the volume list, a volume change loads its snapshots, and a snapshot
 * or path change reloads the grid through server-side path checks. The last accepted volume,
 * snapshot and server-confirmed path are held in fields shared by the callbacks. Most state
 * changes end by recomputing the restore and go-to-parent button states, and a started job fires a
 * status event and closes the modal.
 */
package com.soltevo.dfm.webui.client.storage.restore;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.soltevo.dfm.webui.client.jobs.JobUtils;
import com.soltevo.dfm.webui.client.storage.restore.browser.DirectoryBrowserPresenter;
import com.soltevo.dfm.webui.client.storage.restore.fullvolumerestore.FullVolumeRestorePresenter;
import com.soltevo.dfm.webui.client.storage.volume.protection.ProtectionActionsEventBus;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;
import com.soltevo.dfm.webui.shared.dto.protection.SnapshotBrowserItemDto;
import com.soltevo.dfm.webui.shared.dto.protection.SnapshotInfoDto;
import com.soltevo.dfm.webui.shared.dto.protection.VolumeRestoreDto;
import com.soltevo.dfm.webui.shared.dto.storage.ParsedVolumePathDto;
import com.soltevo.dfm.webui.shared.service.storage.volume.VolumeProtectionDataAccessService.PathType;
import com.soltevo.dfm.webui.shared.service.storage.volume.VolumeProtectionDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.validation.InvalidInputException;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.client.userinterface.dialog.button.YesNoButtons;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.bool.BooleanFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.number.NumberFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.List;

public class RestorePresenter {
    private static final String PATH_SEPARATOR = "/";
    /**
     * Matches runs of two or more slashes so normalizePath can collapse them, e.g. "a//b" becomes
     * "a/b".
     */
    private static final String MULTIPLE_PATH_SEPARATOR_REGEX = "/{2,}";
    /**
     * Upper bound on grid items selected for one restore; above it the selection callback shows an
     * error and updateRestoreButtonState disables the button.
     */
    private static final int MAX_RESTORE_ITEMS = 10;

    private RestoreView restoreView;
    private RestoreMessages restoreMessages;
    private VolumeProtectionDataAccessServiceAsync volumeProtectionService;
    private ProtectionActionsEventBus protectionActionsEventBus;
    private JobUtils jobUtils;

    /**
     * Last volume the user accepted; change events are compared against it, and a declined change
     * puts the selector back to it.
     */
    private Long currentVolumeId;
    /**
     * Last snapshot id the user accepted, used the same way as currentVolumeId for snapshot
     * changes.
     */
    private String currentSnapshotId;
    /**
     * Last path for which the server returned a path type other than ERROR; it is the restore path
     * when grid items are selected, and a matching typed path skips a second path-type check.
     */
    private String syncedPath;
    /**
     * Sent to the grid as the boolean "limit" criterion and passed to the directory browser;
     * showView resets it to true each time the dialog opens.
     */
    private boolean enableRestrictedListingOfFilesAndDirectories;

    /**
     * A directory browser presenter is taken from this provider each time the destination browser
     * is opened.
     */
    @Inject
    private Provider<DirectoryBrowserPresenter> directoryBrowserPresenterProvider;

    @Inject
    private Provider<FullVolumeRestorePresenter> fullVolumeRestorePresenterProvider;

    /**
     * All view handlers are registered once here, and restricted listing starts enabled.
     */
    @Inject
    public RestorePresenter(final RestoreView view, final RestoreMessages messages, final JobUtils utils,
            final VolumeProtectionDataAccessServiceAsync service, final ProtectionActionsEventBus eventBus) {
        restoreView = view;
        jobUtils = utils;
        restoreMessages = messages;
        volumeProtectionService = service;
        protectionActionsEventBus = eventBus;
        enableRestrictedListingOfFilesAndDirectories = true;
        initCallbacks();
    }

    /**
     * Registers every view event handler; the handlers read presenter state only when their events
     * fire, not at registration.
     */
    private void initCallbacks() {
        restoreView.setOnVolumeSelectionChangeCallback(new ChangedCallback<Long>() {
            @Override
            public void onChanged(final Long volumeId) {
                // Null and unchanged ids are ignored, so re-selecting the current volume does
                // nothing.
                if (volumeId != null && !volumeId.equals(currentVolumeId)) {
                    // A non-null restore path means the user has already navigated in the
                    // snapshot, so the switch is confirmed before that path is discarded.
                    if (restoreView.getRestoreItemPath() != null) {
                        askForVolumeChangeConfirmation(volumeId);
                    } else {
                        changeCurrentVolume(volumeId);
                    }
                }
            }
        });

        restoreView.setOnSnapshotSelectionChangeCallback(new ChangedCallback<SnapshotInfoDto>() {
            @Override
            public void onChanged(final SnapshotInfoDto snapshotInfo) {
                // Same rule as for volumes: a null snapshot, a null id or the current snapshot is
                // ignored, and a set path asks for confirmation first.
                if (snapshotInfo != null && snapshotInfo.getId() != null
                        && !snapshotInfo.getId().equals(currentSnapshotId)) {
                    if (restoreView.getRestoreItemPath() != null) {
                        askForSnapshotChangeConfirmation(snapshotInfo.getId());
                    } else {
                        changeCurrentSnapshot(snapshotInfo.getId());
                    }
                }
            }
        });

        restoreView.setOnRestorePathChangeCallback(new ChangedCallback<Boolean>() {
            @Override
            public void onChanged(final Boolean isEnterHit) {
                // Without a selected snapshot there is nothing to check a path against, so path
                // edits are ignored.
                if (restoreView.getSelectedSnapshot() != null) {
                    // isEnterHit is unboxed, so the view must pass true or false; Enter triggers a
                    // server path check, while plain typing only refreshes the buttons.
                    if (isEnterHit) {
                        updateForNewPath();
                    } else {
                        updateRestoreButtonState();
                        updateGotoParentButtonState();
                    }
                }
            }
        });

        restoreView.setOnRestoreItemsSelectionChangeCallback(new ActionCallback() {
            @Override
            public void onAction() {
                // Selecting, for example, 11 items shows the limit error; going back to 10 or
                // fewer hides any visible browser error, and the button state is recomputed in
                // both cases.
                if (restoreView.getSelectedRestoreItemIds().size() > MAX_RESTORE_ITEMS) {
                    restoreView.showSnapshotBrowserErrorNotification(restoreMessages
                            .maximumRestoreItemsError(MAX_RESTORE_ITEMS));
                } else if (restoreView.isSnapshotBrowserErrorNotificationVisible()) {
                    restoreView.hideSnapshotBrowserErrorNotification();
                }
                updateRestoreButtonState();
            }
        });

        restoreView.setOnDestinationChangeActionCallback(new ActionCallback() {
            @Override
            public void onAction() {
                // A destination change clears a shown browser error, such as the item-limit or
                // FlexGroup file error, before the button state is rechecked.
                if (restoreView.isSnapshotBrowserErrorNotificationVisible()) {
                    restoreView.hideSnapshotBrowserErrorNotification();
                }
                updateRestoreButtonState();
            }
        });

        restoreView.setOnPreserveHierarchyDeselectedActionCallback(new ActionCallback() {
            @Override
            public void onAction() {
                // Unchecking preserve-hierarchy asks for confirmation; the dialog's No rechecks
                // the box, while Yes leaves it cleared.
                askForPreserveHierarchyClearConfirmation();
            }
        });

        restoreView.setOnRestoreActionCallback(new ActionCallback() {
            @Override
            public void onAction() {
                restoreSelectedItems();
            }
        });

        restoreView.setOnGotoParentDirectoryCallback(new ActionCallback() {
            @Override
            public void onAction() {
                // The path is normalized first so trailing or doubled slashes do not affect
                // lastIndexOf; "/a/b/" becomes "/a/b", index 2, parent "/a"; "/a" gives index 0
                // and parent "/"; "/" leaves newPath null and clears the path.
                final String currentRestorePath = normalizePath(restoreView.getRestoreItemPath());
                // A null or empty path normalizes to null, and then the button does nothing.
                if (currentRestorePath != null) {
                    String newPath = null;
                    if (!currentRestorePath.isEmpty() && !PATH_SEPARATOR.equals(currentRestorePath)) {
                        final int index = currentRestorePath.lastIndexOf(PATH_SEPARATOR);
                        if (index != -1) {
                            newPath = (index > 0) ? currentRestorePath.substring(0, index) : PATH_SEPARATOR;
                        }
                    }
                    // The new path, or null when leaving the root, is written back and then
                    // checked and listed by updateForNewPath.
                    restoreView.setRestoreItemPath(newPath);
                    updateForNewPath();
                }
            }
        });

        restoreView.setOnFolderSelectionChangeCallback(new ChangedCallback<String>() {

            @Override
            public void onChanged(String selectedFolder) {
                // Appends the chosen folder to the current path with one separator: "/a" plus "b"
                // gives "/a/b", "/" plus "b" gives "/b", and no path gives "b", which
                // updateForNewPath normalizes to "/b".
                if (selectedFolder != null && !selectedFolder.isEmpty()) {
                    final String currentPath = restoreView.getRestoreItemPath();
                    final StringBuilder sb = new StringBuilder();
                    if (currentPath != null) {
                        sb.append(currentPath);
                        if (!currentPath.endsWith(PATH_SEPARATOR)) {
                            sb.append(PATH_SEPARATOR);
                        }
                    }
                    sb.append(selectedFolder);
                    restoreView.setRestoreItemPath(sb.toString());
                    updateForNewPath();
                }
            }
        });

        restoreView.setOnBrowseDirectoriesActionCallback(new ActionCallback() {

            @Override
            public void onAction() {
                // The destination text is validated before the browser opens, so the browser
                // starts at the typed location when there is one.
                validateDestPathAndShowDirectoryBrowser();
            }

        });

        restoreView.setTooManyItemsCallback(new ActionCallback() {

            @Override
            public void onAction() {
                // The view reports that a listing holds more items than it can display;
                // updateBrowserGrid hides this warning on the next listing.
                restoreView.showSnapshotBrowserWarningNotification(restoreMessages.tooManyItemsToDisplay());
            }

        });

        restoreView.setRestrictedListingCheckBoxCallback(new ChangedCallback<Boolean>() {
            @Override
            public void onChanged(Boolean enable) {
                // The checkbox value is unboxed into the flag, and the grid is reloaded with it
                // without selecting the first record.
                enableRestrictedListingOfFilesAndDirectories = enable;
                updateBrowserGrid(false);
            }
        });
    }

    /**
     * With grid items selected, their full records are fetched from the live list service before
     * the restore. With none selected, the typed path itself is restored, and it is first checked
     * with the server unless it equals syncedPath or is the root.
     */
    private void restoreSelectedItems() {
        if (!restoreView.getSelectedRestoreItemIds().isEmpty()) {
            restoreView.getBrowserGridLiveListService().fetchItems(restoreView.getSelectedRestoreItemIds(),
                    new NwfAsyncCallback<List<SnapshotBrowserItemDto>>(restoreView.getBusyPresenterWithId()) {

                        @Override
                        public void onSuccess(final List<SnapshotBrowserItemDto> itemsToRestore) {
                            restoreSelectedItems(itemsToRestore);
                        }
                    });
        } else {
            final String restoreItemPath = restoreView.getRestoreItemPath();
            // The path is dereferenced without a null check; with no items selected,
            // updateRestoreButtonState enables the button only for a non-null, non-empty path.
            if (!restoreItemPath.equals(syncedPath) && !restoreItemPath.equals(PATH_SEPARATOR)) {
                volumeProtectionService.getSnapshotPathType(restoreView.getSelectedVolumeId(), restoreView
                        .getSelectedSnapshot().getName(), restoreView.getSelectedSnapshot().getSnapshotInstanceUuid(),
                        restoreItemPath, new NwfAsyncCallback<PathType>(restoreView.getBusyPresenterWithId()) {

                            @Override
                            public void onSuccess(PathType pathType) {
                                // No grid reload is requested here; an ERROR result marks the path
                                // invalid and returns false, so no restore is started.
                                final boolean isValidPath = onSuccessOfNewPathFetch(restoreItemPath, false, pathType);
                                if (isValidPath) {
                                    // An empty item list tells the overload below to restore the
                                    // typed path as a whole.
                                    restoreSelectedItems(Lists.<SnapshotBrowserItemDto> newArrayList());
                                }
                            }
                        });
            } else {
                restoreSelectedItems(Lists.<SnapshotBrowserItemDto> newArrayList());
            }
        }
    }

    /**
     * Picks the restore path: the typed path when no items are given, otherwise syncedPath, the
     * last path the server confirmed.
     */
    private void restoreSelectedItems(final List<SnapshotBrowserItemDto> itemsToRestore) {
        final String restoreItemPath = itemsToRestore.isEmpty() ? restoreView.getRestoreItemPath() : syncedPath;
        // Any non-directory item flags the restore as containing files; the flag gates the
        // FlexGroup check and is passed to the new-location restore.
        boolean doesContainFileForRestore = false;
        for (final SnapshotBrowserItemDto snapshotBrowserItemDto : itemsToRestore) {
            if (!snapshotBrowserItemDto.isDir()) {
                doesContainFileForRestore = true;
            }
        }
        if (restoreView.useOriginalLocation()) {
            // Restoring files to the original location of a FlexGroup volume is refused with an
            // error and no request is sent.
            if (doesContainFileForRestore && restoreView.isFlexGroupVolume()) {
                restoreView.showSnapshotBrowserErrorNotification(restoreMessages.sfsrNotSupportedError());
                updateRestoreButtonState();
            } else {
                // The full-volume dialog is offered only when the volume is not a relationship
                // source and the restore covers the root, either as a single selected item named
                // "/" or as no items with the path "/". Its choice goes to the restore as the
                // preserve-snapshots argument.
                if (!restoreView.isSelectedVolumeRelationshipSource() 
                        && ((itemsToRestore.size() == 1 && itemsToRestore.iterator().next().getName().equals(PATH_SEPARATOR)) 
                        || (itemsToRestore.isEmpty() && restoreItemPath.equals(PATH_SEPARATOR)))) {
                    final FullVolumeRestorePresenter presenter = fullVolumeRestorePresenterProvider.get();
                    presenter.setOnRestoreActionCallback(new ActionCallback() {

                        @Override
                        public void onAction() {
                            restoreToOriginalLocation(restoreView.getSelectedVolumeId(),
                                    restoreView.getSelectedSnapshot(), restoreItemPath, itemsToRestore,
                                    presenter.getUseFullVolumeRestore());
                            presenter.hideView();
                        }
                    });
                    presenter.showView();
                } else {
                    // Outside the full-volume case the preserve-snapshots argument is passed as
                    // null.
                    restoreToOriginalLocation(restoreView.getSelectedVolumeId(), restoreView.getSelectedSnapshot(),
                            restoreItemPath, itemsToRestore, null);
                }
            }
        } else {
            // A new-location restore first has its destination parsed by the server before any job
            // is started.
            restoreToNewLocation(doesContainFileForRestore, restoreView.getSelectedVolumeId(),
                    restoreView.getSelectedSnapshot(), restoreItemPath, itemsToRestore, restoreView.getNewRestorePath(),
                    restoreView.getPreserveDirectoryHierarchy());
        }
    }

    /**
     * Each open resets restricted listing to true and sets the FlexGroup and release flags before
     * showing the view. Loading the volume list is the first step; a volume selection then loads
     * its snapshots.
     */
    public void showView(final NameIdDto selectedVolume, String derivedType, final boolean isNewerThanBPRelease) {
        this.enableRestrictedListingOfFilesAndDirectories = true;
        restoreView.setIsFlexGroupVolume(derivedType);
        restoreView.setIsNewerThanBPRelease(isNewerThanBPRelease);
        restoreView.enableRestrictedListingOfItems();
        restoreView.setDismissNwfJsModal(true);
        restoreView.show();
        restoreView.setOriginalVolumeName(selectedVolume.getName());
        fetchAssociatedVolumeList(selectedVolume.getId());

    }

    public void hide() {
        restoreView.hide();
    }

    /**
     * Records the new id first so later change events compare against it. The snapshot list loads
     * asynchronously, while the grid is cleared at once with empty criteria, and the
     * original-location option follows the volume's read-only state.
     */
    @VisibleForTesting
    final void changeCurrentVolume(final Long newVolumeId) {
        currentVolumeId = newVolumeId;
        fetchSnapshotCopyList(newVolumeId);
        restoreView.clearRestoreItemPath();
        // The warning describes the previous listing, so it is hidden along with the grid
        // contents.
        if (restoreView.isSnapshotBrowserWarningNotificationVisible()) {
            restoreView.hideSnapshotBrowserWarningNotification();
        }
        restoreView.updateBrowserGrid(new CriteriaList(), false);
        updateRestoreButtonState();
        updateGotoParentButtonState();
        updateAvailabilityOfOriginalLocationRestore();
    }

    /**
     * Clearing the path makes the reloaded grid list the new snapshot with no path set; the button
     * states are then rechecked for the empty path.
     */
    @VisibleForTesting
    final void changeCurrentSnapshot(final String newSnapshotId) {
        currentSnapshotId = newSnapshotId;
        restoreView.clearRestoreItemPath();
        updateBrowserGrid(false);
        updateRestoreButtonState();
        updateGotoParentButtonState();
    }

    /**
     * The selected volume id is passed with the list so the view can mark which volume is chosen.
     */
    @VisibleForTesting
    void fetchAssociatedVolumeList(final Long selectedVolumeId) {
        volumeProtectionService.fetchTopologyVolumes(selectedVolumeId, new NwfAsyncCallback<List<VolumeRestoreDto>>(
                restoreView.getBusyPresenterWithId()) {

            @Override
            public void onSuccess(final List<VolumeRestoreDto> volumes) {
                restoreView.setVolumesList(volumes, selectedVolumeId);
                updateRestoreButtonState();
            }
        });
    }

    /**
     * When the snapshots arrive, the grid is reloaded for whatever snapshot the view then reports
     * as selected, and the button state is recomputed.
     */
    @VisibleForTesting
    final void fetchSnapshotCopyList(final Long selectedVolumeId) {
        volumeProtectionService.loadSnapshotInfos(selectedVolumeId, new NwfAsyncCallback<List<SnapshotInfoDto>>(
                restoreView.getBusyPresenterWithId()) {
            @Override
            public void onSuccess(final List<SnapshotInfoDto> snapshots) {
                restoreView.setSnapshotsList(snapshots);
                updateBrowserGrid(false);
                updateRestoreButtonState();
            }
        });
    }

    /**
     * preserveSnapshots is null unless the full-volume dialog supplied a choice; the job id
     * returned on success closes the dialog.
     */
    @VisibleForTesting
    final void restoreToOriginalLocation(final Long volumeId, final SnapshotInfoDto snapshotInfo,
            final String restorePath, final List<SnapshotBrowserItemDto> restoreItems, final Boolean preserveSnapshots) {
        volumeProtectionService.restoreToOrigLocation(volumeId, snapshotInfo, restorePath, restoreItems,
                preserveSnapshots, new NwfAsyncCallback<String>(restoreView.getBusyPresenterWithId()) {
                    @Override
                    public void onSuccess(final String jobId) {
                        sendSuccessMessageAndClose(jobId);
                    }
                });
    }

    /**
     * Two chained calls: the server first parses the destination against its support rules, and
     * only after that succeeds is the restore requested. The parsed result itself is not used
     * here; the raw newRestorePath goes to the restore.
     */
    @VisibleForTesting
    final void restoreToNewLocation(final boolean doesContainFileForRestore, final Long volumeId,
            final SnapshotInfoDto snapshotInfo, final String restorePath,
            final List<SnapshotBrowserItemDto> restoreItems, final String newRestorePath,
            final boolean preserveHierarchy) {

        volumeProtectionService.parseVolumeDirPathConsideringSupportabilityMatrix(restoreView.isFlexGroupVolume(),
                restoreView.isNewerThanBPRelease(), newRestorePath, new NwfAsyncCallback<ParsedVolumePathDto>(
                        restoreView.getBusyPresenterWithId()) {
                    @Override
                    public void onSuccess(final ParsedVolumePathDto parsedVolumePathDto) {
                        volumeProtectionService.restoreToNewLocation(doesContainFileForRestore, volumeId, snapshotInfo,
                                restorePath, restoreItems, newRestorePath, preserveHierarchy,
                                new NwfAsyncCallback<String>(restoreView.getBusyPresenterWithId()) {

                                    @Override
                                    public void onSuccess(final String jobId) {
                                        sendSuccessMessageAndClose(jobId);
                                    }
                                });

                    }

                    @Override
                    public void onFailure(final Throwable caught) {
                        // An InvalidInputException marks the destination invalid with the server's
                        // message, which disables the restore button through
                        // isNewDestinationPathValid; other failures use the default callback
                        // handling.
                        if (caught instanceof InvalidInputException) {
                            restoreView.setNewDestinationPathInvalid(caught.getMessage());
                            updateRestoreButtonState();
                        } else {
                            super.onFailure(caught);
                        }
                    }

                });
    }

    /**
     * Normalizes the path and writes it back so the view shows the canonical form, e.g. "a//b/"
     * becomes "/a/b". The server then classifies it, and the grid is reloaded for any result other
     * than ERROR.
     */
    @VisibleForTesting
    final void updateForNewPath() {
        final String restoreItemPath = normalizePath(restoreView.getRestoreItemPath());
        restoreView.setRestoreItemPath(restoreItemPath);
        volumeProtectionService.getSnapshotPathType(restoreView.getSelectedVolumeId(), restoreView
                .getSelectedSnapshot().getName(), restoreView.getSelectedSnapshot().getSnapshotInstanceUuid(),
                restoreItemPath, new NwfAsyncCallback<PathType>(restoreView.getBusyPresenterWithId()) {

                    @Override
                    public void onSuccess(PathType pathType) {
                        onSuccessOfNewPathFetch(restoreItemPath, true, pathType);

                    }
                });
    }

    /**
     * Handles the server's path classification. ERROR clears the grid with empty criteria and
     * marks the path invalid. Any other type updates syncedPath and, when asked, reloads the grid,
     * selecting the first record only for FILE. Returns true unless the type was ERROR.
     */
    private boolean onSuccessOfNewPathFetch(String filePath, boolean reloadBrowserGrid, PathType pathType) {
        if (pathType == PathType.ERROR) {
            if (restoreView.isSnapshotBrowserWarningNotificationVisible()) {
                restoreView.hideSnapshotBrowserWarningNotification();
            }
            restoreView.updateBrowserGrid(new CriteriaList(), false);
            restoreView.setRestorePathValid(false);
        } else {
            syncedPath = filePath;
            if (reloadBrowserGrid) {
                updateBrowserGrid((pathType == PathType.FILE) ? true : false);
            }

        }

        updateRestoreButtonState();
        updateGotoParentButtonState();
        return (pathType != PathType.ERROR) ? true : false;
    }

    /**
     * Only No needs handling, and it rechecks the box; a Yes keeps the cleared state.
     */
    private void askForPreserveHierarchyClearConfirmation() {
        final Dialog<DialogButtonsModel> confirmationDialog = DialogFactory.createWarningDialog(NwfSafeHtmlUtils
                .fromSafeConstant(restoreMessages.preserveDirectoryHierarchyWarning()), new YesNoButtons() {

            @Override
            public void onNo() {
                super.onNo();
                restoreView.setPreserveDirectoryHierarchy(true);
            }

        });
        confirmationDialog.show();
    }

    /**
     * Yes applies the volume change; No puts the selector back to the last accepted volume.
     */
    private void askForVolumeChangeConfirmation(final Long newVolumeId) {
        final Dialog<DialogButtonsModel> confirmationDialog = DialogFactory.createWarningDialog(NwfSafeHtmlUtils
                .fromSafeConstant(restoreMessages.volumeChangeWarning()), new YesNoButtons() {

            @Override
            public void onYes() {
                super.onYes();
                changeCurrentVolume(newVolumeId);
            }

            @Override
            public void onNo() {
                super.onNo();
                restoreView.setSelectedVolumeId(currentVolumeId);
            }
        });
        confirmationDialog.show();
    }

    /**
     * Yes applies the snapshot change; No puts the selector back to the last accepted snapshot.
     */
    private void askForSnapshotChangeConfirmation(final String newSnapshotId) {
        final Dialog<DialogButtonsModel> confirmationDialog = DialogFactory.createWarningDialog(NwfSafeHtmlUtils
                .fromSafeConstant(restoreMessages.snapshotChangeWarning()), new YesNoButtons() {

            @Override
            public void onYes() {
                super.onYes();
                changeCurrentSnapshot(newSnapshotId);
            }

            @Override
            public void onNo() {
                super.onNo();
                restoreView.setSelectedSnapshotId(currentSnapshotId);
            }
        });
        confirmationDialog.show();
    }

    /**
     * Fires a status message event carrying a link to the job's details. It then turns off modal
     * dismissal, hides the view and closes the modal with the job id, in that order.
     */
    @VisibleForTesting
    final void sendSuccessMessageAndClose(final String jobId) {
        protectionActionsEventBus.fireEvent(new OnCommandEvent<>(OnCommandEvent.VOLUME_SHOW_STATUS_MESSAGE,
                jobUtils.createJobDetailMessageLink(jobId, NwfSafeHtmlUtils.fromSafeConstant(restoreMessages
                        .restoreJobStarted()))));
        restoreView.setDismissNwfJsModal(false);
        restoreView.hide();
        restoreView.closeNwfJsModal(jobId);
    }

    /**
     * The button is enabled only when a snapshot and a volume are selected, the volume is online,
     * the restore path is valid, and both the item and destination rules hold. Items: 1 to 10
     * selected, or none with a non-empty path; 11 selected or none with a null path fails.
     * Destination: original location, or a set new path the view holds as valid.
     */
    private void updateRestoreButtonState() {
        final List<Long> restoreItemIds = restoreView.getSelectedRestoreItemIds();
        final boolean hasValidItemsToRestore = (!restoreItemIds.isEmpty() && restoreItemIds.size() <= MAX_RESTORE_ITEMS)
                || (restoreItemIds.isEmpty() && restoreView.getRestoreItemPath() != null && !restoreView
                        .getRestoreItemPath().isEmpty());

        final boolean isValidDestination = restoreView.useOriginalLocation()
                || (restoreView.getNewRestorePath() != null && restoreView.isNewDestinationPathValid());

        restoreView.setRestoreButtonEnabled(restoreView.getSelectedSnapshot() != null
                && restoreView.getSelectedVolumeId() != null && restoreView.isSelectedVolumeOnline()
                && restoreView.isRestorePathValid() && hasValidItemsToRestore && isValidDestination);
    }

    /**
     * Enabled whenever a path is set, including "/", where going up clears the path.
     */
    private void updateGotoParentButtonState() {
        restoreView.setGotoParentButtonEnabled(restoreView.getRestoreItemPath() != null);
    }

    /**
     * Builds the grid query: snapshot name and uuid, added only when a snapshot is selected, then
     * path, volume id and the "limit" flag. Any shown warning is hidden first because it belongs
     * to the previous listing.
     */
    private void updateBrowserGrid(boolean selectFirstRecord) {
        if (restoreView.isSnapshotBrowserWarningNotificationVisible()) {
            restoreView.hideSnapshotBrowserWarningNotification();
        }

        final CriteriaList criteriaList = new CriteriaList();
        if (restoreView.getSelectedSnapshot() != null) {
            criteriaList.add(new StringFilterCriteria("name", restoreView
                    .getSelectedSnapshot().getName()));
            criteriaList.add(new StringFilterCriteria("uuid", restoreView
                    .getSelectedSnapshot().getSnapshotInstanceUuid()));
        }

        criteriaList.add(new StringFilterCriteria("path", restoreView
                .getRestoreItemPath()));
        criteriaList.add(new NumberFilterCriteria("volId", restoreView
                .getSelectedVolumeId(), null, null));

        final BooleanFilterCriteria itemsListingCriteria = new BooleanFilterCriteria(
                "limit");
        itemsListingCriteria.setValue(enableRestrictedListingOfFilesAndDirectories);
        criteriaList.add(itemsListingCriteria);

        restoreView.updateBrowserGrid(criteriaList, selectFirstRecord);
    }

    private void updateAvailabilityOfOriginalLocationRestore() {
        // Disable original location restore for read only volume
        restoreView.setAllowOriginalLocationRestore(!restoreView.isSelectedVolumeReadOnly());
    }

    /**
     * Null or empty input returns null. Otherwise a leading slash is added, slash runs collapse
     * and one trailing slash is dropped except for the root: "a/b" gives "/a/b", "//a///b/" gives
     * "/a/b", and "///" gives "/".
     */
    public static String normalizePath(final String path) {
        String normalizedPath = null;

        if (path != null && !path.isEmpty()) {
            normalizedPath = path.startsWith(PATH_SEPARATOR) ? path : PATH_SEPARATOR + path;
            normalizedPath = normalizedPath.replaceAll(MULTIPLE_PATH_SEPARATOR_REGEX, PATH_SEPARATOR);
            if (!PATH_SEPARATOR.equals(normalizedPath) && normalizedPath.endsWith(PATH_SEPARATOR)) {
                normalizedPath = normalizedPath.substring(0, normalizedPath.length() - 1);
            }
        }

        return normalizedPath;
    }

    /**
     * Opens the directory browser at the given location with the current restricted-listing
     * setting. A submitted path is written into the destination box, the browser is hidden and the
     * button state is rechecked.
     */
    private void showDirectoryBrowser(final Long clusterId, final Long svmId, final Long volumeId,
            final String path, final Boolean isSourceVolumeFlexGroup, final Boolean isNewerThanBpRelease) {
        final DirectoryBrowserPresenter presenter = directoryBrowserPresenterProvider.get();

        // Sync with the textbox
        presenter.setOnSubmitCallback(new ChangedCallback<String>() {
            @Override
            public void onChanged(String path) {
                restoreView.setNewRestorePath(path);
                presenter.hideView();
                updateRestoreButtonState();
            }
        });

        presenter.setRestrictedListingOfItems(enableRestrictedListingOfFilesAndDirectories);
        presenter.showView(clusterId, svmId, volumeId, path, isSourceVolumeFlexGroup, isNewerThanBpRelease);
    }

    /**
     * An empty destination opens the browser at the selected volume's cluster and SVM with no
     * path, and with a null volume id for read-only volumes. A typed destination is parsed by the
     * server and the browser opens at the parsed cluster, SVM, volume and directory. Invalid input
     * marks the destination invalid, as in restoreToNewLocation.
     */
    private void validateDestPathAndShowDirectoryBrowser() {
        final String newRestorePath = restoreView.getNewRestorePath();
        if (Strings.isNullOrEmpty(newRestorePath)) {
            showDirectoryBrowser(restoreView.getSelectedVolumeClusterId(), restoreView.getSelectedVolumeSvmId(),
                    restoreView.isSelectedVolumeReadOnly() ? null : restoreView.getSelectedVolumeId(), null,
                    restoreView.isFlexGroupVolume(), restoreView.isNewerThanBPRelease());
        } else {
            volumeProtectionService.parseVolumeDirPathConsideringSupportabilityMatrix(restoreView.isFlexGroupVolume(),
                    restoreView.isNewerThanBPRelease(), newRestorePath,
                    new NwfAsyncCallback<ParsedVolumePathDto>(restoreView.getBusyPresenterWithId()) {
                        @Override
                        public void onSuccess(final ParsedVolumePathDto parsedVolumePathDto) {
                            showDirectoryBrowser(parsedVolumePathDto.getClusterId(), parsedVolumePathDto.getSvmId(),
                                    parsedVolumePathDto.getVolumeId(), parsedVolumePathDto.getDirPath(),
                                    restoreView.isFlexGroupVolume(), restoreView.isNewerThanBPRelease());
                        }

                        @Override
                        public void onFailure(final Throwable caught) {
                            if (caught instanceof InvalidInputException) {
                                restoreView.setNewDestinationPathInvalid(caught.getMessage());
                                updateRestoreButtonState();
                            } else {
                                super.onFailure(caught);
                            }
                        }

                    });
        }
    }
}
