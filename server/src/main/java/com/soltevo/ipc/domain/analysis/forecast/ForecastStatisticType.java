/*
 * Lists the nine forecast measures that Forecast.getStatistic and ForecastSample use as statistic
 * keys, implementing IStatisticType so they can be passed where that interface is expected.
 */
package com.soltevo.ipc.domain.analysis.forecast;

import com.soltevo.ipc.domain.stats.IStatisticType;

public enum ForecastStatisticType implements IStatisticType<ForecastStatisticType> {
   RT_UPPER_BOUND,
   RT_LOWER_BOUND,
   RT_PREDICTED,
   IOPS_UPPER_BOUND,
   IOPS_LOWER_BOUND, 
   IOPS_PREDICTED, 
   WRITE_DATA_UPPER_BOUND, 
   WRITE_DATA_LOWER_BOUND, 
   WRITE_DATA_PREDICTED,
   ;
   
   private final ForecastStatisticType weightType;
   private final boolean calculated;

   /**
    * Every listed constant uses this constructor, so each reports a null weightType and
    * isCalculated false.
    */
   private ForecastStatisticType() {
      this.weightType = null;
      this.calculated = false;
   }
   
   private ForecastStatisticType(ForecastStatisticType weightType, boolean calculated) {
      this.weightType = weightType;
      this.calculated = calculated;
   }

   @Override
   public ForecastStatisticType weightType() {
      return weightType;
   }

   @Override
   public boolean isCalculated() {
      return calculated;
   }
   
   // don't play games with averaging the upper/lower bounds/predicted metrics.           
   @Override
   public boolean skipAveraging() {
      return true;
   }
   
}
