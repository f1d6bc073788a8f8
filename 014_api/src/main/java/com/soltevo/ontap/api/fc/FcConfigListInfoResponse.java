package com.soltevo.ontap.api.fc;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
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
 * Retrieves the FC parameters specific to FC adapters on the nodes in the cluster.  
* <p>
 * One or more of the following application-level errors can be returned:-<br>
 * <i>EADAPTERINVALIDTYPE</i><br>
 * The adapter the operation was attempted on, is of invalid type.<br>
 * <i>EADAPTERNOTFOUND</i><br>
 * Returned if the specified adapter name is not found or not attached.<br>
 * <i>EINTERNALERROR</i><br>
 * Internal Error, node did not respond or node is down.<br>
 * <i>EONTAPI_EINVAL</i><br>
 * Invalid input value.<br>
 * <i>EONTAPI_ENOENT</i><br>
 * Object does not exist.<br>
 * <i>ENODENOTFOUND</i><br>
 * No node is found to execute on.<br>
 * <i>ENOTSTARTED</i><br>
 * Commands are not started on the node.<br>
 */
@Api(value="fc-config-list-info")
@Family(value={"ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno(value={"EADAPTERINVALIDTYPE","EADAPTERNOTFOUND","EINTERNALERROR","ENODENOTFOUND","ENOTSTARTED","EONTAPI_EINVAL","EONTAPI_ENOENT"})
public class FcConfigListInfoResponse implements GetIterAPIResponse<FcConfigListInfoRequest, FcConfig>, Serializable {
    // Bumping this breaks deserialization of instances written with the old value, so change it
    // only with the field layout.
    private static final long serialVersionUID = 1L;
    //elements
    private List<FcConfig> attributesList;
    private String nextTag;
    private Integer numRecords;
    /**
     * Structure listing the FC parameters of all FC adapters on the specified node.
     */
    @Output("attributes-list")
    @Type(value="fc-config[]")
    @Optional
    public void setAttributesList(List<FcConfig> attributesList) {
        // Stores the caller's list as given, so later changes the caller makes to that list show
        // up here and in equals and hashCode.
        this.attributesList = attributesList;
    }
    public List<FcConfig> getAttributesList() {
        return attributesList;
    }
    
    /**
     * Structure listing the FC parameters of all FC adapters on the specified node.
     */
    public FcConfigListInfoResponse withAttributesList(List<FcConfig> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    public FcConfigListInfoResponse withAttributesList(FcConfig... attributesList){
        // Copies the varargs into a new ArrayList so the stored list can grow or shrink, which the
        // fixed-size view from Arrays.asList would not allow. Passing no arguments gives an empty
        // list, not null.
        this.attributesList = new ArrayList<FcConfig>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * Tag value to be passed to the next fc-config-list-info iteration to get the next set of records.
     */
    @Output("next-tag")
    @Type(value="string")
    @Optional
    public void setNextTag(String nextTag) {
        // A null tag is how a caller can tell there is no further page to ask for, since the field
        // is optional and left unset otherwise.
        this.nextTag = nextTag;
    }
    public String getNextTag() {
        return nextTag;
    }
    
    /**
     * Tag value to be passed to the next fc-config-list-info iteration to get the next set of records.
     */
    public FcConfigListInfoResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * No.of records retrieved with this fc-config-list-info per node.
     */
    @Output("num-records")
    @Type(value="integer")
    @Range(min="0",max="100")
    public void setNumRecords(Integer numRecords) {
        // The Range annotation declares 0 to 100 but this setter does not enforce it; any Integer,
        // including null, is stored.
        this.numRecords = numRecords;
    }
    public Integer getNumRecords() {
        return numRecords;
    }
    
    /**
     * No.of records retrieved with this fc-config-list-info per node.
     */
    public FcConfigListInfoResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    // All three fields take part, so two responses with the same records but a different next tag
    // are unequal. Lists compare element by element in order.
    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof com.soltevo.ontap.api.fc.FcConfigListInfoResponse)) return false;
        com.soltevo.ontap.api.fc.FcConfigListInfoResponse rhs = (com.soltevo.ontap.api.fc.FcConfigListInfoResponse) obj;
        return new EqualsBuilder()
            .append(this.attributesList, rhs.attributesList)
            .append(this.nextTag, rhs.nextTag)
            .append(this.numRecords, rhs.numRecords)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, which keeps equal objects hashing alike; keep the two in
        // step when adding fields.
        return new HashCodeBuilder()
            .append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords)
            .toHashCode();
    }

}
