package com.soltevo.dfm.webui.client.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import com.extjs.gxt.ui.client.core.FastMap;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.google.gwt.json.client.JSONNumber;
import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONString;
import com.google.gwt.json.client.JSONValue;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.resources.client.ImageResource;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.ui.AbstractImagePrototype;
import com.google.gwt.user.client.ui.Image;
import com.google.gwt.user.client.ui.Widget;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.core.EventSourceDiscriminator;
import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEnum;
import com.soltevo.dfm.webui.client.MapUIStateObject;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.common.color.ColorCodes;
import com.soltevo.dfm.webui.client.events.EventMessages;
import com.soltevo.dfm.webui.client.events.action.EventActionView;
import com.soltevo.dfm.webui.client.navigation.DetailsPageNavigationUtils;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.places.EventDetailsPlace;
import com.soltevo.dfm.webui.client.storage.StorageUtils;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.client.storage.vserver.details.san.SanDetailsTabbedPanel;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.EventImpactArea;
import com.soltevo.dfm.webui.shared.dto.event.EventImpactLevel;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.dfm.webui.shared.dto.event.EventState;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeEnum;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.dfm.webui.shared.criteria.sort.EnumValuesSortCriteria;
import com.soltevo.nwf.client.userinterface.application.ApplicationPlace;
import com.soltevo.nwf.client.userinterface.criteria.filter.enumeration.EnumFilterList;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

/**
 * Helpers of the event pages: the labels, icons and filters of the event properties, the places of an event's
 * objects and the links into the events pages of the application's script UI.
 */
public final class EventUtils {

    /**
     * The URL parameters of the events pages of the script UI.
     */
    public enum MapUIUrlParams {
        EVENT_ID("eventId"),
        EVENT_SEVERITY("severity"),
        EVENT_STATE("state"),
        EVENT_TYPE("eventType"),
        EVENT_CATEGORY_TYPE("eventCategoryType"),
        SOURCE_ID("sourceId"),
        SOURCE_TYPE("sourceType"),
        SOURCE_RESOURCETYPE("sourceResourceType"),
        CLUSTER_ID("clusterId");

        private final String value;

        MapUIUrlParams(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** The state of the events page of the script UI. */
    public static final String MAP_UI_EVENTS_STATE = "global.topnav.leftnav.events";

    /** The state of the event details page of the script UI. */
    public static final String MAP_UI_EVENT_DETAILS_STATE = "global.topnav.leftnav.events.details";

    /** Separates the values of a URL parameter holding several. */
    private static final String VALUE_SEPARATOR = ",";

    private EventUtils() {
    }

    // ===== results of the event actions ===== //

    /**
     * Tells the view that an action changed none of the selected events (they were removed meanwhile) and refreshes
     * it.
     *
     * @param view the view of the action
     * @param eventMessages the event texts
     * @param selectedCount the number of events selected
     * @param changedCount the number of events the action changed
     */
    public static void constructAndShowErrorMessage(EventActionView view, EventMessages eventMessages,
            int selectedCount, Integer changedCount) {
        int notChanged = selectedCount - (changedCount == null ? 0 : Math.max(0, changedCount));
        String message;
        if (selectedCount <= 1) {
            message = eventMessages.theEventRemoved();
        } else if (notChanged == 1) {
            message = eventMessages.oneEventRemoved();
        } else {
            message = eventMessages.moreThanOneEventRemoved();
        }
        view.updateResult(false, message);
        view.refresh();
    }

    // ===== default filters ===== //

    /**
     * @return the severities the events lists show at first (the ones that need attention)
     */
    public static List<EventSeverity> defaultFitlerCriteriaForEventSeverity() {
        return new ArrayList<EventSeverity>(Arrays.asList(EventSeverity.critical, EventSeverity.error,
                EventSeverity.warning));
    }

    /**
     * @return the states the events lists show at first (the events still open)
     */
    public static List<EventState> defaultFitlerCriteriaForEventState() {
        return new ArrayList<EventState>(Arrays.asList(EventState.NEW, EventState.ACKNOWLEDGED));
    }

    /**
     * @param severity a severity (null: none)
     * @return criteria of that severity, or null
     */
    public static EnumFilterCriteria<EventSeverity> getEventSeverityCriteria(EventSeverity severity) {
        if (severity == null) {
            return null;
        }
        EnumFilterCriteria<EventSeverity> criteria = new EnumFilterCriteria<EventSeverity>("severity");
        criteria.addValue(severity);
        return criteria;
    }

    /**
     * @param resourceTypes the names of resource types, separated by commas
     * @return criteria of the source resource types named, or null when none is known
     */
    public static EnumFilterCriteria<ResourceType> getEventResourceTypeCriteria(String resourceTypes) {
        EnumFilterCriteria<ResourceType> criteria = new EnumFilterCriteria<ResourceType>("sourceResourceType");
        for (String name : split(resourceTypes)) {
            for (ResourceType type : ResourceType.values()) {
                if (type.name().equalsIgnoreCase(name)) {
                    criteria.addValue(type);
                }
            }
        }
        return criteria.isCleared() ? null : criteria;
    }

    /**
     * @param categories the names of event type categories, separated by commas
     * @return criteria of the categories named, or null when none is known
     */
    public static EnumFilterCriteria<EventTypeCategoryEnum> getEventTypeCategoryCriteria(String categories) {
        EnumFilterCriteria<EventTypeCategoryEnum> criteria = new EnumFilterCriteria<EventTypeCategoryEnum>(
                "value.eventTypeCategory");
        for (String name : split(categories)) {
            for (EventTypeCategoryEnum category : EventTypeCategoryEnum.values()) {
                if (category.name().equalsIgnoreCase(name)) {
                    criteria.addValue(category);
                }
            }
        }
        return criteria.isCleared() ? null : criteria;
    }

    /**
     * @param names event type names as typed in a link (blanks around them are dropped)
     * @return the unique names, without empty ones
     */
    public static Set<String> getEventUniqueNames(Set<String> names) {
        Set<String> uniqueNames = new HashSet<String>();
        for (String name : names) {
            if (name != null && !name.trim().isEmpty()) {
                uniqueNames.add(name.trim());
            }
        }
        return uniqueNames;
    }

    /**
     * @return the sort of the events of a details page: most severe first, then the latest first
     */
    public static List<SortCriteria> getMultiSortCriteria() {
        SortCriteria severity = new SortCriteria("severity");
        severity.setSortAscending(false);
        SortCriteria time = new SortCriteria("timestamp");
        time.setSortAscending(false);
        return new ArrayList<SortCriteria>(Arrays.asList(severity, time));
    }

    // ===== filter lists ===== //

    /**
     * @param eventMessages the event texts
     * @param images the icons
     * @return the severities, the most severe first, with their icons
     */
    public static EnumFilterList<EventSeverity> getEventSeverityFilterList(EventMessages eventMessages,
            CommonImages images) {
        EnumFilterList<EventSeverity> list = new EnumFilterList<EventSeverity>();
        for (EventSeverity severity : new EventSeverity[] {EventSeverity.critical, EventSeverity.error,
                EventSeverity.warning, EventSeverity.information, EventSeverity.normal}) {
            list.add(severity, getSeverityPrettyString(severity, eventMessages),
                    get16PxEventSeverityImageResource(severity, images));
        }
        return list;
    }

    /**
     * @param eventMessages the event texts
     * @return the states
     */
    public static EnumFilterList<EventState> getStateEnumFilterList(EventMessages eventMessages) {
        EnumFilterList<EventState> list = new EnumFilterList<EventState>();
        for (EventState state : EventState.values()) {
            list.add(state, getStateByValue(state, eventMessages));
        }
        return list;
    }

    /**
     * @param eventMessages the event texts
     * @return the impact levels
     */
    public static EnumFilterList<EventImpactLevel> getImpactLevelEnumFilterList(EventMessages eventMessages) {
        EnumFilterList<EventImpactLevel> list = new EnumFilterList<EventImpactLevel>();
        for (EventImpactLevel level : EventImpactLevel.values()) {
            list.add(level, getEventImpactLevelByValue(level, eventMessages), null);
        }
        return list;
    }

    /**
     * @param eventMessages the event texts
     * @return the impact areas
     */
    public static EnumFilterList<EventImpactArea> getImpactAreaEnumFilterList(EventMessages eventMessages) {
        EnumFilterList<EventImpactArea> list = new EnumFilterList<EventImpactArea>();
        for (EventImpactArea area : EventImpactArea.values()) {
            list.add(area, getEventImpactAreaByValue(area, eventMessages), null);
        }
        return list;
    }

    /**
     * Whom an event is assigned to, as the assigned-to filter offers it.
     */
    public enum AssignedTo {
        /** Assigned to the user logged in. */
        ME,
        /** Assigned to another user. */
        OTHERS,
        /** Assigned to nobody. */
        UNASSIGNED
    }

    /**
     * @param eventMessages the event texts
     * @return the choices of the assigned-to filter
     */
    public static EnumFilterList<AssignedTo> getAssignedToEnumFilterList(EventMessages eventMessages) {
        EnumFilterList<AssignedTo> list = new EnumFilterList<AssignedTo>();
        list.add(AssignedTo.ME, eventMessages.assignedToMe());
        list.add(AssignedTo.OTHERS, eventMessages.assignToOthers());
        list.add(AssignedTo.UNASSIGNED, eventMessages.unassigned());
        return list;
    }

    /**
     * @param resourceTypeUtils the labels of the resource types
     * @return the resource types of event sources, in the order of their labels
     */
    public static EnumFilterList<ResourceType> getSourceTypeFilterList(ResourceTypeUtils resourceTypeUtils) {
        EnumFilterList<ResourceType> list = new EnumFilterList<ResourceType>();
        for (Map.Entry<String, ResourceType> entry : getSourceTypesByLabel(resourceTypeUtils).entrySet()) {
            list.add(entry.getValue(), entry.getKey());
        }
        return list;
    }

    /**
     * @param columnId the column sorted
     * @param resourceTypeUtils the labels of the resource types
     * @return a sort of the source types by their labels (not their names)
     */
    public static SortCriteria getSourceTypeSortCriteria(String columnId, ResourceTypeUtils resourceTypeUtils) {
        List<String> orderedList = new LinkedList<String>();
        for (ResourceType type : getSourceTypesByLabel(resourceTypeUtils).values()) {
            orderedList.add(type.name());
        }
        return new EnumValuesSortCriteria(columnId, orderedList);
    }

    private static Map<String, ResourceType> getSourceTypesByLabel(ResourceTypeUtils resourceTypeUtils) {
        Map<String, ResourceType> byLabel = new TreeMap<String, ResourceType>();
        for (EventSourceDiscriminator discriminator : EventSourceDiscriminator.values()) {
            ResourceType type = discriminator.getResourceType();
            if (!byLabel.containsValue(type)) {
                byLabel.put(resourceTypeUtils.getResourceTypeLabel(type), type);
            }
        }
        return byLabel;
    }

    // ===== labels and icons ===== //

    /**
     * @param state a state
     * @param eventMessages the event texts
     * @return its label
     */
    public static String getStateByValue(EventState state, EventMessages eventMessages) {
        if (state == null) {
            return "";
        }
        switch (state) {
            case NEW:
                return eventMessages.newState();
            case ACKNOWLEDGED:
                return eventMessages.acknowledged();
            case RESOLVED:
                return eventMessages.resolved();
            case OBSOLETE:
                return eventMessages.obsolete();
            default:
                return state.toString();
        }
    }

    /**
     * @param severity a severity
     * @param eventMessages the event texts
     * @return its label
     */
    public static SafeHtml getSeverityPrettyString(EventSeverity severity, EventMessages eventMessages) {
        if (severity == null) {
            return SafeHtmlUtils.EMPTY_SAFE_HTML;
        }
        switch (severity) {
            case critical:
                return SafeHtmlUtils.fromString(eventMessages.critical());
            case error:
                return SafeHtmlUtils.fromString(eventMessages.error());
            case warning:
                return SafeHtmlUtils.fromString(eventMessages.warning());
            case information:
                return SafeHtmlUtils.fromString(eventMessages.information());
            default:
                return SafeHtmlUtils.fromString(eventMessages.normal());
        }
    }

    /**
     * @param level an impact level
     * @param eventMessages the event texts
     * @return its label
     */
    public static SafeHtml getEventImpactLevelByValue(EventImpactLevel level, EventMessages eventMessages) {
        if (level == null) {
            return SafeHtmlUtils.EMPTY_SAFE_HTML;
        }
        switch (level) {
            case INCIDENT:
                return SafeHtmlUtils.fromString(eventMessages.incident());
            case RISK:
                return SafeHtmlUtils.fromString(eventMessages.risk());
            case EVENT:
                return SafeHtmlUtils.fromString(eventMessages.event());
            default:
                return SafeHtmlUtils.fromString(level.toString());
        }
    }

    /**
     * @param area an impact area
     * @param eventMessages the event texts
     * @return its label
     */
    public static SafeHtml getEventImpactAreaByValue(EventImpactArea area, EventMessages eventMessages) {
        if (area == null) {
            return SafeHtmlUtils.EMPTY_SAFE_HTML;
        }
        switch (area) {
            case AVAILABILITY:
                return SafeHtmlUtils.fromString(eventMessages.availability());
            case CAPACITY:
                return SafeHtmlUtils.fromString(eventMessages.capacity());
            case CONFIGURATION:
                return SafeHtmlUtils.fromString(eventMessages.configuration());
            case PERFORMANCE:
                return SafeHtmlUtils.fromString(eventMessages.performance());
            case PROTECTION:
                return SafeHtmlUtils.fromString(eventMessages.protection());
            default:
                return SafeHtmlUtils.fromString(area.toString());
        }
    }

    /**
     * @param severity a severity
     * @param images the icons
     * @return its 16 pixel icon
     */
    public static ImageResource get16PxEventSeverityImageResource(EventSeverity severity, CommonImages images) {
        if (severity == null) {
            return images.normal16();
        }
        switch (severity) {
            case critical:
                return images.critical16();
            case error:
                return images.error16();
            case warning:
                return images.warning16();
            case information:
                return images.information16();
            default:
                return images.normal16();
        }
    }

    /**
     * @param severity a severity
     * @param images the icons
     * @return a new image of its icon
     */
    public static Image getImageBySeverity(EventSeverity severity, CommonImages images) {
        return new Image(get16PxEventSeverityImageResource(severity, images));
    }

    /**
     * @param event an event
     * @param images the icons
     * @param rowHeight the height of the row the icon stands in
     * @return the icon of the event's severity, centred in the row
     */
    public static Widget getEventSeverityImagePanel(EventDto event, CommonImages images, int rowHeight) {
        Image image = getImageBySeverity(event.getSeverity(), images);
        if (event.getSeverity() != null) {
            image.setTitle(event.getSeverity().getSeverityValue());
        }
        LayoutContainer panel = new LayoutContainer();
        panel.setHeight(rowHeight);
        panel.setStyleAttribute("text-align", "center");
        panel.setStyleAttribute("line-height", rowHeight + "px");
        panel.add(image);
        return panel;
    }

    /**
     * @param icon an icon put before the text (null: none)
     * @param color the color of the status
     * @param status the status
     * @param objectName the name of the object put after the status (null: none)
     * @return the colored status followed by " - " and the object's name
     */
    public static SafeHtml getHTMLWithColor(ImageResource icon, ColorCodes color, SafeHtml status, String objectName) {
        SafeHtmlBuilder builder = new SafeHtmlBuilder();
        if (icon != null) {
            builder.appendHtmlConstant(AbstractImagePrototype.create(icon).getHTML()).appendHtmlConstant("&nbsp;");
        }
        builder.appendHtmlConstant("<span style=\"color:" + color.getValue() + ";font-weight:bold\">");
        builder.append(status);
        builder.appendHtmlConstant("</span>");
        if (objectName != null) {
            builder.appendEscaped(" - ").appendEscaped(objectName);
        }
        return builder.toSafeHtml();
    }

    /**
     * @param healthStatus the health of an object (its most severe open event)
     * @param text the text after the status
     * @param eventMessages the event texts
     * @param images the icons (null: no icon)
     * @return the colored status with the text, or null for a normal or unknown health
     */
    public static SafeHtml getHighestSeverityEventStatusWithIcon(HealthStatus healthStatus, String text,
            EventMessages eventMessages, CommonImages images) {
        EventSeverity severity = toSeverity(healthStatus);
        if (severity == null || severity == EventSeverity.normal) {
            return null;
        }
        return getHTMLWithColor(images == null ? null : get16PxEventSeverityImageResource(severity, images),
                toColor(severity), getSeverityPrettyString(severity, eventMessages), text);
    }

    /**
     * @param healthStatus the health of an object
     * @param title the title the status is put before
     * @param eventMessages the event texts
     * @return the colored status followed by the title, or null for a normal or unknown health
     */
    public static SafeHtml updateHighestSeverityEventStatus(HealthStatus healthStatus, SafeHtml title,
            EventMessages eventMessages) {
        return updateHighestSeverityEventStatus(healthStatus, title, eventMessages, false);
    }

    /**
     * @param healthStatus the health of an object
     * @param title the title the status is put before
     * @param eventMessages the event texts
     * @param showNormal whether a normal health is shown too (in green)
     * @return the colored status followed by " - " and the title, or null for a health not shown
     */
    public static SafeHtml updateHighestSeverityEventStatus(HealthStatus healthStatus, SafeHtml title,
            EventMessages eventMessages, boolean showNormal) {
        EventSeverity severity = toSeverity(healthStatus);
        if (severity == null || (severity == EventSeverity.normal && !showNormal)) {
            return null;
        }
        SafeHtmlBuilder builder = new SafeHtmlBuilder();
        builder.append(getHTMLWithColor(null, toColor(severity), getSeverityPrettyString(severity, eventMessages),
                null));
        if (title != null) {
            builder.appendEscaped(" - ").append(title);
        }
        return builder.toSafeHtml();
    }

    private static EventSeverity toSeverity(HealthStatus healthStatus) {
        if (healthStatus == null) {
            return null;
        }
        switch (healthStatus) {
            case Critical:
                return EventSeverity.critical;
            case Error:
                return EventSeverity.error;
            case Warning:
                return EventSeverity.warning;
            case Normal:
                return EventSeverity.normal;
            default:
                return null;
        }
    }

    private static ColorCodes toColor(EventSeverity severity) {
        switch (severity) {
            case critical:
                return ColorCodes.CRITICAL_RED_TEXT_COLOR;
            case error:
                return ColorCodes.ERROR_ORANGE_TEXT_COLOR;
            case warning:
                return ColorCodes.WARNING_YELLOW_TEXT_COLOR;
            default:
                return ColorCodes.NORMAL_GREEN_TEXT_COLOR;
        }
    }

    /**
     * @param values texts
     * @return the texts separated by commas
     */
    public static String toStringList(List<String> values) {
        StringBuilder text = new StringBuilder();
        for (String value : values) {
            if (text.length() > 0) {
                text.append(", ");
            }
            text.append(value);
        }
        return text.toString();
    }

    // ===== what an event's details show ===== //

    /**
     * @param event an event
     * @return whether its details page shows the objects it impacts
     */
    public static boolean isImpactedResourceAvailable(EventDto event) {
        String type = uniqueName(event);
        return EventTypeEnum.THIN_PROVISIONED_VOLUME_SPACE_AT_RISK.getType().equals(type)
                || EventTypeEnum.AGGREGATE_DEGRADED.getType().equals(type);
    }

    /**
     * @param event an event
     * @return whether its details page shows its possible causes
     */
    public static boolean isCauseResourceAvailable(EventDto event) {
        String type = uniqueName(event);
        return EventTypeEnum.THIN_PROVISIONED_VOLUME_SPACE_AT_RISK.getType().equals(type)
                || EventTypeEnum.CLUSTER_SPARES_TYPE.getType().equals(type);
    }

    /**
     * @param event an event
     * @return whether recommendations are looked up for it (it is still open: neither resolved nor obsolete)
     */
    public static boolean isRecommendationAvailable(EventDto event) {
        return event != null && event.getState() != EventState.RESOLVED && event.getState() != EventState.OBSOLETE;
    }

    private static String uniqueName(EventDto event) {
        return event == null || event.getValue() == null ? null : event.getValue().getUniqueName();
    }

    // ===== places ===== //

    /**
     * @param constants the navigation texts
     * @param eventId an event's id
     * @return the place of the event's details
     */
    public static EventDetailsPlace getEventDetailsPlace(NavigationConstants constants, Long eventId) {
        EventDetailsPlace place = new EventDetailsPlace(constants);
        place.setEventId(eventId);
        return place;
    }

    /**
     * @param event an event
     * @return the details place of the event's source, or null when its type has none
     */
    public static ApplicationPlace getDetailsPlaceForEvent(EventDto event) {
        DomainObjectReferenceDto source = event.getSource();
        ResourceType type = event.getSourceResourceType();
        if (source == null || type == null) {
            return null;
        }
        if (type == ResourceType.LUN && event.getVserverId() != null) {
            return getLunPlace(event.getVserverId(), source.getObjectId());
        }
        return DetailsPageNavigationUtils.getDetailsPlace(type, source.getObjectId());
    }

    /**
     * Goes to the details of an event's source (nothing happens when its type has no details page).
     *
     * @param placeController goes to places
     * @param event the event
     */
    public static void goToPlace(PlaceController placeController, EventDto event) {
        ApplicationPlace place = getDetailsPlaceForEvent(event);
        if (place != null) {
            placeController.goTo(place);
        }
    }

    /**
     * @param event an event
     * @param object an object it impacts
     * @return the details place of the object, or null when its type has none
     */
    public static ApplicationPlace getImpactedObjectPlace(EventDto event, ManagedObjectDto object) {
        return DetailsPageNavigationUtils.getDetailsPlace(object.getResourceType(), object.getObjectId());
    }

    /**
     * @param event an event
     * @param volume the volume of an impacted NFS export
     * @return the place of the NFS exports of the event's storage virtual machine, on the volume's exports
     */
    public static ApplicationPlace getImpactedObjectForNfsExportPlace(EventDto event, ManagedObjectDto volume) {
        if (event.getVserverId() == null) {
            return getImpactedObjectPlace(event, volume);
        }
        FastMap<String> urlParams = new FastMap<String>();
        urlParams.put("volume-id", String.valueOf(volume.getObjectId()));
        return DetailsPageNavigationUtils.getVserverDetailsPlaceWithTabSelection(event.getVserverId(),
                StorageObjectsDetailsTabPanelIds.NFS_EXPORTS_ID.getValue(), urlParams);
    }

    /**
     * @param vserverId the storage virtual machine of a LUN
     * @param lunId the LUN
     * @return the place of the LUN in its storage virtual machine's SAN tab
     */
    public static ApplicationPlace getLunPlace(Long vserverId, long lunId) {
        FastMap<String> urlParams = new FastMap<String>();
        urlParams.put("san-subtab", String.valueOf(SanDetailsTabbedPanel.SanSubTab.LUN.getId()));
        urlParams.put("lun-id", String.valueOf(lunId));
        return DetailsPageNavigationUtils.getVserverDetailsPlaceWithTabSelection(vserverId,
                StorageObjectsDetailsTabPanelIds.SAN_ID.getValue(), urlParams);
    }

    /**
     * @param vserverId the storage virtual machine of a share
     * @param shareId the SMB share
     * @return the place of the share in its storage virtual machine's shares tab
     */
    public static ApplicationPlace getCifsSharePlace(Long vserverId, long shareId) {
        FastMap<String> urlParams = new FastMap<String>();
        urlParams.put("cifs-share-id", String.valueOf(shareId));
        return DetailsPageNavigationUtils.getVserverDetailsPlaceWithTabSelection(vserverId,
                StorageObjectsDetailsTabPanelIds.CIFS_SHARES_ID.getValue(), urlParams);
    }

    /**
     * @param ownerId the cluster (for node management interfaces) or storage virtual machine of an interface
     * @param lifId the network interface
     * @param role the interface's role (as the cluster names it)
     * @return the place of the interface in its owner's interfaces tab
     */
    public static ApplicationPlace getLifPlace(Long ownerId, Long lifId, String role) {
        FastMap<String> urlParams = new FastMap<String>();
        urlParams.put("lif-id", String.valueOf(lifId));
        if (role != null && role.equalsIgnoreCase(
                com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterfaceRole.NODE_MGMT.toOntapValue())) {
            urlParams.put("lif-role", role);
            return DetailsPageNavigationUtils.getClusterDetailsPlaceWithTabSelection(ownerId,
                    StorageObjectsDetailsTabPanelIds.LIFS_ID.getValue(), urlParams);
        }
        return DetailsPageNavigationUtils.getVserverDetailsPlaceWithTabSelection(ownerId,
                StorageObjectsDetailsTabPanelIds.LIFS_ID.getValue(), urlParams);
    }

    // ===== pages of the script UI ===== //

    /**
     * Opens the details page of an event in the script UI.
     *
     * @param eventId the event's id
     */
    public static void openMapUiEventDetailsPage(String eventId) {
        StorageUtils.openMapUiPage(MAP_UI_EVENT_DETAILS_STATE, getMapUiStateObjectForEventDetails(
                Long.valueOf(eventId)).getStateUrlParams());
    }

    /**
     * Opens the events page of the script UI with the open events.
     *
     * @param urlParams more parameters of the page (null: none)
     */
    public static void openMapUiEventsPage(JSONObject urlParams) {
        JSONObject params = urlParams == null ? new JSONObject() : urlParams;
        setMapUiEventsPageWithNewAndAcknowledgedEventState(params);
        StorageUtils.openMapUiPage(MAP_UI_EVENTS_STATE, params);
    }

    /**
     * Sets the state parameter of the events page to the open states (new and acknowledged).
     *
     * @param urlParams the parameters of the page (changed)
     */
    public static void setMapUiEventsPageWithNewAndAcknowledgedEventState(JSONObject urlParams) {
        List<String> states = new ArrayList<String>();
        for (EventState state : defaultFitlerCriteriaForEventState()) {
            states.add(state.getState());
        }
        urlParams.put(MapUIUrlParams.EVENT_STATE.getValue(), new JSONString(join(states)));
    }

    /**
     * @return the risk and incident impact levels, as the severity parameter of the events page takes them
     */
    public static JSONString getArrayOfRiskAndIncidentImpactLevels() {
        return new JSONString(join(Arrays.asList(EventImpactLevel.RISK.toString(),
                EventImpactLevel.INCIDENT.toString())));
    }

    /**
     * @param eventId an event's id
     * @return the state of the event's details page of the script UI
     */
    public static MapUIStateObject getMapUiStateObjectForEventDetails(final Long eventId) {
        return new MapUIStateObject() {

            private JSONObject urlParams = createParams();

            private JSONObject createParams() {
                JSONObject params = new JSONObject();
                params.put(MapUIUrlParams.EVENT_ID.getValue(), new JSONNumber(eventId));
                return params;
            }

            @Override
            public String getStateName() {
                return MAP_UI_EVENT_DETAILS_STATE;
            }

            @Override
            public JSONObject getStateUrlParams() {
                return urlParams;
            }

            @Override
            public void setStateUrlParams(JSONObject jsonObject) {
                urlParams = jsonObject;
            }

            @Override
            public void updateStateUrlParam(String key, JSONValue jsonValue) {
                urlParams.put(key, jsonValue);
            }
        };
    }

    private static String join(List<String> values) {
        StringBuilder text = new StringBuilder();
        for (String value : values) {
            if (text.length() > 0) {
                text.append(VALUE_SEPARATOR);
            }
            text.append(value);
        }
        return text.toString();
    }

    private static List<String> split(String values) {
        List<String> parts = new ArrayList<String>();
        if (values != null) {
            for (String part : values.split(VALUE_SEPARATOR)) {
                if (!part.trim().isEmpty()) {
                    parts.add(part.trim());
                }
            }
        }
        return parts;
    }
}
