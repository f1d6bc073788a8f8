/*
 * Scans monitor results for IOPS-per-TB statistics and turns each RISK stat into a workload
 * throttle. All throttles for the storage system and sample time go to the listener registry in
 * one call. Results with a RISK or INCIDENT IOPS-per-TB stat are returned, and results with only
 * NONE or other stat types are dropped. Null or empty input returns an empty list without
 * contacting the registry.
 */
package com.soltevo.slo.conformance.manager;

import com.google.common.collect.Lists;
import com.soltevo.slo.conformance.api.ConformanceResult;
import com.soltevo.slo.conformance.api.ConformanceStatResult;
import com.soltevo.slo.conformance.api.ConformanceStatType;
import com.soltevo.slo.conformance.api.WorkloadThrottle;
import com.soltevo.slo.conformance.coordinator.ConformanceActionListenerRegistry;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IOPSPerTBConformanceManager implements IConformanceManager
{
     private static final Logger LOG = LoggerFactory.getLogger(IOPSPerTBConformanceManager.class);

     /**
      * Receives every throttle list; the same registry supplied at construction is used for each
      * call.
      */
     private ConformanceActionListenerRegistry listenerRegistry;

     public IOPSPerTBConformanceManager(ConformanceActionListenerRegistry listenerRegistry)
     {
          this.listenerRegistry = listenerRegistry;
     }

     @Override public List<ConformanceResult> processConformanceResults(String storageSystemKey, long sampleTime, List<ConformanceResult> monitorResults)
     {
          // A null or empty input skips the registry entirely, so no throttle call is made for
          // that sample.
          if (monitorResults != null && !monitorResults.isEmpty())
          {
               List<WorkloadThrottle> throttleList = Lists.newArrayList();    // The throttleList contains only risk conforms
               List<ConformanceResult> resultList = Lists.newArrayList();    // The resultList contains both risk and incident conforms

               // Separate out the different violation types
               for (ConformanceResult monitorResult : monitorResults)
               {
                    // One result can carry several IOPS-per-TB stats, and each RISK or INCIDENT
                    // one adds the result again, so resultList may hold the same result more than
                    // once.
                    for (ConformanceStatResult statResult : monitorResult.getConformanceStatResults())
                    {
                         // IopsPerTb conformance actively throttles only non conforming workloads - i.e at RISK level
                         if (statResult.getStatisticType() == ConformanceStatType.IOPS_PER_TB)
                         {
                              switch (statResult.getConformanceType())
                              {
                                   case RISK:
                                        // The throttle value is the current IOPS-per-TB reading
                                        // taken from the stat, not its threshold.
                                        throttleList.add(new WorkloadThrottle(monitorResult.getWorkloadKey(), statResult.getCurrentStatisticValue()));
                                        resultList.add(monitorResult);
                                        break;
                                   case INCIDENT:
                                        resultList.add(monitorResult);
                                        break;
                                   case NONE:
                                        break;
                                   default:
                                        LOG.warn("Unknown conformance type, {}", statResult.getConformanceType().name());
                                        break;
                              }
                         }
                    }
               }

               // The incident count is derived as resultList size minus throttleList size, e.g. 5
               // results with 3 throttles logs 2 incidents.
               LOG.debug("{} IopsPerTB non-conforming workloads require new throttle settings and {} of them are Incidents. storageSystemKey = {}, sampleTime = {}",
                              throttleList.size(), (resultList.size() - throttleList.size()), storageSystemKey, new Date(sampleTime));

               // Send out the stat results that indicated AT RISK conformance
               listenerRegistry.setThrottle(storageSystemKey, sampleTime, throttleList);

               // Return the stat results that indicated AT RISK or INCIDENT conformance
               return resultList;
          }
          // Collections.emptyList is immutable, so callers must not add to the returned list.
          return Collections.emptyList();
     }
}
