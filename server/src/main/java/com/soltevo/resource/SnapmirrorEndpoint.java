package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Gson data model for one end of a SnapMirror relationship. Every field is nullable, and a null
 * field means the value is absent from the JSON rather than set to an empty value.
 */
public class SnapmirrorEndpoint implements Serializable {
	/**
	 * Public static handle to this class. It can be reassigned because it is not final.
	 */
	public static Class naSchema = SnapmirrorEndpoint.class;

    /**
     * SerializedName maps the snake_case JSON key to the camelCase field. Expose only has an
     * effect when Gson is built to exclude fields without it.
     */
    @SerializedName("cluster")
    @Expose
    private Cluster cluster;

    @SerializedName("consistency_group_volumes")
    @Expose
    private List<SnapmirrorEndpointConsistencyGroupVolumes> consistencyGroupVolumes;

    @SerializedName("ipspace")
    @Expose
    private String ipspace;

    @SerializedName("path")
    @Expose
    private String path;

    @SerializedName("svm")
    @Expose
    private Svm svm;

    @SerializedName("uuid")
    @Expose
    private String uuid;

    /**
     * These are Java field names, not JSON keys, and a dotted entry reaches into a nested object.
     * ipspace is absent here, so it is writable but not listed as readable. A new list is built on
     * every call, so callers may change it freely.
     */
    protected List<String> getGettableField() {
        List<String> gettableFields = new ArrayList<String>();
        gettableFields.add("cluster.links");
        gettableFields.add("cluster.name");
        gettableFields.add("cluster.uuid");
        gettableFields.add("consistencyGroupVolumes");
        gettableFields.add("path");
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        gettableFields.add("uuid");
        return gettableFields;
    }

    /**
     * Unlike the gettable list, this one includes ipspace and leaves out svm.links.
     */
    protected List<String> getPostableField() {
        List<String> postableFields = new ArrayList<String>();
        postableFields.add("cluster.links");
        postableFields.add("cluster.name");
        postableFields.add("cluster.uuid");
        postableFields.add("consistencyGroupVolumes");
        postableFields.add("ipspace");
        postableFields.add("path");
        postableFields.add("svm.name");
        postableFields.add("svm.uuid");
        postableFields.add("uuid");
        return postableFields;
    }

    /**
     * consistencyGroupVolumes and ipspace are not listed, so they are not patchable, even though
     * both can be posted.
     */
    protected List<String> getPatchableField() {
        List<String> patchableFields = new ArrayList<String>();
        patchableFields.add("cluster.links");
        patchableFields.add("cluster.name");
        patchableFields.add("cluster.uuid");
        patchableFields.add("path");
        patchableFields.add("svm.name");
        patchableFields.add("svm.uuid");
        patchableFields.add("uuid");
        return patchableFields;
    }

    /**
     *
     * <b>cluster :</b> This is a nested object which shows cluster specific details such as name and so on.
     *
     */
    public SnapmirrorEndpoint withCluster(Cluster cluster) {
        this.cluster = cluster;
        return this;
    }

    /**
     *
     * This is a nested object which shows cluster specific details such as name and so on.
     *
     *
     * @return cluster
     */
    public Cluster getCluster() {
        return this.cluster;
    }

    /**
     * This is a nested object which shows cluster specific details such as name and so on.
     *
     */
    public void setCluster(Cluster cluster) {
        this.cluster = cluster;
    }

    /**
     * Add an item to the list of Consistency Group volumes.
     *
     * <b>consistencyGroupVolumes :  </b> Array of constituent volumes in consistency group.
     *
     */
    public SnapmirrorEndpoint addConsistencyGroupVolumesItem(SnapmirrorEndpointConsistencyGroupVolumes consistencyGroupVolumesItem){
        // The list is created lazily, so an endpoint with no volumes keeps a null list. With
        // default Gson settings the key is then left out, whereas an empty list would be written
        // as [].
        if (this.consistencyGroupVolumes == null) {
            this.consistencyGroupVolumes = new ArrayList<SnapmirrorEndpointConsistencyGroupVolumes>();
        }

        // Null items and duplicates are added as given. Order is kept, and it matters for equals.
        this.consistencyGroupVolumes.add(consistencyGroupVolumesItem);
        return this;
    }

    /**
     *
     * consistencyGroupVolumes :  Array of constituent volumes in consistency group.
     *
     *
     */
    public SnapmirrorEndpoint withConsistencyGroupVolumes(List<SnapmirrorEndpointConsistencyGroupVolumes> consistencyGroupVolumes) {
        // The caller's list is stored by reference, so any later change to it shows through this
        // object.
        this.consistencyGroupVolumes = consistencyGroupVolumes;
        return this;
    }

    /**
     * consistencyGroupVolumes :  Array of constituent volumes in consistency group.
     *
     */
    public List<SnapmirrorEndpointConsistencyGroupVolumes> getConsistencyGroupVolumes() {
        return this.consistencyGroupVolumes;
    }

    /**
     * consistencyGroupVolumes :  Array of constituent volumes in consistency group.
     *
     */
    public void setConsistencyGroupVolumes(List<SnapmirrorEndpointConsistencyGroupVolumes> consistencyGroupVolumes) {
        this.consistencyGroupVolumes = consistencyGroupVolumes;
    }

    /**
     *
     * <b>ipspace :</b> IPspace of the destination cluster.
     *
     */
    public SnapmirrorEndpoint withIpspace(String ipspace) {
        this.ipspace = ipspace;
        return this;
    }

    /**
     *
     * IPspace of the destination cluster.
     *
     *
     * @return ipspace
     */
    public String getIpspace() {
        return this.ipspace;
    }

    /**
     * IPspace of the destination cluster.
     *
     */
    public void setIpspace(String ipspace) {
        this.ipspace = ipspace;
    }

    /**
     *
     * <b>path :</b> The path field contains the path of the object.A path can be specified as follows: <cluster_name>://<svm_name>, <cluster_name>://<svm_name>/<volume_name> or for cluster-scoped endpoints, the qualified cluster name.
     *
     */
    public SnapmirrorEndpoint withPath(String path) {
        this.path = path;
        return this;
    }

    /**
     *
     * The path field contains the path of the object.A path can be specified as follows: <cluster_name>://<svm_name>, <cluster_name>://<svm_name>/<volume_name> or for cluster-scoped endpoints, the qualified cluster name.
     *
     *
     * @return path
     */
    public String getPath() {
        return this.path;
    }

    /**
     * The path field contains the path of the object.A path can be specified as follows: <cluster_name>://<svm_name>, <cluster_name>://<svm_name>/<volume_name> or for cluster-scoped endpoints, the qualified cluster name.
     *
     */
    public void setPath(String path) {
        this.path = path;
    }

    /**
     *
     * <b>svm :</b> This is a nested object which shows svm related details such as UUID, name and so on.
     *
     */
    public SnapmirrorEndpoint withSvm(Svm svm) {
        this.svm = svm;
        return this;
    }

    /**
     *
     * This is a nested object which shows svm related details such as UUID, name and so on.
     *
     *
     * @return svm
     */
    public Svm getSvm() {
        return this.svm;
    }

    /**
     * This is a nested object which shows svm related details such as UUID, name and so on.
     *
     */
    public void setSvm(Svm svm) {
        this.svm = svm;
    }

    /**
     *
     * <b>uuid :</b> Unique identifier for the endpoint.
     *
     */
    public SnapmirrorEndpoint withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    /**
     *
     * Unique identifier for the endpoint.
     *
     *
     * @return uuid
     */
    public String getUuid() {
        return this.uuid;
    }

    /**
     * Unique identifier for the endpoint.
     *
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }


    /**
     * Copies every field of resourceB onto resourceA. When resourceB is null, the instanceof test
     * fails and nothing is copied. Reassigning resourceA only changes the local parameter, so a
     * null argument gets no object back.
     */
    public static void copyFields(SnapmirrorEndpoint resourceA, SnapmirrorEndpoint resourceB){
        if (resourceA == null){
            resourceA = new SnapmirrorEndpoint();
        }
        if (resourceA instanceof SnapmirrorEndpoint && resourceB instanceof SnapmirrorEndpoint) {
            SnapmirrorEndpoint snapmirrorEndpointA = resourceA;
            SnapmirrorEndpoint snapmirrorEndpointB = resourceB;
            // The nested copy runs before the setter replaces A's cluster. After the setter, A and
            // B share the same cluster object.
            Cluster.copyFields(snapmirrorEndpointA.getCluster(), snapmirrorEndpointB.getCluster());
            snapmirrorEndpointA.setCluster(snapmirrorEndpointB.getCluster());
            // Only the list itself is copied, so later adds or removes on B do not reach A. The
            // volume objects stay shared, and a null list stays null.
            snapmirrorEndpointA.setConsistencyGroupVolumes(snapmirrorEndpointB.getConsistencyGroupVolumes() != null ? new ArrayList<>(snapmirrorEndpointB.getConsistencyGroupVolumes()) : null);
            snapmirrorEndpointA.setIpspace(snapmirrorEndpointB.getIpspace());
            snapmirrorEndpointA.setPath(snapmirrorEndpointB.getPath());
            // The same order as for cluster applies: the nested copy runs first, then A shares B's
            // svm object.
            Svm.copyFields(snapmirrorEndpointA.getSvm(), snapmirrorEndpointB.getSvm());
            snapmirrorEndpointA.setSvm(snapmirrorEndpointB.getSvm());
            snapmirrorEndpointA.setUuid(snapmirrorEndpointB.getUuid());
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof means a subclass instance never equals a
        // SnapmirrorEndpoint.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SnapmirrorEndpoint snapmirrorEndpoint = (SnapmirrorEndpoint) o;
        // List equality depends on order, so the same volumes in a different order are not equal.
        return Objects.equals(this.cluster, snapmirrorEndpoint.cluster) &&
            Objects.equals(this.consistencyGroupVolumes, snapmirrorEndpoint.consistencyGroupVolumes) &&
            Objects.equals(this.ipspace, snapmirrorEndpoint.ipspace) &&
            Objects.equals(this.path, snapmirrorEndpoint.path) &&
            Objects.equals(this.svm, snapmirrorEndpoint.svm) &&
            Objects.equals(this.uuid, snapmirrorEndpoint.uuid) ;
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals, which keeps equal objects hashing equally. Changing
        // a field after the object is put in a hash set or map makes it unfindable there.
        return Objects.hash(cluster, consistencyGroupVolumes, ipspace, path, svm, uuid);
    }

    /**
     * Meant for reading only. Nested objects are rendered by their own toString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SnapmirrorEndpoint {\n");

        sb.append("    cluster: ").append(toIndentedString(cluster)).append("\n");
        sb.append("    consistencyGroupVolumes: ").append(toIndentedString(consistencyGroupVolumes)).append("\n");
        sb.append("    ipspace: ").append(toIndentedString(ipspace)).append("\n");
        sb.append("    path: ").append(toIndentedString(path)).append("\n");
        sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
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
        // Each newline in a nested value gets four spaces after it, so multi-line children line up
        // under their label. Null is written as the text "null".
        return o.toString().replace("\n", "\n    ");
    }
}
