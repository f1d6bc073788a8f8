package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Specifies cluster and storage virtual machine details to be used in establishing a flexcache relationship.
 */
public class NasFlexcacheOrigin   implements Serializable {

    /**
     * Class handle exposed for callers that look up the schema of this resource by reflection.
     */
    public static Class naSchema = NasFlexcacheOrigin.class;

    /**
     * Defines the provisioning options for the FlexCache origin component. The origin component cannot be changed after it is provisioned.
     */
    @SerializedName("component")
    @Expose
    private NasFlexcacheOriginComponent component;
    /**
     * Defines the storage virtual machine details to be used in establishing a flexcache relationship.
     */
    @SerializedName("svm")
    @Expose
    private NasFlexcacheOriginSvm svm;

    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
          gettableFields.add ("component");
          gettableFields.add ("svm");
        return gettableFields;
    }


    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
          postableFields.add ("component");
          postableFields.add ("svm");
        return postableFields;
    }

    /**
     * Empty: the origin component and svm are fixed after provisioning, so neither may be sent on
     * update.
     */
    protected List<String> getPatchableField() {
        return new ArrayList<>();
    }


    /**
     * Defines the provisioning options for the FlexCache origin component. The origin component cannot be changed after it is provisioned.
     * @param component 
     * @return instance of NasFlexcacheOrigin
     */
    public NasFlexcacheOrigin withComponent(NasFlexcacheOriginComponent component) {
        this.component = component;
        return this;
    }

    /**
     * Defines the provisioning options for the FlexCache origin component. The origin component cannot be changed after it is provisioned.
     * @return component
     */
    public NasFlexcacheOriginComponent getComponent() {
        return component;
    }

    /**
     * Defines the provisioning options for the FlexCache origin component. The origin component cannot be changed after it is provisioned.
     * @param component
     */
    public void setComponent(NasFlexcacheOriginComponent component) {
        this.component = component;
    }

    /**
     * Defines the storage virtual machine details to be used in establishing a flexcache relationship.
     * @param svm 
     * @return instance of NasFlexcacheOrigin
     */
    public NasFlexcacheOrigin withSvm(NasFlexcacheOriginSvm svm) {
        this.svm = svm;
        return this;
    }

    /**
     * Defines the storage virtual machine details to be used in establishing a flexcache relationship.
     * @return svm
     */
    public NasFlexcacheOriginSvm getSvm() {
        return svm;
    }

    /**
     * Defines the storage virtual machine details to be used in establishing a flexcache relationship.
     * @param svm
     */
    public void setSvm(NasFlexcacheOriginSvm svm) {
        this.svm = svm;
    }


    /**
     * Copy fields from resourceB to resourceA.
     * @param resourceA
     * @param resourceB
     */
    public static void copyFields(NasFlexcacheOrigin resourceA, NasFlexcacheOrigin resourceB) {
        // A null target is replaced only locally, so the caller receives nothing from the copy.
        if (resourceA == null) {
            resourceA = new NasFlexcacheOrigin();
        }
        // Effectively a null check on resourceB; with B null, A keeps its component and svm.
        if (!(resourceA instanceof NasFlexcacheOrigin) || !(resourceB instanceof NasFlexcacheOrigin)) {
            return;
        }
        NasFlexcacheOrigin nasFlexcacheOriginA = resourceA;
        NasFlexcacheOrigin nasFlexcacheOriginB = resourceB;
        // Each nested copy runs before its setter, and the setter then makes A share B's child
        // object, so changes to it later affect both.
        NasFlexcacheOriginComponent.copyFields(nasFlexcacheOriginA.getComponent(), nasFlexcacheOriginB.getComponent());
        nasFlexcacheOriginA.setComponent(nasFlexcacheOriginB.getComponent());
        NasFlexcacheOriginSvm.copyFields(nasFlexcacheOriginA.getSvm(), nasFlexcacheOriginB.getSvm());
        nasFlexcacheOriginA.setSvm(nasFlexcacheOriginB.getSvm());
    }

    @Override
     public boolean equals(java.lang.Object o) {
      if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NasFlexcacheOrigin nasFlexcacheOrigin = (NasFlexcacheOrigin) o;
        // Both component and svm must match, with null equal only to null.
        return Objects.equals(this.component, nasFlexcacheOrigin.component) &&
          Objects.equals(this.svm, nasFlexcacheOrigin.svm);
    }

    @Override
    public int hashCode() {
      return Objects.hash(component, svm);
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("class NasFlexcacheOrigin {\n");
      sb.append("    component: ").append(toIndentedString(component)).append("\n");
      sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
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
      // Adds four spaces after each line break so a multi-line child nests under its field name.
      return o.toString().replace("\n", "\n    ");
    }
}
