/*
 * Mutable bean pairing an SVM-level and a volume-level anti-ransomware count object. The
 * snake_case naming strategy makes Jackson write them as svm_arw_count and volume_arw_count.
 */
package com.soltevo.ipc.ui.server.rest.cluster.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

/**
 * Holds Svm and Volume data for Anti Ransomware
 *
 */
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class AntiRansomwareCount {
   /**
    * Both fields start null and stay null until their setter runs. Each getter returns the exact
    * reference last set.
    */
   private SvmArwCount svmArwCount;

   private VolumeArwCount volumeArwCount;

   public SvmArwCount getSvmArwCount() {
      return svmArwCount;
   }

   public void setSvmArwCount(SvmArwCount svmArwCount) {
      this.svmArwCount = svmArwCount;
   }

   public VolumeArwCount getVolumeArwCount() {
      return volumeArwCount;
   }

   public void setVolumeArwCount(VolumeArwCount volumeArwCount) {
      this.volumeArwCount = volumeArwCount;
   }
}
