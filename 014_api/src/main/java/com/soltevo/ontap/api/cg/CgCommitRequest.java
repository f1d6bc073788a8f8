package com.soltevo.ontap.api.cg;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Commits the cg snapshot copies to disk.
 * 
 */
@Api("cg-commit")
@Family({"ontap-c", "ontap-d", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "ECGERROR", "ECGOFF", "ECGSNAPERR", 
    "ELOCALREVERT", "ENOSPC", "EONTAPI_EINVAL", 
    "EONTAPI_ETIMEDOUT", "EONTAPI_EVOLOPNOTSUPP", "EVOLUMEBUSY", 
    "EVOLUMENOTONLINE", "EVOLUMEREADONLY"})
public class CgCommitRequest implements APIRequest<CgCommitResponse>, Serializable {
			
   	// Bumping this number makes request objects serialized before the change fail to deserialize,
   	// since the field layout is the only thing it guards.
   	private static final long serialVersionUID = 1L;

/**
* <G>required</G>, <T>integer</T> 
* This is the same cg-id returned by cg-start.
* @required
* 
*/
private Long cgId;

	/**
	* sets the cgId<br>
	* <p>This is the same cg-id returned by cg-start.</p>
	* <G>required</G>, <T>integer</T> 
	 * @required 
	*/
    @Input("cg-id") @Type("integer") 
      public void setCgId(Long cgId)  {
      // No range or null check is done here, so a missing or negative id is only rejected when the
      // call reaches the server.
      this.cgId  = cgId;
      }
	/**
	* gets the cgId<br>
	* <p>This is the same cg-id returned by cg-start.</p>
	* <G>required</G>, <T>integer</T> 
	* @required 
	*/
  public Long getCgId()  {
      return cgId;
  }
	/**
	* sets the cgId<br>
	* <p>This is the same cg-id returned by cg-start.</p>
	* <G>required</G>, <T>integer</T> 
	 *
	 * @required 
	 * @param cgId <p>This is the same cg-id returned by cg-start.</p>
	*/
  public CgCommitRequest withCgId(Long cgId)  {
      // Returns the same instance rather than a copy, so chained calls mutate the request they
      // start from.
      this.cgId  = cgId;
      return this;
  }
	/**
	  * Checks equality of this object against the given object<br>
	  *
	  * @param obj an object to compare this object with.
	  * @return boolean true if two objects are equal, otherwise false.
	  */
    @Override
    public boolean equals(final Object obj) {

        if (obj == this) {
            return true;
        }
        // instanceof also admits subclasses, so a subclass instance with the same cgId compares
        // equal to this one.
        if (!(obj instanceof CgCommitRequest)) {
            return false;
        }
        final CgCommitRequest rhs = ((CgCommitRequest) obj);
        // Two requests whose cgId is null on both sides are equal, and a null on one side only is
        // not.
        return new EqualsBuilder().append(cgId, rhs.cgId).isEquals();
    }

	/**
	 * Generates the hash code for this object<br>
	 *
	 * @return int the hash code for this object.
	 */
	@Override
	public int hashCode() {
	    // Must append exactly the fields used in equals, otherwise equal requests could land in
	    // different hash buckets.
	    return new HashCodeBuilder().append(cgId).toHashCode();
	}

}
