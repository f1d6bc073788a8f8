/*
 * Holds connectivity-tracking data mapped to JSON by Gson: a list of alerts, a connection state
 * drawn from a fixed enum, and a list of required nodes. The postable and patchable lists are
 * empty, so every field is read-only in this model. Both lists start null and are created lazily
 * by the add*Item methods. copyFields gives the target fresh list containers, and equals, hashCode
 * and toString all cover the same three fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IgroupConnectivityTracking implements Serializable {
  public static Class naSchema = IgroupConnectivityTracking.class;
  
  
    /**
     * Gets or Sets connectionState
     */
  public enum ConnectionStateEnum {
    /**
     * Gson writes the lowercase name but also accepts the uppercase alternate when reading, so
     * both FULL and full parse to the FULL constant.
     */
    @SerializedName(value = "full", alternate = "FULL") FULL("full"),
    @SerializedName(value = "none", alternate = "NONE") NONE("none"),
    @SerializedName(value = "partial", alternate = "PARTIAL") PARTIAL("partial"),
    @SerializedName(value = "no_initiators", alternate = "NO_INITIATORS") NO_INITIATORS("no_initiators"),
    @SerializedName(value = "no_lun_maps", alternate = "NO_LUN_MAPS") NO_LUN_MAPS("no_lun_maps")
  ;

    private String value;

    ConnectionStateEnum(String value) {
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
     * Scans the constants in order and matches only the exact lowercase value. Uppercase text such
     * as FULL, unknown text and null all return null, unlike Gson parsing, which accepts the
     * alternates.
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
   * Starts null rather than empty, so getAlerts returns null until a list is set or an item is
   * added; requiredNodes follows the same rule.
   */
  @SerializedName("alerts")
  @Expose
  private List<IgroupConnectivityTrackingAlerts> alerts = null;

  @SerializedName("connection_state")
  @Expose
  private ConnectionStateEnum connectionState;

  @SerializedName("required_nodes")
  @Expose
  private List<Node> requiredNodes = null;

  protected List<String> getGettableField()
  {
    ArrayList<String> gettable_fields =  new ArrayList<String>();
    gettable_fields.add("alerts");
    gettable_fields.add("connectionState");
    // Node entries are exposed only through their links, name and uuid subpaths. connectionState
    // is listed by its Java name rather than the JSON name connection_state.
    gettable_fields.add("requiredNodes.links");
    gettable_fields.add("requiredNodes.name");
    gettable_fields.add("requiredNodes.uuid");
    return gettable_fields;
  }

  protected List<String> getPostableField()
  {
    return new ArrayList<String>();
  }

  protected List<String> getPatchableField()
  {
    return new ArrayList<String>();
  }
  /**
   * Creates the list on first use, so calling this on a fresh object yields a one-element list. A
   * list passed in through withAlerts is appended to in place, and add throws if that list is
   * unmodifiable.
   */
  public IgroupConnectivityTracking addAlertsItem(IgroupConnectivityTrackingAlerts alertsItem) {
    if (this.alerts == null) {
      this.alerts = new ArrayList<IgroupConnectivityTrackingAlerts>();
    }
    this.alerts.add(alertsItem);
    return this;
  }

  public IgroupConnectivityTracking withAlerts (List<IgroupConnectivityTrackingAlerts> alerts) {
    this.alerts = alerts;
    return this;
  }

  public List<IgroupConnectivityTrackingAlerts> getAlerts () {
    return alerts;
  }

  public void setAlerts (List<IgroupConnectivityTrackingAlerts> alerts) {
    this.alerts = alerts;
  }

  public IgroupConnectivityTracking withConnectionState (ConnectionStateEnum connectionState) {
    this.connectionState = connectionState;
    return this;
  }

  public ConnectionStateEnum getConnectionState () {
    return connectionState;
  }

  public void setConnectionState (ConnectionStateEnum connectionState) {
    this.connectionState = connectionState;
  }

  public IgroupConnectivityTracking addRequiredNodesItem(Node requiredNodesItem) {
    if (this.requiredNodes == null) {
      this.requiredNodes = new ArrayList<Node>();
    }
    this.requiredNodes.add(requiredNodesItem);
    return this;
  }

  public IgroupConnectivityTracking withRequiredNodes (List<Node> requiredNodes) {
    this.requiredNodes = requiredNodes;
    return this;
  }

  public List<Node> getRequiredNodes () {
    return requiredNodes;
  }

  public void setRequiredNodes (List<Node> requiredNodes) {
    this.requiredNodes = requiredNodes;
  }
  /**
   * Copies from result into input. Each list is rebuilt as a new ArrayList, so later adds on one
   * object do not change the other, but the element objects are shared, and a null list stays
   * null. The connection state is an enum constant, so both objects refer to the same instance. A
   * null result copies nothing.
   */
  public static void copyFields(IgroupConnectivityTracking input, IgroupConnectivityTracking result){
    if(input == null){
      input = new IgroupConnectivityTracking();
    }
    if(input instanceof IgroupConnectivityTracking && result instanceof IgroupConnectivityTracking){
      IgroupConnectivityTracking tmp = input;
      IgroupConnectivityTracking Src = result;
          tmp.setAlerts((Src.getAlerts() != null) ? new ArrayList<IgroupConnectivityTrackingAlerts>(Src.getAlerts()) : null);
    tmp.setConnectionState(Src.getConnectionState());
    tmp.setRequiredNodes((Src.getRequiredNodes() != null) ? new ArrayList<Node>(Src.getRequiredNodes()) : null);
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
      IgroupConnectivityTracking igroupConnectivityTracking = (IgroupConnectivityTracking) o;
      // Lists compare by size and element order through List.equals, so the same alerts in a
      // different order make two objects unequal.
      return Objects.equals(this.alerts, igroupConnectivityTracking.alerts) &&
          Objects.equals(this.connectionState, igroupConnectivityTracking.connectionState) &&
          Objects.equals(this.requiredNodes, igroupConnectivityTracking.requiredNodes);
  }

  @Override
  public int hashCode() {
      return Objects.hash(alerts, connectionState, requiredNodes);
  }


  @Override
  public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("class IgroupConnectivityTracking {\n");
      
      sb.append("    alerts: ").append(toIndentedString(alerts)).append("\n");
      sb.append("    connectionState: ").append(toIndentedString(connectionState)).append("\n");
      sb.append("    requiredNodes: ").append(toIndentedString(requiredNodes)).append("\n");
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
      // A list prints through its own toString on one line, and only newlines inside its elements'
      // output get the extra indent.
      return o.toString().replace("\n", "\n    ");
  }

}
