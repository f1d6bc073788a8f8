/*
 * Describes an application's SAN access as a Gson-mapped bean: backing storage, a clone flag, a
 * list of LUN mapping entries and a serial number. These sit under the JSON keys backing_storage,
 * is_clone, lun_mappings and serial_number. Callers fill it through setters, chaining with-methods
 * or addLunMappingsItem, and copy another instance into it with the static copyFields. The field
 * lists make isClone and serialNumber readable only, while backingStorage and lunMappings may also
 * be sent on create and update. equals, hashCode and toString each cover all four fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ApplicationSanAccess implements Serializable {

	public static Class naSchema = ApplicationSanAccess.class;

	@SerializedName("backing_storage")
    @Expose
    private ApplicationSanAccessBackingStorage backingStorage;
    /* Indicates if the application is a clone. */
	@SerializedName("is_clone")
    @Expose
    private Boolean isClone;
    /* Summary of LUN mappings. */
	@SerializedName("lun_mappings")
    @Expose
    private List<ApplicationLunMappingObject> lunMappings = null;
    /* Application SAN access serial number. */
	@SerializedName("serial_number")
    @Expose
    private String serialNumber;

	/**
	 * Entries are Java field names in camel case, not the JSON keys, and the list is rebuilt on
	 * every call.
	 */
	protected List<String> getGettableField() {
		ArrayList<String>  gettableFields = new ArrayList<String>();
		gettableFields.add("backingStorage");
		gettableFields.add("isClone");
		gettableFields.add("lunMappings");
		gettableFields.add("serialNumber");
		return gettableFields;
	}
	
	/**
	 * isClone and serialNumber are absent here and from the patchable list, so they are listed as
	 * gettable only.
	 */
	protected List<String> getPostableField() {
		ArrayList<String>  postableFields = new ArrayList<String>();
		postableFields.add("backingStorage");
		postableFields.add("lunMappings");
		return postableFields;
	}

	protected List<String> getPatchableField() {
		ArrayList<String>  patchableFields = new ArrayList<String>();
		patchableFields.add("backingStorage");
		patchableFields.add("lunMappings");
		return patchableFields;
	}

    public ApplicationSanAccess withBackingStorage(ApplicationSanAccessBackingStorage backingStorage) {
        this.backingStorage = backingStorage;
        return this;
    }

    public ApplicationSanAccessBackingStorage getBackingStorage() {
        return backingStorage;
    }

    public void setBackingStorage(ApplicationSanAccessBackingStorage backingStorage) {
        this.backingStorage = backingStorage;
    }

    public ApplicationSanAccess withIsClone(Boolean isClone) {
        this.isClone = isClone;
        return this;
    }

    
    /**
     * Indicates if the application is a clone.
     * 
     */
    public Boolean isIsClone() {
        // Null when the flag was never set or the parsed JSON lacked is_clone, so unboxing to
        // boolean needs a null check first.
        return isClone;
    }

    /**
     * Indicates if the application is a clone.
     * 
     */
    public void setIsClone(Boolean isClone) {
        this.isClone = isClone;
    }

    /**
     * Lazily creates the list, so the first call on a fresh object yields a one-entry list. A list
     * set through withLunMappings or setLunMappings is appended to in place, and the change is
     * shared with whoever passed it.
     */
    public ApplicationSanAccess addLunMappingsItem(ApplicationLunMappingObject lunMappingsItem) {
        if (this.lunMappings == null) {
            this.lunMappings = new ArrayList<ApplicationLunMappingObject>();
        }
        this.lunMappings.add(lunMappingsItem);
        return this;
    }
    
    public ApplicationSanAccess withLunMappings(List<ApplicationLunMappingObject> lunMappings) {
        this.lunMappings = lunMappings;
        return this;
    }

    /**
     * Summary of LUN mappings.
     * 
     */
    public List<ApplicationLunMappingObject> getLunMappings() {
        return lunMappings;
    }

    /**
     * Summary of LUN mappings.
     * 
     */
    public void setLunMappings(List<ApplicationLunMappingObject> lunMappings) {
        this.lunMappings = lunMappings;
    }

    public ApplicationSanAccess withSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

    
    /**
     * Application SAN access serial number.
     * 
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Application SAN access serial number.
     * 
     */
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

   public static void copyFields(ApplicationSanAccess _self, ApplicationSanAccess _other) {
        if (_self == null) {
            _self = new ApplicationSanAccess();
        }
        if ( (_self instanceof ApplicationSanAccess) && (_other instanceof ApplicationSanAccess)) {
            ApplicationSanAccess _self_ = _self;
            ApplicationSanAccess _other_ = _other;
            // The nested copyFields runs on the current backing storage first, then the setter
            // makes _self hold _other's own instance; nothing is copied when _other is null.
            com.soltevo.resource.ApplicationSanAccessBackingStorage.copyFields(_self_.getBackingStorage(), _other_.getBackingStorage());
            _self_.setBackingStorage(_other_.getBackingStorage());
            _self_.setIsClone(_other_.isIsClone());
            // Copies the mapping list into a new ArrayList, so later adds or removals on either
            // object stay separate while the mapping entries are shared; a null list stays null.
            // The serial number String is immutable, so sharing its reference is enough.
            _self_.setLunMappings(((_other_.getLunMappings() == null)?null:new ArrayList<ApplicationLunMappingObject>(_other_.getLunMappings())));
            _self_.setSerialNumber(_other_.getSerialNumber());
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
        ApplicationSanAccess that = ((ApplicationSanAccess) o);
        // A mapping list holding the same entries in a different order makes the objects unequal,
        // as does null against an empty list.
        return (((Objects.equals(backingStorage, that.backingStorage)&&Objects.equals(isClone, that.isClone))&&Objects.equals(lunMappings, that.lunMappings))&&Objects.equals(serialNumber, that.serialNumber));
    }

    @Override
    public int hashCode() {
        return Objects.hash(backingStorage, isClone, lunMappings, serialNumber);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ApplicationSanAccess {\n");
        sb.append("    backingStorage: ").append(toIndentedString(backingStorage)).append("\n");
        sb.append("    isClone: ").append(toIndentedString(isClone)).append("\n");
        sb.append("    lunMappings: ").append(toIndentedString(lunMappings)).append("\n");
        sb.append("    serialNumber: ").append(toIndentedString(serialNumber)).append("\n");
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
