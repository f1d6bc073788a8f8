package com.soltevo.ontap.api.ic;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
  * <p>
    Health switch monitor port queue information.<br>
  *
  * <br>Attributes:
  * <ul>
  * <li><p>id<br>
    Queue ID.<br>
  * <li><p>lastCompleteId<br>
    Last complete ID.<br>
  * <li><p>lastPolledId<br>
    Last polled ID.<br>
  * </ul>
  *
  */

@Typedef("queue-info")
public class QueueInfo implements Serializable {

  /**
   * Bump this if the field set changes in a way that breaks deserialization.
   */
  private static final long serialVersionUID = 1L;

  /**
   * BigInteger because the range reaches 2^64-1, which overflows a signed long above 2^63-1.
   */
  private BigInteger id;

  private BigInteger lastCompleteId;

  private BigInteger lastPolledId;

  /**
   * <p>
    Monitor queue identification number.<br>
   * <br>Possible values:
   * <ul><li>
    Monitor queue identification number of an element in the queue-info array.
  </ul>
  *
  */

  @Element("id")
  @Type("integer")
  @Range(min="0", max="2^64-1")
	public void setId(BigInteger id) {
    // No range check; a negative or oversized BigInteger is stored as given.
    this.id = id;
	}

	public BigInteger getId() {
    return id;
	}

	public QueueInfo withId(BigInteger id) {
    this.id = id;
    return this;
  }

  /**
   * <p>
    The ID of the last monitor device that reported or whose status is now known.<br>
   * <br>Possible values:
   * <ul><li>
    The ID of the last monitor device that reported or whose status is now known.
  </ul>
  *
  */

  @Element("last-complete-id")
  @Type("integer")
  @Range(min="0", max="2^64-1")
	public void setLastCompleteId(BigInteger lastCompleteId) {
    this.lastCompleteId = lastCompleteId;
	}

	public BigInteger getLastCompleteId() {
    return lastCompleteId;
	}

	public QueueInfo withLastCompleteId(BigInteger lastCompleteId) {
    this.lastCompleteId = lastCompleteId;
    return this;
  }

  /**
   * <p>
    The ID of the last monitor device that was polled.<br>
   * <br>Possible values:
   * <ul><li>
    The ID of the last monitor device that was polled.
  </ul>
  *
  */

  @Element("last-polled-id")
  @Type("integer")
  @Range(min="0", max="2^64-1")
	public void setLastPolledId(BigInteger lastPolledId) {
    this.lastPolledId = lastPolledId;
	}

	public BigInteger getLastPolledId() {
    return lastPolledId;
	}

	public QueueInfo withLastPolledId(BigInteger lastPolledId) {
    this.lastPolledId = lastPolledId;
    return this;
  }

	/**
	 * BigInteger equality is by value, so equal IDs built separately still compare equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof QueueInfo))
			return false;
		QueueInfo that = (QueueInfo) obj;
		return new EqualsBuilder()
			.append(id, that.id)
			.append(lastCompleteId, that.lastCompleteId)
			.append(lastPolledId, that.lastPolledId)
			.isEquals();
	}

	/**
	 * Must use the same three fields as equals so equal objects share a hash code.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(id)
			.append(lastCompleteId)
			.append(lastPolledId)
			.toHashCode();
	}

}
