/*
 * Creates built-in event categories in EventTypeCategoryContainer and links each one to a parent
 * category by name. migrate walks CATEGORIES and inserts each category row. It then resolves the
 * parent from a per-run map, then from the database, and inserts the parent only if neither has
 * it, before setting parentCategory_id. The map keeps a name from being inserted twice within one
 * run. Ids come from a sequence that migrate creates first, and insertCategoryIntoDatabase depends
 * on that sequence.
 */
package com.soltevo.dfm.migrations.versions.version11.minor8;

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
    static final String UNIFIED_MANAGER_RUNNING_OUT_OF_MEMORY = "Unified Manager is Running Out Of Memory";
    /**
     * Each entry pairs a category name with its parent's name; a null parent leaves the row
     * without a parent link.
     */
    private static final Category[] CATEGORIES = {
            new Category(UNIFIED_MANAGER_RUNNING_OUT_OF_MEMORY, SCALEMONITOR)
    };

    @Inject
    private JDBCTemplate jdbcTemplate;
    @Inject
    private IdentityManager idSequenceManager;
    /**
     * Set by migrate before any insert; insertCategoryIntoDatabase dereferences it, so it must not
     * be called before migrate assigns it.
     */
    private IdentitySequence categoryIdSequence;

    @Override
    @Transactional
    public void migrate() {
        categoryIdSequence = idSequenceManager.createIdSequence("platform.event.EventTypeCategoryContainer", CATEGORIES.length);
        Map<String, DatabaseCategory> categoryMap = Maps.newHashMap();

        for (Category category : CATEGORIES) {
            // Only the map is checked here, not the database, so the category row is inserted once
            // per run for each distinct name.
            DatabaseCategory dbCategory = categoryMap.get(category.self);
            if (dbCategory == null) {
                dbCategory = insertCategoryIntoDatabase(category.self);
                categoryMap.put(category.self, dbCategory);
            }

            if (category.parent != null) {
                DatabaseCategory dbParentCategory = categoryMap.get(category.parent);
                if (dbParentCategory == null) {
                    // A parent not yet seen in this run is looked up by name, so an existing row
                    // such as ScaleMonitor is reused rather than inserted again.
                    dbParentCategory = fetchParentCategoryIfExists(category.parent);
                    if (dbParentCategory == null) {
                        dbParentCategory = insertCategoryIntoDatabase(category.parent);
                        categoryMap.put(category.parent, dbParentCategory);
                    }
                }

                updateParentCategory(dbCategory, dbParentCategory);
            }
        }
    }

    private DatabaseCategory fetchParentCategoryIfExists(String parentCategoryName) {
        // A null id means no row with that name exists.
        Long parentCategoryId = jdbcTemplate.queryForLongAllowNull("SELECT id FROM EventTypeCategoryContainer WHERE name = ?", parentCategoryName);
        return parentCategoryId != null ? new DatabaseCategory(parentCategoryId) : null;
    }

    private void updateParentCategory(CreateBuiltInCategoriesStep.DatabaseCategory dbCategory, CreateBuiltInCategoriesStep.DatabaseCategory dbParentCategory) {
        jdbcTemplate.update("UPDATE EventTypeCategoryContainer SET parentCategory_id = ? WHERE id = ?",
                dbParentCategory.id, dbCategory.id);
    }

    private DatabaseCategory insertCategoryIntoDatabase(String categoryName) {
        long nextId = categoryIdSequence.next();
        jdbcTemplate.update("INSERT INTO EventTypeCategoryContainer (id, objVersion, name) VALUES (?, ?, ?)",
                nextId, IdentityManager.DEFAULT_OBJECT_VERSION, categoryName);
        return new DatabaseCategory(nextId);
    }

    private static class Category {

        protected final String self;
        protected final String parent;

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
