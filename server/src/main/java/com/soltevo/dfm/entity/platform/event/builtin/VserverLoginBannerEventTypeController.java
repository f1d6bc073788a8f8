/*
 * Reports each active vserver's login-banner state after a cluster's data collection completes.
 * onCompletion reads the cluster-level banner flag from the cluster's admin vserver with a SQL
 * query. It then walks the cluster's vservers, and a vserver with no banner setting of its own
 * falls back to that cluster flag. createEventSpec maps the resulting flag and two option switches
 * to an ENABLED event, a DISABLED event, or no event. All specs are saved in one batch.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverEntityManager;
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
 * Vserver Login Banner event controller
 */
@Named
@RequestScoped
public class VserverLoginBannerEventTypeController extends EventTypeController implements CollectionCompletionListener {

	@Inject
	private DomainObjectEntityManager domainObjectEntityManager;

	@Inject
	private EventEntityManager eventEntityManager;

	@Inject
	private JDBCTemplate jdbcTemplate;

	@Inject
	private VserverEntityManager vserverEntityManager;
	
	@Inject
	private OptionValueStore optionValueStore;

	@VisibleForTesting
	static final EventTypeValueSpec DISABLED = new EventTypeValueSpec("vserver.login.banner", "disabled");

	@VisibleForTesting
	static final EventTypeValueSpec ENABLED = new EventTypeValueSpec("vserver.login.banner", "enabled");
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Set<String> getHandledEventTypes() {
		return Collections.singleton("vserver.login.banner");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Collection<EventParameter<?>> getParameters() {
		return Collections.emptySet();
	}

	/**
	 *  {@inheritDoc}
	 */
	@Override
	public void onCompletion(ClusterPayload clusterPayload, long dataSourceId,
			NamedResourceReference<Cluster> clusterRef, ChangeType changeType, DateTime updateTime) {
		List<EventSpec> eventSpecs = Lists.newArrayList();
	    // Later steps run only when this lookup yields a non-null cluster; otherwise no events are
	    // built.
	    Cluster cluster = domainObjectEntityManager.findRequiredObjectByReference(clusterRef);

	    // If cluster is found in inventory, proceed to create events using the
		// relevant collected data
		if (cluster != null) {
			// Fetch the cluster level login banner configuration from the admin vserver
			
			Long clusterLoginBannerConfiguredLong = jdbcTemplate.queryForLongReturnDefault(
					"SELECT loginBannerConfigured FROM NETAPP_MODEL.VSERVER WHERE TYPE = 'ADMIN' AND CLUSTERID  =  ? LIMIT 1",
					cluster.getObjectId());
			// Any nonzero column value counts as configured, so 1 gives true and 0 gives false.
			Boolean clusterLoginBannerConfigured = clusterLoginBannerConfiguredLong != 0;
			
			// Fetch list of vservers belonging to the cluster
			List<Vserver> vservers = vserverEntityManager.findVserversByCluster(cluster);
			// A missing option defaults to "true"; only a value of "true" in any case enables it.
			Boolean isSecurityDashboardEnabled = Boolean.parseBoolean(Optional
					.ofNullable(optionValueStore.toMap().get("security.dashboard.enabled"))
					.orElse("true"));
			// The banner option only takes effect when the dashboard option is also on. For
			// example, with the dashboard set to "false" and the banner option unset, this is
			// false.
			Boolean isVserverLoginBannerOptionEnabled = isSecurityDashboardEnabled && Boolean.parseBoolean(Optional
						.ofNullable(optionValueStore.toMap().get("svm.login.banner.enabled")).orElse("true"));
			// Iterate over active Vservers, create events based on the configuration
			vservers.forEach(vserver -> {
				Boolean loginBannerConfigured = null;
				// This return leaves only the lambda, so the inactive vserver is skipped and the
				// loop goes on.
				if(vserver.getIsInactiveVserver()) {
					return;
				}
				loginBannerConfigured = vserver.getLoginBannerConfigured();
				// Set cluster level configuration if applicable
				if (loginBannerConfigured == null) {
					// Inherits the admin vserver's flag. A vserver with null gets true here if the
					// admin vserver's column was, for example, 1.
					loginBannerConfigured = clusterLoginBannerConfigured;
				}
				
				// A null spec means no event for this vserver; Optional drops it instead of adding
				// null to the list.
				Optional.ofNullable(createEventSpec(vserver,loginBannerConfigured, isSecurityDashboardEnabled,
						isVserverLoginBannerOptionEnabled)).ifPresent(eventSpecs::add);

			});
		}
		// Save the incidents
		if (!eventSpecs.isEmpty()) {
			// Saves all specs in one call and skips the call when the cluster was missing or no
			// vserver produced an event.
			eventEntityManager.createAndSaveEvents(eventSpecs);
		}
	}
	public EventSpec createEventSpec(Vserver vserver, Boolean loginBannerConfigured, Boolean isSecurityDashboardEnabled, Boolean isVserverLoginBannerOptionEnabled ) {
		// A configured banner always gives ENABLED whatever the options are. An unconfigured
		// banner gives DISABLED only when both options are on, and otherwise gives null, meaning
		// no event.
		if (!loginBannerConfigured && isSecurityDashboardEnabled && isVserverLoginBannerOptionEnabled) {
			return new EventSpec(vserver, DISABLED);
		} else if (loginBannerConfigured) {
			return new EventSpec(vserver, ENABLED);
		}
		return null;
	}
	
	/**
	 * The order in which this event type controller is notified
	 */
	@Override
	public int getOrder() {
		return Integer.MAX_VALUE;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public OntapVersion.Release getMinSupported() {
		// Together with getMinUnsupported, this spans the full MIN_RELEASE to MAX_RELEASE range
		// defined by OntapVersion.Release.
		return OntapVersion.Release.MIN_RELEASE;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public OntapVersion.Release getMinUnsupported() {
		return OntapVersion.Release.MAX_RELEASE;
	}
}
