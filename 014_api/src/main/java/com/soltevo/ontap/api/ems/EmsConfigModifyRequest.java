package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ems-config-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class EmsConfigModifyRequest implements APIRequest<EmsConfigModifyResponse>, Serializable {

	// Private data
	private static final long serialVersionUID = 1L;
	// All fields are optional, so a request with none set is still a valid object.
	private Boolean console;  // 0..1
	private String consoleLogLevel;  // 0..1
	private String mailFrom;  // 0..1
	private String mailServer;  // 0..1
	private Integer maxLogShowSize;  // 0..1
	// The @Range of 10 to 134217728 is declared metadata only; the setter stores any Integer,
	// including negatives.
	private Integer maxTargetEventBytes;  // 0..1
	// The minimum of 1048576 is 1 MiB; a value such as 1000 is accepted here and is not checked.
	private Integer maxTargetLogSize;  // 0..1
	private Boolean suppression;  // 0..1
	private Integer traceLogSize;  // 0..1

	// Public instance methods

	/**
	* <p>
	* Set to true to display event messages on the console.
	* </p>
	 */
	@Input("console")
	@Type("boolean")
	@Optional
	public void setConsole(final Boolean console) {
		this.console = console;
	}

	// Null means "do not change" rather than false.
	public Boolean isConsole() {
		return this.console;
	}

	public EmsConfigModifyRequest withConsole(final Boolean console) {
		this.console = console;
		return this;
	}

	/**
	* <p>
	* The lowest event severity that will display a message on the console.
	* </p>
	 */
	@Input("console-log-level")
	@Type("emsseverity")
	@Optional
	@Internable
	public void setConsoleLogLevel(final String consoleLogLevel) {
		this.consoleLogLevel = consoleLogLevel;
	}

	public String getConsoleLogLevel() {
		return this.consoleLogLevel;
	}

	public EmsConfigModifyRequest withConsoleLogLevel(final String consoleLogLevel) {
		this.consoleLogLevel = consoleLogLevel;
		return this;
	}

	/**
	* <p>
	* Email address used by the mail server to address outgoing mail.
	* </p>
	 */
	@Input("mail-from")
	@Type("mail-address")
	@Optional
	public void setMailFrom(final String mailFrom) {
		this.mailFrom = mailFrom;
	}

	public String getMailFrom() {
		return this.mailFrom;
	}

	public EmsConfigModifyRequest withMailFrom(final String mailFrom) {
		this.mailFrom = mailFrom;
		return this;
	}

	/**
	* <p>
	* The address of the server used for outgoing email messages.
	* </p>
	 */
	@Input("mail-server")
	@Type("remote-ip")
	@Optional
	public void setMailServer(final String mailServer) {
		this.mailServer = mailServer;
	}

	public String getMailServer() {
		return this.mailServer;
	}

	public EmsConfigModifyRequest withMailServer(final String mailServer) {
		this.mailServer = mailServer;
		return this;
	}

	/**
	* <p>
	* The maximum number of events that can be displayed at once.
	* </p>
	 */
	@Input("max-log-show-size")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "10000")
	public void setMaxLogShowSize(final Integer maxLogShowSize) {
		this.maxLogShowSize = maxLogShowSize;
	}

	public Integer getMaxLogShowSize() {
		return this.maxLogShowSize;
	}

	public EmsConfigModifyRequest withMaxLogShowSize(final Integer maxLogShowSize) {
		this.maxLogShowSize = maxLogShowSize;
		return this;
	}

	/**
	* <p>
	* The maximum size of an entry.
	* </p>
	 */
	@Input("max-target-event-bytes")
	@Type("integer")
	@Optional
	@Range(min = "10", max = "134217728")
	public void setMaxTargetEventBytes(final Integer maxTargetEventBytes) {
		this.maxTargetEventBytes = maxTargetEventBytes;
	}

	public Integer getMaxTargetEventBytes() {
		return this.maxTargetEventBytes;
	}

	public EmsConfigModifyRequest withMaxTargetEventBytes(final Integer maxTargetEventBytes) {
		this.maxTargetEventBytes = maxTargetEventBytes;
		return this;
	}

	/**
	* <p>
	* The total log size in bytes.
	* </p>
	 */
	@Input("max-target-log-size")
	@Type("integer")
	@Optional
	@Range(min = "1048576", max = "134217728")
	public void setMaxTargetLogSize(final Integer maxTargetLogSize) {
		this.maxTargetLogSize = maxTargetLogSize;
	}

	public Integer getMaxTargetLogSize() {
		return this.maxTargetLogSize;
	}

	public EmsConfigModifyRequest withMaxTargetLogSize(final Integer maxTargetLogSize) {
		this.maxTargetLogSize = maxTargetLogSize;
		return this;
	}

	/**
	* <p>
	* Set to true to enable event suppression.
	* </p>
	 */
	@Input("suppression")
	@Type("boolean")
	@Optional
	public void setSuppression(final Boolean suppression) {
		this.suppression = suppression;
	}

	public Boolean isSuppression() {
		return this.suppression;
	}

	public EmsConfigModifyRequest withSuppression(final Boolean suppression) {
		this.suppression = suppression;
		return this;
	}

	/**
	* <p>
	* The maximum number of trace log files to save
	* </p>
	 */
	@Input("trace-log-size")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "10000")
	public void setTraceLogSize(final Integer traceLogSize) {
		this.traceLogSize = traceLogSize;
	}

	public Integer getTraceLogSize() {
		return this.traceLogSize;
	}

	public EmsConfigModifyRequest withTraceLogSize(final Integer traceLogSize) {
		this.traceLogSize = traceLogSize;
		return this;
	}

	/**
	* Compares two EmsConfigModifyRequest objects for equality.
	*
	* @param	obj 	the object to compare
	* 					against for equality
	*
	* @return	true if the two EmsConfigModifyRequest objects are
	* 			equal in value, 
	*			false otherwise.
	 */
	@Override
	@SuppressWarnings("PMD.CyclomaticComplexity")
	public boolean equals(final Object obj) {
		// Identity shortcut; null and other types then fail instanceof.
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof EmsConfigModifyRequest)) {
			return false;
		}

		final EmsConfigModifyRequest that = (EmsConfigModifyRequest)obj;
		final EqualsBuilder builder = new EqualsBuilder();

		// Compares all nine fields, treating two nulls as equal.
		builder.append(this.console, that.console);
		builder.append(this.consoleLogLevel, that.consoleLogLevel);
		builder.append(this.mailFrom, that.mailFrom);
		builder.append(this.mailServer, that.mailServer);
		builder.append(this.maxLogShowSize, that.maxLogShowSize);
		builder.append(this.maxTargetEventBytes, that.maxTargetEventBytes);
		builder.append(this.maxTargetLogSize, that.maxTargetLogSize);
		builder.append(this.suppression, that.suppression);
		builder.append(this.traceLogSize, that.traceLogSize);

		return builder.isEquals();
	}

	/**
	* Returns an int representing this EmsConfigModifyRequest
	* object.
	*
	* @return	int representing this object.
	 */
	@Override
	public int hashCode() {
		// Uses the same fields in the same order as equals.
		final HashCodeBuilder builder = new HashCodeBuilder();

		builder.append(this.console);
		builder.append(this.consoleLogLevel);
		builder.append(this.mailFrom);
		builder.append(this.mailServer);
		builder.append(this.maxLogShowSize);
		builder.append(this.maxTargetEventBytes);
		builder.append(this.maxTargetLogSize);
		builder.append(this.suppression);
		builder.append(this.traceLogSize);

		return builder.toHashCode();
	}

}
