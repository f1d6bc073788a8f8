/*
 * Pairs a local and a remote part in a Gson-mapped bean keyed local and remote. It uses the same
 * pattern of chaining with-methods, setters, field-name lists, copyFields, value equality and
 * indented toString. Each of the three field lists names both parts, so both may be read, sent on
 * create and sent on update.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ApplicationRpoRpo implements Serializable {

	public static Class naSchema = ApplicationRpoRpo.class;

	@SerializedName("local")
    @Expose
    private ApplicationRpoRpoLocal local;
	@SerializedName("remote")
    @Expose
    private ApplicationRpoRpoRemote remote;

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

    public ApplicationRpoRpo withLocal(ApplicationRpoRpoLocal local) {
        this.local = local;
        return this;
    }

    public ApplicationRpoRpoLocal getLocal() {
        return local;
    }

    public void setLocal(ApplicationRpoRpoLocal local) {
        this.local = local;
    }

    public ApplicationRpoRpo withRemote(ApplicationRpoRpoRemote remote) {
        this.remote = remote;
        return this;
    }

    public ApplicationRpoRpoRemote getRemote() {
        return remote;
    }

    public void setRemote(ApplicationRpoRpoRemote remote) {
        this.remote = remote;
    }

   /**
    * A null _other leaves _self untouched. Otherwise the setters copy references, not contents, so
    * once this returns, a change made inside _other.getLocal() is also seen through
    * _self.getLocal().
    */
   public static void copyFields(ApplicationRpoRpo _self, ApplicationRpoRpo _other) {
        if (_self == null) {
            _self = new ApplicationRpoRpo();
        }
        if ( (_self instanceof ApplicationRpoRpo) && (_other instanceof ApplicationRpoRpo)) {
            ApplicationRpoRpo _self_ = _self;
            ApplicationRpoRpo _other_ = _other;
            com.soltevo.resource.ApplicationRpoRpoLocal.copyFields(_self_.getLocal(), _other_.getLocal());
            _self_.setLocal(_other_.getLocal());
            com.soltevo.resource.ApplicationRpoRpoRemote.copyFields(_self_.getRemote(), _other_.getRemote());
            _self_.setRemote(_other_.getRemote());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass()!= o.getClass()) {
            return false;
        }
        ApplicationRpoRpo that = ((ApplicationRpoRpo) o);
        return (Objects.equals(local, that.local)&&Objects.equals(remote, that.remote));
    }

    @Override
    public int hashCode() {
        // Built from the same two fields that equals compares, so equal objects always hash alike;
        // Objects.hash also accepts null parts.
        return Objects.hash(local, remote);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ApplicationRpoRpo {\n");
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
        // A part whose text is the three lines "class X {", "    a: 1" and "}" comes back with
        // four extra spaces before the second and third lines, so its body and closing brace sit
        // inside this object's own braces.
        return o.toString().replace("\n", "\n    ");
    }

}
