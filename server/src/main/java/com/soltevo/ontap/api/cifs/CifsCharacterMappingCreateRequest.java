package com.soltevo.ontap.api.cifs;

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
 * Create call scoped to a vserver; it can fail while that vserver's configuration is locked for
 * baseline refresh.
 */
@Api("cifs-character-mapping-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EVSERVER_LOCKED_FOR_BASELINE","EVSERVER_OPERATION_NOT_PERMITTED"})
// Internal error. | Requested operation can not be performed because vserver configuration is locked for baseline refresh. Operation not permitted.
public class CifsCharacterMappingCreateRequest implements APIRequest<CifsCharacterMappingCreateResponse>, Serializable {
    private static final long serialVersionUID = 1L;

	// Required input, unlike returnRecord: it carries no Optional marker.
	private List<String> mapping;
	/**
	 * This is a list of the characters and their mappings that are being requested/created/returned/queried. Character mappings are colon-separated strings and are separated by commas.
	 */
	@Input("mapping")
	@Type("string[]")
	public void setMapping(List<String> mapping) {
		this.mapping = mapping;
	}
	/**
	 * This is a list of the characters and their mappings that are being requested/created/returned/queried. Character mappings are colon-separated strings and are separated by commas.
	 */
	public List<String> getMapping() {
		return mapping;
	}
	/**
	 * This is a list of the characters and their mappings that are being requested/created/returned/queried. Character mappings are colon-separated strings and are separated by commas.
	 */
	public CifsCharacterMappingCreateRequest withMapping(List<String> mapping) {
		this.mapping = mapping;
		return this;
	}
	/**
	 * This is a list of the characters and their mappings that are being requested/created/returned/queried. Character mappings are colon-separated strings and are separated by commas.
	 */
	public CifsCharacterMappingCreateRequest withMapping(String... mapping) {
		this.mapping = new ArrayList<String>(Arrays.asList(mapping));
		return this;
	}

	// Boxed so null leaves the element out of the request; only true asks for the created entries
	// back.
	private Boolean returnRecord;
	/**
	 * If set to true, these new character mapping entries are returned in the response.
	 */
	@Input("return-record")
	@Type("boolean")
	@Optional
	public void setReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
	}
	/**
	 * If set to true, these new character mapping entries are returned in the response.
	 */
	public Boolean isReturnRecord() {
		return returnRecord;
	}
	/**
	 * If set to true, these new character mapping entries are returned in the response.
	 */
	public CifsCharacterMappingCreateRequest withReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
		return this;
	}

	// Required: the mappings are attached to this volume.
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
	public CifsCharacterMappingCreateRequest withVolume(String volume) {
		this.volume = volume;
		return this;
	}

	// Equality covers all three inputs, including returnRecord.
	@Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        else if (!(obj instanceof CifsCharacterMappingCreateRequest)) { return false; }
        CifsCharacterMappingCreateRequest that = (CifsCharacterMappingCreateRequest) obj;
        return new EqualsBuilder()
            .append(this.mapping, that.mapping)
            .append(this.returnRecord, that.returnRecord)
            .append(this.volume, that.volume)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(mapping)
            .append(returnRecord)
            .append(volume)
            .toHashCode();
    }
}
