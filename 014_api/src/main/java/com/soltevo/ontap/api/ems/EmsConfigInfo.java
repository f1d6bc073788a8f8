package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Typed value for ems-config-info, used as returned configuration and as the desired-attributes
 * template. Each field is 0..1 and null means absent.
 */
@Typedef("ems-config-info")
public class EmsConfigInfo implements Serializable {

	// Private data
	private static final long serialVersionUID = 1L;
	private Boolean console;  // 0..1
	/**
	 * The value is an emsseverity name held as a String and is not checked here.
	 */
	private String consoleLogLevel;  // 0..1
	private String mailFrom;  // 0..1
	private String mailServer;  // 0..1
	private Integer maxLogShowSize;  // 0..1
	/**
	 * Declared range is 10 to 134217728 bytes; 134217728 is 128 MiB (128 * 1024 * 1024).
	 */
	private Integer maxTargetEventBytes;  // 0..1
	/**
	 * Declared range is 1048576 to 134217728 bytes, which is 1 MiB to 128 MiB.
	 */
	private Integer maxTargetLogSize;  // 0..1
	private Boolean suppression;  // 0..1
	/**
	 * Counts trace log files rather than bytes despite the "size" name; declared range is 1 to
	 * 10000.
	 */
	private Integer traceLogSize;  // 0..1

	// Public instance methods

	/**
	* <p>
	* Set to true to display event messages on the console.
	* </p>
	 */
	@Element("console")
	@Type("boolean")
	@Optional
	public void setConsole(final Boolean console) {
		this.console = console;
	}

	/**
	 * Returns null when the element is absent, so do not unbox it without checking.
	 */
	public Boolean isConsole() {
		return this.console;
	}

	public EmsConfigInfo withConsole(final Boolean console) {
		this.console = console;
		return this;
	}

	/**
	* <p>
	* The lowest event severity that will display a message on the console.
	* </p>
	 */
	@Element("console-log-level")
	@Type("emsseverity")
	@Optional
	@Internable
	public void setConsoleLogLevel(final String consoleLogLevel) {
		this.consoleLogLevel = consoleLogLevel;
	}

	public String getConsoleLogLevel() {
		return this.consoleLogLevel;
	}

	public EmsConfigInfo withConsoleLogLevel(final String consoleLogLevel) {
		this.consoleLogLevel = consoleLogLevel;
		return this;
	}

	/**
	* <p>
	* Email address used by the mail server to address outgoing mail.
	* </p>
	 */
	@Element("mail-from")
	@Type("mail-address")
	@Optional
	public void setMailFrom(final String mailFrom) {
		this.mailFrom = mailFrom;
	}

	public String getMailFrom() {
		return this.mailFrom;
	}

	public EmsConfigInfo withMailFrom(final String mailFrom) {
		this.mailFrom = mailFrom;
		return this;
	}

	/**
	* <p>
	* The address of the server used for outgoing email messages.
	* </p>
	 */
	@Element("mail-server")
	@Type("remote-ip")
	@Optional
	public void setMailServer(final String mailServer) {
		this.mailServer = mailServer;
	}

	public String getMailServer() {
		return this.mailServer;
	}

	public EmsConfigInfo withMailServer(final String mailServer) {
		this.mailServer = mailServer;
		return this;
	}

	/**
	* <p>
	* The maximum number of events that can be displayed at once.
	* </p>
	 */
	@Element("max-log-show-size")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "10000")
	public void setMaxLogShowSize(final Integer maxLogShowSize) {
		this.maxLogShowSize = maxLogShowSize;
	}

	public Integer getMaxLogShowSize() {
		return this.maxLogShowSize;
	}

	public EmsConfigInfo withMaxLogShowSize(final Integer maxLogShowSize) {
		this.maxLogShowSize = maxLogShowSize;
		return this;
	}

	/**
	* <p>
	* The maximum size of an entry.
	* </p>
	 */
	@Element("max-target-event-bytes")
	@Type("integer")
	@Optional
	@Range(min = "10", max = "134217728")
	public void setMaxTargetEventBytes(final Integer maxTargetEventBytes) {
		this.maxTargetEventBytes = maxTargetEventBytes;
	}

	public Integer getMaxTargetEventBytes() {
		return this.maxTargetEventBytes;
	}

	public EmsConfigInfo withMaxTargetEventBytes(final Integer maxTargetEventBytes) {
		this.maxTargetEventBytes = maxTargetEventBytes;
		return this;
	}

	/**
	* <p>
	* The total log size in bytes.
	* </p>
	 */
	@Element("max-target-log-size")
	@Type("integer")
	@Optional
	@Range(min = "1048576", max = "134217728")
	public void setMaxTargetLogSize(final Integer maxTargetLogSize) {
		this.maxTargetLogSize = maxTargetLogSize;
	}

	public Integer getMaxTargetLogSize() {
		return this.maxTargetLogSize;
	}

	public EmsConfigInfo withMaxTargetLogSize(final Integer maxTargetLogSize) {
		this.maxTargetLogSize = maxTargetLogSize;
		return this;
	}

	/**
	* <p>
	* Set to true to enable event suppression.
	* </p>
	 */
	@Element("suppression")
	@Type("boolean")
	@Optional
	public void setSuppression(final Boolean suppression) {
		this.suppression = suppression;
	}

	public Boolean isSuppression() {
		return this.suppression;
	}

	public EmsConfigInfo withSuppression(final Boolean suppression) {
		this.suppression = suppression;
		return this;
	}

	/**
	* <p>
	* The maximum number of trace log files to save
	* </p>
	 */
	@Element("trace-log-size")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "10000")
	public void setTraceLogSize(final Integer traceLogSize) {
		this.traceLogSize = traceLogSize;
	}

	public Integer getTraceLogSize() {
		return this.traceLogSize;
	}

	public EmsConfigInfo withTraceLogSize(final Integer traceLogSize) {
		this.traceLogSize = traceLogSize;
		return this;
	}

	/**
	* Compares two EmsConfigInfo objects for equality.
	*
	* @param	obj 	the object to compare
	* 					against for equality
	*
	* @return	true if the two EmsConfigInfo objects are
	* 			equal in value, 
	*			false otherwise.
	 */
	@Override
	@SuppressWarnings("PMD.CyclomaticComplexity")
	public boolean equals(final Object obj) {
		// Same pattern as the other classes: the identity shortcut comes first, then null or a
		// foreign type returns false.
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof EmsConfigInfo)) {
			return false;
		}

		final EmsConfigInfo that = (EmsConfigInfo)obj;
		final EqualsBuilder builder = new EqualsBuilder();

		// All nine fields take part, in declaration order; hashCode must append the same fields.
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
	* Returns an int representing this EmsConfigInfo
	* object.
	*
	* @return	int representing this object.
	 */
	@Override
	public int hashCode() {
		// Must stay in step with the field list in equals to keep the equals/hashCode contract.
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
