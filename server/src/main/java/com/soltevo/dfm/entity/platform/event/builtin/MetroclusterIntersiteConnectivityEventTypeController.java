/*
 * Raises a MetroCluster IP intersite connectivity event, up or down, each time collection for a
 * cluster completes. It first reads an option that can switch the feature off, then loads the
 * cluster and continues only for an IP-fabric MetroCluster with a DR partner. Connectivity counts
 * as present if any node reports its interconnect online. The event is saved against the cluster's
 * MetroCluster relationship, with no arguments. The supported range runs from release constant
 * MN_9_11_0 up to MAX_RELEASE.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterConfigurationType;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterRelationship;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.CollectionCompletionListener;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.Optional;
import java.util.Set;

import org.joda.time.DateTime;

@Named
@RequestScoped
public class MetroclusterIntersiteConnectivityEventTypeController extends EventTypeController implements CollectionCompletionListener{

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private OptionValueStore optionValueStore;

    @Inject
    private MetroClusterEntityManager metroClusterEntityManager;

    @Inject
    private EventEntityManager eventEntityManager;

    /**
     * Two status values of the event type; both use the type string returned by
     * getHandledEventTypes.
     */
    public static class Value extends EventTypeValueSpec {

        public static final Value MCC_IP_INTERSITE_CONNECTIVITY_LOST = new Value("down");
        public static final Value MCC_IP_INTERSITE_CONNECTIVITY_OK = new Value("up");

        Value(String eventName) {
            super("mcc.ip.intersite.connectivity.status", eventName);
        }
    }

    @Override
    public void onCompletion(ClusterPayload clusterPayload, long datasourceId, NamedResourceReference<Cluster> clusterRef, ChangeType changeType, DateTime collectionTime) {

        // A missing option falls back to "true", so the check runs by default.
        String ONTAP_SUPPORTED_VERSION = Optional.ofNullable(optionValueStore.toMap().get(OptionName.MCC_IP_SUPPORT_ENABLED.getName())).orElse("true");
        // parseBoolean ignores case, so "TRUE" enables the feature, while any other text such as
        // "yes" or "1" disables it.
        Boolean isMccIpSupportEnabled = Boolean.parseBoolean(ONTAP_SUPPORTED_VERSION);
        if(!isMccIpSupportEnabled)return;
        // Get the cluster model
        Cluster cluster = domainObjectEntityManager.findObjectByReference(clusterRef);
        // The && order matters: the configuration-type string is only read once the cluster is
        // known to be a MetroCluster with a DR partner.
        if (!(cluster.getIsMetrocluster() && cluster.getMccDrPartnerCluster() != null
                && cluster.getMccConfigurationType().equals(MetroClusterConfigurationType.IP_FABRIC.getValue()))) {
            return;
        }
        Set<ClusterNode> nodes = cluster.getNodes();
        boolean remoteConnectivityState = false;

        // Example: three nodes with states false, true, false give true, so the event is OK. A
        // cluster with no nodes keeps false and reports connectivity LOST.
        for (ClusterNode node : nodes) {
            remoteConnectivityState = remoteConnectivityState | node.isMccInterconnectingStateOnline();
        }

        // find metro cluster relationship using cluster
        MetroClusterRelationship metroClusterRelationship = metroClusterEntityManager.findMetroClusterRelationshipByCluster(cluster);
        // Without a relationship there is no event source, so nothing is raised.
        if (metroClusterRelationship == null)
            return;

        EventSpec eventSpec = null;
        // connectivity is lost only when no node reports its interconnect as online
        if (!remoteConnectivityState) {
             eventSpec = getEvenSpec(metroClusterRelationship, Value.MCC_IP_INTERSITE_CONNECTIVITY_LOST);
        } else {
            eventSpec = getEvenSpec(metroClusterRelationship, Value.MCC_IP_INTERSITE_CONNECTIVITY_OK);
        }
        // An event is saved on every completion, whether the state is up or down.
        eventEntityManager.createAndSaveEvent(eventSpec);
    }

    /**
     * The relationship is the event source and no arguments are attached, which matches the empty
     * list from getParameters.
     */
    public EventSpec getEvenSpec( MetroClusterRelationship metroClusterRelationship, MetroclusterIntersiteConnectivityEventTypeController.Value value) {
        return new EventSpec(metroClusterRelationship, value);
    }

    @Override
    public OntapVersion.Release getMinSupported() {
        return OntapVersion.Release.MN_9_11_0;
    }

    @Override
    public OntapVersion.Release getMinUnsupported() {
        return OntapVersion.Release.MAX_RELEASE;
    }
    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("mcc.ip.intersite.connectivity.status");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return Collections.emptyList();
    }

    public int getOrder() {
        return 100;
    }
}
