/*
 * Migration step that rewrites display names for replication and vault relationship events in one
 * transaction. A map from each event's unique name to its new display name is built first, then
 * turned into one UPDATE statement per entry, and the whole array runs as a single JDBC batch.
 * Every display name is a subject prefix plus a title, joined by one space.
 */
package com.soltevo.dfm.migrations.versions.version13.minor920;

import com.google.common.collect.Maps;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;

import jakarta.inject.Inject;

import java.text.MessageFormat;
import java.util.Map;
import java.util.Set;

import org.springframework.transaction.annotation.Transactional;

public class UpdateEventDisplayNamesForProtectionRelationships implements MigrationStep {

	private static final String MIRROR_REPLICATION = "Mirror Replication";
	private static final String ASYNCHRONOUS_VAULT = "Asynchronous Vault";

	/**
	 * Doubled apostrophes become literal quotes after MessageFormat, so the display name ({0}) and
	 * unique name ({1}) each end up quoted in the SQL.
	 */
	private static final String SQL_EVENT_DISPLAY_NAME_UPDATE = "UPDATE eventtypevalue SET eventDisplayName = ''{0}'' WHERE uniqueName = ''{1}''";

	@Inject
	private JDBCTemplate jdbcTemplate;

	@Override
	@Transactional
	public void migrate() {
		// Keys are unique names and values are display names, which getBatchUpdateStatements maps
		// to {1} and {0} respectively.
		final Map<String, String> newEventDisplayNamesMap = prepareNewEventUniqueNameToEventDisplayNameMap();
		final String[] updateStatements = getBatchUpdateStatements(newEventDisplayNamesMap);
		jdbcTemplate.batchUpdate(updateStatements);
	}

	/**
	 * Produces exactly one statement per map entry; an empty map would yield an empty array.
	 */
	private String[] getBatchUpdateStatements(final Map<String, String> newEventDisplayNamesMap) {
		// Sized from the map so the running index fills every slot with none left null.
		final String[] updateStatements = new String[newEventDisplayNamesMap.size()];
		final Set<Map.Entry<String, String>> mapEntries = newEventDisplayNamesMap.entrySet();
		// HashMap iteration order is unspecified, so the batch order can vary between runs; each
		// statement targets a different unique name, so the order does not change the result.
		int index = 0;
		for (final Map.Entry<String, String> mapEntry : mapEntries) {
			// Value is passed first because it fills {0}, the SET clause, and the key fills {1},
			// the WHERE clause.
			updateStatements[index++] = MessageFormat.format(SQL_EVENT_DISPLAY_NAME_UPDATE, mapEntry.getValue(),
					mapEntry.getKey());
		}
		return updateStatements;
	}

	/**
	 * Builds thirty entries: seventeen mirror entries and thirteen vault entries, the vault group
	 * having no discovered, modified or deleted keys. Keys mix hyphens, dots and colons and must
	 * match stored unique names exactly.
	 */
	private Map<String, String> prepareNewEventUniqueNameToEventDisplayNameMap() {
		final Map<String, String> newEventDisplayNamesMap = Maps.newHashMap();
		newEventDisplayNamesMap.put("snapmirror-relationship-discovered",
				getFullEventDisplayName(MIRROR_REPLICATION, "Discovered"));
		newEventDisplayNamesMap.put("snapmirror-relationship-modified",
				getFullEventDisplayName(MIRROR_REPLICATION, "Modified"));
		newEventDisplayNamesMap.put("snapmirror-relationship-unhealthy",
				getFullEventDisplayName(MIRROR_REPLICATION, "Unhealthy"));
		newEventDisplayNamesMap.put("snapmirror-relationship-health:ok",
				getFullEventDisplayName(MIRROR_REPLICATION, "Healthy"));
		newEventDisplayNamesMap.put("snapmirror-relationship-broken-off",
				getFullEventDisplayName(MIRROR_REPLICATION, "Broken-off"));
		newEventDisplayNamesMap.put("snapmirror-relationship-state:snapmirrored",
				getFullEventDisplayName(MIRROR_REPLICATION, "State Normal"));
		newEventDisplayNamesMap.put("snapmirror-relationship-initialize-failed",
				getFullEventDisplayName(MIRROR_REPLICATION, "Initialize Failed"));
		newEventDisplayNamesMap.put("snapmirror.relationship.initialize:ok",
				getFullEventDisplayName(MIRROR_REPLICATION, "Initialize Normal"));
		newEventDisplayNamesMap.put("snapmirror-relationship-update-failed",
				getFullEventDisplayName(MIRROR_REPLICATION, "Update Failed"));
		newEventDisplayNamesMap.put("snapmirror.relationship.update:ok",
				getFullEventDisplayName(MIRROR_REPLICATION, "Update Normal"));
		newEventDisplayNamesMap.put("snapmirror-relationship-lag-warning",
				getFullEventDisplayName(MIRROR_REPLICATION, "Lag Warning"));
		newEventDisplayNamesMap.put("snapmirror-relationship-lag-error",
				getFullEventDisplayName(MIRROR_REPLICATION, "Lag Error"));
		newEventDisplayNamesMap.put("snapmirror-relationship-lag-normal",
				getFullEventDisplayName(MIRROR_REPLICATION, "Lag Normal"));
		newEventDisplayNamesMap.put("snapmirror-relationship-resync-failed",
				getFullEventDisplayName(MIRROR_REPLICATION, "Resync Failed"));
		newEventDisplayNamesMap.put("snapmirror-relationship-resync-ok",
				getFullEventDisplayName(MIRROR_REPLICATION, "Resync Normal"));
		newEventDisplayNamesMap.put("snapmirror-relationship-deleted",
				getFullEventDisplayName(MIRROR_REPLICATION, "Deleted"));
		// Arguments are reversed here so the subject comes last, giving "Unexpected Deletion Of
		// Managed Mirror Replication".
		newEventDisplayNamesMap.put("unexpected-deletion-of-managed-snapmirror-relationship",
				getFullEventDisplayName("Unexpected Deletion Of Managed", MIRROR_REPLICATION));

		newEventDisplayNamesMap.put("snapvault-relationship-unhealthy",
				getFullEventDisplayName(ASYNCHRONOUS_VAULT, "Unhealthy"));
		newEventDisplayNamesMap.put("snapvault-relationship-health:ok",
				getFullEventDisplayName(ASYNCHRONOUS_VAULT, "Healthy"));
		newEventDisplayNamesMap.put("snapvault-relationship-broken-off",
				getFullEventDisplayName(ASYNCHRONOUS_VAULT, "Broken-off"));
		newEventDisplayNamesMap.put("snapvault-relationship-state:snapmirrored",
				getFullEventDisplayName(ASYNCHRONOUS_VAULT, "State Normal"));
		newEventDisplayNamesMap.put("snapvault-relationship-initialize-failed",
				getFullEventDisplayName(ASYNCHRONOUS_VAULT, "Initialize Failed"));
		newEventDisplayNamesMap.put("snapvault.relationship.initialize:ok",
				getFullEventDisplayName(ASYNCHRONOUS_VAULT, "Initialize Normal"));
		newEventDisplayNamesMap.put("snapvault-relationship-update-failed",
				getFullEventDisplayName(ASYNCHRONOUS_VAULT, "Update Failed"));
		newEventDisplayNamesMap.put("snapvault.relationship.update:ok",
				getFullEventDisplayName(ASYNCHRONOUS_VAULT, "Update Normal"));
		newEventDisplayNamesMap.put("snapvault-relationship-lag-warning",
				getFullEventDisplayName(ASYNCHRONOUS_VAULT, "Lag Warning"));
		newEventDisplayNamesMap.put("snapvault-relationship-lag-error",
				getFullEventDisplayName(ASYNCHRONOUS_VAULT, "Lag Error"));
		newEventDisplayNamesMap.put("snapvault-relationship-lag-normal",
				getFullEventDisplayName(ASYNCHRONOUS_VAULT, "Lag Normal"));
		newEventDisplayNamesMap.put("snapvault-relationship-resync-failed",
				getFullEventDisplayName(ASYNCHRONOUS_VAULT, "Resync Failed"));
		newEventDisplayNamesMap.put("snapvault-relationship-resync-ok",
				getFullEventDisplayName(ASYNCHRONOUS_VAULT, "Resync Normal"));
		return newEventDisplayNamesMap;
	}

	/**
	 * Joins the two parts with a single space; for example ("Asynchronous Vault", "Lag Error")
	 * gives "Asynchronous Vault Lag Error".
	 */
	private String getFullEventDisplayName(final String subjectName, final String eventTitle) {
		return String.format("%s %s", subjectName, eventTitle);
	}
}
