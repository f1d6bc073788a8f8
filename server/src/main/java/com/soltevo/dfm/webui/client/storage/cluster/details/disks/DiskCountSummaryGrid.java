/*
 * Shows a titled, read-only grid of disk counts for one cluster, with one row per disk container
 * state, one column per disk type and a total column. The constructor builds the empty grid, and
 * refresh(...) replaces its store and column model with data built from a list of DiskCountDto
 * objects. getDiskListStore places each DTO in a fixed row slot and fills missing slots with empty
 * models. The cell renderers read the clusterId field at render time and turn non-zero counts into
 * links to the cluster's disks tab. Busy-state calls are passed to a BusyMessageDecorator wrapped
 * around this widget.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.disks;

import com.extjs.gxt.ui.client.core.FastMap;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.ColumnData;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.extjs.gxt.ui.client.widget.grid.GridCellRenderer;
import com.extjs.gxt.ui.client.widget.layout.TableData;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskContainerType;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskType;
import com.soltevo.dfm.webui.client.common.color.ColorCodes;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.storage.ClusterDetailsPlace;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.shared.dto.storage.DiskCountDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.hyperlink.HyperlinkBuilder;
import com.soltevo.nwf.client.userinterface.hyperlink.TruncatedHyperlink;
import com.soltevo.nwf.client.userinterface.label.TruncatedComponent;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One injected instance is shared, so each refresh overwrites the cluster id and rows that were
 * shown before.
 */
@Singleton
public class DiskCountSummaryGrid extends Composite implements BusyPresenter {
   /**
    * A single space, returned by getCount when a model has no value for the column's disk type.
    */
   private static final String EMPTY_STRING = " ";

   private static final int GRID_HEIGHT = 170;

   private static final int GRID_WIDTH = 960;

   private static final String FCAL_COLUMN_ID = "FCAL_COLUMN_ID";

   /**
    * Used as the starting width of all twelve columns; 12 × 91 = 1092 px exceeds GRID_WIDTH, and
    * force-fit scales them down proportionally to 960 px.
    */
   private static final int SERVICE_GRID_NAME_COLUMN_WIDTH = 91;

   /**
    * Joins the grid debug id, row index and column index, so row 2, column 3 gets the suffix
    * "SEPARATOR2SEPARATOR3".
    */
   protected static final String DEBUG_ID_SEPARATOR = "SEPARATOR";

   private static final String SAS_COLUMN_ID = "SAS_COLUMN_ID";

   private static final String SATA_COLUMN_ID = "SATA_COLUMN_ID";

   private static final String SSD_COLUMN_ID = "SSD_COLUMN_ID";

   private static final String MSATA_COLUMN_ID = "MSATA_COLUMN_ID";

   private static final String LUN_COLUMN_ID = "LUN_COLUMN_ID";

   private static final String VMDISK_COLUMN_ID = "VMDISK_COLUMN_ID";

   private static final String NVME_SSD_COLUMN_ID = "NVME_SSD_COLUMN_ID";

   private static final String CAP_SSD_COLUMN_ID = "CAP_SSD_COLUMN_ID";

   private static final String ZNS_SSD_COLUMN_ID = "ZNS_SSD_COLUMN_ID";

   private static final String TOTAL_COLUMN_ID = "TOTAL_COLUMN_ID";

   private VerticalPanel mainPanel;

   private Grid<DiskCountModel> diskCountsGrid;

   private OnCommandConstants onCommandConstants;

   private BusyPresenter busyPresenter;

   /**
    * Set by refresh and read by DiskCountRenderer when it builds each link, so it must hold the
    * current cluster before the grid renders.
    */
   long clusterId;

   @Inject
   public DiskCountSummaryGrid(OnCommandConstants onCommandConstants) {
      this.onCommandConstants = onCommandConstants;
      // The decorator wraps this widget, and setBusy and isBusy only forward to it.
      busyPresenter = new BusyMessageDecorator(this);
      ensureDebugId(DiskGridPanelDebugIds.DISK_COUNT_SUMMARY_GRID_PANEL.toString());
      setBorders(false);
      initUI(onCommandConstants);
   }

   private void initUI(OnCommandConstants onCommandConstants) {
      mainPanel = new VerticalPanel();
      mainPanel.setBorders(false);
      Html titleWidget = new Html(onCommandConstants.diskPoolSummary());
      titleWidget.addStyleName("header-panel-title");
      titleWidget.ensureDebugId(DiskGridPanelDebugIds.DISK_COUNT_SUMMARY_GRID_TITLE.toString());
      TableData tabData = new TableData();
      tabData.setPadding(5);
      mainPanel.add(titleWidget, tabData);
      // Starts with an empty store, so the grid shows the noDataFound text until refresh supplies
      // rows.
      diskCountsGrid = new Grid<DiskCountModel>(new ListStore<DiskCountModel>(), getColumnConfig());
      diskCountsGrid.ensureDebugId(DiskGridPanelDebugIds.DISK_COUNT_SUMMARY_GRID.toString());
      diskCountsGrid.setStripeRows(true);
      diskCountsGrid.setTrackMouseOver(false);
      // Locking the selection model keeps rows from being selected, because the grid is only a
      // summary.
      diskCountsGrid.getSelectionModel().setLocked(true);
      // Passing false keeps text selection enabled, so counts can be copied.
      diskCountsGrid.disableTextSelection(false);
      diskCountsGrid.setColumnLines(true);
      diskCountsGrid.getView().setForceFit(true);
      diskCountsGrid.getView().setEmptyText(onCommandConstants.noDataFound());
      diskCountsGrid.setHeight(GRID_HEIGHT);
      diskCountsGrid.setWidth(GRID_WIDTH);
      diskCountsGrid.setStyleAttribute("border-top", "1px solid "
         + ColorCodes.GXT_GRID_TOOLBAR_BORDER_COLOR.getValue());
      mainPanel.add(diskCountsGrid);
      // Makes the vertical panel the component this Composite wraps; the title and grid must be
      // added to it before this call.
      initComponent(mainPanel);
   }

   /**
    * Maps a container type to its localized row label; any type not listed yields an empty string.
    * The caller checks for null before calling, because a switch on a null enum would throw.
    */
   private String getPrettyString(WAFLDiskContainerType containerType) {
      String prettyString = "";
      switch (containerType) {
      case AGGREGATE:
         prettyString = onCommandConstants.aggregate();
         break;
      case SPARE:
         prettyString = onCommandConstants.spare();
         break;
      case BROKEN:
         prettyString = onCommandConstants.broken();
         break;
      case UNASSIGNED:
         prettyString = onCommandConstants.unassigned();
         break;
      case SHARED:
         prettyString = onCommandConstants.shared();
         break;
      case UNSUPPORTED:
         prettyString = onCommandConstants.unsupported();
         break;
      default:
         break;
      }
      return prettyString;
   }

   private ColumnModel getColumnConfig() {
      List<ColumnConfig> columnList = new ArrayList<ColumnConfig>();
      // First column, with a blank header, that holds the bold row label rather than a count; it
      // uses the same id as the FCAL column.
      ColumnConfig containerType = new ColumnConfig(FCAL_COLUMN_ID, "",
         SERVICE_GRID_NAME_COLUMN_WIDTH);
      containerType.setColumnStyleName("grid-hd-no-filter");
      containerType.setSortable(false);
      containerType.setRenderer(new GridCellRenderer<DiskCountModel>() {
         @Override
         public Object render(DiskCountModel model, String property, ColumnData config,
                 int rowIndex, int colIndex, ListStore<DiskCountModel> store,
                 Grid<DiskCountModel> grid) {
            // A row without a container type gets no label cell at all.
            if (model.getContainerType() != null) {
               Html countHtml = new Html(SafeHtmlUtils.fromString(getPrettyString(model.getContainerType()))
                  .asString());
               // The id is made unique per cell by appending the row and column indexes.
               countHtml.ensureDebugId(DiskGridPanelDebugIds.DISK_COUNT_SUMMARY_GRID.toString()
                  + DEBUG_ID_SEPARATOR + rowIndex + DEBUG_ID_SEPARATOR + colIndex);
               countHtml.setStyleAttribute("font-weight", "bold");
               return countHtml;
            } else {
               return null;
            }
         }
      });
      columnList.add(containerType);
      ColumnConfig fcal = new ColumnConfig(FCAL_COLUMN_ID, onCommandConstants.fcal(),
         SERVICE_GRID_NAME_COLUMN_WIDTH);
      fcal.setColumnStyleName("grid-hd-no-filter");
      fcal.setSortable(false);
      // Each count column gets its own renderer bound to one WAFLDiskType, which picks the model
      // getter and the disk-type link parameter.
      fcal.setRenderer(new DiskCountRenderer(WAFLDiskType.FCAL));
      columnList.add(fcal);
      ColumnConfig sas = new ColumnConfig(SAS_COLUMN_ID, onCommandConstants.sas(),
         SERVICE_GRID_NAME_COLUMN_WIDTH);
      sas.setColumnStyleName("grid-hd-no-filter");
      sas.setSortable(false);
      sas.setRenderer(new DiskCountRenderer(WAFLDiskType.SAS));
      columnList.add(sas);
      ColumnConfig sata = new ColumnConfig(SATA_COLUMN_ID, onCommandConstants.sata(),
         SERVICE_GRID_NAME_COLUMN_WIDTH);
      sata.setColumnStyleName("grid-hd-no-filter");
      sata.setSortable(false);
      sata.setRenderer(new DiskCountRenderer(WAFLDiskType.SATA));
      columnList.add(sata);
      ColumnConfig msata = new ColumnConfig(MSATA_COLUMN_ID, onCommandConstants.msata(),
         SERVICE_GRID_NAME_COLUMN_WIDTH);
      msata.setColumnStyleName("grid-hd-no-filter");
      msata.setSortable(false);
      msata.setRenderer(new DiskCountRenderer(WAFLDiskType.MSATA));
      columnList.add(msata);

      ColumnConfig lun = new ColumnConfig(LUN_COLUMN_ID, onCommandConstants.arrayLUN(),
         SERVICE_GRID_NAME_COLUMN_WIDTH);
      lun.setColumnStyleName("grid-hd-no-filter");
      lun.setSortable(false);
      lun.setRenderer(new DiskCountRenderer(WAFLDiskType.LUN));
      columnList.add(lun);

      ColumnConfig ssd = new ColumnConfig(SSD_COLUMN_ID, onCommandConstants.ssd(),
         SERVICE_GRID_NAME_COLUMN_WIDTH);
      ssd.setColumnStyleName("grid-hd-no-filter");
      ssd.setSortable(false);
      ssd.setRenderer(new DiskCountRenderer(WAFLDiskType.SSD));
      columnList.add(ssd);

      ColumnConfig vmdisk = new ColumnConfig(VMDISK_COLUMN_ID, onCommandConstants.vmdisk(),
         SERVICE_GRID_NAME_COLUMN_WIDTH);
      vmdisk.setColumnStyleName("grid-hd-no-filter");
      vmdisk.setSortable(false);
      vmdisk.setRenderer(new DiskCountRenderer(WAFLDiskType.VMDISK));
      columnList.add(vmdisk);

      ColumnConfig nvmessd = new ColumnConfig(NVME_SSD_COLUMN_ID, onCommandConstants.nvmeSsd(),
         SERVICE_GRID_NAME_COLUMN_WIDTH);
      nvmessd.setColumnStyleName("grid-hd-no-filter");
      nvmessd.setSortable(false);
      nvmessd.setRenderer(new DiskCountRenderer(WAFLDiskType.SSD_NVM));
      columnList.add(nvmessd);

      ColumnConfig capssd = new ColumnConfig(CAP_SSD_COLUMN_ID, onCommandConstants.ssd_cap(),
         SERVICE_GRID_NAME_COLUMN_WIDTH);
      capssd.setColumnStyleName("grid-hd-no-filter");
      capssd.setSortable(false);
      capssd.setRenderer(new DiskCountRenderer(WAFLDiskType.SSD_CAP));
      columnList.add(capssd);

      ColumnConfig znsssd = new ColumnConfig(ZNS_SSD_COLUMN_ID, onCommandConstants.ssd_zns(),
         SERVICE_GRID_NAME_COLUMN_WIDTH);
      znsssd.setColumnStyleName("grid-hd-no-filter");
      znsssd.setSortable(false);
      znsssd.setRenderer(new DiskCountRenderer(WAFLDiskType.SSD_ZNS));
      columnList.add(znsssd);

      ColumnConfig total = new ColumnConfig(TOTAL_COLUMN_ID, onCommandConstants.total(),
         SERVICE_GRID_NAME_COLUMN_WIDTH);
      total.setColumnStyleName("grid-hd-no-filter");
      total.setSortable(false);
      // A null disk type makes the renderer read the total count and leave the disk-type parameter
      // out of the link, so the link covers every disk type in that row's container.
      total.setRenderer(new DiskCountRenderer(null));
      columnList.add(total);
      return new ColumnModel(columnList);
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
    * clusterId must not be null, since it is unboxed into the primitive field. It is stored before
    * reconfigure, so the renderers build links for the new cluster.
    */
   public void refresh(Long clusterId, List<DiskCountDto> diskCountList) {
      this.clusterId = clusterId;
      ListStore<DiskCountModel> diskListStore = getDiskListStore(diskCountList);
      // A fresh column model is built on every refresh, so the renderers are recreated along with
      // the new store.
      diskCountsGrid.reconfigure(diskListStore, getColumnConfig());
      // Passing true forces the panel to lay out again after the grid's contents change.
      mainPanel.layout(true);
   }

   /**
    * Builds exactly six rows for any input, including an empty list, which produces six rows with
    * no counts. The slot indexes used here must match getDiskContainerType, which rebuilds the
    * type for empty slots.
    */
   private ListStore<DiskCountModel> getDiskListStore(List<DiskCountDto> diskCountList) {
      // Rows are kept in a fixed order: {Aggr, Shared, Spare, Broken, Unassigned, Unsupported}.
      DiskCountModel diskCountModel[] = new DiskCountModel[6];
      // If two DTOs share a container type, the later one overwrites the earlier; container types
      // not listed are dropped. A DTO with a null container type would make the switch throw.
      for (DiskCountDto diskCountDto : diskCountList) {
         switch (diskCountDto.getContainerType()) {
         case AGGREGATE:
            diskCountModel[0] = getDiskCountModel(diskCountDto);
            break;
         case SPARE:
            diskCountModel[2] = getDiskCountModel(diskCountDto);
            break;
         case BROKEN:
            diskCountModel[3] = getDiskCountModel(diskCountDto);
            break;
         case UNASSIGNED:
            diskCountModel[4] = getDiskCountModel(diskCountDto);
            break;
         case SHARED:
            diskCountModel[1] = getDiskCountModel(diskCountDto);
            break;
         case UNSUPPORTED:
            diskCountModel[5] = getDiskCountModel(diskCountDto);
            break;
         default:
            break;
         }
      }
      ListStore<DiskCountModel> diskListStore = new ListStore<DiskCountModel>();
      // Slots with no DTO get a model that holds only the container type, so every state still
      // shows as a row.
      for (int i = 0; i < diskCountModel.length; i++) {
         if (null == diskCountModel[i]) {
            diskCountModel[i] = new DiskCountModel(getDiskContainerType(i));
         }
         diskListStore.add(diskCountModel[i]);
      }

      // Only the Unassigned (4) and Unsupported (5) rows have zero per-type counts turned into
      // null; their total is left as it is. These calls come after the models were added to the
      // store and change those same model objects.
      convertZeroValueToNull(diskCountModel[4]);
      convertZeroValueToNull(diskCountModel[5]);

      return diskListStore;
   }

   /**
    * Sets each per-type count that equals 0 to null, so getCount returns EMPTY_STRING for it. The
    * total count is not changed.
    */
   private void convertZeroValueToNull(DiskCountModel diskCount) {
      if (diskCount.getFcalCount() == 0)
         diskCount.setFcalCount(null);
      if (diskCount.getSasCount() == 0)
         diskCount.setSasCount(null);
      if (diskCount.getSataCount() == 0)
         diskCount.setSataCount(null);
      if (diskCount.getSsdCount() == 0)
         diskCount.setSsdCount(null);
      if (diskCount.getMsataCount() == 0)
         diskCount.setMsataCount(null);
      if (diskCount.getVmdiskCount() == 0)
         diskCount.setVmdiskCount(null);
      if (diskCount.getNvmeSsdCount() == 0)
         diskCount.setNvmeSsdCount(null);
      if (diskCount.getCapSsdCount() == 0)
         diskCount.setCapSsdCount(null);
      if (diskCount.getZnsSsdCount() == 0)
         diskCount.setZnsSsdCount(null);
      if (diskCount.getLunCount() == 0)
         diskCount.setLunCount(null);
   }

   /**
    * Inverse of the slot layout in getDiskListStore: 0 Aggregate, 1 Shared, 2 Spare, 3 Broken, 4
    * Unassigned, 5 Unsupported. Any other index gives null.
    */
   private WAFLDiskContainerType getDiskContainerType(int i) {
      WAFLDiskContainerType diskContainerType = null;
      switch (i) {
      case 0:
         diskContainerType = WAFLDiskContainerType.AGGREGATE;
         break;
      case 1:
         diskContainerType = WAFLDiskContainerType.SHARED;
         break;
      case 2:
         diskContainerType = WAFLDiskContainerType.SPARE;
         break;
      case 3:
         diskContainerType = WAFLDiskContainerType.BROKEN;
         break;
      case 4:
         diskContainerType = WAFLDiskContainerType.UNASSIGNED;
         break;
      case 5:
         diskContainerType = WAFLDiskContainerType.UNSUPPORTED;
         break;
      default:
         break;
      }
      return diskContainerType;
   }

   /**
    * Copies the container type, total and the ten per-type counts from the DTO into a grid model,
    * in the order the model constructor takes them.
    */
   private DiskCountModel getDiskCountModel(DiskCountDto diskCountDto) {
      return new DiskCountModel(diskCountDto.getContainerType(), diskCountDto.getTotalCount(),
         diskCountDto.getFcalCount(), diskCountDto.getSasCount(), diskCountDto.getSataCount(),
            diskCountDto.getSsdCount(), diskCountDto.getMsataCount(), diskCountDto.getVmdiskCount(),
            diskCountDto.getNvmeSsdCount(), diskCountDto.getCapSsdCount(),
            diskCountDto.getZnsSsdCount(), diskCountDto.getLunCount());
   }

   // Cell renderer of DiskPool summary grid
   private class DiskCountRenderer implements GridCellRenderer<DiskCountModel> {
      /**
       * Null marks the total column; any other value selects one per-type count.
       */
      WAFLDiskType diskType;

      DiskCountRenderer(WAFLDiskType diskType) {
         this.diskType = diskType;
      }

      @Override
      public TruncatedComponent render(DiskCountModel model, String property, ColumnData config,
              int rowIndex, int colIndex, ListStore<DiskCountModel> store,
              Grid<DiskCountModel> grid) {
         // Never null here, because getCount returns EMPTY_STRING when the model has no count.
         String diskCount = getCount(model);
         TruncatedComponent countLink = null;
         if ((null == diskCount) || diskCount.equals("0")) {
            // If count number is 0 then render it like normal text instead of a hyper link
            countLink = new TruncatedText(NwfSafeHtmlUtils.fromTrustedString(diskCount));
         } else {
            countLink = new TruncatedHyperlink(diskCount);
            FastMap<String> urlParams = new FastMap<String>();
            // For example, a SAS cell in the Spare row with count 4 links with disk-type set to
            // SAS's ONTAP value and disk-container set to SPARE's.
            if (diskType != null) {
               urlParams.put("disk-type", diskType.toOntapValue());
            }
            // Rows built by getDiskListStore always have a container type, because placeholders
            // take theirs from getDiskContainerType for indexes 0 to 5.
            urlParams.put("disk-container", model.getContainerType().toOntapValue());
            // The link target is the cluster details page with the disks tab selected and the two
            // filter parameters attached, turned into a history token below.
            ClusterDetailsPlace detailsPlace = DetailsPageNavigationUtils.getClusterDetailsPlaceWithTabSelection(
               clusterId, StorageObjectsDetailsTabPanelIds.DISKS_ID.getValue(),
               urlParams);
            ((TruncatedHyperlink) countLink).setHistoryToken(HyperlinkBuilder.getHistoryToken(detailsPlace));
         }
         // Same per-cell debug id scheme as the label column, so tests can address any cell by its
         // row and column.
         countLink.ensureDebugId(DiskGridPanelDebugIds.DISK_COUNT_SUMMARY_GRID.toString()
            + DEBUG_ID_SEPARATOR + rowIndex + DEBUG_ID_SEPARATOR + colIndex);
         return countLink;
      }

      /**
       * Chooses the getter from the column's disk type, or the total when the type is null. Disk
       * types without a case leave the count null.
       */
      private String getCount(DiskCountModel diskCountModel) {
         Long diskCount = null;
         if (diskType == null) {
            diskCount = diskCountModel.getTotalCount();
         } else {
            switch (diskType) {
            case FCAL:
               diskCount = diskCountModel.getFcalCount();
               break;
            case SAS:
               diskCount = diskCountModel.getSasCount();
               break;
            case SATA:
               diskCount = diskCountModel.getSataCount();
               break;
            case SSD:
               diskCount = diskCountModel.getSsdCount();
               break;
            case MSATA:
               diskCount = diskCountModel.getMsataCount();
               break;
            case VMDISK:
               diskCount = diskCountModel.getVmdiskCount();
               break;
            case SSD_NVM:
               diskCount = diskCountModel.getNvmeSsdCount();
               break;
            case SSD_CAP:
               diskCount = diskCountModel.getCapSsdCount();
               break;
            case SSD_ZNS:
               diskCount = diskCountModel.getZnsSsdCount();
               break;
            case LUN:
               diskCount = diskCountModel.getLunCount();
               break;
            default:
               break;
            }
         }
         // A missing count becomes a single space rather than null, and counts are shown as plain
         // decimal numbers.
         return (diskCount != null) ? diskCount.toString() : EMPTY_STRING;
      }
   }

}
