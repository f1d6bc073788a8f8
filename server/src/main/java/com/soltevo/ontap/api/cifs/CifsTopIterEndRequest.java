package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* Ends the iteration over the top active CIFS clients.
* 
* <p>Api of request class &lt;cifs-top-iter-end&gt;.</p>
* 
*/
@Api("cifs-top-iter-end")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
public class CifsTopIterEndRequest implements IterEndAPIRequest<CifsTopIterEndResponse>, Serializable {
  // Fixed stream version for Java serialization of this request.
  private final static long serialVersionUID = 1L;
  // The tag is taken as given; nothing here checks that it is non-null or came from an iter-start
  // reply.
  private String tag;

  /**
   * Tag of the iterator whose end is requested.
   * 
   * <p>Corresponding field in the schema is &lt;tag&gt;.</p>
   * 
   * @param tag 
   */
  @Input("tag")
  @Type("string")
  public void setTag(String tag) {
    this.tag = tag;
  }

  /**
   * Tag of the iterator whose end is requested.
   * 
   * <p>Corresponding field in the schema is &lt;tag&gt;.</p>
   * 
   * @return tag 
   */
  public String getTag() {
    return tag;
  }

  /**
   * Tag of the iterator whose end is requested.
   * 
   * <p>Corresponding field in the schema is &lt;tag&gt;.</p>
   * 
   * @param tag 
   * @return CifsTopIterEndRequest
   */
  public CifsTopIterEndRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  // Two end requests are equal exactly when their tags are equal, including both being null.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof CifsTopIterEndRequest)) {
      return false;
    }
    CifsTopIterEndRequest rhs = (CifsTopIterEndRequest) obj;
    return new EqualsBuilder()
      .append(tag, rhs.tag)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Hash built from the tag alone, consistent with equals.
    return new HashCodeBuilder()
      .append(tag)
      .toHashCode();
  }
}
