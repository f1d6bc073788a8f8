package com.soltevo.ontap.api.cf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Resource information.
 */

@Typedef("resource-table-info")
public class ResourceTableInfo
		implements Serializable {
	/**
	 * Version 1 is fixed; bump it when fields change.
	 */
	private static final long serialVersionUID = 1L;

	private String fail;
	private String name;
	private String state;
	/**
	 * Long with no declared range; null when the time-delta element was not returned.
	 */
	private Long timeDelta;

	/**
	 * The reason for failure.
	 *
	 * @return fail
	 */
	public String getFail() {
		return this.fail;
	}

	/**
	 * The reason for failure.
	 *
	 * @param fail
	 */
	@Element("fail")
	@Type("string")
	public void setFail(String fail) {
		// No @Optional here, unlike the time delta; the setter still accepts null, so presence is
		// not checked in this class.
		this.fail = fail;
	}

	/**
	 * The reason for failure.
	 *
	 * @param fail
	 * @return this object
	 */
	public ResourceTableInfo withFail(String fail) {
		this.fail = fail;
		return this;
	}

	/**
	 * The name of the resource subsystem.
	 *
	 * @return name
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * The name of the resource subsystem.
	 *
	 * @param name
	 */

	@Element("name")
	@Type("string")
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * The name of the resource subsystem.
	 *
	 * @param name
	 * @return this object
	 */
	public ResourceTableInfo withName(String name) {
		this.name = name;
		return this;
	}

	/**
	 * The state of a resource subsystem.
	 *
	 * @return state
	 */
	public String getState() {
		return this.state;
	}

	/**
	 * The state of a resource subsystem.
	 *
	 * @param state
	 */

	@Element("state")
	@Type("string")
	public void setState(String state) {
		this.state = state;
	}

	/**
	 * The state of a resource subsystem.
	 *
	 * @param state
	 * @return this object
	 */
	public ResourceTableInfo withState(String state) {
		this.state = state;
		return this;
	}

	/**
	 * The time delta between the reported value and the current value. This time delta is the time delay
	 * associated with the reported value.
	 *
	 * @return time-delta
	 */
	public Long getTimeDelta() {
		return this.timeDelta;
	}

	/**
	 * The time delta between the reported value and the current value. This time delta is the time delay
	 * associated with the reported value.
	 *
	 * @param timeDelta
	 */

	@Element("time-delta")
	@Type("integer")
	@Optional
	public void setTimeDelta(Long timeDelta) {
		this.timeDelta = timeDelta;
	}

	/**
	 * The time delta between the reported value and the current value. This time delta is the time delay
	 * associated with the reported value.
	 *
	 * @param timeDelta
	 * @return this object
	 */
	public ResourceTableInfo withTimeDelta(Long timeDelta) {
		this.timeDelta = timeDelta;
		return this;
	}

    /**
     * Value equality across the four fields, with nulls equal to nulls.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof ResourceTableInfo))
            return false;

        ResourceTableInfo that = (ResourceTableInfo) obj;

        return new EqualsBuilder()
                .append(this.fail, that.fail)
                .append(this.name, that.name)
                .append(this.state, that.state)
                .append(this.timeDelta, that.timeDelta)

                .isEquals()
                ;
    }

    /**
     * Hashes the same four fields as equals so that equal entries collide.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.fail)
                .append(this.name)
                .append(this.state)
                .append(this.timeDelta)
                .toHashCode();
    }

}
