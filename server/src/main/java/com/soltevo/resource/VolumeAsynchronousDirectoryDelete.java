/*
 * Holds a volume's asynchronous directory delete options as a Gson-mapped object: an enabled flag
 * and a trash bin directory name, serialized as enabled and trash_bin. Both fields appear in all
 * three name lists, and copyFields, equals, hashCode and toString each cover both fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Asynchronous directory delete options.
 */
public class VolumeAsynchronousDirectoryDelete implements Serializable {
    /**
     * Boxed Boolean, so it is null when absent from the JSON; isEnabled returns it unchanged, and
     * unboxing a null throws a NullPointerException.
     */
    @Expose
    @SerializedName("enabled")
    private Boolean enabled;

    @Expose
    @SerializedName("trash_bin")
    private String trashBin;

    public static Class naSchema = VolumeAsynchronousDirectoryDelete.class;

    /**
     * Builds a new list on each call, holding the Java field names (trashBin) rather than the JSON
     * name trash_bin.
     */
    protected List<String> getGettableField() {
        ArrayList<String> names = new ArrayList<String>();
        names.add("enabled");
        names.add("trashBin");
        return names;
    }

    protected List<String> getPostableField() {
        ArrayList<String> names = new ArrayList<String>();
        names.add("enabled");
        names.add("trashBin");
        return names;
    }

    protected List<String> getPatchableField() {
        ArrayList<String> names = new ArrayList<String>();
        names.add("enabled");
        names.add("trashBin");
        return names;
    }

    public VolumeAsynchronousDirectoryDelete withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }
    /**
     * Set to <code>true</code> to enable asynchronous directory delete functionality for the volume.
     * required: false
     */
    public Boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public VolumeAsynchronousDirectoryDelete withTrashBin(String trashBin) {
        this.trashBin = trashBin;
        return this;
    }
    /**
     * Specifies the name of the trash_bin directory to be used for asynchronous directory delete functionality for the volume.
     * required: false
     */
    public String getTrashBin() {
        return this.trashBin;
    }

    public void setTrashBin(String trashBin) {
        this.trashBin = trashBin;
    }

    /**
     * Compare original object resourceA with object resourceB and copy all modified fields from the resourceB to resourceA
     * @param resourceA the original object
     * @param resourceB the target object
     */
    public static void copyFields(VolumeAsynchronousDirectoryDelete resourceA, VolumeAsynchronousDirectoryDelete resourceB) {
        if (resourceA == null) {
            resourceA = new VolumeAsynchronousDirectoryDelete();
        }
        // instanceof is false for null, so a null resourceB skips the copy and leaves resourceA
        // unchanged.
        if ((resourceA instanceof VolumeAsynchronousDirectoryDelete) && (resourceB instanceof VolumeAsynchronousDirectoryDelete)) {
            VolumeAsynchronousDirectoryDelete volumeAsynchronousDirectoryDeleteA = resourceA;
            VolumeAsynchronousDirectoryDelete volumeAsynchronousDirectoryDeleteB = resourceB;
            // Both values are copied even when null, so an unset field in B clears A's value
            // instead of keeping it.
            volumeAsynchronousDirectoryDeleteA.setEnabled(volumeAsynchronousDirectoryDeleteB.isEnabled());
            volumeAsynchronousDirectoryDeleteA.setTrashBin(volumeAsynchronousDirectoryDeleteB.getTrashBin());
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The exact class comparison keeps subclass instances from ever comparing equal to this
        // class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VolumeAsynchronousDirectoryDelete volumeAsynchronousDirectoryDelete = (VolumeAsynchronousDirectoryDelete)o;
        return Objects.equals(enabled, volumeAsynchronousDirectoryDelete.enabled) &&
               Objects.equals(trashBin, volumeAsynchronousDirectoryDelete.trashBin);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, keeping equal objects' hashes equal.
        return Objects.hash(enabled, trashBin);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VolumeAsynchronousDirectoryDelete {\n");

        sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
        sb.append("    trashBin: ").append(toIndentedString(trashBin)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Indents the lines after the first by four spaces under the field label, so "x\ny" becomes
     * "x\n    y", and a null field prints as the text "null".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
