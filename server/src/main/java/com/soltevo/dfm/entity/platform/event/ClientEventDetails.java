/*
 * Persistent record that holds a client URL for one Event, linked one-to-one and loaded lazily.
 * Create it with the public constructor and optionally chain withEventUrl.
 */
package com.soltevo.dfm.entity.platform.event;

import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.persistence.Basic;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.OneToOne;
import jakarta.persistence.Version;

import java.io.Serializable;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Entity
public class ClientEventDetails implements DomainObject, Serializable {

	/**
	 * The id comes from a custom table generator that uses its own segment row in
	 * hibernate_sequences rather than a database sequence.
	 */
	@Id
	@GeneratedValue(generator = "ClientEventDetailsSequence")
	@GenericGenerator(
			name = "ClientEventDetailsSequence",
			strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator",
			parameters = { @Parameter(name = "table_name", value = "hibernate_sequences"), @Parameter(name = "segment_value", value = "platform.event.ClientEventDetails")
			}
	)
	private Long id;

	/**
	 * Optimistic-locking counter managed by the provider; a stale concurrent update fails instead
	 * of overwriting.
	 */
	@Version
	private int objVersion;

	/**
	 * This side owns the link through the event_id column; the Event is loaded only when it is
	 * first accessed.
	 */
	@OneToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "event_id")
	private Event event;

	@Basic
	private String eventUrl;

	ClientEventDetails() {
		// Zero arg constructor for Hibernate.
	}

	/**
	 * eventUrl stays null until it is set.
	 */
	public ClientEventDetails(Event event) {
		this.event = event;
	}

	@Override
	public Long getObjectId() {
		return id;
	}

	public Event getEvent() {
		return event;
	}

	public String getEventUrl() {
		return eventUrl;
	}

	public void setEventUrl(String eventUrl) {
		this.eventUrl = eventUrl;
	}

	/**
	 * Fluent form of setEventUrl; it returns the same instance for chaining.
	 */
	public ClientEventDetails withEventUrl(String eventUrl) {
		setEventUrl(eventUrl);
		return this;
	}
}
