/*
 * Models an application's RPO state as a Gson-mapped bean: a list of components, a nullable
 * support flag, and local and remote parts, under the JSON keys components, is_supported, local
 * and remote. Values go in through setters, chaining with-methods or addComponentsItem, and the
 * static copyFields copies them from another instance. The three protected field lists mark
 * components and isSupported as readable only, while local and remote may also be sent on create
 * and update. equals, hashCode and toString all cover the same four fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ApplicationRpo implements Serializable {

	public static Class naSchema = ApplicationRpo.class;

    /* Application components. */
	@SerializedName("components")
    @Expose
    private List<ApplicationRpoComponents> components = null;
    /* Indicates whether RPO is supported for this application. */
	@SerializedName("is_supported")
    @Expose
    private Boolean isSupported;
	@SerializedName("local")
    @Expose
    private ApplicationRpoLocal local;
	@SerializedName("remote")
    @Expose
    private ApplicationRpoRemote remote;

	/**
	 * Entries are Java field names, so the flag appears as isSupported rather than its JSON key
	 * is_supported; a new list is built on each call.
	 */
	protected List<String> getGettableField() {
		ArrayList<String>  gettableFields = new ArrayList<String>();
		gettableFields.add("components");
		gettableFields.add("isSupported");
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

    /**
     * Creates the list on first use, so an instance whose list is still null gets a one-element
     * list. If the list came from withComponents or setComponents, the item is added to the
     * caller's own list, and an unmodifiable list would make add throw
     * UnsupportedOperationException.
     */
    public ApplicationRpo addComponentsItem(ApplicationRpoComponents componentsItem) {
        if (this.components == null) {
            this.components = new ArrayList<ApplicationRpoComponents>();
        }
        this.components.add(componentsItem);
        return this;
    }
    
    public ApplicationRpo withComponents(List<ApplicationRpoComponents> components) {
        this.components = components;
        return this;
    }

    /**
     * Application components.
     * 
     */
    public List<ApplicationRpoComponents> getComponents() {
        return components;
    }

    /**
     * Application components.
     * 
     */
    public void setComponents(List<ApplicationRpoComponents> components) {
        this.components = components;
    }

    public ApplicationRpo withIsSupported(Boolean isSupported) {
        this.isSupported = isSupported;
        return this;
    }

    
    /**
     * Indicates whether RPO is supported for this application.
     * 
     */
    public Boolean isIsSupported() {
        // Returns the boxed value, which is null when the flag was never set; unboxing it into a
        // boolean would then throw NullPointerException.
        return isSupported;
    }

    /**
     * Indicates whether RPO is supported for this application.
     * 
     */
    public void setIsSupported(Boolean isSupported) {
        this.isSupported = isSupported;
    }

    public ApplicationRpo withLocal(ApplicationRpoLocal local) {
        this.local = local;
        return this;
    }

    public ApplicationRpoLocal getLocal() {
        return local;
    }

    public void setLocal(ApplicationRpoLocal local) {
        this.local = local;
    }

    public ApplicationRpo withRemote(ApplicationRpoRemote remote) {
        this.remote = remote;
        return this;
    }

    public ApplicationRpoRemote getRemote() {
        return remote;
    }

    public void setRemote(ApplicationRpoRemote remote) {
        this.remote = remote;
    }

   public static void copyFields(ApplicationRpo _self, ApplicationRpo _other) {
        if (_self == null) {
            _self = new ApplicationRpo();
        }
        if ( (_self instanceof ApplicationRpo) && (_other instanceof ApplicationRpo)) {
            ApplicationRpo _self_ = _self;
            ApplicationRpo _other_ = _other;
            // The components list is copied into a new ArrayList, so adding or removing items
            // later on one object does not change the other, though the item objects themselves
            // are shared; a null list stays null.
            _self_.setComponents(((_other_.getComponents() == null)?null:new ArrayList<ApplicationRpoComponents>(_other_.getComponents())));
            _self_.setIsSupported(_other_.isIsSupported());
            // The nested copyFields runs first, then the setter leaves _self holding _other's
            // local instance itself; the same pattern follows for remote.
            com.soltevo.resource.ApplicationRpoLocal.copyFields(_self_.getLocal(), _other_.getLocal());
            _self_.setLocal(_other_.getLocal());
            com.soltevo.resource.ApplicationRpoRemote.copyFields(_self_.getRemote(), _other_.getRemote());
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
        ApplicationRpo that = ((ApplicationRpo) o);
        // List equality is order-sensitive and tells null from empty: components null on one side
        // and an empty list on the other makes the two objects unequal.
        return (Objects.equals(components, that.components)&&Objects.equals(isSupported, that.isSupported))&&Objects.equals(local, that.local)&&Objects.equals(remote, that.remote);
    }

    @Override
    public int hashCode() {
        return Objects.hash(components, isSupported, local, remote);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ApplicationRpo {\n");
        sb.append("    components: ").append(toIndentedString(components)).append("\n");
        sb.append("    isSupported: ").append(toIndentedString(isSupported)).append("\n");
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
