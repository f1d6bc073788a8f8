package com.soltevo.dfm.entity.inventory.ontap.ems;

import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.persistence.Basic;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

/**
 * An entity bean that represents an EMS to which we subscribe.
 */
@Entity
public class SubscribedEms implements DomainObject {

    /**
     * Ids come from this entity's own segment of the shared hibernate_sequences table.
     */
    @Id
    @GeneratedValue(generator = "SubscribedEmsSequence")
    @GenericGenerator(
            name = "SubscribedEmsSequence",
            strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator",
            parameters = {
                    @Parameter(name = "table_name", value = "hibernate_sequences"),
                    @Parameter(name = "segment_value", value = "inventory.ontap.ems.SubscribedEms") })
    private Long id;

    /** The name of the EMS message to which we subscribed. */
    @Basic
    private String messageName;
    /** description of the EMS message */
    @Basic
    private String description;
    /** isEnabled boolean field */
    @Basic
    private Boolean isEnabled;
    /** current status of ems subscription */
    @Basic
    private String status;

    // Just to be compliant with JPA-speak.
    SubscribedEms() {
    }

    /**
     * Creates an instance of this object given the specified name for the EMS to which we subscribed.
     *
     * @param messageName
     *            The name of the EMS message to which we subscribed.
     * @param description
     *            The descrption of the EMS message.
     * @param isEnabled
     *            boolean enabled field to define auto-subscription
     */
    public SubscribedEms(final String messageName, final String description,
            final Boolean isEnabled) {
        // Status is left null by this constructor; only create sets it.
        this.messageName = messageName;
        this.description = description;
        this.isEnabled = isEnabled;
    }

    /**
     * Unlike the constructor, this factory always marks the subscription as enabled and records
     * the status it is given.
     */
    public static SubscribedEms create(final String messageName,
            final String description, final String status) {
        SubscribedEms subscribedEms = new SubscribedEms();
        subscribedEms.setMessageName(messageName);
        subscribedEms.setDescription(description);
        subscribedEms.setIsEnabled(true);
        subscribedEms.setStatus(status);
        return subscribedEms;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setMessageName(final String messageName) {
        this.messageName = messageName;
    }

    public void setIsEnabled(final Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public void setStatus(final String emsStatus) {
        this.status = emsStatus;
    }

    public SubscribedEms withDescription(final String description) {
        setDescription(description);
        return this;
    }

    public SubscribedEms withMessageName(final String messageName) {
        setMessageName(messageName);
        return this;
    }

    public SubscribedEms withIsEnabled(final Boolean isEnabled) {
        setIsEnabled(isEnabled);
        return this;
    }

    public Long getId() {
        return id;
    }

    public String getMessageName() {
        return messageName;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns a Boolean that can be null when the constructor or setter was given null, so callers
     * should not unbox it directly.
     */
    public Boolean getIsEnabled() {
        return isEnabled;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns the raw id field, which is null until the entity is persisted.
     */
    @Override
    public Long getObjectId() {
        return id;
    }

}
