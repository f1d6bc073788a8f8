package com.soltevo.dfm.migrations;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.dfm.persist.util.DatabaseUtils;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;

import javax.sql.DataSource;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.dao.IncorrectResultSizeDataAccessException;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Migrations Manager is used to bring the database to the current schema version
 *
 */
public class MigrationsManager implements OptionProvider {

	/**
	 * Option that can be used to request migration to a specific database schema version. This option cannot be used
	 * to perform database downgrades. If no "target database version" is specified, the database is migrated to the
	 * database version specified by the last Migration instance, ordered by "getFromVersion".
	 */
	public static final Option<Float> TARGET_DB_VERSION_OPTION = Option.floatOption(OptionName.TARGET_DB_VERSION,
		MsgKey.OPTION_MIGRATIONS_TARGET_D_B_VERSION).hidden();

	/** Used to sort a list of Migrations by default */
	static final Comparator<Migration> UPGRADE_COMPARATOR = new Comparator<Migration>() {
		// Orders by "from" version only, so two migrations with the same start version keep no
		// defined relative order; sanityCheckMigrations then reports them as an overlap.
		public int compare(Migration o1, Migration o2) {
			float version1 = o1.getFromVersion();
			float version2 = o2.getFromVersion();
			return Float.compare(version1, version2);
		}
	};

	private static final SystemLogger logger = SystemLogger.getLogger(MigrationsManager.class);

    /** Database Property key to store database version */
    private static final String DATABASE_VERSION_KEY = "database.version";

    private List<Migration> migrations;
	
	@Inject private OptionValueStore optionValueStore;
    @Inject private DataSource dataSource;
    @Inject private JDBCTemplate jdbcTemplate;
	@Inject private TransactionTemplate transactionTemplate;
    @Inject private DatabasePlatform dbPlatform;

    /**
	 * Sorts the given migrations by their "from" version and stores them for later use.
	 * 
	 * @param migrations The list of migrations. (required)
	 */
	@Inject
	public void setMigrations(List<Migration> migrations) {
		// Sorts the injected list in place, so the caller's list is reordered and must be mutable;
		// determineMigrationsToApply depends on this ascending order.
		Collections.sort(migrations, UPGRADE_COMPARATOR);
		this.migrations = migrations;
	}

	/**
	 * Initializes the database to the latest available version based on available Migration instances. If the
	 * database is already on the latest version as per the available migrations,
	 * this method returns without executing any migrations.
	 */
	public void migrate() {
		// Read before any migration runs, so every log line names the same connection.
		String databaseConnectionURL = dbPlatform.getConnectionURL(true);
		float startVersion = getCurrentSchemaMigrationVersion();
		List<Migration> migrationsToApply = determineMigrationsToApply(startVersion);

        if (!migrationsToApply.isEmpty()) {
            logger.info(MsgKey.MIGRATIONS_INITIALIZING_DATABASE_START,  startVersion, 
				migrationsToApply.get(migrationsToApply.size() - 1).getToVersion(), databaseConnectionURL);
			
    		// All selected migrations and their version updates share one transaction, so a
    		// failure in any step rolls back the whole run rather than leaving a partial upgrade.
    		transactionTemplate.execute(new MigrationTransaction(migrationsToApply));
            logger.info(MsgKey.MIGRATIONS_INITIALIZING_DATABASE_COMPLETE, databaseConnectionURL);
        } else {
            logger.info(MsgKey.MIGRATIONS_INITIALIZING_DATABASE_ALREADY_UP_TO_DATE, startVersion, databaseConnectionURL);
        }
	}	

	/**
	 * Determines which Migration instances need to be run in order to bring the database to the desired version by
	 * taking into account the target version and the current
	 * database version.
	 * 
	 * @param currentDatabaseVersion The current database version. (required)
	 * @return the list of migrations. Empty if the database is already at the target version. (never null)
	 */
	@VisibleForTesting
	List<Migration> determineMigrationsToApply(float currentDatabaseVersion) {
		// Runs on every call, so a gap, overlap or reversed migration fails here before any index
		// is computed.
		sanityCheckMigrations();

		// Starts one past the end as a "not found" marker, checked after the search loop.
		int firstMigrationToApply = migrations.size();
		Float targetVersionValue = TARGET_DB_VERSION_OPTION.get(optionValueStore);
		// Without the option, the target is the last migration's "to" version; Iterables.getLast
		// throws on an empty migrations list.
		float targetVersion = (targetVersionValue != null) ? targetVersionValue.floatValue() : Iterables
			.getLast(migrations).getToVersion();

		// Exact float equality: the stored version, option value and migration versions must parse
		// to the same float, or 1.1 read back could miss a match.
		if (currentDatabaseVersion == targetVersion) { // already at target version
			return Collections.emptyList();
		}

		// find the first migration that starts at the current version
		ListIterator<Migration> firstIterator = migrations.listIterator();
		while (firstIterator.hasNext()) {
			Migration databaseMigration = firstIterator.next();
			if (currentDatabaseVersion == databaseMigration.getFromVersion()) {
				// previousIndex is the index of the element just returned by next().
				firstMigrationToApply = firstIterator.previousIndex();
				break;
			}
		}

		// this is a very bad sign - there's no migration that can
		// 1. move us on from the current schema version.
		// (the current schema version == the start version of some migration)
		if (firstMigrationToApply == migrations.size()) {
			throw new IllegalStateException(MsgKey.MIGRATIONS_NO_MIGRATION_PATH_FOUND.localize(
				currentDatabaseVersion, targetVersionValue != null ? targetVersionValue.floatValue() : Iterables
					.getLast(migrations).getToVersion()));
		}

		// Stays 0 when target equals current, but that case already returned, so every path below
		// either throws or sets it.
		int afterLastMigrationToApply = 0;

        // 2. the target is below the current version.
		if (targetVersion < currentDatabaseVersion) {
			throw new IllegalStateException(MsgKey.MIGRATIONS_DOWNGRADE_NOT_SUPPORTED.localize(
				targetVersion, currentDatabaseVersion));
		} else if (targetVersion > currentDatabaseVersion) {
			int lastMigrationToApply = -1;

			ListIterator<Migration> lastIterator = migrations.listIterator();
			while (lastIterator.hasNext()) {
				Migration databaseMigration = lastIterator.next();

				if (targetVersion == databaseMigration.getToVersion()) {
					// The matching migration's index; one is added below because subList's end is
					// exclusive.
					lastMigrationToApply = lastIterator.previousIndex(); // exclusive sublist range, we want to find
																			// the NEXT migration as well!
					break;
				}
			}
			// Also catches a target reached only by a migration that lies before the starting one,
			// since that would give an empty or reversed range.
			if (lastMigrationToApply < firstMigrationToApply) {
                // this is another bad sign
				//
				// case 1:
				// target version does NOT exist as the to version of any migration
				//
				// case 2:
				// we didn't find a migration to upgrade in the Migrations list
				throw new IllegalStateException(MsgKey.MIGRATIONS_DOES_NOT_EXIST.localize(targetVersion));
			}

			afterLastMigrationToApply = lastMigrationToApply + 1;

		}
		// Returns a view backed by the sorted list, so later changes to migrations are visible
		// through it.
		return migrations.subList(firstMigrationToApply, afterLastMigrationToApply);
	}

	/** Returns the current database schema migration version (0 if no migration has been performed yet) */
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public float getCurrentSchemaMigrationVersion() {
        // Read inside its own transaction; the cast unboxes, so a null result would throw
        // NullPointerException.
        return (Float) transactionTemplate.execute(new TransactionCallback<Object>() {
            public Object doInTransaction(TransactionStatus status) {
                // A missing DatabaseProperty table is taken as version 0, which the first
                // migration must start from.
                if (!DatabaseUtils.doesTableExist(dataSource, dbPlatform.getSchemaName(), "DatabaseProperty")) {
				// the DatabaseProperty table does not exist.
				// it must be the case that we're on the first version
                    return Float.valueOf(0);
                } else {
                    try {
                        String latestMigrationValue = jdbcTemplate.queryForString("SELECT propertyValue FROM DatabaseProperty WHERE propertyKey = ?",
                            new Object[] { DATABASE_VERSION_KEY });

                        // Throws NumberFormatException for a stored value that is not a float.
                        return Float.valueOf(latestMigrationValue);
                    } catch (EmptyResultDataAccessException e) {
                        // A present table with no version row, or more than one, is treated as
                        // corrupt state rather than version 0.
                        throw new IllegalStateException(e);
                    } catch (IncorrectResultSizeDataAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        });
    }

	/**
	 * Transaction used to run a list of Migrations.
	 */
	private class MigrationTransaction implements TransactionCallback<Object> {

		private List<Migration> migrationsToApply;

		protected MigrationTransaction(List<Migration> migrations) {
			migrationsToApply = migrations;
		}

		public Object doInTransaction(TransactionStatus status) {
			// the stored database version is updated after each applied migration
			for (Migration databaseMigration : migrationsToApply) {
				databaseMigration.migrateUp();
                // Written after each step within the same transaction, so the stored version
                // always names the last completed migration.
                updateDatabaseVersion(databaseMigration.getToVersion());
			}
			return null;
		}
        /**
         * Internal method to update the latest database version in {@code DatabaseProperty} table.
         * 
         * @param newVersion Updated database version
         */
        private void updateDatabaseVersion(float newVersion) {
            // first, check to see if there's exactly one row to update in the database version
            int count = jdbcTemplate.queryForIntReturnDefault("SELECT COUNT(*) FROM DatabaseProperty WHERE propertyKey = ?",
                new Object[] { DATABASE_VERSION_KEY });
            // Zero rows inserts a new row; the INSERT relies on the table's column order being key
            // then value.
            if (count == 0) {
                jdbcTemplate.update("INSERT INTO DatabaseProperty VALUES (?, ?)", new Object[] { DATABASE_VERSION_KEY,
                                        newVersion });
            } else if (count == 1) {
                jdbcTemplate.update("UPDATE DatabaseProperty SET propertyValue = ? WHERE propertyKey = ?",
                    new Object[] { String.valueOf(newVersion), DATABASE_VERSION_KEY });
            } else {
                // More than one version row is ambiguous, so the migration fails and the
                // transaction rolls back.
                throw new IllegalStateException();
            }
        }
		
	}


	/**
	 * Sanity checks this manager's list of Migration instances to ensure that it is valid.
	 * 
	 * @throws IllegalStateException if the configured list of migrations has one or more of the following problems:
	 *             <ul>
	 *             <li>one or more {@link Migration}s does not have a "from" version that is less than it's "to" version
	 *             <li>one or more migrations overlap - that is, a migration's "from" version is less than another
	 *             migration's "to" version
	 *             <li>the list of migrations do not cover a contiguous version range, that is, there is a "gap" between
	 *             two migrations
	 *             </ul>
	 */
	private void sanityCheckMigrations() {
	    // Starting at 0 requires the first migration to start at 0, matching the version reported
	    // when no DatabaseProperty table exists.
	    float currentVersion = 0;

	    ListIterator<Migration> iter = migrations.listIterator();
	    while (iter.hasNext()) {
	    	Migration m = iter.next();

			// Rejects empty or backward migrations, e.g. 2.0 -> 2.0.
			Preconditions.checkState(m.getFromVersion() < m.getToVersion(), MsgKey.MIGRATIONS_INVALID
				.localize(migrationToString(m)));

            // For example a migration from 1.5 after one ending at 1.0 leaves a gap.
            if (m.getFromVersion() > currentVersion) {
                throw new IllegalStateException(MsgKey.MIGRATIONS_MISSING.localize(currentVersion, m.getFromVersion()));
            } else if (m.getFromVersion() < currentVersion) {
                // Two previous() calls step back over the current migration and then the one
                // before it, naming both overlapping entries.
                throw new IllegalStateException(MsgKey.MIGRATIONS_OVERLAP.localize(migrationToString(iter.previous()), migrationToString(iter.previous())));
            }

            // Each migration must start exactly where the previous one ended.
            currentVersion = m.getToVersion();
	    }
	}

	/** Formats the specified migration using the format string: "Migration: from -> to" */
	private String migrationToString(Migration migration) {
		return String.format("%s: %s -> %s", migration.getClass().getSimpleName(), String.valueOf(
			migration.getFromVersion()), String.valueOf(migration.getToVersion()));
	}


	/** Returns true if the database version is up to date. */
	boolean isVersionUpToDate() {
		// Also throws if the migrations are invalid or no path exists from the stored version.
		return determineMigrationsToApply(getCurrentSchemaMigrationVersion()).isEmpty();
	}
	
	
	public Iterable<Option<?>> getOptions() {
		return ImmutableSet.<Option<?>> of(TARGET_DB_VERSION_OPTION);
	}

}
