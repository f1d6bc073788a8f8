package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Gson model for the three device names of one tape device. Each name differs by the action taken
 * when the device is closed.
 */
public class TapeDeviceDeviceNames implements Serializable {

    /**
     * Public static handle to this class's own type.
     */
    public static Class naSchema = TapeDeviceDeviceNames.class;

    /**
     * The tape device name for no rewind on close.
     */
    @Expose
    @SerializedName("no_rewind_device")
    private String noRewindDevice;

    /**
     * The tape device name for rewind on close.
     */
    @Expose
    @SerializedName("rewind_device")
    private String rewindDevice;

    /**
     * The tape device name for unload on close.
     */
    @Expose
    @SerializedName("unload_reload_device")
    private String unloadReloadDevice;


    /**
     * These entries use the Java field names, not the snake_case JSON keys such as
     * "no_rewind_device".
     */
    @SuppressWarnings("unused")
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("noRewindDevice");
        gettableFields.add("rewindDevice");
        gettableFields.add("unloadReloadDevice");
        return gettableFields;
    }
    /**
     * All three names may be sent on create, listed by their Java field names.
     */
    @SuppressWarnings("unused")
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("noRewindDevice");
        postableFields.add("rewindDevice");
        postableFields.add("unloadReloadDevice");
        return postableFields;
    }
    /**
     * All three names may be changed, listed by their Java field names.
     */
    @SuppressWarnings("unused")
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("noRewindDevice");
        patchableFields.add("rewindDevice");
        patchableFields.add("unloadReloadDevice");
        return patchableFields;
    }
    /**
     * Returns TapeDeviceDeviceNames
     */
    public TapeDeviceDeviceNames withNoRewindDevice(String noRewindDevice) {
        // Returns this instance so calls can be chained, for example
        // withRewindDevice(a).withNoRewindDevice(b). The setters do not check the value, so any
        // string or null is stored.
        this.noRewindDevice = noRewindDevice;
        return this;

    }

    /**
     * The tape device name for no rewind on close.
     * @return no_rewind_device
     */
    public String getNoRewindDevice() {
        return noRewindDevice;
    }

    /**
     * The tape device name for no rewind on close.
     * @param noRewindDevice
     */
    public void setNoRewindDevice(String noRewindDevice) {
        this.noRewindDevice = noRewindDevice;
    }

    /**
     * Returns TapeDeviceDeviceNames
     */
    public TapeDeviceDeviceNames withRewindDevice(String rewindDevice) {
        this.rewindDevice = rewindDevice;
        return this;

    }

    /**
     * The tape device name for rewind on close.
     * @return rewind_device
     */
    public String getRewindDevice() {
        return rewindDevice;
    }

    /**
     * The tape device name for rewind on close.
     * @param rewindDevice
     */
    public void setRewindDevice(String rewindDevice) {
        this.rewindDevice = rewindDevice;
    }

    /**
     * Returns TapeDeviceDeviceNames
     */
    public TapeDeviceDeviceNames withUnloadReloadDevice(String unloadReloadDevice) {
        this.unloadReloadDevice = unloadReloadDevice;
        return this;

    }

    /**
     * The tape device name for unload on close.
     * @return unload_reload_device
     */
    public String getUnloadReloadDevice() {
        return unloadReloadDevice;
    }

    /**
     * The tape device name for unload on close.
     * @param unloadReloadDevice
     */
    public void setUnloadReloadDevice(String unloadReloadDevice) {
        this.unloadReloadDevice = unloadReloadDevice;
    }

    /**
     * Copies all the fields present in the TapeDeviceDeviceNames resourceB to resourceA.
     */
    public static void copyFields( TapeDeviceDeviceNames resourceA, TapeDeviceDeviceNames resourceB ){
        // This reassignment only changes the local parameter. The caller's reference stays null,
        // so a null target receives no values.
        if(resourceA == null){
            resourceA = new TapeDeviceDeviceNames(); 
        }
        // A null source fails the instanceof check, and no field is copied.
        if (resourceA instanceof TapeDeviceDeviceNames && resourceB instanceof TapeDeviceDeviceNames){
            TapeDeviceDeviceNames resA = resourceA;
            TapeDeviceDeviceNames resB = resourceB;
            // The strings are assigned by reference, and a null name in resB clears the matching
            // name in resA.
            resA.setNoRewindDevice(resB.getNoRewindDevice());
            resA.setRewindDevice(resB.getRewindDevice());
            resA.setUnloadReloadDevice(resB.getUnloadReloadDevice());
        } 
    }    

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact runtime classes, so subclass instances are never equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TapeDeviceDeviceNames tapeDeviceDeviceNames = (TapeDeviceDeviceNames) o;
        // All three names must match, with two nulls counting as equal.
        return Objects.equals(noRewindDevice, tapeDeviceDeviceNames.noRewindDevice) &&
            Objects.equals(rewindDevice, tapeDeviceDeviceNames.rewindDevice) &&
            Objects.equals(unloadReloadDevice, tapeDeviceDeviceNames.unloadReloadDevice);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal objects always hash alike.
        return Objects.hash(noRewindDevice, rewindDevice, unloadReloadDevice);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TapeDeviceDeviceNames {\n");

        sb.append("    noRewindDevice: ").append(toIndentedString(noRewindDevice)).append("\n");
        sb.append("    rewindDevice: ").append(toIndentedString(rewindDevice)).append("\n");
        sb.append("    unloadReloadDevice: ").append(toIndentedString(unloadReloadDevice)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A missing name prints as "null".
        if (o == null) {
            return "null";
        }
        // A name containing a newline is indented by four spaces after the first line.
        return o.toString().replace("\n", "\n    ");
    }

}
