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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Deletes all copies of a consistency group snapshot for the specified snapshot 
 * name. The operation is performed on all volumes in the consistency group 
 * automatically.
 * 
 */
@Api("cg-delete")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "ECGERROR", "ECGOFF", "ECGSNAPDELERR", 
    "EONTAPI_EINVAL", "EVOLUMENOTONLINE"})
public class CgDeleteRequest implements APIRequest<CgDeleteResponse>, Serializable  {
			
   	// Changing this breaks deserialization of requests stored with the current field set.
   	private static final long serialVersionUID = 1L;

/**
* <G>required</G>, <T>string</T> 
* This is the name of the snapshot to be deleted.
* @required
* 
*/
private String snapshot;

	/**
	* sets the snapshot<br>
	* <p>This is the name of the snapshot to be deleted.</p>
	* <G>required</G>, <T>string</T>
	 * @required 
	*/
    @Input("snapshot") @Type("string") 
      public void setSnapshot(String snapshot)  {
      // Not validated here; a null or empty name is only rejected by the server.
      this.snapshot  = snapshot;
      }
	/**
	* gets the snapshot<br>
	* <p>This is the name of the snapshot to be deleted.</p>
	* <G>required</G>, <T>string</T>
	* @required 
	*/
  public String getSnapshot()  {
      return snapshot;
  }
	/**
	* sets the snapshot<br>
	* <p>This is the name of the snapshot to be deleted.</p>
	* <G>required</G>, <T>string</T>
	 *
	 * @required 
	 * @param snapshot <p>This is the name of the snapshot to be deleted.</p>
	*/
  public CgDeleteRequest withSnapshot(String snapshot)  {
      this.snapshot  = snapshot;
      return this;
  }

/**
* <G>optional</G>, <CT>volume-name[]</CT> 
* This specifies a subset of the volumes on which the operation is to take place.
* @optional
* 
*/
private List<String> volumes;

	/**
	* sets the volumes<br>
	* <p>This specifies a subset of the volumes on which the operation is to take place.</p>
	* <G>optional</G>, <CT>volume-name[]</CT>
	 * @optional 
	*/
    @Input("volumes") @Type("volume-name[]") @Family("ontap-c") 
      public void setVolumes(List<String> volumes)  {
      // The caller's list is kept by reference, so later changes to that list also change this
      // request and its hash code.
      this.volumes  = volumes;
      }
	/**
	* gets the volumes<br>
	* <p>This specifies a subset of the volumes on which the operation is to take place.</p>
	* <G>optional</G>, <CT>volume-name[]</CT>
	* @optional 
	*/
  public List<String> getVolumes()  {
      return volumes;
  }
	/**
	* sets the volumes<br>
	* <p>This specifies a subset of the volumes on which the operation is to take place.</p>
	* <G>optional</G>, <CT>volume-name[]</CT>
	 *
	 * @optional 
	 * @param volumes <p>This specifies a subset of the volumes on which the operation is to take place.</p>
	 */
	public CgDeleteRequest withVolumes(List<String> volumes) { 
  		// Stores the given list itself; a null leaves the volume subset unset, which is the
  		// optional case.
  		this.volumes = volumes;
  		return this;
 	}	
	/**
	 * sets the volumes<br>
	 * <p>This specifies a subset of the volumes on which the operation is to take place.</p>
	 * <G>optional</G>, <CT>volume-name[]</CT>
	 *
	 * @optional 
	 * @param volumes <p>This specifies a subset of the volumes on which the operation is to take place.</p>
	 */
	public CgDeleteRequest withVolumes(String ... volumes) { 
  		// Copies the varargs into a new ArrayList, so the stored list can grow and is detached
  		// from the caller's array. A null array passed as the single argument makes Arrays.asList
  		// throw NullPointerException.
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
        if (!(obj instanceof CgDeleteRequest)) {
            return false;
        }
        final CgDeleteRequest rhs = ((CgDeleteRequest) obj);
        // Lists compare element by element in order, so the same volumes in a different order make
        // the requests unequal.
        return new EqualsBuilder().append(snapshot, rhs.snapshot).append(volumes, rhs.volumes).isEquals();
    }

	/**
	 * Generates the hash code for this object<br>
	 *
	 * @return int the hash code for this object.
	 */
	@Override
	public int hashCode() {
	    // Appends the same two fields as equals, in the same order, to keep hashing consistent
	    // with equality.
	    return new HashCodeBuilder().append(snapshot).append(volumes).toHashCode();
	}

}
