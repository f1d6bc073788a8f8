/*
 * Turns health-monitor "alert raised" messages from metrocluster clusters on release 9.0 or newer
 * into OntapAlert records. For each event model, the alert_id, alerting_resource and monitor
 * parameters, plus the sending host, are sent back to the cluster to fetch the full alert details.
 * A reply that lacks details is dropped, and so is one naming an alert type with no registered
 * processor. The remaining alerts are collected in a set and handed to the change listener in one
 * call, only when at least one was built.
 */
package com.soltevo.dfm.impl.ems;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.platform.event.builtin.alert.OntapAlertEventUtils;
import com.soltevo.dfm.impl.mcc.OntapAlertChangeListener;
import com.soltevo.dfm.ontap.outbound.service.IOntapEmsService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.AlertModel;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.model.EmsEventModel;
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
 * MccAlertCreateEmsProcessor stores MCC HM alert generated EMS and raises the appropriate
 * alert events.
 *
 */
@Named
@RequestScoped
public class MccAlertCreateEmsProcessor extends AbstractEmsProcessor {

    @Inject
    private OntapAlertChangeListener ontapAlertChangeListener;

    @Inject
    private OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private OntapAlertEventUtils ontapAlertEventUtils;

	private static final SystemLogger logger = SystemLogger.getLogger(MccAlertCreateEmsProcessor.class);

	@Override
	@Transactional
	public void onMessageReceived(EMSInterruptMessage emsMessage, Cluster cluster) {

		// Alerts from all event models of the message are gathered here so the listener is called
		// once.
		Set<OntapAlert> createOntapAlerts = Sets.newHashSet();
        List<EmsEventModel> filteredEmsMessages = processMessageAndGetEmsMessageInfo(emsMessage, cluster);
        for (EmsEventModel emsMessageInfo : filteredEmsMessages) {
            // A plain hash map, so parameter names must match case exactly, such as alert_id.
            Map<String, String> params = Maps.newHashMap();
            for (EmsEventParameter param : emsMessageInfo.getParameters()) {
                params.put(param.getName(), param.getValue());
            }

            // A service instance is obtained anew for each event model.
            IOntapEmsService ontapEmsService = (IOntapEmsService) ontapOutboundServiceFactory
                    .getServiceByType
                            (ServiceType.EMS_SERVICE, new ClusterInfo(cluster));
            // Asks the cluster for the alert's details using three parameter values and the
            // message host. A missing parameter is passed as null.
            AlertModel diagnosisAlertInfo =
                    ontapEmsService.getSystemHealthAlertInformation(cluster,
                    params.get("alert_id"), params.get("alerting_resource"),
                            emsMessage.getMessageHost(), params.get("monitor"));

            // The alert record needs a name and a resource, so a reply lacking either is treated
            // like no reply.
            if (diagnosisAlertInfo != null && diagnosisAlertInfo.getName() != null &&
                    diagnosisAlertInfo.getResource() != null) {

                // Only alert ids for which OntapAlertEventUtils has a processor are kept. Others
                // are logged and skipped without affecting later models.
                if (ontapAlertEventUtils.getOntapAlertProcessor(OntapAlertId.fromOntapValue(diagnosisAlertInfo.getName()))
                        == null) {
                    logger.debug("EMS is dropped as alert %s is not supported.", diagnosisAlertInfo.getName());
                    continue;
                }

                // Additional info entries are joined with semicolons, so [a, b] becomes a;b, and
                // an absent list becomes an empty string. The time uses the message's epoch
                // milliseconds in the JVM default zone, and the origin marks the alert as coming
                // from an alert EMS.
                OntapAlert ontapAlert = OntapAlert.create(cluster, diagnosisAlertInfo.getName(),
                        diagnosisAlertInfo.getResource(),
                        StringUtils.nullSafe(diagnosisAlertInfo.getAlertingResourceName()),
                        diagnosisAlertInfo.getAdditionalInfo() == null ? "" :
                                String.join(";", diagnosisAlertInfo.getAdditionalInfo()),
                        StringUtils.nullSafe(diagnosisAlertInfo.getCorrectiveAction().toString()),
                        new DateTime(emsMessage.getTimeInMilliSeconds()),
                        StringUtils.nullSafe(diagnosisAlertInfo.getPerceivedSeverity()),
                        StringUtils.nullSafe(diagnosisAlertInfo.getPossibleEffect().toString()),
                        StringUtils.nullSafe(diagnosisAlertInfo.getProbableCause()),
                        StringUtils.nullSafe(diagnosisAlertInfo.getCause().getMessage()),
                        OntapAlertOrigin.SYSLOG_ONTAP_ALERT_EMS.getValue(), true);
                createOntapAlerts.add(ontapAlert);
            } else {
                logger.debug("EMS is dropped as alert information is not returned by ONTAP ZAPI: %s",
                        emsMessage.toString());
            }
        }

		// Skips the listener when nothing was built, for instance when every lookup returned no
		// details.
		if (!createOntapAlerts.isEmpty()) {
			ontapAlertChangeListener.onEmsInsert(createOntapAlerts);
		}
	}

    @Override
    public boolean isEmsMessageValid(EmsEventModel emsMessageInfo) {
        // The base validation must pass first. Then alert_id must be present and must not map to
        // BARD_UNMAPPED, and alerting_resource must be present. monitor is not required here,
        // though it is passed to the lookup.
        if (!super.isEmsMessageValid(emsMessageInfo)) {
            return false;
        }
        Map<String, String> parameterMap = getEmsParameterMap(emsMessageInfo
                .getParameters());

        return parameterMap.get("alert_id") != null
                && !OntapAlertId.fromOntapValue(parameterMap.get("alert_id")).equals
                (OntapAlertId.BARD_UNMAPPED)
                && parameterMap.get("alerting_resource") != null;
    }

	@Override
	public Set<String> getSupportedMessages() {
		// Only this one message name is routed to this processor.
		return Sets.newHashSet("hm.alert.raised");
	}

	@Override
	public boolean isSupportedOnCluster(Cluster cluster) {
		// Limited to metrocluster clusters on release 9.0 or newer. MccEventCreateEmsProcessor
		// accepts only the older metrocluster releases.
		return cluster.getIsMetrocluster() && cluster.getOntapVersion().getRelease()
                .isNewerOrEqualThan(OntapVersion.Release.LB_9_0);
	}
}
