/*
 * Describes the network interface a login arrived on, holding a Fibre Channel interface, an IP
 * interface or both under the JSON keys fc and ip. The field-list methods give dotted paths into
 * those two nested objects. copyFields hands each nested object to its own type's copyFields and
 * then sets it on the target, and equals, hashCode and toString each cover both fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IgroupInitiatorConnectivityTrackingInterface implements Serializable {
   public static Class naSchema = IgroupInitiatorConnectivityTrackingInterface.class;

    /**
     * Either field may be null, and nothing here requires exactly one of fc and ip to be present.
     */
    @Expose
    @SerializedName("fc")
    private FcInterface fc;

    @Expose
    @SerializedName("ip")
    private IpInterface ip;
    protected List<String> getGettableField()
    {
        List<String> m_nduFields = new ArrayList<String>();
        m_nduFields.add("fc.links");
        m_nduFields.add("fc.name");
        m_nduFields.add("fc.uuid");
        m_nduFields.add("fc.wwpn");
        m_nduFields.add("ip.links");
        m_nduFields.add("ip.ip");
        m_nduFields.add("ip.name");
        m_nduFields.add("ip.uuid");
        return m_nduFields;
    }
    /**
     * The create and update lists are the same five paths and leave out the links and wwpn entries
     * found in the readable list.
     */
    protected List<String> getPostableField()
    {
        List<String> m_nduFields = new ArrayList<String>();
        m_nduFields.add("fc.name");
        m_nduFields.add("fc.uuid");
        m_nduFields.add("ip.ip");
        m_nduFields.add("ip.name");
        m_nduFields.add("ip.uuid");
        return m_nduFields;
    }
    protected List<String> getPatchableField()
    {
        List<String> m_nduFields = new ArrayList<String>();
        m_nduFields.add("fc.name");
        m_nduFields.add("fc.uuid");
        m_nduFields.add("ip.ip");
        m_nduFields.add("ip.name");
        m_nduFields.add("ip.uuid");
        return m_nduFields;
    }
    /**
     * Fibre Channel interface information

     *
     * @param fc
     * @return IgroupInitiatorConnectivityTrackingInterface
     */

    public  IgroupInitiatorConnectivityTrackingInterface withFc(FcInterface fc) {
        // Returns this so calls can be chained, as in new
        // IgroupInitiatorConnectivityTrackingInterface().withFc(fc).withIp(ip).
        this.fc = fc;
        return this;
    }

    /**
     * Fibre Channel interface information

     *
     * @return fc
     */

    public FcInterface getFc() {
        return fc;
    }


    public void setFc(FcInterface fc) {
        this.fc = fc;
    }


    /**
     * iSCSI interface information

     *
     * @param ip
     * @return IgroupInitiatorConnectivityTrackingInterface
     */

    public  IgroupInitiatorConnectivityTrackingInterface withIp(IpInterface ip) {
        this.ip = ip;
        return this;
    }

    /**
     * iSCSI interface information

     *
     * @return ip
     */

    public IpInterface getIp() {
        return ip;
    }


    public void setIp(IpInterface ip) {
        this.ip = ip;
    }



          public static void copyFields(IgroupInitiatorConnectivityTrackingInterface resourceA, IgroupInitiatorConnectivityTrackingInterface resourceB) {
            if (resourceA == null) {
              resourceA = new IgroupInitiatorConnectivityTrackingInterface();
            }
            if (resourceA instanceof IgroupInitiatorConnectivityTrackingInterface && resourceB instanceof IgroupInitiatorConnectivityTrackingInterface) {
                           IgroupInitiatorConnectivityTrackingInterface interfaceA = resourceA;
                                           IgroupInitiatorConnectivityTrackingInterface interfaceB = resourceB;
                           // Each nested copy runs before the matching setter, which then makes A
                           // hold B's FcInterface or IpInterface object itself, so the two
                           // instances share those references.
                           FcInterface.copyFields( interfaceA.getFc(), interfaceB.getFc());
            interfaceA.setFc(interfaceB.getFc());
            IpInterface.copyFields( interfaceA.getIp(), interfaceB.getIp());
            interfaceA.setIp(interfaceB.getIp());
                          }
          }
  @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        IgroupInitiatorConnectivityTrackingInterface self = (IgroupInitiatorConnectivityTrackingInterface) o;
        // Two instances are equal only when both fc and ip are equal by their own equals, with two
        // nulls counting as equal.
        return Objects.equals(this.fc, self.fc) &&
                Objects.equals(this.ip, self.ip);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal instances give equal hash codes.
        return Objects.hash( fc, ip);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class IgroupInitiatorConnectivityTrackingInterface {\n");
                // A null field prints as the word null rather than throwing.
                sb.append("    fc: ").append(toIndentedString(fc)).append("\n");
        sb.append("    ip: ").append(toIndentedString(ip)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
    
}
