package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Model for one initiator's connectivity tracking, read and written as JSON through Gson. Only
 * fields marked with Expose take part when the Gson instance is built to require that annotation.
 */
public class IgroupInitiatorConnectivityTracking implements Serializable {
   public static Class naSchema = IgroupInitiatorConnectivityTracking.class;

     @Expose
     @SerializedName("alerts")
     private List<IgroupConnectivityTrackingAlerts> alerts= null;

  /**
   * Each constant accepts both the lowercase wire name and its uppercase alternate on
   * deserialization, but Gson always writes the lowercase value.
   */
  public enum ConnectionStateEnum {
       @SerializedName( value = "full" ,alternate = "FULL")
       FULL("full"),
      @SerializedName( value = "none" ,alternate = "NONE")
       NONE("none"),
      @SerializedName( value = "partial" ,alternate = "PARTIAL")
       PARTIAL("partial"),
      @SerializedName( value = "no_lun_maps" ,alternate = "NO_LUN_MAPS")
       NO_LUN_MAPS("no_lun_maps");

        private String value;

        ConnectionStateEnum (String value) {
          this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Matches the lowercase wire value exactly and case-sensitively, so "FULL" returns null
         * here even though Gson accepts it; null or unknown text also gives null rather than an
         * exception.
         */
        public static ConnectionStateEnum fromValue(String text) {
          for (ConnectionStateEnum b : ConnectionStateEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }
    /**
     * Connection status between the portset of an initiator group and an initiator.  Valid values are: <br/>
 * <br/>
 *   * `full` &#151; LIFs can communicate with initiator on all HA pairs.<br/>
 * <br/>
 *   * `none` &#151; No LIFs can communicate with initiator.<br/>
 * <br/>
 *   * `partial` &#151; Some LIFs can communicate with initiator, but not all. <br/>
 * <br/>
 *   * `no_lun_maps` &#151; No LUN maps exist, therefore connection status cannot be determined.
 */
  @Expose
  @SerializedName("connection_state")
  private ConnectionStateEnum connectionState;

    @Expose
    @SerializedName("connections")
    private List<IgroupInitiatorConnectivityTrackingConnections> connections= null;

    /**
     * Lists the readable fields by Java field name, not by JSON name, so "connectionState" appears
     * here although the wire key is "connection_state".
     */
    protected List<String> getGettableField()
    {
        List<String> m_nduFields = new ArrayList<String>();
        m_nduFields.add("alerts");
        m_nduFields.add("connectionState");
        m_nduFields.add("connections");
        return m_nduFields;
    }
    /**
     * Only connections may be sent on create or update; alerts and connection state are read-only.
     */
    protected List<String> getPostableField()
    {
        List<String> m_nduFields = new ArrayList<String>();
        m_nduFields.add("connections");
        return m_nduFields;
    }
    protected List<String> getPatchableField()
    {
        List<String> m_nduFields = new ArrayList<String>();
        m_nduFields.add("connections");
        return m_nduFields;
    }
    /**
     * Connectivity tracking alerts.
     */

    public  IgroupInitiatorConnectivityTracking addAlertsItem(IgroupConnectivityTrackingAlerts alertsItem) {
        // The list starts as null, so the first added item creates it; after that, items are
        // appended to whatever list is held, including one passed to withAlerts or setAlerts.
        if (this.alerts == null) {
            this.alerts = new ArrayList<>();
        }
        this.alerts.add(alertsItem);
        return this;
    }

    /**
     * Connectivity tracking alerts.
     */

    public  IgroupInitiatorConnectivityTracking withAlerts(List<IgroupConnectivityTrackingAlerts> alerts) {
        // Keeps the caller's list itself, so later changes to that list show up in this object.
        this.alerts = alerts;
        return this;
    }

    /**
     * Connectivity tracking alerts.
     *
     * @return alerts
     */

    public List<IgroupConnectivityTrackingAlerts> getAlerts() {
        return alerts;
    }


    public void setAlerts(List<IgroupConnectivityTrackingAlerts> alerts) {
        this.alerts = alerts;
    }


    /**
     * Connection status between the portset of an initiator group and an initiator.  Valid values are: <br/>
 * <br/>
 *   * `full` &#151; LIFs can communicate with initiator on all HA pairs.<br/>
 * <br/>
 *   * `none` &#151; No LIFs can communicate with initiator.<br/>
 * <br/>
 *   * `partial` &#151; Some LIFs can communicate with initiator, but not all. <br/>
 * <br/>
 *   * `no_lun_maps` &#151; No LUN maps exist, therefore connection status cannot be determined.
     *
     * @param connectionState
     * @return IgroupInitiatorConnectivityTracking
     */

    public  IgroupInitiatorConnectivityTracking withConnectionState(ConnectionStateEnum connectionState) {
        this.connectionState = connectionState;
        return this;
    }

    /**
     * Connection status between the portset of an initiator group and an initiator.  Valid values are: <br/>
 * <br/>
 *   * `full` &#151; LIFs can communicate with initiator on all HA pairs.<br/>
 * <br/>
 *   * `none` &#151; No LIFs can communicate with initiator.<br/>
 * <br/>
 *   * `partial` &#151; Some LIFs can communicate with initiator, but not all. <br/>
 * <br/>
 *   * `no_lun_maps` &#151; No LUN maps exist, therefore connection status cannot be determined.
     *
     * @return connectionState
     */

    public ConnectionStateEnum getConnectionState() {
        return connectionState;
    }


    public void setConnectionState(ConnectionStateEnum connectionState) {
        this.connectionState = connectionState;
    }


    /**
     * Logins grouped by node.

     */

    public  IgroupInitiatorConnectivityTracking addConnectionsItem(IgroupInitiatorConnectivityTrackingConnections connectionsItem) {
        if (this.connections == null) {
            this.connections = new ArrayList<>();
        }
        this.connections.add(connectionsItem);
        return this;
    }

    /**
     * Logins grouped by node.

     */

    public  IgroupInitiatorConnectivityTracking withConnections(List<IgroupInitiatorConnectivityTrackingConnections> connections) {
        this.connections = connections;
        return this;
    }

    /**
     * Logins grouped by node.

     *
     * @return connections
     */

    public List<IgroupInitiatorConnectivityTrackingConnections> getConnections() {
        return connections;
    }


    public void setConnections(List<IgroupInitiatorConnectivityTrackingConnections> connections) {
        this.connections = connections;
    }



          /**
           * Copies resourceB's values into resourceA. A null resourceA is replaced only by a local
           * new instance, so the caller sees no effect. A null resourceB fails the instanceof
           * check, and nothing is copied.
           */
          public static void copyFields(IgroupInitiatorConnectivityTracking resourceA, IgroupInitiatorConnectivityTracking resourceB) {
            if (resourceA == null) {
              resourceA = new IgroupInitiatorConnectivityTracking();
            }
            if (resourceA instanceof IgroupInitiatorConnectivityTracking && resourceB instanceof IgroupInitiatorConnectivityTracking) {
                           IgroupInitiatorConnectivityTracking trackingA = resourceA;
                                           IgroupInitiatorConnectivityTracking trackingB = resourceB;
                           // The alert and connection lists are copied into new ArrayLists, so
                           // adding to or removing from either object's list afterward leaves the
                           // other unchanged, but the elements themselves stay shared.
                           trackingA.setAlerts(trackingB.getAlerts() != null ?  new ArrayList<>(trackingB.getAlerts()) : null);
            trackingA.setConnectionState(trackingB.getConnectionState());
            trackingA.setConnections(trackingB.getConnections() != null ?  new ArrayList<>(trackingB.getConnections()) : null);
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
        IgroupInitiatorConnectivityTracking self = (IgroupInitiatorConnectivityTracking) o;
        // Lists compare element by element in order, so the same items in a different order are
        // not equal.
        return Objects.equals(this.alerts, self.alerts) &&
                Objects.equals(this.connectionState, self.connectionState) &&
                Objects.equals(this.connections, self.connections);
    }

    @Override
    public int hashCode() {
        return Objects.hash( alerts, connectionState, connections);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class IgroupInitiatorConnectivityTracking {\n");
                sb.append("    alerts: ").append(toIndentedString(alerts)).append("\n");
        sb.append("    connectionState: ").append(toIndentedString(connectionState)).append("\n");
        sb.append("    connections: ").append(toIndentedString(connections)).append("\n");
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
        // Indents every line after the first of a nested object's text, so multi-line children
        // nest under their field label.
        return o.toString().replace("\n", "\n    ");
    }
    
}
