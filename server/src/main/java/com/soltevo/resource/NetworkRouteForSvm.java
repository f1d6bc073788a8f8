package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * NetworkRouteForSvm.
 */
@SuppressWarnings({"PMD.ExcessivePublicCount", "PMD.TooManyMethods", "PMD.TooManyFields", "PMD.NPathComplexity"
    ,"PMD.UnusedLocalVariable", "PMD.LinguisticNaming", "PMD.UnusedPrivateField", "PMD.ClassNamingConventions"})
public class NetworkRouteForSvm  implements Serializable {

    /** schema variable of the instance. */
    public static Class naSchema = NetworkRouteForSvm.class;

    // Only @Expose fields are handled by the Gson instances that exclude fields without that
    // annotation.
    @Expose
    @SerializedName("destination")
    private IpInfo destination;
    @Expose
    @SerializedName("gateway")
    private String gateway;

    /**
     * to get a list of fields that can be retrieved
     * @return List of Strings represents the gettable fields
     */
    protected List<String> getGettableField() {
         List<String> gettableFields = new ArrayList<String>();
         gettableFields.add("destination");
         gettableFields.add("gateway");
        return gettableFields;
    }

    /**
     * to get a list of fields that can be sent in a POST request
     * @return List of Strings represents the postable fields
     */
    protected List<String> getPostableField() {
         // The same two fields can be read, posted and patched, so these three lists must stay in
         // sync when a field is added.
         List<String> postableFields = new ArrayList<String>();
         postableFields.add("destination");
         postableFields.add("gateway");
        return postableFields;
    }

    /**
     * to get a list of fields that can be sent in a PATCH request
     * @return List of Strings represents the patchable fields
     */
    protected List<String> getPatchableField() {
         List<String> patchableFields = new ArrayList<String>();
         patchableFields.add("destination");
         patchableFields.add("gateway");
        return patchableFields;
    }

    

    /**
     * for the NetworkRouteForSvm property  destination
     * @param destination
     * @return NetworkRouteForSvm
     */
    public NetworkRouteForSvm withDestination(IpInfo destination) {
        this.destination = destination;
        return this;
    }

    /**
     * The destination address of the route.
     * @return destination 
     */
    public IpInfo getDestination() {
        return destination;
    }

    /**
     * Setter for NetworkRouteForSvm property destination
     */
    public void setDestination(IpInfo destination) {
        this.destination = destination;
    }

    /**
     * for the NetworkRouteForSvm property  gateway
     * @param gateway
     * @return NetworkRouteForSvm
     */
    public NetworkRouteForSvm withGateway(String gateway) {
        this.gateway = gateway;
        return this;
    }

    /**
     * The address of the gateway used to reach the destination.
     * @return gateway 
     */
    public String getGateway() {
        return gateway;
    }

    /**
     * Setter for NetworkRouteForSvm property gateway
     */
    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    /**
     * copy the field values from the second parent arg to first parent arg. 
     * @param resourceA 
     * @param resourceB
     */
    public static void copyFields(
          NetworkRouteForSvm resourceA, NetworkRouteForSvm resourceB
          )
    {
        if (resourceA == null) {
            // This new instance is local only; the caller's null stays null and nothing is copied
            // anywhere visible.
            resourceA =new NetworkRouteForSvm();
        }
        if (resourceA instanceof NetworkRouteForSvm
            && resourceB instanceof NetworkRouteForSvm
        ) {
            NetworkRouteForSvm networkRouteForSvmA = resourceA;
            NetworkRouteForSvm networkRouteForSvmB = resourceB;
          
            // As in the route class, the nested copy is followed by assigning B's destination
            // reference, so both objects end up sharing one IpInfo.
            IpInfo.copyFields( networkRouteForSvmA.getDestination(), networkRouteForSvmB.getDestination());        
            
            networkRouteForSvmA.setDestination(networkRouteForSvmB.getDestination());

            networkRouteForSvmA.setGateway(networkRouteForSvmB.getGateway());
        }

    }


    /**
     * Compare this NetworkRouteForSvm with another NetworkRouteForSvm <code>{@link Object}</code>.
     * @param o
     * @return boolean
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NetworkRouteForSvm networkRouteForSvm = (NetworkRouteForSvm) o;
        // Both fields are compared with Objects.equals, so two nulls count as equal.
        return Objects.equals(this.destination, networkRouteForSvm.destination) &&
            Objects.equals(this.gateway, networkRouteForSvm.gateway);
    }

    /**
     * To get the integer hascode value of NetworkRouteForSvm.
     * @return int
     */
    @Override
    public int hashCode() {
        return Objects.hash(destination, gateway);
    }

    /**
     * Returns a string representation of the NetworkRouteForSvm.
     * @return stringBuilder
     **/
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NetworkRouteForSvm {\n");
        sb.append("    destination: ").append(toIndentedString(destination)).append("\n");
        sb.append("    gateway: ").append(toIndentedString(gateway)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * to convert the given object to indented string.
     * @param o
     * @return String
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Continuation lines of nested output are indented to line up under this field.
        return o.toString().replace("\n", "\n    ");
    }

}
