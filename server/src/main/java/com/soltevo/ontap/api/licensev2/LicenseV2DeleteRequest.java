/*
 * Request for license-v2-delete, naming a licensed package to remove and, optionally, the serial
 * number of a node. Through APIRequest<LicenseV2DeleteResponse> it is paired with the empty
 * LicenseV2DeleteResponse. Values go in through setters or through chained with-methods.
 */
package com.soltevo.ontap.api.licensev2;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Deletes the specified package
 * <p>
 * 此 API 用于删除包 - 此 API 仅在集群上提供
 */
@Api("license-v2-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class LicenseV2DeleteRequest implements APIRequest<LicenseV2DeleteResponse>, Serializable {

  private static final long serialVersionUID = 1L;
  
  private String zapiPackage;

  // Stays null when no node is named; its setter repeats the ontap-cluster family annotation that
  // is already on the class.
  private String serialNumber;
  
  
  // Unlike serial-number, this input has no @Optional annotation, so package is the one input the
  // request does not mark optional.
  @Input("package")
  @Type("licensed-package")
  @Internable
  public void setZapiPackage(String zapiPackage) {
    this.zapiPackage = zapiPackage;
  }
  
  public String getZapiPackage() {
    return this.zapiPackage;
  }
  
  public LicenseV2DeleteRequest withZapiPackage(String zapiPackage) {
    this.zapiPackage = zapiPackage;
    return this;
  }
  
  /**
   * <i>optional</i>: setSerialNumber
   * <p>
   * Add this element to specify the serial number of a node.
   * 
   * @param serialNumber
   */
  @Input("serial-number")
  @Type("node-serial-number")
  @Optional
  @Family("ontap-cluster")
  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }
  
  public String getSerialNumber() {
    return this.serialNumber;
  }
  
  /**
   * withSerialNumber
   * <p>
   * 
   * @param serialNumber
   * <p>
   * [optional] 
   *     Add this element to specify the serial number of a node.      
   * 
   */
  public LicenseV2DeleteRequest withSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
    return this;
  }
  

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LicenseV2DeleteRequest)) {
      return false;
    }
    LicenseV2DeleteRequest that = (LicenseV2DeleteRequest) obj;
    // Each field is compared with its own equals, and null matches null, so requests for the same
    // package and node are equal.
    return new EqualsBuilder()
      .append(this.zapiPackage, that.zapiPackage)
      .append(this.serialNumber, that.serialNumber)
      .isEquals();
  }
  
  @Override
  public int hashCode() {
    // With both fields null the builder yields 17 × 37 × 37 = 23273; a field that is set also adds
    // its own hashCode after the multiply.
    return new HashCodeBuilder()
      .append(this.zapiPackage)
      .append(this.serialNumber)
      .toHashCode();
  }
}
