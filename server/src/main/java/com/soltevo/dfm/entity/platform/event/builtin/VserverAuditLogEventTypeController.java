package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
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
 * After each collection, raises an audit-log ENABLED or DISABLED event for every SVM of the
 * cluster.
 */
@Named
@RequestScoped
public class VserverAuditLogEventTypeController extends EventTypeController implements CollectionCompletionListener {

	@Inject
	private DomainObjectEntityManager domainObjectEntityManager;

	@Inject
	private EventEntityManager eventEntityManager;

	@Inject
	private VserverEntityManager vserverEntityManager;

	@Inject
	private OptionValueStore optionValueStore;

	@VisibleForTesting
	static final EventTypeValueSpec DISABLED = new EventTypeValueSpec("vserver.audit.log", "disabled");
	@VisibleForTesting
	static final EventTypeValueSpec ENABLED = new EventTypeValueSpec("vserver.audit.log", "enabled");

	@Override
	public Set<String> getHandledEventTypes() {
		return Collections.singleton("vserver.audit.log");
	}

	@Override
	public Collection<EventParameter<?>> getParameters() {
		return Collections.emptySet();
	}

	/**
	 * This will iterate over all the Vservers of a cluster and create an audit log event for each of them.
	 * For DISABLED event, an active VServer should have either CIFS or NFS enabled and AuditLog config as false,
	 * while the security dashboard and SVM audit log options are enabled.
	 * For ENABLED event, VServer should have AuditLog config as true, or be inactive, or have neither CIFS nor NFS enabled.
	 */ 
	@Override
	public void onCompletion(ClusterPayload clusterPayload, long dataSourceId, NamedResourceReference<Cluster> clusterRef,
			ChangeType changeType, DateTime updateTime) {
		List<EventSpec> eventSpecs = Lists.newArrayList();

		Cluster cluster = domainObjectEntityManager.findRequiredObjectByReference(clusterRef);
		if (cluster != null) {
			List<Vserver> vservers = vserverEntityManager.findVserversByCluster(cluster);
			// A missing option counts as "true", so both features are on by default; the audit
			// option only counts when the dashboard one is on.
			Boolean isSecurityDashboardEnabled = Boolean.parseBoolean(Optional.ofNullable(optionValueStore.toMap().get("security.dashboard.enabled")).orElse("true"));
			Boolean isVserverAuditLogOptionEnabled = isSecurityDashboardEnabled && Boolean.parseBoolean(Optional.ofNullable(optionValueStore.toMap().get("svm.audit.log.enabled")).orElse("true"));
			vservers.forEach(vserver -> {
				// A null CIFS or NFS flag counts as disabled.
				Boolean cifsEnabled =  vserver.getCifsEnabled() == null ? false : vserver.getCifsEnabled();
				Boolean nfsEnabled =  vserver.getNfsEnabled() == null ? false : vserver.getNfsEnabled();
				// Inactive SVMs and SVMs serving neither CIFS nor NFS are always treated as
				// configured and get ENABLED.
				if(!vserver.getIsInactiveVserver()  && (cifsEnabled || nfsEnabled)) {
					// Despite its name, this holds true when audit logging is enabled; a null flag
					// counts as not configured.
					Boolean auditLogNotConfigured = (vserver.getAuditLogEnabled() == null ? false : vserver.getAuditLogEnabled());
					Optional.ofNullable(createEventSpec(vserver, auditLogNotConfigured, isSecurityDashboardEnabled, isVserverAuditLogOptionEnabled)).ifPresent(eventSpecs::add);
				}else {
					Optional.ofNullable(createEventSpec(vserver, true, isSecurityDashboardEnabled, isVserverAuditLogOptionEnabled)).ifPresent(eventSpecs::add);
				}
			});
		}

		// Nothing is saved when no SVM produced a spec, including when the cluster is not found.
		if (!eventSpecs.isEmpty()) {
			eventEntityManager.createAndSaveEvents(eventSpecs);
		}
	}

	/**
	 * Returns null, meaning no event, when audit logging is off but either option is disabled.
	 * DISABLED needs both options on.
	 */
	public EventSpec createEventSpec(Vserver vserver, Boolean auditLogConfigured, Boolean isSecurityDashboardEnabled, Boolean isVserverAuditLogOptionEnabled) {
		if(!auditLogConfigured && isSecurityDashboardEnabled && isVserverAuditLogOptionEnabled) {
			return new EventSpec(vserver, DISABLED);
		}else if(auditLogConfigured) {
			return new EventSpec(vserver, ENABLED);
		}
		return null;
	}

	/**
	 * This override will make this listener be executed for every platform
	 * supported collector, right after everything else.
	 */
	@Override
	public int getOrder() {
		// Integer.MAX_VALUE places this listener after every other completion listener.
		return Integer.MAX_VALUE;
	}

	/**
	 * Minimum version supported - none, it applies for every version of ONTAP.
	 */
	@Override
	public OntapVersion.Release getMinSupported() {
		return OntapVersion.Release.MIN_RELEASE;
	}

	/**
	 * Minimum unsupported version - none, it applies for every version of ONTAP.
	 */
	@Override
	public OntapVersion.Release getMinUnsupported() {
		return OntapVersion.Release.MAX_RELEASE;
	}

}
