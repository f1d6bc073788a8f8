package com.soltevo.dfm.webui.client.storage.volume.details.snapshots;

import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.google.common.annotations.VisibleForTesting;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.callback.OnCommandAsyncCallback;
import com.soltevo.dfm.webui.client.storage.StorageConstants;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.snapshot.SnapshotsDialogView;
import com.soltevo.dfm.webui.shared.dto.protection.SnapshotInfoDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSnapshotsReclaimableSpaceDto;
import com.soltevo.dfm.webui.shared.service.storage.volume.VolumeDataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.storage.volume.VolumeProtectionDataAccessServiceAsync;
import com.soltevo.nwf.client.log.UiEventLogger;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@Singleton
public class VolumeSnapshotsDialogPresenter
{
    /** The view interface required by this class. */
    public interface View extends SnapshotsDialogView
    {
        /**
         * create and set dialog button model.
         */
        void createAndSetDialogButtonModel();

        /**
         * Close the dialog.
         */
        void hideDialog();

        BusyPresenter getBusyPresenter();

        /** Get the reclaimable panel of this dialog.
         * @return the reclaimable panel.
         */
        VolumeSnapshotsReclaimableView getReclaimablePanel();

        /** Process selection change.
         * 
         */
        void processSelection();

        /**
         * @return snapshots selected by user.
         */
        List<SnapshotInfoDto> getSelectedSnapshots();

        /**
         * set enabled delete button.
         * @param enabled: true, if enable button else false
         */
        void setEnabledDeleteButton(boolean enabled);

        /**
         * Show dialog in case of no error.
         */
        void showDeletionSuccessDialog();

        /**
         * Show dialog in case of error.
         * @param map
         */
        void showDeletionErrorDialog(Map<String, String> map, StorageConstants storageConstants);

        /**
         * Set storageconstants.
         * @param storageConstants
         */
        void setStorageConstants(StorageConstants storageConstants);

    }

    /**
     * view of the dialog.
     */
    private View snapshotsDialog;

    /** Panel for computing reclaimable space for snapshots. */
    private VolumeSnapshotsReclaimableView reclaimablePanel;

    /**
     * Provider of volume services.
     */
    private VolumeProtectionDataAccessServiceAsync volumeProtectionDataAccessService;

    /** Storage constants for resource strings in this package. */
    private StorageConstants storageConstants;

    /**
     * Volume-id for which snapshots are being loaded.
     */
    private Long currentVolumeId;

    /**
     * Service for loading the attributes of the volume.
     */
    private VolumeDataAccessServiceAsync volumeDataAccessService;

    private static final String KEY_FOR_VOL_STATE = "volumeState";

    private static final String KEY_FOR_VOL_STYLE = "volumeStyle";

    private String volumeState;

    private String volumeStyle;

    /**
     * Constructor.
     *
     * @param snapshotsDialog : To show/hide dialog
     * @param volumeProtectionDataAccessService : For data loaded
     * @param volumeDataAccessService : For volume attributes
     * @param storageConstants : For text stuff to be shown
     */
    @Inject
    public VolumeSnapshotsDialogPresenter(View snapshotsDialog,
            VolumeProtectionDataAccessServiceAsync volumeProtectionDataAccessService,
            VolumeDataAccessServiceAsync volumeDataAccessService, StorageConstants storageConstants)
    {
        this.snapshotsDialog = snapshotsDialog;
        this.reclaimablePanel = snapshotsDialog.getReclaimablePanel();
        this.volumeProtectionDataAccessService = volumeProtectionDataAccessService;
        this.volumeDataAccessService = volumeDataAccessService;
        this.storageConstants = storageConstants;
    }

    /**
     * Show the snapshots dialog.
     *
     * @param volumeId : Id of volume, for which protection dialog will be shown
     * @param volumeName : To show name of the volume
     */
    public void showSnapshots(final Long volumeId, final String volumeName)
    {
        // The volume's state and style are fetched first, and the dialog is only set up and shown
        // once they arrive, so nothing is displayed if this call fails.
        volumeDataAccessService.getVolumeAttributesById(volumeId, KEY_FOR_VOL_STATE, KEY_FOR_VOL_STYLE,
            new OnCommandAsyncCallback<Map<String, String>>(snapshotsDialog.getBusyPresenter(), this.snapshotsDialog)
            {
                @Override
                public void onSuccess(Map<String, String> volumeAttributes)
                {
                    setVolumeState(volumeAttributes.get(KEY_FOR_VOL_STATE));
                    setVolumeStyle(volumeAttributes.get(KEY_FOR_VOL_STYLE));
                    snapshotsDialog.createAndSetDialogButtonModel();
                    snapshotsDialog.setStorageConstants(storageConstants);
                    currentVolumeId = volumeId;

                    // This runs on every showSnapshots call because the presenter is a singleton
                    // and the reclaimable panel is shared, so each opening sets the listener
                    // again.
                    initActionListeners();

                    // Clear appearance of dialog.
                    snapshotsDialog.setItems(Collections.<SnapshotInfoDto> emptyList());
                    snapshotsDialog.setTitle(storageConstants.snapshotsDialogTitle(volumeName));
                    snapshotsDialog.showAt(null);
                    UiEventLogger.logWidgetInvoked("VolumeSnapshotsDialogView",
                            UiEventLogger.getId(snapshotsDialog));

                    // Load the actual data.
                    fetchAndLoadSnapshots();
                }
            });
    }

    /**
     * Fetch and update the snapshots if there are any snapshots to update. By updating, we mean to query all the snapshots the
     * volume currently has and pass it to the view.
     */
    @VisibleForTesting
    void fetchAndLoadSnapshots()
    {
        volumeProtectionDataAccessService.loadSnapshotInfos(
            currentVolumeId,
            new OnCommandAsyncCallback<List<SnapshotInfoDto>>(snapshotsDialog.getBusyPresenter(), this.snapshotsDialog)
            {
                @Override
                public void onSuccess(List<SnapshotInfoDto> result)
                {
                    // The list is passed through getSnapshotsListForDisplay first, so no item in
                    // the grid has a null dependency.
                    snapshotsDialog.setItems(getSnapshotsListForDisplay(result));
                }
            });
    }

    /** Calculate the reclaimable space for the current selection of snapshots. */
    @VisibleForTesting
    void getReclaimableInformation()
    {
        // This uses the reclaimable panel as the busy indicator, so only that panel is blocked
        // while space is computed, not the whole dialog.
        volumeProtectionDataAccessService.getSnapshotsReclaimableSpace(
            currentVolumeId,
            getSelectedSnapshotNames(),
            new OnCommandAsyncCallback<VolumeSnapshotsReclaimableSpaceDto>(reclaimablePanel, reclaimablePanel)
            {
                @Override
                public void onSuccess(VolumeSnapshotsReclaimableSpaceDto result)
                {
                    reclaimablePanel.processViewAfterComputeAction(result.getReclaimableSpaceInBytes(),
                            result.getReclaimableSpaceInPercentage());
                }
            });
    }

    /** Delete all the snapshots in the current selection. */
    @VisibleForTesting
    void performDeleteOperation()
    {
        // The delete button stays disabled until the call completes, in either the success or the
        // failure branch, so the same selection can't be submitted twice.
        snapshotsDialog.setEnabledDeleteButton(false);

        volumeProtectionDataAccessService.deleteSnapshots(
            currentVolumeId,
            getSelectedSnapshotNames(),
            new OnCommandAsyncCallback<Map<String, String>>(snapshotsDialog.getBusyPresenter(), this.snapshotsDialog)
            {
                @Override
                public void onSuccess(Map<String, String> result)
                {
                    snapshotsDialog.setEnabledDeleteButton(true);

                    // A null or empty map counts as full success. Any entries are passed to the
                    // error dialog unchanged.
                    if (result != null && !result.isEmpty())
                    {
                        snapshotsDialog.showDeletionErrorDialog(result, storageConstants);
                    }
                    else
                    {
                        snapshotsDialog.showDeletionSuccessDialog();
                    }
                }

                @Override
                public void onFailure(Throwable caught)
                {
                    // The button is re-enabled before the inherited failure handling runs, so it
                    // becomes usable again even if that handling shows an error.
                    snapshotsDialog.setEnabledDeleteButton(true);
                    super.onFailure(caught);
                }
            });
    }

    /**
     * Set the {@link #currentVolumeId}.
     *
     * @param id value to be set in the field.
     */
    @VisibleForTesting
    void setCurrentVolumeId(Long id)
    {
        this.currentVolumeId = id;
    }

    /** Set action listeners for elements on the view. */
    private void initActionListeners()
    {
        reclaimablePanel.setReclaimableActionListener(getReclaimableActionListener());
    }

    /** Set the {@link #reclaimablePanel}.
     *
     * @param reclaimablePanel a {@link VolumeSnapshotsReclaimableView} to set here.
     */
    @VisibleForTesting
    void setReclaimablePanel(VolumeSnapshotsReclaimableView reclaimablePanel)
    {
        this.reclaimablePanel = reclaimablePanel;
    }

    /**
     * Get the action listener to be attached to the check button on the reclaimable storage panel.
     *
     * @return the listener.
     */
    @VisibleForTesting
    SelectionListener<ButtonEvent> getReclaimableActionListener()
    {
        return new SelectionListener<ButtonEvent>()
        {
            @Override
            public void componentSelected(ButtonEvent ce)
            {
                // The server is only asked when at least one snapshot is selected. An empty
                // selection does nothing.
                if (getSelectedSnapshotNames().size() > 0)
                {
                    getReclaimableInformation();
                }
            }
        };
    }

    // Client side logic readily available without hitting the server.

    /**
     * @return the number of snapshots selected by the user which are busy.
     */
    @VisibleForTesting
    int getDependentSnapshotsCount()
    {
        int count = 0;
        for (SnapshotInfoDto dto : snapshotsDialog.getSelectedSnapshots())
        {
            if (dto.getDependency() != null && dto.getDependency().contains("busy"))
            {
                count++;
            }
        }

        return count;
    }

    /**
     * Get the names of all the snapshots which are selected by the user in the grid.
     *
     * @return list of names.
     */
    private List<String> getSelectedSnapshotNames()
    {
        // Names are taken in the view's selection order, and duplicates are kept as they are.
        List<String> selectedSnapshotNames = new ArrayList<String>();
        for (SnapshotInfoDto dto : snapshotsDialog.getSelectedSnapshots())
        {
            selectedSnapshotNames.add(dto.getName());
        }

        return selectedSnapshotNames;
    }

    /**
     * Update the snapshot DTO.
     * @param dtos : Current snapshot list
     * @return : Processed Snapshot List
     */
    @VisibleForTesting
    List<SnapshotInfoDto> getSnapshotsListForDisplay(List<SnapshotInfoDto> dtos)
    {
        for (SnapshotInfoDto dto : dtos)
        {
            if (null == dto.getDependency())
            {
                dto.setDependency(""); //$NON-NLS-1$
            }
        }

        return dtos;
    }

	public String getVolumeState() {
		return volumeState;
	}

	public void setVolumeState(String volumeState) {
		this.volumeState = volumeState;
	}

	public String getVolumeStyle() {
		return volumeStyle;
	}

	public void setVolumeStyle(String volumeStyle) {
		this.volumeStyle = volumeStyle;
	}
}
