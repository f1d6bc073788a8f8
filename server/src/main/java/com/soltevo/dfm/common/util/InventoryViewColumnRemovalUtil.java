/*
 * Strips one column out of the three query parameters of an inventory view: a JSON array of filter
 * objects, a sort string and a JSON array of column names. Each method first runs a plain
 * substring check on the raw text and returns the input unchanged when the column name does not
 * appear anywhere in it. Only after that check does it parse the JSON with the shared ObjectMapper
 * and write the result back as a string. The methods share only the mapper and the logger and may
 * be called in any order.
 */
package com.soltevo.dfm.common.util;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility for column removal from query parameters.
 * 
 */
public class InventoryViewColumnRemovalUtil {
    /**
     * A single mapper serves both parsing and serializing in the two JSON methods.
     */
    private static ObjectMapper objectMapper = new ObjectMapper();
    private static final Logger logger = LoggerFactory.getLogger(InventoryViewColumnRemovalUtil.class);

    private InventoryViewColumnRemovalUtil() {
        // Hiding constructor.
    }

    /**
     * Class to represent the filters.
     */
    public static class Filter {

        /**
         * Jackson maps each JSON filter object onto these three fields through the setters, and
         * writes them back through the getters.
         */
        private String property;
        private String operator;
        private String value;

        public String getProperty() {
            return property;
        }

        public void setProperty(String property) {
            this.property = property;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Remove filter from filter query parameter.
     * @param filters String
     * @param column to be removed
     * @return String of filters
     * @throws JsonMappingException
     * @throws JsonProcessingException
     */
    public static String removeColumnFromFilter(String filters, String column) throws JsonMappingException, JsonProcessingException {
        logger.info("Check for column : {} in filters begins", column);
        String removed = "removed";
        // The substring test is only a shortcut, so a column name that merely appears inside a
        // value or inside a longer property name still reaches the parse step.
        if (!filters.contains(column)) {
            removed = "not needed";
            logger.info("View is not filtered on {}. Removing column from filtering criteria is {}", column, removed);
            logger.info("Check for column : {} in filters ends", column);
            return filters;
        }
        List<Filter> filterList = new ArrayList<>();
        filterList = objectMapper.readValue(filters, new TypeReference<List<Filter>>() {});
        List<Filter> newFilterList = filterList.stream().filter(filter -> !filter.getProperty().equals(column)).collect(Collectors.toList());
        // A smaller list means at least one filter was dropped, so only that case is serialized
        // again. For example, [{"property":"name",...},{"property":"ip",...}] with column "name"
        // becomes [{"property":"ip",...}], while in every other case the original text is returned
        // as it was.
        if (newFilterList.size() != filterList.size()) {
            logger.info("Column {} {} from the list of filters", column, removed);
            logger.info("Check for column : {} in filters ends", column);
            return objectMapper.writeValueAsString(newFilterList);
        } else {
            removed = "not needed";
            logger.info("View is not filtered on {}. Removing column from filtering criteria is {}", column, removed);
            logger.info("Check for column : {} in filters ends", column);
            return filters;
        }
    }

    /**
     * Removes column name from query parameter.
     * @param sortParameter from query param.
     * @param column removed from the sort.
     * @return String sort query param.
     */
    public static String removeSortContainingColumn(String sortParameter, String column) {
        logger.info("Check for column : {} in sort begins", column);
        // The test looks for "column~" anywhere in the string. For example, "name~asc" with column
        // "name" matches, and the whole sort string is cleared rather than only that key.
        if (sortParameter.contains(String.format("%s~", column))) {
            logger.info("View is sorted on {}. Removing the sorting criteria", column);
            return "";
        }
        logger.info("View is not sorted on {}. Sorting criteria is not removed", column);
        logger.info("Check for column : {} in sort ends", column);
        return sortParameter;
    }

    /**
     * Removes column from columns query parameter.
     * @param columns from query params.
     * @param column removed from columns.
     * @return String
     * @throws JsonMappingException
     * @throws JsonProcessingException
     */
    public static String removeColumnFromListOfColumns(String columns, String column) throws JsonMappingException, JsonProcessingException {
        logger.info("Check for column : {} in columns begins", column);
        if (!columns.contains(column)) {
            logger.info("Column {} removal not needed from list of columns", column);
            return columns;
        }
        List<String> columnList = objectMapper.readValue(columns, new TypeReference<List<String>>() {});
        if (columnList.contains(column)) {
            // List.remove(Object) drops only the first matching entry, so a duplicated column name
            // leaves later copies in place.
            columnList.remove(column);
            logger.info("Column {} removed from the list of columns", column);
        } else {
            logger.info("Column {} is not in the list of columns.", column);
        }
        logger.info("Check for column : {} in columns ends", column);
        // The list is serialized again even when the column was not found, so the output can
        // differ in formatting from the input.
        return objectMapper.writeValueAsString(columnList);
    }

}
