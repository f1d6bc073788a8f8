package com.soltevo.dfm.webui.client.storage.restore.browser;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Strings;
import com.google.inject.Inject;
import com.soltevo.dfm.entity.inventory.ontap.storage.SnapLockType;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeType;
import com.soltevo.dfm.entity.platform.core.DomainObjectDiscriminator;
import com.soltevo.dfm.webui.client.storage.restore.RestoreMessages;
import com.soltevo.dfm.webui.client.storage.restore.RestorePresenter;
import com.soltevo.dfm.webui.client.storage.restore.RestoreSourceWidget;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.OntapVersionDto;
import com.soltevo.dfm.webui.shared.dto.protection.SnapshotInfoDto;
import com.soltevo.dfm.webui.shared.dto.storage.ObjectState;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeLiveListDto;
import com.soltevo.dfm.webui.shared.service.DomainObjectReferenceMatchFilterCriteria;
import com.soltevo.dfm.webui.shared.service.SnapRestoreFilterCriteria;
import com.soltevo.dfm.webui.shared.service.VolumeSnapLockValidityCriteria;
import com.soltevo.dfm.webui.shared.service.fas.cluster.ClusterDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.fas.cluster.VserverDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.storage.volume.VolumeDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.storage.volume.VolumeProtectionDataAccessServiceAsync;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.DialogFactory;
import com.soltevo.nwf.client.userinterface.dialog.button.CloseButton;
import com.soltevo.nwf.client.userinterface.dialog.button.DialogButtonsModel;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.bool.BooleanFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.number.NumberFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.List;

public class DirectoryBrowserPresenter {

    // Used to build the full destination restore path
    private static final String CLUSTER_DELIMITER = "://";
    private static final String PATH_DELIMITER = "/";

    /**
     * Holds the initially selected cluster. This will be 'null' if no cluster is selected
     */
    private Long initialClusterId;

    /**
     * Holds the initially selected SVM. This will be 'null' if no SVM is selected
     */
    private Long initialSvmId;

    /**
     * Holds the initially selected volume. This will be 'null' if no volume is selected
     */
    private Long initialVolumeId;

    /**
     * Holds the source volume SnapLock Type
     */
    private String sourceVolumeSnapLockType;

    /**
     * Initially selected destination restore path
     */
    private String initialPath;

    /**
     * Initially selected destination volume for restore
     */
    private Long volumeId;

    private DirectoryBrowserView directoryBrowserView;

    /*
     * OnTap Data Services
     */
    private ClusterDataAccessServiceAsync clusterDataAccessService;
    private VserverDataAccessServiceAsync vserverDataAccessService;
    private VolumeProtectionDataAccessServiceAsync volumeProtectionDataAccessService;
    private VolumeDataAccessServiceAsync volumeDataAccessService;

    /**
     * Triggered with the full path when the browser is submitted
     */
    private ChangedCallback<String> onSubmitCallback;

    /**
     * The path which has been validated against the backend.
     */
    private String syncedPath;

    /**
     * Whether the cluster ONTAP version is YD or later
     */
    private Boolean isYdOrLater = false;

    /**
     * Arguments of the latest volume list filtering
     */
    private Long filterClusterId;
    private Long filterSvmId;
    private Long filterVolumeId;

    /**
     * Source volume is a Flex Group
     */
    private Boolean isSourceVolumeFlexGroup;

    /**
     * Whether the source ONTAP version is BP or later
     */
    private Boolean isSourceOntapVersionBpOrLater;

    /**
     * Localized restore messages
     */
    @Inject
    RestoreMessages restoreMessages;

    /**
     * Boolean to check if restricted listing of files and directories is enabled
     */
    private boolean enableRestrictedListingOfFilesAndDirectories;

    /*
     * Methods tagged with @VisibleForTesting are package-private instead of private
     * so that they can be unit tested.
     */

    @Inject
    DirectoryBrowserPresenter(DirectoryBrowserView view, ClusterDataAccessServiceAsync clusterService,
            VserverDataAccessServiceAsync vserverService,
            VolumeProtectionDataAccessServiceAsync volumeProtectionService,
            VolumeDataAccessServiceAsync volumeService) {
        directoryBrowserView = view;
        clusterDataAccessService = clusterService;
        vserverDataAccessService = vserverService;
        volumeProtectionDataAccessService = volumeProtectionService;
        volumeDataAccessService = volumeService;

        initCallbacks();
    }

    private void initCallbacks() {
        // Cluster combo
        directoryBrowserView.setOnClusterChangedCallback(new ChangedCallback<Long>() {
            @Override
            public void onChanged(Long clusterId) {
                // A null cluster leaves the SVM list as it is.
                if (clusterId != null) {
                    fetchSvms(clusterId);
                }
            }
        });

        // SVM combo
        directoryBrowserView.setOnSvmChangedCallback(new ChangedCallback<Long>() {
            @Override
            public void onChanged(Long svmId) {
                // The initial volume id is passed every time so the volume list keeps it selected,
                // and its SnapLock type is looked up again, after each SVM change.
                filterVolumesList(directoryBrowserView.getSelectedClusterId(), svmId,
                        initialVolumeId);
            }
        });

        // Volume combo
        directoryBrowserView.setOnVolumeChangedCallback(new ChangedCallback<Long>() {
            @Override
            public void onChanged(Long volId) {
                // A SnapLock source needs its Snapshot copy to be present on the selected volume
                if (SnapLockType.COMPLIANCE.toOntapValue()
                        .equals(DirectoryBrowserPresenter.this.sourceVolumeSnapLockType)
                        || SnapLockType.ENTERPRISE.toOntapValue()
                                .equals(DirectoryBrowserPresenter.this.sourceVolumeSnapLockType)) {
                    // This is a static field on RestoreSourceWidget, read at the moment the volume
                    // changes. With no Snapshot copy chosen, a SnapLock source cannot be restored,
                    // so an alert is shown and no path or grid update follows.
                    final String sourceVolumeSnapshotCopy = RestoreSourceWidget.snapshotCopyName;
                    if (sourceVolumeSnapshotCopy == null) {
                        Dialog<DialogButtonsModel> warningDialog = DialogFactory.createAlertDialog(
                                NwfSafeHtmlUtils.fromSafeConstant(restoreMessages.restoreNotSupported()),
                                new CloseButton() {
                                });
                        warningDialog.show();
                        return;
                    }
                    // The lookup runs asynchronously. The path and grid updates below run before
                    // its result is known, and a missing common Snapshot copy only raises an
                    // alert.
                    volumeProtectionDataAccessService.loadSnapshotInfos(volId,
                            new NwfAsyncCallback<List<SnapshotInfoDto>>(
                                    directoryBrowserView.getBusyPresenterWithId()) {
                                @Override
                                public void onSuccess(List<SnapshotInfoDto> snapshots) {
                                    boolean setIsHavingCommonSnapshotCopy = false;
                                    // The source Snapshot copy is matched by exact name. An empty
                                    // list counts as no match.
                                    for (SnapshotInfoDto snapshot : snapshots) {
                                        if (sourceVolumeSnapshotCopy.equals(snapshot.getName())) {
                                            setIsHavingCommonSnapshotCopy = true;
                                            break;
                                        }
                                    }
                                    if (!setIsHavingCommonSnapshotCopy) {
                                        Dialog<DialogButtonsModel> warningDialog = DialogFactory
                                                .createAlertDialog(NwfSafeHtmlUtils.fromSafeConstant(
                                                        restoreMessages.restoreNotSupported()),
                                                        new CloseButton() {
                                                        });
                                        warningDialog.show();
                                        return;
                                    }
                                }
                            });
                }
                // Remove the notification when volume is changed from combo
                if (directoryBrowserView.isDestinationPathWarningNotificationVisible()) {
                    // The warning belongs to the previous volume's listing, so it is hidden when
                    // another volume is chosen.
                    directoryBrowserView.setDestinationPathWarningNotificationVisible(false);
                }
                //Populate initial path when initial volume is same as selected volume else clear the destination path field
                if (volId != null) {
                    // Returning to the initially selected volume puts back the initial path, while
                    // any other volume starts from an empty path.
                    if (volId.equals(volumeId)) {
                        directoryBrowserView.setRestoreDestinationPath(initialPath);
                    } else {
                        directoryBrowserView.clearDestinationPath();
                        // Clearing this means that going back to the initially selected volume
                        // later leaves the path box empty instead of refilling initialPath.
                        volumeId = null;
                    }
                }
                updateGotoParentButtonState(); // Path box may be cleared, so may have to disable the back button
                syncedPath = directoryBrowserView.getDestinationPath();
                updateBrowserGrid();
                updateSubmitButtonState(); // Path box may be cleared, so may have to disable the submit button
            }
        });

        /*
         * Append the selected folder to the destination path
         */
        directoryBrowserView.setOnFolderSelectionChangeCallback(new ChangedCallback<String>() {
            @Override
            public void onChanged(String selectedFolder) {
                if (!Strings.isNullOrEmpty(selectedFolder)) {
                    String currentPath = RestorePresenter.normalizePath(directoryBrowserView.getDestinationPath());
                    StringBuilder sb = new StringBuilder();

                    if (currentPath != null) {
                        sb.append(currentPath)
                                .append(currentPath.endsWith("/") ? "" : PATH_DELIMITER); // The root path already ends with a "/"
                    }
                    sb.append(selectedFolder);

                    directoryBrowserView.setRestoreDestinationPath(sb.toString());
                    updateForNewPath();
                }
            }
        });

        /**
         * Go to the parent folder of the user entered path
         */
        directoryBrowserView.setOnGotoParentDirectoryCallback(new ActionCallback() {

            @Override
            public void onAction() {
                //reading the path from text box
                String currentRestorePath =
                        RestorePresenter.normalizePath(directoryBrowserView.getDestinationPath());
                //check if read path is valid or not
                if (currentRestorePath != null) {
                    String newPath = null;
                    int index = currentRestorePath.lastIndexOf(PATH_DELIMITER);
                    if (!currentRestorePath.isEmpty() && !PATH_DELIMITER.equals(currentRestorePath)
                            && index != -1) {
                        // Worked example: "/a/b" gives "/a", "/a" gives "/" because the slash is
                        // at index 0, and a path with no slash such as "a" gives null. "/" and ""
                        // also give null, which clears the path box.
                        newPath = index > 0 ? currentRestorePath.substring(0, index)
                                : PATH_DELIMITER;
                    }
                    directoryBrowserView.setRestoreDestinationPath(newPath);
                    updateForNewPath();
                }
            }
        });

        /*
         * The path box changed; the new path is loaded when Enter is pressed
         */
        directoryBrowserView.setOnDestinationPathChangeCallback(new ChangedCallback<Boolean>() {
            @Override
            public void onChanged(Boolean isEnterHit) {
                // This unboxes the Boolean, so the view must never pass null here.
                if (isEnterHit) {
                    updateForNewPath();
                } else {
                    // path changed, may have to disable back button
                    updateGotoParentButtonState();
                    updateSubmitButtonState();
                }
            }
        });

        /**
         * There has been some change in the selected folder in the grid
         */
        directoryBrowserView
                .setOnDestinationFolderItemSelectionChangedCallback(new ActionCallback() {
                    @Override
                    public void onAction() {
                        updateSubmitButtonState();
                    }
                });

        /**
         * Handle submission of the directory browser view
         */
        directoryBrowserView.setOnSubmitCallback(new ActionCallback() {
            @Override
            public void onAction() {
                /*
                 * Get the current path and restore folder
                 * and compute the restore path from them
                 */
                if (directoryBrowserView.getDestinationFolder() != null) {
                    // With a grid row selected, the row's folder is joined to syncedPath. That is
                    // the last path whose contents were loaded into the grid, not necessarily the
                    // current text of the path box.
                    buildFullPathAndSubmit(syncedPath);
                } else {
                    final String destinationPath = directoryBrowserView.getDestinationPath();

                    /*
                     * No validation needed for an empty, root or already validated path, just compute full path
                     */
                    if (destinationPath == null || PATH_DELIMITER.equals(destinationPath)
                            || destinationPath.equals(syncedPath)) {
                        buildFullPathAndSubmit(destinationPath);
                        return;
                    }

                    volumeProtectionDataAccessService.validateVolumeDirPath(
                            directoryBrowserView.getSelectedVolumeId(), destinationPath,
                            new NwfAsyncCallback<String>(
                                    directoryBrowserView.getBusyPresenterWithId()) {
                                @Override
                                public void onSuccess(String result) {
                                    // If the new restore path fetch was successful, build up restore path and submit
                                    if (onSuccessOfNewPathFetch(destinationPath, false, result)) {
                                        buildFullPathAndSubmit(destinationPath);
                                    }
                                }
                            });
                }
            }
        });

        /*
         * Too many restore items were fetched; clear the grid and show an appropriate message
         */
        directoryBrowserView.setTooManyItemsCallback(new ActionCallback() {
            @Override
            public void onAction() {
                // An empty criteria list clears the grid, and the notification tells the user the
                // listing was cut off.
                directoryBrowserView.updateBrowserGrid(new CriteriaList());
                directoryBrowserView.setDestinationPathWarningNotificationVisible(true);
            }
        });
    }

    private void buildFullPathAndSubmit(String destinationPath) {
        // Without a registered submit callback, submitting does nothing.
        if (onSubmitCallback != null) {
            /*
             * Get the current cluster, vserver and volume from the directory browser
             * and compute the restore path from them
             */
            String clusterName = directoryBrowserView.getSelectedClusterName();
            String svmName = directoryBrowserView.getSelectedSvmName();
            String volumeName = directoryBrowserView.getSelectedVolumeName();
            String restorePath =
                    destinationPath != null ? RestorePresenter.normalizePath(destinationPath) : "";

            // Get the name of the folder where we are supposed to restore
            String restoreFolder = directoryBrowserView.getDestinationFolder();

            StringBuilder sb = new StringBuilder();
            sb.append(clusterName).append(CLUSTER_DELIMITER);
            sb.append(svmName).append(PATH_DELIMITER);
            sb.append(volumeName).append(restorePath);

            // Add the folder in the path that we are trying to restore to
            if (restoreFolder != null) {
                sb.append(PATH_DELIMITER);
                /*
                 * A '/' folder is not appended again, so the path gets no double slash
                 */
                if (!PATH_DELIMITER.equals(restoreFolder)) {
                    sb.append(restoreFolder);
                }
            }
            onSubmitCallback.onChanged(sb.toString());
        }
    }

    /**
     * This is the function which does the following:
     * - Validates the destination path
     * - Updates the submit button state
     * - Updates the gotoParent button state
     * - Updates the browser grid
     */
    @VisibleForTesting
    final void updateForNewPath() {
        /* 
         * Read the path box - normalize and validate it
         */
        String destinationPath = RestorePresenter.normalizePath(directoryBrowserView.getDestinationPath());
        // The normalized path is written back so the box shows the same value that is validated
        // and used for the grid.
        directoryBrowserView.setRestoreDestinationPath(destinationPath);

        /*
         * If the path is not the root, validate it on the backend
         */
        if (destinationPath != null && !PATH_DELIMITER.equals(destinationPath)) {
            volumeProtectionDataAccessService.validateVolumeDirPath(
                    directoryBrowserView.getSelectedVolumeId(), destinationPath,
                    new NwfAsyncCallback<String>(directoryBrowserView.getBusyPresenterWithId()) {
                        @Override
                        public void onSuccess(String result) {
                            onSuccessOfNewPathFetch(destinationPath, true, result);
                        }
                    });
        }
        /*
         * Reset the browser as we have no path or the root path "/"
         */
        else {
            syncedPath = destinationPath;
            updateBrowserGrid();
            updateSubmitButtonState();
            updateGotoParentButtonState();
        }
    }

    @VisibleForTesting
    /* Handles the result of a destination path validation */
    final boolean onSuccessOfNewPathFetch(final String destinationPath,
            final boolean reloadBrowserGrid, String errorMessage) {
        // Remove the notification if new path fetch is successful
        if (directoryBrowserView.isDestinationPathWarningNotificationVisible()) {
            directoryBrowserView.setDestinationPathWarningNotificationVisible(false);
        }

        /*
         * errorMessage will be null if the destination path is fetched successfully
         */
        if (errorMessage != null) {
            // Set the path as invalid
            directoryBrowserView.setDestinationRestorePathAsValid(false);

            //Clear the grid
            directoryBrowserView.updateBrowserGrid(new CriteriaList());
        } else if (reloadBrowserGrid) {
            // syncedPath is updated only when the path was valid and the grid is reloaded for it.
            // This keeps it in step with the rows the grid shows.
            syncedPath = destinationPath;
            updateBrowserGrid();
        }

        updateSubmitButtonState();
        updateGotoParentButtonState();

        // The backend returns null for a valid path and an error message otherwise, so true means
        // the path is valid.
        return errorMessage == null;
    }

    private void updateBrowserGrid() {
        // Remove the notification when the grid is updated
        if (directoryBrowserView.isDestinationPathWarningNotificationVisible()) {
            directoryBrowserView.setDestinationPathWarningNotificationVisible(false);
        }

        CriteriaList criteriaList = new CriteriaList();
        // Update the grid only if a volume has been selected
        if (directoryBrowserView.getSelectedVolumeId() != null) {
            criteriaList
                    .add(new StringFilterCriteria("path", directoryBrowserView.getDestinationPath()));
            criteriaList.add(new NumberFilterCriteria("volId",
                    directoryBrowserView.getSelectedVolumeId(), null, null));
            // The grid is queried by path, volume id and the restricted-listing flag. Without a
            // selected volume, the empty list clears the grid.
            BooleanFilterCriteria itemsListingCriteria = new BooleanFilterCriteria("limit"); //Limiting listing of items is enabled only if this value remains true
            // The value comes from setRestrictedListingOfItems and is false until that is called.
            itemsListingCriteria.setValue(enableRestrictedListingOfFilesAndDirectories);
            criteriaList.add(itemsListingCriteria);
        }
        directoryBrowserView.updateBrowserGrid(criteriaList);
    }

    /**
     * Show the widget with the specified filters
     * 
     * @param selectedCluster
     * @param selectedSvm
     * @param selectedVolume
     * @param selectedPath
     * @param isSourceOntapVersionBpOrLater 
     * @param isSourceVolumeFlexGroup 
     */
    public void showView(final Long selectedCluster, final Long selectedSvm,
            final Long selectedVolume, final String selectedPath,
            final Boolean isSourceVolumeFlexGroup, final Boolean isSourceOntapVersionBpOrLater) {
        // The initial ids are kept so the combos can preselect them once their asynchronous lists
        // load.
        this.initialClusterId = selectedCluster;
        this.initialSvmId = selectedSvm;
        this.initialVolumeId = selectedVolume;
        this.initialPath = selectedPath;
        this.isSourceVolumeFlexGroup = isSourceVolumeFlexGroup;
        this.isSourceOntapVersionBpOrLater = isSourceOntapVersionBpOrLater;

        directoryBrowserView.show();
        // The volume filters are applied before the cluster list is fetched, so the volume list
        // reflects the initial cluster and SVM right away.
        filterVolumesList(selectedCluster, selectedSvm, selectedVolume);

        fetchClusters();
        /*
         * Remember the initially selected volume so its initial path can be restored
         */
        volumeId = initialVolumeId;
    }

    /**
     * Hide the directory browser view
     */
    public void hideView() {
        directoryBrowserView.hide();
    }

    @VisibleForTesting
    final void fetchClusters() {
        clusterDataAccessService
                .getSnOrLaterClusters(new NwfAsyncCallback<List<ManagedObjectReferenceDto>>(
                        directoryBrowserView.getBusyPresenterWithId()) {
                    @Override
                    public void onSuccess(List<ManagedObjectReferenceDto> clusters) {
                        // initialClusterId is passed so the view can preselect it in the newly
                        // loaded list.
                        directoryBrowserView.setClusterList(clusters, initialClusterId);
                    }
                });
    }
    
    @VisibleForTesting
    final void fetchOntapVersion() {
        clusterDataAccessService
                .getSnOrLaterClusters(new NwfAsyncCallback<List<ManagedObjectReferenceDto>>(
                        directoryBrowserView.getBusyPresenterWithId()) {
                    @Override
                    public void onSuccess(List<ManagedObjectReferenceDto> clusters) {
                        directoryBrowserView.setClusterList(clusters, initialClusterId);
                    }
                });
    }

    @VisibleForTesting
    final void fetchSvms(final Long clusterId) {
        if (clusterId != null) {
            vserverDataAccessService.getNonRepositoryVserversByClusterId(clusterId,
                    new NwfAsyncCallback<List<ManagedObjectReferenceDto>>(
                            directoryBrowserView.getBusyPresenterWithId()) {
                        @Override
                        public void onSuccess(List<ManagedObjectReferenceDto> svms) {
                            // initialSvmId is passed so the view can preselect it in the newly
                            // loaded list.
                            directoryBrowserView.setSvmList(svms, initialSvmId);
                        }
                    });
        }
    }

    @VisibleForTesting
    final void checkOntapVersionYdOrLater(final Long clusterId) {
        // Check whether the cluster ONTAP version is YD or later
        if (clusterId != null) {
            // The version is looked up through a cluster reference built from the id.
            DomainObjectReferenceDto clusterReference = new DomainObjectReferenceDto(clusterId,
                    DomainObjectDiscriminator.Cluster.getEntityType());
            clusterDataAccessService.clusterOntapVersion(clusterReference, new NwfAsyncCallback<OntapVersionDto>(
                directoryBrowserView.getBusyPresenterWithId()){
                    @Override
                    public void onSuccess(OntapVersionDto ontapVersion) {
                        boolean ydOrLater = ontapVersion.isOntapVersionYDOrLater();
                        if (clusterId.equals(filterClusterId) && ydOrLater != isYdOrLater) {
                            setYdOrLater(ydOrLater);
                            filterVolumesList(filterClusterId, filterSvmId, filterVolumeId);
                        }
                    }
            });
        }
    }

    @VisibleForTesting
    final void filterVolumesList(final Long clusterId, final Long svmId, final Long volumeId) {
        // The version lookup is asynchronous. isYdOrLater changes only when its response arrives,
        // and the volume list is filtered again when the value changes.
        this.filterClusterId = clusterId;
        this.filterSvmId = svmId;
        this.filterVolumeId = volumeId;
        checkOntapVersionYdOrLater(clusterId);
        CriteriaList volumeGridCriteriaList = new CriteriaList();
       
        // Get only RW volumes
        EnumFilterCriteria<VolumeType> volumeTypeFilterCriteria = new EnumFilterCriteria<VolumeType>(
                "volType");
        // Only RW, ONLINE volumes that are not in CFT precommit state are offered as destinations.
        volumeTypeFilterCriteria.addValue(VolumeType.RW);
        volumeGridCriteriaList.add(volumeTypeFilterCriteria);

        /*
         * Before YD, filter the volumes by their protection type
         */
        if (!isYdOrLater) {
            EnumFilterCriteria<VolumeLiveListDto.ProtectedByType> protectedByTypeFilterCriteria = new EnumFilterCriteria<VolumeLiveListDto.ProtectedByType>(
                    "protectedBy");
            protectedByTypeFilterCriteria.addValue(VolumeLiveListDto.ProtectedByType.NOT_APPLICABLE);
            protectedByTypeFilterCriteria.addValue(VolumeLiveListDto.ProtectedByType.SNAPMIRROR);
            protectedByTypeFilterCriteria.addValue(VolumeLiveListDto.ProtectedByType.STORAGE_VM_DR);
            protectedByTypeFilterCriteria.addValue(VolumeLiveListDto.ProtectedByType.SVMDR_AND_SNAPMIRROR);
            volumeGridCriteriaList.add(protectedByTypeFilterCriteria);
        }
        // Get only ONLINE volumes
        EnumFilterCriteria<ObjectState> stateFilterCriteria = new EnumFilterCriteria<ObjectState>(
                "state");
        stateFilterCriteria.addValue(ObjectState.ONLINE);
        volumeGridCriteriaList.add(stateFilterCriteria);

        // Exclude volumes in CFT precommit state
        BooleanFilterCriteria precommitStateFilterCriteria = new BooleanFilterCriteria("isCftPrecommit");
        precommitStateFilterCriteria.setValue(Boolean.FALSE);
        volumeGridCriteriaList.add(precommitStateFilterCriteria);
        
        // Apply filters base on if there is a cluster is selected or not
        if (clusterId != null) {
            DomainObjectReferenceMatchFilterCriteria filterCriteria = new DomainObjectReferenceMatchFilterCriteria(
                    new DomainObjectReferenceDto(clusterId,
                            DomainObjectDiscriminator.Cluster.getEntityType()),
                    "cluster");
            volumeGridCriteriaList.add(filterCriteria);
        }

        // If there is some SVM selected then get only the volumes in that SVM
        if (svmId != null) {
            DomainObjectReferenceMatchFilterCriteria filterCriteria = new DomainObjectReferenceMatchFilterCriteria(
                    new DomainObjectReferenceDto(svmId,
                            DomainObjectDiscriminator.Vserver.getEntityType()),
                    "vserver");
            volumeGridCriteriaList.add(filterCriteria);
        }

        // Get the source volume's snap lock type
        if (volumeId != null) {
            // The SnapLock type is stored when the response arrives. The volume-changed callback
            // reads it to decide whether the common Snapshot copy check applies. Until then the
            // field keeps its previous value, which is null on first use.
            volumeDataAccessService.getVolumeSnapLockType(volumeId,
                    new NwfAsyncCallback<String>(directoryBrowserView.getBusyPresenterWithId()) {
                        @Override
                        public void onSuccess(String snapLockType) {
                            DirectoryBrowserPresenter.this.sourceVolumeSnapLockType = snapLockType;
                        }
                    });
        }

        // Apply filters to select the volumes which are compatible
        VolumeSnapLockValidityCriteria volumeSnapLockValidityCriteria = new VolumeSnapLockValidityCriteria();
        volumeGridCriteriaList.add(volumeSnapLockValidityCriteria);

        // Apply filters to select the volumes which are compatible
        SnapRestoreFilterCriteria snapRestoreFilterCriteria = new SnapRestoreFilterCriteria();
        // These source-volume properties come from showView and may be null if the caller passed
        // null.
        snapRestoreFilterCriteria.setIsSourceVolumeFlexGroup(this.isSourceVolumeFlexGroup);
        snapRestoreFilterCriteria.setIsSourceOntapVersionBpOrLater(this.isSourceOntapVersionBpOrLater);
        volumeGridCriteriaList.add(snapRestoreFilterCriteria);

        // Update the volume grid with new filters and refresh it in the end
        directoryBrowserView.setVolumeFilters(volumeGridCriteriaList);
        // The filters are stored first and then the list is refreshed, keeping volumeId selected
        // when it is still listed.
        directoryBrowserView.refreshVolumes(volumeId);

    }

    private void updateGotoParentButtonState() {
        // The parent button is enabled for any non-null path, including the root. At the root it
        // clears the path box.
        directoryBrowserView.setGotoParentButtonEnabled(directoryBrowserView.getDestinationPath() != null);
    }

    private void updateSubmitButtonState() {
        // Submit needs a selected volume and a path marked valid. On top of that, either a path or
        // a selected grid folder must be present.
        directoryBrowserView
                .setSubmitButtonEnabled(directoryBrowserView.getSelectedVolumeId() != null
                        && directoryBrowserView.isDestinationRestorePathValid() && // Destination restore path should be valid
                        (directoryBrowserView.getDestinationPath() != null || // Either the path should be valid or a row should be selected
                directoryBrowserView.getDestinationFolder() != null));
    }

    /**
     * Set callback to be triggered when DirectoryBrowser is submitted with the full path specified by the user
     * in the path combo
     * 
     * @param callback
     */
    public void setOnSubmitCallback(ChangedCallback<String> callback) {
        this.onSubmitCallback = callback;
    }

    /**
     * This method will restrict the range of items initially shown if enableRestrictedListingOfFilesAndDirectories is set to true
     *
     * @param enableRestrictedListingOfFilesAndDirectories
     */
    public void setRestrictedListingOfItems(boolean enableRestrictedListingOfFilesAndDirectories) {
        this.enableRestrictedListingOfFilesAndDirectories = enableRestrictedListingOfFilesAndDirectories;
        directoryBrowserView.setRestrictedListingOfItems(enableRestrictedListingOfFilesAndDirectories);
    }

    /**
     * Sets whether the cluster ONTAP version is YD or later
     */
    private void setYdOrLater(Boolean val) {
        this.isYdOrLater = val;
    }
}
