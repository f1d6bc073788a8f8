/*
 * Static helpers for timestamp filters. One checks the value of a timestamp query parameter before
 * it is used, and the others split a list of filter criteria into timestamp and non-timestamp
 * criteria or test whether one is present. The checker works on request-level FilterParameter
 * objects and reports bad input by throwing. The list helpers work on FilterCriterion objects. No
 * state is shared.
 */
package com.soltevo.analytic.api.services.utils;

import com.soltevo.datacenter.api.MsgKey;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ocf.rest.mvc.exceptions.InputParseException;
import com.soltevo.ocf.rest.resource.FilterParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

public class AnalyticServiceUtils
{
    private AnalyticServiceUtils()
    {

    }

    /**
     * Returns true when there are no filters or no timestamp filter. Otherwise only the first
     * timestamp filter found is checked. Its value must be all digits or two digit runs joined by
     * "..", so "1600..1700" and "1600" pass while "1600-1700" throws InputParseException; false is
     * never returned.
     */
    public static boolean validateTimestamp(List<FilterParameter> filterParameters)
    {
        if (filterParameters == null || filterParameters.isEmpty()) {
           return true;
        }

            String timestampVal = null;
            for (FilterParameter filter : filterParameters)
            {
                // Timestamp filters are matched by comparing attribute type ids as strings, not by
                // comparing the AttributeType objects as the list helpers below do.
                if (StringUtils.equals(filter.getAttributeType().getId(), AttributeType.TIMESTAMP.getId())) {
                    timestampVal = filter.getValue();
                    break;
                }
            }
            if (timestampVal == null) {
                return true;
            }
            Pattern dateEpochPattern = Pattern.compile("^[0-9]+$");
            Matcher numberMatcher = dateEpochPattern.matcher(timestampVal);
            Pattern dateRangePattern = Pattern.compile("^(\\d+)([.]{2})\\d+$");
            Matcher rangeMatcher = dateRangePattern.matcher(timestampVal);
            if (rangeMatcher.find() || numberMatcher.find())
            {
                return true;
            } else {
                throw new InputParseException(MsgKey.INVALID_TIMESTAMP_VALUE.localize(), null);
            }
    }

    /**
     * A null or empty input is handed back as the same object. Otherwise a new list holds only the
     * criteria whose attribute equals TIMESTAMP, in their original order.
     */
    public static List<FilterCriterion> getTimestampFilter(List<FilterCriterion> filters){
        if(filters == null || filters.isEmpty()){
            return filters;
        }
        List<FilterCriterion> filterList = new ArrayList<FilterCriterion>();
        for(FilterCriterion filter :filters){
            if(filter.getAttribute().equals(AttributeType.TIMESTAMP)){
                filterList.add(filter);
            }
        }
        return filterList;
    }

    /**
     * The complement of getTimestampFilter, with the same null/empty pass-through: it keeps every
     * criterion whose attribute is not TIMESTAMP.
     */
    public static List<FilterCriterion> removeTimestampFilter(List<FilterCriterion> filters){
        if(filters == null || filters.isEmpty()){
            return filters;
        }
        List<FilterCriterion> filterList = new ArrayList<FilterCriterion>();
        for(FilterCriterion filter :filters){
            if(!filter.getAttribute().equals(AttributeType.TIMESTAMP)){
               filterList.add(filter);
            }
        }
        return filterList;
    }

    /**
     * Stops at the first timestamp criterion; null or empty input gives false.
     */
    public static boolean hasTimestampFilter(List<FilterCriterion> filters){
        if(filters == null || filters.isEmpty()){
            return false;
        }
        for(FilterCriterion filter :filters){
            if(filter.getAttribute().equals(AttributeType.TIMESTAMP)){
                return true;
            }
        }
        return false;
    }

}
