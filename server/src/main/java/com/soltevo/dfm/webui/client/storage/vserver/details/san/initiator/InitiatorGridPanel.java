/*
 * Live grid of initiators that runs in one of two modes chosen by initialize. In the mapped mode,
 * names are links to the vserver's SAN initiators sub-tab. In the plain mode, the first row is
 * auto-selected and the handler drives the details pane. The constructor binds handler and view to
 * each other. refresh applies default criteria at once when the grid is rendered, or stores them
 * until onRender replays them. Columns are built per mode: name, initiator-group count and type,
 * each sortable and filterable.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.san.initiator;

import com.extjs.gxt.ui.client.core.FastMap;
import com.google.common.collect.Lists;
import com.google.gwt.user.client.Element;
import com.google.inject.Inject;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapLicensePackage;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.storage.VserverDetailsPlace;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectDetailsTabSplitPanel;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.client.storage.vserver.VserverUtils;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.dfm.webui.client.storage.vserver.details.san.SanDetailsTabbedPanel;
import com.soltevo.dfm.webui.shared.dto.san.InitiatorLiveListDto;
import com.soltevo.nwf.client.userinterface.criteria.filter.enumeration.ExternalEnumFilterPresenter;
import com.soltevo.nwf.client.userinterface.criteria.filter.number.NumberFilterPresenter;
import com.soltevo.nwf.client.userinterface.criteria.filter.string.StringFilterPresenter;
import com.soltevo.nwf.client.userinterface.hyperlink.HyperlinkBuilder;
import com.soltevo.nwf.client.userinterface.hyperlink.TruncatedHyperlink;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.client.userinterface.item.SafeStringItemModelRenderer;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.GridDecorations;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridPanel;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.number.NumberFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import java.util.EnumSet;
import java.util.List;

public class InitiatorGridPanel extends LiveGridPanel<InitiatorLiveListDto, InitiatorGridHandler> implements
    InitiatorLiveListView {
    private static final int INITIATOR_COLUMN_WIDTH = 300;
    private static final int STRING_COLUMN_WIDTH = 150;

  private OnCommandConstants onCommandConstants;
  /**
   * pendingFilters and pendingDefaultCriteriaList together hold a refresh requested before render.
   * The flag, not a null check, marks it, so a pending null criteria list is still replayed.
   */
  private boolean pendingFilters;
  private CriteriaList pendingDefaultCriteriaList;
  private boolean isMappedGrid;
    private InitiatorGridHandler initiatorGridHandler;

    @Inject
    public InitiatorGridPanel(InitiatorGridHandler initiatorGridHandler,
      OnCommandConstants onCommandConstants) {
        this.onCommandConstants = onCommandConstants;
        this.initiatorGridHandler = initiatorGridHandler;

        setDecorations(EnumSet.of(GridDecorations.CHECK_BOX_SELECTION, GridDecorations.SELECTION,
        GridDecorations.SELECTION_COUNT_LABEL, GridDecorations.ROW_HIGHLIGHT), false);
        setHandler(initiatorGridHandler);
        this.initiatorGridHandler.setLoadAfterRender(false);
        initiatorGridHandler.setView(this);
    }

    @Override
  public void initialize(boolean isMappedGrid) {
    this.isMappedGrid = isMappedGrid;
        if (isMappedGrid) {
      ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_INITIATOR_MAPPED_GRID_PANEL.toString());
        } else {
            ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_INITIATOR_GRID_PANEL.toString());
        }
    // The plain grid auto-selects its first row; the mapped grid leaves selection to the user.
    initiatorGridHandler.setAutoSelectFirstRow(!isMappedGrid);
    setDecorations(EnumSet.of(GridDecorations.SELECTION), !isMappedGrid);
    initiatorGridHandler.setMappedGrid(isMappedGrid);
    setColumns(createGridColumns());
  }

    /**
     * Builds three columns in display order (name, initiator-group count, type), with renderers
     * that differ by mode.
     */
    private List<LiveGridColumnConfig> createGridColumns() {
        List<LiveGridColumnConfig> columnConfigList = Lists.newLinkedList();

    LiveGridColumnConfig initiatorNameColumn = new LiveGridColumnConfig("initiatorName", onCommandConstants.initiatorName(), INITIATOR_COLUMN_WIDTH);
        // Only the name column's sort is marked active, which matches the sort that refresh
        // applies.
        initiatorNameColumn.setSortCriteria(new SortCriteria("initiatorName")).setActive(true);
        initiatorNameColumn.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria(
        "initiatorName")));
    // In the mapped grid each name renders as a truncated hyperlink. For example, initiator id 42
    // on vserver 7 links to vserver 7's details page with the SAN tab open, san-subtab set to the
    // INITIATORS sub-tab id, and initiator-id=42.
    if (this.isMappedGrid) {
      initiatorNameColumn.setRenderer(new ItemModelRenderer<InitiatorLiveListDto>() {
        @Override
        public Object render(InitiatorLiveListDto initiatorLiveListDto) {
          FastMap<String> urlParams = new FastMap<String>();
          urlParams.put("san-subtab", SanDetailsTabbedPanel.SanSubTab.INITIATORS.getId()
              .toString());
          urlParams.put("initiator-id", initiatorLiveListDto.getId().toString());
          VserverDetailsPlace initiatorPlace = DetailsPageNavigationUtils.getVserverDetailsPlaceWithTabSelection(
              initiatorLiveListDto.getVserver().getId(), StorageObjectsDetailsTabPanelIds.SAN_ID.getValue(), urlParams);
          TruncatedHyperlink initiatorNameLink = new TruncatedHyperlink(initiatorLiveListDto.getInitiatorName());
          initiatorNameLink.setHistoryToken(HyperlinkBuilder.getHistoryToken(initiatorPlace));
          return initiatorNameLink;
        }
      });
    } else {
      // The plain grid shows the name as text with no link.
      initiatorNameColumn.setRenderer(new SafeStringItemModelRenderer<InitiatorLiveListDto>() {
        @Override
        public String renderAsString(InitiatorLiveListDto initiatorLiveListDto) {
          return initiatorLiveListDto.getInitiatorName();
        }
      });
    }

    columnConfigList.add(initiatorNameColumn);

        LiveGridColumnConfig igroupsColumn = new LiveGridColumnConfig(
        "igroupMappedInitiatorCount", onCommandConstants.initiatorGroups(), STRING_COLUMN_WIDTH);
    // The column is first built with the generic label, and in the mapped grid it is replaced by
    // one with the mapped label; both use the same field and width.
    if (isMappedGrid) {
            igroupsColumn = new LiveGridColumnConfig("igroupMappedInitiatorCount",
          onCommandConstants.mappedInitiatorGroups(), STRING_COLUMN_WIDTH);
        }
        igroupsColumn.setSortCriteria(new SortCriteria("igroupMappedInitiatorCount"));
        igroupsColumn.setFilterPresenter(new NumberFilterPresenter(new NumberFilterCriteria(
        "igroupMappedInitiatorCount")));
        igroupsColumn.setRenderer(new SafeStringItemModelRenderer<InitiatorLiveListDto>() {
            @Override
            public String renderAsString(InitiatorLiveListDto initiatorLiveListDto) {
        // A missing count yields null rather than the text 0.
        if (initiatorLiveListDto.getIgroupMappedInitiatorCount() != null) {
          return initiatorLiveListDto.getIgroupMappedInitiatorCount().toString();
                }
                return null;
            }
        });
    columnConfigList.add(igroupsColumn);

    LiveGridColumnConfig typeColumn = new LiveGridColumnConfig("initiatorType", onCommandConstants.type(), STRING_COLUMN_WIDTH);
    EnumFilterCriteria<OntapLicensePackage> initiatorTypeEnumFilterCriteria = new EnumFilterCriteria<OntapLicensePackage>(
        "initiatorType");
    typeColumn.setFilterPresenter(new ExternalEnumFilterPresenter(VserverUtils.getInitiatorTypeEnumFilterList(),
        initiatorTypeEnumFilterCriteria));
    typeColumn.setSortCriteria(new SortCriteria("initiatorType"));
    typeColumn.setRenderer(new SafeStringItemModelRenderer<InitiatorLiveListDto>() {
      @Override
      public String renderAsString(InitiatorLiveListDto initiatorLiveListDto) {
        // The type is shown as a localized protocol label looked up through the constants.
        return VserverUtils.getLocalizedProtocolValue(initiatorLiveListDto.getInitiatorType(), onCommandConstants);
      }
    });
    columnConfigList.add(typeColumn);

    return columnConfigList;
  }

  @Override
  public void refresh(CriteriaList defaultCriteriaList) {
    // When the grid is rendered, the given list becomes the default criteria, and the other
    // criteria are reset to a single sort by initiator name, discarding earlier column filters.
    // Before render, the list is parked for onRender to replay; a second early call overwrites the
    // first.
    if (this.rendered) {
      setDefaultCriteriaList(defaultCriteriaList);
      // the default sort order is by initiator name
      CriteriaList nonDefaultCriteriaList = new CriteriaList();
      nonDefaultCriteriaList.add(new SortCriteria("initiatorName"));
      setCriteriaList(nonDefaultCriteriaList);
    } else {
      this.pendingFilters = true;
      this.pendingDefaultCriteriaList = defaultCriteriaList;
    }
  }

  @Override
  protected void onRender(Element parent, int index) {
    // Any refresh that arrived before render is replayed after the superclass has built the grid.
    super.onRender(parent, index);
    applyPendingGridFilters();
  }

  private void applyPendingGridFilters() {
    if (this.pendingFilters == true) {
      // The flag is cleared before calling refresh, so this method replays each parked request
      // once.
      this.pendingFilters = false;
      refresh(this.pendingDefaultCriteriaList);
    }
  }

    @Override
    public void setSplitPanel(StorageObjectDetailsTabSplitPanel storageObjectDetailsTabSplitPanel) {
    // The split panel goes to the handler, which shows or hides the details pane on selection.
    this.initiatorGridHandler.setSplitPanel(storageObjectDetailsTabSplitPanel);
    }
}
