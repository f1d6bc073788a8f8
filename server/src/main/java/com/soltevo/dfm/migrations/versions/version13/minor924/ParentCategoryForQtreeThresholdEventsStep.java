/*
 * Migration step that makes the QTree Capacity category container the parent of the qtree.space
 * event type. It first looks up the container's id and then writes that id into the event type's
 * parentCategory_id.
 */
package com.soltevo.dfm.migrations.versions.version13.minor924;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;

import jakarta.inject.Inject;

import org.springframework.transaction.annotation.Transactional;

/**
 * Changes QTree Threshold events to use the QTree Capacity category
 */
public class ParentCategoryForQtreeThresholdEventsStep implements MigrationStep {
   @Inject
   private JDBCTemplate jdbcTemplate;

   /**
    * This must match the container name created for the qtree events; it is the same string used
    * in CreateBuiltInEventTypesStepForQtreeSpaceType.
    */
   private static final String QTREE_CAPACITY = "QTree Capacity";

   @Override
   @Transactional
   public void migrate() {
      // The result is checked for null next, so when no container has this name the event type is
      // left unchanged.
      Long parentCategoryId = jdbcTemplate.queryForLongAllowNull("SELECT id FROM eventtypecategorycontainer WHERE name=?", QTREE_CAPACITY);
      if(parentCategoryId != null){
         // Every row named qtree.space gets the same parent id. If there is none, no row changes.
         jdbcTemplate.update("UPDATE eventType SET parentCategory_id=? WHERE name=?", parentCategoryId, "qtree.space");
      }
   }
}
