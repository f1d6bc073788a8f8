/*
 * Holds the Security event log settings, a maximum size and a retention method, as a Gson-mapped
 * value object with fluent with-methods, plain setters and getters. The three protected lists name
 * the Java fields open to get, post and patch, and all three currently hold both fields.
 * copyFields, equals, hashCode and toString each read the same two fields, so adding a field means
 * updating every one of them and each field list.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
* Event logs
**/
public class GroupPolicyObjectEventLog  implements Serializable  {
    public static Class naSchema = GroupPolicyObjectEventLog.class;


    @Expose
    @SerializedName("max_size")

    private Long maxSize;

    @Expose
    @SerializedName("retention_method")

    private RetentionMethodEnum retentionMethod;

    /**
     * Retention method of the Security event log.
     **/
    public enum RetentionMethodEnum {
        /**
         * Each constant is written under its lowercase name, and Gson also accepts the uppercase
         * alternate on input, for example OVERWRITE_BY_DAYS.
         */
        @SerializedName(value="overwrite_as_needed",alternate="OVERWRITE_AS_NEEDED") OVERWRITE_AS_NEEDED("overwrite_as_needed"),

        @SerializedName(value="overwrite_by_days",alternate="OVERWRITE_BY_DAYS") OVERWRITE_BY_DAYS("overwrite_by_days"),

        @SerializedName(value="do_not_overwrite",alternate="DO_NOT_OVERWRITE") DO_NOT_OVERWRITE("do_not_overwrite");

        private String value;
        private RetentionMethodEnum(String value){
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
         * Matches case-sensitively against the lowercase values only:
         * fromValue("do_not_overwrite") gives DO_NOT_OVERWRITE, while "DO_NOT_OVERWRITE", an
         * unknown string or null all fall through the loop and return null, so callers must check
         * the result.
         */
        public static RetentionMethodEnum fromValue(String text) {
            for (RetentionMethodEnum b : RetentionMethodEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    };

    /**
     * Entries are Java field names, not JSON keys such as max_size. A new list is built on each
     * call, so a caller may change it without affecting later calls.
     */
    protected List<String> getGettableField(){
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("maxSize");
        gettableFields.add("retentionMethod");
        return gettableFields;
    }

    protected List<String> getPostableField(){
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("maxSize");
        postableFields.add("retentionMethod");
        return postableFields;
    }

    
    protected List<String> getPatchableField(){
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("maxSize");
        patchableFields.add("retentionMethod");
        return patchableFields;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GroupPolicyObjectEventLog {\n");
        
        sb.append("    maxSize: ").append(toIndentedString(maxSize)).append("\n");
        sb.append("    retentionMethod: ").append(toIndentedString(retentionMethod)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    public GroupPolicyObjectEventLog withMaxSize(Long maxSize){
        this.maxSize = maxSize;
        return this;
    }


    /**
     * Maximum Security event log size.
     * @return maxSize
     **/
    public Long getMaxSize() {
        return maxSize;
    }
    public void setMaxSize(Long maxSize) {
        this.maxSize = maxSize;
    }


    public GroupPolicyObjectEventLog withRetentionMethod(RetentionMethodEnum retentionMethod){
        this.retentionMethod = retentionMethod;
        return this;
    }


    /**
     * Retention method of the Security event log.
     * @return retentionMethod
     **/
    public RetentionMethodEnum getRetentionMethod() {
        return retentionMethod;
    }
    public void setRetentionMethod(RetentionMethodEnum retentionMethod) {
        this.retentionMethod = retentionMethod;
    }

    /** Copies the fields of one resource to another.
    * @param resourceA Resource whose fields are to be copied from resourceB
    * @param resourceB The resource the fields are copied from.
     */
    public static void copyFields(GroupPolicyObjectEventLog resourceA,GroupPolicyObjectEventLog resourceB){

        if (resourceA == null) {
            resourceA = new GroupPolicyObjectEventLog();
        }

        // resourceA is non-null by this point, so the test only skips the copy when resourceB is
        // null.
        if ((resourceA instanceof GroupPolicyObjectEventLog )&& (resourceB instanceof GroupPolicyObjectEventLog)){
            GroupPolicyObjectEventLog groupPolicyObjectEventLogA = resourceA;
            GroupPolicyObjectEventLog groupPolicyObjectEventLogB = resourceB;
            // Values are assigned directly, so a null in the source also clears the target's
            // field.
            groupPolicyObjectEventLogA.setMaxSize(groupPolicyObjectEventLogB.getMaxSize());
            groupPolicyObjectEventLogA.setRetentionMethod(groupPolicyObjectEventLogB.getRetentionMethod());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass is never
        // equal to an instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GroupPolicyObjectEventLog groupPolicyObjectEventLog = (GroupPolicyObjectEventLog) o;
        // Objects.equals treats two null fields as equal, so two empty instances compare equal,
        // and hashCode below, built from the same fields, agrees.
        return Objects.equals(maxSize, groupPolicyObjectEventLog.maxSize) && Objects.equals(retentionMethod, groupPolicyObjectEventLog.retentionMethod);
    }

    @Override
    public int hashCode() {
        return  Objects.hash(maxSize, retentionMethod);
    }

    /**
    * Convert the given object to string with each line indented by 4 spaces (except the first line).
    */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // For example, a value whose toString is "a\nb" becomes "a\n    b". The first line is left
        // unindented because the caller has already written the label.
        return o.toString().replace("\n", "\n    ");
    }
}
