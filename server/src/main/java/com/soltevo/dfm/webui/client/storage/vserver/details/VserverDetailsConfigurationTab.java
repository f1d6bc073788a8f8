/*
 * Builds the configuration tab of a storage VM details page. It is a column of labelled property
 * panels (overview, allowed volume type, root volume, protocols, NAS, SAN and management LIF
 * counts, infinite volume fields, policies, export policies, data policy, protection and security)
 * placed beside a services view. Each panel comes from a DetailsPanelBuilder bound to a data
 * object. The constructor builds the fixed panels once, and the presenter later pushes data in
 * through setPojo, setLifPanelPojo and setInfiniteVolumeDetailsPojo. setPojo also rebuilds the
 * protection panel, whose rows depend on the storage VM's DR role, and fills the root horizontal
 * panel, which stays empty until that first call.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details;

import com.extjs.gxt.ui.client.core.FastMap;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Composite;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.VerticalPanel;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.place.shared.PlaceHistoryMapper;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.user.client.ui.HTML;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapLicensePackage;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.InventoryPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.MapUiNavigationToken;
import com.soltevo.dfm.webui.client.navigation.places.storage.VolumeInventoryPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.VserverDetailsPlace;
import com.soltevo.dfm.webui.client.navigation.places.storage.VserverInventoryPlace;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.client.storage.propertybuilder.AbstractStorageNamePropertyBuilder;
import com.soltevo.dfm.webui.client.storage.propertybuilder.CountWithStatusImageBuilder;
import com.soltevo.dfm.webui.client.storage.propertybuilder.ListPropertyBuilder;
import com.soltevo.dfm.webui.client.storage.propertybuilder.StorageObjectNamePropertyBuilder;
import com.soltevo.dfm.webui.client.storage.propertybuilder.TruncatedTextPropertybuilder;
import com.soltevo.dfm.webui.client.storage.propertybuilder.VserverDataPolicyPropertyBuilder;
import com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsPresenter.LifType;
import com.soltevo.dfm.webui.client.storage.vserver.propertybuilder.VserverAllowedVolumeTypePropertyBuilder;
import com.soltevo.dfm.webui.client.storage.vserver.propertybuilder.VserverProtocolsPropertyBuilder;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.LIFStatus;
import com.soltevo.dfm.webui.shared.dto.fas.LogicalInterfaceAggregationDto;
import com.soltevo.dfm.webui.shared.dto.fas.SvmDRProtectionInfo;
import com.soltevo.dfm.webui.shared.dto.fas.SvmDRType;
import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.InfiniteVolumeSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeLiveListDto.ProtectionRole;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.DetailsPanelBuilder;
import com.soltevo.nwf.client.userinterface.detailspanelbuilder.propertybuilder.AbstractWidgetPropertyBuilder;
import com.soltevo.nwf.client.userinterface.hyperlink.HyperlinkBuilder;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * The Class VserverDetailsConfigurationTab.
 */
@Singleton
public class VserverDetailsConfigurationTab extends Composite implements VserverDetailsConfigurationView {

    /** The Constant CONFIGURATION_PANEL_WIDTH. */
    private static final int CONFIGURATION_PANEL_WIDTH = 485;

    /** The Constant INNER_PANEL_WIDTH. */
    private static final String INNER_PANEL_WIDTH = "475px";

    /** The Constant ZERO_COUNT. */
    private static final String ZERO_COUNT = "0";
    
    /** The panel builder. */
    private DetailsPanelBuilder panelBuilder;

    /** The volume typepanel builder. */
    private DetailsPanelBuilder volumeTypepanelBuilder;

    /** The rootvolume builder. */
    private DetailsPanelBuilder rootvolumeBuilder;

    /** The protocol builder. */
    private DetailsPanelBuilder protocolBuilder;

    /** The export policy builder. */
    private DetailsPanelBuilder exportPolicyBuilder;

    /** The nas lif builder. */
    private DetailsPanelBuilder nasLifBuilder;

    /** The san lif builder. */
    private DetailsPanelBuilder sanLifBuilder;

    /** The management lif builder. */
    private DetailsPanelBuilder managementLifBuilder;

    /** The infinite volume panel builder. */
    private DetailsPanelBuilder infiniteVolumePanelBuilder;

    /** The protection panel builder. */
    private DetailsPanelBuilder protectionPanelBuilder;

    /** The on command constants. */
    private OnCommandConstants onCommandConstants;

    /** The place history mapper. */
    private PlaceHistoryMapper placeHistoryMapper;

    /** The common images. */
    private CommonImages commonImages;

    /** The ethernet logical interface aggregation dto. */
    private LogicalInterfaceAggregationDto ethernetLogicalInterfaceAggregationDto;

    /** The vserver services view. */
    private VserverServicesView vserverServicesView;

    /** The vserver summary dto. */
    private VserverSummaryDto vserverSummaryDto;

    /** The busy state. */
    private BusyPresenter busyState;

    /** The controller. */
    @Inject
    private PlaceController controller;

    /** The infinite volume mount path panel. */
    private LayoutContainer infiniteVolumeMountPathPanel;

    /** The infinite volume data policy panel. */
    private LayoutContainer infiniteVolumeDataPolicyPanel;

    /** The infinite volume storage classes panel. */
    private LayoutContainer infiniteVolumeStorageClassesPanel;

    /** The san lifs panel. */
    private LayoutContainer sanLifsPanel;

    /** The protection panel. */
    private LayoutContainer protectionPanel;

    /** The security panel. */
    private LayoutContainer securityPanel;

    /** The main panel. */
    private HorizontalPanel mainPanel;

    /** The vertical panel. */
    private VerticalPanel verticalPanel;

    /**
     * Instantiates a new vserver details configuration tab.
     * 
     * @param onCommandConstants
     *            the on command constants
     * @param pojo
     *            the pojo
     * @param infiniteVolumeSummaryDto
     *            the infinite volume summary dto
     * @param placeHistoryMapper
     *            the place history mapper
     * @param commonImages
     *            the common images
     * @param ethernetLogicalInterfaceAggregationDto
     *            the ethernet logical interface aggregation dto
     * @param vserverServicesView
     *            the vserver services view
     */
    @Inject
    public VserverDetailsConfigurationTab(final OnCommandConstants onCommandConstants, final VserverSummaryDto pojo,
            final InfiniteVolumeSummaryDto infiniteVolumeSummaryDto,
            final PlaceHistoryMapper placeHistoryMapper,
            final CommonImages commonImages,
            final LogicalInterfaceAggregationDto ethernetLogicalInterfaceAggregationDto,
            final VserverServicesView vserverServicesView) {
        super();
        this.placeHistoryMapper = placeHistoryMapper;
        ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_CONFIGURATION_DETAILS_TAB_PANEL.toString());
        // Every storage VM builder starts bound to the injected summary object, and setPojo
        // rebinds each of them to the real one later. GXT Margins take top, right, bottom and left
        // in that order, so each panel is indented 10 pixels on the left.
        panelBuilder = new DetailsPanelBuilder(pojo);
        panelBuilder.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_CONFIGURATION_OVERVIEW_DETAILS_BUILDER
                .toString());
        panelBuilder.setMargins(new Margins(5, 5, 5, 10));
        volumeTypepanelBuilder = new DetailsPanelBuilder(pojo);
        volumeTypepanelBuilder.setMargins(new Margins(5, 5, 5, 10));
        rootvolumeBuilder = new DetailsPanelBuilder(pojo);
        // Only this builder has a zero bottom margin, while the LIF builders created in initUI
        // have a zero top margin instead.
        rootvolumeBuilder.setMargins(new Margins(5, 5, 0, 10));
        protocolBuilder = new DetailsPanelBuilder(pojo);
        protocolBuilder.setMargins(new Margins(5, 5, 5, 10));
        exportPolicyBuilder = new DetailsPanelBuilder(pojo);
        exportPolicyBuilder.setMargins(new Margins(5, 5, 5, 10));

        this.commonImages = commonImages;
        // Kept only so initUI can bind the three LIF builders to it; setLifPanelPojo later gives
        // those builders new data without changing this field.
        this.ethernetLogicalInterfaceAggregationDto = ethernetLogicalInterfaceAggregationDto;
        this.onCommandConstants = onCommandConstants;

        this.vserverServicesView = vserverServicesView;
        protectionPanelBuilder = new DetailsPanelBuilder(pojo);
        protectionPanelBuilder.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_CONFIGURATION_PROTECTION_PANEL
                .toString());
        protectionPanelBuilder.setMargins(new Margins(5, 5, 5, 10));
        // This builder is bound to the infinite volume summary rather than the storage VM summary,
        // and its three panels read junctionPath, managedByGuiServices and storageClasses from
        // that object.
        infiniteVolumePanelBuilder = new DetailsPanelBuilder(infiniteVolumeSummaryDto);
        infiniteVolumePanelBuilder.setMargins(new Margins(5, 5, 5, 10));
        // initUI must run after every builder above exists, because it reads their panels and the
        // overview step adds rows to the volume type, root volume and protocol builders. The busy
        // decorator is created only after that, wrapping the finished component.
        initUI();
        busyState = new BusyMessageDecorator(this);

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.soltevo.dfm.webui.client.storage.vserver.details.VserverDetailsConfigurationView#setLifPanelPojo(com.soltevo
     * .dfm.webui .shared.dto.fas.LogicalInterfaceAggregationDto)
     */
    @Override
    public void setLifPanelPojo(final LogicalInterfaceAggregationDto ethernetLogicalInterfaceAggregationDto) {
        // The three LIF builders are first created inside initUI by the get...LifPanel methods, so
        // this only works after construction. All three share the one aggregation object, and each
        // reads its own up and down count properties from it.
        nasLifBuilder.setPojo(ethernetLogicalInterfaceAggregationDto);
        sanLifBuilder.setPojo(ethernetLogicalInterfaceAggregationDto);
        managementLifBuilder.setPojo(ethernetLogicalInterfaceAggregationDto);
    }

    /**
     * Gets the nAS lif panel.
     * 
     * @param lifAggregationDto
     *            the lif aggregation dto
     * @return the nAS lif panel
     */
    private Widget getNASLifPanel(final LogicalInterfaceAggregationDto lifAggregationDto) {
        // The field is replaced on each call; initUI calls this once, and setLifPanelPojo later
        // rebinds this same builder instance.
        nasLifBuilder = new DetailsPanelBuilder(lifAggregationDto);
        nasLifBuilder.setTitle(onCommandConstants.dataLifs());
        nasLifBuilder.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_CONFIGURATION_DATA_LIFS_NAS.toString());
        nasLifBuilder.setMargins(new Margins(0, 5, 5, 10));

        // Renders the values of nasDataUpLifCount and nasDataDownLifCount from the bound
        // aggregation object as two counts with status images, each with an anchor that click
        // handlers attach to.
        final CountWithStatusImageBuilder nasCountWithStatusImageBuilder = new CountWithStatusImageBuilder(
                "nasDataUpLifCount", "nasDataDownLifCount",
                VserverDetailsDebugIds.OC_VSERVER_COFNIGURATION_OVERVIEW_DETAILS_NAS_DATA_LIFS_UP.toString(),
                VserverDetailsDebugIds.OC_VSERVER_COFNIGURATION_OVERVIEW_DETAILS_NAS_DATA_LIFS_DOWN.toString());
        // Clicking a count opens the LIFs tab filtered by that status and by NAS LIFs, for example
        // DOWN with NAS. Nothing happens until setPojo has supplied the storage VM.
        nasCountWithStatusImageBuilder.getDownCount().getAnchor().addClickHandler(new ClickHandler() {
            @Override
            public void onClick(final ClickEvent event) {
                fireVserverLifsPlace(LIFStatus.DOWN.toString(), LifType.NAS);
            }
        });
        nasCountWithStatusImageBuilder.getUpCount().getAnchor().addClickHandler(new ClickHandler() {
            @Override
            public void onClick(final ClickEvent event) {
                fireVserverLifsPlace(LIFStatus.UP.toString(), LifType.NAS);
            }
        });
        nasLifBuilder.addPropertyBuilder(onCommandConstants.nas(), nasCountWithStatusImageBuilder);
        return nasLifBuilder.getDetailsPanel();
    }

    /**
     * Gets the management lif panel.
     * 
     * @param lifAggregationDto
     *            the lif aggregation dto
     * @return the management lif panel
     */
    private Widget getManagementLifPanel(final LogicalInterfaceAggregationDto lifAggregationDto) {
        // Follows the NAS panel's pattern with managementUpLifCount and managementDownLifCount,
        // shown under an availability row, and its clicks filter by the MANAGEMENT LIF type.
        managementLifBuilder = new DetailsPanelBuilder(lifAggregationDto);
        managementLifBuilder.setTitle(onCommandConstants.managementLifs());
        managementLifBuilder.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_CONFIGURATION_MANAGEMENT_LIFS_NAS
                .toString());
        managementLifBuilder.setMargins(new Margins(0, 5, 5, 10));
        final CountWithStatusImageBuilder availabilityBuilder = new CountWithStatusImageBuilder(
                "managementUpLifCount", "managementDownLifCount",
                VserverDetailsDebugIds.OC_VSERVER_COFNIGURATION_OVERVIEW_DETAILS_MANAGEMENT_LIFS_UP.toString(),
                VserverDetailsDebugIds.OC_VSERVER_COFNIGURATION_OVERVIEW_DETAILS_MANAGEMENT_LIFS_DOWN.toString());
        availabilityBuilder.getDownCount().getAnchor().addClickHandler(new ClickHandler() {
            @Override
            public void onClick(final ClickEvent event) {
                fireVserverLifsPlace(LIFStatus.DOWN.toString(), LifType.MANAGEMENT);
            }
        });
        availabilityBuilder.getUpCount().getAnchor().addClickHandler(new ClickHandler() {
            @Override
            public void onClick(final ClickEvent event) {
                fireVserverLifsPlace(LIFStatus.UP.toString(), LifType.MANAGEMENT);
            }
        });
        managementLifBuilder.addPropertyBuilder(onCommandConstants.availability(), availabilityBuilder);
        return managementLifBuilder.getDetailsPanel();
    }

    /**
     * Gets the sAN lif panel.
     * 
     * @param lifAggregationDto
     *            the lif aggregation dto
     * @return the sAN lif panel
     */
    private Widget getSANLifPanel(final LogicalInterfaceAggregationDto lifAggregationDto) {
        // Unlike the NAS and management panels, no title is set here. setSanDetailsVisible later
        // shows or hides this whole panel through sanLifsPanel.
        sanLifBuilder = new DetailsPanelBuilder(lifAggregationDto);
        sanLifBuilder.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_CONFIGURATION_DATA_LIFS_SAN.toString());
        sanLifBuilder.setMargins(new Margins(0, 5, 5, 10));
        final CountWithStatusImageBuilder sanCountWithStatusImageBuilder = new CountWithStatusImageBuilder(
                "sanDataUpLifCount", "sanDataDownLifCount",
                VserverDetailsDebugIds.OC_VSERVER_COFNIGURATION_OVERVIEW_DETAILS_SAN_DATA_LIFS_UP.toString(),
                VserverDetailsDebugIds.OC_VSERVER_COFNIGURATION_OVERVIEW_DETAILS_SAN_DATA_LIFS_DOWN.toString());
        sanCountWithStatusImageBuilder.getDownCount().getAnchor().addClickHandler(new ClickHandler() {
            @Override
            public void onClick(final ClickEvent event) {
                fireVserverLifsPlace(LIFStatus.DOWN.toString(), LifType.SAN);
            }
        });
        sanCountWithStatusImageBuilder.getUpCount().getAnchor().addClickHandler(new ClickHandler() {
            @Override
            public void onClick(final ClickEvent event) {
                fireVserverLifsPlace(LIFStatus.UP.toString(), LifType.SAN);
            }
        });
        sanLifBuilder.addPropertyBuilder(onCommandConstants.san(), sanCountWithStatusImageBuilder);
        return sanLifBuilder.getDetailsPanel();
    }

    /**
     * Creates the overview panel.
     * 
     * @return the layout container
     */
    private Widget createOverViewPanel() {
        // Besides the overview rows, this adds the rows of the volume type, root volume and
        // protocol builders, so initUI must call it before reading those builders' panels.
        panelBuilder.setTitle(onCommandConstants.overview());
        final AbstractStorageNamePropertyBuilder clusterNameBuilder = new AbstractStorageNamePropertyBuilder(
                "cluster", "cluster") {
            @Override
            public String getHistoryToken(final Object value) {
                // Any value that is not a ManagedObjectReferenceDto, null included, keeps a place
                // built from empty strings, so a token is produced for every value. A reference
                // becomes the cluster details place for its id.
                ApplicationPlace place = new ApplicationPlace("", "");
                if (value instanceof ManagedObjectReferenceDto) {
                    place = DetailsPageNavigationUtils.getClusterDetailsPlace(((ManagedObjectReferenceDto) value)
                            .getId());
                }
                // HyperlinkBuilder is called statically, so the mapper is set on it right before
                // each token lookup.
                HyperlinkBuilder.setPlaceHistoryMapper(placeHistoryMapper);
                return HyperlinkBuilder.getHistoryToken(place);
            }

        };
        clusterNameBuilder.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_CONFIGURATION_OVERVIEW_DETAILS_CLUSTER
                .toString());
        panelBuilder.addPropertyBuilder(onCommandConstants.cluster(), clusterNameBuilder);
        volumeTypepanelBuilder.addPropertyBuilder(onCommandConstants.allowedVolumeType(),
                new VserverAllowedVolumeTypePropertyBuilder("allowedVolumeType"));

        final AbstractStorageNamePropertyBuilder volumeNameBuilder = new AbstractStorageNamePropertyBuilder(
                "rootVolume", "rootVolume", true, commonImages) {
            @Override
            public String getHistoryToken(final Object value) {
                // Same fallback as the cluster link, but a reference here leads to the volume
                // details place for that id.
                ApplicationPlace place = new ApplicationPlace("", "");
                if (value instanceof ManagedObjectReferenceDto) {
                    place = DetailsPageNavigationUtils.getVolumeDetailsPlace(((ManagedObjectReferenceDto) value)
                            .getId());
                }
                HyperlinkBuilder.setPlaceHistoryMapper(placeHistoryMapper);
                return HyperlinkBuilder.getHistoryToken(place);
            }
        };
        volumeNameBuilder.ensureDebugId(VserverDetailsDebugIds.OC_VSERVER_CONFIGURATION_OVERVIEW_DETAILS_ROOT_VOLUME
                .toString());
        rootvolumeBuilder.addPropertyBuilder(onCommandConstants.rootVolume(), volumeNameBuilder);

        // Maps each protocol's ONTAP license value to the summary property that is read for it,
        // for example the NFS value to nfsEnabled. The protocols builder uses these five entries
        // to show the allowed protocols.
        final Map<String, String> properties = new HashMap<String, String>();
        properties.put(OntapLicensePackage.NFS.toOntapValue(), "nfsEnabled");
        properties.put(OntapLicensePackage.ISCSI.toOntapValue(), "iscsiEnabled");
        properties.put(OntapLicensePackage.FCP.toOntapValue(), "fcpEnabled");
        properties.put(OntapLicensePackage.CIFS.toOntapValue(), "cifsEnabled");
        properties.put(OntapLicensePackage.NVME.toOntapValue(), "nvmeEnabled");
        protocolBuilder
                .addPropertyBuilder(
                        onCommandConstants.allowedProtocols(),
                        new VserverProtocolsPropertyBuilder<VserverSummaryDto>(
                                "allowedProtocols",
                                properties,
                                VserverDetailsDebugIds.OC_VSERVER_COFNIGURATION_OVERVIEW_DETAILS_ALLOWED_PROTOCOLS
                                        .toString(), false));

        // Only the overview builder's panel is returned; initUI reads the panels of the other
        // three builders filled here on its own.
        return panelBuilder.getDetailsPanel();
    }

    /**
     * Creates the policies panel.
     * 
     * @return the layout container
     */
    private Widget createPoliciesPanel() {
        // Clears the overview rows from the shared panelBuilder before reusing it for policies, so
        // it must run after initUI has taken the overview panel. The security panel clears the
        // builder again after this one in the same way.
        panelBuilder.clear();
        panelBuilder.setTitle(onCommandConstants.policies());
        panelBuilder.addPropertyBuilder(onCommandConstants.snapshots(), new StorageObjectNamePropertyBuilder(
                "defaultSnapshotPolicy"));
        // Also adds the export policy row, whose panel initUI reads right after this method
        // returns.
        exportPolicyBuilder.addPropertyBuilder(onCommandConstants.exportPolicies(),
                new ListPropertyBuilder<VserverSummaryDto>("exportPolicies"));
        return panelBuilder.getDetailsPanel();
    }

    /**
     * Creates the security panel.
     * 
     * @return the layout container
     */
    private Widget createSecurityPanel() {
        // Third use of the shared panelBuilder, showing the arwState property under the security
        // title. initUI keeps the result in securityPanel so setPojo can move it below the rebuilt
        // protection panel.
        panelBuilder.clear();
        panelBuilder.setTitle(onCommandConstants.security());
        panelBuilder.addPropertyBuilder(onCommandConstants.arwStatus(), new StorageObjectNamePropertyBuilder(
                "arwState"));

        return panelBuilder.getDetailsPanel();
    }

    /**
     * Svm dr link builder.
     * 
     * @param widgetBuilder
     *            the widget builder
     * @param svmName
     *            the svm name
     * @param destOrSourceSVMId
     *            the dest or source svm id
     * @param svmId
     *            the svm id
     * @param fanOutCount
     *            the fan out count
     */
    private void svmDRLinkBuilder(final SafeHtmlBuilder widgetBuilder, final String svmName,
            final Long destOrSourceSVMId, final Long svmId, final Integer fanOutCount) {
        // Set before either branch so every HyperlinkBuilder.getHtml call below uses this mapper.
        HyperlinkBuilder.setPlaceHistoryMapper(placeHistoryMapper);
        // With more than one related storage VM, the text is a count link to the storage VM
        // inventory in its protection relationship view, filtered by this storage VM. For example,
        // fanOutCount 3 gives a space, a link labelled 3, a space and the SVMs label. A null
        // count, 0 or 1 takes the single-link branch.
        if (fanOutCount != null && fanOutCount > 1) {
            final VserverInventoryPlace vserverInventoryplace = (VserverInventoryPlace) InventoryPageNavigationUtils
                    .getVserverInventoryPlace();
            vserverInventoryplace.setVserverViewType(MapUiNavigationToken.SVMS_PROTECTION_RELATIONSHIP_VIEW
                    .toString());
            vserverInventoryplace.setSourceVserverId(svmId);
            widgetBuilder.appendEscaped(" ");
            widgetBuilder.append(NwfSafeHtmlUtils.fromTrustedString(HyperlinkBuilder.getHtml(
                    Integer.toString(fanOutCount), vserverInventoryplace)));
            widgetBuilder.appendEscaped(" ");
            widgetBuilder.append(NwfSafeHtmlUtils.fromTrustedString(onCommandConstants.svms()));
        } else {
            // Single relationship: the given name links to the details page of the other storage
            // VM, opened on its configuration tab with no extra URL parameters.
            ApplicationPlace place = DetailsPageNavigationUtils.getVserverDetailsPlaceWithTabSelection(
                    destOrSourceSVMId, StorageObjectsDetailsTabPanelIds.CONFIGURATION_ID.getValue(), null);
            widgetBuilder.appendEscaped(" ");
            widgetBuilder.append(NwfSafeHtmlUtils.fromTrustedString(HyperlinkBuilder.getHtml(svmName, place)));
        }

    }

    /**
     * Protected volume link builder.
     * 
     * @param widgetBuilder
     *            the widget builder
     * @param svmId
     *            the svm id
     * @param protectedCount
     *            the protected count
     * @param totalCount
     *            the total count
     */
    private void protectedVolumeLinkBuilder(final SafeHtmlBuilder widgetBuilder, final Long svmId,
            final Integer protectedCount, final Integer totalCount) {
        // One place object serves both links. It is filtered by this storage VM, first with the
        // protected role set and then with the role cleared for the total link.
        final VolumeInventoryPlace volumeInventoryplace = (VolumeInventoryPlace) InventoryPageNavigationUtils
                .getVolumeInventoryPlace();
        volumeInventoryplace.setVserverId(svmId);
        volumeInventoryplace.setProtectionRole(ProtectionRole.PROTECTED.toString());
        // A null, zero or negative count is written as plain 0 text with no link.
        if (protectedCount != null && protectedCount > 0) {
            widgetBuilder.append(NwfSafeHtmlUtils.fromTrustedString(HyperlinkBuilder.getHtml(
                    Integer.toString(protectedCount), volumeInventoryplace)));
        } else {
            widgetBuilder.append(NwfSafeHtmlUtils.fromTrustedString(ZERO_COUNT));
        }
        widgetBuilder.appendEscaped(" ");
        widgetBuilder.append(NwfSafeHtmlUtils.fromTrustedString(onCommandConstants.outOf()));
        widgetBuilder.appendEscaped(" ");
        // The role is cleared only after the first link's HTML is built, so that link stays
        // filtered while the total link lists every volume of the storage VM. For example, 4
        // protected out of 10 gives a link labelled 4 to protected volumes, the out-of label, then
        // a link labelled 10 to all volumes.
        volumeInventoryplace.setProtectionRole(null);
        if (totalCount != null && totalCount > 0) {
            widgetBuilder.append(NwfSafeHtmlUtils.fromTrustedString(HyperlinkBuilder.getHtml(
                    Integer.toString(totalCount), volumeInventoryplace)));
        } else {
            widgetBuilder.append(NwfSafeHtmlUtils.fromTrustedString(ZERO_COUNT));
        }
    }

    /**
     * Volumes count link builder.
     * 
     * @param widgetBuilder
     *            the widget builder
     * @param svmId
     *            the svm id
     * @param volumesCount
     *            the volumes count
     * @param protectionRole
     *            the protection role
     */
    private void volumesCountLinkBuilder(final SafeHtmlBuilder widgetBuilder, final Long svmId,
            final Integer volumesCount, final ProtectionRole protectionRole) {
        // protectionRole must be non-null because toString is called on it.
        final VolumeInventoryPlace volumeInventoryplace = (VolumeInventoryPlace) InventoryPageNavigationUtils
                .getVolumeInventoryPlace();
        volumeInventoryplace.setVserverId(svmId);
        volumeInventoryplace.setProtectionRole(protectionRole.toString());
        // A count of 7 becomes a link labelled 7 to the volume inventory filtered by this storage
        // VM and role; null, 0 or negative counts become plain 0.
        if (volumesCount != null && volumesCount > 0) {
            widgetBuilder.append(NwfSafeHtmlUtils.fromTrustedString(HyperlinkBuilder.getHtml(
                    Integer.toString(volumesCount), volumeInventoryplace)));
        } else {
            widgetBuilder.append(NwfSafeHtmlUtils.fromTrustedString(ZERO_COUNT));
        }

    }

    /**
     * Creates the unprotected volumes field.
     */
    private void createUnprotectedVolumesField() {
        // Adds the unprotected volumes row bound to svmDRProtectionInfo. createProtectionPanel
        // calls this only for storage VMs that are not DR destinations, after the protected
        // volumes row.
        protectionPanelBuilder.addPropertyBuilder(onCommandConstants.unprotectedVolumes(),
                new AbstractWidgetPropertyBuilder<SvmDRProtectionInfo>("svmDRProtectionInfo") {
                    @Override
                    protected Widget getUnboundWidget(final SvmDRProtectionInfo propertyValue) {
                        final SafeHtmlBuilder widgetBuilder = new SafeHtmlBuilder();
                        // With no protection info the row is an empty HTML widget, not 0.
                        if (propertyValue != null) {
                            volumesCountLinkBuilder(widgetBuilder, propertyValue.getSvmId(),
                                    propertyValue.getUnprotectedVolumesCount(), ProtectionRole.UNPROTECTED);
                        }
                        final HTML htmlWidget = new HTML(widgetBuilder.toSafeHtml());
                        return htmlWidget;
                    }
                });
    }

    /**
     * Creates the protection panel.
     * 
     * @param vserverSummaryDto
     *            the vserver summary dto
     * @return the widget
     */
    private Widget createProtectionPanel(final VserverSummaryDto vserverSummaryDto) {
        // Cleared on each call because setPojo rebuilds this panel for every new storage VM, and
        // which rows are added below depends on that VM's DR type.
        protectionPanelBuilder.clear();
        protectionPanelBuilder.setTitle(onCommandConstants.protectionTitle());
        protectionPanelBuilder.addPropertyBuilder(onCommandConstants.storageVMDR(),

                new AbstractWidgetPropertyBuilder<SvmDRProtectionInfo>("svmDRProtectionInfo") {
                    @Override
                    protected Widget getUnboundWidget(final SvmDRProtectionInfo propertyValue) {
                        final SafeHtmlBuilder widgetBuilder = new SafeHtmlBuilder();
                        if (propertyValue != null) {
                            // DESTINATION with a known source name shows the destination-for label
                            // and a link to the source, and DESTINATION without a name shows only
                            // the destination label. SOURCE shows the protected-on label plus a
                            // link when destination ids exist, and any other or null type shows
                            // the unprotected label.
                            final SvmDRType svmDRType = propertyValue.getStorageVMDRType();
                            final Integer fanOutCount = propertyValue.getFanOutCount();
                            if (svmDRType != null && svmDRType.equals(SvmDRType.DESTINATION)) {
                                if (propertyValue.getSourceSvmName() != null) {
                                    widgetBuilder.append(NwfSafeHtmlUtils.fromTrustedString(onCommandConstants
                                            .destinationFor()));
                                    // The link targets the source storage VM ids with the fan-out
                                    // count, while getSvmId is this storage VM, used only as the
                                    // inventory filter when the fan-out count is above 1.
                                    svmDRLinkBuilder(widgetBuilder, propertyValue.getSourceSvmName(),
                                            propertyValue.getSourceSVMIIds(), propertyValue.getSvmId(), fanOutCount);
                                } else {
                                    widgetBuilder.append(NwfSafeHtmlUtils.fromTrustedString(onCommandConstants
                                            .destination()));
                                }
                            } else if (svmDRType != null && svmDRType.equals(SvmDRType.SOURCE)) {
                                widgetBuilder.append(NwfSafeHtmlUtils.fromTrustedString(onCommandConstants
                                        .protectedOn()));
                                // When the destination ids are null, the row ends after the
                                // protected-on label with no link.
                                if (propertyValue.getDestinationSVMIds() != null) {
                                    svmDRLinkBuilder(widgetBuilder, propertyValue.getDestinationSvmName(),
                                            propertyValue.getDestinationSVMIds(), propertyValue.getSvmId(), fanOutCount);
                                }
                            } else {
                                widgetBuilder
                                        .append(NwfSafeHtmlUtils.fromTrustedString(onCommandConstants.unprotected()));
                            }
                        }
                        // When the info object is null, this row is an empty widget.
                        final HTML htmlWidget = new HTML(widgetBuilder.toSafeHtml());

                        return htmlWidget;
                    }
                });

        // The row set is chosen now from the passed summary, so the summary must be non-null. A
        // missing info object or a missing type counts as not a destination.
        final SvmDRProtectionInfo svmDRProtectionInfo = vserverSummaryDto.getSvmDRProtectionInfo();
        final SvmDRType svmDRType = svmDRProtectionInfo != null ? svmDRProtectionInfo.getStorageVMDRType() : null;
        if (svmDRType != null && svmDRType.equals(SvmDRType.DESTINATION)) {

            protectionPanelBuilder.addPropertyBuilder(onCommandConstants.destinationVolumes(),
                    new AbstractWidgetPropertyBuilder<SvmDRProtectionInfo>("svmDRProtectionInfo") {
                        @Override
                        protected Widget getUnboundWidget(final SvmDRProtectionInfo propertyValue) {
                            final SafeHtmlBuilder widgetBuilder = new SafeHtmlBuilder();
                            // A null DR type also gives 0 here, although this row is only added
                            // when the summary's type was DESTINATION at build time.
                            if (propertyValue != null && propertyValue.getStorageVMDRType() != null) {

                                volumesCountLinkBuilder(widgetBuilder, propertyValue.getSvmId(),
                                        propertyValue.getDestinationVolumesCount(), ProtectionRole.DESTINATION);
                            } else {
                                // Destination Volume count should be zero when there is no svm destinations
                                widgetBuilder.append(NwfSafeHtmlUtils.fromTrustedString(ZERO_COUNT));
                            }
                            final HTML htmlWidget = new HTML(widgetBuilder.toSafeHtml());
                            return htmlWidget;
                        }
                    });

        } else {

            // Every case that is not a destination, which covers SOURCE, unprotected and missing
            // info, gets a protected volumes row and then an unprotected volumes row.
            protectionPanelBuilder.addPropertyBuilder(onCommandConstants.protectedVolumes(),
                    new AbstractWidgetPropertyBuilder<SvmDRProtectionInfo>("svmDRProtectionInfo") {
                        @Override
                        protected Widget getUnboundWidget(final SvmDRProtectionInfo propertyValue) {
                            final SafeHtmlBuilder widgetBuilder = new SafeHtmlBuilder();
                            if (propertyValue != null) {
                                protectedVolumeLinkBuilder(widgetBuilder, propertyValue.getSvmId(),
                                        propertyValue.getProtectedVolumesCount(), propertyValue.getTotalVolumesCount());
                            } else {
                                // Protected Volume count should be zero when there is no svm sources
                                widgetBuilder.append(NwfSafeHtmlUtils.fromTrustedString(ZERO_COUNT));
                            }
                            final HTML htmlWidget = new HTML(widgetBuilder.toSafeHtml());
                            return htmlWidget;
                        }
                    });
            createUnprotectedVolumesField();
        }

        return protectionPanelBuilder.getDetailsPanel();
    }

    /**
     * Creates the infinite volume mount path panel.
     * 
     * @return the layout container
     */
    private Widget createInfiniteVolumeMountPathPanel() {
        // The one infinite volume builder is reused for three single-row panels and cleared before
        // each. Each panel is kept in a field so setInfiniteVolumeDetailsVisible can show or hide
        // it.
        infiniteVolumePanelBuilder.clear();
        infiniteVolumePanelBuilder.addProperty(onCommandConstants.junctionPath(), "junctionPath");
        infiniteVolumeMountPathPanel = (LayoutContainer) infiniteVolumePanelBuilder.getDetailsPanel();
        infiniteVolumeMountPathPanel.setWidth(INNER_PANEL_WIDTH);
        return infiniteVolumeMountPathPanel;
    }

    /**
     * Creates the infinite volume data policy panel.
     * 
     * @return the layout container
     */
    private Widget createInfiniteVolumeDataPolicyPanel() {
        infiniteVolumePanelBuilder.clear();
        // Reads managedByGuiServices from the infinite volume summary, and the builder receives
        // the label constants for its display text.
        infiniteVolumePanelBuilder.addPropertyBuilder(onCommandConstants.dataPolicyLabel(),
                new VserverDataPolicyPropertyBuilder("managedByGuiServices", onCommandConstants));
        infiniteVolumeDataPolicyPanel = (LayoutContainer) infiniteVolumePanelBuilder.getDetailsPanel();
        infiniteVolumeDataPolicyPanel.setWidth(INNER_PANEL_WIDTH);
        return infiniteVolumeDataPolicyPanel;
    }

    /**
     * Creates the infinite volume storage classes panel.
     * 
     * @return the layout container
     */
    private Widget createInfiniteVolumeStorageClassesPanel() {
        infiniteVolumePanelBuilder.clear();
        infiniteVolumePanelBuilder.addPropertyBuilder(onCommandConstants.storageClasses(),
                new TruncatedTextPropertybuilder("storageClasses"));
        infiniteVolumeStorageClassesPanel = (LayoutContainer) infiniteVolumePanelBuilder.getDetailsPanel();
        infiniteVolumeStorageClassesPanel.setWidth(INNER_PANEL_WIDTH);
        return infiniteVolumeStorageClassesPanel;
    }

    /**
     * Inits the ui.
     */
    private void initUI() {
        // mainPanel is only set up here. The vertical column and the services view are first added
        // to it in setPojo, so it stays empty after construction.
        mainPanel = new HorizontalPanel();
        mainPanel.setAutoHeight(true);
        mainPanel.setAutoWidth(true);
        verticalPanel = new VerticalPanel();
        // The column is 485 pixels wide and each inner panel is set to 475px, 10 pixels narrower.
        verticalPanel.setWidth(CONFIGURATION_PANEL_WIDTH);

        // The overview must be built first, because it fills the volume type, root volume and
        // protocol builders whose panels are read next.
        final LayoutContainer overViewPanel = (LayoutContainer) createOverViewPanel();
        overViewPanel.setWidth(INNER_PANEL_WIDTH);
        verticalPanel.add(overViewPanel);

        final LayoutContainer volumeTypepanel = (LayoutContainer) volumeTypepanelBuilder.getDetailsPanel();
        volumeTypepanel.setWidth(INNER_PANEL_WIDTH);
        verticalPanel.add(volumeTypepanel);

        final LayoutContainer rootvolumepanel = (LayoutContainer) rootvolumeBuilder.getDetailsPanel();
        rootvolumepanel.setWidth(INNER_PANEL_WIDTH);
        verticalPanel.add(rootvolumepanel);
        final LayoutContainer protocolpanel = (LayoutContainer) protocolBuilder.getDetailsPanel();
        protocolpanel.setWidth(INNER_PANEL_WIDTH);
        verticalPanel.add(protocolpanel);

        // All three LIF panels start bound to the injected aggregation object, and setLifPanelPojo
        // later gives them the real data.
        final LayoutContainer naslifPanel = (LayoutContainer) getNASLifPanel(ethernetLogicalInterfaceAggregationDto);
        naslifPanel.setWidth(INNER_PANEL_WIDTH);
        verticalPanel.add(naslifPanel);

        sanLifsPanel = (LayoutContainer) getSANLifPanel(ethernetLogicalInterfaceAggregationDto);
        sanLifsPanel.setWidth(INNER_PANEL_WIDTH);
        verticalPanel.add(sanLifsPanel);

        final LayoutContainer managementLifPanel = (LayoutContainer) getManagementLifPanel(ethernetLogicalInterfaceAggregationDto);
        managementLifPanel.setWidth(INNER_PANEL_WIDTH);
        verticalPanel.add(managementLifPanel);

        // These two panels get their width inside their create methods and stay reachable through
        // their fields for visibility changes.
        verticalPanel.add(createInfiniteVolumeMountPathPanel());
        verticalPanel.add(createInfiniteVolumeStorageClassesPanel());

        // Must come after the overview, since it clears the shared panelBuilder, and before the
        // export panel is read, since it adds that panel's row.
        final LayoutContainer policiesPanel = (LayoutContainer) createPoliciesPanel();
        verticalPanel.add(policiesPanel);
        final LayoutContainer exportpanel = (LayoutContainer) exportPolicyBuilder.getDetailsPanel();
        exportpanel.setWidth(INNER_PANEL_WIDTH);
        verticalPanel.add(exportpanel);

        verticalPanel.add(createInfiniteVolumeDataPolicyPanel());

        // Kept in a field so setPojo can remove it and add it back after the protection panel,
        // keeping security last in the column.
        securityPanel = (LayoutContainer) createSecurityPanel();
        securityPanel.setWidth(INNER_PANEL_WIDTH);
        verticalPanel.add(securityPanel);

        // The protection panel is not built here, because its rows depend on the storage VM's DR
        // type; setPojo creates it first.
        initComponent(mainPanel);
    }

    /**
     * Fire vserver lifs place.
     * 
     * @param status
     *            the status
     * @param type
     *            the lif type
     */
    private void fireVserverLifsPlace(final String status, final LifType type) {
        // Navigation is skipped while no storage VM has been set, because the target id comes from
        // vserverSummaryDto.
        if (vserverSummaryDto != null) {
            // The LIFs tab receives its filter as URL parameters: status from LIFStatus.toString()
            // and lif-type from LifType.getName().
            FastMap<String> urlParams = new FastMap<String>();
            urlParams.put("status", status);
            urlParams.put("lif-type", type.getName());

            VserverDetailsPlace vserverDetailsPlace = DetailsPageNavigationUtils.getVserverDetailsPlaceWithTabSelection(
                    vserverSummaryDto.getId(), StorageObjectsDetailsTabPanelIds.LIFS_ID.getValue(), urlParams);

            // controller is field-injected by Guice after the constructor runs. That is enough
            // here, because it is only used from click handlers.
            controller.goTo(vserverDetailsPlace);
        }

    }

    /**
     * Sets the pojo.
     * 
     * @param vserverSummaryDto
     *            the new pojo
     */
    @Override
    public void setPojo(final VserverSummaryDto vserverSummaryDto) {
        // Kept so that LIF count clicks can read the storage VM id.
        this.vserverSummaryDto = vserverSummaryDto;
        panelBuilder.setPojo(vserverSummaryDto);
        volumeTypepanelBuilder.setPojo(vserverSummaryDto);
        rootvolumeBuilder.setPojo(vserverSummaryDto);
        protocolBuilder.setPojo(vserverSummaryDto);
        exportPolicyBuilder.setPojo(vserverSummaryDto);
        // Rebound before createProtectionPanel so the rebuilt rows render this summary.
        protectionPanelBuilder.setPojo(vserverSummaryDto);
        vserverServicesView.refresh(vserverSummaryDto);
        // On the first call protectionPanel is still null. On later calls the old protection panel
        // and the security panel are taken out, so the new protection panel can be added with
        // security after it.
        verticalPanel.remove(protectionPanel);
        verticalPanel.remove(securityPanel);
        protectionPanel = (LayoutContainer) createProtectionPanel(vserverSummaryDto);
        protectionPanel.setWidth(INNER_PANEL_WIDTH);
        verticalPanel.add(protectionPanel);
        verticalPanel.add(securityPanel);
        // mainPanel is emptied and refilled on each call, placing the configuration column beside
        // the services view. It is then laid out again so the new children are positioned.
        mainPanel.removeAll();
        mainPanel.add(verticalPanel);
        mainPanel.add(vserverServicesView.asWidget());
        mainPanel.layout();

    }

    /**
     * Nothing to prepare when the tab is shown or hidden, because data arrives only through
     * setPojo and the other setters.
     */
    @Override
    public void prepareToShow() {
    }

    @Override
    public void prepareToHide() {
    }

    /**
     * The tab is itself the view widget.
     */
    @Override
    public Widget getView() {
        return this;
    }

    /**
     * Busy state goes through the BusyMessageDecorator that the constructor wraps around this
     * component.
     */
    @Override
    public void setBusy(final boolean busy) {
        busyState.setBusy(busy);
    }

    @Override
    public boolean isBusy() {
        return busyState.isBusy();
    }

    /**
     * Rebinds the builder whose three panels show junction path, data policy and storage classes.
     */
    @Override
    public void setInfiniteVolumeDetailsPojo(final InfiniteVolumeSummaryDto infiniteVolumeSummaryDto) {
        infiniteVolumePanelBuilder.setPojo(infiniteVolumeSummaryDto);
    }

    /**
     * When isLegacy is true the storage classes panel is hidden whatever visible says. For
     * example, visible true with isLegacy true shows the mount path and data policy panels but
     * hides storage classes.
     */
    @Override
    public void setInfiniteVolumeDetailsVisible(final boolean visible, final boolean isLegacy) {
        if (infiniteVolumeMountPathPanel != null) {
            infiniteVolumeMountPathPanel.setVisible(visible);
        }
        if (infiniteVolumeDataPolicyPanel != null) {
            infiniteVolumeDataPolicyPanel.setVisible(visible);
        }
        if (infiniteVolumeStorageClassesPanel != null) {
            infiniteVolumeStorageClassesPanel.setVisible(isLegacy ? false : visible);
        }
    }

    /**
     * Affects only the SAN LIF panel kept by initUI; the NAS and management LIF panels stay as
     * they are.
     */
    @Override
    public void setSanDetailsVisible(final boolean visible) {
        sanLifsPanel.setVisible(visible);
    }

}
