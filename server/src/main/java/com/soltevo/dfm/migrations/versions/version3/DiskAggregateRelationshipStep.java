/*
 * Migration step that records, for each disk whose containerTypeRaw is 'broken', the aggregate
 * that disk last belonged to. It first checks information_schema for the inventory schema and
 * returns without changes when that schema is absent. Otherwise it joins the inventory disk,
 * raid_group and aggregate tables with waflDisk in the platform schema. A row handler collects the
 * disk and aggregate id pairs, and the step inserts one DiskAggregateRelationship row per pair,
 * all inside the transaction opened for migrate.
 */
package com.soltevo.dfm.migrations.versions.version3;

import com.google.common.collect.Lists;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.springframework.jdbc.core.RowCallbackHandler;
import org.springframework.transaction.annotation.Transactional;

public class DiskAggregateRelationshipStep implements MigrationStep {

    private static final String DISK_ID = "diskId";
    private static final String AGGREGATE_ID = "aggregateId";
    /**
     * Counts the schemata rows named after the inventory schema constant, so the result is 0 when
     * the schema is missing and 1 when it exists.
     */
    private static final String SQL_TO_CHECK_SCHEMA_EXISTS = "   SELECT" +
            "      COUNT(schema_name)" +
            "  FROM" +
            "      information_schema.schemata" +
            "  WHERE" +
            "      schema_name = '" + DatabasePlatform.INVENTORY_SCHEMA + "'";

    @Inject
    private DatabasePlatform dbPlatform;

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Override
    @Transactional
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public void migrate() {
        // A count of 0 ends the step before any query touches tables in the missing inventory
        // schema.
        if (jdbcTemplate.queryForObject(SQL_TO_CHECK_SCHEMA_EXISTS, Integer.class) == 0) {
            // can't migrate, schema doesn't exist
            return;
        }

        // An empty result leaves the loop below with nothing to do, so no rows are inserted.
        List<DiskAggregate> diskAggregateIds = findDiskAggregateIds();

        for (DiskAggregate diskAggregate : diskAggregateIds) {
            // Both ids are written as numeric literals, aggregate id first. For example, a pair
            // with diskId 7 and aggregateId 3 produces VALUES ( 3,7), filling lastKnownAggregateId
            // with 3 and lastKnownDiskId with 7.
            jdbcTemplate.update("INSERT INTO DiskAggregateRelationship (lastKnownAggregateId, lastKnownDiskId)"
                    + " VALUES ( "
                    + diskAggregate.getAggregateId() + "," + diskAggregate.getDiskId()
                    + ")");
        }
    }

    private List<DiskAggregate> findDiskAggregateIds() {
        DiskAggregateRowHandler diskAggregateRowHandler = new DiskAggregateRowHandler();
        // The join links waflDisk to raid_group through lastKnownRaidGroupId and raid_group to
        // aggregate through aggregateId, and matches waflDisk.id to disk.objId. The column aliases
        // must equal DISK_ID and AGGREGATE_ID, because the row handler reads the columns by those
        // names.
        jdbcTemplate.query("   SELECT" +
                "      disk.objId AS diskId," +
                "     aggr.objId AS aggregateId" +
                " FROM " + DatabasePlatform.INVENTORY_SCHEMA + ".disk, "
                + dbPlatform.getSchemaName() + ".waflDisk, "
                + DatabasePlatform.INVENTORY_SCHEMA + ".raid_group as rg, " + DatabasePlatform.INVENTORY_SCHEMA + ".aggregate as aggr" +
                "  WHERE" +
                "      waflDisk.lastKnownRaidGroupId = rg.objId" +
                "      AND waflDisk.id = disk.objId" +
                "      AND disk.containerTypeRaw = 'broken'" +
                "     AND rg.aggregateId = aggr.objId ", diskAggregateRowHandler);
        return diskAggregateRowHandler.diskAggregateIds;
    }

    /**
     * Adds one DiskAggregate per result row to its list, which findDiskAggregateIds returns once
     * query has walked every row.
     */
    private static class DiskAggregateRowHandler implements RowCallbackHandler {

        List<DiskAggregate> diskAggregateIds = Lists.newArrayList();

        @Override
        public void processRow(ResultSet rs) throws SQLException {
            diskAggregateIds.add(new DiskAggregate(
                    rs.getLong(DISK_ID),
                    rs.getLong(AGGREGATE_ID)));
        }
    }

    /**
     * Holds one disk id and the id of the aggregate reached from that disk through its raid group.
     */
    static class DiskAggregate {
        final long diskId;
        final long aggregateId;

        DiskAggregate(long diskId, long aggregateId) {
            this.diskId = diskId;
            this.aggregateId = aggregateId;
        }

        public long getDiskId() {
            return diskId;
        }

        public long getAggregateId() {
            return aggregateId;
        }
    }
}
