/*
 * Holds the reported state of an NDMP data mover as a value object: bytes moved, connection
 * details, mode, terminating reason and state. Each of the five fields carries @Expose and a
 * snake_case @SerializedName, so a Gson built with excludeFieldsWithoutExposeAnnotation reads and
 * writes all of them under those JSON names. The three field-list methods name the same five Java
 * fields. copyFields overwrites one instance with another's values, and equals, hashCode and
 * toString all cover the same five fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NdmpMover implements Serializable {

    /**
     * Class object of this type, kept under the same static field name that NdmpPassword passes to
     * Gson as its parse target.
     */
    public static Class naSchema = NdmpMover.class;

    /**
     * Boxed Long, so an absent bytes_moved stays null rather than becoming 0; equals and toString
     * then report it as null.
     */
    @Expose
    @SerializedName("bytes_moved")
    private Long bytesMoved;

    @Expose
    @SerializedName("connection")
    private NdmpConnect connection;

    @Expose
    @SerializedName("mode")
    private NdmpMoverMode mode;

    @Expose
    @SerializedName("reason")
    private NdmpReason reason;

    @Expose
    @SerializedName("state")
    private NdmpState state;

    /**
     * Returns Java field names, not JSON names. Each call builds a new list, so a caller may
     * change the result without affecting later calls.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("bytesMoved");
        gettableFields.add("connection");
        gettableFields.add("mode");
        gettableFields.add("reason");
        gettableFields.add("state");
        return gettableFields;
    }

    /**
     * Returns the same five names as getGettableField, as does getPatchableField, so no field of
     * this type is left out of any list.
     */
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("bytesMoved");
        postableFields.add("connection");
        postableFields.add("mode");
        postableFields.add("reason");
        postableFields.add("state");
        return postableFields;
    }

    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("bytesMoved");
        patchableFields.add("connection");
        patchableFields.add("mode");
        patchableFields.add("reason");
        patchableFields.add("state");
        return patchableFields;
    }

    /**
     * Bytes moved
     */
    public NdmpMover withBytesMoved(Long bytesMoved) {
        this.bytesMoved = bytesMoved;
        return this;
    }

    /**
     * Bytes moved
     */
    public Long getBytesMoved() {
        return bytesMoved;
    }


    /**
     * Bytes moved
     */
    public void setBytesMoved(Long bytesMoved) {
        this.bytesMoved = bytesMoved;
    }

    /**
     * Connection details for a non-local NDMP mover
     */
    public NdmpMover withConnection(NdmpConnect connection) {
        this.connection = connection;
        return this;
    }

    /**
     * Connection details for a non-local NDMP mover
     */
    public NdmpConnect getConnection() {
        return connection;
    }


    /**
     * Connection details for a non-local NDMP mover
     */
    public void setConnection(NdmpConnect connection) {
        this.connection = connection;
    }

    /**
     * NDMP Mover Modes
     */
    public NdmpMover withMode(NdmpMoverMode mode) {
        this.mode = mode;
        return this;
    }

    /**
     * NDMP Mover Modes
     */
    public NdmpMoverMode getMode() {
        return mode;
    }


    /**
     * NDMP Mover Modes
     */
    public void setMode(NdmpMoverMode mode) {
        this.mode = mode;
    }

    /**
     * Terminating reason
     */
    public NdmpMover withReason(NdmpReason reason) {
        this.reason = reason;
        return this;
    }

    /**
     * Terminating reason
     */
    public NdmpReason getReason() {
        return reason;
    }


    /**
     * Terminating reason
     */
    public void setReason(NdmpReason reason) {
        this.reason = reason;
    }

    /**
     * NDMP Mover State values
     */
    public NdmpMover withState(NdmpState state) {
        this.state = state;
        return this;
    }

    /**
     * NDMP Mover State values
     */
    public NdmpState getState() {
        return state;
    }


    /**
     * NDMP Mover State values
     */
    public void setState(NdmpState state) {
        this.state = state;
    }


    /**
     * copyFields
     *
     * @param resourceA NdmpMover
     * @param resourceB NdmpMover
     */
    public static void copyFields(NdmpMover resourceA, NdmpMover resourceB) {
        if (resourceA == null) {
            resourceA = new NdmpMover();
        }
        // Both parameters are NdmpMover by their declared types, so this test fails only when
        // resourceB is null, and then resourceA is left unchanged.
        if ((resourceA instanceof NdmpMover) && (resourceB instanceof NdmpMover)) {
            NdmpMover ndmpMoverA = resourceA;
            NdmpMover ndmpMoverB = resourceB;
            // Each field of A is overwritten with B's value, null included, so a sparsely filled B
            // clears fields in A.
            ndmpMoverA.setBytesMoved(ndmpMoverB.getBytesMoved());

            NdmpConnect.copyFields(ndmpMoverA.getConnection(), ndmpMoverB.getConnection());
            // A is given B's own NdmpConnect object, so afterwards both movers share one
            // connection instance and a change made through either is seen by both.
            ndmpMoverA.setConnection(ndmpMoverB.getConnection());

            // Is mode an enum
            NdmpMoverMode.copyFields(ndmpMoverA.getMode(), ndmpMoverB.getMode());
            // Enum constants are shared singletons, so assigning B's mode, reason and state gives
            // A exactly the same values.
            ndmpMoverA.setMode(ndmpMoverB.getMode());

            // Is reason an enum
            NdmpReason.copyFields(ndmpMoverA.getReason(), ndmpMoverB.getReason());
            ndmpMoverA.setReason(ndmpMoverB.getReason());

            // Is state an enum
            NdmpState.copyFields(ndmpMoverA.getState(), ndmpMoverB.getState());
            ndmpMoverA.setState(ndmpMoverB.getState());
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
        NdmpMover ndmpMover = (NdmpMover) o;
        // Compares all five fields with the null-safe Objects.equals; two movers whose fields are
        // all null are equal.
        return Objects.equals(this.bytesMoved, ndmpMover.bytesMoved)
                && Objects.equals(this.connection, ndmpMover.connection)
                && Objects.equals(this.mode, ndmpMover.mode)
                && Objects.equals(this.reason, ndmpMover.reason)
                && Objects.equals(this.state, ndmpMover.state);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal movers always produce equal
        // hash codes.
        return Objects.hash(bytesMoved, connection, mode, reason, state);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NdmpMover {\n");
        // Each value goes through toIndentedString, so any multi-line nested output stays indented
        // under its label.
        sb.append("    bytesMoved: ").append(toIndentedString(bytesMoved)).append("\n");
        sb.append("    connection: ").append(toIndentedString(connection)).append("\n");
        sb.append("    mode: ").append(toIndentedString(mode)).append("\n");
        sb.append("    reason: ").append(toIndentedString(reason)).append("\n");
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the literal text null.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline, so only the first line keeps no indent: for
        // example a\nb becomes a, a newline, four spaces, then b.
        return o.toString().replace("\n", "\n    ");
    }

}
