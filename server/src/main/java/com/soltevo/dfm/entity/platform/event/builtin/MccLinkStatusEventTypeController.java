package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.fas.LinkStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.MccHardwareLink;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.OntapAlertEntityManager;
import com.soltevo.dfm.entity.platform.core.EventSource;
import com.soltevo.dfm.entity.platform.event.EventParameter;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import static com.soltevo.dfm.da.MsgKey.MCC_LINKS_DOWN_MESSAGE;
import static com.soltevo.dfm.da.MsgKey.MCC_LINKS_NUMBER_MULTIPLE_VERB;
import static com.soltevo.dfm.da.MsgKey.MCC_LINKS_NUMBER_ONEOUTOFMULTIPLE_VERB;
import static com.soltevo.dfm.da.MsgKey.MCC_LINKS_NUMBER_SINGLE_VERB;
import static com.soltevo.dfm.da.MsgKey.MCC_LINKS_SEPERATOR_MESSAGE;

/**
 * Base class of the Metrocluster link status event type controllers.
 *
 * <p>Provides the following parameters in addition to those of the
 * {@link OntapSystemHealthAlertBasedEventTypeController}:
 * <ul>
 * <li><b>alertObjIds</b>: A comma separated list of alert object IDs.
 * <li><b>linksDown</b>: the total number of links currently down.
 * <li><b>linksTotal</b>: the total number of links in this counted group.
 * <li><b>linksDownList</b>: a string describing each down link.
 * <li><b>linksDownVerb</b>: a verb chosen by the number of links down and the total.
 * </ul>
 *
 * @param <T> the link status value type of the concrete controller
 */
@Named
@RequestScoped
public abstract class MccLinkStatusEventTypeController<T extends MccLinkStatusEventTypeController.LinkStatusValue>
        extends OntapSystemHealthAlertBasedEventTypeController {
    public static final EventParameter<Integer> LINKS_TOTAL_PARAM = EventParameter.create("linksTotal", Integer.class);
    public static final EventParameter<Integer> LINKS_DOWN_PARAM = EventParameter.create("linksDown", Integer.class);
    public static final EventParameter<String> LINKS_DOWN_LIST_PARAM = EventParameter.create("linksDownList", String.class);
    public static final EventParameter<String> LINKS_DOWN_VERB = EventParameter.create("linksDownVerb", String.class);

    @Inject
    MetroClusterEntityManager metroClusterEntityManager;

    @Inject
    OntapAlertEntityManager ontapAlertEntityManager;

    /**
     * The set of parameters this controller contributes. Subclasses pass every one of them to
     * their EventSpec, so adding a parameter here means adding an argument in each
     * createEventSpec.
     */
    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(ALERT_OBJ_IDS, LINKS_DOWN_PARAM, LINKS_TOTAL_PARAM, LINKS_DOWN_LIST_PARAM, LINKS_DOWN_VERB);
    }

    /**
     * Link status is counted into one of these levels. NORMAL means no link is down, WARNING means
     * at least one is down, and CRITICAL means every link is down and there is at least one link.
     */
    enum MccLinkStatusEventSeverity {NORMAL, WARNING, CRITICAL}

    public static class LinkStatusValue extends EventTypeValueSpec {
        protected LinkStatusValue(String eventTypeName, String eventTypeValueName) {
            super(eventTypeName, eventTypeValueName);
        }
    }

    /**
     * Counts the down links, builds the description of each down link and picks a verb, then hands
     * the result to the subclass's createEventSpec. An empty link collection gives NORMAL, zero
     * down, an empty list and the multiple verb.
     */
    EventSpec processMCCHardwareLinkStatusAndCreateEventSpec(EventSource mccConnection, Set<OntapAlert> ontapAlerts, Collection<MccHardwareLink> mccHardwareLinks) {
        int linksDownCount = 0;
        int linksTotal = mccHardwareLinks.size();

        MccLinkStatusEventSeverity mccLinkStatusEventSeverity = MccLinkStatusEventSeverity.NORMAL;

        // The separator goes before every down link except the first. For example, three links
        // with two down give "X, Y", a count of 2 of 3 and the level WARNING.
        StringBuilder linksDown = new StringBuilder();
        boolean setTrailingComma = false;
        for (MccHardwareLink mccHardwareLink : mccHardwareLinks) {
            if (mccHardwareLink.getLinkStatus() == LinkStatus.DOWN) {
                ++linksDownCount;
                if (setTrailingComma) {
                    linksDown.append(MCC_LINKS_SEPERATOR_MESSAGE.localize()).append(" ");
                } else {
                    setTrailingComma = true;
                }
                // This level is raised once per down link. It is replaced by CRITICAL below only
                // when every link is down.
                mccLinkStatusEventSeverity = MccLinkStatusEventSeverity.WARNING;
                linksDown.append(MCC_LINKS_DOWN_MESSAGE.localize(mccHardwareLink.getFirstPortName(),
                        mccHardwareLink.getSecondPortName()));
            }
        }

        // The total > 0 check stops an empty collection from counting as "all down". Without it,
        // zero down out of zero links would be reported as CRITICAL.
        if ((linksTotal > 0) && (linksDownCount == linksTotal)) {
            mccLinkStatusEventSeverity = MccLinkStatusEventSeverity.CRITICAL;
        }

        String verb;
        // Verb choice: 1 of 1 uses the single verb, and 1 of N (N > 1) uses the
        // one-out-of-multiple verb. Every other count, including 0, uses the multiple verb.
        if (linksDownCount == 1) {
            if (linksTotal == 1) {
                verb = MCC_LINKS_NUMBER_SINGLE_VERB.localize();
            } else {
                verb = MCC_LINKS_NUMBER_ONEOUTOFMULTIPLE_VERB.localize();
            }
        } else {
            verb = MCC_LINKS_NUMBER_MULTIPLE_VERB.localize();
        }

        return createEventSpec(mccConnection, mccLinkStatusEventSeverity, ontapAlerts, linksDownCount, linksTotal,
                linksDown.toString(), verb);
    }

    /**
     * Collects the alerting resources of the down links only, then looks up alerts matching both
     * those resources and this subclass's getAlertIds().
     */
    Set<OntapAlert> getRelatedAlerts(List<MccHardwareLink> linksByMccConnection) {
        // find resources to search alerts by
        List<Set<String>> downLinksAlertingResources = Lists.newArrayList();
        // Lists.transform returns a lazy view. apply runs again each time the view is iterated,
        // including inside flatten. Up links contribute an empty set.
        downLinksAlertingResources = Lists.transform(linksByMccConnection, new Function<MccHardwareLink, Set<String>>() {
            @Override
            public Set<String> apply(MccHardwareLink link) {
                if (link.getLinkStatus().equals(LinkStatus.DOWN)) {
                    return link.getCorrespondingAlertResources();
                } else {
                    return Sets.newHashSet();
                }
            }
        });

        final Set<String> alertingResources = CollectionUtils.flatten(downLinksAlertingResources);
        // Skips the alert query when no down link names a resource. Every up link, or down links
        // without resources, therefore give an empty alert set.
        if (alertingResources.isEmpty()) {
            //if down links have no corresponding alerts, there are no related alerts at all
            return Sets.newHashSet();
        }

        // find all alerts by id and alerting resource at these links
        return ontapAlertEntityManager.findAlertsByAlertingResourcesAndAlertIds(getAlertIds(), alertingResources);
    }

    /**
     * Abstract method left to subclass for creation of event spec, (to match node bridge, node stack or node switch)
     */
    abstract EventSpec createEventSpec(EventSource eventSource, MccLinkStatusEventSeverity mccLinkStatusEventSeverity, Set<OntapAlert>ontapAlerts, Integer linksDown,
    Integer totalLinks, String linksDownList, String verb);
}
