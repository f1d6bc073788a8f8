/*
 * Holds a protection status made of a nested destination object and a protected flag, which Gson
 * maps under destination and is_protected. The field-name lists mark destination as gettable,
 * postable and patchable, but isProtected only as gettable. copyFields hands the destination to
 * S3BucketProtectionStatusDestination.copyFields before taking over the source's destination
 * reference.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class S3BucketProtectionStatus implements Serializable 
{

    public static Class naSchema = S3BucketProtectionStatus.class;

    
    @Expose
    @SerializedName("destination")
    private S3BucketProtectionStatusDestination destination;
    
    /**
     * A Boolean wrapper, so null means unset; unboxing isIsProtected() in a condition throws
     * NullPointerException when it is null.
     */
    @Expose
    @SerializedName("is_protected")
    private Boolean isProtected;

    

    protected List<String> getGettableField() {

        List<String> gettableFields = new ArrayList<>();

        
        gettableFields.add("destination");
        gettableFields.add("isProtected");

        return gettableFields;

    }

     /**
      * Leaves out isProtected, so only destination is named as accepted when creating; the
      * patchable list below leaves it out in the same way.
      */
     protected List<String> getPostableField() {

        List<String> postableFields = new ArrayList<>();

            
        postableFields.add("destination");

        return postableFields;


    }

    protected List<String> getPatchableField() {

        List<String> patchableFields = new ArrayList<>();

        
        patchableFields.add("destination");

        return patchableFields;
    }

    

    
    public S3BucketProtectionStatus withDestination(S3BucketProtectionStatusDestination destination) {
        this.destination = destination;
        return this;
    }
    

    public S3BucketProtectionStatusDestination getDestination() {

        return this.destination;

    }

    public void setDestination(S3BucketProtectionStatusDestination destination) {
        this.destination = destination;

    }
    

    
    public S3BucketProtectionStatus withIsProtected(Boolean isProtected) {
        this.isProtected = isProtected;
        return this;
    }
    

    public Boolean isIsProtected() {

        return this.isProtected;

    }

    public void setIsProtected(Boolean isProtected) {
        this.isProtected = isProtected;

    }
    

    

    /**
     * Copies resourceB's fields onto resourceA; a null resourceB fails the instanceof test, so
     * nothing changes.
     */
    public static void copyFields(S3BucketProtectionStatus resourceA, S3BucketProtectionStatus resourceB) {
        if (resourceA == null) {
            resourceA = new S3BucketProtectionStatus();
        }
        if ((resourceA instanceof S3BucketProtectionStatus) && (resourceB instanceof S3BucketProtectionStatus)) {
            S3BucketProtectionStatus castedResourceA = resourceA;
            S3BucketProtectionStatus castedResourceB = resourceB;
            

            
            // Writes the source destination's three flags into resourceA's current destination
            // object, so anything else holding that object sees them. The next line then points
            // resourceA at the source's destination itself, so both statuses end up sharing one
            // object.
            S3BucketProtectionStatusDestination.copyFields(castedResourceA.getDestination(),castedResourceB.getDestination());
            castedResourceA.setDestination(castedResourceB.getDestination());
            castedResourceA.setIsProtected(castedResourceB.isIsProtected());
            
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
        S3BucketProtectionStatus other = (S3BucketProtectionStatus) o;
        return Objects.equals(this.destination, other.destination) &&
            Objects.equals(this.isProtected, other.isProtected);
    }

    @Override
    public int hashCode() {
        return Objects.hash(destination, isProtected);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class S3BucketProtectionStatus {\n");
        
        sb.append("    destination: ").append(toIndentedString(destination)).append("\n");
        sb.append("    isProtected: ").append(toIndentedString(isProtected)).append("\n");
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
        // The nested destination prints as a multi-line block, so each of its inner lines gets
        // four more spaces, e.g. "    isCloud: true" becomes "        isCloud: true".
        return o.toString().replace("\n", "\n    ");
    }

}
