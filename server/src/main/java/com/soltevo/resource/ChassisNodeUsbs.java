/*
 * Models the USB section of a chassis node as a value object that Gson maps to and from JSON.
 * Three exposed fields hold whether USB is enabled, the list of ports and whether USB is
 * supported. Each field has a fluent with- setter and a plain setter. Three lists name which
 * fields may be read, posted or patched. copyFields overwrites one instance from another, equals
 * and hashCode compare all three fields, and toString gives an indented text view.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ChassisNodeUsbs implements Serializable {
    public static Class naSchema = ChassisNodeUsbs.class;
    @Expose
    @SerializedName("enabled")
    private Boolean enabled;
    @Expose
    @SerializedName("ports")
    private List<ChassisNodeUsbsPorts> ports;
    @Expose
    @SerializedName("supported")
    private Boolean supported;

    /** 
     * Use this method to get the list of all Gettable fields.
     */
	protected List<String> getGettableField() {
		// Each call builds a fresh list, so a caller may change the result without affecting later
		// calls.
		ArrayList<String> gettableFields = new ArrayList<String>();
		gettableFields.add("enabled");
		gettableFields.add("ports");
		gettableFields.add("supported");
		return gettableFields;
	}

	/** 
     * Use this method to get the list of all postable fields.
     */
	protected List<String> getPostableField() {
		ArrayList<String> postableFields = new ArrayList<String>();
		postableFields.add("enabled");
		postableFields.add("ports");
		postableFields.add("supported");
		return postableFields;
	}

	/** 
     * Use this method to get the list of all patchable fields.
     */
	protected List<String> getPatchableField() {
		ArrayList<String> patchableFields = new ArrayList<String>();
		patchableFields.add("enabled");
		patchableFields.add("ports");
		patchableFields.add("supported");
		return patchableFields;
	}

	public  ChassisNodeUsbs withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * USB port status.
     * @return enabled
     **/
    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Creates the list on first add, so a null ports field becomes a one-element list; otherwise
     * the item is appended to the stored list, which may be shared with whoever passed it to
     * withPorts or setPorts.
     */
    public ChassisNodeUsbs addPortsItem(ChassisNodeUsbsPorts portsItem) {
       if (this.ports == null) {
        this.ports = new ArrayList<>();
       }
       this.ports.add(portsItem);
       return this;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up here.
     */
    public  ChassisNodeUsbs withPorts(List<ChassisNodeUsbsPorts> ports) {
        this.ports = ports;
        return this;
    }
    /**
     * Gets ports.
     * @return ports
     **/
    public List<ChassisNodeUsbsPorts> getPorts() {
        return ports;
    }

    public void setPorts(List<ChassisNodeUsbsPorts>ports) {
        this.ports = ports;
    }

    public  ChassisNodeUsbs withSupported(Boolean supported) {
        this.supported = supported;
        return this;
    }

    /**
     * @return supported
     **/
    public Boolean isSupported() {
        return supported;
    }

    public void setSupported(Boolean supported) {
        this.supported = supported;
    }

    public static void copyFields(ChassisNodeUsbs resourceA, ChassisNodeUsbs resourceB)
	{
	
		// Reassigning resourceA only changes the local variable, so with a null target the fields
		// are copied into a new instance the caller never sees.
		if(resourceA == null)
			resourceA = new ChassisNodeUsbs();
        // Both instanceof checks are false for null, so a null resourceB leaves resourceA
        // unchanged.
        if(resourceA instanceof ChassisNodeUsbs && resourceB instanceof ChassisNodeUsbs){
            final ChassisNodeUsbs chassisNodeUsbsA=resourceA;
            final ChassisNodeUsbs chassisNodeUsbsB=resourceB;
            
            chassisNodeUsbsA.setEnabled(chassisNodeUsbsB.isEnabled())   ;
            // The list is copied, so the two objects don't share it, but the port elements
            // themselves are shared; a null list stays null.
            chassisNodeUsbsA.setPorts(chassisNodeUsbsB.getPorts() !=null? new ArrayList<ChassisNodeUsbsPorts>(chassisNodeUsbsB.getPorts()) :null )   ;
            chassisNodeUsbsA.setSupported(chassisNodeUsbsB.isSupported())   ;
        }
	}

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means a subclass instance never equals a plain ChassisNodeUsbs.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ChassisNodeUsbs chassisNodeUsbs = (ChassisNodeUsbs) o;
        return Objects.equals(this.enabled, chassisNodeUsbs.enabled) &&
            Objects.equals(this.ports, chassisNodeUsbs.ports) &&
            Objects.equals(this.supported, chassisNodeUsbs.supported) ;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal objects hash alike.
        return Objects.hash(enabled, ports, supported);
    }


    @Override
    public String toString() {
    
        StringBuilder sb = new StringBuilder();
        sb.append("class ChassisNodeUsbs {\n");
        sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
        sb.append("    ports: ").append(toIndentedString(ports)).append("\n");
        sb.append("    supported: ").append(toIndentedString(supported)).append("\n");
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
        // A nested value printing "a\nb" becomes "a\n    b", so its later lines sit indented under
        // the field label in toString.
        return o.toString().replace("\n", "\n    ");
    }


}
