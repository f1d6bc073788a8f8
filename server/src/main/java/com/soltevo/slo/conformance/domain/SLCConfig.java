/*
 * Describes one service level conformance rule: its type, window length in minutes, required
 * conformance percentage, threshold, comparison operation and change type. The constructor runs
 * the InputValidationUtils checks on every argument except operation before any field is assigned.
 * The setters for window, percentage, threshold and operation assign without those checks. Type
 * and change type are final, and equals and hashCode use every field except operation.
 */
package com.soltevo.slo.conformance.domain;

import com.soltevo.slo.conformance.api.ChangeType;
import com.soltevo.slo.conformance.api.ConformanceOperation;
import com.soltevo.slo.conformance.api.ConformanceType;
import com.soltevo.slo.conformance.util.InputValidationUtils;

import java.io.Serializable;

public class SLCConfig implements Serializable {

   private final ConformanceType conformanceType;

   private int windowSizeMin;

   private float conformancePercentage;

   private float threshold;

   private ConformanceOperation operation;

   private final ChangeType changeType;

   /**
    * Operation is the one argument not passed to a check, so it can be stored as null.
    */
   public SLCConfig(ConformanceType conformanceType, 
                    int windowSizeMin,
         float conformancePercentage, float threshold, ConformanceOperation operation, ChangeType changeType) {
      InputValidationUtils.checkNotNull("Conformance type", conformanceType);
      InputValidationUtils.checkPositiveInt("Window size", windowSizeMin);
      InputValidationUtils.checkPositiveFloat("Conformance percentage", conformancePercentage);
      InputValidationUtils.checkNonNegativeFloat("Threshold", threshold);
      InputValidationUtils.checkNotNull("Change type", changeType);

      this.conformanceType = conformanceType;
      this.windowSizeMin = windowSizeMin;
      this.conformancePercentage = conformancePercentage;
      this.threshold = threshold;
      this.changeType = changeType;
      this.operation = operation;
   }


   public ConformanceType getConformanceType() {
      return conformanceType;
   }

   

   public int getWindowSizeMin() {
		return windowSizeMin;
	}

   public float getConformancePercentage() {
      return conformancePercentage;
   }

   public float getThreshold() {
      return threshold;
   }

   public ChangeType getChangeType() {
      return changeType;
   }
   
   /**
    * Bypasses the constructor's positive-int check, so a zero or negative window can be set here.
    */
   public void setWindowSizeMin(int windowSizeMin) {
	   this.windowSizeMin = windowSizeMin;
   }
   
   /**
    * Likewise unchecked, unlike the positive-float check the constructor applies.
    */
   public void setConformancePercentage(float conformancePercentage) {
	   this.conformancePercentage = conformancePercentage; 
   }

   public void setThreshold(float threshold) {
	   this.threshold = threshold;   
   }

   public ConformanceOperation getOperation() {
	return operation;
   }


   public void setOperation(ConformanceOperation operation) {
	this.operation = operation;
   }
   
   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = prime * result + ((changeType == null) ? 0 : changeType.hashCode());
      // floatToIntBits hashes the bit pattern, matching the comparison in equals, so two NaN
      // values hash alike while 0.0f and -0.0f hash differently.
      result = prime * result + Float.floatToIntBits(conformancePercentage);
      result = prime * result + ((conformanceType == null) ? 0 : conformanceType.hashCode());
      result = prime * result + Float.floatToIntBits(threshold);
      result = prime * result + windowSizeMin;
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
      SLCConfig other = (SLCConfig) obj;
      // Type fields are compared by reference with !=. operation is never compared, so configs
      // differing only in operation count as equal.
      if (changeType != other.changeType)
         return false;
      // Comparing bits makes NaN equal to itself and 0.0f unequal to -0.0f, unlike the == operator
      // on floats.
      if (Float.floatToIntBits(conformancePercentage) != Float.floatToIntBits(other.conformancePercentage))
         return false;
      if (conformanceType != other.conformanceType)
         return false;
      if (Float.floatToIntBits(threshold) != Float.floatToIntBits(other.threshold))
         return false;
      if (windowSizeMin != other.windowSizeMin)
         return false;
      return true;
   }


   @Override
   public String toString() {
      // Leaves operation out of the text, consistent with its absence from equals and hashCode.
      return "SLCConfig [conformanceType=" + conformanceType + ", windowSizeMin=" + windowSizeMin
            + ", conformancePercentage=" + conformancePercentage + ", threshold=" + threshold + ", changeType="
            + changeType + "]";
   }

  



}
