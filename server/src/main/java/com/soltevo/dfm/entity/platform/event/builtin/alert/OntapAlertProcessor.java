package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.platform.event.builtin.EventSpec;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * This provides a way to handle the onAlertCreate and onAlertDelete calls.
 */
public abstract class OntapAlertProcessor {

    /**
     * Refresh information that alert processors return
     * based on the Raised or Deleted Alert.
     */
    public static class AlertProcessInfo {
        /**
         * The WWN sets and localObjectAlerts are created lazily by their getters, so the getters
         * never return null even when nothing was set, and callers can addAll into them directly.
         */
        private Set<String> switchWwns;
        private Set<String> bridgeWwns;
        private Set<OntapAlert> localObjectAlerts;
        private boolean isFullRefreshNeeded;
        private boolean isInterNodeRefreshNeeded;
        private boolean isNodeStackRefreshNeeded;

        public Set<OntapAlert> getLocalObjectAlerts() {
            if (localObjectAlerts == null) {
                localObjectAlerts = Sets.newHashSet();
            }
            return localObjectAlerts;
        }

        /**
         * Stores the given set itself, not a copy; later changes to the caller's set show through
         * here.
         */
        public AlertProcessInfo withLocalObjectAlerts(Set<OntapAlert> localObjectAlerts) {
            this.localObjectAlerts = localObjectAlerts;
            return this;
        }

        public Set<String> getSwitchWwns() {
            if (switchWwns == null) {
                switchWwns = Sets.newHashSet();
            }
            return switchWwns;
        }

        /**
         * Passing null is allowed; the next getSwitchWwns call replaces it with a new empty set.
         */
        public void setSwitchWwns(Set<String> switchWwns) {
            this.switchWwns = switchWwns;
        }

        public AlertProcessInfo withSwitchInfo(Set<String> switchWwns) {
            setSwitchWwns(switchWwns);
            return this;
        }

        public void setBridgeWwns(Set<String> bridgeWwns) {
            this.bridgeWwns = bridgeWwns;
        }

        public AlertProcessInfo withBridgeInfo(Set<String> bridgeWwns) {
            setBridgeWwns(bridgeWwns);
            return this;
        }

        public void setFullRefreshNeeded(boolean isFullRefreshNeeded) {
            this.isFullRefreshNeeded = isFullRefreshNeeded;
        }
        
        public AlertProcessInfo withFullRefreshNeededInfo(boolean isFullRefreshNeeded) {
            setFullRefreshNeeded(isFullRefreshNeeded);
            return this;
        }

        public Set<String> getBridgeWwns() {
            if (bridgeWwns == null) {
                bridgeWwns = Sets.newHashSet();
            }
            return bridgeWwns;
        }

        public boolean isFullRefreshNeeded() {
            return isFullRefreshNeeded;
        }
        
        /**
         * True when a full refresh is asked for or any switch or bridge WWN is listed. The
         * inter-node and node-stack flags do not count here.
         */
        public boolean isRefreshNeeded() {
            return isFullRefreshNeeded || !getSwitchWwns().isEmpty() || !getBridgeWwns().isEmpty();
        }

        public boolean isInterNodeRefreshNeeded() {
            return isInterNodeRefreshNeeded;
        }

        public void setInterNodeRefreshNeeded(boolean isInterNodeRefreshNeeded) {
            this.isInterNodeRefreshNeeded = isInterNodeRefreshNeeded;
        }

        public AlertProcessInfo withInterNodeRefreshNeeded(boolean isInterNodeRefreshNeeded) {
            setInterNodeRefreshNeeded(isInterNodeRefreshNeeded);
            return this;
        }

        public boolean isNodeStackRefreshNeeded() {
            return isNodeStackRefreshNeeded;
        }
        
        public void setNodeStackRefreshNeeded(boolean isNodeStackRefreshNeeded) {
            this.isNodeStackRefreshNeeded = isNodeStackRefreshNeeded;
        }
        public AlertProcessInfo withNodeStackRefreshNeeded(boolean isNodeStackRefreshNeeded) {
            setNodeStackRefreshNeeded(isNodeStackRefreshNeeded);
            return this;
        }
        
    }

    /**
     * @param ontapAlerts Alerts that are being raised.
     * @return AlertProcessInfo
     */
    public AlertProcessInfo getAlertProcessorInfo (Set<OntapAlert> ontapAlerts) {
        // Default: no refresh of any kind, only the given alerts recorded as local object alerts.
        // Subclasses override to ask for refreshes.
        return new AlertProcessInfo().withLocalObjectAlerts(ontapAlerts);
    }

    /**
     * @param ontapAlerts Alerts that are being deleted.
     * @return AlertProcessInfo
     */
    public AlertProcessInfo getAlertProcessorInfoForDelete(Set<OntapAlert> ontapAlerts) {
        // By default deletes are treated like raises; override when removal needs different
        // refresh info.
        return getAlertProcessorInfo(ontapAlerts);
    }

    public abstract Set<ResourceType> getAlertingResourceTypes();

    public abstract Set<OntapAlertId> getAlertIds();

    /**
     * Default has no related alerts and returns a new mutable empty set on each call.
     */
    public Collection<OntapAlert> getRelatedAlerts(OntapAlert ontapAlert) {
        return Sets.newHashSet();
    }

    /**
     * Should generate events based on the given ontap alerts.
     *
     * @param ontapAlerts to use to generate eventSpec.
     * @return a list of EventSpecs to be used to create events.
     */
    public abstract List<EventSpec> onAlertCreate(Set<OntapAlert> ontapAlerts);

    /**
     * Should generate events based on the given ontap alerts.
     *
     * @param ontapAlerts for which events need to generated.
     * @param refreshInfo contains any details needed to handle delete processing.
     * @return a list of EventSpecs to be used to create events.
     */
    public abstract List<EventSpec> onAlertDelete(Set<OntapAlert> ontapAlerts, MetroClusterRefreshInfo refreshInfo);
}
