/*
 * Given a DomainObjectImpactDto carrying an impact area, an impact level and a resource type,
 * getEventIdsForResourceType returns the object ids of open, continuous events outside maintenance
 * whose area, level and category match the request. The category set comes from
 * getEventCategoryList and EventCategories. getEventImpactArea and getEventImpactLevel translate
 * the DTO enums into the entity enums that the query compares against. For cluster or vserver
 * availability risks, getLIFRiskIncidentEventIds adds LIF_DOWN events on logical interfaces whose
 * role fits the resource type. All queries are built and run on the one injected Hibernate
 * Session, and the bean lives for a single request.
 */
package com.soltevo.dfm.webui.server.event;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterface;
import com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterfaceRole;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventCategory;
import com.soltevo.dfm.entity.platform.event.EventImpactArea;
import com.soltevo.dfm.entity.platform.event.EventImpactLevel;
import com.soltevo.dfm.entity.platform.event.EventState;
import com.soltevo.dfm.entity.platform.event.EventTypeValue;
import com.soltevo.dfm.persist.hibernate.utils.RestrictionsUtils;
import com.soltevo.dfm.webui.shared.dto.DomainObjectImpactDto;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class EventCategoryListingUtil {

    /**
     * Both query methods build their JPA Criteria queries from this session's CriteriaBuilder and
     * run them on it.
     */
    @Inject private Session session;

    /**
     * A null area or level in the DTO makes the switch in getEventImpactArea or
     * getEventImpactLevel throw NullPointerException. The result keeps one entry per matching
     * event, and entries from the main query come before any LIF entries.
     */
    @Transactional(readOnly = true)
    public List<Long> getEventIdsForResourceType(DomainObjectImpactDto domainObjectImpactDto) {

        List<Long> eventIds = Lists.newArrayList();
        // An unsupported combination yields an empty list, which is still passed to the category
        // filter below. For example, AVAILABILITY with RISK and VSERVER selects
        // VSERVER_AVAILABILITY_RISKS.
        List<EventCategory> category = getEventCategoryList(domainObjectImpactDto.getEventImpactArea(), domainObjectImpactDto.getEventImpactLevel(),
                domainObjectImpactDto.getResourceType());

        EventImpactArea eventImpactArea = getEventImpactArea(domainObjectImpactDto.getEventImpactArea());
        EventImpactLevel eventImpactlevel = getEventImpactLevel(domainObjectImpactDto.getEventImpactLevel());

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Event> cq = cb.createQuery(Event.class);
        Root<Event> root = cq.from(Event.class);

        // This is an inner join, so events without a value row never match. Impact level and
        // category are read from the value, not from the event itself.
        Join<Event, EventTypeValue> valueJoin = root.join("value");

        List<Predicate> predicates = new ArrayList<>();
        predicates.add(cb.equal(root.get("impactArea"), eventImpactArea));
        // Only events in the NEW or ACKNOWLEDGED state count, and every other state is excluded.
        predicates.add(RestrictionsUtils.strictlyIn(cb, root, "state",
                Lists.newArrayList(
                        EventState.NEW,
                        EventState.ACKNOWLEDGED
                        )));
        predicates.add(cb.equal(root.get("isContinuous"), true));
        predicates.add(cb.equal(root.get("maintenance"), false));
        predicates.add(cb.equal(valueJoin.get("impactLevel"), eventImpactlevel));
        // The category is reached through value and then type, with a further join created here
        // for that path.
        predicates.add(RestrictionsUtils.strictlyIn(cb, valueJoin.join("type"), "category", category));

        cq.select(root).where(cb.and(predicates.toArray(new Predicate[0])));

        // Full Event entities are loaded, but only their object ids are kept.
        final List<Event> eventIdsForResourceTypeList = session.createQuery(cq).getResultList();
        // Lists.transform returns a lazy view, and addAll copies it at once. Several events on one
        // object add that object id several times.
        eventIds.addAll(Lists.transform(eventIdsForResourceTypeList, new Function<Event, Long>() {
            @Override
            public Long apply(Event event) {
                return event.getObjectId();
            }
        }));

        // Performance requests skip the LIF step. For the other areas, the helper itself returns
        // nothing unless the request is a cluster or vserver availability risk.
        if (eventImpactArea != EventImpactArea.PERFORMANCE) {
            eventIds.addAll(getLIFRiskIncidentEventIds(domainObjectImpactDto));
        }
        return eventIds;
    }

    /**
     * Every combination that is not matched falls through to the empty list at the end, including
     * the PROTECTION area, CAPACITY incidents for aggregates, and any other resource type. A null
     * resource type makes the inner switch throw NullPointerException, but only after the area has
     * matched one of the three branches.
     */
    private List<EventCategory> getEventCategoryList(com.soltevo.dfm.webui.shared.dto.event.EventImpactArea eventImpactArea,
            com.soltevo.dfm.webui.shared.dto.event.EventImpactLevel eventImpactLevel,
            ResourceType resourceType) {

        if (com.soltevo.dfm.webui.shared.dto.event.EventImpactArea.AVAILABILITY == eventImpactArea) {
            switch (resourceType) {
            case CLUSTER:
                if (com.soltevo.dfm.webui.shared.dto.event.EventImpactLevel.INCIDENT == eventImpactLevel) {
                    return EventCategories.CLUSTER_AVAILABILITY_INCIDENTS;
                } else if (com.soltevo.dfm.webui.shared.dto.event.EventImpactLevel.RISK == eventImpactLevel) {
                    return EventCategories.CLUSTER_AVAILABILITY_RISKS;
                }
                break;
            case AGGREGATE:
                if (com.soltevo.dfm.webui.shared.dto.event.EventImpactLevel.INCIDENT == eventImpactLevel) {
                    return EventCategories.AGGREGATE_AVAILABILITY_INCIDENTS;
                } else if (com.soltevo.dfm.webui.shared.dto.event.EventImpactLevel.RISK == eventImpactLevel) {
                    return EventCategories.AGGREGATE_AVAILABILITY_RISKS;
                }
                break;
            case VSERVER:
                if (com.soltevo.dfm.webui.shared.dto.event.EventImpactLevel.INCIDENT == eventImpactLevel) {
                    return EventCategories.VSERVER_AVAILABILITY_INCIDENTS;
                } else if (com.soltevo.dfm.webui.shared.dto.event.EventImpactLevel.RISK == eventImpactLevel) {
                    return EventCategories.VSERVER_AVAILABILITY_RISKS;
                }
                break;
            default:
                break;
            }
        } else if (com.soltevo.dfm.webui.shared.dto.event.EventImpactArea.CAPACITY == eventImpactArea) {
            switch (resourceType) {
            case AGGREGATE:
                if (com.soltevo.dfm.webui.shared.dto.event.EventImpactLevel.RISK == eventImpactLevel) {
                    return EventCategories.AGGREGATE_CAPACITY_RISKS;
                }
                break;
            case VSERVER:
                if (com.soltevo.dfm.webui.shared.dto.event.EventImpactLevel.INCIDENT == eventImpactLevel) {
                    return EventCategories.VSERVER_CAPACITY_INCIDENTS;
                } else if (com.soltevo.dfm.webui.shared.dto.event.EventImpactLevel.RISK == eventImpactLevel) {
                    return EventCategories.VSERVER_CAPACITY_RISKS;
                }
                break;
            default:
                break;
            }
        } else if (com.soltevo.dfm.webui.shared.dto.event.EventImpactArea.PERFORMANCE == eventImpactArea) {
            switch (resourceType) {
            case CLUSTER:
                // Any level other than EVENT, including null, selects the performance list. The
                // availability and capacity branches instead test for INCIDENT and RISK
                // explicitly.
                if (com.soltevo.dfm.webui.shared.dto.event.EventImpactLevel.EVENT != eventImpactLevel) {
                    return EventCategories.CLUSTER_PERFORMANCE_INCIDENTS;
                }
                break;
            case VSERVER:
                if (com.soltevo.dfm.webui.shared.dto.event.EventImpactLevel.EVENT != eventImpactLevel) {
                    return EventCategories.VSERVER_PERFORMANCE_INCIDENTS;
                }
                break;
            case VOLUME:
                if (com.soltevo.dfm.webui.shared.dto.event.EventImpactLevel.EVENT != eventImpactLevel) {
                    return EventCategories.VOLUME_PERFORMANCE_INCIDENTS;
                }
                break;
            default:
                break;
            }
        }

        return Collections.emptyList();
    }

    /**
     * The four known areas map by name, and any other value becomes CONFIGURATION. A null argument
     * throws NullPointerException from the switch.
     */
    private EventImpactArea getEventImpactArea(
            com.soltevo.dfm.webui.shared.dto.event.EventImpactArea dtoEventImpactArea) {

        EventImpactArea eventImpactArea;
        switch (dtoEventImpactArea) {
        case AVAILABILITY:
            eventImpactArea = EventImpactArea.AVAILABILITY;
            break;
        case CAPACITY:
            eventImpactArea = EventImpactArea.CAPACITY;
            break;
        case PROTECTION:
            eventImpactArea = EventImpactArea.PROTECTION;
            break;
        case PERFORMANCE:
            eventImpactArea = EventImpactArea.PERFORMANCE;
            break;
        default:
            eventImpactArea = EventImpactArea.CONFIGURATION;
            break;
        }
        return eventImpactArea;
    }

    /**
     * INCIDENT and RISK map by name, and every other DTO level becomes EVENT. A null argument
     * throws NullPointerException.
     */
    private EventImpactLevel getEventImpactLevel(com.soltevo.dfm.webui.shared.dto.event.EventImpactLevel dtoEventImpactLevel) {
        EventImpactLevel eventImpactlevel;
        switch (dtoEventImpactLevel) {
        case INCIDENT:
            eventImpactlevel = EventImpactLevel.INCIDENT;
            break;
        case RISK:
            eventImpactlevel = EventImpactLevel.RISK;
            break;
        default:
            eventImpactlevel = EventImpactLevel.EVENT;
            break;
        }
        return eventImpactlevel;
    }
    /**
     * Logical interface events are treated as special case.
     *  Assumed:
     *  Data LIF events : Vserver Availability Risk
     *  Cluster management and Inter cluster events : Cluster Availability Risk
     */
    private boolean isClusterAvailabilityRisk(DomainObjectImpactDto domainObjectImpactDto) {
        return domainObjectImpactDto.getResourceType() == ResourceType.CLUSTER
                && domainObjectImpactDto.getEventImpactArea() == com.soltevo.dfm.webui.shared.dto.event.EventImpactArea.AVAILABILITY
                && domainObjectImpactDto
                .getEventImpactLevel() == com.soltevo.dfm.webui.shared.dto.event.EventImpactLevel.RISK;
    }

    /**
     * All three of resource type, area and level must match, exactly as in
     * isClusterAvailabilityRisk.
     */
    private boolean isVserverAvailabilityRisk(DomainObjectImpactDto domainObjectImpactDto) {
        return domainObjectImpactDto.getResourceType() == ResourceType.VSERVER
                && domainObjectImpactDto.getEventImpactArea() == com.soltevo.dfm.webui.shared.dto.event.EventImpactArea.AVAILABILITY
                && domainObjectImpactDto
                .getEventImpactLevel() == com.soltevo.dfm.webui.shared.dto.event.EventImpactLevel.RISK;
    }

    /**
     * Returns the event ids, not object ids, of open, continuous LIF_DOWN events outside
     * maintenance whose source is a LIF of the role that fits the resource type. Area and level
     * are converted before the guard, and whenever the guard passes they are AVAILABILITY and
     * RISK.
     */
    private List<Long> getLIFRiskIncidentEventIds(DomainObjectImpactDto domainObjectImpactDto) {
        ResourceType resourceType = domainObjectImpactDto.getResourceType();
        EventImpactArea impactArea = getEventImpactArea(domainObjectImpactDto.getEventImpactArea());
        EventCategory category = EventCategory.LIF_DOWN;
        EventImpactLevel impactLevel = getEventImpactLevel(domainObjectImpactDto.getEventImpactLevel());

        // Only cluster or vserver availability risks get past this point. Below it, resourceType
        // is therefore CLUSTER or VSERVER, and exactly one of the two LIF queries runs.
        if (!isClusterAvailabilityRisk(domainObjectImpactDto) && !isVserverAvailabilityRisk(domainObjectImpactDto)) {
            return Collections.emptyList();
        }
        List<Long> fetchedLIFIds = Lists.newArrayList();
        CriteriaBuilder cb = session.getCriteriaBuilder();
        if (resourceType == ResourceType.CLUSTER) {
            // list of Cluster Management and Inter Cluster LIF Ids
            CriteriaQuery<Long> lifIdQuery = cb.createQuery(Long.class);
            Root<LogicalInterface> lifRoot = lifIdQuery.from(LogicalInterface.class);
            // Selects every LIF whose role differs from DATA's toOntapValue string. In SQL, a row
            // with a null role fails the not-equal test, so such LIFs are left out as well.
            lifIdQuery.select(lifRoot.get("id"))
            .where(cb.notEqual(lifRoot.get("role"), LogicalInterfaceRole.DATA.toOntapValue()));
            fetchedLIFIds = session.createQuery(lifIdQuery).getResultList();
        } else if (resourceType == ResourceType.VSERVER) {
            // list of Data LIF Ids
            CriteriaQuery<Long> lifIdQuery = cb.createQuery(Long.class);
            Root<LogicalInterface> lifRoot = lifIdQuery.from(LogicalInterface.class);
            lifIdQuery.select(lifRoot.get("id"))
            .where(cb.equal(lifRoot.get("role"), LogicalInterfaceRole.DATA.toOntapValue()));
            fetchedLIFIds = session.createQuery(lifIdQuery).getResultList();
        }
        // Returning here when no LIF matched means the source-id filter is never built on an empty
        // list.
        if (fetchedLIFIds.isEmpty()) {
            return Collections.emptyList();
        }

        CriteriaQuery<Long> eventIdQuery = cb.createQuery(Long.class);
        Root<Event> eventRoot = eventIdQuery.from(Event.class);
        Join<Event, EventTypeValue> valueJoin = eventRoot.join("value");
        List<Predicate> predicates = new ArrayList<>();
        predicates.add(cb.equal(eventRoot.get("impactArea"), impactArea));
        // Matches the event's source entity by id against the fetched LIF ids, across all LIFs
        // rather than only those of one cluster or vserver.
        predicates.add(RestrictionsUtils.strictlyIn(cb, eventRoot.get("source"), "id", fetchedLIFIds));
        predicates.add(RestrictionsUtils.strictlyIn(cb, eventRoot, "state",
                Lists.newArrayList(
                        EventState.NEW,
                        EventState.ACKNOWLEDGED
                        )));
        predicates.add(cb.equal(eventRoot.get("isContinuous"), true));
        predicates.add(cb.equal(eventRoot.get("maintenance"), false));
        predicates.add(cb.equal(valueJoin.get("impactLevel"), impactLevel));
        predicates.add(cb.equal(valueJoin.join("type").get("category"), category));

        // Only the id column is selected, so no Event entities are loaded here.
        eventIdQuery.select(eventRoot.get("id")).where(cb.and(predicates.toArray(new Predicate[0])));

        return session.createQuery(eventIdQuery).getResultList();
    }
}
