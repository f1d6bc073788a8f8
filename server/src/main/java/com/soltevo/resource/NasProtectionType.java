package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The protection-specific settings used when the svm.subtype is protection.<br/> Configures backup or relationship for backup to a remote cluster.
 */
public class NasProtectionType implements Serializable {

    /**
     * The schema class of this resource.
     */
    public static Class naSchema = NasProtectionType.class;

    /**
     * Specifies the local tiering policy for non-SnapLock data-protection destination SVMs.
     */
    @Expose
    @SerializedName("local_policy")
    private String localPolicy;

    /**
     * The local_rpo property.
     */
    @Expose
    @SerializedName("local_rpo")
    private LocalRpoEnum localRpo;

    /**
     * The Target RPO for SnapMirrors
     */
    @Expose
    @SerializedName("remote_rpo")
    private RemoteRpoEnum remoteRpo;


    /**
     * The enum for local_rpo
     */
    public enum LocalRpoEnum {
           /**
            * Gson writes the lowercase value and reads either the lowercase or the uppercase
            * spelling; any other spelling reads as null.
            */
           @SerializedName(value = "hourly", alternate = "HOURLY")
           HOURLY("hourly"),
           @SerializedName(value = "none", alternate = "NONE")
           NONE("none");

        private String value;

        LocalRpoEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            // Returns the wire value, for example "hourly" rather than the constant name "HOURLY",
            // so logs and toString output match the JSON form.
            return String.valueOf(value);
        }

        /**
         * Returns null, not an exception, when no constant's wire value matches; matching is exact
         * and case-sensitive, so "HOURLY" gives null here even though Gson accepts it through the
         * alternate name.
         */
        public static LocalRpoEnum fromValue(String text) {
            for (LocalRpoEnum b : LocalRpoEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }
    /**
     * The enum for remote_rpo
     */
    public enum RemoteRpoEnum {
           /**
            * Only "none"/"NONE" and "zero"/"ZERO" are recognised when reading JSON; any other
            * value reads as null.
            */
           @SerializedName(value = "none", alternate = "NONE")
           NONE("none"),
        @SerializedName(value = "zero", alternate = "ZERO")
        ZERO("zero");

        private String value;

        RemoteRpoEnum(String value) {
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
         * Exact, case-sensitive lookup by wire value; unknown, differently cased or null text
         * gives null, so callers must check for it.
         */
        public static RemoteRpoEnum fromValue(String text) {
            for (RemoteRpoEnum b : RemoteRpoEnum.values()) {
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
        // Field names here are the Java names, not the JSON names, so they must be renamed
        // together with the fields.
        ArrayList<String> gettableFields = new ArrayList<>();
          gettableFields.add("localPolicy");
          gettableFields.add("localRpo");
          gettableFields.add("remoteRpo");
        return gettableFields;
    }

    /** 
     * Returns list of postable fields
     */
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
          postableFields.add("localPolicy");
          postableFields.add("localRpo");
          postableFields.add("remoteRpo");
        return postableFields;
    }

    /** 
     * Returns list of patchable fields
     */
    protected List<String> getPatchableField() {
        // Only localRpo is listed as patchable, so localPolicy and remoteRpo can be set on create
        // but not changed through a patch.
        ArrayList<String> patchableFields = new ArrayList<>();
          patchableFields.add("localRpo");
        return patchableFields;
    }

    /**
     * Set the local_policy.
     *
     * @param localPolicy The local_policy.
     * @return This object
     */
    public NasProtectionType withLocalPolicy(String localPolicy) {
        this.localPolicy = localPolicy;
        return this;
    }
    /**
     * Specifies the local tiering policy for non-SnapLock data-protection destination SVMs.
     *
     * @return The local_policy.
     */
    public String getLocalPolicy() {
        return localPolicy;
    }
    /**
     * Sets the local_policy
     */
    public void setLocalPolicy(String localPolicy) {
        this.localPolicy = localPolicy;
    }

    /**
     * Set the local_rpo.
     *
     * @param localRpo The local_rpo.
     * @return This object
     */
    public NasProtectionType withLocalRpo(LocalRpoEnum localRpo) {
        this.localRpo = localRpo;
        return this;
    }
    /**
     * Get the local_rpo.
     *
     * @return The local_rpo.
     */
    public LocalRpoEnum getLocalRpo() {
        return localRpo;
    }
    /**
     * Set the local_rpo.
     */
    public void setLocalRpo(LocalRpoEnum localRpo) {
        this.localRpo = localRpo;
    }

    /**
     * Set the remote_rpo.
     *
     * @param remoteRpo The remote_rpo.
     * @return This object
     */
    public NasProtectionType withRemoteRpo(RemoteRpoEnum remoteRpo) {
        this.remoteRpo = remoteRpo;
        return this;
    }
    /**
     * The Target RPO for SnapMirrors
     *
     * @return The remote_rpo.
     */
    public RemoteRpoEnum getRemoteRpo() {
        return remoteRpo;
    }
    /**
     * Set the remote_rpo.
     */
    public void setRemoteRpo(RemoteRpoEnum remoteRpo) {
        this.remoteRpo = remoteRpo;
    }

    /**
    * Populate destination with source fields
    *
    * @param resourceA - Destination
    * @param resourceB - Source
    */
    public static void copyFields(NasProtectionType resourceA, NasProtectionType resourceB) {
    if (resourceA == null) {
        resourceA = new NasProtectionType();
    }
    // The destination receives the source's current values, including nulls, so a null source
    // field clears the matching destination field.
    if ((resourceA instanceof NasProtectionType)&& (resourceB instanceof NasProtectionType)) {
        NasProtectionType nasProtectionTypeA = resourceA;
        NasProtectionType nasProtectionTypeB = resourceB;
        nasProtectionTypeA.setLocalPolicy(nasProtectionTypeB.getLocalPolicy());
        nasProtectionTypeA.setLocalRpo(nasProtectionTypeB.getLocalRpo());
        nasProtectionTypeA.setRemoteRpo(nasProtectionTypeB.getRemoteRpo());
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
        NasProtectionType nasProtectionType = (NasProtectionType) o;
        // Enum fields compare by identity through Objects.equals; two objects with all fields null
        // are equal.
        return Objects.equals(localPolicy ,nasProtectionType.localPolicy) && Objects.equals(localRpo ,nasProtectionType.localRpo) && Objects.equals(remoteRpo ,nasProtectionType.remoteRpo);
    }

    @Override
    public int hashCode() {
            // Uses the same three fields as equals, which keeps equal objects hashing alike.
            return Objects.hash(localPolicy, localRpo, remoteRpo);
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class NasProtectionType {\n");

        sb.append("    localPolicy: ").append(toIndentedString(localPolicy)).append("\n");
        sb.append("    localRpo: ").append(toIndentedString(localRpo)).append("\n");
        sb.append("    remoteRpo: ").append(toIndentedString(remoteRpo)).append("\n");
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
        // Indents every line after the first by four spaces so nested objects line up under their
        // field label.
        return o.toString().replace("\n", "\n    ");
    }

}
