/*
 * Holds one note on an event as an author, a text body and a Joda DateTime, exposed as the
 * event-note typedef. Plain setters and chaining with-methods share the three fields. equals and
 * hashCode both use all three, so two notes match only when author, content and timestamp all
 * match.
 */
package com.soltevo.dfm.api.event;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

@Typedef("event-note")
public class EventNote implements Serializable {

	private static final long serialVersionUID = 1L;

	private String author;

	private String content;

	/**
	 * Joda DateTime equality also compares chronology and time zone, so the same instant held in
	 * two zones makes equals return false.
	 */
	private DateTime timestamp;

	@Element("author")
	@Type("string")
	public void setAuthor(String author) {
		this.author = author;
	}

	public String getAuthor() {
		return this.author;
	}

	public EventNote withAuthor(String author) {
		this.author = author;
		return this;
	}

	@Element("content")
	@Type("string")
	public void setContent(String content) {
		this.content = content;
	}

	public String getContent() {
		return this.content;
	}

	public EventNote withContent(String content) {
		this.content = content;
		return this;
	}

	@Element("timestamp")
	@Type("timestamp")
	public void setTimestamp(DateTime timestamp) {
		this.timestamp = timestamp;
	}

	public DateTime getTimestamp() {
		return this.timestamp;
	}

	public EventNote withTimestamp(DateTime timestamp) {
		// Returns this same note, so a chain builds one object in place.
		this.timestamp = timestamp;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof EventNote)) return false;
		EventNote that = (EventNote) obj;
		return new EqualsBuilder()
			.append(this.author, that.author)
			.append(this.content, that.content)
			.append(this.timestamp, that.timestamp)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.author)
			.append(this.content)
			.append(this.timestamp)
			.toHashCode();
	}

}
