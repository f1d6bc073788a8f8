/*
 * Describes the retention state of one file: its path, the retention time both as a DateTime and
 * as formatted text, a wraparound flag and the associated vserver name. Every field is optional
 * and stays null until set. The same type is used as the desired-attributes template in
 * SnaplockGetFileRetentionRequest. Each field has an @Element-annotated setter, a getter and a
 * chainable with-method, and equals and hashCode cover all five fields.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

@Typedef("snaplock-file-retention-info") 
public class SnaplockFileRetentionInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * <b>Required:</b> false &nbsp;&nbsp;<b>Default:</b> none
	 * <p>Full path name to the file for which retention
information is requested.
	 */
	private String file;

	@Element("file") 
	@Type("string") 
	@Optional 
	public void setFile(String file) { 
		this.file = file;
	}
	
	public String getFile() { 
		return this.file;
	}
	
	public SnaplockFileRetentionInfo withFile( String file) { 
		this.file = file;
		return this;
	}


	/**
	 * <b>Required:</b> false &nbsp;&nbsp;<b>Default:</b> none
	 * <p>Formatted retention time.
	 */
	private String formattedRetentionTime;

	/**
	 * formattedRetentionTime and retentionTime are set independently, and nothing here keeps the
	 * text in step with the DateTime.
	 */
	@Element("formatted-retention-time") 
	@Type("string") 
	@Optional 
	public void setFormattedRetentionTime(String formattedRetentionTime) { 
		this.formattedRetentionTime = formattedRetentionTime;
	}
	
	public String getFormattedRetentionTime() { 
		return this.formattedRetentionTime;
	}
	
	public SnaplockFileRetentionInfo withFormattedRetentionTime( String formattedRetentionTime) { 
		this.formattedRetentionTime = formattedRetentionTime;
		return this;
	}


	/**
	 * <b>Required:</b> false &nbsp;&nbsp;<b>Default:</b> none
	 * <p>Whether wraparound has occurred to this file.
	 */
	private Boolean wraparound;

	/**
	 * The element name is is-wraparound, while the Java property is wraparound. The getter is
	 * isWraparound and returns a Boolean that may be null.
	 */
	@Element("is-wraparound") 
	@Type("boolean") 
	@Optional 
	public void setWraparound(Boolean wraparound) { 
		this.wraparound = wraparound;
	}
	
	/**
	 * This returns a boxed Boolean, so assigning the result to a boolean throws
	 * NullPointerException when the flag was never set.
	 */
	public Boolean isWraparound() { 
		return this.wraparound;
	}
	
	public SnaplockFileRetentionInfo withWraparound( Boolean wraparound) { 
		this.wraparound = wraparound;
		return this;
	}


	/**
	 * <b>Required:</b> false &nbsp;&nbsp;<b>Default:</b> none
	 * <p>Retention time.
	 */
	private DateTime retentionTime;

	/**
	 * On the wire this is declared as an integer in the range 0 to 2^64-1, but the field is a Joda
	 * DateTime. Converting between the two is not done in this class.
	 */
	@Element("retention-time") 
	@Type("integer") 
	@Optional 
	@Range(min="0", max="2^64-1") 
	public void setRetentionTime(DateTime retentionTime) { 
		this.retentionTime = retentionTime;
	}
	
	public DateTime getRetentionTime() { 
		return this.retentionTime;
	}
	
	public SnaplockFileRetentionInfo withRetentionTime( DateTime retentionTime) { 
		this.retentionTime = retentionTime;
		return this;
	}


	/**
	 * <b>Required:</b> false &nbsp;&nbsp;<b>Default:</b> none
	 * <p>The vserver name with which the file is associated.
	 */
	private String vserver;

	/**
	 * Typed as vserver-name instead of a plain string, but it is stored unchanged as a String.
	 */
	@Element("vserver") 
	@Type("vserver-name") 
	@Optional 
	public void setVserver(String vserver) { 
		this.vserver = vserver;
	}
	
	public String getVserver() { 
		return this.vserver;
	}
	
	public SnaplockFileRetentionInfo withVserver( String vserver) { 
		this.vserver = vserver;
		return this;
	}



	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if( !(obj instanceof SnaplockFileRetentionInfo) ) {
			return false;
		}
		SnaplockFileRetentionInfo rhs = (SnaplockFileRetentionInfo) obj;
		// Joda DateTime.equals compares both the instant and the chronology, including the time
		// zone, so the same moment expressed in UTC and in another zone makes two infos unequal.
		return new EqualsBuilder()
				.append(this.file, rhs.file)
				.append(this.formattedRetentionTime, rhs.formattedRetentionTime)
				.append(this.wraparound, rhs.wraparound)
				.append(this.retentionTime, rhs.retentionTime)
				.append(this.vserver, rhs.vserver)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same five fields in the same order as equals, so objects that compare equal
		// always hash alike.
		return new HashCodeBuilder()
			.append(this.file)
			.append(this.formattedRetentionTime)
			.append(this.wraparound)
			.append(this.retentionTime)
			.append(this.vserver)
			.toHashCode();
	}
}
