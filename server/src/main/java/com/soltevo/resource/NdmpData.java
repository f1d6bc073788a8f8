package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Specifies the data management aspect of the NDMP configuration.
 */
public class NdmpData implements Serializable {

    /**
     * The schema class of this resource.
     */
    public static Class naSchema = NdmpData.class;

    /**
     * The bytes_processed property.
     */
    @Expose
    @SerializedName("bytes_processed")
    private Long bytesProcessed;

    /**
     * The connection property.
     */
    @Expose
    @SerializedName("connection")
    private NdmpConnect connection;

    /**
     * The operation property.
     */
    @Expose
    @SerializedName("operation")
    private OperationEnum operation;

    /**
     * The reason property.
     */
    @Expose
    @SerializedName("reason")
    private NdmpReason reason;

    /**
     * The state property.
     */
    @Expose
    @SerializedName("state")
    private NdmpState state;


    /**
     * The enum for operation
     */
    public enum OperationEnum {
           @SerializedName(value = "backup", alternate = "BACKUP")
           BACKUP("backup"),
           @SerializedName(value = "restore", alternate = "RESTORE")
           RESTORE("restore"),
        /**
         * "none" is a real constant, distinct from a null operation, which means the field was
         * absent or not recognised.
         */
        @SerializedName(value = "none", alternate = "NONE")
        NONE("none");

        private String value;

        OperationEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Returns null for text matching no wire value, including uppercase text such as "BACKUP",
         * which Gson itself accepts as an alternate.
         */
        public static OperationEnum fromValue(String text) {
            for (OperationEnum b : OperationEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /** 
     * Returns list of gettable fields
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
          // The same five Java field names appear in the gettable, postable and patchable lists
          // and must stay in step with the fields.
          gettableFields.add("bytesProcessed");
          gettableFields.add("connection");
          gettableFields.add("operation");
          gettableFields.add("reason");
          gettableFields.add("state");
        return gettableFields;
    }

    /** 
     * Returns list of postable fields
     */
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
          postableFields.add("bytesProcessed");
          postableFields.add("connection");
          postableFields.add("operation");
          postableFields.add("reason");
          postableFields.add("state");
        return postableFields;
    }

    /** 
     * Returns list of patchable fields
     */
    protected List<String> getPatchableField() {
        // All five fields are patchable here, unlike the other resources in this package, where
        // the patchable list is shorter than the postable one.
        ArrayList<String> patchableFields = new ArrayList<>();
          patchableFields.add("bytesProcessed");
          patchableFields.add("connection");
          patchableFields.add("operation");
          patchableFields.add("reason");
          patchableFields.add("state");
        return patchableFields;
    }

    /**
     * Set the bytes_processed.
     *
     * @param bytesProcessed The bytes_processed.
     * @return This object
     */
    public NdmpData withBytesProcessed(Long bytesProcessed) {
        this.bytesProcessed = bytesProcessed;
        return this;
    }
    /**
     * Get the bytes_processed.
     *
     * @return The bytes_processed.
     */
    public Long getBytesProcessed() {
        return bytesProcessed;
    }
    /**
     * Set the bytes_processed.
     */
    public void setBytesProcessed(Long bytesProcessed) {
        this.bytesProcessed = bytesProcessed;
    }

    /**
     * Set the connection.
     *
     * @param connection The connection.
     * @return This object
     */
    public NdmpData withConnection(NdmpConnect connection) {
        this.connection = connection;
        return this;
    }
    /**
     * Get the connection.
     *
     * @return The connection.
     */
    public NdmpConnect getConnection() {
        return connection;
    }
    /**
     * Set the connection.
     */
    public void setConnection(NdmpConnect connection) {
        this.connection = connection;
    }

    /**
     * Set the operation.
     *
     * @param operation The operation.
     * @return This object
     */
    public NdmpData withOperation(OperationEnum operation) {
        this.operation = operation;
        return this;
    }
    /**
     * Get the operation.
     *
     * @return The operation.
     */
    public OperationEnum getOperation() {
        return operation;
    }
    /**
     * Set the operation.
     */
    public void setOperation(OperationEnum operation) {
        this.operation = operation;
    }

    /**
     * Set the reason.
     *
     * @param reason The reason.
     * @return This object
     */
    public NdmpData withReason(NdmpReason reason) {
        this.reason = reason;
        return this;
    }
    /**
     * Get the reason.
     *
     * @return The reason.
     */
    public NdmpReason getReason() {
        return reason;
    }
    /**
     * Set the reason.
     */
    public void setReason(NdmpReason reason) {
        this.reason = reason;
    }

    /**
     * Set the state.
     *
     * @param state The state.
     * @return This object
     */
    public NdmpData withState(NdmpState state) {
        this.state = state;
        return this;
    }
    /**
     * Get the state.
     *
     * @return The state.
     */
    public NdmpState getState() {
        return state;
    }
    /**
     * Set the state.
     */
    public void setState(NdmpState state) {
        this.state = state;
    }

    /**
    * Populate destination with source fields
    *
    * @param resourceA - Destination
    * @param resourceB - Source
    */
    public static void copyFields(NdmpData resourceA, NdmpData resourceB) {
    if (resourceA == null) {
        resourceA = new NdmpData();
    }
    if ((resourceA instanceof NdmpData)&& (resourceB instanceof NdmpData)) {
        NdmpData ndmpDataA = resourceA;
        NdmpData ndmpDataB = resourceB;
        // bytesProcessed is a nullable Long; the value is copied as is, so a null source value
        // clears the destination value.
        ndmpDataA.setBytesProcessed(ndmpDataB.getBytesProcessed());
        // For each nested object the field-by-field copy runs first, and the following setter then
        // points the destination at the source's own instance, so the two objects share
        // connection, reason and state.
        NdmpConnect.copyFields(ndmpDataA.getConnection(), ndmpDataB.getConnection());
        ndmpDataA.setConnection(ndmpDataB.getConnection());
        ndmpDataA.setOperation(ndmpDataB.getOperation());
        // Same two-step pattern as connection: nested copy, then reference assignment of the
        // source's reason.
        NdmpReason.copyFields(ndmpDataA.getReason(), ndmpDataB.getReason());
        ndmpDataA.setReason(ndmpDataB.getReason());
        // Same two-step pattern for state; afterwards changes to the source's state are visible
        // through the destination.
        NdmpState.copyFields(ndmpDataA.getState(), ndmpDataB.getState());
        ndmpDataA.setState(ndmpDataB.getState());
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
        NdmpData ndmpData = (NdmpData) o;
        // Equality goes down into the nested NdmpConnect, NdmpReason and NdmpState values through
        // their own equals methods.
        return Objects.equals(bytesProcessed ,ndmpData.bytesProcessed) && Objects.equals(connection ,ndmpData.connection) && Objects.equals(operation ,ndmpData.operation) && Objects.equals(reason ,ndmpData.reason) && Objects.equals(state ,ndmpData.state);
    }

    @Override
    public int hashCode() {
            // Hashes the nested objects too, so it changes whenever any shared nested object is
            // modified.
            return Objects.hash(bytesProcessed, connection, operation, reason, state);
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class NdmpData {\n");

        // A null bytesProcessed prints as "null" rather than 0, which keeps "not reported" apart
        // from zero bytes.
        sb.append("    bytesProcessed: ").append(toIndentedString(bytesProcessed)).append("\n");
        sb.append("    connection: ").append(toIndentedString(connection)).append("\n");
        sb.append("    operation: ").append(toIndentedString(operation)).append("\n");
        sb.append("    reason: ").append(toIndentedString(reason)).append("\n");
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     *
     * @param o The object to convert.
     * @return The string form of the object.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
