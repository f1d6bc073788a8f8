/*
 * Holds the inputs for the vserver-migrate-volume-get call, which looks up one volume by the pair
 * of volume and vserver names and may narrow the returned fields with a desiredAttributes
 * template. Here vserver names the source vserver, while the start request uses the same input
 * name for the destination. Setters and with-methods store values without checks, and equals and
 * hashCode cover all three fields.
 */
package com.soltevo.ontap.api.vservermigrate;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * <p>
 * Retrieves information for the source and destination volumes for
 * specified volume running by source cluster in vserver context.
 * </p>
 */
@Api("vserver-migrate-volume-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class VserverMigrateVolumeGetRequest implements APIRequest<VserverMigrateVolumeGetResponse>, Serializable {
 private static final long serialVersionUID = 1L;
 private VserverMigrateVolumeInfo desiredAttributes;
 // volume and vserver have no @Optional marker on their setters, unlike desiredAttributes, but
 // nothing in this class enforces that they are set.
 private String volume;
 private String vserver;


    /**
     * <p>
     * Specify the attributes that should be returned.
     * If not present, all attributes for which data is available will be returned.
     * </p>
     */
    @Input("desired-attributes")
    @Type("vserver-migrate-volume-info")
    @Optional
public void setDesiredAttributes(VserverMigrateVolumeInfo desiredAttributes) { this.desiredAttributes = desiredAttributes; }

 public VserverMigrateVolumeInfo getDesiredAttributes() { return desiredAttributes; }

  // Returns this after storing the reference, so calls chain, for example new
  // VserverMigrateVolumeGetRequest().withVserver(v).withVolume(n).
  public VserverMigrateVolumeGetRequest withDesiredAttributes(VserverMigrateVolumeInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes; return this;
  }

    /**
     * <p>
     * Source Volume Name
     * </p>
     */
    @Input("volume")
    @Type("volume-name")
public void setVolume(String volume) { this.volume = volume; }

 public String getVolume() { return volume; }

  public VserverMigrateVolumeGetRequest withVolume(String volume) {
    this.volume = volume; return this;
  }

    /**
     * <p>
     * Source Vserver Name
     * </p>
     */
    @Input("vserver")
    @Type("xc-vs-name")
public void setVserver(String vserver) { this.vserver = vserver; }

 public String getVserver() { return vserver; }

  public VserverMigrateVolumeGetRequest withVserver(String vserver) {
    this.vserver = vserver; return this;
  }


    @Override
public boolean equals(Object obj) {
  if (obj == this) return true;
  if (!(obj instanceof VserverMigrateVolumeGetRequest)) return false;
  VserverMigrateVolumeGetRequest that = (VserverMigrateVolumeGetRequest)obj;
  // desiredAttributes is compared with its own equals, so two requests match only if their
  // templates do.
  return new EqualsBuilder()
  .append(this.desiredAttributes, that.desiredAttributes)
  .append(this.volume, that.volume)
  .append(this.vserver, that.vserver)
  .isEquals();
  }

    @Override
  public int hashCode() {
  // Hashes the same three fields as equals, so equal requests hash alike.
  return new HashCodeBuilder()
  .append(desiredAttributes)
  .append(volume)
  .append(vserver)
  .toHashCode();
  }
}
