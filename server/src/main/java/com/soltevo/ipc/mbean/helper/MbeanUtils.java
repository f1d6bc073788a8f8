/*
 * Static helpers for mbean output and reflection: regrouping forecast samples by time, formatting
 * nullable floats and doubles to fixed decimals with a placeholder for null, and calling a
 * declared method by name with access checks turned off. The boxed format overloads delegate to
 * the primitive ones. The one-array invokePrivateMethod derives the parameter classes and then
 * delegates to the explicit-class overload.
 */
package com.soltevo.ipc.mbean.helper;

import com.google.common.collect.Maps;
import com.soltevo.narwhal.workload.Sample;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility methods used by IPC mbeans
 */
public class MbeanUtils {

    private final static Logger LOG = LoggerFactory.getLogger(MbeanUtils.class);

    private MbeanUtils() {
        // prevent instantiation
    }

    /**
     * Convenience method to get a time-keyed map of forecasts samples
     * from a list-of-samples-keyed map
     */
    public static <T extends Enum<T>> Map<Long, Map<Long, Sample<T>>> getTimeHashedForecastSamples(Map<Long, List<Sample<T>>> mapOfList)
    {
        // Linked maps keep the outer keys and each inner list in their iteration order. If two
        // samples in one list share a time, the later one replaces the earlier value, and the key
        // keeps its first position.
        Map<Long, Map<Long, Sample<T>>> mapOfMap = Maps.newLinkedHashMap();
        for(Map.Entry<Long, List<Sample<T>>> entry : mapOfList.entrySet()){
            Map<Long, Sample<T>> samplesMap = Maps.newLinkedHashMap();
            for(Sample<T> sample : entry.getValue()){
                samplesMap.put(sample.getTime(), sample);
            }
            mapOfMap.put(entry.getKey(), samplesMap);
        }
        return mapOfMap;
    }

    public static String formatFloat(final Float value) {
        return formatFloat(value, "");
    }

    public static String formatFloat(final Float value, String valueToShowWhenNull) {
        if (value == null) {
            return valueToShowWhenNull;
        } else {
            return formatFloat(value.floatValue());
        }
    }

    public static String formatFloat(final float value) {
        // Rounds to three decimals in the default locale, so 1.23456f gives "1.235" where the
        // decimal separator is a point.
        return String.format("%.3f", value);
    }

    /**
     * invoke private methods based on parameter types
     */
    public static Object invokePrivateMethod(String className, Object instance, String method, Object[] params) {
        Class[] classes = new Class[params.length];
        for(int i = 0; i < params.length; i++){
                // getDeclaredMethod matches parameter types exactly, so a method declared with int
                // or a supertype needs the explicit-class overload. Every element must be
                // non-null, since its class is read here.
                classes[i] = params[i].getClass();
        }
        return invokePrivateMethod(className, instance, method, classes, params);
    }

    /**
     * invoke private methods based on the specified param classes
     */
    public static Object invokePrivateMethod(String className, Object instance, String method, Class[] paramClasses, Object[] params) {
        try {
            Class claz = Class.forName(className);
            Method m = claz.getDeclaredMethod(method, paramClasses);
            // Needed to reach private methods. Any failure, such as a missing class or method or
            // an exception thrown by the target, is logged and turned into null, which is also
            // what a void method returns.
            m.setAccessible(true);
            return m.invoke(instance, params);
        } catch (Exception e) {
            LOG.error("Caught exception when invoking private method for class " + className + ", method " + method, e);
            return null;
        }
    }

    public static String formatDouble(final Double value) {
        return formatDouble(value, "");
    }

    public static String formatDouble(final Double value, String valueToShowWhenNull) {
        if (value == null) {
            return valueToShowWhenNull;
        } else {
            return formatDouble(value.doubleValue());
        }
    }

    public static String formatDouble(final double value) {
        return String.format("%.4f", value);
    }
}
