/*
 * Reconciles one target inventory table (the bard table) for a single resource type against the
 * collector's inventory table for one cluster. It can work incrementally, from the per-cluster
 * temporary change table filtered by change type, or as a baseline, by comparing the collector
 * table directly with the target. Each pass builds SQL from SqlFragment templates whose ${...}
 * placeholders are filled from a map built per call. It then runs updates, attribute-change reads,
 * inserts (with companion-table inserts) and deletes, and merges what it found into one
 * ReconciliationResult. Configuration set through the with/add methods is shared by every pass, so
 * it has to be in place before reconciling. When indexing is on, found rows are also pushed to
 * IndexManager.
 */
package com.soltevo.dfm.collector.reconcile;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.common.timing.StopWatch;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.app.common.jdbc.SqlFragment;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.util.RepeatingIterator;
import com.soltevo.dfm.core.search.IndexManager;
import com.soltevo.dfm.da.delete.PolymorphicDeletePropagatorFacade;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.collector.AttributeChangeRecord;
import com.soltevo.dfm.entity.platform.collector.InventoryDeleteRecord;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.entity.platform.core.ResourceTypeUtils;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.dfm.persist.util.DatabaseUtils;

import jakarta.inject.Inject;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONObject;
import org.springframework.dao.CannotAcquireLockException;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.PreparedStatementCallback;
import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.jdbc.core.RowMapper;

/**
 * Built with a constructor, then configured fluently. The injected jdbcTemplate,
 * polymorphicDeletePropagatorFacade and indexManager are used by every reconcile pass, so all
 * three must be injected before either public reconcile method runs.
 */
class InventoryTableReconciler
{
    /**
     * Prefix only: getDeleteTempTableName appends "_" and the cluster id, so cluster 42 uses
     * InventoryReconcilerTempDelete_42.
     */
    private static final String DELETE_TEMP_TABLE_NAME = "InventoryReconcilerTempDelete";
    
    /**
     * Goes through String.format first (%s is the temp table name, %d the cluster id), and the
     * ${bardTable}/${collectorTable} placeholders are filled later in reconcileDeletes. The LEFT
     * JOIN with objid IS NULL keeps only target rows of that cluster that have no collector row.
     * The primary key on id indexes the later join of the target table against this temp table.
     */
    private static final String CREATE_DELETE_TEMP_TABLE = "CREATE TEMPORARY TABLE %s ( id BIGINT, PRIMARY KEY (id) ) ENGINE = INNODB SELECT ${bardTable}.id FROM ${bardTable}"
            + " LEFT JOIN ${collectorTable} ON ${bardTable}.id = ${collectorTable}.objid WHERE ${bardTable}.cluster_id = %d AND ${collectorTable}.objid IS NULL";

    private static final String UPDATE_TEMP_TABLE_NAME = "InventoryReconcilerTempUpdate";
    /**
     * Dynamic update values are copied into the update temp table as tempDynamicColumn1,
     * tempDynamicColumn2 and so on, numbered in map iteration order. The UPDATE statement numbers
     * them again in the same order to pair each target column with its temp column.
     */
    private static final String UPDATE_TEMP_COLUMN_NAME_PREFIX = "tempDynamicColumn";
    /**
     * Left-joined in reconcileDeletes to add location details and the ancestorDeleted flag to each
     * delete record. Deleted rows without a detail row still appear, with null details.
     */
    private static final String DELETE_DETAIL_TABLE_NAME = DatabasePlatform.INVENTORY_SCHEMA + ".change_delete_detail";
    /**
     * Filled by String.format with the volume's resource key. Its single expected row gives the
     * cluster and SVM ids, keys and names that getVolumeJsonBlob turns into the search-index blob.
     */
    private static final String GET_VOLUME_INFO = "SELECT v.clusterId AS clusterId, " +
            "c.resourceKey AS clusterResourceKey, c.name AS clusterName, " +
            "v.vserverId AS svmId, s.resourceKey svmResourceKey, s.name AS svmName " +
            "FROM netapp_model.volume v, netapp_model.cluster c, netapp_model.vserver s " +
            "WHERE v.resourceKey = \"%s\" AND c.objId = v.clusterId and s.objId = v.vserverId;";
    /**
     * Stored-procedure call taking schema, table, index name and column, in that order.
     * addIndexForTemporaryTable binds them.
     */
    private static final String CREATE_INDEX_FOR_TEMP_TABLE = "CALL ocum.createIndex(?, ?, ?, ?)";
    private static final SystemLogger logger = SystemLogger.getLogger(InventoryTableReconciler.class);

    @Inject
    protected JDBCTemplate jdbcTemplate;
    @Inject
    private PolymorphicDeletePropagatorFacade polymorphicDeletePropagatorFacade;
    @Inject
    private IndexManager indexManager;

    /**
     * Used in change-log filters, as the key of every ReconciliationResult entry, in delete
     * records and to choose the concrete entity classes for delete propagation.
     */
    private ResourceType resourceType;
    /**
     * Name without schema; getFullCollectorTableName prefixes the inventory schema, and that full
     * name is what fills ${collectorTable}.
     */
    private final String collectorTableName;
    private final BardInventoryTable bardTable;

    /**
     * Each companion table receives rows after the main insert step of both passes. No pass here
     * updates or deletes companion rows.
     */
    private List<BardCompanionTable> companionTables = Lists.newArrayList();

    /**
     * These three defaults can be replaced through the matching with... methods. Each is
     * substituted into templates as ${collectorClusterIdColumn}, ${objectNameExpression} or
     * ${collectorUpdateTimeColumn}.
     */
    private String collectorClusterIdColumnName = "clusterId";
    private String objectNameExpression = "${collectorTable}.name";
    private String collectorUpdateTimeColumnName = "updateTime";

    /**
     * Used only by the insert pass, where it is ANDed after the main where condition when set.
     */
    private SqlFragment filterCollectorTableCriteriaWhereFragment;
    /**
     * Used only by the insert pass, appended right after the FROM clause and before the
     * insert/update join fragments.
     */
    private SqlFragment filterCollectorTableCriteriaFromFragment;
    /**
     * Becomes the whole WHERE clause of the baseline delete pass. When null, every row listed in
     * the delete temp table is deleted.
     */
    private SqlFragment filterBardTableCriteriaWhereFragment;
    /**
     * Appended after the FROM clause in update selects and in insert selects. On the insert path
     * it is part of the predicate shared by the SELECT and the INSERT ... SELECT.
     */
    private List<SqlFragment> insertUpdateJoinFragments = Lists.newArrayList();
    /**
     * Keyed by alias, so adding a second expression under the same alias replaces the first. Each
     * entry adds ", expression AS alias" to the update and insert selects.
     */
    private Map<String, String> additionalSelectExpressions = Maps.newHashMap();

    /**
     * When true, rows found by the insert and update passes are sent to IndexManager if
     * shouldIndex agrees. The delete pass reads this field directly instead of calling
     * shouldIndex.
     */
    private boolean indexed;

    /**
     * Total attempts, including the first, that retryQuery makes for one statement.
     */
    private static final int RETRY_COUNT = 3;
    
    /**
     * Reads the objid, attribute, oldValue and newValue columns. These names must stay in step
     * with the select list in reconcileAttributeChangesAgainstChangeLog.
     */
    private final RowMapper<AttributeChangeRecord> attributeChangeRecordMapper = new RowMapper<AttributeChangeRecord>()
    {
        @Override
        public AttributeChangeRecord mapRow(ResultSet rs, int rowNum)
                throws SQLException
        {
            return new AttributeChangeRecord(rs.getLong("objid"), rs.getString("attribute"), rs.getString("oldValue"), rs.getString("newValue"));
        }
    };

    /**
     * Both the collector table and the target table share one name, and the resource type is
     * parsed from it.
     */
    InventoryTableReconciler(String commonTableName)
    {
        this(commonTableName, commonTableName);
    }

    InventoryTableReconciler(String collectorTableName, String bardTableName)
    {
        // Derives the resource type from the collector table name, so that name must be a valid
        // canonical resource type form.
        this(collectorTableName, bardTableName, ResourceType.fromCanonicalForm(collectorTableName));
    }

    InventoryTableReconciler(String collectorTableName, String bardTableName, ResourceType resourceType)
    {
        this.collectorTableName = collectorTableName;
        bardTable = new BardInventoryTable(bardTableName, resourceType);
        this.resourceType = resourceType;
    }

    /**
     * Incremental pass for one change-log batch. The stop-watch is logged in finally, so timing is
     * recorded even when an exception escapes, and exceptions are not caught here.
     */
    public ReconciliationResult reconcileAgainstChangeLog(final NamedResourceReference<Cluster> clusterRef, long updateTime)
    {
        StopWatch stopWatch = new StopWatch()
                .withCategory("inventory.changeProcessing.entity")
                .withTag("inventory.%s.reconcile.incremental.%s", clusterRef.getFullName(), getResourceTypeCanonicalForm())
                .start();

        try
        {
            return doReconcileAgainstChangeLog(clusterRef, updateTime);
        }
        finally
        {
            stopWatch.stopAndLog();
        }
    }

    /**
     * The four steps run in this fixed order, each with its own statements. Their results are
     * merged with append into one result for the cluster.
     */
    protected ReconciliationResult doReconcileAgainstChangeLog(final NamedResourceReference<Cluster> clusterRef, long updateTime)
    {
        return new ReconciliationResult(clusterRef)
                .append(reconcileUpdatesAgainstChangeLog(clusterRef, updateTime))
                .append(reconcileAttributeChangesAgainstChangeLog(clusterRef, updateTime))
                .append(reconcileInsertsAgainstChangeLog(clusterRef, updateTime))
                .append(reconcileDeletesAgainstChangeLog(clusterRef));
    }

    /**
     * Baseline pass. Unlike the incremental pass, any exception is logged and null is returned, so
     * callers must handle a null result. The timing is still logged.
     */
    public ReconciliationResult reconcileAgainstCollectorTables(final NamedResourceReference<Cluster> clusterRef)
    {
        StopWatch stopWatch = new StopWatch()
                .withCategory("inventory.changeProcessing.entity")
                .withTag("inventory.%s.reconcile.baseline.%s", clusterRef.getFullName(), getResourceTypeCanonicalForm())
                .start();

        try
        {
            return doReconcileAgainstCollectorTables(clusterRef);
        }
        catch (Exception e)
        {
            logger.error("Exception while reconciling %s", e, resourceType);
            return null;
        }
        finally
        {
            stopWatch.stopAndLog();
        }
    }

    /**
     * Updates run before inserts and deletes. Each step issues its own statements, and the three
     * results are merged with append.
     */
    protected ReconciliationResult doReconcileAgainstCollectorTables(final NamedResourceReference<Cluster> clusterRef)
    {
        return new ReconciliationResult(clusterRef)
                .append(reconcileUpdatesAgainstCollectorTables(clusterRef))
                .append(reconcileInsertsAgainstCollectorTables(clusterRef))
                .append(reconcileDeletesAgainstCollectorTables(clusterRef));
    }

    /**
     * Selects UPDATED change entries for this resource type. Inner joins to the collector and
     * target tables skip objects that have no target row yet. Dynamic column values come from the
     * change-table flavour of the target's definitions.
     */
    private ReconciliationResult reconcileUpdatesAgainstChangeLog(final NamedResourceReference<Cluster> clusterRef, long updateTime)
    {
        return reconcileUpdates(
                clusterRef,
                updateTime,
                SqlFragment.sql("${changeTable}.objid, ${objectNameExpression} AS objName, ${collectorTable}.resourceKey"),
                SqlFragment.sql(
                        "${changeTable} JOIN ${collectorTable} ON ${changeTable}.objid = ${collectorTable}.objid JOIN ${bardTable} ON ${collectorTable}.objid = ${bardTable}.id"
                ),

                SqlFragment.sql(
                        "${changeTable}.objectType = ? AND ${changeTable}.changeType = ?",
                        getResourceTypeCanonicalForm(),
                        InventoryReconciler.ChangeType.UPDATED.name()
                ),

                bardTable.getUpdatableDynamicColumnValuesFromChangesTable()
        );
    }

    /**
     * Selects collector rows of this cluster whose update-time column differs from the target's
     * lastSync. No update time applies, so null is passed and ${updateTime} becomes the literal
     * NULL.
     */
    private ReconciliationResult reconcileUpdatesAgainstCollectorTables(final NamedResourceReference<Cluster> clusterRef)
    {
        return reconcileUpdates(
                clusterRef,
                null,
                SqlFragment.sql("${collectorTable}.objid, ${objectNameExpression} AS objName, ${collectorTable}.resourceKey"),
                SqlFragment.sql("${collectorTable} JOIN ${bardTable} ON ${collectorTable}.objid = ${bardTable}.id"),

                SqlFragment.sql(
                        "${collectorTable}.${collectorClusterIdColumn} = ? AND ${collectorTable}.${collectorUpdateTimeColumn} != ${bardTable}.lastSync",
                        clusterRef.getObjectId()
                ),

                bardTable.getUpdatableDynamicColumnValuesFromInventoryTable()
        );
    }

    /**
     * Builds the substitution map shared by both update variants. With updatable dynamic columns
     * it takes the temp-table path, which writes to the target table. Without them it only selects
     * and reports the changed records, writing nothing.
     */
    private ReconciliationResult reconcileUpdates(final NamedResourceReference<Cluster> clusterRef,
            Long updateTime,
            SqlFragment selectColumnsFragment, 
            SqlFragment fromFragment,
            SqlFragment whereFragment,
            ReconciliationTargetTable.DynamicColumnValues updatableDynamicColumnValues
    )
    {
        ImmutableMap<String, String> substitutionValues =ImmutableMap.<String, String>builder()
                .put("inventorySchema", DatabasePlatform.INVENTORY_SCHEMA)
                .put("collectorTable", getFullCollectorTableName())
                .put("bardTable", bardTable.getTableName())
                .put("changeTable", InventoryReconciler.getTempChangeTableName(clusterRef.getObjectId()))
                .put("collectorClusterIdColumn", collectorClusterIdColumnName)
                .put("objectNameExpression", objectNameExpression)
                .put("collectorUpdateTimeColumn", collectorUpdateTimeColumnName)
                .put("clusterId", clusterRef.getObjectId().toString())
                .put("updateTime", updateTime == null ? "NULL" : updateTime.toString())
                .put("updateTempTable", getUpdateTempTableName(clusterRef.getObjectId()))
                .build();

        // Maps target column name to the SQL expression that computes its new value.
        final Map<String, String> updatableDynamicColumnValuesMap = updatableDynamicColumnValues.getValuesAsMap();


        if (!updatableDynamicColumnValuesMap.isEmpty())
        {
            return reconcileUpdatesWithDynamicColumns(clusterRef, selectColumnsFragment, fromFragment, whereFragment, substitutionValues, updatableDynamicColumnValuesMap);
        }
        else
        {
            return reconcileUpdatesWithoutDynamicColumns(clusterRef, selectColumnsFragment, fromFragment, whereFragment, substitutionValues);
        }

    }

    /**
     * Read-only variant: runs one SELECT over the same joins and filters and reports the rows as
     * updated objects.
     */
    private ReconciliationResult reconcileUpdatesWithoutDynamicColumns(
            final NamedResourceReference<Cluster> clusterRef,
            SqlFragment selectColumnsFragment,
            SqlFragment fromFragment,
            SqlFragment whereFragment,
            ImmutableMap<String, String> substitutionValues)
    {
        SqlFragment selectFragment = SqlFragment
                .sql("SELECT")
                .append(selectColumnsFragment)
                .append(getAdditionalSelectExpressions())
                .append("FROM")
                .append(fromFragment)
                .appendAll(insertUpdateJoinFragments)
                .append("WHERE")
                .append(whereFragment)
                ;

        List<ReconciledObjectRecord> updatedRecords = selectUpdatedRecords(clusterRef.getObjectId(), selectFragment.getTextWithSubstitutions(substitutionValues),
                selectFragment.getValuesAsArray());

        return new ReconciliationResult(clusterRef)
                .withUpdatedObjects(resourceType, updatedRecords);
    }

    /**
     * Creates a per-cluster temp table from the update select plus one numbered column per dynamic
     * value, then indexes it on objId. It reads the records back from the temp table, and only if
     * there are any updates the target through a join with it. The temp table is dropped in
     * finally. For example, the map {lastSync: A, size: B} yields tempDynamicColumn1 = A and
     * tempDynamicColumn2 = B, then SET lastSync = tempDynamicColumn1, size = tempDynamicColumn2.
     * The pairing depends on iterating the same unchanged map twice.
     */
    private ReconciliationResult reconcileUpdatesWithDynamicColumns(
            final NamedResourceReference<Cluster> clusterRef,
            SqlFragment selectColumnsFragment,
            SqlFragment fromFragment,
            SqlFragment whereFragment,
            ImmutableMap<String, String> substitutionValues,
            Map<String, String> updatableDynamicColumnValuesMap)
    {
        // One counter is shared by both loops and reset to 1 before each, so the numbering in
        // CREATE and in UPDATE lines up.
        int i;

        SqlFragment createTableFragment =  SqlFragment
                .sql("CREATE TEMPORARY TABLE ${updateTempTable} ENGINE = INNODB SELECT")
                .append(selectColumnsFragment)
                .append(getAdditionalSelectExpressions())
                ;

        i = 1;
        for (Map.Entry<String, String> columnEntry : updatableDynamicColumnValuesMap.entrySet())
        {
            createTableFragment = createTableFragment.append(
                    String.format(
                            ", %s AS %s%d",
                            columnEntry.getValue(),
                            UPDATE_TEMP_COLUMN_NAME_PREFIX,
                            i
                    )
            );
            ++i;
        }

        createTableFragment = createTableFragment
                .append("FROM")
                .append(fromFragment)
                .appendAll(insertUpdateJoinFragments)
                .append("WHERE")
                .append(whereFragment)
                ;

        // Only the values bound in the fragments, such as the where-clause parameters, go as
        // parameters. The dynamic expressions become literal SQL text.
        String createTableStatement = createTableFragment.getTextWithSubstitutions(substitutionValues);
        logger.trace(createTableStatement);
        List<ReconciledObjectRecord> updatedRecords;
        try
        {
            jdbcTemplate.update(createTableStatement, createTableFragment.getValuesAsArray());
            // A failure to create the index is only logged, so the statements that follow still
            // run against an unindexed temp table.
            addIndexForTemporaryTable(getUpdateTempTableName(clusterRef.getObjectId()), "objId");
            // objid, objName and resourceKey are the aliases produced by both callers'
            // select-column fragments. The additional aliases are selected as well, so the row
            // mapper and shouldIndex see the same columns as on the read-only path.
            StringBuilder selectBuilder = new StringBuilder("SELECT objid, objName, resourceKey");

            for (String alias:additionalSelectExpressions.keySet())
            {
                selectBuilder.append(", ");
                selectBuilder.append(alias);
            }

            selectBuilder.append(" FROM ");
            selectBuilder.append(getUpdateTempTableName(clusterRef.getObjectId()));

            String selectFromTempTable = selectBuilder.toString();
            logger.trace(selectFromTempTable);
            updatedRecords = selectUpdatedRecords(clusterRef.getObjectId(), selectFromTempTable);

            logger.trace(String.format("resourceType[%s] updateRecords[%d]", getResourceTypeCanonicalForm(), updatedRecords.size()));

            // With no changed rows there is nothing to write, so the UPDATE is skipped.
            if (!updatedRecords.isEmpty())
            {
                SqlFragment updateFragment = SqlFragment.sql(
                        "UPDATE ${bardTable} " +
                                "INNER JOIN ${updateTempTable} ON ${updateTempTable}.objid = ${bardTable}.id"
                );

                i = 1;
                for  (Map.Entry<String, String> updatableDynamicColumnValue : updatableDynamicColumnValuesMap.entrySet())
                {
                    // The first pair starts the SET clause and later pairs are joined by commas.
                    // For two columns this gives "SET bard.c1 = tmp.tempDynamicColumn1 , bard.c2 =
                    // tmp.tempDynamicColumn2".
                    updateFragment = updateFragment
                            .append(i == 1 ? "SET" : ",")
                            .append("${bardTable}." + updatableDynamicColumnValue.getKey())
                            .append(String.format(
                                    "= ${updateTempTable}.%s%d",
                                    UPDATE_TEMP_COLUMN_NAME_PREFIX,
                                    i
                            ));
                    ++i;
                }

                String updateStatement = updateFragment.getTextWithSubstitutions(substitutionValues);
                logger.trace(updateStatement);
                // Sent through retryQuery, so a deadlock or lock-acquire failure is retried up to
                // three attempts in total.
                retryQuery(updateStatement);
            }
        }
        finally
        {
            // Runs in finally with IF EXISTS, so the drop also succeeds when the CREATE itself
            // failed. A leftover table would otherwise make the next CREATE for this cluster on
            // the same connection fail.
            jdbcTemplate.execute("DROP TEMPORARY TABLE IF EXISTS " + getUpdateTempTableName(clusterRef.getObjectId()));
        }
        return new ReconciliationResult(clusterRef)
                .withUpdatedObjects(resourceType, updatedRecords);
    }

    /**
     * Runs the query with optional bound values, collects one record per row and, when shouldIndex
     * allows, updates that object's search-index entry under the given cluster id.
     */
    private List<ReconciledObjectRecord> selectUpdatedRecords(final long clusterId, String queryString, Object ... parameterizedValues)
    {
        final List<ReconciledObjectRecord> updatedRecords = Lists.newArrayList();

        jdbcTemplate.query
                (
                        queryString,
                        new RowCallbackHandler()
                        {
                            public void processRow(ResultSet rs) throws SQLException
                            {
                                // rs.getRow() is passed as the row number, which the mapper
                                // receives as its rowNum argument.
                                ReconciledObjectRecord record = ReconciledObjectRecord.ROW_MAPPER.mapRow(rs, rs.getRow());
                                updatedRecords.add(record);                            	
                                
                                // shouldIndex receives the live ResultSet positioned on this row,
                                // so an override can decide row by row from its columns.
                                if (shouldIndex(rs))
                                {
                                    // Every type except volumes is indexed with an empty blob;
                                    // only volumes get the cluster and SVM JSON.
                                    String jsonBlob = "";
                                    ResourceKey rk = record.getResourceKey();
                                    if ( rk.getResourceType().equals(ResourceType.VOLUME ) )
                                    {
                                        jsonBlob = getVolumeJsonBlob(rk);
                                    }
                                    indexManager.update(rk, record.getId(), clusterId, jsonBlob, record.getName());
                                }
                            }
                        },
                        parameterizedValues
                );

        return updatedRecords;
    }

    /**
     * Builds the JSON blob from GET_VOLUME_INFO. It returns "" when the lookup throws (logged as a
     * warning) or yields a null map (logged as an error). It returns "{}" when any of the six
     * fields is null, for example a volume whose SVM name is null.
     */
    private String getVolumeJsonBlob(ResourceKey rk)
    {
        String jsonBlob = "";
        try
        {
            String sql = String.format(GET_VOLUME_INFO, rk.toString());
            Map<String, Object> mapping = jdbcTemplate.queryForMap(sql);
            if (mapping != null)
            {
                JSONObject jsonObject = new JSONObject();
                String clusterName = (String)mapping.get("clusterName");
                String clusterResourceKey = (String)mapping.get("clusterResourceKey");
                Long clusterId = (Long)mapping.get("clusterId");
                String svmName = (String)mapping.get("svmName");
                String svmResourceKey = (String)mapping.get("svmResourceKey");
                Long svmId = (Long)mapping.get("svmId");
                // All six values must be present; a partial match still produces an empty JSON
                // object rather than a partial one.
                if (clusterName != null
                        && clusterResourceKey != null
                        && clusterId != null
                        && svmName != null
                        && svmResourceKey != null
                        && svmId != null)
                {
                    jsonObject.put("clusterName", clusterName);
                    jsonObject.put("clusterRk", clusterResourceKey);
                    // Ids are stored as strings, so cluster id 7 becomes "7" in the blob.
                    jsonObject.put("clusterId", String.valueOf(clusterId));
                    jsonObject.put("svmName", svmName);
                    jsonObject.put("svmRk", svmResourceKey);
                    jsonObject.put("svmId", String.valueOf(svmId));
                }
                jsonBlob = jsonObject.toJSONString();
            }
            else
            {
                logger.error(String.format("Failed to find volume using resourceKey[%s]",rk));
            }
        }
        catch (Exception e)
        {
            logger.warn(String.format("Failed to find volume information using resourceKey[%s]",rk),e);
        }
        return jsonBlob;
    }
    
    /**
     * Inserts objects with ADDED change entries for this resource type. The same where fragment,
     * with its bound type and ADDED values, is reused for every companion table so that they pick
     * the same change entries.
     */
    private ReconciliationResult reconcileInsertsAgainstChangeLog(final NamedResourceReference<Cluster> clusterRef, long updateTime)
    {
        SqlFragment fromFragment = SqlFragment.sql(
                "FROM ${changeTable} JOIN ${collectorTable} ON ${changeTable}.objid = ${collectorTable}.objid "
        );

        SqlFragment whereFragment = SqlFragment.sql(
                "${changeTable}.objectType = ? AND ${changeTable}.changeType = ? ",
                getResourceTypeCanonicalForm(),
                InventoryReconciler.ChangeType.ADDED.name()
        );

        // Dynamic column values for a new row come from the change-table definitions.
        List<ReconciledObjectRecord> insertedRecords = reconcileInserts(clusterRef, updateTime, fromFragment, whereFragment, bardTable.getDynamicColumnValuesFromChangesTable());

        // Companion inserts run after the main insert because their SELECT joins the target table
        // and only sees objects that already have a target row.
        for (BardCompanionTable companionTable : companionTables)
        {
            reconcileInsertsIntoCompanionTableAgainstChangeLog(clusterRef, companionTable, whereFragment);
        }

        return new ReconciliationResult(clusterRef)
                .withInsertedObjects(resourceType, insertedRecords)
                ;
    }

    /**
     * Finds collector rows of this cluster that have no target row, using a left join with id IS
     * NULL.
     */
    private ReconciliationResult reconcileInsertsAgainstCollectorTables(final NamedResourceReference<Cluster> clusterRef)
    {
        SqlFragment fromFragment = SqlFragment.sql(
                "FROM ${collectorTable} LEFT OUTER JOIN ${bardTable} ON ${collectorTable}.objid = ${bardTable}.id " );

        SqlFragment whereFragment = SqlFragment.sql(
                "${bardTable}.id IS NULL AND ${collectorTable}.${collectorClusterIdColumn} = ? ",
                clusterRef.getObjectId()
        );

        List<ReconciledObjectRecord> insertedRecords = reconcileInserts(clusterRef, null, fromFragment, whereFragment, bardTable.getDynamicColumnValuesFromInventoryTable());
        
        for (BardCompanionTable companionTable : companionTables)
        {
            // The companion insert runs after the main insert, so it also covers target rows just
            // added. It fills in any target row of the cluster that lacks a companion row.
            reconcileInsertsIntoCompanionTableAgainstCollectorTable(companionTable, clusterRef);
        }

        return new ReconciliationResult(clusterRef)
                .withInsertedObjects(resourceType, insertedRecords)
        ;
    }

    /**
     * Runs a SELECT over a shared predicate to collect and index the new objects, then an INSERT
     * ... SELECT over the same predicate to write them. Bound values must follow placeholder
     * order: static defaults first, matching the "?" marks in ${columnValues}, then the predicate
     * values.
     */
    private List<ReconciledObjectRecord> reconcileInserts(
            final NamedResourceReference<Cluster> clusterRef,
            Long updateTime,
            SqlFragment fromFragment,
            SqlFragment whereFragment,
            ReconciliationTargetTable.DynamicColumnValues dynamicColumnValues)
    {
        ImmutableMap<String, String> substitutionValues =ImmutableMap.<String, String>builder()
                .put("inventorySchema", DatabasePlatform.INVENTORY_SCHEMA)
                .put("collectorTable", getFullCollectorTableName())
                .put("bardTable", bardTable.getTableName())
                .put("changeTable", InventoryReconciler.getTempChangeTableName(clusterRef.getObjectId()))
                .put("collectorClusterIdColumn", collectorClusterIdColumnName)
                .put("objectNameExpression", objectNameExpression)
                .put("collectorUpdateTimeColumn", collectorUpdateTimeColumnName)
                .put("clusterId", clusterRef.getObjectId().toString())
                .put("updateTime", updateTime == null ? "NULL" : updateTime.toString())
                .putAll(getColumnNamesAndValues(bardTable.getStaticDefaultValues(), dynamicColumnValues))
                .build();

        // fromFragment already begins with FROM. The collector where filter is ANDed only when one
        // is configured.
        SqlFragment selectPredicateFragment =
                fromFragment
                        .append(filterCollectorTableCriteriaFromFragment)
                        .appendAll(insertUpdateJoinFragments)
                        .append("WHERE")
                        .append(whereFragment)
                        .append(filterCollectorTableCriteriaWhereFragment == null ? null : SqlFragment.sql("AND").append(filterCollectorTableCriteriaWhereFragment));

        SqlFragment selectFragment = SqlFragment
                .sql("SELECT ${collectorTable}.objid, ${objectNameExpression}, ${collectorTable}.resourceKey")
                .append(getAdditionalSelectExpressions())
                .append(selectPredicateFragment)
                ;

        final List<ReconciledObjectRecord> insertedRecords = Lists.newArrayList();
        jdbcTemplate.query
                (
                        selectFragment.getTextWithSubstitutions(substitutionValues),
                        new RowCallbackHandler()
                        {
                            public void processRow(ResultSet rs) throws SQLException
                            {
                                ReconciledObjectRecord record = ReconciledObjectRecord.ROW_MAPPER.mapRow(rs, rs.getRow());
                                insertedRecords.add(record);
                                
                                if (shouldIndex(rs))
                                {
                                    String jsonBlob = "";
                                    ResourceKey rk = record.getResourceKey();
                                    if ( rk.getResourceType().equals(ResourceType.VOLUME) )
                                    {
                                        jsonBlob = getVolumeJsonBlob(rk);
                                    }
                                    indexManager.add(rk, record.getId(), clusterRef.getObjectId(), jsonBlob, record.getName());
                                }
                            }
                        },
                        selectFragment.getValuesAsArray()
                );

        // The INSERT is skipped when the SELECT found no new objects.
        if (!insertedRecords.isEmpty())
        {
            // The static default values are bound ahead of the predicate values. For example, two
            // static defaults give columnValues "?, ?, expr", and their two values are bound
            // before the predicate's parameters.
            SqlFragment insertFragment = SqlFragment.sql(
                    "INSERT INTO ${bardTable} (${columnNames}) SELECT ${columnValues} ",
                    bardTable.getStaticDefaultValues().values()
            ).append(selectPredicateFragment);

            String insertStatement = insertFragment.getTextWithSubstitutions(substitutionValues);
            logger.trace(insertStatement);
            jdbcTemplate.update(
                    insertStatement,
                    insertFragment.getValuesAsArray()
            );
        }

        return insertedRecords;
    }

    /**
     * Inserts companion rows for objects with ADDED change entries. The joins to the target and
     * collector tables keep only changed objects that have both rows. The static default values
     * are bound first, then the shared where fragment's values.
     */
    private void reconcileInsertsIntoCompanionTableAgainstChangeLog(NamedResourceReference<Cluster> clusterRef, BardCompanionTable companionTable, SqlFragment whereFragment)
    {
        ImmutableMap<String, String> substitutionValues =ImmutableMap.<String, String>builder()
                .put("bardTable", bardTable.getTableName())
                .put("collectorTable", getFullCollectorTableName())
                .put("changeTable", InventoryReconciler.getTempChangeTableName(clusterRef.getObjectId()))
                .put("companionTable", companionTable.getTableName())
                .putAll(getColumnNamesAndValues(companionTable.getStaticDefaultValues(), companionTable.getDynamicColumnValuesFromChangesTable()))
                .build();

        SqlFragment insertFragment = SqlFragment.sql("INSERT INTO ${companionTable} (${columnNames}) SELECT ${columnValues}" +
            " FROM ${changeTable}" +
            " JOIN ${bardTable} ON ${changeTable}.objid = ${bardTable}.id" +
            " JOIN ${collectorTable} ON ${collectorTable}.objid = ${bardTable}.id" +
            " WHERE ", companionTable.getStaticDefaultValues().values()
        ).append(whereFragment);

        // An optional companion-specific condition ANDed onto the insert. A null value adds
        // nothing.
        SqlFragment extraWhereFragment = companionTable.getInsertWhereFragment();

        if (extraWhereFragment != null)
        {
            insertFragment = insertFragment.append("AND").append(extraWhereFragment);
        }

        String insertStatement = insertFragment.getTextWithSubstitutions(substitutionValues);
        logger.trace(insertStatement);
        jdbcTemplate.update(insertStatement, insertFragment.getValuesAsArray());
    }

    /**
     * Inserts companion rows for target rows of this cluster that have none. The left join on the
     * companion's join column together with companion id IS NULL finds them, and the join to the
     * collector table supplies their values.
     */
    private void reconcileInsertsIntoCompanionTableAgainstCollectorTable(BardCompanionTable companionTable, NamedResourceReference<Cluster> clusterRef)
    {
        ImmutableMap<String, String> substitutionValues =ImmutableMap.<String, String>builder()
                .put("bardTable", bardTable.getTableName())
                .put("collectorTable", getFullCollectorTableName())
                .put("companionTable", companionTable.getTableName())
                .put("companionTableJoinColumn", companionTable.getCompanionTableJoinColumn())
                .putAll(getColumnNamesAndValues(companionTable.getStaticDefaultValues(), companionTable.getDynamicColumnValuesFromInventoryTable()))
                .build();

        SqlFragment insertFragment = SqlFragment.sql("INSERT INTO ${companionTable} (${columnNames}) SELECT ${columnValues}" +
            " FROM ${bardTable}" +
            " LEFT JOIN ${companionTable} ON ${companionTable}.${companionTableJoinColumn} = ${bardTable}.id" +
            " JOIN ${collectorTable} ON ${collectorTable}.objid = ${bardTable}.id" +
            " WHERE ", companionTable.getStaticDefaultValues().values()
        ).append("${companionTable}.id IS NULL AND ${bardTable}.cluster_id = ? ", clusterRef.getObjectId());

        SqlFragment extraWhereFragment = companionTable.getInsertWhereFragment();

        if (extraWhereFragment != null)
        {
            insertFragment = insertFragment.append("AND").append(extraWhereFragment);
        }

        String insertStatement = insertFragment.getTextWithSubstitutions(substitutionValues);
        logger.trace(insertStatement);
        jdbcTemplate.update(insertStatement, insertFragment.getValuesAsArray());
    }

    /**
     * Builds the column list and the matching value list for INSERT templates. For example, static
     * {a, b} with dynamic {c: expr} gives columnNames "a, b, c" and columnValues "?, ?, expr".
     * Static values are bound as parameters and dynamic ones are inlined. Names and values line up
     * because keySet and values iterate the same map in the same order.
     */
    private Map<String, String> getColumnNamesAndValues(Map<String, Object> staticDefaultValuesMap, ReconciliationTargetTable.DynamicColumnValues dynamicColumnValues)
    {
        Map<String, String> dynamicColumnValuesMap = dynamicColumnValues.getValuesAsMap();
        Joiner columnJoiner = Joiner.on(", ");

        String allColumnNames = columnJoiner.join(Iterables.concat(
                staticDefaultValuesMap.keySet(),
                dynamicColumnValuesMap.keySet()
                ));

        String allColumnValuesClause = columnJoiner.join(Iterables.concat(
                RepeatingIterator.createIterable("?", staticDefaultValuesMap.size()),
                dynamicColumnValuesMap.values()
        ));

        return ImmutableMap.of("columnNames", allColumnNames, "columnValues", allColumnValuesClause);
    }   

    /**
     * Deletes target rows that have DELETED change entries for this resource type. No temp table
     * is needed because the change table already lists the ids.
     */
    private ReconciliationResult reconcileDeletesAgainstChangeLog(final NamedResourceReference<Cluster> clusterRef)
    {
        SqlFragment fromFragment = SqlFragment.sql(
                "${changeTable} JOIN ${bardTable} ON ${changeTable}.objid = ${bardTable}.id"
        );

        SqlFragment whereFragment = SqlFragment.sql(
                "${changeTable}.objectType = ? AND ${changeTable}.changeType = ?",
                getResourceTypeCanonicalForm(),
                InventoryReconciler.ChangeType.DELETED.name()
        );

        return reconcileDeletes(clusterRef, fromFragment, whereFragment, null);
    }

    /**
     * Collects the target rows of this cluster missing from the collector into a temp table and
     * deletes them through a join with it. The optional target-table filter is the only WHERE
     * condition.
     */
    private ReconciliationResult reconcileDeletesAgainstCollectorTables(final NamedResourceReference<Cluster> clusterRef)
    {
        // String.format fills the temp table name and cluster id; the remaining ${...}
        // placeholders are filled later from reconcileDeletes' map.
        SqlFragment createTempTable = SqlFragment.sql(String.format(
                CREATE_DELETE_TEMP_TABLE,
                getDeleteTempTableName(clusterRef.getObjectId()),
                clusterRef.getObjectId()
         ));

        SqlFragment fromFragment = SqlFragment.sql(
                "${bardTable} INNER JOIN ${deleteTempTable} ON ${bardTable}.id = ${deleteTempTable}.id"
        );

        SqlFragment whereFragment = filterBardTableCriteriaWhereFragment;

        return reconcileDeletes(clusterRef, fromFragment, whereFragment, createTempTable);
    }

    /**
     * Creates the optional temp table, then selects the delete records with their detail rows and
     * removes index entries if indexed. Next it propagates the delete to dependents of each
     * concrete entity class, counts the matches and deletes the target rows with retry. The temp
     * table is dropped in finally. Propagation gets the same from and where fragments, which join
     * the target table, so if the target rows were deleted first those fragments would no longer
     * match them.
     */
    private ReconciliationResult reconcileDeletes(final NamedResourceReference<Cluster> clusterRef, SqlFragment fromFragment, SqlFragment whereFragment, SqlFragment createTempTable)
    {
        final ImmutableMap<String, String> substitutionValues = ImmutableMap.<String, String>builder()
                .put("collectorTable", getFullCollectorTableName())
                .put("bardTable", bardTable.getTableName())
                .put("referencedTable", bardTable.getTableName())
                .put("changeTable", InventoryReconciler.getTempChangeTableName(clusterRef.getObjectId()))
                .put("deleteTempTable", getDeleteTempTableName(clusterRef.getObjectId()))
                .put("deleteDetailTable", DELETE_DETAIL_TABLE_NAME)
                .build();

        SqlFragment selectDeleteDetails = SqlFragment.sql("${bardTable}.id, ${deleteDetailTable}.clusterId, ${deleteDetailTable}.vserverId, ${deleteDetailTable}.volumeId, ${deleteDetailTable}.nodeId, ${deleteDetailTable}.aggregateId, ${deleteDetailTable}.name, ${deleteDetailTable}.ancestorDeleted");
        // The objectType condition stops detail rows of other resource types that share the same
        // objid from joining.
        SqlFragment joinDeleteDetails = SqlFragment.sql(" LEFT JOIN ${deleteDetailTable} ON ${deleteDetailTable}.objid = ${bardTable}.id AND ${deleteDetailTable}.objectType = ?", resourceType.toCanonicalForm());

        SqlFragment selectFromWhereStatement =
                SqlFragment.sql("SELECT").append(selectDeleteDetails)
                    .append("FROM").append(fromFragment).append(joinDeleteDetails);

        if (whereFragment != null)
        {
            selectFromWhereStatement = selectFromWhereStatement.append("WHERE").append(whereFragment);
        }

        final List<InventoryDeleteRecord> deleteRecords = Lists.newArrayList();

        try
        {

            if (createTempTable != null)
            {
                jdbcTemplate.execute(createTempTable.getTextWithSubstitutions(substitutionValues));
            }

            jdbcTemplate.query
                    (
                            selectFromWhereStatement.getTextWithSubstitutions(substitutionValues),
                            new RowCallbackHandler()
                            {
                                public void processRow(ResultSet rs) throws SQLException
                                {
                                    InventoryDeleteRecord record = new InventoryDeleteRecord(resourceType,
                                                                                             DatabaseUtils.getNullAllowedLong(rs, "id"),
                                                                                             rs.getString("name"),
                                                                                             DatabaseUtils.getNullAllowedLong(rs, "clusterId"),
                                                                                             DatabaseUtils.getNullAllowedLong(rs, "vserverId"),
                                                                                             DatabaseUtils.getNullAllowedLong(rs, "volumeId"),
                                                                                             DatabaseUtils.getNullAllowedLong(rs, "nodeId"),
                                                                                             DatabaseUtils.getNullAllowedLong(rs, "aggregateId"),
                                                                                             DatabaseUtils.getNullAllowedInt(rs, "ancestorDeleted"));

                                    deleteRecords.add(record);
                                    
                                    // Index entries are removed by object id for every selected
                                    // row, before the database delete runs.
                                    if(indexed)
                                    {
                                        indexManager.delete(record.getObjectId());
                                    }
                                }
                            },
                            selectFromWhereStatement.getValuesAsArray()
                    );


            for (Class<? extends DomainObject> resourceTypeClass : ResourceTypeUtils.toConcreteEntityClasses(resourceType))
            {
                polymorphicDeletePropagatorFacade.propagate(
                        resourceTypeClass,
                        fromFragment,
                        whereFragment,
                        substitutionValues
                );
            }

            // The matching rows are counted first, so the DELETE is issued only when there is
            // something to remove.
            SqlFragment countStatement = SqlFragment.sql("select  count(*)").append("FROM").append(fromFragment);

            if (whereFragment != null)
            {
                countStatement = countStatement.append("WHERE").append(whereFragment);
            }

            Long noOfRecords = jdbcTemplate.queryForLongReturnDefault(countStatement.getTextWithSubstitutions(substitutionValues),
                    countStatement.getValuesAsArray());

            logger.debug("reconcile deletes : noOfRecords = %s", noOfRecords);

            if (0L < noOfRecords)
            {
                SqlFragment deleteFromWhereStatement =
                        SqlFragment.sql("DELETE ${bardTable}").append("FROM").append(fromFragment);

                if (whereFragment != null)
                {
                   deleteFromWhereStatement = deleteFromWhereStatement.append("WHERE").append(whereFragment);
                }

                // Goes through retryQuery, so deadlocks and lock-acquire failures are retried up
                // to three attempts in total.
                retryQuery(deleteFromWhereStatement.getTextWithSubstitutions(substitutionValues), deleteFromWhereStatement.getValuesAsArray());
            }
        }
        finally
        {
            // Only the baseline pass creates a temp table, so only that pass drops one. IF EXISTS
            // also covers a CREATE that failed.
            if (createTempTable != null)
            {
                jdbcTemplate.execute(SqlFragment.sql("DROP TEMPORARY TABLE IF EXISTS ${deleteTempTable}")
                                             .getTextWithSubstitutions(substitutionValues));
            }
        }
        return new ReconciliationResult(clusterRef)
                .withDeleteRecords(resourceType, deleteRecords);
    }   


    /**
     * Reads the attribute changes of this batch's update time, cluster and resource type, keeping
     * only objects that have a target row. Values are formatted into the SQL text instead of
     * bound, and nothing is written.
     */
    private ReconciliationResult reconcileAttributeChangesAgainstChangeLog(final NamedResourceReference<Cluster> clusterRef, long updateTime)
    {
        String changedAttributesTable = DatabasePlatform.INVENTORY_SCHEMA + ".changed_attribute";
        List<AttributeChangeRecord> attributeChangeRecords = jdbcTemplate.query(
                String.format(
                        "SELECT objid, attribute, oldValue, newValue" +
                        " FROM %s JOIN %s ON %s.objid = %s.id" +
                        " WHERE %s.updateTime = %s AND %s.clusterId = %s AND %s.objectType = '%s' ",
                        changedAttributesTable, bardTable.getTableName(),
                        changedAttributesTable, bardTable.getTableName(),
                        changedAttributesTable, updateTime,
                        changedAttributesTable, clusterRef.getObjectId(),
                        changedAttributesTable, getResourceTypeCanonicalForm()
                ),
                attributeChangeRecordMapper
        );

        return new ReconciliationResult(clusterRef)
                .withChangedAttributes(resourceType, attributeChangeRecords);
    }

    /**
     * Returns an empty fragment when no extra expressions exist. Otherwise each entry adds ",
     * expression AS alias", so {sizeMb: x.size} gives ", x.size AS sizeMb".
     */
    private SqlFragment getAdditionalSelectExpressions()
    {
        SqlFragment fragment = SqlFragment.sql("");
        for (Map.Entry<String, String> entry : additionalSelectExpressions.entrySet())
        {
            fragment = fragment.append(String.format(", %s AS %s", entry.getValue(), entry.getKey()));
        }

        return fragment;
    }

    public String getCollectorTableName()
    {
        return collectorTableName;
    }

    /**
     * The schema-qualified name used for every ${collectorTable} substitution.
     */
    public String getFullCollectorTableName()
    {
        return DatabasePlatform.INVENTORY_SCHEMA + "." + getCollectorTableName();
    }
    
    public String getBardTableName()
    {
        return bardTable.getTableName();
    }

    public String getCollectorUpdateTimeColumnName()
    {
        return collectorUpdateTimeColumnName;
    }

    /**
     * Static defaults are bound as parameters in every INSERT into the target table.
     */
    public InventoryTableReconciler addStaticDefaultValue(String columnName, Object value)
    {
        bardTable.addStaticDefaultValue(columnName, value);
        return this;
    }

    /**
     * Dynamic values are inlined as SQL expressions in inserts and, when updatable, written back
     * by the update pass.
     */
    public InventoryTableReconciler addDynamicColumnValue(String columnName, ReconciliationTargetTable.DynamicColumnValue dynamicColumnValue)
    {
        bardTable.addDynamicColumnValue(columnName, dynamicColumnValue);
        return this;
    }

    public void setFilterCollectorTableCriteriaWhereFragment(SqlFragment filterCollectorTableCriteriaWhereFragment)
    {
        this.filterCollectorTableCriteriaWhereFragment = filterCollectorTableCriteriaWhereFragment;
    }

    public InventoryTableReconciler withFilterCollectorTableCriteriaWhereFragment(SqlFragment filterCollectorTableCriteriaWhereFragment)
    {
        setFilterCollectorTableCriteriaWhereFragment(filterCollectorTableCriteriaWhereFragment);
        return this;
    }

    public void setFilterCollectorTableCriteriaFromFragment(SqlFragment filterCollectorTableCriteriaFromFragment)
    {
        this.filterCollectorTableCriteriaFromFragment = filterCollectorTableCriteriaFromFragment;
    }

    public InventoryTableReconciler withFilterCollectorTableCriteriaFromFragment(SqlFragment filterCollectorTableCriteriaFromFragment)
    {
        setFilterCollectorTableCriteriaFromFragment(filterCollectorTableCriteriaFromFragment);
        return this;
    }

    public void setFilterBardTableCriteriaWhereFragment(SqlFragment filterBardTableCriteriaWhereFragment)
    {
        this.filterBardTableCriteriaWhereFragment = filterBardTableCriteriaWhereFragment;
    }

    public InventoryTableReconciler withFilterBardTableCriteriaWhereFragment(SqlFragment filterBardTableCriteriaWhereFragment)
    {
        setFilterBardTableCriteriaWhereFragment(filterBardTableCriteriaWhereFragment);
        return this;
    }

    /**
     * Points the baseline delete filter at this resource type and adds a static default with the
     * same value. Deletes then touch only rows of this type, and inserted rows carry the type. For
     * column resource_type the filter is "${bardTable}.resource_type = ?", bound to the canonical
     * form. Any bard filter set earlier is replaced.
     */
    public InventoryTableReconciler withResourceTypeDiscriminatorColumn(String bardTableResourceTypeDiscriminatorColumnName)
    {
        withFilterBardTableCriteriaWhereFragment(SqlFragment.sql(
                String.format("${bardTable}.%s = ?", bardTableResourceTypeDiscriminatorColumnName),
                resourceType.toCanonicalForm()
        ));
        
        addStaticDefaultValue(bardTableResourceTypeDiscriminatorColumnName, resourceType.toCanonicalForm());
        
        return this;
    }

    /**
     * Uses "resource_type" as the discriminator column name.
     */
    public InventoryTableReconciler withResourceTypeDiscriminatorColumn()
    {
        return withResourceTypeDiscriminatorColumn("resource_type");
    }

    public InventoryTableReconciler withCollectorClusterIdColumnName(String collectorClusterIdColumnName)
    {
        this.collectorClusterIdColumnName = collectorClusterIdColumnName;
        return this;
    }

    public InventoryTableReconciler withObjectNameExpression(String objectNameExpression)
    {
        this.objectNameExpression = objectNameExpression;
        return this;
    }

    /**
     * Each join is appended in the order added, after the FROM clause of update and insert
     * selects, and is part of the INSERT ... SELECT predicate too.
     */
    public InventoryTableReconciler withInsertUpdateJoinFragment(SqlFragment joinFragment)
    {
        insertUpdateJoinFragments.add(joinFragment);
        return this;
    }

    public InventoryTableReconciler withCollectorUpdateTimeColumnName(String collectorUpdateTimeColumnName)
    {
        this.collectorUpdateTimeColumnName = collectorUpdateTimeColumnName;
        return this;
    }

    public InventoryTableReconciler withIndexed(boolean indexed)
    {
        this.indexed = indexed;
        return this;
    }

    /**
     * Stored as alias to expression, the reverse of the parameter order; an existing alias is
     * overwritten.
     */
    public InventoryTableReconciler withAdditionalSelectExpression(String expression, String alias)
    {
        additionalSelectExpressions.put(alias, expression);
        return this;
    }

    public InventoryTableReconciler addCompanionTable(BardCompanionTable bardCompanionTable)
    {
        this.companionTables.add(bardCompanionTable);
        return this;
    }

    public String getResourceTypeCanonicalForm()
    {
        return resourceType.toCanonicalForm();
    }
    
    
    /**
     * Hook for the insert and update passes. This version ignores the row and returns the indexed
     * flag.
     */
    protected boolean shouldIndex(ResultSet rs)
    {
        return indexed;
    }
    
    private static String getDeleteTempTableName(long clusterId)
    {
        return getTempTableName(DELETE_TEMP_TABLE_NAME, clusterId);
    }
    
    private static String getUpdateTempTableName(long clusterId)
    {
        return getTempTableName(UPDATE_TEMP_TABLE_NAME, clusterId);
    }
    
    /**
     * For example, ("InventoryReconcilerTempUpdate", 42) gives "InventoryReconcilerTempUpdate_42",
     * so each cluster's temp tables have distinct names.
     */
    protected static String getTempTableName(String tableNamePrefix, long clusterId)
    {
        return String.format("%s_%d", tableNamePrefix, clusterId);
    }
    
    /**
     * Any failure is caught and logged, so a missing index never aborts the update pass that calls
     * this.
     */
    protected void addIndexForTemporaryTable(final String tempTableName, final String indexColumn)
    {
        try
        {
            jdbcTemplate.execute(CREATE_INDEX_FOR_TEMP_TABLE, new PreparedStatementCallback<Integer>()
            {

                @Override
                public Integer doInPreparedStatement(PreparedStatement ps) throws SQLException
                {
                    ps.setString(1, "ocum");
                    ps.setString(2, tempTableName);
                    ps.setString(3, getIndexName(tempTableName, indexColumn));
                    ps.setString(4, indexColumn);
                    return ps.executeUpdate();
                }
            });
        }
        catch (Exception e)
        {
            logger.error("Index creation has failed for temporary table: %s", e, tempTableName);
        }

    }

    /**
     * For example, ("InventoryReconcilerTempUpdate_42", "objId") gives
     * "ix_InventoryReconcilerTempUpdate_42_objId".
     */
    protected static String getIndexName(String tableName, String columnName)
    {
        return String.format("%s_%s_%s", "ix", tableName, columnName);
    }

    /**
     * Only deadlock and lock-acquire exceptions are retried, immediately and without delay. Any
     * other exception propagates on the first attempt. For example, a deadlock on attempt 1 is
     * logged and retried, a success on attempt 2 breaks out, and a third lock failure is rethrown.
     */
    private void retryQuery(final String query, Object... args)
    {
        int retryCount = 0;
        while (retryCount != RETRY_COUNT)
        {
            logger.trace("Executing  query : %s", query);
            try
            {
                // The counter rises before the statement runs, so the catch block compares the
                // number of attempts already made against RETRY_COUNT.
                ++retryCount;
                jdbcTemplate.update(query, args);
                break;
            }
            catch (DeadlockLoserDataAccessException | CannotAcquireLockException e)
            {
                if (retryCount == RETRY_COUNT)
                {
                    throw e;
                }
                else
                {
                    logger.info("retrying transaction : %s", query);
                }
            }
        }
    }   
}
