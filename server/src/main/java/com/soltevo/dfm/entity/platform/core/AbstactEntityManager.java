/*
 * Base class for managers that count, page, filter and sort JobsReport rows with the JPA criteria
 * API. Subclasses implement the count, page and key lookups. They call addFilterOperator to turn
 * each (operator, field, value) filter into a Predicate, and addSortCriteria to apply ordering.
 * The fieldTypes map passed in by the subclass marks fields as DateTime.class or Enum.class, so
 * that range and list values are parsed into the column's type. Values for all other fields are
 * compared as given.
 */
package com.soltevo.dfm.entity.platform.core;

import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.dfm.entity.platform.job.v2.JobStatusReport;
import com.soltevo.dfm.entity.platform.job.v2.JobsReport;

import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Order;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public abstract class AbstactEntityManager {

    /**
     * Operator codes matched by addFilterOperator; any other code reaches the default branch and
     * throws.
     */
    private static final String EQUAL = "eq";
    private static final String NOT_EQUAL = "ne";
    private static final String GREATER_THAN = "gt";
    private static final String GREATER_THAN_EQUAL = "ge";
    private static final String LESS_THAN = "lt";
    private static final String LESS_THAN_EQUAL = "le";
    private static final String IS_NULL = "is";
    private static final String IS_NOT_NULL = "nis";
    private static final String ASC_ORDER = "ASC";
    /**
     * Escaped because String.split takes a regular expression, in which a bare pipe would mean
     * alternation.
     */
    private static final String PIPE = "\\|";

    private Map<String, Class<?>> fieldTypes = new HashMap<>();

    public AbstactEntityManager(Map<String, Class<?>> fieldTypes) {
        this.fieldTypes = fieldTypes;
    }

    public abstract Integer getObjectCount(Map<String, List<String>> filters);

    public abstract List<JobsReport> getObjects(int start, int count, Map<String, List<String>> filters,
            Map<String, String> sortParam);

    public abstract JobsReport getObjectByKey(String key);    

    protected Predicate addFilterOperator(CriteriaBuilder cb, Root<JobsReport> root, String operator, String key,
            Object value) {

        // The value is dereferenced here for every operator, including is and nis, so it must be
        // non-null. Example: "Run*" becomes the LIKE pattern "Run%", and "a..b" splits into ["a",
        // "b"].
        String stringValue = value.toString();
        String data = stringValue.replaceAll("\\*", "%");
        String[] rangeValues = stringValue.split("\\.\\.");

        switch (operator) {
            case EQUAL:
                // Wildcards are checked before ranges and lists, so a value such as "a*..b" is
                // treated as a LIKE pattern.
                if (stringValue.contains("*")) {
                    return cb.like(root.get(key), data);
                } else if (stringValue.contains("..")) {
                    Class<?> fieldType = fieldTypes.get(key);
                    if (fieldType == DateTime.class) {
                        DateTime startDateTime = dateTimeFormat(rangeValues[0]);
                        DateTime endDateTime = dateTimeFormat(rangeValues[1]);
                        return cb.between(root.get(key), startDateTime, endDateTime);
                    } else if (fieldType == Enum.class) {
                        Object startValue = JobStatusReport.valueOf(rangeValues[0]);
                        Object endValue = JobStatusReport.valueOf(rangeValues[1]);
                        return cb.between(root.get(key), (Comparable) startValue, (Comparable) endValue);
                    }
                } else if (stringValue.contains("|")) {
                    Class<?> fieldType = fieldTypes.get(key);
                    // For example, "A|B|C" becomes an IN predicate over ["A", "B", "C"], with each
                    // element parsed as an ISO date or JobStatusReport when the field is typed
                    // that way.
                    String[] values = stringValue.split(PIPE);

                    if (fieldType == DateTime.class) {
                        List<DateTime> dateTimeList = Arrays.stream(values).map(s -> dateTimeFormat(s))
                                .collect(Collectors.toList());
                        return root.get(key).in(dateTimeList);
                    } else if (fieldType == Enum.class) {
                        List<JobStatusReport> jobStatusList = Arrays.stream(values).map(s -> JobStatusReport.valueOf(s))
                                .collect(Collectors.toList());
                        return root.get(key).in(jobStatusList);
                    } else {
                        return root.get(key).in(Arrays.asList(values));
                    }
                }
                // Reached for plain values, and also for ".." values on fields typed as neither
                // DateTime nor Enum, which are then compared literally: "1..5" must equal that
                // whole string.
                return cb.equal(root.get(key), value);

            // Negation covers wildcards and ranges but not pipe lists, so "a|b" falls through to a
            // literal notEqual.
            case NOT_EQUAL:
                if (stringValue.contains("*")) {
                    return cb.not(cb.like(root.get(key), data));
                } else if (stringValue.contains("..")) {
                    Class<?> fieldType = fieldTypes.get(key);
                    if (fieldType == DateTime.class) {
                        DateTime startDateTime = dateTimeFormat(rangeValues[0]);
                        DateTime endDateTime = dateTimeFormat(rangeValues[1]);
                        return cb.not(cb.between(root.get(key), startDateTime, endDateTime));
                    } else if (fieldType == Enum.class) {
                        Object startValue = JobStatusReport.valueOf(rangeValues[0]);
                        Object endValue = JobStatusReport.valueOf(rangeValues[1]);
                        return cb.not(cb.between(root.get(key), (Comparable) startValue, (Comparable) endValue));
                    }
                }
                return cb.notEqual(root.get(key), value);

            case GREATER_THAN:
                // The comparison operators cast the raw value with no parsing, so it must already
                // be of the field's Java type.
                return cb.greaterThan(root.get(key), (Comparable) value);

            case GREATER_THAN_EQUAL:
                return cb.greaterThanOrEqualTo(root.get(key), (Comparable) value);

            case LESS_THAN:
                return cb.lessThan(root.get(key), (Comparable) value);

            case LESS_THAN_EQUAL:
                return cb.lessThanOrEqualTo(root.get(key), (Comparable) value);

            case IS_NULL:
                return cb.isNull(root.get(key));

            case IS_NOT_NULL:
                return cb.isNotNull(root.get(key));

            // Unknown operator codes are rejected rather than ignored, so a filter cannot silently
            // match everything.
            default:
                throw new InternalErrorException("Filter operator is not supported");
        }
    }

    protected void addSortCriteria(Map<String, String> sortParam, CriteriaBuilder cb, CriteriaQuery<?> cq,
            Root<?> root) {

        // Sort priority follows the map's iteration order, so the first key becomes the primary
        // ordering.
        List<Order> orders = new ArrayList<>();
        sortParam.forEach((key, value) -> {
            // Only the exact string "ASC" sorts ascending; "asc" or any other value sorts
            // descending.
            if (value.equals(ASC_ORDER)) {
                orders.add(cb.asc(root.get(key)));
            } else
                orders.add(cb.desc(root.get(key)));
        });

        // orderBy replaces any ordering set earlier on the query, and an empty map clears it.
        cq.orderBy(orders);
    }

    protected static DateTime dateTimeFormat(String isoDateString) {

        // ISODateTimeFormat.dateTime expects the full form with milliseconds and offset, such as
        // 2020-01-02T03:04:05.000Z, and throws IllegalArgumentException otherwise.
        DateTimeFormatter dateTimeFormatter = ISODateTimeFormat.dateTime();
        return dateTimeFormatter.parseDateTime(isoDateString);
    }

    protected static String removeEscapeCharacters(String value) {

        String filterValue = value;
        // Expects a non-empty value. All quotes and braces are stripped, not only the outer pair,
        // and only when the value is wrapped in them: "{a\"b}" becomes ab, while a"b stays
        // unchanged.
        if ((value.charAt(0) == '"' && value.charAt(value.length() - 1) == '"')
                || (value.charAt(0) == '{' && value.charAt(value.length() - 1) == '}')) {
            filterValue = value.replaceAll("[\"{}]", "");
        }
        return filterValue;

    }
}
