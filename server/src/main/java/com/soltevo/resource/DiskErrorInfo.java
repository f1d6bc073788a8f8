/*
 * Holds one disk error as a reason object and a type drawn from a fixed set of error kinds. Gson
 * serializes only the two @Expose fields, under their wire names. The class does not extend
 * Resource, so it has no path or requests of its own and its field-list methods override nothing.
 * copyFields, equals and hashCode all work over the same two fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * DiskErrorInfo
 */
public class DiskErrorInfo implements java.io.Serializable {

    //POJO Object of DiskErrorInfo
    public static Class naSchema = DiskErrorInfo.class;


    /**
     * Possible values of type
     */
    public enum TypeEnum {
        
        /**
         * Gson writes each constant as its lowercase value and also accepts the uppercase
         * alternate on read, so "onepath" and "ONEPATH" both give ONEPATH.
         */
        @SerializedName(value="onepath", alternate={"ONEPATH"})
        ONEPATH("onepath"),
        
        @SerializedName(value="onedomain", alternate={"ONEDOMAIN"})
        ONEDOMAIN("onedomain"),
        
        @SerializedName(value="control", alternate={"CONTROL"})
        CONTROL("control"),
        
        @SerializedName(value="foreign", alternate={"FOREIGN"})
        FOREIGN("foreign"),
        
        @SerializedName(value="toobig", alternate={"TOOBIG"})
        TOOBIG("toobig"),
        
        @SerializedName(value="toosmall", alternate={"TOOSMALL"})
        TOOSMALL("toosmall"),
        
        @SerializedName(value="invalidblocksize", alternate={"INVALIDBLOCKSIZE"})
        INVALIDBLOCKSIZE("invalidblocksize"),
        
        @SerializedName(value="targetasymmap", alternate={"TARGETASYMMAP"})
        TARGETASYMMAP("targetasymmap"),
        
        @SerializedName(value="deviceassymmap", alternate={"DEVICEASSYMMAP"})
        DEVICEASSYMMAP("deviceassymmap"),
        
        @SerializedName(value="failovermisconfig", alternate={"FAILOVERMISCONFIG"})
        FAILOVERMISCONFIG("failovermisconfig"),
        
        @SerializedName(value="unknown", alternate={"UNKNOWN"})
        UNKNOWN("unknown"),
        
        @SerializedName(value="netapp", alternate={"NETAPP"})
        NETAPP("netapp"),
        
        @SerializedName(value="fwdownrev", alternate={"FWDOWNREV"})
        FWDOWNREV("fwdownrev"),
        
        @SerializedName(value="qualfail", alternate={"QUALFAIL"})
        QUALFAIL("qualfail"),
        
        @SerializedName(value="diskfail", alternate={"DISKFAIL"})
        DISKFAIL("diskfail"),
        
        @SerializedName(value="notallflashdisk", alternate={"NOTALLFLASHDISK"})
        NOTALLFLASHDISK("notallflashdisk");

        /**
         * The lowercase wire string, which getValue and toString both return.
         */
        private String value;

        TypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @java.lang.Override
        public java.lang.String toString() {
            return String.valueOf(value);
        }

        /**
         * Matches the lowercase value exactly and case-sensitively, and returns null when nothing
         * matches; "ONEPATH" therefore gives null here even though Gson accepts it.
         */
        public static TypeEnum fromValue(String value) {
            for (TypeEnum b : TypeEnum.values()) {
                if ((java.lang.String.valueOf(b.value)).equals(value)) {
                return b;
                }
            }
            return null;
        }
    }

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("reason")
    private Error reason = null;
    /**
     * Null when the JSON has no type member or when it is never set.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("type")
    private TypeEnum type = null;

    // Gets list of fields which can be sent in GET request
    protected java.util.List<String> getGettableField() {
      // Entries are Java field names; here they happen to equal the wire names.
      java.util.List<String> gettableFieldList = new java.util.ArrayList<>();
            gettableFieldList.add("reason");
            gettableFieldList.add("type");

      return gettableFieldList;
    }

    // Gets list of fields which can be sent in POST request
    protected java.util.List<String> getPostableField() {
      return new java.util.ArrayList<>(); // POST is unsupported
    }

    // Gets list of fields which can be sent in PATCH request
    protected java.util.List<String> getPatchableField() {
      return new java.util.ArrayList<>(); // PATCH is unsupported
    }

    public DiskErrorInfo withReason(Error reason) {
        this.reason = reason;
    return this;
    }

    public Error getReason() {
        return this.reason;
    }

    public void setReason(Error reason) {
        this.reason = reason;
    }

    public DiskErrorInfo withType(TypeEnum type) {
        this.type = type;
    return this;
    }

    public TypeEnum getType() {
        return this.type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    /**
     * Both fields are copied by reference, so resourceA ends up sharing resourceB's reason object;
     * a null resourceB fails the instanceof test and nothing changes.
     */
    public static void copyFields(DiskErrorInfo resourceA, DiskErrorInfo resourceB) {
        if (resourceA == null) resourceA = new DiskErrorInfo();
        if (resourceA instanceof DiskErrorInfo && resourceB instanceof DiskErrorInfo) {
        DiskErrorInfo diskErrorInfoA = resourceA;
        DiskErrorInfo diskErrorInfoB = resourceB;
            Error.copyFields(diskErrorInfoA.getReason(), diskErrorInfoB.getReason());
            diskErrorInfoA.setReason(diskErrorInfoB.getReason());
            diskErrorInfoA.setType(diskErrorInfoB.getType());
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
        return true;
        }
        // getClass is used rather than instanceof, so subclass instances never compare equal.
        if (o == null || getClass() != o.getClass()) {
        return false;
        }
        DiskErrorInfo diskErrorInfo = (DiskErrorInfo) o;
        return Objects.equals(this.reason, diskErrorInfo.reason) &&
        Objects.equals(this.type, diskErrorInfo.type);
    }

    @Override
    public int hashCode() {
      // Hashes the same two fields that equals compares, keeping equal objects' hash codes equal.
      return Objects.hash(reason, type);
    }


    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class DiskErrorInfo {\n");
        
        sb.append("    reason: ").append(toIndentedString(reason)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
    }

}
