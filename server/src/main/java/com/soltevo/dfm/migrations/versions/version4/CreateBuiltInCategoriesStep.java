/*
 * Seeds a small tree of event-type categories in the EventTypeCategoryContainer table from the
 * fixed child-to-parent pairs in CATEGORIES. migrate first creates an id sequence, then walks the
 * pairs in order. For each pair it inserts the child row, and finds the parent among names
 * inserted in this run, else as an existing row, else by inserting it. It then links child to
 * parent with an UPDATE. A name-to-row map kept for one run stops a name used in several pairs
 * from being inserted twice.
 */
package com.soltevo.dfm.migrations.versions.version4;

import com.google.common.collect.Maps;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;
import com.soltevo.dfm.persist.hibernate.identity.IdentitySequence;

import jakarta.inject.Inject;

import java.util.Map;

import org.springframework.transaction.annotation.Transactional;

public class CreateBuiltInCategoriesStep implements MigrationStep {

    /**
     * These names are written to the name column and later matched by name;
     * CreateBuiltInEventTypesStep imports several of them to attach its event types to these rows.
     */
    static final String AVAILABILITY = "Availability";

    static final String DISK_AVAILABILITY = "Disk Availability";

    static final String MCC_AVAILABILITY = "Metro Cluster Availability";

    static final String MCC_CONNECTIVITY_STATUS = "Metro Cluster Connectivity Status";

    static final String MCC_LINK_STATUS = "Metro Cluster component link status";

    static final String MCC_INTER_NODE_LINK_STATUS = "Metro Cluster Inter Node link status";

    static final String MCC_NODE_BRIDGE_LINK_STATUS = "Metro Cluster Node Bridge link status";

    static final String METROCLUSTER_SWITCH_OVER_STATUS = "MetroCluster Switch Over Status";

    static final String MCC_CLUSTER_AUTOMATIC_SWITCHOVER_STATUS = "MetroCluster Unplanned Automatic Switch Over Status";

    static final String MCC_NODE_STACK_LINK_STATUS = "Metro Cluster Node to Storage Stack link status";

    static final String VOLUME_CAPACITY = "Volume Capacity";

    /**
     * Each entry is a child name followed by its parent name. METROCLUSTER_SWITCH_OVER_STATUS is
     * both the child in the third entry and the parent in the fourth, so the fourth reuses the row
     * the third inserted through the map.
     */
    private static final Category[] CATEGORIES = {
            new Category(MCC_INTER_NODE_LINK_STATUS, MCC_LINK_STATUS),
            new Category(MCC_NODE_BRIDGE_LINK_STATUS, MCC_LINK_STATUS),
            new Category(METROCLUSTER_SWITCH_OVER_STATUS, MCC_AVAILABILITY),
            new Category(MCC_CLUSTER_AUTOMATIC_SWITCHOVER_STATUS, METROCLUSTER_SWITCH_OVER_STATUS),
            new Category(MCC_NODE_STACK_LINK_STATUS, MCC_LINK_STATUS), };

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Inject
    private IdentityManager idSequenceManager;

    /**
     * Set at the start of migrate and read by insertCategoryIntoDatabase, so that helper only
     * works after migrate has created the sequence.
     */
    private IdentitySequence categoryIdSequence;

    @Override
    @Transactional
    public void migrate() {
        // The sequence is requested with the number of pairs, five here.
        categoryIdSequence = idSequenceManager.createIdSequence("platform.event.EventTypeCategoryContainer",
                CATEGORIES.length);
        Map<String, DatabaseCategory> categoryMap = Maps.newHashMap();
        for (Category category : CATEGORIES) {
            // The child name is looked up only among rows inserted in this run, never in the
            // table.
            DatabaseCategory dbCategory = categoryMap.get(category.self);
            if (dbCategory == null) {
                dbCategory = insertCategoryIntoDatabase(category.self);
                categoryMap.put(category.self, dbCategory);
            }
            if (category.parent != null) {
                DatabaseCategory dbParentCategory = categoryMap.get(category.parent);
                if (dbParentCategory == null) {
                    // A parent found in the table is not added to the map, so each later pair with
                    // the same parent queries again; MCC_LINK_STATUS is the parent of three pairs.
                    dbParentCategory = fetchParentCategoryIfExists(category.parent);
                    if (dbParentCategory == null) {
                        dbParentCategory = insertCategoryIntoDatabase(category.parent);
                        categoryMap.put(category.parent, dbParentCategory);
                    }
                }
                // The link is a separate UPDATE because the INSERT sets only id, objVersion and
                // name.
                updateParentCategory(dbCategory, dbParentCategory);
            }
        }
    }

    private DatabaseCategory fetchParentCategoryIfExists(String parentCategoryName) {
        Long parentCategoryId = jdbcTemplate.queryForLongAllowNull(
                "SELECT " + "id" + " FROM " + "EventTypeCategoryContainer" + " WHERE " + "name" + " = ?",
                new Object[] { parentCategoryName });
        // A null result from the query is taken to mean no row has that name.
        return parentCategoryId != null ? new DatabaseCategory(parentCategoryId) : null;

    }

    private void updateParentCategory(DatabaseCategory dbCategory, DatabaseCategory dbParentCategory) {
        jdbcTemplate.update("UPDATE " + "EventTypeCategoryContainer" + " SET " + "parentCategory_id" + " = ? WHERE "
                + "id" + " = ?", new Object[] { dbParentCategory.id, dbCategory.id });

    }

    /**
     * Takes the next id from the sequence, writes the row with the default object version, and
     * returns the id for later parent updates; parentCategory_id is left to updateParentCategory.
     */
    private DatabaseCategory insertCategoryIntoDatabase(String categoryName) {
        long nextId = categoryIdSequence.next();
        jdbcTemplate.update("INSERT INTO " + "EventTypeCategoryContainer"
                + " (id, objVersion, name) VALUES (?, ?, ?)", new Object[] { nextId,
                IdentityManager.DEFAULT_OBJECT_VERSION, categoryName });
        return new DatabaseCategory(nextId);
    }

    /**
     * A pair of names; a null parent makes migrate skip the lookup and the UPDATE.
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
     * Holds the id of a category row, whether inserted here or found by name.
     */
    private static class DatabaseCategory {

        protected final Long id;

        DatabaseCategory(Long id) {
            this.id = id;
        }
    }
}
