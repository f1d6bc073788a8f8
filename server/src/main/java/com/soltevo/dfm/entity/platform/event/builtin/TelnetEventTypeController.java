/*
 * Raises a cluster telnet enabled or disabled event after each cluster collection completes.
 * onCompletion loads the cluster, reads its telnet setting and two options from the option store,
 * and createEventSpec decides which event, if any, to save. An enabled event needs the cluster
 * setting plus both options true. A disabled cluster yields a disabled event, and an enabled
 * cluster with either option off yields none. The listener order is the lowest precedence Spring's
 * Ordered allows.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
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
import org.springframework.core.Ordered;

@Named
@RequestScoped
public class TelnetEventTypeController extends EventTypeController implements CollectionCompletionListener {

	@Inject
	private DomainObjectEntityManager domainObjectEntityManager; 
	
	@Inject
	private EventEntityManager eventEntityManager; 
	

	@Inject
	private OptionValueStore optionValueStore;
	
	/**
	 * Both specs share the cluster.telnet type and differ only in value; they are package-visible
	 * so tests can compare against them.
	 */
	@VisibleForTesting
	static final EventTypeValueSpec ENABLED = new EventTypeValueSpec("cluster.telnet", "enabled");

	@VisibleForTesting
	static final EventTypeValueSpec DISABLED = new EventTypeValueSpec("cluster.telnet", "disabled");
	
	@Override
	public Set<String> getHandledEventTypes() {
		return Collections.singleton("cluster.telnet");
	}

	@Override
	public Collection<EventParameter<?>> getParameters() {
		return Collections.emptySet();
	}

	@Override
	public void onCompletion(final ClusterPayload clusterPayload, long dataSourceId, NamedResourceReference<Cluster> clusterRef,
			ChangeType changeType, DateTime updateTime) {

		List<EventSpec> eventSpecs = Lists.newArrayList();
		Cluster cluster = domainObjectEntityManager.findRequiredObjectByReference(clusterRef);
		if (cluster != null) {
			
			Boolean configured = cluster.getTelnetEnabled();
			// A cluster whose telnet setting was not collected gets no event at all, neither
			// enabled nor disabled.
			if (configured != null) {
				// Each option defaults to true when absent, while any stored text other than true,
				// in any case, reads as false; the telnet option counts only when the dashboard
				// option is also on.
				Boolean isSecurityDashboardEnabled = Boolean.parseBoolean(Optional.ofNullable(optionValueStore.toMap().get("security.dashboard.enabled")).orElse("true"));
				Boolean isTelnetOptionEnabled = isSecurityDashboardEnabled && Boolean.parseBoolean(Optional.ofNullable(optionValueStore.toMap().get("telnet.enabled")).orElse("true"));
				// createEventSpec may return null, in which case the list stays empty and
				// createAndSaveEvents is not called.
				Optional.ofNullable(createEventSpec(cluster,configured, isSecurityDashboardEnabled, isTelnetOptionEnabled)).ifPresent(eventSpecs::add);
			}
		}
		if (!eventSpecs.isEmpty()) {
			eventEntityManager.createAndSaveEvents(eventSpecs);
		}

	}
	
	/**
	 * Trace: configured true with both options true gives ENABLED; configured false gives DISABLED
	 * whatever the options; configured true with an option off returns null. The Boolean arguments
	 * are unboxed, so none may be null.
	 */
	public EventSpec createEventSpec(Cluster cluster, Boolean configured, Boolean isSecurityDashboardEnabled, Boolean isTelnetOptionEnabled) {
		EventSpec result = null;
		if (configured && isSecurityDashboardEnabled && isTelnetOptionEnabled) {
			result = new EventSpec(cluster, ENABLED);
		} else if (!configured) {
			result = new EventSpec(cluster, DISABLED);
		}
		return result;
	}	
	
	@Override
	public int getOrder() {
		return Ordered.LOWEST_PRECEDENCE;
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
