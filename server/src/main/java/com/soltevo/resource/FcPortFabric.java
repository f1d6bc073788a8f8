/*
 * Holds the fabric details of an FC port as JSON-mapped values, with fluent with* setters, plain
 * getters and setters, and copyFields to move values between instances. Gson reads and writes its
 * five @Expose fields under snake_case JSON names, while the gettable list names them in Java
 * camelCase.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FcPortFabric implements Serializable {

    public FcPortFabric() {
    }

    static public Class naSchema= FcPortFabric.class;

    /**
     * Names here are the Java field names, such as connectedSpeed, not the JSON names such as
     * connected_speed.
     */
    protected List<String> getGettableField() {
        List<String> gettableFields = new ArrayList<>();
        gettableFields.add("connected");
        gettableFields.add("connectedSpeed");
        gettableFields.add("name");
        gettableFields.add("portAddress");
        gettableFields.add("switchPort");
        return gettableFields;
    }

    /**
     * The postable and patchable lists are empty, so no field of this type is listed for create or
     * update.
     */
    protected List<String> getPostableField() {
        return new ArrayList<>();
    }

    protected List<String> getPatchableField() {
        return new ArrayList<>();
    }

  /**
   * A Boolean wrapper is used, so the value is null when it was never set or was absent from the
   * JSON.
   */
  @Expose
  @SerializedName("connected")
  private Boolean connected;

  @Expose
  @SerializedName("connected_speed")
  private Long connectedSpeed;

  @Expose
  @SerializedName("name")
  private String name;

  @Expose
  @SerializedName("port_address")
  private String portAddress;

  @Expose
  @SerializedName("switch_port")
  private String switchPort;

  public FcPortFabric withConnected(Boolean connected) {
    this.connected = connected;
    return this;
  }

  /**
   * @return connected
   */
  public Boolean isConnected() {
    return connected;
  }

  public void setConnected(Boolean connected) {
    this.connected = connected;
  }

  public FcPortFabric withConnectedSpeed(Long connectedSpeed) {
    this.connectedSpeed = connectedSpeed;
    return this;
  }

  /**
   * @return connectedSpeed
   */
  public Long getConnectedSpeed() {
    return connectedSpeed;
  }

  public void setConnectedSpeed(Long connectedSpeed) {
    this.connectedSpeed = connectedSpeed;
  }

  public FcPortFabric withName(String name) {
    this.name = name;
    return this;
  }

  /**
   * @return name
   */
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public FcPortFabric withPortAddress(String portAddress) {
    this.portAddress = portAddress;
    return this;
  }

  /**
   * @return portAddress
   */
  public String getPortAddress() {
    return portAddress;
  }

  public void setPortAddress(String portAddress) {
    this.portAddress = portAddress;
  }

  public FcPortFabric withSwitchPort(String switchPort) {
    this.switchPort = switchPort;
    return this;
  }

  /**
   * @return switchPort
   */
  public String getSwitchPort() {
    return switchPort;
  }

  public void setSwitchPort(String switchPort) {
    this.switchPort = switchPort;
  }

  /**
   * All five values are copied by reference from objectB onto objectA, and null values on objectB
   * overwrite objectA's values.
   */
  public static void copyFields(FcPortFabric objectA, FcPortFabric objectB){

    if(objectA == null)
      objectA = new FcPortFabric();
    if (objectA instanceof FcPortFabric && objectB instanceof FcPortFabric) {
      FcPortFabric objA= objectA;
      FcPortFabric objB= objectB;
      objA.setConnected(objB.isConnected());
      objA.setConnectedSpeed(objB.getConnectedSpeed());
      objA.setName(objB.getName());
      objA.setPortAddress(objB.getPortAddress());
      objA.setSwitchPort(objB.getSwitchPort());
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
    FcPortFabric fcPortFabric = (FcPortFabric) o;
    // All five fields are compared, and hashCode hashes the same five so the two stay consistent.
    return Objects.equals(this.connected, fcPortFabric.connected) &&
        Objects.equals(this.connectedSpeed, fcPortFabric.connectedSpeed) &&
        Objects.equals(this.name, fcPortFabric.name) &&
        Objects.equals(this.portAddress, fcPortFabric.portAddress) &&
        Objects.equals(this.switchPort, fcPortFabric.switchPort);
  }

  @Override
  public int hashCode() {
    return Objects.hash(connected, connectedSpeed, name, portAddress, switchPort);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FcPortFabric {\n");
    
    sb.append("    connected: ").append(toIndentedString(connected)).append("\n");
    sb.append("    connectedSpeed: ").append(toIndentedString(connectedSpeed)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    portAddress: ").append(toIndentedString(portAddress)).append("\n");
    sb.append("    switchPort: ").append(toIndentedString(switchPort)).append("\n");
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
    // Nested multi-line output is indented by four more spaces after each newline.
    return o.toString().replace("\n", "\n    ");
  }
}
