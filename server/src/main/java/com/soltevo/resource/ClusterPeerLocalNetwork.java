/*
 * Carries the settings for an intercluster local network, namely broadcast domain, gateway,
 * netmask and a list of interface entries, mapped to JSON keys such as "broadcast_domain" through
 * @SerializedName. Each of the four fields appears in the gettable, postable and patchable lists,
 * so all may be read, sent on creation and changed. Fluent with-methods, setters and an add method
 * that creates the interface list lazily build instances. copyFields transfers values between
 * instances, and equals, hashCode and toString all use the four fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Properties for setting up intercluster local network.
 */
public class ClusterPeerLocalNetwork implements Serializable {

    // ~ Static Variables
    public static Class naSchema = ClusterPeerLocalNetwork.class;
    // ~ Instance Variables
    @Expose
    @SerializedName("broadcast_domain")
    private String broadcastDomain;
    /**
     * Gateway address kept as a plain string; nothing in this class checks its format.
     */
    @Expose
    @SerializedName("gateway")
    private String gateway;
    /**
     * Interface entries; null until set or until addInterfacesItem creates the list.
     */
    @Expose
    @SerializedName("interfaces")
    private List<ClusterPeerLocalNetworkInterfaces> interfaces;
    /**
     * Netmask kept as the raw string from JSON.
     */
    @Expose
    @SerializedName("netmask")
    private String netmask;

    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("broadcastDomain");
        gettableFields.add("gateway");
        gettableFields.add("interfaces");
        gettableFields.add("netmask");
        return gettableFields;
    }

    /**
     * Same four fields as getGettableField; unlike ClusterPeerLinks, every property here is listed
     * for POST.
     */
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("broadcastDomain");
        postableFields.add("gateway");
        postableFields.add("interfaces");
        postableFields.add("netmask");
        return postableFields;
    }

    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("broadcastDomain");
        patchableFields.add("gateway");
        patchableFields.add("interfaces");
        patchableFields.add("netmask");
        return patchableFields;
    }

    public ClusterPeerLocalNetwork withBroadcastDomain(String broadcastDomain) {
        this.broadcastDomain = broadcastDomain;
        return this;
    }

    /**
     *
     *
     * @return broadcastDomain
     */
    public String getBroadcastDomain() {
        return broadcastDomain;
    }

    public void setBroadcastDomain(String broadcastDomain) {
        this.broadcastDomain = broadcastDomain;
    }

    public ClusterPeerLocalNetwork withGateway(String gateway) {
        this.gateway = gateway;
        return this;
    }

    /**
     *
     *
     * @return gateway
     */
    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    /**
     *
     * @param interfacesItem
     * @return
     */
    public ClusterPeerLocalNetwork addInterfacesItem(ClusterPeerLocalNetworkInterfaces interfacesItem) {
        // Lazily creates the list so the first add works on a fresh object; later adds append in
        // call order.
        if (this.interfaces == null) {
            this.interfaces = new ArrayList<>();
        }
        this.interfaces.add(interfacesItem);
        return this;
    }

    public ClusterPeerLocalNetwork withInterfaces(List<ClusterPeerLocalNetworkInterfaces> interfaces) {
        this.interfaces = interfaces;
        return this;
    }

    /**
     *
     *
     * @return interfaces
     */
    public List<ClusterPeerLocalNetworkInterfaces> getInterfaces() {
        return interfaces;
    }

    public void setInterfaces(List<ClusterPeerLocalNetworkInterfaces> interfaces) {
        this.interfaces = interfaces;
    }

    public ClusterPeerLocalNetwork withNetmask(String netmask) {
        this.netmask = netmask;
        return this;
    }

    /**
     *
     *
     * @return netmask
     */
    public String getNetmask() {
        return netmask;
    }

    public void setNetmask(String netmask) {
        this.netmask = netmask;
    }

    /**
     * Copies the three strings by reference and the interfaces list into a new ArrayList, so later
     * adds or removals on B's list do not change A's; the entries themselves stay shared.
     */
    public static void copyFields(ClusterPeerLocalNetwork resourceA, ClusterPeerLocalNetwork resourceB) {
        if (resourceA == null) {
            resourceA = new ClusterPeerLocalNetwork();
        }
        if (resourceA instanceof ClusterPeerLocalNetwork && resourceB instanceof ClusterPeerLocalNetwork) {
            ClusterPeerLocalNetwork clusterPeerLocalNetworkA = resourceA;
            ClusterPeerLocalNetwork clusterPeerLocalNetworkB = resourceB;
            clusterPeerLocalNetworkA.setBroadcastDomain(clusterPeerLocalNetworkB.getBroadcastDomain());
            clusterPeerLocalNetworkA.setGateway(clusterPeerLocalNetworkB.getGateway());
            clusterPeerLocalNetworkA.setInterfaces(clusterPeerLocalNetworkB.getInterfaces() != null ? new ArrayList<>(clusterPeerLocalNetworkB.getInterfaces()) : null);
            clusterPeerLocalNetworkA.setNetmask(clusterPeerLocalNetworkB.getNetmask());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match only; two instances are equal when all four fields are, with the
        // interface lists compared element by element in order.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ClusterPeerLocalNetwork other = (ClusterPeerLocalNetwork) o;
        return Objects.equals(this.broadcastDomain, other.broadcastDomain)
                && Objects.equals(this.gateway, other.gateway)
                && Objects.equals(this.interfaces, other.interfaces)
                && Objects.equals(this.netmask, other.netmask);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal instances get equal hashes.
        return Objects.hash(broadcastDomain, gateway, interfaces, netmask);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ClusterPeerLocalNetwork {\n");
        sb.append("    broadcastDomain: ").append(toIndentedString(broadcastDomain)).append("\n");
        sb.append("    gateway: ").append(toIndentedString(gateway)).append("\n");
        sb.append("    interfaces: ").append(toIndentedString(interfaces)).append("\n");
        sb.append("    netmask: ").append(toIndentedString(netmask)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
