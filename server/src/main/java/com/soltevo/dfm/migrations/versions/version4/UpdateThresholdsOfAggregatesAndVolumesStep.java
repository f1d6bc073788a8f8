/*
 * Fills in missing threshold options for aggregates and volumes whose stored options cover only
 * part of a threshold category. migrate() first builds the id sequence, the flattened name sets
 * and a map of global values (defaults replaced by any stored option value). It then walks every
 * aggregate, then every volume, that has at least one threshold row in OptionChainValue. For each
 * one it reads the option names already stored and batch-inserts the missing members of each
 * partly set category, using the global values. Every other method reads fields set by
 * initialize(), so initialize() must run first.
 */
package com.soltevo.dfm.migrations.versions.version4;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;
import com.soltevo.dfm.persist.hibernate.identity.IdentitySequence;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import jakarta.inject.Inject;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.jdbc.core.BatchPreparedStatementSetter;

/**
 * Migration Step to update the thresholds of all Aggregates and Volumes.
 */
public class UpdateThresholdsOfAggregatesAndVolumesStep implements MigrationStep {

	/** The logger. */
	private static final SystemLogger logger = SystemLogger.getLogger(UpdateThresholdsOfAggregatesAndVolumesStep.class);

	/**
	 * These domainObject_type strings are both filtered on in the SELECT queries and written into
	 * the inserted rows, so the two must match.
	 */
	private static final String DOMAIN_OBJECT_TYPE_AGGREGATE = "inventory.ontap.storage.Aggregate";
	private static final String DOMAIN_OBJECT_TYPE_VOLUME = "inventory.ontap.storage.FlexVol";


	/**
	 * Format arguments are schema, domain object type and a comma-separated list of quoted option
	 * names; DISTINCT yields each object once even when it has several threshold rows.
	 */
	private static final String SELECT_IDS_WITH_THRESHOLDS_SQL =
		"SELECT DISTINCT(domainObject_id) " +
		"FROM %s.OptionChainValue " +
		"WHERE domainObject_type = '%s' AND optionName IN (%s)";

	/**
	 * Format arguments are schema, object id, then type, an order that differs from the ids query;
	 * no option-name filter is applied, so every option name stored for the object is returned.
	 */
	private static final String SELECT_EXISTING_THRESHOLDS_SQL =
		"SELECT optionName " +
		"FROM %s.OptionChainValue " +
		"WHERE domainObject_id = %s AND domainObject_type = '%s'";

	@Inject
	private JDBCTemplate jdbcTemplate;

	@Inject
	private DatabasePlatform databasePlatform;

	@Inject
	private OptionValueStore optionValueStore;

	@Inject
	private IdentityManager identityManager;

	/**
	 * Created by initializeIdSequence() and drawn from once per inserted row.
	 */
	private IdentitySequence optionChainValueIdSequence;

	/**
	 * Each set is one category that findThresholdsToUpdate() treats as a unit;
	 * "event.growthRate.sensitivity" also belongs to the volume growth-rate category.
	 */
	private List<Set<String>> aggregateThresholdsListOfSets =
		new ImmutableList.Builder<Set<String>>()
			.add(ImmutableSet.of(
				// Aggregate Capacity
				"threshold.aggrSpaceNearlyFull",
				"threshold.aggrSpaceFull",
				"threshold.aggrNearlyOvercommitted",
				"threshold.aggrOvercommitted",
				"threshold.aggrDaysUntilFull"))
			.add(ImmutableSet.of(
				// Aggregate Growth Rate
				"event.growthRate.minChangePct.aggregate",
				"event.growthRate.sensitivity"))
			.add(ImmutableSet.of(
				// Aggregate Snapshot Reserve
				"threshold.aggrSnapshotFull"))
			.build();

	private List<Set<String>> volumeThresholdsListOfSets =
		new ImmutableList.Builder<Set<String>>()
			.add(ImmutableSet.of(
			// Volume Capacity
				"threshold.volSpaceNearlyFull",
				"threshold.volSpaceFull",
				"threshold.volDaysUntilFull"))
			.add(ImmutableSet.of(
			// Volume Snapshot
				"threshold.volSnapshotFull",
				"threshold.volSnapshotReserveDaysUntilFull",
				"threshold.volSnapshotCount"))
			.add(ImmutableSet.of(
			// Volume Quota
				"threshold.volQuotaNearlyOvercommitted",
				"threshold.volQuotaOvercommitted"))
			.add(ImmutableSet.of(
			// Volume Growth Rate
				"event.growthRate.minChangePct.volume",
				"event.growthRate.sensitivity"))
			.add(ImmutableSet.of(
			// Volume Inodes
				"threshold.inodesNearlyFull",
				"threshold.inodesFull"))
			.build();

	/**
	 * Option name to the value inserted for it; every name in both category lists has an entry, so
	 * the lookup in setValues() finds a value for each row.
	 */
	private Map<String, String> globalThresholdsMap;
	/**
	 * Flattened unions of the category lists: 8 aggregate names and 12 volume names, used to build
	 * the IN list of the ids query.
	 */
	private Set<String> aggregateThresholdsSet;
	private Set<String> volumeThresholdsSet;

	@Override
	public void migrate() {
		// Order matters: the queries and inserts below depend on the sets, map and sequence that
		// initialize() builds.
		initialize();
		migrateThresholdsOfAggregates();
		migrateThresholdsOfVolumes();
	}

	private void initialize() {
		initializeIdSequence();
		initializeThresholdsSets();
		initializeGlobalThresholdsWithDefaultValues();
		// Must follow the defaults because it only looks up names that are already keys in the
		// map.
		updateGlobalThresholdsWithCustomValues();
	}

	private void initializeIdSequence() {
		optionChainValueIdSequence = identityManager.createIdSequence(
			"platform.option.OptionChainValue", 500);
	}

	private void initializeThresholdsSets() {
		aggregateThresholdsSet = getThresholds(aggregateThresholdsListOfSets);
		volumeThresholdsSet = getThresholds(volumeThresholdsListOfSets);
	}

	private void initializeGlobalThresholdsWithDefaultValues() {
		globalThresholdsMap = Maps.newHashMap();

		globalThresholdsMap.put("event.growthRate.sensitivity", "2.0");

		globalThresholdsMap.put("threshold.aggrSpaceNearlyFull", "80");
		globalThresholdsMap.put("threshold.aggrSpaceFull", "90");
		globalThresholdsMap.put("threshold.aggrNearlyOvercommitted", "95");
		globalThresholdsMap.put("threshold.aggrOvercommitted", "100");
		globalThresholdsMap.put("threshold.aggrDaysUntilFull", "7");
		globalThresholdsMap.put("event.growthRate.minChangePct.aggregate", "1");
		globalThresholdsMap.put("threshold.aggrSnapshotFull", "90");

		globalThresholdsMap.put("threshold.volSpaceNearlyFull", "80");
		globalThresholdsMap.put("threshold.volSpaceFull", "90");
		globalThresholdsMap.put("threshold.volDaysUntilFull", "7");
		globalThresholdsMap.put("threshold.volSnapshotFull", "90");
		globalThresholdsMap.put("threshold.volSnapshotReserveDaysUntilFull", "7");
		globalThresholdsMap.put("threshold.volSnapshotCount", "250");
		globalThresholdsMap.put("threshold.volQuotaNearlyOvercommitted", "95");
		globalThresholdsMap.put("threshold.volQuotaOvercommitted", "100");
		globalThresholdsMap.put("event.growthRate.minChangePct.volume", "1");
		globalThresholdsMap.put("threshold.inodesNearlyFull", "80");
		globalThresholdsMap.put("threshold.inodesFull", "90");
	}

	private void updateGlobalThresholdsWithCustomValues() {
		// Putting a new value under a key that is already present is not a structural change to a
		// HashMap, so this loop can overwrite values while iterating keySet().
		for (String globalThreshold : globalThresholdsMap.keySet()) {
			String globalThresholdCustomValue = optionValueStore.getOptionRawValue(globalThreshold);
			// A null raw value means no stored option, so the default from
			// initializeGlobalThresholdsWithDefaultValues() is kept.
			if (globalThresholdCustomValue != null) {
				globalThresholdsMap.put(globalThreshold, globalThresholdCustomValue);
			}
		}
	}

	private void migrateThresholdsOfAggregates() {
		// Each aggregate gets its own existing-thresholds query and its own insert batch.
		for (Long aggregateId : findIdsOfAggregatesWithThresholds()) {
			migrateThresholdsOfAggregate(aggregateId);
		}
	}

	private List<Long> findIdsOfAggregatesWithThresholds() {
		logger.debug("Querying for aggregate IDs with thresholds set.");
		return jdbcTemplate.queryForList(getQueryForAggregateIds(), Long.class);
	}

	private String getQueryForAggregateIds() {
		return getQueryForIds(ResourceType.AGGREGATE);
	}

	private void migrateThresholdsOfAggregate(Long aggregateId) {
		Set<String> existingThresholds = findExistingThresholdsOfAggregate(aggregateId);

		List<String> thresholdsToUpdate = findThresholdsToUpdate(aggregateThresholdsListOfSets,
			existingThresholds);

		insertThresholds(aggregateId, DOMAIN_OBJECT_TYPE_AGGREGATE, thresholdsToUpdate);
	}

	private void insertThresholds(final Long domainObjectId, final String domainObjectType,
								  final List<String> thresholdsToUpdate) {
		// Objects whose categories are all complete or all absent yield an empty list, so no batch
		// is sent for them.
		if (!thresholdsToUpdate.isEmpty()) {
			jdbcTemplate.batchUpdate("INSERT INTO OptionChainValue "
					+ " (id, objVersion, optionName, domainObject_id, domainObject_type, optionValue) "
					+ " VALUES(?, ?, ?, ?, ?, ?)",
				new BatchPreparedStatementSetter() {

				public void setValues(PreparedStatement ps, int i)
					throws SQLException {
						// The batch calls this for i from 0 to getBatchSize()-1, one row per
						// missing threshold name.
						String thresholdToUpdate = thresholdsToUpdate.get(i);
						String thresholdValueToUpdate = globalThresholdsMap.get(thresholdToUpdate);
						// A fresh id from the shared sequence for each row.
						ps.setLong(1, optionChainValueIdSequence.next());
						ps.setInt(2, IdentityManager.DEFAULT_OBJECT_VERSION);
						ps.setString(3, thresholdToUpdate);
						ps.setLong(4, domainObjectId);
						ps.setString(5, domainObjectType);
						ps.setString(6, thresholdValueToUpdate);
					}

					public int getBatchSize() {
						return thresholdsToUpdate.size();
					}
				});
		}
	}

	/**
	 * For each category that is only partly set on the object, returns the thresholds
	 * of that category that are still missing.
	 */
	private List<String> findThresholdsToUpdate(List<Set<String>> thresholdsInCategoryListOfSets,
												Set<String> existingThresholds) {

		List<String> thresholdsToUpdate = Lists.newArrayList();

		// Objects come from the ids query, so this set normally holds at least one name; if it is
		// empty nothing is added.
		if (!existingThresholds.isEmpty()) {
			for (Set<String> thresholdsInCategorySet : thresholdsInCategoryListOfSets) {
				// A category is filled only when partly set. Example: existing {aggrSpaceFull,
				// aggrSnapshotFull} gives capacity partly set, so its other four names are added;
				// growth rate has none and is skipped; snapshot reserve is complete and is
				// skipped.
				if (!containsAll(existingThresholds, thresholdsInCategorySet)
					&& !containsNone(existingThresholds, thresholdsInCategorySet)) {

					// Names from Sets.difference come in hash order, so the insert order within a
					// category is not fixed.
					thresholdsToUpdate.addAll(difference(thresholdsInCategorySet, existingThresholds));
				}
			}
		}
		return thresholdsToUpdate;
	}

	private boolean containsAll(Collection<String> existingThresholds, Collection<String> thresholds) {
		return existingThresholds.containsAll(thresholds);
	}

	/**
	 * Returns true for an empty category, and stops at the first name found.
	 */
	private boolean containsNone(Collection<String> existingThresholds, Collection<String> thresholds) {
		for (String threshold : thresholds) {
			if (existingThresholds.contains(threshold)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Sets.difference returns a view; it is built over fresh local HashSet copies of both
	 * arguments.
	 */
	private Set<String> difference(Set<String> a, Set<String> b) {
		Set<String> hashSetA = Sets.newHashSet(a);
		Set<String> hashSetB = Sets.newHashSet(b);
		return Sets.difference(hashSetA, hashSetB);
	}

	private Set<String> findExistingThresholdsOfAggregate(Long aggregateId) {
		logger.debug("Querying for existing thresholds for aggregate ID %s.", aggregateId);
		return jdbcTemplate.queryForSet(
			getQueryForExistingThresholds(ResourceType.AGGREGATE, aggregateId),
			String.class);
	}

	private void migrateThresholdsOfVolumes() {
		for (Long volumeId : findIdsOfVolumesWithThresholds()) {
			migrateThresholdsOfVolume(volumeId);
		}
	}

	private void migrateThresholdsOfVolume(Long volumeId) {
		Set<String> existingThresholds = findExistingThresholdsOfVolume(volumeId);

		List<String> thresholdsToUpdate = findThresholdsToUpdate(volumeThresholdsListOfSets,
			existingThresholds);

		insertThresholds(volumeId, DOMAIN_OBJECT_TYPE_VOLUME, thresholdsToUpdate);
	}

	private List<Long> findIdsOfVolumesWithThresholds() {
		logger.debug("Querying for volume IDs with thresholds set.");
		return jdbcTemplate.queryForList(getQueryForVolumeIds(), Long.class);
	}

	private String getQueryForVolumeIds() {
		return getQueryForIds(ResourceType.VOLUME);
	}

	private Set<String> findExistingThresholdsOfVolume(Long volumeId) {
		logger.debug("Querying for existing thresholds for volume ID %s.", volumeId);
		return jdbcTemplate.queryForSet(
			getQueryForExistingThresholds(ResourceType.VOLUME, volumeId),
			String.class);
	}

	/**
	 * Any type other than AGGREGATE is given the volume domain object type string.
	 */
	private String getQueryForIds(ResourceType resourceType) {
		return String.format(SELECT_IDS_WITH_THRESHOLDS_SQL, databasePlatform.getSchemaName(),
			(ResourceType.AGGREGATE == resourceType) ? DOMAIN_OBJECT_TYPE_AGGREGATE : DOMAIN_OBJECT_TYPE_VOLUME,
			getInFragmentForResourceType(resourceType));
	}

	/**
	 * Each name is wrapped in single quotes and joined with commas, e.g.
	 * {"threshold.aggrSnapshotFull"} becomes 'threshold.aggrSnapshotFull'; order follows the
	 * HashSet.
	 */
	private String getInFragmentForResourceType(ResourceType resourceType) {
		Set<String> thresholds = getThresholdsForResourceType(resourceType);
		return Joiner.on(",").join(CollectionUtils.transformIntoList(thresholds, new Function<String, String>() {

			@Override
			public String apply(String input) {
				return String.format("'%s'", input);
			}
		}));
	}

	/**
	 * The id is placed into the SQL text through %s rather than bound as a parameter.
	 */
	private String getQueryForExistingThresholds(ResourceType resourceType, Long domainObjectId) {
		return String.format(SELECT_EXISTING_THRESHOLDS_SQL, databasePlatform.getSchemaName(), domainObjectId,
			(ResourceType.AGGREGATE == resourceType) ? DOMAIN_OBJECT_TYPE_AGGREGATE : DOMAIN_OBJECT_TYPE_VOLUME);
	}

	private Set<String> getThresholdsForResourceType(ResourceType resourceType) {
		if (ResourceType.AGGREGATE == resourceType) {
			return aggregateThresholdsSet;
		}

		if (ResourceType.VOLUME == resourceType) {
			return volumeThresholdsSet;
		}

		// Types other than AGGREGATE and VOLUME get an empty set, which yields an empty IN list.
		return Collections.emptySet();
	}

	/**
	 * Merges the category sets, so a name listed in several categories appears once.
	 */
	private Set<String> getThresholds(List<Set<String>> thresholdsListOfSets) {
		Set<String> thresholds = Sets.newHashSet();
		for (Set<String> thresholdsSet : thresholdsListOfSets) {
			thresholds.addAll(thresholdsSet);
		}
		return thresholds;
	}
}
