/*
 * Carries the inventory gathered for one metro cluster refresh: switches and bridges indexed by
 * WWN, a separate switch index for inter-switch links, inter-node and node-stack connections, and
 * a flag for whether partner data was found. Fields start null, and each getter substitutes an
 * empty map or set on first access, so readers never see null. The with methods set a field and
 * return this, so the object can be built in one chained expression. They store the caller's map
 * or set as is, so later changes by the caller show through.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.inventory.ontap.fas.Bridge;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterNodeConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeStackConnection;
import com.soltevo.dfm.entity.inventory.ontap.fas.Switch;

import java.util.Map;
import java.util.Set;

public class MetroClusterRefreshInfo {

    private Map<String, Switch> wwnToSwitchMap;
    private Map<String, Bridge> wwnToBridgeMap;

    // Only ISL related switches.
    private Map<String, Switch> wwnToSwitchMapForISL;

    private Set<InterNodeConnection> interNodeConnections;
    private Set<NodeStackConnection> nodeStackConnections;

    /**
     * Defaults to false until set explicitly.
     */
    private boolean isPartnerDataAvailable;

    public Map<String, Switch> getWwnToSwitchMap() {
        if (wwnToSwitchMap == null) {
            wwnToSwitchMap = Maps.newHashMap();
        }
        return wwnToSwitchMap;
    }

    /**
     * Returns a new HashSet of the map's values, so changes to it do not reach the map, and one
     * switch instance stored under two WWNs appears once.
     */
    public Set<Switch> getSwitches() {
        return Sets.newHashSet(getWwnToSwitchMap().values());
    }

    /**
     * Assigns the field directly; passing null is allowed, and the next getWwnToSwitchMap call
     * replaces it with an empty map.
     */
    public MetroClusterRefreshInfo withWwnToSwitchMap(Map<String, Switch> wwnToSwitchMap) {
        this.wwnToSwitchMap = wwnToSwitchMap;
        return this;
    }

    public Map<String, Bridge> getWwnToBridgeMap() {
        if (wwnToBridgeMap == null) {
            wwnToBridgeMap = Maps.newHashMap();
        }
        return wwnToBridgeMap;
    }

    public Set<Bridge> getBridges() {
        return Sets.newHashSet(getWwnToBridgeMap().values());
    }

    public void setWwnToBridgeMap(Map<String, Bridge> wwnToBridgeMap) {
        this.wwnToBridgeMap = wwnToBridgeMap;
    }

    public MetroClusterRefreshInfo withWwnToBridgeMap(Map<String, Bridge> wwnToBridgeMap) {
        this.setWwnToBridgeMap(wwnToBridgeMap);
        return this;
    }

    /**
     * Returns null when no switch is stored under the WWN.
     */
    public Switch getSwitchByWwn(String switchWWN) {
        return getWwnToSwitchMap().get(switchWWN);
    }

    public Bridge getBridgeByWwn(String bridgeWWN) {
        return getWwnToBridgeMap().get(bridgeWWN);
    }

    public Map<String, Switch> getWwnToSwitchMapForISL() {
        if (wwnToSwitchMapForISL == null) {
            wwnToSwitchMapForISL = Maps.newHashMap();
        }
        return wwnToSwitchMapForISL;
    }

    public void setWwnToSwitchMapForISL(Map<String, Switch> wwnToSwitchMapForISL) {
        this.wwnToSwitchMapForISL = wwnToSwitchMapForISL;
    }

    public MetroClusterRefreshInfo withWwnToSwitchMapForISL(Map<String, Switch> wwnToSwitchMapForISL) {
        this.setWwnToSwitchMapForISL(wwnToSwitchMapForISL);
        return this;
    }

    /**
     * Copy of only the ISL switch values, independent of getSwitches; a switch present in both
     * maps shows up in both results.
     */
    public Set<Switch> getISLSwitches() {
        return Sets.newHashSet(getWwnToSwitchMapForISL().values());
    }

    public Set<InterNodeConnection> getInterNodeConnections() {
        if (interNodeConnections == null) {
            interNodeConnections = Sets.newHashSet();
        }
        return interNodeConnections;
    }

    public void setInterNodeConnections(Set<InterNodeConnection> interNodeConnections) {
        this.interNodeConnections = interNodeConnections;
    }

    public MetroClusterRefreshInfo withInterNodeConnections(Set<InterNodeConnection> interNodeConnections) {
        this.setInterNodeConnections(interNodeConnections);
        return this;
    }

    public boolean isPartnerDataAvailable() {
        return isPartnerDataAvailable;
    }

    public void setPartnerDataAvailable(boolean isPartnerDataAvailable) {
        this.isPartnerDataAvailable = isPartnerDataAvailable;
    }

    public MetroClusterRefreshInfo withPartnerDataAvailable(boolean isPartnerDataAvailable) {
        this.setPartnerDataAvailable(isPartnerDataAvailable);
        return this;
    }

    public Set<NodeStackConnection> getNodeStackConnections() {
        if (nodeStackConnections == null) {
            nodeStackConnections = Sets.newHashSet();
        }
        return nodeStackConnections;
    }

    public void setNodeStackConnections(Set<NodeStackConnection> nodeStackConnections) {
        this.nodeStackConnections = nodeStackConnections;
    }

    public MetroClusterRefreshInfo withNodeStackConnections(Set<NodeStackConnection> nodeStackConnections) {
        this.setNodeStackConnections(nodeStackConnections);
        return this;
    }

}
