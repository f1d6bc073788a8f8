/*
 * Shows logical interfaces in a live grid whose columns and filters depend on the kind of storage
 * object being viewed: cluster, cluster node or vserver. Callers set the object type, build the
 * columns with initializeGridView, then pass a domain object reference or criteria through an
 * updateGridView overload. The panel keeps the resulting CriteriaList and, once rendered, hands it
 * to the grid as its default criteria and asks LifsGridHandler to reload. Panel and handler point
 * at each other, and the handler's own first load and first-row selection are turned off, so rows
 * load only through refresh(). Renderers turn each row DTO into text or small widgets, and the
 * routing group cell opens the shared RoutesDialog.
 */
package com.soltevo.dfm.webui.client.storage.lif;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.ColumnData;
import com.extjs.gxt.ui.client.widget.layout.ColumnLayout;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.google.common.collect.Lists;
import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterfaceRole;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapLicensePackage;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.debugids.DebugId;
import com.soltevo.dfm.webui.client.storage.StorageConstants;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectTypeDiscriminator;
import com.soltevo.dfm.webui.client.storage.vserver.VserverUtils;
import com.soltevo.dfm.webui.client.util.WidgetFactory;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.LIFStatus;
import com.soltevo.dfm.webui.shared.dto.fas.LogicalInterfaceLiveListDto;
import com.soltevo.dfm.webui.shared.service.DomainObjectReferenceMatchFilterCriteria;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.client.userinterface.item.SafeStringItemModelRenderer;
import com.soltevo.nwf.client.userinterface.label.TruncatedActionLabel;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.GridDecorations;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridColumnConfig;
import com.soltevo.nwf.client.userinterface.list.live.view.grid.LiveGridPanel;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.EnumSet;
import java.util.List;

/**
 * Grid Panel for LIFs.
 */
public class LifsGridPanel extends LiveGridPanel<LogicalInterfaceLiveListDto, LifsGridHandler> implements LifsLiveListView {

    /**
     * Default text for cells whose row item is null. It is also the value getCurrentPortWithIcon
     * compares port names against to detect a missing port.
     */
    private static final String EMPTY_STRING = "";

    /**
     * Width shared by most text columns. The status, admin status, address and current port
     * columns use the dedicated widths below.
     */
    private static final int STRING_COLUMN_WIDTH = 150;

    private static final int CURRENT_PORT_COLUMN_WIDTH = 190;

    private static final int NETWORK_ADDRESS_WIDTH = 130;

    private static final int STATUS_COLUMN_WIDTH = 120;

    private static final int ADMIN_STATUS_COLUMN_WIDTH = 130;

    private OnCommandConstants onCommandConstants;

    private StorageConstants storageConstants;

    private StorageImages storageImages;

    /**
     * Same handler that is passed to setHandler. It is kept so refresh() can trigger reloads
     * directly.
     */
    private LifsGridHandler lifsGridHandler;

    /**
     * Shared dialog that the routing group cell's click listener fills with the clicked row's
     * routing group.
     */
    private RoutesDialog routesDialog;

    /**
     * Null until setObjectType runs. It is read when columns are built, when default criteria are
     * chosen, and by the role renderer each time a cell is drawn.
     */
    private StorageObjectTypeDiscriminator objectType;

    /**
     * Criteria last supplied by an updateGridView overload. It stays null until then, which
     * onRender uses to tell whether a load is pending.
     */
    private CriteriaList criteriaList;

    /**
     * Wires panel and handler both ways and configures grid decorations before any data loads.
     */
    @Inject
    public LifsGridPanel(LifsGridHandler lifsGridHandler, OnCommandConstants onCommandConstants, StorageConstants storageConstants,
            StorageImages storageImages, RoutesDialog routesDialog) {
        this.onCommandConstants = onCommandConstants;
        this.storageConstants = storageConstants;
        this.storageImages = storageImages;
        this.lifsGridHandler = lifsGridHandler;
        this.routesDialog = routesDialog;

        // Marks the panel's element with the name of the DebugIds constant so it can be located by
        // that id.
        ensureDebugId(DebugIds.LIFS_GRID_PANEL.toString());

        // Turns on check box selection, row selection, a selected-row count label and row
        // highlighting.
        setDecorations(
                EnumSet.of(GridDecorations.CHECK_BOX_SELECTION, GridDecorations.SELECTION, GridDecorations.SELECTION_COUNT_LABEL,
                        GridDecorations.ROW_HIGHLIGHT), false);
        setHandler(lifsGridHandler);

        lifsGridHandler.setView(this);
        // With auto-select and load-after-render both off, no rows are fetched or selected until
        // refresh() runs with criteria. The handler already knows its view by then.
        lifsGridHandler.setAutoSelectFirstRow(false);
        lifsGridHandler.setLoadAfterRender(false);
    }

    @Override
    protected void onRender(Element parent, int index) {
        super.onRender(parent, index);

        // refresh() does nothing while the panel is not rendered, so criteria stored by an earlier
        // updateGridView call are applied here once rendering has run. With no criteria yet, no
        // load starts.
        if (criteriaList != null) {
            refresh();
        }
    }

    /**
     * Columns depend on objectType, so setObjectType must be called first; a later type change
     * does not rebuild them. A null type gives the same columns as a cluster minus the role
     * column.
     */
    @Override
    public void initializeGridView() {
        setColumns(createGridColumns());
    }

    @Override
    public void updateGridView(final DomainObjectReferenceDto domainObjectReference) {
        // Starts from an empty list each time, so criteria for a previously shown object do not
        // carry over.
        criteriaList = new CriteriaList();
        setDefault(domainObjectReference, criteriaList);

    }

    /**
     * Fills the given list with the filter for the referenced object plus the default sort, stores
     * it as the current criteria and reloads. Entries are appended, so a list passed in through
     * the two-argument overload keeps its own criteria ahead of these.
     */
    private void setDefault(final DomainObjectReferenceDto domainObjectReference, CriteriaList criteriaList) {

        this.criteriaList = criteriaList;

        // A cluster matches rows on their cluster and limits them to the four cluster-level roles.
        // Any other type, including a null one, matches rows on their owner.
        if (objectType == StorageObjectTypeDiscriminator.Cluster) {
            // Filter on the given cluster.
            criteriaList.add(new DomainObjectReferenceMatchFilterCriteria(domainObjectReference, "cluster"));
            EnumFilterCriteria<LogicalInterfaceRole> filterCriteria = new EnumFilterCriteria("role");
            filterCriteria.addValue(LogicalInterfaceRole.CLUSTER);
            filterCriteria.addValue(LogicalInterfaceRole.NODE_MGMT);
            filterCriteria.addValue(LogicalInterfaceRole.CLUSTER_MGMT);
            filterCriteria.addValue(LogicalInterfaceRole.INTERCLUSTER);
            criteriaList.add(filterCriteria);

        } else {
            // Filter on the given node / vserver.
            criteriaList.add(new DomainObjectReferenceMatchFilterCriteria(domainObjectReference, "owner"));

        }

        // Add the 'Default' sort criteria.
        SortCriteria adminStatusSortCriteria = new SortCriteria("adminStatus");
        // Status is added first and adminStatus second; only adminStatus is switched to
        // descending, and status keeps the SortCriteria default direction.
        adminStatusSortCriteria.setSortAscending(false);
        criteriaList.add(new SortCriteria("status"));
        criteriaList.add(adminStatusSortCriteria);

        // Loads only if rendered; otherwise onRender picks the stored list up later.
        refresh();
    }

    /**
     * Appends the default filter and sort to the caller's list, and that same list becomes the
     * panel's current criteria.
     */
    @Override
    public void updateGridView(DomainObjectReferenceDto domainObjectReference, CriteriaList criteriaList) {
        setDefault(domainObjectReference, criteriaList);
    }

    @Override
    public void updateGridView(CriteriaList criteriaList) {

        // Takes the list as given, without the object filter or default sort that the other
        // overloads add, and does not consult objectType.
        this.criteriaList = criteriaList;
        refresh();
    }

    private void refresh() {
        // Before rendering nothing happens and onRender retries. Once rendered, the grid's default
        // criteria are replaced first and the handler reloads second, so the reload follows the
        // new list.
        if (rendered) {
            setDefaultCriteriaList(criteriaList);
            lifsGridHandler.refresh();
        }
    }

    /**
     * Only stores the type. Columns follow it at the next initializeGridView, filters at the next
     * updateGridView with a reference, and the role cells at their next draw.
     */
    @Override
    public void setObjectType(StorageObjectTypeDiscriminator objectType) {
        this.objectType = objectType;
    }

    /**
     * Builds the column list by appending columns according to objectType. A cluster gets 10
     * columns, a vserver 12 and a cluster node 8. Name, status, address, current port, failover
     * policy and failover group appear for every type, including null.
     */
    private List<LiveGridColumnConfig> createGridColumns() {
        List<LiveGridColumnConfig> columnConfigList = Lists.newLinkedList();

        LiveGridColumnConfig column = new LiveGridColumnConfig("name", onCommandConstants.lif(), STRING_COLUMN_WIDTH);
        column.setSortable(false);
        column.setRenderer(new SafeStringItemModelRenderer<LogicalInterfaceLiveListDto>() {
            @Override
            public String renderAsString(LogicalInterfaceLiveListDto logicalInterfaceLiveListDto) {
                // A null row item renders as the empty string; a null name is returned unchanged.
                String name = EMPTY_STRING;
                if (logicalInterfaceLiveListDto != null) {
                    name = logicalInterfaceLiveListDto.getName();
                }
                return name;
            }
        });
        columnConfigList.add(column);

        column = new LiveGridColumnConfig("status", onCommandConstants.operationalStatus(), STATUS_COLUMN_WIDTH);
        column.setAlignment(Style.HorizontalAlignment.CENTER);
        column.setSortable(false);
        column.setRenderer(new ItemModelRenderer<LogicalInterfaceLiveListDto>() {
            @Override
            public Object render(LogicalInterfaceLiveListDto logicalInterfaceLiveListDto) {
                Component statusContainer = null;
                if (logicalInterfaceLiveListDto != null) {
                    // The raw status value feeds both the icon lookup and, through
                    // LIFStatus.getLIFStatus, the localized tooltip, so both describe the same
                    // state. A null row item gives a null cell.
                    statusContainer = WidgetFactory.getContainerWith(StorageUtils.getLIFStatusIcon(logicalInterfaceLiveListDto.getStatus(),
                            storageImages));
                    statusContainer.setToolTip(StorageUtils.getLocalizedLIFStatus(
                            LIFStatus.getLIFStatus(logicalInterfaceLiveListDto.getStatus()), storageConstants).asString());
                }
                return statusContainer;
            }
        });
        columnConfigList.add(column);

        // Cluster nodes get no administrative status column; a null type does get one.
        if (objectType != StorageObjectTypeDiscriminator.ClusterNode) {

            column = new LiveGridColumnConfig("adminStatus", onCommandConstants.administrativeStatus(), ADMIN_STATUS_COLUMN_WIDTH);
            column.setAlignment(Style.HorizontalAlignment.CENTER);
            column.setSortable(false);
            column.setRenderer(new ItemModelRenderer<LogicalInterfaceLiveListDto>() {

                @Override
                public Object render(LogicalInterfaceLiveListDto logicalInterfaceLiveListDto) {
                    Component statusContainer = null;
                    if (logicalInterfaceLiveListDto != null) {
                        // Same rendering as the status column, driven by the admin status value
                        // instead.
                        statusContainer = WidgetFactory.getContainerWith(StorageUtils.getLIFStatusIcon(
                                logicalInterfaceLiveListDto.getAdminStatus(), storageImages));
                        statusContainer.setToolTip(StorageUtils.getLocalizedLIFStatus(
                                LIFStatus.getLIFStatus(logicalInterfaceLiveListDto.getAdminStatus()), storageConstants).asString());
                    }
                    return statusContainer;
                }
            });
            columnConfigList.add(column);
        }

        // IPaddress/ WWPN
        if (objectType == StorageObjectTypeDiscriminator.Vserver || objectType == StorageObjectTypeDiscriminator.ClusterNode) {
            // Vserver and cluster node views use the combined IP address / WWPN header, while
            // cluster and null types use the IP address header. The column key is "address" either
            // way.
            column = new LiveGridColumnConfig("address", onCommandConstants.ipAddressWWPN(), NETWORK_ADDRESS_WIDTH);
        } else {
            column = new LiveGridColumnConfig("address", onCommandConstants.ipAddress(), NETWORK_ADDRESS_WIDTH);
        }

        column.setSortable(false);
        column.setRenderer(new SafeStringItemModelRenderer<LogicalInterfaceLiveListDto>() {
            @Override
            public String renderAsString(LogicalInterfaceLiveListDto logicalInterfaceLiveListDto) {
                String networkAddress = EMPTY_STRING;
                if (logicalInterfaceLiveListDto != null) {
                    networkAddress = logicalInterfaceLiveListDto.getAddress();

                    // For display purpose removing leading / if address starting with /(Ex:
                    // /fe80::200201ffffd51cff/64)
                    if (networkAddress != null && !networkAddress.isEmpty() && networkAddress.charAt(0) == '/') {
                        // Only the first character is dropped, so two leading slashes leave one.
                        // Null and empty addresses are returned unchanged.
                        networkAddress = networkAddress.substring(1);
                    }

                }
                return networkAddress;

            }
        });
        columnConfigList.add(column);

        if (objectType == StorageObjectTypeDiscriminator.Vserver || objectType == StorageObjectTypeDiscriminator.ClusterNode) {
            // Protocols are listed only for vserver and cluster node views.
            column = new LiveGridColumnConfig("dataProtocols", onCommandConstants.protocols(), STRING_COLUMN_WIDTH);
            column.setSortable(false);
            column.setRenderer(new SafeStringItemModelRenderer<LogicalInterfaceLiveListDto>() {
                @Override
                public String renderAsString(LogicalInterfaceLiveListDto logicalInterfaceLiveListDto) {
                    String protocolList = EMPTY_STRING;
                    if (logicalInterfaceLiveListDto != null) {
                        // VserverUtils turns the raw protocol list into the displayed text using
                        // the shared constants.
                        protocolList = VserverUtils.getLocalizedValueForProtocolList(
                                logicalInterfaceLiveListDto.getDataProtocols(), onCommandConstants);

                    }
                    return protocolList;
                }
            });
            columnConfigList.add(column);
        }

        if (objectType == StorageObjectTypeDiscriminator.ClusterNode) {

            // Only cluster node views name each interface's owning storage virtual machine. Unlike
            // every other column here, this one does not call setSortable(false).
            column = new LiveGridColumnConfig("owner", onCommandConstants.storageVirtualMachine(), STRING_COLUMN_WIDTH);

            column.setRenderer(new SafeStringItemModelRenderer<LogicalInterfaceLiveListDto>() {
                @Override
                public String renderAsString(LogicalInterfaceLiveListDto item) {
                    return item.getOwner().getFullName();
                }
            });

            columnConfigList.add(column);
        }

        if (objectType == StorageObjectTypeDiscriminator.Cluster || objectType == StorageObjectTypeDiscriminator.Vserver) {
            // Role appears for cluster and vserver views, but the renderer derives it differently
            // for each.
            column = new LiveGridColumnConfig("role", onCommandConstants.role(), STRING_COLUMN_WIDTH);
            column.setSortable(false);
            column.setRenderer(new SafeStringItemModelRenderer<LogicalInterfaceLiveListDto>() {
                @Override
                public String renderAsString(LogicalInterfaceLiveListDto logicalInterfaceLiveListDto) {
                    String localizedRole = null;
                    // objectType is read when the cell is drawn, not when the column was built.
                    if (objectType == StorageObjectTypeDiscriminator.Cluster) {
                        String ontapRole = logicalInterfaceLiveListDto.getRole();
                        // In the cluster view the reported role string goes through
                        // getLocalizedRole, so a null role shows as an empty cell.
                        localizedRole = getLocalizedRole(ontapRole);
                    } else {
                        // Scenario: VserverLIF
                        localizedRole = logicalInterfaceLiveListDto.getDataProtocols().equals("none") ? onCommandConstants
                                .management() : onCommandConstants.data();
                    }
                    // In the vserver view, a protocol list exactly equal to "none" is labelled
                    // management; any other value, such as "nfs", is labelled data.
                    return localizedRole;
                }
            });
            columnConfigList.add(column);

        }

        if (objectType != StorageObjectTypeDiscriminator.ClusterNode) {

            // Home port is hidden for cluster nodes. A missing row or home port renders as the
            // empty string.
            column = new LiveGridColumnConfig("homePort", onCommandConstants.homePort(), STRING_COLUMN_WIDTH);
            column.setSortable(false);
            column.setRenderer(new SafeStringItemModelRenderer<LogicalInterfaceLiveListDto>() {
                @Override
                public String renderAsString(LogicalInterfaceLiveListDto logicalInterfaceLiveListDto) {
                    String homePortName = EMPTY_STRING;
                    if (logicalInterfaceLiveListDto != null && logicalInterfaceLiveListDto.getHomePort() != null) {
                        homePortName = logicalInterfaceLiveListDto.getHomePort().getFullName();
                    }
                    return homePortName;
                }
            });
            columnConfigList.add(column);

        }

        column = new LiveGridColumnConfig("currentPort", onCommandConstants.currentPort(), CURRENT_PORT_COLUMN_WIDTH);
        column.setSortable(false);

        // Current port is shown for every type. Its cell is a widget, so it uses ItemModelRenderer
        // rather than a string renderer.
        column.setRenderer(new ItemModelRenderer<LogicalInterfaceLiveListDto>() {
            @Override
            public Object render(LogicalInterfaceLiveListDto logicalInterfaceLiveListDto) {
                return getCurrentPortWithIcon(logicalInterfaceLiveListDto);
            }
        });
        columnConfigList.add(column);

        // For Vserver LIF
        if (objectType == StorageObjectTypeDiscriminator.Vserver) {

            // Port sets are listed only in the vserver view, showing the DTO's port set names as
            // returned.
            column = new LiveGridColumnConfig("portsetNames", onCommandConstants.portSet(), STRING_COLUMN_WIDTH);
            column.setSortable(false);
            column.setRenderer(new SafeStringItemModelRenderer<LogicalInterfaceLiveListDto>() {
                @Override
                public String renderAsString(LogicalInterfaceLiveListDto logicalInterfaceLiveListDto) {
                    String portSetName = EMPTY_STRING;
                    if (logicalInterfaceLiveListDto != null) {
                        portSetName = logicalInterfaceLiveListDto.getPortsetNames();
                    }
                    return portSetName;
                }
            });
            columnConfigList.add(column);

        }

        column = new LiveGridColumnConfig("failoverPolicy", onCommandConstants.failoverPolicy(), STRING_COLUMN_WIDTH);
        column.setSortable(false);
        column.setRenderer(new SafeStringItemModelRenderer<LogicalInterfaceLiveListDto>() {
            @Override
            public String renderAsString(LogicalInterfaceLiveListDto logicalInterfaceLiveListDto) {
                String failoverPolicy = EMPTY_STRING;
                if (logicalInterfaceLiveListDto != null) {
                    // Localization receives both the policy value and the license package parsed
                    // from the protocol string, not the policy alone.
                    failoverPolicy = StorageUtils.getLocalizedLIFsFailoverPolicy(logicalInterfaceLiveListDto.getFailoverPolicy(),
                            storageConstants, OntapLicensePackage.fromOntapValue(logicalInterfaceLiveListDto.getDataProtocols()));
                }
                return failoverPolicy;
            }
        });
        columnConfigList.add(column);

        // The routing group column is not shown for cluster nodes.
        if (objectType != StorageObjectTypeDiscriminator.ClusterNode) {

            column = new LiveGridColumnConfig("routingGroupName", onCommandConstants.routingGroups(), STRING_COLUMN_WIDTH);
            column.setSortable(false);
            column.setRenderer(new ItemModelRenderer<LogicalInterfaceLiveListDto>() {
                @Override
                public Object render(final LogicalInterfaceLiveListDto logicalInterfaceLiveListDto) {
                    // Three cell states are possible. FCP interfaces show the not-applicable text,
                    // other rows with a routing group name show a clickable label, and every other
                    // case, including a null row, gets a null widget.
                    Widget routingGroupWidget = null;

                    // Display not applicable when the data protocol is FCP.
                    if (logicalInterfaceLiveListDto != null
                            && OntapLicensePackage.FCP.equals(OntapLicensePackage.fromOntapValue(logicalInterfaceLiveListDto
                                    .getDataProtocols()))) {
                        // The constant is HTML-escaped before it is handed to the label.
                        routingGroupWidget = new Label(SafeHtmlUtils.fromString(storageConstants.notApplicableText()).asString());
                    } else if (logicalInterfaceLiveListDto != null && logicalInterfaceLiveListDto.getRoutingGroupName() != null) {

                        // Copied into a final local so the click listener can capture it. The
                        // listener also captures the row item to pass along its routing group.
                        final String routingGroupName = logicalInterfaceLiveListDto.getRoutingGroupName();
                        TruncatedActionLabel routingGroupAnchor = new TruncatedActionLabel(
                                SafeHtmlUtils.fromString(routingGroupName));
                        routingGroupAnchor.addClickListener(new Listener<BaseEvent>() {

                            @Override
                            public void handleEvent(BaseEvent be) {
                                // Each click refills the shared dialog with this row's routing
                                // group name and routing group.
                                routesDialog.updateView(routingGroupName, logicalInterfaceLiveListDto.getRoutingGroup());
                            }
                        });
                        routingGroupWidget = routingGroupAnchor;

                    }

                    return routingGroupWidget;
                }
            });
            columnConfigList.add(column);

        }

        column = new LiveGridColumnConfig("failoverGroup", onCommandConstants.failoverGroup(), STRING_COLUMN_WIDTH);
        column.setSortable(false);
        column.setRenderer(new SafeStringItemModelRenderer<LogicalInterfaceLiveListDto>() {
            @Override
            public String renderAsString(LogicalInterfaceLiveListDto logicalInterfaceLiveListDto) {
                String failoverGroup = EMPTY_STRING;
                if (logicalInterfaceLiveListDto != null) {
                    // Not applicable is shown when no failover group is set or the data protocol
                    // is iSCSI, FC-NVMe or FCP.
                    if (logicalInterfaceLiveListDto.getDataProtocols() != null
                            && (logicalInterfaceLiveListDto.getFailoverGroup() == null
                                    || logicalInterfaceLiveListDto.getDataProtocols().equals(OntapLicensePackage.ISCSI.toOntapValue())
                                    || logicalInterfaceLiveListDto.getDataProtocols()
                                            .equals(OntapLicensePackage.FC_NVME.toOntapValue()) || logicalInterfaceLiveListDto
                                    .getDataProtocols().equals(OntapLicensePackage.FCP.toOntapValue()))) {
                        failoverGroup = storageConstants.notApplicableText();
                    } else {
                        // This branch is also taken when the protocol list is null, because the
                        // not-applicable test above first requires a non-null list; the failover
                        // group is then shown as returned, even if null. The protocol checks
                        // compare against each package's ONTAP value by exact string equality.
                        failoverGroup = logicalInterfaceLiveListDto.getFailoverGroup();
                    }

                }
                return failoverGroup;
            }
        });
        columnConfigList.add(column);

        return columnConfigList;

    }

    /**
     * Builds the current port cell from the full names of the home and current ports, each falling
     * back to the empty string when the row or port is missing. For example, home node1:e0a with
     * current node1:e0a gives the home icon, current node1:e0b gives the not-home icon, and an
     * unknown home port gives the port text with no icon.
     */
    private Widget getCurrentPortWithIcon(LogicalInterfaceLiveListDto logicalInterfaceLiveListDto) {
        String homePort = EMPTY_STRING;
        String currentPort = EMPTY_STRING;

        if (logicalInterfaceLiveListDto != null) {
            if (logicalInterfaceLiveListDto.getHomePort() != null) {
                homePort = logicalInterfaceLiveListDto.getHomePort().getFullName();
            }

            if (logicalInterfaceLiveListDto.getCurrentPort() != null) {
                currentPort = logicalInterfaceLiveListDto.getCurrentPort().getFullName();
            }
        }

        if (EMPTY_STRING.equals(currentPort)) {
            // A blank current port yields an empty Label, with no icon or text.
            return new Label();
        }

        LayoutContainer container = new LayoutContainer(new ColumnLayout());

        // Default image and tooltip when the current port is not the home port
        ImageResource imageResource = storageImages.notHome();
        SafeHtml imageTooltip = NwfSafeHtmlUtils.fromSafeConstant(storageConstants.currentPortIsNotHomePort());

        // Ports are compared by full name only.
        if (homePort.equals(currentPort)) {
            imageResource = storageImages.home();
            imageTooltip = NwfSafeHtmlUtils.fromSafeConstant(storageConstants.currentPortIsHomePort());
        }

        // With no home port name, the comparison above always fails; no icon is added in that
        // case, so only the port text shows.
        if (!EMPTY_STRING.equals(homePort)) {
            Image currentPortIcon = new Image(imageResource);
            LayoutContainer imageContainer = new LayoutContainer(new RowLayout());
            // GXT treats sizes up to 1 as fractions, so the icon takes 0.8 of its row's width; -1
            // leaves the height to the component.
            imageContainer.add(currentPortIcon, new RowData(0.8, -1));
            imageContainer.setToolTip(imageTooltip.asString());
            // A width above 1 is read as pixels, giving a fixed 20-pixel icon column. The text
            // below takes 0.8 of the width as a fraction.
            container.add(imageContainer, new ColumnData(20));
        }

        // The port name is HTML-escaped before it is placed in the truncating text widget.
        TruncatedText currentPortText = new TruncatedText(NwfSafeHtmlUtils.htmlEscape(currentPort));
        currentPortText.setStyleAttribute("padding-top", "3px");
        container.add(currentPortText, new ColumnData(0.8));

        return container;
    }

    /**
     * Supplies the debug id string that the constructor applies to the panel.
     */
    @DebugId
    private static enum DebugIds {
        LIFS_GRID_PANEL;
    }

    /**
     * Maps an ONTAP role string to its localized label for the cluster view's role column. A null
     * role yields the empty string, as do roles parsed to any constant other than the four
     * cluster-level ones. For example, a role parsed as NODE_MGMT shows the nodeManagement label.
     */
    private String getLocalizedRole(String role) {
        String localizedValue = EMPTY_STRING;
        if (role != null) {
            switch (LogicalInterfaceRole.fromOntapValue(role)) {
            case CLUSTER:
                localizedValue = onCommandConstants.cluster();
                break;
            case CLUSTER_MGMT:
                localizedValue = onCommandConstants.clusterManagement();
                break;
            case INTERCLUSTER:
                localizedValue = onCommandConstants.interCluster();
                break;
            case NODE_MGMT:
                localizedValue = onCommandConstants.nodeManagement();
                break;
            default:
                localizedValue = EMPTY_STRING;
                break;
            }
        }
        return localizedValue;
    }

}
