/*
 * Inserts the built-in event-type category rows into EventTypeCategoryContainer and links each one
 * to its parent category. For each CATEGORIES entry, migrate() inserts the child row, then
 * resolves the parent: first from the in-memory map of rows created in this run, then by name in
 * the database, and inserts it only when neither source has it. Finally it sets the child's
 * parentCategory_id. The map keeps a name shared by several entries from being inserted twice in
 * one run, but the child name itself is not looked up in the database before insertion.
 */
package com.soltevo.dfm.migrations.versions.version7;

import com.google.common.collect.Maps;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;
import com.soltevo.dfm.persist.hibernate.identity.IdentitySequence;

import jakarta.inject.Inject;

import java.util.Map;

import org.springframework.transaction.annotation.Transactional;

/**
 * Create top level Category for cluster
 */
public class CreateBuiltInCategoriesStep implements MigrationStep {
	static final String AVAILABILITY = "Availability";
	static final String CLUSTER_NOT_REACHABLE_OR_OPM_PERFORMACE_COLLECTION_FAILED = "Cluster is not reachable through OPM or OPM performance collection failed";

	/**
	 * A single entry: the cluster-not-reachable category, whose parent is Availability.
	 * CreateBuiltInEventTypesStep refers to the same child name.
	 */
	private static final Category[] CATEGORIES = new Category[] {
			new Category(CLUSTER_NOT_REACHABLE_OR_OPM_PERFORMACE_COLLECTION_FAILED, AVAILABILITY) };

	@Inject
	private JDBCTemplate jdbcTemplate;
	@Inject
	private IdentityManager idSequenceManager;
	/**
	 * Kept in a field because insertCategoryIntoDatabase draws its ids from it, so migrate() must
	 * set it before any insert.
	 */
	private IdentitySequence categoryIdSequence;

	@Override
	@Transactional
	public void migrate() {
		// The id block is sized by the number of entries; parents inserted here draw their ids
		// from the same sequence.
		categoryIdSequence = idSequenceManager.createIdSequence("platform.event.EventTypeCategoryContainer", CATEGORIES.length);
		Map<String, DatabaseCategory> categoryMap = Maps.newHashMap();
		for (Category category : CATEGORIES) {
			// The map is keyed by category name and holds only rows inserted or resolved during
			// this call.
			DatabaseCategory dbCategory = categoryMap.get(category.self);
			if (dbCategory == null) {
				dbCategory = insertCategoryIntoDatabase(category.self);
				categoryMap.put(category.self, dbCategory);
			}
			if (category.parent != null) {
				DatabaseCategory dbParentCategory = categoryMap.get(category.parent);
				if (dbParentCategory == null) {
					// Looks up a parent that was created by an earlier run or migration, so an
					// existing row is reused rather than duplicated.
					dbParentCategory = fetchParentCategoryIfExists(category.parent);
					if (dbParentCategory == null) {
						dbParentCategory = insertCategoryIntoDatabase(category.parent);
						categoryMap.put(category.parent, dbParentCategory);
					}
				}
				// Runs for every entry with a parent, including ones whose parent was found in the
				// map, so the link is always written.
				updateParentCategory(dbCategory, dbParentCategory);
			}
		}
	}

	private DatabaseCategory fetchParentCategoryIfExists(String parentCategoryName) {
		// A null id means no row has that name; returning null then makes migrate() insert the
		// parent itself.
		Long parentCategoryId = jdbcTemplate.queryForLongAllowNull(
				"SELECT id FROM EventTypeCategoryContainer WHERE name = ?", new Object[] { parentCategoryName });
		return parentCategoryId != null ? new DatabaseCategory(parentCategoryId) : null;
	}

	private void updateParentCategory(DatabaseCategory dbCategory, DatabaseCategory dbParentCategory) {
		jdbcTemplate.update("UPDATE EventTypeCategoryContainer SET parentCategory_id = ? WHERE id = ?", new Object[] {
				dbParentCategory.id, dbCategory.id });
	}
	
	private DatabaseCategory insertCategoryIntoDatabase(String categoryName) {
		long nextId = categoryIdSequence.next();
		// Only id, objVersion and name are written here. parentCategory_id stays unset until
		// updateParentCategory runs.
		jdbcTemplate.update("INSERT INTO EventTypeCategoryContainer (id, objVersion, name) VALUES (?, ?, ?)",
				new Object[] { nextId, IdentityManager.DEFAULT_OBJECT_VERSION, categoryName });
		return new DatabaseCategory(nextId);
	}

	/**
	 * Name pair for one category; parent may be null, in which case no parent link is written.
	 */
	private static class Category {
		protected final String self;
		protected final String parent;

		Category(String self, String parent) {
			this.self = self;
			this.parent = parent;
		}
	}

	/**
	 * Wraps the database id of a category row so it can be cached in the map and passed to
	 * updateParentCategory.
	 */
	private static class DatabaseCategory {
		protected final Long id;

		DatabaseCategory(Long id) {
			this.id = id;
		}
	}
}
