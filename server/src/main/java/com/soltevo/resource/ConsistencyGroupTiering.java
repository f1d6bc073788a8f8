/*
 * Holds a consistency group's tiering settings (a control mode, a policy and a list of object
 * store entries) as a Gson-mapped resource. The two nested enums turn JSON strings into constants
 * and back. Three protected lists name the fields counted as gettable, postable and patchable:
 * control is missing from the gettable list and policy from the patchable one. copyFields moves
 * one instance's values into another, and equals, hashCode and toString all cover the same three
 * fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ConsistencyGroupTiering implements Serializable {
    /**
     * Exposes this class's own Class object through a public static field.
     */
    public static Class naSchema = ConsistencyGroupTiering.class;

    /**
     * Tiering control for the consistency group.
     */
    public enum ControlEnum {
        /**
         * When Gson reads JSON, each constant matches its lowercase name or the uppercase
         * alternate; when it writes, it uses the lowercase value.
         */
        @SerializedName(value="allowed", alternate="ALLOWED")
        ALLOWED("allowed"),
        @SerializedName(value="best_effort", alternate="BEST_EFFORT")
        BEST_EFFORT("best_effort"),
        @SerializedName(value="disallowed", alternate="DISALLOWED")
        DISALLOWED("disallowed"),
        @SerializedName(value="required", alternate="REQUIRED")
        REQUIRED("required");

        private String value;
        ControlEnum(String value) {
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
         * Does a linear, case-sensitive scan against the stored lowercase values, so "allowed"
         * gives ALLOWED but "ALLOWED" gives null even though Gson accepts it. Null or unknown text
         * also gives null rather than an exception.
         */
        public static ControlEnum fromValue(String text) {
            for (ControlEnum b : ControlEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @SerializedName("control")
    @Expose
    private ControlEnum control;
    /**
     * Starts as null, not an empty list, so readers of getObjectStores must handle null until a
     * list is set or an item is added.
     */
    @SerializedName("object_stores")
    @Expose
    private List<ConsistencyGroupTieringObjectStores1> objectStores = null;
    /**
     * Tiering policy for the consistency group.
     */
    public enum PolicyEnum {
        @SerializedName(value="all", alternate="ALL")
        ALL("all"),
        @SerializedName(value="auto", alternate="AUTO")
        AUTO("auto"),
        @SerializedName(value="backup", alternate="BACKUP")
        BACKUP("backup"),
        @SerializedName(value="none", alternate="NONE")
        NONE("none"),
        @SerializedName(value="snapshot_only", alternate="SNAPSHOT_ONLY")
        SNAPSHOT_ONLY("snapshot_only");

        private String value;
        PolicyEnum(String value) {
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
         * Follows the same rules as ControlEnum.fromValue: exact lowercase match, otherwise null.
         */
        public static PolicyEnum fromValue(String text) {
            for (PolicyEnum b : PolicyEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @SerializedName("policy")
    @Expose
    private PolicyEnum policy;

    /*
     * protected List<String> getGettableField()
     * Return a List of gettable fields
     */
    protected List<String> getGettableField(){
        // Omits control, so control counts as postable and patchable but not gettable.
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("objectStores");
        gettableFields.add("policy");
        return gettableFields;
    }
    
    /*
     * protected List<String> getPostableField()
     * Return a List of postable fields
     */
    protected List<String> getPostableField(){
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("control");
        postableFields.add("objectStores");
        postableFields.add("policy");
        return postableFields;
    }
    
    /*
     * protected List<String> getPatchableField()
     * Return a List of patchable fields
     */
    protected List<String> getPatchableField(){
        // Omits policy, so policy can only be given in the postable set.
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("control");
        patchableFields.add("objectStores");
        return patchableFields;
    }

    public ConsistencyGroupTiering withControl(ControlEnum control) {
        this.control = control;
        return this;
    }

    /**
     * Tiering control for the consistency group.
     * @return control
     */
    public ControlEnum getControl() {
        return control;
    }

    public void setControl(ControlEnum control) {
        this.control = control;
    }

    public ConsistencyGroupTiering addObjectStoresItem(ConsistencyGroupTieringObjectStores1 objectStoresItem) {
        // Creates the list on the first add, so the builder works whether or not a list was set
        // before. A null item is added as it is.
        if (this.objectStores == null) {
            this.objectStores = new ArrayList<ConsistencyGroupTieringObjectStores1>();
        }
        this.objectStores.add(objectStoresItem);
        return this;
    }

    /**
     * Stores the caller's list itself, so a later addObjectStoresItem also changes that caller's
     * list.
     */
    public ConsistencyGroupTiering withObjectStores(List<ConsistencyGroupTieringObjectStores1> objectStores) {
        this.objectStores = objectStores;
        return this;
    }

    /**
     * An array of external object stores
     * @return objectStores
     */
    public List<ConsistencyGroupTieringObjectStores1> getObjectStores() {
        return objectStores;
    }

    public void setObjectStores(List<ConsistencyGroupTieringObjectStores1> objectStores) {
        this.objectStores = objectStores;
    }

    public ConsistencyGroupTiering withPolicy(PolicyEnum policy) {
        this.policy = policy;
        return this;
    }

    /**
     * Tiering policy for the consistency group.
     * @return policy
     */
    public PolicyEnum getPolicy() {
        return policy;
    }

    public void setPolicy(PolicyEnum policy) {
        this.policy = policy;
    }


    /**
     * Copies each field from resourceB into resourceA. When resourceB is null, the instanceof
     * check fails and nothing is copied.
     */
    public static void copyFields(ConsistencyGroupTiering resourceA,ConsistencyGroupTiering resourceB) {
         if (resourceA == null) 
            resourceA = new ConsistencyGroupTiering();  
         if( resourceA instanceof ConsistencyGroupTiering && resourceB instanceof ConsistencyGroupTiering ){
            ConsistencyGroupTiering consistencyGroupTieringA = resourceA;
            ConsistencyGroupTiering consistencyGroupTieringB = resourceB;
            consistencyGroupTieringA.setControl(consistencyGroupTieringB.getControl());
            // Builds a new list holding the same element objects, so adding or removing entries on
            // one resource leaves the other's list alone, but the entries themselves stay shared.
            consistencyGroupTieringA.setObjectStores(consistencyGroupTieringB.getObjectStores() != null ? new ArrayList<ConsistencyGroupTieringObjectStores1>(consistencyGroupTieringB.getObjectStores()) : null);
            consistencyGroupTieringA.setPolicy(consistencyGroupTieringB.getPolicy());
         }
        
   }
   @Override
    public boolean equals(java.lang.Object o) {
      if (this == o) {
          return true;
      }
      // Uses an exact class match rather than instanceof, so an instance of a subclass is never
      // equal to a plain instance.
      if ((o == null) || (getClass() != o.getClass())) {
          return false;
      }
      ConsistencyGroupTiering consistencyGroupTiering = (ConsistencyGroupTiering) o;
      // Compares objectStores by content through List.equals, so two different lists with equal
      // entries in the same order count as equal.
      return Objects.equals(this.control, consistencyGroupTiering.control) &&
          Objects.equals(this.objectStores, consistencyGroupTiering.objectStores) &&
          Objects.equals(this.policy, consistencyGroupTiering.policy);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal instances always give equal
        // hash codes.
        return Objects.hash(control, objectStores, policy);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ConsistencyGroupTiering {\n");
        sb.append("    control: ").append(toIndentedString(control)).append("\n");
        sb.append("    objectStores: ").append(toIndentedString(objectStores)).append("\n");
        sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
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
        // Pushes each nested line four spaces right, so a value whose text is "a\nb" prints as
        // "a", then "    b", lining up under the field label.
        return o.toString().replace("\n", "\n    ");
    }

}
