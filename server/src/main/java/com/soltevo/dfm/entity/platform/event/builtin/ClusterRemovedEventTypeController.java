/*
 * Records a cluster's removal as a cluster.removed event with value ok. The event is attached to
 * the management station object and carries the cluster name as its only argument. Callers pass
 * the name to createAndSaveEvent, which creates and saves the event in a single call.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.entity.platform.common.ManagementStationEntityManager;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

/**
 * Event controller that creates an event when a cluster is removed.
 *
 */
@Named
@RequestScoped
public class ClusterRemovedEventTypeController extends EventTypeController {

  @Inject private EventEntityManager eventEntityManager;
  @Inject private ManagementStationEntityManager managementStationEntityManager;

  /**
   * The cluster name is the only argument and is stored as text.
   */
  public static final EventParameter<String> PARAM_CLUSTER_NAME =
      EventParameter.create("clusterName", String.class);

  @Inject private ConversionService conversionService;

  @Override
  public Set<String> getHandledEventTypes() {
    // This must match the type name used in the EventTypeValueSpec built by createAndSaveEvent.
    return Collections.singleton("cluster.removed");
  }

  @Override
  public Collection<EventParameter<?>> getParameters() {
    return ImmutableSet.of(PARAM_CLUSTER_NAME);
  }

  /**
   * Create and save an event for the removal of the given cluster.
   *
   * @param clusterPrimaryName The cluster name
   */
  public void createAndSaveEvent(final String clusterPrimaryName) {
    eventEntityManager.createAndSaveEvent(
        new EventSpec(
            managementStationEntityManager.getManagementStation(),
            new EventTypeValueSpec("cluster.removed", "ok"),
            PARAM_CLUSTER_NAME.createArgument(conversionService, clusterPrimaryName)));
  }
}
