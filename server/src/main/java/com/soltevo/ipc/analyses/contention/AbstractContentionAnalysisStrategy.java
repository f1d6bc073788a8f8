package com.soltevo.ipc.analyses.contention;

import com.google.common.collect.Maps;
import com.soltevo.ipc.analyses.contention.domain.matrix.MatrixEntry;
import com.soltevo.ipc.analyses.contention.domain.matrix.MatrixEntryTable;
import com.soltevo.ipc.analyses.contention.domain.matrix.RootCauseMessages;
import com.soltevo.ipc.analyses.contention.domain.resources.IpcContentionAnalysisResource;
import com.soltevo.ipc.analyses.contention.domain.resources.IpcContentionAnalysisTopology;
import com.soltevo.ipc.analyses.contention.domain.resources.IpcContentionAnalysisTrend;
import com.soltevo.ipc.analyses.contention.domain.resources.IpcContentionAnalysisTrendType;
import com.soltevo.ipc.analyses.contention.domain.results.IpcContendingInfo;
import com.soltevo.ipc.analyses.contention.domain.results.IpcContentionGroup;
import com.soltevo.ipc.analyses.contention.domain.results.IpcCoreContentionResults;
import com.soltevo.ipc.analyses.contention.domain.results.IpcWorkloadInfo;
import com.soltevo.ipc.analyses.contention.domain.statistics.IpcContentionAnalysisSourceType;
import com.soltevo.ipc.analyses.contention.domain.statistics.IpcContentionAnalysisStatistic;
import com.soltevo.ipc.analyses.contention.domain.statistics.IpcStatResults;
import com.soltevo.ipc.domain.analysis.common.Activity;
import com.soltevo.ipc.domain.analysis.common.WorkloadActivity;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.event.Event;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventParticipantStats;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.incident.remediation.Remediation;
import com.soltevo.ipc.domain.incident.remediation.RemediationRank;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.services.analysis.common.IpcContentionObjectIdTranslator;
import com.soltevo.ipc.services.config.service.IConfigService;
import com.soltevo.ipc.services.topology.relationship.IpcTopologyNode;
import com.soltevo.ipc.services.topology.relationship.ResourceRetrievalHelper;
import com.soltevo.narwhal.contention.domain.ContentionAnalysisThresholdState;
import com.soltevo.narwhal.contention.util.IContentionAnalysisStrategy;
import com.soltevo.narwhal.topology.Topology;
import com.soltevo.narwhal.util.PerfTrack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Adapts the generic contention strategy to this domain and maps event participants to root cause
 * entries in a static lookup table.
 */
public abstract class AbstractContentionAnalysisStrategy implements IContentionAnalysisStrategy<
    StatType,
    IpcContentionGroup, IpcContendingInfo, IpcCoreContentionResults,
    ElementType, IpcContentionAnalysisResource, IpcContentionAnalysisStatistic,
    IpcStatResults, IpcContentionAnalysisTopology,
    IpcContentionAnalysisSourceType, IpcContentionAnalysisTrend,
    IpcContentionAnalysisTrendType, IpcWorkloadInfo, IpcTopologyNode> {

	/**
	 * Also used by the static MATRIX initializer, so it must stay declared before that block.
	 */
	private static final Logger LOG = LoggerFactory.getLogger(AbstractContentionAnalysisStrategy.class);

	/********************Instance**********************/
	protected PerfTrack strategyPerfTrack = new PerfTrack();

	protected IConfigService configService;

  /*
 	 * ****************** Contention Metric Data structures
 	 */
  /*
	 * MATRIX is a static ordered map of MatrixEntries keyed by a String. The
	 * key consists of the EventTargetType, Bully Stat1 State, an unused state,
	 * VICTIM Total Response Time State and the role.
	 */
  private final static Map<String, MatrixEntry> MATRIX = Maps.newLinkedHashMap();

  /*
	 * ****************** static initializer for MATRIX
	 */
  static {
    // Each key is built from target type, three states and role; which slot a table state fills
    // depends on the role.
    String key;

    // Table order sets MATRIX order; on a duplicate key the first row wins and later rows are
    // skipped.
    final MatrixEntry[] table = MatrixEntryTable.getEntryTable();
    for (int i = 0; i < table.length; i++) {
      final MatrixEntry entry = table[i];

      ContentionAnalysisThresholdState defaultMatchRulestate = ContentionAnalysisThresholdState.UNKNOWN;
      ContentionAnalysisThresholdState primaryMatchRuleState = ContentionAnalysisThresholdState.UNKNOWN;
      ContentionAnalysisThresholdState secondaryMatchRuleState = ContentionAnalysisThresholdState.UNKNOWN;


      // Victim rows place their third state (response time) in the last slot with the first two
      // slots UNKNOWN, matching the lookup in retrieveMatrixEntries.
      if (entry.getRole().equals(EventParticipant.ContentionAnalysisRole.VICTIM.toString())) {
        primaryMatchRuleState = entry.getStates().get(2);
        key = AbstractContentionAnalysisStrategy.getKey(entry.getTargetType(), defaultMatchRulestate,
            secondaryMatchRuleState, primaryMatchRuleState, entry.getRole());

      } else if (entry.getRole().equals(EventParticipant.ContentionAnalysisRole.BULLY.toString())) {
        // Bully rows key only on the first state; the response time slot is forced to UNKNOWN, as
        // at lookup time.
        primaryMatchRuleState = entry.getStates().get(0);
        defaultMatchRulestate = ContentionAnalysisThresholdState.UNKNOWN;
        secondaryMatchRuleState = ContentionAnalysisThresholdState.UNKNOWN;
        key = AbstractContentionAnalysisStrategy.getKey(entry.getTargetType(), primaryMatchRuleState,
            secondaryMatchRuleState, defaultMatchRulestate, entry.getRole());

      } else {
        // Any other role (such as "BOTH") keys on the first and third states, with the unused
        // middle slot UNKNOWN.
        primaryMatchRuleState = entry.getStates().get(0);
        secondaryMatchRuleState = entry.getStates().get(2);
        defaultMatchRulestate = ContentionAnalysisThresholdState.UNKNOWN;
        key = AbstractContentionAnalysisStrategy.getKey(entry.getTargetType(), primaryMatchRuleState,
            defaultMatchRulestate, secondaryMatchRuleState, entry.getRole());
      }

      // check for duplicate entries in Table
      if (MATRIX.containsKey(key)) {
        // Duplicates are only logged at debug level, so a shadowed table row is otherwise silent.
        if (LOG.isDebugEnabled()) {
          LOG.debug("Duplicate entry found on entry {}, ignoring", entry.getRow());
        }
        continue;
      } else {
        MATRIX.put(key, entry);
      }
    }
  }

  /*****************Abstract Methods**************************/

  /** Returns the helper used to retrieve resources of the given type. */
  protected abstract ResourceRetrievalHelper getResourceRetrievalHelper(ElementType type);

  /** Returns the contention analysis that holds the stat specific knowledge. */
  protected abstract IAbstractContentionAnalysis getContentionAnalysis();

  /** Returns the stat types whose state is used as the bully state for the given target type. */
  protected abstract Set<StatType> getBullyStat1Types(EventTargetType targetType);

  /*****************************************************************************************
   * Abstract Strategy Implementation
   *****************************************************************************************/

  /**
   * 
   * Returns a trend object of the given type. This can be used for any general trend calculations.
   * 
   * @param elementIdentifier
   * @param type
   * @return IContentionAnalysisTrend
   */
  @Override
  public IpcContentionAnalysisTrend getTrendObj(final IpcContentionAnalysisResource elementIdentifier, final IpcContentionAnalysisTrendType type) {
    return new IpcContentionAnalysisTrend();
  }

  public int getTsaMinNumberOfDays() {
    return this.configService.getTsaMinNumOfDays();
  }

  /**
   * Integer division: for example a period of 100 with 3 samples per aggregation gives 33.
   */
  public int getLPPeriod() {
    return this.configService.getLPPeriod() / this.configService.getTsaNumOfSamplesForAggregation();
  }

  public int getStatTimePeriodMS() {
    // Casts the minute length to int before multiplying by the sample count, so the product is int
    // arithmetic and can overflow for large config values.
    return (int) TimeUnit.MINUTES.toMillis(this.configService.getStatTimePeriodInMins()) * this.configService.getTsaNumOfSamplesForAggregation();
  }

  public int getDesiredNumberOfPoints() {
    // Integer division; the count is rounded down to whole aggregated points.
    return (int) this.configService.getDesiredNumOfPoints() / this.configService.getTsaNumOfSamplesForAggregation();
  }

  public int getTsaTimeWindowToAvgInMin() {
    return this.configService.getTsaTimeWindowForAggregationInMin();
  }

  @Override
  public void determineDetailedType(final IpcContentionAnalysisTopology topo) {
  }

  @Override
  public void determineDetailedType(final IpcContentionAnalysisResource ident) {
  }

  @Override
  public IpcContentionAnalysisResource retrieveElement(final Long id) {
    // Thin and full retrieval both wrap the same node lookup here.
    return new IpcContentionAnalysisResource(getNodeFromId(id));
  }

  public List<IpcContentionAnalysisResource> retrieveSharePointsByContainerId(final Long containerId, final boolean thinElement) {
    return Collections.emptyList();
  }

  @Override
  public IpcContentionAnalysisResource retrieveThinElement(final Long id) {
    return new IpcContentionAnalysisResource(getNodeFromId(id));
  }

  @Override
  public IpcContentionAnalysisResource createUnmonitoredWorkloadElement() {
    return null;
  }

  @Override
  public IpcContentionAnalysisTopology retrieveIOTopology(final Long rootId) {
    // The unique id encodes both the node type, which selects the helper, and the object id inside
    // that helper.
    final ResourceRetrievalHelper helper = getResourceRetrievalHelper(IpcContentionObjectIdTranslator.getIpcNodeTypeFromUniqueId(rootId));
    final Topology<ElementType> topology = helper.retrieveTopology(IpcContentionObjectIdTranslator.getIpcObjIdFromUniqueId(rootId));
    return new IpcContentionAnalysisTopology(topology);
  }

  @Override
  public String topologyDump(final IpcContentionAnalysisTopology topo) {
    return "";
  }

  public List<IpcContentionAnalysisResource> retrieveAllExposedArrayLUNsOnArray(final Long arrayId) {
    return Collections.emptyList();
  }

  @Override
  public IpcContentionAnalysisSourceType retrieveCorrelatedStatsConsistentSourceType(final Long elementId,
      final List<ElementType> wlTypes, final Date end) {
    // Always reports disk groups, whatever the element, types or end date.
    return IpcContentionAnalysisSourceType.ARRAY_DISKGROUPS;
  }

  public List<IpcContentionAnalysisStatistic> retrieveUnmonitoredApplicationCorrelatedStats(final Long dgId, final Date begin,
      final Date end) {
    return Collections.emptyList();
  }

  public float getMaxRangeChange() {
    return 1.0F;
  }

  // TODO: move this back into CoreContentionAnalysis as well

  @Override
  public IpcCoreContentionResults createCoreContentionResults(final IpcContentionAnalysisResource victim, final Date victimStartTime, final Date threadsafeDateReference, final IpcContentionAnalysisTrend victimTr) {
    // The caller's thread-safe date reference is handed on unchanged.
    return new IpcCoreContentionResults(victim, victimStartTime, threadsafeDateReference, victimTr);
  }

  /**
   * Returns the Id of the unmonitored workload.
   * 
   * @return -1
   */
  public long getUnmonitoredWorkloadId() {
    return -1;
  }

  /**
   * Returns the Name of the unmonitored workload.
   * 
   * @return null for no one
   */
  public String getUnmonitoredWorkloadName() {
    return null;
  }


  // TODO: move this back into CoreContentionAnalysis as well
  @Override
  public IpcContentionGroup createContentionGroup() {
    return new IpcContentionGroup();
  }

  public PerfTrack getPerformanceData() {
    // Hands back a copy so callers cannot change the live tracking data.
    return this.strategyPerfTrack.copy();
  }

  public void clearPerfData() {
    this.strategyPerfTrack.clear();
  }

  @Override
  public boolean isStaticThreshold(final IpcContentionAnalysisTrendType pTrendType, final IpcStatResults res) {
    return false;
  }

  
  /**
   * Every object should have a unique {@code long}.
   * 
   * @param topologyNode node whose object id and type make up the unique id
   * @return Unique {@code long}
   */
  @Override
  public long getUniqueId(IpcTopologyNode topologyNode) {
    // Must inverse IpcContentionObjectIdTranslator's type and id extraction used in getNodeFromId
    // and retrieveIOTopology.
    return IpcContentionObjectIdTranslator.createUniqueObjId(topologyNode.getObjId(), topologyNode.getType());
  }


  @Override
  public boolean isPositiveImpact(final StatType type) {
    return this.getContentionAnalysis().isPositiveImpact(type);
  }

  @Override
  public boolean isStatCappedAt100(final StatType type) {
    return this.getContentionAnalysis().isStatCappedAt100(type);
  }

  /**
   * Resolves a unique id via {@link IpcContentionObjectIdTranslator} to its topology node.
   * 
   * @param uniqueId
   * @return the topology node for the id
   */

  protected IpcTopologyNode getNodeFromId(final Long uniqueId) {
    // Type is decoded first because it decides which helper can resolve the object id.
    final ElementType nodeType = IpcContentionObjectIdTranslator.getIpcNodeTypeFromUniqueId(uniqueId);

    final ResourceRetrievalHelper helper = getResourceRetrievalHelper(nodeType);
    return helper.retrieveNodeById(IpcContentionObjectIdTranslator.getIpcObjIdFromUniqueId(uniqueId));
  }

  /**
   * Collects root cause messages of all matched entries, removes duplicates in first-seen order,
   * and gives one rank 1 remediation per message whose property is not "NA".
   */
  public List<Remediation> determineRemediation(final Event event) {

    final Map<WorkloadActivity, Set<MatrixEntry>> entries = retrieveMatrixEntries(event);

    final Set<RootCauseMessages> rcSet = new LinkedHashSet<RootCauseMessages>();
    final ArrayList<Remediation> remList = new ArrayList<>();

    for (final Map.Entry<WorkloadActivity, Set<MatrixEntry>> me : entries.entrySet()) {
      for (final MatrixEntry e : me.getValue()) {
        if (e.getRemediation() != null) {
          // Remediation messages are looked up by the participant's workload activity; a missing
          // or empty list adds nothing.
          final List<RootCauseMessages> list = e.getRemediation().get(me.getKey());
          if (list != null && !list.isEmpty()) {
            rcSet.addAll(list);
          }
        }
      }
    }
    for (final RootCauseMessages m : rcSet) {
      // Messages whose property is "NA" produce no remediation.
      if (m.getMessageProperty().compareTo("NA") != 0) {
        final Remediation rem = new Remediation(m.getMessage(), RemediationRank.RANK_1, "");
        remList.add(rem);
      }
    }

    return remList;
  }

  /**
   * Groups matched matrix entries by workload activity; participants with no key, no activity or
   * no table match add nothing.
   */
  public Map<WorkloadActivity, Set<MatrixEntry>> retrieveMatrixEntries(final Event event) {

    final Map<Long, List<EventParticipantStats>> statMap;

    final ContentionAnalysisThresholdState unusedState = ContentionAnalysisThresholdState.UNKNOWN;

    final Map<WorkloadActivity, Set<MatrixEntry>> meSet = new HashMap<>();

    // Get the target element info. Use targetType to determine what the search criteria will be
    EventTargetType targetType = event.getOccurrence().getTargetType();

    // SSD targets share the HDD table rows and bully stat types.
    if (targetType == EventTargetType.DISK_SSD) {
      // SSD targets are looked up with the HDD matrix entries
      targetType = EventTargetType.DISK_HDD;
    }

    final Set<StatType> bullyStat1Types = getBullyStat1Types(targetType);
    statMap = event.getParticipantStatsByParticipant();
    // Loop over each participant of the event
    for (final Map.Entry<EventParticipant, IElement> p : event.getParticipants().entrySet()) {

      // Get the Role for the participant, skip TARGET
      final EventParticipant participant = p.getKey();

      // TARGET participants are never looked up.
      final EventParticipant.ContentionAnalysisRole role = participant.getContentionAnalysisRole();
      if (role.equals(EventParticipant.ContentionAnalysisRole.TARGET)) {
        continue;
      }

      // Find the WorkLoad Type
      WorkloadActivity wlType;
      if (participant.getParticipantType().equals(ElementType.VOLUME)) {
        wlType = WorkloadActivity.VOLUME;
      } else {

        // Non-volume participants are mapped by element name; an unknown name is logged and
        // skipped.
        final Activity a = Activity.findByName(p.getValue().getName());
        if (a == null) {
          LOG.error("No Activity for Element Name: {}", p.getValue().getName());
          continue;
        }
        // Depends on Activity and WorkloadActivity values lining up by ordinal.
        wlType = WorkloadActivity.getWorkloadActivityByValue(a.ordinal());
      }
      LOG.debug("WL ACTIVITY: {}", wlType);

      // Get the list of stats for participant from the statistics map
      final List<EventParticipantStats> stats = statMap.get(participant.getId());
      // With no Stats all we can do is skip this participant
      if (stats == null || stats.isEmpty()) {
        LOG.error("Stats are NULL for Participant ID {}", participant.getId());
        // Skips only this participant; later participants are still examined.
        continue;
      }

      // Only the first stat of a bully type counts; null means none seen, which makes isBully
      // false.
      ContentionAnalysisThresholdState bullyStat1State = null;
      ContentionAnalysisThresholdState totalRTState = ContentionAnalysisThresholdState.UNKNOWN;

      for (final EventParticipantStats s : stats) {
        // A stat that matches a bully type never sets the response time state, since the else
        // branch is skipped for it.
        if (bullyStat1State == null && bullyStat1Types.contains(s.getStatType())) {
          bullyStat1State = s.getDynState();
        } else if (totalRTState.equals(ContentionAnalysisThresholdState.UNKNOWN)
            && s.getStatType().equals(StatType.AVG_LATENCY_MICROSEC_PER_OP)) {
          totalRTState = s.getDynState();
        }
      }

      // Check for BULLY and VICTIM states
      String key = "";
      String roleString = role.toString();
      // Are we a VICTIM?
      boolean isVictim;
      // Are we a Bully Stressing
      boolean isBully;
      // Get our VICTIM state from the Trigger Participants ThresholdAnalysisRole, which must be a trigger, and
      // totalRTState high.
      isVictim =
          participant.getThresholdAnalysisRole() == EventParticipant.ThresholdAnalysisRole.TRIGGER
              && totalRTState == ContentionAnalysisThresholdState.ABNORMAL_HIGH;
      // Bully needs the BULLY role and an ABNORMAL_HIGH bully stat; victim needs the TRIGGER
      // threshold role and ABNORMAL_HIGH latency.
      isBully =
          role == EventParticipant.ContentionAnalysisRole.BULLY && bullyStat1State == ContentionAnalysisThresholdState.ABNORMAL_HIGH;
      // Check if either state is Abnormal_high in either BULLY or VICTIM match
      // set
      if (isVictim && isBully) {
        // Both VICTIM and BULLY state set
        roleString = "BOTH";
        // "BOTH" keys keep both states, matching the table's other-role layout with the middle
        // slot unused.
        LOG.debug(">>>> Participant {} KEY Type: {} bullyStat1State: {} totalRTState: {} Role: {}", participant.getId(), targetType, bullyStat1State, totalRTState, roleString);
        key = AbstractContentionAnalysisStrategy.getKey(targetType, bullyStat1State, unusedState, totalRTState, roleString);
      } else if (isBully) {
        // BULLY State set, the victim state is not part of the key
        totalRTState = ContentionAnalysisThresholdState.UNKNOWN;
        // Response time is reset to UNKNOWN so the key matches bully rows, which key only on the
        // bully state.
        LOG.debug(">>>> Participant {} KEY Type: {} bullyStat1State: {} totalRTState: {} Role: {}", participant.getId(), targetType, bullyStat1State, totalRTState, roleString);
        key = AbstractContentionAnalysisStrategy.getKey(targetType, bullyStat1State, unusedState, totalRTState, roleString);
      } else if (isVictim) {
        // VICTIM State set, BULLY state will be false, use -ve role entry for null Bully state
        roleString = EventParticipant.ContentionAnalysisRole.VICTIM.toString();
        // Bully state reset to UNKNOWN to match victim rows, keyed only on response time.
        bullyStat1State = ContentionAnalysisThresholdState.UNKNOWN;
        // Total Response Time State is VICTIM state from VICTIM match set
        key = AbstractContentionAnalysisStrategy.getKey(targetType, bullyStat1State, unusedState, totalRTState, roleString);
      }

      // Nothing to do if the Key is empty
      if (key.length() == 0) {
        // An empty key means the participant is neither bully nor victim, or getKey saw a null
        // input.
        continue;
      }
      // A key absent from MATRIX means no table row covers this state combination.
      final MatrixEntry entry = MATRIX.get(key);
      if (entry != null) {
        // Found matrix entry
        Set<MatrixEntry> me = meSet.get(wlType);
        // Keeps entry order per activity and drops repeated entries.
        if (me == null) {
          me = new LinkedHashSet<MatrixEntry>();
        }
        me.add(entry);
        meSet.put(wlType, me);
      } else {
        // Not found, possible Configuration error
        LOG.error("Entry not found Participant {} for KEY Target Type: {} bullyStat1State: {} totalRTState: {} Role: {}", participant.getId(), targetType, bullyStat1State, totalRTState, roleString);
      }
    }// next Participant

    return meSet;

  }

  /**
   * This method builds the lookup key used to search the static MATRIX variable Map<String,MatrixEntry>
   *
   * @param type
   * @param s1
   * @param s2
   * @param s3
   * @param role
   * @return String key
   */
  protected static String getKey(final EventTargetType type, final ContentionAnalysisThresholdState s1, final ContentionAnalysisThresholdState s2, final ContentionAnalysisThresholdState s3, final String role) {

    // Type is the Target type, e.g. Aggregate, Volume etc, role is
    // victim or bully or other

    if (type == null || s1 == null || s2 == null || s3 == null || role == null) {
      // Null parts give an empty key, which callers treat as no match.
      LOG.error("Null input found! type={}, s1={}, s2={}, s3={}, role={}", type, s1, s2, s3, role);
      return "";
    }

    // Plain concatenation without separators: type 12, states 1, 0, 3 and role BULLY give
    // "12103BULLY", the same as type 1 with states 2, 1, 0 followed by a 3; keys stay distinct
    // only while the parts cannot run together like this.
    final String keyStr = Integer.toString(type.getValue()) + Integer.toString(s1.toInt()) + Integer.toString(s2.toInt())
        + Integer.toString(s3.toInt()) + role;

    return keyStr;
  }

  @Autowired
  public void setConfigService(IConfigService configService) {
    this.configService = configService;
  }

}
