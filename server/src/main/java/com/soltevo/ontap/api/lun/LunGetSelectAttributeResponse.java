/*
 * Holds the reply of the lun-get-select-attribute call: a creation time as text, a creation
 * timestamp as a Joda DateTime, a previous serial and the selected attribute. Each value is
 * written through an annotated setter or a chained with-method and read back through its getter.
 * The class annotations bind the reply to LunGetSelectAttributeRequest and list the call's
 * families and error codes. Equality and hashing cover all four fields, so two replies match only
 * when every field matches, with nulls counted as values.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

@Api("lun-get-select-attribute")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)

@Errno({
	"EINTERNALERROR",
	"EINVALIDINPUTERROR",
	"EONTAPI_EROFS",
	"EVDISK_ERROR_NO_SUCH_VDISK",
	"EVOLUMEBUSY"
})
public class LunGetSelectAttributeResponse implements APIResponse<LunGetSelectAttributeRequest>, Serializable {

  private static final long serialVersionUID = 1L;


  // The setter's family annotation limits this element to ontap-c and vfiler, a narrower set than
  // the three families named on the class.
  private String creationTime;

	@Output("creation-time")
  @Type("string")
  @Family({
    "ontap-c",
    "vfiler"
  })
  public void setCreationTime (String creationTime) {
    this.creationTime = creationTime;
  }

  public String getCreationTime() {
    return creationTime;
  }

  // Writes the field on this same instance and returns it, so calls chain, for example
  // withCreationTime(t).withSelectAttribute(a) on one new reply.
  public LunGetSelectAttributeResponse withCreationTime (String creationTime) {
    this.creationTime = creationTime;
    return this;
  }

	// Stored as a DateTime, while the setter's annotations declare the element as an integer
	// bounded from 0 to 2^31-1.
	private DateTime creationTimestamp;

	@Output("creation-timestamp")
  @Type("integer")
  @Range(min = "0", max = "2^31-1")
  public void setCreationTimestamp (DateTime creationTimestamp) {
    this.creationTimestamp = creationTimestamp;
  }

  public DateTime getCreationTimestamp() {
    return creationTimestamp;
  }

  public LunGetSelectAttributeResponse withCreationTimestamp (DateTime creationTimestamp) {
    this.creationTimestamp = creationTimestamp;
    return this;
  }

	// This is the only field marked optional, so a reply may leave it null, and equals and
	// hashCode then compare and hash that null like any other value.
	private String previousSerial;

	@Output("previous-serial")
  @Type("string")
  @Optional
  public void setPreviousSerial (String previousSerial) {
    this.previousSerial = previousSerial;
  }

  public String getPreviousSerial() {
    return previousSerial;
  }

  public LunGetSelectAttributeResponse withPreviousSerial (String previousSerial) {
    this.previousSerial = previousSerial;
    return this;
  }

	private String selectAttribute;

	@Output("select-attribute")
  @Type("string")
  @Internable
  public void setSelectAttribute (String selectAttribute) {
    this.selectAttribute = selectAttribute;
  }

  public String getSelectAttribute() {
    return selectAttribute;
  }

  public LunGetSelectAttributeResponse withSelectAttribute (String selectAttribute) {
    this.selectAttribute = selectAttribute;
    return this;
  }

	@Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LunGetSelectAttributeResponse)) {
      return false;
    }
    LunGetSelectAttributeResponse that = (LunGetSelectAttributeResponse) obj;
    // EqualsBuilder treats two nulls as equal and a null against a non-null as unequal, so two
    // freshly built replies with nothing set are equal.
    EqualsBuilder equalsBuilder = new EqualsBuilder()
        .append(creationTime, that.creationTime)
        .append(creationTimestamp, that.creationTimestamp)
        .append(previousSerial, that.previousSerial)
        .append(selectAttribute, that.selectAttribute);
    return equalsBuilder.isEquals();
  }

  @Override
  public int hashCode() {
    // Each appended field updates a running total as total*37 plus the field's hash, starting from
    // 17, and a null adds 0, so a reply with all four fields null hashes to 17*37^4 = 31,860,737.
    HashCodeBuilder hashCodeBuilder = new HashCodeBuilder()
        .append(creationTime)
        .append(creationTimestamp)
        .append(previousSerial)
        .append(selectAttribute);
    return hashCodeBuilder.toHashCode();
  }

}
