/*
 * Builds the risk and incident dashboards for the availability, capacity, protection and
 * performance impact areas, in two forms: per-category summary lists of open events and
 * per-object-type count summaries. Summary lists run from the public per-area methods through
 * getCategorySummaryList to getRiskIncidentSummaryDto, which merges paired categories and then
 * runs total, one-day, ninety-day, older and latest-three Criteria queries on Event through the
 * injected Hibernate session. The availability-risk list also gains LIF-down rows, split by
 * interface role and bucketed by age in memory. Count summaries work in three ways: they count
 * entities by their embedded riskSummary level, run formatted SQL through JDBCTemplate against
 * SnapMirror and volume views for protection, or count the distinct sources of open continuous
 * events for performance. The public methods run in read-only transactions, and the bean keeps no
 * state beyond its injected collaborators.
 */
package com.soltevo.dfm.webui.server.event;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.common.timing.StopWatch;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterfaceRole;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverProtocolName;
import com.soltevo.dfm.entity.inventory.ontap.protection.DerivedSnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipLagStatus;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipOverallStatus;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeStyle;
import com.soltevo.dfm.entity.platform.core.EventSource;
import com.soltevo.dfm.entity.platform.core.HasRiskSummary;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventCategory;
import com.soltevo.dfm.entity.platform.event.EventImpactArea;
import com.soltevo.dfm.entity.platform.event.EventImpactLevel;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventState;
import com.soltevo.dfm.entity.platform.event.EventTypeValue_;
import com.soltevo.dfm.entity.platform.event.EventType_;
import com.soltevo.dfm.entity.platform.event.builtin.LogicalInterfaceStatusEventTypeController;
import com.soltevo.dfm.entity.platform.event.builtin.VserverEventUtils;
import com.soltevo.dfm.persist.hibernate.utils.RestrictionsUtils;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.RiskIncidentCountSummaryDto;
import com.soltevo.dfm.webui.shared.dto.event.RiskIncidentListDto;
import com.soltevo.dfm.webui.shared.dto.event.RiskIncidentSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeLiveListDto;
import com.soltevo.dfm.webui.shared.service.event.RiskIncidentDataAccessService;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.dozer.Mapper;
import org.hibernate.Session;
import org.joda.time.DateTime;
import org.joda.time.Period;
import org.springframework.transaction.annotation.Transactional;

/**
 * Request-scoped bean, so one instance serves one request; its only fields are static query
 * strings and injected collaborators.
 */
@Named
@RequestScoped
public class RiskIncidentDataAccessServiceImpl implements RiskIncidentDataAccessService {

    /**
     * This is the shared base for every SnapMirror count. It counts only non-constituent
     * relationships (isConstituent 0 or NULL) whose destination is a FLEXVOL or FLEXGROUP. Every
     * caller appends further AND clauses to it.
     */
    private static final String SNAPMIRROR_RELATIONSHIP_QUERY = "SELECT COUNT(id)  FROM "
            + DatabasePlatform.INVENTORY_SCHEMA + ".snap_mirror snap_mirror "
            + " INNER JOIN  " + "SnapMirrorRelationship" + "  ON snap_mirror.objid=SnapMirrorRelationship.id "
            + " WHERE (snap_mirror.isConstituent = 0 OR snap_mirror.isConstituent IS NULL)"
            + " AND (snap_mirror.destVolDerivedStyle='FLEXVOL' OR snap_mirror.destVolDerivedStyle='FLEXGROUP')";

    /**
     * This excludes both sync-mirror types, so lag counts cover asynchronous relationships only.
     */
    private static final String NON_SYNC_MIRROR_QUERY =
            String.format("snap_mirror.derivedRelationshipType<>'%s'"
                    + " AND snap_mirror.derivedRelationshipType<>'%s'",
                    DerivedSnapMirrorRelationshipType.SYNC_MIRROR_STRICT.toOntapValue(),
                    DerivedSnapMirrorRelationshipType.SYNC_MIRROR.toOntapValue());

    /**
     * The first String.format fills only the relationship-type placeholders. The trailing
     * overallStatus '%s' is appended afterwards, so it stays a live placeholder for the per-status
     * call to fill.
     */
    private static final String ASYNC_MIRROR_COUNT_BASED_ON_OVERALL_STATUS_QUERY =
            String.format(SNAPMIRROR_RELATIONSHIP_QUERY
                    + " AND (snap_mirror.derivedRelationshipType IN ('%s','%s','%s','%s'))",
                    DerivedSnapMirrorRelationshipType.DATA_PROTECTION.toOntapValue(),
                    DerivedSnapMirrorRelationshipType.EXTENDED_DATA_PROTECTION.toOntapValue(),
                    DerivedSnapMirrorRelationshipType.MIRROR_VAULT.toOntapValue(),
                    DerivedSnapMirrorRelationshipType.VAULT.toOntapValue())
                    + " AND SnapMirrorRelationship.overallStatus='%s'";

    /**
     * This is built in two stages like the async query. The type list is fixed here, and the
     * trailing overallStatus '%s' is left for warningErrorCountForSyncSnapMirror to fill with the
     * status name.
     */
    private static final String SYNC_MIRROR_COUNT_BASED_ON_OVERALL_STATUS_QUERY =
            String.format(SNAPMIRROR_RELATIONSHIP_QUERY
                    + " AND (snap_mirror.derivedRelationshipType IN ('%s','%s'))",
                    DerivedSnapMirrorRelationshipType.SYNC_MIRROR_STRICT.toOntapValue(),
                    DerivedSnapMirrorRelationshipType.SYNC_MIRROR.toOntapValue())
                    + " AND SnapMirrorRelationship.overallStatus='%s'";

    /**
     * The only placeholder left is lagStatus. NON_SYNC_MIRROR_QUERY has already been formatted, so
     * its type values are literals by this point.
     */
    private static final String ASYNC_MIRROR_BASED_ON_LAG_STATUS =
            SNAPMIRROR_RELATIONSHIP_QUERY
                    + " AND SnapMirrorRelationship.lagStatus='%s' AND "
                    + NON_SYNC_MIRROR_QUERY;

    /**
     * The three placeholders are, in order, the two volume styles and the protection role, filled
     * by getUnprotectedVolumeCount.
     */
    private static final String UNPROTECTED_VOLUME_COUNT_QUERY =
            "SELECT COUNT(id) FROM VolumeLiveListDtoView WHERE "
                    + " (volStyle = '%s' OR volStyle = '%s') "
                    + "AND protectionRole= '%s'";

    /**
     * LAG, ASYNC, SYNC and UNPROTECTED are the type keys that getProtectionRiskAndIncidentsCounts
     * passes in, one per row, and that getProtectionRiskIncidentAndHealthyCounts compares,
     * ignoring case, to pick which count queries run.
     */
    private static final String LAG = "lag";

    private static final String ASYNC = "async";

    private static final String SYNC = "sync";

    private static final String UNPROTECTED = "unprotected";

    /**
     * This counts distinct sources rather than events, so an object with several open events
     * counts once. The placeholders, in order, are impact area, the two states, impact level
     * (unquoted, so it must be numeric) and resource type. Only continuous events are counted.
     */
    private static final String PERF_EVENT_COUNT_QUERY =
            "SELECT count(distinct source_id) "
                    + " FROM ocum.event, "
                    + "ocum.eventtypevalue v WHERE impactArea='%s' "
                    + " AND state in ('%s', '%s') "
                    + " AND v.impactLevel=%s "
                    + " AND source_resourcetype='%s' "
                    + " AND v.id=event.value_id "
                    + " AND iscontinuous=1";

    /**
     * The total for volumes comes from this table instead of the Volume entity. It is used only
     * when ofClass is Volume.
     */
    private static final String PERF_VOLUME_COUNT_QUERY =
            "SELECT count(*) FROM opm.s_all_volumes_periodic";

    /**
     * Hibernate session behind every Criteria query here; it supplies the CriteriaBuilder and runs
     * the typed queries.
     */
    @Inject
    private Session session;

    /**
     * Dozer mapper that copies Event entities into EventDto objects for the latest-three lists.
     */
    @Inject
    private Mapper mapper;

    /**
     * Used only to turn a LIF event's data-protocols argument into the text that
     * VserverProtocolName.fromOntapValue parses.
     */
    @Inject
    private VserverEventUtils vserverEventUtils;

    /**
     * Runs the hand-built SQL strings for the SnapMirror, unprotected-volume and performance
     * counts, each read back as a single Long.
     */
    @Inject
    private JDBCTemplate jdbcTemplate;

    /**
     * Predicate to get NEW and ACKNOWLEDGED events
     *
     * @return Predicate to get NEW and ACKNOWLEDGED events
     */
    private Predicate strictlyNewAcknowledged() {
        // Each call creates a new query and Event root only to anchor the state path; the returned
        // predicate is then added to the caller's own query.
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Event> cq = cb.createQuery(Event.class);
        final Root<Event> root = cq.from(Event.class);

        // Only these two states pass, so an event in any other state is excluded.
        final List<EventState> states = Arrays.asList(EventState.NEW, EventState.ACKNOWLEDGED);
        return RestrictionsUtils.strictlyIn(cb, root, "state", states);
    }

    @Override
    @Transactional(readOnly = true)
    public RiskIncidentListDto getAvailabilityRisksAndIncidents(final Long clusterId) {
        // Only the availability lists are timed; the stopwatch wraps both category passes and logs
        // the elapsed time just before returning.
        final StopWatch stopwatch = new StopWatch();
        stopwatch.withTag("Availability Pillar");
        stopwatch.start();

        final RiskIncidentListDto riskIncidentListDto = new RiskIncidentListDto();
        // Incidents and risks are built by separate passes over different category lists, and each
        // pass calls strictlyNewAcknowledged anew, so both are restricted to open events.
        riskIncidentListDto.setIncidentsSummaryDtos(getCategorySummaryList(
                EventImpactArea.AVAILABILITY,
                EventCategories.AVAILABILITY_INCIDENTS,
                EventImpactLevel.INCIDENT,
                strictlyNewAcknowledged()));
        // Passing EventCategories.AVAILABILITY_RISKS here is what makes getCategorySummaryList
        // append the LIF-down rows.
        riskIncidentListDto.setRiskSummaryDtos(getCategorySummaryList(
                EventImpactArea.AVAILABILITY, EventCategories.AVAILABILITY_RISKS,
                EventImpactLevel.RISK, strictlyNewAcknowledged()));
        stopwatch.stopAndLog();
        return riskIncidentListDto;
    }

    @Override
    @Transactional(readOnly = true)
    public RiskIncidentListDto getCapacityRisksAndIncidents(final Long clusterId) {
        final RiskIncidentListDto riskIncidentListDto = new RiskIncidentListDto();
        // Capacity follows the availability pattern without timing: incident categories at
        // INCIDENT level first, then risk categories at RISK level.
        riskIncidentListDto.setIncidentsSummaryDtos(getCategorySummaryList(
                EventImpactArea.CAPACITY, EventCategories.CAPACITY_INCIDENTS,
                EventImpactLevel.INCIDENT, strictlyNewAcknowledged()));
        riskIncidentListDto.setRiskSummaryDtos(getCategorySummaryList(
                EventImpactArea.CAPACITY, EventCategories.CAPACITY_RISKS,
                EventImpactLevel.RISK, strictlyNewAcknowledged()));
        return riskIncidentListDto;
    }

    @Override
    @Transactional(readOnly = true)
    public RiskIncidentListDto getProtectionRisksAndIncidents(final Long clusterId) {
        final RiskIncidentListDto riskIncidentListDto = new RiskIncidentListDto();
        // Protection uses the same two-pass structure, with its own incident and risk category
        // lists.
        riskIncidentListDto.setIncidentsSummaryDtos(getCategorySummaryList(
                EventImpactArea.PROTECTION, EventCategories.PROTECTION_INCIDENTS,
                EventImpactLevel.INCIDENT, strictlyNewAcknowledged()));
        riskIncidentListDto.setRiskSummaryDtos(getCategorySummaryList(
                EventImpactArea.PROTECTION, EventCategories.PROTECTION_RISKS,
                EventImpactLevel.RISK, strictlyNewAcknowledged()));
        return riskIncidentListDto;
    }

    @Override
    @Transactional(readOnly = true)
    public RiskIncidentListDto getPerformanceRisksAndIncidents(final Long clusterId) {
        final RiskIncidentListDto riskIncidentListDto = new RiskIncidentListDto();
        // Both passes here take EventCategories.PERFORMANCE_INCIDENTS, so only the impact level,
        // INCIDENT then RISK, separates the two lists.
        riskIncidentListDto.setIncidentsSummaryDtos(getCategorySummaryList(
                EventImpactArea.PERFORMANCE, EventCategories.PERFORMANCE_INCIDENTS,
                EventImpactLevel.INCIDENT, strictlyNewAcknowledged()
        ));
        riskIncidentListDto.setRiskSummaryDtos(getCategorySummaryList(
                EventImpactArea.PERFORMANCE, EventCategories.PERFORMANCE_INCIDENTS,
                EventImpactLevel.RISK, strictlyNewAcknowledged()
        ));
        return riskIncidentListDto;
    }

    /**
     * The predicate may be null, and then the count and latest-three queries apply no state
     * filter; the LIF rows always use their own open-state filter.
     */
    @Transactional(readOnly = true)
    public List<RiskIncidentSummaryDto> getCategorySummaryList(final EventImpactArea impactArea,
                                                               final List<EventCategory> categoryList,
                                                               final EventImpactLevel impactLevel,
                                                               final Predicate predicate) {
        // Output order follows categoryList. Categories with no matching events are skipped, so
        // the result can be shorter than the input or empty.
        final List<RiskIncidentSummaryDto> summaryDtos = Lists.newArrayList();
        for (EventCategory category : categoryList) {
            final RiskIncidentSummaryDto summaryDto = getRiskIncidentSummaryDto(
                    impactArea, category, impactLevel, predicate);
            if (summaryDto != null) {
                summaryDtos.add(summaryDto);
            }
        }
        // The LIF-down summaries are appended only for the availability-risk list. They are split
        // by interface role, and each role appears only if it has at least one event.
        if (categoryList.equals(EventCategories.AVAILABILITY_RISKS)) {
            // This is reached for any list whose elements equal AVAILABILITY_RISKS in order,
            // because List.equals compares contents rather than identity. The LIF query uses the
            // caller's impact area and level.
            summaryDtos.addAll(getLIFRiskIncidentSummaryDto(impactArea, EventCategory.LIF_DOWN, impactLevel));
        }
        return summaryDtos;
    }

    /**
     * Fetches every open event of the given category, area and level with no time limit. It sorts
     * each event into one of six role groups and returns one summary per non-empty group.
     */
    private List<RiskIncidentSummaryDto> getLIFRiskIncidentSummaryDto(final EventImpactArea impactArea,
                                                                       final EventCategory category,
                                                                       final EventImpactLevel impactLevel) {
        final List<RiskIncidentSummaryDto> lifSummaryDtos = new ArrayList<>();
        // This query is timed and logged on its own, separately from the availability stopwatch.
        final StopWatch stopwatch = new StopWatch();
        stopwatch.withTag("LIF query");
        stopwatch.start();
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Event> cq = cb.createQuery(Event.class);
        final Root<Event> root = cq.from(Event.class);
        // Joining value and then type lets the query filter on the event's impact level and on its
        // type's category.
        final Join<Event, EventTypeValue_> valueJoin = root.join("value");
        final Join<EventTypeValue_, EventType_> typeJoin = valueJoin.join("type");
        final List<Predicate> predicates = new ArrayList<>();
        // The filters match those of getRiskIncidentSummaryDto, except that the category is the
        // single value passed in and the state filter is fixed rather than supplied by the caller.
        predicates.add(cb.equal(root.get("impactArea"), impactArea));
        // The events come back newest first. getLIFSummaryDto relies on this order when it takes
        // the first three as the latest.
        predicates.add(strictlyNewAcknowledged());
        predicates.add(cb.equal(valueJoin.get("impactLevel"), impactLevel));
        predicates.add(cb.equal(typeJoin.get("category"), category));
        cq.select(root).where(predicates.toArray(new Predicate[0]))
                .orderBy(cb.desc(root.get("timestamp")));
        // Results are loaded in full, not capped, because every event must be classified by role
        // before counting.
        final List<Event> lifEvents = session.createQuery(cq).getResultList();
        stopwatch.stopAndLog();

        // A non-null list is classified; otherwise the empty list is returned.
        if (lifEvents != null) {
            // These are six buckets, one per reported role group, and every event lands in exactly
            // one of them.
            final List<Event> dataLIFs = new ArrayList<>();
            final List<Event> vserverManagementLIFs = new ArrayList<>();
            final List<Event> clusterManagementLIFs = new ArrayList<>();
            final List<Event> clusterLIFs = new ArrayList<>();
            final List<Event> interclusterLIFs = new ArrayList<>();
            final List<Event> nodeManagementLIFs = new ArrayList<>();
            for (Event event : lifEvents) {
                // The role comes from the event's ROLE argument. A role not listed below falls
                // through to default and is counted as a data LIF.
                switch (LogicalInterfaceRole.fromOntapValue(event.getArgumentValue(LogicalInterfaceStatusEventTypeController.ROLE))) {
                    case DATA:
                        // For a DATA role, the data-protocols argument decides between data LIF
                        // and vserver management LIF.
                        final String dataProtocols = vserverEventUtils.getDataProtocolsOntapValue(event.getArgumentValue(
                                LogicalInterfaceStatusEventTypeController.DATA_PROTOCOLS));
                        // A DATA-role LIF with no data protocols is reported as a vserver
                        // management LIF rather than a data LIF.
                        if (VserverProtocolName.NONE == VserverProtocolName.fromOntapValue(dataProtocols)) {
                            vserverManagementLIFs.add(event);
                        } else {
                            dataLIFs.add(event);
                        }
                        break;

                    case CLUSTER_MGMT:
                        clusterManagementLIFs.add(event);
                        break;

                    case CLUSTER:
                        clusterLIFs.add(event);
                        break;

                    case INTERCLUSTER:
                        interclusterLIFs.add(event);
                        break;

                    case NODE_MGMT:
                        nodeManagementLIFs.add(event);
                        break;

                    // other roles are counted as data LIFs
                    default:
                        dataLIFs.add(event);
                        break;
                }
            }
            // Rows are added in this fixed order, whatever order the events arrived in: data,
            // vserver management, cluster, cluster management, intercluster, node management.
            // Empty groups add nothing. Each row is named from its own category, not from the
            // LIF_DOWN category used in the query.
            if (!dataLIFs.isEmpty()) {
                lifSummaryDtos.add(getLIFSummaryDto(EventCategory.LIF_DOWN, dataLIFs));
            }
            if (!vserverManagementLIFs.isEmpty()) {
                lifSummaryDtos.add(getLIFSummaryDto(EventCategory.VSERVER_MGMNT_LIF_DOWN, vserverManagementLIFs));
            }
            if (!clusterLIFs.isEmpty()) {
                lifSummaryDtos.add(getLIFSummaryDto(EventCategory.CLUSTER_LIF_DOWN, clusterLIFs));
            }
            if (!clusterManagementLIFs.isEmpty()) {
                lifSummaryDtos.add(getLIFSummaryDto(EventCategory.CLUSTER_MGMNT_LIF_DOWN, clusterManagementLIFs));
            }
            if (!interclusterLIFs.isEmpty()) {
                lifSummaryDtos.add(getLIFSummaryDto(EventCategory.INTERCLUSTER_LIF_DOWN, interclusterLIFs));
            }
            if (!nodeManagementLIFs.isEmpty()) {
                lifSummaryDtos.add(getLIFSummaryDto(EventCategory.NODE_MGMNT_LIF_DOWN, nodeManagementLIFs));
            }
        }
        // The list is empty when no LIF event matches.
        return lifSummaryDtos;
    }

    @SuppressFBWarnings("DWI_MODIFYING_WHILE_ITERATING")
    private RiskIncidentSummaryDto getLIFSummaryDto(final EventCategory category, final List<Event> lifEvents) {
        final RiskIncidentSummaryDto riskIncidentSummaryDto = new RiskIncidentSummaryDto();
        int eventsCountInLastOneDay = 0;
        int eventsCountInThreeMonth = 0;
        int eventsCountBeyondNintyDays = 0;
        Event oldestEventsInThreeMonth = null;
        // A single now is used for all events, so every age is measured from the same instant.
        final DateTime now = new DateTime();

        // Iterating in list order, newest first, means the first event met in each age band is the
        // newest event of that band.
        for (Event event : lifEvents) {
            // This is the age in milliseconds: subtracting the event's epoch millis from now and
            // reading the result's millis gives now minus timestamp.
            long timeDifference = now.minus(event.getTimestamp().getMillis()).getMillis();
            // Period.hours(24) as a standard duration is 86,400,000 ms. An event 23 hours old
            // counts here, and one 25 hours old goes on to the next test.
            if (timeDifference < Period.hours(24).toStandardDuration().getMillis()) {
                eventsCountInLastOneDay++;
            } else {
                // Period.days(90) is 7,776,000,000 ms. Ages from exactly 24 hours up to just under
                // 90 days land in this band, and ages of 90 days or more go to the beyond count.
                if (timeDifference < Period.days(90).toStandardDuration().getMillis()) {
                    eventsCountInThreeMonth++;
                    // Only the first event to land in the 24h–90d band is kept. Its age drives
                    // approximateDays.
                    if (eventsCountInThreeMonth == 1) {
                        oldestEventsInThreeMonth = event;
                    }
                } else {
                    eventsCountBeyondNintyDays++;
                }
            }
        }

        riskIncidentSummaryDto.setName(category.getCategoryName());
        // Each event falls into exactly one band, so the total always equals the sum of the three
        // band counts.
        riskIncidentSummaryDto.setTotalCount(lifEvents.size());
        // approximateDays stays 0 unless at least one event falls in the 24h–90d band.
        riskIncidentSummaryDto.setApproximateDays(0);
        riskIncidentSummaryDto.setCountForPastOneDay(eventsCountInLastOneDay);
        riskIncidentSummaryDto.setCountForPastNintyDays(eventsCountInThreeMonth);
        if (eventsCountInThreeMonth != 0) {
            // getApproximateDays rounds that event's age up to one of 5, 10, 30, 45 or 90.
            riskIncidentSummaryDto.setApproximateDays(getApproximateDays(oldestEventsInThreeMonth));
        }
        riskIncidentSummaryDto.setCountBeyondNintyDays(eventsCountBeyondNintyDays);

        final List<EventDto> latestThreeEventDtos = Lists.newArrayList();
        Iterator<Event> eventIterator = lifEvents.iterator();
        // This takes at most three events, in list order. For a list of two it yields two DTOs.
        for (int i = 0; i < 3 && eventIterator.hasNext(); i++) {
            // These are mapped without the eventURL handling that getLatestThreeEvents applies to
            // performance events.
            latestThreeEventDtos.add(mapper.map(eventIterator.next(), EventDto.class));
        }
        riskIncidentSummaryDto.setLatestThreeRiskIncidents(latestThreeEventDtos);
        return riskIncidentSummaryDto;
    }

    /**
     * {@inheritDoc}
     */
    @Transactional(readOnly = true)
    public RiskIncidentSummaryDto getRiskIncidentSummaryDto(
            final EventImpactArea impactArea,
            final EventCategory category,
            final EventImpactLevel impactLevel,
            final Predicate predicate) {
        // Builds one summary row, or returns null when nothing matches. The category is widened to
        // a set first, and then every count and lookup below reuses that same set and predicate.
        // categorySet is assigned in every branch of the switch, including default, before it is
        // read.
        ImmutableSet<EventCategory> categorySet;
        // Some categories are reported together with their more severe counterpart, so a single
        // summary row counts both. Any other category counts alone.
        switch (category) {
            case VSERVER_STORAGE_PARTIALLY_AVAILABLE:
                categorySet = ImmutableSet
                        .of(EventCategory.VSERVER_STORAGE_PARTIALLY_AVAILABLE,
                                EventCategory.VSERVER_STORAGE_NOT_AVAILABLE);
                break;

            case AGGREGATES_INACCESSIBLE:
                categorySet = ImmutableSet
                        .of(EventCategory.AGGREGATES_INACCESSIBLE,
                                EventCategory.AGGREGATES_FAILED);
                break;

            case VSERVER_QTREES_CAPACITY_AT_RISK:
                categorySet = ImmutableSet
                        .of(EventCategory.VSERVER_QTREES_CAPACITY_AT_RISK,
                                EventCategory.VSERVER_QTREES_OVER_HARD_LIMIT);
                break;

            case VSERVER_USER_QUOTAS_CAPACITY_AT_RISK:
                categorySet = ImmutableSet
                        .of(EventCategory.VSERVER_USER_QUOTAS_CAPACITY_AT_RISK,
                                EventCategory.VSERVER_USER_QUOTAS_OVER_HARD_LIMIT);
                break;

            case CLUSTER_HARDWARE_AT_RISK:
                categorySet = ImmutableSet.of(
                        EventCategory.CLUSTER_HARDWARE_AT_RISK,
                        EventCategory.CLUSTER_HARDWARE_FAILURES);
                break;

            case METROCLUSTER_HARDWARE_AT_RISK:
                categorySet = ImmutableSet.of(
                        EventCategory.METROCLUSTER_HARDWARE_AT_RISK,
                        EventCategory.METROCLUSTER_HARDWARE_FAILURES);
                break;

            case METROCLUSTER_CONNECTIVITY_AT_RISK:
                categorySet = ImmutableSet.of(
                        EventCategory.METROCLUSTER_CONNECTIVITY_AT_RISK,
                        EventCategory.METROCLUSTER_CONNECTIVITY_FAILURES);
                break;

            case METROCLUSTER_PROTECTION_AT_RISK:
                // For this category, the set holds the disaster-recovery failure category together
                // with the category itself.
                categorySet = ImmutableSet.of(
                        EventCategory.METROCLUSTER_DISASTER_RECOVERY_CAPABILITY_FAILED,
                        EventCategory.METROCLUSTER_PROTECTION_AT_RISK);
                break;

            default:
                categorySet = ImmutableSet.of(category);
                break;
        }

        // The total counts every age and uses only the caller's predicate, with no timestamp
        // restriction; the band counts below are separate queries over the same filters.
        final Long totalEventCount = getTotalCount(
                impactArea,
                categorySet,
                impactLevel,
                predicate);

        // A category with no matching events produces no summary, and getCategorySummaryList drops
        // the null.
        if (totalEventCount == null || totalEventCount == 0L) {
            return null;
        }

        final RiskIncidentSummaryDto riskIncidentSummaryDto = new RiskIncidentSummaryDto();

        // PERFORMANCE_INCIDENT summaries are left without a name.
        if (EventCategory.PERFORMANCE_INCIDENT != category) {
            riskIncidentSummaryDto.setName(category.getCategoryName());
        }
        // The DTO takes an int, so the Long count is narrowed with intValue.
        riskIncidentSummaryDto.setTotalCount(totalEventCount.intValue());

        // now is read once and both cut-offs derive from it, so the three age windows share the
        // same boundaries.
        final DateTime now = new DateTime();
        final DateTime oneDayAgo = now.minusDays(1);
        // The arguments run newer date first, then older. getEventsCountOnDateRange passes them to
        // between() in reverse, so the window is [oneDayAgo, now].
        final Long lastOneDayEventCount = getEventsCountOnDateRange(
                impactArea,
                categorySet,
                impactLevel,
                now,
                oneDayAgo,
                predicate);
        riskIncidentSummaryDto.setCountForPastOneDay(lastOneDayEventCount.intValue());

        final DateTime nintyDayAgo = now.minusDays(90);
        // This window is [ninetyDaysAgo, oneDayAgo], so it does not overlap the one-day count. An
        // event exactly one day old matches both, because between() is inclusive at each end.
        final Long lastNintyDayEventCount = getEventsCountOnDateRange(
                impactArea,
                categorySet,
                impactLevel,
                oneDayAgo,
                nintyDayAgo,
                predicate);
        riskIncidentSummaryDto.setCountForPastNintyDays(lastNintyDayEventCount.intValue());

        // 0 is the value kept when the ninety-day band is empty.
        int approximatedays = 0;
        riskIncidentSummaryDto.setApproximateDays(approximatedays);

        // The oldest-event lookup runs only when the ninety-day window has events. Otherwise
        // uniqueResult would return null, and getApproximateDays would dereference it.
        if (lastNintyDayEventCount != 0L) {
            final CriteriaBuilder cb = session.getCriteriaBuilder();
            final CriteriaQuery<Event> cq = cb.createQuery(Event.class);
            final Root<Event> root = cq.from(Event.class);
            final List<Predicate> predicates = new ArrayList<>();
            final Join<Event, EventTypeValue_> valueJoin = root.join("value");
            final Join<EventTypeValue_, EventType_> typeJoin = valueJoin.join("type");

            // The filters repeat those of the count queries, so the oldest event comes from the
            // same population that produced lastNintyDayEventCount.
            predicates.add(cb.equal(root.get("impactArea"), impactArea));
            if (predicate != null) {
                predicates.add(predicate);
            }
            // Here between takes the older bound first directly, which matches the window of the
            // ninety-day count.
            predicates.add(cb.between(root.get("timestamp"), nintyDayAgo, oneDayAgo));

            predicates.add(cb.equal(valueJoin.get("impactLevel"), impactLevel));
            predicates.add(RestrictionsUtils.strictlyIn(cb, typeJoin, "category", categorySet));

            // Ascending timestamp order puts the oldest event in the band first, and
            // getApproximateDays then buckets its age.
            cq.select(root).where(predicates.toArray(new Predicate[0]))
                    .orderBy(cb.asc(root.get("timestamp")));
            // setMaxResults(1) leaves at most one row for uniqueResult.
            final Event oldestEvent = session.createQuery(cq).setMaxResults(1).uniqueResult();

            approximatedays = getApproximateDays(oldestEvent);
            riskIncidentSummaryDto.setApproximateDays(approximatedays);

        }

        // The cutoff is strictly before ninetyDaysAgo, so events at the boundary fall into the
        // ninety-day count and not this one.
        final Long beyondNintyDayEventCount = getEventsCountBeyondNdays(
                impactArea,
                categorySet,
                impactLevel,
                nintyDayAgo,
                predicate);
        riskIncidentSummaryDto.setCountBeyondNintyDays(beyondNintyDayEventCount.intValue());

        // The latest three ignore the age windows, so they can come from any band.
        final List<EventDto> latestThreeEventDtos = getLatestThreeEvents(
                impactArea,
                categorySet,
                impactLevel,
                predicate);
        riskIncidentSummaryDto.setLatestThreeRiskIncidents(latestThreeEventDtos);

        return riskIncidentSummaryDto;
    }

    /**
     * Buckets an event's age into 5, 10, 30, 45 or 90 days, rounding up to the next step. toDays
     * truncates, so 5 days and 23 hours becomes 5 and gives 5; 7 days gives 10; 31 days gives 45;
     * 46 days or more, such as 200, gives 90. A null event throws a NullPointerException at the
     * timestamp access.
     */
    public int getApproximateDays(final Event oldestEvent) {
        // The clock is read here rather than taking the caller's now, so the age is measured
        // slightly later than the band tests were.
        final long timeDifference = System.currentTimeMillis() - oldestEvent.getTimestamp().getMillis();
        final long numberOfDays = TimeUnit.MILLISECONDS.toDays(timeDifference);

        int approximatedays = 0;

        if (numberOfDays <= 5) {
            approximatedays = 5;
        } else {
            if (numberOfDays <= 10) {
                approximatedays = 10;
            } else {
                if (numberOfDays <= 30) {
                    approximatedays = 30;
                } else {
                    if (numberOfDays <= 45) {
                        approximatedays = 45;
                    } else {
                        approximatedays = 90;
                    }
                }
            }
        }
        return approximatedays;
    }

    /**
     * Returns up to three matching events of any age, newest first. It returns fewer when fewer
     * match and an empty list when none match.
     */
    @Transactional(readOnly = true)
    public List<EventDto> getLatestThreeEvents(final EventImpactArea impactArea,
                                               final Set<EventCategory> category,
                                               final EventImpactLevel impactLevel,
                                               final Predicate predicate) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Event> cq = cb.createQuery(Event.class);
        final Root<Event> root = cq.from(Event.class);
        final Join<Event, EventTypeValue_> valueJoin = root.join("value");
        final Join<EventTypeValue_, EventType_> typeJoin = valueJoin.join("type");
        final List<Predicate> predicates = new ArrayList<>();

        predicates.add(cb.equal(root.get("impactArea"), impactArea));
        if (predicate != null) {
            predicates.add(predicate);
        }

        predicates.add(cb.equal(valueJoin.get("impactLevel"), impactLevel));
        predicates.add(RestrictionsUtils.strictlyIn(cb, typeJoin, "category", category));

        cq.select(root).where(predicates.toArray(new Predicate[0]))
                .orderBy(cb.desc(root.get("timestamp")));
        // The results are newest first and capped at three.
        final List<Event> lastestThreeEvents = session.createQuery(cq).setMaxResults(3).getResultList();
        // The argument is looked up by the name eventURL with a String type; the parameter is
        // created once per call and reused for each event.
        final EventParameter<String> paramEventUrl = EventParameter.create("eventURL", String.class);
        final List<EventDto> latestThreeEventDtos = new ArrayList<>();
        for (Event event : lastestThreeEvents) {
            EventDto eventDto = mapper.map(event, EventDto.class);
            if (event.getImpactArea() == EventImpactArea.PERFORMANCE) {
                // Only performance events carry the eventURL argument onto the DTO.
                eventDto.setEventUrl(event.getArgumentValue(paramEventUrl));
            }
            latestThreeEventDtos.add(eventDto);
        }
        return latestThreeEventDtos;
    }

    /**
     * Counts matching events whose timestamp lies in the inclusive range from endDate up to
     * startDate, so callers pass the newer instant as startDate and the older as endDate. For
     * example, now and now minus one day count the last 24 hours with both ends included.
     */
    @Transactional(readOnly = true)
    public Long getEventsCountOnDateRange(final EventImpactArea impactArea,
                                          final Set<EventCategory> category,
                                          final EventImpactLevel impactLevel,
                                          final DateTime startDate,
                                          final DateTime endDate,
                                          final Predicate predicate) {

        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        final Root<Event> root = cq.from(Event.class);
        final Join<Event, EventTypeValue_> valueJoin = root.join("value");
        final Join<EventTypeValue_, EventType_> typeJoin = valueJoin.join("type");
        final List<Predicate> predicates = new ArrayList<>();

        predicates.add(cb.equal(root.get("impactArea"), impactArea));
        if (predicate != null) {
            predicates.add(predicate);
        }

        // between expects the lower bound first, hence endDate before startDate; if the two bounds
        // are swapped the range is empty and the count is 0.
        predicates.add(cb.between(root.get("timestamp"), endDate, startDate));

        predicates.add(cb.equal(valueJoin.get("impactLevel"), impactLevel));
        predicates.add(RestrictionsUtils.strictlyIn(cb, typeJoin, "category", category));

        cq.select(cb.count(root)).where(predicates.toArray(new Predicate[0]));

        // A COUNT query returns exactly one row, which is 0 when nothing matches.
        return session.createQuery(cq).getSingleResult();
    }

    /**
     * Counts matching events strictly older than endDate; getRiskIncidentSummaryDto passes the
     * instant ninety days ago.
     */
    @Transactional(readOnly = true)
    public Long getEventsCountBeyondNdays(final EventImpactArea impactArea,
                                          final Set<EventCategory> category,
                                          final EventImpactLevel impactLevel,
                                          final DateTime endDate,
                                          final Predicate predicate) {

        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        final Root<Event> root = cq.from(Event.class);
        final Join<Event, EventTypeValue_> valueJoin = root.join("value");
        final Join<EventTypeValue_, EventType_> typeJoin = valueJoin.join("type");
        final List<Predicate> predicates = new ArrayList<>();

        predicates.add(cb.equal(root.get("impactArea"), impactArea));
        if (predicate != null) {
            predicates.add(predicate);
        }

        predicates.add(cb.lessThan(root.get("timestamp"), endDate));

        predicates.add(cb.equal(valueJoin.get("impactLevel"), impactLevel));
        predicates.add(RestrictionsUtils.strictlyIn(cb, typeJoin, "category", category));

        cq.select(cb.count(root)).where(predicates.toArray(new Predicate[0]));

        return session.createQuery(cq).getSingleResult();
    }

    /**
     * Counts matching events with no time limit; getRiskIncidentSummaryDto uses the result to
     * decide whether to build a summary at all.
     */
    @Transactional(readOnly = true)
    public Long getTotalCount(final EventImpactArea impactArea,
                              final Set<EventCategory> category,
                              final EventImpactLevel impactLevel, final Predicate predicate) {

        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        final Root<Event> root = cq.from(Event.class);
        final Join<Event, EventTypeValue_> valueJoin = root.join("value");
        final Join<EventTypeValue_, EventType_> typeJoin = valueJoin.join("type");
        final List<Predicate> predicates = new ArrayList<>();

        predicates.add(cb.equal(root.get("impactArea"), impactArea));
        if (predicate != null) {
            predicates.add(predicate);
        }

        predicates.add(cb.equal(valueJoin.get("impactLevel"), impactLevel));
        // strictlyIn restricts the type category to the given set, such as the pair built for
        // AGGREGATES_INACCESSIBLE.
        predicates.add(RestrictionsUtils.strictlyIn(cb, typeJoin, "category", category));

        cq.select(cb.count(root)).where(predicates.toArray(new Predicate[0]));

        return session.createQuery(cq).getSingleResult();
    }

    @Override
    @Transactional(readOnly = true)
    public List<RiskIncidentCountSummaryDto> getAvailabilityRiskAndIncidentsCounts(final Long clusterId) {
        // There are three rows in a fixed order, cluster, vserver and aggregate, each counted by
        // the entity's availability risk level, and each row is given its ResourceType through
        // withResourceType.
        return Lists.newArrayList(
                getRiskIncidentAndHealthyCounts(Cluster.class, EventImpactArea.AVAILABILITY)
                        .withResourceType(ResourceType.CLUSTER),
                getRiskIncidentAndHealthyCounts(Vserver.class, EventImpactArea.AVAILABILITY)
                        .withResourceType(ResourceType.VSERVER),
                getRiskIncidentAndHealthyCounts(Aggregate.class, EventImpactArea.AVAILABILITY)
                        .withResourceType(ResourceType.AGGREGATE));
    }

    @Override
    @Transactional(readOnly = true)
    public List<RiskIncidentCountSummaryDto> getCapacityRiskAndIncidentsCounts(final Long clusterId) {
        // Capacity reports aggregates first, then vservers, each by the capacity risk level.
        return Lists.newArrayList(
                getRiskIncidentAndHealthyCounts(Aggregate.class, EventImpactArea.CAPACITY)
                        .withResourceType(ResourceType.AGGREGATE),
                getRiskIncidentAndHealthyCounts(Vserver.class, EventImpactArea.CAPACITY)
                        .withResourceType(ResourceType.VSERVER));
    }

    @Override
    @Transactional(readOnly = true)
    public List<RiskIncidentCountSummaryDto> getProtectionRiskAndIncidentsCounts(final Long clusterId) {
        // There are four rows, lag, async, sync and unprotected, all tagged VSERVER, and each
        // row's numbers come from SnapMirror or volume SQL.
        return Lists.newArrayList(
                getProtectionRiskIncidentAndHealthyCounts(Vserver.class, LAG, EventImpactArea.PROTECTION)
                        .withResourceType(ResourceType.VSERVER),
                getProtectionRiskIncidentAndHealthyCounts(Vserver.class, ASYNC, EventImpactArea.PROTECTION)
                        .withResourceType(ResourceType.VSERVER),
                getProtectionRiskIncidentAndHealthyCounts(Vserver.class, SYNC, EventImpactArea.PROTECTION)
                        .withResourceType(ResourceType.VSERVER),
                getProtectionRiskIncidentAndHealthyCounts(Vserver.class, UNPROTECTED, EventImpactArea.PROTECTION)
                        .withResourceType(ResourceType.VSERVER));
    }

    @Override
    @Transactional(readOnly = true)
    public List<RiskIncidentCountSummaryDto> getPerformanceRiskAndIncidentsCounts() {
        // There is one row each for clusters, vservers and volumes, and each row already carries
        // its resource type from getPerformanceRiskIncidentAndHealthyCounts.
        return Lists.newArrayList(
                getPerformanceRiskIncidentAndHealthyCounts(Cluster.class, ResourceType.CLUSTER),
                getPerformanceRiskIncidentAndHealthyCounts(Vserver.class, ResourceType.VSERVER),
                getPerformanceRiskIncidentAndHealthyCounts(Volume.class, ResourceType.VOLUME));
    }

    /**
     * Fills PERF_EVENT_COUNT_QUERY with the performance area, the two open states, the numeric
     * level from the shared DTO enum and the resource type's canonical form, then counts distinct
     * sources. This impact level is the DTO enum, not the entity enum that the Criteria queries
     * use.
     */
    private Long filterPerformanceCount(ResourceType resourceType,
                              com.soltevo.dfm.webui.shared.dto.event.EventImpactLevel impactLevel) {
        final String query = String.format(PERF_EVENT_COUNT_QUERY,
                EventImpactArea.PERFORMANCE.name(),
                EventState.NEW.name(),
                EventState.ACKNOWLEDGED.name(),
                impactLevel.getImpactLevel(),
                resourceType.toCanonicalForm());
        // The count comes back as a Long, which callers unbox into long.
        return jdbcTemplate.queryForObject(query, Long.class);
    }

    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    private RiskIncidentCountSummaryDto getPerformanceRiskIncidentAndHealthyCounts(
            final Class<? extends EventSource> ofClass,
            final ResourceType resourceType) {
        long countOfAllEntities = 0;
        // This is an identity comparison, so only Volume.class itself takes the SQL path, with its
        // total read from the periodic volume table; any other class is counted through its
        // entity.
        if (ofClass == Volume.class) {
            countOfAllEntities = jdbcTemplate.queryForObject(PERF_VOLUME_COUNT_QUERY, Long.class);
        } else {
            final CriteriaBuilder cb = session.getCriteriaBuilder();
            final CriteriaQuery<Long> cq = cb.createQuery(Long.class);
            final Root<?> root = cq.from(ofClass);
            cq.select(cb.count(root));
            // The Criteria count over the entity table gives the total for clusters and vservers.
            countOfAllEntities = session.createQuery(cq).getSingleResult();
        }

        // These counts come from open (NEW or ACKNOWLEDGED) continuous events, counted per
        // distinct source. They are independent queries, not subsets of the total.
        final long countOfEntitiesWithIncident = filterPerformanceCount(
                resourceType,
                com.soltevo.dfm.webui.shared.dto.event.EventImpactLevel.INCIDENT);
        final long countOfEntitiesAtRisk = filterPerformanceCount(
                resourceType,
                com.soltevo.dfm.webui.shared.dto.event.EventImpactLevel.RISK);

        final RiskIncidentCountSummaryDto countSummaryDto = new RiskIncidentCountSummaryDto();
        countSummaryDto.setTotalObjectsCount(countOfAllEntities);
        countSummaryDto.setIncidentCounts(countOfEntitiesWithIncident);
        countSummaryDto.setRiskCounts(countOfEntitiesAtRisk);
        countSummaryDto.setResourceType(resourceType);
        // Healthy is derived as total minus risk minus incident. For example, 10 clusters with 2
        // at risk and 1 with an incident give 7 healthy.
        countSummaryDto.setHealthyObjectsCount(countOfAllEntities
                - countOfEntitiesAtRisk
                - countOfEntitiesWithIncident);
        return countSummaryDto;
    }

    /**
     * Counts one entity type and impact area. The total comes from the entity table, and the risk
     * and incident counts come from the entity's own risk-level field, not from events. An
     * entity's level holds one value, so no entity is counted as both risk and incident.
     */
    @Transactional(readOnly = true)
    public RiskIncidentCountSummaryDto getRiskIncidentAndHealthyCounts(final Class<? extends HasRiskSummary> ofClass,
                                                                       final EventImpactArea eventImpactArea) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        final Root<?> root = cq.from(ofClass);
        cq.select(cb.count(root));

        final long countOfAllEntities = session.createQuery(cq).getSingleResult();
        final long countOfEntitiesAtRisk = filterSourceOnImpactAndArea(
                ofClass, EventImpactLevel.RISK, eventImpactArea);
        final long countOfEntitiesWithIncident = filterSourceOnImpactAndArea(
                ofClass, EventImpactLevel.INCIDENT, eventImpactArea);

        final RiskIncidentCountSummaryDto countSummaryDto = new RiskIncidentCountSummaryDto();
        countSummaryDto.setTotalObjectsCount(countOfAllEntities);
        countSummaryDto.setIncidentCounts(countOfEntitiesWithIncident);
        countSummaryDto.setRiskCounts(countOfEntitiesAtRisk);
        // Healthy equals total minus risk minus incident. For example, 20 aggregates with 3 at
        // risk and 2 with an incident give 15 healthy.
        countSummaryDto.setHealthyObjectsCount(
                countOfAllEntities - countOfEntitiesAtRisk - countOfEntitiesWithIncident);

        return countSummaryDto;

    }

    @Transactional(readOnly = true)
    public RiskIncidentCountSummaryDto getProtectionRiskIncidentAndHealthyCounts(final Class<? extends HasRiskSummary> ofClass,
                                                                                 final String type,
                                                                                 final EventImpactArea eventImpactArea) {
        // type is matched without regard to case against LAG, ASYNC, SYNC or UNPROTECTED. Any
        // other value leaves all counts at 0.
        long healthyCount = 0;
        long warningCount = 0;
        long errorCount = 0;
        final RiskIncidentCountSummaryDto countSummaryDto = new RiskIncidentCountSummaryDto();

        // For LAG, the NORMAL, WARNING and ERROR lag statuses map to healthy, risk and incident
        // respectively.
        if (type.equalsIgnoreCase(LAG)) {
            healthyCount = warningErrorCountForLag(SnapMirrorRelationshipLagStatus.NORMAL);
            warningCount = warningErrorCountForLag(SnapMirrorRelationshipLagStatus.WARNING);
            errorCount = warningErrorCountForLag(SnapMirrorRelationshipLagStatus.ERROR);
        } else if (type.equalsIgnoreCase(ASYNC)) {
            healthyCount = warningErrorCountForAsyncSnapMirror(SnapMirrorRelationshipOverallStatus.NORMAL);
            warningCount = warningErrorCountForAsyncSnapMirror(SnapMirrorRelationshipOverallStatus.WARNING);
            errorCount = warningErrorCountForAsyncSnapMirror(SnapMirrorRelationshipOverallStatus.ERROR);
        } else if (type.equalsIgnoreCase(SYNC)) {
            healthyCount = warningErrorCountForSyncSnapMirror(SnapMirrorRelationshipOverallStatus.NORMAL);
            warningCount = warningErrorCountForSyncSnapMirror(SnapMirrorRelationshipOverallStatus.WARNING);
            errorCount = warningErrorCountForSyncSnapMirror(SnapMirrorRelationshipOverallStatus.ERROR);
        } else if (type.equalsIgnoreCase(UNPROTECTED)) {
            // For UNPROTECTED, every unprotected FlexVol or FlexGroup volume is reported in the
            // healthy slot, with no risk or incident counts.
            healthyCount = getUnprotectedVolumeCount();
            warningCount = 0;
            errorCount = 0;
        }
        // Here the total is the sum of the three buckets, rather than an independent count of
        // objects.
        countSummaryDto.setTotalObjectsCount(healthyCount + warningCount + errorCount);
        // errorCount becomes the incident count and warningCount the risk count, matching the
        // mapping above.
        countSummaryDto.setIncidentCounts(errorCount);
        countSummaryDto.setRiskCounts(warningCount);
        countSummaryDto.setHealthyObjectsCount(healthyCount);

        return countSummaryDto;
    }

    /**
     * Counts entities of ofClass whose risk-level field for the area, resolved by
     * getRiskLevelField, equals impactLevel. It throws for any class or area that method rejects.
     */
    @Transactional(readOnly = true)
    public long filterSourceOnImpactAndArea(final Class<? extends HasRiskSummary> ofClass,
                                            final EventImpactLevel impactLevel,
                                            final EventImpactArea impactArea) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        final Root<?> root = cq.from(ofClass);

        // This counts entities whose risk-level column for the area equals impactLevel.
        cq.select(cb.count(root)).where(
                cb.equal(root.get(getRiskLevelField(ofClass, impactArea)), impactLevel));

        return session.createQuery(cq).getSingleResult();
    }

    /**
     * Returns the dotted path of the area's risk-level property, which must exist on the entity
     * for the Criteria path lookup to succeed.
     */
    private String getRiskLevelField(final Class<? extends HasRiskSummary> ofClass, final EventImpactArea impactArea) {
        final String riskSummary;

        // isAssignableFrom is true when ofClass is the entity class or one of its supertypes. Any
        // other class throws. All three entities share the riskSummary embedded path.
        if (ofClass.isAssignableFrom(Cluster.class)) {
            riskSummary = "riskSummary";
        } else if (ofClass.isAssignableFrom(Vserver.class)) {
            riskSummary = "riskSummary";
        } else if (ofClass.isAssignableFrom(Aggregate.class)) {
            riskSummary = "riskSummary";
        } else {
            throw new RuntimeException(MsgKey.ENTITY_INVALID_FOR_RISK_INCIDENT_SUMMARY.localize(ofClass.getName()));
        }

        // This yields a dotted property path. For example, AVAILABILITY gives
        // "riskSummary.availabilityRiskLevel".
        final Joiner joiner = Joiner.on('.');

        switch (impactArea) {
            case AVAILABILITY:
                return joiner.join(riskSummary, "availabilityRiskLevel");

            case CAPACITY:
                return joiner.join(riskSummary, "capacityRiskLevel");

            case PROTECTION:
                return joiner.join(riskSummary, "protectionRiskLevel");

            case PERFORMANCE:
                return joiner.join(riskSummary, "performanceRiskLevel");

            // Reached only for an impact area outside the four handled above, with the message
            // localized through MsgKey.
            default:
                throw new RuntimeException(
                        MsgKey.ENTITY_INVALID_IMPACT_AREA.localize(impactArea));
        }
    }

    /**
     * Counts open PROTECTION events of one category at the given level, regardless of source or
     * age.
     */
    @Transactional(readOnly = true)
    public long filterProtectionSourceOnImpact(final EventImpactLevel impactLevel,
                                               EventCategory category) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        // The single category is wrapped in a set because strictlyIn takes a collection.
        Set<EventCategory> setcategory = new HashSet<>();
        setcategory.add(category);
        final CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        final Root<Event> root = cq.from(Event.class);
        final Join<Event, EventTypeValue_> valueJoin = root.join("value");
        final Join<EventTypeValue_, EventType_> typeJoin = valueJoin.join("type");
        final List<Predicate> predicates = new ArrayList<>();
        predicates.add(cb.equal(root.get("impactArea"), EventImpactArea.PROTECTION));
        // Only open events are counted, meaning NEW or ACKNOWLEDGED.
        predicates.add(root.get("state").in(EventState.NEW, EventState.ACKNOWLEDGED));
        predicates.add(cb.equal(valueJoin.get("impactLevel"), impactLevel));
        predicates.add(RestrictionsUtils.strictlyIn(cb, typeJoin, "category", setcategory));
        cq.select(cb.count(root)).where(predicates.toArray(new Predicate[0]));
        return session.createQuery(cq).getSingleResult();
    }

    /**
     * Counts rows of VolumeLiveListDtoView that are FlexVol or FlexGroup and whose protection role
     * is unprotected.
     */
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    private long getUnprotectedVolumeCount() {
        // The enum values are formatted through toString into the query text.
        final String query = String.format(UNPROTECTED_VOLUME_COUNT_QUERY,
                VolumeStyle.FLEXVOL,
                VolumeStyle.FLEXGROUP,
                VolumeLiveListDto.ProtectionRole.UNPROTECTED);
        // The Long result is unboxed to long here.
        return jdbcTemplate.queryForObject(query, Long.class);
    }

    /**
     * Counts sync-mirror relationships, strict or not, that have the given overall status under
     * the shared base filters.
     */
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    private long warningErrorCountForSyncSnapMirror(final SnapMirrorRelationshipOverallStatus relationshipStatus) {
        // name() is used so the literal matches the stored status text. For example, WARNING
        // becomes overallStatus='WARNING'.
        final String query = String.format(SYNC_MIRROR_COUNT_BASED_ON_OVERALL_STATUS_QUERY, relationshipStatus.name());
        return jdbcTemplate.queryForObject(query, Long.class);
    }

    /**
     * Works like the sync variant but over the four asynchronous relationship types. For example,
     * ERROR fills the last placeholder as overallStatus='ERROR'.
     */
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    private long warningErrorCountForAsyncSnapMirror(final SnapMirrorRelationshipOverallStatus relationshipStatus) {
        final String query = String.format(ASYNC_MIRROR_COUNT_BASED_ON_OVERALL_STATUS_QUERY, relationshipStatus.name());
        return jdbcTemplate.queryForObject(query, Long.class);
    }

    /**
     * Lag counts use lagStatus rather than overallStatus and include any relationship type other
     * than the two sync-mirror types.
     */
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    private long warningErrorCountForLag(final SnapMirrorRelationshipLagStatus lagStatus) {
        // This counts non-sync relationships whose lagStatus equals the given status name.
        final String query = String.format(ASYNC_MIRROR_BASED_ON_LAG_STATUS, lagStatus.name());
        return jdbcTemplate.queryForObject(query, Long.class);
    }
}
