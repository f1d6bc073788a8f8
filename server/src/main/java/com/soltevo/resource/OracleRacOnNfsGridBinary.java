/*
 * Holds the size and storage service of a grid binary volume as a Gson-mapped bean. It follows the
 * same pattern as its parent: chained with* methods, getters and setters, field-name lists,
 * copyFields, and value-based equals, hashCode and toString. copyFields assigns size directly,
 * while storageService goes first through its own type's copyFields and then takes the source's
 * reference.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OracleRacOnNfsGridBinary  implements Serializable {

    /**
     * A boxed Long, so an unset size stays null rather than defaulting to 0.
     */
    @Expose
    @SerializedName("size")
    private Long size;

    @Expose
    @SerializedName("storage_service")
    private OracleRacOnNfsGridBinaryStorageService storageService;

    public static Class naSchema = OracleRacOnNfsGridBinary.class;

    /**
     * All three lists name both fields, so neither field is left out of any operation, and each
     * call builds a new list.
     */
    protected List<String> getGettableField(){
        ArrayList<String> fields = new ArrayList<>();
        fields.add("size");
        fields.add("storageService");
        return fields;
    }

    protected List<String> getPostableField(){
        ArrayList<String> fields = new ArrayList<>();
        fields.add("size");
        fields.add("storageService");
        return fields;
    }

    protected List<String> getPatchableField(){
        ArrayList<String> fields = new ArrayList<>();
        fields.add("size");
        fields.add("storageService");
        return fields;
    }

    /**
     * Returns this so the setters can chain.
     */
    public OracleRacOnNfsGridBinary withSize(Long size) {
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

    public OracleRacOnNfsGridBinary withStorageService(OracleRacOnNfsGridBinaryStorageService storageService) {
        this.storageService = storageService;
        return this;
    }

    /**
     * Get storageService
     *
     * @return storageService
     */
    public OracleRacOnNfsGridBinaryStorageService getStorageService() {
        return storageService;
    }

    public void setStorageService(OracleRacOnNfsGridBinaryStorageService storageService) {
        this.storageService = storageService;
    }


    /**
     * A null source returns early. Otherwise size takes the source's Long value, and
     * storageService ends up as the source's own instance, shared by both objects.
     */
    public static void copyFields(OracleRacOnNfsGridBinary OracleRacOnNfsGridBinaryA, OracleRacOnNfsGridBinary OracleRacOnNfsGridBinaryB) {
        if (OracleRacOnNfsGridBinaryA == null) {
            OracleRacOnNfsGridBinaryA = new OracleRacOnNfsGridBinary();
        }
        if (OracleRacOnNfsGridBinaryB == null) {
            return;
        }
        OracleRacOnNfsGridBinaryA.setSize(OracleRacOnNfsGridBinaryB.getSize());
        OracleRacOnNfsGridBinaryStorageService.copyFields(OracleRacOnNfsGridBinaryA.getStorageService(), OracleRacOnNfsGridBinaryB.getStorageService());
        OracleRacOnNfsGridBinaryA.setStorageService(OracleRacOnNfsGridBinaryB.getStorageService());
    }



    /**
     * The getClass check rejects subclasses. size is compared with Long.equals through
     * Objects.equals, so two separately boxed 5000L values still compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OracleRacOnNfsGridBinary oracleRacOnNfsGridBinary = (OracleRacOnNfsGridBinary) o;
        return Objects.equals(this.size, oracleRacOnNfsGridBinary.size) &&
                Objects.equals(this.storageService, oracleRacOnNfsGridBinary.storageService);
    }



    /**
     * Hashes the same two fields that equals reads, which keeps equal objects on equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(size, storageService);
    }



    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class OracleRacOnNfsGridBinary {\n");

        sb.append("    size: ").append(toIndentedString(size)).append("\n");
        sb.append("    storageService: ").append(toIndentedString(storageService)).append("\n");
        sb.append("}");
        return sb.toString();
    }


    /**
     * Indents each line of nested multi-line text by four spaces, so the storage service prints
     * inside this object's braces; null becomes "null".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
