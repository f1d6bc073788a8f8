/*
 * Turns REST filter parameters into aggregation filter criteria. toFilterCriterion walks the
 * parameters in order, sending a fixed set of time attributes to addFilterCriterionForTimeRange
 * and letting every other parameter convert itself with the given unit converter. The time-range
 * method appends to the caller's list rather than returning one, so it can add zero, one or two
 * criteria for a single parameter. Because of this, the output keeps the parameter order but can
 * be shorter or longer than the input.
 */
package com.soltevo.ipc.ui.server.utils;

import com.google.common.collect.Lists;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.ipc.ui.server.rest.resource.TimeRangeParameter;
import com.soltevo.ocf.rest.resource.FilterOperator;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.IRestUnitConverter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FilterCriterionUtil {
	/**
     * Constructor.
     */
    private FilterCriterionUtil() {
    }
    
	/**
     * Convert filter params into filter criteria.
     */
	public static List<FilterCriterion> toFilterCriterion(List<FilterParameter> filterParams, IRestUnitConverter restUnitConverter) throws ParseException {
        
        // Null or empty input gives a new empty mutable list, never null, so callers can add to
        // the result.
        if (filterParams == null || filterParams.isEmpty()) {
            return Lists.newArrayList();
        }
        
        List<FilterCriterion> filterCriterions = new ArrayList<>(filterParams.size());
        for (FilterParameter filterParam : filterParams) {
            
            // Time attributes are converted into time range criteria
            AttributeType attrType = filterParam.getAttributeType();
            // Only these listed attribute types take the range path. Any other attribute is
            // converted by the parameter itself, even if its value happens to be a time.
            if (attrType == AttributeType.TRIGGERED_TIME || attrType == AttributeType.ACKNOWLEDGED_TIME || attrType == AttributeType.ASSIGNED_TIME
                    || attrType == AttributeType.RESOLVED_TIME || attrType == AttributeType.OBSOLETED_TIME
                    || attrType == AttributeType.TRANSFER_START_TIME || attrType == AttributeType.TRANSFER_END_TIME
                    || attrType == AttributeType.END_TIME
                    || attrType == AttributeType.DOWN_TIMESTAMP
                    || attrType == AttributeType.LAST_SUCCESSFUL_UPDATE
                    ) {
                // The shared output list is passed in so the range bounds land at this parameter's
                // position in the result.
                addFilterCriterionForTimeRange(filterParam.getValue(), filterParam.getOperator(), attrType, filterCriterions);
            } else {
                filterCriterions.add(filterParam.toFilterCriterion(restUnitConverter));            
            }
        }
        return filterCriterions;
    }
	
	/**
     * Convert a date range into FilterCriterion.
     * @throws ParseException 
     */
    public static void addFilterCriterionForTimeRange(String timeValue, FilterOperator op, AttributeType attrType, List<FilterCriterion> filterCriteria) throws ParseException {
        
        Date startTime = null;
        Date endTime  =  null;
        
        // A null or empty value leaves both bounds null, so nothing is added for this parameter.
        if (timeValue != null && !timeValue.isEmpty()) {
            TimeRangeParameter timeParam = TimeRangeParameter.parseTimeRangeParameter(timeValue);
            endTime = timeParam.getEndTime();
            startTime = timeParam.getStartTime();        
        }
        
        // A missing operator, BETWEEN and LAST all mean a two-sided range. Any other operator uses
        // only the start time with that operator's own SQL operator, and the end time is dropped.
        boolean isDateRange = (op == null || (op == FilterOperator.BETWEEN || op == FilterOperator.LAST));
        
        if (startTime != null) {
            String startTimeStr = "";
            // LAST_SUCCESSFUL_UPDATE is compared against unquoted epoch milliseconds. Every other
            // time attribute gets a single-quoted literal in yyyy-MM-dd HH:mm:ss form.
            if (AttributeType.LAST_SUCCESSFUL_UPDATE == attrType) {
                startTimeStr = Long.toString(startTime.getTime());
            } else {
                startTimeStr =  "'" + DateUtil.formatDateTime(startTime.getTime(), "yyyy-MM-dd HH:mm:ss") + "'";
            }
            // In range mode the start is an inclusive lower bound. Otherwise the caller's operator
            // decides the comparison, for example a greater-than operator yields attr > start.
            SQLOperator sqlOp = isDateRange? SQLOperator.GREATER_THAN_EQUAL : op.getSqlOperator();
            FilterCriterion startTimeRange = new FilterCriterion(attrType, sqlOp, startTimeStr);
            filterCriteria.add(startTimeRange);
        }
        
        // The upper bound is added only in range mode, and it is inclusive, so the range covers
        // start <= attr <= end.
        if (isDateRange && endTime != null) {
            String endTimeStr = "";
            if (AttributeType.LAST_SUCCESSFUL_UPDATE == attrType) {
                endTimeStr = Long.toString(endTime.getTime());
            } else {
                endTimeStr =  "'" + DateUtil.formatDateTime(endTime.getTime(), "yyyy-MM-dd HH:mm:ss") + "'";
            }
            FilterCriterion endTimeRange = new FilterCriterion(attrType, SQLOperator.LESS_THAN_EQUAL, endTimeStr);
            filterCriteria.add(endTimeRange);
        }
    }
    
}
