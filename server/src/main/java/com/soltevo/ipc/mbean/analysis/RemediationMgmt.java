/*
 * Exposes remediation diagnostics and maintenance as Spring JMX operations, each returning
 * human-readable text, often tables built with TableBuilder. The read operations gather events,
 * matrix entries, resource statistics and configuration thresholds from the injected services.
 * They pass these to the contention strategies, RemediationStatsUtil and
 * CapacityImbalanceEventAnalysis to show which nodes, aggregates and volumes would be picked and
 * what a move would change. The write operations build EventRemediation action plans by hand or
 * through IRemediationAnalysis and store them with EventRemediationDao, or edit hidden flag,
 * status, failure reason and scheduled time there. Every time argument is parsed by one shared
 * SimpleDateFormat field. The analysis operations catch exceptions and return the error text,
 * while none of the record-editing operations has a catch.
 */
package com.soltevo.ipc.mbean.analysis;

import static com.soltevo.ipc.analyses.remediation.RemediationAnalysis.NODE_ANALYSIS_STAT_TYPE;
import static com.soltevo.ipc.services.util.StatisticUtils.StatStartTimeType.ALL_CHANGES;
import static com.soltevo.narwhal.util.Unit.BYTE;
import static com.soltevo.narwhal.util.Unit.GIGABYTE;
import static com.soltevo.narwhal.util.Unit.TERABYTE;

import com.google.common.base.Functions;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.ontap.outbound.service.IOntapVolumeService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.ipc.analyses.contention.IpcNvlogTransferDCContentionAnalysisStrategy;
import com.soltevo.ipc.analyses.contention.IpcPGContentionAnalysisStrategy;
import com.soltevo.ipc.analyses.contention.IpcQosContentionAnalysisStrategy;
import com.soltevo.ipc.analyses.contention.domain.matrix.MatrixEntry;
import com.soltevo.ipc.analyses.contention.domain.matrix.RootCauseMessages;
import com.soltevo.ipc.analyses.remediation.IRemediationAnalysis;
import com.soltevo.ipc.analyses.remediation.RemediationStatsUtil;
import com.soltevo.ipc.analyses.remediation.RemediationUnavailableException;
import com.soltevo.ipc.analyses.remediation.data.FilterStatus;
import com.soltevo.ipc.analyses.remediation.data.SourceVolume;
import com.soltevo.ipc.analyses.remediation.data.TargetResource;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.analysis.common.WorkloadActivity;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.event.Action;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventParticipant.ContentionAnalysisRole;
import com.soltevo.ipc.domain.event.EventParticipantStats;
import com.soltevo.ipc.domain.event.EventRemediation;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.domain.event.ExecuteScriptAction;
import com.soltevo.ipc.domain.event.PslChangeAction;
import com.soltevo.ipc.domain.event.QoSPolicyChangeAction;
import com.soltevo.ipc.domain.event.VolumeMoveAction;
import com.soltevo.ipc.domain.provision.WorkloadProvisionMapping;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.Lun;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.resource.Vserver;
import com.soltevo.ipc.domain.stats.NodeStatisticType;
import com.soltevo.ipc.domain.stats.QosVolumeWorkloadStatisticType;
import com.soltevo.ipc.domain.stats.QosWorkloadQueueDbladeStatisticType;
import com.soltevo.ipc.mbean.helper.MbeanUtils;
import com.soltevo.ipc.mbean.helper.TableBuilder;
import com.soltevo.ipc.services.config.service.EventRemediationUpgradeService;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.dfmadapter.OntapOutboundAdapterService;
import com.soltevo.ipc.services.event.dao.EventRemediationDao;
import com.soltevo.ipc.services.event.service.EventService;
import com.soltevo.ipc.services.event.service.IEventService;
import com.soltevo.ipc.services.provision.service.IStorageServiceLevelService;
import com.soltevo.ipc.services.provision.service.IWorkloadProvisionMappingService;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.resource.service.ILunService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IQosPolicyGroupService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.resource.service.IVserverService;
import com.soltevo.ipc.services.resource.service.QosVolumeWorkloadService;
import com.soltevo.ipc.services.statistics.service.INodeStatService;
import com.soltevo.ipc.services.statistics.service.IQosVolumeWorkloadStatService;
import com.soltevo.ipc.services.statistics.service.IQosWorkloadQueueDbladeStatService;
import com.soltevo.narwhal.util.Unit;
import com.soltevo.narwhal.workload.Sample;
import com.soltevo.ontap.api.volume.VolumeMoveInfo;
import com.soltevo.ontap.api.volume.VolumeMoveTargetAggrInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

/**
 * Business logic of dynamic event remediation
 */
@Service
@ManagedResource(objectName = "OPMMgmt:service=RemediationMgmt", description = "Provides ability to run various event remediation functions")
public class RemediationMgmt implements IRemediationMgmt {
    /**
     * Static log4j logger shared by every operation; most analysis failures are logged here with
     * their stack trace before a shorter message is returned to the JMX caller, while
     * runRemediationAnalysisByType logs only the exception text.
     */
    private static Logger logger = Logger.getLogger(RemediationMgmt.class);
    /**
     * One formatter instance serves all operations: it parses the olderThan and time arguments and
     * formats event start times in the matrix output. Inputs must therefore match yyyy-MM-dd
     * HH:mm:ss in the JVM default locale. A value holding only the date part fails to parse,
     * because the text ends before the pattern's hour field.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * Event source for the matrix, remediation and by-type operations: raw events, single events,
     * and occurrences by type. The capacity imbalance operations read their events through
     * eventOpmService instead.
     */
    @Autowired
    private EventService eventQueryService;

    /**
     * Runs and reruns the remediation analysis. Its runAnalysis result decides whether
     * runRemediationAnalysis and runRemediationAnalysisByType have anything to show or persist.
     */
    @Autowired
    private IRemediationAnalysis remediationAnalysis;

    /**
     * Every read and write of stored remediations goes through this DAO: persisting new ones,
     * marking old ones obsolete, purging, and editing the hidden flag, status, failure reason and
     * scheduled time.
     */
    @Autowired
    private EventRemediationDao eventRemediationDao;

    /**
     * Supplies the outbound volume service, cast to IOntapVolumeService. getVolMoveTargetsByVolId
     * and getVolMoveStatus use it to query the cluster directly instead of stored data.
     */
    @Autowired
    private OntapOutboundServiceFactory ontapOutboundServiceFactory;

    /**
     * Loads the inventory cluster entity that is wrapped in ClusterInfo to select the outbound
     * service. That entity is a different class from the imported domain Cluster.
     */
    @Autowired
    private DomainObjectEntityManager domainObjectEntityManager;

    /**
     * Resolves vservers, singly for the outbound queries and in one batch when filtering the
     * volumes of a node.
     */
    @Autowired
    private IVserverService vserverService;

    /**
     * Runs the volume move pre-check behind performVolMoveValidation, which reports only its
     * boolean outcome.
     */
    @Autowired
    private OntapOutboundAdapterService ontapOutboundService;

    /**
     * Node performance samples for the analysis window. These are fetched for a whole cluster, a
     * single node, or with NODE_ANALYSIS_STAT_TYPE only, depending on the operation.
     */
    @Autowired
    private INodeStatService nodeStatService;

    /**
     * Per-workload dblade CPU utilization samples on a given node. These feed the volume selection
     * in both load-based operations.
     */
    @Autowired
    private IQosWorkloadQueueDbladeStatService qosWorkloadQueueDbladeStatService;

    /**
     * Used to resolve a QoS change workload as a LUN when it is not a volume, and to ask whether
     * each volume holds a LUN before support filtering.
     */
    @Autowired
    private ILunService lunService;

    /**
     * Resolves the PSL id of a PslChangeAction to the name shown beside it.
     */
    @Autowired
    private IStorageServiceLevelService sslService;

    /**
     * Loads the current policy group so its present maximum throughput can be shown next to a
     * suggested QoS change.
     */
    @Autowired
    private IQosPolicyGroupService qosPolicyGroupService;

    /**
     * Volume lookups by id and the live volumes of a node. The id lookup is also the first attempt
     * when resolving a QoS change workload.
     */
    @Autowired
    private IVolumeService volumeService;

    /**
     * Aggregate lookups by id and by cluster, used to put names and stored capacities beside the
     * ids held in action and analysis results.
     */
    @Autowired
    private IAggregateService aggregateService;

    /**
     * Node lookups, singly for a move destination and grouped by cluster for the load-based
     * estimates and the node ranking.
     */
    @Autowired
    private INodeService nodeService;

    /**
     * Maps volume ids to QoS volume workload ids; the result is wrapped in a BiMap so either side
     * can drive later stats queries.
     */
    @Autowired
    private QosVolumeWorkloadService qosVolumeWorkloadService;

    /**
     * Used only to confirm that the cluster exists before ranking its nodes.
     */
    @Autowired
    private IClusterService clusterService;

    /**
     * The qualifier selects the named bean. That bean serves the default branch of
     * retrieveMatrixEntries, which takes every target type other than NVLOG_TRANSFER and
     * POLICY_GROUP.
     */
    @Autowired
    @Qualifier("ipcQosContentionAnalysisStrategy")
    private IpcQosContentionAnalysisStrategy qosContentionAnalysisStrategy;

    /**
     * Matrix entry strategy for POLICY_GROUP target events.
     */
    @Autowired
    private IpcPGContentionAnalysisStrategy pgContentionAnalysisStrategy;

    /**
     * Matrix entry strategy for NVLOG_TRANSFER target events.
     */
    @Autowired
    private IpcNvlogTransferDCContentionAnalysisStrategy nvlogTransferDCContentionAnalysisStrategy;

    /**
     * Provides the minimum days of stats for a move, which sets the analysis window start, and the
     * too-busy, too-free and dblade portion percentages passed to volume selection.
     */
    @Autowired
    private IConfigService configService;

    /**
     * Ops and total data samples per volume over the analysis window, used by both load-based
     * volume selections.
     */
    @Autowired
    private IQosVolumeWorkloadStatService qosVolumeWorkloadStatService;

    /**
     * Capacity imbalance logic: aggregate ranking, node stats, candidate volumes and per-aggregate
     * impact estimates. The three capacity imbalance operations use it.
     */
    @Autowired
    private CapacityImbalanceEventAnalysis capacityImbalanceEventAnalysis;

    /**
     * Supplies the custom IOPS value that fills the 75pctl Ops column of the capacity candidate
     * tables.
     */
    @Autowired
    private IWorkloadProvisionMappingService workloadProvisionMappingService;

    /**
     * Event lookup used only by the three capacity imbalance operations; the other event
     * operations use eventQueryService.
     */
    @Autowired
    private IEventService eventOpmService;

    /**
     * Used only by upgradeEventRemediations, which delegates to it entirely.
     */
    @Autowired
    private EventRemediationUpgradeService eventRemediationUpgradeService;

    /**
     * Populates the matrix entries used in contention analysis.
     * Use logic specific to the event from the underlying analysis strategy under the hood.
     *
     * @param event Dynamic AIQUM Event
     * @return Matrix Entry for the specified event
     */
    private Map<WorkloadActivity, Set<MatrixEntry>> retrieveMatrixEntries(Event event) {
        // A null event yields Collections.emptyMap, which is immutable; that is enough because
        // both callers only read the result.
        if (event == null) {
            return Collections.emptyMap();
        }

        // The strategy is chosen by the occurrence's target type. NVLOG_TRANSFER and POLICY_GROUP
        // have their own strategies, and every other type, CPU_DBLADE for example, falls to the
        // QoS strategy. A null target type makes the enum switch throw NullPointerException.
        EventTargetType targetType = event.getOccurrence().getTargetType();
        switch (targetType) {
        case NVLOG_TRANSFER:
            return nvlogTransferDCContentionAnalysisStrategy.retrieveMatrixEntries(event);

        case POLICY_GROUP:
            return pgContentionAnalysisStrategy.retrieveMatrixEntries(event);

        default:
            return qosContentionAnalysisStrategy.retrieveMatrixEntries(event);
        }
    }

    @Override
    @ManagedOperation(description = "Match events to specific use cases in the Analysis Root Cause matrix")
    @ManagedOperationParameters(
            @ManagedOperationParameter(name = "olderThan", description = "Filter out events older than the specificed date (YYYY-MM-DD HH:MM:SS), inclusive. Leave blank for everything."))
    public String invokeFindMatrixCases(String olderThan) {
        StringBuilder sb = new StringBuilder();

        // Keyed by matrix entry in first-seen order. LinkedHashMap keeps that order for the
        // output, and putting an existing key again later does not move it. Grouping depends on
        // MatrixEntry equals and hashCode, so equal entries from different events share one list.
        Map<MatrixEntry, List<Event>> results = new LinkedHashMap<>();

        // All raw events are loaded before the date filter, which is applied in memory below; the
        // service call is the same whatever olderThan holds.
        List<Event> events = eventQueryService.getAllRawEvents(true);

        // Stays null for a null or empty olderThan, which switches the date filter off so every
        // non-null event is matched.
        Date date = null;
        try {
            if (olderThan != null && olderThan.length() != 0) {
                date = dateFormat.parse(olderThan);
            }
        }
        catch (Exception e) {
            // Any parse failure ends the operation before a single event is examined, returning a
            // fixed message with the exception text appended.
            logger.error(e, e);
            return "Analysis didn't run successfully due to invalid Time Format. " + e;
        }
        for (Event e : events) {
            // if they provided a filter, check for it
            if (e == null || (date != null && e.getOccurrence().getStartTime() <= date.getTime())) {
                // Start times are compared in epoch milliseconds with <=, so an event starting
                // exactly at the parsed instant is dropped and only strictly later ones are
                // matched. For example, with olderThan at noon, an event starting at noon is
                // skipped and one starting a millisecond later is kept.
                continue;
            }

            // Each event yields a set of matrix entries per workload activity. One entry can
            // appear under several activities, so the loops below may reach the same entry and
            // event pair more than once.
            Map<WorkloadActivity, Set<MatrixEntry>> meList = retrieveMatrixEntries(e);

            if (!meList.isEmpty()) {
                // For this event, go through the participants and then search for the case that fits, then aggregate into results
                for (Entry<WorkloadActivity, Set<MatrixEntry>> meEntry : meList.entrySet()) {
                    for (MatrixEntry me : meEntry.getValue()) {
                        List<Event> rEntry;
                        // Reuses the event list already collected for an equal entry, otherwise
                        // starts a new one.
                        if (results.containsKey(me)) {
                            rEntry = results.get(me);
                        }
                        else {
                            rEntry = new ArrayList<>();
                        }
                        // The contains check keeps each event once per entry even when it reaches
                        // that entry through several activities. It relies on Event equals and
                        // scans the list linearly.
                        if (!rEntry.contains(e)) {
                            rEntry.add(e);
                        }

                        // Putting the list back is harmless for an existing key, and it registers
                        // the new list for a first-seen entry.
                        results.put(me, rEntry);
                    }
                }
            }
        }

        // dump the output by case
        sb.append("\nMatrix Entries found in Events on this system: \n\n");
        for (Entry<MatrixEntry, List<Event>> e : results.entrySet()) {
            MatrixEntry me = e.getKey();
            List<Event> eList = e.getValue();

            // BULLY entries label their first and third states as utilization and response time;
            // other roles label them visit and response time. Both read getStates indexes 0 and 2,
            // so each entry needs at least three states or get throws IndexOutOfBoundsException.
            // The role is printed right after the target type.
            if (me.getRole().equals("BULLY")) {
                sb.append("    Entry " + me.getRow() + ":  Target: " + String.valueOf(me.getTargetType()) + me.getRole()
                        + " Utilization: " + me.getStates().get(0) + " Response Time: " + me.getStates().get(2));
            }
            else {
                sb.append("    Entry " + me.getRow() + ":  Target: " + String.valueOf(me.getTargetType()) + me.getRole()
                        + " Visit: " + me.getStates().get(0) + " response Time: " + me.getStates().get(2));
            }

            sb.append("\n      Event IDs: ");
            for (Event event : eList) {
                // Each event is shown as its occurrence id with its start time in the shared
                // format, followed by a comma after every id, the last one included.
                sb.append(event.getOccurrence().getId() + " (" + dateFormat.format(new Date(event.getOccurrence().getStartTime())) + "),");
            }
            sb.append("\n");
        }

        // With no matching events the output is only the header line.
        return sb.toString();
    }

    /**
     * For a particular event (or all events) compute the matrix entry and return potential remediation
     *
     * @param eventId ID in DB, or "*" for all dynamic events
     * @return String listing all pieces of offending workload that appeared in a Root Cause
     *          Analysis Matrix, or an appropriate error message
     */
    @Override
    @ManagedOperation(description = "Determine remediations from Dynamic Event via matrix")
    @ManagedOperationParameters(
            @ManagedOperationParameter(name = "eventId", description = "Dynamic Event Occurrence ID in DB, \"*\" for all Dynamic Events."))
    public String invokeEventRemediation(String eventId) {
        StringBuilder sb = new StringBuilder();

        Map<Long, Event> eList = new HashMap<>();
        // Any value other than exactly "*" is read as a numeric id. Long.valueOf throws
        // NumberFormatException for non-numeric text, and with no catch in this method that
        // exception reaches the JMX caller.
        if (eventId.compareTo("*") != 0) {
            Long id = Long.valueOf(eventId);
            Event e = eventQueryService.getEvent(id, true);

            if (e == null) {
                return "Couldn't find event for ID " + eventId;
            }

            // make sure this is a Dynamic Event
            if (e.getOccurrence().getType() != EventType.DYNAMIC_THRESHOLD) {
                // Only DYNAMIC_THRESHOLD occurrences are analysed here. Other types return a
                // message naming their type, and no matrix work is done.
                return "Event ID " + eventId + " is a " + e.getOccurrence().getType()
                        + " event, but this mbean is only for dynamic event.";
            }

            // Keyed by occurrence id so the single-event and all-events paths feed the same loop
            // below.
            eList.put(e.getOccurrence().getId(), e);
        }
        else {
            // The all-events path takes every DYNAMIC_THRESHOLD occurrence and resolves them to
            // events in one call, replacing the empty map created above.
            Set<EventOccurrence> ocList = eventQueryService.getAllEventOccurrences(EventType.DYNAMIC_THRESHOLD);
            eList = eventQueryService.getEvents(ocList, true);
        }

        for (Entry<Long, Event> e : eList.entrySet()) {
            Event event = e.getValue();

            // Matrix entries are computed before the participant section is printed. Participant
            // skipping below affects only the printed lines, never which entries or remediations
            // are used.
            Map<WorkloadActivity, Set<MatrixEntry>> meList = retrieveMatrixEntries(event);
            // Insertion-ordered set, so each remediation message is listed once per event, in the
            // order the entries first produce it.
            Set<RootCauseMessages> rcSet = new LinkedHashSet<>();

            // Each event's block starts with its occurrence id, then its participants, matrix
            // entries and remediation list, and ends with the separator line.
            sb.append("\nEvent ID : " + event.getOccurrence().getId() + "\n");
            Map<EventParticipant, IElement> participants = event.getParticipants();
            for (Entry<EventParticipant, IElement> participantEntry : participants.entrySet()) {
                EventParticipant part = participantEntry.getKey();
                // Stats are looked up by participant id in a per-event map; a participant may have
                // no list there, which is handled below.
                List<EventParticipantStats> eps = event.getParticipantStatsByParticipant().get(part.getId());

                sb.append("    Event Participant ID: " + part.getId());
                // Victims with no threshold role and target participants are noted and skipped
                // before their stats are checked. A victim that has a threshold role goes on to
                // have its stats printed.
                if (part.getContentionAnalysisRole().equals(ContentionAnalysisRole.VICTIM)
                        && part.getThresholdAnalysisRole() == null) {
                    sb.append(" - NON-TRIGGER VICTIMS ARE NOT USED.\n");
                    continue;
                }
                else if (part.getContentionAnalysisRole().equals(ContentionAnalysisRole.TARGET)) {
                    sb.append(" - TARGET PARTICIPANTS ARE NOT USED.\n");
                    continue;
                }

                // Missing or empty stats produce a note instead of an empty stats line.
                if (eps == null || eps.isEmpty()) {
                    sb.append(" - NO STATS FOUND FOR PARTICIPANT " + part.getId() + "\n");
                    continue;
                }

                sb.append(" -");
                // Only four stat types are printed: total IOPS as visit state, service time, wait
                // time and utilization. Any other type in the list is skipped without output. Each
                // printed stat ends its own line, and its time is shown through Date.toString in
                // the JVM time zone.
                for (EventParticipantStats s : eps) {

                    if (s.getStatType().equals(StatType.AVG_TOTAL_IOPS)) {
                        sb.append(" VisitState: " + s.getDynState() + " Time: " + new Date(s.getTime()) + "\n");
                    }
                    else if (s.getStatType().equals(StatType.SERVICE_TIME_MICROSEC_PER_OP)) {
                        sb.append(" ServiceTime State: " + s.getDynState() + " Time: " + new Date(s.getTime()) + "\n");
                    }
                    else if (s.getStatType().equals(StatType.WAIT_TIME_MICROSEC_PER_OP)) {
                        sb.append(" WaitTime State: " + s.getDynState() + " Time: " + new Date(s.getTime()) + "\n");
                    }
                    else if (s.getStatType().equals(StatType.UTILIZATION_PERCENT)) {
                        sb.append(" Utilization State: " + s.getDynState() + " Time: " + new Date(s.getTime()) + "\n");
                    }
                }
                // Extra blank line after a participant's stats, so the next participant starts on
                // a fresh block.
                sb.append("\n");

            } // end of go through all participants

            /** produce matrix entry and tie it to a remediation message */
            sb.append("\nMatrix Entries used: \n");

            // Uses the same entry formatting as invokeFindMatrixCases but appends the role at the
            // end of each line, with the same at-least-three-states requirement.
            for (Entry<WorkloadActivity, Set<MatrixEntry>> m : meList.entrySet()) {
                for (MatrixEntry entry : m.getValue()) {
                    // print out remediation to screen
                    if (entry.getRole().equals("BULLY")) {
                        sb.append("    Entry " + entry.getRow() + ":  Target: " + String.valueOf(entry.getTargetType())
                                + " Utilization: " + entry.getStates().get(0) + " Response Time: "
                                + entry.getStates().get(2) + " Role: " + entry.getRole() + "\n");
                    }
                    else {
                        sb.append("    Entry " + entry.getRow() + ":  Target: " + String.valueOf(entry.getTargetType())
                                + " Visit: " + entry.getStates().get(0) + " Response Time: " + entry.getStates().get(2)
                                + " Role: " + entry.getRole() + "\n");
                    }

                    // Messages come from the entry's remediation map for the activity the entry
                    // was found under, so an entry reached under two activities can add two
                    // message sets. addAll needs a non-null set for that activity.
                    rcSet.addAll(entry.getRemediation().get(m.getKey()));
                }
            }

            // The heading uses the eventId argument as passed, while the block header above uses
            // the occurrence id.
            sb.append("\nRemediation list for Event ID: " + eventId + "\n");
            for (RootCauseMessages rc : rcSet) {
                // Messages whose property is exactly "NA" are left out of the list, and a fixed
                // notice is appended in their place.
                if (rc.getMessageProperty().compareTo("NA") != 0) {
                    sb.append("    " + rc.getMessageProperty() + "\n");
                }
                else {
                    sb.append("Message NA will be ignored");
                }
            }

            // Separator line that closes each event's block.
            sb.append(">>>>>>>>>>>>>>>>>>>>>>>>>>>>><<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<\n");
        }

        return sb.toString();
    }

    /**
     * Return Event remediation details and save in DB
     *
     * @param eventId Event ID of around which the remediation analysis to be run
     * @param persistRemediation True if store remediation in db.
     *                           If it already exists for the event then obsoletes old entry and stores new results.
     * @return String describing analysis results
     */
    @Override
    @ManagedOperation(description = "Trigger Remediation analysis for an event.")
    @ManagedOperationParameters({
                                @ManagedOperationParameter(name = "eventId", description = "event Id to trigger"),
                                @ManagedOperationParameter(name = "persistRemediation", description = "true if store remediation in db. If it already exists for the event then obsoletes old entry and stores new results.") })
    public String runRemediationAnalysis(Long eventId, boolean persistRemediation) {
        StringBuilder sb = new StringBuilder();
        try {
            // Analysis, display and save all sit in one try. Any exception, including one raised
            // while building an action table, returns the error text and skips persistence.
            EventRemediation results = remediationAnalysis.runAnalysis(eventId);
            // A null result, or one without an action plan, means nothing can be suggested. The
            // reason is only in the log, and nothing is persisted.
            if ((results == null) || (results.getActionPlan() == null)) {
                return "Remediation is unavailable for this event, pls check log file to know the exact reason.";
            }

            EventRemediation.ActionPlan actionPlan = results.getActionPlan();
            List<Action> suggestedActions = actionPlan.getActions();

            sb.append("Remediation analysis results: ").append("\n");
            // The remediation's own description is printed before the per-action tables.
            sb.append(results.getDescription()).append("\n");

            // Build the display info for each action
            for (Action action : suggestedActions) {
                // Dispatch by concrete action class. A type with no branch prints its class name
                // and a note, and the loop carries on with the next action.
                if (action instanceof VolumeMoveAction) {
                    VolumeMoveAction volMove = (VolumeMoveAction)action;
                    buildVolMoveAction(volMove, sb);
                }
                else if (action instanceof PslChangeAction) {
                    PslChangeAction pslChange = (PslChangeAction)action;
                    buildPSLChangeAction(pslChange, sb);
                }
                else if (action instanceof QoSPolicyChangeAction) {
                    QoSPolicyChangeAction qosChange = (QoSPolicyChangeAction)action;
                    buildQoSPolicyChangeAction(qosChange, sb);
                }
                else {
                    sb.append(action.getClass()).append(
                            ": Unknown action type. Pls add in the mbean support for displaying this type.");
                }
                sb.append("\n\n");
            }

            // save record
            if (persistRemediation) {
                // When persisting, any earlier remediation for the event is passed to setObsolete
                // before the new results are stored. If storing then fails, the old one has
                // already been marked and the catch only reports the error. With
                // persistRemediation false the method only displays results.
                EventRemediation oldRem = eventRemediationDao.getEventRemediationByEventId(eventId);
                if (oldRem != null) {
                    eventRemediationDao.setObsolete(oldRem.getId());
                }

                // Stored through the list overload, which returns no id. The single-remediation
                // overload that returns an id is used by the add operations further down.
                eventRemediationDao.persistEventRemediation(Lists.newArrayList(results));
                sb.append("Table opm.event_remediation was updated successfully.");
            }
        }
        catch (Exception e) {
            String errMsg = "Failed to run remediation analysis due to exception: ";
            logger.error(errMsg, e);
            sb.append(errMsg).append(e.toString());
        }
        return sb.toString();
    }

    /**
     * Shows the workload behind a QoS change. The action carries one workload id that may belong
     * to either a volume or a LUN, so the id is tried as a volume first and then as a LUN. If
     * neither exists, the table holds a single not-found row and the throughput lines are skipped.
     */
    private StringBuilder buildQoSPolicyChangeAction(QoSPolicyChangeAction qosChange, StringBuilder sb) {
        TableBuilder tb = TableBuilder.getInstance();
        Volume volume = volumeService.getVolume(qosChange.getWorkloadId());
        if (volume == null) {
            Lun lun = lunService.getLun(qosChange.getWorkloadId());
            if (lun == null) {
                tb.addRow("Workload object for ID " + qosChange.getWorkloadId() + ": ", "not found");
                return sb.append(tb.getTable());
            }

            tb.addRow("Lun: ", lun.getName() + "(" + lun.getObjId() + ")");
        }
        else {
            tb.addRow("Volume: ", volume.getName() + "(" + volume.getObjId() + ")");
        }

        // The value and unit are joined with no space, so a maximum of 500 with unit IOPS displays
        // as 500IOPS.
        tb.addRow("Suggested Max Throughput: ", qosChange.getMaxThroughput() + qosChange.getUnit());

        // The minimum row appears only when the action carries a minimum.
        if (qosChange.getMinThroughput() != null) {
            tb.addRow("Suggested Min Throughput: ", qosChange.getMinThroughput() + qosChange.getUnit());
        }

        Long currQoSPolicyId = qosChange.getCurrQoSPolicyId();
        // A null current policy id displays as Unassigned. addChangeQoSPolicyRemediation turns its
        // -1 argument into that null.
        tb.addRow("Current QoS Policy Group Id: ", currQoSPolicyId == null ? "Unassigned" : currQoSPolicyId);
        if (currQoSPolicyId != null) {
        	// The current policy group is loaded only for a non-null id, so its present maximum
        	// can be shown beside the suggested one.
        	QosPolicyGroup currQpg = qosPolicyGroupService.getPolicyGroup(currQoSPolicyId);
        	tb.addRow("Current Max throughput: ", currQpg.getMaxThroughputString());
        }
        
        return sb.append(tb.getTable());
    }

    private StringBuilder buildPSLChangeAction(PslChangeAction pslChange, StringBuilder sb) {
        TableBuilder tb = TableBuilder.getInstance();

        // The PSL and workload ids are unboxed into long primitives. The PSL is displayed as
        // id(name), with the name taken from the service level lookup.
        long pslId = pslChange.getPslId();
        long wkldId = pslChange.getWorkloadId();

        tb.addRow("Suggested PSL", pslId + "(" + sslService.getStorageServiceLevelById(pslId).getName() + ")");
        tb.addRow("Selected Workload:", wkldId);

        return sb.append(tb.getTable());
    }

    /**
     * Building Volume move suggestion.
     *
     * @param volMove The action object used to suggest the volume move
     * @param sb String return value used for mbean output
     * @return sb string built by this method
     */
    private StringBuilder buildVolMoveAction(VolumeMoveAction volMove, StringBuilder sb) {
        // Looks up the source volume, the destination aggregate and that aggregate's node so names
        // can appear beside ids. The node shown is the one hosting the target aggregate, not the
        // volume's current node. A missing volume, aggregate or node throws NullPointerException,
        // which runRemediationAnalysis catches.
        TableBuilder tb = TableBuilder.getInstance();
        long srcVolId = volMove.getVolumeId();
        long destAggrId = volMove.getAggregateId();
        Volume srcVol = volumeService.getVolume(srcVolId);
        Aggregate destAggr = aggregateService.getAggregate(destAggrId);
        Node node = nodeService.getNode(destAggr.getNodeId());

        tb.addRow("Suggested action:", "Volume Move");
        tb.addRow("Selected volume for move:", srcVol.getName() + "(" + srcVolId + ")");
        tb.addRow("Selected target aggregate:", destAggr.getName() + "(" + destAggrId + ") on node " + node.getName()
                + "(" + node.getObjId() + ")");

        return sb.append(tb.getTable());
    }

    /**
     * This method should mimic the checks under volume move feature.
     *
     * @param targetAggregateId Id of target aggregate
     * @param volumeId Id of the volume to be moved
     * @return String indicating the result of validation
     */
    @Override
    @ManagedOperation(description = "Runs a pre-check on the given volume move operation")
    @ManagedOperationParameters({
                                @ManagedOperationParameter(name = "volumeId", description = "Id of the volume to be moved"),
                                @ManagedOperationParameter(name = "targetAggregateId", description = "Id of the target aggregate") })
    public String performVolMoveValidation(long volumeId, long targetAggregateId) {
        StringBuilder sb = new StringBuilder();
        // The looked-up volume and the target aggregate id go to the outbound adapter, and its
        // boolean is reduced to passed or failed text with no reason.
        Volume volume = volumeService.getVolume(volumeId);
        boolean status = ontapOutboundService.performVolMoveValidation(volume, targetAggregateId);
        sb.append("Volume ").append(volumeId);
        if (status) {
            sb.append(" passed validation.");
        }
        else {
            sb.append(" failed validation.");
        }
        return sb.toString();
    }

    /**
     * Follows the same approach as the one from dynamic QoS event analysis
     * to estimate the the PCU impact on source and target node because of move.
     *
     * @param srcVolumeId Id of the volume to be moved
     * @param strTime Event end time from or now string format
     * @return String of volume move impact
     */
    @Override
    @ManagedOperation(description = "Estimates the impact on source and target nodes because of moving the volume.")
    @ManagedOperationParameters({
                                @ManagedOperationParameter(name = "srcVolumeId", description = "Id of the volume to be moved"),
                                @ManagedOperationParameter(name = "time", description = "analysis time (YYYY-MM-DD HH:MM:SS)") })
    public String estimateResourceImpactsFromLoadVolMove(long srcVolumeId, String strTime) {
        StringBuilder sb = new StringBuilder();
        try {
            // A time not matching the shared pattern throws ParseException, which the generic
            // catch below reports.
            Date time = dateFormat.parse(strTime);
            Volume srcVolume = volumeService.getVolume(srcVolumeId);
            if (srcVolume == null) {
                return "Invalid volume Id, volume does not exist in netapp_model.volume.";
            }

            // The volume's cluster and current node set the scope. Node stats are fetched for
            // every node in that cluster, because target impact is estimated against all of them.
            long clusterId = srcVolume.getClusterId();
            long srcNodeId = srcVolume.getNodeId();
            // getNodesByClusters returns a set per cluster id, and only this cluster's set is
            // used.
            Set<Node> nodes = nodeService.getNodesByClusters(Sets.newHashSet(clusterId)).get(clusterId);
            Set<Long> nodeIds = nodes.stream().map(n -> n.getObjId()).collect(Collectors.toSet());

            // The window ends at the given time and starts where DateUtil places it from the
            // configured minimum days of stats for a move. The same window is printed at the end
            // of the output.
            Date volAnalysisStartTime = DateUtil
                                                .getStartTimeOfGivenDays(configService.getMinDaysStatsForMove(), time);

            // Maps the volume to its QoS volume workload in both directions. Dblade stats are
            // fetched by workload id through values(), while ops and data stats are fetched by
            // volume id.
            BiMap<Long, Long> volIdsToQosWorkloadIdsBiMap = HashBiMap.create(qosVolumeWorkloadService
                                                                                                     .getQosVolumeWorkloadIdsByVolumeIds(Sets
                                                                                                                                        .newHashSet(srcVolumeId)));
            // Only dblade CPU utilization samples of the workload on the source node are fetched,
            // with ALL_CHANGES as the start time type, across the window.
            Map<Long, List<Sample<QosWorkloadQueueDbladeStatisticType>>> qosWkldDbladeStatsMap = qosWorkloadQueueDbladeStatService
                                                                                                                                  .getPerformanceSamplesbyWkldIdsAndNode(clusterId, volIdsToQosWorkloadIdsBiMap
                                                                                                                                                                                                                 .values(),
                                                                                                                                                                         srcNodeId, volAnalysisStartTime, time,
                                                                                                                                                                         false, ALL_CHANGES,
                                                                                                                                                                         QosWorkloadQueueDbladeStatisticType.CPU_DBLADE_PERCENT_UTILIZATION);

            // Ops and total data samples for the single requested volume.
            Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> qosVolWorkloadStatsMap = qosVolumeWorkloadStatService
                                                                                                                         .getPerformanceSamplesByVolumeIds(
                                                                                                                                                            clusterId,
                                                                                                                                                            Sets.newHashSet(srcVolumeId),
                                                                                                                                                            volAnalysisStartTime,
                                                                                                                                                            time,
                                                                                                                                                            QosVolumeWorkloadStatisticType.OPS,
                                                                                                                                                            QosVolumeWorkloadStatisticType.TOTAL_DATA);

            // Unboxing needs the volume to have a QoS workload mapping. Without one, get returns
            // null and the unboxing throws NullPointerException, which ends in the generic catch.
            long srcWorkloadId = volIdsToQosWorkloadIdsBiMap.get(srcVolumeId);
            // Only the requested volume is placed in the map, so the selection below considers
            // just that volume.
            Map<Long, Volume> volumesMap = Maps.newHashMap();
            volumesMap.put(srcVolumeId, srcVolume);

            Map<Long, List<Sample<NodeStatisticType>>> nodeStatsMap = nodeStatService
                                                                                     .getPerformanceSamples(clusterId, nodeIds,
                                                                                                            volAnalysisStartTime, time);

            // The same four selection thresholds are read in findMoveCandidateVolumesOnNodeByLoad,
            // which also prints them.
            int volTooBusyPct = configService.getVolumeTooBusyPct();
            int volLessBusyPct = configService.getVolumeTooFreePct();
            int volMinCpuDbladePortion = configService.getVolumeMinCpuDbladePct();
            int volMaxCpuDbladePortion = configService.getVolumeMaxCpuDbladePct();

            // Run the analysis to get the relevant volume for move
            // Note: We need to add the source volume for move for measuring the node impact
            // The source volume may not be selected for move because of the sorting criteria or random filter on volume selection
            Map<Long, SourceVolume> sortedTopWorkloadsMap = RemediationStatsUtil
                                                                                .findPotentialVolumeWorkloadsForMove(srcNodeId,
                                                                                                                     volIdsToQosWorkloadIdsBiMap,
                                                                                                                     nodeStatsMap.get(srcNodeId),
                                                                                                                     qosVolWorkloadStatsMap, qosWkldDbladeStatsMap,
                                                                                                                     volumesMap, volTooBusyPct, volLessBusyPct,
                                                                                                                     volMinCpuDbladePortion,
                                                                                                                     volMaxCpuDbladePortion, true);

            // The result is keyed by workload id, hence the lookup through srcWorkloadId. The
            // final true passed to the selection sits where findMoveCandidateVolumesOnNodeByLoad
            // passes displayFilteredOutVols.
            SourceVolume srcVolumeEst = sortedTopWorkloadsMap.get(srcWorkloadId);

            // Estimate the impact on the target nodes
            Map<Long, TargetResource> targetNodes = RemediationStatsUtil
                                                                        .estimateTargetNodeImpact(srcVolumeEst, nodeStatsMap);

            // Three tables follow: the volume's load figures, the source node's current and
            // projected utilization and PCU, and one row per target node. The target rows come
            // from estimateTargetNodeImpact, which received the stats of every node in the
            // cluster.
            TableBuilder tb = TableBuilder.getInstance();
            // Display
            tb.addHeader("Volume", "Used Size(GB)", "dblade portion", "dblade portion per GB",
                         "UserWorkProportionedPct", "ProjectedUtilGainPct");
            tb.addRow(srcVolume.getName() + "(" + srcVolumeEst.getVolId() + ")",
                      MbeanUtils.formatDouble(srcVolumeEst.getVolUsedSizeGB()),
                      MbeanUtils.formatDouble(srcVolumeEst.getDbladeCPUPortion()),
                      MbeanUtils.formatDouble(srcVolumeEst.getDbladeCPUPortionPerGB()),
                      MbeanUtils.formatDouble(srcVolumeEst.getUserWorkProportionedPct()),
                      MbeanUtils.formatDouble(srcVolumeEst.getProjectedUtilGainPct()));
            sb.append(tb.getTable());

            // Node names are resolved through a map built from the cluster's node set;
            // Collectors.toMap requires the object ids to be unique.
            Map<Long, Node> nodesMap = nodes.stream().collect(Collectors.toMap(Element::getObjId, Functions.identity()));

            tb = TableBuilder.getInstance();
            Node srcNode = nodesMap.get(srcNodeId);
            tb.addHeader("Src Node", "Curr Node Util", "Projected Node Util", "Curr Node PCU", "Projected Node PCU",
                         "Curr Optimal Point Util");
            tb.addRow(srcNode.getName() + "(" + srcVolumeEst.getNodeId() + ")",
                      MbeanUtils.formatDouble(srcVolumeEst.getCurrNodeUtil()),
                      MbeanUtils.formatDouble(srcVolumeEst.getProjectedNodeUtil()),
                      MbeanUtils.formatDouble(srcVolumeEst.getCurrNodePCU()),
                      MbeanUtils.formatDouble(srcVolumeEst.getProjectedNodePCU()),
                      MbeanUtils.formatDouble(srcVolumeEst.getCurrOptimalPntUtil()));
            sb.append(tb.getTable());

            tb = TableBuilder.getInstance();
            tb.addHeader("Target Node", "Curr Node Util", "Projected Node Util", "Curr Node PCU", "Projected Node PCU",
                         "Curr Optimal Point Util");
            // Each target row's name is looked up in nodesMap by the result key, so every key must
            // be a node of this cluster.
            for (Entry<Long, TargetResource> entry : targetNodes.entrySet()) {
                TargetResource tNode = entry.getValue();
                tb.addRow(nodesMap.get(entry.getKey()).getName() + "(" + tNode.getNodeId() + ")",
                          MbeanUtils.formatDouble(tNode.getCurrNodeUtil()),
                          MbeanUtils.formatDouble(tNode.getProjectedNodeUtil()),
                          MbeanUtils.formatDouble(tNode.getCurrNodePCU()),
                          MbeanUtils.formatDouble(tNode.getProjectedNodePCU()),
                          MbeanUtils.formatDouble(tNode.getCurrOptimalPntUtil()));
            }
            sb.append(tb.getTable());

            // The window is printed both as Date text and as epoch milliseconds.
            sb.append("\n").append("Analysis start time :" + volAnalysisStartTime + "(" + volAnalysisStartTime.getTime() + ")").append("\n")
                    .append("Analysis end time :" + time + "(" + time.getTime() + ")");
        }
        catch (RemediationUnavailableException remEx) {
            // RemediationUnavailableException carries a detail reason and is returned without
            // logging; any other failure is logged first.
            return "Volume move impact estimates are unavailable: " + remEx.getDetailReason();
        }
        catch (Exception ex) {
            logger.error("Error estimating volume move impact: {}", ex);
            return "Error estimating volume move impact: {}" + ex;
        }

        return sb.toString();
    }

    /**
     * Find top aggregate of the given capacity imbalance event
     *
     * @param eventId Id of the capacity imbalance event
     * @return String of top aggregate
     */
    @Override
    @ManagedOperation(description = "Finds top aggregate on the given cluster")
    @ManagedOperationParameters({
                                @ManagedOperationParameter(name = "eventId", description = "Capacity Imbalane Event Id") })
    public String findAggrParticipantsOfClusterImbalanceEvent(long eventId) {
        StringBuilder sb = new StringBuilder();
        try {
            // The event comes from eventOpmService, and its last observed time is the point the
            // aggregate ranking is computed for.
            Event perfEvent = eventOpmService.getEvent(eventId, true);
            EventOccurrence occ = perfEvent.getOccurrence();
            Date time = new Date(occ.getLastObservedTime());
            List<TargetResource> sortedResources = capacityImbalanceEventAnalysis
                                                                                 .findSortedAggregates(perfEvent, time);

            // The first aggregate of the sorted list is reported as top. An empty list makes
            // get(0) throw IndexOutOfBoundsException, which the catch below reports.
            TargetResource topResrc = sortedResources.get(0);
            Aggregate topAggr = aggregateService.getAggregate(topResrc.getAggrId());
            sb.append("Top Aggregate found is ").append(topAggr.getName())
                    .append(" with objId ").append(topAggr.getObjId()).append("\n");

            // List all the aggregates sorted for displaying
            sb.append("\nList of all aggregates on event ").append(eventId);
            TableBuilder tb = TableBuilder.getInstance();

            // Stored aggregate capacities are in bytes and forecast figures in GB; both are
            // converted to TB for display.
            tb.addHeader("Aggregate", "Total Capacity (TB)", "Avail Capcity (TB)", "Capcity Used (TB)",
                         "Forecast Capacity Used (TB)", "Capacity Overflow (TB)",
                         "Capacity Underflow (TB)");
            for (TargetResource resrc : sortedResources) {
                // Each row reloads its aggregate by id for the name and current capacities, while
                // the forecast, overflow and underflow figures come from the TargetResource.
                Aggregate aggr = aggregateService.getAggregate(resrc.getAggrId());
                tb.addRow(aggr.getName() + "(" + aggr.getObjId() + ")", MbeanUtils
                        .formatDouble(
                                      Unit.convert(aggr.getCapacity().getTotal(), BYTE, TERABYTE)),
                          MbeanUtils
                                  .formatDouble(
                                                Unit.convert(aggr.getCapacity().getAvail(),
                                                             Unit.BYTE, TERABYTE)),
                          MbeanUtils
                                  .formatDouble(
                                                Unit.convert(aggr.getCapacity().getUsed(), Unit.BYTE,
                                                             TERABYTE)),
                          MbeanUtils
                                  .formatDouble(Unit.convert(resrc.getForecastAggrCapUsedGB(),
                                                             GIGABYTE,
                                                             TERABYTE)),
                          MbeanUtils
                                  .formatDouble(Unit.convert(resrc.getForecastAggrCapOverflowGB(),
                                                             GIGABYTE, TERABYTE)),
                          MbeanUtils
                                  .formatDouble(Unit.convert(resrc.getForecastAggrCapUnderflowGB(),
                                                             GIGABYTE, TERABYTE)));
            }

            sb.append(tb.getTable());
        }
        catch (Exception ex) {
            logger.error("Error finding top aggregate: {}", ex);
            return "Error finding top aggregate: {}" + ex;
        }

        return sb.toString();
    }

    /**
     * Find move candidate volumes of the given capacity imbalance event
     *
     * @param eventId Id of the capacity imbalance event
     * @return String of move candidate volumes
     */
    @Override
    @ManagedOperation(description = "Finds top volumes on the given aggregate")
    @ManagedOperationParameters({
                                @ManagedOperationParameter(name = "eventId", description = "Capacity Imbalance Event Id") })
    public String findMoveCandidateVolumesOnCapacityImbalanceEvent(long eventId) {
        StringBuilder sb = new StringBuilder();
        try {
            Event perfEvent = eventOpmService.getEvent(eventId, true);
            EventOccurrence occ = perfEvent.getOccurrence();
            // The last observed time ends the window, and DateUtil derives the start from the
            // configured minimum days, as in the load-based operations.
            Date lastObsTime = new Date(occ.getLastObservedTime());
            long cId = occ.getClusterId();
            Date startTime = DateUtil.getStartTimeOfGivenDays(configService.getMinDaysStatsForMove(),
                                                              lastObsTime);
            List<TargetResource> sortedResources = capacityImbalanceEventAnalysis
                                                                                 .findSortedAggregates(perfEvent, lastObsTime);
            // Only the top-ranked aggregate's node stats are passed to the volume search, looked
            // up by that aggregate's node id.
            TargetResource aggr = sortedResources.get(0);

            Map<Long, List<Sample<NodeStatisticType>>> nodeStatMap = capacityImbalanceEventAnalysis
                                                                                                    .getNodeStats(cId, startTime, lastObsTime);
            Map<Long, SourceVolume> sortedPotentialMoveWorkloadsMap = capacityImbalanceEventAnalysis
                                                                                                        .findPotentialVolumesForMove(cId, startTime, lastObsTime,
                                                                                                                                     sortedResources,
                                                                                                                                     nodeStatMap.get(aggr.getNodeId()),
                                                                                                                                     null);

            TableBuilder tb = TableBuilder.getInstance();

            // An empty candidate map gives one message and no table.
            if (sortedPotentialMoveWorkloadsMap.isEmpty()) {
                sb.append("All volumes were filtered out from being selected based on their performance criteria");
            }
            else {
                tb.addHeader("Volume", "Wkld Id", "Cap Used(TB)", "Forecast Cap Used(TB)",
                             "75pctl Ops", "Forecast Ops", "Forecast OpsPerTB");

                for (Entry<Long, SourceVolume> entry : sortedPotentialMoveWorkloadsMap.entrySet()) {
                    SourceVolume srcVolumeEst = entry.getValue();

                    // The provision mapping is looked up with the volume id, and its custom IOPS
                    // fills the 75pctl Ops column.
                    WorkloadProvisionMapping wMapping = workloadProvisionMappingService
                                                                                       .getMappingByWorkloadId(srcVolumeEst
                                                                                                                          .getVolId());
                    Volume volume = volumeService.getVolume(srcVolumeEst.getVolId());
                    // Capacity columns convert GB to TB. The ops-per-TB column multiplies ops per
                    // GB by the number of GB in one TB from Unit.convert, so 0.5 ops per GB
                    // becomes 0.5 times that factor.
                    tb.addRow(volume.getName() + "(" + srcVolumeEst.getVolId() + ")",
                              srcVolumeEst.getWorkloadId(),
                              MbeanUtils
                                      .formatDouble(Unit.convert(srcVolumeEst.getVolUsedSizeGB(),
                                                                 GIGABYTE, TERABYTE)),
                              MbeanUtils
                                      .formatDouble(Unit.convert(srcVolumeEst.getForecastVolCapUsedGB(),
                                                                 GIGABYTE, TERABYTE)),
                              MbeanUtils.formatFloat(wMapping.getIopsCustom(), "NA"),
                              MbeanUtils.formatDouble(srcVolumeEst.getForecastVolIops()),
                              MbeanUtils
                                      .formatDouble(srcVolumeEst.getForecastVolIopsPerGB() * Unit
                                              .convert(1.0, TERABYTE, GIGABYTE)));
                }
                sb.append(tb.getTable());
            }
        }
        catch (RemediationUnavailableException remEx) {
            return "Volume selection results are unavailable: " + remEx.getDetailReason();
        }
        catch (Exception ex) {
            logger.error("Error finding top volumes: {}", ex);
            return "Error finding top volumes: {}" + ex;
        }

        return sb.toString();
    }

    /**
     * Estimates the impact on source and target node because of move
     *
     * @param eventId Id of the capacity imbalance event
     * @return String of volume move impact
     */
    @Override
    @ManagedOperation(description = "Estimates the impact on source and target nodes because of moving the volume.")
    @ManagedOperationParameters({
                                @ManagedOperationParameter(name = "eventId", description = "Capacity Imbalance Event Id") })
    public String estimateResourceImpactsFromCapacityVolMove(long eventId) {
        StringBuilder sb = new StringBuilder();
        try {
            // Repeats the event lookup, window and aggregate ranking of
            // findMoveCandidateVolumesOnCapacityImbalanceEvent, then for each candidate volume
            // prints the volume, its source aggregate, all estimated targets and the filtered,
            // sorted targets.
            Event perfEvent = eventOpmService.getEvent(eventId, true);
            EventOccurrence occ = perfEvent.getOccurrence();
            Date lastObsTime = new Date(occ.getLastObservedTime());
            long cId = occ.getClusterId();
            Date startTime = DateUtil.getStartTimeOfGivenDays(configService.getMinDaysStatsForMove(),
                                                              lastObsTime);
            List<TargetResource> sortedResources = capacityImbalanceEventAnalysis
                                                                                 .findSortedAggregates(perfEvent, lastObsTime);
            TargetResource aggr = sortedResources.get(0);

            Map<Long, List<Sample<NodeStatisticType>>> nodeStatMap = capacityImbalanceEventAnalysis
                                                                                                    .getNodeStats(cId, startTime, lastObsTime);
            Map<Long, SourceVolume> sortedPotentialWorkloadsForMoveMap = capacityImbalanceEventAnalysis
                                                                                                              .findPotentialVolumesForMove(cId, startTime,
                                                                                                                                           lastObsTime,
                                                                                                                                           sortedResources,
                                                                                                                                           nodeStatMap.get(aggr
                                                                                                                                                                  .getNodeId()),
                                                                                                                                           null);
            for (Entry<Long, SourceVolume> potentialWorkloadForMove : sortedPotentialWorkloadsForMoveMap
                    .entrySet()) {
                SourceVolume srcVolumeEst = potentialWorkloadForMove.getValue();
                Volume volume = volumeService.getVolume(srcVolumeEst.getVolId());

                // Impact is estimated for the candidate against the ranked aggregates and the full
                // node stats, then filtered and sorted separately. Both results are printed, so
                // the targets dropped by filtering can be seen.
                Map<Long, TargetResource> resourcesEst = capacityImbalanceEventAnalysis
                                                                                                .estimateResourceImpactsFromCapacityVolMove(cId, srcVolumeEst,
                                                                                                                                            sortedResources,
                                                                                                                                            nodeStatMap);

                List<TargetResource> sortedFilteredTargetResrcs = capacityImbalanceEventAnalysis
                                                                                                        .findSortedVolumeMoveTargets(cId, volume, srcVolumeEst,
                                                                                                                                     resourcesEst);

                // The candidate heading precedes its tables, and the block ends with the separator
                // appended at the bottom of the loop.
                sb.append("Candidate Volume: " + volume.getName() + "(" + srcVolumeEst.getVolId() + ")");
                // Display Volume info
                TableBuilder tb = TableBuilder.getInstance();
                tb.addHeader("Volume", "Wkld Id", "Cap Used(TB)", "Forecast Cap Used(TB)",
                             "75pctl Ops", "Forecast Ops", "Forecast OpsPerTB");

                WorkloadProvisionMapping wMapping = workloadProvisionMappingService
                                                                                   .getMappingByWorkloadId(srcVolumeEst.getVolId());
                tb.addRow(volume.getName() + "(" + srcVolumeEst.getVolId() + ")",
                          srcVolumeEst.getWorkloadId(),
                          MbeanUtils
                                  .formatDouble(Unit.convert(srcVolumeEst.getVolUsedSizeGB(), GIGABYTE,
                                                             TERABYTE)),
                          MbeanUtils
                                  .formatDouble(Unit.convert(srcVolumeEst.getForecastVolCapUsedGB(),
                                                             GIGABYTE, TERABYTE)),
                          MbeanUtils.formatFloat(wMapping.getIopsCustom(), "NA"),
                          MbeanUtils.formatDouble(srcVolumeEst.getForecastVolIops()),
                          MbeanUtils
                                  .formatDouble(srcVolumeEst.getForecastVolIopsPerGB() * Unit
                                          .convert(1.0, TERABYTE, GIGABYTE)));

                sb.append(tb.getTable());

                // Display impact on source aggr
                Set<Aggregate> aggregates = aggregateService.getAggregatesByCluster(cId);
                Map<Long, Aggregate> aggrsMap = aggregates.stream()
                        .collect(Collectors.toMap(Element::getObjId, Functions.identity()));

                tb = TableBuilder.getInstance();
                Aggregate srcAggr = aggrsMap.get(volume.getAggregateId());
                tb.addHeader("Src Aggregate", "Type", "Total Capacity (TB)", "Avail Capcity (TB)",
                             "Capcity Used (TB)",
                             "Forecast Capacity Used (TB)", "Proj Forecast Capacity Used (TB)",
                             "Node Id", "Curr Node PCU");
                // The source row puts the stored capacities next to the forecast and projected
                // aggregate use and the node's current PCU, converting bytes and GB to TB.
                tb.addRow(srcAggr.getName() + "(" + srcAggr.getObjId() + ")", srcAggr.getDerivedType(),
                          MbeanUtils
                                  .formatDouble(
                                                Unit.convert(srcAggr.getCapacity().getTotal(), BYTE,
                                                             TERABYTE)),
                          MbeanUtils
                                  .formatDouble(
                                                Unit.convert(srcAggr.getCapacity().getAvail(), BYTE,
                                                             TERABYTE)),
                          MbeanUtils
                                  .formatDouble(
                                                Unit.convert(srcAggr.getCapacity().getUsed(), BYTE,
                                                             TERABYTE)),
                          MbeanUtils
                                  .formatDouble(
                                                Unit.convert(srcVolumeEst.getForecastAggrCapUsedGB(),
                                                             GIGABYTE, TERABYTE)),
                          MbeanUtils
                                  .formatDouble(Unit.convert(srcVolumeEst.getProjectedAggrCapUsedGB(),
                                                             GIGABYTE,
                                                             TERABYTE)),
                          srcVolumeEst.getNodeId(),
                          MbeanUtils.formatDouble(srcVolumeEst.getCurrNodePCU()));

                sb.append(tb.getTable());

                // Estimated Impact on Target Aggregates
                tb = TableBuilder.getInstance();
                tb.addHeader("Target Aggregate(s)", "Type", "Total Capacity (TB)",
                             "Avail Capcity (TB)", "Capcity Used (TB)",
                             "Forecast Capacity Used (TB)", "Capacity Overflow (TB)",
                             "Capacity Underflow (TB)", "Proj Capacity Used (TB)", "Node Id",
                             "Curr Node PCU");

                // Every estimated target is listed here, before filtering, with its name taken
                // from aggrsMap by the result key.
                for (Entry<Long, TargetResource> entry : resourcesEst.entrySet()) {
                    TargetResource tarResrc = entry.getValue();
                    Aggregate tarAggr = aggrsMap.get(entry.getKey());

                    tb.addRow(tarAggr.getName() + "(" + tarResrc.getAggrId() + ")",
                              tarAggr.getDerivedType(),
                              MbeanUtils
                                      .formatDouble(Unit.convert(tarAggr.getCapacity().getTotal(),
                                                                 BYTE, TERABYTE)),
                              MbeanUtils
                                      .formatDouble(Unit.convert(tarAggr.getCapacity().getAvail(),
                                                                 BYTE, TERABYTE)),
                              MbeanUtils
                                      .formatDouble(Unit.convert(tarAggr.getCapacity().getUsed(), BYTE,
                                                                 TERABYTE)),
                              MbeanUtils
                                      .formatDouble(Unit
                                              .convert(tarResrc.getForecastAggrCapUsedGB(), GIGABYTE,
                                                       TERABYTE)),
                              MbeanUtils
                                      .formatDouble(Unit
                                              .convert(tarResrc.getForecastAggrCapOverflowGB(),
                                                       GIGABYTE, TERABYTE)),
                              MbeanUtils
                                      .formatDouble(Unit
                                              .convert(tarResrc.getForecastAggrCapUnderflowGB(),
                                                       GIGABYTE, TERABYTE)),
                              MbeanUtils
                                      .formatDouble(Unit
                                              .convert(tarResrc.getProjectedAggrCapUsedGB(), GIGABYTE,
                                                       TERABYTE)),
                              tarResrc.getNodeId(), MbeanUtils.formatDouble(tarResrc.getCurrNodePCU()));
                }

                sb.append(tb.getTable());

                // Display target aggregates for selection out of which eventually one will be selected for move
                sb.append("Target Aggregates after filtering and sorting:");
                tb = TableBuilder.getInstance();
                tb.addHeader("Target Aggregate(s)", "Type", "Total Capacity (TB)",
                             "Avail Capcity (TB)", "Capcity Used (TB)",
                             "Forecast Capacity Used (TB)", "Capacity Overflow (TB)",
                             "Capacity Underflow (TB)", "Proj Capacity Used (TB)", "Node Id",
                             "Curr Node PCU");

                // Targets kept after filtering, in the order findSortedVolumeMoveTargets returns
                // them.
                for (TargetResource sortedResrc : sortedFilteredTargetResrcs) {
                    Aggregate tarAggr = aggrsMap.get(sortedResrc.getAggrId());

                    tb.addRow(tarAggr.getName() + "(" + sortedResrc.getAggrId() + ")",
                              tarAggr.getDerivedType(),
                              MbeanUtils
                                      .formatDouble(Unit.convert(tarAggr.getCapacity().getTotal(),
                                                                 BYTE, TERABYTE)),
                              MbeanUtils
                                      .formatDouble(Unit.convert(tarAggr.getCapacity().getAvail(),
                                                                 BYTE, TERABYTE)),
                              MbeanUtils
                                      .formatDouble(Unit.convert(tarAggr.getCapacity().getUsed(), BYTE,
                                                                 TERABYTE)),
                              MbeanUtils
                                      .formatDouble(Unit
                                              .convert(sortedResrc.getForecastAggrCapUsedGB(),
                                                       GIGABYTE, TERABYTE)),
                              MbeanUtils
                                      .formatDouble(Unit
                                              .convert(sortedResrc.getForecastAggrCapOverflowGB(),
                                                       GIGABYTE, TERABYTE)),
                              MbeanUtils
                                      .formatDouble(Unit
                                              .convert(sortedResrc.getForecastAggrCapUnderflowGB(),
                                                       GIGABYTE, TERABYTE)),
                              MbeanUtils
                                      .formatDouble(Unit
                                              .convert(sortedResrc.getProjectedAggrCapUsedGB(),
                                                       GIGABYTE, TERABYTE)),
                              sortedResrc.getNodeId(), MbeanUtils.formatDouble(sortedResrc.getCurrNodePCU()));
                }

                sb.append(tb.getTable());
                // An HTML hr tag separates the candidates in the output.
                sb.append("<hr/>");
            }
        }
        catch (RemediationUnavailableException remEx) {
            return "Volume move impact estimates are unavailable: " + remEx.getDetailReason();
        }
        catch (Exception ex) {
            logger.error("Error estimating volume move impact: {}", ex);
            return "Error estimating volume move impact: {}" + ex;
        }

        return sb.toString();
    }

    /**
     * Find top node on the given cluster
     *
     * @param clusterId Id of the cluster
     * @param strTime Time of event end time or now analysis string format
     * @return String of top node
     */
    @Override
    @ManagedOperation(description = "Finds top node on the given cluster")
    @ManagedOperationParameters({
                                @ManagedOperationParameter(name = "clusterId", description = "Id of the cluster"),
                                @ManagedOperationParameter(name = "time", description = "analysis time (YYYY-MM-DD HH:MM:SS)") })
    public String findTopNodeOnCluster(long clusterId, String strTime) {
        StringBuilder sb = new StringBuilder();
        try {
            // A parse failure is caught below, while a missing cluster returns its own message
            // before any node query.
            Date time = dateFormat.parse(strTime);
            Cluster cluster = clusterService.getCluster(clusterId);
            if (cluster == null) {
                return "Invalid cluster Id, cluster does not exist in netapp_model.cluster";
            }

            Set<Node> nodes = nodeService.getNodesByClusters(Sets.newHashSet(clusterId)).get(clusterId);
            Map<Long, Node> nodesMap = nodes.stream().collect(Collectors.toMap(Element::getObjId, Function.identity()));
            // Node ranking uses a fixed one-day window ending at the given time, not the
            // configured move window, and fetches only NODE_ANALYSIS_STAT_TYPE.
            Date nodeAnalysisStartTime = DateUtil.getStartTimeOfGivenDays(1, time);
            Map<Long, List<Sample<NodeStatisticType>>> nodeStatsMap = nodeStatService
                                                                                     .getPerformanceSamples(clusterId, nodesMap.keySet(),
                                                                                                            nodeAnalysisStartTime, time,
                                                                                                            NODE_ANALYSIS_STAT_TYPE);

            // The first entry of the sorted PCU sums is taken as the top node, and the table lists
            // the nodes in that same order. An empty result makes next() throw
            // NoSuchElementException, which the catch below reports.
            Map<Long, Double> sortedPcuSumByNodes = RemediationStatsUtil
                                                                        .sortNodes(clusterId, nodeStatsMap, NODE_ANALYSIS_STAT_TYPE);
            Iterator<Entry<Long, Double>> iter = sortedPcuSumByNodes.entrySet().iterator();
            long topNodeId = iter.next().getKey();

            Node topNode = nodesMap.get(topNodeId);
            sb.append("Top Node found is ").append(topNode.getName())
                    .append(" with objId ").append(topNode.getObjId()).append("\n");

            // List all the nodes sorted for displaying
            sb.append("\nList of all nodes on cluster ").append(clusterId);
            TableBuilder tb = TableBuilder.getInstance();

            tb.addHeader("Node", "PCU Sum");
            for (Entry<Long, Double> entry : sortedPcuSumByNodes.entrySet()) {
                Node node = nodesMap.get(entry.getKey());
                tb.addRow(node.getName() + "(" + String.valueOf(entry.getKey()) + ")",
                          MbeanUtils.formatDouble(entry.getValue()));
            }

            sb.append(tb.getTable());
        }
        catch (Exception ex) {
            logger.error("Error finding top node: {}", ex);
            return "Error finding top node: {}" + ex;
        }

        return sb.toString();
    }

    /**
     * Find move candidate volumes on the given node
     *
     * @param srcNodeId Id of the source node
     * @param strTime Event end time from or now string format
     * @param displayFilteredOutVols Display filtered out volumes in the results
     * @return String of move candidate volumes
     */
    @Override
    @ManagedOperation(description = "Finds top volumes on the given node")
    @ManagedOperationParameters({
                                @ManagedOperationParameter(name = "nodeId", description = "Id of the node"),
                                @ManagedOperationParameter(name = "time", description = "analysis time (YYYY-MM-DD HH:MM:SS),"),
                                @ManagedOperationParameter(name = "displayFilteredOutVols", description = "true if you want to include filtered out volumes in the results.") })
    public String findMoveCandidateVolumesOnNodeByLoad(long srcNodeId, String strTime, boolean displayFilteredOutVols) {
        StringBuilder sb = new StringBuilder();
        try {
            Date time = dateFormat.parse(strTime);
            Node srcNode = nodeService.getNode(srcNodeId);
            if (srcNode == null) {
                return "Invalid node Id, node does not exist in netapp_model.node";
            }

            long clusterId = srcNode.getClusterId();
            // Only the node's live volumes are considered. With none, the operation stops before
            // any further query.
            Set<Volume> volumes = volumeService.getLiveVolumesByNode(srcNodeId);
            if (volumes.isEmpty()) {
                return "There are no volumes found on this node, pls provide another node.";
            }

            // Vservers are loaded in one batch for the distinct vserver ids, then attached to each
            // volume id. Collectors.toMap rejects a null value, so every volume's vserver must be
            // in the batch.
            Map<Long, Vserver> vserversById = vserverService
                                                            .getVservers(volumes.stream()
                                                                                 .map(v -> v.getVserverId()).collect(Collectors
                                                                                                                               .toSet())); // vserverId to Vserver
            Map<Long, Vserver> vserversByVolId = volumes
                                                            .stream()
                                                            .collect(Collectors
                                                                               .toMap(Element::getObjId,
                                                                                      vol -> vserversById
                                                                                              .get(vol.getVserverId()))); // volumeId to Vserver
            // Whether each volume holds a LUN is asked per volume. This map and the vserver map
            // both feed filterUnsupportedVolumes.
            Map<Long, Boolean> doesVolHaveLuns = volumes
                                                            .stream()
                                                            .collect(Collectors
                                                                               .toMap(Element::getObjId,
                                                                                      vol -> lunService
                                                                                                        .doesVolumeHaveLun(vol.getObjId())));
            Map<Long, Volume> filteredVolsMap = RemediationStatsUtil
                                                                    .filterUnsupportedVolumes(volumes, vserversByVolId, doesVolHaveLuns);

            Date volAnalysisStartTime = DateUtil
                                                .getStartTimeOfGivenDays(configService.getMinDaysStatsForMove(), time);

            // When every volume is filtered out, the operation returns before any statistics are
            // fetched.
            if (filteredVolsMap.isEmpty()) {
                return "All volumes were filter out by the selection config criteria.";
            }

            // Node stats are fetched only for the source node, unlike the single-volume estimate,
            // which needs every node for its targets.
            Map<Long, List<Sample<NodeStatisticType>>> nodeLongtermStatsMap = nodeStatService
                                                                                             .getPerformanceSamples(clusterId,
                                                                                                                    Sets.newHashSet(srcNodeId),
                                                                                                                    volAnalysisStartTime, time);

            // Stats are fetched only for volumes that passed the support filter: by workload id
            // for dblade and by volume id for ops and data.
            BiMap<Long, Long> volIdsToQosWorkloadIdsBiMap = HashBiMap.create(qosVolumeWorkloadService
                                                                                                     .getQosVolumeWorkloadIdsByVolumeIds(filteredVolsMap
                                                                                                                                                        .keySet()));
            Map<Long, List<Sample<QosWorkloadQueueDbladeStatisticType>>> qosWkldDbladeStatsMap = qosWorkloadQueueDbladeStatService
                                                                                                                                  .getPerformanceSamplesbyWkldIdsAndNode(clusterId, volIdsToQosWorkloadIdsBiMap
                                                                                                                                                                                                                 .values(),
                                                                                                                                                                         srcNodeId, volAnalysisStartTime, time, false,
                                                                                                                                                                         ALL_CHANGES,
                                                                                                                                                                         QosWorkloadQueueDbladeStatisticType.CPU_DBLADE_PERCENT_UTILIZATION);

            Map<Long, List<Sample<QosVolumeWorkloadStatisticType>>> qosVolWorkloadStatsMap = qosVolumeWorkloadStatService
                                                                                                                         .getPerformanceSamplesByVolumeIds(clusterId,
                                                                                                                                                            filteredVolsMap.keySet(),
                                                                                                                                                            volAnalysisStartTime,
                                                                                                                                                            time,
                                                                                                                                                            QosVolumeWorkloadStatisticType.OPS,
                                                                                                                                                            QosVolumeWorkloadStatisticType.TOTAL_DATA);

            // Volume selection config criteria
            int volTooBusyPct = configService.getVolumeTooBusyPct();
            int volLessBusyPct = configService.getVolumeTooFreePct();
            int volMinCpuDbladePortion = configService.getVolumeMinCpuDbladePct();
            int volMaxCpuDbladePortion = configService.getVolumeMaxCpuDbladePct();

            // Run the analysis to get top volumes
            Map<Long, SourceVolume> sortedPotentialMoveWorkloadsMap = RemediationStatsUtil
                                                                                          .findPotentialVolumeWorkloadsForMove(srcNodeId,
                                                                                                                               volIdsToQosWorkloadIdsBiMap,
                                                                                                                               nodeLongtermStatsMap.get(srcNodeId),
                                                                                                                               qosVolWorkloadStatsMap,
                                                                                                                               qosWkldDbladeStatsMap,
                                                                                                                               filteredVolsMap, volTooBusyPct,
                                                                                                                               volLessBusyPct,
                                                                                                                               volMinCpuDbladePortion,
                                                                                                                               volMaxCpuDbladePortion,
                                                                                                                               displayFilteredOutVols);
            // Display Volume info
            TableBuilder tb = TableBuilder.getInstance();
            // displayFilteredOutVols is passed through to the selection. Each row shows IN only
            // for FILTERED_IN status and OUT for any other.
            if (sortedPotentialMoveWorkloadsMap.isEmpty()) {
                sb.append("All volumes were filtered out from being selected based on their performance criteria");
            }
            else {
                tb.addHeader("Filter Status", "Volume", "Workload Id", "Used Size(GB)", "dblade portion",
                             "dblade portion per GB", "UserWorkProportionedPct",
                             "Node Util", "ProjectedUtilGainPct", "UserWorkCPUPortionSum",
                             "AllWorkCPUPortionSum", "Workload OPS", "Node OPS", "Workload MBps", "Node MBps");

                for (Entry<Long, SourceVolume> entry : sortedPotentialMoveWorkloadsMap.entrySet()) {
                    SourceVolume srcVolumeEst = entry.getValue();
                    Volume volume = volumeService.getVolume(srcVolumeEst.getVolId());
                    tb.addRow(srcVolumeEst.getFilterStatus() == FilterStatus.FILTERED_IN ? "IN" : "OUT",
                              volume.getName() + "(" + srcVolumeEst.getVolId() + ")",
                              srcVolumeEst.getWorkloadId(),
                              MbeanUtils.formatDouble(srcVolumeEst.getVolUsedSizeGB()),
                              MbeanUtils.formatDouble(srcVolumeEst.getDbladeCPUPortion()),
                              MbeanUtils.formatDouble(srcVolumeEst.getDbladeCPUPortionPerGB()),
                              MbeanUtils.formatDouble(srcVolumeEst.getUserWorkProportionedPct()),
                              MbeanUtils.formatDouble(srcVolumeEst.getCurrNodeUtil()),
                              MbeanUtils.formatDouble(srcVolumeEst.getProjectedUtilGainPct()),
                              MbeanUtils.formatDouble(srcVolumeEst.getCurrUserWorkCPUPortionSum()),
                              MbeanUtils.formatDouble(srcVolumeEst.getCurrAllWorkCPUPortionSum()),
                              MbeanUtils.formatDouble(srcVolumeEst.getOps()),
                              MbeanUtils.formatDouble(srcVolumeEst.getCurrNodeDbladeOps()),
                              MbeanUtils.formatDouble(srcVolumeEst.getMbps()),
                              MbeanUtils.formatDouble(srcVolumeEst.getCurrNodeMBps()));
                }

                sb.append(tb.getTable());
            }
            // The thresholds table is appended on both branches, so an empty selection still shows
            // the criteria that were used.
            tb = TableBuilder.getInstance();
            tb.addRow("VOLUME_TOO_BUSY_PCT: ", volTooBusyPct + "%");
            tb.addRow("VOLUME_TOO_FREE_PCT: ", volLessBusyPct + "%");
            tb.addRow("VOLUME_MAX_CPU_DBLADE_PCT: ", volMaxCpuDbladePortion + "%");
            tb.addRow("VOLUME_MIN_CPU_DBLADE_PCT: ", volMinCpuDbladePortion + "%");
            sb.append(tb.getTable());
        }
        catch (RemediationUnavailableException remEx) {
            return "Volume selection results are unavailable: " + remEx.getDetailReason();
        }
        catch (Exception ex) {
            logger.error("Error finding top volumes: {}", ex);
            return "Error finding top volumes: {}" + ex;
        }

        return sb.toString();
    }

    @Override
    @ManagedOperation(description = "Add move volume event remediation")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "eventId",         description = "event ID"),
            @ManagedOperationParameter(name = "volumeId",        description = "volume ID"),
            @ManagedOperationParameter(name = "aggregateId",     description = "aggregate ID"),
            @ManagedOperationParameter(name = "cutoverWindow",  description = "cutover window"),
            @ManagedOperationParameter(name = "cutoverAttempts", description = "cutover attempts"),
            @ManagedOperationParameter(name = "hidden",          description = "hidded (set false by default)"),
            @ManagedOperationParameter(name = "asList",          description = "add as remediations list (set false by default)")
    })
    public String addVolMoveRemediation(long eventId, long volumeId, long aggregateId, int cutoverWindow,
        int cutoverAttempts, boolean hidded, boolean asList) {

        // Builds a one-action plan. The cutover window and attempts are stored on the action as
        // given, with no range check here.
        VolumeMoveAction volMoveAction = new VolumeMoveAction(volumeId, aggregateId, cutoverWindow, cutoverAttempts);
        List<Action> volMoveActionList = new LinkedList<>();
        volMoveActionList.add(volMoveAction);

        EventRemediation.ActionPlan actionPlan = new EventRemediation.ActionPlan(volMoveActionList);
        EventRemediation remediation = new EventRemediation(eventId, actionPlan);
        // setHidden is called only for true, so false leaves the hidden flag as EventRemediation's
        // constructor set it.
        if (hidded) {
            remediation.setHidden(hidded);
        }

        // The list overload returns no id, so this path reports only persisted, while the single
        // overload below reports the new id.
        if (asList) {
            List<EventRemediation> remediationsList = new LinkedList<>();
            remediationsList.add(remediation);
            eventRemediationDao.persistEventRemediation(remediationsList);
            return "persisted";
        }

        long id = eventRemediationDao.persistEventRemediation(remediation);
        return String.format("persisted with %d", id);
    }

    @Override
    @ManagedOperation(description = "Get event remediation")
    @ManagedOperationParameters({@ManagedOperationParameter(name = "remediationId", description = "remediation ID")})
    public String getEventRemediationById(long remediationId) {
        // The remediation's toString is the whole response.
        EventRemediation remediation = eventRemediationDao.getEventRemediationById(remediationId);
        return remediation.toString();
    }

    @Override
    @ManagedOperation(description = "Apply new management actions to existing events")
    public void upgradeEventRemediations() {
        // Delegates entirely to the upgrade service's check of existing events.
        eventRemediationUpgradeService.checkExistingEvents();
    }

    @Override
    @ManagedOperation(description = "Get target volumes for volume move")
    @ManagedOperationParameters({@ManagedOperationParameter(name = "volumeId", description = "volume ID")})
    public String getVolMoveTargetsByVolId(long volumeId) {
        StringBuilder out = new StringBuilder();

        try {
            // Prepare API parameters
            Volume volume = volumeService.getVolume(volumeId);
            Vserver vserver = vserverService.getVserver(volume.getVserverId());
            // Fully qualified because this inventory Cluster class clashes with the imported
            // domain Cluster. It is loaded by the volume's cluster id and wrapped in ClusterInfo
            // to select the outbound service.
            com.soltevo.dfm.entity.inventory.ontap.fas.Cluster cluster = domainObjectEntityManager.findObjectById(com.soltevo.dfm.entity.inventory.ontap.fas.Cluster.class, volume.getClusterId());

            // Call API
            IOntapVolumeService ontapVolumeService = (IOntapVolumeService) ontapOutboundServiceFactory.getServiceByType(ServiceType.VOLUME_SERVICE,
                new ClusterInfo(cluster));
            // The query needs the vserver and volume names and the volume's tiering policy as
            // text.
            List<VolumeMoveTargetAggrInfo> volumeMoveTargetAggrInfoList = ontapVolumeService.getTargetAggregatesForVolMove(
                cluster, vserver.getName(), volume.getName(), volume.getTieringPolicy().toString());

            // A null or empty answer gives a fixed message. Otherwise each target aggregate prints
            // as one brace-enclosed line of its reported sizes and tier usages.
            if (volumeMoveTargetAggrInfoList == null || volumeMoveTargetAggrInfoList.isEmpty()) {
                return "No target aggregates found.";
            }

            // Build response
            for (VolumeMoveTargetAggrInfo targetAggrInfo : volumeMoveTargetAggrInfoList) {
                out.append("VolumeMoveTargetAggrInfo: {");
                out.append("AggrName: ").append(targetAggrInfo.getAggrName());
                out.append(", AvailableSize: ").append(targetAggrInfo.getAvailableSize());
                out.append(", CurrentDestCapacityTierUsage: ").append(targetAggrInfo.getCurrentDestCapacityTierUsage());
                out.append(", CurrentDestPerformanceTierAvailsize: ").append(targetAggrInfo.getCurrentDestPerformanceTierAvailsize());
                out.append(", CurrentSourceCapacityTierUsage: ").append(targetAggrInfo.getCurrentSourceCapacityTierUsage());
                out.append(", CurrentSourcePerformanceTierAvailsize: ").append(targetAggrInfo.getCurrentSourcePerformanceTierAvailsize());
                out.append(", ProjectedDestCapacityTierUsage: ").append(targetAggrInfo.getProjectedDestCapacityTierUsage());
                out.append(", ProjectedDestPerformanceTierAvailsize: ").append(targetAggrInfo.getProjectedDestPerformanceTierAvailsize());
                out.append(", ProjectedSourceCapacityTierUsage: ").append(targetAggrInfo.getProjectedSourceCapacityTierUsage());
                out.append(", ProjectedSourcePerformanceTierAvailsize: ").append(targetAggrInfo.getProjectedSourcePerformanceTierAvailsize());
                out.append(", StorageType: ").append(targetAggrInfo.getStorageType());
                out.append("}\n");
            }
        }
        catch (Exception ex) {
            logger.error("Exception occurred : ", ex);
            return "Exception occurred : " + ex;
        }

        return out.toString();
    }

    @Override
    @ManagedOperation(description = "Rerun remediation analysis for remediations in waiting state and completed remediations with new events")
    public String rerunRemediationAnalysis() {
        try {
            // Delegates fully; the success text means only that no exception was thrown.
            remediationAnalysis.rerunRemediationAnalysis();
            return "Remediation analysis ran successfully.";
        }
        catch(Exception e) {
            String msg = "Caught exception when rerunning remediation analysis: " + e;
            logger.error(msg, e);
            return msg;
        }
    }

    @Override
    @ManagedOperation(description = "Add execute script event remediation")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "eventId",             description = "event ID"),
            @ManagedOperationParameter(name = "scriptName",          description = "script name"),
            @ManagedOperationParameter(name = "scriptLocation",      description = "script location")
    })
    public String addExecuteScriptRemediation(long eventId, String scriptName, String scriptLocation) {
        // Uses the single-action ActionPlan constructor, while the other add operations build a
        // list first.
        ExecuteScriptAction executeScriptAction = new ExecuteScriptAction(scriptName, scriptLocation);
        EventRemediation.ActionPlan actionPlan = new EventRemediation.ActionPlan(executeScriptAction);
        EventRemediation remediation = new EventRemediation(eventId, actionPlan);

        long id = eventRemediationDao.persistEventRemediation(remediation);
        return String.format("persisted with %d", id);
    }

    @Override
    @ManagedOperation(description = "Add assign PSL to a workload event remediation")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "eventId",   description = "event ID"),
            @ManagedOperationParameter(name = "pslId",     description = "psl ID"),
            @ManagedOperationParameter(name = "workloadIds", description = "Space separated list of workload IDs")
    })
    public String addAssignPslRemediation(long eventId, long pslId, String workloadIds) {
        List<Action> actionList = new LinkedList<>();

        // Ids are split on single spaces, with one PslChangeAction per id for the same PSL, so "12
        // 34" yields two actions. A leading or doubled space yields an empty token, and parseLong
        // then throws NumberFormatException, which is not caught, so nothing is persisted.
        // Trailing spaces are dropped by split.
        String [] workloadIdsStrArray = workloadIds.split(" ");
        for (String workloadIdStr : workloadIdsStrArray) {
            Long workloadId = Long.parseLong(workloadIdStr);
            actionList.add(new PslChangeAction(pslId, workloadId));
        }

        EventRemediation.ActionPlan actionPlan = new EventRemediation.ActionPlan(actionList);
        EventRemediation remediation = new EventRemediation(eventId, actionPlan);

        long id = eventRemediationDao.persistEventRemediation(remediation);
        return String.format("persisted with %d", id);
    }

    @Override
    @ManagedOperation(description = "Add change QoSPolicy event remediation")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "eventId",         description = "event ID"),
            @ManagedOperationParameter(name = "workloadId",      description = "workload ID"),
            @ManagedOperationParameter(name = "maxThroughput",   description = "max throughput"),
            @ManagedOperationParameter(name = "unit",            description = "throughput unit (IOPS or any other unit that ontap accepts in maxThroughput param string)"),
            @ManagedOperationParameter(name = "currQoSPolicyId", description = "current QoSPolicy ID, -1 for null")
    })
    public String addChangeQoSPolicyRemediation(long eventId, long workloadId, long maxThroughput, String unit, Long currQoSPolicyId) {
        // -1 stands for no current policy and becomes null, which buildQoSPolicyChangeAction
        // displays as Unassigned. The boxed argument is unboxed for the comparison.
        currQoSPolicyId = -1L == currQoSPolicyId ? null : currQoSPolicyId;
        QoSPolicyChangeAction action = new QoSPolicyChangeAction(workloadId, maxThroughput, unit, currQoSPolicyId);

        List<Action> actionList = new LinkedList<>();
        actionList.add(action);
        EventRemediation.ActionPlan actionPlan = new EventRemediation.ActionPlan(actionList);
        EventRemediation remediation = new EventRemediation(eventId, actionPlan);

        long id = eventRemediationDao.persistEventRemediation(remediation);
        return String.format("persisted with %d", id);
    }

    @Override
    @ManagedOperation(description = "Get volume move status")
    @ManagedOperationParameters({@ManagedOperationParameter(name = "volumeId", description = "Volume ID")})
    public String getVolMoveStatus(long volumeId) {
        // Prepare API parameters
        Volume volume = volumeService.getVolume(volumeId);
        // Volume and vserver are checked so an unknown id returns a message, before any outbound
        // call.
        if (volume == null) {
            return "Cannot find volume for ID " + volumeId;
        }

        Vserver vserver = vserverService.getVserver(volume.getVserverId());
        if (vserver == null) {
            return "Cannot find vserver for ID " + volume.getVserverId();
        }

        com.soltevo.dfm.entity.inventory.ontap.fas.Cluster cluster = domainObjectEntityManager.findObjectById(com.soltevo.dfm.entity.inventory.ontap.fas.Cluster.class, volume.getClusterId());

        // Call API
        IOntapVolumeService ontapVolumeService = (IOntapVolumeService) ontapOutboundServiceFactory.getServiceByType(ServiceType.VOLUME_SERVICE,
            new ClusterInfo(cluster));
        // The last argument is passed as null. A null answer is reported as the volume having no
        // move info.
        VolumeMoveInfo volMoveInfo = ontapVolumeService.getVolumeMoveInfo(cluster, vserver.getName(), volume.getName(), null);

        // No vol move info is reported as null
        return "Volume " + volume.getName() + " on vserver " + vserver.getName() +
            (volMoveInfo == null ? " has no volume move info" :
                ", vol move phase: " + volMoveInfo.getPhase() +
                ", completion code: " + volMoveInfo.getCompletionCode() +
                ", details: " + volMoveInfo.getDetails());
    }

    @Override
    @ManagedOperation(description = "Set hidden param for event remediations associated with given event Type name")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "hidden", description = "hidden flag"),
            @ManagedOperationParameter(name = "eventTypeName", description = "event type name")
    })
    public String setHidden(boolean hidden, String eventTypeName) {
        if(eventTypeName == null || eventTypeName.isEmpty()) {
            return "Type name is not specified";
        }

        // The DAO takes a list of type names, so the single name is wrapped in a one-element list.
        List<String> eventTypeNames = new LinkedList<>();
        eventTypeNames.add(eventTypeName);
        eventRemediationDao.setHidden(hidden, eventTypeNames);

        return "Done";
    }

    @Override
    @ManagedOperation(description = "Retrieve the events of the given type, run remediation analysis for the events and then persist the results")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "eventType", description = "1-cluster imbalance, 2-node pcu, 3-dynamic cpu dblade")
    })
    public String runRemediationAnalysisByType(int eventType) {
        // Only 1, 2 and 3 are accepted: 1 maps to CONFORMANCE_NODE_IMBALANCE, 2 to
        // CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE and 3 to DYNAMIC_THRESHOLD. For example, 0 or 4
        // return the invalid type message before any event is fetched.
        if(eventType < 1 || eventType > 3) {
            return "Invalid event type '" + eventType +
                "', must be either 1-cluster imbalance, 2-node pcu or 3-dynamic cpu dblade";
        }

        EventType type;
        if(eventType == 1) {
            type = EventType.CONFORMANCE_NODE_IMBALANCE;
        }
        else if(eventType == 2) {
            type = EventType.CONFORMANCE_PCU_UTILIZATION_SINGLE_NODE;
        }
        else {
            type = EventType.DYNAMIC_THRESHOLD;
        }

        // Fetch events of specified type
        Set<EventOccurrence> occs = eventQueryService.getAllEventOccurrences(type);
        if(occs == null || occs.isEmpty()) {
            return "No event found for type " + eventType;
        }

        Set<EventOccurrence> filteredOccs;
        // Dynamic events are narrowed to CPU_DBLADE target types. For example, three dynamic
        // occurrences of which one targets CPU_DBLADE leave one to analyse, and none leave the
        // filtered-out message.
        if(type == EventType.DYNAMIC_THRESHOLD) {
            // This is dynamic event case, no remediation for now for non-cpu dblade types
            filteredOccs = occs.stream().filter(o -> o.getTargetType() == EventTargetType.CPU_DBLADE).collect(Collectors.toSet());
            if(filteredOccs == null || filteredOccs.isEmpty()) {
                return "All events found for type " + eventType + " are filtered out";
            }
        }
        else {
            // This is conformance event case, no filtering for now
            filteredOccs = occs;
        }

        // Analyze and persist
        List<Long> successfulRemediationEventIds = new ArrayList<>();
        List<Long> failedRemediationEventIds = new ArrayList<>();
        // Each occurrence is analysed on its own. A null result or an exception puts its id in the
        // failed list and the loop continues, so one failure does not stop the rest.
        for (EventOccurrence occ : filteredOccs) {
            final long eventId = occ.getId();
            try {
                EventRemediation results = remediationAnalysis.runAnalysis(eventId);
                if((results == null) || (results.getActionPlan() == null)) {
                    failedRemediationEventIds.add(eventId);
                    continue;
                }

                // Same replacement order as runRemediationAnalysis: the earlier remediation is
                // marked obsolete, then the new one is persisted.
                EventRemediation oldRem = eventRemediationDao.getEventRemediationByEventId(eventId);
                if (oldRem != null) {
                    eventRemediationDao.setObsolete(oldRem.getId());
                }

                eventRemediationDao.persistEventRemediation(Lists.newArrayList(results));
                successfulRemediationEventIds.add(eventId);
            }
            catch (Exception e) {
                // Only the exception text is logged here, not the stack trace.
                logger.error(String.format("Failed to run remediation analysis for event id %d due to exception: %s", eventId, e));
                failedRemediationEventIds.add(eventId);
            }
        }

        // Each filtered occurrence lands in exactly one of the two lists, so their sizes add up to
        // the count shown.
        return "Found " + filteredOccs.size() + " events for type " + eventType +
            ". Got remediations for event Ids " + successfulRemediationEventIds +
            ". Remediations N/A for event Ids " + failedRemediationEventIds;
    }

    @Override
    @ManagedOperation(description = "Purge orphan event remediations")
    public String purgeOrphanEventRemediations() {
        // Delegates to the DAO, which decides what counts as an orphan.
        eventRemediationDao.purgeOrphanEventRemediations();
        return "Done";
    }

    @Override
    @ManagedOperation(description = "Set failure reason for specified event remediation")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "remediationId", description = "Event Remediation ID"),
            @ManagedOperationParameter(name = "failureReason", description = "Description of the failure reason")
    })
    public String setFailureReason(long remediationId, String failureReason) {
        EventRemediation er = eventRemediationDao.getEventRemediationById(remediationId);
        if(null != er) {
            // The reason is written only for FAILED or COMPLETED remediations. Any other status
            // returns its name, and an unknown id returns the not-found message.
            if((er.getStatus() == EventRemediation.EventRemediationStatus.FAILED) ||
                (er.getStatus() == EventRemediation.EventRemediationStatus.COMPLETED)
            ) {
                eventRemediationDao.setFailureReason(remediationId, failureReason);
                return "Done";
            }

            return String.format("Unexpected remediation status %s", er.getStatus());
        }

        return String.format("cannot find remediation with id %s", remediationId);
    }

    @Override
    @ManagedOperation(description = "Set failed status and failure reason for specified event remediation")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "remediationIds", description = "Space separated list of Remediation ID"),
            @ManagedOperationParameter(name = "failureReason", description = "Description of the failure reason")
    })
    public String setFailedStatusFailureReason(String remediationIds, String failureReason) {
        List<Long> remediationIdList = new ArrayList<>();
        // All ids are parsed before the DAO call, so one bad token throws NumberFormatException
        // and no remediation is updated. Spacing rules match addAssignPslRemediation.
        String [] remediationIdsStrArray = remediationIds.split(" ");
        for (String remediationIdStr : remediationIdsStrArray) {
            Long remediationId = Long.parseLong(remediationIdStr);
            remediationIdList.add(remediationId);
        }

        eventRemediationDao.setFailedStatusFailureReasonByIds(remediationIdList, failureReason);

        return "Done";
    }

    @Override
    @ManagedOperation(description = "Set scheduled timestamp for specified event remediation")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "remediationId", description = "Event Remediation ID"),
    })
    public String setSchuduledTimestamp(long remediationId) {
        // Existence is checked first so an unknown id returns a message without reaching the DAO
        // update.
        EventRemediation er = eventRemediationDao.getEventRemediationById(remediationId);
        if(null != er) {
            eventRemediationDao.setScheduledTimestamp(remediationId);
            return "Done";
        }

        return String.format("cannot find remediation with id %s", remediationId);

    }

    @Override
    @ManagedOperation(description = "Check if there are any in-progress scheduled event remediations for specified schedulerGroup and cluster")
    @ManagedOperationParameters({
            @ManagedOperationParameter(name = "schedulerGroup", description = "Scheduler Group"),
            @ManagedOperationParameter(name = "clusterId", description = "Cluster Id")
    })
    public String isScheduledEventRemediationInProgressStatus(String schedulerGroup, Long clusterId) {
        // Validation failures return descriptive text, so a caller must compare with exactly true
        // or false to read the answer.
        if(schedulerGroup == null || schedulerGroup.isEmpty()) {
            return "Scheduler group is not specified";
        }

        if(clusterId == null) {
            return "Cluster Id is not specified";
        }

        String out = "false";
        boolean result = eventRemediationDao.isScheduledEventRemediationInProgressStatus(schedulerGroup, clusterId);
        if(result) {
            out = "true";
        }

        return out;
    }

    @Override
    @ManagedOperation(description = "Get all in-progress scheduled event remediations for specified event type and cluster")
    public String getOldestScheduledEventRemediations() {
        StringBuilder out = new StringBuilder();
        // Ids are joined with a semicolon and a space, trailing one included: ids 5 and 9 give "5;
        // 9; ", and no remediations give an empty string.
        List<EventRemediation> eventRemediations = eventRemediationDao.getOldestScheduledEventRemediations();
        for(EventRemediation eventRemediation : eventRemediations) {
            out.append(eventRemediation.getId()).append("; ");
        }

        return out.toString();
    }
}
