/*
 * Holds two nullable Boolean settings, exportEnabled and validateExport, that Gson maps to and
 * from the JSON keys export_enabled and validate_export. Each has a chainable with-method, a void
 * setter and a getter over one private field with no checks, so null means not supplied.
 * copyFields, equals, hashCode and toString all handle exactly these two fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NfsServiceQtree implements Serializable {
    public static Class naSchema = NfsServiceQtree.class;

    /**
     * Builds a fresh list of the two Java field names; the post and patch lists below return the
     * same two names as separate lists.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("exportEnabled");
        gettableFields.add("validateExport");
        return gettableFields;
    }

    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("exportEnabled");
        postableFields.add("validateExport");
        return postableFields;
    }

    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("exportEnabled");
        patchableFields.add("validateExport");
        return patchableFields;
    }

    @SerializedName("export_enabled")
    @Expose
    private Boolean exportEnabled;

    public NfsServiceQtree withExportEnabled(Boolean exportEnabled) {
        this.exportEnabled = exportEnabled;
        return this;
    }

    public Boolean isExportEnabled() {
        return exportEnabled;
    }

    public void setExportEnabled(Boolean exportEnabled) {
        this.exportEnabled = exportEnabled;
    }

    /**
     * Serialized under validate_export and stored independently of exportEnabled; nothing here
     * ties one value to the other.
     */
    @SerializedName("validate_export")
    @Expose
    private Boolean validateExport;

    /**
     * Sets the value and returns this instance, e.g. new
     * NfsServiceQtree().withExportEnabled(true).withValidateExport(false).
     */
    public NfsServiceQtree withValidateExport(Boolean validateExport) {
        this.validateExport = validateExport;
        return this;
    }

    public Boolean isValidateExport() {
        return validateExport;
    }

    public void setValidateExport(Boolean validateExport) {
        this.validateExport = validateExport;
    }

    /**
     * Overwrites both values in resourceA with resourceB's, so a null in resourceB clears the
     * matching value in resourceA.
     */
    public static void copyFields(NfsServiceQtree resourceA, NfsServiceQtree resourceB) {
        if (resourceA == null) {
            resourceA = new NfsServiceQtree();
        }

        // A null resourceB fails instanceof and returns with nothing copied; resourceA is non-null
        // after the check above.
        if ((!(resourceA instanceof NfsServiceQtree)) || (!(resourceB instanceof NfsServiceQtree))) {
            return;
        }

        NfsServiceQtree nfsServiceQtreeA = resourceA;
        NfsServiceQtree nfsServiceQtreeB = resourceB;

        nfsServiceQtreeA.setExportEnabled(nfsServiceQtreeB.isExportEnabled());
        nfsServiceQtreeA.setValidateExport(nfsServiceQtreeB.isValidateExport());
    }

    /**
     * Objects.equals treats two null values as equal, and getClass keeps a subclass instance from
     * equaling a plain one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NfsServiceQtree nfsServiceQtree1 = (NfsServiceQtree)o;
        return Objects.equals(this.exportEnabled, nfsServiceQtree1.exportEnabled) &&
            Objects.equals(this.validateExport, nfsServiceQtree1.validateExport);
    }

    @Override
    public int hashCode() {
        // Hashes the two fields equals compares; with both null the result is 31^2 = 961.
        return Objects.hash(exportEnabled, validateExport);
    }

    @Override
    public String toString() {
        // Prints one indented name: value line per field, with unset values shown as null.
        StringBuilder sb = new StringBuilder();
        sb.append("class NfsServiceQtree {\n");
        sb.append("    exportEnabled: ").append(toIndentedString(exportEnabled)).append("\n");
        sb.append("    validateExport: ").append(toIndentedString(validateExport)).append("\n");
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
        // Adds four spaces after each newline so a multi-line value stays indented under its
        // label.
        return o.toString().replace("\n", "\n    ");
    }
}
