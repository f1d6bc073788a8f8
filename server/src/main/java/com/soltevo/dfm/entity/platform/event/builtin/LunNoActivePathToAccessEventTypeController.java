package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.common.util.StringUtils;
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
 * LunNoActivePathToAccessEventTypeController
 *
 * Fires and clears an event condition that reflects whether a LUN is reachable through the igroups it is mapped to.
 */
@Named
@RequestScoped
public class LunNoActivePathToAccessEventTypeController extends EventTypeController {
  public static class Value extends EventTypeValueSpec {
    public static final Value NOT_REACHABLE = new Value("notReachable");
    public static final Value REACHABLE = new Value("reachable");

    private Value(String name) {
      super("lun.reachable-status", name);
    }
  }

  @Inject
  private ConversionService conversionService;

  private static final EventParameter<String> PARAM_VSERVER_NAME = EventParameter.create("vserver-name", String.class);
  private static final EventParameter<String> PARAM_IGROUP = EventParameter.create("igroup-name", String.class);
  private static final EventParameter<String> PARAM_PORT_SET = EventParameter.create("portset-name", String.class);

  // the source of the event is the LUN.
  public EventSpec createEvent(LUN lun, Set<AbstractLunAccessAnalyzer.AccessPathInfo> infos, Set<String> igroupNames) {
    EventSpec eventSpec = null;

    for (LUNMapping lunMapping : lun.getLUNMappings()) {
      String igroupName = lunMapping.getInitiatorGroup().getName();
      String portsetName = null;
      String vserverName = null;
      boolean hasActivePath = false;
      // Matched by name only, so an igroup in another SVM with the same name is treated as enabled
      // too.
      boolean isEnabledIgroup = igroupNames.contains(igroupName);
      for (AbstractLunAccessAnalyzer.AccessPathInfo info : infos) {
        boolean igroupFound = false;
        if (info.igroupName != null && info.igroupName.equals(igroupName)) {
          igroupFound = true;
          portsetName = info.portsetName;
        }
        // Overwritten by every info, so the reported vserver is that of the last info visited.
        vserverName = info.vserverName;
        // For igroups enabled with SLM, LUN is reachable if there is an active optimized path, active alternate path
        // or active partner path
        if (igroupFound && isEnabledIgroup && ((info.isOptimalPath && info.isActive)
            || (info.isPartnerPath && info.isActive) || (info.isAlternatePath && info.isActive))) {
          hasActivePath = true;
          break;
        }

        // For non SLM enabled igroups any active path makes the LUN reachable.
        if (igroupFound && !isEnabledIgroup && info.isActive) {
          hasActivePath = true;
          break;
        }
      }

      // An igroup without an active path raises the event condition.
      if (!hasActivePath) {
        if (portsetName == null) {
          eventSpec = new EventSpec(lun, Value.NOT_REACHABLE,
              PARAM_IGROUP.createArgument(conversionService, igroupName),
              PARAM_VSERVER_NAME.createArgument(conversionService, vserverName));
        } else {
          eventSpec = new EventSpec(lun, Value.NOT_REACHABLE,
              PARAM_PORT_SET.createArgument(conversionService, portsetName),
              PARAM_IGROUP.createArgument(conversionService, igroupName),
              PARAM_VSERVER_NAME.createArgument(conversionService, vserverName));
        }
        // Only the first unreachable igroup is reported.
        break;
      }
    }

    // If none of the igroups has any path issues...we generate a clearing event..
    if (eventSpec == null) {
      eventSpec = new EventSpec(lun, Value.REACHABLE);
    }
    return eventSpec;
  }


  // ---------------------------- EventTypeController Methods ------------------ //

  @Override
  public Set<String> getHandledEventTypes() {
    return Collections.singleton("lun.reachable-status");
  }

  @Override
  public Collection<EventParameter<?>> getParameters() {
    return ImmutableSet.<EventParameter<?>> of(
        PARAM_PORT_SET, PARAM_IGROUP, PARAM_VSERVER_NAME);
  }

  @Override
  public String getConditionSuffix(Event event) {
    // Only the clearing REACHABLE spec lacks both igroup and portset.
    if (event.getArgumentValue(PARAM_PORT_SET) == null && event.getArgumentValue(PARAM_IGROUP) == null) {
      return "";
    } else if (event.getArgumentValue(PARAM_PORT_SET) != null && event.getArgumentValue(PARAM_IGROUP) != null) {
      return ".withPortSet";
    } else {
      return ".withoutPortSet";
    }
  }

  @Override
  public EventSuppressionKey getSuppressionKey(Event event) {
    // The key parts must be non-null, so nulls are replaced via nullSafe
    return new EventSuppressionKey(event,
        StringUtils.nullSafe(event.getArgumentValue(PARAM_IGROUP)),
        StringUtils.nullSafe(event.getArgumentValue(PARAM_PORT_SET)),
        StringUtils.nullSafe(event.getArgumentValue(PARAM_VSERVER_NAME)));
  }

  @Override
  public boolean shouldObsoleteEvent(Event oldEvent, Event newEvent) {
    // Events on different LUNs never obsolete each other.
    if (!oldEvent.getSource().equals(newEvent.getSource())) {
      return false;
    }

    // A different igroup, portset or vserver replaces the old event even with the same value.
    return super.shouldObsoleteEvent(oldEvent, newEvent)
        || !oldEvent.getArguments().equals(newEvent.getArguments());
  }
}
