/*
 * Describes an Oracle CRS volume, with its copy count, size and storage service, as a Gson-mapped
 * bean. Values come in through chained with* methods or setters. They go out through getters,
 * JSON, copyFields, equals, hashCode and toString, which all handle the three fields in the same
 * order. The patchable field list is narrower than the gettable and postable ones.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OracleRacOnNfsOracleCrs  implements Serializable {

    /**
     * A boxed Long, so an unset count stays null instead of defaulting to 0.
     */
    @Expose
    @SerializedName("copies")
    private Long copies;

    @Expose
    @SerializedName("size")
    private Long size;

    @Expose
    @SerializedName("storage_service")
    private OracleRacOnNfsOracleCrsStorageService storageService;

    public static Class naSchema = OracleRacOnNfsOracleCrs.class;

    /**
     * The gettable and postable lists both name all three fields, and each call returns a new
     * list.
     */
    protected List<String> getGettableField(){
        ArrayList<String> fields = new ArrayList<>();
        fields.add("copies");
        fields.add("size");
        fields.add("storageService");
        return fields;
    }

    protected List<String> getPostableField(){
        ArrayList<String> fields = new ArrayList<>();
        fields.add("copies");
        fields.add("size");
        fields.add("storageService");
        return fields;
    }

    /**
     * Names only storageService, so copies and size appear in the gettable and postable lists but
     * not here.
     */
    protected List<String> getPatchableField(){
        ArrayList<String> fields = new ArrayList<>();
        fields.add("storageService");
        return fields;
    }

    /**
     * Returns this so calls chain, e.g. new OracleRacOnNfsOracleCrs().withCopies(3L).withSize(n).
     */
    public OracleRacOnNfsOracleCrs withCopies(Long copies) {
        this.copies = copies;
        return this;
    }

    /**
     * Number of copies to provision
     *
     * @return copies
     */
    public Long getCopies() {
        return copies;
    }

    public void setCopies(Long copies) {
        this.copies = copies;
    }

    public OracleRacOnNfsOracleCrs withSize(Long size) {
        this.size = size;
        return this;
    }

    /**
     * Size of the volume being provisioned
     *
     * @return size
     */
    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public OracleRacOnNfsOracleCrs withStorageService(OracleRacOnNfsOracleCrsStorageService storageService) {
        this.storageService = storageService;
        return this;
    }

    /**
     * Get storageService
     *
     * @return storageService
     */
    public OracleRacOnNfsOracleCrsStorageService getStorageService() {
        return storageService;
    }

    public void setStorageService(OracleRacOnNfsOracleCrsStorageService storageService) {
        this.storageService = storageService;
    }


    /**
     * A null source returns early. copies and size take the source's Long values. storageService
     * is passed to its own type's copyFields and then set to the source's instance, so both
     * objects hold the same storage service afterward.
     */
    public static void copyFields(OracleRacOnNfsOracleCrs OracleRacOnNfsOracleCrsA, OracleRacOnNfsOracleCrs OracleRacOnNfsOracleCrsB) {
        if (OracleRacOnNfsOracleCrsA == null) {
            OracleRacOnNfsOracleCrsA = new OracleRacOnNfsOracleCrs();
        }
        if (OracleRacOnNfsOracleCrsB == null) {
            return;
        }
        OracleRacOnNfsOracleCrsA.setCopies(OracleRacOnNfsOracleCrsB.getCopies());
        OracleRacOnNfsOracleCrsA.setSize(OracleRacOnNfsOracleCrsB.getSize());
        OracleRacOnNfsOracleCrsStorageService.copyFields(OracleRacOnNfsOracleCrsA.getStorageService(), OracleRacOnNfsOracleCrsB.getStorageService());
        OracleRacOnNfsOracleCrsA.setStorageService(OracleRacOnNfsOracleCrsB.getStorageService());
    }



    /**
     * The getClass check rejects subclasses; all three fields are compared with Objects.equals,
     * which treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OracleRacOnNfsOracleCrs oracleRacOnNfsOracleCrs = (OracleRacOnNfsOracleCrs) o;
        return Objects.equals(this.copies, oracleRacOnNfsOracleCrs.copies) &&
                Objects.equals(this.size, oracleRacOnNfsOracleCrs.size) &&
                Objects.equals(this.storageService, oracleRacOnNfsOracleCrs.storageService);
    }



    /**
     * Hashes the same three fields that equals reads, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        return Objects.hash(copies, size, storageService);
    }



    /**
     * Prints "class OracleRacOnNfsOracleCrs {", then one indented line per field such as "
     * copies: 3", then a closing brace.
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class OracleRacOnNfsOracleCrs {\n");

        sb.append("    copies: ").append(toIndentedString(copies)).append("\n");
        sb.append("    size: ").append(toIndentedString(size)).append("\n");
        sb.append("    storageService: ").append(toIndentedString(storageService)).append("\n");
        sb.append("}");
        return sb.toString();
    }


    /**
     * Four spaces follow each newline, so a multi-line storage service stays indented under this
     * object; null prints as "null".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
