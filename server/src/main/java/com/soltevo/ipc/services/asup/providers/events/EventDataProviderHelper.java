/*
 * Turns event, threshold and headroom data into multi-line text summaries. Public builders take a
 * list, a policy id or a map of event participants. They look up display names through the
 * injected element, LIF, port and threshold policy services, and append one fragment per item to a
 * StringBuilder. Private helpers supply nested parts: indented threshold lines for a policy,
 * per-stat lines for a workload, sample statistics for the static and TCI summaries, and an
 * optimal-point comparison over the hour of headroom samples before an event. The map values
 * passed with participants are never read; names are fetched again by participant id and type.
 */
package com.soltevo.ipc.services.asup.providers.events;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.event.EventParticipant;
import com.soltevo.ipc.domain.event.EventParticipantStats;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.stats.AggregateHeadroomStatisticType;
import com.soltevo.ipc.domain.stats.NodeHeadroomStatisticType;
import com.soltevo.ipc.domain.threshold.Threshold;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.ipc.domain.threshold.ThresholdPolicyMapping;
import com.soltevo.ipc.services.resource.service.IElementService;
import com.soltevo.ipc.services.resource.service.ILifService;
import com.soltevo.ipc.services.resource.service.IPortService;
import com.soltevo.ipc.services.statistics.headroom.service.HeadroomStatService;
import com.soltevo.ipc.services.threshold.service.IThresholdPolicyService;
import com.soltevo.narwhal.workload.Sample;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered as a Spring bean, so the container fills the service fields below; an instance made
 * with new has null services, and every method that looks up a name would throw.
 */
@Service
public final class EventDataProviderHelper 
{
  /**
   * Shared by every method that prints a time; each formatted time is also printed raw in
   * parentheses beside it.
   */
  private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

  @Autowired
  private IElementService           elementService;

  @Autowired
  private ILifService               lifService;
  @Autowired
  private IPortService              portService;
  @Autowired
  private IThresholdPolicyService   thresholdPolicyService;

  @Autowired
  private HeadroomStatService       hrStatService;

  
  /**
   * Joins the parts of the composite map keys in buildTCIEventStatSummary and later splits them
   * apart again, so the id, type text, stat type text and threshold text must not themselves
   * contain it.
   */
  private static final String KEY_DELIMITER = ";";
  
  /**
   * Percentage rise over an earlier optimal point that determineOptPtChange reports as abnormal.
   */
  private static final Float OPT_PT_PCT = 50.0f;

  /**
   * Writes one line per threshold with its identity, target element type, stat, operation and
   * severity; an empty list gives an empty string.
   */
  public String buildFullThresholdsField(List<Threshold> thresholds)
  {
    final StringBuilder sb = new StringBuilder();
    for (Threshold threshold : thresholds)
    {
      sb.append("Type:" + threshold.getType() + ", Name(Id):" + threshold.getName() + "(" + threshold.getId() + 
                "), ElType:" + threshold.getElementType() + ", Stat:" + threshold.getStatType() + ", Op:" + threshold.getOperation() +
                ", " + threshold.getSeverityLevel().toString() + ": " + threshold.getSeverityValue() + "\n");
    }
    // Drops only the newline after the last entry.
    if (sb.length() > 0)
    {
      return sb.substring(0, sb.length() - 1);
    }
    else
    {
      return sb.toString();
    }
  }

  /**
   * Lists each policy mapping with the mapped object's name and id and the mapping start time; how
   * the name is found depends on the mapping's element type.
   */
  public String buildThresholdMappingsField(List<ThresholdPolicyMapping> mappings)
  {
    final StringBuilder sb = new StringBuilder();

    for (ThresholdPolicyMapping mapping : mappings)
    {
      IElement element = null;
      switch (mapping.getElementType())
      {
          // LIFs and ports have their own services; every other element type goes through the
          // generic element lookup.
          case LIF:
            element = lifService.getLif(mapping.getObjectID());
            break;
          case PORT:
            element = portService.getNetworkPort(mapping.getObjectID());
            // A port id is tried as a network port first and only then as an FCP port.
            if (element == null) {
        	  element = portService.getFcpPort(mapping.getObjectID());
            }
            break;
          default:
            element = elementService.getElement(mapping.getElementType(), mapping.getObjectID());
            break;
      }
      // An object that no service can find is still listed, with "-" as its name and its id kept.
      sb.append("Id:" + mapping.getId() + ", [ObjType:" + mapping.getElementType() + ", Name:" +
                    ((element != null)? element.getName() : "-") + "(" + mapping.getObjectID() + ")], StartTime:" + 
                    dateFormat.format(mapping.getStartTime()) + " (" + mapping.getStartTime() + ")\n");
    }
    if (sb.length() > 0)
    {
      return sb.substring(0, sb.length() - 1);
    }
    else
    {
      return sb.toString();
    }
  }

  /**
   * Same per-threshold content as buildFullThresholdsField but indented and without name, id and
   * element type, for nesting under a policy header.
   */
  private String buildThresholdsField(List<Threshold> thresholds)
  {
    final StringBuilder sb = new StringBuilder();
    for (Threshold threshold : thresholds)
    {
      sb.append("  Thld Type:" + threshold.getType() + ", Stat:" + threshold.getStatType() + ", Op:" + 
                    threshold.getOperation() + ", " + threshold.getSeverityLevel().toString() + ": " + 
                    threshold.getSeverityValue() + "\n");
    }
    if (sb.length() > 0)
    {
      return sb.substring(0, sb.length() - 1);
    }
    else
    {
      return sb.toString();
    }
  }

  /**
   * An unknown policy id yields an empty string; otherwise the result is a header line, the
   * indented threshold lines and a closing bracket, as in "[Plcy Name:P (Id:7)\n  Thld Type:...]".
   */
  public String buildPolicyField(long policyId)
  {
    final StringBuilder sb = new StringBuilder();
    final ThresholdPolicy policy = thresholdPolicyService.getThresholdPolicyByPolicyId(policyId);
    if (policy != null)
    {
      sb.append("[Plcy Name:" + policy.getName() + " (Id:" + Long.toString(policyId) + ")\n");
      sb.append(buildThresholdsField(policy.getThresholds()));
      sb.append("]");
    }
    return sb.toString();
  }

  /**
   * Each stat begins with a newline rather than ending with one, so the block sits below the
   * workload header it is appended to and leaves nothing trailing.
   */
  private String buildDynamicStatsField(List<EventParticipantStats> stats)
  {
    final StringBuilder sb = new StringBuilder();
    for (EventParticipantStats eps : stats)
    {
      sb.append("\n  [Time: " + dateFormat.format(eps.getTime()) + " (" + eps.getTime() + "), Stat Type: " + 
                    eps.getStatType() + ", Curr: " + eps.getCurrentStatisticValue() + ", Fcst: " + 
                    eps.getForecastStatisticValue() + ", UpThld: " + eps.getUpperThreshold() + ", LoThld: " + 
                    eps.getLowerThreshold() + ", DynState: " + eps.getDynState() + "]");
    }
    return sb.toString();
  }

  /**
   * Describes only participants that are bullies in contention analysis or triggers in threshold
   * analysis, each header followed by its stats and then ",\n".
   */
  public String buildDynamicEventWorkload(Map<EventParticipant, IElement> participants)
  {
    final StringBuilder sb = new StringBuilder();
    for (EventParticipant ep : participants.keySet())
    {
      final long elementId = ep.getParticipantId();
      final ElementType elementType = ep.getParticipantType();

      final IElement element = this.elementService.getElement(elementType, elementId);
      final String elementName = (element != null) ? element.getName() : null;

      // If the element is not known to the application then mark it as unknown
      // and skip it. This is a bit of a hack that removes errant participants.
      // It would be better to pro-actively ensure that no errant participants
      // find their way into an event in the first place.
      if (elementName == null || elementName.length() == 0)
      {
        // Unknown participants keep a place in the output with the same ",\n" ending as described
        // ones.
        sb.append("[Wkld Type, Name, ID, Roles Unknown],\n");
        continue;
      }

      // If the particpant isn't causing the problem, then ignore it.
      if ((ep.getContentionAnalysisRole() != EventParticipant.ContentionAnalysisRole.BULLY) &&
              (ep.getThresholdAnalysisRole() != EventParticipant.ThresholdAnalysisRole.TRIGGER))
      {
        continue;
      }

      sb.append("[Wkld Type:" + elementType.getDisplayString() + ", Name:" + elementName + " (Id:" + 
                    Long.toString(elementId) + "), Role(ContAnalysis):" + ep.getContentionAnalysisRole() + 
                    ", Role(ThldAnalysis)" + ep.getThresholdAnalysisRole() + "]");
      sb.append(buildDynamicStatsField(ep.getStats()));
      sb.append(",\n");
    }
    // Only the final newline is removed, so a non-empty result ends with a comma.
    if (sb.length() > 0)
    {
      return sb.substring(0, sb.length() - 1);
    }
    else
    {
      return sb.toString();
    }
  }

  /**
   * Sorts the caller's list in place, then reads minimum, maximum and quartiles straight from
   * index positions. With samples 1..5 the median is index 2 (3), the 25th percentile index 1 (2)
   * and the 75th index 3 (4). With samples 1..4 the median is index 2, the upper middle value 3.
   */
  private String buildSampleString(List<Float> samples)
  {
    final StringBuilder sb = new StringBuilder();
    Collections.sort(samples);
    int nSamples = samples.size();
    // An empty list gives only the sample count.
    // buildStaticEventStatSummary passes an empty list when no participant is primary or the
    // primary has no stats.
    if (nSamples == 0)
    {
      return "#samples: 0";
    }
    Float min = samples.get(0);
    Float max = (nSamples > 0) ? samples.get(nSamples - 1) : min;
    Float median = samples.get(nSamples / 2);
    Float p25 = samples.get(nSamples / 4);
    Float p75 = samples.get((nSamples * 3) / 4);
    Float mean = 0.0f;
    for (Float sample : samples)
    {
      // Each sample is divided by the count before adding, so the mean builds up without a full
      // sum first; 2, 4 and 6 give 2/3 + 4/3 + 6/3 = 4.
      mean += (sample / nSamples);
    }
    sb.append("#samples: " + nSamples + ", mean: " + mean + ", min: " + min + ", max: " + max + 
                  ", median: " + median + ", %25ile: " + p25 + ", %75ile: " + p75);
    return sb.toString();
  }

  /**
   * Summarises the primary threshold participant: its identity, the first stat type and upper
   * threshold seen, and statistics over the current values of every stat of every primary
   * participant.
   */
  public String buildStaticEventStatSummary(Map<EventParticipant, IElement> participants)
  {
    boolean foundPrimary = false;
    boolean firstStat = true;
    String priElementType = null;
    String priElementName = null;
    // If no participant is primary, the header prints null type and name with this id of -1, and
    // the sample line reports zero samples.
    long priElementId = -1;
    StatType priStatType = null;
    Float priUpThld = null;

    final StringBuilder sb = new StringBuilder();
    List<Float> samples = Lists.newArrayList();

    for (EventParticipant ep : participants.keySet())
    {
      final long elementId = ep.getParticipantId();
      final ElementType elementType = ep.getParticipantType();

      final IElement element = this.elementService.getElement(elementType, elementId);
      final String elementName = (element != null) ? element.getName() : null;

      // If the element is not known to the application then report it as
      // unknown and stop. This is a bit of a hack that deals with errant
      // participants. It would be better to pro-actively ensure that no errant
      // participants find their way into an event in the first place.
      if (elementName == null || elementName.length() == 0)
      {
        // Returns only this marker, discarding any primary already found in earlier participants.
        sb.append("[Obj Type, Name, ID, isPrimary Unknown]");
        return sb.toString();
      }

      // The first primary in the map's iteration order names the object; later primaries only add
      // samples.
      if (!foundPrimary && ep.isPrimaryThreshold())
      {
        // We found the primary object that tripped the threshold.
        priElementType = elementType.getDisplayString();
        priElementName = elementName;
        priElementId = elementId;
        foundPrimary = true;
      }

      if (ep.isPrimaryThreshold())
      {
        // Collect interesting inforamtion about the primary object.
        for (EventParticipantStats eps : ep.getStats())
        {
          samples.add(eps.getCurrentStatisticValue());
          // Stat type and threshold come from the first stat of the first primary participant that
          // has any stats.
          if (firstStat == true)
          {
            priStatType = eps.getStatType();
            priUpThld = eps.getUpperThreshold();
            firstStat = false;
          }
        }
      }
    }
    sb.append("[Obj Type: " + priElementType + ", Name: " + priElementName + " (Id: " + 
                  Long.toString(priElementId) + ")]\n");
    sb.append("  [Stat Type: " + priStatType + ", UpThld: " + priUpThld + ", ");
    sb.append(buildSampleString(samples));
    sb.append("]\n");
    return sb.toString();
  }

  /**
   * Reports on the first aggregate or cluster node participant only; other types are skipped, and
   * the loop ends once one is handled. That element is checked for a jump in optimal point using
   * headroom samples from the hour before the participant's start time.
   */
  public String buildHeadroomEventAnalysisSummary(Long clusterId, Map<EventParticipant, IElement> participants)
  {
    final StringBuilder sb = new StringBuilder();
    List<Float> samples = Lists.newArrayList();
    
    for (EventParticipant ep : participants.keySet())
    {
      final ElementType elementType = ep.getParticipantType();
      if (elementType.equals(ElementType.AGGREGATE) || elementType.equals(ElementType.CLUSTER_NODE))
      {
        final long elementId = ep.getParticipantId();

        final IElement element = this.elementService.getElement(elementType, elementId);
        final String elementName = (element != null) ? element.getName() : null;

        // If the element is not known to the application then report it as
        // unknown and stop. This is a bit of a hack that deals with errant
        // participants. It would be better to pro-actively ensure that no errant
        // participants find their way into an event in the first place.
        if (elementName == null || elementName.length() == 0)
        {
          sb.append("[Obj Type, Name, ID, isPrimary Unknown]");
          return sb.toString();
        }

        // Collect interesting inforamtion about the object.
        for (EventParticipantStats eps : ep.getStats())
        {
          samples.add(eps.getCurrentStatisticValue());
        }
        sb.append("[Obj Type: " + elementType + ", Name: " + elementName + " (Id: " + 
                      Long.toString(elementId) + ")] ");
        
        if (elementType.equals(ElementType.CLUSTER_NODE))
        {
          // Node stats are fetched by node id alone, covering from one hour before the start time
          // up to it, for the observation flag and both optimal-point utilisations.
          final Map<Long, List<Sample<NodeHeadroomStatisticType>>> nhrStats =
                  this.hrStatService.getNodeStats(new HashSet<>(Arrays.asList(elementId)), new Date(ep.getStartTime() - DateUtil.TIMEUNIT_MSEC_1HR), new Date(ep.getStartTime()), NodeHeadroomStatisticType.IS_OBSERVATION_BASED, NodeHeadroomStatisticType.OB_OPTIMAL_POINT_UTIL, NodeHeadroomStatisticType.M_OPTIMAL_POINT_UTIL);

          sb.append(determineOptPtChange(
              nhrStats, elementId, ep.getStartTime(), NodeHeadroomStatisticType.IS_OBSERVATION_BASED, 
                  NodeHeadroomStatisticType.OB_OPTIMAL_POINT_UTIL, NodeHeadroomStatisticType.M_OPTIMAL_POINT_UTIL,
                  NodeHeadroomStatisticType.OB_OPTIMAL_POINT_LATENCY, NodeHeadroomStatisticType.M_OPTIMAL_POINT_LATENCY,
                  NodeHeadroomStatisticType.USED_HEADROOM));
        }
        else if (elementType.equals(ElementType.AGGREGATE))
        {
          // Aggregate stats also take the cluster id, with the same time window and statistics as
          // for nodes.
          final Map<Long, List<Sample<AggregateHeadroomStatisticType>>> ahrStats =
              this.hrStatService.getAggregateStats(clusterId, new HashSet<>(Arrays.asList(elementId)), 
                  new Date(ep.getStartTime() - DateUtil.TIMEUNIT_MSEC_1HR), new Date(ep.getStartTime()), 
                  AggregateHeadroomStatisticType.IS_OBSERVATION_BASED, AggregateHeadroomStatisticType.OB_OPTIMAL_POINT_UTIL, 
                  AggregateHeadroomStatisticType.M_OPTIMAL_POINT_UTIL);
          
          sb.append(determineOptPtChange(
              ahrStats, elementId, ep.getStartTime(), AggregateHeadroomStatisticType.IS_OBSERVATION_BASED, 
                  AggregateHeadroomStatisticType.OB_OPTIMAL_POINT_UTIL, AggregateHeadroomStatisticType.M_OPTIMAL_POINT_UTIL,
                  AggregateHeadroomStatisticType.OB_OPTIMAL_POINT_LATENCY, AggregateHeadroomStatisticType.M_OPTIMAL_POINT_LATENCY,
                  AggregateHeadroomStatisticType.USED_HEADROOM));
        }

        break;
      }
    }
    return sb.toString();
  }
  
  /**
   * Treats the last sample for the element as the event sample and checks it against each earlier
   * one in list order. The first earlier sample it exceeds by OPT_PT_PCT percent is reported with
   * a current-versus-past listing, and no later ones are checked.
   */
  private <E extends Enum<E>> String determineOptPtChange(Map<Long, List<Sample<E>>> nhrStats, long elementId, 
      long eStartTime, E isObsBase, E obOptPt, E mOptPt, E obOptPtLatency, E mOptPtLatency, E usedHeadroom)
  {
    final StringBuilder sb = new StringBuilder();
    final List<Sample<E>> hrSamples = nhrStats.get(elementId);
    if (hrSamples == null || hrSamples.isEmpty())
    {
      sb.append("No samples to determine abnormal change to Optimal Point\n");
      return sb.toString();
    }
    // The last sample is taken as the one at the event time. A missing element entry or an empty
    // list is reported above and not compared.
    final Sample<E> currentStat = hrSamples.get(hrSamples.size() - 1);
    // The last sample must carry exactly the event start time; otherwise nothing is compared and
    // the sample's own time is printed.
    if (currentStat.getTime() != eStartTime)
    {
      sb.append("Invalid Time " + new Date(currentStat.getTime()).toString() + " to determine abnormal change to Optimal Point\n");
    }
    else
    {
      final Float cIsObs = currentStat.getStatistic(isObsBase);
      if (cIsObs != null)
      {
        // An IsObservationBased value of 1 selects the observation-based optimal point, and any
        // other value the model-based one. Each sample makes this choice on its own, so the two
        // compared values can come from different sources.
        final Float cOptPt = currentStat.getStatistic((cIsObs == 1.0f) ? obOptPt : mOptPt);
        boolean found = false;
        // Compare the current sample against every earlier sample.
        for (int i = 0; i < hrSamples.size() - 1; i++)
        {
          final Float pIsObs = hrSamples.get(i).getStatistic(isObsBase);
          if (pIsObs != null)
          {
            final Float pOptPt = hrSamples.get(i).getStatistic((pIsObs == 1.0f) ? obOptPt : mOptPt);
            // The current optimal point counts as abnormal when it is at least OPT_PT_PCT percent
            // above an earlier one. With a past value of 40 and 50%, a current value of 60 or more
            // matches. A missing optimal point on either side skips the comparison.
            if (cOptPt != null && pOptPt != null && cOptPt >= (pOptPt + pOptPt * (OPT_PT_PCT / 100.0f)))
            {
              sb.append("Event Optimal Point(" + cOptPt + ") is " + OPT_PT_PCT + "% greater than Past Optimal Point (" + 
                  pOptPt + ") at time " + hrSamples.get(i).getTimestamp().toString() + "\n");
              // Adds a note when the current and past samples chose different sources.
              if (!pIsObs.equals(cIsObs))
              {
                sb.append("Event Observation Based " + cIsObs + " changed from Past Observation Based " + pIsObs + "\n");
              }
              sb.append("Current vs Past\n");
              sb.append("IsObservationBased: " + cIsObs + " vs " + pIsObs);
              sb.append("OptPt Utilization: " + cOptPt + " vs " + pOptPt);
              sb.append("Observation OptPt Util: " + currentStat.getStatistic(obOptPt) + " vs " + hrSamples.get(i).getStatistic(obOptPt));
              sb.append("Model OptPt Util: " + currentStat.getStatistic(mOptPt) + " vs " + hrSamples.get(i).getStatistic(mOptPt));
              sb.append("Observation OptPt Latency: " + currentStat.getStatistic(obOptPtLatency) + " vs " + hrSamples.get(i).getStatistic(obOptPtLatency));
              sb.append("Model OptPt Latency: " + currentStat.getStatistic(mOptPtLatency) + " vs " + hrSamples.get(i).getStatistic(mOptPtLatency));
              sb.append("Used Headroom: " + currentStat.getStatistic(usedHeadroom) + " vs " + hrSamples.get(i).getStatistic(usedHeadroom));
              found = true;
              break;
            }
          }
        }
        if (!found)
        {
          sb.append("Current Optimal Point is in normal range\n");
        }
      }
      else
      {
        // Without the current sample's flag no optimal point can be chosen, so no comparison is
        // made.
        sb.append("IsObservationBased is NULL\n");
      }
    }
    return sb.toString();
  }

  /**
   * Groups primary participants by id and type, and within each object by stat type and upper
   * threshold, collecting current values. It then prints one header per object and one statistics
   * line per group. Linked maps keep first-seen order, and two participants with the same id and
   * type add to the same groups.
   */
  public String buildTCIEventStatSummary(Map<EventParticipant, IElement> participants)
  {
    final StringBuilder sb = new StringBuilder();
    Map<String, Map<String, List<Float>>> primaryParticipants = Maps.newLinkedHashMap();

    for (EventParticipant ep : participants.keySet())
    {
      if (ep.isPrimaryThreshold())
      {
        final Long elementId = ep.getParticipantId();
        final ElementType elementType = ep.getParticipantType();
        // The key is the id, the delimiter and then the type's text, and it is split apart again
        // below.
        final String epKey = elementId.toString() + KEY_DELIMITER + elementType;

        Map<String, List<Float>> samplesMap = null;
        if (primaryParticipants.containsKey(epKey))
        {
          samplesMap = primaryParticipants.get(epKey);
        }
        else
        {
          samplesMap = Maps.newLinkedHashMap();
          primaryParticipants.put(epKey, samplesMap);
        }
        // Collect interesting information about the object.
        for (EventParticipantStats eps : ep.getStats())
        {
          // One stat type seen with two different upper thresholds forms two groups; a null
          // threshold becomes the text "null" in the key.
          final String epsKey = String.valueOf(eps.getStatType()) + KEY_DELIMITER + eps.getUpperThreshold();
          List<Float> samples = null;
          if (samplesMap.containsKey(epsKey))
          {
            samples = samplesMap.get(epsKey);
          }
          else
          {
            samples = Lists.newArrayList();
            samplesMap.put(epsKey, samples);
          }
          samples.add(eps.getCurrentStatisticValue());
        }
      }
    }

    for (Map.Entry<String, Map<String, List<Float>>> entry : primaryParticipants.entrySet())
    {
      // The type text is turned back into an ElementType with getByName, so it must match what
      // that lookup accepts.
      final String[] epKey = entry.getKey().split(KEY_DELIMITER);

      final Long elementId = Long.valueOf(epKey[0]);
      final ElementType elementType = ElementType.getByName(epKey[1]);
      // The element is looked up once per grouped object rather than once per participant.
      final IElement element = this.elementService.getElement(elementType, elementId);
      // An element the service cannot find is reported with a null name.
      final String elementName = (element != null) ? element.getName() : null;

      sb.append("[Obj Type: " + elementType.getDisplayString() + ", Name: " + elementName + " (Id: " + 
                    Long.toString(elementId) + ")]\n");

      Map<String, List<Float>> samplesMap = entry.getValue();
      for (Map.Entry<String, List<Float>> entry2 : samplesMap.entrySet())
      {
        final String[] epsKey = entry2.getKey().split(KEY_DELIMITER);
        final String statType = epsKey[0];
        final String upperThld = epsKey[1];

        sb.append("  [Stat Type: " + statType + ", UpThld: " + upperThld + ", ");
        List<Float> samples = entry2.getValue();
        // buildSampleString sorts each group's list in place; the lists are not read again
        // afterwards.
        sb.append(buildSampleString(samples));
        sb.append("]\n");
      }
    }
    // Drops only the newline after the last statistics line.
    if (sb.length() > 0)
    {
      return sb.substring(0, sb.length() - 1);
    }
    else
    {
      return sb.toString();
    }
  }

  /**
   * Setter injection for three of the services, alongside the annotated fields; elementService and
   * hrStatService have no setters.
   */
  @Autowired
  public void setLifService(ILifService lifService)
  {
    this.lifService = lifService;
  }

  @Autowired
  public void setPortService(IPortService portService)
  {
    this.portService = portService;
  }

  @Autowired
  public void setThresholdPolicyService(IThresholdPolicyService thresholdPolicyService)
  {
    this.thresholdPolicyService = thresholdPolicyService;
  }
}
