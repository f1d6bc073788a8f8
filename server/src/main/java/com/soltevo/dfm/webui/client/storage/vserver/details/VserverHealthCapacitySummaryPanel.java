/*
 * Renders the capacity column of the vserver health tab as a fixed-width vertical stack. From top
 * to bottom it holds a repository capacity status panel and summary bars for storage classes,
 * volumes and aggregates, each bar driven by its own presenter. Callers choose the visible parts
 * with setVserverDetailsVisible, set the vserver id, then push severity counts through the update
 * methods. The volume and aggregate updates also point their bars at inventory places filtered to
 * capacity events for that vserver. Busy state is delegated to a decorator that wraps the panel
 * itself.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details;

import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEnum;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.navigation.places.storage.AggregateInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.VolumeInventoryPlace;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.health.HealthPanelUtil;
import com.soltevo.dfm.webui.client.storage.health.HealthSummaryBarPresenter;
import com.soltevo.dfm.webui.client.storage.vserver.RepositoryVserverUtils;
import com.soltevo.dfm.webui.client.storage.vserver.VserverType;
import com.soltevo.dfm.webui.client.storage.vserver.VserverUtils;
import com.soltevo.dfm.webui.client.util.SummaryBarView;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverityCountDto;
import com.soltevo.dfm.webui.shared.eventcategories.EventCategoryDetailsDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

import java.util.List;

@Singleton
public class VserverHealthCapacitySummaryPanel extends VerticalPanel
		implements VserverHealthCapacitySummaryPanelView {

	/**
	 * Status panel width, a little under the panel's own 285px width set in initUI.
	 */
	private static final String REPOSITORY_VSERVER_CAPACITY_STATUS_PANEL_WIDTH = "280px";
	private BusyPresenter busyState;
	private HealthSummaryBarPresenter volumeCapacitySummaryBar;
	private HealthSummaryBarPresenter aggregateCapacitySummaryBar;
	private HealthSummaryBarPresenter storageClassesHealthSummaryBarPresenter;
	private OnCommandConstants onCommandConstants;
	private VserverCapacityStatusView repositoryVserverCapacityStatusPanel;
	private SummaryBarView storageClassesSummaryBar;
	private VolumeInventoryPlace volInventoryPlace;
	private AggregateInventoryPlace aggrInventoryPlace;
	/**
	 * Read only when the volume or aggregate data is updated, so it must be set before those calls
	 * or the places receive a stale or null id.
	 */
	private Long vserverId;

	/**
	 * Three separate presenter parameters back the three bars; each bar's header, data and click
	 * place are set on its own presenter.
	 */
	@Inject
	public VserverHealthCapacitySummaryPanel(OnCommandConstants onCommandConstants,
			HealthSummaryBarPresenter volumeCapacitySummaryBar, HealthSummaryBarPresenter aggregateCapacitySummaryBar,
			HealthSummaryBarPresenter storageClassesHealthSummaryBarPresenter) {
		this.volumeCapacitySummaryBar = volumeCapacitySummaryBar;
		this.onCommandConstants = onCommandConstants;
		this.aggregateCapacitySummaryBar = aggregateCapacitySummaryBar;
		this.storageClassesHealthSummaryBarPresenter = storageClassesHealthSummaryBarPresenter;
		// The decorator wraps this panel, and setBusy/isBusy simply forward to it.
		busyState = new BusyMessageDecorator(this);
		initUI();
	}

	/**
	 * The add order fixes the vertical order: status panel, storage classes, volumes, aggregates.
	 * Only the volume and aggregate bars get empty-bar text and hyperlinks; the storage classes
	 * bar gets neither.
	 */
	private void initUI() {
		setWidth(285);
		setAutoHeight(true);
		this.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_CAPACITY_SUMMARY_PANEL.toString());

		repositoryVserverCapacityStatusPanel = new VserverCapacityStatusPanel(onCommandConstants,
				REPOSITORY_VSERVER_CAPACITY_STATUS_PANEL_WIDTH);
		add(repositoryVserverCapacityStatusPanel.asWidget());

		storageClassesSummaryBar = storageClassesHealthSummaryBarPresenter.getHealthSummaryBarView();
		storageClassesSummaryBar
				.setDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_CAPACITY_STORAGE_CLASSES_SUMMARY_PANEL
						.toString());
		storageClassesSummaryBar.asWidget().addStyleName("health-pillar-category-gap");
		add(storageClassesSummaryBar.asWidget());

		SummaryBarView volumeSummaryBar = volumeCapacitySummaryBar.getHealthSummaryBarView();
		volumeSummaryBar.setDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_CAPACITY_VOLUMES_SUMMARY_PANEL
				.toString());
		volumeSummaryBar.setEmpyBarText(onCommandConstants.noAssociatedVolumes());
		volumeSummaryBar.asWidget().addStyleName("health-pillar-category-gap");
		volumeSummaryBar.setHyperLinksEnabled(true);
		add(volumeSummaryBar.asWidget());

		SummaryBarView aggregateSummaryBar = aggregateCapacitySummaryBar.getHealthSummaryBarView();
		aggregateSummaryBar
				.setDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_CAPACITY_AGGREGATES_SUMMARY_PANEL
						.toString());
		aggregateSummaryBar.setEmpyBarText(onCommandConstants.noAssociatedAggregates());
		aggregateSummaryBar.asWidget().addStyleName("health-pillar-category-gap");
		aggregateSummaryBar.setHyperLinksEnabled(true);
		add(aggregateSummaryBar.asWidget());
	}

	/**
	 * The header shows the total object count over all severities in the list, then the bar is
	 * filled from the same list. Storage classes get no click place.
	 */
	@Override
	public void updateStorageClassesData(List<EventSeverityCountDto> eventSeverityData) {
		Label storageClassesCount = StorageUtils.getHealthSummaryBarHeader(
				SafeHtmlUtils.fromSafeConstant(onCommandConstants.storageClasses()),
				HealthPanelUtil.getTotalObjectCountOfAllEventSeverity(eventSeverityData));
		storageClassesCount
				.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_CAPACITY_STORAGE_CLASSES_COUNT
						.toString());
		storageClassesHealthSummaryBarPresenter.setTopPanel(storageClassesCount);
		storageClassesHealthSummaryBarPresenter.updateData(eventSeverityData);
	}

	/**
	 * The header comes first, then the bar data, then the click place, which uses the vserver id
	 * current at this call.
	 */
	@Override
	public void updateVolumesData(List<EventSeverityCountDto> eventSeverityData) {
		Label volumesCount = StorageUtils.getHealthSummaryBarHeader(
				SafeHtmlUtils.fromSafeConstant(onCommandConstants.volumes()),
				HealthPanelUtil.getTotalObjectCountOfAllEventSeverity(eventSeverityData));
		volumesCount.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_CAPACITY_VOLUMES_COUNT
				.toString());
		volumeCapacitySummaryBar.setTopPanel(volumesCount);
		volumeCapacitySummaryBar.updateData(eventSeverityData);
		updateVolumeSummaryBarForClick();
	}

	/**
	 * Here the bar data is set before the header, the reverse of the volume update; the header
	 * still shows the total count over all severities.
	 */
	@Override
	public void updateAggregatesData(List<EventSeverityCountDto> eventSeverityData) {
		aggregateCapacitySummaryBar.updateData(eventSeverityData);
		Label aggregateCount = StorageUtils.getHealthSummaryBarHeader(
				SafeHtmlUtils.fromSafeConstant(onCommandConstants.aggregates()),
				HealthPanelUtil.getTotalObjectCountOfAllEventSeverity(eventSeverityData));
		aggregateCount.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_HEALTH_TAB_CAPACITY_AGGREGATES_COUNT
				.toString());
		aggregateCapacitySummaryBar.setTopPanel(aggregateCount);
		updateAggregateSummaryBarForClick();
	}

	@Override
	public void setBusy(boolean busy) {
		this.busyState.setBusy(busy);
	}

	@Override
	public boolean isBusy() {
		return this.busyState.isBusy();
	}

	@Override
	public void prepareToShow() {
	}

	@Override
	public void prepareToHide() {
	}

	@Override
	public Widget getView() {
		return this;
	}

	/**
	 * Three widgets depend on type: the volume bar shows only for regular vservers, the status
	 * panel only for repository vservers, and the storage classes bar only for repository vservers
	 * with a storage class. The aggregate bar is never touched, so it stays visible.
	 */
	@Override
	public void setVserverDetailsVisible(VserverType vserverType) {
		volumeCapacitySummaryBar.getHealthSummaryBarView().asWidget().setVisible(
				VserverUtils.isRegularVserver(vserverType));
		repositoryVserverCapacityStatusPanel.asWidget().setVisible(VserverUtils.isRepositoryVserver(vserverType));
		storageClassesSummaryBar.asWidget().setVisible(
				VserverUtils.isRepositoryVserverWithStorageClass(vserverType));
	}

	/**
	 * The category list and infinite-volume flag are reduced to a capacity status and highest
	 * severity, which the status panel then displays.
	 */
	@Override
	public void updateRepositoryVserverData(List<EventCategoryDetailsDto> categoryDetailsDtoList,
			boolean hasInfiniteVolume) {
		repositoryVserverCapacityStatusPanel.updateView(RepositoryVserverUtils.getCapacityStatusAndHighestEventSeverity(
				categoryDetailsDtoList, hasInfiniteVolume));
	}

	@Override
	public void setVserverId(Long vserverId) {
		this.vserverId = vserverId;
	}

	/**
	 * Method injection: Guice calls this after the constructor, so initUI cannot use the place; it
	 * is only read during updates.
	 */
	@Inject
	public void setVolumeInventoryPlace(VolumeInventoryPlace volInventoryPlace) {
		this.volInventoryPlace = volInventoryPlace;
	}

	@Inject
	public void setAggrInventoryPlace(AggregateInventoryPlace aggrInventoryPlace) {
		this.aggrInventoryPlace = aggrInventoryPlace;
	}

	/**
	 * Reuses the single injected place object, overwriting its event category and vserver id on
	 * each update before handing it to the bar. The category is the lower-cased name of the
	 * capacity event category.
	 */
	private void updateVolumeSummaryBarForClick() {
		volInventoryPlace.setEventCategory(EventTypeCategoryEnum.CAPACITY.getName().toLowerCase());
		volInventoryPlace.setVserverId(vserverId);
		volumeCapacitySummaryBar.setPlace(volInventoryPlace);
	}

	/**
	 * Same pattern for aggregates, except the vserver id goes into the SVM-assigned aggregate
	 * filter instead of a vserver id field.
	 */
	private void updateAggregateSummaryBarForClick() {
		aggrInventoryPlace.setEventCategory(EventTypeCategoryEnum.CAPACITY.getName().toLowerCase());
		aggrInventoryPlace.setSvmAssignedAggregateId(vserverId);
		aggregateCapacitySummaryBar.setPlace(aggrInventoryPlace);
	}
}
