/*
 * Turns vserver data into localized labels and widgets for the storage web UI: state, volume-type
 * and protocol strings, protocol filter lists, and a four-column services grid listing NIS and DNS
 * with its store. It also classifies a vserver as regular or as one of the repository variants,
 * and offers small helpers for storage class ids, thin-provisioned volumes and the vserver preview
 * panel. Most methods are static and take the constants they need as parameters. The two
 * filter-list builders instead read a constants field that static injection fills, so that
 * injection must run before they are called.
 */
package com.soltevo.dfm.webui.client.storage.vserver;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.ColumnData;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.extjs.gxt.ui.client.widget.grid.GridCellRenderer;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.ui.Image;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapLicensePackage;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.common.labels.OnCommandMessages;
import com.soltevo.dfm.webui.client.events.EventStatusView;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.places.storage.VserverDetailsPlace;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.storage.capacitycharts.ChartMessages;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsDebugIds;
import com.soltevo.dfm.webui.client.storage.vserver.inventory.VserverPreviewPanel;
import com.soltevo.dfm.webui.client.storage.vserver.inventory.VserverPreviewPresenter;
import com.soltevo.dfm.webui.client.storage.vserver.model.ServicesData;
import com.soltevo.dfm.webui.client.util.StringUtils;
import com.soltevo.dfm.webui.client.util.TruncatedHyperLinkWihtoutTooltip;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverState;
import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.InfiniteVolumeSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.StorageClassDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeCapacityChartDto;
import com.soltevo.nwf.client.userinterface.criteria.filter.enumeration.EnumFilterList;
import com.soltevo.nwf.client.userinterface.text.TruncatedText;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@Singleton
public class VserverUtils {
    
    /**
     * Column ids handed to each GXT ColumnConfig; every renderer below reads the ServicesData
     * getters directly, so these ids only tell the columns apart.
     */
    private static final String SERVICE_GRID_NAME_COLUMN_ID          = "name";
    private static final String SERVICE_GRID_STATE_COLUMN_ID         = "state";
    private static final String SERVICE_GRID_DOMAIN_NAME_COLUMN_ID   = "domainName";
    private static final String SERVICE_GRID_SERVER_ADDRESS_COLUMN_ID = "serverAddress";
    
    /**
     * Column widths in pixels: the type and state columns are narrow, while the domain and address
     * columns are wider because they may hold comma-joined lists.
     */
    private static final int    SERVICE_GRID_NAME_COLUMN_WIDTH           = 52;
    private static final int    SERVICE_GRID_STATE_COLUMN_WIDTH          = 52;
    private static final int    SERVICE_GRID_DOMAIN_NAME_COLUMN_WIDTH    = 150;
    private static final int    SERVICE_GRID_SERVER_ADDRESS_COLUMN_WIDTH = 150;
    
    /**
     * Joins the grid debug-id prefix, row index and column index, so the cell in row 1, column 2
     * gets the prefix followed by "_1_2".
     */
    private static final String DEBUG_ID_SEPARATOR = "_";
    
    /**
     * Filled only by setOnCommandConstants; the filter-list builders read it, and until injection
     * has run it stays null.
     */
    private static OnCommandConstants onCommandConstants;
    
    /**
     * All members are static, so the private constructor keeps callers from creating instances.
     */
    private VserverUtils() {
    
    }
    
    @Inject
    public static void setOnCommandConstants(final OnCommandConstants onCommandConstants) {
        VserverUtils.onCommandConstants = onCommandConstants;
    }
    
    /**
     * Maps a raw state string to its localized label through the VserverState lookup; the four
     * known states get their own text, and any other enum value falls to default and yields the
     * empty string set below.
     */
    public static String getLocalizedVserverState(final String vserverState,
                                                  final OnCommandConstants onCommandConstants) {
        // Starts empty so an unmatched state returns "" rather than null.
        String localizedValue = "";
        
        switch (VserverState.getVservserState(vserverState)) {
            case RUNNING:
                localizedValue = onCommandConstants.running();
                break;
            case STARTING:
                localizedValue = onCommandConstants.starting();
                break;
            case STOPPED:
                localizedValue = onCommandConstants.stopped();
                break;
            case STOPPING:
                localizedValue = onCommandConstants.stopping();
                break;
            default:
                break;
        }
        
        return localizedValue;
    }
    
    /**
     * Defaults to the FlexVol label and switches to the Infinite Volume label only when the flag
     * is Boolean.TRUE; both null and false give FlexVol.
     */
    public static String getLocalizedVserverVolumeType(final Boolean vserverVolumeType,
                                                       final OnCommandConstants onCommandConstants) {
        String localizedBooleanValue = onCommandConstants.flexVol();
        // The null check comes before unboxing, since unboxing a null Boolean would throw.
        if (vserverVolumeType != null) {
            if (vserverVolumeType) {
                localizedBooleanValue = onCommandConstants.infiniteVol();
            }
        }
        return localizedBooleanValue;
    }
    
    /**
     * Builds the filter choices for igroup protocol type, FCP, iSCSI and mixed in that order, each
     * labelled through getLocalizedProtocolValue using the injected static constants.
     */
    public static EnumFilterList<OntapLicensePackage> getIgroupTypeEnumFilterList() {
        EnumFilterList<OntapLicensePackage> igroupTypeEnumFilterList = new EnumFilterList<OntapLicensePackage>();
        
        igroupTypeEnumFilterList.add(OntapLicensePackage.FCP,
                                     VserverUtils.getLocalizedProtocolValue(OntapLicensePackage.FCP.toOntapValue(),
                                                                            onCommandConstants));
        igroupTypeEnumFilterList.add(OntapLicensePackage.ISCSI,
                                     VserverUtils.getLocalizedProtocolValue(OntapLicensePackage.ISCSI.toOntapValue(),
                                                                            onCommandConstants));
        igroupTypeEnumFilterList.add(OntapLicensePackage.MIXED,
                                     VserverUtils.getLocalizedProtocolValue(OntapLicensePackage.MIXED.toOntapValue(),
                                                                            onCommandConstants));
        
        return igroupTypeEnumFilterList;
    }
    
    /**
     * Same as the igroup list but without the mixed entry, since an initiator is offered only FCP
     * or iSCSI here.
     */
    public static EnumFilterList<OntapLicensePackage> getInitiatorTypeEnumFilterList() {
        EnumFilterList<OntapLicensePackage> initiatorTypeEnumFilterList = new EnumFilterList<OntapLicensePackage>();
        
        initiatorTypeEnumFilterList.add(OntapLicensePackage.FCP, VserverUtils.getLocalizedProtocolValue(OntapLicensePackage.FCP.toOntapValue(),
                                                                                                       onCommandConstants));
        initiatorTypeEnumFilterList.add(OntapLicensePackage.ISCSI,
                                        VserverUtils.getLocalizedProtocolValue(OntapLicensePackage.ISCSI.toOntapValue(),
                                                                               onCommandConstants));
        
        return initiatorTypeEnumFilterList;
    }
    
    /**
     * Converts the raw protocol string to an OntapLicensePackage and picks its localized label; a
     * string that maps to nothing, or a package with no case below, returns null.
     */
    public static String getLocalizedProtocolValue(final String vserverProtocol,
                                                   final OnCommandConstants onCommandConstants) {
        String localizedValue = null;
        // A null result from fromOntapValue is checked first, because switching on a null enum
        // would throw.
        final OntapLicensePackage vserverProtocols = OntapLicensePackage.fromOntapValue(vserverProtocol);
        if (vserverProtocols != null) {
            switch (vserverProtocols) {
                case CIFS:
                    localizedValue = onCommandConstants.cifs();
                    break;
                case NFS:
                    localizedValue = onCommandConstants.nfs();
                    break;
                case ISCSI:
                    localizedValue = onCommandConstants.iscsi();
                    break;
                case NVME:
                    localizedValue = onCommandConstants.nvme();
                    break;
                case FC_NVME:
                    localizedValue = onCommandConstants.fcNvme();
                    break;
                case FCP:
                    localizedValue = onCommandConstants.fcp();
                    break;
                case FCACHE:
                    localizedValue = onCommandConstants.flexCache();
                    break;
                case MIXED:
                    localizedValue = onCommandConstants.mixed();
                    break;
                case HTTP:
                    localizedValue = onCommandConstants.http();
                    break;
                // NONE and BARD_UNMAPPED share the same "none" label.
                case NONE:
                case BARD_UNMAPPED:
                    localizedValue = onCommandConstants.none();
                    break;
                default:
                    break;
            }
        }
        
        return localizedValue;
    }
    
    /**
     * Splits a comma-separated protocol string and localizes each part in order, then joins the
     * labels again with StringUtils. For "nfs,cifs" the result is the NFS label and the CIFS
     * label, comma-separated. The input must not be null because split is called on it directly.
     */
    public static String getLocalizedValueForProtocolList(final String protocols,
                                                          final OnCommandConstants onCommandConstants) {
        List<String> localizedProtocolsList = new ArrayList<String>();
        // Parts are not trimmed, so "nfs, cifs" passes " cifs" with its leading space to the
        // lookup, and that part's label comes from whatever fromOntapValue returns for it.
        String[] protocolsList = protocols.split(",");
        for (String protocol : protocolsList) {
            // Unrecognized parts add null entries to the list; how they end up in the joined text
            // depends on StringUtils.
            localizedProtocolsList.add(VserverUtils.getLocalizedProtocolValue(protocol, onCommandConstants));
        }
        return StringUtils.getCommaSeparatedValuesFromCollection(localizedProtocolsList);
    }
    
    /**
     * Builds the state cell for a services row as a container holding one image with a tooltip: a
     * true state shows the enabled icon with the "up" text, and a false state shows the disabled
     * icon with the "down" text.
     */
    public static LayoutContainer getServiceStateIcon(final StorageImages storageImages,
                                                      final ServicesData model,
                                                      final OnCommandConstants onCommandConstants) {
        ImageResource imageResource = storageImages.notConfigured();
        SafeHtml imageTooltip = NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.notConfigured());
        // Both branches assign the image and tooltip, so the not-configured values set above are
        // always replaced.
        if (model.getState()) {
            imageResource = storageImages.enabled();
            imageTooltip = NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.up());
        } else {
            imageResource = storageImages.disabled();
            imageTooltip = NwfSafeHtmlUtils.fromSafeConstant(onCommandConstants.down());
        }
        LayoutContainer imageContainer = new LayoutContainer();
        imageContainer.add(new Image(imageResource));
        // The tooltip takes the SafeHtml string form of a localized constant.
        imageContainer.setToolTip(imageTooltip.asString());
        return imageContainer;
    }
    
    /**
     * Builds the rows for the services grid: at most one NIS row followed by at most one DNS row.
     * A null summary, or a service whose enabled flag is null, adds no row, so the store can be
     * empty.
     */
    public static ListStore<ServicesData> createServicesGridListStore(final VserverSummaryDto vserverSummaryDto,
                                                                      final OnCommandConstants onCommandConstants) {
        ListStore<ServicesData> servicesStore = new ListStore<ServicesData>();
        
        if (vserverSummaryDto != null) {
            Boolean nisEnabled = vserverSummaryDto.getNisEnabled();
            if (nisEnabled != null) {
                ServicesData nisServiceData = new ServicesData();
                nisServiceData.setName(onCommandConstants.nis());
                nisServiceData.setState(nisEnabled);
                
                // When NIS is enabled the row shows the active domain and active servers; when it
                // is disabled it shows every inactive domain and every inactive server instead.
                nisServiceData.setDomainName(nisEnabled ? vserverSummaryDto.getActiveNisDomainName()
                                                       : vserverSummaryDto.getAllInActiveNisDomains());
                // The server collection is flattened into one comma-separated string so it fits a
                // single text cell.
                nisServiceData.setServerAddress(StringUtils.getCommaSeparatedValuesFromCollection(nisEnabled ? vserverSummaryDto.getActiveNisServers()
                                                                                                             : vserverSummaryDto.getAllInActiveNisServer()));
                servicesStore.add(nisServiceData);
            }
            
            Boolean dnsEnabled = vserverSummaryDto.getDnsEnabled();
            // Unlike NIS, the DNS row shows the same domain names and servers whether DNS is
            // enabled or disabled; only the state icon differs.
            if (dnsEnabled != null) {
                ServicesData dnsServiceData = new ServicesData();
                dnsServiceData.setName(onCommandConstants.dns());
                dnsServiceData.setState(dnsEnabled);
                dnsServiceData.setDomainName(StringUtils.getCommaSeparatedValuesFromCollection(vserverSummaryDto.getDnsDomainNames()));
                dnsServiceData.setServerAddress(StringUtils.getCommaSeparatedValuesFromCollection(vserverSummaryDto.getDnsServers()));
                servicesStore.add(dnsServiceData);
            }
        }
        
        return servicesStore;
    }
    
    /**
     * Builds four unsortable, unfiltered columns: type, state, domain name and IP address. Each
     * has a custom renderer that gives its cell widget a debug id made from the services-grid
     * prefix, the row index and the column index. The storageImages and constants passed in are
     * captured by the state renderer.
     */
    public static ColumnModel getServicesGridColumnConfig(final OnCommandConstants onCommandConstants,
                                                          final StorageImages storageImages) {
        // Name Column
        ColumnConfig nameColumn = new ColumnConfig(SERVICE_GRID_NAME_COLUMN_ID, onCommandConstants.type(),
                                                   SERVICE_GRID_NAME_COLUMN_WIDTH);
        // This style name marks the header as one with no filter control; it is applied to all
        // four columns.
        nameColumn.setColumnStyleName("grid-hd-no-filter");
        nameColumn.setSortable(false);
        nameColumn.setRenderer(new GridCellRenderer<ServicesData>() {
            @Override
            public Object render(final ServicesData model,
                                 final String property,
                                 final ColumnData config,
                                 final int rowIndex,
                                 final int colIndex,
                                 final ListStore<ServicesData> store,
                                 final Grid<ServicesData> grid) {
                // The name is HTML-escaped before it goes into TruncatedText, so markup in service
                // names shows as literal text.
                TruncatedText name = new TruncatedText(NwfSafeHtmlUtils.htmlEscape(model.getName()));
                name.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_COFNIGURATION_SERVICES_GRID.toString()
                                           + DEBUG_ID_SEPARATOR + rowIndex + DEBUG_ID_SEPARATOR + colIndex);
                return name;
            }
        });
        
        // State Column
        ColumnConfig stateColumn = new ColumnConfig(SERVICE_GRID_STATE_COLUMN_ID, onCommandConstants.state(),
                                                    SERVICE_GRID_STATE_COLUMN_WIDTH);
        stateColumn.setAlignment(Style.HorizontalAlignment.CENTER);
        stateColumn.setColumnStyleName("grid-hd-no-filter");
        stateColumn.setSortable(false);
        stateColumn.setRenderer(new GridCellRenderer<ServicesData>() {
            @Override
            public Object render(final ServicesData model,
                                 final String property,
                                 final ColumnData config,
                                 final int rowIndex,
                                 final int colIndex,
                                 final ListStore<ServicesData> store,
                                 final Grid<ServicesData> grid) {
                // Reuses getServiceStateIcon so the grid and any other caller show the same icon
                // and tooltip for a given state.
                LayoutContainer serviceStateIcon = getServiceStateIcon(storageImages, model, onCommandConstants);
                serviceStateIcon.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_COFNIGURATION_SERVICES_GRID.toString()
                                                       + DEBUG_ID_SEPARATOR + rowIndex + DEBUG_ID_SEPARATOR
                                                       + colIndex);
                return serviceStateIcon;
            }
        });
        
        // Domain Name Column
        ColumnConfig domainNameColumn = new ColumnConfig(SERVICE_GRID_DOMAIN_NAME_COLUMN_ID,
                                                         onCommandConstants.domainName(),
                                                         SERVICE_GRID_DOMAIN_NAME_COLUMN_WIDTH);
        domainNameColumn.setColumnStyleName("grid-hd-no-filter");
        domainNameColumn.setSortable(false);
        domainNameColumn.setRenderer(new GridCellRenderer<ServicesData>() {
            @Override
            public Object render(final ServicesData model,
                                 final String property,
                                 final ColumnData config,
                                 final int rowIndex,
                                 final int colIndex,
                                 final ListStore<ServicesData> store,
                                 final Grid<ServicesData> grid) {
                // Domain names, and the server addresses below, are escaped the same way; they may
                // be comma-joined lists produced by createServicesGridListStore.
                TruncatedText domainName = new TruncatedText(NwfSafeHtmlUtils.htmlEscape(model.getDomainName()));
                domainName.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_COFNIGURATION_SERVICES_GRID.toString()
                                                 + DEBUG_ID_SEPARATOR + rowIndex + DEBUG_ID_SEPARATOR + colIndex);
                return domainName;
            }
        });
        
        // IP Address Column
        ColumnConfig ipAddressColumn = new ColumnConfig(SERVICE_GRID_SERVER_ADDRESS_COLUMN_ID,
                                                        onCommandConstants.ipAddress(),
                                                        SERVICE_GRID_SERVER_ADDRESS_COLUMN_WIDTH);
        ipAddressColumn.setColumnStyleName("grid-hd-no-filter");
        ipAddressColumn.setSortable(false);
        ipAddressColumn.setRenderer(new GridCellRenderer<ServicesData>() {
            @Override
            public Object render(final ServicesData model,
                                 final String property,
                                 final ColumnData config,
                                 final int rowIndex,
                                 final int colIndex,
                                 final ListStore<ServicesData> store,
                                 final Grid<ServicesData> grid) {
                TruncatedText serverAddress = new TruncatedText(NwfSafeHtmlUtils.htmlEscape(model.getServerAddress()));
                serverAddress.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_COFNIGURATION_SERVICES_GRID.toString()
                                                    + DEBUG_ID_SEPARATOR + rowIndex + DEBUG_ID_SEPARATOR + colIndex);
                return serverAddress;
            }
        });
        
        // Columns appear in the order they are added to this list.
        List<ColumnConfig> listOfColumnConfig = new ArrayList<ColumnConfig>();
        listOfColumnConfig.add(nameColumn);
        listOfColumnConfig.add(stateColumn);
        listOfColumnConfig.add(domainNameColumn);
        listOfColumnConfig.add(ipAddressColumn);
        
        return new ColumnModel(listOfColumnConfig);
    }
    
    /**
     * Classifies the vserver by checking, in this order: missing summary, non-repository, missing
     * infinite volume, legacy, and then the storage class count. For example, a repository vserver
     * whose infinite volume has a null GUI-services flag and two storage classes reaches the last
     * return and is classified as multiple storage class.
     */
    public static VserverType findVserverType(final VserverSummaryDto vserverSummaryDto,
                                              final InfiniteVolumeSummaryDto infiniteVolumeSummaryDto) {
        
        if (vserverSummaryDto == null) {
            return VserverType.UNKNOWN;
        }
        
        // Every vserver that is not a repository one is classified here, before the
        // infinite-volume data is looked at.
        if (!vserverSummaryDto.getIsRepository()) {
            return VserverType.REGULAR_VSERVER;
        }
        
        // The vserver is a repository one.
        if (infiniteVolumeSummaryDto == null) {
            return VserverType.REPOSITORY_VSERVER;
        }
        
        // Only an explicit false marks the legacy case; a null flag falls through to the storage
        // class checks.
        if ((infiniteVolumeSummaryDto.getManagedByGuiServices() != null)
                && (!infiniteVolumeSummaryDto.getManagedByGuiServices())) {
            return VserverType.REPOSITORY_VSERVER_LEGACY;
        }
        
        Set<StorageClassDto> storageClassDtoSet = infiniteVolumeSummaryDto.getStorageClasses();
        // A repository vserver with no storage classes, or an unknown set of them, is treated the
        // same as one with no infinite volume data.
        if ((storageClassDtoSet == null) || (storageClassDtoSet.isEmpty())) {
            return VserverType.REPOSITORY_VSERVER;
        }
        
        if (storageClassDtoSet.size() == 1) {
            return VserverType.REPOSITORY_VSERVER_SINGLE_STORAGE_CLASS;
        }
        
        return VserverType.REPOSITORY_VSERVER_MULTIPLE_STORAGE_CLASS;
    }
    
    /**
     * Plain reference comparison, so a null type gives false without a separate check.
     */
    public static boolean isRegularVserver(final VserverType vserverType) {
        return vserverType == VserverType.REGULAR_VSERVER;
    }
    
    /**
     * True for the plain, the legacy, and both storage-class repository types; null and UNKNOWN
     * give false.
     */
    public static boolean isRepositoryVserver(final VserverType vserverType) {
        if (vserverType == null) {
            return false;
        }
        
        return vserverType == VserverType.REPOSITORY_VSERVER
                || vserverType == VserverType.REPOSITORY_VSERVER_LEGACY
                || VserverUtils.isRepositoryVserverWithStorageClass(vserverType);
    }
    
    /**
     * True only for the single- and multiple-storage-class repository types produced by
     * findVserverType.
     */
    public static boolean isRepositoryVserverWithStorageClass(final VserverType vserverType) {
        if (vserverType == null) {
            return false;
        }
        
        return vserverType == VserverType.REPOSITORY_VSERVER_SINGLE_STORAGE_CLASS
                || vserverType == VserverType.REPOSITORY_VSERVER_MULTIPLE_STORAGE_CLASS;
    }
    
    /**
     * @param storageClassDtos
     *            a set of StorageClassDto objects, may be null.
     * 
     * @return a list of the storage class ids from that set, empty if the set is null.
     */
    public static List<Long> getStorageClassIdsFromDtoSet(final Set<StorageClassDto> storageClassDtos) {
        
        List<Long> storageClassIds = new ArrayList<Long>();
        
        if (storageClassDtos == null) {
            return storageClassIds;
        }
        
        // Ids are added in the set's iteration order, so the list order depends on the Set
        // implementation the caller supplies.
        for (StorageClassDto storageClass : storageClassDtos) {
            storageClassIds.add(storageClass.getId());
        }
        
        return storageClassIds;
    }
    
    /**
     * Returns a new list holding only the thin-provisioned volumes, in their input order, and
     * leaves the input list unchanged; the input must not be null because it is iterated directly.
     */
    public static List<VolumeCapacityChartDto> filterThinProvisioned(final List<VolumeCapacityChartDto> volumeCapacityChartDtoList) {
        List<VolumeCapacityChartDto> thinProvisionedVolList = new ArrayList<VolumeCapacityChartDto>();
        for (VolumeCapacityChartDto vol : volumeCapacityChartDtoList) {
            if (vol.isThinProvisioned()) {
                thinProvisionedVolList.add(vol);
            }
        }
        return thinProvisionedVolList;
    }
    
    public static VserverPreviewPanel getVserverPreviewPanel(final ManagedObjectDto vserverDto,
                                                             final OnCommandConstants onCommandConstants,
                                                             final OnCommandMessages onCommandMessages,
                                                             final VserverPreviewPresenter vserverPreviewPresenter,
                                                             final EventStatusView eventStatusView,
                                                             final NavigationConstants navigationConstants,
                                                             final PlaceController placeController,
                                                             final ChartMessages chartMessages,
                                                             final StorageImages storageImages) {
        // The link target is the details place for this vserver's id, so clicking the name opens
        // that vserver's details page.
        VserverDetailsPlace vserverDetailsPlace = DetailsPageNavigationUtils.getVserverDetailsPlace(vserverDto.getId());
        TruncatedHyperLinkWihtoutTooltip vserverNameLink = new TruncatedHyperLinkWihtoutTooltip(vserverDto.getName(),
                                                                                                vserverDetailsPlace);
        
        // The panel gets the link plus the DTO and every collaborator passed to this method; this
        // helper adds only the name link.
        return new VserverPreviewPanel(vserverNameLink, vserverDto, vserverPreviewPresenter, eventStatusView,
                placeController, navigationConstants, onCommandConstants, onCommandMessages, chartMessages,
                storageImages);
    }
}
