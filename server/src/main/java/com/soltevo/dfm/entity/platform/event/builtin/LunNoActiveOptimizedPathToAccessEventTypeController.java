/*
 * Checks each igroup that a LUN is mapped to for an active optimized access path, and builds a
 * "lun.optimized-path" event spec from the result. createEvent scans the access-path infos for
 * each mapping. The first igroup without an active optimal path yields an "inactive" spec holding
 * the igroup, the portset if any, the node and the LIF status. If no igroup lacks one, an
 * argument-free "active" spec clears the condition. The overridden hooks read these same arguments
 * back to choose a message suffix, build a suppression key and decide when a newer event replaces
 * an older one.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterfaceStatus;
import com.soltevo.dfm.entity.inventory.ontap.san.LUN;
import com.soltevo.dfm.entity.inventory.ontap.san.LUNMapping;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventSuppressionKey;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.springframework.core.convert.ConversionService;

/**
 * LunNoActiveOptimizedPathToAccessEventTypeController
 * Cluster Administrator should have a access path to LUN via an active optimized path.
 * If any path is not active, then LUN's access is dependent on non-optimized path.
 * This event controller will create the event which would impact availability of LUN.
 */

@Named
@RequestScoped
public class LunNoActiveOptimizedPathToAccessEventTypeController extends EventTypeController {

  /**
   * Pairs the event type "lun.optimized-path" with a state name, and the private constructor
   * limits instances to the two constants.
   */
  public static class Value extends EventTypeValueSpec {
    public static final Value NON_OPTIMIZED = new Value("inactive");
    public static final Value OPTIMIZED = new Value("active");

    private Value(String name) {
      super("lun.optimized-path", name);
    }
  }

  @Inject
  private ConversionService conversionService;

  private static final EventParameter<String> PARAM_IGROUP = EventParameter.create("igroup-name", String.class);
  private static final EventParameter<String> PARAM_PORT_SET = EventParameter.create("portset-name", String.class);
  private static final EventParameter<String> PARAM_CURRENT_NODE = EventParameter.create("current-node", String.class);
  // lif-configured holds the LIF status of the optimized path:
  // DOWN if an optimized path is configured but not active, otherwise BARD_UNMAPPED
  private static final EventParameter<String> PARAM_LIF_CONFIGURED = EventParameter.create("lif-configured", String.class);

  /**
   * The result is never null, and a LUN with no mappings goes straight to the active spec.
   */
  public EventSpec createEvent(LUN lun, Set<AbstractLunAccessAnalyzer.AccessPathInfo> infos) {
    EventSpec eventSpec = null;

    for (LUNMapping lunMapping : lun.getLUNMappings()) {
      String igroupName = lunMapping.getInitiatorGroup().getName();
      String portsetName = null;
      String nodeName = null;
      boolean hasConfiguredOptimalPath = false;
      boolean hasActiveOptimalPath = false;
      // nodeName is set from every info visited, matching or not, so it ends as the volumeNodeName
      // of the last info before the loop ends or breaks.
      for (AbstractLunAccessAnalyzer.AccessPathInfo info : infos) {
        boolean igroupFound = false;
        // An info with a null igroupName never matches this mapping.
        if (info.igroupName != null && info.igroupName.equals(igroupName)) {
          portsetName = info.portsetName;
          igroupFound = true;
        }
        nodeName = info.volumeNodeName;
        // A matching optimal path marks the igroup as configured, and a matching optimal path that
        // is also active settles the igroup, so the scan stops there.
        if (igroupFound && info.isOptimalPath) {
          hasConfiguredOptimalPath = true;
          if (info.isActive) {
            hasActiveOptimalPath = true;
            break;
          }
        }
      }
      if (!hasActiveOptimalPath) {
        // Example: the igroup has an optimal path but none active, giving DOWN; no optimal path is
        // listed for the igroup, giving BARD_UNMAPPED.
        String lifConfigured = hasConfiguredOptimalPath ? LogicalInterfaceStatus.DOWN.toOntapValue()
            : LogicalInterfaceStatus.BARD_UNMAPPED.toOntapValue();
        // The portset argument is left out when no matching info supplied one, and
        // getConditionSuffix then picks a without-portset suffix.
        if (portsetName == null) {
          eventSpec = new EventSpec(lun, Value.NON_OPTIMIZED,
              PARAM_IGROUP.createArgument(conversionService, igroupName),
              PARAM_CURRENT_NODE.createArgument(conversionService, nodeName),
              PARAM_LIF_CONFIGURED.createArgument(conversionService, lifConfigured));
        } else {
          eventSpec = new EventSpec(lun, Value.NON_OPTIMIZED,
              PARAM_PORT_SET.createArgument(conversionService, portsetName),
              PARAM_IGROUP.createArgument(conversionService, igroupName),
              PARAM_CURRENT_NODE.createArgument(conversionService, nodeName),
              PARAM_LIF_CONFIGURED.createArgument(conversionService, lifConfigured));
        }
        // Only the first failing igroup is reported, and later mappings are not checked.
        break;
      }
    }
    // If none of the igroups has any path issues…we generate a clearing event..
    if (eventSpec == null) {
      eventSpec = new EventSpec(lun, Value.OPTIMIZED);
    }

    return eventSpec;
  }


  // ---------------------------- EventTypeController Methods ------------------ //

  @Override
  public Set<String> getHandledEventTypes() {
    return Collections.singleton("lun.optimized-path");
  }

  @Override
  public Collection<EventParameter<?>> getParameters() {
    return ImmutableSet.<EventParameter<?>> of(PARAM_PORT_SET, PARAM_IGROUP, PARAM_CURRENT_NODE, PARAM_LIF_CONFIGURED);
  }

  @Override
  public String getConditionSuffix(Event event) {
    // The clearing spec carries no arguments, so it gets no suffix.
    if (event.getArgumentValue(PARAM_PORT_SET) == null && event.getArgumentValue(PARAM_IGROUP) == null) {
      return "";
    } else {
      // Inactive specs from createEvent always carry lif-configured, so the not-configured
      // suffixes only come from events built without that argument.
      if (event.getArgumentValue(PARAM_LIF_CONFIGURED) == null) {
        if(event.getArgumentValue(PARAM_PORT_SET) != null && event.getArgumentValue(PARAM_IGROUP) != null) {
          return ".lifNotConfiguredWithPortSet";
        }
        return ".lifNotConfiguredWithOutPortSet";
      } else if (event.getArgumentValue(PARAM_PORT_SET) != null && event.getArgumentValue(PARAM_IGROUP) != null) {
        return ".lifDownWithPortSet";
      } else {
        return ".lifDownWithOutPortSet";
      }
    }
  }

  @Override
  public EventSuppressionKey getSuppressionKey(Event event) {
    // The key parts must be non-null, so nulls are replaced via nullSafe
    return new EventSuppressionKey(event,
        StringUtils.nullSafe(event.getArgumentValue(PARAM_LIF_CONFIGURED)),
        StringUtils.nullSafe(event.getArgumentValue(PARAM_IGROUP)),
        StringUtils.nullSafe(event.getArgumentValue(PARAM_PORT_SET)),
        StringUtils.nullSafe(event.getArgumentValue(PARAM_CURRENT_NODE)));
  }

  /**
   * Events for different sources never obsolete each other. For the same LUN, the older event is
   * obsoleted when the base rule says so or when any argument changed, for example when the
   * failing igroup switches from one name to another.
   */
  @Override
  public boolean shouldObsoleteEvent(Event oldEvent, Event newEvent) {
    if (!oldEvent.getSource().equals(newEvent.getSource())) {
      return false;
    }

    return super.shouldObsoleteEvent(oldEvent, newEvent)
        || !oldEvent.getArguments().equals(newEvent.getArguments());
  }
}
