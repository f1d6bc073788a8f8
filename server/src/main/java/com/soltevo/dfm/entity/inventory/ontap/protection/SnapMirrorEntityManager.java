/*
 * Answers read-only lookups and counts over replication relationship records in two ways.
 * Hibernate Criteria queries on the injected Session serve entity finders and duration and size
 * statistics. Raw SQL strings run through the injected JDBCTemplate serve grouped counts,
 * transfer-event lookups and CG and mediator figures. Grouped SQL rows are mapped into the small
 * static row beans, then folded into nested EnumMaps keyed by the constant lists declared near the
 * top, with missing combinations filled as zero. Single-entity finders return the first match or
 * null, and statistic methods turn an empty aggregate into zero. The instance keeps no state
 * between calls besides the session and template, so methods can be called in any order.
 */
package com.soltevo.dfm.entity.inventory.ontap.protection;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.platform.core.HealthStatus;
import com.soltevo.dfm.entity.platform.core.KeyedResourceEntityManager;
import com.soltevo.dfm.entity.platform.core.NamedResourceResolver;
import com.soltevo.dfm.entity.protection.StorageServiceConnectionMember;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.JoinType;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.transaction.annotation.Transactional;

/**
 * Handles lookups and counts of SnapMirrorRelationship objects.
 */
@Named
@RequestScoped
public class SnapMirrorEntityManager implements NamedResourceResolver<SnapMirrorRelationship> {
	/**
	 * The Hibernate session behind every Criteria finder and statistic in this class; with the
	 * class request scoped, each request gets its own manager instance holding it.
	 */
	@Inject
	private Session session;

	/**
	 * Runs the raw SQL strings below; unlike the Criteria queries, those strings name tables and
	 * columns directly, so schema changes must be mirrored in the constants by hand.
	 */
	@Inject
	private JDBCTemplate jdbcTemplate;

	/**
	 * These three event names are public constants and, through String.format at class load, are
	 * also fixed into SNAP_MIRROR_TRANSFER_EVENTS; changing one changes which event types
	 * fetchAllSnapmirrorTransferEvents can return.
	 */
	public static final String TRANSFER_INITIALIZE_FAILED = "snapmirror-relationship-initialize-failed";
	public static final String TRANSFER_RESYNC_FAILED = "snapmirror-relationship-resync-failed";
	public static final String TRANSFER_UPDATE_FAILED = "snapmirror-relationship-update-failed";

	/**
	 * The format arguments fill in, in order, the event source type, the five policy types and the
	 * three failure event names. Only events in state NEW or ACKNOWLEDGED are returned.
	 */
	private final static String SNAP_MIRROR_TRANSFER_EVENTS = String
			.format("SELECT event.source_id as eventSourceId, eventTypeValue.uniqueName as eventTypeValueUniqueName FROM ocum.event AS event INNER JOIN ocum.eventTypeValue AS eventTypeValue ON event.value_id = eventTypeValue.id WHERE event.source_type = '%s' AND event.state IN ('NEW','ACKNOWLEDGED') AND event.source_id IN (select objid from "
					+ DatabasePlatform.INVENTORY_SCHEMA
					+ ".snap_mirror where policyType in ('%s', '%s', '%s', '%s', '%s')) AND eventTypeValue.uniqueName IN ('%s', '%s', '%s')",
					"inventory.ontap.protection.SnapMirrorRelationship", "ASYNC_MIRROR", "MIRROR_VAULT",
					"STRICT_SYNC_MIRROR", "SYNC_MIRROR", "AUTOMATED_FAILOVER",
					SnapMirrorEntityManager.TRANSFER_INITIALIZE_FAILED, SnapMirrorEntityManager.TRANSFER_RESYNC_FAILED,
					SnapMirrorEntityManager.TRANSFER_UPDATE_FAILED);

	/**
	 * Volume and consistency group sources are both counted here, while constituent relationships
	 * are left out.
	 */
	private static final String REL_COUNT_QUERY_BASED_ON_OVERALL_STATUS = "SELECT snapmirror.derivedRelationshipType, snapmirrorRelationship.overallStatus, count(*) AS count "
			+ "FROM " + DatabasePlatform.INVENTORY_SCHEMA + ".snap_mirror AS snapmirror, SnapmirrorRelationship AS snapmirrorRelationship "
			+ "WHERE snapmirror.objid = SnapmirrorRelationship.id AND (snapmirror.protectionsourceType = 'VOLUME' OR snapmirror.protectionsourceType = 'CG') AND snapmirror.isConstituentProtectionRelationship = 0 " + "GROUP BY derivedRelationshipType, overallStatus";

	/**
	 * Only volume sources are counted here, unlike the overall status query, which also includes
	 * CG sources.
	 */
	private static final String REL_COUNT_QUERY_BASED_ON_LAG_STATUS = "SELECT derivedRelationshipType, lagStatus, count(*) AS count FROM "
			+ DatabasePlatform.INVENTORY_SCHEMA + ".snap_mirror AS snapmirror, SnapmirrorRelationship AS snapmirrorRelationship "
			+ "WHERE snapmirror.objid = SnapmirrorRelationship.id AND snapmirror.protectionsourceType = 'VOLUME' AND snapmirror.isConstituentProtectionRelationship = 0 "
			+ "GROUP BY derivedRelationshipType, lagStatus";

	/**
	 * A NULL isConstituent is treated as not a constituent. Only FLEXVOL and FLEXGROUP
	 * destinations are counted.
	 */
	private static final String REL_COUNT_PER_REL_TYPE_QUERY_FOR_ASUP = "SELECT derivedRelationshipType, count(*) AS count "
			+ "FROM " + DatabasePlatform.INVENTORY_SCHEMA + ".snap_mirror, SnapmirrorRelationship "
			+ "WHERE (" + DatabasePlatform.INVENTORY_SCHEMA + ".snap_mirror.objid = SnapmirrorRelationship.id AND "
			+ "(" + DatabasePlatform.INVENTORY_SCHEMA + ".snap_mirror.isConstituent = 0 OR " + DatabasePlatform.INVENTORY_SCHEMA + ".snap_mirror.isConstituent IS NULL) AND "
			+ "(" + DatabasePlatform.INVENTORY_SCHEMA + ".snap_mirror.destVolDerivedStyle='FLEXVOL' OR " + DatabasePlatform.INVENTORY_SCHEMA + ".snap_mirror.destVolDerivedStyle='FLEXGROUP')) "
			+ "GROUP BY derivedRelationshipType";

	/**
	 * %1$s is the grouping column and %2$s is the status column. Both are inserted into the SQL
	 * text as given.
	 */
	private static final String REL_COUNT_QUERY_BASED_ON_TYPE_AND_STATUS = "SELECT %1$s, %2$s, count(*) AS count "
			+ "FROM " + DatabasePlatform.INVENTORY_SCHEMA + ".snap_mirror, SnapmirrorRelationship "
			+ "WHERE " + DatabasePlatform.INVENTORY_SCHEMA + ".snap_mirror.objid = SnapmirrorRelationship.id "
			+ "GROUP BY %1$s, %2$s";

	/**
	 * %1$s receives the schema and %2$s a column name; a CG row counts when that column holds any
	 * non-null value, so for the same data this count never exceeds the REL_COUNT_CG total.
	 */
	private static final String CG_TOTAL_COUNT_BY_TYPE = "SELECT COUNT(*) FROM %1$s.snap_mirror "
			+ "WHERE %2$s IS NOT NULL AND protectionSourceType = 'CG'";

	/**
	 * Counts every CG row with no constituent filter, unlike the overall status query, which also
	 * requires isConstituentProtectionRelationship = 0.
	 */
	private static final String REL_COUNT_CG = "SELECT COUNT(*) FROM %1$s.snap_mirror "
			+ "WHERE protectionSourceType = 'CG'";

	/**
	 * A relationship counts when its source cluster is a mediator's cluster and its destination is
	 * that mediator's peer, in that direction only. The WHERE test on m.clusterId rejects rows
	 * where the LEFT JOIN found no mediator, so such relationships are not counted, and a
	 * relationship matching two mediator rows is counted twice.
	 */
	private static final String TOTAL_MEDIATOR_CONFIGURED_QUERY = "SELECT COUNT(*) FROM  %1$s.snap_mirror s LEFT JOIN "
			+ "%1$s.mediator m ON s.destinationClusterId = m.peerClusterId WHERE s.sourceClusterId = m.clusterId AND "
			+ "s.protectedBy = 'CG'";

	/**
	 * Each cluster is counted once, whether it is the source or the destination of a CG-protected
	 * relationship, and only when its objid appears as no mediator's clusterId. Example: clusters
	 * 1 and 2 share a CG relationship and only cluster 1 has a mediator row, so the result is 1.
	 */
	private static final String SMBC_CLUSTER_WITHOUT_MEDIATOR_QUERY = "SELECT COUNT(DISTINCT(c.objid)) FROM %1$s.cluster c INNER JOIN %1$s.snap_mirror s "
			+ "ON (s.destinationClusterId = c.objid OR s.sourceClusterId = c.objid) AND protectedBy = 'CG' "
			+ "WHERE c.objid NOT IN (SELECT DISTINCT(clusterId) FROM %1$s.mediator)";

	/**
	 * Relationships are grouped per mediator IP address. The second placeholder picks the sort
	 * direction, and LIMIT 0,1 keeps only the largest or smallest group count. A relationship
	 * matches in either direction between a cluster and its peer.
	 */
	private static final String SNAPMIRROR_RELATIONSHIP_QUERY = "SELECT COUNT(sm.objid) AS maxCount FROM %1$s.snap_mirror sm LEFT JOIN " +
			"%1$s.mediator m ON sm.destinationClusterId = m.clusterId WHERE sm.protectedBy = 'CG' AND " +
			"((sm.sourceClusterId = m.clusterId AND sm.destinationClusterId = m.peerClusterId) OR " +
			"(sm.sourceClusterId = m.peerClusterId AND sm.destinationClusterId = m.clusterId)) GROUP " +
			"BY m.ipAddress ORDER BY maxCount %2$s LIMIT 0,1";

	/**
	 * Passed as the %1$s grouping column of REL_COUNT_QUERY_BASED_ON_TYPE_AND_STATUS; the value
	 * goes into the SQL text unquoted, so it must be an actual column of the joined tables.
	 */
	private static final String PROTECTION_SOURCE_TYPE = "protectionSourceType";

	/**
	 * Status column for the lag-per-source-type map; its values are compared with
	 * SnapMirrorRelationshipLagStatus.toString().
	 */
	private static final String LAG_STATUS = "lagStatus";

	/**
	 * Status column for the health-per-source-type map; its values are compared with the index
	 * strings built from HealthStatus.values().
	 */
	private static final String HEALTH_STATUS = "healthStatus";

	/**
	 * The map builders iterate this list, so only these three statuses become keys; EnumMap still
	 * orders its keys by enum declaration, not by this list's order.
	 */
	private static final List<SnapMirrorRelationshipOverallStatus> SNAPMIRROR_RELATIONSHIP_OVERALL_STATUS_LIST = Lists.newArrayList(
			SnapMirrorRelationshipOverallStatus.ERROR, SnapMirrorRelationshipOverallStatus.WARNING,
			SnapMirrorRelationshipOverallStatus.NORMAL);

	/**
	 * Covers every HealthStatus constant in declaration order. That order also supplies the string
	 * looked up for each status.
	 */
	private static final List<HealthStatus> SNAPMIRROR_RELATIONSHIP_HEALTH_STATUS_LIST = Arrays.asList(HealthStatus.values());

	/**
	 * Same role for lag status keys; a lag status constant left out of this list never appears in
	 * a result map, even if rows carry it.
	 */
	private static final List<SnapMirrorRelationshipLagStatus> SNAPMIRROR_RELATIONSHIP_LAG_STATUS_LIST = Lists.newArrayList(
			SnapMirrorRelationshipLagStatus.ERROR, SnapMirrorRelationshipLagStatus.WARNING,
			SnapMirrorRelationshipLagStatus.NORMAL);

	/**
	 * The six types that always appear as keys in the per-type maps; a new
	 * DerivedSnapMirrorRelationshipType gets a zero-filled entry only if it is added here.
	 */
	private static final List<DerivedSnapMirrorRelationshipType> DERIVED_SNAPMIRROR_RELATIONSHIP_TYPE_LIST = Lists.newArrayList(
			DerivedSnapMirrorRelationshipType.DATA_PROTECTION, DerivedSnapMirrorRelationshipType.EXTENDED_DATA_PROTECTION,
			DerivedSnapMirrorRelationshipType.SYNC_MIRROR_STRICT, DerivedSnapMirrorRelationshipType.SYNC_MIRROR,
			DerivedSnapMirrorRelationshipType.VAULT, DerivedSnapMirrorRelationshipType.MIRROR_VAULT);

	/**
	 * Only these three source types are used as keys by the per-source-type maps.
	 */
	private static final List<ProtectionSouceType> PROTECTION_SOURCE_TYPES_LIST = Lists.newArrayList(
			ProtectionSouceType.STORAGE_VM, ProtectionSouceType.VOLUME, ProtectionSouceType.CONSISTENCY_GROUP);

	/**
	 * Row bean for REL_COUNT_QUERY_BASED_ON_OVERALL_STATUS, filled by BeanPropertyRowMapper, which
	 * pairs the column labels derivedRelationshipType, overallStatus and count with these setters
	 * by name.
	 */
	public static class RelationshipCountBasedOnOverallStatus {
		private String derivedRelationshipType;
		private String overallStatus;
		/**
		 * Boxed Long, set from the numeric count column; BeanPropertyRowMapper leaves a property
		 * with no matching column at its default, which here is null.
		 */
		private Long count;

		public String getDerivedRelationshipType() {
			return derivedRelationshipType;
		}

		public void setDerivedRelationshipType(String derivedRelationshipType) {
			this.derivedRelationshipType = derivedRelationshipType;
		}

		public String getOverallStatus() {
			return overallStatus;
		}

		public void setOverallStatus(String overallStatus) {
			this.overallStatus = overallStatus;
		}

		public Long getCount() {
			return count;
		}

		public void setCount(Long count) {
			this.count = count;
		}
	}

	/**
	 * Row bean for REL_COUNT_QUERY_BASED_ON_LAG_STATUS, filled by name in the same way; its
	 * lagStatus setter matches that query's lagStatus column.
	 */
	public static class RelationshipCountBasedOnLagStatus {
		private String derivedRelationshipType;
		private String lagStatus;
		private Long count;

		public String getDerivedRelationshipType() {
			return derivedRelationshipType;
		}

		public void setDerivedRelationshipType(String derivedRelationshipType) {
			this.derivedRelationshipType = derivedRelationshipType;
		}

		public String getLagStatus() {
			return lagStatus;
		}

		public void setLagStatus(String lagStatus) {
			this.lagStatus = lagStatus;
		}

		public Long getCount() {
			return count;
		}

		public void setCount(Long count) {
			this.count = count;
		}
	}

	/**
	 * Holds one row of the grouped counts. The second column can be either a lag status or a
	 * health status, depending on the column the caller asks for.
	 */
	static class RelationshipCountBasedOnOverallStatusAndObjectType {
		/**
		 * Set from result column 1; holds the value of whichever grouping column the caller named,
		 * which for both callers in this class is protectionSourceType.
		 */
		private String protectionSourceType;
		private String overallStatusOrLagStatus;
		private Long count;

		public String getProtectionSourceType() {
			return protectionSourceType;
		}

		public void setProtectionSourceType(String protectionSourceType) {
			this.protectionSourceType = protectionSourceType;
		}

		public String getOverallStatusOrLagStatus() {
			return overallStatusOrLagStatus;
		}

		public void setOverallStatusOrLagStatus(String overallStatusOrLagStatus) {
			this.overallStatusOrLagStatus = overallStatusOrLagStatus;
		}

		public Long getCount() {
			return count;
		}

		public void setCount(Long count) {
			this.count = count;
		}
	}

	/**
	 * Row bean for REL_COUNT_PER_REL_TYPE_QUERY_FOR_ASUP; one instance per distinct
	 * derivedRelationshipType value in that query's result.
	 */
	public static class RelationshipCountPerRelationshipType {
		private String derivedRelationshipType;
		private Long count;

		public String getDerivedRelationshipType() {
			return derivedRelationshipType;
		}

		public void setDerivedRelationshipType(String derivedRelationshipType) {
			this.derivedRelationshipType = derivedRelationshipType;
		}

		public Long getCount() {
			return count;
		}

		public void setCount(Long count) {
			this.count = count;
		}
	}

	/**
	 * Row bean for SNAP_MIRROR_TRANSFER_EVENTS, whose column aliases eventSourceId and
	 * eventTypeValueUniqueName match these properties. It overrides neither equals nor hashCode,
	 * so each mapped row is a distinct value inside a HashMultimap.
	 */
	public static class SnapMirrorEventMapper {
		/**
		 * Primitive long read from event.source_id; boxed, it becomes the multimap key in
		 * fetchAllSnapmirrorTransferEvents.
		 */
		private long eventSourceId;
		private String eventTypeValueUniqueName;

		public long getEventSourceId() {
			return eventSourceId;
		}

		public void setEventSourceId(long eventSourceId) {
			this.eventSourceId = eventSourceId;
		}

		public String getEventTypeValueUniqueName() {
			return eventTypeValueUniqueName;
		}

		public void setEventTypeValueUniqueName(String eventTypeValueUniqueName) {
			this.eventTypeValueUniqueName = eventTypeValueUniqueName;
		}
	}

	/**
	 * Loads one relationship by uuid together with its cluster, destination vserver and
	 * destination volume, which the fetch joins initialize in the same SQL statement.
	 */
	@Transactional(readOnly = true)
	public SnapMirrorRelationship findSnapMirrorRelationshipByUUID(String relationshipUUID) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<SnapMirrorRelationship> cq = cb.createQuery(SnapMirrorRelationship.class);
		Root<SnapMirrorRelationship> root = cq.from(SnapMirrorRelationship.class);

		// These joins are fetched with the entity. The INNER fetch on destinationVolume means a
		// relationship without a destination volume is not returned.
		root.fetch("cluster", JoinType.LEFT);
		root.fetch("destinationVserver", JoinType.LEFT);
		root.fetch("destinationVolume", JoinType.INNER);

		Predicate uuidPredicate = cb.equal(root.get("uuid"), relationshipUUID);
		cq.select(root).where(uuidPredicate);
		List<SnapMirrorRelationship> results = session.createQuery(cq).getResultList();
		// If several rows share the UUID, the first row returned wins. No match gives null.
		return results.isEmpty() ? null : results.get(0);
	}

	/**
	 * Matches relationshipIdentifier exactly; no fetch joins are added, so associations load as
	 * the entity mapping defines.
	 */
	@Transactional(readOnly = true)
	public SnapMirrorRelationship findSnapMirrorRelationshipByRelationshipIdentifier(String relationshipId) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<SnapMirrorRelationship> cq = cb.createQuery(SnapMirrorRelationship.class);
		Root<SnapMirrorRelationship> root = cq.from(SnapMirrorRelationship.class);

		Predicate predicate = cb.equal(root.get("relationshipIdentifier"), relationshipId);
		cq.select(root).where(predicate);
		List<SnapMirrorRelationship> results = session.createQuery(cq).getResultList();
		// First match or null.
		return results.isEmpty() ? null : results.get(0);
	}

	/**
	 * A Criteria query with fetch joins is used for the id lookup, so the destination vserver and
	 * volume arrive in the same statement as the relationship.
	 */
	@Transactional(readOnly = true)
	public SnapMirrorRelationship findSnapMirrorRelationshipById(long objId) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<SnapMirrorRelationship> cq = cb.createQuery(SnapMirrorRelationship.class);
		Root<SnapMirrorRelationship> root = cq.from(SnapMirrorRelationship.class);

		root.fetch("destinationVserver", JoinType.LEFT);
		root.fetch("destinationVolume", JoinType.LEFT);

		Predicate idPredicate = cb.equal(root.get("id"), objId);
		cq.select(root).where(idPredicate);
		List<SnapMirrorRelationship> results = session.createQuery(cq).getResultList();
		// Both associations use LEFT fetches, so a relationship is found even without a
		// destination vserver or volume.
		return results.isEmpty() ? null : results.get(0);
	}

	/**
	 * One row per type and overall status pair among non-constituent VOLUME and CG relationships;
	 * a pair with no relationships produces no row at all, which is why the map builders default
	 * to 0.
	 */
	@Transactional(readOnly = true)
	public List<RelationshipCountBasedOnOverallStatus> getRelationshipCountsBasedOnOverallStatus() {
		return jdbcTemplate.query(REL_COUNT_QUERY_BASED_ON_OVERALL_STATUS, new BeanPropertyRowMapper<>(
				RelationshipCountBasedOnOverallStatus.class));
	}

	/**
	 * One row per type and lag status pair among non-constituent VOLUME relationships; missing
	 * pairs produce no row.
	 */
	@Transactional(readOnly = true)
	public List<RelationshipCountBasedOnLagStatus> getRelationshipCountsBasedOnLagStatus() {
		return jdbcTemplate.query(REL_COUNT_QUERY_BASED_ON_LAG_STATUS, new BeanPropertyRowMapper<>(
				RelationshipCountBasedOnLagStatus.class));
	}

	/**
	 * One row per type string; findMapToRelationshipCountFromRelationshipType reads these rows and
	 * is the one that fills in zeros.
	 */
	@Transactional(readOnly = true)
	public List<RelationshipCountPerRelationshipType> getRelationshipCountPerRelationshipType() {
		return jdbcTemplate.query(REL_COUNT_PER_REL_TYPE_QUERY_FOR_ASUP, new BeanPropertyRowMapper<>(
				RelationshipCountPerRelationshipType.class));
	}

	/**
	 * Builds a type-to-count map from getRelationshipCountPerRelationshipType. Example: if the
	 * query returns a single row, with count 12, whose type string fromOntapValue maps to VAULT,
	 * the map holds VAULT = 12 and the other five listed types 0.
	 */
	public EnumMap<DerivedSnapMirrorRelationshipType, Long> findMapToRelationshipCountFromRelationshipType() {
		List<RelationshipCountPerRelationshipType> relationshipCountsPerRelationshipType = getRelationshipCountPerRelationshipType();
		EnumMap<DerivedSnapMirrorRelationshipType, Long> mapToRelationshipCountFromRelationshipType = Maps.newEnumMap(DerivedSnapMirrorRelationshipType.class);
		for (DerivedSnapMirrorRelationshipType derivedSnapMirrorRelationshipType : DERIVED_SNAPMIRROR_RELATIONSHIP_TYPE_LIST) {
			// Every listed type starts at 0, so callers get a key even when the query returns no
			// row for it. Query rows then overwrite these values. A type outside the list can
			// still be added if the query returns it.
			mapToRelationshipCountFromRelationshipType.put(derivedSnapMirrorRelationshipType, 0l);
		}
		for (RelationshipCountPerRelationshipType relationshipCountPerRelationshipType : relationshipCountsPerRelationshipType) {
			// Grouping yields one row per type string, so each string is written once; these rows
			// overwrite the zero seeds, which is why the seeding loop must run first.
			mapToRelationshipCountFromRelationshipType.put(
					DerivedSnapMirrorRelationshipType.fromOntapValue(relationshipCountPerRelationshipType.getDerivedRelationshipType()),
					relationshipCountPerRelationshipType.getCount());
		}
		return mapToRelationshipCountFromRelationshipType;
	}

	/**
	 * Linear scan for the first row whose type and status both equal the arguments; the query
	 * groups on both columns, so at most one row can match. The arguments are the receivers of
	 * equals, so a null column value in a row simply fails to match.
	 */
	private Long findRelationshipCountBasedOnRelTypeAndOverallStatus(List<RelationshipCountBasedOnOverallStatus> relationshipCountsBasedOnOverallStatus,
			String derivedRelationshipType, String overallStatus) {
		for (RelationshipCountBasedOnOverallStatus relationshipCountBasedOnOverallStatus : relationshipCountsBasedOnOverallStatus) {
			if (derivedRelationshipType.equals(relationshipCountBasedOnOverallStatus.getDerivedRelationshipType()) &&
					overallStatus.equals(relationshipCountBasedOnOverallStatus.getOverallStatus())) {
				return relationshipCountBasedOnOverallStatus.getCount();
			}
		}
		return 0l;
	}

	/**
	 * Same scan as the overall-status helper, keyed on lag status; returns 0 rather than null when
	 * the pair is missing.
	 */
	private Long findRelationshipCountBasedOnRelTypeAndLagStatus(List<RelationshipCountBasedOnLagStatus> relationshipCountsBasedOnLagStatus,
			String derivedRelationshipType, String lagStatus) {
		for (RelationshipCountBasedOnLagStatus relationshipCountBasedOnLagStatus : relationshipCountsBasedOnLagStatus) {
			if (derivedRelationshipType.equals(relationshipCountBasedOnLagStatus.getDerivedRelationshipType()) &&
					lagStatus.equals(relationshipCountBasedOnLagStatus.getLagStatus())) {
				return relationshipCountBasedOnLagStatus.getCount();
			}
		}
		return 0l;
	}

	/**
	 * Serves both the lag and the health lookups despite its name, since the row bean's second
	 * column holds whichever status column the query selected.
	 */
	private Long findRelationshipCountBasedOnObjTypeAndLagStatus(List<RelationshipCountBasedOnOverallStatusAndObjectType> relationshipCountsBasedOnLagStatus,
			ProtectionSouceType protectionSouceType, String status) {
		for (RelationshipCountBasedOnOverallStatusAndObjectType relationshipCountBasedOnLagStatus : relationshipCountsBasedOnLagStatus) {
			// The status string is compared first. Rows whose source type differs from the ontap
			// value of the given type are ignored. A missing combination yields 0, never null.
			if (status.equals(relationshipCountBasedOnLagStatus.getOverallStatusOrLagStatus()) &&
					relationshipCountBasedOnLagStatus.getProtectionSourceType().equals(protectionSouceType.toOntapValue())) {
				return relationshipCountBasedOnLagStatus.getCount();
			}
		}
		return 0l;
	}

	/**
	 * Runs the overall-status query once, then performs six times three lookups against the rows
	 * in memory, so the result always has six type keys each holding three statuses, 18 counts in
	 * all. That query counts VOLUME and CG sources while the lag query counts only VOLUME, so
	 * totals for one type can differ between this map and the lag map.
	 */
	@Transactional(readOnly = true)
	public EnumMap<DerivedSnapMirrorRelationshipType, EnumMap<SnapMirrorRelationshipOverallStatus, Long>> findMapToRelationshipCountBasedOnRelTypeAndOverallStatus() {
		EnumMap<DerivedSnapMirrorRelationshipType, EnumMap<SnapMirrorRelationshipOverallStatus, Long>> mapToRelationshipCountBasedOnRelTypeAndOverallStatus = Maps.newEnumMap(DerivedSnapMirrorRelationshipType.class);
		List<RelationshipCountBasedOnOverallStatus> relationshipCountsBasedOnOverallStatus = getRelationshipCountsBasedOnOverallStatus();
		for (DerivedSnapMirrorRelationshipType derivedSnapMirrorRelationshipType : DERIVED_SNAPMIRROR_RELATIONSHIP_TYPE_LIST) {
			EnumMap<SnapMirrorRelationshipOverallStatus, Long> mapToRelationshipCountFromOverallStatus = Maps.newEnumMap(SnapMirrorRelationshipOverallStatus.class);
			for (SnapMirrorRelationshipOverallStatus snapMirrorRelationshipOverallStatus : SNAPMIRROR_RELATIONSHIP_OVERALL_STATUS_LIST) {
				// Combinations absent from the query result are stored as 0, so every listed type
				// has all three statuses.
				mapToRelationshipCountFromOverallStatus.put(snapMirrorRelationshipOverallStatus, findRelationshipCountBasedOnRelTypeAndOverallStatus(relationshipCountsBasedOnOverallStatus,
						derivedSnapMirrorRelationshipType.toOntapValue(), snapMirrorRelationshipOverallStatus.toString()));
			}
			mapToRelationshipCountBasedOnRelTypeAndOverallStatus.put(derivedSnapMirrorRelationshipType, mapToRelationshipCountFromOverallStatus);
		}
		return mapToRelationshipCountBasedOnRelTypeAndOverallStatus;
	}

	/**
	 * Same shape as the overall-status map, built from the lag query, which counts only
	 * non-constituent VOLUME sources; six type keys each hold three lag statuses.
	 */
	@Transactional(readOnly = true)
	public EnumMap<DerivedSnapMirrorRelationshipType, EnumMap<SnapMirrorRelationshipLagStatus, Long>> findMapToRelationshipCountBasedOnRelTypeAndLagStatus() {
		EnumMap<DerivedSnapMirrorRelationshipType, EnumMap<SnapMirrorRelationshipLagStatus, Long>> mapToRelationshipCountBasedOnRelTypeAndLagStatus = Maps.newEnumMap(DerivedSnapMirrorRelationshipType.class);
		List<RelationshipCountBasedOnLagStatus> relationshipCountsBasedOnLagStatus = getRelationshipCountsBasedOnLagStatus();
		for (DerivedSnapMirrorRelationshipType derivedSnapMirrorRelationshipType : DERIVED_SNAPMIRROR_RELATIONSHIP_TYPE_LIST) {
			EnumMap<SnapMirrorRelationshipLagStatus, Long> mapToRelationshipCountFromLagStatus = Maps.newEnumMap(SnapMirrorRelationshipLagStatus.class);
			for (SnapMirrorRelationshipLagStatus snapMirrorRelationshipLagStatus : SNAPMIRROR_RELATIONSHIP_LAG_STATUS_LIST) {
				// Combinations absent from the query result are stored as 0.
				mapToRelationshipCountFromLagStatus.put(snapMirrorRelationshipLagStatus, findRelationshipCountBasedOnRelTypeAndLagStatus(relationshipCountsBasedOnLagStatus,
						derivedSnapMirrorRelationshipType.toOntapValue(), snapMirrorRelationshipLagStatus.toString()));
			}
			mapToRelationshipCountBasedOnRelTypeAndLagStatus.put(derivedSnapMirrorRelationshipType, mapToRelationshipCountFromLagStatus);
		}
		return mapToRelationshipCountBasedOnRelTypeAndLagStatus;
	}

	/**
	 * Uses the generic type-and-status query with the protectionSourceType and lagStatus columns.
	 * That query has no source type or constituent filter, so constituent relationships are
	 * included here, unlike in the per-type lag map.
	 */
	@Transactional(readOnly = true)
	public EnumMap<ProtectionSouceType, EnumMap<SnapMirrorRelationshipLagStatus, Long>> findMapToRelationshipCountBasedOnSourceTypeAndLagStatus() {
		EnumMap<ProtectionSouceType, EnumMap<SnapMirrorRelationshipLagStatus, Long>> mapToRelationshipCountBasedOnSourceTypeAndLagStatus = Maps.newEnumMap(ProtectionSouceType.class);
		// Rows for source types other than the three listed are fetched but never looked up.
		List<RelationshipCountBasedOnOverallStatusAndObjectType> relationshipCountsBasedOnLagStatus = getRelationshipCountBasedOnOverAllStatusAndObjectType(PROTECTION_SOURCE_TYPE, LAG_STATUS);
		for (ProtectionSouceType protectionSouceType : PROTECTION_SOURCE_TYPES_LIST) {
			EnumMap<SnapMirrorRelationshipLagStatus, Long> mapToRelationshipCountFromLagStatus = Maps.newEnumMap(SnapMirrorRelationshipLagStatus.class);
			for (SnapMirrorRelationshipLagStatus snapMirrorRelationshipLagStatus : SNAPMIRROR_RELATIONSHIP_LAG_STATUS_LIST) {
				// Combinations absent from the query result are stored as 0. Only the three listed
				// source types appear as keys.
				mapToRelationshipCountFromLagStatus.put(snapMirrorRelationshipLagStatus, findRelationshipCountBasedOnObjTypeAndLagStatus(relationshipCountsBasedOnLagStatus,
						protectionSouceType, snapMirrorRelationshipLagStatus.toString()));
			}
			mapToRelationshipCountBasedOnSourceTypeAndLagStatus.put(protectionSouceType, mapToRelationshipCountFromLagStatus);
		}
		return mapToRelationshipCountBasedOnSourceTypeAndLagStatus;
	}

	/**
	 * Same as the lag variant but selects the healthStatus column; each of the three listed source
	 * types gets a key holding every HealthStatus constant.
	 */
	@Transactional(readOnly = true)
	public EnumMap<ProtectionSouceType, EnumMap<HealthStatus, Long>> findMapToRelationshipCountBasedOnSourceTypeAndOverAllStatus() {
		EnumMap<ProtectionSouceType, EnumMap<HealthStatus, Long>> mapToRelationshipCountBasedOnSourceTypeAndLagStatus = Maps.newEnumMap(ProtectionSouceType.class);
		List<RelationshipCountBasedOnOverallStatusAndObjectType> relationshipCountsBasedOnLagStatus = getRelationshipCountBasedOnOverAllStatusAndObjectType(PROTECTION_SOURCE_TYPE, HEALTH_STATUS);
		for (ProtectionSouceType protectionSouceType : PROTECTION_SOURCE_TYPES_LIST) {
			EnumMap<HealthStatus, Long> mapToRelationshipCountFromLagStatus = Maps.newEnumMap(HealthStatus.class);
			for (HealthStatus healthStatus : SNAPMIRROR_RELATIONSHIP_HEALTH_STATUS_LIST) {
				// Each health status is matched by its position in HealthStatus.values(), written
				// as a string. The first constant is looked up as "0", the second as "1", and so
				// on. Reordering or inserting enum constants changes which database value each key
				// counts.
				mapToRelationshipCountFromLagStatus.put(healthStatus, findRelationshipCountBasedOnObjTypeAndLagStatus(relationshipCountsBasedOnLagStatus,
						protectionSouceType, String.valueOf(SNAPMIRROR_RELATIONSHIP_HEALTH_STATUS_LIST.indexOf(healthStatus))));
			}
			mapToRelationshipCountBasedOnSourceTypeAndLagStatus.put(protectionSouceType, mapToRelationshipCountFromLagStatus);
		}
		return mapToRelationshipCountBasedOnSourceTypeAndLagStatus;
	}

	/**
	 * Counts StorageServiceConnectionMember rows, not relationships, so a relationship referenced
	 * by two members adds 2 to the result.
	 */
	@Transactional(readOnly = true)
	public long findAllManagedRelCountByDerivedRelType(DerivedSnapMirrorRelationshipType derivedSnapMirrorRelationshipType) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Long> cq = cb.createQuery(Long.class);
		Root<StorageServiceConnectionMember> root = cq.from(StorageServiceConnectionMember.class);

		// LEFT join, but the equality predicate drops members without a relationship.
		Join<?, ?> relationshipJoin = root.join("relationship", JoinType.LEFT);
		// The derived type is compared with the string from toOntapValue(), not with the enum
		// constant itself.
		Predicate predicate = cb.equal(relationshipJoin.get("derivedRelationshipType"), derivedSnapMirrorRelationshipType.toOntapValue());

		cq.select(cb.count(root)).where(predicate);

		Long result = session.createQuery(cq).getSingleResult();
		// COUNT always yields a row, so null is only guarded against.
		return result != null ? result : 0L;
	}

	/**
	 * Smallest lastSuccessfulTransferDuration among non-sync, non-constituent relationships whose
	 * last successful transfer ended in the window; BETWEEN includes both ends, so a transfer
	 * ending exactly at endDate counts.
	 */
	@Transactional(readOnly = true)
	public long findMinLastSuccessfulTransferDurationForAsyncSnapMirrors(Date startDate, Date endDate) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<org.joda.time.Duration> cq = cb.createQuery(org.joda.time.Duration.class);
		Root<SnapMirrorRelationship> root = cq.from(SnapMirrorRelationship.class);

		Predicate datePredicate = cb.between(root.get("lastSuccessfulTransferEndTimestamp"),
				new org.joda.time.DateTime(startDate), new org.joda.time.DateTime(endDate));
		Set<String> excludedTypes = Sets.newHashSet(DerivedSnapMirrorRelationshipType.SYNC_MIRROR.toOntapValue(),
				DerivedSnapMirrorRelationshipType.SYNC_MIRROR_STRICT.toOntapValue());
		// NOT IN also drops rows whose derivedRelationshipType is NULL, because SQL evaluates an
		// IN test on NULL as unknown.
		Predicate notSyncPredicate = cb.not(root.get("derivedRelationshipType").in(excludedTypes));
		// A NULL flag does not satisfy the not-equal test either, so only relationships whose flag
		// is stored as false pass.
		Predicate notConstituentPredicate = cb.notEqual(root.get("isConstituentProtectionRelationship"), true);

		// least and greatest are the Criteria aggregate minimum and maximum for comparable,
		// non-numeric values such as this Duration; min and max are the numeric-only counterparts
		// used for sizes below.
		cq.select(cb.least(root.<org.joda.time.Duration>get("lastSuccessfulTransferDuration")))
				.where(cb.and(datePredicate, notSyncPredicate, notConstituentPredicate));

		// LEAST over no matching rows yields null, which is reported as 0 milliseconds.
		org.joda.time.Duration minDuration = session.createQuery(cq).getSingleResultOrNull();
		return minDuration != null ? minDuration.getMillis() : 0L;
	}

	/**
	 * Same window and filters as the minimum variant; returns the largest duration converted with
	 * getMillis().
	 */
	@Transactional(readOnly = true)
	public long findMaxLastSuccessfulTransferDurationForAsyncSnapMirrors(Date startDate, Date endDate) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<org.joda.time.Duration> cq = cb.createQuery(org.joda.time.Duration.class);
		Root<SnapMirrorRelationship> root = cq.from(SnapMirrorRelationship.class);

		Predicate datePredicate = cb.between(root.get("lastSuccessfulTransferEndTimestamp"),
				new org.joda.time.DateTime(startDate), new org.joda.time.DateTime(endDate));
		Set<String> excludedTypes = Sets.newHashSet(DerivedSnapMirrorRelationshipType.SYNC_MIRROR.toOntapValue(),
				DerivedSnapMirrorRelationshipType.SYNC_MIRROR_STRICT.toOntapValue());
		Predicate notSyncPredicate = cb.not(root.get("derivedRelationshipType").in(excludedTypes));
		Predicate notConstituentPredicate = cb.notEqual(root.get("isConstituentProtectionRelationship"), true);

		cq.select(cb.greatest(root.<org.joda.time.Duration>get("lastSuccessfulTransferDuration")))
				.where(cb.and(datePredicate, notSyncPredicate, notConstituentPredicate));

		// No matching rows gives 0 milliseconds.
		org.joda.time.Duration maxDuration = session.createQuery(cq).getSingleResultOrNull();
		return maxDuration != null ? maxDuration.getMillis() : 0L;
	}

	/**
	 * Same filters again; unlike the minimum and maximum, which convert through getMillis(), this
	 * average is returned as the database computes it over the stored duration column.
	 */
	@Transactional(readOnly = true)
	public double findAvgLastSuccessfulTransferDurationForAsyncSnapMirrors(Date startDate, Date endDate) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Double> cq = cb.createQuery(Double.class);
		Root<SnapMirrorRelationship> root = cq.from(SnapMirrorRelationship.class);

		Predicate datePredicate = cb.between(root.get("lastSuccessfulTransferEndTimestamp"),
				new org.joda.time.DateTime(startDate), new org.joda.time.DateTime(endDate));
		Set<String> excludedTypes = Sets.newHashSet(DerivedSnapMirrorRelationshipType.SYNC_MIRROR.toOntapValue(),
				DerivedSnapMirrorRelationshipType.SYNC_MIRROR_STRICT.toOntapValue());
		Predicate notSyncPredicate = cb.not(root.get("derivedRelationshipType").in(excludedTypes));
		Predicate notConstituentPredicate = cb.notEqual(root.get("isConstituentProtectionRelationship"), true);

		cq.select(cb.avg(root.get("lastSuccessfulTransferDuration")))
				.where(cb.and(datePredicate, notSyncPredicate, notConstituentPredicate));

		// AVG over no rows yields null, which is reported as 0.0.
		Double avgDuration = session.createQuery(cq).getSingleResult();
		return avgDuration != null ? avgDuration : 0.0;
	}

	/**
	 * Same filters as the duration statistics, applied to lastSuccessfulTransferSize; min is used
	 * because this attribute is queried as a Long.
	 */
	@Transactional(readOnly = true)
	public long findMinLastSuccessfulTransferSizeForAsyncSnapMirrors(Date startDate, Date endDate) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Long> cq = cb.createQuery(Long.class);
		Root<SnapMirrorRelationship> root = cq.from(SnapMirrorRelationship.class);

		Predicate datePredicate = cb.between(root.get("lastSuccessfulTransferEndTimestamp"),
				new org.joda.time.DateTime(startDate), new org.joda.time.DateTime(endDate));
		Set<String> excludedTypes = Sets.newHashSet(DerivedSnapMirrorRelationshipType.SYNC_MIRROR.toOntapValue(),
				DerivedSnapMirrorRelationshipType.SYNC_MIRROR_STRICT.toOntapValue());
		Predicate notSyncPredicate = cb.not(root.get("derivedRelationshipType").in(excludedTypes));
		Predicate notConstituentPredicate = cb.notEqual(root.get("isConstituentProtectionRelationship"), true);

		cq.select(cb.min(root.get("lastSuccessfulTransferSize")))
				.where(cb.and(datePredicate, notSyncPredicate, notConstituentPredicate));

		// No matching rows gives 0.
		Long minSize = session.createQuery(cq).getSingleResult();
		return minSize != null ? minSize : 0L;
	}

	/**
	 * Largest lastSuccessfulTransferSize under the same window and type filters.
	 */
	@Transactional(readOnly = true)
	public long findMaxLastSuccessfulTransferSizeForAsyncSnapMirrors(Date startDate, Date endDate) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Long> cq = cb.createQuery(Long.class);
		Root<SnapMirrorRelationship> root = cq.from(SnapMirrorRelationship.class);

		Predicate datePredicate = cb.between(root.get("lastSuccessfulTransferEndTimestamp"),
				new org.joda.time.DateTime(startDate), new org.joda.time.DateTime(endDate));
		Set<String> excludedTypes = Sets.newHashSet(DerivedSnapMirrorRelationshipType.SYNC_MIRROR.toOntapValue(),
				DerivedSnapMirrorRelationshipType.SYNC_MIRROR_STRICT.toOntapValue());
		Predicate notSyncPredicate = cb.not(root.get("derivedRelationshipType").in(excludedTypes));
		Predicate notConstituentPredicate = cb.notEqual(root.get("isConstituentProtectionRelationship"), true);

		cq.select(cb.max(root.get("lastSuccessfulTransferSize")))
				.where(cb.and(datePredicate, notSyncPredicate, notConstituentPredicate));

		// MAX over no matching rows yields null, which becomes 0.
		Long maxSize = session.createQuery(cq).getSingleResult();
		return maxSize != null ? maxSize : 0L;
	}

	/**
	 * Average transfer size under the same filters, returned as a double.
	 */
	@Transactional(readOnly = true)
	public double findAvgLastSuccessfulTransferSizeForAsyncSnapMirrors(Date startDate, Date endDate) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Double> cq = cb.createQuery(Double.class);
		Root<SnapMirrorRelationship> root = cq.from(SnapMirrorRelationship.class);

		Predicate datePredicate = cb.between(root.get("lastSuccessfulTransferEndTimestamp"),
				new org.joda.time.DateTime(startDate), new org.joda.time.DateTime(endDate));
		Set<String> excludedTypes = Sets.newHashSet(DerivedSnapMirrorRelationshipType.SYNC_MIRROR.toOntapValue(),
				DerivedSnapMirrorRelationshipType.SYNC_MIRROR_STRICT.toOntapValue());
		Predicate notSyncPredicate = cb.not(root.get("derivedRelationshipType").in(excludedTypes));
		Predicate notConstituentPredicate = cb.notEqual(root.get("isConstituentProtectionRelationship"), true);

		cq.select(cb.avg(root.get("lastSuccessfulTransferSize")))
				.where(cb.and(datePredicate, notSyncPredicate, notConstituentPredicate));

		Double avgSize = session.createQuery(cq).getSingleResult();
		// No matching rows gives 0.0.
		return avgSize != null ? avgSize : 0.0;
	}

	/**
	 * Smallest lagDuration among non-constituent relationships; the date window applies only to
	 * non-sync types, as the OR below defines.
	 */
	@Transactional(readOnly = true)
	public long findMinRelationshipLagDuration(Date startDate, Date endDate) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<org.joda.time.Duration> cq = cb.createQuery(org.joda.time.Duration.class);
		Root<SnapMirrorRelationship> root = cq.from(SnapMirrorRelationship.class);

		Set<String> includedTypes = Sets.newHashSet(DerivedSnapMirrorRelationshipType.SYNC_MIRROR_STRICT.toOntapValue(),
				DerivedSnapMirrorRelationshipType.SYNC_MIRROR.toOntapValue());
		Predicate typePredicate = root.get("derivedRelationshipType").in(includedTypes);
		Predicate datePredicate = cb.between(root.get("lastSuccessfulTransferEndTimestamp"),
				new org.joda.time.DateTime(startDate), new org.joda.time.DateTime(endDate));
		Predicate notConstituentPredicate = cb.notEqual(root.get("isConstituentProtectionRelationship"), true);

		// Sync relationship types match whatever their last transfer timestamp is. All other types
		// count only when their last successful transfer ended inside the window.
		Predicate orPredicate = cb.or(typePredicate, datePredicate);
		cq.select(cb.least(root.<org.joda.time.Duration>get("lagDuration"))).where(cb.and(orPredicate, notConstituentPredicate));

		org.joda.time.Duration minDuration = session.createQuery(cq).getSingleResultOrNull();
		// No matching rows gives 0 milliseconds.
		return minDuration != null ? minDuration.getMillis() : 0L;
	}

	/**
	 * Largest lagDuration, converted with getMillis().
	 */
	@Transactional(readOnly = true)
	public long findMaxRelationshipLagDuration(Date startDate, Date endDate) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<org.joda.time.Duration> cq = cb.createQuery(org.joda.time.Duration.class);
		Root<SnapMirrorRelationship> root = cq.from(SnapMirrorRelationship.class);

		Set<String> includedTypes = Sets.newHashSet(DerivedSnapMirrorRelationshipType.SYNC_MIRROR_STRICT.toOntapValue(),
				DerivedSnapMirrorRelationshipType.SYNC_MIRROR.toOntapValue());
		Predicate typePredicate = root.get("derivedRelationshipType").in(includedTypes);
		Predicate datePredicate = cb.between(root.get("lastSuccessfulTransferEndTimestamp"),
				new org.joda.time.DateTime(startDate), new org.joda.time.DateTime(endDate));
		Predicate notConstituentPredicate = cb.notEqual(root.get("isConstituentProtectionRelationship"), true);

		// Same selection as the minimum query, so the minimum, maximum and average cover one set
		// of rows.
		Predicate orPredicate = cb.or(typePredicate, datePredicate);
		cq.select(cb.greatest(root.<org.joda.time.Duration>get("lagDuration"))).where(cb.and(orPredicate, notConstituentPredicate));

		org.joda.time.Duration maxDuration = session.createQuery(cq).getSingleResultOrNull();
		return maxDuration != null ? maxDuration.getMillis() : 0L;
	}

	/**
	 * Average lagDuration over the same rows, returned as the database computes it rather than
	 * through getMillis().
	 */
	@Transactional(readOnly = true)
	public double findAvgRelationshipLagDuration(Date startDate, Date endDate) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Double> cq = cb.createQuery(Double.class);
		Root<SnapMirrorRelationship> root = cq.from(SnapMirrorRelationship.class);

		Set<String> includedTypes = Sets.newHashSet(DerivedSnapMirrorRelationshipType.SYNC_MIRROR_STRICT.toOntapValue(),
				DerivedSnapMirrorRelationshipType.SYNC_MIRROR.toOntapValue());
		Predicate typePredicate = root.get("derivedRelationshipType").in(includedTypes);
		Predicate datePredicate = cb.between(root.get("lastSuccessfulTransferEndTimestamp"),
				new org.joda.time.DateTime(startDate), new org.joda.time.DateTime(endDate));
		Predicate notConstituentPredicate = cb.notEqual(root.get("isConstituentProtectionRelationship"), true);

		// Same selection as the minimum and maximum queries.
		Predicate orPredicate = cb.or(typePredicate, datePredicate);
		cq.select(cb.avg(root.get("lagDuration"))).where(cb.and(orPredicate, notConstituentPredicate));

		Double avgDuration = session.createQuery(cq).getSingleResult();
		return avgDuration != null ? avgDuration : 0.0;
	}

	/**
	 * countDistinct on the association path counts distinct referenced vservers. Example: three
	 * relationships pointing at two vservers give 2.
	 */
	@Transactional(readOnly = true)
	public long findVserverAsDestinationCount() {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Long> cq = cb.createQuery(Long.class);
		Root<SnapMirrorRelationship> root = cq.from(SnapMirrorRelationship.class);

		Predicate notNullPredicate = cb.isNotNull(root.get("destinationVserver"));
		// Each destination vserver is counted once, however many relationships use it.
		cq.select(cb.countDistinct(root.get("destinationVserver"))).where(notNullPredicate);

		Long count = session.createQuery(cq).getSingleResult();
		return count != null ? count : 0L;
	}

	/**
	 * Same distinct count on the source side; a vserver that is both a source and a destination is
	 * counted by each method.
	 */
	@Transactional(readOnly = true)
	public long findVserverAsSourceCount() {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Long> cq = cb.createQuery(Long.class);
		Root<SnapMirrorRelationship> root = cq.from(SnapMirrorRelationship.class);

		Predicate notNullPredicate = cb.isNotNull(root.get("sourceVserver"));
		// Each source vserver is counted once, however many relationships use it.
		cq.select(cb.countDistinct(root.get("sourceVserver"))).where(notNullPredicate);

		Long count = session.createQuery(cq).getSingleResult();
		return count != null ? count : 0L;
	}

	/**
	 * Counts FlexVol rows on the given aggregate that are flagged isSnapMirrorDestination; it
	 * reads the volume flag and does not consult relationship rows.
	 */
	@Transactional(readOnly = true)
	public boolean hasAnySnapMirrorDestinationVolume(Aggregate aggregate) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Long> cq = cb.createQuery(Long.class);
		Root<FlexVol> root = cq.from(FlexVol.class);

		Predicate aggregatePredicate = cb.equal(root.get("aggregate"), aggregate);
		Predicate isDestinationPredicate = cb.equal(root.get("isSnapMirrorDestination"), Boolean.TRUE);

		cq.select(cb.count(root)).where(cb.and(aggregatePredicate, isDestinationPredicate));

		Long count = session.createQuery(cq).getSingleResult();
		// Returns true as soon as one FlexVol on the aggregate is marked as a SnapMirror
		// destination.
		return count != null && count > 0;
	}

	/**
	 * Inner join on destinationVolume, so relationships without one never match; the volume is
	 * matched by its id rather than as an entity.
	 */
	@Transactional(readOnly = true)
	public SnapMirrorRelationship findByDestinationVolumeId(long volumeId) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<SnapMirrorRelationship> cq = cb.createQuery(SnapMirrorRelationship.class);
		Root<SnapMirrorRelationship> root = cq.from(SnapMirrorRelationship.class);

		Join<?, ?> destVolJoin = root.join("destinationVolume");
		Predicate volumeIdPredicate = cb.equal(destVolJoin.get("id"), volumeId);
		cq.select(root).where(volumeIdPredicate);

		List<SnapMirrorRelationship> results = session.createQuery(cq).getResultList();
		// Returns the first relationship for the volume, or null when there is none.
		return results.isEmpty() ? null : results.get(0);
	}

	/**
	 * Delegates using getObjectId(); a null volume throws NullPointerException before any query
	 * runs.
	 */
	@Transactional(readOnly = true)
	public SnapMirrorRelationship findByDestinationVolume(ManagedVolume volume) {
		return findByDestinationVolumeId(volume.getObjectId());
	}

	/**
	 * Returns every sync relationship whose cluster id equals clusterId; there is no ORDER BY, so
	 * the list order is whatever the database returns.
	 */
	@Transactional(readOnly = true)
	public List<SnapMirrorRelationship> findAllSyncRelationshipsByClusterId(Long clusterId) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<SnapMirrorRelationship> cq = cb.createQuery(SnapMirrorRelationship.class);
		Root<SnapMirrorRelationship> root = cq.from(SnapMirrorRelationship.class);

		Join<?, ?> clusterJoin = root.join("cluster");
		Predicate clusterIdPredicate = cb.equal(clusterJoin.get("id"), clusterId);

		// Sync types are matched on the derived type strings, unlike
		// findProtectionRelationshipByDestinationVolume, which filters on the raw
		// relationshipType.
		List<String> types = Lists.newArrayList(DerivedSnapMirrorRelationshipType.SYNC_MIRROR_STRICT.toOntapValue(),
				DerivedSnapMirrorRelationshipType.SYNC_MIRROR.toOntapValue());
		Predicate typePredicate = root.get("derivedRelationshipType").in(types);

		cq.select(root).where(cb.and(clusterIdPredicate, typePredicate));

		// This is an inner join, so relationships without a cluster are never returned.
		return session.createQuery(cq).getResultList();
	}

	/**
	 * Looks up by the names of the destination volume and vserver rather than by ids; if several
	 * relationships match, the first returned row wins.
	 */
	@Transactional(readOnly = true)
	public SnapMirrorRelationship findByDestinationVolumeAndVserver(String volumeName, String vserverName) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<SnapMirrorRelationship> cq = cb.createQuery(SnapMirrorRelationship.class);
		Root<SnapMirrorRelationship> root = cq.from(SnapMirrorRelationship.class);

		Join<?, ?> destVolJoin = root.join("destinationVolume");
		// Both joins are inner, so both names must match, and relationships missing either
		// association are excluded.
		Join<?, ?> destVserverJoin = root.join("destinationVserver");

		Predicate volumeNamePredicate = cb.equal(destVolJoin.get("name"), volumeName);
		Predicate vserverNamePredicate = cb.equal(destVserverJoin.get("name"), vserverName);

		cq.select(root).where(cb.and(volumeNamePredicate, vserverNamePredicate));

		List<SnapMirrorRelationship> results = session.createQuery(cq).getResultList();
		return results.isEmpty() ? null : results.get(0);
	}

	/**
	 * Generic, so any ManagedVolume subtype can be passed; comparing against the entity compares
	 * identifiers in the generated SQL.
	 */
	@Transactional(readOnly = true)
	public <T extends ManagedVolume> SnapMirrorRelationship findProtectionRelationshipByDestinationVolume(T volume) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<SnapMirrorRelationship> cq = cb.createQuery(SnapMirrorRelationship.class);
		Root<SnapMirrorRelationship> root = cq.from(SnapMirrorRelationship.class);

		Predicate volumePredicate = cb.equal(root.get("destinationVolume"), volume);
		// Only data protection, extended data protection and vault relationships are considered,
		// matched on the raw relationship type rather than the derived type.
		Set<String> types = Sets.newHashSet(SnapMirrorRelationshipType.DATA_PROTECTION.toOntapValue(),
				SnapMirrorRelationshipType.EXTENDED_DATA_PROTECTION.toOntapValue(),
				SnapMirrorRelationshipType.VAULT.toOntapValue());
		Predicate typePredicate = root.get("relationshipType").in(types);

		cq.select(root).where(cb.and(volumePredicate, typePredicate));

		List<SnapMirrorRelationship> results = session.createQuery(cq).getResultList();
		return results.isEmpty() ? null : results.get(0);
	}

	/**
	 * Returns every relationship whose source volume is the given entity; the list may be empty
	 * but is not null.
	 */
	@Transactional(readOnly = true)
	public List<SnapMirrorRelationship> findBySourceVolume(ManagedVolume volume) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<SnapMirrorRelationship> cq = cb.createQuery(SnapMirrorRelationship.class);
		Root<SnapMirrorRelationship> root = cq.from(SnapMirrorRelationship.class);

		Predicate volumePredicate = cb.equal(root.get("sourceVolume"), volume);
		cq.select(root).where(volumePredicate);

		return session.createQuery(cq).getResultList();
	}

	/**
	 * Matches any of the given volumes; a relationship appears at most once even if its volume is
	 * listed twice, since IN only tests membership.
	 */
	@Transactional(readOnly = true)
	public List<SnapMirrorRelationship> findBySourceVolumes(List<? extends ManagedVolume> volumes) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<SnapMirrorRelationship> cq = cb.createQuery(SnapMirrorRelationship.class);
		Root<SnapMirrorRelationship> root = cq.from(SnapMirrorRelationship.class);

		Predicate volumesPredicate = root.get("sourceVolume").in(volumes);
		cq.select(root).where(volumesPredicate);

		return session.createQuery(cq).getResultList();
	}

	/**
	 * Takes ids rather than entities and joins destinationVolume to compare its id, which excludes
	 * relationships without a destination volume.
	 */
	@Transactional(readOnly = true)
	public List<SnapMirrorRelationship> findByDestinationVolumes(List<Long> volumeIds) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<SnapMirrorRelationship> cq = cb.createQuery(SnapMirrorRelationship.class);
		Root<SnapMirrorRelationship> root = cq.from(SnapMirrorRelationship.class);

		Join<?, ?> destVolJoin = root.join("destinationVolume");
		Predicate volumeIdsPredicate = destVolJoin.get("id").in(volumeIds);
		cq.select(root).where(volumeIdsPredicate);

		return session.createQuery(cq).getResultList();
	}

	/**
	 * Multi-volume form of the protection lookup: any listed source volume, restricted to the
	 * three raw relationship types.
	 */
	@Transactional(readOnly = true)
	public List<SnapMirrorRelationship> findProtectionRelationshipsBySourceVolumes(List<? extends ManagedVolume> volumes) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<SnapMirrorRelationship> cq = cb.createQuery(SnapMirrorRelationship.class);
		Root<SnapMirrorRelationship> root = cq.from(SnapMirrorRelationship.class);

		Predicate volumesPredicate = root.get("sourceVolume").in(volumes);
		// Same type filter as findProtectionRelationshipByDestinationVolume.
		Set<String> types = Sets.newHashSet(SnapMirrorRelationshipType.DATA_PROTECTION.toOntapValue(),
				SnapMirrorRelationshipType.EXTENDED_DATA_PROTECTION.toOntapValue(),
				SnapMirrorRelationshipType.VAULT.toOntapValue());
		Predicate typePredicate = root.get("relationshipType").in(types);

		cq.select(root).where(cb.and(volumesPredicate, typePredicate));

		return session.createQuery(cq).getResultList();
	}

	/**
	 * Delegates to KeyedResourceEntityManager with this instance's session and
	 * SnapMirrorRelationship as the entity type.
	 */
	@Transactional(readOnly = true)
	public List<SnapMirrorRelationship> findByResourceKeys(Collection<ResourceKey> resourceKeys) {
		return KeyedResourceEntityManager.findObjectsByResourceKeys(resourceKeys, SnapMirrorRelationship.class, session);
	}

	/**
	 * Implements NamedResourceResolver by an exact match on the name property, returning the first
	 * match or null.
	 */
	@Override
	public SnapMirrorRelationship findByFullName(String fullName) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<SnapMirrorRelationship> cq = cb.createQuery(SnapMirrorRelationship.class);
		Root<SnapMirrorRelationship> root = cq.from(SnapMirrorRelationship.class);

		Predicate namePredicate = cb.equal(root.get("name"), fullName);
		cq.select(root).where(namePredicate);

		List<SnapMirrorRelationship> results = session.createQuery(cq).getResultList();
		return results.isEmpty() ? null : results.get(0);
	}

	/**
	 * True when at least one of the selected ids belongs to a relationship with a sync derived
	 * type.
	 */
	@Transactional(readOnly = true)
	public boolean hasSyncMirrorRelationships(List<Long> selectedIds) {
		// A null or empty id list returns false without querying.
		if (selectedIds == null || selectedIds.isEmpty()) {
			return false;
		}

		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Long> cq = cb.createQuery(Long.class);
		Root<SnapMirrorRelationship> root = cq.from(SnapMirrorRelationship.class);

		Predicate idPredicate = root.get("id").in(selectedIds);
		Set<String> types = Sets.newHashSet(DerivedSnapMirrorRelationshipType.SYNC_MIRROR_STRICT.toOntapValue(),
				DerivedSnapMirrorRelationshipType.SYNC_MIRROR.toOntapValue());
		Predicate typePredicate = root.get("derivedRelationshipType").in(types);

		// Only rows with a non-null snapMirrorRelationshipId are counted.
		cq.select(cb.count(root.get("snapMirrorRelationshipId"))).where(cb.and(idPredicate, typePredicate));

		Long count = session.createQuery(cq).getSingleResult();
		return count != null && count > 0;
	}

	/**
	 * The argument is a comma-separated id list, not SQL; it is parsed into numbers and rebuilt,
	 * so only digits, minus signs and commas reach the query text.
	 */
	@Transactional(readOnly = true)
	public Multimap<Long, SnapMirrorEventMapper> fetchAllSnapmirrorTransferEvents(String relationshipWhereClause) {
		// Null input, blank input or input with only commas returns an empty map without querying.
		// Events are keyed by source id, so one relationship can map to several events.
		Multimap<Long, SnapMirrorEventMapper> snapMirrorTransferEventsMap = HashMultimap.create();
		List<String> relationshipIds = Lists.newArrayList();
		if (relationshipWhereClause != null) {
			for (String token : relationshipWhereClause.split(",")) {
				String trimmedToken = token.trim();
				if (!trimmedToken.isEmpty()) {
					// Every token must parse as a long, otherwise a NumberFormatException is
					// thrown before any SQL is built. The number is re-rendered, so " 007 "
					// becomes "7". Empty tokens, for example from "1,,2", are skipped.
					relationshipIds.add(String.valueOf(Long.parseLong(trimmedToken)));
				}
			}
		}
		if (!relationshipIds.isEmpty()) {
			// This clause is appended after the fixed filters of SNAP_MIRROR_TRANSFER_EVENTS. It
			// is only built when at least one id was parsed, so no empty "IN ()" is ever sent.
			String whereClauseRelationshipIds = String.format(" AND event.source_id IN (%s)", String.join(",", relationshipIds));
			// Example: input "12, 7" yields SQL ending in AND event.source_id IN (12,7), and each
			// returned row becomes one multimap entry keyed by its source id.
			List<SnapMirrorEventMapper> transferEventsForRelationship = jdbcTemplate.query(
					SNAP_MIRROR_TRANSFER_EVENTS + whereClauseRelationshipIds, new BeanPropertyRowMapper<>(SnapMirrorEventMapper.class));

			for (SnapMirrorEventMapper snapMirrorEventMapper : transferEventsForRelationship) {
				// Because SnapMirrorEventMapper keeps identity equality, two rows with the same id
				// and event name are both kept as separate entries.
				snapMirrorTransferEventsMap.put(snapMirrorEventMapper.getEventSourceId(), snapMirrorEventMapper);
			}
			return snapMirrorTransferEventsMap;
		}
		// With no parsed ids the empty multimap is returned, never null.
		return snapMirrorTransferEventsMap;
	}

	/**
	 * The column names are parameters because the grouping and status columns vary; callers in
	 * this class pass PROTECTION_SOURCE_TYPE with LAG_STATUS or HEALTH_STATUS.
	 */
	@Transactional(readOnly = true)
	public List<RelationshipCountBasedOnOverallStatusAndObjectType> getRelationshipCountBasedOnOverAllStatusAndObjectType(String protectionSourceType, String status) {
		// Columns are read by position: 1 is the first grouping column, 2 is the status column and
		// 3 is the count. Changing the SELECT order in REL_COUNT_QUERY_BASED_ON_TYPE_AND_STATUS
		// breaks this mapping.
		return jdbcTemplate.query(String.format(REL_COUNT_QUERY_BASED_ON_TYPE_AND_STATUS, protectionSourceType, status),
				new RowMapper<RelationshipCountBasedOnOverallStatusAndObjectType>() {
					// Mapping is done by hand because the selected column labels change with the
					// arguments, so they could not be matched to the row bean's fixed property
					// names.
					@Override
					public RelationshipCountBasedOnOverallStatusAndObjectType mapRow(ResultSet resultSet, int i) throws SQLException {
						RelationshipCountBasedOnOverallStatusAndObjectType relationshipCountBasedOnOverallStatusAndObjectType = new RelationshipCountBasedOnOverallStatusAndObjectType();
						relationshipCountBasedOnOverallStatusAndObjectType.setProtectionSourceType(resultSet.getString(1));
						relationshipCountBasedOnOverallStatusAndObjectType.setOverallStatusOrLagStatus(resultSet.getString(2));
						// getLong returns 0 for SQL NULL, though COUNT(*) is never NULL.
						relationshipCountBasedOnOverallStatusAndObjectType.setCount(resultSet.getLong(3));
						return relationshipCountBasedOnOverallStatusAndObjectType;
					}
				});
	}

	/**
	 * Retrieves the count of consistency group relationships whose given type column is set.
	 *
	 * @param typeColName the column name for the type
	 * @return the count of CG relationships by type
	 */
	public Long getCgCountByType(String typeColName) {
		// typeColName goes into the SQL text unquoted, so it must name a snap_mirror column.
		String sql = String.format(CG_TOTAL_COUNT_BY_TYPE, DatabasePlatform.INVENTORY_SCHEMA, typeColName);
		// COUNT(*) without GROUP BY always returns exactly one row, so queryForObject never meets
		// an empty or multi-row result here.
		return jdbcTemplate.queryForObject(sql, Long.class);
	}

	/**
	 * Retrieves the total count of consistency group relationships.
	 *
	 * @return the total CG relationships count
	 */
	public Long getTotalCgRelationships() {
		String sql = String.format(REL_COUNT_CG, DatabasePlatform.INVENTORY_SCHEMA);
		// Same single-row COUNT; constituent rows are included because no constituent filter is
		// applied.
		return jdbcTemplate.queryForObject(sql, Long.class);
	}

	/**
	 * Retrieves the total number of mediators configured.
	 *
	 * @return the total mediator configured count
	 */
	public Long findTotalMediatorConfigured() {
		// The schema name is fixed here instead of coming from DatabasePlatform.INVENTORY_SCHEMA.
		String sql = String.format(TOTAL_MEDIATOR_CONFIGURED_QUERY, "netapp_model_view");
		// Only the source-to-peer direction matches, as set by the query's join and WHERE
		// conditions.
		return jdbcTemplate.queryForObject(sql, Long.class);
	}

	/**
	 * Retrieves the count of SMBC enabled clusters without a mediator configured.
	 *
	 * @return smbc cluster without mediator configured count
	 */
	public Long findAllSmbcClusterWithoutMediatorConfigured() {
		// Uses the same fixed schema literal; the result counts clusters, not relationships.
		String sql = String.format(SMBC_CLUSTER_WITHOUT_MEDIATOR_QUERY, "netapp_model_view");
		return jdbcTemplate.queryForObject(sql, Long.class);
	}

	/**
	 * Retrieves the maximum number of SMBC CG relationships.
	 *
	 * @return the maximum snapmirror relationship count
	 */
	public Long findMaxSnapmirrorRelationshipCount() {
		// DESC with LIMIT 0,1 keeps the largest per-mediator-address count. Example: address
		// groups with counts 3, 9 and 5 give 9.
		String sql = String.format(SNAPMIRROR_RELATIONSHIP_QUERY, "netapp_model_view", "DESC");
		Long count;
		try {
			// With no mediator-matched CG relationships the GROUP BY yields no rows; that empty
			// result surfaces as EmptyResultDataAccessException, which is turned into 0.
			count = jdbcTemplate.queryForObject(sql, Long.class);
		} catch (EmptyResultDataAccessException e) {
			count = 0L;
		}
		return count;
	}

	/**
	 * Retrieves the minimum number of SMBC CG relationships.
	 *
	 * @return the minimum snapmirror relationship count
	 */
	public Long findMinSnapmirrorRelationshipCount() {
		// ASC picks the smallest group count; for the groups 3, 9 and 5 above this gives 3.
		String sql = String.format(SNAPMIRROR_RELATIONSHIP_QUERY, "netapp_model_view", "ASC");
		Long count;
		try {
			// Empty results are handled as in the maximum variant, giving 0.
			count = jdbcTemplate.queryForObject(sql, Long.class);
		} catch (EmptyResultDataAccessException e) {
			count = 0L;
		}
		return count;
	}

	/**
	 * Retrieves the midpoint of the maximum and minimum number of SMBC CG relationships.
	 *
	 * @return the avg snapmirror relationship count
	 */
	public Long findAvgSnapmirrorRelationshipCount() {
		// Both helper calls run their own query, and the sum is divided as a long, so the result
		// is rounded down. For example, a maximum of 7 and a minimum of 4 give (7 + 4) / 2 = 5.
		// When neither query returns a row, both values are 0 and the result is 0.
		Long averageCount = (findMaxSnapmirrorRelationshipCount() + findMinSnapmirrorRelationshipCount()) / 2;
		return averageCount;
	}
}
