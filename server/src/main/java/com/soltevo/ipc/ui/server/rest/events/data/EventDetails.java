/*
 * Carries the full detail view of one event for the REST layer: identity and type fields,
 * participant groups, a summary, system attributes, suggested actions, diagnosis lists and notes,
 * with Swagger annotations describing each field for the API model. Callers build it in one of two
 * ways. One constructor takes a flat participant list, wraps it into a single group and accepts
 * diagnosis data as given; the other takes prepared groups and starts every diagnosis list empty.
 * After construction it is a plain mutable bean: every field except subType has a setter, and
 * getters return the stored references directly.
 */
package com.soltevo.ipc.ui.server.rest.events.data;

import com.soltevo.dfm.webui.shared.dto.event.ImpactHierarchyDto;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ocum.event.details.data.DiagImpactedObject;
import com.soltevo.ocum.event.details.data.DiagPossibleCause;
import com.soltevo.ocum.event.details.data.EventNoteContent;
import com.soltevo.ocum.event.details.data.EventSuggestedActions;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"PMD.TooManyMethods", "PMD.UselessOverridingMethod"})
@ApiModel("EventDetails")
public class EventDetails {

    @ApiModelProperty(value = "Event Id", required = true)
    private long eventId;
    @ApiModelProperty(value = "Event Name and Type", required = true)
    private String eventTypeName;
    @ApiModelProperty(value = "Event Type", required = true)
    private String type;
    // Set only through a constructor, since no setter exists. Null is allowed and the field is
    // marked not required.
    @ApiModelProperty(value = "Event sub-type", required = false)
    private SubType subType;
    @ApiModelProperty(value = "The associated stat type for the event", required = false)
    private String statType;
    @ApiModelProperty(value = "Event name", required = true)
    private String name;
    // With the first constructor this holds either null or a one-element immutable list built by
    // createParticipantGroup, so callers must not add groups to it in place.
    @ApiModelProperty(value = "Specifies details of all event participant groups", required = false)
    private List<EventDetailsParticipantGroup> groups;
    @ApiModelProperty(value = "The event summary", required = true)
    private EventDetailsSummary eventSummary;
    @ApiModelProperty(value = "Specifies a list of attributes (label, value) associated with the event", required = true)
    private List<EventDetailsSummaryAttribute> systemInfo;

    @ApiModelProperty(value = "List of suggested actions to remediate the event", required = false)
    private Set<EventSuggestedActions> suggestedActions;

    @ApiModelProperty(value = "List of possible cause of the event", required = false)
    private List<DiagPossibleCause> diagPossibleCauses;

    @ApiModelProperty(value = "List of possible effects of the event", required = false)
    private List<String> diagPossibleEffects;

    @ApiModelProperty(value = "List of impacted objects of the event", required = false)
    private List<DiagImpactedObject> diagImpactedObjects;

    // Typed with a wildcard so lists of ImpactHierarchyDto subtypes can be stored. As a result,
    // elements can be read through this reference but not added; the list can only be replaced as
    // a whole through the setter.
    @ApiModelProperty(value = "The impact hierarchy dto of the event", required = false)
    private List<? extends ImpactHierarchyDto> diagImpactedHierarchy;

    @ApiModelProperty(value = "The list of event notes", required = false)
    private List<EventNoteContent> eventNotes;

    // Used when participants arrive as one flat list. Every other argument is stored as passed,
    // including null diagnosis lists, so consumers of objects built this way must handle null
    // where the other constructor would give empty lists.
    public EventDetails(long eventId, String eventTypeName, String type, SubType subType, String statType, String name,
            List<EventDetailsParticipant> objects, EventDetailsSummary summary, List<EventDetailsSummaryAttribute> systemInfo,
            Set<EventSuggestedActions> suggestedActions, List<DiagPossibleCause> diagnosisPossibleCauses, List<String> diagnosisPossibleEffects,
            List<DiagImpactedObject> diagnosisImpactedObjects, List<? extends ImpactHierarchyDto> diagImpactedHierarchy, List<EventNoteContent> eventNotes) {
        this.eventId = eventId;
        this.eventTypeName = eventTypeName;
        this.type = type;
        this.subType = subType;
        this.statType = statType;
        this.name = name;
        // For example, three participants become one group, named after the RESOURCE group type,
        // that holds those three. An empty or null list leaves groups null rather than an empty
        // list.
        this.groups = createParticipantGroup(objects);
        this.eventSummary = summary;
        this.systemInfo = systemInfo;
        this.suggestedActions = suggestedActions;
        this.diagPossibleCauses = diagnosisPossibleCauses;
        this.diagPossibleEffects = diagnosisPossibleEffects;
        this.diagImpactedObjects = diagnosisImpactedObjects;
        this.diagImpactedHierarchy = diagImpactedHierarchy;
        this.eventNotes = eventNotes;
    }

    // Used when the caller has already split participants into groups. Diagnosis data is not
    // accepted here and is set to empty lists below.
    public EventDetails(long eventId, String eventTypeName, String type, SubType subType, String statType, String name,
            List<EventDetailsParticipantGroup> groups, EventDetailsSummary summary, List<EventDetailsSummaryAttribute> systemInfo,
            Set<EventSuggestedActions> suggestedActions, List<EventNoteContent> eventNotes) {
        this.eventId = eventId;
        this.eventTypeName = eventTypeName;
        this.type = type;
        this.subType = subType;
        this.statType = statType;
        this.name = name;
        this.groups = groups;
        this.eventSummary = summary;
        this.systemInfo = systemInfo;
        this.suggestedActions = suggestedActions;
        // Fresh mutable lists, so right after construction the diagnosis getters return empty,
        // appendable lists rather than null.
        this.diagPossibleCauses = new ArrayList<DiagPossibleCause>();
        this.diagPossibleEffects = new ArrayList<String>();
        this.diagImpactedObjects = new ArrayList<DiagImpactedObject>();
        this.diagImpactedHierarchy = new ArrayList<ImpactHierarchyDto>();
        this.eventNotes = eventNotes;
    }

    // Each constant carries its own name as a resource bundle key rather than as display text.
    public enum SubType {
        RESOURCE_HEADROOM_EVENT("RESOURCE_HEADROOM_EVENT"),
        WORKLOAD_QOS_EVENT("WORKLOAD_QOS_EVENT"),
        WORKLOAD_ADAPTIVE_QOS_EVENT("WORKLOAD_ADAPTIVE_QOS_EVENT"),
        CLUSTER_INTERCONNECT_EVENT("CLUSTER_INTERCONNECT_EVENT"),
        CP_COMPLETION_EVENT("CP_COMPLETION_EVENT"),
        CPU_DBLADE_EVENT("CPU_DBLADE_EVENT"),
        CPU_NBLADE_EVENT("CPU_NBLADE_EVENT"),
        DELAY_CENTER_NETWORK_EVENT("DELAY_CENTER_NETWORK_EVENT"),
        DISK_HDD_EVENT("DISK_HDD_EVENT"),
        DISK_SSD_EVENT("DISK_SSD_EVENT"),
        NVLOG_TRANSFER_EVENT("NVLOG_TRANSFER_EVENT"),
        POLICY_GROUP_EVENT("POLICY_GROUP_EVENT"),
        CONFORMANCE_NODE_IMBALANCE("CONFORMANCE_NODE_IMBALANCE");

        /**
         * The bundle key, identical to the constant's name; the text that is shown comes from the
         * lookup in getDisplayName.
         */
        private final String displayName;

        private SubType(String name) {
            displayName = name;
        }

        /**
         * Looks the key up in the i18n/common/common bundle on each call, so the returned text
         * depends on that bundle's contents, not on this enum.
         */
        public String getDisplayName() {
            return LoadBundle.getBundleValue("i18n/common/common", displayName);
        }
    }

    private static List<EventDetailsParticipantGroup> createParticipantGroup(List<EventDetailsParticipant> objects) {
        // Returns null, not an empty list, for missing or empty input. Otherwise
        // Collections.singletonList gives an immutable one-element list, so add or remove on the
        // result throws UnsupportedOperationException.
        return (objects == null || objects.isEmpty()) ? null : Collections.singletonList(new EventDetailsParticipantGroup(objects));
    }

    /**
     * @return the eventId
     */
    public long getEventId() {
        return eventId;
    }

    /**
     * @param eventId the eventId to set
     */
    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    /**
     * @return the eventTypeName
     */
    public String getEventTypeName() {
        return eventTypeName;
    }

    /**
     * @param eventName the eventTypeName to set
     */
    public void setEventTypeName(String eventName) {
        this.eventTypeName = eventName;
    }

    /**
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * @param type the type to set
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * @return the stat Type
     */
    public String getStatType() {
        return statType;
    }

    /**
     * @param statType the stat type to set
     */
    public void setStatType(String statType) {
        this.statType = statType;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the summary
     */
    public EventDetailsSummary getEventSummary() {
        return eventSummary;
    }

    /**
     * @param summary the summary to set
     */
    public void setEventSummary(EventDetailsSummary summary) {
        this.eventSummary = summary;
    }

    /**
     * @return the groups
     */
    public List<EventDetailsParticipantGroup> getGroups() {
        // Returns the stored reference, which may be null or immutable depending on how the object
        // was built.
        return groups;
    }

    /**
     * @param groups the groups to set
     */
    public void setGroups(List<EventDetailsParticipantGroup> groups) {
        this.groups = groups;
    }

    /**
     * @return the systemInfo
     */
    public List<EventDetailsSummaryAttribute> getSystemInfo() {
        return systemInfo;
    }

    /**
     * @param systemInfo the systemInfo to set
     */
    public void setSystemInfo(List<EventDetailsSummaryAttribute> systemInfo) {
        this.systemInfo = systemInfo;
    }

    /**
     * @return the suggestedActions
     */
    public Set<EventSuggestedActions> getSuggestedActions() {
        return suggestedActions;
    }

    /**
     * @param suggestedActions the suggestedActions to set
     */
    public void setSuggestedActions(Set<EventSuggestedActions> suggestedActions) {
        this.suggestedActions = suggestedActions;
    }

    /**
     * @return the subType
     */
    public SubType getSubType() {
        // No matching setter exists, so the sub-type stays whatever the constructor received.
        return subType;
    }

    /**
     * @return the diagPossibleCauses
     */
    public List<DiagPossibleCause> getDiagPossibleCauses() {
        return diagPossibleCauses;
    }

    /**
     * @param diagPossibleCauses the diagPossibleCauses to set
     */
    public void setDiagPossibleCauses(List<DiagPossibleCause> diagPossibleCauses) {
        this.diagPossibleCauses = diagPossibleCauses;
    }

    /**
     * @return the diagPossibleEffects
     */
    public List<String> getDiagPossibleEffects() {
        return diagPossibleEffects;
    }

    /**
     * @param diagPossibleEffects the diagPossibleEffects to set
     */
    public void setDiagPossibleEffects(List<String> diagPossibleEffects) {
        this.diagPossibleEffects = diagPossibleEffects;
    }

    /**
     * @return the diagImpactedObjects
     */
    public List<DiagImpactedObject> getDiagImpactedObjects() {
        return diagImpactedObjects;
    }

    /**
     * @param diagImpactedObjects the diagImpactedObjects to set
     */
    public void setDiagImpactedObjects(List<DiagImpactedObject> diagImpactedObjects) {
        this.diagImpactedObjects = diagImpactedObjects;
    }

    /**
     * @return the diagImpactedHierarchy
     */
    public List<? extends ImpactHierarchyDto> getDiagImpactedHierarchy() {
        // Callers receive the wildcard-typed list and can only read ImpactHierarchyDto elements
        // from it.
        return diagImpactedHierarchy;
    }

    /**
     * @param diagImpactedHierarchy the diagImpactedHierarchy to set
     */
    public void setDiagImpactedHierarchy(List<? extends ImpactHierarchyDto> diagImpactedHierarchy) {
        // Replaces the whole list. Replacing the list is how new hierarchy entries get in, because
        // the wildcard type blocks adding elements through the field.
        this.diagImpactedHierarchy = diagImpactedHierarchy;
    }

    public List<EventNoteContent> getEventNotes() {
        // Returned as stored; it may be null if a constructor or the setter received null.
        return eventNotes;
    }

    public void setEventNotes(List<EventNoteContent> eventNotes) {
        this.eventNotes = eventNotes;
    }

}
