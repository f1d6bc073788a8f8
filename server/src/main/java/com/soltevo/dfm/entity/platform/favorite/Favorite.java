/*
 * Stores one favorite mark as a JPA entity: a resource key, type and id that name the marked
 * object, plus the moment of marking, under a Hibernate-generated primary key. Callers build an
 * instance by chaining the with-methods, each of which sets one field on this same object and
 * returns it, and read it back through the getters.
 */
package com.soltevo.dfm.entity.platform.favorite;

import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.persistence.Basic;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;
import org.joda.time.DateTime;

/**
 * An object a user marked as a favorite, by its resource key, type and id, with the time it was
 * marked. The REST layer copies its properties into its response by their getters.
 */
@Entity
@Table(name = "Favorite")
public class Favorite implements DomainObject {

    /**
     * The key is drawn from the hibernate_sequences table under this entity's own segment value.
     * There is no setter, so the id stays null until Hibernate persists the object.
     */
    @Id
    @GeneratedValue(generator = "FavoriteSequence")
    @GenericGenerator(name = "FavoriteSequence", strategy = DomainObject.ID_GENERATOR,
            parameters = {@Parameter(name = "table_name", value = "hibernate_sequences"),
                    @Parameter(name = "segment_value", value = "platform.favorite.Favorite")})
    private Long objectId;

    @Basic
    private String resourceKey;

    @Basic
    private String resourceType;

    @Basic
    private Long resourceId;

    /**
     * This is a Joda DateTime rather than a java.time type, so whatever converts it to a column
     * must handle Joda values.
     */
    @Basic
    private DateTime timeStamp;

    @Override
    public Long getObjectId() {
        return objectId;
    }

    public String getResourceKey() {
        return resourceKey;
    }

    /**
     * Mutates and returns this instance rather than a copy, so every holder of the reference sees
     * the change.
     */
    public Favorite withResourceKey(String resourceKey) {
        this.resourceKey = resourceKey;
        return this;
    }

    public String getResourceType() {
        return resourceType;
    }

    public Favorite withResourceType(String resourceType) {
        this.resourceType = resourceType;
        return this;
    }

    public Long getResourceId() {
        return resourceId;
    }

    public Favorite withResourceId(Long resourceId) {
        this.resourceId = resourceId;
        return this;
    }

    public DateTime getTimeStamp() {
        return timeStamp;
    }

    public Favorite withTimeStamp(DateTime timeStamp) {
        this.timeStamp = timeStamp;
        return this;
    }
}
