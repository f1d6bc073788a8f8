/*
 * Describes a volume's observed workload: a count of file extension types, the list of extensions
 * seen, and nested surge and typical usage objects, each mapped to a JSON key through Gson. All
 * four fields are gettable, but only the two nested objects are listed as postable and patchable.
 * copyFields first runs each nested type's own copyFields on the pair and then points the target
 * at the source's nested object. equals, hashCode and toString use all four fields, so nested
 * objects contribute through their own versions of these methods.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AntiRansomwareVolumeWorkload implements Serializable {

    public static Class naSchema = AntiRansomwareVolumeWorkload.class;
    @Expose
    @SerializedName("file_extension_types_count")
    private Long fileExtensionTypesCount;
    /**
     * The list is held by reference: the with-method, the setter and the getter all pass the same
     * list object, so an edit made through one holder shows up in the other.
     */
    @Expose
    @SerializedName("file_extensions_observed")
    private List<String> fileExtensionsObserved;
    /**
     * Nested object carried as a JSON object under surge_usage; it stays null when the key is
     * absent or never set.
     */
    @Expose
    @SerializedName("surge_usage")
    private AntiRansomwareVolumeWorkloadSurgeUsage surgeUsage;
    @Expose
    @SerializedName("typical_usage")
    private AntiRansomwareVolumeWorkloadTypicalUsage typicalUsage;

    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("fileExtensionTypesCount");
        gettableFields.add("fileExtensionsObserved");
        gettableFields.add("surgeUsage");
        gettableFields.add("typicalUsage");
        return gettableFields;
    }

    /**
     * Names only surgeUsage and typicalUsage; the count and the observed extension list appear
     * only in the gettable list.
     */
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("surgeUsage");
        postableFields.add("typicalUsage");
        return postableFields;
    }

    /**
     * Lists the same two fields as the postable list, built anew on each call.
     */
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("surgeUsage");
        patchableFields.add("typicalUsage");
        return patchableFields;
    }

    public AntiRansomwareVolumeWorkload withFileExtensionTypesCount(Long fileExtensionTypesCount) {
        this.fileExtensionTypesCount = fileExtensionTypesCount;
        return this;
    }

    public Long getFileExtensionTypesCount() {
        return fileExtensionTypesCount;
    }

    public void setFileExtensionTypesCount(Long fileExtensionTypesCount) {
        this.fileExtensionTypesCount = fileExtensionTypesCount;
    }

    /**
     * Creates the list on first use, so an add on a fresh instance gives a list of size one; if a
     * list was set earlier, the item is appended to that same caller-supplied list object.
     */
    public AntiRansomwareVolumeWorkload addFileExtensionsObservedItem(String fileExtensionsObservedItem) {
        if (fileExtensionsObserved == null) {
            fileExtensionsObserved = new ArrayList<String>();
        }
        fileExtensionsObserved.add(fileExtensionsObservedItem);
        return this;
    }

    public AntiRansomwareVolumeWorkload withFileExtensionsObserved(List<String> fileExtensionsObserved) {
        this.fileExtensionsObserved = fileExtensionsObserved;
        return this;
    }

    public List<String> getFileExtensionsObserved() {
        return fileExtensionsObserved;
    }

    public void setFileExtensionsObserved(List<String> fileExtensionsObserved) {
        this.fileExtensionsObserved = fileExtensionsObserved;
    }

    public AntiRansomwareVolumeWorkload withSurgeUsage(AntiRansomwareVolumeWorkloadSurgeUsage surgeUsage) {
        this.surgeUsage = surgeUsage;
        return this;
    }

    public AntiRansomwareVolumeWorkloadSurgeUsage getSurgeUsage() {
        return surgeUsage;
    }

    public void setSurgeUsage(AntiRansomwareVolumeWorkloadSurgeUsage surgeUsage) {
        this.surgeUsage = surgeUsage;
    }

    public AntiRansomwareVolumeWorkload withTypicalUsage(AntiRansomwareVolumeWorkloadTypicalUsage typicalUsage) {
        this.typicalUsage = typicalUsage;
        return this;
    }

    public AntiRansomwareVolumeWorkloadTypicalUsage getTypicalUsage() {
        return typicalUsage;
    }

    public void setTypicalUsage(AntiRansomwareVolumeWorkloadTypicalUsage typicalUsage) {
        this.typicalUsage = typicalUsage;
    }

    /**
     * Copies from resourceB into resourceA field by field; when resourceB is null, instanceof is
     * false and nothing is changed.
     */
    public static void copyFields(AntiRansomwareVolumeWorkload resourceA, AntiRansomwareVolumeWorkload resourceB) {

        if (resourceA == null) {
            resourceA = new AntiRansomwareVolumeWorkload();
        }
        if (resourceA instanceof AntiRansomwareVolumeWorkload && resourceB instanceof AntiRansomwareVolumeWorkload) {
            AntiRansomwareVolumeWorkload antiRansomwareVolumeWorkloadA = resourceA;
            AntiRansomwareVolumeWorkload antiRansomwareVolumeWorkloadB = resourceB;
            antiRansomwareVolumeWorkloadA.setFileExtensionTypesCount(antiRansomwareVolumeWorkloadB.getFileExtensionTypesCount());
            // Hands B's list object to A without copying it, so A and B then hold the same list
            // and later edits to it affect both.
            antiRansomwareVolumeWorkloadA.setFileExtensionsObserved(antiRansomwareVolumeWorkloadB.getFileExtensionsObserved());
            // Runs the surge usage copy on the two current nested objects; the next line then sets
            // A's reference to B's surge object, so both holders end up sharing it.
            AntiRansomwareVolumeWorkloadSurgeUsage.copyFields(antiRansomwareVolumeWorkloadA.getSurgeUsage(), antiRansomwareVolumeWorkloadB.getSurgeUsage());
            antiRansomwareVolumeWorkloadA.setSurgeUsage(antiRansomwareVolumeWorkloadB.getSurgeUsage());
            // Follows the same two steps for typical usage: the nested copy first, then A takes
            // B's reference.
            AntiRansomwareVolumeWorkloadTypicalUsage.copyFields(antiRansomwareVolumeWorkloadA.getTypicalUsage(), antiRansomwareVolumeWorkloadB.getTypicalUsage());
            antiRansomwareVolumeWorkloadA.setTypicalUsage(antiRansomwareVolumeWorkloadB.getTypicalUsage());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class check excludes subclasses; the lists are compared with List.equals, so element
        // order matters.
        if (o == null || getClass() != o.getClass()) return false;
        AntiRansomwareVolumeWorkload antiRansomwareVolumeWorkload = (AntiRansomwareVolumeWorkload) o;
        return Objects.equals(this.fileExtensionTypesCount, antiRansomwareVolumeWorkload.fileExtensionTypesCount) &&
                Objects.equals(this.fileExtensionsObserved, antiRansomwareVolumeWorkload.fileExtensionsObserved) &&
                Objects.equals(this.surgeUsage, antiRansomwareVolumeWorkload.surgeUsage) &&
                Objects.equals(this.typicalUsage, antiRansomwareVolumeWorkload.typicalUsage);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, including the nested objects' own
        // hashes.
        return Objects.hash(fileExtensionTypesCount, fileExtensionsObserved, surgeUsage, typicalUsage);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AntiRansomwareVolumeWorkload {\n");

        sb.append("    fileExtensionTypesCount: ").append(toIndentedString(fileExtensionTypesCount)).append("\n");
        sb.append("    fileExtensionsObserved: ").append(toIndentedString(fileExtensionsObserved)).append("\n");
        sb.append("    surgeUsage: ").append(toIndentedString(surgeUsage)).append("\n");
        sb.append("    typicalUsage: ").append(toIndentedString(typicalUsage)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Indents continuation lines of nested output, such as a multi-line surge usage block, by four
     * spaces; null prints as "null".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
