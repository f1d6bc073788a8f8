/*
 * Reacts to LUN inventory inserts and updates by creating LUN state events. Both callbacks ignore
 * the payload, the discovery flag and the attribute changes, and pass only the entity set to
 * createEvents. createEvents asks lunStateEventTypeController for one spec per LUN and sends every
 * non-null spec to eventEntityManager in a single batch.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.san.LUN;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

@Named
@RequestScoped
public class LunEventTypesController implements InventoryChangeListener<LUN> {


  // ------------------------------- Dependencies ---------------------------- //

  @Inject
  private LunStateEventTypeController lunStateEventTypeController;

  @Inject
  private EventEntityManager eventEntityManager;


  // -------------------------- InventoryChangeListener Methods -------------- //

  @Override
  public void onInsert(ClusterPayload clusterPayload, Set<LUN> entities, boolean isInitialClusterDiscovery) {
    createEvents(entities);
  }

  @Override
  public void onUpdate(ClusterPayload clusterPayload, Set<LUN> entities, InventoryAttributeChanges inventoryAttributeChanges) {
    createEvents(entities);
  }


  // ------------------------------- Helper Methods -------------------------- //

  private void createEvents(Set<LUN> entities) {
    List<EventSpec> eventSpecs = Lists.newArrayList();
    for (LUN lun : entities) {
      EventSpec lunStateEventSpec = lunStateEventTypeController.createEventSpec(lun);
      // A null spec means the state controller has nothing to report for this LUN, so it is left
      // out of the batch.
      if (lunStateEventSpec != null) {
        eventSpecs.add(lunStateEventSpec);
      }
    }

    // If the entity set is empty, or every spec was null, no save call is made.
    if (!eventSpecs.isEmpty()) {
      eventEntityManager.createAndSaveEvents(eventSpecs);
    }
  }
}
