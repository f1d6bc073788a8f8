/*
 * Describes the port at the far end of a switch port link as a Gson-mapped value holding a nested
 * device, an MTU and a port name. Fluent with* methods and plain setters write the same fields.
 * copyFields merges one instance into another, recursing into the device through
 * SwitchPortRemotePortDevice.copyFields before adopting the source's device reference. equals,
 * hashCode and toString all cover the same three fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SwitchPortRemotePort implements Serializable {

    public static Class naSchema = SwitchPortRemotePort.class;

    @Expose
    @SerializedName("device")
    private SwitchPortRemotePortDevice device;

    @Expose
    @SerializedName("mtu")
    private Long mtu;

    @Expose
    @SerializedName("name")
    private String name;


    /**
     * Lists every field as readable, while the postable and patchable lists below admit only
     * device, so mtu and name appear in neither of those lists.
     */
    @SuppressWarnings("unused")
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("device");
        gettableFields.add("mtu");
        gettableFields.add("name");
        return gettableFields;
    }
    @SuppressWarnings("unused")
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("device");
        return postableFields;
    }
    @SuppressWarnings("unused")
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("device");
        return patchableFields;
    }
    /**
     * Returns SwitchPortRemotePort
     */
    public SwitchPortRemotePort withDevice(SwitchPortRemotePortDevice device) {
        this.device = device;
        return this;

    }

    public SwitchPortRemotePortDevice getDevice() {
        return device;
    }

    public void setDevice(SwitchPortRemotePortDevice device) {
        this.device = device;
    }

    /**
     * Returns SwitchPortRemotePort
     */
    public SwitchPortRemotePort withMtu(Long mtu) {
        this.mtu = mtu;
        return this;

    }

    public Long getMtu() {
        return mtu;
    }

    public void setMtu(Long mtu) {
        this.mtu = mtu;
    }

    /**
     * Returns SwitchPortRemotePort
     */
    public SwitchPortRemotePort withName(String name) {
        this.name = name;
        return this;

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Copies all the fields present in the SwitchPortRemotePort resourceB to resourceA.
     */
    public static void copyFields( SwitchPortRemotePort resourceA, SwitchPortRemotePort resourceB ){
        // A null target is replaced by a fresh instance local to this call, so the steps below run
        // without a NullPointerException.
        if(resourceA == null){
            resourceA = new SwitchPortRemotePort(); 
        }
        // resourceA cannot be null at this point, so this test passes only when resourceB is
        // non-null; a null source leaves the target untouched.
        if (resourceA instanceof SwitchPortRemotePort && resourceB instanceof SwitchPortRemotePort){
            SwitchPortRemotePort resA = resourceA;
            SwitchPortRemotePort resB = resourceB;
            // When both devices are non-null, this first updates the target's existing device
            // object in place; the next line then swaps in the source's reference, so afterwards
            // resA and resB share one device object and a later change through either shows in
            // both.
            SwitchPortRemotePortDevice.copyFields(resA.getDevice(), resB.getDevice());
            resA.setDevice(resB.getDevice());
            resA.setMtu(resB.getMtu());
            resA.setName(resB.getName());
        } 
    }    

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Using getClass rather than instanceof keeps equality symmetric, because an instance of a
        // subclass never equals a plain SwitchPortRemotePort.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SwitchPortRemotePort switchPortRemotePort = (SwitchPortRemotePort) o;
        return Objects.equals(device, switchPortRemotePort.device) &&
            Objects.equals(mtu, switchPortRemotePort.mtu) &&
            Objects.equals(name, switchPortRemotePort.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(device, mtu, name);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SwitchPortRemotePort {\n");

        sb.append("    device: ").append(toIndentedString(device)).append("\n");
        sb.append("    mtu: ").append(toIndentedString(mtu)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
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
        // Shifts each line after the first by four spaces, so a nested device printing "class X
        // {\n    node: null\n}" shows its inner lines eight spaces deep and its closing brace four
        // deep under "device:".
        return o.toString().replace("\n", "\n    ");
    }

}
