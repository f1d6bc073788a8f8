package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * NAS flexcache relationship details on a given application component.
 */
public class NasFlexcache   implements Serializable {

    /**
     * Class handle exposed for callers that look up the schema of this resource by reflection.
     */
    public static Class naSchema = NasFlexcache.class;

    /**
     * Specifies an optional DR caching relationship to be created.
     */
    @SerializedName("dr_cache")
    @Expose
    private Boolean drCache;
    /**
     * Specifies cluster and storage virtual machine details to be used in establishing a flexcache relationship.
     */
    @SerializedName("origin")
    @Expose
    private NasFlexcacheOrigin origin;

    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
          gettableFields.add ("drCache");
          gettableFields.add ("origin");
        return gettableFields;
    }


    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
          postableFields.add ("drCache");
          postableFields.add ("origin");
        return postableFields;
    }

    /**
     * Empty: neither drCache nor origin can be changed by an update.
     */
    protected List<String> getPatchableField() {
        return new ArrayList<>();
    }


    /**
     * Specifies an optional DR caching relationship to be created.
     * @param drCache 
     * @return instance of NasFlexcache
     */
    public NasFlexcache withDrCache(Boolean drCache) {
        this.drCache = drCache;
        return this;
    }

    /**
     * Specifies an optional DR caching relationship to be created.
     * @return drCache
     */
    public Boolean isDrCache() {
        return drCache;
    }

    /**
     * Specifies an optional DR caching relationship to be created.
     * @param drCache
     */
    public void setDrCache(Boolean drCache) {
        this.drCache = drCache;
    }

    /**
     * Specifies cluster and storage virtual machine details to be used in establishing a flexcache relationship.
     * @param origin 
     * @return instance of NasFlexcache
     */
    public NasFlexcache withOrigin(NasFlexcacheOrigin origin) {
        this.origin = origin;
        return this;
    }

    /**
     * Specifies cluster and storage virtual machine details to be used in establishing a flexcache relationship.
     * @return origin
     */
    public NasFlexcacheOrigin getOrigin() {
        return origin;
    }

    /**
     * Specifies cluster and storage virtual machine details to be used in establishing a flexcache relationship.
     * @param origin
     */
    public void setOrigin(NasFlexcacheOrigin origin) {
        this.origin = origin;
    }


    /**
     * Copy fields from resourceB to resourceA.
     * @param resourceA
     * @param resourceB
     */
    public static void copyFields(NasFlexcache resourceA, NasFlexcache resourceB) {
        // A null target is replaced only locally, so the caller receives nothing from the copy.
        if (resourceA == null) {
            resourceA = new NasFlexcache();
        }
        // Effectively a null check on resourceB; with B null, A keeps its values.
        if (!(resourceA instanceof NasFlexcache) || !(resourceB instanceof NasFlexcache)) {
            return;
        }
        NasFlexcache nasFlexcacheA = resourceA;
        NasFlexcache nasFlexcacheB = resourceB;
        nasFlexcacheA.setDrCache(nasFlexcacheB.isDrCache());
        // The nested copy runs before the setter below, which then makes A share B's origin
        // instance.
        NasFlexcacheOrigin.copyFields(nasFlexcacheA.getOrigin(), nasFlexcacheB.getOrigin());
        nasFlexcacheA.setOrigin(nasFlexcacheB.getOrigin());
    }

    /**
     * Equal only when the exact class matches and both drCache and origin match, nulls included.
     */
    @Override
     public boolean equals(java.lang.Object o) {
      if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NasFlexcache nasFlexcache = (NasFlexcache) o;
        return Objects.equals(this.drCache, nasFlexcache.drCache) &&
          Objects.equals(this.origin, nasFlexcache.origin);
    }

    @Override
    public int hashCode() {
      return Objects.hash(drCache, origin);
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("class NasFlexcache {\n");
      sb.append("    drCache: ").append(toIndentedString(drCache)).append("\n");
      sb.append("    origin: ").append(toIndentedString(origin)).append("\n");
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
