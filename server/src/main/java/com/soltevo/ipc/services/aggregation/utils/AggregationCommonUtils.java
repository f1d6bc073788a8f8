package com.soltevo.ipc.services.aggregation.utils;

import com.soltevo.ipc.common.util.DateUtil;

import java.io.File;
import java.util.Collection;
import java.util.List;

/**
 * This class will have common utilities for aggregation services.
 *
 */
public class AggregationCommonUtils
{

    private AggregationCommonUtils()
    {
    }

    /**
     * Deletes the given files and reports whether every deletion succeeded.
     */
    public static boolean removeSpecificShadowDataFiles(String... absoluteFileLocation)
    {
        // Starts true so a null or empty argument list reports success.
        boolean allSuccess = true;
        if (null == absoluteFileLocation) {
            return true;
        }
        for (String fileLoc : absoluteFileLocation) {
            File lockFile = new File(fileLoc);
            // Deletion is tried for every file even after one fails; a missing file counts as a
            // failure.
            boolean success = lockFile.delete();
            // Once false it stays false for the rest of the loop.
            allSuccess = success && allSuccess;
        }
        return allSuccess;
    }

    /**
     * Makes sure the parent directory of the given file path exists, creating it if needed.
     */
    public static boolean checkAndCreateDirectoryOnWindows(String filePath)
    {
        // Needs a separator in the path; without one lastIndexOf gives -1 and substring throws.
        String folderPath = filePath.substring(0, filePath.lastIndexOf(File.separatorChar));
        File folderFile = new File(folderPath);
        // Checks existence again after mkdirs so a directory created by another thread in the
        // meantime still counts as success.
        if (!folderFile.exists() && (!folderFile.mkdirs() || !folderFile.exists())) {
            return false;
        }
        return true;
    }

    /**
     * Utility method for returning a comma separated string from a collection of string items/Strings can be
     * enclosed with a pattern like apostrophes. Note: Identifier can be null , if you don't want enclosing.
     * 
     * @param collection
     * @param collectionItemEnclosingPattern
     * @return
     */
    public static <E> String getCommaSeparatedString(Collection<E> collection, String collectionItemEnclosingPattern)
    {
        // Null or empty gives an empty string, never null.
        if (null == collection || collection.isEmpty()) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        for (E e : collection) {
            if (collectionItemEnclosingPattern == null) {
                // Null elements throw on toString.
                sb.append(e.toString()).append(",");
            } else {
                sb.append(collectionItemEnclosingPattern).append(e.toString()).append(collectionItemEnclosingPattern)
                        .append(",");
            }
        }
        // deleting last appended ,(comma) as for last item we don't need it.
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();

    }

    /**
     * Returns null for a null or empty list; callers must handle that.
     */
    public static String getMergedQuery(List<String> queriesToBeMerged, String mergedQueryTail)
    {
        if (null == queriesToBeMerged || queriesToBeMerged.isEmpty()) {
            return null;
        }

        // One query is returned as it is, with the tail appended and no wrapper.
        if (queriesToBeMerged.size() < 2) {
            StringBuffer query = new StringBuffer(1024).append(queriesToBeMerged.get(0));
            if (mergedQueryTail != null) {
                query.append(mergedQueryTail);
            }
            return query.toString();
        }

        else {

            // For example, the queries A and B give "SELECT merge.* FROM(( A) UNION ALL ( B)) AS
            // merge ".
            StringBuffer mergedQuery = new StringBuffer(1024);
            String prefixQuery = "SELECT merge.* FROM(( ";

            String unionAllMergeQuery = ") UNION ALL ( ";

            String postFixQuery = ")) AS merge ";

            mergedQuery.append(prefixQuery);
            // join the queries with UNION ALL and close the merged subquery after the last one.
            int i = 0;
            for (String query : queriesToBeMerged) {
                mergedQuery.append(query);
                // The counter only advances before the last query, so the closing text follows the
                // last one alone.
                if (i < queriesToBeMerged.size() - 1) {
                    mergedQuery.append(unionAllMergeQuery);
                    i++;
                } else {
                    mergedQuery.append(postFixQuery);
                }
            }

            // The tail goes after the alias, so it applies to the merged rows, such as an order by
            // or limit.
            if (mergedQueryTail != null) {
                mergedQuery.append(mergedQueryTail);
            }
            return mergedQuery.toString();
        }

    }

    /**
     * Wraps any query as the derived table "closure", so outer clauses can refer to its columns.
     */
    public static String applyClosure(String sql)
    {
        // wrap the query as a derived table.
        String prefixQuery = "SELECT closure.* FROM( ";

        String postFixQuery = ") AS closure ";

        StringBuffer query = new StringBuffer(1024).append(prefixQuery).append(sql).append(postFixQuery);

        return query.toString();
    }
    /**
     * Moves the start forward one hour.
     */
    public static long adjustSummaryStartTime(long startTime) {
        return startTime + DateUtil.TIMEUNIT_MSEC_1HR;
    }
    
    /**
     * Truncates the start to the beginning of its day for daily summaries.
     */
    public static long adjustSummaryDailyStartTime(long startTime) {
        return DateUtil.trimToDay(startTime);
    }

}
