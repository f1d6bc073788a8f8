/*
 * Shows protection health for one vserver as a fixed-width vertical panel with three stacked
 * parts: an async volume relationship summary bar, a sync mirror volume relationship summary bar,
 * and an unprotected volume count. The constructor gives each bar its own inventory place and then
 * builds the layout. The update methods replace a bar's header and data, or rebuild the count
 * area. setVserverId writes the vserver id into both places. Busy state goes to a decorator that
 * wraps this panel. A positive unprotected count is clickable and calls whatever callback is
 * stored when the click happens.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.places.storage.UnifiedRelationshipInventoryPlace;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.health.HealthPanelUtil;
import com.soltevo.dfm.webui.client.storage.health.HealthSummaryBarPresenter;
import com.soltevo.dfm.webui.client.util.SummaryBarView;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverityCountDto;
import com.soltevo.nwf.client.callback.ActionCallback;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.label.ActionLabel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;
import com.sencha.gxt.widget.core.client.container.VerticalLayoutContainer;

import java.util.List;

/**
 * Vserver Health Protection related info relevant to an Vserver summary
 * e.g. Sync Mirror Vol Relationships current status and #Relationships
 *      Async  Vol Relationships current status and #Relationships
 *      #Unprotected Vols
 */

@Singleton
public class VserverHealthProtectionSummaryPanel extends VerticalPanel  implements VserverHealthProtectionSummaryPanelView {

	// The busyState on the view
	private BusyPresenter busyState;

	// summary bars showing all data related to Volume level Async Relationships
	private HealthSummaryBarPresenter    asyncVolumeRelationshipSummaryBar;

	// summary bar/panel showing all data related to Volume level Sync Mirror Relationships
	private HealthSummaryBarPresenter    syncMirrorVolumeRelationshipSummaryBar;

	/**
	 * Supplies the header titles, the empty-bar texts and the unprotected volumes title.
	 */
	private OnCommandMessages onCommandMessages;

	/**
	 * Each bar gets its own place instance, so the two bars keep separate place state;
	 * setVserverId updates both.
	 */
	private UnifiedRelationshipInventoryPlace unifiedRelationshipPlaceForAsyncRelationships;

	private UnifiedRelationshipInventoryPlace unifiedRelationshipPlaceForSyncMirrorRelationships;

	/**
	 * Added empty by initUI and filled only by updateUnprotectedVolumeCount, which clears and
	 * rebuilds it on every call.
	 */
	private VerticalLayoutContainer unprotectedVolumesPanelContainer;

	/**
	 * Can be null; the click handler checks for null before calling it.
	 */
	private ActionCallback showUnprotectedVolumesCallback;

	/**
	 * constructor that wires the summary bars to their relationship inventory places and builds the UI
	 * @param onCommandMessages
	 * @param syncMirrorVolumeRelationshipSummaryBar instance of syncMirrorVolumeRelationshipSummaryBar
	 * @param asyncMirrorVolumeRelationshipSummaryBar  instance of asyncMirrorVolumeRelationshipSummaryBar
	 * @param navigationConstants 
	 */
	@Inject
	public VserverHealthProtectionSummaryPanel(OnCommandMessages onCommandMessages, 
			HealthSummaryBarPresenter asyncMirrorVolumeRelationshipSummaryBar,
			HealthSummaryBarPresenter syncMirrorVolumeRelationshipSummaryBar, NavigationConstants navigationConstants) {
		this.onCommandMessages = onCommandMessages;
		this.asyncVolumeRelationshipSummaryBar = asyncMirrorVolumeRelationshipSummaryBar;
		this.syncMirrorVolumeRelationshipSummaryBar = syncMirrorVolumeRelationshipSummaryBar;
		// A distinct place is created for each bar rather than one shared object, so setting one
		// place never changes the other.
		this.unifiedRelationshipPlaceForAsyncRelationships = new UnifiedRelationshipInventoryPlace(navigationConstants);
		this.asyncVolumeRelationshipSummaryBar.setPlace(this.unifiedRelationshipPlaceForAsyncRelationships);
		this.unifiedRelationshipPlaceForSyncMirrorRelationships = new UnifiedRelationshipInventoryPlace(navigationConstants);
		this.syncMirrorVolumeRelationshipSummaryBar.setPlace(this.unifiedRelationshipPlaceForSyncMirrorRelationships );

		// The decorator wraps this panel, and setBusy and isBusy both delegate to it.
		busyState = new BusyMessageDecorator(this);

		// Runs last because initUI reads the bar presenters and messages assigned above.
		initUI(); // initialize the placeholder UI
	}

	/**
	 * Initializes the view display and layout.
	 */
	private void initUI() {

		// Width is fixed at 285 while height follows the content, so a newly shown count row makes
		// the panel grow.
		this.setWidth(285);
		this.setAutoHeight(true);
		this.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_PROTECTION_SUMMARY_PANEL.toString());
		this.addStyleName("health-pillar-category-gap");

		// Add the AsyncVolumeRelationship summary bar details
		SummaryBarView volumeLevelASyncRelationshipSummaryBar = asyncVolumeRelationshipSummaryBar.getHealthSummaryBarView();
		volumeLevelASyncRelationshipSummaryBar.setDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_PROTECTION_ASYNC_RELATIONSHIPS_SUMMARY_PANEL.toString());
		// The empty-bar text is converted to a string once here; the constant goes through the
		// safe-constant wrapper and is not escaped.
		volumeLevelASyncRelationshipSummaryBar.setEmpyBarText(NwfSafeHtmlUtils.fromSafeConstant(onCommandMessages.noAsyncVolumeRelationships()).asString());
		volumeLevelASyncRelationshipSummaryBar.asWidget().addStyleName("health-pillar-category-gap");
		// Links are turned on for this bar; its place was set in the constructor.
		volumeLevelASyncRelationshipSummaryBar.setHyperLinksEnabled(true);
		
		// The order of the add calls sets the order on screen: async bar first, sync mirror bar
		// second, unprotected count last.
		this.add(volumeLevelASyncRelationshipSummaryBar.asWidget());

		// Add the content for the Volume-Level Sync Mirror Relationship summary bar
		SummaryBarView volumeLevelSyncMirrorRelationshipSummaryBar = syncMirrorVolumeRelationshipSummaryBar.getHealthSummaryBarView();
		volumeLevelSyncMirrorRelationshipSummaryBar.setDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_PROTECTION_SYNC_MIRROR_RELATIONSHIPS_SUMMARY_PANEL.toString());
		volumeLevelSyncMirrorRelationshipSummaryBar.setEmpyBarText(NwfSafeHtmlUtils.fromSafeConstant(onCommandMessages.noSyncMirrorVolumeRelationships()).asString());
		volumeLevelSyncMirrorRelationshipSummaryBar.asWidget().addStyleName("health-pillar-category-gap");
		volumeLevelSyncMirrorRelationshipSummaryBar.setHyperLinksEnabled(true);
		
		this.add(volumeLevelSyncMirrorRelationshipSummaryBar.asWidget());

		// Placeholder widget to display Unprotected Volume count info
		unprotectedVolumesPanelContainer = new VerticalLayoutContainer();
		unprotectedVolumesPanelContainer.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_PROTECTION_UNPROTECTED_VOLUMES_PANEL.toString());
		// Added now as an empty placeholder, so the count row appears below both bars once it is
		// filled.
		this.add(unprotectedVolumesPanelContainer);
   }

   /* (non-Javadoc)
	 * @see com.soltevo.dfm.webui.client.storage.vserver.details.VserverHealthProtectionSummaryPanelView#updateVolumeLevelSyncMirrorRelationshipData(java.util.List)
	 */
	@Override
	public void updateVolumeLevelSyncMirrorRelationshipData(List<EventSeverityCountDto> synMirrorRelationships) {
		// A new header label is built on each call from the title and the total object count over
		// all severities in the list, then swapped in through setTopPanel.
		Label relationshipCountLabel = StorageUtils.getHealthSummaryBarHeader(
				SafeHtmlUtils.fromSafeConstant(onCommandMessages.syncMirrorVolumeRelationships()),
				HealthPanelUtil.getTotalObjectCountOfAllEventSeverity(synMirrorRelationships));
		relationshipCountLabel.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_PROTECTION_SYNC_MIRROR_RELATIONSHIPS_COUNT.toString());
		// The header is set before the data update, so both come from the same list.
		syncMirrorVolumeRelationshipSummaryBar.setTopPanel(relationshipCountLabel);
		syncMirrorVolumeRelationshipSummaryBar.updateData(synMirrorRelationships);
	}

   /* (non-Javadoc)
	 * @see com.soltevo.dfm.webui.client.storage.vserver.details.VserverHealthProtectionSummaryPanelView#updateVolumeLevelAsyncRelationshipData(java.util.List)
	 */
	@Override
	public void updateVolumeLevelAsyncRelationshipData(List<EventSeverityCountDto> asyncRelationships) {
		// Follows the same steps as the sync mirror update, but for the async bar and with its own
		// debug id.
		Label relationshipCountLabel = StorageUtils.getHealthSummaryBarHeader(
				SafeHtmlUtils.fromSafeConstant(onCommandMessages.asyncVolumeRelationships()),
				HealthPanelUtil.getTotalObjectCountOfAllEventSeverity(asyncRelationships));
		relationshipCountLabel.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_PROTECTION_ASYNC_RELATIONSHIPS_COUNT.toString());
		asyncVolumeRelationshipSummaryBar.setTopPanel(relationshipCountLabel);
		asyncVolumeRelationshipSummaryBar.updateData(asyncRelationships);
	}

	/* (non-Javadoc)
	 * @see com.soltevo.nwf.client.userinterface.busystate.BusyPresenter#setBusy(boolean)
	 */
	@Override
	public void setBusy(boolean isBusy) {
		// Marks this whole panel busy, because the decorator wraps this.
		busyState.setBusy(isBusy);
	}

	/* (non-Javadoc)
	 * @see com.soltevo.nwf.client.userinterface.busystate.BusyPresenter#isBusy()
	 */
	@Override
	public boolean isBusy() {
		return busyState.isBusy();
	}

	/* (non-Javadoc)
	 * @see com.soltevo.nwf.client.userinterface.view.View#prepareToShow()
	 */
	@Override
	public void prepareToShow() {
	}

	/**
	 * Nothing needs to happen on hide; the panel keeps its content.
	 */
	@Override
	public void prepareToHide() {
	}

	@Override
	public Widget getView() {
		// The panel is its own widget.
		return this;
	}

	@Override
	public void setVserverId(Long vserverId) {
	
		// Both places receive the same vserver id with constituent status false, so the two bars
		// point at the same vserver.
		this.unifiedRelationshipPlaceForAsyncRelationships.setSvmId(vserverId);
		this.unifiedRelationshipPlaceForAsyncRelationships.setConstituentStatus(false);
		this.unifiedRelationshipPlaceForSyncMirrorRelationships.setSvmId(vserverId);
		this.unifiedRelationshipPlaceForSyncMirrorRelationships.setConstituentStatus(false);
	}

   /* (non-Javadoc)
	 * @see com.soltevo.dfm.webui.client.storage.vserver.details.VserverHealthProtectionSummaryPanelView#updateUnprotectedVolumeCount(java.lang.Long)
	 */
	@Override
	public void updateUnprotectedVolumeCount(Long unprotectedVolumesData) {

		// Clearing first keeps repeated calls from stacking subpanels; a null argument leaves the
		// area empty.
		unprotectedVolumesPanelContainer.clear();
		if(unprotectedVolumesData == null) // update with null to clear the panel
			return;

		unprotectedVolumesPanelContainer.addStyleName("health-pillar-category-gap");
		// Unlike the bar texts, this message goes through fromString, so the title text is
		// HTML-escaped.
		Label unprotectedVolumesLabel = new Label(NwfSafeHtmlUtils.fromString(onCommandMessages.unprotectedVolumes()).asString());
		unprotectedVolumesLabel.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_PROTECTION_UNPROTECTED_VOLUMES_LABEL.toString());
		unprotectedVolumesLabel.addStyleName("health-pillar-summary-bar-header");

		Label unprotectedVolumesCountLabel;
		// Only a positive count is clickable: 3 gives an ActionLabel showing "3" with a click
		// listener, while 0 or a negative value gives a plain Label.
		if (unprotectedVolumesData > 0) {
			unprotectedVolumesCountLabel = new ActionLabel(NwfSafeHtmlUtils.fromTrustedString(unprotectedVolumesData.toString()).asString());
			((ActionLabel)unprotectedVolumesCountLabel).addListener(Events.OnClick, new Listener<BaseEvent>() {
				@Override
				public void handleEvent(BaseEvent be) {
					// The callback is read when the click happens, so a callback set after this
					// label was built is still used.
					if(showUnprotectedVolumesCallback != null) showUnprotectedVolumesCallback.onAction();
				}
			});
		} else
			unprotectedVolumesCountLabel = new Label(NwfSafeHtmlUtils.fromTrustedString(unprotectedVolumesData.toString()).asString());
		
		unprotectedVolumesLabel.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_PROTECTION_UNPROTECTED_VOLUMES_COUNT_LABEL.toString());
		// The count label gets its debug id here, whether it is an ActionLabel or a plain Label.
		unprotectedVolumesCountLabel.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_PROTECTION_UNPROTECTED_VOLUMES_COUNT.toString());

		unprotectedVolumesCountLabel.addStyleName("health-pillar-summary-bar-header-text");

		// The title and the count sit side by side on one row, with the title first.
		HorizontalPanel subPanel = new HorizontalPanel();
		subPanel.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_PROTECTION_UNPROTECTED_VOLUMES_SUBPANEL.toString());
		subPanel.add(unprotectedVolumesLabel);
		subPanel.add(unprotectedVolumesCountLabel);
		unprotectedVolumesPanelContainer.add(subPanel);
	}
   
   @Override
	public void setShowUnprotectedVolumesCallback(ActionCallback callback) {
		// Replaces any earlier callback; null turns the count click into a no-op.
		this.showUnprotectedVolumesCallback = callback;
	}
}
