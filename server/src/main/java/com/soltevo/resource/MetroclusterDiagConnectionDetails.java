/*
 * Holds one MetroCluster diagnostic record that pairs a Cluster and a Node with a list of
 * connections, mapped to JSON by Gson through @Expose and @SerializedName. It is a plain
 * Serializable data holder with no request methods or URL path of its own. The three field-name
 * lists mark which properties count as readable, postable or patchable, with dotted names such as
 * node.uuid pointing into nested objects. copyFields moves one instance's state onto another, and
 * equals, hashCode and toString all cover the same three fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Contains MetroCluster connection information.
 */

public class MetroclusterDiagConnectionDetails implements Serializable {

    public static Class naSchema = MetroclusterDiagConnectionDetails.class;


    /**
     * connections and node.links are named only in this list, in neither the postable nor the
     * patchable one.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("cluster.links");

        gettableFields.add("cluster.name");

        gettableFields.add("cluster.uuid");

        gettableFields.add("connections");


        gettableFields.add("node.links");

        gettableFields.add("node.name");

        gettableFields.add("node.uuid");

        return gettableFields;
    }


    /**
     * The postable and patchable lists name the same five nested identifiers; cluster.links is
     * among them while node.links is not.
     */
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("cluster.links");

        postableFields.add("cluster.name");

        postableFields.add("cluster.uuid");


        postableFields.add("node.name");

        postableFields.add("node.uuid");

        return postableFields;
    }


    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("cluster.links");

        patchableFields.add("cluster.name");

        patchableFields.add("cluster.uuid");


        patchableFields.add("node.name");

        patchableFields.add("node.uuid");

        return patchableFields;
    }


    /**
     * Full Cluster type, though the field lists name only its links, name and uuid.
     */
    @Expose
    @SerializedName("cluster")
    private Cluster cluster;

    public MetroclusterDiagConnectionDetails withCluster(Cluster cluster) {
        this.cluster = cluster;
        return this;
    }

    public Cluster getCluster() {
        return cluster;
    }

    public void setCluster(Cluster cluster) {
        this.cluster = cluster;
    }

    @Expose
    @SerializedName("connections")
    private List<MetroclusterDiagConnection> connections;

    /**
     * MetroCluster connections between the source node and the cluster.
     **/

    public MetroclusterDiagConnectionDetails addConnectionsItem(MetroclusterDiagConnection connectionsItem) {
        // The list is made on first add so an unset list stays null and is left out of the JSON; a
        // list stored through withConnections or setConnections is not copied, so items are
        // appended into the caller's list.
        if (this.connections == null) {
            this.connections = new ArrayList<>();
        }
        this.connections.add(connectionsItem);
        return this;
    }

    /**
     * MetroCluster connections between the source node and the cluster.
     **/

    public MetroclusterDiagConnectionDetails withConnections(List<MetroclusterDiagConnection> connections) {
        this.connections = connections;
        return this;
    }

    /**
     * MetroCluster connections between the source node and the cluster.
     **/

    public List<MetroclusterDiagConnection> getConnections() {
        return connections;
    }

    public void setConnections(List<MetroclusterDiagConnection> connections) {
        this.connections = connections;
    }

    @Expose
    @SerializedName("node")
    private Node node;

    public MetroclusterDiagConnectionDetails withNode(Node node) {
        this.node = node;
        return this;
    }

    public Node getNode() {
        return node;
    }

    public void setNode(Node node) {
        this.node = node;
    }

    /**
     * Copies B's state onto A; if B is null the instanceof test fails and nothing changes.
     */
    public static void copyFields(MetroclusterDiagConnectionDetails resourceA, MetroclusterDiagConnectionDetails resourceB) {

        if (resourceA == null) {
            resourceA = new MetroclusterDiagConnectionDetails();
        }

        if ((resourceA instanceof MetroclusterDiagConnectionDetails) && (resourceB instanceof MetroclusterDiagConnectionDetails)) {
            MetroclusterDiagConnectionDetails metroclusterDiagConnectionDetailsA = resourceA;
            MetroclusterDiagConnectionDetails metroclusterDiagConnectionDetailsB = resourceB;

            // cluster and node are first passed to their own copyFields, and then A takes B's
            // reference, so A and B end up sharing those nested objects.
            Cluster.copyFields(metroclusterDiagConnectionDetailsA.getCluster(), metroclusterDiagConnectionDetailsB.getCluster());
            metroclusterDiagConnectionDetailsA.setCluster(metroclusterDiagConnectionDetailsB.getCluster());

            // The connections list is copied into a new ArrayList, so A's and B's lists can change
            // apart from each other while still holding the same connection objects.
            metroclusterDiagConnectionDetailsA.setConnections(metroclusterDiagConnectionDetailsB.getConnections() != null ? new ArrayList<>(metroclusterDiagConnectionDetailsB
                    .getConnections()) : null);

            Node.copyFields(metroclusterDiagConnectionDetailsA.getNode(), metroclusterDiagConnectionDetailsB.getNode());
            metroclusterDiagConnectionDetailsA.setNode(metroclusterDiagConnectionDetailsB.getNode());
        }
    }


    /**
     * Compares cluster, connections in list order, and node; the getClass test makes instances of
     * a subclass unequal to this class.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        MetroclusterDiagConnectionDetails other = (MetroclusterDiagConnectionDetails) o;
        return Objects.equals(this.cluster, other.cluster) && Objects.equals(this.connections, other.connections) && Objects
                .equals(this.node, other.node);
    }


    /**
     * Hashes the same three fields that equals compares, keeping the two consistent.
     */
    public int hashCode() {
        return Objects.hash(cluster, connections, node);
    }


    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class MetroclusterDiagConnectionDetails {\n");

        sb.append("    cluster: ").append(toIndentedString(cluster)).append("\n");

        sb.append("    connections: ").append(toIndentedString(connections)).append("\n");

        sb.append("    node: ").append(toIndentedString(node)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Adds four spaces after each newline in a nested value's text so it nests under its field
     * name; null prints as "null".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
