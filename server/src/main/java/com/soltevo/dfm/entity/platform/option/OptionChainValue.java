/*
 * Stores one named option value as a string for a single domain object, and persists it as its own
 * entity. The target object is kept as an embedded id and type pair rather than a foreign key, so
 * any DomainObject type can own values. Instances are built through the package-private
 * constructor, and the name and value getters carry validation rules for null checks.
 */
package com.soltevo.dfm.entity.platform.option;

import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.entity.MsgKey;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.core.DomainObjectReferenceEmbeddable;
import com.soltevo.dfm.entity.platform.core.DomainObjectReferenceMapper;
import com.soltevo.dfm.entity.platform.validation.ValidateNotNull;

import jakarta.persistence.AttributeOverride;
import jakarta.persistence.AttributeOverrides;
import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Embedded;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.Version;
import jakarta.validation.constraints.NotNull;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Entity
public class OptionChainValue implements DomainObject {
    /**
     * Ids come from the custom table generator, using the platform.option.OptionChainValue segment
     * of the hibernate_sequences table.
     */
    @Id
    @GeneratedValue(generator = "OptionChainValueSequence")
    @GenericGenerator(
        name = "OptionChainValueSequence",
        strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator",
        parameters = {
            @Parameter(name = "table_name",    value = "hibernate_sequences"),
            @Parameter(name = "segment_value", value = "platform.option.OptionChainValue")
        }
    )
    private Long    id;

    /**
     * Optimistic-locking counter that JPA bumps on each update, so a stale copy fails to save.
     */
    @Version
    private int objVersion;

    /**
     * Stored in the optionName column rather than the default name column.
     */
    @Basic
    @Column(name = "optionName")
    private String  name;

    /**
     * Renames the embeddable's id and type columns to domainObject_id and domainObject_type in
     * this table.
     */
    @Embedded @AttributeOverrides({
        @AttributeOverride(name = "id",   column = @Column(name = "domainObject_id")),
        @AttributeOverride(name = "type",  column = @Column(name = "domainObject_type"))
    })
    private DomainObjectReferenceEmbeddable domainObject;

    @Basic
    @Column(name = "optionValue")
    private String  value;

    /**
     * No-argument constructor used by JPA when it loads rows.
     */
    OptionChainValue() {}

    OptionChainValue(String name, DomainObject domainObject, String value) {
        this.name = name;
        // Turns the object into a reference, then into its embeddable form, so only the id and
        // type are kept, not the object.
        this.domainObject = DomainObjectReferenceMapper.toEmbeddable(DomainObjectReference.forObject(domainObject));
        this.value = value;
    }

    @Override
    public Long getObjectId() {
        // Null until the entity is persisted and the generator assigns an id.
        return id;
    }

    @ValidateNotNull(errorEnum = ErrorEnum.EINVALIDOPTIONNAME, msgKey = MsgKey.OPTION_NULL_OPTION_NAME)
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Rebuilt from the embedded id and type on every call, and there is no setter, so the target
     * stays fixed after construction.
     */
    @NotNull
    public DomainObjectReference<DomainObject> getDomainObjectReference() {
        return DomainObjectReferenceMapper.toDomainObjectReference(domainObject);
    }

    /**
     * A missing value is reported with the general API error code, not an option-specific one.
     */
    @ValidateNotNull(errorEnum = ErrorEnum.EAPIERROR, msgKey = MsgKey.OPTION_NULL_OPTION_VALUE)
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
