package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SvmMigrationSource implements Serializable {
    /**
     * Schema handle for this resource. It always points at this class itself.
     */
    public static Class naSchema = SvmMigrationSource.class;

    @Expose
    @SerializedName("cluster")
    private Cluster cluster;

    @Expose
    @SerializedName("svm")
    private Svm svm;

    /**
     * Dotted paths the server may return for this resource. Each path joins the JSON name of a
     * nested object with one of its own fields, such as "cluster.uuid". Every call builds a new
     * list, so a caller may change the result freely.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
        //Add the fields of nested gettable objects
        gettableFields.add("cluster" + "." + "links");
        gettableFields.add("cluster" + "." + "name");
        gettableFields.add("cluster" + "." + "uuid");
        gettableFields.add("svm" + "." + "links");
        gettableFields.add("svm" + "." + "name");
        gettableFields.add("svm" + "." + "uuid");
        return gettableFields;
    }

    /**
     * Same as the gettable paths, minus "svm.links". So the SVM links can be read but are never
     * listed as postable.
     */
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
        //Add the fields of nested postable objects
        postableFields.add("cluster" + "." + "links");
        postableFields.add("cluster" + "." + "name");
        postableFields.add("cluster" + "." + "uuid");
        postableFields.add("svm" + "." + "name");
        postableFields.add("svm" + "." + "uuid");
        return postableFields;
    }

    /**
     * Always empty, so no field of this resource is listed as patchable.
     */
    protected List<String> getPatchableField() {
        return new ArrayList<>();
    }

    /** Fluent setter for cluster
     *
     * @param cluster The cluster from which the SVM is being migrated.
     *
     * @return self
     */
    public SvmMigrationSource withCluster(Cluster cluster) {
        this.cluster = cluster;
        return this;
    }

    /**
     * The cluster from which the SVM is being migrated.
     *
     * @return cluster
     */
    public Cluster getCluster() {
        return cluster;
    }

    /**
     * @param cluster The cluster from which the SVM is being migrated.
     */
    public void setCluster(Cluster cluster) {
        this.cluster = cluster;
    }

    /** Fluent setter for svm
     *
     * @param svm The source SVM being migrated.
     *
     * @return self
     */
    public SvmMigrationSource withSvm(Svm svm) {
        this.svm = svm;
        return this;
    }

    /**
     * The source SVM being migrated.
     *
     * @return svm
     */
    public Svm getSvm() {
        return svm;
    }

    /**
     * @param svm The source SVM being migrated.
     */
    public void setSvm(Svm svm) {
        this.svm = svm;
    }

    public static void copyFields(SvmMigrationSource resourceA, SvmMigrationSource resourceB) {
        if (resourceA == null) {
            resourceA = new SvmMigrationSource();
        }

        if (resourceA instanceof SvmMigrationSource && resourceB instanceof SvmMigrationSource) {
            SvmMigrationSource svmMigrationSourceA = resourceA;
            SvmMigrationSource svmMigrationSourceB = resourceB;

            Cluster.copyFields(svmMigrationSourceA.getCluster(), svmMigrationSourceB.getCluster());
            svmMigrationSourceA.setCluster(svmMigrationSourceB.getCluster());
            Svm.copyFields(svmMigrationSourceA.getSvm(), svmMigrationSourceB.getSvm());
            svmMigrationSourceA.setSvm(svmMigrationSourceB.getSvm());
        }
    }

    /**
     * Two instances are equal only when they are the same class and both references match under
     * Objects.equals. Two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SvmMigrationSource svmMigrationSource = (SvmMigrationSource) o;
        return Objects.equals(this.cluster, svmMigrationSource.cluster) && 
        Objects.equals(this.svm, svmMigrationSource.svm);
    }

    /**
     * Hashes the same two fields that equals compares. If a field is added to one method, add it
     * to the other to keep the equals and hashCode contract.
     */
    @Override
    public int hashCode() {
        return Objects.hash(cluster, 
            svm);
    }

    /**
     * Multi-line debug text. Nested objects are indented one level by toIndentedString.
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class SvmMigrationSource {\n");
            sb.append("    cluster: ").append(toIndentedString(cluster)).append("\n");
            sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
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
        // Only "\n" is replaced, so "a\nb" becomes "a\n    b". A "\r" is left as it is.
        return o.toString().replace("\n", "\n    ");
    }

}
