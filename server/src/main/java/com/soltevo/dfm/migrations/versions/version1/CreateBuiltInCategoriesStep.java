/*
 * Seeds the EventTypeCategoryContainer table with a two-level-deep tree of built-in event
 * categories in one transaction. migrate reserves one block of ids, then walks CATEGORIES in
 * order, inserting each name at most once and recording its row in a name-keyed map. A parent not
 * yet seen is inserted on demand, so an entry may precede its parent's own entry. After both rows
 * exist, an UPDATE links child to parent. The sequence field is set at the start of migrate and
 * read by insertCategoryIntoDatabase, so inserts only work after that assignment.
 */
package com.soltevo.dfm.migrations.versions.version1;

import com.google.common.collect.Maps;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;
import com.soltevo.dfm.persist.hibernate.identity.IdentitySequence;

import jakarta.inject.Inject;

import java.util.Map;

import org.springframework.transaction.annotation.Transactional;

class CreateBuiltInCategoriesStep implements MigrationStep {

   // Built-in category names.
   static final String AGGREGATE_AVAILABILITY = "Aggregate Availability";
   static final String AGGREGATE_CAPACITY = "Aggregate Capacity";
   static final String AVAILABILITY = "Availability";
   static final String CAPACITY = "Capacity";
   static final String CLUSTER_NOT_REACHABLE = "Cluster Not Reachable";
   static final String DISK_AVAILABILITY = "Disk Availability";
   static final String HARDWARE = "Hardware";
   static final String STORAGE_SHELF = "Storage Shelf";
   static final String PROTOCOL_SERVICE = "Protocol Service";
   static final String SFO = "SFO";
   static final String VOLUME_AVAILABILITY = "Volume Availability";
   static final String VOLUME_CAPACITY = "Volume Capacity";
   static final String VSERVER_CAPACITY = "Vserver Capacity";
   static final String VSERVER_STORAGE_CLASS_CAPACITY = "Vserver Storage Class Capacity";
   static final String VOLUME_SNAPSHOT = "Volume Snapshot";
   static final String LIF_AVAILABILITY = "LIF Availability";
   static final String LUN_AVAILABILITY = "LUN Availability";
   static final String VSERVER_STORAGE_AVAILABILITY = "Vserver Storage Availability";
   static final String VSERVER_STORAGE_CLASS_AVAILABILITY = "Vserver Storage Class Availability";
   static final String QTREE_CAPACITY = "QTree Capacity";

   /**
    * Each entry is a name and an optional parent; Availability and Capacity are the roots. Every
    * parent named here also appears as its own entry, so the 20 entries yield exactly 20 distinct
    * rows, matching the ids reserved from CATEGORIES.length. Example: Volume Snapshot hangs under
    * Volume Capacity, which hangs under Capacity.
    */
   private static final Category[] CATEGORIES = {
      new Category(AVAILABILITY),
      new Category(AGGREGATE_AVAILABILITY, AVAILABILITY),
      new Category(DISK_AVAILABILITY, AVAILABILITY),
      new Category(CLUSTER_NOT_REACHABLE, AVAILABILITY),
      new Category(HARDWARE, AVAILABILITY),
      new Category(STORAGE_SHELF, AVAILABILITY),
      new Category(SFO, AVAILABILITY),
      new Category(VOLUME_AVAILABILITY, AVAILABILITY),
      new Category(PROTOCOL_SERVICE, AVAILABILITY),
      new Category(LIF_AVAILABILITY, AVAILABILITY),
      new Category(LUN_AVAILABILITY, AVAILABILITY),
      new Category(VSERVER_STORAGE_AVAILABILITY, AVAILABILITY),
      new Category(VSERVER_STORAGE_CLASS_AVAILABILITY,
                   VSERVER_STORAGE_AVAILABILITY),
      new Category(CAPACITY),
      new Category(AGGREGATE_CAPACITY, CAPACITY),
      new Category(VOLUME_CAPACITY, CAPACITY),
      new Category(VSERVER_CAPACITY, CAPACITY),
      new Category(QTREE_CAPACITY, CAPACITY),
      new Category(VOLUME_SNAPSHOT, VOLUME_CAPACITY),
      new Category(VSERVER_STORAGE_CLASS_CAPACITY, VSERVER_CAPACITY)};

   @Inject
   private JDBCTemplate jdbcTemplate;

   @Inject
   private IdentityManager idSequenceManager;

   /**
    * Assigned in migrate and shared with insertCategoryIntoDatabase, which draws one id per row.
    */
   private IdentitySequence categoryIdSequence;

   @Override
   @Transactional
   public void migrate() {
      // The reserved count equals the rows inserted only while every parent is also listed as its
      // own entry.
      categoryIdSequence = idSequenceManager.createIdSequence(
            "platform.event.EventTypeCategoryContainer", CATEGORIES.length);

      // Maps a category name to its inserted row, so a name met first as a parent and later as an
      // entry is inserted once.
      Map<String, DatabaseCategory> categoryMap = Maps.newHashMap();
      for (Category category : CATEGORIES) {
         DatabaseCategory dbCategory = categoryMap.get(category.self);
         if (dbCategory == null) {
            dbCategory = insertCategoryIntoDatabase(category.self);
            categoryMap.put(category.self, dbCategory);
         }

         // For a root the parent is null; this lookup finds nothing, the next check skips the
         // insert, and no UPDATE runs, so roots get no parent link from this step.
         DatabaseCategory dbParentCategory = categoryMap.get(category.parent);
         // Example: when (Volume Snapshot, Volume Capacity) is reached, Volume Capacity is already
         // in the map from its earlier entry, so only Volume Snapshot is inserted before the link.
         if (category.parent != null && dbParentCategory == null) {
            dbParentCategory = insertCategoryIntoDatabase(category.parent);
            categoryMap.put(category.parent, dbParentCategory);
         }

         if (dbParentCategory != null) {
            updateParentCategory(dbCategory, dbParentCategory);
         }
      }
   }

   /**
    * Runs only after both rows were inserted in this transaction, since the insert leaves the
    * parent column unset.
    */
   private void updateParentCategory(DatabaseCategory dbCategory, DatabaseCategory dbParentCategory) {
      jdbcTemplate.update(
            "UPDATE EventTypeCategoryContainer SET parentCategory_id = ? WHERE id = ?",
            dbParentCategory.id,
            dbCategory.id);
   }

   /**
    * Takes the next reserved id, writes id, default object version and name, and returns a holder
    * carrying just that id for later parent links.
    */
   private DatabaseCategory insertCategoryIntoDatabase(String categoryName) {
      long nextId = categoryIdSequence.next();
      jdbcTemplate.update(
            "INSERT INTO EventTypeCategoryContainer (id, objVersion, name) VALUES (?, ?, ?)",
            nextId, IdentityManager.DEFAULT_OBJECT_VERSION, categoryName);

      return new DatabaseCategory(nextId);
   }

   /**
    * A root category is built with the one-argument constructor and keeps a null parent.
    */
   private static class Category {

      protected final String self;
      protected final String parent;

      Category(String self) {
         this.self = self;
         this.parent = null;
      }

      Category(String self, String parent) {
         this.self = self;
         this.parent = parent;
      }
   }

   /**
    * Carries only the generated id, the one value the parent UPDATE needs.
    */
   private static class DatabaseCategory {

      protected final Long id;

      DatabaseCategory(Long id) {
         this.id = id;
      }
   }
}
