/*
 * Handles EMS messages that report MetroCluster parts returning to a normal state, such as links
 * coming up or temperatures back to normal, on MetroCluster clusters whose ONTAP release is older
 * than LB_9_0. It overrides hooks of MccAlertObsoleteEmsProcessor. A message qualifies only if its
 * parameters carry both alertId and alertingResource, and those two values are then used to look
 * up the matching ONTAP alerts on the cluster.
 */
package com.soltevo.dfm.impl.ems;

import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.ontap.outbound.service.model.EmsEventModel;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.Map;
import java.util.Set;

@Named
@RequestScoped
public class MccEventObsoleteEmsProcessor extends MccAlertObsoleteEmsProcessor {

   @Override
   Set<OntapAlert> getOntapAlerts(Cluster cluster, Map<String, String> params) {
      // Reads the same two parameter keys that isEmsMessageValid requires, so a message that
      // passed that check supplies non-null values here.
      return ontapAlertEntityManager.findAlertsByClusterAlertingResourceAndAlertId(cluster,
            OntapAlertId.fromOntapValue(params.get("alertId")), params.get("alertingResource"));
   }

   @Override
   public boolean isEmsMessageValid(EmsEventModel emsMessageInfo) {
      // For MCC EMS, alertId, AlertingResource keys are mandatory.
      if (emsMessageInfo == null || emsMessageInfo.getParameters() == null) {
         return false;
      } else {
         Map<String, String> parameterMap = getEmsParameterMap(emsMessageInfo.getParameters());
         // Only null counts as missing, so an empty alertId string still passes.
         return parameterMap.get("alertId") != null && parameterMap.get("alertingResource") != null;
      }
   }

   @Override
   public Set<String> getSupportedMessages() {
      return Sets.newHashSet("fci.adapter.online", "fcvi.link.up", "bridge.port.online",
            "switch.psu.normal", "switch.fan.normal", "switch.temp.sensor.normal",
            "switch.temp.normal", "bridge.temp.normal", "switch.reachable", "bridge.reachable",
            "switch.ISLPresent", "ic.connection.up", "mcc.backhoe.cleared",
            "raid.mcc.mirror.not.degraded", "raid.mcc.send.LB.aggr.home",
            "raid.mcc.send.LB.spare.home", "sas.adapter.online", "mcc.config.auso.stEnabled");
   }

   @Override
   public boolean isSupportedOnCluster(Cluster cluster) {
      // Example: a MetroCluster on a release older than LB_9_0 returns true, while a
      // non-MetroCluster cluster or a release at or above LB_9_0 returns false.
      if (cluster.getIsMetrocluster()) {
         OntapVersion.Release ontapRelease = cluster.getOntapVersion().getRelease();
         // MCC EMS Processor is supported for MCC on ONTAP releases older than 9.0
         if (ontapRelease.isOlderThan(OntapVersion.Release.LB_9_0)) {
            return true;
         }
      }
      return false;
   }
}
