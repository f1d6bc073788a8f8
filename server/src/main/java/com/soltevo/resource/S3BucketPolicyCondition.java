/*
 * Holds one condition as a Gson-mapped value object: a comparison operator plus optional lists of
 * delimiters, max-keys numbers, prefixes, source IPs and usernames. Gson fills the fields from
 * their snake_case keys. In code, fluent with/add methods and plain setters write the same fields
 * without validation. The three protected field-name lists say which Java properties may be read,
 * posted or patched, and all six fields appear in each. copyFields moves every field from one
 * instance to another by reference, while equals, hashCode and toString use the same six fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class S3BucketPolicyCondition implements Serializable 
{

    /**
     * Holds this class's Class object so it can be reached without an instance.
     */
    public static Class naSchema = S3BucketPolicyCondition.class;

    
    @Expose
    @SerializedName("delimiters")
    private List<String> delimiters;
    
    @Expose
    @SerializedName("max_keys")
    private List<Integer> maxKeys;
    
    /**
     * A single operator per condition; null when never set or when the JSON held a name Gson could
     * not match to a constant.
     */
    @Expose
    @SerializedName("operator")
    private OperatorEnum operator;
    
    @Expose
    @SerializedName("prefixes")
    private List<String> prefixes;
    
    @Expose
    @SerializedName("source_ips")
    private List<String> sourceIps;
    
    @Expose
    @SerializedName("usernames")
    private List<String> usernames;

    

    public enum OperatorEnum {
        @SerializedName(value = "ip_address", alternate = "IP_ADDRESS")

        IP_ADDRESS("ip_address"),
        @SerializedName(value = "not_ip_address", alternate = "NOT_IP_ADDRESS")

        NOT_IP_ADDRESS("not_ip_address"),
        @SerializedName(value = "string_equals", alternate = "STRING_EQUALS")

        STRING_EQUALS("string_equals"),
        @SerializedName(value = "string_not_equals", alternate = "STRING_NOT_EQUALS")

        STRING_NOT_EQUALS("string_not_equals"),
        @SerializedName(value = "string_equals_ignore_case", alternate = "STRING_EQUALS_IGNORE_CASE")

        STRING_EQUALS_IGNORE_CASE("string_equals_ignore_case"),
        @SerializedName(value = "string_not_equals_ignore_case", alternate = "STRING_NOT_EQUALS_IGNORE_CASE")

        STRING_NOT_EQUALS_IGNORE_CASE("string_not_equals_ignore_case"),
        @SerializedName(value = "string_like", alternate = "STRING_LIKE")

        STRING_LIKE("string_like"),
        @SerializedName(value = "string_not_like", alternate = "STRING_NOT_LIKE")

        STRING_NOT_LIKE("string_not_like"),
        @SerializedName(value = "numeric_equals", alternate = "NUMERIC_EQUALS")

        NUMERIC_EQUALS("numeric_equals"),
        @SerializedName(value = "numeric_not_equals", alternate = "NUMERIC_NOT_EQUALS")

        NUMERIC_NOT_EQUALS("numeric_not_equals"),
        @SerializedName(value = "numeric_greater_than", alternate = "NUMERIC_GREATER_THAN")

        NUMERIC_GREATER_THAN("numeric_greater_than"),
        @SerializedName(value = "numeric_greater_than_equals", alternate = "NUMERIC_GREATER_THAN_EQUALS")

        NUMERIC_GREATER_THAN_EQUALS("numeric_greater_than_equals"),
        @SerializedName(value = "numeric_less_than", alternate = "NUMERIC_LESS_THAN")

        NUMERIC_LESS_THAN("numeric_less_than"),
        @SerializedName(value = "numeric_less_than_equals", alternate = "NUMERIC_LESS_THAN_EQUALS")

        NUMERIC_LESS_THAN_EQUALS("numeric_less_than_equals");

        private String value;

        

        OperatorEnum (String value) {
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
         * Scans all constants in declaration order for an exact, case-sensitive match on the
         * lowercase value, returning null instead of throwing when none matches;
         * fromValue("STRING_LIKE") and fromValue(null) both give null, although Gson accepts the
         * former.
         */
        public static OperatorEnum fromValue(String text) {
            for (OperatorEnum b : OperatorEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Names are Java property names such as maxKeys, not JSON keys; a new list is built on each
     * call, so a caller's changes do not carry over to the next call.
     */
    protected List<String> getGettableField() {

        List<String> gettableFields = new ArrayList<>();

        
        gettableFields.add("delimiters");
        gettableFields.add("maxKeys");
        gettableFields.add("operator");
        gettableFields.add("prefixes");
        gettableFields.add("sourceIps");
        gettableFields.add("usernames");

        return gettableFields;

    }

     /**
      * Lists the same six names as the gettable list, so every field may be supplied when
      * creating.
      */
     protected List<String> getPostableField() {

        List<String> postableFields = new ArrayList<>();

            
        postableFields.add("delimiters");
        postableFields.add("maxKeys");
        postableFields.add("operator");
        postableFields.add("prefixes");
        postableFields.add("sourceIps");
        postableFields.add("usernames");

        return postableFields;


    }

    /**
     * Again all six, so a patch may change any field.
     */
    protected List<String> getPatchableField() {

        List<String> patchableFields = new ArrayList<>();

        
        patchableFields.add("delimiters");
        patchableFields.add("maxKeys");
        patchableFields.add("operator");
        patchableFields.add("prefixes");
        patchableFields.add("sourceIps");
        patchableFields.add("usernames");

        return patchableFields;
    }

    

    
    /**
     * Creates the list on first use, so items can be added to an instance whose delimiters were
     * never set; a list passed in through withDelimiters or setDelimiters receives the item
     * itself, and an unmodifiable one makes add throw.
     */
    public S3BucketPolicyCondition addDelimitersItem(String delimitersItem) {

        if (this.delimiters == null) {
            this.delimiters = new ArrayList<String>();
        }
        this.delimiters.add(delimitersItem);
        return this;
    }

    /**
     * Stores the given reference without copying it and returns this for chaining, e.g. new
     * S3BucketPolicyCondition().withOperator(OperatorEnum.STRING_LIKE).addPrefixesItem("logs/").
     */
    public S3BucketPolicyCondition withDelimiters(List<String> delimiters) {
        this.delimiters = delimiters;
        return this;
    }
    

    /**
     * Returns the live list, or null if nothing was ever set or added, so callers must check for
     * null before iterating.
     */
    public List<String> getDelimiters() {

        return this.delimiters;

    }

    public void setDelimiters(List<String> delimiters) {
        this.delimiters = delimiters;

    }
    

    
    /**
     * Creates the list lazily in the same way as addDelimitersItem; a null item is stored as
     * given.
     */
    public S3BucketPolicyCondition addMaxKeysItem(Integer maxKeysItem) {

        if (this.maxKeys == null) {
            this.maxKeys = new ArrayList<Integer>();
        }
        this.maxKeys.add(maxKeysItem);
        return this;
    }

    public S3BucketPolicyCondition withMaxKeys(List<Integer> maxKeys) {
        this.maxKeys = maxKeys;
        return this;
    }
    

    public List<Integer> getMaxKeys() {

        return this.maxKeys;

    }

    public void setMaxKeys(List<Integer> maxKeys) {
        this.maxKeys = maxKeys;

    }
    

    
    public S3BucketPolicyCondition withOperator(OperatorEnum operator) {
        this.operator = operator;
        return this;
    }
    

    public OperatorEnum getOperator() {

        return this.operator;

    }

    public void setOperator(OperatorEnum operator) {
        this.operator = operator;

    }
    

    
    public S3BucketPolicyCondition addPrefixesItem(String prefixesItem) {

        if (this.prefixes == null) {
            this.prefixes = new ArrayList<String>();
        }
        this.prefixes.add(prefixesItem);
        return this;
    }

    public S3BucketPolicyCondition withPrefixes(List<String> prefixes) {
        this.prefixes = prefixes;
        return this;
    }
    

    public List<String> getPrefixes() {

        return this.prefixes;

    }

    public void setPrefixes(List<String> prefixes) {
        this.prefixes = prefixes;

    }
    

    
    public S3BucketPolicyCondition addSourceIpsItem(String sourceIpsItem) {

        if (this.sourceIps == null) {
            this.sourceIps = new ArrayList<String>();
        }
        this.sourceIps.add(sourceIpsItem);
        return this;
    }

    public S3BucketPolicyCondition withSourceIps(List<String> sourceIps) {
        this.sourceIps = sourceIps;
        return this;
    }
    

    public List<String> getSourceIps() {

        return this.sourceIps;

    }

    public void setSourceIps(List<String> sourceIps) {
        this.sourceIps = sourceIps;

    }
    

    
    public S3BucketPolicyCondition addUsernamesItem(String usernamesItem) {

        if (this.usernames == null) {
            this.usernames = new ArrayList<String>();
        }
        this.usernames.add(usernamesItem);
        return this;
    }

    public S3BucketPolicyCondition withUsernames(List<String> usernames) {
        this.usernames = usernames;
        return this;
    }
    

    public List<String> getUsernames() {

        return this.usernames;

    }

    public void setUsernames(List<String> usernames) {
        this.usernames = usernames;

    }
    

    

    /**
     * Copies each field of resourceB onto resourceA through the setters. Lists are assigned by
     * reference, so afterwards both instances share the same list objects, and an addXItem call on
     * one shows up in the other.
     */
    public static void copyFields(S3BucketPolicyCondition resourceA, S3BucketPolicyCondition resourceB) {
        if (resourceA == null) {
            resourceA = new S3BucketPolicyCondition();
        }
        // A null resourceB fails the instanceof test, so nothing is copied and resourceA keeps its
        // values.
        if ((resourceA instanceof S3BucketPolicyCondition) && (resourceB instanceof S3BucketPolicyCondition)) {
            S3BucketPolicyCondition castedResourceA = resourceA;
            S3BucketPolicyCondition castedResourceB = resourceB;
            

            
            castedResourceA.setDelimiters(castedResourceB.getDelimiters());
            castedResourceA.setMaxKeys(castedResourceB.getMaxKeys());
            castedResourceA.setOperator(castedResourceB.getOperator());
            castedResourceA.setPrefixes(castedResourceB.getPrefixes());
            castedResourceA.setSourceIps(castedResourceB.getSourceIps());
            castedResourceA.setUsernames(castedResourceB.getUsernames());
            
        }
    }

    /**
     * Uses getClass rather than instanceof, so a subclass instance never equals a plain one; lists
     * compare element by element in order, so [a, b] and [b, a] differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        S3BucketPolicyCondition other = (S3BucketPolicyCondition) o;
        return Objects.equals(this.delimiters, other.delimiters) &&
            Objects.equals(this.maxKeys, other.maxKeys) &&
            Objects.equals(this.operator, other.operator) &&
            Objects.equals(this.prefixes, other.prefixes) &&
            Objects.equals(this.sourceIps, other.sourceIps) &&
            Objects.equals(this.usernames, other.usernames);
    }

    /**
     * Hashes the same six fields that equals compares, so equal objects get equal hash codes;
     * changing a list after putting the object in a hash set changes its hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(delimiters, maxKeys, operator, prefixes, sourceIps, usernames);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class S3BucketPolicyCondition {\n");
        
        sb.append("    delimiters: ").append(toIndentedString(delimiters)).append("\n");
        sb.append("    maxKeys: ").append(toIndentedString(maxKeys)).append("\n");
        sb.append("    operator: ").append(toIndentedString(operator)).append("\n");
        sb.append("    prefixes: ").append(toIndentedString(prefixes)).append("\n");
        sb.append("    sourceIps: ").append(toIndentedString(sourceIps)).append("\n");
        sb.append("    usernames: ").append(toIndentedString(usernames)).append("\n");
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
        // Adds four spaces after each newline in a nested value's text, so a multi-line value
        // lines up under its label; a null prints as the word null.
        return o.toString().replace("\n", "\n    ");
    }

}
