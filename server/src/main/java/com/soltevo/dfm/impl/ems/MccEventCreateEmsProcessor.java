/*
 * Builds OntapAlert records directly from the parameters of a fixed set of metrocluster EMS
 * messages on clusters older than release 9.0, with no alert-detail lookup. Corrective action text
 * comes from the message's own correctiveActions parameter, or from the cluster's EMS routing data
 * when that parameter is absent. Severity and time come from the whole message rather than the
 * event model. All alerts built for a message go to the change listener in one call, and only when
 * there is at least one.
 */
package com.soltevo.dfm.impl.ems;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.impl.mcc.OntapAlertChangeListener;
import com.soltevo.dfm.ontap.outbound.service.IOntapEmsService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.model.EmsEventModel;
import com.soltevo.dfm.ontap.outbound.service.model.EmsRouteModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.resource.EmsEventParameter;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;
import org.springframework.transaction.annotation.Transactional;

/**
 * MccEventCreateEmsProcessor stores MCC EMS and raises the appropriate alert/event.
 *
 */
@Named
@RequestScoped
public class MccEventCreateEmsProcessor extends AbstractEmsProcessor {

	@Inject
	private OntapAlertChangeListener ontapAlertChangeListener;

    @Inject
    private OntapOutboundServiceFactory ontapOutboundServiceFactory;

	@Override
	@Transactional
	public void onMessageReceived(EMSInterruptMessage emsMessage, Cluster cluster) {

		Set<OntapAlert> createOntapAlerts = Sets.newHashSet();

        // Obtained once per message, before the loop, and reused for every routing lookup.
        IOntapEmsService ontapEmsService = (IOntapEmsService) ontapOutboundServiceFactory
                .getServiceByType
                        (ServiceType.EMS_SERVICE, new ClusterInfo(cluster));

        List<EmsEventModel> filteredEmsMessages = processMessageAndGetEmsMessageInfo(emsMessage, cluster);
        for (EmsEventModel emsMessageInfo : filteredEmsMessages) {
            // Keys are case-insensitive, so alertid or ALERTID still match the camel-case names
            // read below.
            Map<String, String> params = Maps.newTreeMap(String.CASE_INSENSITIVE_ORDER);
            for (EmsEventParameter param : emsMessageInfo.getParameters()) {
                params.put(param.getName(), param.getValue());
            }

            // A value carried by the message takes precedence. The routing lookup runs only when
            // it is absent, and if that also yields nothing the value is stored through nullSafe.
            String correctiveActions = params.get("correctiveActions");

            if (correctiveActions == null) {
                EmsRouteModel emsStaticInformation = ontapEmsService.getEmsRoutingInformation(cluster,
                        emsMessageInfo.getMessage().getName());
                if (emsStaticInformation != null) {
                    correctiveActions = emsStaticInformation.getAction();
                }
            }

            // alertId and alertingResource are passed without nullSafe, and isEmsMessageValid
            // checks that both are present. The time uses the message's epoch milliseconds in the
            // JVM default zone, and the origin marks the alert as a plain EMS one.
            OntapAlert ontapAlert = OntapAlert.create(cluster, params.get("alertId"),
                    params.get("alertingResource"), StringUtils.nullSafe(params.get
                            ("alertingResourceName")),
                    StringUtils.nullSafe(params.get("additionalInfo")), StringUtils.nullSafe(correctiveActions),
                    new DateTime(emsMessage.getTimeInMilliSeconds()),
                    StringUtils.nullSafe(emsMessage.getMessageSeverity()),
                    StringUtils.nullSafe(params.get("possibleEffect")),
                    StringUtils.nullSafe(params.get("probableCause")),
                    StringUtils.nullSafe(params.get("probableCauseDescription")),
                    OntapAlertOrigin.SYSLOG_ONTAP_EMS.getValue(), true);
            createOntapAlerts.add(ontapAlert);
        }

		if (!createOntapAlerts.isEmpty()) {
			ontapAlertChangeListener.onEmsInsert(createOntapAlerts);
		}

	}

    @Override
    public boolean isEmsMessageValid(EmsEventModel emsMessageInfo) {
        if (!super.isEmsMessageValid(emsMessageInfo)) {
            return false;
        }
        Map<String, String> params = getEmsParameterMap(emsMessageInfo.getParameters());
        // Both identifiers must be present. Unlike the 9.0-and-later handlers there is no
        // BARD_UNMAPPED check, because the id is not mapped through OntapAlertId here.
        return (params.get("alertId") != null
                && params.get("alertingResource") != null);
    }

	@Override
	public Set<String> getSupportedMessages() {
		// The fixed list of message names routed here. Adding a name makes its events into alerts,
		// provided they carry alertId and alertingResource.
		return Sets.newHashSet(
                "fci.adapter.offline",
                "fci.link.error",
                "fcvi.link.down",
                "bridge.port.offline",
                "switch.psu.nonOperational",
                "switch.fan.nonOperational",
                "switch.temp.sensor.down",
                "switch.temp.critical",
                "bridge.temp.critical",
                "switch.unreachable",
                "bridge.unreachable",
                "switch.noISLPresent",
                "ic.connection.down",
                "mcc.backhoe.detected",
                "raid.mcc.mirror.degraded",
                "raid.mcc.leftBehindAggr",
                "raid.mcc.leftBehindSpare",
                "sas.adapter.offline",
                "mcc.config.auso.stDisabled"
        		);
	}

	@Override
	public boolean isSupportedOnCluster(Cluster cluster) {
		// Only metrocluster clusters before release 9.0 are accepted; non-metrocluster clusters
		// are always rejected.
		if (cluster.getIsMetrocluster()) {
            OntapVersion.Release ontapRelease = cluster.getOntapVersion().getRelease();
            if (ontapRelease.isOlderThan(OntapVersion.Release.LB_9_0)) {
                return true;
            }
        }
        return false;
	}

}
