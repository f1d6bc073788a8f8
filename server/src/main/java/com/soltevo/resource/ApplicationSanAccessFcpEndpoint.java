/*
 * Wraps one FC interface reference for Gson, read from and written to the JSON key interface.
 * Because interface is a Java keyword and cannot be a field name, that key is mapped onto
 * naInterface. The getters and setters use the name Interface, copyFields copies from another
 * instance, and equals, hashCode and toString depend on that single field. Nothing is listed as
 * postable or patchable, so only reading is described.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ApplicationSanAccessFcpEndpoint implements Serializable {

	public static Class naSchema = ApplicationSanAccessFcpEndpoint.class;

    /* This is a FC interface. */
	@SerializedName("interface")
    @Expose
    private FcInterface naInterface;

	/**
	 * Entries are dotted paths into the nested interface object rather than top-level fields,
	 * naming four sub-fields of naInterface.
	 */
	protected List<String> getGettableField() {
		ArrayList<String>  gettableFields = new ArrayList<String>();
		gettableFields.add("naInterface.links");
		gettableFields.add("naInterface.name");
		gettableFields.add("naInterface.uuid");
		gettableFields.add("naInterface.wwpn");
		return gettableFields;
	}
	
	/**
	 * Returns a fresh empty list on each call, so a caller that adds to it changes nothing shared.
	 */
	protected List<String> getPostableField() {
		return new ArrayList<String>();
	}

	protected List<String> getPatchableField() {
		return new ArrayList<String>();
	}

    public ApplicationSanAccessFcpEndpoint withInterface(FcInterface naInterface) {
        this.naInterface = naInterface;
        return this;
    }

    
    /**
     * This is a FC interface.
     * 
     */
    public FcInterface getInterface() {
        return naInterface;
    }

    /**
     * This is a FC interface.
     * 
     */
    public void setInterface(FcInterface naInterface) {
        this.naInterface = naInterface;
    }

   public static void copyFields(ApplicationSanAccessFcpEndpoint _self, ApplicationSanAccessFcpEndpoint _other) {
        if (_self == null) {
            _self = new ApplicationSanAccessFcpEndpoint();
        }
        if ( (_self instanceof ApplicationSanAccessFcpEndpoint) && (_other instanceof ApplicationSanAccessFcpEndpoint)) {
            ApplicationSanAccessFcpEndpoint _self_ = _self;
            ApplicationSanAccessFcpEndpoint _other_ = _other;
            // When both arguments are non-null, the nested copyFields runs first, and the setter
            // then makes _self share _other's interface object; a null _other leaves _self as it
            // was.
            com.soltevo.resource.FcInterface.copyFields(_self_.getInterface(), _other_.getInterface());
            _self_.setInterface(_other_.getInterface());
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
        ApplicationSanAccessFcpEndpoint that = ((ApplicationSanAccessFcpEndpoint) o);
        // Two endpoints are equal when both interfaces are null or when the interfaces' own equals
        // agrees.
        return Objects.equals(naInterface, that.naInterface);
    }

    @Override
    public int hashCode() {
        return Objects.hash(naInterface);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ApplicationSanAccessFcpEndpoint {\n");
        sb.append("    naInterface: ").append(toIndentedString(naInterface)).append("\n");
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
