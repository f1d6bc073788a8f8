package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
* auditing event submission
**/
public class GroupPolicyObjectEventAudit  implements Serializable  {
    /**
     * Exposed as a public static so code holding only this field can reach the schema type; it is
     * static, so it is not part of the serialized form or of equals.
     */
    public static Class naSchema = GroupPolicyObjectEventAudit.class;


    /**
     * Only fields marked with Expose take part when Gson is built to require it; the JSON name is
     * the snake_case key, not the Java field name.
     */
    @Expose
    @SerializedName("logon_type")

    private LogonTypeEnum logonType;

    /**
     * Describes whether the system audits successful attempts, failed attempts, both successful and failed attempts, or none for logon, logoff, and remote access events.
     **/
    public enum LogonTypeEnum {
        /**
         * Gson writes the lowercase value and also accepts the uppercase name when reading, so
         * "NONE" and "none" both map to this constant.
         */
        @SerializedName(value="none",alternate="NONE") NONE("none"),

        @SerializedName(value="success",alternate="SUCCESS") SUCCESS("success"),

        @SerializedName(value="failure",alternate="FAILURE") FAILURE("failure"),

        @SerializedName(value="both",alternate="BOTH") BOTH("both");

        private String value;
        private LogonTypeEnum(String value){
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
         * Matching is exact and case sensitive, unlike the Gson alternate names: "NONE" returns
         * null here. Unknown text and null also return null rather than throwing, so callers must
         * check the result.
         */
        public static LogonTypeEnum fromValue(String text) {
            for (LogonTypeEnum b : LogonTypeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    };

    @Expose
    @SerializedName("object_access_type")

    private ObjectAccessTypeEnum objectAccessType;

    /**
     * Describes whether the system audits successful attempts, failed attempts, both successful and failed attempts, or none for object access events.
     **/
    public enum ObjectAccessTypeEnum {
        @SerializedName(value="none",alternate="NONE") NONE("none"),

        @SerializedName(value="success",alternate="SUCCESS") SUCCESS("success"),

        @SerializedName(value="failure",alternate="FAILURE") FAILURE("failure"),

        @SerializedName(value="both",alternate="BOTH") BOTH("both");

        private String value;
        private ObjectAccessTypeEnum(String value){
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        public static ObjectAccessTypeEnum fromValue(String text) {
            for (ObjectAccessTypeEnum b : ObjectAccessTypeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    };

    /**
     * Entries are Java field names, not the JSON keys; a field added to the class must be added
     * here by hand or it is left out of this list.
     */
    protected List<String> getGettableField(){
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("logonType");
        gettableFields.add("objectAccessType");
        return gettableFields;
    }

    protected List<String> getPostableField(){
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("logonType");
        postableFields.add("objectAccessType");
        return postableFields;
    }

    
    /**
     * Both fields are listed in all three lists, so neither is read-only or create-only.
     */
    protected List<String> getPatchableField(){
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("logonType");
        patchableFields.add("objectAccessType");
        return patchableFields;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GroupPolicyObjectEventAudit {\n");
        
        // Enums print through their own toString, so this shows the lowercase wire value, or
        // "null" when unset.
        sb.append("    logonType: ").append(toIndentedString(logonType)).append("\n");
        sb.append("    objectAccessType: ").append(toIndentedString(objectAccessType)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Returns this so calls can be chained; null is accepted and clears the field.
     */
    public GroupPolicyObjectEventAudit withLogonType(LogonTypeEnum logonType){
        this.logonType = logonType;
        return this;
    }


    /**
     * Describes whether the system audits successful attempts, failed attempts, both successful and failed attempts, or none for logon, logoff, and remote access events.         *
     * @return logonType
     **/
    public LogonTypeEnum getLogonType() {
        return logonType;
    }
    public void setLogonType(LogonTypeEnum logonType) {
        this.logonType = logonType;
    }


    public GroupPolicyObjectEventAudit withObjectAccessType(ObjectAccessTypeEnum objectAccessType){
        this.objectAccessType = objectAccessType;
        return this;
    }


    /**
     * Describes whether the system audits successful attempts, failed attempts, both successful and failed attempts, or none for object access events.         *
     * @return objectAccessType
     **/
    public ObjectAccessTypeEnum getObjectAccessType() {
        return objectAccessType;
    }
    public void setObjectAccessType(ObjectAccessTypeEnum objectAccessType) {
        this.objectAccessType = objectAccessType;
    }

    /** Copies the fields of one resource to another.
    * @param resourceA Resource whose fields are to be copied from resourceB
    * @param resourceB The resource the fields are copied from.
     */
    public static void copyFields(GroupPolicyObjectEventAudit resourceA,GroupPolicyObjectEventAudit resourceB){

        // Reassigning the parameter does not reach the caller, so a null target gets a fresh
        // object that is then discarded and the call has no visible effect.
        if (resourceA == null) {
            resourceA = new GroupPolicyObjectEventAudit();
        }

        // Fails when resourceB is null, so a null source leaves the target unchanged instead of
        // clearing it.
        if ((resourceA instanceof GroupPolicyObjectEventAudit )&& (resourceB instanceof GroupPolicyObjectEventAudit)){
            GroupPolicyObjectEventAudit groupPolicyObjectEventAuditA = resourceA;
            GroupPolicyObjectEventAudit groupPolicyObjectEventAuditB = resourceB;
            groupPolicyObjectEventAuditA.setLogonType(groupPolicyObjectEventAuditB.getLogonType());
            groupPolicyObjectEventAuditA.setObjectAccessType(groupPolicyObjectEventAuditB.getObjectAccessType());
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
        GroupPolicyObjectEventAudit groupPolicyObjectEventAudit = (GroupPolicyObjectEventAudit) o;
        // Two objects with both fields unset are equal, since Objects.equals treats two nulls as
        // equal.
        return Objects.equals(logonType, groupPolicyObjectEventAudit.logonType) && Objects.equals(objectAccessType, groupPolicyObjectEventAudit.objectAccessType);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, keeping equal objects at equal hash codes.
        return  Objects.hash(logonType, objectAccessType);
    }

    /**
    * Convert the given object to string with each line indented by 4 spaces (except the first line).
    */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Nested objects print across several lines; each inner newline gains four spaces so the
        // nested block sits under its field name.
        return o.toString().replace("\n", "\n    ");
    }
}
