package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Holds the NFS security settings. Every field is nullable, and null means "not set".
 */
public class NfsServiceSecurity implements Serializable {
    
    /**
    * @member naSchema [Class]
    * The class type of this resource.
    */    
    public static Class naSchema = NfsServiceSecurity.class;

    /**
     * Enum for chownMode [String]
     */
    public enum ChownModeEnum {
        
        /**
         * Gson reads either the lowercase or the uppercase spelling. Writing always uses the
         * lowercase value.
         */
        @SerializedName(value="restricted", alternate="RESTRICTED") RESTRICTED("restricted"),
        @SerializedName(value="unrestricted", alternate="UNRESTRICTED") UNRESTRICTED("unrestricted"),
        @SerializedName(value="use_export_policy", alternate="USE_EXPORT_POLICY") USE_EXPORT_POLICY("use_export_policy");

        private String value;

        private ChownModeEnum(String v) {
            value = v;
        }

        public String getValue() {
            return value;
        }

        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Matching is exact and case-sensitive, so fromValue("RESTRICTED") returns null even
         * though Gson accepts that spelling. Unknown or null input also returns null rather than
         * throwing.
         */
        public static ChownModeEnum fromValue(String v) {
            for (ChownModeEnum b : ChownModeEnum.values()) {
                // String.valueOf keeps the comparison from throwing if a constant's value were
                // null; "null" would then only match the literal string "null".
                if (String.valueOf(b.value).equals(v)) {
                    return b;
                }
            }
            return null;
        }
    }
    /**
     * Enum for ntfsUnixSecurity [String]
     */
    public enum NtfsUnixSecurityEnum {
        
        @SerializedName(value="ignore", alternate="IGNORE") IGNORE("ignore"),
        @SerializedName(value="fail", alternate="FAIL") FAIL("fail"),
        @SerializedName(value="use_export_policy", alternate="USE_EXPORT_POLICY") USE_EXPORT_POLICY("use_export_policy");

        private String value;

        private NtfsUnixSecurityEnum(String v) {
            value = v;
        }

        public String getValue() {
            return value;
        }

        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Same rules as ChownModeEnum.fromValue: exact lowercase match only, and null for anything
         * else.
         */
        public static NtfsUnixSecurityEnum fromValue(String v) {
            for (NtfsUnixSecurityEnum b : NtfsUnixSecurityEnum.values()) {
                if (String.valueOf(b.value).equals(v)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Enum for permittedEncryptionTypes [String]
     */
    public enum PermittedEncryptionTypesEnum {
        
        /**
         * The constants are declared strongest first, but nothing here sorts or ranks them. Order
         * in the list field is whatever the caller supplies.
         */
        @SerializedName(value="aes_256", alternate="AES_256") AES_256("aes_256"),
        @SerializedName(value="aes_128", alternate="AES_128") AES_128("aes_128"),
        @SerializedName(value="des3", alternate="DES3") DES3("des3"),
        @SerializedName(value="des", alternate="DES") DES("des");

        private String value;

        private PermittedEncryptionTypesEnum(String v) {
            value = v;
        }

        public String getValue() {
            return value;
        }

        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Returns null for an unknown or differently cased string, for example "AES_256". Callers
         * must check for null.
         */
        public static PermittedEncryptionTypesEnum fromValue(String v) {
            for (PermittedEncryptionTypesEnum b : PermittedEncryptionTypesEnum.values()) {
                if (String.valueOf(b.value).equals(v)) {
                    return b;
                }
            }
            return null;
        }
    }

    @Expose
    @SerializedName("chown_mode")
    private ChownModeEnum chownMode;
    @Expose
    @SerializedName("nt_acl_display_permission")
    private Boolean ntAclDisplayPermission;
    @Expose
    @SerializedName("ntfs_unix_security")
    private NtfsUnixSecurityEnum ntfsUnixSecurity;
    /**
     * Starts as null rather than empty, so an untouched object keeps "not set" apart from an
     * explicitly empty list.
     */
    @Expose
    @SerializedName("permitted_encryption_types")
    private List<PermittedEncryptionTypesEnum> permittedEncryptionTypes = null;
    /**
     * A boxed Long, so null stays distinct from 0.
     */
    @Expose
    @SerializedName("rpcsec_context_idle")
    private Long rpcsecContextIdle;

    /**
     * This method is used to retrieve the gettable fields in this resource. 
     * 
     * @return the list of gettable fields.
     */
    protected List<String> getGettableField() {
        // These names must equal the Java field names. A rename that skips these lists leaves them
        // out of step.
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("chownMode");
        gettableFields.add("ntAclDisplayPermission");
        gettableFields.add("ntfsUnixSecurity");
        gettableFields.add("permittedEncryptionTypes");
        gettableFields.add("rpcsecContextIdle");
        return gettableFields;
    }
    
    /**
     * This method is used to retrieve the postable fields in this resource. 
     * 
     * @return the list of postable fields.
     */
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("chownMode");
        postableFields.add("ntAclDisplayPermission");
        postableFields.add("ntfsUnixSecurity");
        postableFields.add("permittedEncryptionTypes");
        postableFields.add("rpcsecContextIdle");
        return postableFields;
    }
    
    /**
     * This method is used to retrieve the patchable fields in this resource. 
     * 
     * @return the list of patchable fields.
     */
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("chownMode");
        patchableFields.add("ntAclDisplayPermission");
        patchableFields.add("ntfsUnixSecurity");
        patchableFields.add("permittedEncryptionTypes");
        patchableFields.add("rpcsecContextIdle");
        return patchableFields;
    }
    

    /**
     * Setter method for chownMode [ChownModeEnum] field.
     *
     */
    public NfsServiceSecurity withChownMode(ChownModeEnum chownMode) {
        this.chownMode = chownMode;
        return this;
    }



    /**
     * Getter method for chownMode [ChownModeEnum] field.
     *
     */
    public ChownModeEnum getChownMode() {
        return chownMode;
    }


    /**
     * Setter method for chownMode [ChownModeEnum] field.
     *
     */
    public void setChownMode(ChownModeEnum chownMode) {
        this.chownMode = chownMode;
    }

    /**
     * Setter method for ntAclDisplayPermission [Boolean] field.
     *
     */
    public NfsServiceSecurity withNtAclDisplayPermission(Boolean ntAclDisplayPermission) {
        this.ntAclDisplayPermission = ntAclDisplayPermission;
        return this;
    }



    /**
     * Getter method for ntAclDisplayPermission [Boolean] field.
     *
     */
    public Boolean isNtAclDisplayPermission() {
        return ntAclDisplayPermission;
    }


    /**
     * Setter method for ntAclDisplayPermission [Boolean] field.
     *
     */
    public void setNtAclDisplayPermission(Boolean ntAclDisplayPermission) {
        this.ntAclDisplayPermission = ntAclDisplayPermission;
    }

    /**
     * Setter method for ntfsUnixSecurity [NtfsUnixSecurityEnum] field.
     *
     */
    public NfsServiceSecurity withNtfsUnixSecurity(NtfsUnixSecurityEnum ntfsUnixSecurity) {
        this.ntfsUnixSecurity = ntfsUnixSecurity;
        return this;
    }



    /**
     * Getter method for ntfsUnixSecurity [NtfsUnixSecurityEnum] field.
     *
     */
    public NtfsUnixSecurityEnum getNtfsUnixSecurity() {
        return ntfsUnixSecurity;
    }


    /**
     * Setter method for ntfsUnixSecurity [NtfsUnixSecurityEnum] field.
     *
     */
    public void setNtfsUnixSecurity(NtfsUnixSecurityEnum ntfsUnixSecurity) {
        this.ntfsUnixSecurity = ntfsUnixSecurity;
    }

    /**
     * Add an item in permittedEncryptionTypes [List<PermittedEncryptionTypesEnum>] field.
     */
    public NfsServiceSecurity addPermittedEncryptionTypesItem(PermittedEncryptionTypesEnum permittedEncryptionTypesItem){
        // The list is created lazily on the first add. After that it holds whatever the caller
        // added, duplicates and nulls included.
        if ( this.permittedEncryptionTypes == null ) {
            this.permittedEncryptionTypes = new ArrayList<PermittedEncryptionTypesEnum>();
        }
        this.permittedEncryptionTypes.add(permittedEncryptionTypesItem);
        return this;
    }


    /**
     * Setter method for permittedEncryptionTypes [List<PermittedEncryptionTypesEnum>] field.
     *
     */
    public NfsServiceSecurity withPermittedEncryptionTypes(List<PermittedEncryptionTypesEnum> permittedEncryptionTypes) {
        // The caller's list is stored by reference, so later changes to it show through this
        // object.
        this.permittedEncryptionTypes = permittedEncryptionTypes;
        return this;
    }



    /**
     * Getter method for permittedEncryptionTypes [List<PermittedEncryptionTypesEnum>] field.
     *
     */
    public List<PermittedEncryptionTypesEnum> getPermittedEncryptionTypes() {
        return permittedEncryptionTypes;
    }


    /**
     * Setter method for permittedEncryptionTypes [List<PermittedEncryptionTypesEnum>] field.
     *
     */
    public void setPermittedEncryptionTypes(List<PermittedEncryptionTypesEnum> permittedEncryptionTypes) {
        this.permittedEncryptionTypes = permittedEncryptionTypes;
    }

    /**
     * Setter method for rpcsecContextIdle [Long] field.
     *
     */
    public NfsServiceSecurity withRpcsecContextIdle(Long rpcsecContextIdle) {
        this.rpcsecContextIdle = rpcsecContextIdle;
        return this;
    }



    /**
     * Getter method for rpcsecContextIdle [Long] field.
     *
     */
    public Long getRpcsecContextIdle() {
        return rpcsecContextIdle;
    }


    /**
     * Setter method for rpcsecContextIdle [Long] field.
     *
     */
    public void setRpcsecContextIdle(Long rpcsecContextIdle) {
        this.rpcsecContextIdle = rpcsecContextIdle;
    }

    /**
     * This method is used to update a Resource object from existing Resource object.  
     *
     */ 
    public static void copyFields(NfsServiceSecurity resourceA, NfsServiceSecurity resourceB) {

        if( resourceA == null ) {
            resourceA = new NfsServiceSecurity();
        }

        // If resourceB is null, nothing is copied.
        if( resourceA instanceof NfsServiceSecurity && resourceB instanceof NfsServiceSecurity ) {
            NfsServiceSecurity nfsServiceSecurityA = resourceA;
            NfsServiceSecurity nfsServiceSecurityB = resourceB;
             nfsServiceSecurityA.setChownMode(nfsServiceSecurityB.getChownMode());
             nfsServiceSecurityA.setNtAclDisplayPermission(nfsServiceSecurityB.isNtAclDisplayPermission());
             nfsServiceSecurityA.setNtfsUnixSecurity(nfsServiceSecurityB.getNtfsUnixSecurity());
             // The list reference is shared, not copied. After this call, adding an item through
             // either object changes both.
             nfsServiceSecurityA.setPermittedEncryptionTypes(nfsServiceSecurityB.getPermittedEncryptionTypes());
             nfsServiceSecurityA.setRpcsecContextIdle(nfsServiceSecurityB.getRpcsecContextIdle());
        }
    }

    /**
      * A method to return true if all fields of current object equal to other object.
      * 
      * @param  Object obj - Object which needs to compare for equal check.
      *
      * @return Boolean flag if object is matching or not.
      */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Uses exact class equality, so subclasses never compare equal.
        if (obj == null || getClass() != obj.getClass())  return false;
        NfsServiceSecurity current = (NfsServiceSecurity)obj;
        return (Objects.equals(this.chownMode, current.chownMode)
            && Objects.equals(this.ntAclDisplayPermission, current.ntAclDisplayPermission)
            && Objects.equals(this.ntfsUnixSecurity, current.ntfsUnixSecurity)
            && Objects.equals(this.permittedEncryptionTypes, current.permittedEncryptionTypes)
            && Objects.equals(this.rpcsecContextIdle, current.rpcsecContextIdle));
    }

    /**
     * @return hash code computed from all fields
     */
    @Override
    public int hashCode() {
        // Covers the same five fields as equals, which keeps the hash consistent with equality.
        return Objects.hash(chownMode, ntAclDisplayPermission, ntfsUnixSecurity, permittedEncryptionTypes, rpcsecContextIdle);
    }

    /**
      * A method to return string representation of the current object values.
      * 
      * @return String which consists of values of this objects.
      */ 
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NfsServiceSecurity {\n");
        sb.append("    chownMode: ").append(toIndentedString(chownMode)).append("\n");
        sb.append("    ntAclDisplayPermission: ").append(toIndentedString(ntAclDisplayPermission)).append("\n");
        sb.append("    ntfsUnixSecurity: ").append(toIndentedString(ntfsUnixSecurity)).append("\n");
        sb.append("    permittedEncryptionTypes: ").append(toIndentedString(permittedEncryptionTypes)).append("\n");
        sb.append("    rpcsecContextIdle: ").append(toIndentedString(rpcsecContextIdle)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Nested multi-line values get four extra spaces after each newline so they stay aligned.
        return o.toString().replace("\n", "\n    ");
    }
}
