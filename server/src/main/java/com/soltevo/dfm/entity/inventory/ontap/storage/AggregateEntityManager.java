/*
 * Looks up storage aggregates and facts derived from them, mostly as read-only queries. Entity
 * lookups are built with the Criteria API on the injected Hibernate session. Figures kept in the
 * inventory and opm tables (volume move bytes, trend data, service levels, object store
 * availability) are read with SQL through the JDBC template. Several lookups run in two steps: SQL
 * first gathers aggregate ids, then one Criteria query loads those entities. The non-root variants
 * keep only aggregates whose hasLocalRoot and hasPartnerRoot flags are both false.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.common.exception.ObjectNotFoundException;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.rest.clioperations.DomainObjectEnum;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.da.MsgKey;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNodeEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.entity.platform.core.NamedResourceResolver;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.ipc.domain.common.StatType;
import com.soltevo.ipc.domain.resource.ElementType;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.JoinType;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.transaction.annotation.Transactional;

/**
 * Request-scoped bean, so each request gets its own instance with its own injected session and
 * helpers. It resolves aggregates by the "node:aggregate" full name through findByFullName.
 */
@Named
@RequestScoped
public class AggregateEntityManager implements NamedResourceResolver<Aggregate> {

	/**
	 * Chooses which side of a volume move is matched against the aggregate: IN matches the
	 * destination aggregate and OUT matches the source.
	 */
	static public enum VolMoveType {
		IN, OUT;
	}

	/**
	 * Row bean filled by BeanPropertyRowMapper in the single-aggregate PSL lookup, and by hand in
	 * the list variant. Its setter names must match the SQL aliases aggregateId, preferredPSLId
	 * and expectedLatency, or those columns are not mapped.
	 */
	static public class AggregatePSLInfo {
		
		private long aggregateId;
		
		private long preferredPSLId;
		
		private float expectedLatency;
		
		public long getAggregateId() {
			return aggregateId;
		}
		
		public void setAggregateId(long aggregateId) {
			this.aggregateId = aggregateId;
		}
		
		public long getPreferredPSLId() {
			return preferredPSLId;
		}
		
		public void setPreferredPSLId(long preferredPSLId) {
			this.preferredPSLId = preferredPSLId;
		}
		
		public float getExpectedLatency() {
			return expectedLatency;
		}
		
		public void setExpectedLatency(float expectedLatency) {
			this.expectedLatency = expectedLatency;
		}

		
	}
	
	/**
	 * Splits a full name into node and aggregate at the first colon; one trailing slash is
	 * allowed. "node1:aggr1/" gives node "node1" and aggregate "aggr1", and "n1:a:b" gives
	 * aggregate "a:b", because only the node part excludes colons.
	 */
	private static final String AGGREGATE_HIERARCHICAL_NAME_PATTERN = "^([^:]+):([^/]+)/?$";
	private static final String VOLUME_ZERO_BYTES_WITH_SPACE_GUARANTEE = "0";

	/**
	 * Hibernate session that backs every Criteria query here; the flag filters and joins are
	 * written against entity attribute names, not column names.
	 */
	@Inject
	private Session session;

	/**
	 * Runs the raw SQL lookups. Some of these rely on EmptyResultDataAccessException to signal
	 * that no row was found.
	 */
	@Inject
	private JDBCTemplate jdbcTemplate;

	@Inject
	private ClusterNodeEntityManager clusterNodeEntityManager;

	@Inject
	private DomainObjectEntityManager domainObjectEntityManager;

	@Inject
	private AnnotationEntityManager annotationEntityManager;

    @Transactional(readOnly = true)
	public List<Aggregate> findAllAggregates() {
		// A Criteria query with no where clause, so it loads every Aggregate row.
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Aggregate> cq = cb.createQuery(Aggregate.class);
		cq.from(Aggregate.class);
		return session.createQuery(cq).getResultList();
	}

	@Transactional(readOnly = true)
	public List<Aggregate> findAllNonRootAggregates() {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Aggregate> cq = cb.createQuery(Aggregate.class);
		Root<Aggregate> root = cq.from(Aggregate.class);
		// Root aggregates are those where either root flag is true; requiring both false leaves
		// only data aggregates.
		cq.where(cb.and(
					cb.equal(root.get("hasLocalRoot"), false),
					cb.equal(root.get("hasPartnerRoot"), false)
				));
		return session.createQuery(cq).getResultList();
	}

	@Transactional(readOnly = true)
	public Aggregate findAggregateById(long aggregateId) {
		return session.get(Aggregate.class, aggregateId);
	}

	@Transactional(readOnly = true)
	public Long getDaysToFull(long aggregateId) {
		try {
			// Reads the capacity-used trend row for this aggregate, keyed by object id, aggregate
			// element type and stat type.
			return jdbcTemplate.queryForLongReturnDefault("SELECT daysToFull FROM opm.trend WHERE objId=? AND objType=? AND statType=?",
					                                        aggregateId, ElementType.AGGREGATE.getValue(), StatType.CAPACITY_USED.toInt());
		} catch (EmptyResultDataAccessException e) {
			// No matching trend row is reported as null rather than as a number of days.
			return null;
		}
	}

	@Transactional(readOnly = true)
	public Long getRaidGroupCountByAggregateId(long aggrId) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Long> cq = cb.createQuery(Long.class);
		Root<RAIDGroup> root = cq.from(RAIDGroup.class);
		cq.select(cb.count(root));
		// RAID groups have no direct aggregate link, so the count walks RAIDGroup to plex to
		// aggregate and compares the aggregate id.
		cq.where(cb.equal(root.join("plex").join("aggregate").get("id"), aggrId));
		return session.createQuery(cq).uniqueResult();
	}

	/**
	 * Counts active FlexVol moves touching the aggregate, in the direction given by moveType. The
	 * Criteria count comes back as a long and is narrowed to int.
	 */
	private int queryFlexVolMoves(Long aggrId, VolMoveType moveType) {
		// Only moves in the HEALTHY, WARNING or ALERT states count, and the same three states are
		// used in the byte total SQL below.
		Set<String> volMoveStates = ImmutableSet.of(VolumeMoveHistory.OntapMoveState.HEALTHY.toOntapValue(),
				VolumeMoveHistory.OntapMoveState.WARNING.toOntapValue(),
				VolumeMoveHistory.OntapMoveState.ALERT.toOntapValue());
		// The aggregate entity is loaded first because the Criteria predicate compares the move's
		// aggregate association with an entity, not with an id.
		Aggregate aggr = findAggregateById(aggrId);
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Long> query = cb.createQuery(Long.class);
		Root<VolumeMoveHistory> root = query.from(VolumeMoveHistory.class);

		Predicate aggrPredicate = VolMoveType.IN == moveType ? cb.equal(root.get("destinationAggregate"), aggr) :
				cb.equal(root.get("sourceAggregate"),aggr);

		// Besides direction and state, inactive history rows are excluded and the joined volume
		// must be a FlexVol.
		query.select(cb.count(root.get("volumeMoveHistoryId"))).where(cb.and(aggrPredicate, cb.equal(root.get("inactive"), false),
								root.get("ontapMoveState").in(volMoveStates),
								cb.equal(root.join("volume").get("class"), VolumeStyle.FLEXVOL.toOntapValue())));
		return session.createQuery(query).uniqueResult().intValue();
	}

	/**
	 * Sums, in bytes, the FlexVol moves that match one aggregate column. The CASE picks a size
	 * expression per volume from its space guarantee. The Boolean flag is unboxed, so it must not
	 * be null.
	 */
	private long calculateFlexVolMoveBytes(Long aggrId, VolMoveType moveType, Boolean includeVolMovePercent) {
		// Size of a volume with no space guarantee: only used data plus snapshot usage.
		String thinVolTotal = "sizeUsed + sizeUsedBySnapshots";
		// Size of a guaranteed volume: the full size plus the snapshot reserve.
		String thickVolTotal = "sizeTotal + snapshotReserveSize";
		String volumeCollectorTable = String.format("%s.volume", DatabasePlatform.INVENTORY_SCHEMA);
		String volumeMoveCollectorTable = String.format("%s.volume_move_job", DatabasePlatform.INVENTORY_SCHEMA);

		// Figure out how many bytes in volumes that are moving one way or the other (depends on whether we're doing in or out totals)
		// We'll deal with space guarantee cases below.
		String volMoveBytesWithSpaceGuarantee;
		String volMoveBytesWithoutSpaceGuarantee;

		String joinAggregateId;

		if (VolMoveType.IN == moveType &&  includeVolMovePercent) {
			// If we are trying to account for how much volume move *has* moved over then our total remaining to move
			// will depend on what percentage they're moved *over*.
			String percentIncomplete = "(( 100 - percentComplete)/ 100 )";
			// We already know we have a space guarantee, no need to subtract any snaps in that case.
			volMoveBytesWithSpaceGuarantee = "0";
			// The remaining fraction of a volume with no guarantee is counted, while guaranteed
			// volumes add 0 on this path.
			volMoveBytesWithoutSpaceGuarantee =  "(" + thinVolTotal + ") * " + percentIncomplete;
			joinAggregateId = "destinationAggregateId";
		} else {
			// This is the case where we're either looking at in data and want to account
			// for what has *not* actually been moved over yet OR we're looking at outbound data and doesn't matter
			// how much of the traffic that's happened *over*, because we're subtracting it whether it was *over* yet
			// or not-- its data movement over and out of the source aggregate-- that matters! Restart the entire move
			// anywere and you're still looking at a huge outflow.
			volMoveBytesWithSpaceGuarantee = thickVolTotal;
			volMoveBytesWithoutSpaceGuarantee = thinVolTotal;

			// Outside the IN-with-percent case the flag picks the column. With true, OUT totals
			// match sourceAggregateId. With false, both directions match destinationAggregateId.
			joinAggregateId = includeVolMovePercent ? "sourceAggregateId" : "destinationAggregateId";
		}

		// Example on the full-size path: a guaranteed volume with sizeTotal 100 and
		// snapshotReserveSize 20 adds 120, and a volume with no guarantee, sizeUsed 30 and
		// sizeUsedBySnapshots 5 adds 35, for a sum of 155. With no matching rows SUM yields SQL
		// NULL, and queryForLongReturnDefault decides the value returned.
		long result = jdbcTemplate.queryForLongReturnDefault("SELECT SUM(  CASE WHEN spaceGuaranteeRaw = '" + VolumeSpaceGuarantee.NONE.toOntapValue() +  "' THEN " +
				volMoveBytesWithoutSpaceGuarantee +
				" ELSE " +
				volMoveBytesWithSpaceGuarantee +
				" END) " +
				" FROM " +
				volumeMoveCollectorTable +
				" AS vmh, " +
				volumeCollectorTable +
				" AS v " +
				" WHERE v." +
				"objid = vmh." +
				"volumeId AND vmh." +
				"stateRaw IN ('" + VolumeMoveHistory.OntapMoveState.HEALTHY.toOntapValue() + "','" + VolumeMoveHistory.OntapMoveState.WARNING.toOntapValue() + "','" + VolumeMoveHistory.OntapMoveState.ALERT.toOntapValue() + "') AND vmh." + joinAggregateId + " = ? AND vmh." +
				"inactive = false AND v." +
				"derivedstyle = '" + VolumeStyle.FLEXVOL.toOntapValue() + "'",
				aggrId);

		return result;
	}

	@Transactional(readOnly = true)
	public long findSizeOfFlexVolMovesOutOfAggregate(Long aggrId, Boolean useSourceAggregate) {
		// The second argument is passed on as calculateFlexVolMoveBytes's flag. With true the sum
		// is taken over moves whose source is this aggregate.
		return calculateFlexVolMoveBytes(aggrId, VolMoveType.OUT, useSourceAggregate);
	}

	@Transactional(readOnly = true)
	public long findSizeOfFlexVolMovesIntoAggregate(Long aggrId, Boolean includeVolMovePercent) {
		// With true, only the share not yet moved is counted for volumes with no guarantee, and
		// guaranteed volumes count zero. With false, each inbound volume counts at full size.
		return calculateFlexVolMoveBytes(aggrId, VolMoveType.IN, includeVolMovePercent);
	}

	@Transactional(readOnly = true)
	public int findNumberOfFlexVolMovesIntoAggregate(Long aggrId) {
		return queryFlexVolMoves(aggrId, VolMoveType.IN);
	}

	@Transactional(readOnly = true)
	public int findNumberOfFlexVolMovesOutOfAggregate(Long aggrId) {
		return queryFlexVolMoves(aggrId, VolMoveType.OUT);
	}

	@Override
    @Transactional(readOnly = true)
	public Aggregate findByFullName(String name) {
		// A name that does not fit the node:aggregate form gives null, not an exception.
		Pattern pattern = Pattern.compile(AGGREGATE_HIERARCHICAL_NAME_PATTERN);
		Matcher matcher = pattern.matcher(name);
		if (!matcher.matches()) {
			return null;
		}
		String nodeName = matcher.group(1);
		String aggregateName = matcher.group(2);
		// The node is resolved first because the aggregate name is only unique within its node. An
		// unknown node also gives null.
		ClusterNode node = clusterNodeEntityManager.findByFullName(nodeName);
		if (node == null) {
			return null;
		}
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Aggregate> cq = cb.createQuery(Aggregate.class);
		Root<Aggregate> root = cq.from(Aggregate.class);
		cq.where(
				cb.and(
						cb.equal(root.get("name"), aggregateName),
						cb.equal(root.get("clusterNode"), node)
					));
		// uniqueResult gives null when nothing matches and throws when more than one aggregate
		// matches.
		return session.createQuery(cq).uniqueResult();
	}

	@Transactional(readOnly = true)
	public Boolean isAggregatePrecommitted(String nodeName, String aggregateName) {
		// The node lookup result is used as is; unlike findByFullName, there is no early return
		// when it is not found.
		ClusterNode node = clusterNodeEntityManager.findByFullName(nodeName);
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Aggregate> cq = cb.createQuery(Aggregate.class);
		Root<Aggregate> root = cq.from(Aggregate.class);
		cq.where(
				cb.and(
						cb.equal(root.get("name"), aggregateName),
						cb.equal(root.get("clusterNode"), node)
				));
		Aggregate aggr = session.createQuery(cq).uniqueResult();
		// A missing aggregate and an unset precommit flag both count as not precommitted, so
		// callers never get null.
		if (aggr == null || aggr.getIsCftPrecommit() == null) {
			return false;
		}
		if (aggr.getIsCftPrecommit()) {
			return true;
		}
		return false;
	}

	@Transactional(readOnly = true)
	public List<Aggregate> findAggregatesByCluster(Cluster cluster) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Aggregate> cq = cb.createQuery(Aggregate.class);
		Root<Aggregate> root = cq.from(Aggregate.class);
		// An inner join through clusterNode, so aggregates with no node association are not
		// returned.
		cq.where(cb.equal(root.join("clusterNode").get("cluster"), cluster));
		return session.createQuery(cq).getResultList();
	}

	@Transactional(readOnly = true)
	public List<Aggregate> findNonRootAggregatesByCluster(Cluster cluster) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Aggregate> cq = cb.createQuery(Aggregate.class);
		Root<Aggregate> root = cq.from(Aggregate.class);
		cq.where(cb.and(
					cb.equal(root.join("clusterNode").get("cluster"), cluster),
					cb.equal(root.get("hasLocalRoot"), false),
					cb.equal(root.get("hasPartnerRoot"), false)
				));
		return session.createQuery(cq).getResultList();
	}

	@Transactional(readOnly = true)
	public List<Long> findAggregateIdsByCluster(Cluster cluster) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Long> cq = cb.createQuery(Long.class);
		Root<Aggregate> root = cq.from(Aggregate.class);
		// Only ids are selected, and the cluster is compared on the aggregate's own cluster
		// attribute rather than through the node.
		cq.select(root.get("id"));
		cq.where(cb.equal(root.get("cluster"), cluster));
		return session.createQuery(cq).getResultList();
	}

	@Transactional(readOnly = true)
	public List<Aggregate> findAggregatesByVolume(Volume volume) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Aggregate> cq = cb.createQuery(Aggregate.class);
		Root<Aggregate> root = cq.from(Aggregate.class);
		// The volume is matched by object id among the aggregate's genericVolumes, so more than
		// one aggregate can be returned.
		cq.where(cb.equal(root.join("genericVolumes").get("id"), volume.getObjectId()));
		return session.createQuery(cq).getResultList();
	}

	@Transactional(readOnly = true)
	public List<Aggregate> findAggregatesByClusterNode(ClusterNode node) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Aggregate> cq = cb.createQuery(Aggregate.class);
		Root<Aggregate> root = cq.from(Aggregate.class);
		// A left fetch loads each aggregate's node in the same query, so reading it later needs no
		// further query.
		root.fetch("clusterNode", JoinType.LEFT);
		cq.where(cb.equal(root.get("clusterNode"), node));
		return session.createQuery(cq).getResultList();
	}

	@Transactional(readOnly = true)
	public List<Aggregate> findAggregatesByVserver(Vserver vserver) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Aggregate> cq = cb.createQuery(Aggregate.class);
		Root<Aggregate> root = cq.from(Aggregate.class);
		// The join yields one row per matching volume, so an aggregate hosting several of the
		// vserver's volumes would repeat without distinct.
		Join<Aggregate, ?> volumes = root.join("volumes");
		cq.where(cb.and(
					cb.equal(volumes.get("vserver"), vserver),
					cb.isNotNull(volumes.get("healthStatus"))
				));
		cq.distinct(true);
		return session.createQuery(cq).getResultList();
	}

	/*
	 * Finds the aggregates that had disks added, using the change records of the given cluster
	 * whose updateTime equals the cluster's last update time.
	 */
	@Transactional(readOnly = true)
	public List<Aggregate> findAggregatesContainingNewlyAddedDisksByClusterUpdateTime(Cluster cluster) {
		String query = "   SELECT "
					+ "     DISTINCT(dar.aggregateId)"
					+ " FROM "
					+ DatabasePlatform.INVENTORY_SCHEMA + ".change_record AS cr, " + DatabasePlatform.INVENTORY_SCHEMA + ".disk_aggregate_relationship  as dar "
					+ " WHERE "
					+ "     dar.objId = cr.objId "
					+ "     AND cr.changeType = 'ADDED' "
					+ "     AND cr.objectType = 'disk_aggregate_relationship'"
					+ "     AND cr.updateTime = " + cluster.getLastUpdateTime()
					+ "     AND cr.clusterId = " +  cluster.getObjectId();

		// The SQL step yields only distinct aggregate ids, and the entities are loaded by id
		// afterwards.
		List<Long> aggrIds = jdbcTemplate.queryForList(query, Long.class);
		if (aggrIds.isEmpty()) {
			// An empty id list returns early, so the IN query below never runs with an empty list.
			return Lists.newArrayList();
		}
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Aggregate> cq = cb.createQuery(Aggregate.class);
		Root<Aggregate> root = cq.from(Aggregate.class);
		cq.where(root.get("id").in(aggrIds));
		return session.createQuery(cq).getResultList();
	}

	@Transactional(readOnly = true)
	public List<Aggregate> findAggregatesForDisks(List<WAFLDisk> disks) {
		// The disk list must not be empty, since the ids are inlined into an IN list.
		Preconditions.checkArgument(!disks.isEmpty());
		List<Long> diskIds = CollectionUtils.transformIntoList(disks, DomainObjectUtils.ID_SELECTOR);
		// Matches on the last known disk and aggregate ids of the relationship rows, so disks tied
		// to an aggregate in the past still map to it.
		String sql = " SELECT DISTINCT (Aggregate.id) "
				+ " FROM  Aggregate "
				+ " INNER JOIN  DiskAggregateRelationship  AS DAR "
				+ " ON Aggregate.id = DAR.lastKnownAggregateId "
				+ " WHERE DAR.lastKnownDiskId IN ( " + Joiner.on(",").skipNulls().join(diskIds) + ")";
		List<Long> aggrIds = jdbcTemplate.queryForList(sql, Long.class);
		if (aggrIds.isEmpty()) {
			return Lists.newArrayList();
		}
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Aggregate> cq = cb.createQuery(Aggregate.class);
		Root<Aggregate> root = cq.from(Aggregate.class);
		cq.where(root.get("id").in(aggrIds));
		return  session.createQuery(cq).getResultList();
	}

	public AggregatePSLInfo findAggregatePSLInfo(Aggregate aggregate) {
		Preconditions.checkArgument(aggregate != null);
		String sql = " SELECT "
				+ " r.resourceId As aggregateId, "
				+ " r.preferredStorageServiceLevelId AS preferredPSLId, "
                + " ss.expectedLatency as expectedLatency "
				+ " FROM "
				+ " opm.resource_capability_stats AS r "
				+ " LEFT JOIN opm.storage_service_level AS ss ON ss.id = r.preferredStorageServiceLevelId "
				+ " WHERE "
				+ " r.resourceId = " + aggregate.getObjectId();
		try {
		// One row is expected for the aggregate. Its columns are mapped onto AggregatePSLInfo
		// through setters matching the aliases.
		AggregatePSLInfo aggrSSLInfo = (AggregatePSLInfo)jdbcTemplate.queryForObject(sql, new BeanPropertyRowMapper(
				AggregatePSLInfo.class));
		return aggrSSLInfo;
		} catch (EmptyResultDataAccessException e) {
			// An aggregate with no capability stats row gives null.
			return null;
		}
	}

	/**
	 * Batch form of the PSL lookup, keyed by aggregate id. Aggregates with no capability stats row
	 * are absent from the map, and the list must not be empty.
	 */
	public Map<Long, AggregatePSLInfo> findAggregatePSLInfo(List<Aggregate> aggregates) {
		Preconditions.checkArgument(!aggregates.isEmpty());
		List<Long> aggrIds = CollectionUtils.transformIntoList(aggregates, DomainObjectUtils.ID_SELECTOR);

		String sql = " SELECT "
				+ " r.resourceId As aggregateId, "
				+ " r.preferredStorageServiceLevelId AS preferredPSLId, "
                + " ss.expectedLatency as expectedLatency "
				+ " FROM "
				+ " opm.resource_capability_stats AS r "
				+ " LEFT JOIN opm.storage_service_level AS ss ON ss.id = r.preferredStorageServiceLevelId "
				+ " WHERE "
				+ " r.resourceId IN ( " + Joiner.on(",").skipNulls().join(aggrIds) + ")";

		List<Map<String, Object>> rows = jdbcTemplate.queryForList(sql);
		Map<Long, AggregatePSLInfo> aggrPSLInfo = new HashMap<Long, AggregatePSLInfo>();
		for (Map<String, Object> row : rows) {
			AggregatePSLInfo a = new AggregatePSLInfo();
			// The casts assume the driver returns Long and Float for these columns; another
			// numeric type would throw ClassCastException.
			Long aggrId = (Long)row.get("aggregateId"); 
			// With no preferred level, or a level with no latency, the entry is still put under
			// its id, but with a default bean whose fields are all 0.
			if (row.get("expectedLatency") != null && row.get("preferredPSLId") != null) {
				a.setAggregateId(aggrId);
				a.setPreferredPSLId((Long)row.get("preferredPSLId"));
				a.setExpectedLatency((Float)row.get("expectedLatency"));
			}
			aggrPSLInfo.put(aggrId, a);
		}
		return aggrPSLInfo;
	}

	@Transactional(readOnly = true)
	public Aggregate findAggregateInClusterByUuid(String uuid, Cluster cluster) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Aggregate> cq = cb.createQuery(Aggregate.class);
		Root<Aggregate> root = cq.from(Aggregate.class);
		cq.where(
				cb.and(
						cb.equal(root.get("uuid"), uuid),
						cb.equal(root.get("cluster"), cluster)
					)
				);
		// Uuid lookup limited to one cluster. It gives null on no match and throws if more than
		// one aggregate matches.
		return session.createQuery(cq).uniqueResult();
	}

	@Transactional(readOnly = true)
	public Aggregate findNonRootAggregateInClusterByUuid(String uuid, Cluster cluster) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Aggregate> cq = cb.createQuery(Aggregate.class);
		Root<Aggregate> root = cq.from(Aggregate.class);
		cq.where(
				cb.and(
						cb.equal(root.get("uuid"), uuid),
						cb.equal(root.get("cluster"), cluster),
						cb.equal(root.get("hasLocalRoot"), false),
						cb.equal(root.get("hasPartnerRoot"), false)
					)
				);
		return session.createQuery(cq).uniqueResult();
	}

	@Transactional(readOnly = true)
	public List<Aggregate> findAggregatesInClusterByResourceKeys(
			List<String> resourceKeys, Cluster cluster) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Aggregate> cq = cb.createQuery(Aggregate.class);
		Root<Aggregate> root = cq.from(Aggregate.class);
		cq.where(
				cb.and(
						root.get("resourceKey").in(resourceKeys),
						cb.equal(root.get("cluster"), cluster)
					)
				);
		return session.createQuery(cq).getResultList();
	}

	@Transactional(readOnly = true)
	public Aggregate findAggregateInClusterByName(String name, Cluster cluster) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Aggregate> cq = cb.createQuery(Aggregate.class);
		Root<Aggregate> root = cq.from(Aggregate.class);
		cq.where(
				cb.and(
						cb.equal(root.get("name"), name),
						cb.equal(root.get("cluster"), cluster)
					)
				);
		return session.createQuery(cq).uniqueResult();
	}

	@Transactional(readOnly = true)
	public Aggregate findNonRootAggregateInClusterByName(String name, Cluster cluster) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Aggregate> cq = cb.createQuery(Aggregate.class);
		Root<Aggregate> root = cq.from(Aggregate.class);
		cq.where(
				cb.and(
						cb.equal(root.get("name"), name),
						cb.equal(root.get("cluster"), cluster),
						cb.equal(root.get("hasLocalRoot"), false),
						cb.equal(root.get("hasPartnerRoot"), false)
					)
				);
		return session.createQuery(cq).uniqueResult();
	}

	@Transactional(readOnly = true)
	public Aggregate findMccPartnerAggregate(Aggregate aggr) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Aggregate> cq = cb.createQuery(Aggregate.class);
		Root<Aggregate> root = cq.from(Aggregate.class);
		// Finds the aggregate with the same uuid in the cluster named as the MetroCluster DR
		// partner of this aggregate's cluster. It gives null if there is no such aggregate.
		cq.select(root)
		.where(cb.and(
							cb.equal(root.get("uuid"), aggr.getUuid()),
							cb.equal(root.join("clusterNode").join("cluster").get("mccDrPartnerCluster"), aggr.getCluster())
				));
		return session.createQuery(cq).uniqueResult();
	}

	@Transactional(readOnly = true)
	public <T extends DomainObject> List<Aggregate> getRequiredObjectAggregateList(String object, Long id) {
		List<Aggregate> aggregates = Lists.newArrayList();
		// The type key is uppercased to find the enum constant, so an unknown key throws
		// IllegalArgumentException. The class named by that constant is then loaded with
		// findRequiredObjectById.
		DomainObjectEnum enumObject = DomainObjectEnum.valueOf(object.toUpperCase());
		DomainObject domainObject;
		try {
			Class<T> domainObjectClass  =  (Class<T>) Class.forName(enumObject.getClassName());
			domainObject = domainObjectEntityManager.findRequiredObjectById(domainObjectClass , id);
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}

		// The branches below compare the raw argument case-sensitively. A key such as "AGGR"
		// passes valueOf but matches no branch, and gives an empty list.
		if (object.equals("aggr")) {
			aggregates.add((Aggregate)domainObject);
		}
		else if (object.equals("cluster"))
		{
			aggregates = findAggregatesByCluster((Cluster)domainObject);
		}
		else if (object.equals("node"))
		{
			aggregates = findAggregatesByClusterNode((ClusterNode)domainObject);
		}
		else if (object.equals("volume"))
		{
			aggregates = findAggregatesByVolume((Volume)domainObject);
		}
		else if (object.equals("disk"))
		{
			// A single disk is wrapped in a list to reuse the batch disk lookup, which needs a
			// non-empty list.
			aggregates = findAggregatesForDisks(Lists.newArrayList((WAFLDisk)domainObject));
		}
		return aggregates;
	}

	@Transactional(readOnly = true)
	public Aggregate findAggregateByResourceKeyAndLoadClusterDetails(String resourceKey)
	{
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Aggregate> cq = cb.createQuery(Aggregate.class);
		Root<Aggregate> root = cq.from(Aggregate.class);
		cq.where(cb.equal(root.get("resourceKey"), resourceKey));
		Aggregate aggregate = session.createQuery(cq).uniqueResult();
		if(aggregate != null) {
			// Resolves the cluster proxy while the session is open, so the caller can read cluster
			// details from the returned aggregate.
			DomainObjectUtils.unwrapLazyProxy(aggregate.getCluster());
		}
		return aggregate;
	}

	@Transactional(readOnly = true)
	public Set<Aggregate> getAffectedAggregatesByObjectStoreAndCluster(Long objectstoreId,
			Long clusterId) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Aggregate> cq = cb.createQuery(Aggregate.class);
		Root<Aggregate> root = cq.from(Aggregate.class);
		// Joins objectstores and cluster and matches each by id, giving the aggregates that use
		// this object store within the cluster.
		cq.where(cb.and(
				cb.equal(root.join("objectstores").get("id"), objectstoreId),
				cb.equal(root.join("cluster").get("id"), clusterId)
				));
		List<Aggregate> aggrList = session.createQuery(cq).getResultList();
		String fetchUnavailableAggrQuery = "SELECT aggrObjMapping.aggregateId FROM " + DatabasePlatform.INVENTORY_SCHEMA +".aggregate_objectstore_config_mapping AS aggrObjMapping " +
											"WHERE aggrObjMapping.objectstoreId=? AND aggrObjMapping.clusterId=? AND aggrObjMapping.availabilityStateRaw=? ";
		// Ids of aggregates whose mapping row for this object store and cluster is in the
		// UNAVAILABLE state.
		Set<Long> unavailableAggrSet = jdbcTemplate.queryForSet(fetchUnavailableAggrQuery, Long.class, objectstoreId,
				clusterId, ObjectstoreConfigAvailabilityState.UNAVAILABLE.toOntapValue());
		// Keeps only aggregates found by both queries. An aggregate whose mapping is not
		// UNAVAILABLE is dropped.
		return aggrList.stream()
				.filter(aggr -> unavailableAggrSet.contains(aggr.getObjectId()))
				.collect(Collectors.toSet());
	}

	@Transactional(readOnly = true)
	public Map<String, Long> getAggregatedCapacityAtCluster(Cluster cluster) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Object[]> cq = cb.createQuery(Object[].class);
		Root<Aggregate> root = cq.from(Aggregate.class);
		// An aggregate query without grouping returns one row. When the cluster has no aggregates,
		// both sums are SQL NULL, so the map holds null values under both keys.
		cq.multiselect(cb.sum(root.get("dfBytesUsed")), cb.sum(root.get("dfBytesTotal")));
		cq.where(cb.equal(root.get("cluster"), cluster));
		Object[] objects = session.createQuery(cq).uniqueResult();
		Map<String, Long> capacityMap = new HashMap<String, Long>();
		if (objects != null){
			capacityMap.put("bytesUsed",(Long)objects[0]);
			capacityMap.put("bytesTotal", (Long)objects[1]);
		}
		return capacityMap;
	}

	@Transactional(readOnly = true)
	public Map<String, Object> getCapacityAndOpDataForAggregate(ResourceKey resourcekey, List<String> params) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Aggregate> cq = cb.createQuery(Aggregate.class);
		Root<Aggregate> root = cq.from(Aggregate.class);
		cq.where(cb.equal(root.get("resourceKey"), resourcekey));
		Object paramValue;
		Map<String, Object> aggregateCollection = new HashMap<String, Object>();
		Aggregate aggr = session.createQuery(cq).uniqueResult();
		if(aggr == null) {
			// An unknown resource key throws ObjectNotFoundException instead of returning an empty
			// map.
			throw new ObjectNotFoundException(MsgKey.OBJECT_NOT_FOUND_BY_RESOURCE_KEY.localize(resourcekey.toString()));
		}
		for ( String paramName:params ){
			paramValue = null;
			boolean validParamName = true;
			switch(paramName) {

				case "aggr_name":
					paramValue = aggr.getName();
					break;
				case "node_name":
					paramValue = aggr.getClusterNode().getName();
					break;
				case "cluster_name":
					paramValue = aggr.getCluster().getName();
					break;
				case "tot_capacity":
					// Capacity and percent values are turned into strings, while names and state
					// are stored as their own values.
					paramValue = String.valueOf(aggr.getDfBytesTotal());
					break;
				case "used_capacity":
					paramValue = String.valueOf(aggr.getDfBytesUsed());
					break;
				case "used_data_perc":
					paramValue = String.valueOf(aggr.getDfBytesUsedPercent());
					break;
				case "available_capacity":
					paramValue = String.valueOf(aggr.getDfBytesAvail()); 
					break;
				case "available_data_perc":
					paramValue = String.valueOf(aggr.getDfBytesAvailPercent());
					break;
				case "aggr_state":
					paramValue = aggr.getState();
					break;
				case "Annotations":
					paramValue = annotationEntityManager.getAnnotationTypeValueByResourceId(aggr.getObjectId());
					break;
				case "ha_pair":
					// ha_pair reports the object id of the partner node, not its name; a node
					// without a partner reports a null value.
					paramValue = aggr.getClusterNode().getPartnerNode() == null ? null
							: String.valueOf(aggr.getClusterNode().getPartnerNode().getObjectId());
					break;
				default:
					validParamName=false;
					break;
			}
			if(validParamName){
				aggregateCollection.put(paramName, paramValue);
			}
		}
		return aggregateCollection;
	}

    @Transactional(readOnly = true)
    public List<Aggregate> findAggregateByIds(List<Long> aggregateIds) {
        // Returns null, not an empty list, when CollectionUtils.isEmpty reports the id list as
        // empty, so callers must check for null.
        if(CollectionUtils.isEmpty(aggregateIds))
            return null;
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Aggregate> cq = cb.createQuery(Aggregate.class);
        Root<Aggregate> root = cq.from(Aggregate.class);
        cq.where(root.get("id").in(aggregateIds));
        return session.createQuery(cq).getResultList();
    }
}
