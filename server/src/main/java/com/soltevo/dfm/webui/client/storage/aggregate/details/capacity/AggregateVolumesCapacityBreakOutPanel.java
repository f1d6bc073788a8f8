/*
 * Builds a collapsible panel with a column of selectors (sort order, SVM filter, thin-provisioned
 * checkbox) next to an injected SpaceBulliesPanel chart, and turns each selector change into an
 * OnCommandEvent fired on the injected event bus. Setup takes two steps: the constructor creates
 * the container and busy decorator, then the injected buildSelectorPanel sets the static
 * constants, builds the widgets and listeners and adds both columns to the container. resetField
 * relies on widgets created in that second step. updateVolumeCapacityChart keeps up to 30 valid
 * volume DTOs, pads shorter lists with zero-size entries, and splits each volume into used,
 * available and unusable series for the chart panel.
 */
package com.soltevo.dfm.webui.client.storage.aggregate.details.capacity;

import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.FieldEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.form.CheckBox;
import com.extjs.gxt.ui.client.widget.form.ComboBox;
import com.extjs.gxt.ui.client.widget.form.SimpleComboBox;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.aggregate.details.AggregateDetailsDebugIds;
import com.soltevo.dfm.webui.client.util.OnCommandEvent;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeCapacityChartDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.progressivedisclosure.CollapsiblePanel;
import com.sencha.gxt.core.client.GXT;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Collapsible panel showing the volume capacity chart of an aggregate, <br/>
 * with selectors for sort order, SVM filter and thin provisioned volumes.
 */
@Singleton
public class AggregateVolumesCapacityBreakOutPanel extends CollapsiblePanel implements
		AggregateVolumesCapacityBreakOutView {

	/**
	 * Every sort choice the selector offers; toString reads the static onCommandConstants field,
	 * so calling it before that field is set throws a NullPointerException.
	 */
	public static enum SortCriteriaEnum {
		LARGEST_USED, LARGEST_PROVISIONED, LARGEST_FREE, SMALLEST_USED, SMALLEST_PROVISIONED, SMALLEST_FREE,FASTEST_GROWTH_RATE_7D,FASTEST_GROWTH_RATE_30,
		SLOWEST_GROWTH_RATE_7D,SLOWEST_GROWTH_RATE_30;

		public String toString() {
			// All ten constants have a case, so the empty default is returned only for a constant
			// added without one.
			String value = "";
			switch (this) {
			case LARGEST_USED:
				value = onCommandConstants.largestUsedSize();
				break;
			case LARGEST_PROVISIONED:
				value = onCommandConstants.largestProvisionedSize();
				break;
			case LARGEST_FREE:
				value = onCommandConstants.largestFreeSize();
				break;
			case FASTEST_GROWTH_RATE_7D:
				value = onCommandConstants.fastestDailyGrowth7D();
				break;
            case FASTEST_GROWTH_RATE_30:
	            value = onCommandConstants.fastestDailyGrowth30D();
	            break;
			case SMALLEST_USED:
				value = onCommandConstants.smallestUsedSize();
				break;
			case SMALLEST_PROVISIONED:
				value = onCommandConstants.smallestProvisionedSize();
				break;
			case SMALLEST_FREE:
				value = onCommandConstants.smallestFreeSize();
				break;
            case SLOWEST_GROWTH_RATE_7D:
	            value = onCommandConstants.slowestDailyGrowth7D();
	            break;
            case SLOWEST_GROWTH_RATE_30:
	            value = onCommandConstants.slowestDailyGrowth30D();
	            break;
			}
			return value;
		}
	};

	// Maximum Number of Volumes to show in the chart
	private static final int CHART_VOLUME_LIMIT = 30;

	private static final String HUNDRED_PERCENT_WIDTH = "100%";

	private static final int PANEL_HEIGHT = 300;

	private static final int SELECTOR_PANEL_WIDTH = 175;

	private static final int SELECTOR_COMBO_BOX_WIDTH = 175;

	private HorizontalPanel containerPanel;

	/**
	 * Wraps containerPanel, so setBusy and isBusy show and report the busy message over the
	 * selectors and chart together.
	 */
	BusyPresenter busyPresenter;

	private ComboBox<SVMModelData> filterBySVMComboBox = new ComboBox<SVMModelData>();

	/**
	 * The store outlives the combo box created in buildSelectorPanel, and updateSelectorSVMList
	 * refills it without touching the combo box itself.
	 */
	private ListStore<SVMModelData> filterBySVMListStore = new ListStore<SVMModelData>();

	private AggregateVolumesCapacityEventBus aggregateVolumesCapacityEventBus;

	private SpaceBulliesPanel spaceBulliesPanel;

	private CheckBox thinProvisionedCheckBox;

	private SimpleComboBox<SortCriteriaEnum> sortByComboBox;

	/**
	 * Static and shared with the enum's toString; buildSelectorPanel also assigns it, so the enum
	 * labels work once that method has run.
	 */
	@Inject
	private static OnCommandConstants onCommandConstants;

	/**
	 * Creates only the container and busy decorator; the selector widgets stay null until
	 * buildSelectorPanel runs after construction.
	 */
	@Inject
	public AggregateVolumesCapacityBreakOutPanel(OnCommandConstants onCommandConstants,
			AggregateVolumesCapacityEventBus aggregateVolumesCapacityEventBus, SpaceBulliesPanel spaceBulliesPanel) {
		super(onCommandConstants.capacityOverviewVolumes());

		this.aggregateVolumesCapacityEventBus = aggregateVolumesCapacityEventBus;
		this.spaceBulliesPanel = spaceBulliesPanel;

		setHeight(PANEL_HEIGHT);

		containerPanel = new HorizontalPanel();
		containerPanel
		.ensureDebugId(AggregateDetailsDebugIds.OC_AGGREGATE_VOLUMES_CAPACITY_BREAKOUT_PANEL.toString());

		// The decorator is built around the container before content is set, so later busy calls
		// cover everything added to it.
		busyPresenter = new BusyMessageDecorator(containerPanel);

		containerPanel.setTableWidth(HUNDRED_PERCENT_WIDTH);
		setContent(containerPanel);

	}

	/**
	 * Guice calls injected methods after the constructor, so containerPanel already exists when
	 * both columns are added at the end. A second call would add a second selector column and
	 * chart.
	 */
	@Inject
	public void buildSelectorPanel(OnCommandConstants onCommandConstants) {
		// Assigns the shared static field so the enum labels and the headings in
		// updateVolumeCapacityChart can be resolved.
		AggregateVolumesCapacityBreakOutPanel.onCommandConstants=onCommandConstants;
		VerticalPanel selectorPanel = new VerticalPanel();
		selectorPanel.setSpacing(5);
		selectorPanel.addStyleName("margin-top-twenty");
		selectorPanel.setWidth(SELECTOR_PANEL_WIDTH);

		Label sortByTitle = new Label(SafeHtmlUtils.fromSafeConstant(onCommandConstants.sortBy()).asString());
		sortByTitle
		.ensureDebugId(AggregateDetailsDebugIds.OC_AGGREGATE_VOLUMES_CAPACITY_BREAKOUT_PANEL_SELECTOR_SORT_BY_TITLE
				.toString());
		selectorPanel.add(sortByTitle);

		sortByComboBox = new SimpleComboBox<SortCriteriaEnum>();
		sortByComboBox
		.ensureDebugId(AggregateDetailsDebugIds.OC_AGGREGATE_VOLUMES_CAPACITY_BREAKOUT_PANEL_SELECTOR_SORT_BY_COMBOBOX
				.toString());
		sortByComboBox.setWidth(SELECTOR_COMBO_BOX_WIDTH);
		sortByComboBox.setEditable(false);
		sortByComboBox.setForceSelection(true);
		sortByComboBox.setTriggerAction(ComboBox.TriggerAction.ALL);

		sortByComboBox.add(SortCriteriaEnum.LARGEST_USED);
		sortByComboBox.add(SortCriteriaEnum.LARGEST_PROVISIONED);
		sortByComboBox.add(SortCriteriaEnum.LARGEST_FREE);
		sortByComboBox.add(SortCriteriaEnum.SMALLEST_USED);
		sortByComboBox.add(SortCriteriaEnum.SMALLEST_PROVISIONED);
		sortByComboBox.add(SortCriteriaEnum.SMALLEST_FREE);
		sortByComboBox.add(SortCriteriaEnum.FASTEST_GROWTH_RATE_7D);
		sortByComboBox.add(SortCriteriaEnum.FASTEST_GROWTH_RATE_30);
		sortByComboBox.add(SortCriteriaEnum.SLOWEST_GROWTH_RATE_7D);
		sortByComboBox.add(SortCriteriaEnum.SLOWEST_GROWTH_RATE_30);

		// Starts on LARGEST_USED, the same default that resetField restores.
		sortByComboBox.setSimpleValue(SortCriteriaEnum.LARGEST_USED);

		selectorPanel.add(sortByComboBox);

		TableData filterBySVMTableData = new TableData();
		filterBySVMTableData.setStyleName("padding-top-twenty");
		Label filterBySVMTitle = new Label(SafeHtmlUtils.fromSafeConstant(onCommandConstants.filterBySVM())
				.asString());
		filterBySVMTitle
		.ensureDebugId(AggregateDetailsDebugIds.OC_AGGREGATE_VOLUMES_CAPACITY_BREAKOUT_PANEL_SELECTOR_FILTER_BY_SVM_TITLE
				.toString());
		selectorPanel.add(filterBySVMTitle, filterBySVMTableData);

		filterBySVMComboBox = new ComboBox<SVMModelData>();
		filterBySVMComboBox
		.ensureDebugId(AggregateDetailsDebugIds.OC_AGGREGATE_VOLUMES_CAPACITY_BREAKOUT_PANEL_SELECTOR_FILTER_BY_SVM_COMBOBOX
				.toString());
		filterBySVMComboBox.setWidth(SELECTOR_COMBO_BOX_WIDTH);
		// Binds the shared store, so the entries come only from updateSelectorSVMList.
		filterBySVMComboBox.setStore(filterBySVMListStore);
		// SVM_NAME is both the shown text and the key the select listener uses to find the chosen
		// model again.
		filterBySVMComboBox.setDisplayField("SVM_NAME");
		filterBySVMComboBox.setEditable(false);
		filterBySVMComboBox.setTriggerAction(ComboBox.TriggerAction.ALL);
		filterBySVMComboBox.setLazyRender(false);
		selectorPanel.add(filterBySVMComboBox);

		thinProvisionedCheckBox = new CheckBox();
		thinProvisionedCheckBox
		.ensureDebugId(AggregateDetailsDebugIds.OC_AGGREGATE_VOLUMES_CAPACITY_BREAKOUT_PANEL_SELECTOR_THIN_PROVISIONED_CHECKBOX
				.toString());
		thinProvisionedCheckBox.addStyleName("margin-top-twenty");
		thinProvisionedCheckBox.setBoxLabel(onCommandConstants.thinProvisionedVolumes());
		thinProvisionedCheckBox.setValue(true);
		selectorPanel.add(thinProvisionedCheckBox);

		// getValue returns the wrapper that SimpleComboBox keeps for each entry; the inner
		// getValue unwraps it to the chosen enum constant sent with the event.
		sortByComboBox.addListener(Events.Select, new Listener<FieldEvent>() {
			@Override
			public void handleEvent(FieldEvent fe) {
				aggregateVolumesCapacityEventBus.fireEvent(new OnCommandEvent<SortCriteriaEnum>(
						OnCommandEvent.SORT_BY_FILTER_SELECTED,
						sortByComboBox.getValue().getValue()));
			}
		});

		// Resolves the selection by its shown text, so the event carries the first model whose
		// SVM_NAME equals that text; two SVMs with the same name cannot be told apart.
		filterBySVMComboBox.addListener(Events.Select, new Listener<FieldEvent>() {
			@Override
			public void handleEvent(FieldEvent fe) {
				aggregateVolumesCapacityEventBus.fireEvent(new OnCommandEvent<SVMModelData>(
						OnCommandEvent.FILTER_BY_VSERVER_SELECTED, filterBySVMListStore.findModel(
								"SVM_NAME", filterBySVMComboBox.getRawValue())));
			}
		});

		/*
		 * On IE8 the check box is observed through click events instead of
		 * change events
		 */
		if (GXT.isIE8()) {
			// Both branches fire the same THIN_PROVISIONED_ONLY event with the checkbox's current
			// value; only the triggering browser event differs.
			thinProvisionedCheckBox.addListener(Events.OnClick, new Listener<BaseEvent>() {
				@Override
				public void handleEvent(BaseEvent be) {
					aggregateVolumesCapacityEventBus.fireEvent(new OnCommandEvent<Boolean>(
							OnCommandEvent.THIN_PROVISIONED_ONLY, thinProvisionedCheckBox.getValue()));
				}
			});
		} else {
			thinProvisionedCheckBox.addListener(Events.OnChange, new Listener<BaseEvent>() {
				@Override
				public void handleEvent(BaseEvent be) {
					aggregateVolumesCapacityEventBus.fireEvent(new OnCommandEvent<Boolean>(
							OnCommandEvent.THIN_PROVISIONED_ONLY, thinProvisionedCheckBox.getValue()));
				}
			});
		}

		// The selector column goes first, so it sits to the left of the chart.
		containerPanel.add(selectorPanel);
		containerPanel.add(spaceBulliesPanel);
	}

	@Override
	public void resetField() {
		sortByComboBox.setSimpleValue(SortCriteriaEnum.LARGEST_USED);
		thinProvisionedCheckBox.setValue(true);
	}

	@Override
	public void updateSelectorSVMList(List<ManagedObjectReferenceDto> svmList) {
		// Clears old entries first, so repeated calls do not accumulate SVMs.
		filterBySVMListStore.removeAll();

		// The id -1 entry stands for all SVMs; it always comes first and is selected, so an empty
		// list leaves only this entry.
		SVMModelData allSVMsModel = new SVMModelData(Long.valueOf(-1L), onCommandConstants.allRelatedSVMs());
		filterBySVMListStore.add(allSVMsModel);

		for (ManagedObjectReferenceDto svm : svmList) {
			filterBySVMListStore.add(new SVMModelData(svm));
		}

		filterBySVMComboBox.setValue(allSVMsModel);
	}

	@Override
	public void updateVolumeCapacityChart(List<VolumeCapacityChartDto> volumeCapacityChartDtoList) {

		// Scans in the caller's order and stops once 30 entries are kept. Null DTOs and DTOs
		// missing used or total bytes are skipped without counting. For example, with 50 DTOs of
		// which 4 are invalid among the first 34, the first 30 valid ones are kept.
		List<VolumeCapacityChartDto> topList = new ArrayList<VolumeCapacityChartDto>();

		for (int i = 0; topList.size() < CHART_VOLUME_LIMIT && i < volumeCapacityChartDtoList.size(); i++) {

			VolumeCapacityChartDto chartDto = volumeCapacityChartDtoList.get(i);
			if (null != chartDto && chartDto.getDfBytesUsed() != null && chartDto.getDfBytesTotal() != null) {
				topList.add(chartDto);
			}
		}

		// No valid volumes: the plain heading and a no-chart message replace the chart.
		if (topList.isEmpty()) {
			setHeading(onCommandConstants.capacityOverviewVolumes());
			spaceBulliesPanel.showNoChartMessage();
		} else {
			// Pads the list to exactly 30 bars with one zero-size DTO added repeatedly; 12 valid
			// volumes get 18 references to that same object. The heading then omits the top-30
			// wording.
			if (topList.size() < CHART_VOLUME_LIMIT) {
				// Create a dummy volume for display purposes
				VolumeCapacityChartDto dummyVolume = new VolumeCapacityChartDto();
				dummyVolume.setDfBytesAvail(0L);
				dummyVolume.setDfBytesUsed(0L);
				dummyVolume.setDfBytesTotal(0L);
				while (topList.size() < CHART_VOLUME_LIMIT) {
					topList.add(dummyVolume);
				}
				setHeading(onCommandConstants.capacityOverviewVolumes());
			} else {
				// Exactly 30 valid volumes were kept, which may be the whole input, and the
				// heading says top 30.
				setHeading(onCommandConstants.capacityOverviewTop30Volumes());
			}

			// LinkedHashMap keeps insertion order, so the chart receives the unusable, available
			// and used series in that order. Each array holds 30 values aligned by index with
			// volumeChartDtoList.
			Map<String, Long[]> seriesValueMap = new LinkedHashMap<String, Long[]>();

			List<Long> freeArray = new ArrayList<Long>();
			List<Long> usedArray = new ArrayList<Long>();
			List<Long> unusableArray = new ArrayList<Long>();
			List<VolumeCapacityChartDto> volumeChartDtoList = new ArrayList<VolumeCapacityChartDto>();
			for (VolumeCapacityChartDto chartDto : topList) {

				usedArray.add(chartDto.getDfBytesUsed());

				// Free space is total minus used. For total 100 and used 70 this gives 30, for a
				// padding entry it gives 0, and it turns negative if used exceeds total.
				long availableCapacity = chartDto.getDfBytesTotal() - chartDto.getDfBytesUsed();

				// Space-victim thin volumes report their remaining space as unusable with zero
				// available; other volumes do the opposite. Each bar therefore sums to total
				// bytes.
				if (chartDto.isSpaceVictimThinVolume()) {
					unusableArray.add(availableCapacity);
					freeArray.add(0L);
				} else {
					unusableArray.add(0L);
					freeArray.add(availableCapacity);
				}

				volumeChartDtoList.add(chartDto);
			}

			seriesValueMap.put(onCommandConstants.unusable(), unusableArray.toArray(new Long[unusableArray.size()]));
			seriesValueMap.put(onCommandConstants.available(), freeArray.toArray(new Long[freeArray.size()]));
			seriesValueMap.put(onCommandConstants.used(), usedArray.toArray(new Long[usedArray.size()]));

			spaceBulliesPanel.updateChart(seriesValueMap, volumeChartDtoList);
		}

		// Re-lays out the container in both branches, so the heading and chart changes appear.
		containerPanel.layout();
	}

	@Override
	public void setBusy(boolean busy) {
		busyPresenter.setBusy(busy);
	}

	@Override
	public boolean isBusy() {
		return busyPresenter.isBusy();
	}
}
