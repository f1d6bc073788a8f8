/*
 * Carries the inventory view of one IP network interface as a mutable, serializable bean with no
 * behavior of its own. Identity is held three ways: a numeric id, a uuid and a key. Related
 * objects such as the cluster, SVM, nodes and broadcast domain are held as NestedObjectModel
 * references, while the two port fields use the Port type. The IP space appears both as a nested
 * reference and as three flat strings for its name, key and uuid. Nothing here keeps the two forms
 * in agreement, so whoever fills the bean must set each one.
 */
package com.soltevo.datacenter.model;

import com.soltevo.datacenter.model.utilmodel.Port;
import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;

import java.io.Serializable;

public class IPInterface implements Serializable {
    /**
     * Primitive int, so an interface whose id was never set reports 0, unlike the nullable object
     * fields.
     */
    private int id;
    private String uuid;
    private String key;
    private String name;
    private String scope;
    private String state;
    /**
     * Held as a String, not a Boolean, so the value is passed through as text and is not checked.
     */
    private String enabled;
    /**
     * Boxed Boolean here and in isHome allows a third, unset state of null; unboxing either into a
     * boolean throws a NullPointerException.
     */
    private Boolean autoRevert;
    private String failover;
    private Boolean isHome;
    private NestedObjectModel cluster;
    private NestedObjectModel ipSpace;
    private String ipSpaceName;
    private String ipSpaceKey;
    private String ipSpaceUuid;
    private String ipAddress;
    private String ipFamily;
    private String ipNetmask;
    private NestedObjectModel broadcastDomain;
    private NestedObjectModel svm;
    /**
     * The home node and home port are separate fields from node and port below, and setting one
     * pair leaves the other pair untouched.
     */
    private NestedObjectModel homeNode;
    private Port homePort;
    private NestedObjectModel node;
    private Port port;

    public int getId () { return id;}
    public void setId (int id) { this.id = id;}
    public String getUuid () { return uuid;}
    public void setUuid (String uuid) { this.uuid = uuid;}
    public String getKey () { return key;}
    public void setKey (String key) { this.key = key;}
    public String getName () { return name;}
    public void setName (String name) { this.name = name;}
    public String getScope () { return scope;}
    public void setScope (String scope) { this.scope = scope;}
    public String getState () { return state;}
    public void setState (String state) { this.state = state;}
    public String getEnabled () { return enabled;}
    public void setEnabled (String enabled) { this.enabled = enabled;}
    public Boolean getAutoRevert () { return autoRevert;}
    public void setAutoRevert (Boolean autoRevert) { this.autoRevert = autoRevert;}
    public String getFailover () { return failover;}
    public void setFailover (String failover) { this.failover = failover;}
    public Boolean getIsHome () { return isHome;}
    /**
     * The parameter is named home but writes the isHome field; with the getIsHome/setIsHome pair,
     * bean introspection maps this to a property named isHome.
     */
    public void setIsHome (Boolean home) { isHome = home;}
    public NestedObjectModel getCluster () { return cluster;}
    public void setCluster (NestedObjectModel cluster) { this.cluster = cluster;}
    public NestedObjectModel getIpSpace () { return ipSpace;}
    public void setIpSpace (NestedObjectModel ipSpace) { this.ipSpace = ipSpace;}
    public String getIpSpaceName () { return ipSpaceName;}
    public void setIpSpaceName (String ipSpaceName) { this.ipSpaceName = ipSpaceName;}
    public String getIpSpaceKey () { return ipSpaceKey;}
    public void setIpSpaceKey (String ipSpaceKey) { this.ipSpaceKey = ipSpaceKey;}
    public String getIpSpaceUuid () { return ipSpaceUuid;}
    public void setIpSpaceUuid (String ipSpaceUuid) { this.ipSpaceUuid = ipSpaceUuid;}
    public String getIpAddress () { return ipAddress;}
    public void setIpAddress (String ipAddress) { this.ipAddress = ipAddress;}
    public String getIpFamily () { return ipFamily;}
    public void setIpFamily (String ipFamily) { this.ipFamily = ipFamily;}
    public String getIpNetmask () { return ipNetmask;}
    public void setIpNetmask (String ipNetmask) { this.ipNetmask = ipNetmask;}
    public NestedObjectModel getBroadcastDomain () { return broadcastDomain;}
    public void setBroadcastDomain (NestedObjectModel broadcastDomain) { this.broadcastDomain = broadcastDomain;}
    public NestedObjectModel getSvm () { return svm;}
    public void setSvm (NestedObjectModel svm) { this.svm = svm;}
    public NestedObjectModel getHomeNode () { return homeNode;}
    public void setHomeNode (NestedObjectModel homeNode) { this.homeNode = homeNode;}
    public Port getHomePort () { return homePort;}
    public void setHomePort (Port homePort) { this.homePort = homePort;}
    public NestedObjectModel getNode () { return node;}
    public void setNode (NestedObjectModel node) { this.node = node;}
    public Port getPort () { return port;}
    public void setPort (Port port) { this.port = port;}
}
