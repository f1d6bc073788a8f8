package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Holds the NFS transport settings. Every field is boxed, so null means "not set" and is kept
 * apart from false or 0.
 */
public class NfsServiceTransport implements Serializable {
    
    /**
    * @member naSchema [Class]
    * The class type of this resource.
    */    
    public static Class naSchema = NfsServiceTransport.class;

    @Expose
    @SerializedName("rdma_enabled")
    private Boolean rdmaEnabled;
    @Expose
    @SerializedName("tcp_enabled")
    private Boolean tcpEnabled;
    /**
     * A Long with no range check. Any value, including 0 or a negative one, is stored and sent as
     * given.
     */
    @Expose
    @SerializedName("tcp_max_transfer_size")
    private Long tcpMaxTransferSize;
    @Expose
    @SerializedName("udp_enabled")
    private Boolean udpEnabled;

    /**
     * This method is used to retrieve the gettable fields in this resource. 
     * 
     * @return the list of gettable fields.
     */
    protected List<String> getGettableField() {
        // Each call returns a new list. The names must match the Java field names, not the JSON
        // keys.
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("rdmaEnabled");
        gettableFields.add("tcpEnabled");
        gettableFields.add("tcpMaxTransferSize");
        gettableFields.add("udpEnabled");
        return gettableFields;
    }
    
    /**
     * This method is used to retrieve the postable fields in this resource. 
     * 
     * @return the list of postable fields.
     */
    protected List<String> getPostableField() {
        // The same four fields are postable, so any field added to the class needs adding to all
        // three lists.
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("rdmaEnabled");
        postableFields.add("tcpEnabled");
        postableFields.add("tcpMaxTransferSize");
        postableFields.add("udpEnabled");
        return postableFields;
    }
    
    /**
     * This method is used to retrieve the patchable fields in this resource. 
     * 
     * @return the list of patchable fields.
     */
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("rdmaEnabled");
        patchableFields.add("tcpEnabled");
        patchableFields.add("tcpMaxTransferSize");
        patchableFields.add("udpEnabled");
        return patchableFields;
    }
    

    /**
     * Setter method for rdmaEnabled [Boolean] field.
     *
     */
    public NfsServiceTransport withRdmaEnabled(Boolean rdmaEnabled) {
        this.rdmaEnabled = rdmaEnabled;
        return this;
    }



    /**
     * Getter method for rdmaEnabled [Boolean] field.
     *
     */
    public Boolean isRdmaEnabled() {
        return rdmaEnabled;
    }


    /**
     * Setter method for rdmaEnabled [Boolean] field.
     *
     */
    public void setRdmaEnabled(Boolean rdmaEnabled) {
        this.rdmaEnabled = rdmaEnabled;
    }

    /**
     * Setter method for tcpEnabled [Boolean] field.
     *
     */
    public NfsServiceTransport withTcpEnabled(Boolean tcpEnabled) {
        this.tcpEnabled = tcpEnabled;
        return this;
    }



    /**
     * Getter method for tcpEnabled [Boolean] field.
     *
     */
    public Boolean isTcpEnabled() {
        return tcpEnabled;
    }


    /**
     * Setter method for tcpEnabled [Boolean] field.
     *
     */
    public void setTcpEnabled(Boolean tcpEnabled) {
        this.tcpEnabled = tcpEnabled;
    }

    /**
     * Setter method for tcpMaxTransferSize [Long] field.
     *
     */
    public NfsServiceTransport withTcpMaxTransferSize(Long tcpMaxTransferSize) {
        this.tcpMaxTransferSize = tcpMaxTransferSize;
        return this;
    }



    /**
     * Getter method for tcpMaxTransferSize [Long] field.
     *
     */
    public Long getTcpMaxTransferSize() {
        return tcpMaxTransferSize;
    }


    /**
     * Setter method for tcpMaxTransferSize [Long] field.
     *
     */
    public void setTcpMaxTransferSize(Long tcpMaxTransferSize) {
        this.tcpMaxTransferSize = tcpMaxTransferSize;
    }

    /**
     * Setter method for udpEnabled [Boolean] field.
     *
     */
    public NfsServiceTransport withUdpEnabled(Boolean udpEnabled) {
        this.udpEnabled = udpEnabled;
        return this;
    }



    /**
     * Getter method for udpEnabled [Boolean] field.
     *
     */
    public Boolean isUdpEnabled() {
        return udpEnabled;
    }


    /**
     * Setter method for udpEnabled [Boolean] field.
     *
     */
    public void setUdpEnabled(Boolean udpEnabled) {
        this.udpEnabled = udpEnabled;
    }

    /**
     * This method is used to update a Resource object from existing Resource object.  
     *
     */ 
    public static void copyFields(NfsServiceTransport resourceA, NfsServiceTransport resourceB) {

        // Reassigning the parameter does not reach the caller's variable.
        if( resourceA == null ) {
            resourceA = new NfsServiceTransport();
        }

        // A null resourceB makes the check false, and the method returns without changes.
        if( resourceA instanceof NfsServiceTransport && resourceB instanceof NfsServiceTransport ) {
            NfsServiceTransport nfsServiceTransportA = resourceA;
            NfsServiceTransport nfsServiceTransportB = resourceB;
             // Every field of A is overwritten, including with null where B has no value.
             nfsServiceTransportA.setRdmaEnabled(nfsServiceTransportB.isRdmaEnabled());
             nfsServiceTransportA.setTcpEnabled(nfsServiceTransportB.isTcpEnabled());
             nfsServiceTransportA.setTcpMaxTransferSize(nfsServiceTransportB.getTcpMaxTransferSize());
             nfsServiceTransportA.setUdpEnabled(nfsServiceTransportB.isUdpEnabled());
        }
    }

    /**
      * A method to return true if all fields of current object equal to other object.
      * 
      * @param  Object obj - Object which needs to compare for equal check.
      *
      * @return Boolean flag if object is matching or not.
      */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // getClass() comparison: a subclass instance is never equal to this class.
        if (obj == null || getClass() != obj.getClass())  return false;
        NfsServiceTransport current = (NfsServiceTransport)obj;
        return (Objects.equals(this.rdmaEnabled, current.rdmaEnabled)
            && Objects.equals(this.tcpEnabled, current.tcpEnabled)
            && Objects.equals(this.tcpMaxTransferSize, current.tcpMaxTransferSize)
            && Objects.equals(this.udpEnabled, current.udpEnabled));
    }

    /**
     * @return hash code computed from all fields
     */
    @Override
    public int hashCode() {
        // Matches the fields used in equals, so equal objects hash alike.
        return Objects.hash(rdmaEnabled, tcpEnabled, tcpMaxTransferSize, udpEnabled);
    }

    /**
      * A method to return string representation of the current object values.
      * 
      * @return String which consists of values of this objects.
      */ 
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NfsServiceTransport {\n");
        sb.append("    rdmaEnabled: ").append(toIndentedString(rdmaEnabled)).append("\n");
        sb.append("    tcpEnabled: ").append(toIndentedString(tcpEnabled)).append("\n");
        // The numeric value is printed as is, with no unit added.
        sb.append("    tcpMaxTransferSize: ").append(toIndentedString(tcpMaxTransferSize)).append("\n");
        sb.append("    udpEnabled: ").append(toIndentedString(udpEnabled)).append("\n");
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
        // For example "x\ny" prints as "x\n    y", keeping nested lines under their field label.
        return o.toString().replace("\n", "\n    ");
    }
}
