package com.soltevo.ontap.api.audit;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *
 *
 * The audit log retention configuration.
 *
 */
@Typedef("audit-log-retention-info")
public class AuditLogRetentionInfo implements Serializable {
	/**
	 * All three settings may be null, meaning the element is absent. The Range annotations only
	 * describe limits and nothing here enforces them.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Allowed values are 2 to 200. A null leaves the element out; it does not mean zero.
	 */
	private Integer maxFileCount;

	/**
	 *
	 *
	 * The maximum number of retained audit log files. The possible values are 2 to 200, inclusive.
	 *
	 */
	@Element("max-file-count")
	@Type("integer")
	@Optional
	@Range(min="2", max="200")
	public void setMaxFileCount(Integer maxFileCount) {
		this.maxFileCount = maxFileCount;
	}

	public Integer getMaxFileCount() {
		return maxFileCount;
	}

	public AuditLogRetentionInfo withMaxFileCount(Integer maxFileCount) {
		this.maxFileCount = maxFileCount;
		return this;
	}

	/**
	 * The declared type is log-size rather than integer, and no Range is given, so bounds and
	 * units are set by that type, not by this class.
	 */
	private Long maxFileSize;

	/**
	 *
	 *
	 * The maximum size of an audit log file before it is rolled to the next one.
	 *
	 */
	@Element("max-file-size")
	@Type("log-size")
	@Optional
	public void setMaxFileSize(Long maxFileSize) {
		this.maxFileSize = maxFileSize;
	}

	public Long getMaxFileSize() {
		return maxFileSize;
	}

	public AuditLogRetentionInfo withMaxFileSize(Long maxFileSize) {
		this.maxFileSize = maxFileSize;
		return this;
	}

	/**
	 * Allowed values are 0 to 100. For example, 90 raises the event once usage reaches that
	 * threshold.
	 */
	private Integer percentFullEvent;

	/**
	 *
	 *
	 * The percent of disk usage space threshold at which the audit code will issue an Event Management
	 * System (EMS) event, prior to rolling to the next log file.  Valid values range from 0 to 100, inclusive.
	 *
	 */
	@Element("percent-full-event")
	@Type("integer")
	@Optional
	@Range(min="0", max="100")
	public void setPercentFullEvent(Integer percentFullEvent) {
		this.percentFullEvent = percentFullEvent;
	}

	public Integer getPercentFullEvent() {
		return percentFullEvent;
	}

	public AuditLogRetentionInfo withPercentFullEvent(Integer percentFullEvent) {
		this.percentFullEvent = percentFullEvent;
		return this;
	}

	/**
	 * equals compares all three settings, so a configuration read back matches one built with the
	 * same values, nulls included.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AuditLogRetentionInfo)) {
			return false;
		}
		AuditLogRetentionInfo rhs = (AuditLogRetentionInfo) obj;
		return new EqualsBuilder()
			.append(this.maxFileCount, rhs.maxFileCount)
			.append(this.maxFileSize, rhs.maxFileSize)
			.append(this.percentFullEvent, rhs.percentFullEvent)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(maxFileCount)
			.append(maxFileSize)
			.append(percentFullEvent)
			.toHashCode();
	}

}
