/*
 * Reports the name and run state of one system service unit, and derives a readable description
 * from the name when the object is constructed.
 */
package com.soltevo.ocf.rest.core.services.mvc.dto;

public class SystemServiceStatusDto {

    public SystemServiceStatusDto(SystemServiceUnitName name, SystemServiceUnitState status) {
        this.name = name;
        this.status = status;

        // The description is chosen only here: OCIE gives APPLICATION and OCIE_AU gives
        // ACQUISITION. A null name leaves it null, and a later setName does not change it.
        if (name == SystemServiceUnitName.OCIE) {
            this.description = SystemServiceUnitDescription.APPLICATION;
        } else if(name == SystemServiceUnitName.OCIE_AU) {
            this.description = SystemServiceUnitDescription.ACQUISITION;
        }
    }

    private SystemServiceUnitName name;
    private SystemServiceUnitState status;
    private SystemServiceUnitDescription description;

    public SystemServiceUnitName getName() {
        return name;
    }

    public void setName(SystemServiceUnitName name) {
        this.name = name;
    }

    public SystemServiceUnitState getStatus() {
        return status;
    }

    public void setStatus(SystemServiceUnitState status) {
        this.status = status;
    }

    public SystemServiceUnitDescription getDescription() {
        return description;
    }

    /**
     * This setStatus overload takes a description and sets the description field; Java picks it
     * over the state overload by argument type.
     */
    public void setStatus(SystemServiceUnitDescription description) {
        this.description = description;
    }

}
