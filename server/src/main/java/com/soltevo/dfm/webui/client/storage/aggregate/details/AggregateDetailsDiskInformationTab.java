/*
 * Builds the disk-information tab of an aggregate's detail view, with a data-disk section, an
 * SSD-cache section and an external capacity tier section, each filled through DetailsPanelBuilder
 * instances and disk layout views. The constructor first creates every builder, bound to injected
 * placeholder DTOs, and then builds the widget tree from those builders, so the builders must
 * exist before initUI runs. After that, callers push real data through the view setters, which
 * rebind builders with setPojo and toggle panel visibility. The list setters hide every related
 * panel first and then show only the ones that match the new data. Busy state is delegated to a
 * decorator that wraps the tab.
 */
package com.soltevo.dfm.webui.client.storage.aggregate.details;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.common.number.NumberAbbreviationUtils;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.storage.StorageConstants;
import com.soltevo.dfm.webui.client.storage.propertybuilder.CommaSeparatedVerticalStringListPropertyBuilder;
import com.soltevo.dfm.webui.client.storage.propertybuilder.CountAndSizePropertyBuilder;
import com.soltevo.dfm.webui.client.storage.propertybuilder.RaidTypePropertyBuilder;
import com.soltevo.dfm.webui.client.storage.propertybuilder.SizeConversionPropertyBuilder;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateRaidDetailsDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateStoragePoolDetailsDto;
import com.soltevo.dfm.webui.shared.dto.storage.AggregateSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskDto;
import com.soltevo.dfm.webui.shared.dto.storage.DiskTypeEnum;
import com.soltevo.dfm.webui.shared.dto.storage.DisksAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.MappedObjectStoreDto;
import com.soltevo.dfm.webui.shared.dto.storage.SpareDiskDetailsDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.contentpanel.NwfContentPanel;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.DetailsPanelBuilder;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;
import com.soltevo.nwf.client.utils.MetricsEventLogger;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.List;
import java.util.Set;

/**
 * Guice singleton scope means one instance and one widget tree are reused, so every setter resets
 * the children or visibility it touches instead of assuming a fresh UI.
 */
@Singleton
public class AggregateDetailsDiskInformationTab extends LayoutContainer implements
		AggregateDetailsDiskInformationView {
	/**
	 * MAIN_PANEL_WIDTH sizes the outer column, and PANEL_WIDTH is applied to every details panel
	 * created through getDetailsPanel.
	 */
	private static final String MAIN_PANEL_WIDTH = "900";
	private static final String PANEL_WIDTH = "200";
	/**
	 * The storage pool grid and the pool details sit side by side in the shared SSD row, whose
	 * container is sized to their sum, 446 + 240 = 686 pixels, with GRID_PANEL_HEIGHT (150) used
	 * for all three.
	 */
	private static final int GRID_PANEL_WIDTH = 446;
	private static final int SSD_DETAILS_PANEL_WIDTH = 240;
	private static final int HDD_PANEL_WIDTH = 963;
	private static final int GRID_PANEL_HEIGHT = 150;
	/**
	 * Left inset (the fourth Margins argument) used by the SSD-cache, shared-pool and per-type
	 * spare builders.
	 */
	private static final int MARGIN = 8;
	/**
	 * Same name-width value passed to every builder's setNameWidth.
	 */
	private static final float WIDTH = 0.5f;

	/**
	 * Four builders over one disks-used DTO: effective types, unshared data and parity counts,
	 * shared-disk count, and an SSD-cache builder that combines types with both counts.
	 */
	private DetailsPanelBuilder unsharedDataDisksUsedDetailsBuilder;
	private DetailsPanelBuilder unsharedDataDisksCountDetailsBuilder;
	private DetailsPanelBuilder sharedDataDisksUsedDetailsBuilder;
	private DetailsPanelBuilder ssdCacheDisksUsedDetailsBuilder;

	/**
	 * Spare-section builders that get a title but no property rows; the per-type builders below
	 * supply the rows.
	 */
	private DetailsPanelBuilder dataSpareDisksBuilder;
	private DetailsPanelBuilder ssdCacheSpareDisksBuilder;

	/**
	 * One spare builder per disk type, each a single count-and-size row from initSpareDiskBuilder;
	 * setSpareDataDisksPojo picks among them by effective type, while ssdDisksDetailsBuilder
	 * serves only the SSD-cache spares.
	 */
	private DetailsPanelBuilder ataDisksDetailsBuilder;
	private DetailsPanelBuilder bsasDisksDetailsBuilder;
	private DetailsPanelBuilder eataDisksDetailsBuilder;
	private DetailsPanelBuilder fcalDisksDetailsBuilder;
	private DetailsPanelBuilder fsasDisksDetailsBuilder;
	private DetailsPanelBuilder lunsDetailsBuilder;
	private DetailsPanelBuilder msataDisksDetailsBuilder;
	private DetailsPanelBuilder sasDisksDetailsBuilder;
	private DetailsPanelBuilder sataDisksDetailsBuilder;
	private DetailsPanelBuilder scsiDisksDetailsBuilder;
	private DetailsPanelBuilder ssdDisksDetailsBuilder;
	private DetailsPanelBuilder xataDisksDetailsBuilder;
	private DetailsPanelBuilder xsasDisksDetailsBuilder;
	private DetailsPanelBuilder vmDisksDetailsBuilder;
	private DetailsPanelBuilder ssdDataDisksDetailsBuilder;
	private DetailsPanelBuilder nvmeSsdDisksDetailsBuilder;
	private DetailsPanelBuilder capSsdDisksDetailsBuilder;
	private DetailsPanelBuilder znsSsdDisksDetailsBuilder;
	private DetailsPanelBuilder sharedSSDDetailsBuilder;

	/**
	 * Separate RAID builders for data disks and SSD cache let updateDataDisksRaidPojo and
	 * updateSsdCacheDisksRaidPojo rebind each section on its own.
	 */
	private DetailsPanelBuilder dataDisksRaidDetailsBuilder;
	private DetailsPanelBuilder raidSSDCacheDetailsBuilder;

	/**
	 * Panels returned by getDetailsPanel for the matching builders, kept so the setters can show
	 * or hide them.
	 */
	private Widget ataDisksPanel;
	private Widget bsasDisksPanel;
	private Widget eataDisksPanel;
	private Widget fcalDisksPanel;
	private Widget fsasDisksPanel;
	private Widget lunsPanel;
	private Widget msataDisksPanel;
	private Widget sasDisksPanel;
	private Widget sataDisksPanel;
	private Widget scsiDisksPanel;
	private Widget ssdDisksPanel;
	private Widget xataDisksPanel;
	private Widget xsasDisksPanel;
	private Widget vmDisksPanel;
	private Widget ssdDataDisksPanel;
	private Widget nvmeSsdDisksPanel;
	private Widget capSsdDisksPanel;
	private Widget znsSsdDisksPanel;
	/**
	 * sharedSsdCachePanel holds the pool grid and pool details row; ssdDisksCachePanel is the
	 * whole SSD-cache section.
	 */
	private LayoutContainer sharedSsdCachePanel;
	private LayoutContainer ssdDisksCachePanel;
	private Widget unsharedDataDisksCountPanel;
	private Widget sharedDataDisksPanel;

	private OnCommandConstants onCommandConstants;
	private StorageConstants storageConstants;

	/**
	 * Placeholder DTO that every spare-disk builder is bound to until a setter supplies real spare
	 * data.
	 */
	private SpareDiskDetailsDto spareDiskPojo;

	/**
	 * Spare containers and their "no spare disk" messages; each spare list setter hides the
	 * message and panels before deciding what to show.
	 */
	private NwfContentPanel dataSpareDisksInfoContentPanel;
	private NwfContentPanel unsharedSsdCacheSpareDisksInfoContentPanel;
	private LayoutContainer noDataSpareDiskMessagePanel;
	private LayoutContainer noSSDSpareDiskMessagePanel;

	/**
	 * Three separately injected layout views: the shared one is flagged in the constructor, and
	 * each view is attached to its column only while it has disks.
	 */
	private AggregateDiskLayoutView unsharedDataDisksLayoutPanel;
	private AggregateDiskLayoutView sharedDataDisksLayoutPanel;
	private AggregateDiskLayoutView ssdCacheDiskLayoutPanel;

	private BusyPresenter busyPresenter;

	private HorizontalPanel unsharedSSDCachePanel;
	private HorizontalPanel dataDisksPanel;
	private VerticalPanel dataDisksTitlePanel;
	private VerticalPanel unsharedSsdCacheSpareDisksCountPanel;
	private Widget dataDisksRaidDetailsPanel;
	private AggregateStoragePoolGridView aggregateStoragePoolGridView;
	/**
	 * Created by getExternalCapacityTierPanel during initUI and written by
	 * updateExternalTierCapacityData.
	 */
	private VerticalPanel externalCapacityTierPanel;
	private TruncatedText nameAndAggrExternalTierSpaceLabel;
	private TruncatedText secondaryTierNameSpaceLabel;

	/**
	 * The injected DTOs only seed the builders, and real data arrives later through the setters.
	 * The order of steps matters: the init builder calls create the builders and no-spare message
	 * panels that initUI attaches, and initUI must finish before any setter runs, because the
	 * setters use the panels it assigns.
	 */
	@Inject
	public AggregateDetailsDiskInformationTab(
			OnCommandConstants onCommandConstants,
			StorageConstants storageConstants,
			DisksAggregationDto diskUsedPojo,
			SpareDiskDetailsDto spareDiskPojo,
			AggregateDiskLayoutView diskLayoutPanel,
			AggregateDiskLayoutView ssdDiskLayoutPanel,
			AggregateDiskLayoutView sharedHDDDiskLayoutPanel,
			AggregateStoragePoolGridView aggregateStoragePoolGridView,
			AggregateStoragePoolDetailsDto aggregateStoragePoolDetailsDto,
			AggregateRaidDetailsDto aggregateRaidDetailsDto) {
		this.onCommandConstants = onCommandConstants;
		this.storageConstants = storageConstants;
		this.spareDiskPojo = spareDiskPojo;
		this.unsharedDataDisksLayoutPanel = diskLayoutPanel;
		this.ssdCacheDiskLayoutPanel = ssdDiskLayoutPanel;
		this.sharedDataDisksLayoutPanel = sharedHDDDiskLayoutPanel;
		this.aggregateStoragePoolGridView = aggregateStoragePoolGridView;
		// Marks this layout view as the shared-disk one; the unshared data and SSD-cache views
		// keep their default.
		sharedDataDisksLayoutPanel.setIsShared(true);
		ssdCacheDiskLayoutPanel.getUI().addStyleName("margin-top-twenty");

		initRaidDetailsBuilder(aggregateRaidDetailsDto);
		initDiskUsedDetailsBuilder(diskUsedPojo);
		initSpareDiskDetailsBuilder();
		initSharedSSDDetailsBuilder(aggregateStoragePoolDetailsDto);
		initUI();
		// Created last so it wraps the finished tab; setBusy and isBusy delegate to it.
		busyPresenter = new BusyMessageDecorator(this);
	}

	@Override
	public void prepareToShow() {
		// Intentionally Empty
	}

	@Override
	public void prepareToHide() {
		// Intentionally Empty
	}

	@Override
	public Widget getView() {
		return this;
	}

	/**
	 * Builds two RAID builders with identical rows (type, group size, group count) over the same
	 * initial DTO. The type row is formatted by RaidTypePropertyBuilder with storageConstants, and
	 * the other two rows are plain property keys.
	 */
	private void initRaidDetailsBuilder(AggregateRaidDetailsDto aggregateRaidDetailsDto) {
		dataDisksRaidDetailsBuilder = WidgetFactory
				.getDetailsPanelBuilder(aggregateRaidDetailsDto,
						AggregateDetailsDebugIds.OC_AGGREGATE_DETAILS_HDD_RAID_DISK.toString());
		dataDisksRaidDetailsBuilder.setNameWidth(WIDTH);
		dataDisksRaidDetailsBuilder.setMargins(new Margins(0));
		dataDisksRaidDetailsBuilder.setTitle(onCommandConstants.raidDetails());
		dataDisksRaidDetailsBuilder.addPropertyBuilder(onCommandConstants.type(),
				new RaidTypePropertyBuilder("raidType", storageConstants));
		dataDisksRaidDetailsBuilder.addProperty(onCommandConstants.groupSize(), "raidSize");
		dataDisksRaidDetailsBuilder.addProperty(onCommandConstants.groups(), "raidGroupCount");

		raidSSDCacheDetailsBuilder = WidgetFactory
				.getDetailsPanelBuilder(aggregateRaidDetailsDto,
						AggregateDetailsDebugIds.OC_AGGREGATE_DETAILS_HDD_RAID_DISK.toString());
		raidSSDCacheDetailsBuilder.setNameWidth(WIDTH);
		raidSSDCacheDetailsBuilder.setMargins(new Margins(0));
		raidSSDCacheDetailsBuilder.setTitle(onCommandConstants.raidDetails());
		raidSSDCacheDetailsBuilder.addPropertyBuilder(onCommandConstants.type(),
				new RaidTypePropertyBuilder("raidType", storageConstants));
		raidSSDCacheDetailsBuilder.addProperty(onCommandConstants.groupSize(), "raidSize");
		raidSSDCacheDetailsBuilder.addProperty(onCommandConstants.groups(), "raidGroupCount");

	}

	/**
	 * Creates the four disks-used builders over one DTO. Only the types builder and the SSD-cache
	 * builder get a title; initUI stacks the count and shared builders beneath the types panel.
	 */
	private void initDiskUsedDetailsBuilder(DisksAggregationDto diskUsedPojo) {
		unsharedDataDisksUsedDetailsBuilder = WidgetFactory
				.getDetailsPanelBuilder(
						diskUsedPojo,
						AggregateDetailsDebugIds.OC_AGGREGATE_DETAILS_DISK_INFORMATION_DISKS_USED
								.toString());
		unsharedDataDisksUsedDetailsBuilder.setNameWidth(WIDTH);
		unsharedDataDisksUsedDetailsBuilder.setMargins(new Margins(0));
		unsharedDataDisksUsedDetailsBuilder
				.setTitle(onCommandConstants.disksUsed());
		// Effective types render as a vertical list from diskUsedTypes, which setDataDisksUsedPojo
		// rewrites for LUN entries before binding.
		unsharedDataDisksUsedDetailsBuilder.addPropertyBuilder(onCommandConstants.effectiveType(), new CommaSeparatedVerticalStringListPropertyBuilder<>("diskUsedTypes"));

		unsharedDataDisksCountDetailsBuilder = WidgetFactory
				.getDetailsPanelBuilder(
						diskUsedPojo,
						AggregateDetailsDebugIds.OC_AGGREGATE_DETAILS_DISK_INFORMATION_DISKS_USED
								.toString());
		unsharedDataDisksCountDetailsBuilder.setNameWidth(WIDTH);
		unsharedDataDisksCountDetailsBuilder.setMargins(new Margins(0));

		// Each CountAndSizePropertyBuilder joins a count key and a capacity key into one row.
		unsharedDataDisksCountDetailsBuilder.addPropertyBuilder(
				onCommandConstants.dataDisks(), new CountAndSizePropertyBuilder(
						"dataDiskCount", "dataDisksTotalCapacity"));
		unsharedDataDisksCountDetailsBuilder.addPropertyBuilder(
				onCommandConstants.parityDisks(), new CountAndSizePropertyBuilder(
						"parityDiskCount", "parityDisksTotalCapacity"));

		sharedDataDisksUsedDetailsBuilder = WidgetFactory
				.getDetailsPanelBuilder(
						diskUsedPojo,
						AggregateDetailsDebugIds.OC_AGGREGATE_DETAILS_DISK_INFORMATION_DISKS_USED
								.toString());
		sharedDataDisksUsedDetailsBuilder.setNameWidth(WIDTH);
		sharedDataDisksUsedDetailsBuilder.setMargins(new Margins(0));
		sharedDataDisksUsedDetailsBuilder.addPropertyBuilder(
				onCommandConstants.sharedDisks(),
				new CountAndSizePropertyBuilder("sharedDiskCount",
						"sharedDiskTotalCapacity"));

		ssdCacheDisksUsedDetailsBuilder = WidgetFactory
				.getDetailsPanelBuilder(
						diskUsedPojo,
						AggregateDetailsDebugIds.OC_AGGREGATE_DETAILS_DISK_INFORMATION_DISKS_USED
								.toString());
		ssdCacheDisksUsedDetailsBuilder.setNameWidth(WIDTH);
		// Margins(top, right, bottom, left): only an 8-pixel left inset, unlike the zero margins
		// of the data-disk builders.
		ssdCacheDisksUsedDetailsBuilder.setMargins(new Margins(0, 0, 0, MARGIN));
		ssdCacheDisksUsedDetailsBuilder
				.setTitle(onCommandConstants.disksUsed());
		ssdCacheDisksUsedDetailsBuilder.addPropertyBuilder(onCommandConstants.effectiveType(), new CommaSeparatedVerticalStringListPropertyBuilder<>("diskUsedTypes"));

		ssdCacheDisksUsedDetailsBuilder.addPropertyBuilder(
				onCommandConstants.dataDisks(), new CountAndSizePropertyBuilder(
						"dataDiskCount", "dataDisksTotalCapacity"));
		ssdCacheDisksUsedDetailsBuilder.addPropertyBuilder(
				onCommandConstants.parityDisks(), new CountAndSizePropertyBuilder(
						"parityDiskCount", "parityDisksTotalCapacity"));
	}

	/**
	 * Shared SSD pool summary with the pool count and the total used size, the size passed through
	 * SizeConversionPropertyBuilder.
	 */
	private void initSharedSSDDetailsBuilder(AggregateStoragePoolDetailsDto aggregateStoragePoolDetailsDto) {
		sharedSSDDetailsBuilder = WidgetFactory
				.getDetailsPanelBuilder(aggregateStoragePoolDetailsDto,
						AggregateDetailsDebugIds.OC_AGGREGATE_DETAILS_SHARED_SSD_DISK_INFORMATION_DISKS_USED.toString());
		sharedSSDDetailsBuilder.setNameWidth(WIDTH);
		sharedSSDDetailsBuilder.setMargins(new Margins(0, 0, 0, MARGIN));
		sharedSSDDetailsBuilder.setTitle(onCommandConstants.detailsLabel());
		sharedSSDDetailsBuilder.addProperty(onCommandConstants.storagePool(),"storagePoolCount");
		sharedSSDDetailsBuilder.addPropertyBuilder(onCommandConstants.totalSize(), new SizeConversionPropertyBuilder("storagePoolTotalUsedSize"));
	}

	/**
	 * Sets up the two spare-section builders, the two "no spare disk" message panels and one
	 * builder per disk type. It must run before initUI, which adds all of these to the spare
	 * containers.
	 */
	private void initSpareDiskDetailsBuilder() {
		dataSpareDisksBuilder = WidgetFactory
				.getDetailsPanelBuilder(
						spareDiskPojo,
						AggregateDetailsDebugIds.OC_AGGREGATE_DETAILS_DISK_INFORMATION_SPARE_DISKS
								.toString());
		dataSpareDisksBuilder.setTitle(onCommandConstants.spareDisks());
		dataSpareDisksBuilder.setMargins(new Margins(0, 0, 0, MARGIN));
		dataSpareDisksBuilder.setNameWidth(WIDTH);

		ssdCacheSpareDisksBuilder = WidgetFactory
				.getDetailsPanelBuilder(
						spareDiskPojo,
						AggregateDetailsDebugIds.OC_AGGREGATE_DETAILS_DISK_INFORMATION_SSD_SPARE_DISKS
								.toString());
		ssdCacheSpareDisksBuilder.setTitle(onCommandConstants.spareDisks());
		ssdCacheSpareDisksBuilder.setNameWidth(WIDTH);

		Label noSpareDiskMessage = new Label(onCommandConstants.noSpareDiskAvailable());
		noDataSpareDiskMessagePanel = new LayoutContainer();
		noDataSpareDiskMessagePanel.add(noSpareDiskMessage);
		noDataSpareDiskMessagePanel.setStyleAttribute("margin", "0px 0px 10px 30px");
		noDataSpareDiskMessagePanel.ensureDebugId(AggregateDetailsDebugIds.OC_AGGREGATE_DETAILS_DISK_INFORMATION_NO_SPARE_DISKS.toString());
		// A new Label for the SSD panel, because a GWT widget has only one parent; adding the
		// first label again would move it out of the data spare panel.
		noSpareDiskMessage = new Label(onCommandConstants.noSpareDiskAvailable());
		noSSDSpareDiskMessagePanel = new LayoutContainer();
		noSSDSpareDiskMessagePanel.add(noSpareDiskMessage);
		noSSDSpareDiskMessagePanel.setStyleAttribute("margin", "0px 0px 10px 30px");
		noSSDSpareDiskMessagePanel.ensureDebugId(AggregateDetailsDebugIds.OC_AGGREGATE_DETAILS_DISK_INFORMATION_NO_SSD_SPARE_DISKS.toString());

		// The order of these calls does not set display order; addDataSpareDisksPanels does.
		ataDisksDetailsBuilder = initSpareDiskBuilder(
				onCommandConstants.ataDisks(),
				AggregateDetailsDebugIds.OC_AGGREGATE_DETAILS_DISK_INFORMATION_ATA_DISKS
						.toString());
		bsasDisksDetailsBuilder = initSpareDiskBuilder(
				onCommandConstants.bsasDisks(),
				AggregateDetailsDebugIds.OC_AGGREGATE_DETAILS_DISK_INFORMATION_BSAS_DISKS
						.toString());
		eataDisksDetailsBuilder = initSpareDiskBuilder(
				onCommandConstants.eataDisks(),
				AggregateDetailsDebugIds.OC_AGGREGATE_DETAILS_DISK_INFORMATION_EATA_DISKS
						.toString());
		fcalDisksDetailsBuilder = initSpareDiskBuilder(
				onCommandConstants.fcalDisks(),
				AggregateDetailsDebugIds.OC_AGGREGATE_DETAILS_DISK_INFORMATION_FCAL_DISKS
						.toString());
		fsasDisksDetailsBuilder = initSpareDiskBuilder(
				onCommandConstants.fsasDisks(),
				AggregateDetailsDebugIds.OC_AGGREGATE_DETAILS_DISK_INFORMATION_FSAS_DISKS
						.toString());
		lunsDetailsBuilder = initSpareDiskBuilder(
				onCommandConstants.arrayLUN(),
				AggregateDetailsDebugIds.OC_AGGREGATE_DETAILS_DISK_INFORMATION_LUNS
						.toString());
		msataDisksDetailsBuilder = initSpareDiskBuilder(
				onCommandConstants.msataDisks(),
				AggregateDetailsDebugIds.OC_AGGREGATE_DETAILS_DISK_INFORMATION_MSATA_DISKS
						.toString());
		sasDisksDetailsBuilder = initSpareDiskBuilder(
				onCommandConstants.sasDisks(),
				AggregateDetailsDebugIds.OC_AGGREGATE_DETAILS_DISK_INFORMATION_SAS_DISKS
						.toString());
		sataDisksDetailsBuilder = initSpareDiskBuilder(
				onCommandConstants.sataDisks(),
				AggregateDetailsDebugIds.OC_AGGREGATE_DETAILS_DISK_INFORMATION_SATA_DISKS
						.toString());
		scsiDisksDetailsBuilder = initSpareDiskBuilder(
				onCommandConstants.scsiDisks(),
				AggregateDetailsDebugIds.OC_AGGREGATE_DETAILS_DISK_INFORMATION_SCSI_DISKS
						.toString());
		ssdDisksDetailsBuilder = initSpareDiskBuilder(
				onCommandConstants.ssdDisks(),
				AggregateDetailsDebugIds.OC_AGGREGATE_DETAILS_DISK_INFORMATION_SSD_DISKS
						.toString());
		xataDisksDetailsBuilder = initSpareDiskBuilder(
				onCommandConstants.xataDisks(),
				AggregateDetailsDebugIds.OC_AGGREGATE_DETAILS_DISK_INFORMATION_XATA_DISKS
						.toString());
		xsasDisksDetailsBuilder = initSpareDiskBuilder(
				onCommandConstants.xsasDisks(),
				AggregateDetailsDebugIds.OC_AGGREGATE_DETAILS_DISK_INFORMATION_XSAS_DISKS
						.toString());
		vmDisksDetailsBuilder = initSpareDiskBuilder(
				onCommandConstants.vmDisks(),
				AggregateDetailsDebugIds.OC_AGGREGATE_DETAILS_DISK_INFORMATION_VMDISK_DISKS
						.toString());
		// Same label as ssdDisksDetailsBuilder, but this builder goes into the data spare panel,
		// while that one goes into the SSD-cache spare panel.
		ssdDataDisksDetailsBuilder = initSpareDiskBuilder(
				onCommandConstants.ssdDisks(),
				AggregateDetailsDebugIds.OC_AGGREGATE_DETAILS_DISK_INFORMATION_SSD_DATA_DISKS
						.toString());
		nvmeSsdDisksDetailsBuilder = initSpareDiskBuilder(
				onCommandConstants.nvmeSsdDisks(),
				AggregateDetailsDebugIds.OC_AGGREGATE_DETAILS_DISK_INFORMATION_NVME_SSD_DATA_DISKS
						.toString());
		capSsdDisksDetailsBuilder = initSpareDiskBuilder(
				onCommandConstants.ssd_cap_disks(),
				AggregateDetailsDebugIds.OC_AGGREGATE_DETAILS_DISK_INFORMATION_CAP_SSD_DATA_DISKS
						.toString());
		znsSsdDisksDetailsBuilder = initSpareDiskBuilder(
				onCommandConstants.ssd_zns_disks(),
				AggregateDetailsDebugIds.OC_AGGREGATE_DETAILS_DISK_INFORMATION_ZNS_SSD_DATA_DISKS
						.toString());
	}

	/**
	 * Refreshes the external tier block first, then gives all three layout views the same RAID
	 * group size from the summary.
	 */
	@Override
	public void setRaidPojo(AggregateSummaryDto raidPojo) {
		updateExternalTierCapacityData(raidPojo);
		unsharedDataDisksLayoutPanel.setRaidGroupSize(raidPojo.getRaidSize());
		sharedDataDisksLayoutPanel.setRaidGroupSize(raidPojo.getRaidSize());
		ssdCacheDiskLayoutPanel.setRaidGroupSize(raidPojo.getRaidSize());
	}

	/**
	 * The LUN type name is replaced by its display label before all three data-disk builders are
	 * rebound to the same DTO.
	 */
	@Override
	public void setDataDisksUsedPojo(DisksAggregationDto diskUsedPojo) {
		updateLUNDiskTypeName(diskUsedPojo);
		unsharedDataDisksUsedDetailsBuilder.setPojo(diskUsedPojo);
		unsharedDataDisksCountDetailsBuilder.setPojo(diskUsedPojo);
		sharedDataDisksUsedDetailsBuilder.setPojo(diskUsedPojo);
	}

	/**
	 * A shared SSD cache DTO is ignored, so the unshared builder and layout view keep their
	 * previous data; shared pool totals come through updateSharedSSSDCachePojo.
	 */
	@Override
	public void setSSDCacheDisksUsedPojo(DisksAggregationDto diskUsedPojo) {
		if (!diskUsedPojo.isShared()) {
			ssdCacheDisksUsedDetailsBuilder.setPojo(diskUsedPojo);
			ssdCacheDiskLayoutPanel.setDiskTypes(diskUsedPojo.getDiskUsedTypes());
		}
	}

	/**
	 * Replaces only the first element equal to DiskTypeEnum.LUN's value with the localized array
	 * LUN label, then stops. It edits the list the getter returned and sets it back on the DTO; a
	 * null list changes nothing. Example: [SAS, LUN, LUN] becomes [SAS, arrayLUN label, LUN].
	 */
	private void updateLUNDiskTypeName(DisksAggregationDto diskUsedPojo) {
		List<String> diskTypes = diskUsedPojo.getDiskUsedTypes();
		for (int i = 0; (diskTypes != null) && (i < diskTypes.size()); i++) {
			if (DiskTypeEnum.LUN.getValue().equals(diskTypes.get(i))) {
				diskTypes.set(i, onCommandConstants.arrayLUN());
				diskUsedPojo.setDiskUsedTypes(diskTypes);
				break;
			}
		}
	}

	/**
	 * Only the first DTO in the list is bound, to the single SSD-cache spare panel, and the rest
	 * are ignored. An empty list shows the message instead. Hiding everything first keeps repeated
	 * calls from leaving the panel and the message visible together.
	 */
	@Override
	public void setSpareSsdCacheDisksPojo(List<SpareDiskDetailsDto> spareDiskPojos) {
		makeSSDSpareDiskWidgetsInvisible();
		if ((spareDiskPojos.isEmpty())) {
			noSSDSpareDiskMessagePanel.setVisible(true);
		} else {
			ssdDisksDetailsBuilder.setPojo(spareDiskPojos.get(0));
			ssdDisksPanel.setVisible(true);
		}
	}

	/**
	 * The shared pool row shows only for a pool count above zero, so a count of 0 hides it; the
	 * builder is rebound either way.
	 */
	@Override
	public void updateSharedSSSDCachePojo(AggregateStoragePoolDetailsDto aggregateStoragePoolDetailsDto) {
		sharedSsdCachePanel.setVisible(aggregateStoragePoolDetailsDto.getStoragePoolCount() > 0);
		sharedSSDDetailsBuilder.setPojo(aggregateStoragePoolDetailsDto);
	}

	/**
	 * Hides every data spare panel and the message, then shows the panel for each DTO's effective
	 * type. An empty list shows only the message. If two DTOs share a type, the later one stays
	 * bound. Types that fall to the default branch show nothing, so a non-empty list can end with
	 * no panel visible.
	 */
	@Override
	public void setSpareDataDisksPojo(List<SpareDiskDetailsDto> spareDiskPojos) {
		makeDataSpareDisksWidgetsInvisible();
		if ((spareDiskPojos.isEmpty())) {
			noDataSpareDiskMessagePanel.setVisible(true);
		} else {
			for (SpareDiskDetailsDto pojo : spareDiskPojos) {
				switch (DiskTypeEnum.fromValue(pojo.geteffectiveType())) {
				case ATA:
					ataDisksDetailsBuilder.setPojo(pojo);
					ataDisksPanel.setVisible(true);
					break;
				case BSAS:
					bsasDisksDetailsBuilder.setPojo(pojo);
					bsasDisksPanel.setVisible(true);
					break;
				case EATA:
					eataDisksDetailsBuilder.setPojo(pojo);
					eataDisksPanel.setVisible(true);
					break;
				case FCAL:
					fcalDisksDetailsBuilder.setPojo(pojo);
					fcalDisksPanel.setVisible(true);
					break;
				case FSAS:
					fsasDisksDetailsBuilder.setPojo(pojo);
					fsasDisksPanel.setVisible(true);
					break;
				case LUN:
					lunsDetailsBuilder.setPojo(pojo);
					lunsPanel.setVisible(true);
					break;
				case MSATA:
					msataDisksDetailsBuilder.setPojo(pojo);
					msataDisksPanel.setVisible(true);
					break;
				case SAS:
					sasDisksDetailsBuilder.setPojo(pojo);
					sasDisksPanel.setVisible(true);
					break;
				case SATA:
					sataDisksDetailsBuilder.setPojo(pojo);
					sataDisksPanel.setVisible(true);
					break;
				case SCSI:
					scsiDisksDetailsBuilder.setPojo(pojo);
					scsiDisksPanel.setVisible(true);
					break;
				case SSD:
					// SSD data spares use ssdDataDisksDetailsBuilder, not the SSD-cache spare
					// builder.
					ssdDataDisksDetailsBuilder.setPojo(pojo);
					ssdDataDisksPanel.setVisible(true);
					break;
				case XATA:
					xataDisksDetailsBuilder.setPojo(pojo);
					xataDisksPanel.setVisible(true);
					break;
				case XSAS:
					xsasDisksDetailsBuilder.setPojo(pojo);
					xsasDisksPanel.setVisible(true);
					break;
				case VMDISK:
					vmDisksDetailsBuilder.setPojo(pojo);
					vmDisksPanel.setVisible(true);
					break;
				case SSD_NVM:
					nvmeSsdDisksDetailsBuilder.setPojo(pojo);
					nvmeSsdDisksPanel.setVisible(true);
					break;
				case SSD_CAP:
					capSsdDisksDetailsBuilder.setPojo(pojo);
					capSsdDisksPanel.setVisible(true);
					break;
				case SSD_ZNS:
					znsSsdDisksDetailsBuilder.setPojo(pojo);
					znsSsdDisksPanel.setVisible(true);
					break;
				default:
					break;
				}
			}
		}
	}

	/**
	 * Builds the tab as a vertical column of three sections: data disks, SSD cache and external
	 * capacity tier. The data section is a horizontal row made of a title column (a header, with
	 * layout views added later), a details column (RAID, types and counts) and a spare column. The
	 * SSD-cache section stacks its header, the shared pool row and the unshared row. One TableData
	 * instance is reused for every horizontal add.
	 */
	private void initUI() {
		this.ensureDebugId(AggregateDetailsDebugIds.OC_AGGREGATE_DETAILS_DISK_INFORMATION_TAB.toString());
		setAutoHeight(true);
		VerticalPanel mainPanel = new VerticalPanel();
		mainPanel.setWidth(MAIN_PANEL_WIDTH);
		mainPanel.setBorders(false);

		dataDisksPanel = new HorizontalPanel();
		dataDisksPanel.setWidth(HDD_PANEL_WIDTH);
		dataDisksPanel.setStyleName("ocum-detail-panel");

		dataDisksTitlePanel = new VerticalPanel();
		Html dataText = new Html(onCommandConstants.data());
		dataText.addStyleName("resource-details-header");
		dataText.addStyleName("ocum-detail-panel-header");
		dataDisksTitlePanel.add(dataText);
		TableData tableData = new TableData();
		// setDataDisksList later adds the disk layout views under this header.
		dataDisksPanel.add(dataDisksTitlePanel,tableData);

		VerticalPanel dataDisksInfoContentPanel = new VerticalPanel();
		dataDisksInfoContentPanel.setStyleName("ocum-detail-panel");
		dataDisksRaidDetailsPanel = getDetailsPanel(dataDisksRaidDetailsBuilder,
				dataDisksInfoContentPanel);
		// Bottom spacing separates the RAID panel from the disks-used rows below it.
		dataDisksRaidDetailsPanel.addStyleName("margin-bottom-ten");
		getDetailsPanel(unsharedDataDisksUsedDetailsBuilder,
				dataDisksInfoContentPanel);
		unsharedDataDisksCountPanel = getDetailsPanel(unsharedDataDisksCountDetailsBuilder,
				dataDisksInfoContentPanel);
		sharedDataDisksPanel = getDetailsPanel(sharedDataDisksUsedDetailsBuilder,
				dataDisksInfoContentPanel);
		dataDisksPanel.add(dataDisksInfoContentPanel,tableData);

		dataSpareDisksInfoContentPanel = new NwfContentPanel();
		dataSpareDisksInfoContentPanel.setStyleName("ocum-detail-panel");
		getDetailsPanel(dataSpareDisksBuilder,
				dataSpareDisksInfoContentPanel);
		// The message comes first, followed by the per-type panels in the order set by
		// addDataSpareDisksPanels.
		dataSpareDisksInfoContentPanel.add(noDataSpareDiskMessagePanel);
		addDataSpareDisksPanels();
		dataDisksPanel.add(dataSpareDisksInfoContentPanel,tableData);
		mainPanel.add(dataDisksPanel);

		ssdDisksCachePanel = new LayoutContainer(new RowLayout());
		ssdDisksCachePanel.addStyleName("ocum-detail-panel");
		Html ssdCacheText = new Html(onCommandConstants.ssdCache());
		ssdCacheText.addStyleName("resource-details-header");
		ssdCacheText.addStyleName("ocum-detail-panel-header");
		// RowData(-1, -1) leaves the header at its own width and height within the RowLayout.
		ssdDisksCachePanel.add(ssdCacheText, new RowData(-1, -1));

		unsharedSSDCachePanel = new HorizontalPanel();
		unsharedSsdCacheSpareDisksCountPanel = new VerticalPanel();
		// Column that setSSDCacheDisksList fills with the SSD-cache layout view.
		unsharedSSDCachePanel.add(unsharedSsdCacheSpareDisksCountPanel);
		VerticalPanel unsharedSsdCacheDisksInfoContentPanel = new VerticalPanel();
		unsharedSsdCacheDisksInfoContentPanel.setStyleName("ocum-detail-panel");
		Widget widget = getDetailsPanel(raidSSDCacheDetailsBuilder,
				unsharedSsdCacheDisksInfoContentPanel);
		widget.addStyleName("margin-bottom-ten");
		getDetailsPanel(ssdCacheDisksUsedDetailsBuilder,
				unsharedSsdCacheDisksInfoContentPanel);
		unsharedSSDCachePanel.add(unsharedSsdCacheDisksInfoContentPanel,tableData);
		unsharedSsdCacheSpareDisksInfoContentPanel = new NwfContentPanel();
		unsharedSsdCacheSpareDisksInfoContentPanel.setStyleName("ocum-detail-panel");
		getDetailsPanel(ssdCacheSpareDisksBuilder,
				unsharedSsdCacheSpareDisksInfoContentPanel);
		unsharedSsdCacheSpareDisksInfoContentPanel.add(noSSDSpareDiskMessagePanel);
		addSSDCacheSpareDisksPanels();
		unsharedSSDCachePanel.add(unsharedSsdCacheSpareDisksInfoContentPanel,tableData);

		NwfContentPanel sharedSSDDiskInfoContentPanel = new NwfContentPanel();
		Widget sharedSSDDCacheDetailsPanel = getDetailsPanel(sharedSSDDetailsBuilder, sharedSSDDiskInfoContentPanel);
		sharedSSDDCacheDetailsPanel.addStyleName("left-padding-twenty");
		// A horizontal RowLayout places the pool grid (446 px) and its details (240 px) side by
		// side, both 150 px high; the enclosing row then gets their sum, 686 px.
		sharedSsdCachePanel = new LayoutContainer(new RowLayout(Style.Orientation.HORIZONTAL));
		sharedSsdCachePanel.add(aggregateStoragePoolGridView.asWidget(),new RowData(GRID_PANEL_WIDTH, GRID_PANEL_HEIGHT));
		sharedSsdCachePanel.add(sharedSSDDCacheDetailsPanel, new RowData(SSD_DETAILS_PANEL_WIDTH, GRID_PANEL_HEIGHT));
		ssdDisksCachePanel.add(sharedSsdCachePanel, new RowData(GRID_PANEL_WIDTH + SSD_DETAILS_PANEL_WIDTH, GRID_PANEL_HEIGHT));
		ssdDisksCachePanel.add(unsharedSSDCachePanel, new RowData(-1, -1));
		mainPanel.add(ssdDisksCachePanel);

		// Besides returning the panel, this call assigns externalCapacityTierPanel and the two
		// labels that updateExternalTierCapacityData writes.
		mainPanel.add(getExternalCapacityTierPanel());
		add(mainPanel);
	}

	/**
	 * Takes the builder's panel, applies PANEL_WIDTH, appends it to the container and returns it
	 * so callers can store it for visibility toggling or extra styling.
	 */
	private Widget getDetailsPanel(DetailsPanelBuilder builder,
			LayoutContainer container) {
		Widget widget = builder.getDetailsPanel();
		widget.setWidth(PANEL_WIDTH);
		container.add(widget);
		return widget;
	}

	/**
	 * Fixes the display order of the data spare panels and stores each one for
	 * setSpareDataDisksPojo and makeDataSpareDisksWidgetsInvisible.
	 */
	private void addDataSpareDisksPanels() {
		ataDisksPanel = getDetailsPanel(ataDisksDetailsBuilder,
				dataSpareDisksInfoContentPanel);
		bsasDisksPanel = getDetailsPanel(bsasDisksDetailsBuilder,
				dataSpareDisksInfoContentPanel);
		eataDisksPanel = getDetailsPanel(eataDisksDetailsBuilder,
				dataSpareDisksInfoContentPanel);
		fcalDisksPanel = getDetailsPanel(fcalDisksDetailsBuilder,
				dataSpareDisksInfoContentPanel);
		fsasDisksPanel = getDetailsPanel(fsasDisksDetailsBuilder,
				dataSpareDisksInfoContentPanel);
		lunsPanel = getDetailsPanel(lunsDetailsBuilder,
				dataSpareDisksInfoContentPanel);
		msataDisksPanel = getDetailsPanel(msataDisksDetailsBuilder,
				dataSpareDisksInfoContentPanel);
		sasDisksPanel = getDetailsPanel(sasDisksDetailsBuilder,
				dataSpareDisksInfoContentPanel);
		sataDisksPanel = getDetailsPanel(sataDisksDetailsBuilder,
				dataSpareDisksInfoContentPanel);
		scsiDisksPanel = getDetailsPanel(scsiDisksDetailsBuilder,
				dataSpareDisksInfoContentPanel);
		xataDisksPanel = getDetailsPanel(xataDisksDetailsBuilder,
				dataSpareDisksInfoContentPanel);
		xsasDisksPanel = getDetailsPanel(xsasDisksDetailsBuilder,
				dataSpareDisksInfoContentPanel);
		vmDisksPanel = getDetailsPanel(vmDisksDetailsBuilder,
				dataSpareDisksInfoContentPanel);
		ssdDataDisksPanel = getDetailsPanel(ssdDataDisksDetailsBuilder,
				dataSpareDisksInfoContentPanel);
		nvmeSsdDisksPanel = getDetailsPanel(nvmeSsdDisksDetailsBuilder,
				dataSpareDisksInfoContentPanel);
		capSsdDisksPanel = getDetailsPanel(capSsdDisksDetailsBuilder,
				dataSpareDisksInfoContentPanel);
		znsSsdDisksPanel = getDetailsPanel(znsSsdDisksDetailsBuilder,
				dataSpareDisksInfoContentPanel);
	}

	private void addSSDCacheSpareDisksPanels() {
		ssdDisksPanel = getDetailsPanel(ssdDisksDetailsBuilder,
				unsharedSsdCacheSpareDisksInfoContentPanel);

	}

	/**
	 * Reset step that runs before setSpareSsdCacheDisksPojo shows the message or the panel.
	 */
	private void makeSSDSpareDiskWidgetsInvisible() {
		noSSDSpareDiskMessagePanel.setVisible(false);
		ssdDisksPanel.setVisible(false);
	}

	/**
	 * Every field hidden here must also be shown by a branch in setSpareDataDisksPojo; otherwise a
	 * type's panel could never reappear.
	 */
	private void makeDataSpareDisksWidgetsInvisible() {
		noDataSpareDiskMessagePanel.setVisible(false);
		ataDisksPanel.setVisible(false);
		bsasDisksPanel.setVisible(false);
		eataDisksPanel.setVisible(false);
		fcalDisksPanel.setVisible(false);
		fsasDisksPanel.setVisible(false);
		lunsPanel.setVisible(false);
		msataDisksPanel.setVisible(false);
		sasDisksPanel.setVisible(false);
		sataDisksPanel.setVisible(false);
		scsiDisksPanel.setVisible(false);
		ssdDataDisksPanel.setVisible(false);
		xataDisksPanel.setVisible(false);
		xsasDisksPanel.setVisible(false);
		vmDisksPanel.setVisible(false);
		nvmeSsdDisksPanel.setVisible(false);
		capSsdDisksPanel.setVisible(false);
		znsSsdDisksPanel.setVisible(false);
	}

	/**
	 * Each per-type spare builder starts on the shared placeholder DTO with one row, under the
	 * given label, that joins the count and size keys; its margins leave 4 pixels below and 8 on
	 * the left.
	 */
	private DetailsPanelBuilder initSpareDiskBuilder(String label, String debugId) {
		DetailsPanelBuilder builder = WidgetFactory
				.getDetailsPanelBuilder(spareDiskPojo,
						debugId);
		builder.setNameWidth(WIDTH);
		builder.addPropertyBuilder(label, new CountAndSizePropertyBuilder(
				"count", "size"));
		builder.setMargins(new Margins(0, 0, 4, MARGIN));
		return builder;
	}

	@Override
	public void setBusy(boolean busy) {
		busyPresenter.setBusy(busy);
	}

	@Override
	public boolean isBusy() {
		return busyPresenter.isBusy();
	}

	/**
	 * Logs begin and end events around the superclass render, so the pair brackets the render
	 * time.
	 */
	@Override
	protected void onRender(Element parent, int index) {
		MetricsEventLogger.logEvent("aggregateDetailsDiskInformationTab", "rendering", "begin");
		super.onRender(parent, index);
		MetricsEventLogger.logEvent("aggregateDetailsDiskInformationTab", "rendering", "end");
	}

	/**
	 * Splits the disks by role into shared and unshared groups and collects each group's distinct
	 * effective types in a set. Example: three SAS disks with role SHARED and two SATA disks with
	 * another role give a shared layout with [SAS] and an unshared layout with [SATA]. Type order
	 * taken from the HashSet is not fixed.
	 */
	@Override
	public void setDataDisksList(List<DiskDto> disks) {
		List<DiskDto> unsharedDataDisks = Lists.newArrayList();
		List<DiskDto> sharedDataDisks = Lists.newArrayList();
		Set<String> unsharedDataDiskTypes = Sets.newHashSet();
		Set<String> sharedDataDiskTypes = Sets.newHashSet();
		for (DiskDto diskDto: disks) {
			if (diskDto.getRoleEnum().equals(DiskDto.Role.SHARED)) {
				sharedDataDisks.add(diskDto);
				sharedDataDiskTypes.add(diskDto.getEffectiveType());
			} else {
				unsharedDataDisks.add(diskDto);
				unsharedDataDiskTypes.add(diskDto.getEffectiveType());
			}
		}

		// Removing the view before re-adding it keeps repeated calls from leaving a stale or
		// duplicated view. The unshared view is re-added first, so it appears above the shared
		// one.
		if (dataDisksTitlePanel.getItems().contains((unsharedDataDisksLayoutPanel.getUI()))) {
			dataDisksTitlePanel.remove(unsharedDataDisksLayoutPanel.getUI());
		}
		if (!unsharedDataDisks.isEmpty()) {
			unsharedDataDisksLayoutPanel.setDiskTypes(Lists.newArrayList(unsharedDataDiskTypes));
			unsharedDataDisksLayoutPanel.setDisks(unsharedDataDisks);
			dataDisksTitlePanel.add(unsharedDataDisksLayoutPanel.getUI());
		}

		if (dataDisksTitlePanel.getItems().contains((sharedDataDisksLayoutPanel.getUI()))) {
			dataDisksTitlePanel.remove(sharedDataDisksLayoutPanel.getUI());
		}
		if (!sharedDataDisks.isEmpty()) {
			sharedDataDisksLayoutPanel.setDiskTypes(Lists.newArrayList(sharedDataDiskTypes));
			sharedDataDisksLayoutPanel.setDisks(sharedDataDisks);
			dataDisksTitlePanel.add(sharedDataDisksLayoutPanel.getUI());
		}

		// The whole data section hides when both groups are empty, and each count panel follows
		// its own group.
		dataDisksPanel.setVisible(!unsharedDataDisks.isEmpty() || !sharedDataDisks.isEmpty());
		unsharedDataDisksCountPanel.setVisible(!unsharedDataDisks.isEmpty());
		sharedDataDisksPanel.setVisible(!sharedDataDisks.isEmpty());
		// Forces a relayout, because children may have been removed or added above.
		dataDisksTitlePanel.layout(true);
	}

	/**
	 * Only unshared SSD cache disks reach the layout view. Shared ones count only toward showing
	 * the section, whose pool row visibility is set by updateSharedSSSDCachePojo.
	 */
	@Override
	public void setSSDCacheDisksList(List<DiskDto> disks) {
		List<DiskDto> unsharedSsdCacheDisks = Lists.newArrayList();
		for (DiskDto diskDto: disks) {
			if (!diskDto.getRoleEnum().equals(DiskDto.Role.SHARED)) {
				unsharedSsdCacheDisks.add(diskDto);
			}
		}

		if (unsharedSsdCacheSpareDisksCountPanel.getItems().contains((ssdCacheDiskLayoutPanel.getUI()))) {
			unsharedSsdCacheSpareDisksCountPanel.remove(ssdCacheDiskLayoutPanel.getUI());
		}
		if (!unsharedSsdCacheDisks.isEmpty()) {
			ssdCacheDiskLayoutPanel.setDisks(unsharedSsdCacheDisks);
			unsharedSsdCacheSpareDisksCountPanel.add(ssdCacheDiskLayoutPanel.getUI());
		}

		// The section shows if there is any SSD cache disk at all; the unshared row shows only
		// when unshared disks exist.
		ssdDisksCachePanel.setVisible(!disks.isEmpty());
		unsharedSSDCachePanel.setVisible(!unsharedSsdCacheDisks.isEmpty());
		unsharedSsdCacheSpareDisksCountPanel.layout(true);
	}

	/**
	 * Rebinds only the SSD-cache RAID builder; unlike the data version, its panel visibility is
	 * never changed here.
	 */
	@Override
	public void updateSsdCacheDisksRaidPojo(AggregateRaidDetailsDto aggregateRaidDetailsDto) {
		raidSSDCacheDetailsBuilder.setPojo(aggregateRaidDetailsDto);
	}

	/**
	 * An empty RAID type string hides the data RAID panel, and the builder is rebound either way.
	 */
	@Override
	public void updateDataDisksRaidPojo(AggregateRaidDetailsDto aggregateRaidDetailsDto) {
		dataDisksRaidDetailsPanel.setVisible(!aggregateRaidDetailsDto.getRaidType().isEmpty());
		dataDisksRaidDetailsBuilder.setPojo(aggregateRaidDetailsDto);
	}

	/**
	 * Builds a header and two stacked text lines, the primary object store first and the secondary
	 * below. Both lines stay empty until updateExternalTierCapacityData fills them.
	 */
	private VerticalPanel getExternalCapacityTierPanel() {
		externalCapacityTierPanel = new VerticalPanel();
		externalCapacityTierPanel.setStyleAttribute("padding", "20px");
		// The localized constant is passed through fromSafeConstant, so it is used as HTML without
		// escaping.
		Html headerText = new Html(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.externalCapacityTier()).asString());
		headerText.addStyleName("resource-details-header");
		externalCapacityTierPanel.add(headerText);
		VerticalPanel nameAndSizeContainer = new VerticalPanel();
		nameAndSizeContainer.setStyleAttribute("margin-left", "20px");
		nameAndAggrExternalTierSpaceLabel = new TruncatedText();
		nameAndAggrExternalTierSpaceLabel.ensureDebugId(AggregateDetailsDebugIds.OC_AGGREGATE_DETAILS_DISK_INFORMATION_TAB_EXTERNAL_CAPACITY_TIER_AGGR_FIELD_VALUE.toString());
		secondaryTierNameSpaceLabel = new TruncatedText();
		secondaryTierNameSpaceLabel.setStyleAttribute("margin-top", "3px");
		secondaryTierNameSpaceLabel.ensureDebugId(AggregateDetailsDebugIds.OC_AGGREGATE_DETAILS_DISK_INFORMATION_TAB_EXTERNAL_CAPACITY_TIER_CLUSTER_FIELD_VALUE.toString());
		nameAndSizeContainer.add(nameAndAggrExternalTierSpaceLabel);
		nameAndSizeContainer.add(secondaryTierNameSpaceLabel);
		externalCapacityTierPanel.add(nameAndSizeContainer);
		return externalCapacityTierPanel;
	}

	/**
	 * Shows the panel when at least one object store is mapped and hides it for a null or empty
	 * list. In the loop, the last primary store and the last non-primary store are kept. Each line
	 * reads as the name, then the abbreviated byte count and the "used" label in parentheses; the
	 * name is HTML-escaped, while the size and label are appended as is. A missing store clears
	 * its line.
	 */
	private void updateExternalTierCapacityData(AggregateSummaryDto dto) {
		List<MappedObjectStoreDto> mappedObjectStores = dto.getMappedObjectStoreDtos();
		MappedObjectStoreDto primaryMappedObjectStoreDto = null;
		MappedObjectStoreDto secondaryMappedObjectStoreDto = null;
		if(mappedObjectStores != null && !mappedObjectStores.isEmpty()) {
			externalCapacityTierPanel.setVisible(true);
			for (MappedObjectStoreDto mappedObjectStore : mappedObjectStores) {
				if (mappedObjectStore.isPrimary()) {
					primaryMappedObjectStoreDto = mappedObjectStore;
					continue;
				} else {
					secondaryMappedObjectStoreDto = mappedObjectStore;
				}
			}
			if (primaryMappedObjectStoreDto != null) {
				Long usedExternalCapacityByPrimary = primaryMappedObjectStoreDto.getUsedExternalCapacity();
				SafeHtml aggrCapacitysize = NwfSafeHtmlUtils.fromTrustedString(NumberAbbreviationUtils.abbreviateBytes(usedExternalCapacityByPrimary));
				SafeHtml aggrTierNameAndSizeString = new SafeHtmlBuilder().appendEscaped(primaryMappedObjectStoreDto.getObjectstoreConfigDto().getName())
				.appendHtmlConstant(" (").append(aggrCapacitysize).appendHtmlConstant(" ")
				.append(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.usedAllSmallChars()))
				.appendHtmlConstant(")")
				.toSafeHtml();
				nameAndAggrExternalTierSpaceLabel.setText(aggrTierNameAndSizeString);
			} else {
				nameAndAggrExternalTierSpaceLabel.setText("");
			}
			if (secondaryMappedObjectStoreDto != null) {
				Long usedExternalCapacityBySecondary = secondaryMappedObjectStoreDto.getUsedExternalCapacity();
				SafeHtml aggrCapacitysizeBySec = NwfSafeHtmlUtils.fromTrustedString(NumberAbbreviationUtils.abbreviateBytes(usedExternalCapacityBySecondary));
				SafeHtml aggrTierNameAndSizeStringOfSec = new SafeHtmlBuilder().appendEscaped(secondaryMappedObjectStoreDto.getObjectstoreConfigDto().getName())
				.appendHtmlConstant(" (").append(aggrCapacitysizeBySec).appendHtmlConstant(" ")
				.append(NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.usedAllSmallChars()))
				.appendHtmlConstant(")")
				.toSafeHtml();
				secondaryTierNameSpaceLabel.setText(aggrTierNameAndSizeStringOfSec);
			} else {
				secondaryTierNameSpaceLabel.setText("");
			}
		} else {
			// Hiding leaves the previous label text in place; the next non-empty update overwrites
			// it.
			externalCapacityTierPanel.setVisible(false);
		}
	}
}
