/*
 * Turns volume-related enum values into localized display text and builds the grid helpers that
 * depend on that text: enum filter presenters, whose entries pair each constant with its label,
 * and sort criteria, whose value order is either a fixed sequence or the alphabetical order of the
 * labels. The label methods supply the text for the filter and sort builders, so changing a label
 * changes both the filter choices shown and the type and style sort order. For the protection role
 * column it builds a link whose preview bubble calls the protection data service and, on success,
 * draws a topology image with relationship-count labels at fixed pixel positions. It also builds
 * volume preview panels and offers small helpers for bandwidth formatting, version checks, default
 * criteria and joining a collection into text. Its only state is the set of injected
 * collaborators, which are assigned once in the constructor.
 */
package com.soltevo.dfm.webui.client.storage.volume.inventory;

import com.extjs.gxt.ui.client.widget.Component;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.google.common.base.Function;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.entity.inventory.ontap.storage.CacheRetentionPriority;
import com.soltevo.dfm.entity.inventory.ontap.storage.CachingPolicyType;
import com.soltevo.dfm.entity.inventory.ontap.storage.SnapLockType;
import com.soltevo.dfm.entity.inventory.ontap.storage.TieringPolicy;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeStyle;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeType;
import com.soltevo.dfm.webui.client.common.field.unit.BandwidthUnitField;
import com.soltevo.dfm.webui.client.common.field.unit.UnitFieldFactory;
import com.soltevo.dfm.webui.client.events.EventStatusView;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.places.storage.VolumeDetailsPlace;
import com.soltevo.dfm.webui.client.storage.LiveGridColumnUtil;
import com.soltevo.dfm.webui.client.storage.StorageConstants;
import com.soltevo.dfm.webui.client.storage.StorageImages;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.capacitycharts.ChartMessages;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.client.storage.volume.VolumeConstants;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsLabels;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.topology.TopologyUIUtil;
import com.soltevo.dfm.webui.client.util.TruncatedHyperLinkWihtoutTooltip;
import com.soltevo.dfm.webui.shared.criteria.sort.EnumValuesSortCriteria;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.OntapVersionDto;
import com.soltevo.dfm.webui.shared.dto.protection.ProtectionRolePreviewBubbleDto;
import com.soltevo.dfm.webui.shared.dto.storage.BooleanTransformationProperty;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeLiveListDto;
import com.soltevo.dfm.webui.shared.service.FilterCriteriaUtils;
import com.soltevo.dfm.webui.shared.service.storage.volume.VolumeProtectionDataAccessServiceAsync;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;
import com.soltevo.nwf.client.ui.layout.absolute.AbsoluteLayoutPanel;
import com.soltevo.nwf.client.ui.layout.absolute.PlotItem;
import com.soltevo.nwf.client.userinterface.busystate.BusyMessageDecorator;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenterHasUniqueId;
import com.soltevo.nwf.client.userinterface.criteria.filter.enumeration.EnumFilterList;
import com.soltevo.nwf.client.userinterface.criteria.filter.enumeration.EnumFilterPresenter;
import com.soltevo.nwf.client.userinterface.criteria.filter.enumeration.ExternalEnumFilterPresenter;
import com.soltevo.nwf.client.userinterface.previewbubble.PreviewableComponent;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;
import com.sencha.gxt.core.client.util.Point;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Guice hands out one shared instance. Methods read only the injected collaborators and their own
 * locals, so calls do not affect each other beyond the widgets and RPCs they create.
 */
@Singleton
public class VolumeUtils
{

    /**
     * This enum represents the types of protection present for the volume. This enum is used in
     * {@link #getMultipleRelationshipPreviewPlotItem(int,int,ProtectionType,ProtectionRolePreviewBubbleDto,boolean)}
     * to get the corresponding PlotItem for the protection type.
     */
    public enum ProtectionType
    {
        /**
         * The constant decides, in getMultipleRelationshipPreviewPlotItem, which outgoing
         * relationship count is read and which message formats it. SYNCMIRROR uses the sync mirror
         * count and ASYNCVAULT the snap vault count. ASYNCMIRROR, like any constant not tested
         * there, uses the snap mirror count.
         */
        ASYNCVAULT, ASYNCMIRROR, SYNCMIRROR
    }

    /**
     * Subtracted from the bubble height to size the diagram panel: 330 - 45 gives a panel 285px
     * tall inside the 330px bubble.
     */
    private static final int PROTECTION_ROLE_PREVIEW_PANEL_HEIGHT_OFFSET = 45;

    /**
     * Together with PROTECTION_ROLE_PANEL_START_Y, forms the point (0, 0) where every topology
     * image is placed.
     */
    private static final int PROTECTION_ROLE_PANEL_START_X = 0;

    private static final int PROTECTION_ROLE_PANEL_START_Y = 0;

    /* Protection Role Bubble Constraints */
    private static final int PROTECTION_ROLE_PREVIEW_BUBBLE_HEIGHT = 330;

    /**
     * The bubble is 490 by 330 pixels. The height is also the base for the diagram panel height.
     */
    private static final int PROTECTION_ROLE_PREVIEW_BUBBLE_WIDTH = 490;

    /**
     * Width given to every relationship-count label, so each one is 138px wide whatever its
     * message length.
     */
    private static final int PROTECTION_ROLE_PREVIEW_BUBBLE_LABEL_MAX_WIDTH = 138;

    /**
     * Legend grid: the asynchronous mirror and vault entries share the first row at x = 5 and x =
     * 205. The synchronous entry starts the second row at x = 5, 15px lower.
     */
    private static final int ROLE_PREVIEW_LEGEND_ITEM_1_START_X = 5;

    private static final int ROLE_PREVIEW_LEGEND_ITEM_2_START_X = 205;

    private static final int ROLE_PREVIEW_LEGEND_ITEM_3_START_X = 5;

    private static final int ROLE_PREVIEW_LEGEND_ROW1_Y = 5;

    private static final int ROLE_PREVIEW_LEGEND_ROW2_Y = 20;

    /* PlotItem Coordinates for Normal fan out*/
    private static final int SECONDARY_X = 257;

    /**
     * Position of the single outgoing label for each primary-with-one-destination topology: (257,
     * 168).
     */
    private static final int SECONDARY_Y = 168;

    /**
     * For two-way fan-out the labels move 60px above and below the single-label y: 168 - 60 = 108
     * and 168 + 60 = 228. Both keep x = 257.
     */
    private static final int SECONDARY_TOP_ITEM_Y = 108;

    private static final int SECONDARY_BOTTOM_ITEM_Y = 228;

    /**
     * Label x shared by all the destination topologies that also have outgoing relationships.
     */
    private static final int TERTIARY_X = 338;

    /**
     * Single outgoing label position for destination-and-source topologies: (338, 169).
     */
    private static final int TERTIARY_Y = 169;

    /**
     * Fan-out rows for destination topologies sit 64px above the single y (169 - 64 = 105) and
     * 56px below it (169 + 56 = 225).
     */
    private static final int TERTIARY_TOP_ITEM_Y = 105;

    private static final int TERTIARY_BOTTOM_ITEM_Y = 225;

    /* PlotItem Coordinates for three fan out*/
    private static final int SECONDARY_X_WITH_THREE = 325;

    /**
     * Three-way fan-out uses x = 325 and three rows: sync mirror at y = 60, async mirror at this
     * middle y = 128, and async vault at y = 198. The rows are 68 and 70 pixels apart.
     */
    private static final int SECONDARY_Y_WITH_THREE = 128;

    private static final int SECONDARY_TOP_ITEM_Y_WITH_THREE = 60;

    private static final int SECONDARY_BOTTOM_ITEM_Y_WITH_THREE = 198;

    /* X and Y offsets for the multi-icon for Normal fan out */
    private static final int MULTIPLE_ICON_X_OFFSET = 98;

    /**
     * Position of the multiple-relationships icon for the normal layouts, x = 98 and y = -65. It
     * is attached as a child item of a relationship label whenever that label counts more than one
     * relationship.
     */
    private static final int MULTIPLE_ICON_Y_OFFSET = -65;

    /* X and Y offsets for the multi-icon for three fan out */
    private static final int MULTIPLE_ICON_X_OFFSET_WITH_THREE_FANOUT = 98;

    /**
     * Three-way fan-out keeps x = 98 but uses y = -15 instead of -65. Its rows are only 68 to 70px
     * apart, against 120px in the two-way layouts, so the icon sits 50px lower.
     */
    private static final int MULTIPLE_ICON_Y_OFFSET_WITH_THREE_FANOUT = -15;

    /**
     * Returned by the caching policy and cache retention priority label methods for a null input
     * and for BARD_UNMAPPED.
     */
    private static final String EMPTY_STRING = "";

    /**
     * Localized messages behind several texts: the enabled, volume type, volume style and
     * protection role labels, the view-details button text, and the relationship count texts.
     */
    private VolumeDetailsLabels messages;

    /**
     * Used only as an argument to each VolumePreviewPanel built by getVolumePreviewPanel.
     */
    private LiveGridColumnUtil<VolumeLiveListDto> volumeLiveGridColumnUtil;

    /**
     * Localized text for caching policies and cache retention priorities. It is also handed to
     * each VolumePreviewPanel.
     */
    private VolumeConstants volumeConstants;

    /**
     * Localized text for logical space reporting status. It is also passed to StorageUtils for the
     * snaplock type and tiering policy labels.
     */
    private StorageConstants storageConstants;

    /**
     * Used only as an argument to each VolumePreviewPanel.
     */
    private VolumePreviewHandler volumePreviewHandler;

    /**
     * Used for the protection role preview component. getVolumePreviewPanel takes its own
     * PlaceController parameter, which shadows this field inside that method.
     */
    private PlaceController placeController;

    /**
     * Fetches the topology type and relationship counts of a volume each time the role preview
     * builder runs.
     */
    private VolumeProtectionDataAccessServiceAsync volumeProtectionDataAccessService;

    /**
     * Images for the topology diagrams, the legend markers and the multiple-relationships icon.
     */
    private VolumeProtectionClientBundle volumeProtectionBundle;

    @Inject
    public VolumeUtils(VolumeDetailsLabels messages,
            LiveGridColumnUtil<VolumeLiveListDto> volumeLiveGridColumnUtil,
            final VolumeConstants volumeConstants,
            final VolumePreviewHandler volumePreviewHandler,
            final PlaceController placeController,
            final VolumeProtectionDataAccessServiceAsync volumeProtectionDataAccessService,
            final VolumeProtectionClientBundle volumeProtectionBundle,
            final StorageConstants storageConstants)
    {
        // Each argument is stored as is in the matching field, and no field is reassigned anywhere
        // else in the class.
        this.messages = messages;
        this.volumeLiveGridColumnUtil = volumeLiveGridColumnUtil;
        this.volumeConstants = volumeConstants;
        this.volumePreviewHandler = volumePreviewHandler;
        this.placeController = placeController;
        this.volumeProtectionDataAccessService = volumeProtectionDataAccessService;
        this.volumeProtectionBundle = volumeProtectionBundle;
        this.storageConstants = storageConstants;
    }

    /**
     * @param isEnabled
     *            volume enabled/disabled
     * @return the enabled/disabled string corresponding to the state of the volume.
     */
    public String getEnabledLabel(boolean isEnabled)
    {
        // getEnabledFilterPresenter also uses this method, so its two filter entries carry the
        // same text this method returns to other callers.
        return isEnabled ? messages.enabled() : messages.disabled();
    }

    public EnumFilterPresenter<BooleanTransformationProperty> getEnabledFilterPresenter(String columnId)
    {
        // Two entries, TRUE then FALSE, each labelled through getEnabledLabel using the boolean
        // the constant returns from getValue().
        EnumFilterList<BooleanTransformationProperty> filterList = new EnumFilterList<BooleanTransformationProperty>();
        filterList.add(BooleanTransformationProperty.TRUE,
                getEnabledLabel(BooleanTransformationProperty.TRUE.getValue()));
        filterList.add(BooleanTransformationProperty.FALSE,
                getEnabledLabel(BooleanTransformationProperty.FALSE.getValue()));
        // The criteria is built for the given column id and seeded with every value in the list.
        EnumFilterCriteria<BooleanTransformationProperty> filterCriteria = new EnumFilterCriteria<BooleanTransformationProperty>(
                columnId, filterList.getValues());
        return new EnumFilterPresenter<BooleanTransformationProperty>(filterList, filterCriteria);
    }

    public SortCriteria getVolumeTypeSortCriteria(String columnId)
    {
        // The order comes from the TreeMap: volume types sorted by localized label, each turned
        // into its toOntapValue() string, so sorting follows the text the user reads. A type whose
        // label starts with D is listed before one whose label starts with R. TMP and
        // BARD_UNMAPPED are not in the order list.
        List<String> orderedList = new LinkedList<String>();
        Map<String, VolumeType> typeMap = getSortedVolumeTypeMap();

        for (VolumeType type: typeMap.values()) {
            orderedList.add(type.toOntapValue());
        }
        return new EnumValuesSortCriteria(columnId, orderedList);
    }

    public SortCriteria getVolumeStyleSortCriteria(String columnId)
    {
        // Same approach for styles. Only FLEXVOL and FLEXGROUP reach the map, so the order list
        // has at most two entries, and only one if both labels were equal.
        List<String> orderedList = new LinkedList<String>();
        Map<String, VolumeStyle> styleMap = getSortedVolumeStyleMap();

        for (VolumeStyle style: styleMap.values()) {
            orderedList.add(style.toOntapValue());
        }
        return new EnumValuesSortCriteria(columnId, orderedList);
    }

    public EnumFilterPresenter<VolumeType> getVolumeTypeEnumFilterPresenter(String columnId)
    {
        // Entries are added in the map's alphabetical label order, so the filter lists types in
        // the same order the sort criteria uses. Each entry pairs the constant with its label.
        EnumFilterList<VolumeType> filterList = new EnumFilterList<VolumeType>();
        for (Map.Entry<String, VolumeType> entry: getSortedVolumeTypeMap().entrySet()) {
            filterList.add(entry.getValue(), entry.getKey());
        }

        EnumFilterCriteria<VolumeType> filterCriteria = new EnumFilterCriteria<VolumeType>(columnId,
                filterList.getValues());
        return new EnumFilterPresenter<VolumeType>(filterList, filterCriteria);
    }

    public EnumFilterPresenter<VolumeStyle> getVolumeStyleEnumFilterPresenter(String columnId)
    {
        // Style filter entries follow the same alphabetical label order as
        // getVolumeStyleSortCriteria, so at most FLEXVOL and FLEXGROUP are offered.
        EnumFilterList<VolumeStyle> filterList = new EnumFilterList<VolumeStyle>();
        for (Map.Entry<String, VolumeStyle> entry: getSortedVolumeStyleMap().entrySet()) {
            filterList.add(entry.getValue(), entry.getKey());
        }

        EnumFilterCriteria<VolumeStyle> filterCriteria = new EnumFilterCriteria<VolumeStyle>(columnId,
                filterList.getValues());
        return new EnumFilterPresenter<VolumeStyle>(filterList, filterCriteria);
    }

    /**
     * Returns the localized string representation for the volume type.
     * 
     * @param volType
     *            The volume type.
     * @return Localized string representation of the volume type.
     */
    public String getVolumeTypeLabel(VolumeType volType)
    {
        // A null input returns null. Constants without their own case, including BARD_UNMAPPED,
        // fall through to the unrecognized text. TMP gets a label here even though the sorted map
        // behind the filter and sort leaves it out.
        String result = null;
        if (volType != null) {
            switch (volType) {
            case RW:
                result = messages.readWrite();
                break;
            case LS:
                result = messages.loadSharing();
                break;
            case DC:
                result = messages.dataCache();
                break;
            case DP:
                result = messages.dataProtection();
                break;
            case TMP:
                result = messages.temporary();
                break;
            default:
                result = messages.unrecognized();
                break;
            }
        }
        return result;
    }

    /**
     * Returns the localized string representation for the volume style.
     * 
     * @param volStyle
     *            The volume style.
     * @return Localized string representation of the volume style.
     */
    public String getVolumeStyleLabel(VolumeStyle volStyle)
    {
        // Returns null both for a null style and for any style other than FLEXVOL and FLEXGROUP,
        // with no fallback text unlike getVolumeTypeLabel. getSortedVolumeStyleMap passes only
        // those two styles, so it never puts a null key into its TreeMap, which would throw.
        String result = null;
        if (volStyle != null) {
            switch (volStyle) {
            case FLEXVOL:
                result = messages.flexvol();
                break;
            case FLEXGROUP:
                result = messages.flexgroup();
                break;
            default:
                break;
            }
        }
        return result;
    }

    /**
     * Gets the formated maximum transfer rate.
     * 
     * @param value
     *            the value
     * 
     * @return the string representation of maximum transfer rate.
     */
    public String getFormatedMaxTransferRate(Long value)
    {
        // A new BandwidthUnitField is built on every call with the shared unit list and default
        // unit. The value is set first, and the formatted text is then read back from the field.
        BandwidthUnitField unitField = new BandwidthUnitField(UnitFieldFactory.getBandwidthUnits(),
                UnitFieldFactory.getDefaultBandwidthUnit());
        unitField.setValue(value);
        return unitField.getFormatedDisplayValue();
    }

    /**
     * Gets the protection role filter presenter.
     * 
     * @param columnId
     *            the columnId for the view.
     * 
     * @return the protection role filter presenter.
     */
    public ExternalEnumFilterPresenter<VolumeLiveListDto.ProtectionRole> getProtectionRoleFilterPresenter(
            String columnId)
    {
        // Entries follow a fixed order: unprotected, protected, destination, not applicable. This
        // matches getProtectionRoleSortCriteria, and the text comes from getProtectionRoleLabel.
        EnumFilterList<VolumeLiveListDto.ProtectionRole> protectionRoleList = new EnumFilterList<VolumeLiveListDto.ProtectionRole>();
        protectionRoleList.add(VolumeLiveListDto.ProtectionRole.UNPROTECTED,
                getProtectionRoleLabel(VolumeLiveListDto.ProtectionRole.UNPROTECTED));
        protectionRoleList.add(VolumeLiveListDto.ProtectionRole.PROTECTED,
                getProtectionRoleLabel(VolumeLiveListDto.ProtectionRole.PROTECTED));
        protectionRoleList.add(VolumeLiveListDto.ProtectionRole.DESTINATION,
                getProtectionRoleLabel(VolumeLiveListDto.ProtectionRole.DESTINATION));
        protectionRoleList.add(VolumeLiveListDto.ProtectionRole.NOT_APPLICABLE,
                getProtectionRoleLabel(VolumeLiveListDto.ProtectionRole.NOT_APPLICABLE));
        // All four roles seed the criteria for the given column id.
        EnumFilterCriteria<VolumeLiveListDto.ProtectionRole> protectionRoleCriteria = new EnumFilterCriteria<VolumeLiveListDto.ProtectionRole>(
                columnId, protectionRoleList.getValues());
        return new ExternalEnumFilterPresenter<VolumeLiveListDto.ProtectionRole>(protectionRoleList,
                protectionRoleCriteria);
    }

    /**
     * Gets the logical space reporting status sort criteria.
     * 
     * @param columnId
     *            the columnId for the view.
     * 
     * @return the logical space reporting status sort criteria.
     */
    public EnumValuesSortCriteria getLogicalSpaceReportingStatusSortCriteria(String columnId)
    {
        // Fixed sort order of enabled, disabled, not applicable, taken from each constant's
        // toString(). The filter presenter below lists the same three in the same order.
        List<String> orderedList = new LinkedList<String>();
        orderedList.add(VolumeLiveListDto.LogicalSpaceReportingStatus.ENABLED.toString());
        orderedList.add(VolumeLiveListDto.LogicalSpaceReportingStatus.DISABLED.toString());
        orderedList.add(VolumeLiveListDto.LogicalSpaceReportingStatus.NOT_APPLICABLE.toString());
        return new EnumValuesSortCriteria(columnId, orderedList);
    }

    /**
     * Gets the logical space reporting status filter presenter.
     * 
     * @param columnId
     *            the columnId for the view.
     * 
     * @return the logical space reporting status filter presenter.
     */
    public ExternalEnumFilterPresenter<VolumeLiveListDto.LogicalSpaceReportingStatus> getLogicalSpaceReportingStatusFilterPresenter(
            String columnId)
    {
        // Labels come from getLogicalSpaceReportingStatusLabel, so they use storageConstants
        // rather than the volume messages behind getEnabledLabel.
        EnumFilterList<VolumeLiveListDto.LogicalSpaceReportingStatus> logicalSpaceReportingStatusList = new EnumFilterList<VolumeLiveListDto.LogicalSpaceReportingStatus>();
        logicalSpaceReportingStatusList.add(VolumeLiveListDto.LogicalSpaceReportingStatus.ENABLED,
                getLogicalSpaceReportingStatusLabel(VolumeLiveListDto.LogicalSpaceReportingStatus.ENABLED));
        logicalSpaceReportingStatusList.add(VolumeLiveListDto.LogicalSpaceReportingStatus.DISABLED,
                getLogicalSpaceReportingStatusLabel(VolumeLiveListDto.LogicalSpaceReportingStatus.DISABLED));
        logicalSpaceReportingStatusList.add(VolumeLiveListDto.LogicalSpaceReportingStatus.NOT_APPLICABLE,
                getLogicalSpaceReportingStatusLabel(VolumeLiveListDto.LogicalSpaceReportingStatus.NOT_APPLICABLE));
        EnumFilterCriteria<VolumeLiveListDto.LogicalSpaceReportingStatus> logicalSpaceReportingStatusCriteria = new EnumFilterCriteria<VolumeLiveListDto.LogicalSpaceReportingStatus>(
                columnId, logicalSpaceReportingStatusList.getValues());
        return new ExternalEnumFilterPresenter<VolumeLiveListDto.LogicalSpaceReportingStatus>(
                logicalSpaceReportingStatusList, logicalSpaceReportingStatusCriteria);
    }

    /**
     * Gets the protection role sort criteria.
     * 
     * @param columnId
     *            the columnId for the view.
     * 
     * @return the protection role sort criteria.
     */
    public EnumValuesSortCriteria getProtectionRoleSortCriteria(String columnId)
    {
        // The fixed order uses each constant's toString() and matches the order of the protection
        // role filter entries.
        List<String> orderedList = new LinkedList<String>();
        orderedList.add(VolumeLiveListDto.ProtectionRole.UNPROTECTED.toString());
        orderedList.add(VolumeLiveListDto.ProtectionRole.PROTECTED.toString());
        orderedList.add(VolumeLiveListDto.ProtectionRole.DESTINATION.toString());
        orderedList.add(VolumeLiveListDto.ProtectionRole.NOT_APPLICABLE.toString());
        return new EnumValuesSortCriteria(columnId, orderedList);
    }

    /**
     * Gets the volume protection role column label.
     * 
     * @param role
     *            the role.
     * 
     * @return the column label.
     */
    public String getProtectionRoleLabel(VolumeLiveListDto.ProtectionRole role)
    {
        // Switching on a null role throws NullPointerException, unlike the type and style label
        // methods, which return null. NOT_APPLICABLE and any constant without its own case share
        // the not-applicable text.
        String displayValue;
        switch (role) {
        case UNPROTECTED:
            displayValue = messages.protectionRoleUnProtected();
            break;
        case PROTECTED:
            displayValue = messages.protectionRoleProtected();
            break;
        case DESTINATION:
            displayValue = messages.protectionRoleDestination();
            break;
        case NOT_APPLICABLE:
        default:
            displayValue = messages.protectionRoleNotApplicable();
            break;
        }

        return displayValue;
    }

    /**
     * Gets logical space reporting status column label.
     * 
     * @param logicalSpaceReportingStatus
     *            the logicalSpaceReportingStatus.
     * 
     * @return the logical space reporting status column label.
     */
    public String getLogicalSpaceReportingStatusLabel(
            VolumeLiveListDto.LogicalSpaceReportingStatus logicalSpaceReportingStatus)
    {
        String displayValue;
        // Same pattern as the role label: a null status throws NullPointerException, and
        // NOT_APPLICABLE or any constant without its own case maps to the not-applicable text.
        switch (logicalSpaceReportingStatus) {
        case ENABLED:
            displayValue = storageConstants.enabled();
            break;
        case DISABLED:
            displayValue = storageConstants.disabled();
            break;
        case NOT_APPLICABLE:
        default:
            displayValue = storageConstants.notApplicableText();
            break;
        }

        return displayValue;
    }

    /**
     * Gets the volume protection role preview widget.
     * 
     * @param dto
     *            the data transfer object of the volume.
     * 
     * @return the preview widget.
     */
    public Object getProtectionRolePreviewWidget(final VolumeLiveListDto dto)
    {
        // Returns either an escaped HTML string or a PreviewableComponent, hence the Object return
        // type, and callers have to handle both kinds.
        TruncatedHyperLinkWihtoutTooltip volumeRoleLink = null;
        // A volume whose role is not applicable gets plain text: the label is escaped and returned
        // as an HTML string, with no link, preview bubble or RPC.
        if (VolumeLiveListDto.ProtectionRole.NOT_APPLICABLE.equals(dto.getProtectionRole())) {
            return NwfSafeHtmlUtils.fromString(getProtectionRoleLabel(dto.getProtectionRole())).asString();
        }
        // Both the link and the bubble's view-details button target this place: the volume's
        // details page with the protection tab selected. The third argument is passed as null.
        final VolumeDetailsPlace protectionVolumeDetailsPlace = DetailsPageNavigationUtils
                .getVolumeDetailsPlaceWithTabSelection(dto.getId(), StorageObjectsDetailsTabPanelIds.PROTECTION_ID
                        .getValue(), null);
        // The link shows the role label and is bound to the protection details place.
        volumeRoleLink = new TruncatedHyperLinkWihtoutTooltip(getProtectionRoleLabel(dto.getProtectionRole()),
                protectionVolumeDetailsPlace);

        // The role link becomes the anchor of a preview bubble sized 490 by 330 pixels and titled
        // with the escaped volume name.
        final PreviewableComponent<Long> rolePreview = new PreviewableComponent<Long>(volumeRoleLink, placeController);
        rolePreview.setPreviewBubbleHeight(PROTECTION_ROLE_PREVIEW_BUBBLE_HEIGHT);
        rolePreview.setPreviewBubbleWidth(PROTECTION_ROLE_PREVIEW_BUBBLE_WIDTH);
        rolePreview.setPreviewBubbleTitle(NwfSafeHtmlUtils.fromString(dto.getName()));
        rolePreview.ensureDebugId(VolumeGridPanelDebugIds.VOLUME_ROLE_PREVIEW_PANEL.toString());
        /* Adding View details button for the role preview */
        rolePreview.setPreviewBubbleViewDetailsButtonText(messages.viewProtectionDetails());
        // The view-details button uses the same place as the link, so both lead to the protection
        // tab.
        rolePreview.setViewDetailPlace(protectionVolumeDetailsPlace);

        // The busy decorator wraps the preview and is handed to the RPC callback below.
        BusyPresenterHasUniqueId busyPresenter = new BusyMessageDecorator(rolePreview);
        // One container is created per widget and captured by the builder. Every run of the
        // builder returns this same container and refills it when data arrives.
        final LayoutContainer contentPanel = new LayoutContainer();
        // The builder returns the container at once, still empty on its first run, and starts the
        // RPC. The diagram is added only when the response succeeds; there is no onFailure
        // override here, so failures are handled by NwfAsyncCallback.
        Function<Long, Component> builder = new Function<Long, Component>()
        {
            @Override
            public Component apply(Long volumeId)
            {
                volumeProtectionDataAccessService.getProtectionRolePreviewInfo(volumeId,
                        new NwfAsyncCallback<ProtectionRolePreviewBubbleDto>(busyPresenter)
                        {
                            @Override
                            public void onSuccess(ProtectionRolePreviewBubbleDto result)
                            {
                                // Old content is removed first, so a later successful response
                                // replaces the diagram instead of adding a second one beside it.
                                // layout() then lays out the newly added widget.
                                contentPanel.removeAll();
                                contentPanel.add(getProtectionRolePreviewContent(result));
                                contentPanel.layout();
                            }
                        });
                // The container returns before the RPC completes; its content appears
                // asynchronously.
                return (contentPanel);
            }
        };
        // The builder is registered together with this volume's id, and its Long parameter is the
        // id it passes to the RPC.
        rolePreview.setPreviewComponentBuilder(builder, dto.getId());
        return rolePreview;
    }

    /**
     * This method returns the preview content for volumes.
     * 
     * @param result
     *            the protectionRolePreviewBubbleDto
     * 
     * @return the preview content.
     */
    private Widget getProtectionRolePreviewContent(ProtectionRolePreviewBubbleDto result)
    {
        /* Using a list to add the plot items */
        List<PlotItem> plotItems = new ArrayList<PlotItem>();

        /* Adding the plotItems of all the different types of legends.
         * These legends are added even if their respective relations are not present. */
        Label mirror = TopologyUIUtil.getLegendItem(volumeProtectionBundle.asyncMirrorNormal(),
                messages.asynchronousReplicationMirror());
        // Legend entries for all three relationship kinds are built before the topology is
        // examined. They are kept for every topology except PRIMARY_ONLY and unrecognized types,
        // which clear the list.
        Label vault = TopologyUIUtil.getLegendItem(volumeProtectionBundle.vaultNormal(),
                messages.asynchronousReplicationVault());
        Label syncMirror = TopologyUIUtil.getLegendItem(volumeProtectionBundle.syncMirrorNormal(),
                messages.synchronousReplication());
        // Legend placement: mirror at (5, 5), vault at (205, 5), synchronous at (5, 20).
        plotItems.add(new PlotItem(mirror.asWidget(), new Point(ROLE_PREVIEW_LEGEND_ITEM_1_START_X,
                ROLE_PREVIEW_LEGEND_ROW1_Y)));
        plotItems.add(new PlotItem(vault.asWidget(), new Point(ROLE_PREVIEW_LEGEND_ITEM_2_START_X,
                ROLE_PREVIEW_LEGEND_ROW1_Y)));
        plotItems.add(new PlotItem(syncMirror.asWidget(), new Point(ROLE_PREVIEW_LEGEND_ITEM_3_START_X,
                ROLE_PREVIEW_LEGEND_ROW2_Y)));

        /* PlotItems needs a Point object denoting the X and Y values on where the PlotItem needs to be placed.
         * This is the default X and Y location. */
        Point topLeft = new Point(PROTECTION_ROLE_PANEL_START_X, PROTECTION_ROLE_PANEL_START_Y);
        /* Populating the PlotItems using a switch statement. */
        switch (result.getTopologyType()) {
        // The topology type selects one pre-drawn image at (0, 0), plus zero to three relationship
        // labels. Each label shows how many outgoing relationships of its kind the volume has.
        case PRIMARY_ONLY:
            /* When volume has no protection relationships.
             * Clear all PlotItems and add only PRIMARY_ONLY image */
            plotItems.clear();
            // Clearing drops the three legend items already added, leaving only the unprotected
            // image.
            plotItems.add(new PlotItem(new Image(volumeProtectionBundle.primaryOnly()), topLeft));
            break;
        // Single-destination topologies: one image and one label at (257, 168), reading the count
        // of the matching relationship kind.
        case PRIMARY_WITH_MIRROR_DESTINATION:
            plotItems.add(new PlotItem(new Image(volumeProtectionBundle.primaryWithMirrorDestination()), topLeft));
            plotItems.add(getMultipleRelationshipPreviewPlotItem(SECONDARY_X, SECONDARY_Y, ProtectionType.ASYNCMIRROR,
                    result, false));
            break;
        case PRIMARY_WITH_VAULT_DESTINATION:
            plotItems.add(new PlotItem(new Image(volumeProtectionBundle.primaryWithVaultDestination()), topLeft));
            plotItems.add(getMultipleRelationshipPreviewPlotItem(SECONDARY_X, SECONDARY_Y, ProtectionType.ASYNCVAULT,
                    result, false));
            break;
        case PRIMARY_WITH_SYNC_MIRROR_DESTINATION:
            plotItems.add(new PlotItem(new Image(volumeProtectionBundle.primaryWithSyncMirrorDestination()), topLeft));
            plotItems.add(getMultipleRelationshipPreviewPlotItem(SECONDARY_X, SECONDARY_Y, ProtectionType.SYNCMIRROR,
                    result, false));
            break;
        // Two-way fan-out with sync mirror: the sync label goes on the top row at y = 108 and the
        // async label on the bottom row at y = 228.
        case PRIMARY_WITH_SYNC_MIRROR_ASYNC_MIRROR_FANOUT:
            plotItems.add(new PlotItem(new Image(volumeProtectionBundle.primaryWithSyncMirrorAsyncMirrorFanout()),
                    topLeft));
            plotItems.add(getMultipleRelationshipPreviewPlotItem(SECONDARY_X, SECONDARY_TOP_ITEM_Y, ProtectionType.SYNCMIRROR,
                    result, false));
            plotItems.add(getMultipleRelationshipPreviewPlotItem(SECONDARY_X, SECONDARY_BOTTOM_ITEM_Y,
                    ProtectionType.ASYNCMIRROR, result, false));
            break;
        // Same rows as the previous case; the async vault count replaces the async mirror count on
        // the bottom row.
        case PRIMARY_WITH_SYNC_MIRROR_ASYNC_VAULT_FANOUT:
            plotItems
                    .add(new PlotItem(new Image(volumeProtectionBundle.primaryWithSyncMirrorAsyncVaultFanout()), topLeft));
            plotItems.add(getMultipleRelationshipPreviewPlotItem(SECONDARY_X, SECONDARY_TOP_ITEM_Y, ProtectionType.SYNCMIRROR,
                    result, false));
            plotItems.add(getMultipleRelationshipPreviewPlotItem(SECONDARY_X, SECONDARY_BOTTOM_ITEM_Y, ProtectionType.ASYNCVAULT,
                    result, false));
            break;
        // In this fan-out the vault label takes the top row and the mirror label the bottom row.
        case PRIMARY_WITH_ASYNC_MIRROR_ASYNC_VAULT_FANOUT:
            plotItems
                    .add(new PlotItem(new Image(volumeProtectionBundle.primaryWithAsyncMirrorAsyncVaultFanout()), topLeft));
            plotItems.add(getMultipleRelationshipPreviewPlotItem(SECONDARY_X, SECONDARY_TOP_ITEM_Y, ProtectionType.ASYNCVAULT,
                    result, false));
            plotItems.add(getMultipleRelationshipPreviewPlotItem(SECONDARY_X, SECONDARY_BOTTOM_ITEM_Y,
                    ProtectionType.ASYNCMIRROR, result, false));
            break;
        // Three-way fan-out is the only case that passes true, so any multiple-relationships icon
        // uses the -15 y offset. The rows are sync mirror at 60, async mirror at 128 and async
        // vault at 198, all at x = 325.
        case PRIMARY_WITH_SYNC_MIRROR_ASYNC_MIRROR_ASYNC_VAULT_FANOUT:
            plotItems.add(new PlotItem(new Image(
                    volumeProtectionBundle.primaryWithSyncMirrorAsyncMirrorAsyncVaultFanout()), topLeft));
            plotItems.add(getMultipleRelationshipPreviewPlotItem(SECONDARY_X_WITH_THREE, SECONDARY_TOP_ITEM_Y_WITH_THREE,
                    ProtectionType.SYNCMIRROR, result, true));
            plotItems.add(getMultipleRelationshipPreviewPlotItem(SECONDARY_X_WITH_THREE, SECONDARY_Y_WITH_THREE,
                    ProtectionType.ASYNCMIRROR, result, true));
            plotItems.add(getMultipleRelationshipPreviewPlotItem(SECONDARY_X_WITH_THREE, SECONDARY_BOTTOM_ITEM_Y_WITH_THREE,
                    ProtectionType.ASYNCVAULT, result, true));
            break;
        // Pure destinations show only their image; no relationship label or count is added.
        case DESTINATION_OF_MIRROR:
            plotItems.add(new PlotItem(new Image(volumeProtectionBundle.destinationOfMirror()), topLeft));
            break;
        case DESTINATION_OF_VAULT:
            plotItems.add(new PlotItem(new Image(volumeProtectionBundle.destinationOfVault()), topLeft));
            break;
        // This case and the next three are destinations that are also sources. Each shows one
        // label at (338, 169) counting the outgoing relationships of the kind named last in the
        // constant, which here is mirror.
        case DESTINATION_OF_MIRROR_AND_MIRROR_SOURCE:
            plotItems
                    .add(new PlotItem(new Image(volumeProtectionBundle.destinationOfMirrorAndMirrorSource()), topLeft));
            plotItems.add(getMultipleRelationshipPreviewPlotItem(TERTIARY_X, TERTIARY_Y, ProtectionType.ASYNCMIRROR,
                    result, false));
            break;
        case DESTINATION_OF_MIRROR_AND_VAULT_SOURCE:
            plotItems
                    .add(new PlotItem(new Image(volumeProtectionBundle.destinationOfMirrorAndVaultSource()), topLeft));
            plotItems.add(getMultipleRelationshipPreviewPlotItem(TERTIARY_X, TERTIARY_Y, ProtectionType.ASYNCVAULT,
                    result, false));
            break;
        case DESTINATION_OF_VAULT_AND_VAULT_SOURCE:
            plotItems.add(new PlotItem(new Image(volumeProtectionBundle.destinationOfVaultAndVaultSource()), topLeft));
            plotItems.add(getMultipleRelationshipPreviewPlotItem(TERTIARY_X, TERTIARY_Y, ProtectionType.ASYNCVAULT,
                    result, false));
            break;
        case DESTINATION_OF_VAULT_AND_MIRROR_SOURCE:
            plotItems
                    .add(new PlotItem(new Image(volumeProtectionBundle.destinationOfVaultAndMirrorSource()), topLeft));
            plotItems.add(getMultipleRelationshipPreviewPlotItem(TERTIARY_X, TERTIARY_Y, ProtectionType.ASYNCMIRROR,
                    result, false));
            break;
        // Both destination fan-out cases share one layout, differing only in the image: the vault
        // count on top at (338, 105) and the mirror count below at (338, 225).
        case DESTINATION_OF_MIRROR_WITH_FANOUT:
            plotItems.add(new PlotItem(new Image(volumeProtectionBundle.destinationOfMirrorWithFanout()), topLeft));
            plotItems.add(getMultipleRelationshipPreviewPlotItem(TERTIARY_X, TERTIARY_TOP_ITEM_Y, ProtectionType.ASYNCVAULT,
                    result, false));
            plotItems.add(getMultipleRelationshipPreviewPlotItem(TERTIARY_X, TERTIARY_BOTTOM_ITEM_Y,
                    ProtectionType.ASYNCMIRROR, result, false));
            break;
        case DESTINATION_OF_VAULT_WITH_FANOUT:
            plotItems.add(new PlotItem(new Image(volumeProtectionBundle.destinationOfVaultWithFanout()), topLeft));
            plotItems.add(getMultipleRelationshipPreviewPlotItem(TERTIARY_X, TERTIARY_TOP_ITEM_Y, ProtectionType.ASYNCVAULT,
                    result, false));
            plotItems.add(getMultipleRelationshipPreviewPlotItem(TERTIARY_X, TERTIARY_BOTTOM_ITEM_Y,
                    ProtectionType.ASYNCMIRROR, result, false));
            break;
        // A sync mirror destination shows only its image, with no count label.
        case DESTINATION_OF_SYNC_MIRROR:
            plotItems.add(new PlotItem(new Image(volumeProtectionBundle.destinationOfSyncMirror()), topLeft));
            break;
        // An unrecognized topology clears the list, so the panel shows neither legend nor image.
        default:
            plotItems.clear();
            break;
        }

        // The panel places each item at its point. Its height is fixed at 330 - 45 = 285px.
        AbsoluteLayoutPanel<PlotItem> absolutePanel = new AbsoluteLayoutPanel<PlotItem>(plotItems);
        /* Confine the height of the absolutePanel to the bubble height minus an offset. */
        absolutePanel.asWidget().setHeight((PROTECTION_ROLE_PREVIEW_BUBBLE_HEIGHT - PROTECTION_ROLE_PREVIEW_PANEL_HEIGHT_OFFSET) + "px");
        return absolutePanel.asWidget();

    }

    /**
     * Builds the VolumePreviewPanel object according to the placeController
     * 
     * @param volumeDto
     *            the data transfer object of the volume.
     * 
     * @param placeController
     *            the place controller
     * 
     * @param eventStatusView
     *            the tiny event view
     * 
     * @param navigationConstants
     *            to access top Level Panels
     * 
     * @param chartMessages
     *            to access the constants and localized strings
     * 
     * @param storageImages
     *            to access images
     *
     * @return the preview.
     */
    public VolumePreviewPanel getVolumePreviewPanel(ManagedObjectReferenceDto volumeDto,
            PlaceController placeController, EventStatusView eventStatusView, NavigationConstants navigationConstants,
            ChartMessages chartMessages, StorageImages storageImages)
    {
        // Delegates to the full overload with a null details tab id.
        return getVolumePreviewPanel(volumeDto, placeController, eventStatusView, navigationConstants, chartMessages,
                storageImages, null);
    }

    /**
     * Builds the VolumePreviewPanel object according to the placeController
     * 
     * @param volumeDto
     *            the data transfer object of the volume.
     * 
     * @param placeController
     *            the place controller
     * 
     * @param eventStatusView
     *            the tiny event view
     * 
     * @param navigationConstants
     *            to access top Level Panels
     * 
     * @param chartMessages
     *            to access the constants and localized strings
     * 
     * @param storageImages
     *            to access images
     *
     * @param detailsTabId
     *            the storage details tabPanelId tab content will be shown.
     * 
     * @return the preview.
     */
    public VolumePreviewPanel getVolumePreviewPanel(ManagedObjectReferenceDto volumeDto,
            PlaceController placeController, EventStatusView eventStatusView, NavigationConstants navigationConstants,
            ChartMessages chartMessages, StorageImages storageImages, String detailsTabId)
    {
        // A new panel is built on every call from the injected constants, preview handler and live
        // grid column helper, together with the caller's arguments. It is initialized with the
        // volume reference before it is returned.
        VolumePreviewPanel volumePreviewPanel = new VolumePreviewPanel(volumeConstants, placeController,
                eventStatusView, volumePreviewHandler, navigationConstants, chartMessages, storageImages,
                volumeLiveGridColumnUtil, detailsTabId);
        volumePreviewPanel.initializePanel(volumeDto);
        return volumePreviewPanel;
    }

    /**
     * 
     * @param startX
     *            the starting x coordinate of the PlotItem
     * @param startY
     *            the starting y coordinate for the PlotItem
     * @param protectionType
     *            the protection type of the relationship
     * @param bubbleDto
     *            the dto through which we get the number of relationships
     * @param hasThreeFanout
     *            represents whether the volume has three fan out
     *            
     * @return the PlotItem representing the relationships
     */
    private PlotItem getMultipleRelationshipPreviewPlotItem(int startX, int startY, ProtectionType protectionType,
            ProtectionRolePreviewBubbleDto bubbleDto, boolean hasThreeFanout)
    {
        List<PlotItem> childItems = new ArrayList<PlotItem>();
        // Relationship count by type: SYNCMIRROR reads the outgoing sync mirror count, ASYNCVAULT
        // the outgoing snap vault count, and anything else the outgoing snap mirror count.
        int numberOfRelationships = protectionType.equals(ProtectionType.SYNCMIRROR) ? bubbleDto
                .getOutgoingSyncMirrorRelationships()
                : protectionType.equals(ProtectionType.ASYNCVAULT) ? bubbleDto.getOutgoingSnapVaultRelationships()
                        : bubbleDto.getOutgoingSnapMirrorRelationships();
        // The multiple-relationships icon appears only for counts above one; with a count of 0 or
        // 1 the label has no child items. For example, 3 vault relationships in a three-way
        // fan-out put the icon at (98, -15) and format the vault message with 3.
        if (numberOfRelationships > 1) {
            if (hasThreeFanout) {
                childItems.add(new PlotItem(new Image(volumeProtectionBundle.multipleIcon()), new Point(
                        MULTIPLE_ICON_X_OFFSET_WITH_THREE_FANOUT, MULTIPLE_ICON_Y_OFFSET_WITH_THREE_FANOUT)));

            } else {
                childItems.add(new PlotItem(new Image(volumeProtectionBundle.multipleIcon()), new Point(
                        MULTIPLE_ICON_X_OFFSET, MULTIPLE_ICON_Y_OFFSET)));
            }
        }
        // The message follows the same type mapping as the count (ASYNCVAULT, then ASYNCMIRROR,
        // otherwise sync mirror) and is formatted with the count. The text is escaped before it is
        // set on the label.
        Label relationshipLabel = new Label(NwfSafeHtmlUtils.fromString(protectionType.equals(ProtectionType.ASYNCVAULT) ? 
                
                messages.snapVaultSecondaries(numberOfRelationships) : protectionType.equals(ProtectionType.ASYNCMIRROR) ? 
                        
                                messages.snapMirrorDestinations(numberOfRelationships)
                              : messages.syncMirrorSecondaries(numberOfRelationships)).asString());
        /* Limit the label width and apply the relationships label style */
        relationshipLabel.setWidth(PROTECTION_ROLE_PREVIEW_BUBBLE_LABEL_MAX_WIDTH);
        // CSS class name that the stylesheet uses for these relationship labels.
        relationshipLabel.addStyleName("protection-role-preview-relationships-label");
        // The label is placed at the caller's point and carries the icon, if there is one, as its
        // child item.
        return new PlotItem(relationshipLabel, new Point(startX, startY), childItems);
    }

    /**
     * Returns a sorted map of volume type and corresponding localized string vale. .
     * 
     * @return a map containing volume type and corresponding localized string vale.
     */
    private Map<String, VolumeType> getSortedVolumeTypeMap()
    {
        // TreeMap keys are the localized labels, so iteration runs alphabetically by label. TMP
        // and BARD_UNMAPPED are skipped. Any other type without its own case gets the shared
        // unrecognized label, and types with equal labels overwrite each other, leaving the last
        // one in values() order.
        Map<String, VolumeType> typeMap = new TreeMap<String, VolumeType>();
        for (VolumeType type: VolumeType.values()) {
            if (type != VolumeType.BARD_UNMAPPED && type != VolumeType.TMP) {
                typeMap.put(getVolumeTypeLabel(type), type);
            }
        }
        return typeMap;
    }

    /**
     * Returns a sorted map of type and corresponding localized string vale.
     * 
     * @return a map containing volume style and corresponding localized string vale.
     */
    private Map<String, VolumeStyle> getSortedVolumeStyleMap()
    {
        // Same keyed-by-label map for styles, fed only from getGridSupportedVolumeStyle.
        Map<String, VolumeStyle> styleMap = new TreeMap<String, VolumeStyle>();
        for (VolumeStyle style: getGridSupportedVolumeStyle()) {
            styleMap.put(getVolumeStyleLabel(style), style);
        }
        return styleMap;
    }

    /**
     * Checks whether the ONTAP version is SN or later.
     * 
     * @param ontapVersion
     *            OntapVersionDto object used to retrieve ONTAP version.
     * @return true if the version is SN or later, or if the version is unknown.
     */
    public boolean isOntapVersionSnOrLater(OntapVersionDto ontapVersion)
    {
        // A null version counts as SN or later; otherwise the DTO decides.
        if (ontapVersion != null) {
            return ontapVersion.isOntapVersionSnOrLater();
        }
        return true; /* default to true when the ONTAP version is unknown */
    }

    /**
     * Returns the default Criteria.
     * 
     * @return default Criteria.
     */
    public Criteria getDefaultCriteria()
    {
        // Both default-criteria methods delegate straight to FilterCriteriaUtils and add nothing
        // of their own.
        return FilterCriteriaUtils.getDefaultVolumeCriteriaList();
    }

    /**
     * Returns the default allowed volume Criteria.
     * 
     * @return default allowed volume Criteria.
     */
    public Criteria getDefaultAllowedVolumeCriteriaList()
    {
        return FilterCriteriaUtils.getDefaultAllowedVolumeCriteriaList();
    }

    /**
     * Returns the localized caching policy.
     * 
     * @param policy
     *            the caching policy.
     * @return Localized string representation of the caching policy.
     */
    public String getLocalizedCachingPolicy(CachingPolicyType policy)
    {
        // Null and BARD_UNMAPPED both yield the empty string. A constant without its own case
        // falls back to its toOntapValue() text instead of a localized label.
        String policyType = EMPTY_STRING;
        if (policy == null) {
            return policyType;
        }
        switch (policy) {
        case NONE:
            policyType = volumeConstants.none();
            break;
        case AUTO:
            policyType = volumeConstants.auto();
            break;
        case ALL:
            policyType = volumeConstants.all();
            break;
        case META:
            policyType = volumeConstants.meta();
            break;
        case RANDOM_READ:
            policyType = volumeConstants.randomRead();
            break;
        case RANDOM_READ_WRITE:
            policyType = volumeConstants.randomReadWrite();
            break;
        case ALL_READ:
            policyType = volumeConstants.allRead();
            break;
        case ALL_READ_RANDOM_WRITE:
            policyType = volumeConstants.allReadRandomWrite();
            break;
        case NOREAD_RANDOM_WRITE:
            policyType = volumeConstants.noReadWithRandomWrite();
            break;
        case META_RANDOM_WRITE:
            policyType = volumeConstants.metaWithRandomWrite();
            break;
        case RANDOM_READ_WRITE_RANDOM_WRITE:
            policyType = volumeConstants.randomReadWriteWithRandomWrite();
            break;
        case ALL_READ_RANDOMWRITE:
            policyType = volumeConstants.allReadWithRandomWrite();
            break;
        case ALL_READ_WRITE_RANDOM_WRITE:
            policyType = volumeConstants.allReadRandomWriteWithRandomWrite();
            break;
        case ALL_RANDOM_WRITE:
            policyType = volumeConstants.allWithRandomWrite();
            break;
        case BARD_UNMAPPED:
            policyType = EMPTY_STRING;
            break;
        default:
            policyType = policy.toOntapValue();
            break;
        }
        return policyType;
    }

    /**
     * Gets the Caching policy filter presenter
     * 
     * @param columnId
     *            the columnId for the view.
     * 
     * @return the caching policy filter presenter.
     */
    public ExternalEnumFilterPresenter<CachingPolicyType> getCachingPolicyFilterPresenter(String columnId)
    {
        // Fourteen entries: AUTO, NONE and ALL first, then the rest in constant-name order.
        // BARD_UNMAPPED is not offered. ALL_READ_RANDOMWRITE and ALL_READ_RANDOM_WRITE are
        // separate constants with separate labels.
        EnumFilterList<CachingPolicyType> policyList = new EnumFilterList<CachingPolicyType>();
        policyList.add(CachingPolicyType.AUTO, getLocalizedCachingPolicy(CachingPolicyType.AUTO));
        policyList.add(CachingPolicyType.NONE, getLocalizedCachingPolicy(CachingPolicyType.NONE));
        policyList.add(CachingPolicyType.ALL, getLocalizedCachingPolicy(CachingPolicyType.ALL));
        policyList.add(CachingPolicyType.ALL_RANDOM_WRITE, getLocalizedCachingPolicy(CachingPolicyType.ALL_RANDOM_WRITE));
        policyList.add(CachingPolicyType.ALL_READ, getLocalizedCachingPolicy(CachingPolicyType.ALL_READ));
        policyList.add(CachingPolicyType.ALL_READ_RANDOMWRITE,
                getLocalizedCachingPolicy(CachingPolicyType.ALL_READ_RANDOMWRITE));
        policyList.add(CachingPolicyType.ALL_READ_RANDOM_WRITE,
                getLocalizedCachingPolicy(CachingPolicyType.ALL_READ_RANDOM_WRITE));
        policyList.add(CachingPolicyType.ALL_READ_WRITE_RANDOM_WRITE,
                getLocalizedCachingPolicy(CachingPolicyType.ALL_READ_WRITE_RANDOM_WRITE));
        policyList.add(CachingPolicyType.META, getLocalizedCachingPolicy(CachingPolicyType.META));
        policyList.add(CachingPolicyType.META_RANDOM_WRITE,
                getLocalizedCachingPolicy(CachingPolicyType.META_RANDOM_WRITE));
        policyList.add(CachingPolicyType.NOREAD_RANDOM_WRITE,
                getLocalizedCachingPolicy(CachingPolicyType.NOREAD_RANDOM_WRITE));
        policyList.add(CachingPolicyType.RANDOM_READ, getLocalizedCachingPolicy(CachingPolicyType.RANDOM_READ));
        policyList.add(CachingPolicyType.RANDOM_READ_WRITE,
                getLocalizedCachingPolicy(CachingPolicyType.RANDOM_READ_WRITE));
        policyList.add(CachingPolicyType.RANDOM_READ_WRITE_RANDOM_WRITE,
                getLocalizedCachingPolicy(CachingPolicyType.RANDOM_READ_WRITE_RANDOM_WRITE));

        // Every one of the fourteen policies seeds the criteria for the given column id.
        EnumFilterCriteria<CachingPolicyType> cachingPolicyCriteria = new EnumFilterCriteria<CachingPolicyType>(
                columnId, policyList.getValues());
        return new ExternalEnumFilterPresenter<CachingPolicyType>(policyList, cachingPolicyCriteria);
    }

    /**
     * Returns a string containing all the items in the collection, separated by delimiter.
     * 
     * @param c
     *            the collection to be transformed into a string.
     * @param delimiter
     *            the delimiter to be placed in between the string representation of each element.
     * @return a delimited string of the elements of the collection.
     */
    public String collectionToString(Collection<?> c, String delimiter)
    {
        // Walks the collection once and adds the delimiter only when another element follows. [a,
        // b, c] with ", " gives "a, b, c", one element gives just that element, and an empty
        // collection gives "". A null collection or null element throws NullPointerException.
        StringBuilder stringBuilder = new StringBuilder();
        Iterator<?> i = c.iterator();
        while (i.hasNext()) {
            Object o = i.next();
            stringBuilder.append(o.toString());
            if (i.hasNext()) {
                stringBuilder.append(delimiter);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Gets the Cache Retention Priority filter presenter.
     * 
     * @param columnId
     *            the columnId for the view.
     * 
     * @return the cache retention priority filter presenter.
     */
    public ExternalEnumFilterPresenter<CacheRetentionPriority> getCacheRetentionPriorityFilterPresenter(String columnId)
    {
        // Fixed order of high, normal, low; BARD_UNMAPPED is not offered.
        EnumFilterList<CacheRetentionPriority> cacheRetentionPriorityList = new EnumFilterList<CacheRetentionPriority>();
        cacheRetentionPriorityList.add(CacheRetentionPriority.HIGH,
                getLocalizedCacheRetentionPriority(CacheRetentionPriority.HIGH));
        cacheRetentionPriorityList.add(CacheRetentionPriority.NORMAL,
                getLocalizedCacheRetentionPriority(CacheRetentionPriority.NORMAL));
        cacheRetentionPriorityList.add(CacheRetentionPriority.LOW,
                getLocalizedCacheRetentionPriority(CacheRetentionPriority.LOW));
        EnumFilterCriteria<CacheRetentionPriority> cacheRetentionPriorityCriteria = new EnumFilterCriteria<CacheRetentionPriority>(
                columnId, cacheRetentionPriorityList.getValues());
        return new ExternalEnumFilterPresenter<CacheRetentionPriority>(cacheRetentionPriorityList,
                cacheRetentionPriorityCriteria);

    }

    /**
     * Returns the localized cache retention priority.
     * 
     * @param priority
     *            the cache retention priority
     * @return Localized string representation of the cache retention priority.
     */
    public String getLocalizedCacheRetentionPriority(CacheRetentionPriority priority)
    {
        // Same rules as the caching policy label: null and BARD_UNMAPPED give the empty string,
        // and a constant without its own case gives its toOntapValue() text.
        String priorityType = EMPTY_STRING;
        if (priority == null) {
            return priorityType;
        }
        switch (priority) {
        case HIGH:
            priorityType = volumeConstants.high();
            break;
        case NORMAL:
            priorityType = volumeConstants.normal();
            break;
        case LOW:
            priorityType = volumeConstants.low();
            break;
        case BARD_UNMAPPED:
            priorityType = EMPTY_STRING;
            break;
        default:
            priorityType = priority.toOntapValue();
            break;
        }
        return priorityType;
    }
    
    /**
     * Gets the Snaplock Type filter presenter.
     * 
     * @param columnId
     *            the columnId for the view.
     * 
     * @return the filter presenter for snaplock type.
     */
    public ExternalEnumFilterPresenter<SnapLockType> getSnapLockTypeFilterPresenter(String columnId)
    {
        EnumFilterList<SnapLockType> policyList = new EnumFilterList<SnapLockType>();
        // Labels come from StorageUtils using storageConstants, not from this class's label
        // methods. Enterprise, compliance and non-snaplock are offered in that order.
        policyList.add(SnapLockType.ENTERPRISE, StorageUtils.getLocalizedSnapLockType(SnapLockType.ENTERPRISE,
                storageConstants));
        policyList.add(SnapLockType.COMPLIANCE, StorageUtils.getLocalizedSnapLockType(SnapLockType.COMPLIANCE,
                storageConstants));
        policyList.add(SnapLockType.NON_SNAPLOCK, StorageUtils.getLocalizedSnapLockType(SnapLockType.NON_SNAPLOCK,
                storageConstants));
        EnumFilterCriteria<SnapLockType> snapLockTypeCriteria = new EnumFilterCriteria<SnapLockType>(columnId,
                policyList.getValues());
        return new ExternalEnumFilterPresenter<SnapLockType>(policyList, snapLockTypeCriteria);
    }

    /**
     * Gets the Tiering Policy filter presenter.
     * 
     * @param columnId
     *            the columnId for the view.
     * 
     * @return the filter presenter for tiering policy.
     */
    public ExternalEnumFilterPresenter<TieringPolicy> getTieringPolicyFilterPresenter(String columnId)
    {
        EnumFilterList<TieringPolicy> policyList = new EnumFilterList<TieringPolicy>();
        // Five policies are offered in constant-name order, with labels from StorageUtils.
        policyList.add(TieringPolicy.ALL, StorageUtils.getLocalizedTieringPolicy(TieringPolicy.ALL, storageConstants));
        policyList.add(TieringPolicy.AUTO, StorageUtils.getLocalizedTieringPolicy(TieringPolicy.AUTO, storageConstants));
        policyList.add(TieringPolicy.BACKUP,
                StorageUtils.getLocalizedTieringPolicy(TieringPolicy.BACKUP, storageConstants));
        policyList
                .add(TieringPolicy.NONE, StorageUtils.getLocalizedTieringPolicy(TieringPolicy.NONE, storageConstants));
        policyList.add(TieringPolicy.SNAPSHOT_ONLY,
                StorageUtils.getLocalizedTieringPolicy(TieringPolicy.SNAPSHOT_ONLY, storageConstants));
        EnumFilterCriteria<TieringPolicy> tieringPolicyCriteria = new EnumFilterCriteria<TieringPolicy>(columnId,
                policyList.getValues());
        return new ExternalEnumFilterPresenter<TieringPolicy>(policyList, tieringPolicyCriteria);
    }
    
    /**
     * Returns the supported volume style shown in Volume Grid.
     * 
     * @return the supported volume style shown in Volume Grid.
     * 
     */
    private List<VolumeStyle> getGridSupportedVolumeStyle(){
        //Currently providing display only for FlexVol and FlexGroup Style Type for volumes.
        List<VolumeStyle> volumeTypeDisplayedInGrid = new ArrayList<VolumeStyle>();
        // A fresh list is built on each call, in FLEXVOL then FLEXGROUP order. It is the only
        // source of styles for the sorted style map, so any style added here also needs a case in
        // getVolumeStyleLabel; otherwise its null label would break the TreeMap.
        volumeTypeDisplayedInGrid.add(VolumeStyle.FLEXVOL);
        volumeTypeDisplayedInGrid.add(VolumeStyle.FLEXGROUP);
        return volumeTypeDisplayedInGrid;
    }
}
