/*
 * Holds the two hypermedia links, interfaces and self, that a cluster-peer response carries, each
 * as an Href read from and written to JSON under the same key. Both fields appear only in the
 * gettable list; the postable and patchable lists are empty. copyFields moves both links from one
 * instance to another. equals, hashCode and toString cover exactly these two fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Links that are specified by the cluster-peers API to retrieve interfaces and
 * self link assocated with it.
 */
public class ClusterPeerLinks implements Serializable {

    // ~ Static Variables
    public static Class naSchema = ClusterPeerLinks.class;
    // ~ Instance Variables
    @Expose
    @SerializedName("interfaces")
    private Href interfaces;
    /**
     * Link to the peer's own resource, stored under the "self" key.
     */
    @Expose
    @SerializedName("self")
    private Href self;

    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("interfaces");
        gettableFields.add("self");
        return gettableFields;
    }

    /**
     * Empty, as is getPatchableField below: neither link is listed for POST or PATCH.
     */
    protected List<String> getPostableField() {
        return new ArrayList<String>();
    }

    protected List<String> getPatchableField() {
        return new ArrayList<String>();
    }

    public ClusterPeerLinks withInterfaces(Href interfaces) {
        this.interfaces = interfaces;
        return this;
    }

    /**
     *
     *
     * @return interfaces
     * @see Href
     */
    public Href getInterfaces() {
        return interfaces;
    }

    /**
     * Set interfaces
     *
     * @param interfaces
     * @see Href
     */
    public void setInterfaces(Href interfaces) {
        this.interfaces = interfaces;
    }

    public ClusterPeerLinks withSelf(Href self) {
        this.self = self;
        return this;
    }

    /**
     *
     *
     * @return self
     * @see Href
     */
    public Href getSelf() {
        return self;
    }

    /**
     * Set self
     *
     * @param self
     * @see Href
     */
    public void setSelf(Href self) {
        this.self = self;
    }

    /**
     * Copies both links from resourceB to resourceA. Href.copyFields runs on A's current value
     * first, then A takes B's Href objects by reference, so the two instances end up sharing them.
     */
    public static void copyFields(ClusterPeerLinks resourceA, ClusterPeerLinks resourceB) {
        if (resourceA == null) {
            resourceA = new ClusterPeerLinks();
        }
        if (resourceA instanceof ClusterPeerLinks && resourceB instanceof ClusterPeerLinks) {
            ClusterPeerLinks clusterPeerLinksA = resourceA;
            ClusterPeerLinks clusterPeerLinksB = resourceB;
            Href.copyFields(clusterPeerLinksA.getInterfaces(), clusterPeerLinksB.getInterfaces());
            clusterPeerLinksA.setInterfaces(clusterPeerLinksB.getInterfaces());
            Href.copyFields(clusterPeerLinksA.getSelf(), clusterPeerLinksB.getSelf());
            clusterPeerLinksA.setSelf(clusterPeerLinksB.getSelf());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Matches only the exact same class; both links must be equal, and hashCode uses the same
        // two fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ClusterPeerLinks other = (ClusterPeerLinks) o;
        return Objects.equals(this.interfaces, other.interfaces)
                && Objects.equals(this.self, other.self);
    }

    @Override
    public int hashCode() {
        return Objects.hash(interfaces, self);
    }

    @Override
    public String toString() {
        // Each Href's own toString output is passed through toIndentedString so its lines nest
        // under the field label.
        StringBuilder sb = new StringBuilder();
        sb.append("class ClusterPeerLinks {\n");
        sb.append("    interfaces: ").append(toIndentedString(interfaces)).append("\n");
        sb.append("    self: ").append(toIndentedString(self)).append("\n");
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
