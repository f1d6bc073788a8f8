/*
 * Wraps a Sample keyed by ForecastStatisticType, passing the enum class, id, time and value map to
 * the Sample constructor, and adds the forecast type the values came from.
 */
package com.soltevo.ipc.domain.analysis.forecast;

import com.soltevo.narwhal.workload.Sample;

import java.util.Map;

public class ForecastSample extends Sample<ForecastStatisticType> {

   private final ForecastType forecastType;

   public ForecastSample(long id, long time, ForecastType forecastType,
         Map<ForecastStatisticType, Float> statisticValues) {
      super(ForecastStatisticType.class, id, time, statisticValues);
      this.forecastType = forecastType;
   }

   public ForecastType getForecastType() {
      return forecastType;
   }

   @Override
   public String toString() {
      return super.toString() + ", forecastType=" + forecastType;
   }

   /**
    * forecastType takes no part in equals or hashCode, which defer wholly to Sample.
    */
   @Override
   public boolean equals(Object other) {
      return super.equals(other);
   }

   @Override
   public int hashCode() {
      return super.hashCode();
   }

}
