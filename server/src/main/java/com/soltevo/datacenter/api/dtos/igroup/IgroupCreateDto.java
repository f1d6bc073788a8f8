/*
 * Request body for creating an igroup, one of the IProvisionDto types. Bean Validation annotations
 * make name, protocol, os_type and svm required, while the initiators list may be omitted.
 */
package com.soltevo.datacenter.api.dtos.igroup;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.soltevo.datacenter.api.dtos.provision.IProvisionDto;
import com.soltevo.datacenter.api.utils.IgroupOsType;
import com.soltevo.ocf.rest.core.validator.constraints.NoWhiteSpace;

import jakarta.validation.constraints.NotNull;

import java.util.List;

public class IgroupCreateDto implements IProvisionDto {

    /**
     * Must be present and must also pass the NoWhiteSpace constraint.
     */
    @NoWhiteSpace
    @NotNull
    private String name;

    @NotNull
    private String protocol;

    @NotNull
    @JsonProperty("os_type")
    private IgroupOsType osType;

    @NotNull
    private NestedObectDto svm;

    /**
     * Optional; each entry references an initiator through NestedObectDto's key and name fields.
     */
    @JsonProperty("initiators")
    private List<NestedObectDto> initiators;

    public List<NestedObectDto> getInitiators() {
        return initiators;
    }

    public void setInitiators(List<NestedObectDto> initiators) {
        this.initiators = initiators;
    }

    public NestedObectDto getSvm() {
        return svm;
    }

    public void setSvm(NestedObectDto svm) {
        this.svm = svm;
    }

    public void setOsType(IgroupOsType osType) {
        this.osType = osType;
    }

    public IgroupCreateDto() {

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    /**
     * Input arrives as an IgroupOsType, but this getter exposes the type's string lowercased, so
     * "Linux" would read as "linux"; returns null when no os_type was given.
     */
    public String getOsType() {
        if (osType == null)
            return null;
        return osType.getOsType().toLowerCase();
    }
}
