/*
 * Builds a tree of event type categories in EventTypeCategoryContainer from a static list of
 * (child, parent) name pairs. For each pair it inserts the child unless this run already inserted
 * it. It then resolves the parent from the in-memory map, then from the database by name, and
 * inserts it if neither has it. Finally it points the child's parentCategory_id at the parent. New
 * ids come from a sequence created at the start of migrate, which the insert helper reads.
 */
package com.soltevo.dfm.migrations.versions.version3;

import com.google.common.collect.Maps;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;
import com.soltevo.dfm.persist.hibernate.identity.IdentitySequence;

import jakarta.inject.Inject;

import java.util.Map;

import org.springframework.transaction.annotation.Transactional;

class CreateBuiltInCategoriesStep implements MigrationStep {

    /**
     * Category names, written as-is to the name column and matched by exact equality when looking
     * up a parent.
     */
    static final String AVAILABILITY = "Availability";
    static final String AGGREGATE_AVAILABILITY = "Aggregate Availability";
    static final String DISK_AVAILABILITY = "Disk Availability";
    static final String MCC_AVAILABILITY = "Metro Cluster Availability";
    static final String MCC_AGGREGATE_SWITCH_BACK_STATUS = "MetroCluster Aggregate Switchback Status";
    static final String MCC_SPARE_DISK_LEFT_BEHIND = "Metro Cluster Spare Disk Left Behind";
    static final String MCC_HARDWARE_COMPONENT_STATUS = "Metro Cluster Hardware component status";
    static final String MCC_CONNECTIVITY_STATUS = "Metro Cluster Connectivity Status";
    static final String MCC_LINK_STATUS = "Metro Cluster component link status";
    static final String MCC_NODE_SWITCH_LINK_STATUS = "Metro Cluster Node to Switch link status";
    static final String MCC_SWITCH_BRIDGE_LINK_STATUS = "Metro Cluster Switch to Bridge link status";
    static final String MCC_BRIDGE_STACK_LINK_STATUS = "Metro Cluster Bridge to Storage Stack link status";
    static final String MCC_AGGREGATE_MIRROR_STATE = "Metro Cluster Aggregate Mirror State";
    static final String METROCLUSTER_REPLICATION_UNHEALTHY = "MetroCluster Replication Unhealthy";
    static final String MCC_DR_STATUS = "Metro Cluster DR Status";
    static final String PROTECTION = "Protection";

    /**
     * Order matters for reuse within one run. For example, MCC_AGGREGATE_MIRROR_STATE names
     * METROCLUSTER_REPLICATION_UNHEALTHY as parent before that category has its own entry. The
     * parent is inserted then and stored in the map. Its own entry later finds it in the map, so
     * it is not inserted again, and only its link to PROTECTION is set.
     */
    private static final Category[] CATEGORIES = new Category[] {
            new Category(MCC_AVAILABILITY, AVAILABILITY),
            new Category(MCC_HARDWARE_COMPONENT_STATUS, MCC_AVAILABILITY),
            new Category(MCC_CONNECTIVITY_STATUS, MCC_AVAILABILITY),
            new Category(MCC_LINK_STATUS, MCC_AVAILABILITY),

            new Category(MCC_NODE_SWITCH_LINK_STATUS, MCC_LINK_STATUS),
            new Category(MCC_SWITCH_BRIDGE_LINK_STATUS, MCC_LINK_STATUS),
            new Category(MCC_BRIDGE_STACK_LINK_STATUS, MCC_LINK_STATUS),

            new Category(MCC_AGGREGATE_MIRROR_STATE, METROCLUSTER_REPLICATION_UNHEALTHY),
            new Category(MCC_DR_STATUS, METROCLUSTER_REPLICATION_UNHEALTHY),

            new Category(METROCLUSTER_REPLICATION_UNHEALTHY, PROTECTION),

            new Category(MCC_AGGREGATE_SWITCH_BACK_STATUS, MCC_AVAILABILITY),
            new Category(MCC_SPARE_DISK_LEFT_BEHIND, MCC_AVAILABILITY)

    };

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Inject
    private IdentityManager idSequenceManager;

    /**
     * Set at the start of migrate and used by insertCategoryIntoDatabase, so that helper must not
     * run before migrate assigns it.
     */
    private IdentitySequence categoryIdSequence;

    @Override
    @Transactional
    public void migrate() {

        // Each next() call gives the id for one inserted row, whether a child or a parent that was
        // not found.
        categoryIdSequence = idSequenceManager.createIdSequence("platform.event.EventTypeCategoryContainer",
                CATEGORIES.length);

        // Maps a category name to the id inserted in this run. Parents found in the database are
        // not added to it.
        Map<String, DatabaseCategory> categoryMap = Maps.newHashMap();

        for (Category category : CATEGORIES) {

            // A child is looked up only in this map, not in the database, so every name seen first
            // as a child is inserted.
            DatabaseCategory dbCategory = categoryMap.get(category.self);
            if (dbCategory == null) { // not seen yet, insert it!
                dbCategory = insertCategoryIntoDatabase(category.self);
                categoryMap.put(category.self, dbCategory);
            }

            // Names are compared by equality, so a parent must be spelled exactly like its own
            // entry or it becomes a separate category.
            if (category.parent != null) { // defines its parent
                DatabaseCategory dbParentCategory = categoryMap.get(category.parent);
                // Parents are fetched from the database on each use, since fetched parents are not
                // cached in the map.
                if (dbParentCategory == null) { // not seen yet, maybe in db?
                    dbParentCategory = fetchParentCategoryIfExists(category.parent);
                    if (dbParentCategory == null) { // totally not seen yet, insert it!
                        dbParentCategory = insertCategoryIntoDatabase(category.parent);
                        categoryMap.put(category.parent, dbParentCategory);
                    }
                }
                // Runs for every pair, so a child listed twice would take the parent of its last
                // entry.
                updateParentCategory(dbCategory, dbParentCategory);
            }
        }
    }

    /**
     * Returns null when no row has this name; the caller then inserts the parent.
     */
    private DatabaseCategory fetchParentCategoryIfExists(String parentCategoryName) {
        Long parentCategoryId = jdbcTemplate.queryForLongAllowNull(
                "SELECT id FROM EventTypeCategoryContainer WHERE name = ?", new Object[] { parentCategoryName });
        return (parentCategoryId != null) ? new DatabaseCategory(parentCategoryId) : null;
    }

    /**
     * Sets only the link; the child row must already exist, which holds because migrate inserts or
     * reuses it first.
     */
    private void updateParentCategory(DatabaseCategory dbCategory, DatabaseCategory dbParentCategory) {
        jdbcTemplate.update("UPDATE EventTypeCategoryContainer SET parentCategory_id = ? WHERE id = ?",
                new Object[] { dbParentCategory.id, dbCategory.id });
    }

    /**
     * Writes the row with the default object version and returns a handle to the new id so callers
     * can link to it.
     */
    private DatabaseCategory insertCategoryIntoDatabase(String categoryName) {
        long nextId = categoryIdSequence.next();
        jdbcTemplate.update("INSERT INTO EventTypeCategoryContainer (id, objVersion, name) VALUES (?, ?, ?)",
                new Object[] { nextId, IdentityManager.DEFAULT_OBJECT_VERSION, categoryName });
        return new DatabaseCategory(nextId);
    }

    /**
     * A (child, parent) pair of category names; parent may be null, and migrate then skips the
     * link step.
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
     * Holds only a row id, to pass between lookups, inserts and the parent update.
     */
    private static class DatabaseCategory {
        protected final Long id;

        DatabaseCategory(Long id) {
            this.id = id;
        }
    }
}
