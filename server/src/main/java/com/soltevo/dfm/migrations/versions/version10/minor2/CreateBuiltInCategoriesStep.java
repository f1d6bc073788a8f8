/*
 * Inserts two built-in event type categories into EventTypeCategoryContainer and links each one to
 * a shared parent category named by SCALEMONITOR. migrate reserves ids from an identity sequence
 * and then walks CATEGORIES. It inserts each child once and resolves the parent from a local map,
 * from an existing database row, or by inserting a new row. categoryMap keeps its entries across
 * iterations, so a parent inserted for the first child is reused for the second.
 */
package com.soltevo.dfm.migrations.versions.version10.minor2;

import com.google.common.collect.Maps;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;
import com.soltevo.dfm.persist.hibernate.identity.IdentitySequence;

import jakarta.inject.Inject;

import java.util.Map;

import org.springframework.transaction.annotation.Transactional;

public class CreateBuiltInCategoriesStep implements MigrationStep {

    static final String SCALEMONITOR = "ScaleMonitor";

    static final String UNIFIED_MANAGER_RUNNING_OUT_OF_DISK_SPACE = "Unified Manager is Running Out Of Disk Space";
    static final String UNIFIED_MANAGER_MISSING_DATA = "Unified Manager is Missing Data";

    /**
     * Both entries share SCALEMONITOR as their parent, so that parent is resolved or inserted at
     * most once per run when it is cached.
     */
    private static final Category[] CATEGORIES = new Category[]{
        new Category(UNIFIED_MANAGER_RUNNING_OUT_OF_DISK_SPACE, SCALEMONITOR),
        new Category(UNIFIED_MANAGER_MISSING_DATA, SCALEMONITOR),
    };

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Inject
    private IdentityManager idSequenceManager;

    /**
     * Set at the start of migrate; insertCategoryIntoDatabase draws ids from it, so migrate must
     * create it before any insert.
     */
    private IdentitySequence categoryIdSequence;

    @Override
    @Transactional
    public void migrate() {
        // The sequence is sized by CATEGORIES.length and named after the category entity, as the
        // event type steps do for their own tables.
        categoryIdSequence = idSequenceManager.createIdSequence("platform.event.EventTypeCategoryContainer", CATEGORIES.length);

        Map<String, DatabaseCategory> categoryMap = Maps.newHashMap();

        for (Category category : CATEGORIES) {
            // The map stops the same category name from being inserted twice within one run.
            DatabaseCategory dbCategory = categoryMap.get(category.self);
            if (dbCategory == null) {
                dbCategory = insertCategoryIntoDatabase(category.self);
                categoryMap.put(category.self, dbCategory);
            }
            // we might have a parent that needs to be inserted, so do those checks now
            if (category.parent != null) {
                DatabaseCategory dbParentCategory = categoryMap.get(category.parent);
                if (dbParentCategory == null) {
                    // first check if we already have this one in the database
                    dbParentCategory = fetchParentCategoryIfExists(category.parent);
                    if (dbParentCategory == null) {
                        // if we get here, we still don't have it inserted
                        dbParentCategory = insertCategoryIntoDatabase(category.parent);
                        categoryMap.put(category.parent, dbParentCategory);
                    }
                }
                // Example: with ScaleMonitor absent, the first pass inserts the disk space
                // category and ScaleMonitor, then sets the child's parentCategory_id to
                // ScaleMonitor's id. The second pass inserts the missing data category and takes
                // ScaleMonitor from the map.
                updateParentCategory(dbCategory, dbParentCategory);
            }
        }
    }

    /**
     * Wraps the id found for that name; a null result from the query becomes a null return, which
     * sends the caller on to insert the parent.
     */
    private DatabaseCategory fetchParentCategoryIfExists(String parentCategoryName) {
        Long parentCategoryId = jdbcTemplate.queryForLongAllowNull("SELECT id FROM EventTypeCategoryContainer WHERE name = ?",
                parentCategoryName);
        return parentCategoryId != null ? new DatabaseCategory(parentCategoryId) : null;
    }

    /**
     * Only the child row changes; the parent row is left as it is.
     */
    private void updateParentCategory(DatabaseCategory dbCategory, DatabaseCategory dbParentCategory) {
        jdbcTemplate.update("UPDATE EventTypeCategoryContainer SET parentCategory_id = ? WHERE id = ?",
                dbParentCategory.id, dbCategory.id);
    }

    /**
     * Writes only id, objVersion and name. parentCategory_id is filled in afterwards by
     * updateParentCategory when a parent exists.
     */
    private DatabaseCategory insertCategoryIntoDatabase(String categoryName) {
        long nextId = categoryIdSequence.next();
        jdbcTemplate.update("INSERT INTO EventTypeCategoryContainer (id, objVersion, name) VALUES (?, ?, ?)",
                nextId, IdentityManager.DEFAULT_OBJECT_VERSION, categoryName);

        return new DatabaseCategory(nextId);
    }

    // simple struct class to keep a Category
    private static class Category {
        /**
         * Name of the category to insert. parent is the name of its parent category, or null for a
         * top-level category, in which case no link is made.
         */
        protected final String self;
        protected final String parent;

        Category(String insertName, String parent) {
            this.self = insertName;
            this.parent = parent;
        }
    }

    // simple struct to keep category info we might get from the database
    private static class DatabaseCategory {
        /**
         * Database id of a category row, either newly drawn from the sequence or read back by
         * name.
         */
        protected final Long id;

        DatabaseCategory(Long id) {
            this.id = id;
        }
    }
}
