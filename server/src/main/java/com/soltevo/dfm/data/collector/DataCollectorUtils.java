/*
 * Turns data-collector XML config files into DataCollectorConfigInfo objects, flattens parsed API
 * responses into maps from column name to value, and builds CREATE TABLE and INSERT statement
 * strings from them. loadAllConfigInfosFromDirectory calls loadConfigInfoFromFile on each matching
 * file and folds entries that share a table name into one object. getNewOrUpdatedConfigInfos then
 * compares a fresh list against an earlier one by table name. Each table name gets the
 * ocum_data_collector schema prefix, and each generated table and row carries a leading
 * clusterName column.
 */
package com.soltevo.dfm.data.collector;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class DataCollectorUtils {
    /**
     * One shared list instance, handed to every caller whose directory cannot be listed.
     */
    private static final List<DataCollectorConfigInfo> EMPTY_CONFIG_INFO = new ArrayList<>();
    /**
     * Prepended to every configured table name, so a table-name of volume_stats becomes
     * ocum_data_collector.volume_stats.
     */
    private static final String DATA_COLLECTOR_SCHEMA = "ocum_data_collector";
    /**
     * Only plain files whose name starts with this prefix are loaded; for example
     * data-collector-volumes.xml is read and volumes.xml is skipped.
     */
    private static final String DATA_COLLECTOR_FILE_NAME_PREFIX = "data-collector";
    private static final String DATA_COLLECTOR_TAG = "data-collector";
    private static final String DATA_COLLECTOR_INFO_TAG = "data-collector-info";
    private static final String DATA_COLLECTOR_API_REQUEST_TAG = "api-request";
    private static final String DATA_COLLECTOR_TABLE_NAME_TAG = "table-name";
    private static final String DATA_COLLECTOR_COLUMNS_TAG = "columns";
    private static final String DATA_COLLECTOR_COLUMN_TAG = "column";
    private static final String DATA_COLLECTOR_COLUMN_NAME_TAG = "col-name";
    private static final String DATA_COLLECTOR_API_ATTR_PARENT_ELEM_PATH_TAG = "api-attr-parent-elem-path";
    private static final String DATA_COLLECTOR_API_ATTR_PATH_FROM_PARENT_TAG = "api-attr-path-from-parent";
    private static final String DATA_COLLECTOR_COLUMN_TYPE_TAG = "col-type";

    private DataCollectorUtils() {

    }

    /**
     * Returns one config info per data-collector-info element, or an empty list when the root has
     * none. Any missing required tag throws a RuntimeException that names the file, so one bad
     * entry rejects the whole file.
     */
    public static List<DataCollectorConfigInfo> loadConfigInfoFromFile(File file) {
        List<DataCollectorConfigInfo> configInfoList = new ArrayList<>();
        NaElement dataCollectorConfigElem = null;
        String configFile = file.getName();
        try {
            // parseXMLFile joins the file's lines without line breaks before parsing.
            dataCollectorConfigElem = NaElement.parseXMLFile(file.getAbsolutePath());
        } catch (SAXException e) {
            // e.getCause() may be null for a parse error raised without a cause, in which case the
            // exception's own message is used.
            throw new RuntimeException(String.format("Failed to parse config file: %s. %s", configFile, e.getCause() != null ? e.getCause().getMessage() : e.getMessage()), e);
        } catch (IOException e) {
            // NaElement's parse methods wrap the underlying IOException, so the cause's message is
            // the one reported.
            throw new RuntimeException(String.format("Failed to parse config file: %s. %s", configFile, e.getCause() != null ? e.getCause().getMessage() : e.getMessage()), e);
        } catch (ParserConfigurationException e) {
            throw new RuntimeException(String.format("Failed to parse config file: %s. %s", configFile, e.getCause() != null ? e.getCause().getMessage() : e.getMessage()), e);
        }

        // The root must be named data-collector; other elements at the top are never searched.
        if (!DATA_COLLECTOR_TAG.equals(dataCollectorConfigElem.getName())) {
            throw new RuntimeException(String.format(
                    "Invalid config file format specified! Missing <data-collector> root tag in file: %s.", configFile));
        }

        // Children with any other name are ignored.
        List<NaElement> dataCollectorElemList = dataCollectorConfigElem.getChildrenByName(DATA_COLLECTOR_INFO_TAG);
        for (NaElement dataCollectorElem : dataCollectorElemList) {
            DataCollectorConfigInfo configInfo = new DataCollectorConfigInfo();
            NaElement apiElem = dataCollectorElem.getChildByName(DATA_COLLECTOR_API_REQUEST_TAG);
            if (apiElem == null) {
                throw new RuntimeException(String.format("Missing <api-request> tag under <%s> in file: %s.",
                        DATA_COLLECTOR_INFO_TAG, configFile));
            } else if (!apiElem.hasChildren()) {
                throw new RuntimeException(String.format(
                        "Missing XML api request under <api-request> tag in file: %s.", configFile));
            }
            // Only the first child of api-request is kept. It is serialized back to XML by
            // NaElement.toString, with attribute values in single quotes and special characters
            // escaped.
            String xmlApiRequest = apiElem.getChildren().get(0).toString();
            configInfo.setXmlApiRequest(xmlApiRequest);

            if (dataCollectorElem.getChildByName(DATA_COLLECTOR_TABLE_NAME_TAG) == null) {
                throw new RuntimeException(String.format("Missing <%s> tag under <%s> in file: %s.",
                        DATA_COLLECTOR_TABLE_NAME_TAG, DATA_COLLECTOR_INFO_TAG, configFile));
            }
            // If table-name is present but empty, getChildContent returns "" and the name becomes
            // just the schema followed by a dot.
            configInfo.setTableName(DATA_COLLECTOR_SCHEMA + "." + dataCollectorElem.getChildContent(DATA_COLLECTOR_TABLE_NAME_TAG));

            if (dataCollectorElem.getChildByName(DATA_COLLECTOR_COLUMNS_TAG) == null) {
                throw new RuntimeException(String.format("Missing <%s> tag under <%s> in file: %s.",
                        DATA_COLLECTOR_COLUMNS_TAG, DATA_COLLECTOR_INFO_TAG, configFile));
            }
            // At least one column element is required, checked just below.
            List<NaElement> columnElemList = dataCollectorElem.getChildByName(DATA_COLLECTOR_COLUMNS_TAG).getChildrenByName(
                    DATA_COLLECTOR_COLUMN_TAG);
            if (columnElemList.isEmpty()) {
                throw new RuntimeException(String.format("Missing <%s> tag under <%s> in file: %s.",
                        DATA_COLLECTOR_COLUMN_TAG, DATA_COLLECTOR_COLUMNS_TAG, configFile));
            }

            for (NaElement columnElem : columnElemList) {
                if (columnElem.getChildByName(DATA_COLLECTOR_COLUMN_NAME_TAG) == null) {
                    throw new RuntimeException(String.format("Missing <%s> tag under <%s> in file: %s.",
                            DATA_COLLECTOR_COLUMN_NAME_TAG, DATA_COLLECTOR_COLUMN_TAG, configFile));
                }
                // Name and both path tags are required, but col-type is not checked: when it is
                // absent, getChildContent returns null and null is stored as the type.
                if (columnElem.getChildByName(DATA_COLLECTOR_API_ATTR_PARENT_ELEM_PATH_TAG) == null || columnElem.getChildByName(DATA_COLLECTOR_API_ATTR_PATH_FROM_PARENT_TAG) == null) {
                    throw new RuntimeException(String.format("Missing either <%s> or <%s> tag under <%s> in file: %s.",
                            DATA_COLLECTOR_API_ATTR_PARENT_ELEM_PATH_TAG, DATA_COLLECTOR_API_ATTR_PATH_FROM_PARENT_TAG, DATA_COLLECTOR_COLUMN_TAG, configFile));
                }
                ColumnInfo columnInfo = new ColumnInfo();
                columnInfo.setColumnName(columnElem.getChildContent(DATA_COLLECTOR_COLUMN_NAME_TAG));
                columnInfo.setColumnType(columnElem.getChildContent(DATA_COLLECTOR_COLUMN_TYPE_TAG));
                columnInfo.setApiAttributeParentElementPath(columnElem.getChildContent(DATA_COLLECTOR_API_ATTR_PARENT_ELEM_PATH_TAG));
                columnInfo.setApiAttributeRelativePath(columnElem.getChildContent(DATA_COLLECTOR_API_ATTR_PATH_FROM_PARENT_TAG));
                configInfo.addColumn(columnInfo);
            }
            // Every entry from the same file receives the same name, the file name without its
            // directory.
            configInfo.setName(configFile);
            // Called only after every column has been added, so it sees the full column set.
            configInfo.buildRelativeParentElementPaths();
            configInfoList.add(configInfo);
        }
        return configInfoList;
    }

    /**
     * A path that is not a directory, or cannot be listed, yields the shared empty list.
     * Subdirectories are skipped, and a failure in any file propagates and aborts the whole load.
     */
    public static List<DataCollectorConfigInfo> loadAllConfigInfosFromDirectory(String configDirectory) {
        File dir = new File(configDirectory);
        if (!dir.isDirectory()) {
            return EMPTY_CONFIG_INFO;
        }
        // File.listFiles gives no ordering guarantee, so merge order and result order follow
        // whatever order the platform lists.
        File[] files = dir.listFiles();
        if (files == null) {
            return EMPTY_CONFIG_INFO;
        }
        // Insertion order keeps tables in the order they were first seen.
        Map<String, DataCollectorConfigInfo> tableConfigInfoMap = new LinkedHashMap<>();
        for (File file : files) {
            if (!file.isDirectory() && file.getName().startsWith(DATA_COLLECTOR_FILE_NAME_PREFIX)) {
                List<DataCollectorConfigInfo> configInfoList = loadConfigInfoFromFile(file);
                for (DataCollectorConfigInfo configInfo : configInfoList) {
                    if (tableConfigInfoMap.containsKey(configInfo.getTableName())) {
                        // Later entries for the same table are merged into the first object found,
                        // which is changed in place.
                        tableConfigInfoMap.get(configInfo.getTableName()).merge(configInfo);
                    } else {
                        tableConfigInfoMap.put(configInfo.getTableName(), configInfo);
                    }
                }
            }
        }
        return new ArrayList<>(tableConfigInfoMap.values());
    }

    /**
     * Pairs old and new entries by table name and returns objects from the new list only. Tables
     * present only in the old list are not reported. If the old list repeats a table name, the
     * last entry wins.
     */
    public static List<DataCollectorConfigInfo> getNewOrUpdatedConfigInfos(List<DataCollectorConfigInfo> oldConfigInfos,
            List<DataCollectorConfigInfo> newConfigInfos) {
        List<DataCollectorConfigInfo> newOrUpdatedConfigInfos = new ArrayList<>();
        Map<String, DataCollectorConfigInfo> oldTableConfigInfoMap = new LinkedHashMap<>();
        for (DataCollectorConfigInfo oldConfigInfo : oldConfigInfos) {
            oldTableConfigInfoMap.put(oldConfigInfo.getTableName(), oldConfigInfo);
        }
        for (DataCollectorConfigInfo newConfigInfo : newConfigInfos) {
            if (oldTableConfigInfoMap.containsKey(newConfigInfo.getTableName())) {
                DataCollectorConfigInfo oldConfigInfo = oldTableConfigInfoMap.get(newConfigInfo.getTableName());
                // The comparison depends entirely on DataCollectorConfigInfo.equals.
                if (!oldConfigInfo.equals(newConfigInfo)) { // if config info is
                                                            // new or updated
                    newOrUpdatedConfigInfos.add(newConfigInfo);
                }
            } else {
                newOrUpdatedConfigInfos.add(newConfigInfo);
            }
        }
        return newOrUpdatedConfigInfos;
    }

    /**
     * Returns false for a null path, a missing path or a plain file. Returns true when the
     * directory has at least one entry of any kind, including subdirectories.
     */
    public static boolean isConfigDirectoryExistsAndNotEmpty(String configDirectory) {
        if (configDirectory != null) {
            File file = new File(configDirectory);
            if (file.exists() && file.isDirectory()) {
                String[] files = file.list();
                return (files != null && files.length > 0);
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Descends one configured parent path per call, filling the columns of each matched element
     * into currentMap, and records a copy when the last path is reached. For example, paths [A,
     * A/B] with two A elements each holding three B elements give six rows. Every column of each
     * level is put again on the way down, so values left by an earlier sibling are overwritten
     * before the next copy. A level with no matches adds no rows for that branch.
     */
    private static void processApiResponse(NaElement rootElem, String[] parentElementPath, int startIndex, DataCollectorConfigInfo configInfo, Map<String, String> currentMap, List<Map<String, String>> aggregateMapList) {
        if (startIndex == parentElementPath.length) {
            // A copy is needed because currentMap keeps changing as the recursion continues.
            aggregateMapList.add(new HashMap<>(currentMap));
            return;
        }
        String absPath = parentElementPath[startIndex];
        // At this depth rootElem is the element matched at the previous level, so the path must be
        // relative to it.
        String relPath = configInfo.getRelativeParentElementPath(absPath);

        // getchildrenByPath prefixes rootElem's name when the path does not already start with it.
        // A path equal to that name returns rootElem itself.
        List<NaElement> apiElemList = rootElem.getchildrenByPath(relPath);
        for (NaElement apiElem : apiElemList) {
            for (ColumnInfo column : configInfo.getColumnsFromParentElementPath(absPath)) {
                // Several matching children are joined with commas. No match yields null, which is
                // stored as the value.
                String apiAttrValue = apiElem.getchildContentByPath(column.getApiAttributePath());
                currentMap.put(column.getColumnName(), apiAttrValue);
            }
            processApiResponse(apiElem, parentElementPath, startIndex + 1, configInfo, currentMap, aggregateMapList);
        }
    }

    /**
     * If the config has no parent element paths, the recursion stops at once and returns a single
     * empty map.
     */
    public static List<Map<String, String>> processApiResponse(NaElement rootElem, DataCollectorConfigInfo configInfo) {
        Map<String, String> currentMap = new HashMap<>();
        List<Map<String, String>> aggregateMapList = new ArrayList<>();
        processApiResponse(rootElem, configInfo.getParentElementPaths(), 0, configInfo, currentMap, aggregateMapList);
        return aggregateMapList;
    }

    /**
     * For table ocum_data_collector.t with one column name of type varchar(64), this yields CREATE
     * TABLE ocum_data_collector.t(clusterName varchar(255) NOT NULL, name varchar(64)). Names and
     * types are inserted verbatim.
     */
    public static String getCreateTableCommandFromConfigInfo(DataCollectorConfigInfo configInfo) {
        List<ColumnInfo> columns = configInfo.getColumns();
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE ");
        sb.append(configInfo.getTableName());
        sb.append("(clusterName varchar(255) NOT NULL");
        for (ColumnInfo column : columns) {
            sb.append(", ");
            sb.append(column.getColumnName());
            sb.append(" ");
            sb.append(column.getColumnType());
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Builds one INSERT per row map. Null values are left out of both the column list and the
     * value list, and a row whose values are all null produces no statement.
     */
    public static List<String> getInsertStmtListFromApiResponse(String clusterName, DataCollectorConfigInfo configInfo,
            List<Map<String, String>> apiResponse) {
        List<String> insertStmtList = new ArrayList<>();
        StringBuilder columnNames = null;
        StringBuilder columnValues = null;
        String apiAttrName = null;
        String apiAttrValue = null;
        for (Map<String, String> apiAttrs : apiResponse) {
            columnNames = new StringBuilder();
            columnValues = new StringBuilder();
            // HashMap order decides column order, but each name and its value are appended in the
            // same pass, so the two lists stay aligned.
            for (Map.Entry<String, String> entry : apiAttrs.entrySet()) {
                apiAttrName = entry.getKey();
                apiAttrValue = entry.getValue();
                if (apiAttrValue != null) {
                    columnNames.append(apiAttrName);
                    columnNames.append(",");
                    columnValues.append("'");
                    columnValues.append(escapeSqlLiteral(apiAttrValue));
                    columnValues.append("'");
                    columnValues.append(",");
                }
            }
            if (columnNames.length() > 0) {
                // Removes the trailing comma from each list.
                columnNames.deleteCharAt(columnNames.length() - 1);
                columnValues.deleteCharAt(columnValues.length() - 1);
                // For example, row {name=vol1} for cluster c1 gives INSERT INTO
                // ocum_data_collector.t(clusterName, name) VALUES('c1', 'vol1').
                String sql = "INSERT INTO " + configInfo.getTableName() + "(clusterName, " + columnNames
                        + ") VALUES('" + escapeSqlLiteral(clusterName) + "', " + columnValues + ")";
                insertStmtList.add(sql);
            }
        }
        return insertStmtList;
    }

    // Doubles single quotes so a value cannot end its SQL string literal early
    static String escapeSqlLiteral(String value) {
        // For example O'Brien becomes O''Brien; null passes through unchanged.
        return value == null ? null : value.replace("'", "''");
    }
}
