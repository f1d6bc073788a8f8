/*
 * A mapped superclass that gives keyed resources a name, stored in the objectName column and
 * validated on every set. setName checks the value before assigning it, and withName calls setName
 * for chaining. getFullName and toString both build on getName.
 */
package com.soltevo.dfm.entity.platform.core;

import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.entity.MsgKey;
import com.soltevo.dfm.entity.platform.validation.ValidateMaxLengthValidator;
import com.soltevo.dfm.entity.platform.validation.ValidateNotBlankValidator;
import com.soltevo.dfm.entity.platform.validation.ValidateNotNullValidator;
import com.soltevo.dfm.entity.platform.validation.ValidateNotNumberValidator;

import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class AbstractManagementNamedResource extends AbstractManagementKeyedResource implements NamedResource
{
    @Basic
    @Column (name = "objectName")
    private String name;

    protected AbstractManagementNamedResource()
    {
        super();
    }

    @Override
    public String getName()
    {
        return name;
    }

    public void setName(String value)
    {
        validateName(value);
        this.name = value;
    }

    public <T extends AbstractManagementNamedResource> T withName(String name)
    {
        setName(name);
        // The cast is unchecked because the caller chooses T. Assigning the result to a type this
        // object does not have fails with ClassCastException at the call site.
        @SuppressWarnings("unchecked")
        T self = (T) this;
        return self;
    }

    protected void validateName(String value)
    {
        // The checks run in this order: not null, not blank, not numeric, and at most 255
        // characters. Each uses its own message key, and subclasses may override this method to
        // change the rules.
        ValidateNotNullValidator.validate(value, ErrorEnum.EINVALIDINPUT, MsgKey.ENTITY_NULL_NAME);
        ValidateNotBlankValidator.validate(value, ErrorEnum.EINVALIDINPUT, MsgKey.ENTITY_BLANK_NAME);
        ValidateNotNumberValidator.validate(value, ErrorEnum.EINVALIDINPUT, MsgKey.ENTITY_NUMERIC_NAME);
        ValidateMaxLengthValidator.validate(value, 255, ErrorEnum.EINVALIDINPUT, MsgKey.ENTITY_LONG_NAME);
    }

    @Override
    public String getFullName()
    {
        return getName();
    }

    @Override
    public String toString()
    {
        // For example, id 7 with name core1 gives the class name followed by [7, core1]. A null id
        // prints as null.
        return String.format("%s[%d, %s]", getClass().getName(), getObjectId(), getName());
    }
}
