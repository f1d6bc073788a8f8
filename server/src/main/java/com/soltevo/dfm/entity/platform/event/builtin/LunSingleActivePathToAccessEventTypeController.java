/*
 * Decides whether a LUN is reachable through only one active LIF path and turns the answer into a
 * lun.active-path event. createEvent walks each LUN mapping and sums the LIF counts of the
 * matching active access paths. It returns SINGLE for the first mapping whose sum is exactly 1,
 * with LIF, igroup, vserver and optional portset arguments, and MULTIPLE otherwise.
 * getConditionSuffix, getSuppressionKey and shouldObsoleteEvent read those arguments back, so the
 * arguments chosen in createEvent decide the suffix and when a stored event is replaced.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.entity.inventory.ontap.san.LUN;
import com.soltevo.dfm.entity.inventory.ontap.san.LUNMapping;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventArgument;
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

@Named
@RequestScoped
public class LunSingleActivePathToAccessEventTypeController extends EventTypeController {
    @Inject
    private ConversionService conversionService;

    public static class Value extends EventTypeValueSpec {
        public static final Value SINGLE = new Value("single");
        public static final Value MULTIPLE = new Value("multiple");

        private Value(String name) {
            super("lun.active-path", name);
        }
    }

    private static final EventParameter<String> PARAM_VSERVER_NAME = EventParameter.create("vserver-name", String.class);
    private static final EventParameter<String> PARAM_LIF = EventParameter.create("lif-name", String.class);
    private static final EventParameter<String> PARAM_IGROUP = EventParameter.create("igroup-name", String.class);
    private static final EventParameter<String> PARAM_PORT_SET = EventParameter.create("portset-name", String.class);

    /**
     * Evaluate accessibility of a LUN to analyze Node paths
     *
     * @param lun        LUN to evaluate reachability
     * @param infos      Set of valid access paths
     * @param igroupNames igroups whose paths are counted by path type
     * @return SINGLE if a mapping has only 1 active LIF path, MULTIPLE otherwise
     */
    public EventSpec createEvent(LUN lun, Set<AbstractLunAccessAnalyzer.AccessPathInfo> infos, Set<String> igroupNames) {
        // Stays null until a mapping qualifies, and the fallback after the loop turns it into
        // MULTIPLE. A LUN with no mappings, or an empty infos set, therefore gets MULTIPLE.
        EventSpec eventSpec = null;
        String lifName, igroupName, portsetName, vserverName;
        for (LUNMapping lunMapping : lun.getLUNMappings()) {
            igroupName = lunMapping.getInitiatorGroup().getName();
            // Reset for each mapping so that names found for an earlier mapping never leak into
            // the arguments of a later one.
            portsetName = null;
            vserverName = null;
            lifName = null;
            // Igroups listed in igroupNames count only paths of exactly one kind, while any other
            // igroup counts every active path.
            boolean isEnabledIgroup = igroupNames.contains(igroupName);

            long countActivePaths = 0;
            for (AbstractLunAccessAnalyzer.AccessPathInfo info : infos) {
                boolean igroupFound = false;
                // remember the portset of the path matching this mapping's igroup
                if (info.igroupName != null && info.igroupName.equals(igroupName)) {
                    portsetName = info.portsetName;
                    igroupFound = true;
                }
                vserverName = info.vserverName;
                //This LIF is for the current LUN and igroup found for LUN and enabled igroup with portset
                if (igroupFound && isEnabledIgroup && (info.isOptimalPath && info.isActive) ^ (info.isPartnerPath && info.isActive) ^ (info.isAlternatePath && info.isActive)) {
                    // lifCount is added rather than 1, so one path entry covering two LIFs already
                    // makes the sum 2. lifName keeps the LIF of the last matching path.
                    countActivePaths += info.lifCount;
                    lifName = info.lifName;
                }
                // other igroups: count every active path
                if (igroupFound && !isEnabledIgroup && info.isActive) {
                    countActivePaths += info.lifCount;
                    lifName = info.lifName;
                }
            }
            // Only an exact sum of 1 qualifies: 0 means no active path and 2 or more means
            // several, and in either case the next mapping is tried.
            if (countActivePaths != 1) continue;
            // Without a portset the portset argument is left out entirely, which
            // getConditionSuffix later reads as .withoutPortSet.
            if (portsetName == null) {
                eventSpec = new EventSpec(lun, Value.SINGLE,
                        PARAM_LIF.createArgument(conversionService, lifName),
                        PARAM_IGROUP.createArgument(conversionService, igroupName),
                        PARAM_VSERVER_NAME.createArgument(conversionService, vserverName));
            } else {
                eventSpec = new EventSpec(lun, Value.SINGLE,
                        PARAM_LIF.createArgument(conversionService, lifName),
                        PARAM_PORT_SET.createArgument(conversionService, portsetName),
                        PARAM_IGROUP.createArgument(conversionService, igroupName),
                        PARAM_VSERVER_NAME.createArgument(conversionService, vserverName));
            }
            // stop at the first mapping with a single active path
            break;
        }
        // no mapping with a single active path
        if (eventSpec == null) {
            eventSpec = new EventSpec(lun, Value.MULTIPLE);
        }
        return eventSpec;
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("lun.active-path");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(PARAM_LIF, PARAM_PORT_SET, PARAM_IGROUP, PARAM_VSERVER_NAME);
    }

    @Override
    public String getConditionSuffix(Event event) {
        // MULTIPLE events carry no arguments and get the empty suffix. SINGLE events carry an
        // igroup argument, so with a non-null igroup name they get .withPortSet when a portset is
        // present and .withoutPortSet otherwise.
        if (event.getArgumentValue(PARAM_PORT_SET) == null && event.getArgumentValue(PARAM_IGROUP) == null) {
            return "";
        } else if (event.getArgumentValue(PARAM_PORT_SET) != null && event.getArgumentValue(PARAM_IGROUP) != null) {
            return ".withPortSet";
        }
        return ".withoutPortSet";
    }

    @Override
    public EventSuppressionKey getSuppressionKey(Event event) {
        // Each argument value is passed through nullSafe because any of them can be absent: the
        // portset is missing on paths without one, and all four are missing on MULTIPLE events.
        return new EventSuppressionKey(event, StringUtils.nullSafe(event.getArgumentValue(PARAM_LIF)), StringUtils.nullSafe(event.getArgumentValue(PARAM_IGROUP)),
                StringUtils.nullSafe(event.getArgumentValue(PARAM_PORT_SET)), StringUtils.nullSafe(event.getArgumentValue(PARAM_VSERVER_NAME)));
    }

    @Override
    public boolean shouldObsoleteEvent(Event oldEvent, Event newEvent) {
        String oldEventLifName = "", newEventLifName = "";
        String oldEventVServerName = "", newEventVServerName = "";
        String oldEventPortSetName = "", newEventPortSetName = "";
        // Events for different sources never obsolete each other, and this is checked before the
        // base rule is consulted.
        if (!oldEvent.getSource().equals(newEvent.getSource())) {
            return false;
        }

        // A null argument list or a missing argument defaults to an empty string, so the equals
        // comparisons below never see null. The names are matched as plain strings and must stay
        // in step with the EventParameter names declared above.
        if (oldEvent.getArguments() != null) {
            oldEventLifName = oldEvent.getArguments().stream()
                    .filter(e -> e.getParameterName().equals("lif-name"))
                    .map(EventArgument::getValueAsString)
                    .findFirst()
                    .orElse("");

            oldEventVServerName = oldEvent.getArguments().stream()
                    .filter(e -> e.getParameterName().equals("vserver-name"))
                    .map(EventArgument::getValueAsString)
                    .findFirst()
                    .orElse("");

            oldEventPortSetName = oldEvent.getArguments().stream()
                    .filter(e -> e.getParameterName().equals("portset-name"))
                    .map(EventArgument::getValueAsString)
                    .findFirst()
                    .orElse("");
        }

        if (newEvent.getArguments() != null) {
            newEventLifName = newEvent.getArguments().stream()
                    .filter(e -> e.getParameterName().equals("lif-name"))
                    .map(EventArgument::getValueAsString)
                    .findFirst()
                    .orElse("");

            newEventVServerName = newEvent.getArguments().stream()
                    .filter(e -> e.getParameterName().equals("vserver-name"))
                    .map(EventArgument::getValueAsString)
                    .findFirst()
                    .orElse("");

            newEventPortSetName = newEvent.getArguments().stream()
                    .filter(e -> e.getParameterName().equals("portset-name"))
                    .map(EventArgument::getValueAsString)
                    .findFirst()
                    .orElse("");

        }

        // Beyond the base rule, a changed LIF, vserver or portset replaces the old event; for
        // example, lif1 changing to lif2 for the same LUN returns true. The igroup name is not
        // compared here.
        return super.shouldObsoleteEvent(oldEvent, newEvent) ||
                !oldEventLifName.equals(newEventLifName) ||
                !oldEventVServerName.equals(newEventVServerName) ||
                !oldEventPortSetName.equals(newEventPortSetName);
    }

}
