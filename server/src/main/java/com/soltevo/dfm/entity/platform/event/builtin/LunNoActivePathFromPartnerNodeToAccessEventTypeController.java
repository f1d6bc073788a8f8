/*
 * Checks each igroup that a LUN is mapped to for an active path from the partner node, and builds
 * a "lun.ha-path" event spec from the result. createEvent scans the access-path infos per mapping.
 * The first igroup that lacks an active partner path, at a time when a partner node name is known,
 * yields an "inactive" spec with the igroup, the optional portset, the partner node and the LIF
 * status. Otherwise an argument-free "active" spec clears the condition. The overridden hooks read
 * these arguments back for the message suffix, the suppression key and the obsoleting decision.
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
 * LunNoActivePathFromPartnerNodeToAccessEventTypeController
 * Creates an event when an igroup of a LUN has no active path from the partner node.
 */
@Named
@RequestScoped
public class LunNoActivePathFromPartnerNodeToAccessEventTypeController extends EventTypeController {
  /**
   * Pairs the event type "lun.ha-path" with a state name, and only the two constants can exist.
   */
  public static class Value extends EventTypeValueSpec {
    public static final Value IN_ACTIVE = new Value("inactive");
    public static final Value ACTIVE = new Value("active");

    private Value(String name) {
      super("lun.ha-path", name);
    }
  }

  @Inject
  private ConversionService conversionService;

  private static final EventParameter<String> PARAM_IGROUP = EventParameter.create("igroup-name", String.class);
  private static final EventParameter<String> PARAM_PORT_SET = EventParameter.create("portset-name", String.class);
  private static final EventParameter<String> PARAM_CURRENT_NODE = EventParameter.create("current-node", String.class);
  private static final EventParameter<String> PARAM_LIF_CONFIGURED = EventParameter.create("lif-configured", String.class);

  // The source of the event is the lun.
  public EventSpec createEvent(LUN lun, Set<AbstractLunAccessAnalyzer.AccessPathInfo> infos) {
    EventSpec eventSpec = null;

    for (LUNMapping lunMapping : lun.getLUNMappings()) {
      String igroupName = lunMapping.getInitiatorGroup().getName();
      String portsetName = null;
      String partnerNodeName = null;
      boolean hasConfiguredPartnerPath = false;
      boolean hasActivePartnerPath = false;
      // With an empty infos set, partnerNodeName stays null, so no mapping raises the condition
      // and the active spec is returned.
      for (AbstractLunAccessAnalyzer.AccessPathInfo info : infos) {
        boolean igroupFound = false;
        if (info.igroupName != null && info.igroupName.equals(igroupName)) {
          igroupFound = true;
          portsetName = info.portsetName;
        }
        // Taken from every info visited, so the value comes from the last info seen before the
        // loop ends or breaks, whether or not its igroup matched.
        partnerNodeName = info.partnerNodeName;
        // Only partner paths of this igroup count, and an active one ends the scan for the
        // mapping.
        if (igroupFound && info.isPartnerPath) {
          hasConfiguredPartnerPath = true;
          if (info.isActive) {
            hasActivePartnerPath = true;
            break;
          }
        }
      }

      // An igroup without an active partner path raises the event condition, if a partner node is known.
      if (!hasActivePartnerPath && partnerNodeName != null) {
        // DOWN means a partner path exists for the igroup but is inactive, and BARD_UNMAPPED means
        // none was listed for it.
        String lifConfigured = hasConfiguredPartnerPath ? LogicalInterfaceStatus.DOWN.toOntapValue()
            : LogicalInterfaceStatus.BARD_UNMAPPED.toOntapValue();

        // When no matching info gave a portset, the spec omits that argument, which leads to a
        // without-portset suffix.
        if (portsetName == null) {
          eventSpec = new EventSpec(lun, Value.IN_ACTIVE,
              PARAM_IGROUP.createArgument(conversionService, igroupName),
              PARAM_CURRENT_NODE.createArgument(conversionService, partnerNodeName),
              PARAM_LIF_CONFIGURED.createArgument(conversionService, lifConfigured));
        } else {
          eventSpec = new EventSpec(lun, Value.IN_ACTIVE,
              PARAM_PORT_SET.createArgument(conversionService, portsetName),
              PARAM_IGROUP.createArgument(conversionService, igroupName),
              PARAM_CURRENT_NODE.createArgument(conversionService, partnerNodeName),
              PARAM_LIF_CONFIGURED.createArgument(conversionService, lifConfigured));
        }
        // The scan stops at the first igroup that raises the condition.
        break;
      }
    }
    // If none of the igroups has any path issues, we generate a clearing event.
    if (eventSpec == null) {
      // Also reached when the LUN has no mappings, or when every failing igroup was seen with no
      // partner node name.
      eventSpec = new EventSpec(lun, Value.ACTIVE);
    }

    return eventSpec;
  }


  // ---------------------------- EventTypeController Methods ------------------ //

  @Override
  public Set<String> getHandledEventTypes() {
    return Collections.singleton("lun.ha-path");
  }

  @Override
  public Collection<EventParameter<?>> getParameters() {
    return ImmutableSet.<EventParameter<?>> of(PARAM_PORT_SET, PARAM_IGROUP, PARAM_CURRENT_NODE, PARAM_LIF_CONFIGURED);
  }

  @Override
  public String getConditionSuffix(Event event) {
    // Specs without igroup or portset arguments, such as the active one, get an empty suffix.
    if (event.getArgumentValue(PARAM_PORT_SET) == null && event.getArgumentValue(PARAM_IGROUP) == null) {
      return "";
    } else {
      // createEvent always sets lif-configured, so these branches serve only events that were
      // created without it.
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
   * An older event on the same LUN is replaced when the base rule agrees or when its arguments
   * differ from the newer event's arguments.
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
