/*
 * Seeds one built-in annotation type, data-priority with id 1, and three built-in annotations
 * under it: mission-critical, high and low, with ids 1 to 3. The ids are fixed literals, not drawn
 * from a sequence.
 */
package com.soltevo.dfm.migrations.versions.version2;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

public class BuiltInAnnotation implements MigrationStep {

	@Inject private JDBCTemplate jdbcTemplate;

	@Override
	@Transactional
	public void migrate() {
		// The type row comes first because each annotation's type_id refers to id 1.
		this.jdbcTemplate.update(
				"INSERT INTO AnnotationType (id, name, isBuiltIn)"
				+ " VALUES (1, 'data-priority', true)"
		);
		this.jdbcTemplate.update(
				"INSERT INTO Annotation (id, name, type_id, isBuiltIn)"
				+ " VALUES (1, 'mission-critical', 1 , true)"
		);
		this.jdbcTemplate.update(
				"INSERT INTO Annotation (id, name, type_id, isBuiltIn)"
				+ " VALUES (2, 'high', 1 , true)"
		);
		this.jdbcTemplate.update(
				"INSERT INTO Annotation (id, name, type_id, isBuiltIn)"
				+ " VALUES (3, 'low', 1 , true)"
		);
	}
}
