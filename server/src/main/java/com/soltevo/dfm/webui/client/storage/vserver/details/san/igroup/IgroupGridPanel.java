/*
 * Builds the igroup grid view and wires it to its IgroupGridHandler. The constructor attaches the
 * handler and turns off the handler's loading after render. initialize then chooses between the
 * plain and the mapped layout and builds the columns, and refresh supplies the default criteria.
 * Column rendering depends on the mapped flag: the mapped grid links each igroup name to its
 * vserver details page and adds a LUN ids column. The access state column fetches state per row,
 * only when clicked, through the handler. A refresh that arrives before rendering is held and
 * replayed from onRender.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.san.igroup;

import com.extjs.gxt.ui.client.core.FastMap;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.WidgetComponent;
import com.google.common.collect.Lists;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.Element;
import com.google.inject.Inject;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapLicensePackage;
import com.soltevo.dfm.webui.client.common.LabelWithActionOrLabelStyle;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.places.storage.VserverDetailsPlace;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectDetailsTabSplitPanel;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.client.storage.vserver.VserverUtils;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.dfm.webui.client.storage.vserver.details.san.SanDetailsTabbedPanel;
import com.soltevo.dfm.webui.shared.dto.san.IgroupLiveListDto;
import com.soltevo.dfm.webui.shared.dto.storage.OperatingSystem;
import com.soltevo.nwf.client.userinterface.criteria.filter.enumeration.ExternalEnumFilterPresenter;
import com.soltevo.nwf.client.userinterface.criteria.filter.number.NumberFilterPresenter;
import com.soltevo.nwf.client.userinterface.criteria.filter.string.StringFilterPresenter;
import com.soltevo.nwf.client.userinterface.hyperlink.HyperlinkBuilder;
import com.soltevo.nwf.client.userinterface.hyperlink.TruncatedHyperlink;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.client.userinterface.item.SafeStringItemModelRenderer;
import com.soltevo.nwf.client.userinterface.label.TruncatedActionLabel;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.GridDecorations;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridPanel;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.number.NumberFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.EnumSet;
import java.util.List;

/**
 * Live grid panel for initiator group in vserver details page
 */
public class IgroupGridPanel extends LiveGridPanel<IgroupLiveListDto, IgroupGridHandler> implements
        IgroupLiveListView {

    /**
     * Every column is created with this same width.
     */
    private static final int STRING_COLUMN_WIDTH = 150;
    private OnCommandConstants onCommandConstants;
    
    /**
     * Set when refresh is called before the grid is rendered, and cleared once onRender replays
     * that refresh.
     */
    private boolean pendingFilters;
    /**
     * The default criteria from the deferred refresh, kept until onRender applies them.
     */
    private CriteriaList pendingdefaultCriteriaList;

    /**
     * Copied from initialize and read by createGridColumns, so initialize must set it before the
     * columns are built.
     */
    private boolean isMappedGrid;
    private IgroupGridHandler igroupGridHandler;

    /**
     * Igroup grid panel
     * @param igroupGridHandler : Igroup grid handler
     * @param onCommandConstants : On command constants
     */
    @Inject
    public IgroupGridPanel(IgroupGridHandler igroupGridHandler, OnCommandConstants onCommandConstants) {

        super();
        this.onCommandConstants = onCommandConstants;
        this.igroupGridHandler = igroupGridHandler;
        // Starting decorations, with checkbox selection, a selection count label and row
        // highlighting; initialize later replaces them.
        setDecorations(EnumSet.of(GridDecorations.CHECK_BOX_SELECTION, GridDecorations.SELECTION,
                GridDecorations.SELECTION_COUNT_LABEL, GridDecorations.ROW_HIGHLIGHT), false);
        this.setHandler(igroupGridHandler);
        // With loading after render switched off, data arrives through the criteria that refresh
        // sets rather than on first render.
        igroupGridHandler.setLoadAfterRender(false);
        // The handler and the view hold references to each other, so the handler can read the
        // selection and the view can call the handler.
        igroupGridHandler.setView(this);
    }

    /**
     * initialize the grid
     */
    @Override
    public void initialize(boolean isMappedGrid) {
        // Must be stored before createGridColumns runs, because every mapped-only choice in the
        // column setup reads this field.
        this.isMappedGrid = isMappedGrid;

        if (isMappedGrid) {
            // The debug id differs by mode, so the two grids can be told apart when both appear on
            // one page.
            ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_IGROUP_MAPPED_GRID_PANEL
                    .toString());
        } else {
            ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_IGROUP_GRID_PANEL.toString());
        }
        // Only the non-mapped grid selects its first row automatically, and that selection is what
        // opens the details panel through the handler.
        igroupGridHandler.setAutoSelectFirstRow(!isMappedGrid);
        // Replaces the constructor's decorations with SELECTION alone; the second argument is true
        // only for the non-mapped grid.
        this.setDecorations(EnumSet.of(GridDecorations.SELECTION), !isMappedGrid);
        // Passes the mode to the handler, which then ignores selection changes for the mapped
        // grid.
        igroupGridHandler.setMappedGrid(isMappedGrid);
        // Columns are rebuilt on each call, so calling initialize again with the other mode
        // switches the layout.
        setColumns(createGridColumns());
    }
    
    /**
     * Generates igroup live list columns
     * @return List<LiveGridColumnConfig> : list of igroup live list columns
     */
    private List<LiveGridColumnConfig> createGridColumns() {
        // Columns appear in the order they are added here.
        List<LiveGridColumnConfig> columnConfigList = Lists.newLinkedList();

        LiveGridColumnConfig iGroupNameColumn = new LiveGridColumnConfig("igroupName", 
                onCommandConstants.initiatorGroup(), STRING_COLUMN_WIDTH);
        // The name column is the active sort, which matches the igroupName sort that refresh sets.
        iGroupNameColumn.setSortCriteria(new SortCriteria("igroupName")).setActive(true);
        iGroupNameColumn.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria(
                "igroupName")));
        
        // In the mapped grid the name is a link; in the plain grid it is plain text.
        if (isMappedGrid) {
            iGroupNameColumn.setRenderer(new ItemModelRenderer<IgroupLiveListDto>() {
                
                @Override
                public Object render(IgroupLiveListDto igroupLiveListDto) {
                    
                    FastMap<String> urlParams = new FastMap<String>();
                    // These parameters select the igroup SAN sub-tab and this igroup's id on the
                    // vserver details page of the row's vserver, under the SAN tab.
                    urlParams.put("san-subtab", SanDetailsTabbedPanel.SanSubTab.IGROUP.getId()
                            .toString());
                    urlParams.put("igroup-id", igroupLiveListDto.getId().toString());
                    VserverDetailsPlace igroupPlace = DetailsPageNavigationUtils
                            .getVserverDetailsPlaceWithTabSelection(igroupLiveListDto.getVserver().getId(),
                                    StorageObjectsDetailsTabPanelIds.SAN_ID.getValue(), urlParams);

                    TruncatedHyperlink igroupNameLink = new TruncatedHyperlink(igroupLiveListDto.getIgroupName());
                    // The link navigates by history token instead of a raw URL.
                    igroupNameLink.setHistoryToken(HyperlinkBuilder.getHistoryToken(igroupPlace));
                    return igroupNameLink;
                }
            });
        }else{
            iGroupNameColumn.setRenderer(new SafeStringItemModelRenderer<IgroupLiveListDto>() {
                
                @Override
                public String renderAsString(IgroupLiveListDto igroupLiveListDto) {
                    return igroupLiveListDto.getIgroupName();
                }
            });
        }
        columnConfigList.add(iGroupNameColumn);
        

        LiveGridColumnConfig accessStateColumn = new LiveGridColumnConfig("accessState",
                onCommandConstants.accessState(), STRING_COLUMN_WIDTH);
        // Access state is fetched per row only when clicked, so the column offers no sorting.
        accessStateColumn.setSortable(false);
        accessStateColumn.setRenderer(new ItemModelRenderer<IgroupLiveListDto>() {
            
            @Override
            public Object render(final IgroupLiveListDto igroupLiveListDto) {

                // Each row gets its own label showing the check-state text, and no state is
                // fetched until the user clicks.
                final LabelWithActionOrLabelStyle checkStateAction = new LabelWithActionOrLabelStyle();
                checkStateAction.setText(onCommandConstants.checkState());
                WidgetComponent container = new WidgetComponent(checkStateAction);

                // The click switches the label to its regular style and the fetching text before
                // the asynchronous call starts; on failure the handler reverses both.
                checkStateAction.addListener(Events.OnClick, new Listener<BaseEvent>() {
                    
                    public void handleEvent(BaseEvent be) {

                        checkStateAction.applyRegularLabelStyle(true);
                        checkStateAction.setText(onCommandConstants.fetchingState());
                        // The same label instance goes to the handler, which overwrites its text
                        // with the localized state or restores the check-state text.
                        igroupGridHandler.fetchAndSetAccessState(igroupLiveListDto.getObjectId(), checkStateAction);
                    }
                });

                return container.asWidget();
            }
        });
        columnConfigList.add(accessStateColumn);

        // The LUN ids column exists only in the mapped grid, between access state and OS type.
        if (isMappedGrid) {

            LiveGridColumnConfig lunIdsColumn = new LiveGridColumnConfig(
                    "mappedLunIdentifier", onCommandConstants.lunIds(), STRING_COLUMN_WIDTH);
            lunIdsColumn.setSortCriteria(new SortCriteria("mappedLunIdentifier"));
            lunIdsColumn.setRenderer(new SafeStringItemModelRenderer<IgroupLiveListDto>() {
                
                @Override
                public String renderAsString(IgroupLiveListDto igroupLiveListDto) {
                    return igroupLiveListDto.getMappedLunIdentifier();
                }
            });
            columnConfigList.add(lunIdsColumn);
        }
        
        LiveGridColumnConfig osTypeColumn = new LiveGridColumnConfig("osType", 
                onCommandConstants.osType(), STRING_COLUMN_WIDTH);
        EnumFilterCriteria<OperatingSystem> osTypeCriteria = new EnumFilterCriteria<OperatingSystem>(
                "osType");
        // The filter offers the fixed list of igroup operating systems, and selected values go
        // into osTypeCriteria.
        osTypeColumn.setFilterPresenter(new ExternalEnumFilterPresenter(StorageUtils
                .getIgroupOperatingSystemEnumFilterList(), osTypeCriteria));
        osTypeColumn.setSortCriteria(new SortCriteria("osType"));
        osTypeColumn.setRenderer(new SafeStringItemModelRenderer<IgroupLiveListDto>() {
            
            @Override
            public String renderAsString(IgroupLiveListDto igroupLiveListDto) {
                // The raw OS type string is turned into an OperatingSystem value and then into a
                // localized name.
                return StorageUtils.getLocalizedOperatingSystemType(OperatingSystem.getOperatingSystem(igroupLiveListDto.getOsType()));
            }
        });
        columnConfigList.add(osTypeColumn);
        
        LiveGridColumnConfig iGroupTypeColumn = new LiveGridColumnConfig("igroupType", 
                onCommandConstants.initiatorGroupType(), STRING_COLUMN_WIDTH);
        EnumFilterCriteria<OntapLicensePackage> igroupTypeCriteria = new EnumFilterCriteria<OntapLicensePackage>(
                "igroupType");        
        // The type filter offers a fixed list of igroup type values built by VserverUtils.
        iGroupTypeColumn.setFilterPresenter(new ExternalEnumFilterPresenter(VserverUtils.getIgroupTypeEnumFilterList(),
                igroupTypeCriteria));
        iGroupTypeColumn.setSortCriteria(new SortCriteria("igroupType"));
        iGroupTypeColumn.setRenderer(new SafeStringItemModelRenderer<IgroupLiveListDto>() {
            
            @Override
            public String renderAsString(IgroupLiveListDto igroupLiveListDto) {
                // The stored igroup type is shown through the localized protocol text.
                return VserverUtils.getLocalizedProtocolValue(igroupLiveListDto.getIgroupType(), onCommandConstants);
            }
        });
        columnConfigList.add(iGroupTypeColumn);
        
        LiveGridColumnConfig mappedLifCountColumn = new LiveGridColumnConfig(
                "lifMappedIgroupCount", onCommandConstants.mappedLifs(), STRING_COLUMN_WIDTH);
        mappedLifCountColumn.setFilterPresenter(new StringFilterPresenter(new StringFilterCriteria(
                "lifMappedIgroupCount")));
        mappedLifCountColumn.setSortCriteria(new SortCriteria("lifMappedIgroupCount"));
        
        mappedLifCountColumn.setRenderer(new ItemModelRenderer<IgroupLiveListDto>() {
            
            @Override
            public Object render(IgroupLiveListDto igroupLiveListDto) {
                
                TruncatedActionLabel containerPathAnchor = new TruncatedActionLabel(SafeHtmlUtils.EMPTY_SAFE_HTML);
                containerPathAnchor.setText(NwfSafeHtmlUtils.fromString(igroupLiveListDto.getLifMappedIgroupCount()));
                // The target is the LIFs tab of the row's vserver details page; the count string
                // is passed as an argument along with an empty parameter map.
                VserverDetailsPlace place = DetailsPageNavigationUtils.getVserverDetailsPlaceWithTabSelection(
                        igroupLiveListDto.getVserver().getId(), StorageObjectsDetailsTabPanelIds.LIFS_ID.getValue(),
                        igroupLiveListDto.getLifMappedIgroupCount(), new FastMap<String>());

                // The link text is the mapped LIF count, and clicking it opens the place built
                // above.
                TruncatedHyperlink igroupNameLink = new TruncatedHyperlink(igroupLiveListDto.getLifMappedIgroupCount());
                igroupNameLink.setHistoryToken(HyperlinkBuilder.getHistoryToken(place));
                return igroupNameLink;
            }
        });
        columnConfigList.add(mappedLifCountColumn);
        
        LiveGridColumnConfig mappedInitiatorCountColumn = new LiveGridColumnConfig(
                "initiatorMappedIgroupCount",
                onCommandConstants.mappedInitiators(), STRING_COLUMN_WIDTH);
        mappedInitiatorCountColumn.setFilterPresenter(new NumberFilterPresenter(new NumberFilterCriteria(
                "initiatorMappedIgroupCount")));
        mappedInitiatorCountColumn.setSortCriteria(new SortCriteria(
                "initiatorMappedIgroupCount"));
        mappedInitiatorCountColumn.setRenderer(new SafeStringItemModelRenderer<IgroupLiveListDto>() {
            
            @Override
            public String renderAsString(IgroupLiveListDto igroupLiveListDto) {
                // A null count yields null instead of a NullPointerException from toString.
                if (igroupLiveListDto.getInitiatorMappedIgroupCount() != null) {
                    return igroupLiveListDto.getInitiatorMappedIgroupCount().toString();
                }
                return null;
            }
        });
        columnConfigList.add(mappedInitiatorCountColumn);
        
        LiveGridColumnConfig mappedLunsCountColumn = new LiveGridColumnConfig(
                "lunMappedIgroupCount", onCommandConstants.mappedLuns(), STRING_COLUMN_WIDTH);
        mappedLunsCountColumn.setFilterPresenter(new NumberFilterPresenter(new NumberFilterCriteria(
                "lunMappedIgroupCount")));
        mappedLunsCountColumn.setSortCriteria(new SortCriteria(
                "lunMappedIgroupCount"));
        mappedLunsCountColumn.setRenderer(new SafeStringItemModelRenderer<IgroupLiveListDto>() {
            
            @Override
            public String renderAsString(IgroupLiveListDto igroupLiveListDto) {
                // A null count yields null, just as in the initiator count column.
                if (igroupLiveListDto.getLunMappedIgroupCount() != null) {
                    return igroupLiveListDto.getLunMappedIgroupCount().toString();
                }
                return null;
            }
        });
        columnConfigList.add(mappedLunsCountColumn);

        return columnConfigList;
    }
    

    @Override
    public void refresh(CriteriaList defaultCriteriaList) {
        
        // Criteria are applied only once the panel is rendered; before that the request is stored,
        // and a later call overwrites an earlier pending one.
        if (rendered) {
            setDefaultCriteriaList(defaultCriteriaList);
            CriteriaList nonDefaultCriteriaList = new CriteriaList();
            // The non-default criteria are replaced by a sort on igroupName alone, so each refresh
            // resets any other non-default criteria.
            nonDefaultCriteriaList.add(new SortCriteria("igroupName"));
            setCriteriaList(nonDefaultCriteriaList);
            
        } else {
            pendingFilters = true;
            pendingdefaultCriteriaList = defaultCriteriaList;
        }
    }
    
    @Override
    protected void onRender(Element parent, int index) {
        // The base render has to run first so that refresh, when replayed, sees the grid as
        // rendered.
        super.onRender(parent, index);
        applyPendingGridFilters();
    }
    
    private void applyPendingGridFilters() {
        if(pendingFilters){
            // The flag is cleared before the replay, so a later render does not apply the same
            // criteria a second time.
            pendingFilters = false;
            refresh(pendingdefaultCriteriaList);
        }
    }

	@Override
	public void setSplitPanel(
			StorageObjectDetailsTabSplitPanel storageObjectDetailsTabSplitPanel) {
		// Forwards the panel to the handler; until this is called, single-row selection does not
		// open any details.
		igroupGridHandler.setSplitPanel(storageObjectDetailsTabSplitPanel);
	}

}
