package com.soltevo.dfm.migrations;

import jakarta.annotation.PostConstruct;
import jakarta.inject.Inject;

/**
 * Verifies that the database is up-to-date with the migration version when the system startups.
 */
class MigrationVersionVerifier {

	@Inject
	private MigrationsManager migrationsManager;

	@PostConstruct
	void verifyVersionIsUpToDate() {
		// Fails bean creation when the schema is behind, so startup stops until the database is
		// migrated.
		if (!migrationsManager.isVersionUpToDate()) {
			throw new IllegalStateException(MsgKey.MIGRATIONS_DATABASE_NOT_UP_TO_DATE.localize());
		}
	}
}
