package com.soltevo.datacenter.util;

import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.common.sql.InventorySelectBuilder;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

public class DataCenterDaoUtil {

    /**
     * Operators need whitespace on both sides; two-character forms are listed before "=", ">" and
     * "<" so "<=" is not split.
     */
    public static final String REGX = "[\\s](<=|>=|!=|=|>|<)[\\s]";
    public static final String HEADROOM_USED = "P.usedHeadroom";

    private DataCenterDaoUtil() {
    }

    /*
        Returns everything from the WHERE keyword (including the preceding character)
        to the end of the generated SQL, or an empty string if there is no WHERE.
     */
    public static String getParametrizedWhere(InventorySelectBuilder selectBuilder, List<FilterCriterion> filterCriteria) {
        String sqlString = selectBuilder.toParameterizedSql(filterCriteria);
        String where = "";
        if (sqlString.contains("WHERE")) {
            where = sqlString.substring(sqlString.indexOf("WHERE") - 1, sqlString.length());
        }
        return where;
    }

    /*
        Returns the generated SQL from the WHERE keyword (including the preceding character)
        up to, but not including, the character before ORDER BY, or an empty string if there is no WHERE.
     */
    public static String getParametrizedWhereOnly(InventorySelectBuilder selectBuilder, List<FilterCriterion> filterCriteria) {
        String sqlString = selectBuilder.toParameterizedSql(filterCriteria);
        String where = "";
        if (sqlString.contains("WHERE")) {
            int orderByIndex = sqlString.indexOf("ORDER BY");
            // Stopping one character before ORDER BY drops its leading separator.
            int end = orderByIndex < 0 ? sqlString.length() : orderByIndex - 1;
            where = sqlString.substring(sqlString.indexOf("WHERE") - 1, end);
        }
        return where;
    }

    /*
           Rewrites a parameterized P.usedHeadroom comparison so both sides are compared as DOUBLE values formatted to 4 decimals.
            Example:
             whereClause =  "(P.name contains ?) AND (P.systemId = ?) AND P.usedHeadroom > ?",
                -> Here condition is "P.usedHeadroom > ?"  which  has to be updated to "CAST(FORMAT(`usedHeadroom`,4) AS DOUBLE) > CAST(FORMAT(?,4) AS DOUBLE)",
             Returned whereClause =  "(P.name contains ?) AND (P.systemId = ?) AND CAST(FORMAT(`usedHeadroom`,4) AS DOUBLE) > CAST(FORMAT(?,4) AS DOUBLE)";
       */
    public static String validateAndUpdateWhereClause(String whereClause) {

        if (null == whereClause || whereClause.isEmpty()){
            return whereClause;
        }
        // The "." in "P.usedHeadroom" is unescaped, so it matches any character there.
        Pattern regex = Pattern.compile(HEADROOM_USED+REGX);
        Matcher matcher = regex.matcher(whereClause);
        String updatedWhereClause = whereClause;
        if (matcher.find()){
            // The substring starts after the first "P.usedHeadroom", so a match found later in the
            // clause still takes its operator text from the first occurrence.
            String s = whereClause.substring(StringUtils.indexOf(whereClause, HEADROOM_USED)+HEADROOM_USED.length());
            // Operator keeps its surrounding spaces, e.g. " >= ", so the rewritten text matches
            // the original spacing; a "?" must follow or indexOf returns -1 and substring throws.
            String operator = s.substring(0, StringUtils.indexOf(s, "?"));
            // replace rewrites every identical "P.usedHeadroom >= ?" occurrence, not only the
            // matched one.
            updatedWhereClause = whereClause.replace(HEADROOM_USED+operator+"?", "CAST(FORMAT(`usedHeadroom`,4) AS DOUBLE)"+operator+"CAST(FORMAT(?,4) AS DOUBLE)");
        }
        return updatedWhereClause;
    }
}
