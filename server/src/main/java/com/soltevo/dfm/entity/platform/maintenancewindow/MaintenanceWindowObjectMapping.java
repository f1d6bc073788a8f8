/*
 * Links one object, named by a resource id and type, to a MaintenanceWindow through a many-to-one
 * reference, so many objects can share one window. Callers fill a mapping through plain setters,
 * and the id is generated on persist.
 */
package com.soltevo.dfm.entity.platform.maintenancewindow;

import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.persistence.Basic;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

/**
 * Puts one object (by its id and resource type) under a maintenance window.
 */
@Entity
@Table(name = "MaintenanceWindowObjectMapping")
public class MaintenanceWindowObjectMapping implements DomainObject {

    /**
     * The id comes from the hibernate_sequences table under this entity's own segment value and
     * stays null until the mapping is saved.
     */
    @Id
    @GeneratedValue(generator = "MaintenanceWindowObjectMappingSequence")
    @GenericGenerator(name = "MaintenanceWindowObjectMappingSequence", strategy = DomainObject.ID_GENERATOR,
            parameters = {@Parameter(name = "table_name", value = "hibernate_sequences"),
                    @Parameter(name = "segment_value", value = "platform.maintenancewindow.MaintenanceWindowObjectMapping")})
    private Long id;

    /**
     * With EAGER fetch the window is loaded together with each mapping, so getMaintenanceWindow
     * returns a loaded object even after the reading session has closed.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    private MaintenanceWindow maintenanceWindow;

    /**
     * The pair of resourceId and resourceType names the object. This class enforces no uniqueness
     * on that pair, so one object can appear in several mappings.
     */
    @Basic
    private Long resourceId;

    @Basic
    private String resourceType;

    /**
     * Unlike MaintenanceWindow, this entity has no version column, so Hibernate makes no
     * optimistic check when it updates a mapping.
     */
    @Override
    public Long getObjectId() {
        return id;
    }

    public MaintenanceWindow getMaintenanceWindow() {
        return maintenanceWindow;
    }

    public void setMaintenanceWindow(MaintenanceWindow maintenanceWindow) {
        this.maintenanceWindow = maintenanceWindow;
    }

    public Long getResourceId() {
        return resourceId;
    }

    public void setResourceId(Long resourceId) {
        this.resourceId = resourceId;
    }

    public String getResourceType() {
        return resourceType;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }
}
