/*
 * Holds the access level granted to each of three file protocols (SMB/CIFS, NFSv3 and NFSv4) as a
 * Gson-mapped value object. Each protocol has its own three-value enum. Gson reads an enum value
 * from either the lowercase wire name or the uppercase constant name, and writes it back in
 * lowercase. The three protected lists name all three Java fields as readable, creatable and
 * patchable. copyFields, equals, hashCode and toString each cover the same three fields, so a new
 * field must be added to every one of them to keep copies, comparisons and printed output
 * consistent.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NfsServiceProtocolAccessRules implements Serializable 
{
    /**
     * Public static handle on this class's Class object; Gson skips static fields by default, so
     * it never appears in the JSON.
     */
    public static Class naSchema = NfsServiceProtocolAccessRules.class;

    //Describes the access permissions allowed to a SMBFS user.
    public static enum CifsAccessTypeEnum {
        /**
         * When Gson reads JSON, both "read" and "READ" map to READ, and likewise for the other two
         * constants; when it writes, it emits only the lowercase value name.
         */
        @SerializedName(value="read", alternate="READ")READ("read"),
	@SerializedName(value="read_write", alternate="READ_WRITE")READ_WRITE("read_write"),
	@SerializedName(value="denied", alternate="DENIED")DENIED("denied");

        /**
         * Lowercase wire name, the same string the annotation's value uses; getValue, toString and
         * fromValue all work from it.
         */
        private String value;

        private CifsAccessTypeEnum(String value) {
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
         * Scans the constants in declaration order for an exact, case-sensitive match on the
         * lowercase value. fromValue("read_write") gives READ_WRITE, but fromValue("READ") or
         * fromValue(null) gives null, although Gson's reader accepts the uppercase form, so
         * callers must handle null.
         */
        public static CifsAccessTypeEnum fromValue(String text) {
            for (CifsAccessTypeEnum b : CifsAccessTypeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @Expose
    @SerializedName("cifs_access_type")
    private CifsAccessTypeEnum cifsAccessType;

    //Describes the access permissions allowed to a NFSv3 user.
    public static enum Nfs3AccessTypeEnum {
        @SerializedName(value="read", alternate="READ")READ("read"),
	@SerializedName(value="read_write", alternate="READ_WRITE")READ_WRITE("read_write"),
	@SerializedName(value="denied", alternate="DENIED")DENIED("denied");

        private String value;

        private Nfs3AccessTypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static Nfs3AccessTypeEnum fromValue(String text) {
            for (Nfs3AccessTypeEnum b : Nfs3AccessTypeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @Expose
    @SerializedName("nfs3_access_type")
    private Nfs3AccessTypeEnum nfs3AccessType;

    //Describes the access permissions allowed to a NFSv4 user.
    public static enum Nfs4AccessTypeEnum {
        @SerializedName(value="read", alternate="READ")READ("read"),
	@SerializedName(value="read_write", alternate="READ_WRITE")READ_WRITE("read_write"),
	@SerializedName(value="denied", alternate="DENIED")DENIED("denied");

        private String value;

        private Nfs4AccessTypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static Nfs4AccessTypeEnum fromValue(String text) {
            for (Nfs4AccessTypeEnum b : Nfs4AccessTypeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @Expose
    @SerializedName("nfs4_access_type")
    private Nfs4AccessTypeEnum nfs4AccessType;


    /**
     * Builds a new list on every call, so a caller can change it without affecting later calls; it
     * holds Java field names such as "nfs3AccessType", not the snake_case JSON keys.
     */
    protected List<String> getGettableField() {

        ArrayList<String> mGetter = new ArrayList<String>();
        mGetter.add("cifsAccessType");
        mGetter.add("nfs3AccessType");
        mGetter.add("nfs4AccessType");
        return mGetter;
    }

    protected List<String> getPostableField() {

        ArrayList<String> mPoster = new ArrayList<String>();
        mPoster.add("cifsAccessType");
        mPoster.add("nfs3AccessType");
        mPoster.add("nfs4AccessType");
        return mPoster;
    }

    protected List<String> getPatchableField() {

        ArrayList<String> mPatcher = new ArrayList<String>();
        mPatcher.add("cifsAccessType");
        mPatcher.add("nfs3AccessType");
        mPatcher.add("nfs4AccessType");
        return mPatcher;
    }
    public NfsServiceProtocolAccessRules withCifsAccessType(CifsAccessTypeEnum cifsAccessType) {
        this.cifsAccessType = cifsAccessType;
        return this;
    }

    public CifsAccessTypeEnum getCifsAccessType() {
        return cifsAccessType;
    }

    public void setCifsAccessType(CifsAccessTypeEnum cifsAccessType) {
        this.cifsAccessType = cifsAccessType;
    }

    public NfsServiceProtocolAccessRules withNfs3AccessType(Nfs3AccessTypeEnum nfs3AccessType) {
        this.nfs3AccessType = nfs3AccessType;
        return this;
    }

    public Nfs3AccessTypeEnum getNfs3AccessType() {
        return nfs3AccessType;
    }

    public void setNfs3AccessType(Nfs3AccessTypeEnum nfs3AccessType) {
        this.nfs3AccessType = nfs3AccessType;
    }

    public NfsServiceProtocolAccessRules withNfs4AccessType(Nfs4AccessTypeEnum nfs4AccessType) {
        this.nfs4AccessType = nfs4AccessType;
        return this;
    }

    public Nfs4AccessTypeEnum getNfs4AccessType() {
        return nfs4AccessType;
    }

    public void setNfs4AccessType(Nfs4AccessTypeEnum nfs4AccessType) {
        this.nfs4AccessType = nfs4AccessType;
    }

    /**
     * Copy matching top-level fields from srcObj to targetObj
     */
    public static void copyFields(NfsServiceProtocolAccessRules targetObj, NfsServiceProtocolAccessRules srcObj) {
        if (targetObj == null)
            targetObj = new NfsServiceProtocolAccessRules();
        // A null srcObj fails the instanceof test, so the method returns before any getter is
        // called.
        if (!(targetObj instanceof NfsServiceProtocolAccessRules && srcObj instanceof NfsServiceProtocolAccessRules))
            return;

        // Each value is copied as is, null included, so a field left unset in the source clears
        // the same field in the target.
        targetObj.setCifsAccessType(srcObj.getCifsAccessType());
        targetObj.setNfs3AccessType(srcObj.getNfs3AccessType());
        targetObj.setNfs4AccessType(srcObj.getNfs4AccessType());
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // an instance of this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NfsServiceProtocolAccessRules nfsServiceProtocolAccessRules = (NfsServiceProtocolAccessRules)o;
        return Objects.equals(cifsAccessType, nfsServiceProtocolAccessRules.cifsAccessType) &&
                Objects.equals(nfs3AccessType, nfsServiceProtocolAccessRules.nfs3AccessType) &&
                Objects.equals(nfs4AccessType, nfsServiceProtocolAccessRules.nfs4AccessType);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects get equal hash codes as
        // hash-based collections require.
        return Objects.hash(cifsAccessType, nfs3AccessType, nfs4AccessType);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NfsServiceProtocolAccessRules {\n");
        
        // The enums' toString returns the lowercase value, so a READ_WRITE rule prints as
        // "cifsAccessType: read_write".
        sb.append("    cifsAccessType: ").append(toIndentedString(cifsAccessType)).append("\n");
        sb.append("    nfs3AccessType: ").append(toIndentedString(nfs3AccessType)).append("\n");
        sb.append("    nfs4AccessType: ").append(toIndentedString(nfs4AccessType)).append("\n");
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
        // Indents every line after the first by four spaces so that a multi-line value lines up
        // under its label; the enum values here are single-line, so for them only the null branch
        // changes the output.
        return o.toString().replace("\n", "\n    ");
    }
    
}
