/*
 * Holds a local and a remote part as a Gson-mapped bean, bound to the JSON keys local and remote
 * by @SerializedName. Callers fill it through setters or the chaining with-methods. The static
 * copyFields pulls in another instance's state. Three protected methods name which Java fields may
 * be read, sent on create, or sent on update, and here both fields appear in all three lists.
 * Equality, hashing and toString all cover the same two parts.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ApplicationProtectionGroupsRpo implements Serializable {

	/**
	 * Being static, this field is left out of JSON by Gson's default exclusion of static fields;
	 * it holds this class's own Class object.
	 */
	public static Class naSchema = ApplicationProtectionGroupsRpo.class;

	@SerializedName("local")
    @Expose
    private ApplicationProtectionGroupsRpoLocal local;
	@SerializedName("remote")
    @Expose
    private ApplicationProtectionGroupsRpoRemote remote;

	/**
	 * Each call builds a new list, so a caller may change the returned list without affecting
	 * later calls.
	 */
	protected List<String> getGettableField() {
		ArrayList<String>  gettableFields = new ArrayList<String>();
		gettableFields.add("local");
		gettableFields.add("remote");
		return gettableFields;
	}
	
	protected List<String> getPostableField() {
		ArrayList<String>  postableFields = new ArrayList<String>();
		postableFields.add("local");
		postableFields.add("remote");
		return postableFields;
	}

	protected List<String> getPatchableField() {
		ArrayList<String>  patchableFields = new ArrayList<String>();
		patchableFields.add("local");
		patchableFields.add("remote");
		return patchableFields;
	}

    public ApplicationProtectionGroupsRpo withLocal(ApplicationProtectionGroupsRpoLocal local) {
        this.local = local;
        return this;
    }

    public ApplicationProtectionGroupsRpoLocal getLocal() {
        return local;
    }

    public void setLocal(ApplicationProtectionGroupsRpoLocal local) {
        this.local = local;
    }

    public ApplicationProtectionGroupsRpo withRemote(ApplicationProtectionGroupsRpoRemote remote) {
        this.remote = remote;
        return this;
    }

    public ApplicationProtectionGroupsRpoRemote getRemote() {
        return remote;
    }

    public void setRemote(ApplicationProtectionGroupsRpoRemote remote) {
        this.remote = remote;
    }

   /**
    * Does nothing unless both arguments are non-null, since instanceof is false for null. For each
    * part, the nested copyFields runs on the current values first. The setter then makes _self
    * point at _other's own instance, so afterwards both objects share the same local and remote
    * objects.
    */
   public static void copyFields(ApplicationProtectionGroupsRpo _self, ApplicationProtectionGroupsRpo _other) {
        if (_self == null) {
            _self = new ApplicationProtectionGroupsRpo();
        }
        if ( (_self instanceof ApplicationProtectionGroupsRpo) && (_other instanceof ApplicationProtectionGroupsRpo)) {
            ApplicationProtectionGroupsRpo _self_ = _self;
            ApplicationProtectionGroupsRpo _other_ = _other;
            com.soltevo.resource.ApplicationProtectionGroupsRpoLocal.copyFields(_self_.getLocal(), _other_.getLocal());
            _self_.setLocal(_other_.getLocal());
            com.soltevo.resource.ApplicationProtectionGroupsRpoRemote.copyFields(_self_.getRemote(), _other_.getRemote());
            _self_.setRemote(_other_.getRemote());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass is never
        // equal to an instance of this class, which keeps equals symmetric.
        if (o == null || getClass()!= o.getClass()) {
            return false;
        }
        ApplicationProtectionGroupsRpo that = ((ApplicationProtectionGroupsRpo) o);
        return (Objects.equals(local, that.local)&&Objects.equals(remote, that.remote));
    }

    @Override
    public int hashCode() {
        return Objects.hash(local, remote);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ApplicationProtectionGroupsRpo {\n");
        sb.append("    local: ").append(toIndentedString(local)).append("\n");
        sb.append("    remote: ").append(toIndentedString(remote)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }

}
