/*
 * Rolls aggregate sizes up into the capacityTotal, capacityUsed and capacityAvailable columns of
 * resource pools with a single SQL UPDATE. As a collection completion listener it recomputes every
 * pool after each cluster collection. ResourcePoolEntityManager calls it for one pool after
 * changing that pool's aggregates, and the entity is then refreshed.
 */
package com.soltevo.dfm.entity.platform.resourcepool;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.CollectionCompletionListener;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import org.hibernate.Session;
import org.joda.time.DateTime;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
class ResourcePoolCapacityCalculator implements CollectionCompletionListener {
	@Inject
	private JDBCTemplate jdbcTemplate;

	@Inject
	private Session session;

	@Transactional
	public void onCompletion(ClusterPayload clusterPayload, long dataSourceId, NamedResourceReference<Cluster> clusterRef, ChangeType changeType, DateTime updateTime) {
		// Passing null recomputes every pool; none of the collection arguments affect the result.
		recalculateCapacityRollup(null);
	}


	/**
	 * The method is synchronized on this bean instance, so concurrent calls on the same instance
	 * run their updates one after another.
	 */
	synchronized void recalculateCapacityRollup(ResourcePool resourcePool) {
		// The LEFT JOIN with COALESCE gives a pool with no aggregates zeros instead of nulls. For
		// one pool, the pool id binds twice, limiting both the subquery and the outer update. For
		// example, aggregates with sizeTotal 100 and 50 give capacityTotal 150.
		jdbcTemplate.update("UPDATE ResourcePool resourcePool " +
				"LEFT JOIN (SELECT poolAggrs.resourcePool_id as resourcePool_id, " +
					"SUM(aggregate.sizeTotal) as sizeTotalSum, " +
					"SUM(aggregate.sizeUsed) as sizeUsedSum, " +
					"SUM(aggregate.sizeAvail) as sizeAvailSum " +
					"FROM " + DatabasePlatform.INVENTORY_SCHEMA + ".aggregate aggregate " +
					"JOIN ResourcePoolAggregates poolAggrs on aggregate.objid = poolAggrs.aggregate_id " +
					(resourcePool == null ? "" : "WHERE poolAggrs.resourcePool_id = ? ") +
					"GROUP BY poolAggrs.resourcePool_id) aggregateRollupByResourcePool ON resourcePool.id = aggregateRollupByResourcePool.resourcePool_id " +
				"SET resourcePool.capacityTotal = COALESCE(aggregateRollupByResourcePool.sizeTotalSum, 0), " +
					"resourcePool.capacityUsed = COALESCE(aggregateRollupByResourcePool.sizeUsedSum, 0), " +
					"resourcePool.capacityAvailable = COALESCE(aggregateRollupByResourcePool.sizeAvailSum, 0)" +
					(resourcePool == null ? "" : " WHERE resourcePool.id = ?"),
				resourcePool == null ? new Object[0] : new Object[] { resourcePool.getObjectId(), resourcePool.getObjectId() }
		);

		if (resourcePool != null) {
			// The update bypasses Hibernate, so the managed entity is reloaded to show the new
			// capacity values.
			session.refresh(resourcePool);
		}
	}

	@Override
	public int getOrder() {
		// Gives this listener's position among collection completion listeners.
		return 100;
	}

	@Override
	public OntapVersion.Release getMinSupported() {
		// Together with MAX_RELEASE as the unsupported bound, this runs the listener for every
		// ONTAP release.
		return OntapVersion.Release.MIN_RELEASE;
	}

	@Override
	public OntapVersion.Release getMinUnsupported() {
		return OntapVersion.Release.MAX_RELEASE;
	}
}
