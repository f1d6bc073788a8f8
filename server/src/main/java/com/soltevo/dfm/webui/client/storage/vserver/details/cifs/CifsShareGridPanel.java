/*
 * Builds the selectable live grid of CIFS shares on a vserver details page, defining nine columns
 * whose renderers turn each CifsShareLiveListDto row into icons, links, plain text or yes/no
 * labels. The constructor registers this panel as the view of its CifsShareGridHandler, which owns
 * the row selection that the selection getters delegate to. An injected setter then wires the ACL
 * and user-mapping actions into the toolbar and context menu. Callers push the vserver id, name
 * and export-policy flag in through setters, and the export-policy renderer reads that flag each
 * time a cell is drawn. When a load reports zero shares, the parent CIFS panel given through
 * setParentDetailsTabView is told to update its LIF status view with false.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.cifs;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.form.LabelField;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.common.collect.Lists;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.Image;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.storage.LiveGridColumnUtil;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.details.AbstractDetailsTabGridPanel;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsUtils;
import com.soltevo.dfm.webui.client.storage.vserver.details.nfsexports.ExportPolicyRulesDialog;
import com.soltevo.dfm.webui.shared.dto.fas.CifsShareLiveListDto;
import com.soltevo.dfm.webui.shared.dto.fas.SecurityStyle;
import com.soltevo.dfm.webui.shared.dto.storage.BooleanTransformationProperty;
import com.soltevo.dfm.webui.shared.dto.storage.CifsContainingObjectType;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.nwf.client.userinterface.action.AbstractAction;
import com.soltevo.nwf.client.userinterface.criteria.filter.string.StringFilterPresenter;
import com.soltevo.nwf.client.userinterface.hyperlink.HyperlinkBuilder;
import com.soltevo.nwf.client.userinterface.hyperlink.TruncatedHyperlink;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.client.userinterface.item.SafeStringItemModelRenderer;
import com.soltevo.nwf.client.userinterface.label.TruncatedActionLabel;
import com.soltevo.nwf.client.userinterface.label.TruncatedComponent;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.GridDecorations;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * CifsShareGridPanel Class is a view component of MVPV for CIFS Shares Grid panel on Vserver Details Page
 */
public class CifsShareGridPanel extends
    AbstractDetailsTabGridPanel<CifsShareLiveListDto, CifsShareGridHandler> implements
    CifsShareLiveListView {
    /**
     * Height in pixels of the horizontal container drawn in each Containing Object cell.
     */
    private static final int CONTAINING_PANEL_HEIGHT = 20;
    /**
     * Width budget handed to VserverDetailsUtils for both the qtree link and the volume link when
     * a qtree and its volume share one Containing Object cell.
     */
    private static final int WIDTH_WITH_TWO_COMPONENTS = 85;
    private static final String EMPTY_STRING = "";
    private static final int STATUS_COLUMN_WIDTH = 40;
    private static final int SECURITY_STYLE_COLUMN_WIDTH = 80;
    private static final int STRING_COLUMN_WIDTH = 150;
    private static final int CONTAINING_OBJECT_COLUMN_WIDTH = 200;
    private static final int JUNCTION_PATH_COLUMN_WIDTH = 160;
    private static final int JUNCTION_PATH_STATUS_COLUMN_WIDTH = 140;
    private static final int NFS_QUIVALENT_COLUMN_WIDTH = 120;
    /**
     * Protected, unlike the other widths, so subclasses that call addContainerStateColumn work
     * with the same width.
     */
    protected static final int VOLUME_STATE_COLUMN_WIDTH = 100;

    /**
     * Set from outside through setVserverId and returned unchanged by getVserverId; this class
     * never computes it.
     */
    private Long vserverId;
    private String vserverName;
    private ExportPolicyRulesDialog exportPolicyRulesDialog;
    private CifsShareGridHandler cifsShareGridHandler;
    private NfsCifsEventStatusPreviewPanel eventStatusPreviewPanel;
    /**
     * Three-way flag read by the Export Policy renderer: only an explicit false gives plain text,
     * while null or true keeps the clickable link.
     */
    private Boolean isExportPolicyEnabled;
    private NfsCifsUnavailableParentStatusPreviewPanel cifsShareStatusPreviewPanel;
    /**
     * Parent panel told when a load returns no shares; it stays null until setParentDetailsTabView
     * is called.
     */
    private VserverDetailsCifsSharePanel vserverDetailsCifsSharePanel;

    /**
     * Constructor for the CifsShareGridPanel
     *      
     * @param cifsShareGridHandler CifsShareGridHandler
     * @param liveGridColumnUtil LiveGridColumnUtil
     * @param onCommandConstants OnCommandConstants
     * @param placeController PlaceController
     * @param exportPolicyRulesDialog ExportPolicyRulesDialog
     * @param eventStatusPreviewPanel NfsCifsEventStatusPreviewPanel
     * @param cifsShareStatusPreviewPanel NfsCifsUnavailableParentStatusPreviewPanel
     */
    @Inject
    public CifsShareGridPanel(final CifsShareGridHandler cifsShareGridHandler,
        LiveGridColumnUtil<CifsShareLiveListDto> liveGridColumnUtil,
        final OnCommandConstants onCommandConstants, final PlaceController placeController,
        final ExportPolicyRulesDialog exportPolicyRulesDialog,
        NfsCifsEventStatusPreviewPanel eventStatusPreviewPanel,
        NfsCifsUnavailableParentStatusPreviewPanel cifsShareStatusPreviewPanel) {

        // The base class receives the handler, column helper, constants and place controller, plus
        // the debug id for the whole grid panel.
        super(cifsShareGridHandler, onCommandConstants, liveGridColumnUtil, placeController,
            VserverDetailsDebugIds.OC_VSERVER_DETAILS_CIFS_SHARE_GRID_PANEL.toString());
        this.exportPolicyRulesDialog = exportPolicyRulesDialog;
        this.cifsShareGridHandler = cifsShareGridHandler;
        this.eventStatusPreviewPanel = eventStatusPreviewPanel;
        this.cifsShareStatusPreviewPanel = cifsShareStatusPreviewPanel;
        // Registers this panel as the handler's view before the decorations are set and before any
        // rows can arrive.
        cifsShareGridHandler.setView(this);
        setGridDecorations();
    }

    /**
     * Method to set the Grid component decoration as selectable
     */
    private void setGridDecorations() {
        // Enables row selection, so shares can be picked before running the actions that
        // setToolBar adds.
        setDecorations(EnumSet.of(GridDecorations.SELECTION), true);
    }

    @Override
    protected void setNonDefaultCriteriaList(CriteriaList nonDefaultCriteriaList) {
        // Replaces the criteria with a fresh list whose only entry is a descending sort on
        // cifsStatus, the same sort the status column activates.
        CriteriaList criteriaList = new CriteriaList();
        SortCriteria healthSortCriteria = new SortCriteria("cifsStatus");
        healthSortCriteria.setSortAscending(false);
        criteriaList.add(healthSortCriteria);
        setCriteriaList(criteriaList);
    }

    @Override
    public List<LiveGridColumnConfig> createGridColumns() {
        // Grid column order follows insertion order here: status, share name, path, junction path
        // active, containing object, volume state, security style, export policy, NFS equivalent.
        List<LiveGridColumnConfig> columnConfigList = Lists.newLinkedList();

        // Status Column Definition - Start
        LiveGridColumnConfig cifsShareStatusColumn =
            new LiveGridColumnConfig("healthStatus", EMPTY_STRING, STATUS_COLUMN_WIDTH);

        // Set the column level filter
        EnumFilterCriteria<HealthStatus> criteria =
            new EnumFilterCriteria<HealthStatus>("cifsStatus");
        // The filter and the sort both act on the cifsStatus field, while the column itself is
        // keyed on healthStatus.
        cifsShareStatusColumn.setFilterPresenter(StorageUtils
            .getCifsShareStatusEnumFilterPresenter(criteria));
        cifsShareStatusColumn.setAlignment(Style.HorizontalAlignment.CENTER);

        // Set the column Sort
        SortCriteria cifsShareStatusCriteria = new SortCriteria("cifsStatus");
        cifsShareStatusCriteria.setSortAscending(false);
        // Activates this descending status sort on the column, matching the default list built in
        // setNonDefaultCriteriaList.
        cifsShareStatusColumn.setSortCriteria(cifsShareStatusCriteria).setActive(true);

        // Build the Health Status Column
        cifsShareStatusColumn.setRenderer(new ItemModelRenderer<CifsShareLiveListDto>() {
            @Override
            public Object render(CifsShareLiveListDto item) {
                // The icon is looked up by the enum's name, so getHealthStatus must be non-null
                // for the cell to render.
                String cifsShareStatus = item.getHealthStatus().name();
                Image cifsShareStatusImage = StorageUtils.getCifsShareStatusImage(cifsShareStatus);
                LayoutContainer container = new LayoutContainer(new RowLayout());
                container.setWidth("16px");
                // A Normal share shows just the icon with a localized tooltip; any other status
                // wraps the icon in one of two preview components.
                if (HealthStatus.Normal.name().equalsIgnoreCase(cifsShareStatus)) {
                    container.add(cifsShareStatusImage);
                    container.setToolTip(SafeHtmlUtils.fromSafeConstant(onCommandConstants.normal())
                        .asString());
                } else {
                    // A positive unavailable-parent volume id selects the unavailable-parent
                    // preview; a null or zero id falls through to the events preview. For example,
                    // id 42 gives the parent preview and id 0 the events preview.
                    if ((item.getUnAvailableParentVolumeId() != null)
                        && (item.getUnAvailableParentVolumeId() > 0L)) {
                        container.add(cifsShareStatusPreviewPanel
                            .getCifsShareStatusPreviewComponent(cifsShareStatusImage,
                                item.getUnAvailableParentVolumeId(), item.getName()));
                    } else {
                        // The events preview is always passed HealthStatus.Error, whatever
                        // non-Normal status the row has, along with references to the share's
                        // volume and to the share.
                        container.add(eventStatusPreviewPanel.getVolumeEventsPreviewComponent(item
                            .getVolume().asReference(), item.asReference(), cifsShareStatusImage,
                            item.getName(), HealthStatus.Error, item));
                    }
                }
                return container;
            }
        });
        columnConfigList.add(cifsShareStatusColumn);
        // Status Column Definition - End

        // Share Name Column Definition
        columnConfigList.add(liveGridColumnUtil.createObjectNameColumn("name",
            onCommandConstants.shareName(), null));

        // Junction Path Column Definition - Start
        SafeStringItemModelRenderer<CifsShareLiveListDto> junctionPathRenderer =
            new SafeStringItemModelRenderer<CifsShareLiveListDto>() {
                @Override
                public String renderAsString(CifsShareLiveListDto cifsShareLiveListDto) {
                    // A null row renders as an empty cell; otherwise the share's path is shown as
                    // returned.
                    String junctionPath = EMPTY_STRING;
                    if (cifsShareLiveListDto != null) {
                        junctionPath = cifsShareLiveListDto.getPath();
                    }
                    return junctionPath;
                }
            };
        columnConfigList.add(liveGridColumnUtil.createStringColumn("path",
            onCommandConstants.path(), JUNCTION_PATH_COLUMN_WIDTH, junctionPathRenderer));
        // Junction Path Column Definition - End

        // Junction Path Status Column Definition - Starts
        LiveGridColumnConfig junctionPathStatusColumn =
            new LiveGridColumnConfig("isJunctionPathActive",
                onCommandConstants.junctionPathActive(), JUNCTION_PATH_STATUS_COLUMN_WIDTH);

        // Set the column sort
        junctionPathStatusColumn.setSortCriteria(new SortCriteria("isJunctionPathActive"));

        // Set column level filter
        EnumFilterCriteria<BooleanTransformationProperty> booleanCriteria =
            new EnumFilterCriteria<BooleanTransformationProperty>("isJunctionPathActive");
        junctionPathStatusColumn.setFilterPresenter(StorageUtils
            .getBooleanYesNoFilterPresenter(booleanCriteria));

        // Build the Junction Path Status String column
        junctionPathStatusColumn
            .setRenderer(new SafeStringItemModelRenderer<CifsShareLiveListDto>() {
                @Override
                public String renderAsString(CifsShareLiveListDto cifsShareLiveListDto) {
                    String isJunctionPathActive = EMPTY_STRING;
                    // A null flag leaves the cell empty; true shows yes; false shows no unless the
                    // share is the vserver root. So a root share with an inactive junction path
                    // shows a blank cell instead of no.
                    if (cifsShareLiveListDto.getIsJunctionPathActive() != null) {
                        if (cifsShareLiveListDto.getIsJunctionPathActive()) {
                            isJunctionPathActive = onCommandConstants.yes();
                        } else {
                            // getIsVserverRoot is unboxed here, so it must be non-null whenever
                            // the junction path is reported inactive.
                            if (!cifsShareLiveListDto.getIsVserverRoot()) {
                                isJunctionPathActive = onCommandConstants.no();
                            }
                        }
                    }
                    return isJunctionPathActive;
                }
            });
        columnConfigList.add(junctionPathStatusColumn);
        // Junction Path Status Column Definition - Ends

        // Containing Object Column Definition - Begins
        ItemModelRenderer<CifsShareLiveListDto> containingObjectRenderer =
            new ItemModelRenderer<CifsShareLiveListDto>() {
                @Override
                public Object render(final CifsShareLiveListDto cifsShareLiveListDto) {
                    CifsContainingObjectType containingObjectType =
                        cifsShareLiveListDto.getContainingObjectType();
                    LayoutContainer containingObjectPanel =
                        new LayoutContainer(new RowLayout(Style.Orientation.HORIZONTAL));
                    // getContainingObjectData adds the child widgets for this row's containing
                    // object type to the panel.
                    getContainingObjectData(cifsShareLiveListDto, containingObjectType,
                        containingObjectPanel);
                    // Size is fixed after the children are added: 20 px high and the full 200 px
                    // column width.
                    containingObjectPanel.setHeight(CONTAINING_PANEL_HEIGHT);
                    containingObjectPanel.setWidth(CONTAINING_OBJECT_COLUMN_WIDTH);
                    return containingObjectPanel;
                }
            };
        LiveGridColumnConfig containingObjectColumnConfig =
            liveGridColumnUtil.createStringColumn("containingObject",
                onCommandConstants.containingObject(), CONTAINING_OBJECT_COLUMN_WIDTH,
                containingObjectRenderer);
        // The cell shows widgets, but sorting and string filtering run on the containingObject
        // field.
        containingObjectColumnConfig.setSortCriteria(new SortCriteria("containingObject"));
        containingObjectColumnConfig.setFilterPresenter(new StringFilterPresenter(
            new StringFilterCriteria("containingObject")));
        columnConfigList.add(containingObjectColumnConfig);
        // Containing Object Column Definition - Ends

        // Volume State Column Definition - Begins
        addContainerStateColumn(columnConfigList);
        // Volume State Column Definition - Ends

        // Security Style Column Definition - Begins
        LiveGridColumnConfig securityStyleColumn =
            new LiveGridColumnConfig("securityStyle", onCommandConstants.security(),
                SECURITY_STYLE_COLUMN_WIDTH);

        // Set column level filter
        EnumFilterCriteria<SecurityStyle> securityStyleCriteria =
            new EnumFilterCriteria<SecurityStyle>("securityStyle");
        securityStyleColumn.setFilterPresenter(StorageUtils.getSecurityStyleEnumFilterPresenter(
            securityStyleCriteria, onCommandConstants));

        // Set the column sort
        securityStyleColumn.setSortCriteria(new SortCriteria("securityStyle"));

        // Build the Security Style String column
        securityStyleColumn.setRenderer(new SafeStringItemModelRenderer<CifsShareLiveListDto>() {
            @Override
            public String renderAsString(CifsShareLiveListDto cifsShareLiveListDto) {
                String securityStyle = EMPTY_STRING;
                if (cifsShareLiveListDto != null) {
                    securityStyle =
                        StorageUtils.getLocalizedSecurityStyle(
                            cifsShareLiveListDto.getSecurityStyle(), onCommandConstants);
                }
                return securityStyle;
            }
        });
        columnConfigList.add(securityStyleColumn);
        // Security Style Column Definition - Ends

        // Export Policy Column Definition - Begins
        ItemModelRenderer<CifsShareLiveListDto> exportPolicyRenderer =
            new ItemModelRenderer<CifsShareLiveListDto>() {
                @Override
                public TruncatedComponent render(final CifsShareLiveListDto cifsShareLiveListDto) {
                    TruncatedActionLabel exportPolicyAnchor =
                        new TruncatedActionLabel(SafeHtmlUtils.fromString(EMPTY_STRING));
                    if ((cifsShareLiveListDto != null)
                        && (cifsShareLiveListDto.getExportPolicy() != null)) {
                        // Only an explicit false gives plain, non-clickable text of the policy
                        // name; for example a null flag still falls through to the clickable label
                        // below.
                        if ((isExportPolicyEnabled != null) && !isExportPolicyEnabled) {
                            TruncatedText notApplicableText =
                                new TruncatedText(SafeHtmlUtils.fromString(cifsShareLiveListDto
                                    .getExportPolicy().getName()));
                            return notApplicableText;
                        }
                        // With the flag null or true, the policy name becomes the text of a
                        // clickable label.
                        exportPolicyAnchor.setText(SafeHtmlUtils
                            .fromString(cifsShareLiveListDto.getExportPolicy().getName()));
                        // A single dialog instance serves every row, so each click sets that row's
                        // policy on it just before showing it.
                        exportPolicyAnchor.addClickListener(new Listener<BaseEvent>() {
                            @Override
                            public void handleEvent(BaseEvent be) {
                                exportPolicyRulesDialog.setExportPolicy(cifsShareLiveListDto
                                    .getExportPolicy());
                                exportPolicyRulesDialog.show();
                            }
                        });
                    }
                    // A null row, or one without an export policy, gets an empty label with no
                    // click listener.
                    return exportPolicyAnchor;
                }
            };
        columnConfigList.add(liveGridColumnUtil.createStringColumn("exportPolicy",
            onCommandConstants.exportPolicy(), STRING_COLUMN_WIDTH, exportPolicyRenderer));
        // Export Policy Column Definition - Ends

        // NFS Equivalent Column Definition - Starts
        LiveGridColumnConfig equivalentNFSExportColumn =
            new LiveGridColumnConfig("nfsEquivalent", onCommandConstants.nfsEquivalent(),
                NFS_QUIVALENT_COLUMN_WIDTH);

        // Set column sort
        equivalentNFSExportColumn.setSortCriteria(new SortCriteria("nfsEquivalent"));

        // Set column level filter
        EnumFilterCriteria<BooleanTransformationProperty> booleanCriteriaForNfsEquivalent =
            new EnumFilterCriteria<BooleanTransformationProperty>("nfsEquivalent");
        equivalentNFSExportColumn.setFilterPresenter(StorageUtils
            .getBooleanYesNoFilterPresenter(booleanCriteriaForNfsEquivalent));

        // Build the Equivalent NFS Export Column
        equivalentNFSExportColumn.setRenderer(new SafeStringItemModelRenderer<CifsShareLiveListDto>() {
            @Override
            public String renderAsString(CifsShareLiveListDto cifsShareLiveListDto) {
                String isNFSEquivalent = EMPTY_STRING;

                // A null row or null flag leaves the cell empty; otherwise true maps to yes and
                // false to no.
                if ((cifsShareLiveListDto != null)
                    && (cifsShareLiveListDto.getNfsEquivalent() != null)) {
                    if (cifsShareLiveListDto.getNfsEquivalent()) {
                        isNFSEquivalent = onCommandConstants.yes();
                    } else {
                        isNFSEquivalent = onCommandConstants.no();
                    }
                }
                return isNFSEquivalent;
            }
        });
        columnConfigList.add(equivalentNFSExportColumn);
        // NFS Equivalent Column Definition - Ends
        return columnConfigList;
    }

    /**
     * @param columnConfigList List<LiveGridColumnConfig>
     */
    void addContainerStateColumn(List<LiveGridColumnConfig> columnConfigList) {
        // Volume State column definition.
        LiveGridColumnConfig volumeStateColumn =
            liveGridColumnUtil.getStateColumnConfig("volumeState", StorageObjectTypeDiscriminator.Volume);
        // column header string
        volumeStateColumn.setHeaderHtml(onCommandConstants.volumeState());
        // column width
        volumeStateColumn.setWidth(VOLUME_STATE_COLUMN_WIDTH);
        // Build the volume State string column
        volumeStateColumn.setRenderer(new SafeStringItemModelRenderer<CifsShareLiveListDto>() {
            @Override
            public String renderAsString(CifsShareLiveListDto cifsShareLiveListDto) {
                // The helper turns the row's volume state into localized text; this renderer has
                // no null check on the row.
                return liveGridColumnUtil.getLocalizedVolumeState(cifsShareLiveListDto
                    .getVolumeState());
            }
        });
        columnConfigList.add(volumeStateColumn);
    }

    /**
     * Method for adding actions to the Grid panel toolbar and contextMenu for the CIFS Share Grid Panel
     * @param viewUserMappingAction ViewUserMappingAction
     * @param showACLAction ShowACLAction
     */
    @Inject
    public void setToolBar(final ViewUserMappingAction viewUserMappingAction,
        final ShowACLAction showACLAction) {
        // Called through method injection after construction; both actions get this view before
        // being registered.
        showACLAction.setView(this);
        viewUserMappingAction.setView(this);

        // add actions to grid panel
        List<AbstractAction> actions = new ArrayList<AbstractAction>();
        // The managed list holds ACL first, but the toolbar buttons and context menu items below
        // are added user-mapping first.
        actions.add(showACLAction);
        actions.add(viewUserMappingAction);
        this.setActionsToManage(actions);

        // add toolbar buttons
        Button viewUserMappingActionButton = viewUserMappingAction.getButton();
        // Each button gets a fixed debug id so it can be located in the page.
        viewUserMappingActionButton
            .ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_CIFS_SHARE_VIEW_USER_MAPPING_BUTTON
                .toString());
        this.addTool(viewUserMappingActionButton);
        Button showAclActionButton = showACLAction.getButton();
        showAclActionButton
            .ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_CIFS_SHARE_SHOW_ACL_BUTTON
                .toString());
        this.addTool(showAclActionButton);

        // add context menu items
        this.addContextMenuItem(viewUserMappingAction.getNewMenuItem());
        this.addContextMenuItem(showACLAction.getNewMenuItem());
    }

    @Override
    public List<Long> getSelectedItemIds() {
        // Selection state lives in the handler, so ids come from it rather than from this panel.
        return cifsShareGridHandler.getSelectionIds();
    }

    @Override
    public Long getVserverId() {
        return vserverId;
    }

    @Override
    public void setVserverId(Long vserverId) {
        // Stored only; read back through getVserverId.
        this.vserverId = vserverId;
    }

    @Override
    public void setVserverName(String vserverName) {
        this.vserverName = vserverName;
    }

    @Override
    public void setIsExportPolicyEnabled(Boolean isExportPolicyEnabled) {
        // Takes effect for cells rendered after this call, since the Export Policy renderer reads
        // the field on each render.
        this.isExportPolicyEnabled = isExportPolicyEnabled;
    }

    @Override
    public String getVserverName() {
        return vserverName;
    }

    /**
     * @param cifsShareLiveListDto CifsShareLiveListDto
     * @param containingObjectType CifsContainingObjectType
     * @param containingObjectPanel LayoutContainer
     */
    protected void getContainingObjectData(CifsShareLiveListDto cifsShareLiveListDto,
        CifsContainingObjectType containingObjectType, LayoutContainer containingObjectPanel) {
        // The volume link is built for every type but only the VOLUME and QTREE_ON_VOLUME cases
        // add it.
        String volumeName = cifsShareLiveListDto.getVolume().getName();
        TruncatedHyperlink volumeLink =
            new TruncatedHyperlink(SafeHtmlUtils.fromString(volumeName).asString());
        // The link navigates through a history token for the volume details place of the share's
        // volume id.
        String volHistoryToken =
            HyperlinkBuilder.getHistoryToken(DetailsPageNavigationUtils
                .getVolumeDetailsPlace(cifsShareLiveListDto.getVolume().getId()));
        volumeLink.setHistoryToken(volHistoryToken);
        volumeLink
            .ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_CIFS_SHARE_CONTAINING_OBJECT_VOLUME_LINK
                .toString());
        // Text placed between the qtree link and the volume link, giving the qtree-on-volume form.
        LabelField onLabel = new LabelField(onCommandConstants.on());
        onLabel.addStyleName("cifs-containing-object-style");
        onLabel.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_DETAILS_CIFS_SHARE_CONTAINING_OBJECT_ON
            .toString());

        switch (containingObjectType) {
            case VOLUME:
                // The volume alone fills the cell: in RowData, 190.0 above 1 means 190 px wide and
                // 1.0 means the full height.
                containingObjectPanel.add(volumeLink, new RowData(190.0, 1.0));
                break;
            case QTREE_ON_VOLUME:
                // Width is derived from the volume name within the 85 px budget, so both links fit
                // one 200 px cell.
                volumeLink.setWidth(VserverDetailsUtils.getNfsCifsContainingObjectWidth(volumeName,
                    WIDTH_WITH_TWO_COMPONENTS));
                containingObjectPanel.add(VserverDetailsUtils.getNfsCifsQtreeLink(
                    cifsShareLiveListDto, WIDTH_WITH_TWO_COMPONENTS));
                containingObjectPanel.add(onLabel);
                containingObjectPanel.add(volumeLink);
                break;
            // Any other type leaves the panel empty, so the cell renders blank.
            default:
                // Other containing object types add no children.
                break;
        }
    }

    @Override
    public String getSelectedCifShareName() {
        // With several rows selected, only the first selected share's name is returned.
        return cifsShareGridHandler.getFirstSelectedItem().getName();
    }

    @Override
    public void setItems(int cacheOffset, List<CifsShareLiveListDto> cacheItems, int cifsShareCount,
        Integer visibleOffset) {
        // The base class stores the rows first; a total of zero then calls the parent, so
        // setParentDetailsTabView must have been called before an empty result arrives.
        super.setItems(cacheOffset, cacheItems, cifsShareCount, visibleOffset);
        if (cifsShareCount == 0) {
            vserverDetailsCifsSharePanel.updateLIFStatusView(false);
        }
    }

    @Override
    public void setParentDetailsTabView(VserverDetailsCifsSharePanel vserverDetailsCifsSharePanel) {
        this.vserverDetailsCifsSharePanel = vserverDetailsCifsSharePanel;
    }
}
