/*
 * Builds a collapsible disk-capacity section that sorts cluster disk records into HDD, flash and
 * unassigned groups and draws a chart panel for the groups' entries. The container tree is built
 * once by init from the constructor; update only refills the chart containers, so it can be called
 * again with fresh data. On each update the old charts are cleared, populateDiskData groups the
 * DTOs, chart panels are created per group, and their usable capacities are summed into the header
 * title. A single legend, taken from the first chart drawn, is shared by all charts, and busy
 * state is delegated to a decorator wrapping this widget.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details;

import com.extjs.gxt.ui.client.Style.VerticalAlignment;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.extjs.gxt.ui.client.widget.layout.TableLayout;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.common.number.NumberAbbreviationUtils;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskType;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.capacitycharts.ChartMessages;
import com.soltevo.dfm.webui.client.storage.cluster.ClusterDebugIds;
import com.soltevo.dfm.webui.client.storage.cluster.details.ClusterDetailsDiskCapacityChartPanel.DiskTypeForCharts;
import com.soltevo.dfm.webui.shared.dto.storage.DiskCapacityDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.progressivedisclosure.CollapsiblePanel;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
* The class draws the Disk capacity panel for Cluster Details place
*/
public class ClusterDetailsDisksCapacityPanel extends LayoutContainer implements ClusterDetailsDiskCapacityView
{


	/**
	 * Row height in pixels for each HDD and flash chart panel; unassigned charts are added without
	 * row data.
	 */
	private static final int CHART_PANEL_HEIGHT = 70;
	/**
	 * Height in pixels of the legend cell, the empty cell beside it and the legend's own row.
	 */
	private static final int LEGEND_PANEL_HEIGHT =20;
	private  OnCommandConstants onCommandConstants;
	private ChartMessages chartMessages;
	private StorageImages storageImages;
	private LayoutContainer legendContainer;
	/**
	 * These chart containers are emptied by clearAll at the start of every update and then
	 * refilled with new chart panels.
	 */
	private LayoutContainer unassignedChartContainer;
	private LayoutContainer flashChartContainer;
	private LayoutContainer hddChartContainer;
	private LayoutContainer diskCapacityChartContainer;
	/**
	 * Set by update to the total usable capacity, followed by the cache total only when that total
	 * is nonzero.
	 */
	private Label capacityPanelMainTitle;
	/**
	 * Set by update to the unassigned heading, with the summed disk count in parentheses when it
	 * is above zero.
	 */
	private Label unassignedTitle;
	private BusyPresenter busyPresenter;
	private PlaceController placeController;
	private static final String PANEL_WIDTH="480px";
	/**
	 * Kept as fields, unlike the other wrappers, because update hides or shows them depending on
	 * whether matching disks exist.
	 */
	private LayoutContainer flashContainer;
	private LayoutContainer hddContainer;


	@Inject
	public ClusterDetailsDisksCapacityPanel(final OnCommandConstants onCommandConstants,
			final StorageImages storageImages, final ChartMessages chartMessages,
			final PlaceController placeController) {
		this.onCommandConstants = onCommandConstants;
		this.chartMessages = chartMessages;
		this.storageImages = storageImages;
		this.placeController = placeController;
		// The decorator wraps this widget, so busy messages cover the whole panel; init runs after
		// all injected fields are assigned, since it reads onCommandConstants.
		busyPresenter = new BusyMessageDecorator(asWidget());
		init();
	}

	/**
	 * Initializes panel properties
	 */
	private void init() {

		// Two-column table: the first row holds the legend and an empty filler cell, the second
		// the used column (HDD and flash) and the unassigned column.
		final TableLayout diskCapacityChartLayout = new TableLayout(2);
		diskCapacityChartLayout.setHeight("100%");

		diskCapacityChartContainer = new LayoutContainer(diskCapacityChartLayout);
		diskCapacityChartContainer.setStyleAttribute("padding-top","3px");

		legendContainer = new LayoutContainer();

		final LayoutContainer usedContainer = new LayoutContainer(new RowLayout());

		final LayoutContainer unassignedContainer = new LayoutContainer(new RowLayout());

		flashContainer = new LayoutContainer(new RowLayout());
		hddContainer = new LayoutContainer(new RowLayout());


		unassignedChartContainer = new LayoutContainer(new RowLayout());

		flashChartContainer = new LayoutContainer(new RowLayout());


		hddChartContainer = new LayoutContainer(new RowLayout());
		capacityPanelMainTitle = new Label();
		unassignedTitle = new Label();

		final Label flashTitle = new Label(onCommandConstants.flash());
		final Label hddTitle = new Label(onCommandConstants.hdd());



		// Keeps a 15px bottom margin in both states; on expand the chart table is also laid out
		// again at full height so charts added while collapsed are sized.
		final CollapsiblePanel collapsiblePanel = new CollapsiblePanel(onCommandConstants.capacityBreakoutDiskType()){
			@Override
			public void collapse() {
				super.collapse();
				setStyleAttribute("margin-bottom", "15px");
			}

			@Override
			public void expand() {
				super.expand();
				setStyleAttribute("margin-bottom", "15px");

				diskCapacityChartContainer.setHeight("100%");
				diskCapacityChartContainer.layout(true);
			}
		};

		collapsiblePanel.ensureDebugId(ClusterDebugIds.OC_CLUSTER_DISK_CAPACITY_FIELDSET.toString());
		collapsiblePanel.setContent(diskCapacityChartContainer);
		collapsiblePanel.setStyleAttribute("margin-bottom", "15px");

		capacityPanelMainTitle.ensureDebugId(ClusterDebugIds.ALL_DISKS_PANEL_TITLE.toString());
		hddTitle.ensureDebugId(ClusterDebugIds.HDD_DISKS_PANEL_TITLE.toString());
		unassignedTitle.ensureDebugId(ClusterDebugIds.UNASSIGNED_DISKS_PANEL_TITLE.toString());
		flashTitle.ensureDebugId(ClusterDebugIds.FLASH_DISKS_PANEL_TITLE.toString());
		capacityPanelMainTitle.setStyleName("any-panel-header-title-style");
		hddTitle.setStyleName("any-panel-header-title-style");
		flashTitle.setStyleName("any-panel-header-title-style");
		unassignedTitle.setStyleName("any-panel-header-title-style");
		unassignedTitle.addStyleName("left-padding-ten");

		unassignedChartContainer.addStyleName("margin-top-ten");

		hddChartContainer.addStyleName("disk-type-debug-css");
		unassignedChartContainer.addStyleName("disk-type-debug-css");
		flashChartContainer.addStyleName("disk-type-debug-css");

		usedContainer.setSize(PANEL_WIDTH,"100%");
		usedContainer.addStyleName("margin-top-ten");

		hddContainer.addStyleName("cluster-disk-breakout-container");
		hddContainer.add(hddTitle);
		hddContainer.add(hddChartContainer);

		unassignedContainer.add(unassignedTitle);
		unassignedContainer.add(unassignedChartContainer);

		flashContainer.addStyleName("cluster-disk-breakout-container");
		flashContainer.add(flashTitle);
		flashContainer.add(flashChartContainer);

		usedContainer.add(capacityPanelMainTitle);
		usedContainer.add(hddContainer);
		usedContainer.add(flashContainer);

		// The legend and an empty Html cell fill the first table row, which pushes the used and
		// unassigned containers into the second row.
		diskCapacityChartContainer.add(legendContainer, new TableData(PANEL_WIDTH,LEGEND_PANEL_HEIGHT+"px"));
		diskCapacityChartContainer.add(new Html(), new TableData(PANEL_WIDTH,LEGEND_PANEL_HEIGHT+"px"));
		final TableData usedContainerStyleData=new TableData();
		usedContainerStyleData.setStyleName("vertical-separator-style");
		usedContainerStyleData.setVerticalAlign(VerticalAlignment.TOP);
		diskCapacityChartContainer.add(usedContainer,usedContainerStyleData);
		final TableData unassignedContainerStyleData =new TableData();
		unassignedContainerStyleData.setVerticalAlign(VerticalAlignment.TOP);
		diskCapacityChartContainer.add(unassignedContainer,unassignedContainerStyleData);


		add(collapsiblePanel);
		// The section starts collapsed; the user expands it to see the charts.
		collapsiblePanel.collapse();

	}

	/* (non-Javadoc)
	 * @see com.soltevo.dfm.webui.client.storage.cluster.details.ClusterDetailsDiskCapacityView#update(java.util.List, java.lang.Long)
	 */
	@Override
	public void update(final List<DiskCapacityDto> capacityDtoList, final Long clusterId) {
		final List<DiskCapacityDto> unAssignedList = new ArrayList<DiskCapacityDto>();
		final List<DiskCapacityDto> hddList = new ArrayList<DiskCapacityDto>();
		final List<DiskCapacityDto> ssdList = new ArrayList<DiskCapacityDto>();
		// totalAvailableCapacity sums HDD and flash data usable capacity plus flash spare capacity
		// for the header; totalCacheCapacity holds flash cache alone and is shown separately.
		BigInteger totalAvailableCapacity = BigInteger.ZERO;
		BigInteger totalCacheCapacity = BigInteger.ZERO;
		BigInteger ssdSpareCapacity = BigInteger.ZERO;
		Long unassignedDisksCount = 0L;
		// Lets only the first chart drawn in this update supply the legend.
		boolean legendPanelNotDrawn = true;
		// Clearing first keeps repeated update calls from stacking old charts under new ones.
		clearAll();
		populateDiskData(capacityDtoList, hddList, unAssignedList, ssdList);
		//Draw chart for hdd's.
		//unAssignedCount canbe zero even if hddList has got more than one chart panel.
		if (hddList.isEmpty()) {
			// Without HDD entries the whole HDD block, title included, is hidden.
			hddContainer.hide();
		} else {
			for (int i = 0; i < hddList.size(); i++) {
				final DiskCapacityDto capacityDto = hddList.get(i);
			    // populateDiskData puts an entry in hddList only when its data-disk DTO is
			    // non-null, so these three reads have a source for every HDD entry.
			    final BigInteger spareCapcity = StorageUtils.getBigIntegerFromLong(capacityDto.getDataDiskCapacityDto().getTotalSpareCapacity());
			    final BigInteger availableCapacity = StorageUtils.getBigIntegerFromLong(capacityDto.getDataDiskCapacityDto().getTotalAvailableCapacity());
			    final BigInteger usedCapacity = StorageUtils.getBigIntegerFromLong(capacityDto.getDataDiskCapacityDto().getTotalUsedCapacity());
			    final ClusterDetailsDiskCapacityChartPanel chartNamePanel = new ClusterDetailsDiskCapacityChartPanel(chartMessages, storageImages, hddList.get(i), onCommandConstants, DiskTypeForCharts.HDD, clusterId, placeController, spareCapcity, availableCapacity, usedCapacity);
				chartNamePanel.addStyleName("left-padding-ten");

				// The total uses the usable capacity the chart panel computes, not the raw
				// available value passed in.
				totalAvailableCapacity =  totalAvailableCapacity.add(chartNamePanel.getDisplayUsableCapacity());

				hddChartContainer.add(chartNamePanel, new RowData(1, CHART_PANEL_HEIGHT));
				// Since the flag starts true, the first HDD chart supplies the legend and later
				// flash charts see the flag already cleared.
				if (i == 0 && legendPanelNotDrawn) {
					legendPanelNotDrawn = false;
					addLegendPanel(chartNamePanel.getLegend());
				}
			  }
			  hddContainer.show();
		}
		if (unAssignedList.isEmpty()) {
				// When no entry has unassigned disks, a placeholder label replaces the charts.
				unassignedChartContainer.add(getNoChartPanel(onCommandConstants.noUnassignedDisks(), "left-padding-twenty"));
		} else {
			for (int i = 0; i < unAssignedList.size(); i++) {
				// Unassigned charts get zero capacities; only each one's unassigned count is
				// totalled, so entries with 3 and 2 unassigned disks give a title ending in "(5)".
				final ClusterDetailsDiskCapacityChartPanel chartNamePanel = new ClusterDetailsDiskCapacityChartPanel(chartMessages, storageImages, unAssignedList.get(i), onCommandConstants, DiskTypeForCharts.UNASSIGNED, clusterId, placeController, BigInteger.ZERO, BigInteger.ZERO, BigInteger.ZERO);
				unassignedDisksCount = unassignedDisksCount + chartNamePanel.getUnassignedCount();
				chartNamePanel.addStyleName("left-padding-twenty");
				unassignedChartContainer.add(chartNamePanel);
			}
		}
 
		if (ssdList.isEmpty()) {
			flashContainer.hide();
		} else {
			// Only the first flash entry is charted; it can yield up to three charts, for data,
			// cache and spare.
			final DiskCapacityDto ssdCapacityDto = ssdList.get(0);
            if (ssdCapacityDto.isSSDData()) {
				final BigInteger availableCapacity = StorageUtils.getBigIntegerFromLong(ssdCapacityDto.getDataDiskCapacityDto().getTotalAvailableCapacity());
				final BigInteger usedCapacity = StorageUtils.getBigIntegerFromLong(ssdCapacityDto.getDataDiskCapacityDto().getTotalUsedCapacity());			
				final BigInteger spareCapcity = BigInteger.ZERO;
				// The data chart is drawn only when available or used capacity is nonzero; spare
				// is passed as zero because flash spare gets its own chart below.
				if (((availableCapacity != null && !BigInteger.ZERO.equals(availableCapacity)) || (usedCapacity != null && !BigInteger.ZERO.equals(usedCapacity)))) {

					final ClusterDetailsDiskCapacityChartPanel chartNamePanel = new ClusterDetailsDiskCapacityChartPanel(chartMessages, storageImages, ssdCapacityDto, onCommandConstants, DiskTypeForCharts.SSD_DATA, clusterId, placeController, spareCapcity, availableCapacity, usedCapacity);
					chartNamePanel.addStyleName("left-padding-ten");
					totalAvailableCapacity = totalAvailableCapacity.add(chartNamePanel.getDisplayUsableCapacity());
					flashChartContainer.add(chartNamePanel, new RowData(1, CHART_PANEL_HEIGHT));
					// Reached with the flag still set only when no HDD chart was drawn.
					if (legendPanelNotDrawn) {
						legendPanelNotDrawn = false;
						addLegendPanel(chartNamePanel.getLegend());
					}
				}
			}
			// The cache chart shows storable cache capacity as available, with zero used and
			// spare, and its total goes to totalCacheCapacity, not the usable total.
			if (ssdCapacityDto.isSSDCached() && ssdCapacityDto.getCacheCapacity() != null && ssdCapacityDto.getCacheCapacity().getTotalStorableCapacityDisk() > 0) {
				final BigInteger availableCapacity = StorageUtils.getBigIntegerFromLong(ssdCapacityDto.getCacheCapacity().getTotalStorableCapacityDisk());
				final BigInteger usedCapacity = BigInteger.ZERO;
				final BigInteger spareCapcity =  BigInteger.ZERO;
				if (availableCapacity != null && !BigInteger.ZERO.equals(availableCapacity)) {
					final ClusterDetailsDiskCapacityChartPanel chartNamePanel = new ClusterDetailsDiskCapacityChartPanel(chartMessages, storageImages, ssdCapacityDto, onCommandConstants, DiskTypeForCharts.SSD_CACHE, clusterId, placeController, spareCapcity, availableCapacity, usedCapacity);
					chartNamePanel.addStyleName("left-padding-ten");
					totalCacheCapacity = totalCacheCapacity.add(chartNamePanel.getDisplayUsableCapacity());
					flashChartContainer.add(chartNamePanel,  new RowData(1, CHART_PANEL_HEIGHT));
					if (legendPanelNotDrawn) {
						legendPanelNotDrawn = false;
						addLegendPanel(chartNamePanel.getLegend());
					}
				}
			}

			// Spare flash capacity is added to the usable total as its raw value, not through a
			// chart's display value, and is charted with only the spare amount set.
			ssdSpareCapacity = StorageUtils.getBigIntegerFromLong(ssdCapacityDto.getSpareCapacitySSDDisks());
			if (ssdSpareCapacity != null && !BigInteger.ZERO.equals(ssdSpareCapacity)) {
				totalAvailableCapacity = totalAvailableCapacity.add(ssdSpareCapacity);

				final BigInteger availableCapacity = BigInteger.ZERO;
				final BigInteger usedCapacity = BigInteger.ZERO;
				final ClusterDetailsDiskCapacityChartPanel chartNamePanel = new ClusterDetailsDiskCapacityChartPanel(chartMessages, storageImages, ssdCapacityDto, onCommandConstants, DiskTypeForCharts.SSD_SPARE, clusterId, placeController, ssdSpareCapacity, availableCapacity, usedCapacity);
				chartNamePanel.addStyleName("left-padding-ten");

				flashChartContainer.add(chartNamePanel, new RowData(1, CHART_PANEL_HEIGHT));
			}
			flashContainer.show();
		}

		// For example the header reads the total-usable label, then the abbreviated byte total in
		// parentheses, then ", " and the cache label and total when cache is nonzero.
		final String textForHdd = getTotalDisplayCapacity(totalAvailableCapacity, chartMessages.totalUsableCapacity()).asString();
		String textForCache = "";
		if (!BigInteger.ZERO.equals(totalCacheCapacity)) {
			textForCache = ", " + getTotalDisplayCapacity(totalCacheCapacity, chartMessages.cache()).asString();
		}
		capacityPanelMainTitle.setHtml(NwfSafeHtmlUtils.fromTrustedString(textForHdd + textForCache).asString());

		unassignedTitle.setHtml(getTotalDisplayCapacityForUnassigned(unassignedDisksCount, chartMessages.unassignedDisks()).asString());
		// The table is laid out again because its contents and the hidden or shown blocks may have
		// changed.
		diskCapacityChartContainer.setHeight("100%");
		diskCapacityChartContainer.layout(true);
	}

	
	/**
	 * Called at most once per update, so the legend container holds one legend row of
	 * LEGEND_PANEL_HEIGHT.
	 */
	private void addLegendPanel(final Widget legends) {
		legendContainer.add(legends, new RowData(1, LEGEND_PANEL_HEIGHT));	
		legendContainer.setStyleName("text-right-align");
		legendContainer.addStyleName("vertical-separator-style");
	} 
	

	/**
	 * Produces "label (abbreviated bytes)", the size text coming from
	 * NumberAbbreviationUtils.abbreviateBytes.
	 */
	private SafeHtml getTotalDisplayCapacity(final BigInteger totalCapacity, final String type) {
		return NwfSafeHtmlUtils.fromTrustedString(type+" (" +NumberAbbreviationUtils.abbreviateBytes(totalCapacity)+")");
	}

	/**
	 * A zero count shows the label alone; a count of 5 gives "label (5)".
	 */
	private SafeHtml getTotalDisplayCapacityForUnassigned(final Long count, final String type) {
		if (count == 0) {
			return NwfSafeHtmlUtils.fromTrustedString(type);
		} else {
			return NwfSafeHtmlUtils.fromTrustedString(type+" (" +count+")");
		}

	}

	/**
	 * The placeholder is 70px high, the same as CHART_PANEL_HEIGHT, so the column keeps the height
	 * of one chart row.
	 */
	private Label getNoChartPanel(final String label, final String leftPadding) {
		final Label noChartLabel = new Label(NwfSafeHtmlUtils.fromTrustedString(label).asString());
		noChartLabel.addStyleName(leftPadding);
		noChartLabel.ensureDebugId(ClusterDebugIds.DISK_CAPACITY_CHART_NO_DATA_TO_DISPLAY.toString());
		noChartLabel.addStyleName("chart-empty-text");
		noChartLabel.setHeight(70);
		return noChartLabel;
	}

	/**
	 * Titles and the hidden or shown state of the blocks are not reset here; update overwrites or
	 * sets them later.
	 */
	private void clearAll() {
	
		legendContainer.removeAll();
		hddChartContainer.removeAll();
		unassignedChartContainer.removeAll();
		flashChartContainer.removeAll();
	}

	/**
	 * An entry with unassigned disks goes to unAssignedList and may also go to one of the other
	 * lists. It goes to hddList when its type is none of SSD, SSD_NVM, SSD_CAP or SSD_ZNS and it
	 * has a data-disk DTO. Otherwise it goes to ssdList when it has data, cache or spare capacity
	 * above zero, so a non-SSD type with no data-disk DTO but some cache also lands there.
	 */
	private void populateDiskData(final List<DiskCapacityDto> capacityDtoList,
			final List<DiskCapacityDto> hddList, final List<DiskCapacityDto> unAssignedList,
			final List<DiskCapacityDto> ssdList) {
		for (final DiskCapacityDto diskCapacityDto : capacityDtoList) {

			if (diskCapacityDto.getUnassignedCount() > 0) {
				unAssignedList.add(diskCapacityDto);
			}
			if ((diskCapacityDto.getDiskType() != WAFLDiskType.SSD && diskCapacityDto.getDiskType() != WAFLDiskType.SSD_NVM && diskCapacityDto.getDataDiskCapacityDto() != null) &&
					(diskCapacityDto.getDiskType() != WAFLDiskType.SSD_CAP && diskCapacityDto.getDiskType() != WAFLDiskType.SSD_ZNS)) {
				hddList.add(diskCapacityDto);
			} else if (diskCapacityDto.getDataDiskCapacityDto() != null || diskCapacityDto.getCacheCapacity()!= null|| diskCapacityDto.getSpareCapacitySSDDisks() > 0) {
				ssdList.add(diskCapacityDto);
			}
		}
	}

	
	/**
	 * Busy state is held by the decorator, not by this panel.
	 */
	@Override
	public void setBusy(final boolean busy) {
		busyPresenter.setBusy(busy);

	}

	@Override
	public boolean isBusy() {
		return busyPresenter.isBusy();
	}
}
