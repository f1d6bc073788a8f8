package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Provides information about NAS access for the FlexVol or FlexGroup.
 */
    public class VolumeNas implements Serializable {
        /**
         * Class literal exposed as a static field so generic code can reach the schema type of
         * this resource without an instance.
         */
        public static Class naSchema = VolumeNas.class;

        /**
         * Only fields marked with Expose take part in Gson serialization when the builder excludes
         * unexposed fields; the SerializedName values are the snake_case keys used on the wire.
         */
        @Expose
        @SerializedName("export_policy")
        private ExportPolicy exportPolicy;

        @Expose
        @SerializedName("gid")
        private Long gid;

        @Expose
        @SerializedName("junction_parent")
        private VolumeNasJunctionParent junctionParent;

        @Expose
        @SerializedName("path")
        private String path;

        /**
         * Each constant accepts both its lowercase wire value and the uppercase constant name when
         * Gson reads JSON, but Gson always writes the lowercase value.
         */
        public enum SecurityStyleEnum {
       
           
            @SerializedName(value = "mixed", alternate = "MIXED")
            MIXED("mixed"),
        
           
            @SerializedName(value = "ntfs", alternate = "NTFS")
            NTFS("ntfs"),
        
           
            @SerializedName(value = "unified", alternate = "UNIFIED")
            UNIFIED("unified"),
        
           
            @SerializedName(value = "unix", alternate = "UNIX")
            UNIX("unix");

            /**
             * Holds the lowercase wire text; toString and fromValue both rely on it rather than on
             * the constant name.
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
                // String.valueOf keeps this from throwing even if value were null, printing "null"
                // instead.
                return String.valueOf(value);
            }

            /**
             * Returns the constant whose value equals the given text, or null if none matches.
             */
            public static SecurityStyleEnum fromValue(String text) {
                // Matching is exact and case sensitive: "unix" finds UNIX, while "UNIX" or " unix"
                // finds nothing.
                for (SecurityStyleEnum b : SecurityStyleEnum.values()) {
                    if (String.valueOf(b.value).equals(text)) {
                        return b;
                    }
                }
                // Callers must handle null for unknown or null text; no exception is thrown.
                return null;
            }
        }        @Expose
        @SerializedName("security_style")
        private SecurityStyleEnum securityStyle;

        @Expose
        @SerializedName("uid")
        private Long uid;

        @Expose
        @SerializedName("unix_permissions")
        private Long unixPermissions;
        
        
        /** 
        * Lists property names that are retrieved by default
        */
        protected List<String> getGettableField() {
            // Names use Java field names with dots for nested members, not wire keys. A fresh list
            // is built on every call, so callers may change it freely.
            ArrayList<String> gettableFields = new ArrayList<String>();
            // links is readable only; it does not appear in the postable or patchable lists below.
            gettableFields.add("exportPolicy.links");
            gettableFields.add("exportPolicy.id");
            gettableFields.add("exportPolicy.name");
            gettableFields.add("gid");
            gettableFields.add("junctionParent");
            gettableFields.add("path");
            gettableFields.add("securityStyle");
            gettableFields.add("uid");
            gettableFields.add("unixPermissions");
            return gettableFields;
        }

        /**
        * Lists property names that are posted by default
        */
        protected List<String> getPostableField() {
            // Same names as the gettable list minus exportPolicy.links.
            ArrayList<String> postableFields = new ArrayList<String>();
            postableFields.add("exportPolicy.id");
            postableFields.add("exportPolicy.name");
            postableFields.add("gid");
            postableFields.add("junctionParent");
            postableFields.add("path");
            postableFields.add("securityStyle");
            postableFields.add("uid");
            postableFields.add("unixPermissions");
            return postableFields;
        }

        /**
        * Lists property names that are patched by default
        */
        protected List<String> getPatchableField() {
            // Matches the postable list exactly, so every field that can be sent on create can
            // also be changed later.
            ArrayList<String> patchableFields = new ArrayList<String>();
            patchableFields.add("exportPolicy.id");
            patchableFields.add("exportPolicy.name");
            patchableFields.add("gid");
            patchableFields.add("junctionParent");
            patchableFields.add("path");
            patchableFields.add("securityStyle");
            patchableFields.add("uid");
            patchableFields.add("unixPermissions");
            return patchableFields;
        }
        

        /** 
         * @param exportPolicy The export policy responsible for managing privileges to FlexVols or FlexGroups.
         * 
         * @return This Object  
         */
        public VolumeNas withExportPolicy(ExportPolicy exportPolicy) {
            this.exportPolicy = exportPolicy;
            return this;
        }

        /** 
         * Gets the exportPolicy attribute. 
         * 
         * @return Value of the exportPolicy attribute.
         */
        public ExportPolicy getExportPolicy() {
            return exportPolicy;
        }

        
                
        /** 
         * Sets the <code>exportPolicy</code> attribute. 
         * The export policy responsible for managing privileges to FlexVols or FlexGroups.
         * 
         * @param exportPolicy Value to set the exportPolicy attribute.
         */
        public void setExportPolicy(ExportPolicy exportPolicy) {
            this.exportPolicy = exportPolicy;
        }
        
            
        /** 
         * @param gid The GID of the owner of the FlexVols or FlexGroups at the filesystem level.
         * 
         * @return This Object  
         */
        public VolumeNas withGid(Long gid) {
            this.gid = gid;
            return this;
        }

        /** 
         * Gets the gid attribute. 
         * 
         * @return Value of the gid attribute.
         */
        public Long getGid() {
            return gid;
        }

        
                
        /** 
         * Sets the <code>gid</code> attribute. 
         * The GID of the owner of the FlexVols or FlexGroups at the filesystem level.
         * 
         * @param gid Value to set the gid attribute.
         */
        public void setGid(Long gid) {
            this.gid = gid;
        }
        
            
        /** 
         * @param junctionParent 
         * 
         * @return This Object  
         */
        public VolumeNas withJunctionParent(VolumeNasJunctionParent junctionParent) {
            this.junctionParent = junctionParent;
            return this;
        }

        /** 
         * Gets the junctionParent attribute. 
         * 
         * @return Value of the junctionParent attribute.
         */
        public VolumeNasJunctionParent getJunctionParent() {
            return junctionParent;
        }

        
                
        /** 
         * Sets the <code>junctionParent</code> attribute. 
         * 
         * @param junctionParent Value to set the junctionParent attribute.
         */
        public void setJunctionParent(VolumeNasJunctionParent junctionParent) {
            this.junctionParent = junctionParent;
        }
        
            
        /** 
         * @param path The path to the FlexVols or FlexGroups.
         * 
         * @return This Object  
         */
        public VolumeNas withPath(String path) {
            this.path = path;
            return this;
        }

        /** 
         * Gets the path attribute. 
         * 
         * @return Value of the path attribute.
         */
        public String getPath() {
            return path;
        }

        
                
        /** 
         * Sets the <code>path</code> attribute. 
         * The path to the FlexVols or FlexGroups.
         * 
         * @param path Value to set the path attribute.
         */
        public void setPath(String path) {
            this.path = path;
        }
        
            
        /** 
         * @param securityStyle The security type of the FlexVols or FlexGroups. * `ntfs` - Windows NTFS file permissions. * `unix` - NFS mode bits and NFSv4 ACLs. * `mixed` - Mixed UNIX and NTFS permissions.
         * 
         * @return This Object  
         */
        public VolumeNas withSecurityStyle(SecurityStyleEnum securityStyle) {
            this.securityStyle = securityStyle;
            return this;
        }

        /** 
         * Gets the securityStyle attribute. 
         * 
         * @return Value of the securityStyle attribute.
         */
        public SecurityStyleEnum getSecurityStyle() {
            return securityStyle;
        }

        
                
        /** 
         * Sets the <code>securityStyle</code> attribute. 
         * The security type of the FlexVols or FlexGroups. * `ntfs` - Windows NTFS file permissions. * `unix` - NFS mode bits and NFSv4 ACLs. * `mixed` - Mixed UNIX and NTFS permissions.
         * 
         * @param securityStyle Value to set the securityStyle attribute.
         */
        public void setSecurityStyle(SecurityStyleEnum securityStyle) {
            this.securityStyle = securityStyle;
        }
        
            
        /** 
         * @param uid The UID of the owner of the FlexVols or FlexGroups at filesystem level.
         * 
         * @return This Object  
         */
        public VolumeNas withUid(Long uid) {
            this.uid = uid;
            return this;
        }

        /** 
         * Gets the uid attribute. 
         * 
         * @return Value of the uid attribute.
         */
        public Long getUid() {
            return uid;
        }

        
                
        /** 
         * Sets the <code>uid</code> attribute. 
         * The UID of the owner of the FlexVols or FlexGroups at filesystem level.
         * 
         * @param uid Value to set the uid attribute.
         */
        public void setUid(Long uid) {
            this.uid = uid;
        }
        
            
        /** 
         * @param unixPermissions The UNIX permissions for the FlexVols or FlexGroups.
         * 
         * @return This Object  
         */
        public VolumeNas withUnixPermissions(Long unixPermissions) {
            this.unixPermissions = unixPermissions;
            return this;
        }

        /** 
         * Gets the unixPermissions attribute. 
         * 
         * @return Value of the unixPermissions attribute.
         */
        public Long getUnixPermissions() {
            return unixPermissions;
        }

        
                
        /** 
         * Sets the <code>unixPermissions</code> attribute. 
         * The UNIX permissions for the FlexVols or FlexGroups.
         * 
         * @param unixPermissions Value to set the unixPermissions attribute.
         */
        public void setUnixPermissions(Long unixPermissions) {
            this.unixPermissions = unixPermissions;
        }
        
        
        /**
         * Makes resourceA hold the same values as resourceB. Nested objects are shared by
         * reference, not cloned, so later changes through either object show in both.
         */
        static public void copyFields(VolumeNas resourceA, VolumeNas resourceB) {
            // A new object here is only a local replacement; the caller never sees it, so a null
            // resourceA in effect makes the call do nothing for the caller.
            if(resourceA == null) {
                resourceA = new VolumeNas();
            }
        
            // instanceof is false for null, so a null resourceB leaves resourceA unchanged rather
            // than clearing its fields.
            if(resourceA instanceof VolumeNas && resourceB instanceof VolumeNas) {
                VolumeNas volumeNasA = resourceA;
                VolumeNas volumeNasB = resourceB;
                // Runs the nested copy first, but the next line replaces A's export policy with
                // B's own instance anyway, so A ends up pointing at B's object.
                ExportPolicy.copyFields(volumeNasA.getExportPolicy(), volumeNasB.getExportPolicy());
                volumeNasA.setExportPolicy(volumeNasB.getExportPolicy());
                // Scalar fields are copied as they are, including null, so a null in B clears the
                // value in A.
                volumeNasA.setGid(volumeNasB.getGid());
                // Same pattern as exportPolicy: nested copy, then A takes B's instance by
                // reference.
                VolumeNasJunctionParent.copyFields(volumeNasA.getJunctionParent(), volumeNasB.getJunctionParent());
                volumeNasA.setJunctionParent(volumeNasB.getJunctionParent());
                volumeNasA.setPath(volumeNasB.getPath());
                volumeNasA.setSecurityStyle(volumeNasB.getSecurityStyle());
                volumeNasA.setUid(volumeNasB.getUid());
                volumeNasA.setUnixPermissions(volumeNasB.getUnixPermissions());
            }
        }

        @Override
        public boolean equals(Object o) {
            // Equality is by value over all seven fields; getClass rather than instanceof means a
            // subclass never equals this class.
            if (this == o) {
              return true;
            }
            if (o == null || getClass() != o.getClass()) {
              return false;
            }
            VolumeNas that = (VolumeNas) o;
            return Objects.equals(this.exportPolicy, that.exportPolicy) &&
                Objects.equals(this.gid, that.gid) &&
                Objects.equals(this.junctionParent, that.junctionParent) &&
                Objects.equals(this.path, that.path) &&
                Objects.equals(this.securityStyle, that.securityStyle) &&
                Objects.equals(this.uid, that.uid) &&
                Objects.equals(this.unixPermissions, that.unixPermissions);
        }
    
        @Override
        public int hashCode() {
            // Uses the same fields as equals, which keeps equal objects at equal hash codes;
            // changing a field after the object is put in a hash set or map key breaks lookups.
            return Objects.hash(exportPolicy, gid, junctionParent, path, securityStyle, uid, unixPermissions);
        }
        
        @Override
        public String toString() {
            // Debug form only, not the JSON wire form; nested objects are indented so multi-line
            // output stays readable.
            StringBuilder sb = new StringBuilder();
            sb.append("class VolumeNas {\n");
            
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
        private String toIndentedString(Object o) {
            if (o == null) {
                return "null";
            }
            // For example "a\nb" becomes "a\n    b", so a nested block lines up under its field
            // name.
            return o.toString().replace("\n", "\n    ");
        }

    }
