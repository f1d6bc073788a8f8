/*
 * Holds an Oracle home volume's size and its nested storage service, read from and written to JSON
 * by Gson through the annotated fields. Instances are filled through chained with* calls or plain
 * setters. copyFields merges one instance into another. equals, hashCode and toString all work
 * over the same two fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This class holds Ora Home information for NFS
 */

public class OracleOnNfsOraHome implements Serializable {
    public static Class naSchema = OracleOnNfsOraHome.class;

    /**
     * Builds a new list on each call, so a caller may change it freely. Entries are Java field
     * names, not JSON keys, so the storage service is listed as storageService rather than
     * storage_service.
     */
    protected List<String> getGettableField() {
        List<String> gettableField = new ArrayList<String>();
        gettableField.add("size");
        gettableField.add("storageService");
        return gettableField;
    }

    protected List<String> getPostableField() {
        List<String> postableField = new ArrayList<String>();
        postableField.add("size");
        postableField.add("storageService");
        return postableField;
    }

    protected List<String> getPatchableField() {
        List<String> patchableField = new ArrayList<String>();
        patchableField.add("size");
        patchableField.add("storageService");
        return patchableField;
    }

    @SerializedName("size")
    @Expose
    private Long size;

    @SerializedName("storage_service")
    @Expose
    private OracleOnNfsOraHomeStorageService storageService;

    public OracleOnNfsOraHome withSize(Long size) {
        this.size = size;
        return this;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public OracleOnNfsOraHome withStorageService(OracleOnNfsOraHomeStorageService storageService) {
        this.storageService = storageService;
        return this;
    }

    public OracleOnNfsOraHomeStorageService getStorageService() {
        return storageService;
    }

    public void setStorageService(OracleOnNfsOraHomeStorageService storageService) {
        this.storageService = storageService;
    }

    public static void copyFields(OracleOnNfsOraHome resourceA, OracleOnNfsOraHome resourceB) {
        // A null target is replaced by a new local instance before copying. Both parameters are
        // already typed, so the instanceof test below fails only when resourceB is null, and then
        // nothing is copied.
        if (resourceA == null)
            resourceA = new OracleOnNfsOraHome();
        if (!(resourceA instanceof OracleOnNfsOraHome) || !(resourceB instanceof OracleOnNfsOraHome)) {
            return;
        }
        OracleOnNfsOraHome copyTo = resourceA;
        OracleOnNfsOraHome copyFrom = resourceB;
        copyTo.setSize(copyFrom.getSize());
        // The nested merge runs on the target's current storage service before the next line
        // replaces that reference with the source's. Afterwards both instances hold the same
        // storage service object.
        OracleOnNfsOraHomeStorageService.copyFields(copyTo.getStorageService(), copyFrom.getStorageService());
        copyTo.setStorageService(copyFrom.getStorageService());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain one, even when all fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OracleOnNfsOraHome oracleOnNfsOraHome = (OracleOnNfsOraHome) o;
        return Objects.equals(this.size, oracleOnNfsOraHome.size) &&
                Objects.equals(this.storageService, oracleOnNfsOraHome.storageService);
    }

    @Override
    public int hashCode() {
        return Objects.hash(size, storageService);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class OracleOnNfsOraHome {\n");
        sb.append("    size: ").append(toIndentedString(size)).append("\n");
        sb.append("    storageService: ").append(toIndentedString(storageService)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces, so a nested object's multi-line
        // output lines up under its label. For example, a value printing as x, newline, y comes
        // out as x, newline, four spaces, y.
        return o.toString().replace("\n", "\n    ");
    }

}
