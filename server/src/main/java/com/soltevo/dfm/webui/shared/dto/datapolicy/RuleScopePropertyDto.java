/*
 * Transfer object for one rule scope condition made of a property, an operator and a value; hash
 * and equality cover all three fields null-safely, so an instance works as a set or map key only
 * while those fields stay unchanged.
 */
package com.soltevo.dfm.webui.shared.dto.datapolicy;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;

/**
 * Transfer object of the web UI; its fields are those of RuleScopePropertyDto_.
 */
@Dto
public class RuleScopePropertyDto implements IsSerializable
{
    private String property;
    private String value;
    private String operator;

    public RuleScopePropertyDto()
    {
    }

    /**
     * The arguments come in property, operator, value order, which is not the order the fields are
     * declared in.
     */
    public RuleScopePropertyDto(String property, String operator, String value)
    {
        this.property = property;
        this.operator = operator;
        this.value = value;
    }

    public String getProperty()
    {
        return property;
    }

    public void setProperty(String property)
    {
        this.property = property;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    public String getOperator()
    {
        return operator;
    }

    public void setOperator(String operator)
    {
        this.operator = operator;
    }

    /**
     * Combines property, then operator, then value, counting a null field as 0, so an instance
     * with all fields null hashes to 0.
     */
    @Override
    public int hashCode()
    {
        int result = (property == null) ? 0 : property.hashCode();
        result = 31 * result + ((operator == null) ? 0 : operator.hashCode());
        return 31 * result + ((value == null) ? 0 : value.hashCode());
    }

    /**
     * Requires exactly the same class; each of the three fields is compared null-safely, and two
     * nulls count as equal.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (obj == null || getClass() != obj.getClass())
        {
            return false;
        }
        RuleScopePropertyDto other = (RuleScopePropertyDto) obj;
        return (property == null ? other.property == null : property.equals(other.property))
                && (operator == null ? other.operator == null : operator.equals(other.operator))
                && (value == null ? other.value == null : value.equals(other.value));
    }
}
