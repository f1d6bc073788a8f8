package com.soltevo.manage.v2.model;

import com.soltevo.analytic.model.ReferenceModel;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.event.EventGroup;
import com.soltevo.dfm.entity.platform.event.EventImpactArea;
import com.soltevo.dfm.entity.platform.event.EventImpactLevel;
import com.soltevo.dfm.entity.platform.event.EventObsoleteCause;
import com.soltevo.dfm.entity.platform.event.EventSeverity;
import com.soltevo.dfm.entity.platform.event.EventState;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class EventModel {

    private Integer objectId;
    private String uuid;
    private String type;
    private ResourceType resourceType;
    private String name;
    private String conditionMessage;
    /**
     * The timestamp fields hold epoch milliseconds as decimal strings. The calculate methods parse
     * them with Long.parseLong.
     */
    private String timestamp;
    private EventSeverity severity;
    private EventImpactArea impactArea;
    private EventImpactLevel impactLevel;
    private String sourceFullName;
    private EventState state;
    private String lastObservedTime;
    private Long triggeredDuration;
    private Long eventDuration;
    /**
     * These Boolean and numeric fields are wrapper types, so null means unset and is distinct from
     * false or 0.
     */
    private Boolean current;
    private String acknowledgedBy;
    private String acknowledgedTimestamp;
    private String acknowledgedDuration;
    private String assignedUser;
    private String assignedTimestamp;
    private String assignedDuration;
    private Boolean resolved;
    private String resolvedBy;
    private String resolvedTimestamp;
    private String resolvedDuration;
    private Integer daysOutstanding;
    private ResourceType sourceResourceType;
    private String sourceResourceUuid;
    private Integer notesCount;
    private Integer evObjectId;
    private String evType;
    private String evUniqueName;
    private String evInternalName;
    private String evPrettyName;
    private String evObjType;
    private String eventDisplayName;
    /**
     * The list is stored and returned as given, with no defensive copy.
     */
    private List<String> evSourceTypes;
    private EventGroup eventGroup;
    private String evEventOrigin;
    private Boolean eventGenerationEnabled;
    private String obsoleteTimestamp;
    private String obsoleteDuration;
    private EventObsoleteCause obsoleteCause;
    private String jobId;
    private String eventUrl; 
    private ReferenceModel cluster;
    private ReferenceModel node;
    private ReferenceModel svm;
    private String annotationName;
    private String annotation;
    private String groups;
    private String sourceResourceTypeText;
    private Integer configAdvisorRuleId;
    private Long sourceId;

    /**
     * Default constructor
     *
     */
    public EventModel() {
    }

    /**
     * Copy constructor
     *
     * @param m model to copy
     */
    public EventModel(EventModel m) {
        // Copies each field by reference, so both models share the same evSourceTypes list and
        // ReferenceModel instances.
        this.objectId = m.objectId;
        this.uuid = m.uuid;
        this.type = m.type;
        this.resourceType = m.resourceType;
        this.name = m.name;
        this.conditionMessage = m.conditionMessage;
        this.timestamp = m.timestamp;
        this.severity = m.severity;
        this.impactArea = m.impactArea;
        this.impactLevel = m.impactLevel;
        this.sourceFullName = m.sourceFullName;
        this.state = m.state;
        this.lastObservedTime = m.lastObservedTime;
        this.triggeredDuration = m.triggeredDuration;
        this.eventDuration = m.eventDuration;
        this.current = m.current;
        this.acknowledgedBy = m.acknowledgedBy;
        this.acknowledgedTimestamp = m.acknowledgedTimestamp;
        this.acknowledgedDuration = m.acknowledgedDuration;
        this.assignedUser = m.assignedUser;
        this.assignedTimestamp = m.assignedTimestamp;
        this.assignedDuration = m.assignedDuration;
        this.resolved = m.resolved;
        this.resolvedBy = m.resolvedBy;
        this.resolvedTimestamp = m.resolvedTimestamp;
        this.resolvedDuration = m.resolvedDuration;
        this.daysOutstanding = m.daysOutstanding;
        this.sourceResourceType = m.sourceResourceType;
        this.sourceResourceUuid = m.sourceResourceUuid;
        this.notesCount = m.notesCount;
        this.evObjectId = m.evObjectId;
        this.evType = m.evType;
        this.evUniqueName = m.evUniqueName;
        this.evInternalName = m.evInternalName;
        this.evPrettyName = m.evPrettyName;
        this.evObjType = m.evObjType;
        this.eventDisplayName = m.eventDisplayName;
        // The list is shared, not duplicated, so a change made through either model shows in both.
        this.evSourceTypes = m.evSourceTypes;
        this.eventGroup = m.eventGroup;
        this.evEventOrigin = m.evEventOrigin;
        this.eventGenerationEnabled = m.eventGenerationEnabled;
        this.obsoleteTimestamp = m.obsoleteTimestamp;
        this.obsoleteDuration = m.obsoleteDuration;
        this.obsoleteCause = m.obsoleteCause;
        this.jobId = m.jobId;
        this.eventUrl = m.eventUrl;
        this.cluster = m.cluster;
        this.node = m.node;
        this.svm = m.svm;
        this.annotationName = m.annotationName;
        this.annotation = m.annotation;
        this.groups = m.groups;
        this.sourceResourceTypeText = m.sourceResourceTypeText;
        this.configAdvisorRuleId = m.configAdvisorRuleId;
        // Every field declared above is copied here. A new field must be added here too, or copies
        // will silently drop it.
        this.sourceId = m.sourceId;
    }

    /*
     * sourceId in resource table
     */
    public Long getSourceId() {
        return sourceId;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * Returns object id
     *
     * @return object id
     */
    public Integer getObjectId() {
        return objectId;
    }

    /**
     * Sets object id
     */
    public void setObjectId(Integer objectId) {
        this.objectId = objectId;
    }

    /**
     * Returns Universal Unique Identifier
     *
     * @return uuid
     */
    public String getUUID() {
        return uuid;
    }

    /**
     * Sets Universal Unique Identifier
     */
    public void setUUID(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Returns event type
     *
     * @return event type
     */
    public String getType() {
        return type;
    }

    /**
     * Sets event type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns resource type
     *
     * @return resource type
     */
    public ResourceType getResourceType() {
        return resourceType;
    }

    /**
     * Sets resource type
     */
    public void setResourceType(ResourceType resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * Returns event name
     *
     * @return event name
     */
    public String getName() {
        return name;
    }

    /**
     * Sets event name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns condition message
     *
     * @return condition message
     */
    public String getConditionMessage() {
        return conditionMessage;
    }

    /**
     * Sets condition message
     */
    public void setConditionMessage(String conditionMessage) {
        this.conditionMessage = conditionMessage;
    }

    /**
     * Returns time stamp
     *
     * @return time stamp
     */
    public String getTimestamp() {
        return timestamp;
    }

    /**
     * Sets time stamp
     */
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns severity
     *
     * @return severity
     */
    public EventSeverity getSeverity() {
        return severity;
    }

    /**
     * Sets severity
     */
    public void setSeverity(EventSeverity severity) {
        this.severity = severity;
    }

    /**
     * Returns impact area
     *
     * @return impact area
     */
    public EventImpactArea getImpactArea() {
        return impactArea;
    }

    /**
     * Sets impact area
     */
    public void setImpactArea(EventImpactArea impactArea) {
        this.impactArea = impactArea;
    }

    /**
     * Returns impact level
     *
     * @return impact level
     */
    public EventImpactLevel getImpactLevel() {
        return impactLevel;
    }

    /**
     * Sets impact level
     */
    public void setImpactLevel(EventImpactLevel impactLevel) {
        this.impactLevel = impactLevel;
    }

    /**
     * Returns source full name
     *
     * @return source full name
     */
    public String getSourceFullName() {
        return sourceFullName;
    }

    /**
     * Sets source full name
     */
    public void setSourceFullName(String sourceFullName) {
        this.sourceFullName = sourceFullName;
    }

    /**
     * Returns state
     *
     * @return state
     */
    public EventState getState() {
        return state;
    }

    /**
     * Sets state
     */
    public void setState(EventState state) {
        this.state = state;
    }

    /**
     * Returns last observed time
     *
     * @return last observed time
     */
    public String getLastObservedTime() {
        return lastObservedTime;
    }

    /**
     * Sets last observed time
     */
    public void setLastObservedTime(String lastObservedTime) {
        this.lastObservedTime = lastObservedTime;
    }

    /**
     * Returns triggered duration
     *
     * @return triggered duration
     */
    public Long getTriggeredDuration() {
        return triggeredDuration;
    }

    /**
     * Sets triggered duration
     */
    public void setTriggeredDuration(Long triggeredDuration) {
        this.triggeredDuration = triggeredDuration;
    }

    /**
     * Returns event duration
     *
     * @return event duration
     */
    public Long getEventDuration() {
        return eventDuration;
    }

    /**
     * Sets event duration
     */
    public void setEventDuration(Long eventDuration) {
        this.eventDuration = eventDuration;
    }

    /**
     * Returns current
     *
     * @return current
     */
    public Boolean getCurrent() {
        return current;
    }

    /**
     * Sets current
     */
    public void setCurrent(Boolean current) {
        this.current = current;
    }

    /**
     * Returns name of acknowledger
     *
     * @return name of acknowledger
     */
    public String getAcknowledgedBy() {
        return acknowledgedBy;
    }

    /**
     * Sets name of acknowledger
     */
    public void setAcknowledgedBy(String acknowledgedBy) {
        this.acknowledgedBy = acknowledgedBy;
    }

    /**
     * Returns acknowledgment timestamp
     *
     * @return acknowledgment timestamp
     */
    public String getAcknowledgedTimestamp() {
        return acknowledgedTimestamp;
    }

    /**
     * Sets acknowledgment timestamp
     */
    public void setAcknowledgedTimestamp(String acknowledgedTimestamp) {
        this.acknowledgedTimestamp = acknowledgedTimestamp;
    }

    /**
     * Returns acknowledgment duration
     *
     * @return acknowledgment duration
     */
    public String getAcknowledgedDuration() {
        return acknowledgedDuration;
    }

    /**
     * Sets acknowledgment duration
     */
    public void setAcknowledgedDuration(String acknowledgedDuration) {
        this.acknowledgedDuration = acknowledgedDuration;
    }

    /**
     * Returns event assignee
     *
     * @return event assignee
     */
    public String getAssignedUser() {
        return assignedUser;
    }

    /**
     * Sets event assignee
     */
    public void setAssignedUser(String assignedUser) {
        this.assignedUser = assignedUser;
    }

    /**
     * Returns timestamp of event assignment
     *
     * @return assignment timestamp
     */
    public String getAssignedTimestamp() {
        return assignedTimestamp;
    }

    /**
     * Sets timestamp of event assignment
     */
    public void setAssignedTimestamp(String assignedTimestamp) {
        this.assignedTimestamp = assignedTimestamp;
    }

    /**
     * Returns total assigned duration
     *
     * @return assigned duration
     */
    public String getAssignedDuration() {
        return assignedDuration;
    }

    /**
     * Sets total assigned duration
     */
    public void setAssignedDuration(String assignedDuration) {
        this.assignedDuration = assignedDuration;
    }

    /**
     * Returns whether event is resolved
     *
     * @return resolved event flag
     */
    public Boolean getResolved() {
        return resolved;
    }

    /**
     * Sets resolved event flag
     */
    public void setResolved(Boolean resolved) {
        this.resolved = resolved;
    }

    /**
     * Returns name of user who resolved the event
     *
     * @return name of user who resolved the event
     */
    public String getResolvedBy() {
        return resolvedBy;
    }

    /**
     * Sets name of user who resolved the event
     */
    public void setResolvedBy(String resolvedBy) {
        this.resolvedBy = resolvedBy;
    }

    /**
     * Returns upon what time event was resolved
     *
     * @return upon what time event was resolved
     */
    public String getResolvedTimestamp() {
        return resolvedTimestamp;
    }

    /**
     * Sets the upon what time the event was resolved
     */
    public void setResolvedTimestamp(String resolvedTimestamp) {
        this.resolvedTimestamp = resolvedTimestamp;
    }

    /**
     * Returns total resolved duration
     *
     * @return total resolved duration
     */
    public String getResolvedDuration() {
        return resolvedDuration;
    }

    /**
     * Sets total resolved duration
     */
    public void setResolvedDuration(String resolvedDuration) {
        this.resolvedDuration = resolvedDuration;
    }

    /**
     * Returns days since issue
     *
     * @return days since issue
     */
    public Integer getDaysOutstanding() {
        return daysOutstanding;
    }

    /**
     * Sets days since issue
     */
    public void setDaysOutstanding(Integer daysOutstanding) {
        this.daysOutstanding = daysOutstanding;
    }

    /**
     * Returns source resource type
     *
     * @return source resource type
     */
    public ResourceType getSourceResourceType() {
        return sourceResourceType;
    }

    /**
     * Sets source resource type
     */
    public void setSourceResourceType(ResourceType sourceResourceType) {
        this.sourceResourceType = sourceResourceType;
    }

    /**
     * Returns source resource unique identifier
     *
     * @return source resource unique identifier
     */
    public String getSourceResourceUuid() {
        return sourceResourceUuid;
    }

    /**
     * Sets source resource unique identifier
     */
    public void setSourceResourceUuid(String sourceResourceUuid) {
        this.sourceResourceUuid = sourceResourceUuid;
    }

    /**
     * Returns notes count
     *
     * @return notes count
     */
    public Integer getNotesCount() {
        return notesCount;
    }

    /**
     * Sets notes count
     */
    public void setNotesCount(Integer notesCount) {
        this.notesCount = notesCount;
    }

    /**
     * Returns event object id
     *
     * @return event object id
     */
    public Integer getEvObjectId() {
        return evObjectId;
    }

    /**
     * Sets event object id
     */
    public void setEvObjectId(Integer objectId) {
        this.evObjectId = objectId;
    }

    /**
     * Returns event type
     *
     * @return event type
     */
    public String getEvType() {
        return evType;
    }

    /**
     * Sets event type
     */
    public void setEvType(String evType) {
        this.evType = evType;
    }

    /**
     * Returns event unique name
     *
     * @return event unique name
     */
    public String getEvUniqueName() {
        return evUniqueName;
    }

    /**
     * Sets event unique name
     */
    public void setEvUniqueName(String name) {
        this.evUniqueName = name;
    }

    /**
     * Returns event internal name
     *
     * @return event internal name
     */
    public String getEvInternalName() {
        return evInternalName;
    }

    /**
     * Sets event internal name
     */
    public void setEvInternalName(String evInternalName) {
        this.evInternalName = evInternalName;
    }

    /**
     * Returns event pretty name
     *
     * @return event pretty name
     */
    public String getEvPrettyName() {
        return evPrettyName;
    }

    /**
     * Sets event pretty name
     */
    public void setEvPrettyName(String evPrettyName) {
        this.evPrettyName = evPrettyName;
    }

    /**
     * Returns event source types
     *
     * @return event source types
     */
    public List<String> getEvSourceTypes() {
        return evSourceTypes;
    }

    /**
     * Sets event source types
     */
    public void setEvSourceTypes(List<String> evSourceTypes) {
        this.evSourceTypes = evSourceTypes;
    }

    /**
     * Returns event group
     *
     * @return event group
     */
    public EventGroup getEventGroup() {
        return eventGroup;
    }

    /**
     * Sets event group
     */
    public void setEventGroup(EventGroup eventGroup) {
        this.eventGroup = eventGroup;
    }

    /**
     * Returns event origin
     */
    public String getEvEventOrigin() {
        return evEventOrigin;
    }

    /**
     * Sets event origin
     */
    public void setEvEventOrigin(String evEventOrigin) {
        this.evEventOrigin = evEventOrigin;
    }

    /**
     * Returns flag indicating whether event generation is enabled
     */
    public Boolean getEventGenerationEnabled() {
        return eventGenerationEnabled;
    }

    /**
     * Sets flag to indicate whether event generation is enabled
     */
    public void setEventGenerationEnabled(Boolean eventGenerationEnabled) {
        this.eventGenerationEnabled = eventGenerationEnabled;
    }

    /**
     * Returns obsolete action timestamp
     *
     * @return obsolete action timestamp
     */
    public String getObsoleteTimestamp() {
        return obsoleteTimestamp;
    }

    /**
     * Sets obsolete action timestamp to a string representation of the epoch
     * time.
     */
    public void setObsoleteTimestamp(String obsoleteTimestamp) {
        this.obsoleteTimestamp = obsoleteTimestamp;
    }

    /**
     * Returns obsolete action duration
     *
     * @return obsolete action duration
     */
    public String getObsoleteDuration() {
        return obsoleteDuration;
    }

    /**
     * Sets obsolete action duration
     */
    public void setObsoleteDuration(String obsoleteDuration) {
        this.obsoleteDuration = obsoleteDuration;
    }

    /**
     * Returns obsolete cause
     *
     * @return obsolete cause
     */
    public EventObsoleteCause getObsoleteCause() {
        return obsoleteCause;
    }

    /**
     * Sets obsolete cause
     */
    public void setObsoleteCause(EventObsoleteCause obsoleteCause) {
        this.obsoleteCause = obsoleteCause;
    }

    /**
     * Retrns job id
     *
     * @return job id
     */
    public String getJobId() {
        return jobId;
    }

    /**
     * Sets job id
     */
    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    /**
     * Returns event url
     *
     * @return event url
     */
    public String getEventUrl() {
        return eventUrl;
    }

    /**
     * Sets event url
     */
    public void setEventUrl(String eventUrl) {
        this.eventUrl = eventUrl;
    }

    /**
     * Returns cluster associated with the event
     *
     * @return cluster
     */
    public ReferenceModel getCluster() {
        return cluster;
    }

    /**
     * Sets the cluster associated with the event
     * @param cluster
     */
    public void setCluster(ReferenceModel cluster) {
        this.cluster = cluster;
    }

    /**
     * Returns node associated with the event
     *
     * @return node
     */
    public ReferenceModel getNode() {
        return node;
    }

    /**
     * Sets the node associated with the event
     * @param node
     */
    public void setNode(ReferenceModel node) {
        this.node = node;
    }

    /**
     * Returns svm associated with the event
     *
     * @return svm
     */
    public ReferenceModel getSvm() {
        return svm;
    }

    /**
     * Sets the svm associated with the event
     * @param svm
     */
    public void setSvm(ReferenceModel svm) {
        this.svm = svm;
    }

    /**
     * Returns the name of the annotation
     *
     * @return annotationName
     */
    public String getAnnotationName() {
        return annotationName;
    }

    /**
     * Sets the name of the annotation
     * @param annotationName
     */
    public void setAnnotationName(String annotationName) {
        this.annotationName = annotationName;
    }

    /**
     * Returns the annotation
     *
     * @return annotation
     */
    public String getAnnotation() {
        return annotation;
    }

    /**
     * Sets the annotation
     * @param annotation
     */
    public void setAnnotation(String annotation) {
        this.annotation = annotation;
    }

    /**
     * Gets groups
     * @return groups
     */
    public String getGroups() {
        return groups;
    }

    /**
     * Sets groups
     * @param groups
     */
    public void setGroups(String groups) {
        this.groups = groups;
    }

    /**
     * Returns the resource type as a string
     *
     * @return sourceResourceTypeText
     */
    public String getSourceResourceTypeText() {
        return sourceResourceTypeText;
    }

    /**
     * Sets the resource type in string
     * @param sourceResourceTypeText
     */
    public void setSourceResourceTypeText(String sourceResourceTypeText) {
        this.sourceResourceTypeText = sourceResourceTypeText;
    }

    /**
     * Returns configAdvisorRuleId if the event is a config advisor event otherwise null
     * @return configAdvisorRuleId
     */
    public Integer getConfigAdvisorRuleId() {
        return configAdvisorRuleId;
    }

    /**
     * Sets the configAdvisorRuleId
     * @param configAdvisorRuleId
     */
    public void setConfigAdvisorRuleId(Integer configAdvisorRuleId) {
        this.configAdvisorRuleId = configAdvisorRuleId;
    }

    /**
     * Returns eventTypeValue object Type
     * @return evObjType
     */
    public String getEvObjType() {
        return evObjType;
    }

    /**
     * Sets EventTypeValue object Type
     * @param evObjType
     */
    public void setEvObjType(String evObjType) {
        this.evObjType = evObjType;
    }

    /**
     * Returns eventDisplayName
     * @return eventDisplayName
     */
    public String getEventDisplayName() {
        return eventDisplayName;
    }

    /**
     * Sets eventDisplayName
     * @param eventDisplayName
     */
    public void setEventDisplayName(String eventDisplayName) {
        this.eventDisplayName = eventDisplayName;
    }

    /**
     * Sets daysOutstanding to the whole days from the event timestamp to an end time that depends
     * on state. NEW uses the current time. OBSOLETE, RESOLVED and ACKNOWLEDGED use their own
     * stored timestamp. Any other state leaves the end time at 0, which gives 0 days. A null state
     * throws NullPointerException at the switch.
     */
    public void calculateDaysOutstanding() {
        Long endTime = 0l;
        switch (getState()) {
            case NEW:
                endTime = new Date().getTime();
                break;
            case OBSOLETE:
                // Throws NumberFormatException if the obsolete timestamp is null or not a whole
                // number of epoch milliseconds.
                endTime = Long.parseLong(getObsoleteTimestamp());
                break;
            case RESOLVED:
                endTime = Long.parseLong(getResolvedTimestamp());
                break;
            case ACKNOWLEDGED:
                // The acknowledgment time ends the count, so an acknowledged event stops aging
                // even though it is still open.
                endTime = Long.parseLong(getAcknowledgedTimestamp());
                break;
            default:
                break;
        }

        // TimeUnit conversion truncates toward zero. For example, 172,800,000 ms gives 2 days,
        // while 172,799,999 ms gives 1 day. A stored end timestamp of exactly "0" also gives 0
        // days instead of a large negative count.
        Long daysOutstanding = (endTime == 0) ? 0 :
                TimeUnit.DAYS.convert(endTime - Long.parseLong(getTimestamp()), TimeUnit.MILLISECONDS);
        // The long day count is narrowed to int. This cannot overflow for any realistic
        // millisecond span.
        setDaysOutstanding((int) daysOutstanding.longValue());
    }

    /**
     * Derives configAdvisorRuleId from the unique name. For example, "configAdvisor-foo-42" gives
     * 42, and any other prefix clears the id to null. A null unique name throws
     * NullPointerException.
     */
    public void calculateConfigAdvisorRuleId() {
        // if its a configAdvisor event get the id from the unique name
        String name = getEvUniqueName();
        if (name.startsWith("configAdvisor-")) {
            String[] namearr = name.split("-");
            // Only the segment after the last hyphen is parsed. A name ending in "-" or in a
            // non-numeric segment throws NumberFormatException.
            setConfigAdvisorRuleId(Integer.parseInt(namearr[namearr.length - 1]));
        } else {
            setConfigAdvisorRuleId(null);
        }
    }

    /**
     * Chooses the pretty name from the event type value's object type. An object type not listed
     * here leaves evPrettyName null. A null evObjType throws NullPointerException, because a
     * switch on a String calls hashCode.
     */
    public void calculatePrettyName() {

        String name = null;

        switch (evObjType) {
            case "platform.event.BuiltInEventTypeValue":
            case "platform.event.CustomEventTypeValue":
            case "platform.event.DynamicEventTypeValue":
                name = getEventDisplayName();
                break;
            case "platform.event.DummyEventTypeValue":
                // Dummy event types get the fixed text "pretty" instead of a display name.
                name = "pretty";
                break;

        }
        setEvPrettyName(name);
    }

    /**
     * Derives lastObservedTime from the state. Call this before calculateEventDuration, which
     * reads the value set here. A null impactArea or state throws NullPointerException.
     */
    public void calculateLastObservedTime() {
        // Leave lastObservedTime unchanged when:
        // impactArea: performance
        // impactArea: capacity name: capacity-imbalance-warning
        if ((getImpactArea().equals(EventImpactArea.PERFORMANCE) ||
            (getImpactArea().equals(EventImpactArea.CAPACITY) && "capacity-imbalance-warning".equals(getEvUniqueName())))) {
            // For these events lastObservedTime keeps whatever value was already set, so the
            // state-based rules below never overwrite it.
            return;
        }
        switch (state) {
            // Events that are still open have no last observed time. That makes
            // calculateEventDuration leave eventDuration null.
            case NEW:   // fall-through
            case ACKNOWLEDGED:
                setLastObservedTime(null);
                break;
            case OBSOLETE:
                setLastObservedTime(getObsoleteTimestamp());
                break;
            case RESOLVED:
                setLastObservedTime(getResolvedTimestamp());
                break;
            default:
                setLastObservedTime(null);
                break;
        }
    }

    /**
     * Sets eventDuration in milliseconds from the event timestamp to lastObservedTime. It stays
     * null when lastObservedTime is null or "0". Both strings must parse as long epoch
     * milliseconds, otherwise NumberFormatException is thrown.
     */
    public void calculateEventDuration() {
        Long evDuration = null;
        String lastObservTime = getLastObservedTime();
        if (lastObservTime != null && !lastObservTime.equals("0")) {
            Long endTime = Long.parseLong(lastObservTime);
            // This can be negative if lastObservedTime precedes the timestamp. It is passed
            // through without change.
            long duration = endTime - Long.parseLong(getTimestamp());
            // For performance events, display a standard non-zero duration.
            if (duration == 0 && getImpactArea().equals(EventImpactArea.PERFORMANCE)) {
                // A zero span on a performance event becomes 300,000 ms, which is 5 minutes. Zero
                // spans for other impact areas stay at 0.
                evDuration = TimeUnit.MINUTES.toMillis(5);
            } else {
                evDuration = duration;
            }
        }
        setEventDuration(evDuration);
    }

}
