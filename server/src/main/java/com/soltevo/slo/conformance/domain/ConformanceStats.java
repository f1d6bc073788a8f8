/*
 * Wraps per-workload statistics in a map keyed by string, set once in the constructor and read
 * through a getter. Equality and hashing follow the map's contents, and a null map is allowed.
 */
package com.soltevo.slo.conformance.domain;

import com.soltevo.slo.conformance.api.WorkloadStats;

import java.io.Serializable;
import java.util.Map;

public class ConformanceStats implements Serializable {

   /**
    * final only fixes the reference: the map is stored as passed, so its entries can still change
    * through the caller or through the getter.
    */
   private final Map<String,WorkloadStats> workloadStatsMap;

   public ConformanceStats(Map<String,WorkloadStats> workloadStatsMap) {
      this.workloadStatsMap = workloadStatsMap;
   }
   
   public Map<String,WorkloadStats> getWorkloadStatsMap() {
      return workloadStatsMap;
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = prime * result + ((workloadStatsMap == null) ? 0 : workloadStatsMap.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj)
         return true;
      if (obj == null)
         return false;
      if (getClass() != obj.getClass())
         return false;
      ConformanceStats other = (ConformanceStats) obj;
      if (workloadStatsMap == null) {
         if (other.workloadStatsMap != null)
            return false;
      } else if (!workloadStatsMap.equals(other.workloadStatsMap))
         return false;
      return true;
   }
}
