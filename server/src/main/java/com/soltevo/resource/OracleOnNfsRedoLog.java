/*
 * Holds an Oracle redo log's mirrored flag, size and nested storage service, mapped to JSON by
 * Gson through the annotated fields. Three lists name the fields that may be read, sent on create
 * and sent on update; mirrored is missing from the update list. copyFields merges a source into a
 * target, taking the source's storage service object itself. equals, hashCode and toString cover
 * all three fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This class holds Redo log information for NFS
 */

public class OracleOnNfsRedoLog implements Serializable {
    public static Class naSchema = OracleOnNfsRedoLog.class;

    protected List<String> getGettableField() {
        List<String> gettableField = new ArrayList<String>();
        gettableField.add("mirrored");
        gettableField.add("size");
        gettableField.add("storageService");
        return gettableField;
    }

    protected List<String> getPostableField() {
        List<String> postableField = new ArrayList<String>();
        postableField.add("mirrored");
        postableField.add("size");
        postableField.add("storageService");
        return postableField;
    }

    /**
     * Unlike the other two lists, this one leaves out mirrored. Of the three fields, only size and
     * storageService are named as changeable on update.
     */
    protected List<String> getPatchableField() {
        List<String> patchableField = new ArrayList<String>();
        patchableField.add("size");
        patchableField.add("storageService");
        return patchableField;
    }

    /**
     * Boxed, so three states are possible: true, false, or null when the flag was never set or was
     * absent from the JSON.
     */
    @SerializedName("mirrored")
    @Expose
    private Boolean mirrored;
    @SerializedName("size")
    @Expose
    private Long size;

    @SerializedName("storage_service")
    @Expose
    private OracleOnNfsRedoLogStorageService storageService;

    public OracleOnNfsRedoLog withMirrored(Boolean mirrored) {
        this.mirrored = mirrored;
        return this;
    }

    /**
     * Returns the boxed value unchanged. Using the result directly in a condition throws
     * NullPointerException on unboxing when the flag is null.
     */
    public Boolean isMirrored() {
        return mirrored;
    }

    public void setMirrored(Boolean mirrored) {
        this.mirrored = mirrored;
    }

    public OracleOnNfsRedoLog withSize(Long size) {
        this.size = size;
        return this;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public OracleOnNfsRedoLog withStorageService(OracleOnNfsRedoLogStorageService storageService) {
        this.storageService = storageService;
        return this;
    }

    public OracleOnNfsRedoLogStorageService getStorageService() {
        return storageService;
    }

    public void setStorageService(OracleOnNfsRedoLogStorageService storageService) {
        this.storageService = storageService;
    }

    public static void copyFields(OracleOnNfsRedoLog resourceA, OracleOnNfsRedoLog resourceB) {
        // A null target becomes a new local instance. The instanceof check below can only fail for
        // a null resourceB, and then the method returns without copying anything.
        if (resourceA == null)
            resourceA = new OracleOnNfsRedoLog();
        if (!(resourceA instanceof OracleOnNfsRedoLog) || !(resourceB instanceof OracleOnNfsRedoLog)) {
            return;
        }
        OracleOnNfsRedoLog copyTo = resourceA;
        OracleOnNfsRedoLog copyFrom = resourceB;
        copyTo.setMirrored(copyFrom.isMirrored());
        copyTo.setSize(copyFrom.getSize());
        // The nested storage service merge happens first, and only then is the target's reference
        // replaced with the source's. After both steps the two redo logs share one storage service
        // object.
        OracleOnNfsRedoLogStorageService.copyFields(copyTo.getStorageService(), copyFrom.getStorageService());
        copyTo.setStorageService(copyFrom.getStorageService());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OracleOnNfsRedoLog oracleOnNfsRedoLog = (OracleOnNfsRedoLog) o;
        // Fields are compared with Objects.equals, so two nulls count as equal. This keeps
        // equality consistent with hashCode, which hashes the same three fields.
        return Objects.equals(this.mirrored, oracleOnNfsRedoLog.mirrored) &&
                Objects.equals(this.size, oracleOnNfsRedoLog.size) &&
                Objects.equals(this.storageService, oracleOnNfsRedoLog.storageService);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mirrored, size, storageService);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class OracleOnNfsRedoLog {\n");
        sb.append("    mirrored: ").append(toIndentedString(mirrored)).append("\n");
        sb.append("    size: ").append(toIndentedString(size)).append("\n");
        sb.append("    storageService: ").append(toIndentedString(storageService)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Adds four spaces after each line break, so nested output stays aligned. For example, a
     * storage service printing as two lines has its second line pushed in by four spaces. A null
     * becomes the text null.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
