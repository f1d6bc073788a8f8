/*
 * Request body for changing an igroup; no field carries NotNull, so a client can send only the
 * fields it wants changed.
 */
package com.soltevo.datacenter.api.dtos.igroup;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.soltevo.datacenter.api.dtos.provision.IProvisionDto;
import com.soltevo.datacenter.api.utils.IgroupOsType;
import com.soltevo.ocf.rest.core.validator.constraints.NoWhiteSpace;
import com.soltevo.ocf.rest.core.validator.constraints.NullOrNonEmpty;

import java.util.List;

public class IgroupUpdateDto implements IProvisionDto {

    @JsonProperty("initiators")
    private List<NestedObectDto> initiators;

    /**
     * An omitted name is allowed, and a supplied one is checked by NullOrNonEmpty and
     * NoWhiteSpace.
     */
    @NoWhiteSpace
    @NullOrNonEmpty
    private String name;

    @JsonProperty("os_type")
    private IgroupOsType osType;

    public List<NestedObectDto> getInitiators() {
        return initiators;
    }

    public void setInitiators(List<NestedObectDto> initiators) {
        this.initiators = initiators;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the os type's string exactly as IgroupOsType gives it, without the lowercasing
     * IgroupCreateDto applies; returns null when os_type was not sent.
     */
    public String getOsType() {
        if (osType == null) {
            return null;
        }
        return osType.getOsType();
    }

    public void setOsType(IgroupOsType osType) {
        this.osType = osType;
    }
}
