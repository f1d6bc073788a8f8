/*
 * Holds raw receive and transmit packet counters for a switch port as two Gson-mapped
 * PortStatisticsPacketCounters fields. The gettable list names both fields, while the postable and
 * patchable lists are empty. copyFields merges each counter set through
 * PortStatisticsPacketCounters.copyFields and then adopts the source's references. equals,
 * hashCode and toString cover both fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SwitchPortStatistics implements Serializable {

    public static Class naSchema = SwitchPortStatistics.class;

    @Expose
    @SerializedName("receive_raw")
    private PortStatisticsPacketCounters receiveRaw;

    @Expose
    @SerializedName("transmit_raw")
    private PortStatisticsPacketCounters transmitRaw;


    @SuppressWarnings("unused")
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        // Entries use the Java field names receiveRaw and transmitRaw, not the serialized keys
        // receive_raw and transmit_raw.
        gettableFields.add("receiveRaw");
        gettableFields.add("transmitRaw");
        return gettableFields;
    }
    @SuppressWarnings("unused")
    protected List<String> getPostableField() {
        // Each call builds a new empty list, so a caller that adds to it affects no other caller.
        return new ArrayList<String>();
    }
    @SuppressWarnings("unused")
    protected List<String> getPatchableField() {
        return new ArrayList<String>();
    }
    /**
     * Returns SwitchPortStatistics
     */
    public SwitchPortStatistics withReceiveRaw(PortStatisticsPacketCounters receiveRaw) {
        this.receiveRaw = receiveRaw;
        return this;

    }

    public PortStatisticsPacketCounters getReceiveRaw() {
        return receiveRaw;
    }

    public void setReceiveRaw(PortStatisticsPacketCounters receiveRaw) {
        this.receiveRaw = receiveRaw;
    }

    /**
     * Returns SwitchPortStatistics
     */
    public SwitchPortStatistics withTransmitRaw(PortStatisticsPacketCounters transmitRaw) {
        this.transmitRaw = transmitRaw;
        return this;

    }

    public PortStatisticsPacketCounters getTransmitRaw() {
        return transmitRaw;
    }

    public void setTransmitRaw(PortStatisticsPacketCounters transmitRaw) {
        this.transmitRaw = transmitRaw;
    }

    /**
     * Copies all the fields present in the SwitchPortStatistics resourceB to resourceA.
     */
    public static void copyFields( SwitchPortStatistics resourceA, SwitchPortStatistics resourceB ){
        // A null target is replaced by a fresh instance local to this call, so the merge steps
        // below run without a NullPointerException.
        if(resourceA == null){
            resourceA = new SwitchPortStatistics(); 
        }
        // resourceA cannot be null at this point, so this test passes only when resourceB is
        // non-null; a null source leaves the target untouched.
        if (resourceA instanceof SwitchPortStatistics && resourceB instanceof SwitchPortStatistics){
            SwitchPortStatistics resA = resourceA;
            SwitchPortStatistics resB = resourceB;
            // Each counter set is first merged into the target's existing object, and then the
            // target takes the source's reference. Afterwards both instances share the same
            // receive and transmit objects.
            PortStatisticsPacketCounters.copyFields(resA.getReceiveRaw(), resB.getReceiveRaw());
            resA.setReceiveRaw(resB.getReceiveRaw());
            PortStatisticsPacketCounters.copyFields(resA.getTransmitRaw(), resB.getTransmitRaw());
            resA.setTransmitRaw(resB.getTransmitRaw());
        } 
    }    

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SwitchPortStatistics switchPortStatistics = (SwitchPortStatistics) o;
        return Objects.equals(receiveRaw, switchPortStatistics.receiveRaw) &&
            Objects.equals(transmitRaw, switchPortStatistics.transmitRaw);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the two fields that equals compares, so equal instances hash alike; two
        // instances with both counters null are equal and share a hash.
        return Objects.hash(receiveRaw, transmitRaw);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SwitchPortStatistics {\n");

        sb.append("    receiveRaw: ").append(toIndentedString(receiveRaw)).append("\n");
        sb.append("    transmitRaw: ").append(toIndentedString(transmitRaw)).append("\n");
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
