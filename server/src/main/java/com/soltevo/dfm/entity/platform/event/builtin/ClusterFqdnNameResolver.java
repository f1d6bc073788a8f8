/*
 * After a collection cycle finishes, this listener looks up the cluster named by the context
 * reference. It resolves that cluster's primary host name through the injected address factory and
 * stores the canonical host name on the cluster as its FQDN. The getters report the listener's
 * order and its release bounds, MIN_RELEASE to MAX_RELEASE.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.soltevo.dfm.app.common.net.InetAddressFactory;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.CollectionCompletionListener;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import org.joda.time.DateTime;
import org.springframework.transaction.annotation.Transactional;

/**
 * Resolve the cluster's FQDN name
 */
@Named
@RequestScoped
public class ClusterFqdnNameResolver implements CollectionCompletionListener {

    @Inject
    private InetAddressFactory inetAddressFactory;

    @Inject
    private ClusterEntityManager clusterEntityManager;

    @Transactional
    @Override
    public void onCompletion(ClusterPayload clusterPayload, long monitoringCycleId,
                             NamedResourceReference<Cluster> contextRef, ChangeType changeType, DateTime backupCreationTime) {
        // Only the context reference's object id is used; the payload, cycle id, change type and
        // backup time are ignored.
        Cluster cluster = clusterEntityManager.findById(contextRef.getObjectId());
        // The primary host name may be a name or an address; either form becomes an address, and
        // its canonical host name is what gets stored.
        String fqdnHostName = inetAddressFactory.fromNameOrAddress(cluster.getPrimaryHostName()).getCanonicalHostName();
        cluster.setFqdn(fqdnHostName);
    }

    @Override
    public int getOrder() {
        return 70;
    }

    @Override
    public OntapVersion.Release getMinSupported() {
        return OntapVersion.Release.MIN_RELEASE;
    }

    @Override
    public OntapVersion.Release getMinUnsupported() {
        return OntapVersion.Release.MAX_RELEASE;
    }
}
