/*
 * Builds the grid of source volumes for a protection relationship and lets the user pick a
 * snapshot for each volume through a dialog. getView stores the grid mode, turns the volume inputs
 * into grid items and adjusts columns. The mode is shared state that the selection callback
 * registered in the constructor reads each time it fires, so getView should run before any
 * selection. On selection a new dialog is shown, its snapshots are loaded asynchronously, and the
 * chosen snapshot is written back into the grid and reported through an optional callback.
 */
package com.soltevo.dfm.webui.client.relationship.setup.source;

import com.google.common.annotations.VisibleForTesting;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeType;
import com.soltevo.dfm.webui.client.relationship.setup.model.SourceVolumeGridItem;
import com.soltevo.dfm.webui.client.relationship.setup.source.snapshot.SnapshotSelectionDialogView;
import com.soltevo.dfm.webui.shared.dto.protection.SnapshotInfoDto;
import com.soltevo.dfm.webui.shared.dto.relationship.ProtectionVolumeInput;
import com.soltevo.dfm.webui.shared.rpc.ServerErrorDetails;
import com.soltevo.dfm.webui.shared.service.storage.volume.VolumeProtectionDataAccessServiceAsync;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.userinterface.error.AcknowledgedCallback;
import com.soltevo.nwf.client.userinterface.error.ErrorDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Presents the source volumes grid view
 */
public class SourceVolumesGridPresenter{
	private VolumeProtectionDataAccessServiceAsync volumeProtectionDataAccessService;
	/** the view managed by this presenter */
	private SourceVolumesView volumesView;

	/**
	 * Optional listener run after a snapshot picked in the dialog has been written into the grid;
	 * when null, nothing is notified.
	 */
	private ActionCallback volumeSnapshotNameUpdatedCallback;
	
	public static enum SourceGridMode { SETUP, INITIALIZE_UPDATE, RESYNC, DR_TEST }
	
	/**
	 * Set by getView and read both when grid items are built and each time a dialog opens, so a
	 * later getView call changes how dialogs opened afterwards load. Before the first getView it
	 * is null, and a selection then loads snapshots by source volume id.
	 */
	@VisibleForTesting
	SourceGridMode gridMode;
	
	private Provider<SnapshotSelectionDialogView> snapshotSelectionDialogProvider;
	
	@Inject
	public SourceVolumesGridPresenter(SourceVolumesView volumesView,
			VolumeProtectionDataAccessServiceAsync volumeProtectionDataAccessService,
			Provider<SnapshotSelectionDialogView> snapshotSelectionDialogProvider
	){
		this.volumesView = volumesView;
		this.volumeProtectionDataAccessService = volumeProtectionDataAccessService;
		this.snapshotSelectionDialogProvider = snapshotSelectionDialogProvider;
		// Registered once on the injected view, so every later selection in that view goes through
		// this presenter.
		initCallbacks();
	}
	
	
	private void initCallbacks(){
		volumesView.setSnapshotSelectionCallback(new ChangedCallback<SourceVolumeGridItem>() {
			@Override
			public void onChanged(final SourceVolumeGridItem volume) {
				// prepare snapshot selection dialog view for presentation
				final SnapshotSelectionDialogView snapshotSelectionDialog = snapshotSelectionDialogProvider.get();

				// display the dialog, with empty grid
				snapshotSelectionDialog.show(gridMode);
				// The dialog is already shown empty; the asynchronous callbacks fill it and use
				// the dialog's busy presenter while loading. RESYNC needs both the source and the
				// destination volume ids of the item.
				if(gridMode == SourceGridMode.RESYNC) { // can be only used with Resync
					volumeProtectionDataAccessService.loadNewerThanCommonSnapshotInfos(volume.getVolumeInput().getSourceVolume().getId(),
							volume.getVolumeInput().getDestinationVolume().getId(), new NwfAsyncCallback<List<SnapshotInfoDto>>(snapshotSelectionDialog.getBusyPresenter()) {
								@Override
								public void onFailure(Throwable caught) {
									// show server errors in an error dialog which closes the snapshot dialog when acknowledged
									if (caught instanceof ServerErrorDetails) {
										// Server errors get a dialog that, when acknowledged, also
										// closes the snapshot dialog; other failures fall to the
										// base callback's default handling.
										final ErrorDialog errorDialog = new ErrorDialog((ServerErrorDetails) caught, new AcknowledgedCallback() {
											@Override
											public void onAcknowledged() {
												snapshotSelectionDialog.hide();
											}
										});
										errorDialog.setVisible(true);
									} else {
										super.onFailure(caught);
									}
								}

								@Override
								public void onSuccess(List<SnapshotInfoDto> result) {
									handleSnapshotRetriveSuccess(volume, snapshotSelectionDialog, result);
								}
							});
				} else {
					// DR_TEST lists snapshots of the destination volume; SETUP, INITIALIZE_UPDATE
					// and a null mode use the source volume. This load has no onFailure override,
					// so the base callback handles errors.
					Long volumeId = gridMode == SourceGridMode.DR_TEST ?
										volume.getVolumeInput().getDestinationVolume().getId() :
										volume.getVolumeInput().getSourceVolume().getId();
					volumeProtectionDataAccessService.loadSnapshotInfos(volumeId,
							new NwfAsyncCallback<List<SnapshotInfoDto>>(snapshotSelectionDialog.getBusyPresenter()) {
								@Override
								public void onSuccess(List<SnapshotInfoDto> result) {
									handleSnapshotRetriveSuccess(volume, snapshotSelectionDialog, result);
								}
							});
				}
				
				// update volume grid when snapshot was selected from snapshot selection dialog
				snapshotSelectionDialog.setSubmitCallback(new ChangedCallback<SnapshotInfoDto>() {
					@Override
					public void onChanged(SnapshotInfoDto selectedSnapshot) {
						// Matches the grid item by its position id from
						// createSourceVolumeGridItems, not by volume id; the callback belongs to
						// this dialog instance only.
						volumesView.updateItem(volume.getId(), selectedSnapshot);
						if(volumeSnapshotNameUpdatedCallback != null) {
							volumeSnapshotNameUpdatedCallback.onAction();
						}
					}
				});
			}
		});
	}
	
	public void setVolumeSnapshotNameUpdatedCallback(ActionCallback volumeSnapshotNameUpdatedCallback) {
		this.volumeSnapshotNameUpdatedCallback = volumeSnapshotNameUpdatedCallback;
	}
	
	/**
	 * A null input gives an empty list. Ids are positions counted from 0, so three volumes get ids
	 * 0, 1 and 2; updateItem uses these ids.
	 */
	private List<SourceVolumeGridItem> createSourceVolumeGridItems(List<ProtectionVolumeInput> sourceVolumes) {
		List<SourceVolumeGridItem> gridItems = new ArrayList<SourceVolumeGridItem>();
		if(sourceVolumes != null) {
			Long id = (long) 0;
			for (ProtectionVolumeInput volume : sourceVolumes) {
				SourceVolumeGridItem gridItem = new SourceVolumeGridItem(volume, id++);
				
				// disable possibility to assign snapshots for DP volume types
				// when in mode other than Resync
				if (gridMode != SourceGridMode.RESYNC
					&& volume.getVolumeType() == VolumeType.DP) {

					gridItem.setDisableSnapshotSelection(true);
				}
				gridItems.add(gridItem);
			}
		}
		return gridItems;
	}
	
	/**
	 * Returns, after initialising, the shared instance of the view used by this presenter
	 * @param sourceVolumes list of source volumes to be displayed in grid
	 * @param gridMode mode in which the grid is displayed
	 * @return the view managed by this presenter
	 */
	public SourceVolumesView getView(List<ProtectionVolumeInput> sourceVolumes, SourceGridMode gridMode) {
		// Must be stored before the items are built, because createSourceVolumeGridItems checks
		// the mode to disable snapshot selection for DP volumes.
		this.gridMode = gridMode;
		volumesView.setItems(createSourceVolumeGridItems(sourceVolumes));
		// Only DR_TEST changes columns here: the destination name is shown and the source name and
		// type are hidden.
		if(gridMode == SourceGridMode.DR_TEST) {
			volumesView.setColumnVisible("volume_destination_name_id", true);
			volumesView.setColumnVisible("volume_name_id", false);
			volumesView.setColumnVisible("volume_type_id", false);
		}
		return volumesView;
	}

	/**
	 * Scans the view's current items and returns the snapshot name of the first item whose source
	 * volume id equals volumeId, or null if none matches; a null volumeId never matches.
	 */
	public String getInitialSnapshotName(Long volumeId) {
		for(SourceVolumeGridItem sourceVolItem : volumesView.getGridItems()) {
			if(sourceVolItem.getVolumeInput().getSourceVolume().getId().equals(volumeId)) {
				return sourceVolItem.getSnapshotName();
			}
		}
		return null;
	}

	/**
	 * Returns SnapshotName by Destination Volume ID.
	 *
	 * @param volumeId Destination Volume ID
	 *
	 * @return Snapshot Name
	 */
	public String getSnapshotNameByDestinationVolume(Long volumeId) {

		// Same scan as getInitialSnapshotName, but the match is on the destination volume id.
		for(SourceVolumeGridItem sourceVolItem : volumesView.getGridItems()) {
			if(sourceVolItem.getVolumeInput().getDestinationVolume().getId().equals(volumeId)) {
				return sourceVolItem.getSnapshotName();
			}
		}
		return null;
	}
	
	/**
	 * Shared by both load paths. It fills the dialog, then preselects the item's current snapshot.
	 */
	private void handleSnapshotRetriveSuccess(final SourceVolumeGridItem volume, final SnapshotSelectionDialogView snapshotSelectionDialog, List<SnapshotInfoDto> result) {
		// set loaded snapshots into dialog
		snapshotSelectionDialog.setItems(result);
	
		// preselect snapshot
		String snapshotName = volume.getSnapshotName();
		// The check is on the snapshot name, but the selection uses the snapshot id, so an item
		// with no name gets no preselection.
		if (snapshotName != null && !snapshotName.isEmpty()) {
			snapshotSelectionDialog.selectItem(volume.getSnapshotId());
		}
	}
}
