/*
 * Holds one forecast for one element at one point in time: the element's id and type, the
 * forecasting method, and a lower bound, upper bound and predicted value for each of three
 * measures (response time, IOPS and write data). The nine Float measures may be null, and
 * getStatistic lets callers read any of them by a ForecastStatisticType instead of through a named
 * getter. equals and hashCode cover every field, so two forecasts match only when ids, time, types
 * and all nine values agree. copy builds a field-for-field duplicate through the full constructor.
 */
package com.soltevo.ipc.domain.analysis.forecast;

import com.soltevo.ipc.domain.resource.ElementType;

import java.io.Serializable;
import java.util.Date;

public class Forecast implements Serializable {

   /**
    * Identifier of the forecast itself, separate from objId; it takes part in equals and hashCode,
    * so two otherwise identical forecasts with different ids are unequal.
    */
   private long id;
   private long objId;
   private ElementType objType;
   /**
    * Point in time the forecast applies to; toString passes it to java.util.Date, which reads it
    * as milliseconds since the epoch.
    */
   private long time;
   private ForecastType forecastType;

   /**
    * Boxed so that a missing bound or prediction can be null; the null checks in hashCode and
    * equals exist for these nine fields.
    */
   private Float rtUpperBound;
   private Float rtLowerBound;
   private Float rtPredicted;

   private Float iopsUpperBound;
   private Float iopsLowerBound;
   private Float iopsPredicted;

   private Float writeDataUpperBound;
   private Float writeDataLowerBound;
   private Float writeDataPredicted;

   /**
    * Leaves both ids and the time at zero and every reference field null, so getStatistic returns
    * null for every type until the setters fill the fields in.
    */
   public Forecast() {
   }

   /**
    * Arguments for each measure come in upper, lower, predicted order, the same order copy passes
    * them; swapping two Float arguments still compiles because they share a type.
    */
   public Forecast(long id, long objId, ElementType objType, long time, ForecastType forecastType,
         Float rtUpperBound, Float rtLowerBound, Float rtPredicted,
         Float iopsUpperBound, Float iopsLowerBound, Float iopsPredicted,
         Float writeDataUpperBound, Float writeDataLowerBound, Float writeDataPredicted) {
      this.id = id;
      this.objId = objId;
      this.objType = objType;
      this.time = time;
      this.forecastType = forecastType;

      this.rtUpperBound = rtUpperBound;
      this.rtLowerBound = rtLowerBound;
      this.rtPredicted = rtPredicted;

      this.iopsUpperBound = iopsUpperBound;
      this.iopsLowerBound = iopsLowerBound;
      this.iopsPredicted = iopsPredicted;

      this.writeDataUpperBound = writeDataUpperBound;
      this.writeDataLowerBound = writeDataLowerBound;
      this.writeDataPredicted = writeDataPredicted;
   }

   public long getId() {
      return id;
   }

   public void setId(long id) {
      this.id = id;
   }

   public long getObjId() {
      return objId;
   }

   public void setObjId(long objId) {
      this.objId = objId;
   }

   public ElementType getObjType() {
      return objType;
   }

   public void setObjType(ElementType objType) {
      this.objType = objType;
   }

   public long getTime() {
      return time;
   }

   public void setTime(long time) {
      this.time = time;
   }

   public ForecastType getForecastType() {
      return forecastType;
   }

   public void setForecastType(ForecastType forecastType) {
      this.forecastType = forecastType;
   }

   public Float getRtUpperBound() {
      return rtUpperBound;
   }

   public void setRtUpperBound(Float rtUpperBound) {
      this.rtUpperBound = rtUpperBound;
   }

   public Float getRtLowerBound() {
      return rtLowerBound;
   }

   public void setRtLowerBound(Float rtLowerBound) {
      this.rtLowerBound = rtLowerBound;
   }

   public Float getRtPredicted() {
      return rtPredicted;
   }

   public void setRtPredicted(Float rtPredicted) {
      this.rtPredicted = rtPredicted;
   }

   public Float getIopsUpperBound() {
      return iopsUpperBound;
   }

   public void setIopsUpperBound(Float iopsUpperBound) {
      this.iopsUpperBound = iopsUpperBound;
   }

   public Float getIopsLowerBound() {
      return iopsLowerBound;
   }

   public void setIopsLowerBound(Float iopsLowerBound) {
      this.iopsLowerBound = iopsLowerBound;
   }

   public Float getIopsPredicted() {
      return iopsPredicted;
   }

   public void setIopsPredicted(Float iopsPredicted) {
      this.iopsPredicted = iopsPredicted;
   }

   public Float getWriteDataUpperBound() {
      return writeDataUpperBound;
   }

   public void setWriteDataUpperBound(Float writeDataUpperBound) {
      this.writeDataUpperBound = writeDataUpperBound;
   }

   public Float getWriteDataLowerBound() {
      return writeDataLowerBound;
   }

   public void setWriteDataLowerBound(Float writeDataLowerBound) {
      this.writeDataLowerBound = writeDataLowerBound;
   }

   public Float getWriteDataPredicted() {
      return writeDataPredicted;
   }

   public void setWriteDataPredicted(Float writeDataPredicted) {
      this.writeDataPredicted = writeDataPredicted;
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = prime * result + ((forecastType == null) ? 0 : forecastType.hashCode());
      // Folds the 64-bit id into an int by XOR of its high and low halves, as Long.hashCode does;
      // for example id 1 gives 1, and id 2^32 also gives 1 because (2^32 ^ 1) keeps only 1 in its
      // low 32 bits.
      result = prime * result + (int) (id ^ (id >>> 32));
      // Each Float adds its Float.hashCode, which comes from its bit pattern, or 0 when null,
      // which keeps this consistent with the Float.equals checks in equals.
      result = prime * result + ((iopsLowerBound == null) ? 0 : iopsLowerBound.hashCode());
      result = prime * result + ((iopsPredicted == null) ? 0 : iopsPredicted.hashCode());
      result = prime * result + ((iopsUpperBound == null) ? 0 : iopsUpperBound.hashCode());
      result = prime * result + (int) (objId ^ (objId >>> 32));
      result = prime * result + ((objType == null) ? 0 : objType.hashCode());
      result = prime * result + ((rtLowerBound == null) ? 0 : rtLowerBound.hashCode());
      result = prime * result + ((rtPredicted == null) ? 0 : rtPredicted.hashCode());
      result = prime * result + ((rtUpperBound == null) ? 0 : rtUpperBound.hashCode());
      result = prime * result + (int) (time ^ (time >>> 32));
      result = prime * result + ((writeDataLowerBound == null) ? 0 : writeDataLowerBound.hashCode());
      result = prime * result + ((writeDataPredicted == null) ? 0 : writeDataPredicted.hashCode());
      result = prime * result + ((writeDataUpperBound == null) ? 0 : writeDataUpperBound.hashCode());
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
      Forecast other = (Forecast) obj;
      // Enum fields are compared by identity, which is enough because each constant exists as a
      // single instance.
      if (forecastType != other.forecastType)
         return false;
      if (id != other.id)
         return false;
      // Float.equals compares bit patterns, so two NaN values count as equal while 0.0f and -0.0f
      // do not; a null field matches only a null field.
      if (iopsLowerBound == null) {
         if (other.iopsLowerBound != null)
            return false;
      }
      else if (!iopsLowerBound.equals(other.iopsLowerBound))
         return false;
      if (iopsPredicted == null) {
         if (other.iopsPredicted != null)
            return false;
      }
      else if (!iopsPredicted.equals(other.iopsPredicted))
         return false;
      if (iopsUpperBound == null) {
         if (other.iopsUpperBound != null)
            return false;
      }
      else if (!iopsUpperBound.equals(other.iopsUpperBound))
         return false;
      if (objId != other.objId)
         return false;
      if (objType != other.objType)
         return false;
      if (rtLowerBound == null) {
         if (other.rtLowerBound != null)
            return false;
      }
      else if (!rtLowerBound.equals(other.rtLowerBound))
         return false;
      if (rtPredicted == null) {
         if (other.rtPredicted != null)
            return false;
      }
      else if (!rtPredicted.equals(other.rtPredicted))
         return false;
      if (rtUpperBound == null) {
         if (other.rtUpperBound != null)
            return false;
      }
      else if (!rtUpperBound.equals(other.rtUpperBound))
         return false;
      if (time != other.time)
         return false;
      if (writeDataLowerBound == null) {
         if (other.writeDataLowerBound != null)
            return false;
      }
      else if (!writeDataLowerBound.equals(other.writeDataLowerBound))
         return false;
      if (writeDataPredicted == null) {
         if (other.writeDataPredicted != null)
            return false;
      }
      else if (!writeDataPredicted.equals(other.writeDataPredicted))
         return false;
      if (writeDataUpperBound == null) {
         if (other.writeDataUpperBound != null)
            return false;
      }
      else if (!writeDataUpperBound.equals(other.writeDataUpperBound))
         return false;
      return true;
   }

   /**
    * Maps each statistic type to the field that holds it; a null result can mean the field is
    * unset or, through the default branch, a type with no field here. A null statType throws
    * NullPointerException at the switch.
    */
   public Float getStatistic(ForecastStatisticType statType) {
      switch (statType) {
         case RT_UPPER_BOUND:
            return rtUpperBound;
         case RT_LOWER_BOUND:
            return rtLowerBound;
         case RT_PREDICTED:
            return rtPredicted;
         case IOPS_UPPER_BOUND:
            return iopsUpperBound;
         case IOPS_LOWER_BOUND:
            return iopsLowerBound;
         case IOPS_PREDICTED:
            return iopsPredicted;
         case WRITE_DATA_UPPER_BOUND:
            return writeDataUpperBound;
         case WRITE_DATA_LOWER_BOUND:
            return writeDataLowerBound;
         case WRITE_DATA_PREDICTED:
            return writeDataPredicted;
         default:
            return null;                  
      }
   }


   @Override
   public String toString() {
      // Prints objId, type, date and forecast type, then each measure as lower_upper_predicted;
      // for example rt values lower 1.0, upper 3.0, predicted 2.0 print as 1.0_3.0_2.0, and unset
      // values print as null. This order differs from the constructor's upper, lower, predicted
      // order.
      return objId + ", " + objType + ", " + new Date(time) + ", " + forecastType + ", "
            + rtLowerBound + "_" + rtUpperBound + "_" + rtPredicted + "_"
            + iopsLowerBound + "_" + iopsUpperBound + "_" + iopsPredicted + "_"
            + writeDataLowerBound + "_" + writeDataUpperBound + "_" + writeDataPredicted;
   }

   /**
    * The copy shares no mutable state with the original: the fields are primitives, enum constants
    * and immutable Float objects, so later setter calls on either object leave the other
    * unchanged.
    */
   public Forecast copy() {
      return new Forecast(id, objId, objType, time, forecastType, 
         rtUpperBound, rtLowerBound, rtPredicted,
         iopsUpperBound, iopsLowerBound, iopsPredicted,
         writeDataUpperBound, writeDataLowerBound, writeDataPredicted);
   }

}
