/*
 * Holds the IPv4 and IPv6 subnet strings of the service processor's auto configuration as a
 * Gson-mapped bean whose getters and setters Lombok generates. The chainable with-methods and
 * copyFields write those two fields, while equals, hashCode and toString read the same two, so a
 * new field has to be added to each of them and to the three field-name lists.
 */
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
 * Auto configuration details for the service processor.
 */
@Getter
@Setter
public class ServiceProcessorAutoConfig implements Serializable {

    public static Class naSchema = ServiceProcessorAutoConfig.class;

    /**
     * IPv4 subnet configured for the SP.
     *
     */
    @Expose
    @SerializedName("ipv4_subnet")
    private String ipv4Subnet;

    /**
     * IPv6 subnet configured for the SP.
     *
     */
    @Expose
    @SerializedName("ipv6_subnet")
    private String ipv6Subnet;

    /**
     * Lists the Java field names, not the JSON keys, and builds a new list on every call.
     */
    protected List<String> getGettableField(){
        List<String> gettableFields = new ArrayList<>();
        gettableFields.add("ipv4Subnet");
        gettableFields.add("ipv6Subnet");
        return gettableFields;
    }

    protected List<String> getPostableField(){
        List<String> postableFields = new ArrayList<>();
        postableFields.add("ipv4Subnet");
        postableFields.add("ipv6Subnet");
        return postableFields;
    }


    protected List<String> getPatchableField(){
        List<String> patchableFields = new ArrayList<>();
        patchableFields.add("ipv4Subnet");
        patchableFields.add("ipv6Subnet");
        return patchableFields;
    }
    /**
     * IPv4 subnet configured for the SP.
     *
     */
    public ServiceProcessorAutoConfig withIpv4Subnet(String ipv4Subnet) {
        // Returns this so that calls can be chained, as in new
        // ServiceProcessorAutoConfig().withIpv4Subnet(a).withIpv6Subnet(b).
        this.ipv4Subnet = ipv4Subnet;
        return this;
    }

    /**
     * IPv6 subnet configured for the SP.
     *
     */
    public ServiceProcessorAutoConfig withIpv6Subnet(String ipv6Subnet) {
        this.ipv6Subnet = ipv6Subnet;
        return this;
    }

    /**
     * This method is to copy properties from one class object to another class object.
     */
   public static void copyFields(ServiceProcessorAutoConfig resourceA, ServiceProcessorAutoConfig resourceB){
        // A null target is replaced only by a local instance that the caller never receives, so in
        // that case the copy has no effect outside this method.
        if(resourceA == null)
            resourceA = new ServiceProcessorAutoConfig();
        // A null source fails instanceof, so nothing is copied and the target keeps its values.
        if(resourceA instanceof ServiceProcessorAutoConfig && resourceB instanceof ServiceProcessorAutoConfig){
            ServiceProcessorAutoConfig serviceprocessorautoconfigA = resourceA;
            ServiceProcessorAutoConfig serviceprocessorautoconfigB = resourceB;
            serviceprocessorautoconfigA.setIpv4Subnet(serviceprocessorautoconfigB.getIpv4Subnet());
            serviceprocessorautoconfigA.setIpv6Subnet(serviceprocessorautoconfigB.getIpv6Subnet());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes means an instance of a subclass is never equal to one of this
        // class.
        if (o != null && getClass() == o.getClass()) {
            ServiceProcessorAutoConfig serviceProcessorAutoConfig1 = (ServiceProcessorAutoConfig) o;
            return Objects.equals(ipv4Subnet, serviceProcessorAutoConfig1.ipv4Subnet)
                    && Objects.equals(ipv6Subnet, serviceProcessorAutoConfig1.ipv6Subnet);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, and accepts null values.
        return Objects.hash(ipv4Subnet, ipv6Subnet);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ServiceProcessorAutoConfig {\n");
        sb.append("    ipv4Subnet: ").append(toIndentedString(ipv4Subnet)).append("\n");
        sb.append("    ipv6Subnet: ").append(toIndentedString(ipv6Subnet)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Converts the given object to a string, indenting every line after the first by four spaces.
     */
    private String toIndentedString(Object o) {
        // A null field prints as null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Indents continuation lines, so "a\nb" becomes "a\n    b" and stays nested inside the
        // braces.
        return o.toString().replace("\n", "\n    ");
    }

}
