package com.soltevo.ontap.api.cifs;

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
 * Destroy call keyed only by volume; naming a volume without mappings can fail with
 * EOBJECTNOTFOUND.
 */
@Api("cifs-character-mapping-destroy")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND","EVSERVER_LOCKED_FOR_BASELINE","EVSERVER_OPERATION_NOT_PERMITTED"})
// Internal error. | No such object exists. | Requested operation can not be performed because vserver configuration is locked for baseline refresh. Operation not permitted.
public class CifsCharacterMappingDestroyRequest implements APIRequest<CifsCharacterMappingDestroyResponse>, Serializable {
    private static final long serialVersionUID = 1L;

	// The only input and required, so it alone picks which volume's mappings are removed.
	private String volume;
	/**
	 * This requires the name of the Flexible volume from which the resource is mapped to the namespace.
	 */
	@Input("volume")
	@Type("string")
	public void setVolume(String volume) {
		this.volume = volume;
	}
	/**
	 * This requires the name of the Flexible volume from which the resource is mapped to the namespace.
	 */
	public String getVolume() {
		return volume;
	}
	/**
	 * This requires the name of the Flexible volume from which the resource is mapped to the namespace.
	 */
	public CifsCharacterMappingDestroyRequest withVolume(String volume) {
		this.volume = volume;
		return this;
	}

	// With a single field, equality reduces to comparing volume names, null included.
	@Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        else if (!(obj instanceof CifsCharacterMappingDestroyRequest)) { return false; }
        CifsCharacterMappingDestroyRequest that = (CifsCharacterMappingDestroyRequest) obj;
        return new EqualsBuilder()
            .append(this.volume, that.volume)
            .isEquals();
    }

    // Matches equals by hashing only the volume.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(volume)
            .toHashCode();
    }
}
