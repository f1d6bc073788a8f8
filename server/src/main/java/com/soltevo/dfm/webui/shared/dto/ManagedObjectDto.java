/*
 * Holds the name, full name and health status shared by managed-object DTOs. Each property has a
 * plain setter and a chainable with-method that calls the setter and returns the same instance.
 */
package com.soltevo.dfm.webui.shared.dto;

import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

public abstract class ManagedObjectDto extends DomainObjectDto
{
    private String name;
    private String fullName;

    private HealthStatus healthStatus;

    // ----- name related methods ----- //

    public String getName()
    {
        return name;
    }

    @Override
    public String toString()
    {
        return "ManagedObjectDto [name=" + name + ", fullName=" + fullName + ", healthStatus=" + healthStatus + "]";
    }

    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * The unchecked cast lets a chain keep the subclass type, so an AnnotationLiveListDto built
     * with withName then withFullName stays an AnnotationLiveListDto. The caller must pick a T
     * that the object really is, or the assignment fails with ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public <T extends ManagedObjectDto> T withName(String name)
    {
        setName(name);
        return (T)this;
    }

    public String getFullName()
    {
        return fullName;
    }

    public void setFullName(String fullName)
    {
        this.fullName = fullName;
    }

    @SuppressWarnings("unchecked")
    public <T extends ManagedObjectDto> T withFullName(String fullName)
    {
        setFullName(fullName);
        return (T)this;
    }

    public HealthStatus getHealthStatus()
    {
        return healthStatus;
    }

    public void setHealthStatus(HealthStatus status)
    {
        this.healthStatus = status;
    }

    @SuppressWarnings("unchecked")
    public <T extends ManagedObjectDto> T withHealthStatus(HealthStatus status)
    {
        setHealthStatus(status);
        return (T)this;
    }
}
