package com.soltevo.dfm.common.util;

import com.google.common.base.Joiner;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

import java.util.ArrayList;

@RuntimeRetainedGwtCompatible
public class AlertUtil {
    
    /**
     * Serialized form is type####filter1#%%#filter2%%%%type2####filter3; filters must not contain
     * these separators.
     */
    public static final String ENTRIES_SEPARATOR = "%%%%";
    
    public static final String RESOURCE_TYPE_TO_FILTERS_SEPARATOR = "####";
    
    public static final String FILTERS_SEPARATOR = "#%%#";
    
    private AlertUtil() {
        // Hiding constructor.
    }
    
    /**
     * Get Multimap from String representation of multiple filters for value types using '####', '#%%#' and '%%%%' as
     * separators
     * 
     * @param excludeFilter the string representation of multiple filters
     * @return Multimap of multiple filters
     **/
    public static Multimap<String, String> getMultimapRepresentationFromStringFilter(final String excludeFilter) {
        
        // Null or blank input returns null, not an empty map.
        if (excludeFilter != null && !excludeFilter.trim().isEmpty()) {
            // Set semantics: duplicate filters for one type are collapsed.
            Multimap<String, String> excludeFilterMultiMap = HashMultimap.create();
            String[] arrayOfResourceTypeVsFilters = excludeFilter.split(ENTRIES_SEPARATOR);
            for (String singleResourceTypeVsFilters : arrayOfResourceTypeVsFilters) {
                String[] resourceTypeAndFilters = singleResourceTypeVsFilters.split(RESOURCE_TYPE_TO_FILTERS_SEPARATOR);
                // An entry without "####" has no element at index 1 and throws
                // ArrayIndexOutOfBoundsException.
                String[] filters = resourceTypeAndFilters[1].split(FILTERS_SEPARATOR);
                for (String filter : filters) {
                    excludeFilterMultiMap.put(resourceTypeAndFilters[0], filter);
                }
            }
            return excludeFilterMultiMap;
        }
        return null;
    }
    
    /**
     * Construct the String representation of filter from the Multimap using '####', '#%%#' and '%%%%' as
     * separators
     * 
     * @param excludeFilterMultimap the multimap of ValueType vs set of filters that the need to be applied for a
     * particular source event type.
     * @return the single String representation of ValueType vs filters using '####', '#%%#' and '%%%%' as separators
     */
    public static String constructStringRepresentationOfFilterFromMultimap(final Multimap<String, String> excludeFilterMultimap) {
        
        ArrayList<String> listOfEntries = Lists.newArrayList();
        // Entry and filter order follow the multimap's iteration order, so the string is not
        // stable across HashMultimap instances.
        for (String sourceType : excludeFilterMultimap.keySet()) {
            listOfEntries.add(sourceType + RESOURCE_TYPE_TO_FILTERS_SEPARATOR + Joiner.on(FILTERS_SEPARATOR).join(excludeFilterMultimap.get(sourceType)));
        }
        // An empty multimap gives an empty string, which parses back to null.
        return Joiner.on(ENTRIES_SEPARATOR).join(listOfEntries);
    }
    
    /**
     * Check whether is from CLI admin.
     * 
     * @param userName to be checked.
     * @return true if adminUser
     */
    public static boolean isCliAdminUser(String userName) {      
        return "cliadmin".equals(userName);
    }
}
