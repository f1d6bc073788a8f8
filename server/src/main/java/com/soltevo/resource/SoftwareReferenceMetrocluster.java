/*
 * Holds a list of SoftwareMcc entries plus a progress-details object and a progress-summary
 * object, each mapped by Gson to its snake_case JSON key. Instances are built fluently with the
 * with and add methods or filled through setters, and copyFields moves all three fields from one
 * instance onto another. The three field-name lists mark which fields count as gettable, postable
 * or patchable. equals, hashCode and toString all work over the same three fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SoftwareReferenceMetrocluster implements Serializable {
    
    public static Class naSchema = SoftwareReferenceMetrocluster.class;
    
    @Expose
    @SerializedName("clusters")
    private List<SoftwareMcc> clusters = null;

    @Expose
    @SerializedName("progress_details")
    private SoftwareReferenceMetroclusterProgressDetails progressDetails = null;

    @Expose
    @SerializedName("progress_summary")
    private SoftwareReferenceMetroclusterProgressSummary progressSummary = null;

/**
 * These lists hold Java field names, not JSON keys, so "progressDetails" here stands for the
 * "progress_details" key. clusters appears only in the gettable list.
 */
protected List<String> getGettableField() {
        List<String> gettableFields = new ArrayList<String>();
        gettableFields.add("clusters");
        gettableFields.add("progressDetails");
        gettableFields.add("progressSummary");
return gettableFields;
    }

protected List<String> getPostableField() {
        List<String> postableFields = new ArrayList<String>();
        postableFields.add("progressDetails");
        postableFields.add("progressSummary");
return postableFields;
    }

protected List<String> getPatchableField() {
        List<String> patchableFields = new ArrayList<String>();
        patchableFields.add("progressDetails");
        patchableFields.add("progressSummary");
return patchableFields;
    }
    /**
     * Creates the list on first use, so adding to a fresh instance works. If withClusters or
     * setClusters stored a caller's list, the item is appended to that same list object.
     */
    public SoftwareReferenceMetrocluster addClustersItem(SoftwareMcc clustersItem) {
        if (this.clusters == null) {
            this.clusters = new ArrayList<SoftwareMcc>();
        }
        this.clusters.add(clustersItem);
        return this;
    }
    public SoftwareReferenceMetrocluster withClusters(List<SoftwareMcc> clusters) {
        this.clusters = clusters;
        return this;
    }

     /**
     * Get clusters
     *
     * @return clusters
     **/
    public List<SoftwareMcc> getClusters() {
        return clusters;
    }
    
    public void setClusters(List<SoftwareMcc> clusters) {
        this.clusters = clusters;
    }
    public SoftwareReferenceMetrocluster withProgressDetails(SoftwareReferenceMetroclusterProgressDetails progressDetails) {
        this.progressDetails = progressDetails;
        return this;
    }

     /**
     * Get progressDetails
     *
     * @return progressDetails
     **/
    public SoftwareReferenceMetroclusterProgressDetails getProgressDetails() {
        return progressDetails;
    }
    
    public void setProgressDetails(SoftwareReferenceMetroclusterProgressDetails progressDetails) {
        this.progressDetails = progressDetails;
    }
    public SoftwareReferenceMetrocluster withProgressSummary(SoftwareReferenceMetroclusterProgressSummary progressSummary) {
        this.progressSummary = progressSummary;
        return this;
    }

     /**
     * Get progressSummary
     *
     * @return progressSummary
     **/
    public SoftwareReferenceMetroclusterProgressSummary getProgressSummary() {
        return progressSummary;
    }
    
    public void setProgressSummary(SoftwareReferenceMetroclusterProgressSummary progressSummary) {
        this.progressSummary = progressSummary;
    }


    public static void copyFields(SoftwareReferenceMetrocluster resourceA, SoftwareReferenceMetrocluster resourceB) {
        if (resourceA == null) {
            resourceA = new SoftwareReferenceMetrocluster();
        }

        // instanceof is false for a null resourceB, so a null source copies nothing and leaves
        // resourceA unchanged.
        if (resourceA instanceof SoftwareReferenceMetrocluster 
            && resourceB instanceof SoftwareReferenceMetrocluster) {
            SoftwareReferenceMetrocluster softwareReferenceMetroclusterA = resourceA;
            SoftwareReferenceMetrocluster softwareReferenceMetroclusterB = resourceB;            
            
            // Copies into a new ArrayList, so later adds or removes on either list stay separate,
            // though both lists still hold the same SoftwareMcc elements.
            softwareReferenceMetroclusterA.setClusters(softwareReferenceMetroclusterB.getClusters() != null ?
                new ArrayList<>(softwareReferenceMetroclusterB.getClusters()) : null);
            SoftwareReferenceMetroclusterProgressDetails.copyFields(softwareReferenceMetroclusterA.getProgressDetails(), softwareReferenceMetroclusterB.getProgressDetails());
            // Whatever the nested copy did, this assignment leaves A pointing at B's own details
            // object, so the two instances share it afterward. The summary below is handled the
            // same way.
            softwareReferenceMetroclusterA.setProgressDetails(softwareReferenceMetroclusterB.getProgressDetails());
            SoftwareReferenceMetroclusterProgressSummary.copyFields(softwareReferenceMetroclusterA.getProgressSummary(), softwareReferenceMetroclusterB.getProgressSummary());
            softwareReferenceMetroclusterA.setProgressSummary(softwareReferenceMetroclusterB.getProgressSummary());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SoftwareReferenceMetrocluster softwareReferenceMetrocluster = (SoftwareReferenceMetrocluster) o;

        // The cluster lists compare element by element in order, so the same clusters in a
        // different order make the instances unequal.
        return Objects.equals(this.clusters, softwareReferenceMetrocluster.clusters)
            && Objects.equals(this.progressDetails, softwareReferenceMetrocluster.progressDetails)
            && Objects.equals(this.progressSummary, softwareReferenceMetrocluster.progressSummary)
        ;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal instances get equal hashes. With all
        // fields null, Objects.hash gives 31*31*31 = 29791.
        return Objects.hash(clusters, progressDetails, progressSummary);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SoftwareReferenceMetrocluster {\n");
        
        
        sb.append("    clusters: ").append(toIndentedString(clusters)).append("\n");
        sb.append("    progressDetails: ").append(toIndentedString(progressDetails)).append("\n");
        sb.append("    progressSummary: ").append(toIndentedString(progressSummary)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
    * Convert the given object to string with each line indented by 4 spaces
    * (except the first line).
    */
    private String toIndentedString(Object o) {
        // For example "a\nb" becomes "a\n    b", so nested toString output lines up under its
        // label. A null value prints as the text null.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
