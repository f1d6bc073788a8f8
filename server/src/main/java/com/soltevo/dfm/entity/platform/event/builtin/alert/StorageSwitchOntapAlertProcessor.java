/*
 * Handles five fabric switch alert ids raised on SWITCH resources by supplying switch-specific
 * hooks to AbstractMetroClusterComponentAlertProcessor. The hooks find a switch by WWN, collect
 * the alerts raised against that WWN, and record a set of WWNs as switch info on AlertProcessInfo.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.Switch;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

@Named
@RequestScoped
public class StorageSwitchOntapAlertProcessor extends AbstractMetroClusterComponentAlertProcessor<SwitchOntapAlertEventController, Switch> {
    @Inject
    private MetroClusterEntityManager mccEntityManager;

    @Override
    protected void setMissingComponent(AlertProcessInfo alertProcessInfo, Set<String> wwns) {
        // The WWN set is stored as switch info, not bridge info, on the shared AlertProcessInfo.
        alertProcessInfo.withSwitchInfo(wwns);
    }

    @Override
    protected Switch findComponentByWwnAndCluster(String wwn, Cluster cluster) {
        // Searches the given cluster and also its DR partner cluster, so a switch stored under the
        // partner still matches.
        return mccEntityManager.findSwitchByWWNWithClusterOrPartnerCluster(wwn, cluster, cluster.getMccDrPartnerCluster());
    }

    @Override
    @VisibleForTesting
    protected Set<OntapAlert> getRelatedAlerts(Switch fcSwitch, OntapAlertId alertId) {
        // Alerts are matched on the switch WWN as the alerting resource together with one alert
        // id; ontapAlertEntityManager comes from the base class.
        return ontapAlertEntityManager.findAlertsByAlertingResourceAndAlertId(alertId, fcSwitch.getWwn());
    }

    @Override
    public Set<ResourceType> getAlertingResourceTypes() {
        return Sets.immutableEnumSet(
                ResourceType.SWITCH);
    }

    @Override
    public Set<OntapAlertId> getAlertIds() {
        return Sets.immutableEnumSet(
                OntapAlertId.FABRIC_SWITCH_TEMPERATURE_CRITICAL_ALERT,
                OntapAlertId.FABRIC_SWITCH_POWER_FAIL_ALERT,
                OntapAlertId.FABRIC_SWITCH_FAN_FAIL_ALERT,
                OntapAlertId.FABRIC_SWITCH_TEMPERATURE_SENSOR_FAILED_ALERT,
                OntapAlertId.FABRIC_SWITCH_UNREACHABLE_ALERT);
    }
}
