/*
 * Creates, renames, lists and deletes resource pools, and manages which aggregates belong to each
 * pool. Pool lookups and writes go through the Hibernate session, while membership and statistics
 * queries use JDBC against ResourcePoolAggregates. Adding or removing an aggregate flushes the
 * session and then has ResourcePoolCapacityCalculator recompute that pool's capacity. A nested
 * resolver exposes name lookup to NamedResourceResolver users.
 */
package com.soltevo.dfm.entity.platform.resourcepool;

import com.soltevo.common.exception.ObjectExistsException;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.da.MsgKey;
import com.soltevo.dfm.da.delete.EntityDeleter;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.SnapLockType;
import com.soltevo.dfm.entity.platform.core.NamedResourceResolver;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.util.List;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class ResourcePoolEntityManager {
	@Inject
	private Session session;

	@Inject
	private EntityDeleter entityDeleter;

	@Inject
	private JDBCTemplate jdbcTemplate;

	@Inject
	private ResourcePoolCapacityCalculator capacityCalculator;

	private static final String AGGREGATE_RESOURCE_POOL_COUNT =
			" (SELECT COUNT(aggregate_id) AS AggregateNumber" +
					" FROM ocum" + ".ResourcePoolAggregates" +
					" RIGHT JOIN ocum" + ".ResourcePool" +
					" ON ResourcePoolAggregates.resourcePool_id = ResourcePool.id" +
					" GROUP BY ResourcePool.id) AggResourcePool";

	/**
	 * The RIGHT JOIN counts a pool with no aggregates as 0. For example, pools holding 0, 2 and 4
	 * aggregates give a minimum of 0, a maximum of 4 and an average of 2.
	 */
	private static final String MIN_AGGREGATE_RESOURCE_POOL_COUNT =
			" SELECT MIN(AggregateNumber)" +
					" FROM " +
					" (SELECT COUNT(aggregate_id) AS AggregateNumber" +
					" FROM ocum" + ".ResourcePoolAggregates" +
					" RIGHT JOIN ocum" + ".ResourcePool" +
					" ON ResourcePoolAggregates.resourcePool_id = ResourcePool.id" +
					" GROUP BY ResourcePool.id) AggResourcePool";

	private static final String MAX_AGGREGATE_RESOURCE_POOL_COUNT =
			" SELECT MAX(AggregateNumber)" +
					" FROM " +
					" (SELECT COUNT(aggregate_id) AS AggregateNumber" +
					" FROM ocum" + ".ResourcePoolAggregates" +
					" RIGHT JOIN ocum" + ".ResourcePool" +
					" ON ResourcePoolAggregates.resourcePool_id = ResourcePool.id" +
					" GROUP BY ResourcePool.id) AggResourcePool";

	private static final String AVG_AGGREGATE_RESOURCE_POOL_COUNT =
			" SELECT AVG(AggregateNumber)" +
					" FROM " +
					" (SELECT COUNT(aggregate_id) AS AggregateNumber" +
					" FROM ocum" + ".ResourcePoolAggregates" +
					" RIGHT JOIN ocum" + ".ResourcePool" +
					" ON ResourcePoolAggregates.resourcePool_id = ResourcePool.id" +
					" GROUP BY ResourcePool.id) AggResourcePool";

	/**
	 * The snapLock type is converted before the duplicate check, and names must match exactly to
	 * count as duplicates.
	 */
	@Transactional
	public ResourcePool create(String name, String description, String snapLockType) {
		String snapLockTypeAsParam;

		// A null snapLock type means non-SnapLock on create; on modify it leaves the type unchanged.
		if (snapLockType == null) {
			snapLockTypeAsParam = SnapLockType.NON_SNAPLOCK.toOntapValue();
		} else {
			snapLockTypeAsParam = SnapLockType.getOntapValueFromSnapLockType(snapLockType);
		}

		if (find(name) != null) {
			throw new ObjectExistsException(MsgKey.RESOURCE_POOL_ALREADY_EXISTS.localize(name));
		}

		ResourcePool resourcePool = new ResourcePool();
		resourcePool.setName(name);
		resourcePool.setDescription(description);
		resourcePool.setSnapLockType(snapLockTypeAsParam);
		// The pool starts with no aggregates, and its capacity columns are not computed here.
		session.save(resourcePool);
		return resourcePool;
	}

	/**
	 * MANDATORY makes Spring refuse the call without an active transaction; the setters change the
	 * managed entity, which is written when that transaction flushes.
	 */
	@Transactional(propagation = Propagation.MANDATORY)
	public void modify(ResourcePool resourcePool, String name, String description, String snapLockType) {
		String snapLockTypeAsParam;

		// A null type leaves the stored type as it is, as null does for the name and description.
		if (snapLockType == null) {
			snapLockTypeAsParam = null;
		} else {
			snapLockTypeAsParam = SnapLockType.getOntapValueFromSnapLockType(snapLockType);
		}

		if (name != null) {
			ResourcePool foundRP = find(name);

			// Renaming a pool to its current name is allowed because the found pool is the same
			// one.
			if ((foundRP == null) || (foundRP.equals(resourcePool))) {
				resourcePool.setName(name);
			} else {
				throw new ObjectExistsException(MsgKey.RESOURCE_POOL_ALREADY_EXISTS.localize(name));
			}
		}

		if (description != null) {
			// An empty description clears the stored value to null.
			resourcePool.setDescription(description.isEmpty() ? null : description);
		}

		if (snapLockTypeAsParam != null) {
			// Only an empty value clears the type.
			resourcePool.setSnapLockType(snapLockTypeAsParam.isEmpty() ? null : snapLockTypeAsParam);
		}
	}

	@Transactional
	public void delete(ResourcePool resourcePool) {
		entityDeleter.delete(resourcePool);
	}

	@Transactional(readOnly = true)
	public ResourcePool find(String name) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<ResourcePool> cq = cb.createQuery(ResourcePool.class);
		Root<ResourcePool> root = cq.from(ResourcePool.class);
		cq.select(root).where(cb.equal(root.get("name"), name));
		return session.createQuery(cq).uniqueResult();
	}

	@Transactional(readOnly = true)
	public List<ResourcePool> list() {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<ResourcePool> cq = cb.createQuery(ResourcePool.class);
		Root<ResourcePool> root = cq.from(ResourcePool.class);
		cq.select(root);
		return session.createQuery(cq).getResultList();
	}

	@Transactional(readOnly = true)
	public Long getAggrCountOfSelectedResourcePool(Long resourcePoolId) {
		// Counts membership rows for the pool id.
		return jdbcTemplate.queryForLongReturnDefault("SELECT COUNT(aggregate_id) FROM ResourcePoolAggregates WHERE resourcepool_id = ?", resourcePoolId);
	}

	@Transactional(readOnly = true)
	public ResourcePool findResourcePoolContaining(Aggregate aggregate) {
		// The result is null when the aggregate belongs to no pool, and then no entity is loaded.
		Long resourcePoolId = jdbcTemplate.queryForLongAllowNull("SELECT resourcePool_id FROM ResourcePoolAggregates WHERE aggregate_id = ?", aggregate.getObjectId());
		return resourcePoolId == null ? null : session.get(ResourcePool.class, resourcePoolId);
	}

	@Transactional
	public void addAggregate(ResourcePool resourcePool, Aggregate aggregate) {
		// A null precommit flag is treated as not in precommit.
		if (aggregate.getIsCftPrecommit() != null && aggregate.getIsCftPrecommit()) {
			throw new AggregateInPrecommitStateException(aggregate);
		}

		// Membership in any pool, including this one, rejects the add.
		ResourcePool containingResourcePool = findResourcePoolContaining(aggregate);
		if (containingResourcePool != null) {
			throw new AggregateAlreadyInResourcePoolException(aggregate, containingResourcePool);
		}

		resourcePool.addAggregate(aggregate);
		// The flush writes the new membership row before the rollup SQL reads
		// ResourcePoolAggregates; without it the new aggregate would be missing from the totals.
		session.flush();
		capacityCalculator.recalculateCapacityRollup(resourcePool);
	}

	@Transactional
	public void removeAggregate(ResourcePool resourcePool, Aggregate aggregate) {
		// A false return from removeAggregate means the aggregate was not a member.
		if (!resourcePool.removeAggregate(aggregate)) {
			throw new AggregateNotInResourcePoolException(aggregate, resourcePool);
		}
		// The flush is needed so the rollup no longer sees the removed row.
		session.flush();
		capacityCalculator.recalculateCapacityRollup(resourcePool);
	}

	@Transactional(readOnly = true)
	public long findResourcePoolCount() {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Long> cq = cb.createQuery(Long.class);
		Root<ResourcePool> root = cq.from(ResourcePool.class);
		cq.select(cb.count(root));
		return session.createQuery(cq).uniqueResult();
	}

	@Transactional(readOnly = true)
	public long findMinResourcePoolAggregateCount() {
		// With no pools MIN yields SQL null, and the JDBC helper supplies the returned value.
		return jdbcTemplate.queryForLongReturnDefault(MIN_AGGREGATE_RESOURCE_POOL_COUNT);
	}

	@Transactional(readOnly = true)
	public long findMaxResourcePoolAggregateCount() {
		return jdbcTemplate.queryForLongReturnDefault(MAX_AGGREGATE_RESOURCE_POOL_COUNT);
	}

	@Transactional(readOnly = true)
	public double findAvgResourcePoolAggregateCount() {
		Double avgAggregateInResourcePool = jdbcTemplate.queryForObject(AVG_AGGREGATE_RESOURCE_POOL_COUNT, Double.class);
		// With no pools AVG is null, which becomes 0.
		return (avgAggregateInResourcePool != null) ? avgAggregateInResourcePool : 0;
	}

	/**
	 * Lets name-based resource references resolve to a pool through an exact-name find.
	 */
	@Named
	@RequestScoped
	static class ResourcePoolNameResolver implements NamedResourceResolver<ResourcePool> {
		@Inject
		private ResourcePoolEntityManager resourcePoolEntityManager;

		@Override
		public ResourcePool findByFullName(String name) {
			return resourcePoolEntityManager.find(name);
		}
	}
}
