package com.soltevo.ipc.services.util;

import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.analysis.forecast.Forecast;
import com.soltevo.ipc.domain.analysis.forecast.ForecastType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

public class ForecastUtils {
    
    private static final Logger logger = Logger.getLogger(ForecastUtils.class);
    
    private static final int MIN_SIZE_OF_FORECAST = 276;
    private static final int DAYLIGHT_ADJUST_FACTOR = 12;
    
    /**
     * Utility class.
     * Class has only static utility methods.
     */
    private ForecastUtils() {
    }
    
    /**
     * Encodes each float as 4 big-endian bytes via DataOutputStream, so the result is exactly
     * f.length * 4 bytes; byteToFloat reverses it. Returns null if writing fails.
     */
    public static byte[] floatToByte(float[] f) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream(f.length * 4);
            DataOutputStream dos = new DataOutputStream(bos);
            for (float fi : f) {
                dos.writeFloat(fi);
            }
            return bos.toByteArray();
        } catch(Exception e) {
            logger.error("Caught exception when converting float to byte", e);
        }
        return null;
    }
    
    /**
     * Reads b.length / 4 big-endian floats; any trailing 1 to 3 bytes are ignored, e.g. 10 bytes
     * yield 2 floats. Returns null if reading fails.
     */
    public static float[] byteToFloat(byte[] b) {
        try {
            ByteArrayInputStream bis = new ByteArrayInputStream(b);
            DataInputStream dis = new DataInputStream(bis);
            float[] f = new float[b.length / 4];
            for (int i = 0; i < f.length; i++) {
                f[i] = dis.readFloat();
            }
            return f;
        } catch(Exception e) {
            logger.error("Caught exception when converting byte to float", e);
        }
        return null;
    }
    
    /**
     * Only TSA maps to TSA; every other value falls back to SIGMA.
     */
    public static ForecastType mapNarwhalForecast(com.soltevo.narwhal.thresholdforecast.ForecastType narwhalForecast) {
        if (narwhalForecast.equals(com.soltevo.narwhal.thresholdforecast.ForecastType.TSA)) {
            return ForecastType.TSA;
        }
        return ForecastType.SIGMA;
    }
    
    /**
     * Gets the number of TSA analysis periods between 02:00 of the day containing the given time
     * and 02:00 of the following day, as seen by the local calendar (so days with a daylight saving
     * transition may yield a different count).
     * 
     * @param analysisTimePeriodMs length of one analysis period in milliseconds
     * @param currTime a time within the day to consider
     * @return number of analysis periods in that day
     */
    public static int getNoOfTsaCyclesInADay(long analysisTimePeriodMs, long currTime) {
        Calendar cal = Calendar.getInstance();
        // The day is counted from 2:00 AM to 2:00 AM of the next day
        cal.setTimeInMillis(DateUtil.toMidnightInMilliSec(currTime));
        // Start of the counted day is local midnight plus a fixed 2 hours of elapsed time.
        long todayTsaStartTime = cal.getTimeInMillis() + TimeUnit.HOURS.toMillis(2);
        
        // The end is found by calendar arithmetic, so on a daylight saving day the span is 23 or
        // 25 hours rather than 24. With 5-minute periods a normal day gives 288, a 23-hour day 276
        // and a 25-hour day 300.
        cal.add(Calendar.DAY_OF_YEAR, 1);
        cal.add(Calendar.HOUR_OF_DAY, 2);
        // Integer division drops any partial period at the end of the span.
        return (int)((cal.getTimeInMillis() - todayTsaStartTime)/ analysisTimePeriodMs);
    }
    
    /**
     * API to split the forecast data to list of forecast per day data.
     * The MIN_SIZE_OF_FORECAST is TSA forecast size of one day is 276.
     */
    public static List<List<Forecast>> splitPredictionIntoDays(List<Forecast> forecasts, long analysisTimePeriodMs) {
        List<List<Forecast>> listOfForecast = new ArrayList<List<Forecast>>();
        // Whole days are counted by dividing by the shortest possible day size, so a trailing
        // partial day is dropped. Each day is then sized by its own cycle count, which can exceed
        // the list size for the last day and make subList throw.
        int numberOfDaysOfPrediction = forecasts.size()/MIN_SIZE_OF_FORECAST;
        int startIndex = 0;
        int numberOfSamples = 0;
        for (int i=0; i < numberOfDaysOfPrediction; i++ ) {
            // numberOfSamples is a running end index, not a per-day count; each day's size comes
            // from the time of its first forecast.
            numberOfSamples += getNoOfTsaCyclesInADay(analysisTimePeriodMs, forecasts.get(startIndex).getTime());
            // subList returns views of the input list, so structural changes to forecasts
            // invalidate the returned day lists.
            listOfForecast.add(forecasts.subList(startIndex, numberOfSamples));
            startIndex = numberOfSamples;
        }
        return listOfForecast;
    }
    
    /**
     * Appends a copy of the given forecasts shifted by the given number of days.
     * When the number of analysis periods of the target day differs from the current size
     * (daylight saving transitions), the last DAYLIGHT_ADJUST_FACTOR points are duplicated or removed.
     * 
     * @param tsaForecasts the forecasts to copy; the list is modified and returned
     * @param copyPredictionDay number of days to shift the copy by
     * @param analysisTimePeriodInMillis length of one analysis period in milliseconds
     * @return the given list with the copied forecasts appended
     */
    public static List<Forecast> addDuplicatePrediction(List<Forecast> tsaForecasts, int copyPredictionDay,
            long analysisTimePeriodInMillis) {
        if(tsaForecasts.isEmpty()) {
            return tsaForecasts;
        }

        int tsaCurrentSize = tsaForecasts.size();
        // The copy starts copyPredictionDay days after the first forecast, and its points are then
        // spaced one analysis period apart.
        long nextDayPredictionTime = tsaForecasts.get(0).getTime() + TimeUnit.DAYS.toMillis(copyPredictionDay);
        long analysisTimePeriod = analysisTimePeriodInMillis;
        int tsaNextDaySize = getNoOfTsaCyclesInADay(analysisTimePeriod, nextDayPredictionTime);
        List<Forecast> tsaForecastsCopy = new ArrayList<Forecast>(tsaForecasts.size());
        
        // Copy current forecasts and move them to the target day.
        for (int i=0; i < tsaCurrentSize; ++i) {
            // Each element is copied before its time is changed, so the original forecasts keep
            // their times.
            tsaForecastsCopy.add(tsaForecasts.get(i).copy());
            tsaForecastsCopy.get(i).setTime(nextDayPredictionTime);
            nextDayPredictionTime = nextDayPredictionTime + analysisTimePeriod;
        }
        // copy to first tsa forecast list
        tsaForecasts.addAll(tsaForecastsCopy);
        
        // The adjustment is a fixed 12 points whatever the actual difference between the two day
        // sizes.
        if (tsaCurrentSize != tsaNextDaySize && tsaForecasts.size()>DAYLIGHT_ADJUST_FACTOR) {
            if (tsaCurrentSize < tsaNextDaySize) {
                // addAll is given a view of the list it appends to, so the last 12 points are
                // duplicated onto the end.
                tsaForecasts.addAll(tsaForecasts.subList(tsaForecasts.size()-DAYLIGHT_ADJUST_FACTOR,
                                                                  tsaForecasts.size()));
            }
            if (tsaCurrentSize > tsaNextDaySize) {
                // Clearing the tail view removes the last 12 points from tsaForecasts itself.
                tsaForecasts.subList(tsaForecasts.size()-DAYLIGHT_ADJUST_FACTOR, tsaForecasts.size()).clear();
            }
        }
        return tsaForecasts;
    }
    
    /**
     * A helper function to assist with the mathematical calculation of the difference of two sets.
     * @param setOne The minuend
     * @param setTwo The subtrahend
     * @return A set a, such that a is the result of setOne - setTwo.
     */
    public static <T> Set<T> setDifference(final Set<T> setOne, final Set<T> setTwo) {
        // A null minuend gives an empty set; a null subtrahend is treated as empty and setOne
        // itself is returned rather than a copy.
        if (setOne == null && setTwo == null) {
            return null;
        } else if (setOne == null) {
            return new HashSet<T>();
        } else if (setTwo == null) {
            return setOne;
        }
        final Set<T> result = new HashSet<T>(setOne);
        result.removeIf(setTwo::contains);
        return result;
    }
}
