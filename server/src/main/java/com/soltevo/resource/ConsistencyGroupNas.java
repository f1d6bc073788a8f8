package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Information about the NAS protocol properties of a consistency group  
 */
public class ConsistencyGroupNas implements Serializable {

    /**
     * The cifs property.
     */
    @Expose
    @SerializedName("cifs")
    private ConsistencyGroupNasCifs cifs;

    /**
     * The export_policy property.
     */
    @Expose
    @SerializedName("export_policy")
    private ConsistencyGroupExportPolicy exportPolicy;

    /**
     * The gid property.
     */
    @Expose
    @SerializedName("gid")
    private Long gid;

    /**
     * The junction_parent property.
     */
    @Expose
    @SerializedName("junction_parent")
    private ConsistencyGroupNasJunctionParent junctionParent;

    /**
     * The path property.
     */
    @Expose
    @SerializedName("path")
    private String path;

    /**
     * The security_style property.
     */
    @Expose
    @SerializedName("security_style")
    private SecurityStyleEnum securityStyle;

    /**
     * The uid property.
     */
    @Expose
    @SerializedName("uid")
    private Long uid;

    /**
     * The unix_permissions property.
     */
    @Expose
    @SerializedName("unix_permissions")
    private Long unixPermissions;
    
    /**
     * Schema class handle for this resource type. It is public, static and not final, so it can be
     * reassigned.
     */
    public static Class naSchema = com.soltevo.resource.ConsistencyGroupNas.class;
    
    public ConsistencyGroupNas() {
        
    }
    
    /**
     * Lists the Java field names, e.g. "exportPolicy", not the JSON key "export_policy".
     */
    protected List<String> getGettableField() {
        List<String> gettable = new ArrayList<>();
        gettable.add("cifs");
        gettable.add("exportPolicy");
        gettable.add("gid");
        gettable.add("junctionParent");
        gettable.add("path");
        gettable.add("securityStyle");
        gettable.add("uid");
        gettable.add("unixPermissions");
        return gettable;
    }
    
    /**
     * Every field may be supplied on create.
     */
    protected List<String> getPostableField() {
        List<String> postable = new ArrayList<>();
        postable.add("cifs");
        postable.add("exportPolicy");
        postable.add("gid");
        postable.add("junctionParent");
        postable.add("path");
        postable.add("securityStyle");
        postable.add("uid");
        postable.add("unixPermissions");
        return postable;
    }
    
    /**
     * Only cifs and exportPolicy may be updated. Gid, uid, path, security style, permissions and
     * junction parent are fixed after creation.
     */
    protected List<String> getPatchableField() {
        List<String> patchable = new ArrayList<>();
        patchable.add("cifs");
        patchable.add("exportPolicy");
        return patchable;
    }

    /**
     * Set the cifs.
     *
     * @param cifs New value of cifs.
     * @return This object
     */
    public ConsistencyGroupNas withCifs(final ConsistencyGroupNasCifs cifs) {
        this.cifs = cifs;
        return this;
    }

    /**
     * Get the cifs.
     *
     * @return Value of cifs.
     */
    public ConsistencyGroupNasCifs getCifs() {
        return cifs;
    }

    /**
     * Set the cifs without chaining.
     *
     * @param cifs New value of cifs.
     */
    public void setCifs(final ConsistencyGroupNasCifs cifs) {
        this.cifs = cifs;
    }

    /**
     * Set the export_policy.
     *
     * @param exportPolicy New value of exportPolicy.
     * @return This object
     */
    public ConsistencyGroupNas withExportPolicy(final ConsistencyGroupExportPolicy exportPolicy) {
        this.exportPolicy = exportPolicy;
        return this;
    }

    /**
     * Get the export_policy.
     *
     * @return Value of exportPolicy.
     */
    public ConsistencyGroupExportPolicy getExportPolicy() {
        return exportPolicy;
    }

    /**
     * Set the export_policy without chaining.
     *
     * @param exportPolicy New value of exportPolicy.
     */
    public void setExportPolicy(final ConsistencyGroupExportPolicy exportPolicy) {
        this.exportPolicy = exportPolicy;
    }

    /**
     * Set the gid.
     *
     * @param gid New value of gid.
     * @return This object
     */
    public ConsistencyGroupNas withGid(final Long gid) {
        this.gid = gid;
        return this;
    }

    /**
     * Get the gid.
     *
     * @return Value of gid.
     */
    public Long getGid() {
        return gid;
    }

    /**
     * Set the gid without chaining.
     *
     * @param gid New value of gid.
     */
    public void setGid(final Long gid) {
        this.gid = gid;
    }

    /**
     * Set the junction_parent.
     *
     * @param junctionParent New value of junctionParent.
     * @return This object
     */
    public ConsistencyGroupNas withJunctionParent(final ConsistencyGroupNasJunctionParent junctionParent) {
        this.junctionParent = junctionParent;
        return this;
    }

    /**
     * Get the junction_parent.
     *
     * @return Value of junctionParent.
     */
    public ConsistencyGroupNasJunctionParent getJunctionParent() {
        return junctionParent;
    }

    /**
     * Set the junction_parent without chaining.
     *
     * @param junctionParent New value of junctionParent.
     */
    public void setJunctionParent(final ConsistencyGroupNasJunctionParent junctionParent) {
        this.junctionParent = junctionParent;
    }

    /**
     * Set the path.
     *
     * @param path New value of path.
     * @return This object
     */
    public ConsistencyGroupNas withPath(final String path) {
        this.path = path;
        return this;
    }

    /**
     * Get the path.
     *
     * @return Value of path.
     */
    public String getPath() {
        return path;
    }

    /**
     * Set the path without chaining.
     *
     * @param path New value of path.
     */
    public void setPath(final String path) {
        this.path = path;
    }

    /**
     * Set the security_style.
     *
     * @param securityStyle New value of securityStyle.
     * @return This object
     */
    public ConsistencyGroupNas withSecurityStyle(final SecurityStyleEnum securityStyle) {
        this.securityStyle = securityStyle;
        return this;
    }

    /**
     * Get the security_style.
     *
     * @return Value of securityStyle.
     */
    public SecurityStyleEnum getSecurityStyle() {
        return securityStyle;
    }

    /**
     * Set the security_style without chaining.
     *
     * @param securityStyle New value of securityStyle.
     */
    public void setSecurityStyle(final SecurityStyleEnum securityStyle) {
        this.securityStyle = securityStyle;
    }

    /**
     * Set the uid.
     *
     * @param uid New value of uid.
     * @return This object
     */
    public ConsistencyGroupNas withUid(final Long uid) {
        this.uid = uid;
        return this;
    }

    /**
     * Get the uid.
     *
     * @return Value of uid.
     */
    public Long getUid() {
        return uid;
    }

    /**
     * Set the uid without chaining.
     *
     * @param uid New value of uid.
     */
    public void setUid(final Long uid) {
        this.uid = uid;
    }

    /**
     * Set the unix_permissions.
     *
     * @param unixPermissions New value of unixPermissions.
     * @return This object
     */
    public ConsistencyGroupNas withUnixPermissions(final Long unixPermissions) {
        this.unixPermissions = unixPermissions;
        return this;
    }

    /**
     * Get the unix_permissions.
     *
     * @return Value of unixPermissions.
     */
    public Long getUnixPermissions() {
        return unixPermissions;
    }

    /**
     * Set the unix_permissions without chaining.
     *
     * @param unixPermissions New value of unixPermissions.
     */
    public void setUnixPermissions(final Long unixPermissions) {
        this.unixPermissions = unixPermissions;
    }

    /**
     * Copy fields from resourceB to resourceA
     *
     * @param resourceA The consistency group nas object
     * @param resourceB The consistency group nas object
     */
    public static void copyFields(ConsistencyGroupNas resourceA, ConsistencyGroupNas resourceB){
        if(resourceA == null)
            resourceA = new ConsistencyGroupNas();
        if((resourceA instanceof ConsistencyGroupNas) && (resourceB instanceof ConsistencyGroupNas)){                    
            // resourceA is already typed ConsistencyGroupNas, so these casts only rename.
            ConsistencyGroupNas odfsResourceA = resourceA;
            ConsistencyGroupNas odfsResourceB = resourceB;
            // Nested copy first. The following setter then replaces the target's cifs with the
            // source's reference, null included.
            ConsistencyGroupNasCifs.copyFields(odfsResourceA.getCifs(), odfsResourceB.getCifs());
            odfsResourceA.setCifs(odfsResourceB.getCifs());
            ConsistencyGroupExportPolicy.copyFields(odfsResourceA.getExportPolicy(), odfsResourceB.getExportPolicy());
            odfsResourceA.setExportPolicy(odfsResourceB.getExportPolicy());
            // Scalar and enum fields are overwritten even when the source value is null. The
            // target loses any value it had.
            odfsResourceA.setGid(odfsResourceB.getGid());
            // Same pattern as cifs: after this pair the target shares the source's junction parent
            // object.
            ConsistencyGroupNasJunctionParent.copyFields(odfsResourceA.getJunctionParent(), odfsResourceB.getJunctionParent());
            odfsResourceA.setJunctionParent(odfsResourceB.getJunctionParent());
            odfsResourceA.setPath(odfsResourceB.getPath());
            odfsResourceA.setSecurityStyle(odfsResourceB.getSecurityStyle());
            odfsResourceA.setUid(odfsResourceB.getUid());
            odfsResourceA.setUnixPermissions(odfsResourceB.getUnixPermissions());
        }        
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass comparison keeps equals symmetric: a subclass never equals a base instance.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ConsistencyGroupNas consistencyGroupNas = (ConsistencyGroupNas) o;
        return Objects.equals(this.cifs, consistencyGroupNas.cifs) &&
                Objects.equals(this.exportPolicy, consistencyGroupNas.exportPolicy) &&
                Objects.equals(this.gid, consistencyGroupNas.gid) &&
                Objects.equals(this.junctionParent, consistencyGroupNas.junctionParent) &&
                Objects.equals(this.path, consistencyGroupNas.path) &&
                Objects.equals(this.securityStyle, consistencyGroupNas.securityStyle) &&
                Objects.equals(this.uid, consistencyGroupNas.uid) &&
                Objects.equals(this.unixPermissions, consistencyGroupNas.unixPermissions);
    }

    @Override
    public int hashCode() {
        // Built from exactly the fields equals compares, so equal objects hash alike. Do not
        // mutate an instance while it is used as a hash key.
        return Objects.hash(cifs, exportPolicy, gid, junctionParent, path, securityStyle, uid, unixPermissions);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ConsistencyGroupNas {\n");
        
        // Each nested value goes through toIndentedString so multi-line output stays nested under
        // its label.
        sb.append("    cifs: ").append(toIndentedString(cifs)).append("\n");
        sb.append("    exportPolicy: ").append(toIndentedString(exportPolicy)).append("\n");
        sb.append("    gid: ").append(toIndentedString(gid)).append("\n");
        sb.append("    junctionParent: ").append(toIndentedString(junctionParent)).append("\n");
        sb.append("    path: ").append(toIndentedString(path)).append("\n");
        sb.append("    securityStyle: ").append(toIndentedString(securityStyle)).append("\n");
        sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
        sb.append("    unixPermissions: ").append(toIndentedString(unixPermissions)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Null prints as the text "null" rather than throwing.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * The securityStyle enum
     */
    public enum SecurityStyleEnum {
        /**
         * On read Gson accepts both "mixed" and "MIXED". On write it always emits the lowercase
         * value.
         */
        @SerializedName(value="mixed", alternate="MIXED")
        MIXED("mixed"),
        @SerializedName(value="ntfs", alternate="NTFS")
        NTFS("ntfs"),
        @SerializedName(value="unified", alternate="UNIFIED")
        UNIFIED("unified"),
        @SerializedName(value="unix", alternate="UNIX")
        UNIX("unix");

        /**
         * The wire value, also used by toString and fromValue.
         */
        private String value;
        
        SecurityStyleEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Prints the lowercase wire value, e.g. "ntfs", not the constant name NTFS.
            return java.lang.String.valueOf(this.value);
        }

        /**
         * Exact, case-sensitive match on the wire value. "MIXED" returns null here even though
         * Gson accepts it as an alternate.
         */
        public static SecurityStyleEnum fromValue(String text) {
            for (SecurityStyleEnum b : SecurityStyleEnum.values()) {
                if (java.lang.String.valueOf(b.value).equals(text)){
                    return b;
                }
            }
            // Unknown or null text yields null, not an exception, so callers must check the
            // result.
            return null;
        }
    }

}
