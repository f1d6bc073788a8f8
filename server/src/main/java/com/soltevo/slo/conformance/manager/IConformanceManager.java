/*
 * Contract that filters or acts on one storage system's conformance results for a sample time.
 */
package com.soltevo.slo.conformance.manager;

import com.soltevo.slo.conformance.api.ConformanceResult;

import java.util.List;

public interface IConformanceManager
{
     public List<ConformanceResult> processConformanceResults(String storageSystemKey, long sampleTime, List<ConformanceResult> conformanceResults);
}
