package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* Connection Information for ONTAP
* 
* <p>Typedef of the element &lt;connection-info&gt; in the schema.</p>
* 
*/
@Typedef("connection-info")
public class ConnectionInfo implements Serializable {
  /**
   * Fixed stream version for Java serialization of this type.
   */
  private final static long serialVersionUID = 1L;
  /**
   * All four lists are optional; an absent element leaves its field null, which is distinct from
   * an empty list.
   */
  private List<AddressInfo> connectedAddress;
  private List<AddressInfo> favoredAddress;
  private List<AddressInfo> otherAddress;
  private List<AddressInfo> preferredAddress;

  /**
   * List of Connected Addresses.
   * 
   * <p>Corresponding field in the schema is &lt;connected-address&gt;.</p>
   * 
   * @param connectedAddress 
   */
  @Element("connected-address")
  @Type("address-info[]")
  @Optional
  public void setConnectedAddress(List<AddressInfo> connectedAddress) {
    this.connectedAddress = connectedAddress;
  }

  /**
   * List of Connected Addresses.
   * 
   * <p>Corresponding field in the schema is &lt;connected-address&gt;.</p>
   * 
   * @return connectedAddress 
   */
  public List<AddressInfo> getConnectedAddress() {
    return connectedAddress;
  }

  /**
   * List of Connected Addresses.
   * 
   * <p>Corresponding field in the schema is &lt;connected-address&gt;.</p>
   * 
   * @param connectedAddress 
   * @return ConnectionInfo
   */
  public ConnectionInfo withConnectedAddress(List<AddressInfo> connectedAddress) {
    this.connectedAddress = connectedAddress;
    return this;
  }

  /**
   * List of Connected Addresses.
   * 
   * <p>Corresponding field in the schema is &lt;connected-address&gt;.</p>
   * 
   * @param connectedAddress 
   * @return ConnectionInfo
   */
  public ConnectionInfo withConnectedAddress(AddressInfo... connectedAddress) {
    // The varargs form copies into a new mutable ArrayList; the list-taking with method and setter
    // keep the caller's list by reference.
    this.connectedAddress = new ArrayList<>(Arrays.asList(connectedAddress));
    return this;
  }

  /**
   * List of Favorable Addresses to connect
   * 
   * <p>Corresponding field in the schema is &lt;favored-address&gt;.</p>
   * 
   * @param favoredAddress 
   */
  @Element("favored-address")
  @Type("address-info[]")
  @Optional
  public void setFavoredAddress(List<AddressInfo> favoredAddress) {
    this.favoredAddress = favoredAddress;
  }

  /**
   * List of Favorable Addresses to connect
   * 
   * <p>Corresponding field in the schema is &lt;favored-address&gt;.</p>
   * 
   * @return favoredAddress 
   */
  public List<AddressInfo> getFavoredAddress() {
    return favoredAddress;
  }

  /**
   * List of Favorable Addresses to connect
   * 
   * <p>Corresponding field in the schema is &lt;favored-address&gt;.</p>
   * 
   * @param favoredAddress 
   * @return ConnectionInfo
   */
  public ConnectionInfo withFavoredAddress(List<AddressInfo> favoredAddress) {
    this.favoredAddress = favoredAddress;
    return this;
  }

  /**
   * List of Favorable Addresses to connect
   * 
   * <p>Corresponding field in the schema is &lt;favored-address&gt;.</p>
   * 
   * @param favoredAddress 
   * @return ConnectionInfo
   */
  public ConnectionInfo withFavoredAddress(AddressInfo... favoredAddress) {
    // Copied the same way as the connected addresses, so later changes to the caller's array do
    // not reach this list.
    this.favoredAddress = new ArrayList<>(Arrays.asList(favoredAddress));
    return this;
  }

  /**
   * List containing addresses that were neither connected nor favored
   * 
   * <p>Corresponding field in the schema is &lt;other-address&gt;.</p>
   * 
   * @param otherAddress 
   */
  @Element("other-address")
  @Type("address-info[]")
  @Optional
  public void setOtherAddress(List<AddressInfo> otherAddress) {
    this.otherAddress = otherAddress;
  }

  /**
   * List containing addresses that were neither connected nor favored
   * 
   * <p>Corresponding field in the schema is &lt;other-address&gt;.</p>
   * 
   * @return otherAddress 
   */
  public List<AddressInfo> getOtherAddress() {
    return otherAddress;
  }

  /**
   * List containing addresses that were neither connected nor favored
   * 
   * <p>Corresponding field in the schema is &lt;other-address&gt;.</p>
   * 
   * @param otherAddress 
   * @return ConnectionInfo
   */
  public ConnectionInfo withOtherAddress(List<AddressInfo> otherAddress) {
    this.otherAddress = otherAddress;
    return this;
  }

  /**
   * List containing addresses that were neither connected nor favored
   * 
   * <p>Corresponding field in the schema is &lt;other-address&gt;.</p>
   * 
   * @param otherAddress 
   * @return ConnectionInfo
   */
  public ConnectionInfo withOtherAddress(AddressInfo... otherAddress) {
    // Same copying rule; with no arguments the stored list is empty, not null.
    this.otherAddress = new ArrayList<>(Arrays.asList(otherAddress));
    return this;
  }

  /**
   * List of Preferred Addresses to connect
   * 
   * <p>Corresponding field in the schema is &lt;preferred-address&gt;.</p>
   * 
   * @param preferredAddress 
   */
  @Element("preferred-address")
  @Type("address-info[]")
  @Optional
  public void setPreferredAddress(List<AddressInfo> preferredAddress) {
    this.preferredAddress = preferredAddress;
  }

  /**
   * List of Preferred Addresses to connect
   * 
   * <p>Corresponding field in the schema is &lt;preferred-address&gt;.</p>
   * 
   * @return preferredAddress 
   */
  public List<AddressInfo> getPreferredAddress() {
    return preferredAddress;
  }

  /**
   * List of Preferred Addresses to connect
   * 
   * <p>Corresponding field in the schema is &lt;preferred-address&gt;.</p>
   * 
   * @param preferredAddress 
   * @return ConnectionInfo
   */
  public ConnectionInfo withPreferredAddress(List<AddressInfo> preferredAddress) {
    this.preferredAddress = preferredAddress;
    return this;
  }

  /**
   * List of Preferred Addresses to connect
   * 
   * <p>Corresponding field in the schema is &lt;preferred-address&gt;.</p>
   * 
   * @param preferredAddress 
   * @return ConnectionInfo
   */
  public ConnectionInfo withPreferredAddress(AddressInfo... preferredAddress) {
    // Same copying rule as the other varargs forms in this class.
    this.preferredAddress = new ArrayList<>(Arrays.asList(preferredAddress));
    return this;
  }

  /**
   * Two instances are equal only if all four lists match element by element and in order, with
   * null equal only to null.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ConnectionInfo)) {
      return false;
    }
    ConnectionInfo rhs = (ConnectionInfo) obj;
    // Element equality here relies on AddressInfo.equals for each list member.
    return new EqualsBuilder()
      .append(connectedAddress, rhs.connectedAddress)
      .append(favoredAddress, rhs.favoredAddress)
      .append(otherAddress, rhs.otherAddress)
      .append(preferredAddress, rhs.preferredAddress)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Same field order as equals; when a list field is added, update both methods together.
    return new HashCodeBuilder()
      .append(connectedAddress)
      .append(favoredAddress)
      .append(otherAddress)
      .append(preferredAddress)
      .toHashCode();
  }
}
