/*
 * Holds an SVM's SnapMirror protection summary as a Gson-mapped object with two fields: a
 * protection flag and a count of protected volumes. Both fields are gettable, while the postable
 * and patchable lists are empty, so neither field is marked for create or update. copyFields,
 * equals, hashCode and toString follow the same pattern as SvmS3Service, but over just these two
 * fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SvmSnapmirror implements Serializable {

    @Expose
    @SerializedName("is_protected")
    private Boolean isProtected;

    /**
     * Stored as a Long with no bound checked here, so a negative or null count is kept as
     * received.
     */
    @Expose
    @SerializedName("protected_volumes_count")
    private Long protectedVolumesCount;

    public static Class naSchema = SvmSnapmirror.class;

    /**
     * Returns Java field names rather than the JSON keys is_protected and protected_volumes_count,
     * in a new list on each call.
     */
    protected List<String> getGettableField(){
        ArrayList<String> gettable = new ArrayList<String>();
        gettable.add("isProtected");
        gettable.add("protectedVolumesCount");
        return gettable;
    }

    /**
     * Returns a new empty list on each call rather than a shared constant, so a caller that adds
     * to it affects no other caller.
     */
    protected List<String> getPostableField(){
        return new ArrayList<String>();
    }

    protected List<String> getPatchableField(){
        return new ArrayList<String>();
    } 

    public SvmSnapmirror withIsProtected(Boolean isProtected) {
        this.isProtected = isProtected;
        return this;
    }

    /**
     * Retrieve isProtected attribute.
     * 
     * @return isProtected
     */

    public Boolean isIsProtected() {
        return isProtected;
    }

    /**
     * Assign given value to isProtected attribute.
     * 
     */
    
    public void setIsProtected(Boolean isProtected) {
        this.isProtected = isProtected;
    }

    public SvmSnapmirror withProtectedVolumesCount(Long protectedVolumesCount) {
        this.protectedVolumesCount = protectedVolumesCount;
        return this;
    }

    /**
     * Returns the number of svm volumes protected by snapmirror relationships (as source or destination).
     * 
     * @return protectedVolumesCount
     */

    public Long getProtectedVolumesCount() {
        return protectedVolumesCount;
    }

    /**
     * Assign given value to protectedVolumesCount attribute.
     * 
     */
    
    public void setProtectedVolumesCount(Long protectedVolumesCount) {
        this.protectedVolumesCount = protectedVolumesCount;
    }

    /**
     * Copies both fields from resourceB, including nulls. If resourceB is null, the instanceof
     * test fails and resourceA is left unchanged.
     */
    public static void copyFields(SvmSnapmirror resourceA, SvmSnapmirror resourceB) {
        if (resourceA==null){
            resourceA = new SvmSnapmirror();
        }

        if (resourceA instanceof SvmSnapmirror && resourceB instanceof SvmSnapmirror) {
            SvmSnapmirror _resource_A = resourceA;
            SvmSnapmirror _resource_B = resourceB;

            _resource_A.setIsProtected(_resource_B.isIsProtected());
            _resource_A.setProtectedVolumesCount(_resource_B.getProtectedVolumesCount());
        }
    }



    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SvmSnapmirror _svmSnapmirror = (SvmSnapmirror) o;
        // Objects.equals treats two nulls as equal, so two empty instances compare equal and also
        // share the hash from Objects.hash(null, null).
        return Objects.equals(isProtected, _svmSnapmirror.isProtected) &&
            Objects.equals(protectedVolumesCount, _svmSnapmirror.protectedVolumesCount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(isProtected, protectedVolumesCount);
    }
    
    @Override
    public java.lang.String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SvmSnapmirror {\n");
        sb.append("    isProtected: ").append(toIndentedString(isProtected)).append("\n");
        sb.append("    protectedVolumesCount: ").append(toIndentedString(protectedVolumesCount)).append("\n");
        sb.append("}");
        return sb.toString();
    }
    
    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private java.lang.String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // For these Boolean and Long fields the text contains no newline, so the replace leaves
        // the value unchanged.
        return o.toString().replace("\n", "\n    ");
    }
}
