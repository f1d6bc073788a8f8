package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

 /**
 * 
 * Renames a volume's storage service.
 * 
 * 
 * <p>
 * Java class for VolumeStorageServiceRenameResponse complex type. 
 * 
 * The following four declarations prepare the class for use in API requests and responses</p>.
 * 
 * 1) <i>&#064;Api</i> identifies the class as the response for the ONTAP API <code>volume-storage-service-rename</code>.<br><br>
 * 
 * 2) <i>&#064;Family</i> identifies the families with which this API is associated,
 * <code>ontap-vserver</code>.<br><br>
 * 
 * 3) <i>&#064;Status</i> identifies the release status of this API:
 * <code>PUBLIC</code>, <code>STABLE</code>, <code>PRIVATE</code>, <code>DEPRECATED</code>.<br><br>
 * 
 * 4) <i>&#064;Errno</i> is used to document error codes documented for this API.
 * 
 * <p>The following schema fragment specifies the expected content contained
 * within this java object</p>.
 * <pre>
 * &lt;complexType name="VolumeStorageServiceRenameResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;all/&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * &lt;multipleErrors&gt;
 *   &lt;errorCode value="EINTERNALERROR" svcFault="" clientFault=""&gt;
 *     &lt;description&gt;Internal error.&lt;/description&gt;
 *   &lt;/errorCode&gt;
 *   &lt;errorCode value="EINVALIDINPUTERROR" svcFault="" clientFault=""&gt;
 *     &lt;description&gt;Invalid user input.&lt;/description&gt;
 *   &lt;/errorCode&gt;
 *   &lt;errorCode value="EVSERVERNOTFOUND" svcFault="" clientFault=""&gt;
 *     &lt;description&gt;Vserver not found&lt;/description&gt;
 *   &lt;/errorCode&gt;
 * &lt;/multipleErrors&gt;
 * </pre>
 * 
 * <p>
 * @see VolumeStorageServiceRenameRequest
 */
@Api("volume-storage-service-rename")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND"})
public class VolumeStorageServiceRenameResponse implements APIResponse<VolumeStorageServiceRenameRequest>, Serializable {
    
	// The reply has no elements, so the class holds no state beyond its serialization id.
	private static final long serialVersionUID = 1L;
	
	@Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no fields, any two instances are equal; the instanceof test also makes a null
        // argument unequal.
        return (obj instanceof VolumeStorageServiceRenameResponse);
    }

    @Override
    public int hashCode() {
        // An empty builder gives the same constant for every instance, which keeps hashing
        // consistent with the equality rule above.
        return new HashCodeBuilder().toHashCode();
    }

}
