package com.soltevo.ontap.api.audit;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *
 *
 * Modifies the audit root log retention configuration.
 *
 */
@Api("audit-log-retention-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND" })
public class AuditLogRetentionModifyRequest implements APIRequest<AuditLogRetentionModifyResponse>, Serializable {
	// Each setting is optional. A null leaves that setting out of the request, so it is not sent
	// as a change. A request with all three null carries no input elements.
	private static final long serialVersionUID = 1L;

	// 2 to 200 inclusive. The setter stores values outside that range as given, so callers must
	// keep within it.
	private Integer maxFileCount;

	/**
	 *
	 *
	 * The maximum number of retained audit log files. The possible values are 2 to 200, inclusive.
	 *
	 */
	@Input("max-file-count")
	@Type("integer")
	@Optional
	@Range(min="2", max="200")
	public void setMaxFileCount(Integer maxFileCount) {
		this.maxFileCount = maxFileCount;
	}

	public Integer getMaxFileCount() {
		return maxFileCount;
	}

	public AuditLogRetentionModifyRequest withMaxFileCount(Integer maxFileCount) {
		this.maxFileCount = maxFileCount;
		return this;
	}

	// The type is log-size with no Range here, so validation depends on how that type is defined.
	private Long maxFileSize;

	/**
	 *
	 *
	 * The maximum size of an audit log file before it is rolled to the next one.
	 *
	 */
	@Input("max-file-size")
	@Type("log-size")
	@Optional
	public void setMaxFileSize(Long maxFileSize) {
		this.maxFileSize = maxFileSize;
	}

	public Long getMaxFileSize() {
		return maxFileSize;
	}

	public AuditLogRetentionModifyRequest withMaxFileSize(Long maxFileSize) {
		this.maxFileSize = maxFileSize;
		return this;
	}

	// 0 to 100 inclusive, the same limits as in AuditLogRetentionInfo. Both must be kept in step
	// if they change.
	private Integer percentFullEvent;

	/**
	 *
	 *
	 * The percent of disk usage space threshold at which the audit code will issue an Event Management
	 * System (EMS) event, prior to rolling to the next log file. Valid values range from 0 to 100, inclusive.
	 *
	 */
	@Input("percent-full-event")
	@Type("integer")
	@Optional
	@Range(min="0", max="100")
	public void setPercentFullEvent(Integer percentFullEvent) {
		this.percentFullEvent = percentFullEvent;
	}

	public Integer getPercentFullEvent() {
		return percentFullEvent;
	}

	public AuditLogRetentionModifyRequest withPercentFullEvent(Integer percentFullEvent) {
		this.percentFullEvent = percentFullEvent;
		return this;
	}

	// Compares the same three fields that the hash uses, so equal requests always hash alike.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AuditLogRetentionModifyRequest)) {
			return false;
		}
		AuditLogRetentionModifyRequest rhs = (AuditLogRetentionModifyRequest) obj;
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
