/*
 * Holds three nullable Boolean flags describing a protection destination, which Gson maps to
 * snake_case keys. All three are listed as gettable, but the postable and patchable lists are
 * empty, so none is named as settable through those operations. copyFields copies the flags one by
 * one, and equals, hashCode and toString use the same three fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class S3BucketProtectionStatusDestination implements Serializable 
{

    public static Class naSchema = S3BucketProtectionStatusDestination.class;

    
    /**
     * Each flag is a Boolean wrapper, so null means unset and the is-prefixed getters return that
     * null; unboxing one inside an if throws NullPointerException.
     */
    @Expose
    @SerializedName("is_cloud")
    private Boolean isCloud;
    
    @Expose
    @SerializedName("is_external_cloud")
    private Boolean isExternalCloud;
    
    @Expose
    @SerializedName("is_ontap")
    private Boolean isOntap;

    

    protected List<String> getGettableField() {

        List<String> gettableFields = new ArrayList<>();

        
        gettableFields.add("isCloud");
        gettableFields.add("isExternalCloud");
        gettableFields.add("isOntap");

        return gettableFields;

    }

     /**
      * Returns a new empty list on each call, so no field is offered for creation;
      * getPatchableField below is empty in the same way.
      */
     protected List<String> getPostableField() {

        List<String> postableFields = new ArrayList<>();

            

        return postableFields;


    }

    protected List<String> getPatchableField() {

        List<String> patchableFields = new ArrayList<>();

        

        return patchableFields;
    }

    

    
    public S3BucketProtectionStatusDestination withIsCloud(Boolean isCloud) {
        this.isCloud = isCloud;
        return this;
    }
    

    public Boolean isIsCloud() {

        return this.isCloud;

    }

    public void setIsCloud(Boolean isCloud) {
        this.isCloud = isCloud;

    }
    

    
    public S3BucketProtectionStatusDestination withIsExternalCloud(Boolean isExternalCloud) {
        this.isExternalCloud = isExternalCloud;
        return this;
    }
    

    public Boolean isIsExternalCloud() {

        return this.isExternalCloud;

    }

    public void setIsExternalCloud(Boolean isExternalCloud) {
        this.isExternalCloud = isExternalCloud;

    }
    

    
    public S3BucketProtectionStatusDestination withIsOntap(Boolean isOntap) {
        this.isOntap = isOntap;
        return this;
    }
    

    public Boolean isIsOntap() {

        return this.isOntap;

    }

    public void setIsOntap(Boolean isOntap) {
        this.isOntap = isOntap;

    }
    

    

    /**
     * Copies resourceB's three flags onto resourceA. Boolean values are immutable, so later setter
     * calls on resourceB do not reach resourceA. A null resourceB fails the instanceof test and
     * leaves resourceA unchanged.
     */
    public static void copyFields(S3BucketProtectionStatusDestination resourceA, S3BucketProtectionStatusDestination resourceB) {
        if (resourceA == null) {
            resourceA = new S3BucketProtectionStatusDestination();
        }
        if ((resourceA instanceof S3BucketProtectionStatusDestination) && (resourceB instanceof S3BucketProtectionStatusDestination)) {
            S3BucketProtectionStatusDestination castedResourceA = resourceA;
            S3BucketProtectionStatusDestination castedResourceB = resourceB;
            

            
            castedResourceA.setIsCloud(castedResourceB.isIsCloud());
            castedResourceA.setIsExternalCloud(castedResourceB.isIsExternalCloud());
            castedResourceA.setIsOntap(castedResourceB.isIsOntap());
            
        }
    }

    /**
     * Compares with getClass, so only exact instances of this class can be equal; two objects
     * whose three flags are all null are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        S3BucketProtectionStatusDestination other = (S3BucketProtectionStatusDestination) o;
        return Objects.equals(this.isCloud, other.isCloud) &&
            Objects.equals(this.isExternalCloud, other.isExternalCloud) &&
            Objects.equals(this.isOntap, other.isOntap);
    }

    /**
     * Uses the same three fields as equals, so equal destinations give equal hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(isCloud, isExternalCloud, isOntap);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class S3BucketProtectionStatusDestination {\n");
        
        sb.append("    isCloud: ").append(toIndentedString(isCloud)).append("\n");
        sb.append("    isExternalCloud: ").append(toIndentedString(isExternalCloud)).append("\n");
        sb.append("    isOntap: ").append(toIndentedString(isOntap)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A Boolean prints on one line, so the newline replacement changes nothing for these
        // fields; null prints as null.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
