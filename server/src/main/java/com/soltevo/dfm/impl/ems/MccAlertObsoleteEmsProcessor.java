/*
 * Clears stored ONTAP alerts named by health-monitor "alert cleared" messages on metrocluster
 * clusters at release 9.0 or newer. Each event model's alert_id and alerting_resource select the
 * matching stored alerts on the cluster. All matches are gathered first, and the delete listener
 * receives them in a single call when there is at least one.
 */
package com.soltevo.dfm.impl.ems;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.storage.OntapAlertEntityManager;
import com.soltevo.dfm.impl.mcc.OntapAlertDeleteListener;
import com.soltevo.dfm.ontap.outbound.service.model.EmsEventModel;
import com.soltevo.resource.EmsEventParameter;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

/**
 * MccAlertObsoleteEmsProcessor clears the ONTAP alerts named by MCC HM alert cleared EMS.
 *
 */
@Named
@RequestScoped
public class MccAlertObsoleteEmsProcessor extends AbstractEmsProcessor {

    @Inject
    OntapAlertEntityManager ontapAlertEntityManager;

    @Inject
    private OntapAlertDeleteListener ontapAlertDeleteListener;


	@Inject
	protected Session session;

	@Override
	@Transactional
	public void onMessageReceived(EMSInterruptMessage emsMessage, Cluster cluster) {

		Set<OntapAlert> clearOntapAlerts = Sets.newHashSet();

        List<EmsEventModel> filteredEmsMessages = processMessageAndGetEmsMessageInfo(emsMessage, cluster);
        for (EmsEventModel emsMessageInfo : filteredEmsMessages) {
            // Keys are case-insensitive, so ALERT_ID and alert_id read the same value, and a later
            // parameter with the same name overwrites an earlier one.
            Map<String, String> params = Maps.newTreeMap(String.CASE_INSENSITIVE_ORDER);
            for (EmsEventParameter param : emsMessageInfo.getParameters()) {
                params.put(param.getName(), param.getValue());
            }

            // Matches from every model are gathered before anything is deleted, so the listener is
            // called once per message.
            clearOntapAlerts.addAll(getOntapAlerts(cluster, params));
        }

		if (!clearOntapAlerts.isEmpty()) {

			ontapAlertDeleteListener.onAlertDelete(clearOntapAlerts, cluster);

		}

	}

    /**
     * Looks up stored alerts by cluster, mapped alert id and alerting resource. monitor, although
     * validation requires it, does not narrow the search.
     */
    Set<OntapAlert> getOntapAlerts(Cluster cluster, Map<String,String> params) {
        return ontapAlertEntityManager.findAlertsByClusterAlertingResourceAndAlertId
                (cluster, OntapAlertId.fromOntapValue(params.get("alert_id")),
                        params.get("alerting_resource"));
    }

	@Override
	public Set<String> getSupportedMessages() {
		return Sets.newHashSet("hm.alert.cleared");
	}

    @Override
    public boolean isEmsMessageValid(EmsEventModel emsMessageInfo) {
        if (!super.isEmsMessageValid(emsMessageInfo)) {
            return false;
        }
        Map<String, String> parameterMap = getEmsParameterMap(emsMessageInfo
                .getParameters());

        // Unlike the raise handler, monitor must also be present here; an id mapping to
        // BARD_UNMAPPED is rejected.
        return parameterMap.get("alert_id") != null
                && !OntapAlertId.fromOntapValue(parameterMap.get("alert_id")).equals
                (OntapAlertId.BARD_UNMAPPED)
                && parameterMap.get("monitor") != null
                && parameterMap.get("alerting_resource") != null;
    }

    @Override
	public boolean isSupportedOnCluster(Cluster cluster) {
		// Same cluster rule as the raise handler: metrocluster and release 9.0 or newer.
		return cluster.getIsMetrocluster() && cluster.getOntapVersion().getRelease()
                .isNewerOrEqualThan(OntapVersion.Release.LB_9_0);
	}

}
