package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * SSH configuration details for the service processor.
 */
@Getter
@Setter
public class ServiceProcessorSshInfo implements Serializable {

    public static Class naSchema = ServiceProcessorSshInfo.class;

    /**
     * Hosts with these IP addresses are allowed to establish SSH connections to the SP.
     *
     */
    @Expose
    @SerializedName("allowed_addresses")
    private List<String> allowedAddresses;

    /**
     * These lists name Java fields, not the JSON key allowed_addresses, and must follow any rename
     * of the field.
     */
    protected List<String> getGettableField(){
        List<String> gettableFields = new ArrayList<>();
        gettableFields.add("allowedAddresses");
        return gettableFields;
    }

    protected List<String> getPostableField(){
        List<String> postableFields = new ArrayList<>();
        postableFields.add("allowedAddresses");
        return postableFields;
    }


    protected List<String> getPatchableField(){
        List<String> patchableFields = new ArrayList<>();
        patchableFields.add("allowedAddresses");
        return patchableFields;
    }
    /**
     * Hosts with these IP addresses are allowed to establish SSH connections to the SP.
     *
     */
    public ServiceProcessorSshInfo addAllowedAddressesItem(String allowedAddressesItem) {
        // Creates the list on first add, so a fresh object with no list can still be filled one
        // address at a time. Null items are appended as given.
        if (this.allowedAddresses == null) {
            this.allowedAddresses = new ArrayList<String>();
        }
        this.allowedAddresses.add(allowedAddressesItem);
        return this;
    }

    /**
     * Hosts with these IP addresses are allowed to establish SSH connections to the SP.
     *
     */
    public ServiceProcessorSshInfo withAllowedAddresses(List<String> allowedAddresses) {
        // Keeps the caller's list itself, so later changes the caller makes to that list show up
        // here. A null argument clears the field.
        this.allowedAddresses = allowedAddresses;
        return this;
    }

    /**
     * This method is to copy properties from one class object to another class object.
     */
   public static void copyFields(ServiceProcessorSshInfo resourceA, ServiceProcessorSshInfo resourceB){
        if(resourceA == null)
            resourceA = new ServiceProcessorSshInfo();
        if(resourceA instanceof ServiceProcessorSshInfo && resourceB instanceof ServiceProcessorSshInfo){
            ServiceProcessorSshInfo serviceprocessorsshinfoA = resourceA;
            ServiceProcessorSshInfo serviceprocessorsshinfoB = resourceB;
            // The setter stores resourceB's list reference, so both objects then share one list.
            // Adding an address through either object changes the other.
            serviceprocessorsshinfoA.setAllowedAddresses(serviceprocessorsshinfoB.getAllowedAddresses());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass() equality means a subclass instance is never equal to this class, even with
        // the same addresses.
        if (o != null && getClass() == o.getClass()) {
            ServiceProcessorSshInfo serviceProcessorSshInfo1 = (ServiceProcessorSshInfo) o;
            // List equality depends on order, so the same addresses in a different order are not
            // equal.
            return Objects.equals(allowedAddresses, serviceProcessorSshInfo1.allowedAddresses);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(allowedAddresses);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ServiceProcessorSshInfo {\n");
        sb.append("    allowedAddresses: ").append(toIndentedString(allowedAddresses)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Converts the given object to a string, indenting every line after the first by four spaces.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces, so "x\ny" becomes "x\n    y".
        return o.toString().replace("\n", "\n    ");
    }

}
