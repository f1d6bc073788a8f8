package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * <b>ONTAP REST API Java library:</b> The temporary database file location when used with an AlwaysOn Instance
 * <p>
 * This class implements the The temporary database file location when used with an AlwaysOn Instance feature of ONTAP REST API in java library.
 */
public class SqlOnSanTempDb implements Serializable {
    /**SqlOnSanTempDb schema class*/
    public static Class naSchema = SqlOnSanTempDb.class;
    
    /**
     * A Long is used so that null marks "not set". Gson then leaves the field out of the JSON it
     * sends.
     */
    @Expose
    @SerializedName("size")
    private Long size;

    @Expose
    @SerializedName("storage_service")
    private SqlOnSanTempDbStorageService storageService;

    /**
     * These lists use Java field names, not the JSON names. storageService is listed as a whole
     * rather than by its subfields.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("size");
        gettableFields.add("storageService");
        return gettableFields;
    }

    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("size");
        postableFields.add("storageService");
        return postableFields;
    }

    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("size");
        patchableFields.add("storageService");
        return patchableFields;
    }
    
    /**
     * Sets the size.
     *
     * @param size Size in bytes of the LUN hosting the temp db file
     * @return This object
     */
    public SqlOnSanTempDb withSize(Long size) {
        this.size = size;
        return this;
    }

    /**
     * Returns the size.
     *
     * @return size Size in bytes of the LUN hosting the temp db file
     */
    public Long getSize() {
        return size;
    }

    /**
     * Sets the value of {@link #getSize size}
     *
     * @param size Size in bytes of the LUN hosting the temp db file
     */
    public void setSize(Long size) {
        this.size = size;
    }

    /**
     * Sets the storage_service.
     *
     * @param storageService storageService instance
     * @return This object
     */
    public SqlOnSanTempDb withStorageService(SqlOnSanTempDbStorageService storageService) {
        this.storageService = storageService;
        return this;
    }

    /**
     * Returns the storage_service.
     *
     * @return storageService
     */
    public SqlOnSanTempDbStorageService getStorageService() {
        return storageService;
    }

    /**
     * Sets the value of {@link #getStorageService storageService}
     *
     * @param storageService storageService instance
     */
    public void setStorageService(SqlOnSanTempDbStorageService storageService) {
        this.storageService = storageService;
    }

    /**
     * resource to copy SqlOnSanTempDb fields in to other instance.
     * @param resourceA target SqlOnSanTempDb instance
     * @param resourceB source SqlOnSanTempDb instance
     */
    public static void copyFields(SqlOnSanTempDb resourceA, SqlOnSanTempDb resourceB) {
        // A null target is replaced only locally, so the call then has no visible effect. A null
        // source copies nothing.
        if (resourceA == null) {
            resourceA = new SqlOnSanTempDb();
        }
        if (resourceA instanceof SqlOnSanTempDb && resourceB instanceof SqlOnSanTempDb) {
            SqlOnSanTempDb sqlOnSanTempDbA = resourceA;
            SqlOnSanTempDb sqlOnSanTempDbB = resourceB;
            sqlOnSanTempDbA.setSize(sqlOnSanTempDbB.getSize());
            // The nested copy runs, and then the target takes the source's storage service by
            // reference, so the two instances share it.
            SqlOnSanTempDbStorageService.copyFields(sqlOnSanTempDbA.getStorageService(), sqlOnSanTempDbB.getStorageService());
            sqlOnSanTempDbA.setStorageService(sqlOnSanTempDbB.getStorageService());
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
        SqlOnSanTempDb sqlOnSanTempDb = (SqlOnSanTempDb) o;
        // Objects.equals treats two null fields as equal, so two empty instances compare equal and
        // give the same hash.
        return Objects.equals(this.size, sqlOnSanTempDb.size) &&
                Objects.equals(this.storageService, sqlOnSanTempDb.storageService);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.size, this.storageService);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SqlOnSanTempDb {\n");
        sb.append("    size: ").append(toIndentedString(this.size)).append("\n");
        sb.append("    storageService: ").append(toIndentedString(this.storageService)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Null prints as "null", and nested lines get four extra spaces.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
