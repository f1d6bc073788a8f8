package com.soltevo.dfm.da.history;

import com.google.common.base.Strings;
import com.soltevo.dfm.entity.platform.common.HistoryCollected;
import com.soltevo.dfm.entity.platform.history.HasHistory;

/** Utils class for helping {@link HasHistory} entities handle history collection scopes. */
public class HasHistoryUtils {

    private HasHistoryUtils() {}

    /**
     * Get the name of the primary key column for an entity.
     *
     * @param clazz to get the primary key name for, must have @HistoryCollected annotation
     * @return primary key column name
     */
    public static String getKeyColumnName(Class<? extends HasHistory> clazz) {
        // A class without @HistoryCollected gives a null annotation and fails on the next line.
        HistoryCollected annotation = clazz.getAnnotation(HistoryCollected.class);

        // An empty or unset idColumn in the annotation falls back to "id".
        return Strings.isNullOrEmpty(annotation.idColumn()) ? "id" : annotation.idColumn();
    }

    /**
     * Get the name of the table used to store history for the given scope
     *
     * @param clazz of the entity we want to get the table name for, must have @HistoryCollected
     *              annotation
     * @param scope of the requested table
     * @return name of DB table
     */
    public static String getTableName(Class<? extends HasHistory> clazz, HistoryScope scope) {
        HistoryCollected annotation = clazz.getAnnotation(HistoryCollected.class);

        String resultBase;

        if (Strings.isNullOrEmpty(annotation.tablePrefix())) {
            // Without a tablePrefix the base is the simple class name plus "History", so a class
            // Volume with the Week scope gives "VolumeHistoryWeek".
            resultBase = clazz.getSimpleName() + "History";
        }
        else {
            resultBase = annotation.tablePrefix();
        }

        return resultBase + scope.getTableNameSuffix();
    }

    /**
     * Get the SQL statement to clean up rows in the history table that are not in the parent
     * table
     *
     * @param clazz of the entity we want history for
     * @param scope of the requested history
     * @return SQL query for cleanup statement
     */
    public static String getDeleteQuery(Class<? extends HasHistory> clazz, HistoryScope scope) {
        String tableName = HasHistoryUtils.getTableName(clazz, scope);
        final String columnKey = HasHistoryUtils.getKeyColumnName(clazz);
        // Strips the last two characters of the key column to get the parent table name, so a key
        // such as "volumeId" yields "volume"; a key shorter than two characters throws here.
        String ocumTableName = columnKey.substring(0, columnKey.length() - 2);

        // An empty parent name, as from a key of exactly two characters like "id", produces an
        // empty string instead of a statement, so callers must be ready to skip it.
        return ocumTableName.isEmpty()
                ? ""
                : String.format(
                        "DELETE FROM %s WHERE %s NOT IN " + "(SELECT id FROM %s)",
                        tableName,
                        columnKey,
                        ocumTableName);
    }
}
