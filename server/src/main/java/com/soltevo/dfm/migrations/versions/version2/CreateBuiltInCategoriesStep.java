package com.soltevo.dfm.migrations.versions.version2;

import com.google.common.collect.Maps;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;
import com.soltevo.dfm.persist.hibernate.identity.IdentitySequence;

import jakarta.inject.Inject;

import java.util.Map;

import org.springframework.transaction.annotation.Transactional;

/**
 * Database migration step to create built-in Categories.
 */
class CreateBuiltInCategoriesStep implements MigrationStep {
	
	static final String AVAILABILITY = "Availability";
	
	static final String CLUSTER_NODE_AVAILABILITY = "Node Availability";
	static final String CAPACITY = "Capacity";
	
	static final String USER_QUOTA_CAPACITY = "User Quota Capacity";
	static final String VOLUME_CAPACITY = "Volume Capacity";
	static final String LUN_AVAILABILITY = "LUN Availability";
	static final String HARDWARE = "Hardware";

	/** 
	 * Built-in categories that are to be created, each paired with its parent category.
	 */
	private static final Category[] CATEGORIES= {
		new Category(CLUSTER_NODE_AVAILABILITY, AVAILABILITY),
		new Category(USER_QUOTA_CAPACITY, CAPACITY)
	};
	
	@Inject private JDBCTemplate jdbcTemplate;
	@Inject private IdentityManager idSequenceManager;
	private IdentitySequence categoryIdSequence;
	
	@Override
	@Transactional
	public void migrate() {
		// The sequence is sized to CATEGORIES.length, yet both the category and a missing parent
		// may be inserted per entry; with two entries and four names up to four ids are drawn.
		this.categoryIdSequence = this.idSequenceManager.createIdSequence(
			"platform.event.EventTypeCategoryContainer",
			CATEGORIES.length
		);

		// Caches categories inserted by this run by name so a name shared by several entries is
		// inserted once.
		Map<String, DatabaseCategory> categoryMap = Maps.newHashMap();
		for (Category category : CATEGORIES) {
			// A category is always inserted as new unless this run already inserted it; an
			// existing row with the same name is not looked up here, unlike parents.
			DatabaseCategory dbCategory = categoryMap.get(category.self);
			if (dbCategory == null) {
				dbCategory = insertCategoryIntoDatabase(category.self);
				categoryMap.put(category.self, dbCategory);
			}
			
			if (category.parent != null) {
				DatabaseCategory dbParentCategory = categoryMap.get(category.parent); 
				if (dbParentCategory == null) {
					// Parents already in the table are reused by id; the fetched parent is not
					// cached, so a repeated parent is queried again.
					dbParentCategory = fetchParentCategoryIfExists(category.parent);
					if (dbParentCategory == null) {
						dbParentCategory = insertCategoryIntoDatabase(category.parent);
						categoryMap.put(category.parent, dbParentCategory);
					}
				}
				// Runs once per entry with a parent, after both rows exist, since the update needs
				// both ids.
				updateParentCategory(dbCategory, dbParentCategory);
			}
		}
	}

	private DatabaseCategory fetchParentCategoryIfExists(String parentCategoryName) {
		// Returns null when no row has this name, which the caller takes as "insert the parent".
		Long parentCategoryId = this.jdbcTemplate.queryForLongAllowNull(
			"SELECT id FROM EventTypeCategoryContainer WHERE name = ?",
			parentCategoryName
		);
		
		return parentCategoryId != null ? new DatabaseCategory(parentCategoryId) : null;
	}

	/**
	 * Update the entry for the 'self' category row in {@code EventTypeCategoryContainer} updating
	 * the column {@code parentCategory_id} with the id of the parent category row.
	 * 
	 * @param dbCategory
	 * 			The 'self' category containing the row to update.
	 * @param dbParentCategory
	 * 			The parent category containing the row with the id to set in 'self'.
	 */
	private void updateParentCategory(DatabaseCategory dbCategory,
			DatabaseCategory dbParentCategory) {
		this.jdbcTemplate.update(
			"UPDATE EventTypeCategoryContainer SET parentCategory_id = ? WHERE id = ?",
			dbParentCategory.id,
			dbCategory.id
		);
	}

	/**
	 * Insert an (initially) parentless {@code Category} row in the table
	 * {@code EventTypeCategoryContainer} which represents the category with the name
	 * {@literal categoryName}
	 * 
	 * @param categoryName
	 *            The name of the category to be inserted.
	 */
	private DatabaseCategory insertCategoryIntoDatabase(String categoryName) {
		// Draws from the sequence created in migrate(), so this must not be called before it.
		long nextId = this.categoryIdSequence.next();
		this.jdbcTemplate.update(
			"INSERT INTO EventTypeCategoryContainer (id, objVersion, name) VALUES (?, ?, ?)",
			nextId,
			IdentityManager.DEFAULT_OBJECT_VERSION,
			categoryName
		);
		return new DatabaseCategory(nextId);
	}

	private static class Category {
		protected final String self, parent;
		Category(String self, String parent) {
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
