package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The tiering policy that is to be associated with the application.
 */
public class NasApplicationComponentsTiering   implements Serializable {

    /**
     * Class handle exposed for callers that look up the schema of this resource by reflection.
     */
    public static Class naSchema = NasApplicationComponentsTiering.class;

    /**
     * Optional field to control the tiering policy that is to be associated with the application. The values are <i>disallowed</i>, <i>best_effort</i>, and <i>required</i>.
     */
    public enum ControlEnum {
        /**
         * The alternate name lets JSON in upper case, such as "REQUIRED", map to the same constant
         * on read; writing always uses the lower-case value.
         */
        @SerializedName(value="required", alternate="REQUIRED")REQUIRED("required"),
        @SerializedName(value="best_effort", alternate="BEST_EFFORT")BEST_EFFORT("best_effort"),
        @SerializedName(value="disallowed", alternate="DISALLOWED")DISALLOWED("disallowed");

        private String value;

        ControlEnum(String value) {
            this.value = value;
        }
        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
        /**
         * Matching is exact and case-sensitive, so "REQUIRED" or an unknown text returns null
         * rather than throwing.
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
     * Optional field that describes the object stores associated with the application.
     */
    @SerializedName("object_stores")
    @Expose
    private List<NasApplicationComponentsTieringObjectStores> objectStores = null;
    /**
     * Optional field to control the tiering policy that is to be associated with the application. The values are <i>none</i>, <i>snapshot_only</i>, <i>auto</i>, and <i>all</i>.
     */
    public enum PolicyEnum {
        @SerializedName(value="all", alternate="ALL")ALL("all"),
        @SerializedName(value="auto", alternate="AUTO")AUTO("auto"),
        @SerializedName(value="none", alternate="NONE")NONE("none"),
        @SerializedName(value="snapshot_only", alternate="SNAPSHOT_ONLY")SNAPSHOT_ONLY("snapshot_only");

        private String value;

        PolicyEnum(String value) {
            this.value = value;
        }
        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
        /**
         * Same exact, case-sensitive match as ControlEnum.fromValue; any other text, including
         * null, gives null.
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

    /**
     * Only policy is reported on read; control and objectStores are accepted on create but not
     * listed here.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
          gettableFields.add ("policy");
        return gettableFields;
    }


    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
          postableFields.add ("control");
          postableFields.add ("objectStores");
          postableFields.add ("policy");
        return postableFields;
    }

    /**
     * No tiering field can be changed by an update through this object.
     */
    protected List<String> getPatchableField() {
        return new ArrayList<>();
    }


    /**
     * Optional field to control the tiering policy that is to be associated with the application. The values are <i>disallowed</i>, <i>best_effort</i>, and <i>required</i>.
     * @param control 
     * @return instance of NasApplicationComponentsTiering
     */
    public NasApplicationComponentsTiering withControl(ControlEnum control) {
        this.control = control;
        return this;
    }

    /**
     * Optional field to control the tiering policy that is to be associated with the application. The values are <i>disallowed</i>, <i>best_effort</i>, and <i>required</i>.
     * @return control
     */
    public ControlEnum getControl() {
        return control;
    }

    /**
     * Optional field to control the tiering policy that is to be associated with the application. The values are <i>disallowed</i>, <i>best_effort</i>, and <i>required</i>.
     * @param control
     */
    public void setControl(ControlEnum control) {
        this.control = control;
    }

    /**
     * Optional field that describes the object stores associated with the application.
     * @param objectStoresItem 
     * @return instance of NasApplicationComponentsTiering
     */
    public NasApplicationComponentsTiering addObjectStoresItem(NasApplicationComponentsTieringObjectStores objectStoresItem) {
        // Creates the list lazily so the first add works on a field that started as null.
        if (this.objectStores == null) {
            this.objectStores = new ArrayList<>();
        }
        this.objectStores.add(objectStoresItem);
        return this;
    }
    /**
     * Optional field that describes the object stores associated with the application.
     * @param objectStores 
     * @return instance of NasApplicationComponentsTiering
     */
    public NasApplicationComponentsTiering withObjectStores(List<NasApplicationComponentsTieringObjectStores> objectStores) {
        // Keeps the caller's list itself; later changes to that list show up here.
        this.objectStores = objectStores;
        return this;
    }


    /**
     * Optional field that describes the object stores associated with the application.
     * @return objectStores
     */
    public List<NasApplicationComponentsTieringObjectStores> getObjectStores() {
        return objectStores;
    }

    /**
     * Optional field that describes the object stores associated with the application.
     * @param objectStores
     */
    public void setObjectStores(List<NasApplicationComponentsTieringObjectStores> objectStores) {
        this.objectStores = objectStores;
    }

    /**
     * Optional field to control the tiering policy that is to be associated with the application. The values are <i>none</i>, <i>snapshot_only</i>, <i>auto</i>, and <i>all</i>.
     * @param policy 
     * @return instance of NasApplicationComponentsTiering
     */
    public NasApplicationComponentsTiering withPolicy(PolicyEnum policy) {
        this.policy = policy;
        return this;
    }

    /**
     * Optional field to control the tiering policy that is to be associated with the application. The values are <i>none</i>, <i>snapshot_only</i>, <i>auto</i>, and <i>all</i>.
     * @return policy
     */
    public PolicyEnum getPolicy() {
        return policy;
    }

    /**
     * Optional field to control the tiering policy that is to be associated with the application. The values are <i>none</i>, <i>snapshot_only</i>, <i>auto</i>, and <i>all</i>.
     * @param policy
     */
    public void setPolicy(PolicyEnum policy) {
        this.policy = policy;
    }


    /**
     * Copy fields from resourceB to resourceA.
     * @param resourceA
     * @param resourceB
     */
    public static void copyFields(NasApplicationComponentsTiering resourceA, NasApplicationComponentsTiering resourceB) {
        // A null target is replaced only locally, so the caller receives nothing from the copy.
        if (resourceA == null) {
            resourceA = new NasApplicationComponentsTiering();
        }
        // Effectively a null check on resourceB, since both parameters are already of this type.
        if (!(resourceA instanceof NasApplicationComponentsTiering) || !(resourceB instanceof NasApplicationComponentsTiering)) {
            return;
        }
        NasApplicationComponentsTiering nasApplicationComponentsTieringA = resourceA;
        NasApplicationComponentsTiering nasApplicationComponentsTieringB = resourceB;
        nasApplicationComponentsTieringA.setControl(nasApplicationComponentsTieringB.getControl());
        // Copies the list itself so later adds to one side do not affect the other; the elements
        // are still shared.
        nasApplicationComponentsTieringA.setObjectStores(nasApplicationComponentsTieringB.getObjectStores() != null ? new ArrayList<>(nasApplicationComponentsTieringB.getObjectStores()) : null);
        nasApplicationComponentsTieringA.setPolicy(nasApplicationComponentsTieringB.getPolicy());
    }

    @Override
     public boolean equals(java.lang.Object o) {
      if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NasApplicationComponentsTiering nasApplicationComponentsTiering = (NasApplicationComponentsTiering) o;
        // The object store lists compare element by element in order, so the same stores in a
        // different order are unequal.
        return Objects.equals(this.control, nasApplicationComponentsTiering.control) &&
          Objects.equals(this.objectStores, nasApplicationComponentsTiering.objectStores) &&
          Objects.equals(this.policy, nasApplicationComponentsTiering.policy);
    }

    @Override
    public int hashCode() {
      return Objects.hash(control, objectStores, policy);
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("class NasApplicationComponentsTiering {\n");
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
      return o.toString().replace("\n", "\n    ");
    }
}
