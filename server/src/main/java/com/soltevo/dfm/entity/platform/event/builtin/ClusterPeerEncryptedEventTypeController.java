package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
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
import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.joda.time.DateTime;

/**
 * Event controller that creates an event for whether the Cluster peering is encrypted.
 * These are the possible cases:
 *
 * <ul>
 *   <li>{@link #ENABLED}
 *   <li>{@link #DISABLED}
 * </ul>
 */
@Named
@RequestScoped
public class ClusterPeerEncryptedEventTypeController extends EventTypeController implements CollectionCompletionListener {

  @Inject
  private DomainObjectEntityManager domainObjectEntityManager;
  @Inject
  private EventEntityManager eventEntityManager;
  @Inject
  private JDBCTemplate jdbcTemplate;
  @Inject
  private OptionValueStore optionValueStore;

  public static final String CLUSTER_PEER_ENCRYPTED_ATTRIBUTE = "clusterPeerEncrypted";

  @VisibleForTesting
  static final EventTypeValueSpec DISABLED = new EventTypeValueSpec("cluster.peer.encrypted", "disabled");

  @VisibleForTesting
  static final EventTypeValueSpec ENABLED = new EventTypeValueSpec("cluster.peer.encrypted", "enabled");

  @Override
  public Set<String> getHandledEventTypes() {
    return Collections.singleton("cluster.peer.encrypted");
  }

  @Override
  public Collection<EventParameter<?>> getParameters() {
    return Collections.emptySet();
  }


  /**
   * Looks up the cluster, evaluates peer encryption, and raises at most one ENABLED or DISABLED
   * event per collection.
   */
  @Override
  public void onCompletion(
      ClusterPayload clusterPayload,
      long dataSourceId,
      NamedResourceReference<Cluster> clusterRef, ChangeType changeType, DateTime updateTime) {
    Cluster cluster = domainObjectEntityManager.findRequiredObjectByReference(clusterRef);
    boolean clusterPeerEncryptionConfigured = false;
    if (null != cluster) {
      List<EventSpec> eventSpecs = Lists.newArrayList();
      int clusterPeerCount = jdbcTemplate.queryForIntReturnDefault("SELECT count(*) FROM NETAPP_MODEL_VIEW.CLUSTER_PEER WHERE CLUSTERID  = ?",
              cluster.getObjectId());
      // Get the option values from the DB, if the option is not set use the default options
      Boolean isSecurityDashboardEnabled = Boolean.parseBoolean(Optional.ofNullable(optionValueStore.toMap().get("security.dashboard.enabled")).orElse("true"));

      Boolean isClusterPeerEncryptedOptionEnabled = (isSecurityDashboardEnabled &&
              Boolean.parseBoolean(Optional.ofNullable(optionValueStore.toMap().get("cluster.peer.encryption.enabled")).orElse("true")));
      // Only when peers exist is the cluster's own encryption flag consulted.
      if (clusterPeerCount > 0) {
        clusterPeerEncryptionConfigured = cluster.getClusterPeerEncrypted();

        // createEventSpec may return null, in which case no event is added.
        Optional.ofNullable(createEventSpec(cluster,
                clusterPeerEncryptionConfigured,
                isSecurityDashboardEnabled,
                isClusterPeerEncryptedOptionEnabled))
                .ifPresent(eventSpecs::add);
      } else {
        // Without cluster peers, treat the peering as encrypted so no DISABLED event is raised.
        clusterPeerEncryptionConfigured = true;
        Optional.ofNullable(createEventSpec(cluster,
                clusterPeerEncryptionConfigured,
                isSecurityDashboardEnabled,
                isClusterPeerEncryptedOptionEnabled))
                .ifPresent(eventSpecs::add);
      }
      if (!eventSpecs.isEmpty()) {
        eventEntityManager.createAndSaveEvents(eventSpecs);
      }
    }
  }

  /**
   * DISABLED needs encryption off and both options on. Encryption on always yields ENABLED
   * whatever the options are. Encryption off with either option off returns null, and the caller
   * then raises no event.
   */
  public EventSpec createEventSpec(final Cluster cluster,
                                   Boolean clusterPeerEncryptionConfigured,
                                   Boolean isSecurityDashboardEnabled,
                                   Boolean isClusterPeerEncryptedOptionEnabled) {
    // Returns either the ENABLED or DISABLED EventSpec based on the criteria to raise the events.
    if (!clusterPeerEncryptionConfigured && isSecurityDashboardEnabled && isClusterPeerEncryptedOptionEnabled) {
      // raising the DISABLED event only when all the conditions are matching.
      return new EventSpec(cluster, DISABLED);
    } else if (clusterPeerEncryptionConfigured) {
      // returns the ENABLED type only if it is configured true.
      return new EventSpec(cluster, ENABLED);
    }
    return null;
  }

  /**
   * @return {@value Integer#MAX_VALUE}
   */
  @Override
  public int getOrder() {
    return Integer.MAX_VALUE;
  }

  /**
   * @return The min release of ONTAP that is supported by event
   */
  @Override
  public OntapVersion.Release getMinSupported() {
    return OntapVersion.Release.MIN_RELEASE;
  }

  /**
   * @return The first release of ONTAP that is NOT supported by event
   */
  @Override
  public OntapVersion.Release getMinUnsupported() {
    return OntapVersion.Release.MAX_RELEASE;
  }
}
