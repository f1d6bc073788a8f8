/*
 * Builds the restore dialog from three injected sub-views: volume and snapshot source, snapshot
 * item browser, and destination form. It lays them out in two columns and exposes them through one
 * RestoreView interface. Nearly every interface method hands off to one sub-view, so a presenter
 * only ever talks to the dialog. The dialog itself owns only the restore callback, the
 * Restore/Cancel button model, a busy decorator and a flag that decides whether hiding also
 * dismisses the nwf-javascript modal. The Restore button starts disabled until the presenter
 * enables it, and each show() re-arms that flag and recentres the dialog.
 */
package com.soltevo.dfm.webui.client.storage.restore;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.navigation.activities.GwtModalActivity;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.shared.dto.protection.SnapshotInfoDto;
import com.soltevo.dfm.webui.shared.dto.protection.VolumeRestoreDto;
import com.soltevo.dfm.webui.shared.service.storage.volume.SnapshotBrowserItemLiveListServiceAsync;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;
import com.soltevo.nwf.client.userinterface.dialog.Dialog;
import com.soltevo.nwf.client.userinterface.dialog.button.ActionCancelButtons;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;
import com.sencha.gxt.core.client.util.Point;

import java.util.List;

public class RestoreDialog extends Dialog<ActionCancelButtons> implements RestoreView {
	
	/**
	 * Outer size in pixels. show() also passes these to the centring helper, so changing them
	 * moves the computed position as well as the size.
	 */
	private static final int DIALOG_HEIGHT = 680;
	private static final int DIALOG_WIDTH = 1000;
	private static final int SPACE = 5;
	/**
	 * Sub-panel sizes are strings because they go to the widget setWidth/setHeight overloads. The
	 * left column stacks the source widget (85 tall) over the items widget (495 tall), both 530
	 * wide. Beside it sits the 440-wide destination panel, so 530 + 440 = 970 leaves 30 pixels for
	 * spacing inside the 1000-wide main panel.
	 */
	private static final String RESTORE_FROM_PANEL_WIDTH = "530";
	private static final String RESTORE_FROM_PANEL_HEIGHT = "85";
	private static final String RESTORE_TO_PANEL_WIDTH = "440";
	private static final String RESTORE_ITEM_PANEL_HEIGHT = "495";
	private static final String RESTORE_TO_PANEL_HEIGHT = "570";
	/**
	 * Set only through setOnRestoreActionCallback. While it is null, pressing Restore does
	 * nothing.
	 */
	private ActionCallback onRestoreCallback;
	private RestoreMessages restoreMessages;
	private RestoreSourceView restoreSourceView;
	private RestoreItemsView restoreItemsView;
	private RestoreDestinationView restoreDestinationView;
	/**
	 * Built at the end of the constructor and handed out by getBusyPresenterWithId as the dialog's
	 * busy presenter.
	 */
	private BusyMessageDecorator busyDecorator;
	/**
	 * When true, onHide also dismisses the nwf-javascript modal for the restore action. It starts
	 * true and every show() sets it back to true.
	 */
	private boolean dismissNwfJsModal;
	
	@Inject
	public RestoreDialog(final RestoreMessages messages, final RestoreSourceView sourceView, final RestoreItemsView itemsView, final RestoreDestinationView destinationView) {
		// The sub-views must be stored before initializeView runs, because that method reads all
		// three to build the layout.
		this.restoreMessages = messages;
		this.restoreSourceView = sourceView;
		this.restoreItemsView = itemsView;
		this.restoreDestinationView = destinationView;
		this.dismissNwfJsModal = true;
		ensureDebugId(RestoreDialogDebugIds.RESTORE_DIALOG.toString());
		this.setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
		this.setResizable(false);
		this.setTitle(messages.restore());
		initializeView();
		initButtonModel();
		busyDecorator = new BusyMessageDecorator(this);
	}

	/**
	 * Adds all panels to the dialog main layout container
	 */
	private void initializeView() {

		// The main panel is fixed at the dialog width with 5 pixels of spacing between its two
		// columns.
		LayoutContainer container = new LayoutContainer(new RowLayout(Style.Orientation.HORIZONTAL));
		HorizontalPanel mainPanel = new HorizontalPanel();
		mainPanel.setWidth(DIALOG_WIDTH);
		mainPanel.setSpacing(SPACE);
		
		// The left column holds the source picker above the item browser.
		VerticalPanel restoreFromPanel = new VerticalPanel();
		restoreFromPanel.ensureDebugId(RestoreDialogDebugIds.RESTORE_DIALOG_RESTORE_FROM_PANEL.toString());

		Widget restoreFromLocationWidget = restoreSourceView.asWidget();
		restoreFromLocationWidget.ensureDebugId(RestoreDialogDebugIds.RESTORE_DIALOG_RESTORE_FROM_LOCATION_WIDGET.toString());
		restoreFromLocationWidget.setWidth(RESTORE_FROM_PANEL_WIDTH);
		restoreFromLocationWidget.setHeight(RESTORE_FROM_PANEL_HEIGHT);
		restoreFromPanel.add(restoreFromLocationWidget);

		Widget restoreFromItemsWidget = restoreItemsView.asWidget();
		restoreFromItemsWidget.ensureDebugId(RestoreDialogDebugIds.RESTORE_DIALOG_RESTORE_FROM_ITEMS_WIDGET.toString());
		restoreFromItemsWidget.setWidth(RESTORE_FROM_PANEL_WIDTH);
		restoreFromItemsWidget.setHeight(RESTORE_ITEM_PANEL_HEIGHT);
		restoreFromPanel.add(restoreFromItemsWidget);
		// The cast makes the call resolve to the add(Widget) overload.
		mainPanel.add((Widget) restoreFromPanel);

		// The cast assumes the destination view's widget is a LayoutContainer. Any other widget
		// type throws ClassCastException here, while the dialog is being built.
		LayoutContainer restoreToPanel = (LayoutContainer) restoreDestinationView.asWidget();
		restoreToPanel.ensureDebugId(RestoreDialogDebugIds.RESTORE_DIALOG_RESTORE_TO_PANEL.toString());
		restoreToPanel.setStyleName("details-panel-with-left-border");
		restoreToPanel.setWidth(RESTORE_TO_PANEL_WIDTH);
		restoreToPanel.setHeight(RESTORE_TO_PANEL_HEIGHT);
		mainPanel.add((Widget) restoreToPanel);

		// RowData(-1, 1) keeps the main panel's own width and gives it the full height of the
		// container.
		container.add(mainPanel, new RowData(-1, 1));
		setContents(container);
	}
	
	/**
	 * Initialize Restore / Cancel buttons
	 */
	private void initButtonModel() {
		// The button label is the localized restore text, passed through fromSafeConstant and then
		// taken back as a plain string.
		ActionCancelButtons buttonsModel = new ActionCancelButtons(NwfSafeHtmlUtils.fromSafeConstant(restoreMessages.restore()).asString()) {

			@Override
			public void onAction() {
				// Guards against Restore being pressed before the presenter has registered its
				// callback.
				if (RestoreDialog.this.onRestoreCallback != null) {
					RestoreDialog.this.onRestoreCallback.onAction();
				}
			}

			@Override
			public void onCancel() {
				// Cancel only hides the dialog. Hiding runs onHide, which may also dismiss the
				// nwf-javascript modal depending on the flag.
				RestoreDialog.this.hide();
			}
		};

		// Restore starts disabled, so nothing can be submitted until the presenter calls
		// setRestoreButtonEnabled(true).
		buttonsModel.getActionButton().setEnabled(false);
		setButtonsModel(buttonsModel);
	}

	/**
	 * Sets enable property on Restore button
	 */
	@Override
	public void setRestoreButtonEnabled(boolean enabled) {
		// Works on the model installed by initButtonModel, which always exists once the
		// constructor has returned.
		getButtonsModel().getActionButton().setEnabled(enabled);
	}

	/**
	 * Only the item browser has a go-to-parent button, so the call is forwarded there.
	 */
	@Override
	public void setGotoParentButtonEnabled(boolean enabled) {
		restoreItemsView.setGotoParentButtonEnabled(enabled);
	}

	@Override
	public BusyPresenterHasUniqueId getBusyPresenterWithId() {
		return busyDecorator;
	}

	@Override
	public void setVolumesList(List<VolumeRestoreDto> volumes, Long currentSelectedVolumeId) {
		restoreSourceView.setVolumesList(volumes, currentSelectedVolumeId);
	}

	@Override
	public void setSnapshotsList(List<SnapshotInfoDto> snapshots) {
		restoreSourceView.setSnapshotsList(snapshots);
	}

	@Override
	public Long getSelectedVolumeId() {
		return restoreSourceView.getSelectedVolumeId();
	}
	
	@Override
	public void setSelectedVolumeId(Long volumeId) {
		restoreSourceView.setSelectedVolumeId(volumeId);
	}

	@Override
	public boolean isSelectedVolumeRelationshipSource() {
		return restoreSourceView.isSelectedVolumeRelationshipSource();
	}

	@Override
	public boolean isSelectedVolumeOnline() {
		return restoreSourceView.isSelectedVolumeOnline();
	}

	@Override
	public boolean isSelectedVolumeReadOnly() {
		return restoreSourceView.isSelectedVolumeReadOnly();
	}

	@Override
	public SnapshotInfoDto getSelectedSnapshot() {
		return restoreSourceView.getSelectedSnapshot();
	}
	
	@Override
	public void setSelectedSnapshotId(String snapshotId){
		restoreSourceView.setSelectedSnapshotId(snapshotId);
	}

	@Override
	public void setOnVolumeSelectionChangeCallback(ChangedCallback<Long> callback) {
		restoreSourceView.setOnVolumeSelectionChangeCallback(callback);
	}

	@Override
	public void setOnSnapshotSelectionChangeCallback(ChangedCallback<SnapshotInfoDto> callback) {
		restoreSourceView.setOnSnapshotSelectionChangeCallback(callback);
	}

	/**
	 * Stored here rather than forwarded, because the Restore button belongs to the dialog's own
	 * button model.
	 */
	@Override
	public void setOnRestoreActionCallback(ActionCallback callback) {
		this.onRestoreCallback = callback;
	}

	@Override
	public void setOnPreserveHierarchyDeselectedActionCallback(ActionCallback callback) {
		restoreDestinationView.setOnPreserveHierarchyDeselectedActionCallback(callback);
	}

	@Override
	public void setOnBrowseDirectoriesActionCallback(ActionCallback callback) {
		// The names differ between layers: the destination view calls this its browse callback.
		restoreDestinationView.setOnBrowseActionCallback(callback);
	}

	@Override
	public String getRestoreItemPath() {
		return restoreItemsView.getRestoreItemPath();
	}

	@Override
	public void clearRestoreItemPath() {
		restoreItemsView.clearRestoreItemPath();
	}

	@Override
	public void setRestoreItemPath(String newPath) {
		restoreItemsView.setRestoreItemPath(newPath);
	}

	@Override
	public List<Long> getSelectedRestoreItemIds() {
		return restoreItemsView.getSelectedRestoreItemIds();
	}

	@Override
	public void setOnRestorePathChangeCallback(ChangedCallback<Boolean> callback) {
		restoreItemsView.setOnRestorePathChangeCallback(callback);
	}

	@Override
	public void setOnRestoreItemsSelectionChangeCallback(ActionCallback callback) {
		restoreItemsView.setOnRestoreItemsSelectionChangeCallback(callback);
	}

	@Override
	public void setOnGotoParentDirectoryCallback(ActionCallback callback) {
		restoreItemsView.setOnGotoParentDirectoryCallback(callback);
	}

	@Override
	public boolean useOriginalLocation() {
		return restoreDestinationView.useOriginalLocation();
	}

	@Override
	public boolean getPreserveDirectoryHierarchy() {
		return restoreDestinationView.getPreserveDirectoryHierarchy();
	}

	@Override
	public void setPreserveDirectoryHierarchy(boolean value) {
		restoreDestinationView.setPreserveDirectoryHierarchy(value);
	}

	@Override
	public void setNewRestorePath(final String newPath) {
		restoreDestinationView.setNewRestorePath(newPath);
	}

	@Override
	public String getNewRestorePath() {
		return restoreDestinationView.getNewRestorePath();
	}

	@Override
	public void setOnDestinationChangeActionCallback(ActionCallback callback) {
		// Registers the destination view's general change callback under the dialog's more
		// specific name.
		restoreDestinationView.setOnChangeActionCallback(callback);
	}

	@Override
	public void setOnFolderSelectionChangeCallback(ChangedCallback<String> callback) {
		restoreItemsView.setOnFolderSelectionChangeCallback(callback);
	}

	@Override
	public void updateBrowserGrid(CriteriaList criteria, boolean selectFirstRecord) {
		restoreItemsView.updateBrowserGrid(criteria, selectFirstRecord);
	}

	/**
	 * Exposes the item browser's live-list service so the presenter can work with the same service
	 * that feeds the grid.
	 */
	@Override
	public SnapshotBrowserItemLiveListServiceAsync getBrowserGridLiveListService() {
		return restoreItemsView.getLiveListService();
	}

	@Override
	public void setAllowOriginalLocationRestore(boolean isAllowed) {
		restoreDestinationView.setAllowOriginalLocationRestore(isAllowed);
	}

	@Override
	public void setOriginalVolumeName(String volumeName){
		restoreDestinationView.setOriginalVolumeName(volumeName);
	}

	@Override
	public void showSnapshotBrowserErrorNotification(String errorNotificationText) {
		restoreItemsView.showErrorNotification(errorNotificationText);
	}

	@Override
	public void showSnapshotBrowserWarningNotification(String warningNotificationText) {
		restoreItemsView.showWarningNotification(warningNotificationText);
	}

	@Override
	public void hideSnapshotBrowserErrorNotification() {
		restoreItemsView.hideErrorNotification();
	}

	@Override
	public void hideSnapshotBrowserWarningNotification() {
		restoreItemsView.hideWarningNotification();
	}

	@Override
	public boolean isSnapshotBrowserErrorNotificationVisible(){
		return restoreItemsView.isErrorNotificationVisible();
	}

	@Override
	public boolean isSnapshotBrowserWarningNotificationVisible(){
		return restoreItemsView.isWarningNotificationVisible();
	}

	@Override
	public boolean isFlexGroupVolume() {
		return restoreSourceView.isFlexGroupVolume();
	}

	/**
	 * Despite the setter name, the argument is a String style, passed unchanged to the source
	 * view.
	 */
	@Override
	public void setIsFlexGroupVolume(String style) {
		restoreSourceView.setIsFlexGroupVolume(style);
	}

	@Override
	public void setTooManyItemsCallback(ActionCallback callback) {
		restoreItemsView.setTooManyItemsCallback(callback);
	}

	@Override
	public void setRestorePathValid(boolean isValid) {
		restoreItemsView.setRestorePathValid(isValid);
	}

	@Override
	public boolean isRestorePathValid() {
		return restoreItemsView.isRestorePathValid();
	}

	@Override
	public void setNewDestinationPathInvalid(String message) {
		restoreDestinationView.setNewDestinationPathInvalid(message);
	}

	@Override
	public boolean isNewDestinationPathValid() {
		return restoreDestinationView.isNewDestinationPathValid();
	}

	@Override
	public Long getSelectedVolumeClusterId() {
		return restoreSourceView.getSelectedVolumeClusterId();
	}

	@Override
	public Long getSelectedVolumeSvmId() {
		return restoreSourceView.getSelectedVolumeSvmId();
	}

	@Override
	public void setRestrictedListingCheckBoxCallback(ChangedCallback<Boolean> callback) {
		restoreItemsView.setRestrictedListingCheckBoxCallback(callback);
	}

	@Override
	public void enableRestrictedListingOfItems() {
		restoreItemsView.enableRestrictedListingOfItems();
	}

	/**
	 * Turning dismissal off lasts only until the next show(), which sets the flag back to true.
	 */
	@Override
	public void setDismissNwfJsModal(boolean dismissNwfJsModal) {
		this.dismissNwfJsModal = dismissNwfJsModal;
	}

	@Override
   protected void onHide() {
	   // The base hide runs first, and only then is the external modal dismissed, keyed by the
	   // RESTORE action id name.
	   super.onHide();
	   // The dismissNwfJsModal flag lets callers suppress dismissal of the nwf-javascript modal
	   // when this dialog is hidden.
	   if (dismissNwfJsModal) {
		   StorageUtils.dismissNwfJsAngularModals(GwtModalActivity.ACTIONID.RESTORE.name());
	   }
   }

	@Override
	public void show() {
		// Reset before showing, so a suppression left over from an earlier hide cannot carry into
		// this display.
		dismissNwfJsModal = true;
		super.show();
		// The helper takes height before width. The position is applied after super.show(), so it
		// overrides wherever the base class placed the dialog.
		Point point = StorageUtils.getCenteredDialogPosition(DIALOG_HEIGHT, DIALOG_WIDTH);
		setPosition(point.getX(), point.getY());
	}

	@Override
	public void closeNwfJsModal(String message) {
		// Unlike onHide, this closes the nwf-javascript modals directly, ignoring the
		// dismissNwfJsModal flag.
		StorageUtils.closeNwfJsAngularModals(message);
	}

	@Override
	public void setIsNewerThanBPRelease(boolean isNewerThanBPRelease) {
		restoreSourceView.setIsNewerThanBPRelease(isNewerThanBPRelease);
	}

	@Override
	public boolean isNewerThanBPRelease() {
		return restoreSourceView.isNewerThanBPRelease();
	}
}
