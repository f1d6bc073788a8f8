/*
 * Bundles the settings one conformance evaluation works from: an interval length in minutes, a
 * storage system key with its StorageSystemConfig, and four maps keyed by workload key. Those maps
 * hold workload settings, lists of single-stat SLC configs, IOPS-per-TB configs and IOPS density
 * configs. The constructor and setters store the given references as they are, so a caller that
 * later changes a passed map changes this object too. Most setters return this so calls can be
 * chained. equals, hashCode and toString cover every field, and any field may be null.
 */
package com.soltevo.slo.conformance.domain;

import com.soltevo.slo.conformance.api.IopsDensitySLCConfig;
import com.soltevo.slo.conformance.api.IopsPerTBSLCConfig;
import com.soltevo.slo.conformance.api.SingleStatSLCConfig;
import com.soltevo.slo.conformance.api.WorkloadConfig;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public class ConformanceConfig implements Serializable {

   /**
    * Length in minutes of the evaluation interval; neither the constructor nor the setter checks
    * its range, so zero or negative values are kept as given.
    */
   private int intervalLengthMin;

   /**
    * Held apart from storageSystemConfig, so equality needs both this key and that config to
    * match.
    */
   private String storageSystemKey;

   private StorageSystemConfig storageSystemConfig;

   private Map<String, WorkloadConfig> workloadConfigMap; // key by workloadKey.

   // There may be none, or multiple single stat conformance definitions for each workload.
   private Map<String, List<SingleStatSLCConfig>> singleStatSLCConfigMap; // key by workloadKey.  

   private Map<String, IopsPerTBSLCConfig> workloadIopsPerTBSLCConfigMap; // key by workloadKey.

   private Map<String, IopsDensitySLCConfig> workloadIopsDensitySLCConfigMap; // key by workloadKey.

   /**
    * Takes each map by reference, without copying or validation; the single-stat argument lands in
    * singleStatSLCConfigMap, which the getter and setter reach under their Workload-prefixed
    * names.
    */
   public ConformanceConfig(int intervalLengthMin, 
                            String storageSystemKey, 
                            StorageSystemConfig storageSystemConfig, 
                            Map<String, WorkloadConfig> workloadConfigMap,
                            Map<String, List<SingleStatSLCConfig>> workloadSingelStatSLCConfigMap,
                            Map<String, IopsPerTBSLCConfig> workloadIopsPerTBSLCConfigMap,
                            Map<String, IopsDensitySLCConfig> workloadIopsDensitySLCConfigMap) {
      this.intervalLengthMin = intervalLengthMin;
      this.storageSystemKey = storageSystemKey;
      this.storageSystemConfig = storageSystemConfig;
      this.workloadConfigMap = workloadConfigMap;
      this.singleStatSLCConfigMap = workloadSingelStatSLCConfigMap;
      this.workloadIopsPerTBSLCConfigMap = workloadIopsPerTBSLCConfigMap;
      this.workloadIopsDensitySLCConfigMap = workloadIopsDensitySLCConfigMap;
   }
   
   public String getStorageSystemKey() {
      return storageSystemKey;
   }

   /**
    * Returns this so calls chain, for example setStorageSystemKey(k).setIntervalLengthMin(15)
    * updates both fields on one object.
    */
   public ConformanceConfig setStorageSystemKey(String storageSystemKey) {
      this.storageSystemKey = storageSystemKey;
      return this;
   }

   public int getIntervalLengthMin() {
      return intervalLengthMin;
   }

   public ConformanceConfig setIntervalLengthMin(int intervalLengthMin) {
      this.intervalLengthMin = intervalLengthMin;
      return this;
   }

   public StorageSystemConfig getStorageSystemConfig() {
      return storageSystemConfig;
   }

   /**
    * Unlike the other setters this returns void, so it cannot sit inside a chain of setter calls.
    */
   public void setStorageSystemConfig(StorageSystemConfig storageSystemConfig) {
      this.storageSystemConfig = storageSystemConfig;
   }

   public Map<String, WorkloadConfig> getWorkloadConfigMap() {
      return workloadConfigMap;
   }

   public ConformanceConfig setWorkloadConfigMap(Map<String, WorkloadConfig> workloadConfigMap) {
      this.workloadConfigMap = workloadConfigMap;
      return this;
   }

   public Map<String, List<SingleStatSLCConfig>> getWorkloadSingleStatSLCConfigMap() {
      return singleStatSLCConfigMap;
   }

   /**
    * Replaces the whole map of per-workload lists; nothing from the previous map is merged in.
    */
   public ConformanceConfig setWorkloadSingleSLCConfigMap(Map<String, List<SingleStatSLCConfig>> workloadSingleStatSLCConfigMap) {
      this.singleStatSLCConfigMap = workloadSingleStatSLCConfigMap;
      return this;
   }

   public Map<String, IopsPerTBSLCConfig> getWorkloadIopsPerTBSLCConfigMap() {
      return workloadIopsPerTBSLCConfigMap;
   }

   public ConformanceConfig setWorkloadIopsPerTBSLCConfigMap(Map<String, IopsPerTBSLCConfig> workloadIopsPerTBSLCConfigMap) {
      this.workloadIopsPerTBSLCConfigMap = workloadIopsPerTBSLCConfigMap;
      return this;
   }

   public Map<String, IopsDensitySLCConfig> getWorkloadIopsDensitySLCConfigMap() {
      return workloadIopsDensitySLCConfigMap;
   }

   public ConformanceConfig setWorkloadIopsDensitySLCConfigMap(Map<String, IopsDensitySLCConfig> workloadIopsDensitySLCConfigMap) {
      this.workloadIopsDensitySLCConfigMap = workloadIopsDensitySLCConfigMap;
      return this;
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      // Uses the usual 31-multiplier fold, where a null field adds 0; for example
      // intervalLengthMin 5 gives 31*1+5 = 36 before the next field is folded in. Overflow wraps
      // silently, which hashing tolerates. The fields hashed are the same ones equals compares, so
      // equal objects get equal hashes.
      result = prime * result + intervalLengthMin;
      result = prime * result + ((storageSystemConfig == null) ? 0 : storageSystemConfig.hashCode());
      result = prime * result + ((storageSystemKey == null) ? 0 : storageSystemKey.hashCode());
      result = prime * result + ((workloadConfigMap == null) ? 0 : workloadConfigMap.hashCode());
      result = prime * result
            + ((workloadIopsPerTBSLCConfigMap == null) ? 0 : workloadIopsPerTBSLCConfigMap.hashCode());
      result = prime * result + ((singleStatSLCConfigMap == null) ? 0 : singleStatSLCConfigMap.hashCode());
      result = prime * result
            + ((workloadIopsDensitySLCConfigMap == null) ? 0 : workloadIopsDensitySLCConfigMap.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj)
         return true;
      if (obj == null)
         return false;
      // Comparing getClass rather than using instanceof means a subclass instance is never equal
      // to a plain ConformanceConfig.
      if (getClass() != obj.getClass())
         return false;
      ConformanceConfig other = (ConformanceConfig) obj;
      if (intervalLengthMin != other.intervalLengthMin)
         return false;
      if (storageSystemConfig == null) {
         if (other.storageSystemConfig != null)
            return false;
      } else if (!storageSystemConfig.equals(other.storageSystemConfig))
         return false;
      if (storageSystemKey == null) {
         if (other.storageSystemKey != null)
            return false;
      } else if (!storageSystemKey.equals(other.storageSystemKey))
         return false;
      // Map.equals compares entries by content, so two separately built maps with the same keys
      // and equal values match.
      if (workloadConfigMap == null) {
         if (other.workloadConfigMap != null)
            return false;
      } else if (!workloadConfigMap.equals(other.workloadConfigMap))
         return false;
      if (workloadIopsPerTBSLCConfigMap == null) {
         if (other.workloadIopsPerTBSLCConfigMap != null)
            return false;
      } else if (!workloadIopsPerTBSLCConfigMap.equals(other.workloadIopsPerTBSLCConfigMap))
         return false;
      // The values here are lists, and List.equals is order-sensitive, so the same single-stat
      // configs in a different order make the objects unequal.
      if (singleStatSLCConfigMap == null) {
         if (other.singleStatSLCConfigMap != null)
            return false;
      } else if (!singleStatSLCConfigMap.equals(other.singleStatSLCConfigMap))
         return false;
      if (workloadIopsDensitySLCConfigMap == null) {
         if (other.workloadIopsDensitySLCConfigMap != null)
            return false;
      } else if (!workloadIopsDensitySLCConfigMap.equals(other.workloadIopsDensitySLCConfigMap))
         return false;
      return true;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Each section below prints its header, then one indented line per workload key, or NONE
      // when its map is null or empty.
      builder.append("ConformanceConfig [intervalLengthMin=" + intervalLengthMin + ", storageSystemKey="
            + storageSystemKey + ", storageSystemConfig=" + storageSystemConfig + "\n");
      builder.append("Workload Configs:\n");
      if (workloadConfigMap == null || workloadConfigMap.isEmpty()) {
         builder.append("  NONE");
      } else {
         for (Entry<String, WorkloadConfig> entry : workloadConfigMap.entrySet()) {
            // Calls toString on each value explicitly, so a null WorkloadConfig entry raises
            // NullPointerException here; the IOPS density loop below concatenates its value
            // directly and would print null instead.
            builder.append("  " + entry.getKey() + " : " + entry.getValue().toString() + "\n");
         }
      }
      builder.append("Single Stat Configs:\n");
      if (singleStatSLCConfigMap == null || singleStatSLCConfigMap.isEmpty()) {
         builder.append("  NONE");
      } else {
         for (Entry<String, List<SingleStatSLCConfig>> entry : singleStatSLCConfigMap.entrySet()) {
            // Single-stat configs nest: the workload key gets its own two-space line, then each
            // config of its list follows on a five-space line, and an empty list prints the key
            // alone.
            builder.append("  " + entry.getKey() + " :\n");
            for (SingleStatSLCConfig slc : entry.getValue()) {
               builder.append("     " + slc.toString() + "\n");
            }
         }
      }
      builder.append("IOPS/TB Configs:\n");
      if (workloadIopsPerTBSLCConfigMap == null || workloadIopsPerTBSLCConfigMap.isEmpty()) {
         builder.append("  NONE");
      } else {
         for (Entry<String, IopsPerTBSLCConfig> entry : workloadIopsPerTBSLCConfigMap.entrySet()) {
            builder.append("  " + entry.getKey() + " : " + entry.getValue().toString() + "\n");
         }
      }
      builder.append("IOPS Density Configs:\n");
      if (workloadIopsDensitySLCConfigMap == null || workloadIopsDensitySLCConfigMap.isEmpty()) {
         builder.append("  NONE");
      } else {
         for (Entry<String, IopsDensitySLCConfig> entry : workloadIopsDensitySLCConfigMap.entrySet()) {
            builder.append("  " + entry.getKey() + " : " + entry.getValue() + "\n");
         }
      }


      return builder.toString();
   }


}
