/*
 * Fills an object's settings from configured options by reflection. For each entry of the map, the
 * option is looked up by name in the lister, its value is read as a string, and the mapped method
 * is invoked on the object with that string. An absent option passes null to the method.
 * Reflection failures are logged per entry and the loop continues, so one failing method does not
 * stop the rest, and the same object is returned.
 */
package com.soltevo.ipc.services.util;

import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.core.option.OptionLister;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ThresholdsUtils {
    private static final Logger logger = LoggerFactory.getLogger(ThresholdsUtils.class);

    /**
     * Utility class. Class has only static utility methods.
     */
    private ThresholdsUtils() {
        // private constructor to hide the implicit public one
    }

    public static Object getAppliedThresholds(Map<OptionName, Method> map, OptionLister<?> lister, Object object) {
        Iterator<Entry<OptionName, Method>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Entry<OptionName, Method> entry = iterator.next();
            Object option = lister.getOption(entry.getKey().getName());
            String optionValue = null;
            if (option != null) {
                // The raw cast lets the option, typed only as Object, be passed to getValue.
                optionValue = ((OptionLister) lister).getValue(option);
            }
            try {
                Method methodName = entry.getValue();
                // Each mapped method is invoked with a single String argument (or null); a method
                // that does not accept one throws IllegalArgumentException, which is logged below.
                methodName.invoke(object, optionValue);
            } catch (SecurityException e) {
                logger.error("Exception: ", e);
            } catch (IllegalAccessException e) {
                logger.error("Exception: ", e);
            } catch (IllegalArgumentException e) {
                logger.error("Exception: ", e);
            } catch (InvocationTargetException e) {
                logger.error("Exception: ", e);
            }
        }
        return object;
    }
}
