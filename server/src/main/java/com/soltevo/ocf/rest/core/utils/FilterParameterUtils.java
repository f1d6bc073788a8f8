package com.soltevo.ocf.rest.core.utils;

import com.google.common.collect.Lists;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.common.util.db.SortOrder;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.ocf.rest.core.MsgKey;
import com.soltevo.ocf.rest.mvc.exceptions.InputParseException;
import com.soltevo.ocf.rest.resource.FilterOperator;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.IRestUnitConverter;
import com.soltevo.ocf.rest.resource.SortParameter;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static helpers that turn REST query strings into filter criteria and sort lists for database
 * queries.
 */
public class FilterParameterUtils {

    private FilterParameterUtils() {
        // To restrict object creation of FilterParameterUtils from other classes.
    }

    /**
     * encoding format for url conversions
     */
    private static final String URI_ENCODING = "UTF-8";

    /**
     * field "RANGE" used for indicating that filter value has range
     */
    public static final String RANGE = "..";

    /**
     * field "WILDCARD" used for indicating that filter value has a wildcard
     */
    public static final String WILDCARD = "*";

    /**
     * field "NULL" used for indicating that filter value is "null"
     */
    public static final String NULL_VALUE = "null";

    /**
     * field "FILTER_BY_EQ_SYMBOL" holds the equal symbol used in filter query parameters for indicating that filter
     * value is "=<value> or eq=<value>"
     */
    public static final String FILTER_BY_EQ_SYMBOL = "=";

    private static final Logger logger = LoggerFactory.getLogger(FilterParameterUtils.class);

    /**
     * Generates filter parameter from the query string. Filter parameter made up of attribute, operator and value
     * sub-parts and values are any special operators like |, .., * (wild-card), null.
     * <p/>
     * All values should be URL encoded prior to calling this method.
     *
     * @param queryParams            Query string for filter attribute value.
     * @param excludeParameterList - a List of Parameters that ought to be ignored from filtering criteria
     * @return FilterParameter - Filter criteria.
     * @throws InputParseException in case of validation failure or if there are errors(like unsupported encoding) while
     *                             filter parameters.
     */
    public static List<FilterParameter> getFilterParamsByQueryParams(String queryParams,
                                                                     Set<String> excludeParameterList) {

        List<FilterParameter> filterParamsList = null;

        boolean isFilterAvailable = isMSFilterInQueryParam(queryParams);
        if (isFilterAvailable) {
            throw new InputParseException("Unable to parse filter parameter attribute = filter", "filter");
        }

        if (queryParams != null) {

            String[] parameters = queryParams.split("&");
            try {
                // Each parameter is decoded after splitting on "&", so an encoded "%26" inside
                // a value stays part of that value.
                for (int i = 0; i < parameters.length; i++) {
                    parameters[i] = URLDecoder.decode(parameters[i], URI_ENCODING);
                }
            } catch (UnsupportedEncodingException e) {
                throw new InputParseException(MsgKey.UNABLE_TO_PARSE_FILTER_PARAM.localize(), "");
            }

            List<String> filterParams = validateFilterAttributeParams(parameters);

            if (!CollectionUtils.isEmpty(filterParams)) {

                // An attribute is excluded when its name is equal to an entry of the exclude set.
                filterParamsList = filterParams.stream()
                        .filter(param -> !isAttributeExcludedFromFilter(excludeParameterList, param))
                        .map(param -> FilterParameter.buildFilterParameter(param)).collect(Collectors.toList());
            }
        }

        return filterParamsList;
    }

    private static boolean isMSFilterInQueryParam(String queryParam) {
        // Filter or $filter=address_prefix='xx' in query
        if (!StringUtils.isBlank(queryParam)) {
            if (queryParam.startsWith("$filter") || queryParam.startsWith("filter")) {
                return true;
            }
        }
        return false;
    }

    /**
     * "$orderBy" and "order_by" match as substrings; the other paging and sort names must match
     * exactly.
     */
    private static boolean isMSStandardAttribute(String param) {
        return param.contains("$orderBy") || param.contains("order_by") || param.equals("sort") || param.equals("limit")
                || param.equals("max_records") || param.equals("offset") || param.equals("query") || param.equals("q")
                || param.equals("return_records");
    }

    private static boolean isAttributeExcludedFromFilter(Set<String> excludeParameterList, String param) {
        if (excludeParameterList != null && !excludeParameterList.isEmpty()) {
            String attribute = param.trim().split("[=<>!]")[0];
            return excludeParameterList.contains(attribute);
        }
        return false;
    }

    /**
     * Convert UI AttributeType to DB AttributeType.
     *
     * @param filterParams list of Filter parameters.
     * @param restUnitConvertor instance of Rest Unit Converter.
     * @return database meta filter criterion
     */
    public static List<FilterCriterion> convertFilterParamToFilterCriterion(List<FilterParameter> filterParams,
                                                                            IRestUnitConverter restUnitConvertor) {

        List<FilterCriterion> filterCriterions;

        if (!CollectionUtils.isEmpty(filterParams)) {
            filterCriterions = new ArrayList<FilterCriterion>(filterParams.size());

            for (FilterParameter filterParam : filterParams) {
                filterCriterions.add(toFilterCriterion(
                        filterParam.getAttributeType(),
                        filterParam.getOperator(),
                        filterParam.getValue(),
                        restUnitConvertor));
            }
        } else {
            filterCriterions = com.google.common.collect.Lists.newArrayList();
        }

        return filterCriterions;
    }

    /**
     * To group SQL Operate based on UI operator, attributeType and value of filter criterion .
     * <p/>
     * like, between(range) operator takes range=1..10 between value of filter criteria
     *
     * @param attributeType AttributeType value for which filter criterion has to be constructed
     * @param operator      Operator for which filter criterion has to be constructed
     * @param value         each value for filtering values
     * @return filter criteria object
     */
    public static FilterCriterion toFilterCriterion(com.soltevo.ipc.common.util.AttributeType attributeType,
                                                    FilterOperator operator, String value,
                                                    IRestUnitConverter restUnitConverter) {
        // Special values are checked in a fixed order: quoted or braced literal, null, pipe,
        // range, wildcard. A value such as "a|b..c" is treated as a pipe list.
        SQLOperator sqlOperator = operator.getSqlOperator();
        String filterValue = value;
        // Quoted or braced values are taken literally, even if they contain operators
        if ((value.charAt(0) == '"' && value.charAt(value.length() - 1) == '"') || (value.charAt(0) == '{' && value
                .charAt(value.length() - 1) == '}')) {

            // Removes every quote and brace in the value, including inner ones, and skips unit
            // conversion.
            filterValue = value.replaceAll("[\"{}]", "");
            return new FilterCriterion(attributeType, sqlOperator, filterValue);
        }
        // Only EQ and NE can be used with null, giving IS NULL and IS NOT NULL; any other operator
        // is rejected.
        if (NULL_VALUE.equalsIgnoreCase(value)) {
            if (operator == FilterOperator.EQ) {
                sqlOperator = SQLOperator.IS_NULL;
            } else if (operator == FilterOperator.NE) {
                sqlOperator = SQLOperator.IS_NOT_NULL;
            } else {
                throw new InputParseException("invalid operator with \" " + value + "\" for field \""
                        + attributeType.getDisplayNameKey() + "\"", attributeType.getDisplayNameKey());
            }

        } else if (value.contains("|")) {
            if (operator == FilterOperator.EQ) {
                sqlOperator = SQLOperator.OBJECT_IN;
            } else if (operator == FilterOperator.NE) {
                sqlOperator = SQLOperator.OBJECT_NOT_IN;
            } else {
                throw new InputParseException("Cannot parse both \"<,>\"and \"|\"", attributeType.toString());
            }
            filterValue = parsePipedValue(restUnitConverter, attributeType, value);

        } else if (value.contains(RANGE)) {
            if (operator == FilterOperator.EQ) {
                sqlOperator = SQLOperator.BETWEEN;
            } else if (operator == FilterOperator.NE) {
                sqlOperator = SQLOperator.NOT_BETWEEN;
            } else {
                throw new InputParseException("Cannot parse both \"<,>\"and \"" + RANGE + "\"",
                        attributeType.toString());
            }

            filterValue = parseRangeValue(filterValue, attributeType);

        } else if (value.contains(WILDCARD)) {

            // Each "*" becomes the SQL LIKE wildcard "%"; for example "ab*c*" becomes "ab%c%".
            // Wildcard values skip unit conversion.
            filterValue = value.replaceAll("\\" + WILDCARD, "%");

            if (operator == FilterOperator.EQ) {
                sqlOperator = SQLOperator.WILDCARD;
            } else if (operator == FilterOperator.NE) {
                sqlOperator = SQLOperator.NOT_WILDCARD;
            } else {
                throw new InputParseException("Cannot parse both \"<,>\"and \"" + WILDCARD + "\"",
                        attributeType.toString());
            }

        } else {
            // Unit conversion applies only to plain values, and pipe values convert each part
            // separately; range bounds are never converted.
            if (Objects.nonNull(restUnitConverter)) {
                filterValue = restUnitConverter.convertValueUIToDB(attributeType, filterValue);
            } else {
                logger.debug("No special operators are provided in the filter value : {}", filterValue);
            }
        }

        return new FilterCriterion(attributeType, sqlOperator, filterValue);
    }

    /**
     * To parse values passed in between operator
     * <p/>
     * While parsing range value, it matches the value passed if it is a String with <..> separator then it requires
     * a value on both sides <(value)..(value)>
     *
     * @param value         string value
     * @param attributeType For which to parse the range value
     * @return parsed value
     * @throws InputParseException
     */
    private static String parseRangeValue(String value, com.soltevo.ipc.common.util.AttributeType attributeType) {

        StringBuilder valueStr = new StringBuilder();

        // The ".." must have a word character on each side; "1..10" is accepted, while "..10" and
        // "1.." fail this check.
        Pattern pattern = Pattern.compile("(\\w)([.]{2})\\w");
        Matcher matcher = pattern.matcher(value);

        if (matcher.find()) {
            String[] values = value.split("[.]{2}");

            // More than one ".." is rejected; for example "1..5..9" splits into three parts.
            // "1..10" becomes "1,10".
            if (values.length == 2) {
                valueStr.append(values[0]).append(",").append(values[1]);
            } else {
                throw new InputParseException("Cannot parse value " + "\"" + value + " \"", attributeType.toString());
            }
        } else {
            throw new InputParseException("Cannot parse \"" + RANGE + "\" for value " + "\"" + value + " \"",
                    attributeType.toString());
        }

        return valueStr.toString();
    }

    /**
     * to parse for a piped value (like abc|xyz), |-delimited values are used to match any of multiple values.
     *
     * @param restUnitConverter Instance for Rest UnitConvertor
     * @param attributeType     For which to parse the piped value
     * @param value             string value
     * @return parsed value
     */
    private static String parsePipedValue(IRestUnitConverter restUnitConverter,
                                          com.soltevo.ipc.common.util.AttributeType attributeType, String value) {
        StringBuilder valueStr = new StringBuilder();

        //values with pipe '|' separator are split as follows:
        //value =1|2|3| values.length will be 3 (trailing empty part is dropped)
        //value =1|2|3, values.length will be 3
        //value =|1|2|3, values.length will be 4 (leading empty value)

            String[] values = value.split("\\|");

            for (int i = 0; i < values.length; i++) {
                String val = (restUnitConverter == null) ? values[i] : restUnitConverter.convertValueUIToDB(
                        attributeType, values[i]);

                valueStr.append(val);
                if (i < values.length - 1) {
                    // Attributes whose id contains "key" are joined with tabs, and other
                    // attributes with commas; for example "a|b" becomes "a\tb".
                    if (attributeType.getId().contains("key")) {
                        valueStr.append("\t");
                    } else {
                        valueStr.append(",");
                    }
                }
            }

        return valueStr.toString();
    }

    /**
     * Converts SortParameter A to Sort ArrayList
     * Example :
     * <ul>
     * <li>Request: GET /v2/storage/storage-pools/491911cd-57f1-11e7-a3e2-00a098e1b1ef/volumes?fields=name&sort=capacity.size.used:desc
     * SortParameter = (ColumnSort( capacity.size.used ) , SortOrder(desc))</li>
     * <li>converted to ColumnSort ( used ) , SortOrder(desc) for Row Sorter as sort param</li>
     * </ul>
     *
     * @param sort SortParameter which is required to be converted to Sort .
     * @return List of Sort
     */
    public static List<GridColumnSort> convertSortToDatabaseSorting(SortParameter sort) {

        List<GridColumnSort> gridColumnSorts;

        // A null sort gives an empty list that can be changed, so a default sort can still be
        // added.
        if (sort != null) {

            gridColumnSorts = com.google.common.collect.Lists.newArrayList(sort.toGridColumnSort());

        } else {

            gridColumnSorts = Lists.newArrayList();
        }

        return gridColumnSorts;
    }

    /**
     * Adds a default sort attribute to a given Sort list.
     *
     * @param defaultAttribute Default Attribute which is appended to the Sort List
     * @param defaultSortOrder Sort order for default attribute, used if the Sort List is empty.
     * @param sortList         List of Sort attributes, to which the default attribute needs to be added.
     * @return Sort       Updated Sort with new default parameter.
     */
    public static List<GridColumnSort> addDefaultSortToDatabaseSorting(AttributeType defaultAttribute,
                                                                       SortOrder defaultSortOrder,
                                                                       List<GridColumnSort> sortList) {

        // Changes and returns the given list, so sortList must not be null and must allow adding.
        // The default column uses the first entry's order, so it follows the order the client
        // chose.
        SortOrder tempSortOrder = defaultSortOrder;

        if (!CollectionUtils.isEmpty(sortList)) {
            // Set the same sort order of the first attribute.
            tempSortOrder = sortList.get(0).getColumnSortType();
        }
        GridColumnSort defaultSort = new GridColumnSort(defaultAttribute, tempSortOrder);

        sortList.add(defaultSort);

        return sortList;
    }

    /**
     * @param parameters
     * @return List of String of parameters for filter
     */
    private static List<String> validateFilterAttributeParams(String[] parameters) {

        // Rejects an attribute name that appears twice, and removes the paging and sort parameters
        // from the list it returns.
        if (ArrayUtils.isEmpty(parameters)) {
            return null;
        }

        List<String> filterParameterList = new ArrayList<String>(Arrays.asList(parameters));
        List<String> attributeTypeList = new ArrayList<String>();
        for (String param : parameters) {

            // The attribute name is the text before the first "="; an operator part such as "<"
            // stays in the name.
            String[] attributeType = param.trim().split("=");

            String filterAttribute = attributeType[0];

            if (attributeTypeList.contains(filterAttribute)) {
                throw new InputParseException("Filter paramter " + "\"" + filterAttribute + "\" "
                        + "was specified twice. ", filterAttribute);
            }

            attributeTypeList.add(attributeType[0]);

            if (isMSStandardAttribute(filterAttribute)) {
                // Removes the first entry equal to param; a duplicate would already have thrown
                // above.
                filterParameterList.remove(param);
            }
        }

        return filterParameterList;
    }

    /**
     * Convenience method to convert UI to DB attribute types.
     * 
     * @param filterParams
     *            list
     * @return defect attribute criterion
     */
    public static List<FilterCriterion> convertFilterParamToFilterCriterion(List<FilterParameter> filterParams) {
        return convertFilterParamToFilterCriterion(filterParams, (IRestUnitConverter) null);
    }

}
