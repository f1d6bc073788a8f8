/*
 * Operators that turn a column name and a filter value into a SQL condition string by filling {0}
 * and {1}, plus {2} for ranges, of a MessageFormat pattern. In the patterns a doubled single quote
 * prints one literal quote, so CONTAINS with abc yields col like '%abc%'.
 */
package com.soltevo.ipc.services.aggregation.domain;

import java.text.MessageFormat;

import org.apache.commons.lang3.math.NumberUtils;

public enum SQLOperator {
    CONTAINS("{0} like ''%{1}%''"),
    NOT_CONTAINS("({0} not like ''%{1}%'' or {0} is NULL)"),
    ENDS_WITH("({0} like ''%{1}'' or {0} like ''%{1},%'')"),
    STARTS_WITH("({0} like ''{1}%'' or {0} like ''%,{1}%'')"),

    GREATER_THAN("{0} > {1}"),
    GREATER_THAN_EQUAL("{0} >= {1}"),
    EQUAL("{0} = {1}"),
    NOT_EQUAL("{0} != {1}"),
    LESS_THAN("{0} < {1}"),
    LESS_THAN_EQUAL("{0} <= {1}"),
    BETWEEN("{0} between {1} and {2}"),
    OBJECT_CONTAINED_IN_POLICY("{0} in (select objectId from opm.threshold_policy_mapping where policyId={1} AND endTime IS NULL)"),
    OBJECT_CONTAINED_IN_EVENT("{0} in (select participantId from opm.continuous_event_participant where thresholdAnalysisRole = 1 and occurrenceId={1} group by participantId)"),

    OBJECT_IN("{0} in ({1})"),
    OBJECT_NOT_IN("{0} not in ({1})"),
    IS_NULL("{0} is {1}"),
    IS_NOT_NULL("{0} is not {1}"),
    NE_IS_NOT_NULL("({0} != {1} or {0} is NULL)"),
    WILDCARD("{0} like ''{1}''"),
    NOT_WILDCARD("{0} not like ''{1}''"),
    NOT_BETWEEN("{0} not between {1} and {2}");
    
    /**
     * Sentinel value: EQUAL or NOT_EQUAL given this string produce col is NULL or col is not NULL
     * instead of a quoted comparison.
     */
    public static final String NULL_VALUE = "NullValue";

    private String sql;

    SQLOperator(String sql) {
        this.sql = sql;
    }

    public String getRawSql() {
        return sql;
    }

    public String getSql(String columnName, String value) {
        // Only EQUAL and NOT_EQUAL with a value NumberUtils cannot parse as a number enter this
        // branch; a numeric value such as 42 stays unquoted, giving age = 42.
        if (! (
                equals(SQLOperator.OBJECT_IN)
                || equals(SQLOperator.OBJECT_NOT_IN)
                || equals(SQLOperator.IS_NULL)
                || equals(SQLOperator.IS_NOT_NULL)
            )
            && (equals(SQLOperator.EQUAL) || equals(SQLOperator.NOT_EQUAL))
            && ! NumberUtils.isCreatable(value)) {
            if( !value.equals(NULL_VALUE)){
                // Quotes the literal after escaping, so O'Brien becomes name = 'O''Brien'.
                return MessageFormat.format(sql, columnName, "'" + escapeLiteral(value) + "'");  
            }  
            else {
                if(equals(SQLOperator.EQUAL)) {
                    return MessageFormat.format(IS_NULL.sql, columnName, "NULL");
                }
                else {
                    return MessageFormat.format(IS_NOT_NULL.sql, columnName, "NULL");
                }
            }
        } else {
            // escape the underscore wildcard for the pattern-matching operators
            String sqlValue;
            // Backslashes are doubled before underscores get a backslash, so the added escape is
            // not itself doubled: a_b under CONTAINS gives col like '%a\_b%'. WILDCARD keeps _ as
            // a pattern character.
            if(equals(SQLOperator.CONTAINS) || equals(SQLOperator.ENDS_WITH) || equals(SQLOperator.STARTS_WITH) || equals(SQLOperator.NOT_CONTAINS))
                sqlValue = escapeLiteral(value).replace("_","\\_");
            else if(equals(SQLOperator.WILDCARD) || equals(SQLOperator.NOT_WILDCARD))
                sqlValue = escapeLiteral(value);
            else
                sqlValue = value;
            // Values for the remaining operators, including IN lists and range bounds, are
            // inserted exactly as given.
            return MessageFormat.format(sql, columnName, sqlValue);
        }
    }

    private static String escapeLiteral(String value) {
        return value.replace("\\", "\\\\").replace("'", "''");
    }

        /**
         * Converts a string to the enum value
         * null if not found
         */
    public static SQLOperator getSQLOperator(String name) {
        for (SQLOperator type : SQLOperator.values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }
}
