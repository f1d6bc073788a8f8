/*
 * Names the forecasting method behind a forecast, each with a fixed integer value, and turns a
 * name into a constant.
 */
package com.soltevo.ipc.domain.analysis.forecast;

import java.text.MessageFormat;

import org.apache.log4j.Logger;

/**
 * Forecasting Type
 * 
 */
public enum ForecastType {
	
   SIGMA(1), // Sigma Method
   TSA(2), // Time Series Analysis Method
   UNKNOWN(-1)
   ; 
   
   private final int value;
   
   private static final Logger logger = Logger.getLogger(ForecastType.class);
   
   ForecastType(int value) {
      this.value = value;
   }

   public int getValue() {
      return value;
   }
   
   /**
    * valueOf is case-sensitive and throws on a null or unmatched name; either failure is logged
    * and yields UNKNOWN instead of propagating.
    */
   public static ForecastType getByName(String name) {
      try {
         return ForecastType.valueOf(name);
      }
      catch (Exception ex) {
         logger.error(MessageFormat.format("Failed to find ForecastType with name: {0}", name));
      }
      
      return UNKNOWN;
   }

}
