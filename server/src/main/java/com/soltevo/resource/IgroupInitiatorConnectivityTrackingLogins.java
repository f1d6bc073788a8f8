/*
 * Records one session between an initiator and a storage interface: whether it is live, which
 * interface it used and when it was last seen, stored under the JSON keys connected, interface and
 * last_seen_time. The readable field list names all three, while create and update accept only the
 * interface. The with methods return this for chaining. copyFields moves one login's state onto
 * another and delegates the interface to its own copyFields, and equals, hashCode and toString
 * each use all three fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IgroupInitiatorConnectivityTrackingLogins implements Serializable {
   public static Class naSchema = IgroupInitiatorConnectivityTrackingLogins.class;

    /**
     * A Boolean rather than a boolean, so null stands for a value that was never set or not sent,
     * which is distinct from false.
     */
    @Expose
    @SerializedName("connected")
    private Boolean connected;

    /**
     * Named naInterface because interface is a Java keyword, and the SerializedName annotation
     * keeps the JSON key as interface.
     */
    @Expose
    @SerializedName("interface")
    private IgroupInitiatorConnectivityTrackingInterface naInterface;

    /**
     * Kept as the raw string from the payload, and nothing in this class parses or checks its
     * format.
     */
    @Expose
    @SerializedName("last_seen_time")
    private String lastSeenTime;
    /**
     * These lists use the Java field names naInterface and lastSeenTime, not the JSON keys
     * interface and last_seen_time.
     */
    protected List<String> getGettableField()
    {
        List<String> m_nduFields = new ArrayList<String>();
        m_nduFields.add("connected");
        m_nduFields.add("naInterface");
        m_nduFields.add("lastSeenTime");
        return m_nduFields;
    }
    protected List<String> getPostableField()
    {
        List<String> m_nduFields = new ArrayList<String>();
        m_nduFields.add("naInterface");
        return m_nduFields;
    }
    protected List<String> getPatchableField()
    {
        List<String> m_nduFields = new ArrayList<String>();
        m_nduFields.add("naInterface");
        return m_nduFields;
    }
    /**
     * Whether there is a live connection.

     *
     * @param connected
     * @return IgroupInitiatorConnectivityTrackingLogins
     */

    public  IgroupInitiatorConnectivityTrackingLogins withConnected(Boolean connected) {
        this.connected = connected;
        return this;
    }

    /**
     * Whether there is a live connection.

     *
     * @return connected
     */

    public Boolean isConnected() {
        // May return null, so unboxing the result straight into a boolean would throw a
        // NullPointerException.
        return connected;
    }


    public void setConnected(Boolean connected) {
        this.connected = connected;
    }


    /**
     * The 'interface' object.

     *
     * @param naInterface
     * @return IgroupInitiatorConnectivityTrackingLogins
     */

    public  IgroupInitiatorConnectivityTrackingLogins withInterface(IgroupInitiatorConnectivityTrackingInterface naInterface) {
        this.naInterface = naInterface;
        return this;
    }

    /**
     * The 'interface' object.

     *
     * @return naInterface
     */

    public IgroupInitiatorConnectivityTrackingInterface getInterface() {
        return naInterface;
    }


    public void setInterface(IgroupInitiatorConnectivityTrackingInterface naInterface) {
        this.naInterface = naInterface;
    }


    /**
     * Last time the igroup and (initiator-interface) pair were seen.

     *
     * @param lastSeenTime
     * @return IgroupInitiatorConnectivityTrackingLogins
     */

    public  IgroupInitiatorConnectivityTrackingLogins withLastSeenTime(String lastSeenTime) {
        this.lastSeenTime = lastSeenTime;
        return this;
    }

    /**
     * Last time the igroup and (initiator-interface) pair were seen.

     *
     * @return lastSeenTime
     */

    public String getLastSeenTime() {
        return lastSeenTime;
    }


    public void setLastSeenTime(String lastSeenTime) {
        this.lastSeenTime = lastSeenTime;
    }



          public static void copyFields(IgroupInitiatorConnectivityTrackingLogins resourceA, IgroupInitiatorConnectivityTrackingLogins resourceB) {
            if (resourceA == null) {
              resourceA = new IgroupInitiatorConnectivityTrackingLogins();
            }
            if (resourceA instanceof IgroupInitiatorConnectivityTrackingLogins && resourceB instanceof IgroupInitiatorConnectivityTrackingLogins) {
                           IgroupInitiatorConnectivityTrackingLogins loginsA = resourceA;
                                           IgroupInitiatorConnectivityTrackingLogins loginsB = resourceB;
                           // Connected and lastSeenTime are copied as values, while the interface
                           // is first passed to the nested copyFields and then replaced on A by
                           // B's own interface object, so both logins share it.
                           loginsA.setConnected(loginsB.isConnected());
                           IgroupInitiatorConnectivityTrackingInterface.copyFields( loginsA.getInterface(), loginsB.getInterface());
            loginsA.setInterface(loginsB.getInterface());
                           loginsA.setLastSeenTime(loginsB.getLastSeenTime());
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
        IgroupInitiatorConnectivityTrackingLogins self = (IgroupInitiatorConnectivityTrackingLogins) o;
        // Objects.equals lets any of the three fields be null on either side, counting two nulls
        // as equal.
        return Objects.equals(this.connected, self.connected) &&
                Objects.equals(this.naInterface, self.naInterface) &&
                Objects.equals(this.lastSeenTime, self.lastSeenTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash( connected, naInterface, lastSeenTime);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class IgroupInitiatorConnectivityTrackingLogins {\n");
                sb.append("    connected: ").append(toIndentedString(connected)).append("\n");
        sb.append("    naInterface: ").append(toIndentedString(naInterface)).append("\n");
        sb.append("    lastSeenTime: ").append(toIndentedString(lastSeenTime)).append("\n");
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
        // The interface's multi-line output nests under naInterface because this replace adds four
        // spaces after each line break.
        return o.toString().replace("\n", "\n    ");
    }
    
}
