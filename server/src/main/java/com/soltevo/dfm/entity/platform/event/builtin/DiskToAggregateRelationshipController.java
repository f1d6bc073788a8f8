/*
 * Keeps the DiskAggregateRelationship table in step with the inventory schema's
 * disk_aggregate_relationship table for one cluster each time a cluster collection completes.
 * onCompletion loads the cluster's aggregates and reads the disk/aggregate id pairs for those
 * aggregates from both tables. It inserts pairs found only in the inventory table and deletes
 * pairs found only in DiskAggregateRelationship. A stale pair is kept when its disk is BROKEN and
 * its aggregate is degraded, reconstructing or failed, so a failed disk still points at its last
 * known aggregate. SQL goes through the injected JDBCTemplate and entity lookups go through the
 * Hibernate session.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateRaidState;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateState;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDisk;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskContainerType;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.CollectionCompletionListener;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.hibernate.Session;
import org.joda.time.DateTime;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.RowMapper;

/**
 * Controller to create a relationship between Disk and its most recently known Aggregate.
 */
@Named 
@RequestScoped
public class DiskToAggregateRelationshipController implements CollectionCompletionListener {
	
	/**
	 * One disk/aggregate id pair read from either table. equals compares both ids, and the
	 * List.removeAll calls in syncDiskToAggregateRelationShip rely on that to diff the two lists
	 * by content.
	 */
	private static class DiskToAggregate {
		private long aggrId;
		private long diskId;
		
		/**
		 * Takes a boxed Long that is unboxed on assignment. The row mapper passes rs.getLong
		 * results, which are primitives boxed on the call, so they are never null.
		 */
		public void setAggrId(Long aggrId) {
			this.aggrId = aggrId;
		}
		
		public long getAggrId() {
			return aggrId;
		}
		
		public void setDiskId(Long diskId) {
			this.diskId = diskId;
		}
		
		public long getDiskId() {
			return diskId;
		}
		
		@Override
		public boolean equals(Object object) {
			if (!(object instanceof DiskToAggregate)) {
				return false;
			}
			
			DiskToAggregate diskToAggregate = (DiskToAggregate)object;

			return (aggrId == diskToAggregate.getAggrId() && diskId == diskToAggregate.getDiskId());
		}
		
		@Override
		public int hashCode() {
			return super.hashCode();
		}
	}
	
	@Inject private JDBCTemplate jdbcTemplate;
	@Inject private Session session;
	@Inject private AggregateEntityManager aggregateEntityManager;
	    
	/**
	 * Fixed order value reported to the completion-listener mechanism.
	 */
	@Override
	public int getOrder() {
		return 100;
	}

    /**
     * Only the cluster reference is used, and the payload, data source, change type and update
     * time are ignored. Every completion therefore resyncs all pairs for that cluster's
     * aggregates.
     */
    @Override
	public void onCompletion(ClusterPayload clusterPayload,long dataSourceId,
			NamedResourceReference<Cluster> clusterRef, ChangeType changeType,DateTime updateTime) {
		syncDiskToAggregateRelationShip(clusterRef);
    }
    
    private void syncDiskToAggregateRelationShip(NamedResourceReference<Cluster> clusterRef) {
    	// Loads the Cluster entity by the reference's id so the aggregate lookup can query by
    	// entity.
    	Cluster cluster = session.get(Cluster.class, clusterRef.getObjectId());
    	List<Aggregate> aggregates = aggregateEntityManager.findAggregatesByCluster(cluster);
    	
    	List <Long> aggrIds = Lists.newArrayList();
    	for (Aggregate aggr : aggregates) {
    		aggrIds.add(aggr.getObjectId());
    	}
    	// With no aggregates, the IN lists below would be empty and give the invalid SQL "IN ( )",
    	// so the sync stops here.
    	if (aggrIds.isEmpty()) {
    		return;
    	}
    	
        // Aggregate ids are joined straight into the SQL text, so ids 5 and 7 give "IN ( 5,7)".
        // Both queries alias their columns to aggrId and diskId so that one row mapper serves
        // both.
        String sqlOcieDAR = String.format("SELECT aggregateId AS aggrId , diskId AS diskId "
                  + "  FROM " + DatabasePlatform.INVENTORY_SCHEMA + ".disk_aggregate_relationship"
                  + " WHERE aggregateId IN ( "+Joiner.on(",").skipNulls().join(aggrIds)+")");
        String sqlOcumDAR = String.format("SELECT lastKnownAggregateId AS aggrId, lastKnownDiskId AS diskId "
        		  + " FROM DiskAggregateRelationship"
                  +" WHERE lastKnownAggregateId IN ( "+Joiner.on(",").skipNulls().join(aggrIds)+")");

        List <DiskToAggregate> diskToAggrDAR = fetchDiskToAggregteList(sqlOcieDAR);
        List <DiskToAggregate> diskToAggrOCUM = fetchDiskToAggregteList(sqlOcumDAR);
        
        // When no pairs are recorded yet for these aggregates, every inventory pair is inserted
        // and none can be stale.
        if (diskToAggrOCUM.isEmpty()) {
        	insertDiskAggregateRelationship(diskToAggrDAR);
        	return;
        }
        
        // The copy is taken before removeAll changes diskToAggrDAR, because the second diff needs
        // the full inventory list. Example: inventory {(1,10),(1,11)} and recorded
        // {(1,10),(2,20)}; (1,11) is inserted and (2,20) goes to retainRelationWhenDiskFailed.
        List <DiskToAggregate> tempDiskToAggrDAR = Lists.newArrayList(diskToAggrDAR);
        diskToAggrDAR.removeAll(diskToAggrOCUM);
        if (!diskToAggrDAR.isEmpty()) {
        	insertDiskAggregateRelationship(diskToAggrDAR);
        }
        
        diskToAggrOCUM.removeAll(tempDiskToAggrDAR);

        if (!diskToAggrOCUM.isEmpty()) {
        	retainRelationWhenDiskFailed(diskToAggrOCUM);
        }

    }

	/**
	 * Narrows the stale recorded pairs down to those to delete, then removes them in one JDBC
	 * batch. A pair survives only when its disk and aggregate both still load, the disk's
	 * container type is BROKEN, and the aggregate's raid status is DEGRADED or RECONSTRUCT or its
	 * state is FAILED. A pair whose disk or aggregate no longer loads is deleted.
	 */
	private void retainRelationWhenDiskFailed(
			final List<DiskToAggregate> diskToAggregateRelationShips) {
		final List<DiskToAggregate> diskToAggregatesRemoves = Lists.newArrayList();
		for (DiskToAggregate diskToAggregate : diskToAggregateRelationShips) {
			WAFLDisk waflDisk = session.get(WAFLDisk.class,
					diskToAggregate.getDiskId());
			Aggregate aggregate = session.get(Aggregate.class,
					diskToAggregate.getAggrId());
			if (waflDisk != null &&
					aggregate != null &&
					waflDisk.getContainerTypeEnum() == WAFLDiskContainerType.BROKEN &&
					(
							aggregate.getRaidStatusEnum() == AggregateRaidState.DEGRADED ||
							aggregate.getStateEnum() == AggregateState.FAILED ||
							aggregate.getRaidStatusEnum() == AggregateRaidState.RECONSTRUCT
					)) {
				continue;
			}
			diskToAggregatesRemoves.add(diskToAggregate);
		}
		
        // Skips the batch call when every stale pair is kept.
        if (diskToAggregatesRemoves.isEmpty()) {
            return;
        }
        
		    final String sql = "DELETE FROM DiskAggregateRelationship WHERE lastKnownAggregateId = ? AND lastKnownDiskId = ? ";
	        jdbcTemplate.batchUpdate(sql, new BatchPreparedStatementSetter() {
	            @Override
	            public void setValues(PreparedStatement ps, int i) throws SQLException {
	                DiskToAggregate diskToAggregate = diskToAggregatesRemoves.get(i);
	                ps.setLong(1, diskToAggregate.getAggrId());
	                ps.setLong(2, diskToAggregate.getDiskId());
	            }

	            @Override
	            public int getBatchSize() {
	                return diskToAggregatesRemoves.size();
	            }
	        });
	}

	/**
	 * Runs one of the two SELECTs and maps each row to a DiskToAggregate through the aggrId/diskId
	 * aliases. An empty result gives an empty list.
	 */
	private List<DiskToAggregate> fetchDiskToAggregteList(String sql) {
		final List<DiskToAggregate> diskToAggregateList = jdbcTemplate.query(
				sql,
				new RowMapper<DiskToAggregate>() {
					@Override
					public DiskToAggregate mapRow(ResultSet rs, int rowNum)
							throws SQLException {
						DiskToAggregate diskToAggregate = new DiskToAggregate();
						diskToAggregate.setAggrId(rs.getLong("aggrid"));
						diskToAggregate.setDiskId(rs.getLong("diskId"));
						return diskToAggregate;
					}
				});
		return diskToAggregateList;
	}
	
	/**
	 * Batch-inserts each pair as lastKnownAggregateId/lastKnownDiskId. The batch size is the list
	 * size, and setValues reads the i-th pair for statement i.
	 */
	private void insertDiskAggregateRelationship(final List <DiskToAggregate> diskToAggrOCUM) {
        final String sql = "INSERT INTO DiskAggregateRelationship "
        		+ " (lastKnownAggregateId, lastKnownDiskId)"
        		+ " VALUES (?, ?)";
        jdbcTemplate.batchUpdate(sql, new BatchPreparedStatementSetter() {
            @Override
            public void setValues(PreparedStatement ps, int i) throws SQLException {
            	DiskToAggregate diskToAggregate = diskToAggrOCUM.get(i);
                ps.setLong(1, diskToAggregate.getAggrId());
                ps.setLong(2, diskToAggregate.getDiskId());
            }

            @Override
            public int getBatchSize() {
                return diskToAggrOCUM.size();
            }
        });
	}

	/**
	 * Together with getMinUnsupported, this gives the release range reported for this listener,
	 * from FS_8_3 up to MAX_RELEASE.
	 */
	@Override
	public OntapVersion.Release getMinSupported() {
		return OntapVersion.Release.FS_8_3;
	}

	@Override
	public OntapVersion.Release getMinUnsupported() {
		return OntapVersion.Release.MAX_RELEASE;
	}
}
