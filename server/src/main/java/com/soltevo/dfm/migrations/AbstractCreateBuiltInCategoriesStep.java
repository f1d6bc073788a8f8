/*
 * Creates a fixed set of named event-type categories as rows of EventTypeCategoryContainer and
 * links each one to its parent by name. Subclasses supply Category pairs. migrate reserves ids,
 * walks the pairs in order and inserts each category it has not yet seen in this run. It finds the
 * parent in this run's map, then by querying the table, and inserts the parent only if neither
 * finds it. The id sequence is kept in a field that migrate must set before
 * insertCategoryIntoDatabase draws from it.
 */
package com.soltevo.dfm.migrations;

import com.google.common.collect.Maps;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;
import com.soltevo.dfm.persist.hibernate.identity.IdentitySequence;

import jakarta.inject.Inject;

import java.util.Map;

public abstract class AbstractCreateBuiltInCategoriesStep implements MigrationStep {
	@Inject private IdentityManager idSequenceManager;
	/**
	 * Replaced at the start of each migrate call and read by insertCategoryIntoDatabase for every
	 * new row.
	 */
	private IdentitySequence categoryIdSequence;

	public static final String EVENT_TYPE_CATEGORY_CONTAINER_TYPE_NAME = "platform.event.EventTypeCategoryContainer";

	@Inject private JDBCTemplate jdbcTemplate;

	protected abstract Category[] getCategories();
	
	@Override
	public void migrate() {
		categoryIdSequence = idSequenceManager.createIdSequence(EVENT_TYPE_CATEGORY_CONTAINER_TYPE_NAME, getCategories().length);
		Map<String, DatabaseCategory> categoryMap = Maps.newHashMap();		
		for( Category category : getCategories() ) {
			// The map holds only the rows inserted during this run, so a name first inserted as a
			// parent is reused here rather than inserted a second time.
			DatabaseCategory dbCategory = categoryMap.get(category.self);
			if( dbCategory == null ) {
				dbCategory = insertCategoryIntoDatabase(category.self);
				categoryMap.put(category.self, dbCategory);
			}
			if( category.parent != null ) {
				DatabaseCategory dbParentCategory = categoryMap.get(category.parent);
				if( dbParentCategory == null ) {
					// A parent found by this query is not added to the map, so a later child with
					// the same parent runs the query again.
					dbParentCategory = fetchParentCategoryIfExists(category.parent);
					if( dbParentCategory == null ) {
						dbParentCategory = insertCategoryIntoDatabase(category.parent);
						categoryMap.put(category.parent, dbParentCategory);
					}
				}
				// Example: the pairs (A, null) then (B, A) insert A, then insert B, find A in the
				// map and set B's parentCategory_id to A's id.
				updateParentCategory(dbCategory, dbParentCategory);
			}
		}
	}

	private DatabaseCategory fetchParentCategoryIfExists(String parentCategoryName) {
		Long parentCategoryId = jdbcTemplate.queryForLongAllowNull("SELECT id FROM EventTypeCategoryContainer WHERE name = ?", new Object[] { parentCategoryName });
		return parentCategoryId != null ? new DatabaseCategory(parentCategoryId) : null;
	}

	private void updateParentCategory(DatabaseCategory dbCategory, DatabaseCategory dbParentCategory) {
		jdbcTemplate.update("UPDATE EventTypeCategoryContainer SET parentCategory_id = ? WHERE id = ?", new Object[] {dbParentCategory.id, dbCategory.id });
	}

	private DatabaseCategory insertCategoryIntoDatabase(String categoryName) {
		long nextId = categoryIdSequence.next();
		jdbcTemplate.update("INSERT INTO EventTypeCategoryContainer (id, objVersion, name) VALUES (?, ?, ?)", new Object[] { nextId, IdentityManager.DEFAULT_OBJECT_VERSION, categoryName });
		return new DatabaseCategory(nextId); 
	}

	protected static class Category {
		protected final String self;
		protected final String parent;
		
		public Category(String self, String parent) {
			this.self = self;
			this.parent = parent;
		}
	}

	private static class DatabaseCategory {
		protected final Long id;

		DatabaseCategory(Long id) {
			this.id = id;
		}
	}
}
