/*
 * Logs the count of single-stat non-conforming results and hands the same list straight back, so
 * callers see their input unchanged.
 */
package com.soltevo.slo.conformance.manager;

import com.soltevo.slo.conformance.api.ConformanceResult;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SingleStatConformanceManager implements IConformanceManager
{
     private static final Logger LOG = LoggerFactory.getLogger(SingleStatConformanceManager.class);

     @Override public List<ConformanceResult> processConformanceResults(String storageSystemKey, long sampleTime, List<ConformanceResult> conformanceResults)
     {
          // No null or empty check is made here, unlike the IOPS-per-TB manager; a null list fails
          // on size().
          LOG.debug("Processing {} Single Stat non-conforming workloads for remediation. storageSystemKey = {}, sampleTime = {}",
                         conformanceResults.size(), storageSystemKey, new Date(sampleTime));
          return conformanceResults;
     }
}
