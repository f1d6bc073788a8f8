package com.soltevo.ocf.rest.resource;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.SQLOperator;
import com.soltevo.ocf.rest.mvc.exceptions.InputParseException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.util.UriUtils;

/**
 * Represents a filter parameter from the REST API. Provides support for extracting
 * filter criteria from a filter parameter, as well as support for converting the
 * filter criteria to I-Series equivalent.
 */
public class FilterParameter {

    private static final Logger logger = LoggerFactory.getLogger(FilterParameter.class);

    // The delimiter used to separate the filter criteria parts.
    private static final String FILTER_DELIMITER = ",";
    // MS Odata protocol uses blank space as delimiter for filter value components
    private static final String MS_FILTER_DELIMITER = " ";
    /**
     * Filter values are percent-decoded as UTF-8 before validation.
     */
    private static final String URI_ENCODING = "UTF-8";

    public static final String NAME = "filter";
    /**
     * Evaluates to "$filter".
     */
    public static final String MS_NAME = '$' + NAME;

    public static final String FILTER_BY_EQ_SYMBOL = "=";

    public static final String RANGE = "..";

    public static final String WILDCARD = "*";
    
    /**
     * Matches any character that cannot be part of an operator symbol; the first such character
     * after "=" marks where the value begins.
     */
    public static final String REG_EX_NOT_FILTER_OPERATOR = "[^=<>!]";

    private AttributeType attributeType;
    private FilterOperator operator;
    private String value;

    private FilterParameter(AttributeType attributeType, FilterOperator operator, String value) {
        this.attributeType = attributeType;
        this.operator = operator;
        this.value = value;
    }

    public AttributeType getAttributeType() {
        return attributeType;
    }

    public FilterOperator getOperator() {
        return operator;
    }

    public String getValue() {
        return value;
    }
    
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Builds a filter parameter given the ascii version of the filter,
     * for example: property,eq,value.
     * <p/>
     * Translates the attribute type, operator, and value into internal values
     * for use in the I-Series.
     * @param filterParam
     * @return
     * @throws InputParseException
     */
    public static FilterParameter parseFilterParameter(String filterParam) throws InputParseException {
        // A comma anywhere makes the comma the only delimiter, so "name eq a,b" splits into two
        // parts and is rejected rather than read as a space-delimited filter.
        String paramValue = filterParam;  

        // Split the filter value on comma if exists. If not,then split on space.
        String[] filterParam_temp = paramValue.split(FILTER_DELIMITER);

        //Parsing URI encoded MS filter params which uses blank space as delimiter
        if(!paramValue.contains(FILTER_DELIMITER)) {
            filterParam_temp = paramValue.split(MS_FILTER_DELIMITER);
        }

        // Exactly three parts are required; a value containing the delimiter makes more than three
        // and fails, while "a,eq," gives two because split drops trailing empty strings.
        if (filterParam_temp.length != 3) {
            throw new InputParseException("Unable to parse filter parameter invalid format of "
                + "property,operator,value param = " + Arrays.toString(filterParam_temp), NAME);
        }

        String attributeStr = filterParam_temp[0];
        String operatorStr = filterParam_temp[1];
        String valueStr = filterParam_temp[2];

        AttributeType attributeType = AttributeType.getAttributeType(attributeStr);
        FilterOperator operator = FilterOperator.getFilterOperatorById(operatorStr);
        String value = null;

        try {
            value = UriUtils.decode(valueStr, URI_ENCODING);
        }
        catch (IllegalArgumentException iae) {
            logger.error(iae.getMessage(), iae);
            throw new InputParseException("Unable to decode filter parameter value", NAME);
        }

        // The branches below report only the first failing part, checked in the order attribute,
        // operator, value.
        if (attributeType != null && operator != null && value != null && !value.isEmpty()) {
            return new FilterParameter(attributeType, operator, value);
        }
        else if (attributeType == null) {
            throw new InputParseException("Unable to parse filter parameter attribute = " + attributeStr, NAME);
        }
        else if (operator == null) {
            throw new InputParseException("Unable to parse filter parameter operator = " + operatorStr, NAME);
        }
        else if (value == null || value.isEmpty()) {
            throw new InputParseException("Unable to parse filter paramter value = " + valueStr, NAME);
        }
        else {
            throw new InputParseException("Unable to parse filter parameter param = " + Arrays.toString(filterParam_temp), NAME);
        }
    }

    /**
     * Parsing multiple filter parameters sequentially separated by comma
     * Example: &filter=property,EQ,value&filter=property,EQ,value
     * @param filterParamList
     * @return
     * @throws InputParseException
     */
    public static List<FilterParameter> parseFilterParameter(List<String> filterParamList) throws InputParseException {
        if (filterParamList == null) {
            return new ArrayList<>();
        }

        List<FilterParameter> filterParams = new ArrayList<>(filterParamList.size());

        // Three list entries that are not each a full "a,b,c" triple are read as one filter split
        // across repeated parameters, such as filter=name&filter=eq&filter=x; only the first entry
        // is tested for commas.
        if (filterParamList.size() == 3 && !filterParamList.get(0).matches(".*,.*,.*")) {
            filterParams.add(parseFilterParameter(filterParamList.get(0) + FILTER_DELIMITER +
                                filterParamList.get(1) + FILTER_DELIMITER + filterParamList.get(2)));
        }
        else {
            for (String filterParamValue : filterParamList) {
                filterParams.add(parseFilterParameter(filterParamValue));
            }
        }
        return filterParams;
    }


    /**
     * Method to convert filter paramter to I-Series FilterCriterion format
     * @param filterParams - FilterParameter list
     * @param restUnitConverter REST unit converter
     * @return I-Series Filter criterion list
     */
    public static List<FilterCriterion> toFilterCriterion(List<FilterParameter> filterParams, 
                                                          IRestUnitConverter restUnitConverter) {
        List<FilterCriterion> filters = new ArrayList<>(filterParams.size());
        for (FilterParameter filterParam : filterParams) {
            filters.add(filterParam.toFilterCriterion(restUnitConverter));
        }
        return filters;
    }

    /**
     * Creates the I-Series filter criterion from the passed parameters and values.
     *
     * @return
     */
    public FilterCriterion toFilterCriterion(IRestUnitConverter restUnitConverter) {
    	// May be null for operators without a SQL mapping; the range and wildcard branches replace
    	// it, but the other branches pass it through unchanged.
    	SQLOperator sqlOperator = operator.getSqlOperator();        
        String filterValue = value;
        
        //Check on the value, for OR criterion
        if(value.contains("|") && (attributeType != AttributeType.ASSIGNED_TO)){
            
            // Only the equality operators become IN or NOT IN; other operators keep their own SQL
            // operator but still receive the quoted list.
            if (operator == FilterOperator.EQ || operator == FilterOperator.IS) {
                sqlOperator = SQLOperator.OBJECT_IN;
            }
            else if (operator == FilterOperator.NE || operator == FilterOperator.NIS) {
                sqlOperator = SQLOperator.OBJECT_NOT_IN;
            }   
           
            filterValue = parsePipedValue(restUnitConverter, attributeType, value);
        }
        else if (value.contains(RANGE)){ //Check on the value, for range criterion        
            // A range with any operator other than EQ keeps the raw value unconverted.
            if (operator == FilterOperator.EQ){
                sqlOperator = SQLOperator.BETWEEN;
                filterValue = parseRangeValue(restUnitConverter, attributeType, value);
            }
        }
        //Check on the value, for wildcard(%) support
        else if(value.contains(WILDCARD)){
            sqlOperator = SQLOperator.WILDCARD;
            // Wildcard values skip unit conversion and override the requested operator; "ab*c"
            // becomes "ab%c".
            filterValue = value.replaceAll("\\*", "%");
        }
        else {
            filterValue = restUnitConverter.convertValueUIToDB(attributeType, value);
        }
        return new FilterCriterion(attributeType, sqlOperator, filterValue);
    }
    

    /**
     * Method to parse filter value if its of type piped(OR condition)
     * @param restUnitConverter
     * @param attributeType
     * @param value - Filter Value
     * @return - Parsed value
     */
    private static String parsePipedValue(IRestUnitConverter restUnitConverter, AttributeType attributeType, String value){

        StringBuilder valueStr = new StringBuilder();
        // "a|b" becomes 'a','b' after converting each part; String.valueOf turns a null conversion
        // into the text null.
        String[] values = value.split("\\|");
        String splitComma = FILTER_DELIMITER;

        for (int i = 0; i < values.length; i++) {
            String converted = String.valueOf(restUnitConverter.convertValueUIToDB(attributeType, values[i]));
            // Double single quotes so a value cannot close the quoted literal
            valueStr.append("'" + converted.replace("'", "''") + "'");
            if (i < (values.length - 1)) {
                valueStr.append(splitComma);
            }
        }
        return valueStr.toString();    
    }
    
    /**
     * Method to parse filter value if its of type range
     * @param restUnitConverter
     * @param attributeType
     * @param value - Filter Value
     * @return - Parsed value
     */
    private static String parseRangeValue(IRestUnitConverter restUnitConverter, AttributeType attributeType, String value) {
        StringBuilder valueStr = new StringBuilder();
        // Exactly one ".." is required: "1..5" gives "1,5" after conversion, while "1..", "..5" or
        // "1..2..3" throw.
        String[] values = value.split("\\.\\.");

        if (values.length == 2) {
            valueStr.append(restUnitConverter.convertValueUIToDB(attributeType, values[0]))
            .append(FILTER_DELIMITER)
            .append(restUnitConverter.convertValueUIToDB(attributeType, values[1]));
           
            return valueStr.toString();
        }else{
            throw new InputParseException("Unable to parse filter paramter with range value = " + value, NAME);
        }
    }
    
    /**
     * Method to parse filter paramter by passing filter attributes
     * @param attributeTypeStr - Filter object
     * @param filterOperatorStr - Filter operator symbol
     * @param valueStr - Filter value
     * @return - Filter Parameter
     */
    private static FilterParameter parseFilterParameterByFilterAttributes(String attributeTypeStr, String filterOperatorStr, String valueStr){
        
        AttributeType attributeType = AttributeType.getAttributeType(attributeTypeStr);
        FilterOperator operator = FilterOperator.getFilterOperatorBySymbol(filterOperatorStr);
        String value = null;
        
        try {
            value = UriUtils.decode(valueStr, URI_ENCODING);
        }
        catch (IllegalArgumentException iae) {
            logger.error(iae.getMessage(), iae);
            // Unlike parseFilterParameter, the second argument here is the offending text rather
            // than NAME.
            throw new InputParseException("Unable to decode filter parameter value : ", valueStr);
        }
        
        if (attributeType == null) {
            throw new InputParseException("Unable to parse filter parameter attribute : " + attributeTypeStr, attributeTypeStr);
        }
        else if (operator == null) {
            throw new InputParseException("Unable to parse filter parameter operator : " + filterOperatorStr, filterOperatorStr);
        }
        else if (StringUtils.isEmpty(value)) {
            throw new InputParseException("Unable to parse filter paramter value : " + valueStr, valueStr);
        }
        return new FilterParameter(attributeType, operator, value);        
    }

    /**
     * Method to build filter parameter format
     * @param filterParamValue
     * @return
     */
    public static FilterParameter buildFilterParameter (String filterParamValue) {
        
        StringBuilder paramValue = new StringBuilder(filterParamValue);     
        // The first "=" separates the attribute from the operator, so an attribute name cannot
        // contain "=".
        int eqIndex = paramValue.indexOf(FILTER_BY_EQ_SYMBOL);
        int operatorIndex = -1;
        String operatorStr, attributeType, value;
        
        if(eqIndex < 0){
            throw new InputParseException("Unable to parse filter parameter : " + filterParamValue, filterParamValue);
        }
        
        attributeType = paramValue.substring(0, eqIndex);       
        //Parse the whole string after first occurance of "=" symbol        
        Pattern pattern = Pattern.compile(REG_EX_NOT_FILTER_OPERATOR);
        // Example: "size=>=10" gives attribute "size", operator "=>=" and value "10".
        Matcher matcher = pattern.matcher(paramValue.substring(eqIndex + 1, paramValue.length()));        
        //Find index of next character finishes regular expression 
        if(matcher.find()){
            operatorIndex = matcher.start() + eqIndex + 1;
            // The operator substring starts at the "=" itself, matching the symbols in
            // FilterOperator.
            operatorStr = paramValue.substring(eqIndex, operatorIndex);
            value = paramValue.substring(operatorIndex, paramValue.length());            
            return parseFilterParameterByFilterAttributes (attributeType, operatorStr, value);
        }else{
            // A string of only operator characters after "=" (for example "a=<") has no value and
            // is rejected here.
            throw new InputParseException("Unable to parse filter parameter : " + filterParamValue, attributeType);       
        }  
    }
}
