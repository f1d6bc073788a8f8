/*
 * Holds the outputs of the lun-get-vdisk-attributes call: a filer name, a path and a vdisk
 * snapshot name, each set through an annotated setter or chained with-method and read through its
 * getter. The snapshot name's setter narrows its families to ontap-c and vfiler, while the class
 * also covers ontap-cluster and ontap-vserver. Equality and hashing combine all three fields in
 * one fixed order.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lun-get-vdisk-attributes")
@Family({"ontap-c", "ontap-cluster", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)

@Errno({
	"EINVALIDINPUTERROR",
	"ENOENT",
	"EONTAPI_EROFS",
	"EVDISK_ERROR_NO_SUCH_VDISK",
	"EVOLUMEBUSY"
})
public class LunGetVdiskAttributesResponse implements APIResponse<LunGetVdiskAttributesRequest>, Serializable {

  private static final long serialVersionUID = 1L;


  // Null until set, and compared and hashed like the other two fields.
  private String filerName;

	@Output("filer-name")
  @Type("string")
  public void setFilerName (String filerName) {
    this.filerName = filerName;
  }

  public String getFilerName() {
    return filerName;
  }

  public LunGetVdiskAttributesResponse withFilerName (String filerName) {
    this.filerName = filerName;
    return this;
  }

	// Unlike the requests in this package, here the path is an output, not an input.
	private String path;

	@Output("path")
  @Type("string")
  public void setPath (String path) {
    this.path = path;
  }

  public String getPath() {
    return path;
  }

  public LunGetVdiskAttributesResponse withPath (String path) {
    this.path = path;
    return this;
  }

	// According to its setter annotation this element applies only to ontap-c and vfiler, so for
	// the other two families the field may stay null.
	private String vdiskSnapshotName;

	@Output("vdisk-snapshot-name")
  @Type("string")
  @Family({
    "ontap-c",
    "vfiler"
  })
  public void setVdiskSnapshotName (String vdiskSnapshotName) {
    this.vdiskSnapshotName = vdiskSnapshotName;
  }

  public String getVdiskSnapshotName() {
    return vdiskSnapshotName;
  }

  // Returns this same reply, so calls chain, for example
  // withFilerName(f).withPath(p).withVdiskSnapshotName(s).
  public LunGetVdiskAttributesResponse withVdiskSnapshotName (String vdiskSnapshotName) {
    this.vdiskSnapshotName = vdiskSnapshotName;
    return this;
  }

	@Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LunGetVdiskAttributesResponse)) {
      return false;
    }
    LunGetVdiskAttributesResponse that = (LunGetVdiskAttributesResponse) obj;
    // Every field must match for the replies to be equal, with two nulls counting as a match.
    EqualsBuilder equalsBuilder = new EqualsBuilder()
        .append(filerName, that.filerName)
        .append(path, that.path)
        .append(vdiskSnapshotName, that.vdiskSnapshotName);
    return equalsBuilder.isEquals();
  }

  @Override
  public int hashCode() {
    // Folding in three fields from 17 with multiplier 37 gives 17*37^3 = 861,101 when all three
    // are null; the order of appends changes the result, so it matches the equals order.
    HashCodeBuilder hashCodeBuilder = new HashCodeBuilder()
        .append(filerName)
        .append(path)
        .append(vdiskSnapshotName);
    return hashCodeBuilder.toHashCode();
  }

}
