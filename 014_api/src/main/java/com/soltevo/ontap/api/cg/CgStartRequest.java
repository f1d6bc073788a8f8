package com.soltevo.ontap.api.cg;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Starts a consistency group snapshot for the specified snapshot name. All the 
 * volumes in the consistency group are automatically taken down. 
 * 
 */
@Api("cg-start")
@Family({"ontap-c", "ontap-d", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "ECGERROR", "EDUPLICATEDSID", "ELOCALREVERT", 
    "EONTAPI_EAGAIN", "EONTAPI_EINVAL", "EONTAPI_ETIMEDOUT", 
    "EONTAPI_EVOLOPNOTSUPP", "EVOLUMEBUSY", "EVOLUMENOTONLINE", 
    "EVOLUMEREADONLY"})
public class CgStartRequest implements APIRequest<CgStartResponse>, Serializable  {
			
   	// Changing this breaks deserialization of requests serialized with the current fields.
   	private static final long serialVersionUID = 1L;

/**
* <G>required</G>, <T>string</T> 
* This is the name of the snapshot to be created.
* @required
* 
*/
private String snapshot;

	/**
	* sets the snapshot<br>
	* <p>This is the name of the snapshot to be created.</p>
	* <G>required</G>, <T>string</T>
	 * @required 
	*/
    @Input("snapshot") @Type("string") 
      public void setSnapshot(String snapshot)  {
      // Not checked locally; the name's rules are enforced by the server.
      this.snapshot  = snapshot;
      }
	/**
	* gets the snapshot<br>
	* <p>This is the name of the snapshot to be created.</p>
	* <G>required</G>, <T>string</T>
	* @required 
	*/
  public String getSnapshot()  {
      return snapshot;
  }
	/**
	* sets the snapshot<br>
	* <p>This is the name of the snapshot to be created.</p>
	* <G>required</G>, <T>string</T>
	 *
	 * @required 
	 * @param snapshot <p>This is the name of the snapshot to be created.</p>
	*/
  public CgStartRequest withSnapshot(String snapshot)  {
      this.snapshot  = snapshot;
      return this;
  }

/**
* <G>optional</G>, <T>string</T>, <S>initializer</S> 
* This is the amount of time specified in seconds to wait before timing out
* and undoing the operation.
* @optional
* @initializer
	* 
*/
private String timeout;

	/**
	* sets the timeout<br>
	* <p>This is the amount of time specified in seconds to wait before timing out
	and undoing the operation.</p>
	* <G>optional</G>, <T>string</T>, <S>initializer</S> 
	 * @optional 
	 * @initializer 
	*/
    @Input("timeout") @Type("string") @Optional
          public void setTimeout(String timeout)  {
      // Held as a string, so no parsing or range check is done here. A malformed value only fails
      // when the server reads it.
      this.timeout  = timeout;
      }
	/**
	* gets the timeout<br>
	* <p>This is the amount of time specified in seconds to wait before timing out
	and undoing the operation.</p>
	* <G>optional</G>, <T>string</T>, <S>initializer</S> 
	* @optional 
	* @initializer 
	*/
  public String getTimeout()  {
      return timeout;
  }
	/**
	* sets the timeout<br>
	* <p>This is the amount of time specified in seconds to wait before timing out
	and undoing the operation.</p>
	* <G>optional</G>, <T>string</T>, <S>initializer</S> 
	 *
	 * @optional 
	 * @initializer 
	 * @param timeout <p>This is the amount of time specified in seconds to wait before timing out
	and undoing the operation.</p>
	*/
  public CgStartRequest withTimeout(String timeout)  {
      // Setting both timeout and userTimeout is allowed here; nothing on this object decides which
      // one applies.
      this.timeout  = timeout;
      return this;
  }

/**
* <G>optional</G>, <T>integer</T>, <S>initializer</S> 
* Timeout value specified in units of deciseconds. This field will be ignored for system-scope and will be used for vserver-scope and vfiler-scope. 
* @optional
* @initializer
	* 
*/
private Long userTimeout;

	/**
	* sets the userTimeout<br>
	* <p>Timeout value specified in units of deciseconds. This field will be ignored for system-scope and will be used for vserver-scope and vfiler-scope. </p>
	* <G>optional</G>, <T>integer</T>, <S>initializer</S> 
	 * @optional 
	 * @initializer 
	*/
    @Input("user-timeout") @Type("integer") @Optional @Family({"ontap-d", "ontap-vserver"}) 
      public void setUserTimeout(Long userTimeout)  {
      // Counted in deciseconds rather than the seconds used by timeout, so 30 seconds is 300 here.
      // The value is ignored for system scope.
      this.userTimeout  = userTimeout;
      }
	/**
	* gets the userTimeout<br>
	* <p>Timeout value specified in units of deciseconds. This field will be ignored for system-scope and will be used for vserver-scope and vfiler-scope. </p>
	* <G>optional</G>, <T>integer</T>, <S>initializer</S> 
	* @optional 
	* @initializer 
	*/
  public Long getUserTimeout()  {
      return userTimeout;
  }
	/**
	* sets the userTimeout<br>
	* <p>Timeout value specified in units of deciseconds. This field will be ignored for system-scope and will be used for vserver-scope and vfiler-scope. </p>
	* <G>optional</G>, <T>integer</T>, <S>initializer</S> 
	 *
	 * @optional 
	 * @initializer 
	 * @param userTimeout <p>Timeout value specified in units of deciseconds. This field will be ignored for system-scope and will be used for vserver-scope and vfiler-scope. </p>
	*/
  public CgStartRequest withUserTimeout(Long userTimeout)  {
      // No conversion is done from timeout, so the caller must supply deciseconds here, for
      // example 50 for 5 seconds.
      this.userTimeout  = userTimeout;
      return this;
  }

/**
* <G>optional</G>, <CT>volume-name[]</CT> 
* This specifies a subset of volumes to be included    in the consistency group.
* @optional
* 
*/
private List<String> volumes;

	/**
	* sets the volumes<br>
	* <p>This specifies a subset of volumes to be included    in the consistency group.</p>
	* <G>optional</G>, <CT>volume-name[]</CT>
	 * @optional 
	*/
    @Input("volumes") @Type("volume-name[]") @Family({"ontap-c", "ontap-vserver", "vfiler"}) 
      public void setVolumes(List<String> volumes)  {
      // Keeps the caller's list by reference, so later changes to that list also change this
      // request's equality and hash.
      this.volumes  = volumes;
      }
	/**
	* gets the volumes<br>
	* <p>This specifies a subset of volumes to be included    in the consistency group.</p>
	* <G>optional</G>, <CT>volume-name[]</CT>
	* @optional 
	*/
  public List<String> getVolumes()  {
      return volumes;
  }
	/**
	* sets the volumes<br>
	* <p>This specifies a subset of volumes to be included    in the consistency group.</p>
	* <G>optional</G>, <CT>volume-name[]</CT>
	 *
	 * @optional 
	 * @param volumes <p>This specifies a subset of volumes to be included    in the consistency group.</p>
	 */
	public CgStartRequest withVolumes(List<String> volumes) { 
  		this.volumes = volumes;
  		return this;
 	}	
	/**
	 * sets the volumes<br>
	 * <p>This specifies a subset of volumes to be included    in the consistency group.</p>
	 * <G>optional</G>, <CT>volume-name[]</CT>
	 *
	 * @optional 
	 * @param volumes <p>This specifies a subset of volumes to be included    in the consistency group.</p>
	 */
	public CgStartRequest withVolumes(String ... volumes) { 
  		// Copies into a mutable ArrayList; calling it with no arguments stores an empty list, not
  		// null. An empty list is a different value from an unset field in equals.
  		this.volumes = new ArrayList<String>(Arrays.asList(volumes));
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
        if (!(obj instanceof CgStartRequest)) {
            return false;
        }
        final CgStartRequest rhs = ((CgStartRequest) obj);
        // All four fields take part, so two requests that differ only in timeout units or volume
        // order are unequal.
        return new EqualsBuilder().append(snapshot, rhs.snapshot).append(timeout, rhs.timeout).append(userTimeout, rhs.userTimeout).append(volumes, rhs.volumes).isEquals();
    }

	/**
	 * Generates the hash code for this object<br>
	 *
	 * @return int the hash code for this object.
	 */
	@Override
	public int hashCode() {
	    // Must append the same fields as equals, in any consistent order, to keep hashing
	    // consistent with equality.
	    return new HashCodeBuilder().append(snapshot).append(timeout).append(userTimeout).append(volumes).toHashCode();
	}

}
