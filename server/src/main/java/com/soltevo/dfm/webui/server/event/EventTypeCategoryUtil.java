/*
 * Gathers event and health data for event-category views. It resolves scoping objects and their
 * event sources, groups non-information events by display category or by source name, and turns
 * events or object health into severity counts and DTOs. Event lookups go through
 * EventTypeCategoryEntityManager, entities become DTOs through the Dozer mapper, and the two
 * grouping functions feed Guava Multimaps.index. The counting methods work on event or object
 * lists the caller passes in, and they derive the normal count as a total minus the other counts.
 */
package com.soltevo.dfm.webui.server.event;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.core.option.OptionLister;
import com.soltevo.dfm.core.option.OptionListerProvider;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterfaceRole;
import com.soltevo.dfm.entity.inventory.ontap.fas.ScopingObject;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverProtocolName;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.entity.platform.core.EventSource;
import com.soltevo.dfm.entity.platform.core.EventSourceDiscriminator;
import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.dfm.entity.platform.core.ResourceTypeUtils;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventSeverity;
import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEntityManager;
import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEnum;
import com.soltevo.dfm.entity.platform.event.builtin.LogicalInterfaceStatusEventTypeController;
import com.soltevo.dfm.entity.platform.event.builtin.VserverEventUtils;
import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.event.CapacityHealthDto;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverityCountDto;
import com.soltevo.dfm.webui.shared.eventcategories.EventCategoryDetailsDto;
import com.soltevo.dfm.webui.shared.eventcategories.EventHealthDto;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.dozer.Mapper;

@Named
@RequestScoped
public class EventTypeCategoryUtil {
    @Inject
    private EventTypeCategoryEntityManager eventTypeCategoryEntityManager;

    @Inject
    private Mapper mapper;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private OptionListerProvider optionListerProvider;

    @Inject
    private VserverEventUtils vserverEventUtils;

    /**
     * Maps an event to the category it is grouped under. LIF availability events are split by the
     * interface role argument. A generic AVAILABILITY parent is replaced by the event type's own
     * category, and every other parent category is kept as is.
     */
    private final Function<Event, EventTypeCategoryEnum> eventCategorySelector = new Function<Event, EventTypeCategoryEnum>() {
        @Override
        public EventTypeCategoryEnum apply(final Event event) {
            EventTypeCategoryEnum category = EventTypeCategoryEnum.from(event.getType().getParentCategory().getName());
            if (EventTypeCategoryEnum.LIF_AVAILABILITY == category) {
                switch (LogicalInterfaceRole.fromOntapValue(event.getArgumentValue(LogicalInterfaceStatusEventTypeController.ROLE))) {
                    case DATA:
                        // The raw data-protocols argument is normalized by vserverEventUtils
                        // before being compared with NONE. A data LIF serving no protocol is
                        // therefore grouped under Vserver management LIF availability.
                        String dataProtocols = vserverEventUtils.getDataProtocolsOntapValue(event.getArgumentValue(LogicalInterfaceStatusEventTypeController.DATA_PROTOCOLS));
                        if (VserverProtocolName.NONE == VserverProtocolName.fromOntapValue(dataProtocols)) {
                            return EventTypeCategoryEnum.VSERVER_MANAGEMENT_LIF_AVAILABILITY;
                        }
                        return EventTypeCategoryEnum.LIF_AVAILABILITY;
                    case NODE_MGMT:
                        return EventTypeCategoryEnum.NODE_MANAGEMENT_LIF_AVAILABILITY;
                    case CLUSTER_MGMT:
                        return EventTypeCategoryEnum.CLUSTER_MANAGEMENT_LIF_AVAILABILITY;
                    case CLUSTER:
                        return EventTypeCategoryEnum.CLUSTER_LIF_AVAILABILITY;
                    case INTERCLUSTER:
                        return EventTypeCategoryEnum.INTERCLUSTER_LIF_AVAILABILITY;
                    // Roles not listed above fall back to the generic LIF availability category.
                    default:
                        return EventTypeCategoryEnum.LIF_AVAILABILITY;
                }
            } else {
                return (category != EventTypeCategoryEnum.AVAILABILITY) ? category : event.getType().getEventTypeCategory();
            }
        }

    };

    /**
     * Keys events by the source's full name, so in getEventsOnSource sources that share a full
     * name share one key.
     */
    private static final Function<Event, String> EVENT_SOURCE_SELECTOR = new Function<Event, String>() {
        @Override
        public String apply(final Event event) {
            return event.getSourceFullName();
        }
    };

    /*
     * This function returns "null" for all the events that should be ignored.
     * Here we are returning null for all information events.
     */
    public static final Function<Event, Event> IGNORE_INFORMATION_EVENTS = new Function<Event, Event>() {
        @Override
        public Event apply(final Event event) {
            // Events of any severity other than information come back as the same instance.
            return (event.getValue().getSeverity() == EventSeverity.information) ? null
                    : event;
        }
    };


    /**
     * @param category
     * @param sourceType
     * @param scopingObjectRef
     * @return Collection of event Sources
     */
    public Set<ManagedObjectDto> findEventSources(final EventTypeCategoryEnum category, final ResourceType sourceType, final DomainObjectReferenceDto scopingObjectRef) {
        // findScopingObject throws when the reference is not a Vserver, Cluster, ClusterNode or
        // StorageShelf, or cannot be found, so a bad scope never yields an empty set.
        ScopingObject scopingObject = findScopingObject(scopingObjectRef);
        Set<? extends EventSource> managedObjects = findEventSources (category,sourceType,scopingObject);
        Set<ManagedObjectDto> managedObjectDtos = new HashSet<>();
        // Each source is mapped to a ManagedObjectReferenceDto. The result is a HashSet, so equal
        // DTOs collapse into one and order is not kept.
        for(EventSource managedObj : managedObjects) {
            managedObjectDtos.add(mapper.map(managedObj,ManagedObjectReferenceDto.class));
        }
        return managedObjectDtos;
    }


    /**
     * @param category
     * @param sourceType
     * @param scopingObject
     * @return Collection of event Sources
     */
    public Set<? extends EventSource> findEventSources(final EventTypeCategoryEnum category, final ResourceType sourceType, final ScopingObject scopingObject) {
        // The resource type is turned into its entity class, so the entity manager can limit
        // sources to that class within the scoping object.
        return eventTypeCategoryEntityManager.findEventSources
                (category,(Class<? extends EventSource>) ResourceTypeUtils.toEntityClass(sourceType),scopingObject);
    }

    /**
     * Only the four listed entity types are looked up. Any other type, or a lookup that returns
     * null, ends in a RuntimeException with a localized not-found message. A null object type
     * throws NullPointerException at the first equals call.
     */
    public ScopingObject findScopingObject(final DomainObjectReferenceDto scopingObjectRef) {
        String objType = scopingObjectRef.getObjectType();
        if (objType.equals(EventSourceDiscriminator.Vserver.getEntityType())
                || objType.equals(EventSourceDiscriminator.Cluster.getEntityType())
                || objType.equals(EventSourceDiscriminator.ClusterNode.getEntityType())
                || objType.equals(EventSourceDiscriminator.StorageShelf.getEntityType())) {
            ScopingObject scopingObject = domainObjectEntityManager.findObjectByReference(DomainObjectReference.create(scopingObjectRef.getObjectType(),scopingObjectRef.getObjectId()));
            if (scopingObject != null) {
                return scopingObject;
            }
        }
        throw new RuntimeException(MsgKey.REQUIRED_OBJECT_NOT_FOUND.localize());
    }

    /**
     * Returns the multimap of the event category and list of events that are
     * present on an object.
     *
     * @param eventTypeCategoryEnum
     * @param domainObjectReferenceDto
     * @return events
     */
    public Multimap<EventTypeCategoryEnum, Event> getEventsOnCategory(final EventTypeCategoryEnum eventTypeCategoryEnum, final DomainObjectReferenceDto domainObjectReferenceDto) {
        // The cast assumes the referenced object is an EventSource, and the helper below casts it
        // again to ScopingObject, so a source that is not a scoping object fails with
        // ClassCastException.
        final EventSource eventSource = (EventSource) domainObjectEntityManager.findRequiredObjectByReference(DomainObjectReference.create(domainObjectReferenceDto.getObjectType(), domainObjectReferenceDto.getObjectId()));
        final List<Event> events = findEventsExceptInformationByScopingObject(eventTypeCategoryEnum, eventSource);
        // Multimaps.index keeps each category's events in list order and throws
        // NullPointerException if the selector yields a null category. For example, a DATA LIF
        // with protocols and a NODE_MGMT LIF land under LIF_AVAILABILITY and
        // NODE_MANAGEMENT_LIF_AVAILABILITY.
        return Multimaps.index(events, eventCategorySelector);
    }

    /**
     * Returns the multimap of the event source and list of events that are
     * present on an object.
     *
     * @param eventTypeCategoryEnum
     * @param cluster
     * @return events
     */
    public Multimap<String, Event> getEventsOnSource(final EventTypeCategoryEnum eventTypeCategoryEnum, final Cluster cluster) {
        // Unlike getEventsOnCategory, the cluster is passed straight in as the scoping object. A
        // null full name makes Multimaps.index throw.
        final List<Event> events = findEventsExceptInformationByScopingObject(eventTypeCategoryEnum, cluster);
        return Multimaps.index(events, EVENT_SOURCE_SELECTOR);
    }


    private List<Event> findEventsExceptInformationByScopingObject(final EventTypeCategoryEnum eventTypeCategoryEnum, final EventSource eventSource) {
    	// Information-severity events are dropped here, so both grouping methods leave them out.
    	return CollectionUtils.transformWithFilterIntoList(
    			eventTypeCategoryEntityManager.findEventsByScopingObject(eventTypeCategoryEnum, (ScopingObject)eventSource),
    			IGNORE_INFORMATION_EVENTS);
    }


    /**
     * This method returns the object of type EventCategoryDetailsDto. It
     * contains list of events and the severity of the entire category.
     *
     * @param eventsList
     * @return eventCategoryDetailsDto
     */
    public EventCategoryDetailsDto getEventCategoryDetails(final List<Event> eventsList) {
        // An empty list yields null rather than an empty DTO, so callers must check for null.
        if (eventsList.isEmpty()) {
            return null;
        }
        final List<EventHealthDto> eventHealthList = Lists.newArrayList();
        // The result is the maximum in the DTO enum's declaration order, seeded with warning. It
        // therefore never falls before warning in that order, even if every event maps lower.
        com.soltevo.dfm.webui.shared.dto.event.EventSeverity highestSeverity = com.soltevo.dfm.webui.shared.dto.event.EventSeverity.warning;
        for (final Event event : eventsList) {
            final EventHealthDto eventHealthDto = mapper.map(event, EventHealthDto.class);
            highestSeverity = (highestSeverity.compareTo(eventHealthDto.getSeverity()) > 0) ? highestSeverity : eventHealthDto.getSeverity();
            eventHealthList.add(eventHealthDto);
        }
        return new EventCategoryDetailsDto().withEventsList(eventHealthList).withCategorySeverity(highestSeverity);
     }



    /**
     * Returns eventSeverityCountDtoList for healthStatus based on event severity.
     * Here we are using "getSourcesWithHighestSevereEvent" method to get the
     * highest severity of an object.
     *
     * @param events
     * @param totalCount
     * @return eventSeverityCountDtoList
     */
    public List<EventSeverityCountDto> loadEventSeverityCount(final List<Event> events, final long totalCount) {
        // Each source counts once, under the severity of its most severe event, so three events on
        // one volume add only one to a bucket.
        final Map<DomainObjectReference<EventSource>, Event> map = getSourcesWithHighestSevereEvent(events);
        long criticalCount=0;
        long errorCount=0;
        long warningCount=0;
        long normalCount;
        List<EventSeverityCountDto> eventSeverityCountDtos = Lists.newArrayList();
        for (final Map.Entry<DomainObjectReference<EventSource>, Event> entry : map.entrySet()) {
            // Sources whose top event has any other severity, such as information, hit default and
            // end up in the normal count.
            switch (entry.getValue().getValue().getSeverity()) {
                case critical:
                   criticalCount++;
                   break;
                case error:
                   errorCount++;
                   break;
                case warning:
                   warningCount++;
                   break;
                default :
                   break;
            }
        }
        // Normal is whatever is left of totalCount. For example, totalCount 10 with 2 critical, 1
        // error and 3 warning sources gives 4 normal. If totalCount is below the number of counted
        // sources, the value goes negative and is left out below.
        normalCount =   totalCount - (criticalCount + errorCount + warningCount);
        // Zero buckets are left out, so the list can be empty and holds at most four entries, in
        // critical, error, warning, normal order.
        if(criticalCount != 0) {
            eventSeverityCountDtos.add(new EventSeverityCountDto().withSeverity(com.soltevo.dfm.webui.shared.dto.event.EventSeverity.critical).withCount(criticalCount));
        }
        if(errorCount != 0) {
            eventSeverityCountDtos.add(new EventSeverityCountDto().withSeverity(com.soltevo.dfm.webui.shared.dto.event.EventSeverity.error).withCount(errorCount));
        }
        if(warningCount != 0) {
            eventSeverityCountDtos.add(new EventSeverityCountDto().withSeverity(com.soltevo.dfm.webui.shared.dto.event.EventSeverity.warning).withCount(warningCount));
        }
        if(normalCount != 0 && normalCount > 0) {
            eventSeverityCountDtos.add(new EventSeverityCountDto().withSeverity(com.soltevo.dfm.webui.shared.dto.event.EventSeverity.normal).withCount(normalCount));
        }
        return eventSeverityCountDtos;
    }


     /**
      * Returns the map of object and its highest severity event.
      *
      * @param events
      * @return map
      */
    public Map<DomainObjectReference<EventSource>, Event> getSourcesWithHighestSevereEvent(final List<Event> events) {
        // Sources are keyed by DomainObjectReference, so merging events of the same object depends
        // on that type's equals and hashCode.
        final Map<DomainObjectReference<EventSource>, Event> map = Maps.newHashMap();
        for (final Event event : events) {
                final DomainObjectReference<EventSource> sourceReference = event.getSource();
                if (map.get(sourceReference) != null) {
                    // A later event replaces the stored one only if its severity is strictly
                    // greater in enum order, so on ties the first event in list order is kept.
                    if (map.get(sourceReference).getValue().getSeverity().compareTo(event.getValue().getSeverity()) < 0) {
                        map.put(sourceReference, event);
                    }
                } else {
                    map.put(sourceReference, event);
                }
        }
        return map;
    }


    /**
     * Returns the list of severity counts of the objects of the given type,
     * based on their health status.
     *
     * @param managedObjects
     * @param objType
     * @param totalObjectsCount
     * @return data
     */
    public List<EventSeverityCountDto> getEventSeverityCountDtoList(final Set<EventSource> managedObjects, final String objType, final long totalObjectsCount) {
       // Unlike loadEventSeverityCount, all four entries are always added, even with a count of
       // zero. For example, total 20 with 1 critical, 2 error and 3 warning objects gives normal
       // 14. Normal goes negative when totalObjectsCount is smaller than the matched objects.
       List<EventSeverityCountDto> data = Lists.newArrayList();
       // Each call makes its own pass over managedObjects, so the set is walked three times.
       long objectsInCriticalState = getObjectsCount(managedObjects,objType,HealthStatus.Critical);
       long objectsInWarningState = getObjectsCount(managedObjects,objType,HealthStatus.Warning);
       long objectsInErrorState = getObjectsCount(managedObjects,objType,HealthStatus.Error);
       data.add(new EventSeverityCountDto().withSeverity(com.soltevo.dfm.webui.shared.dto.event.EventSeverity.critical).withCount(objectsInCriticalState));
       data.add(new EventSeverityCountDto().withSeverity(com.soltevo.dfm.webui.shared.dto.event.EventSeverity.error).withCount(objectsInErrorState));
       data.add(new EventSeverityCountDto().withSeverity(com.soltevo.dfm.webui.shared.dto.event.EventSeverity.warning).withCount(objectsInWarningState));
       data.add(new EventSeverityCountDto().withSeverity(com.soltevo.dfm.webui.shared.dto.event.EventSeverity.normal).withCount(totalObjectsCount
               - (objectsInCriticalState + objectsInWarningState + objectsInErrorState)));
       return data;
    }


    /**
     * Returns total count of an objects based on its healthStatus.
     *
     * @param managedObjects
     * @param objType
     * @param healthStatus
     * @return count
     */
    private long getObjectsCount(final Set<EventSource> managedObjects,final String objType, final HealthStatus healthStatus) {
        // An object counts only when both its health status and its type name match, so a Critical
        // object of another type name is skipped.
        long count = 0;
        for(EventSource eventSource : managedObjects) {
            if(eventSource.getHealthStatus() == healthStatus) {
                if(DomainObjectUtils.getTypeName(eventSource).equals(objType)){
                    count ++;
                }
            }
        }
        return count;
    }

    /**
     * Keeps events whose source object type equals objectType exactly, in list order. A null
     * source object type throws NullPointerException.
     */
    public List<Event> findEventsByObjectType(List<Event> allEvents,String objectType) {
        List<Event> filteredEvents = Lists.newArrayList();
        for(Event event : allEvents) {
            if(event.getSource().getObjectType().equals(objectType)) {
                filteredEvents.add(event);
            }
        }
        return filteredEvents;
    }

    /**
     * Maps the event source to CapacityHealthDto.
     *
     * @param eventSource
     * @return capacityEventDetail
     */
    public CapacityHealthDto getCapacityIssues(final EventSource eventSource) {
        // The mapper fills the capacity DTO first, then the source is set separately to a
        // reference DTO of the same entity.
        final CapacityHealthDto capacityEventDetail = mapper.map(eventSource, CapacityHealthDto.class);
        capacityEventDetail.setSource(mapper.map(eventSource, ManagedObjectReferenceDto.class));
        return capacityEventDetail;
    }

    public String getOptionValue(EventSource eventSource, String optionName) {
        OptionLister<?> lister =  (OptionLister<?>) optionListerProvider.getObjectOptionLister(eventSource);
        Object optionValue = lister.getOption(optionName);
        // With no option of that name the result is null. Otherwise the raw-typed lister turns the
        // option into its string value.
        return optionValue == null ? null : ((OptionLister) lister).getValue(optionValue);
    }


    public HealthStatus getHighestSeverity(Collection<? extends EventSource> eventSources) {
         // Keeps the status furthest along HealthStatus's declaration order, starting from Normal,
         // so an empty collection returns Normal. The loop stops at the first Critical status it
         // adopts.
         HealthStatus mostSevereObjectStatus=HealthStatus.Normal;
         for (EventSource disk : eventSources) {
             // Statuses at or before the current maximum are skipped, so an object placed before
             // Normal in that order never lowers the result.
             if (disk.getHealthStatus().compareTo(mostSevereObjectStatus) <= 0) {
                 continue;
             }
             mostSevereObjectStatus = disk.getHealthStatus();
             if (mostSevereObjectStatus == HealthStatus.Critical) {
                 break;
             }
         }
         return mostSevereObjectStatus;
    }

}
