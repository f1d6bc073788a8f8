/*
 * Builds the columns for a live grid of LUNs on a storage VM's details page, in one of two modes
 * chosen by initialize. The plain list auto-selects its first row and shows plain LUN names. The
 * mapped grid instead makes each name a link to the LUN's SAN tab and adds a LUN identifier
 * column. initialize must run before the columns exist, because createGridColumns reads
 * isMappedGrid and only the mapped branch assigns lunIdsColumn. Several renderers return labels
 * whose click listeners move the place controller to qtree, volume, relationship or partner LUN
 * pages. The performance link instead calls into a JavaScript object on the host page.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.luns;

import com.extjs.gxt.ui.client.core.FastMap;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.WidgetComponent;
import com.google.common.collect.Lists;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.inject.Inject;
import com.soltevo.dfm.common.number.NumberAbbreviationUtils;
import com.soltevo.dfm.webui.client.common.LabelWithActionOrLabelStyle;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.storage.UnifiedRelationshipInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.VserverDetailsPlace;
import com.soltevo.dfm.webui.client.storage.LiveGridColumnUtil;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.details.AbstractDetailsTabGridPanel;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectDetailsTabSplitPanel;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.dfm.webui.client.storage.vserver.details.san.SanDetailsTabbedPanel;
import com.soltevo.dfm.webui.shared.dto.san.LunLiveListDto;
import com.soltevo.dfm.webui.shared.dto.storage.BooleanTransformationProperty;
import com.soltevo.dfm.webui.shared.dto.storage.OperatingSystem;
import com.soltevo.nwf.client.userinterface.criteria.filter.enumeration.ExternalEnumFilterPresenter;
import com.soltevo.nwf.client.userinterface.criteria.filter.string.StringFilterPresenter;
import com.soltevo.nwf.client.userinterface.hyperlink.HyperlinkBuilder;
import com.soltevo.nwf.client.userinterface.hyperlink.TruncatedHyperlink;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.client.userinterface.item.SafeStringItemModelRenderer;
import com.soltevo.nwf.client.userinterface.label.TruncatedActionLabel;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.GridDecorations;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import java.util.EnumSet;
import java.util.List;

public class LunGridPanel extends AbstractDetailsTabGridPanel<LunLiveListDto, LunGridHandler> implements LunLiveListView 
{
    /**
     * Serves as the blank status header and as the fallback text when a LUN value is null.
     */
    private static final String EMPTY_STRING = "";

    /**
     * Column widths passed to each LiveGridColumnConfig; the string width is shared by the name,
     * LUN id, container path, OS type, serial number, consistency group and partner LUN columns.
     */
    private static final int STATE_COLUMN_WIDTH = 95;

    private static final int STRING_COLUMN_WIDTH = 150;

    private static final int LUN_SIZE_COLUMN_WIDTH = 100;

    private static final int THIN_PROVISIONED_COLUMN_WIDTH = 110;

    private static final int PERF_VIEW_COLUMN_WIDTH = 110;

    private static final int MAPPED_COLUMN_WIDTH = 70;

    /**
     * The same handler given to super, kept with its concrete type so initialize and setSplitPanel
     * can call its mode and split panel setters.
     */
    private LunGridHandler lunsGridHandler;

    /**
     * Read by createGridColumns, so it has to be set before setColumns runs in initialize.
     */
    private boolean isMappedGrid;

    /**
     * Kept so setLunIdsColumnName can rename its header later; it stays null unless the grid was
     * initialized as mapped.
     */
    private LiveGridColumnConfig lunIdsColumn;

    @Inject
    public LunGridPanel(LunGridHandler lunsGridHandler, LiveGridColumnUtil<LunLiveListDto> liveGridColumnUtil,
                        OnCommandConstants onCommandConstants, PlaceController placeController)
    {
        // Registers the plain-list debug id; a mapped grid adds its own id later in initialize.
        super(lunsGridHandler, onCommandConstants, liveGridColumnUtil, placeController,
                VserverDetailsDebugIds.OC_VSERVER_DETAILS_LUNS_GRID_PANEL.toString(), true);
        // Points the handler back at this view before any mode is configured.
        lunsGridHandler.setView(this);
        this.lunsGridHandler = lunsGridHandler;
    }

    @Override
    public void initialize(boolean isMappedGrid)
    {
        // Stored first, because createGridColumns at the end of this method reads the flag.
        this.isMappedGrid = isMappedGrid;
        if (isMappedGrid)
        {
            ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_LUNS_MAPPED_GRID_PANEL.toString());
        }
        // Only the plain list auto-selects its first row; the mapped grid passes false here and to
        // the selection decoration below.
        lunsGridHandler.setAutoSelectFirstRow(!isMappedGrid);
        setDecorations(EnumSet.of(GridDecorations.SELECTION), !isMappedGrid);
        lunsGridHandler.setMappedGrid(isMappedGrid);
        // Columns are built last so that they reflect the mode and handler settings chosen above.
        setColumns(createGridColumns());
    }

    @Override
    public void setSplitPanel(StorageObjectDetailsTabSplitPanel lunGridSplitPanel)
    {
        lunsGridHandler.setSplitPanel(lunGridSplitPanel);
    }

    @Override
    public List<LiveGridColumnConfig> createGridColumns() 
    {
        // Columns appear in the order they are added here: status, name, the mapped-only LUN id
        // column, state, performance, container path, OS type, size, thin provisioning, serial,
        // mapped, consistency group and partner LUN.
        List<LiveGridColumnConfig> columnConfigList = Lists.newLinkedList();

        LiveGridColumnConfig statusColumn = liveGridColumnUtil.getStatusColumnConfig();
        // The status column keeps its icon but gets a blank header.
        statusColumn.setHeaderHtml(EMPTY_STRING);
        columnConfigList.add(statusColumn);

        LiveGridColumnConfig lunNameColumn = new LiveGridColumnConfig("name",
                                                                      onCommandConstants.lun(),
                                                                      STRING_COLUMN_WIDTH);
        lunNameColumn.setSortCriteria(new SortCriteria("name"));
        lunNameColumn.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("name")));
        // In the mapped grid the name becomes a link to the SAN tab, LUN subtab, of the LUN's own
        // storage VM, with lun-id selecting the row; otherwise it is plain text.
        if (this.isMappedGrid)
        {
            lunNameColumn.setRenderer(new ItemModelRenderer<LunLiveListDto>()
            {
                @Override
                public Object render(LunLiveListDto lunLiveListDto)
                {
                    // URL parameters that carry the subtab and LUN selection into the target
                    // place's history token.
                    FastMap<String> urlParams = new FastMap<String>();
                    urlParams.put("san-subtab", SanDetailsTabbedPanel.SanSubTab.LUN.getId().toString());
                    urlParams.put("lun-id", lunLiveListDto.getId().toString());

                    // Uses the storage VM id carried by the LUN itself, not the id of the page's
                    // current object.
                    VserverDetailsPlace lunPlace = DetailsPageNavigationUtils.getVserverDetailsPlaceWithTabSelection(
                            lunLiveListDto.getVserver().getId(), StorageObjectsDetailsTabPanelIds.SAN_ID.getValue(), 
                                                                                                urlParams);

                    TruncatedHyperlink lunNameLink = new TruncatedHyperlink(lunLiveListDto.getName());
                    lunNameLink.setHistoryToken(HyperlinkBuilder.getHistoryToken(lunPlace));
                    return lunNameLink;
                }
            });
        }
        else
        {
            lunNameColumn.setRenderer(new SafeStringItemModelRenderer<LunLiveListDto>()
            {
                @Override
                public String renderAsString(LunLiveListDto lunLiveListDto)
                {
                    return lunLiveListDto.getName();
                }
            });
        }
        columnConfigList.add(lunNameColumn);
        // The identifier column exists only in the mapped grid and sits directly after the name.
        if (this.isMappedGrid)
        {
            lunIdsColumn = new LiveGridColumnConfig("mappedLunIdentifier",
                    onCommandConstants.lunIds(), STRING_COLUMN_WIDTH);
            lunIdsColumn.setSortCriteria(new SortCriteria("mappedLunIdentifier"));
            lunIdsColumn.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria("mappedLunIdentifier")));
            lunIdsColumn.setRenderer(new SafeStringItemModelRenderer<LunLiveListDto>()
            {
                @Override
                public String renderAsString(LunLiveListDto lunLiveListDto)
                {
                    return lunLiveListDto.getMappedLunIdentifier();
                }
            });
            columnConfigList.add(lunIdsColumn);
        }
        LiveGridColumnConfig stateColumnConfig = new LiveGridColumnConfig("isOnline",
                onCommandConstants.state(), STATE_COLUMN_WIDTH);
        stateColumnConfig.setSortCriteria(new SortCriteria("isOnline"));
        // A raw EnumFilterCriteria on the isOnline property, whose choices come from the shared
        // online/offline filter presenter.
        EnumFilterCriteria<BooleanTransformationProperty> booleanStateCriteria = new EnumFilterCriteria("isOnline");
        stateColumnConfig.setFilterPresenter(StorageUtils.getBooleanOnlineOfflineFilterPresenter(booleanStateCriteria,
                onCommandConstants));
        stateColumnConfig.setRenderer(new SafeStringItemModelRenderer<LunLiveListDto>() {
            @Override
            public String renderAsString(LunLiveListDto lunLiveListDto)
            {
                // A null online flag leaves the cell blank; true shows the online label and false
                // shows the offline label.
                String state = EMPTY_STRING;
                if (lunLiveListDto.getIsOnline() != null)
                {
                    if (lunLiveListDto.getIsOnline())
                    {
                        state = onCommandConstants.online();
                    }
                    else
                    {
                        state = onCommandConstants.offline();
                    }
                }
                return state;
            }
        });
        columnConfigList.add(stateColumnConfig);

        LiveGridColumnConfig viewPerfColumnConfig = new LiveGridColumnConfig("perfViewCol",
                                                                             onCommandConstants.lunPerformance(), 
                                                                                PERF_VIEW_COLUMN_WIDTH);
        // The column only hosts a "view" action, so sorting is turned off and no filter presenter
        // is set.
        viewPerfColumnConfig.setSortable(false);
        viewPerfColumnConfig.setRenderer(new ItemModelRenderer<LunLiveListDto>()
        {
            @Override
            public Object render(final LunLiveListDto lunLiveListDto)
            {
                LabelWithActionOrLabelStyle viewPerfAction = new LabelWithActionOrLabelStyle();
                viewPerfAction.setText(onCommandConstants.view());
                // The label is wrapped in a WidgetComponent, and the wrapper's widget is what the
                // cell displays.
                WidgetComponent container = new WidgetComponent(viewPerfAction);

                viewPerfAction.addListener(Events.OnClick, new Listener<BaseEvent>()
                {
                    public void handleEvent(BaseEvent be)
                    {
                        // Passes the LUN id as a decimal string to the host-page function below.
                        openLunPerformancePage(Long.toString(lunLiveListDto.getId()) );
                    }
                });

                return container.asWidget();
            }
        });
        columnConfigList.add(viewPerfColumnConfig);

        // Shows the container path and picks the click target. A qtree whose name is not empty
        // takes precedence; otherwise a volume is used if present. With neither, no listener is
        // added and the label is plain text. Example: a qtree with name "" plus a volume links to
        // the volume's details page. A null row yields a blank label.
        ItemModelRenderer<LunLiveListDto> containerPathRenderer = new ItemModelRenderer<LunLiveListDto>()
        {
            @Override
            public Object render(final LunLiveListDto lunLiveListDto)
            {
                TruncatedActionLabel containerPathAnchor = new TruncatedActionLabel(SafeHtmlUtils.fromString(
                        EMPTY_STRING));
                if (lunLiveListDto != null) 
                {
                    containerPathAnchor.setText(SafeHtmlUtils.fromString(lunLiveListDto.getContainer()));
                    if (lunLiveListDto.getQtree() != null && !EMPTY_STRING.equals(lunLiveListDto.getQtree().getName()))
                    {
                        containerPathAnchor.addClickListener(new Listener<BaseEvent>() 
                        {
                            public void handleEvent(BaseEvent be)
                            {
                                FastMap<String> urlParams = new FastMap<String>();
                                urlParams.put("qtree-id", 
                                                Long.toString(lunLiveListDto.getQtree().getId()));
                                // Opens the qtrees tab of the page's own storage object, taken
                                // from the inherited storageObjectDetailsDto, with qtree-id
                                // selecting the row.
                                placeController.goTo(DetailsPageNavigationUtils.
                                      getVserverDetailsPlaceWithTabSelection(storageObjectDetailsDto.getId(),
                                      StorageObjectsDetailsTabPanelIds.QTREES_ID.getValue(), urlParams));
                            }
                        });
                    }
                    else if (lunLiveListDto.getVolume() != null) 
                    {
                        containerPathAnchor.addClickListener(new Listener<BaseEvent>()
                        {
                            public void handleEvent(BaseEvent be)
                            {
                                placeController.goTo(DetailsPageNavigationUtils.
                                     getVolumeDetailsPlace(lunLiveListDto.getVolume().getId()));
                            }
                        });
                    }
                }
                return containerPathAnchor;
            }
        };
        // The container path is keyed on the container property through the shared string column
        // helper.
        columnConfigList.add(liveGridColumnUtil.createStringColumn("container", onCommandConstants.containerPath(), 
                                                                    STRING_COLUMN_WIDTH, containerPathRenderer));

        LiveGridColumnConfig osTypeColumn = new LiveGridColumnConfig("osType",
                                                                        onCommandConstants.osType(),
                                                                        STRING_COLUMN_WIDTH);
        // The filter offers the fixed LUN operating system list from StorageUtils, while the cell
        // maps the raw osType value to an OperatingSystem and shows its localized name.
        EnumFilterCriteria<OperatingSystem> osTypeCriteria = new EnumFilterCriteria("osType");
        osTypeColumn.setFilterPresenter(new ExternalEnumFilterPresenter(
                StorageUtils.getLunOperatingSystemEnumFilterList(), osTypeCriteria));
        osTypeColumn.setSortCriteria(new SortCriteria("osType"));
        osTypeColumn.setRenderer(new SafeStringItemModelRenderer<LunLiveListDto>()
        {
            @Override
            public String renderAsString(LunLiveListDto item)
            {
                return StorageUtils.getLocalizedOperatingSystemType(OperatingSystem.getOperatingSystem(
                        item.getOsType()));
            }
        });
        columnConfigList.add(osTypeColumn);

        SafeStringItemModelRenderer<LunLiveListDto> lunSizeRenderer = new SafeStringItemModelRenderer<LunLiveListDto>()
        {
            @Override
            public String renderAsString(LunLiveListDto lunLiveListDto)
            {
                // A null size gives a blank cell; any other value is shown as an abbreviated byte
                // count.
                String lunSize = EMPTY_STRING;
                if(lunLiveListDto.getLunSize() != null)
                {
                    lunSize = NumberAbbreviationUtils.abbreviateBytes(lunLiveListDto.getLunSize());
                }
                return lunSize;
            }
        };
        // The size column uses the helper's custom range filter on lunSize instead of a string
        // filter.
        columnConfigList.add(liveGridColumnUtil.createCustomRangeFilterColumn("lunSize", onCommandConstants.totalSize(),
                                                                               LUN_SIZE_COLUMN_WIDTH, lunSizeRenderer));

        LiveGridColumnConfig column = new LiveGridColumnConfig("isThinProvision",
                onCommandConstants.thinProvisioned(), THIN_PROVISIONED_COLUMN_WIDTH);
        column.setSortCriteria(new SortCriteria("isThinProvision"));
        EnumFilterCriteria<BooleanTransformationProperty> booleanCriteria
                = new EnumFilterCriteria("isThinProvision");
        column.setFilterPresenter(StorageUtils.getBooleanYesNoFilterPresenter(booleanCriteria));
        column.setRenderer(new SafeStringItemModelRenderer<LunLiveListDto>()
        {
            @Override
            public String renderAsString(LunLiveListDto lunLiveListDto)
            {
                // Null handling for the thin provisioning flag is left to
                // getYesNoStringFromBoolean.
                return liveGridColumnUtil.getYesNoStringFromBoolean(lunLiveListDto.getIsThinProvision());
            }
        });
        columnConfigList.add(column);

        SafeStringItemModelRenderer<LunLiveListDto> serialNumberRenderer = new SafeStringItemModelRenderer<LunLiveListDto>()
        {
            @Override
            public String renderAsString(LunLiveListDto lunLiveListDto)
            {
                // A null serial number is shown as a blank cell.
                String serialNumber = EMPTY_STRING;
                if(lunLiveListDto.getSerialNumber() != null)
                {
                    serialNumber = lunLiveListDto.getSerialNumber();
                }
                return serialNumber;
            }
        };
        columnConfigList.add(liveGridColumnUtil.createStringColumn("serialNumber", onCommandConstants.serialNumber(),
                                                                    STRING_COLUMN_WIDTH, serialNumberRenderer));

        // Reuses the column variable for the mapped flag; the thin provisioning column was already
        // added above.
        column = new LiveGridColumnConfig("isMapped", onCommandConstants.mapped(), MAPPED_COLUMN_WIDTH);
        column.setSortCriteria(new SortCriteria("isMapped"));
        EnumFilterCriteria<BooleanTransformationProperty> mappedBooleanCriteria = new EnumFilterCriteria("isMapped");
        column.setFilterPresenter(StorageUtils.getBooleanYesNoFilterPresenter(mappedBooleanCriteria));
        column.setRenderer(new SafeStringItemModelRenderer<LunLiveListDto>()
        {
            @Override
            public String renderAsString(LunLiveListDto lunLiveListDto)
            {
                return liveGridColumnUtil.getYesNoStringFromBoolean(lunLiveListDto.getIsMapped());
            }
        });
        columnConfigList.add(column);

        // Shows the consistency group name when present, and makes it clickable only when a
        // SnapMirror object id is known. A click opens the unified relationships inventory with
        // that id set as the relationship to show.
        ItemModelRenderer<LunLiveListDto> consistencyGroupRenderer = new ItemModelRenderer<LunLiveListDto>()
        {
            @Override
            public Object render(final LunLiveListDto lunLiveListDto)
            {
                TruncatedActionLabel consistencyGroupActionLabel
                        = new TruncatedActionLabel(SafeHtmlUtils.fromString(EMPTY_STRING));
                if (lunLiveListDto.getCgName() != null)
                {
                    consistencyGroupActionLabel.setText(SafeHtmlUtils.fromString(lunLiveListDto.getCgName()));
                    if (lunLiveListDto.getSnapMirrorObjId() != null)
                    {
                        consistencyGroupActionLabel.addClickListener(new Listener<BaseEvent>()
                        {
                            public void handleEvent(BaseEvent be)
                            {
                                UnifiedRelationshipInventoryPlace unifiedRelationshipInventoryPlace = 
                                        InventoryPageNavigationUtils.getUnifedRelationshipsInventoryPlace();
                                unifiedRelationshipInventoryPlace.setRelationshipId(lunLiveListDto.getSnapMirrorObjId());
                                placeController.goTo(unifiedRelationshipInventoryPlace);
                            }
                        });
                    }
                }
                return consistencyGroupActionLabel;
            }
        };
        // This column is created with the "cgName" property, matching the consistency group name
        // it shows.
        columnConfigList.add(liveGridColumnUtil.createStringColumn("cgName", onCommandConstants.consistencyGroup(),
                STRING_COLUMN_WIDTH, consistencyGroupRenderer));

        // Shows the partner LUN name when present. It is clickable only when both the partner
        // storage VM id and the partner LUN id are known. A click opens that storage VM's SAN tab,
        // LUN subtab, with the partner LUN selected.
        ItemModelRenderer<LunLiveListDto> partnerLUNRenderer = new ItemModelRenderer<LunLiveListDto>()
        {
            @Override
            public Object render(final LunLiveListDto lunLiveListDto)
            {
                TruncatedActionLabel partnerLunActionLabel
                        = new TruncatedActionLabel(SafeHtmlUtils.fromString(EMPTY_STRING));
                if (lunLiveListDto.getPartnerLun() != null)
                {
                    partnerLunActionLabel.setText(SafeHtmlUtils.fromString(lunLiveListDto.getPartnerLun()));
                    if (lunLiveListDto.getPartnerSvmId() != null && lunLiveListDto.getPartnerLunId() != null)
                    {
                        partnerLunActionLabel.addClickListener(new Listener<BaseEvent>()
                        {
                            public void handleEvent(BaseEvent be)
                            {
                                FastMap<String> urlParams = new FastMap<String>();
                                urlParams.put("san-subtab", SanDetailsTabbedPanel.SanSubTab.LUN.
                                                                            getId().toString());
                                urlParams.put("lun-id",
                                                lunLiveListDto.getPartnerLunId().toString());

                                VserverDetailsPlace lunPlace = DetailsPageNavigationUtils.
                                        getVserverDetailsPlaceWithTabSelection(lunLiveListDto.getPartnerSvmId(),
                                        StorageObjectsDetailsTabPanelIds.SAN_ID.getValue(), urlParams);
                                placeController.goTo(lunPlace);
                            }
                        });
                    }
                }
                return partnerLunActionLabel;
            }
        };
        // Created with the "partnerLun" property, matching the partner LUN name it shows.
        columnConfigList.add(liveGridColumnUtil.createStringColumn("partnerLun", onCommandConstants.partnerLUN(),
                STRING_COLUMN_WIDTH, partnerLUNRenderer));

        return columnConfigList;
    }

    @Override
    public void setLunIdsColumnName(String name)
    {
        // Only valid after initialize(true), because in the plain list lunIdsColumn is never
        // created and is null.
        lunIdsColumn.setHeaderHtml(name);
    }

    // Opens the performance view of the given LUN through the host page.
    private static native void openLunPerformancePage(String lunId) /*-{
        $wnd.onCommandPresenter.openLunPerformancePage(lunId);
     }-*/;
}
