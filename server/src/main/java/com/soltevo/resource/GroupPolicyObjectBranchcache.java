/*
 * Holds two enum-valued settings, a hash publication mode and a supported hash version, which Gson
 * reads and writes as snake_case strings through their @SerializedName values. Each enum keeps its
 * wire string, returns it from both getValue and toString, and maps text back to a constant with
 * fromValue. The field lists, copyFields, equals, hashCode and toString all work on these same two
 * fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GroupPolicyObjectBranchcache implements Serializable {
    /**
     * Class given as the schema type for this value object.
     */
    public static Class naSchema = GroupPolicyObjectBranchcache.class;

    /* 
    *  * per_share: Publish per share * disabled: Publishing disabled * all_shares: Publish all shares
    */
    public static enum HashPublicationModeEnum {
        /**
         * When reading JSON, Gson accepts either per_share or the upper-case alternate PER_SHARE;
         * when writing, it always emits per_share.
         */
        @SerializedName(value = "per_share", alternate = "PER_SHARE")
        PER_SHARE("per_share"),
        @SerializedName(value = "disabled", alternate = "DISABLED")
        DISABLED("disabled"),
        @SerializedName(value = "all_shares", alternate = "ALL_SHARES")
        ALL_SHARES("all_shares");
        private String value;

        private HashPublicationModeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Exact, case-sensitive match on the wire string, unlike the Gson alternates:
         * fromValue("per_share") returns PER_SHARE, while fromValue("PER_SHARE") and null text
         * both return null.
         */
        public static HashPublicationModeEnum fromValue(String text) {
            for (HashPublicationModeEnum b : HashPublicationModeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }


    /**
     * Stays null when the JSON lacks the member or holds a string that matches neither a name nor
     * an alternate.
     */
    @Expose
    @SerializedName("hash_publication_mode")
    private HashPublicationModeEnum hashPublicationMode;
    
    /* 
    *  * version1: Version 1 * version2: Version 2 * all_versions: Both Versions
    */
    public static enum SupportedHashVersionEnum {
        @SerializedName(value = "version1", alternate = "VERSION1")
        VERSION1("version1"),
        @SerializedName(value = "version2", alternate = "VERSION2")
        VERSION2("version2"),
        @SerializedName(value = "all_versions", alternate = "ALL_VERSIONS")
        ALL_VERSIONS("all_versions");
        private String value;

        private SupportedHashVersionEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Same lookup rule as HashPublicationModeEnum.fromValue, so only the exact lower-case wire
         * strings such as all_versions match.
         */
        public static SupportedHashVersionEnum fromValue(String text) {
            for (SupportedHashVersionEnum b : SupportedHashVersionEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }


    @Expose
    @SerializedName("supported_hash_version")
    private SupportedHashVersionEnum supportedHashVersion;
    
    /**
     * Create an object for GroupPolicyObjectBranchcache
     */
    public GroupPolicyObjectBranchcache() {
    }
    
    /**
     * These lists use the Java field names rather than the JSON names, and both settings appear in
     * all three lists alike.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
        
        gettableFields.add("hashPublicationMode");
        
        gettableFields.add("supportedHashVersion");
        
        return gettableFields;
    }
    
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
        
        postableFields.add("hashPublicationMode");
        
        postableFields.add("supportedHashVersion");
        
        return postableFields;
    }
    
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<>();
        
        patchableFields.add("hashPublicationMode");
        
        patchableFields.add("supportedHashVersion");
        
        return patchableFields;
    }
    
    public GroupPolicyObjectBranchcache withHashPublicationMode(HashPublicationModeEnum hashPublicationMode) {
        this.hashPublicationMode = hashPublicationMode;
        return this;
    }
    
    public HashPublicationModeEnum getHashPublicationMode() {
        return hashPublicationMode;
    }
    
    public void setHashPublicationMode(HashPublicationModeEnum hashPublicationMode) {
        this.hashPublicationMode = hashPublicationMode;
    }
    
    public GroupPolicyObjectBranchcache withSupportedHashVersion(SupportedHashVersionEnum supportedHashVersion) {
        this.supportedHashVersion = supportedHashVersion;
        return this;
    }
    
    public SupportedHashVersionEnum getSupportedHashVersion() {
        return supportedHashVersion;
    }
    
    public void setSupportedHashVersion(SupportedHashVersionEnum supportedHashVersion) {
        this.supportedHashVersion = supportedHashVersion;
    }
    
    /**
     * Copies both enum references from B into A, so the two objects then hold the same constants.
     */
    public static void copyFields(GroupPolicyObjectBranchcache resourceA, GroupPolicyObjectBranchcache resourceB) {
        if (resourceA == null) {
            resourceA = new GroupPolicyObjectBranchcache();
        }
        
        if (resourceA instanceof GroupPolicyObjectBranchcache && resourceB instanceof GroupPolicyObjectBranchcache) {
            GroupPolicyObjectBranchcache groupPolicyObjectBranchcacheA = resourceA;
            GroupPolicyObjectBranchcache groupPolicyObjectBranchcacheB = resourceB;
    
            
            groupPolicyObjectBranchcacheA.setHashPublicationMode(groupPolicyObjectBranchcacheB.getHashPublicationMode());
            
            groupPolicyObjectBranchcacheA.setSupportedHashVersion(groupPolicyObjectBranchcacheB.getSupportedHashVersion());
            
        }
    }
    
    /**
     * Equality covers both settings and requires exactly the same class; hashCode hashes the same
     * two fields.
     */
    @Override()
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            GroupPolicyObjectBranchcache other = (GroupPolicyObjectBranchcache) o;
            return Objects.equals(this.hashPublicationMode, other.hashPublicationMode) && Objects.equals(this.supportedHashVersion, other.supportedHashVersion);
        } else {
            return false;
        }
    }
    
    @Override()
    public int hashCode() {
        return Objects.hash(new Object[]{this.hashPublicationMode, this.supportedHashVersion});
    }
    
    @Override()
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GroupPolicyObjectBranchcache {\n");
        // Enum values print as their wire strings, for example per_share, because each enum's
        // toString returns its value.
        sb.append("    hashPublicationMode: ").append(this.toIndentedString(this.hashPublicationMode)).append("\n");
        sb.append("    supportedHashVersion: ").append(this.toIndentedString(this.supportedHashVersion)).append("\n");
        sb.append("}");
        return sb.toString();
    }
    
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        } else {
            return o.toString().replace("\n", "\n    ");
        }
    }
}
