/*
 * Holds three nullable Boolean flags that Gson maps to the keys files, sub_folders and
 * this_folder. Every flag is listed as readable, postable and patchable. The getters use the is
 * prefix yet return Boolean, so each flag can be true, false or null. copyFields, equals, hashCode
 * and toString all treat null as a third state distinct from false.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ApplyTo implements Serializable {
    static public Class naSchema = ApplyTo.class;

    /**
     * Boolean rather than boolean, so a key absent from the JSON leaves null, which is distinct
     * from false.
     */
    @SerializedName("files")
    @Expose
    private Boolean files;
    @SerializedName("sub_folders")
    @Expose
    private Boolean subFolders;
    @SerializedName("this_folder")
    @Expose
    private Boolean thisFolder;

    protected List<String> getGettableField() {
        List<String> gettableFields = new ArrayList<String>();
        gettableFields.add("files");
        gettableFields.add("subFolders");
        gettableFields.add("thisFolder");
        return gettableFields;
    }

    /**
     * All three flags are listed as accepted on create, and the list is rebuilt on each call.
     */
    protected List<String> getPostableField() {
        List<String> postableFields = new ArrayList<String>();
        postableFields.add("files");
        postableFields.add("subFolders");
        postableFields.add("thisFolder");
        return postableFields;
    }

    /**
     * The patchable set holds the same three flags, so each may be changed on update.
     */
    protected List<String> getPatchableField() {
        List<String> patchableFields = new ArrayList<String>();
        patchableFields.add("files");
        patchableFields.add("subFolders");
        patchableFields.add("thisFolder");
        return patchableFields;
    }

    public ApplyTo withFiles(Boolean files) {
        this.files = files;
        return this;
    }

    /**
     * Returns the boxed flag, which is null when unset; using it directly in an if or with !
     * unboxes it and throws NullPointerException when it is null.
     */
    public Boolean isFiles() {
        return files;
    }

    public void setFiles(Boolean files) {
        this.files = files;
    }

    public ApplyTo withSubFolders(Boolean subFolders) {
        this.subFolders = subFolders;
        return this;
    }

    public Boolean isSubFolders() {
        return subFolders;
    }

    public void setSubFolders(Boolean subFolders) {
        this.subFolders = subFolders;
    }

    public ApplyTo withThisFolder(Boolean thisFolder) {
        this.thisFolder = thisFolder;
        return this;
    }

    public Boolean isThisFolder() {
        return thisFolder;
    }

    public void setThisFolder(Boolean thisFolder) {
        this.thisFolder = thisFolder;
    }

    /**
     * Copies the three flags from B to A, nulls included, so an unset flag in B clears the
     * matching flag in A. When resourceB is null, instanceof fails and the copy is skipped.
     */
    static public void copyFields(ApplyTo resourceA, ApplyTo resourceB) {
        if (resourceA == null) {
            resourceA = new ApplyTo();
        }
        if (resourceA instanceof ApplyTo && resourceB instanceof ApplyTo) {
            ApplyTo applyToA = resourceA;
            ApplyTo applyToB = resourceB;
            applyToA.setFiles(applyToB.isFiles());
            applyToA.setSubFolders(applyToB.isSubFolders());
            applyToA.setThisFolder(applyToB.isThisFolder());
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
        ApplyTo applyTo = (ApplyTo) o;
        // null, true and false are three distinct values here: an object whose files flag is null
        // is not equal to one whose files flag is false.
        return Objects.equals(files, applyTo.files) && Objects.equals(subFolders, applyTo.subFolders) && Objects.equals(thisFolder, applyTo.thisFolder);
    }

    @Override
    public int hashCode() {
        // Hashes the three flags in the same order equals compares them, so equal objects hash
        // alike.
        return Objects.hash(files, subFolders, thisFolder);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ApplyTo {\n");
        // Each flag prints as true, false or the word null.
        sb.append("    files: ").append(toIndentedString(files)).append("\n");
        sb.append("    subFolders: ").append(toIndentedString(subFolders)).append("\n");
        sb.append("    thisFolder: ").append(toIndentedString(thisFolder)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
