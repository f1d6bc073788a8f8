package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * Attributes of an aggregate plex.
 */
@Typedef("plex-attributes")
public class PlexAttributes implements Serializable {
	/**
	 * Changing this breaks deserialization of instances serialized by the current class layout.
	 */
	private static final long serialVersionUID = 1L;
	private Boolean online;
	private Boolean resyncing;
	private String plexName;
	private String plexStatus;
	private Integer pool;
	/**
	 * The raidgroups of this plex. Null and an empty list are different values, and equals treats
	 * them as unequal.
	 */
	private List<RaidgroupAttributes> raidgroups;
	private Integer resyncLevel;
	private Integer resyncingPercentage;

	/**
	 * Set the Boolean value indicating whether the plex is online.
	 *
	 * @param online
	 *            The Boolean value indicating whether the plex is online.
	 */
	@Element("is-online")
	@Type("boolean")
	@Optional
	public void setOnline(Boolean online) {
		// A null argument clears the value.
		this.online = online;
	}

	/**
	 * Returns whether the plex is online.
	 *
	 * @return The Boolean value indicating whether the plex is online.
	 */
	public Boolean isOnline() {
		// Returns a Boolean rather than a boolean, so it can be null; unboxing it directly can
		// throw NullPointerException.
		return online;
	}

	/**
	 * Set the Boolean value indicating whether the plex is online.
	 *
	 * @param online
	 *            The Boolean value indicating whether the plex is online.
	 * @return This object to enable call chaining
	 */
	public PlexAttributes withOnline(Boolean online) {
		// Same effect as setOnline, but returns this so calls can be chained.
		this.online = online;
		return this;
	}

	/**
	 * Set the Boolean value indicating whether the plex is undergoing resynchronization.
	 *
	 * @param resyncing
	 *            The Boolean value indicating whether the plex is undergoing resynchronization.
	 */
	@Element("is-resyncing")
	@Type("boolean")
	@Optional
	public void setResyncing(Boolean resyncing) {
		this.resyncing = resyncing;
	}

	/**
	 * Returns whether the plex is undergoing resynchronization.
	 *
	 * @return The Boolean value indicating whether the plex is undergoing resynchronization.
	 */
	public Boolean isResyncing() {
		return resyncing;
	}

	/**
	 * Set the Boolean value indicating whether the plex is undergoing resynchronization.
	 *
	 * @param resyncing
	 *            The Boolean value indicating whether the plex is undergoing resynchronization.
	 * @return This object to enable call chaining
	 */
	public PlexAttributes withResyncing(Boolean resyncing) {
		this.resyncing = resyncing;
		return this;
	}

	/**
	 * Set the plex identifier.
	 *
	 * @param plexName
	 *            The plex identifier.
	 */
	@Element("plex-name")
	@Type("string")
	@Optional
	public void setPlexName(String plexName) {
		this.plexName = plexName;
	}

	/**
	 * Returns the plex identifier.
	 *
	 * @return The plex identifier.
	 */
	public String getPlexName() {
		return plexName;
	}

	/**
	 * Set the plex identifier.
	 *
	 * @param plexName
	 *            The plex identifier.
	 * @return This object to enable call chaining
	 */
	public PlexAttributes withPlexName(String plexName) {
		this.plexName = plexName;
		return this;
	}

	/**
	 * Set the plex status.
	 *
	 * @param plexStatus
	 *            The plex status.
	 */
	@Element("plex-status")
	@Type("string")
	@Optional
	@Internable
	public void setPlexStatus(String plexStatus) {
		// @Internable marks the status string as one expected to repeat across many instances.
		this.plexStatus = plexStatus;
	}

	/**
	 * Returns the plex status.
	 *
	 * @return The plex status.
	 */
	public String getPlexStatus() {
		return plexStatus;
	}

	/**
	 * Set the plex status.
	 *
	 * @param plexStatus
	 *            The plex status.
	 * @return This object to enable call chaining
	 */
	public PlexAttributes withPlexStatus(String plexStatus) {
		this.plexStatus = plexStatus;
		return this;
	}

	/**
	 * Set the assigned storage pool.
	 *
	 * @param pool
	 *            The assigned storage pool.
	 */
	@Element("pool")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "1")
	public void setPool(Integer pool) {
		// Nothing here enforces the declared range of 0 to 1; any Integer, including null, is
		// stored.
		this.pool = pool;
	}

	/**
	 * Returns the assigned storage pool.
	 *
	 * @return The assigned storage pool.
	 */
	public Integer getPool() {
		return pool;
	}

	/**
	 * Set the assigned storage pool.
	 *
	 * @param pool
	 *            The assigned storage pool.
	 * @return This object to enable call chaining
	 */
	public PlexAttributes withPool(Integer pool) {
		this.pool = pool;
		return this;
	}

	/**
	 * Set the raidgroup-attributes for each raidgroup within the plex.
	 *
	 * @param raidgroups
	 *            The raidgroup-attributes for each raidgroup within the plex.
	 */
	@Element("raidgroups")
	@Type("raidgroup-attributes[]")
	@Optional
	public void setRaidgroups(List<RaidgroupAttributes> raidgroups) {
		// The list is stored by reference, so later changes the caller makes to it show up in this
		// object and in equals and hashCode.
		this.raidgroups = raidgroups;
	}

	/**
	 * Returns the raidgroup-attributes for each raidgroup within the plex.
	 *
	 * @return The raidgroup-attributes for each raidgroup within the plex.
	 */
	public List<RaidgroupAttributes> getRaidgroups() {
		return raidgroups;
	}

	/**
	 * Set the raidgroup-attributes for each raidgroup within the plex.
	 *
	 * @param raidgroups
	 *            The raidgroup-attributes for each raidgroup within the plex.
	 * @return This object to enable call chaining
	 */
	public PlexAttributes withRaidgroups(List<RaidgroupAttributes> raidgroups) {
		// Stores the caller's list by reference, the same as setRaidgroups.
		this.raidgroups = raidgroups;
		return this;
	}

	/**
	 * Set the raidgroup-attributes for each raidgroup within the plex.
	 *
	 * @param raidgroups
	 *            The array of raidgroup-attributes values for each raidgroup within the plex.
	 * @return This object to enable call chaining
	 */
	public PlexAttributes withRaidgroups(RaidgroupAttributes... raidgroups) {
		// Copies the varargs into a new ArrayList, so the list is resizable and detached from the
		// caller's array. Passing no arguments yields an empty list, not null; passing a null
		// array throws NullPointerException.
		this.raidgroups = new ArrayList<RaidgroupAttributes>(Arrays.asList(raidgroups));
		return this;
	}

	/**
	 * Set the resync priority.
	 *
	 * @param resyncLevel
	 *            The resync priority.
	 */
	@Element("resync-level")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "1")
	public void setResyncLevel(Integer resyncLevel) {
		// The declared range is 0 to 1; it is not checked here.
		this.resyncLevel = resyncLevel;
	}

	/**
	 * Returns the resync priority.
	 *
	 * @return The resync priority.
	 */
	public Integer getResyncLevel() {
		return resyncLevel;
	}

	/**
	 * Set the resync priority.
	 *
	 * @param resyncLevel
	 *            The resync priority.
	 * @return This object to enable call chaining
	 */
	public PlexAttributes withResyncLevel(Integer resyncLevel) {
		this.resyncLevel = resyncLevel;
		return this;
	}

	/**
	 * Set the percentage complete for a plex resynchronization.
	 *
	 * @param resyncingPercentage
	 *            The percentage complete for a plex resynchronization.
	 */
	@Element("resyncing-percentage")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "100")
	public void setResyncingPercentage(Integer resyncingPercentage) {
		// The declared range is 0 to 100, for example 42 for 42 percent done; it is not checked
		// here.
		this.resyncingPercentage = resyncingPercentage;
	}

	/**
	 * Returns the percentage complete for a plex resynchronization.
	 *
	 * @return The percentage complete for a plex resynchronization.
	 */
	public Integer getResyncingPercentage() {
		return resyncingPercentage;
	}

	/**
	 * Set the percentage complete for a plex resynchronization.
	 *
	 * @param resyncingPercentage
	 *            The percentage complete for a plex resynchronization.
	 * @return This object to enable call chaining
	 */
	public PlexAttributes withResyncingPercentage(Integer resyncingPercentage) {
		this.resyncingPercentage = resyncingPercentage;
		return this;
	}

	// equals(), hashCode()

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// An instanceof test lets subclass instances compare equal, provided every field matches.
		if (!(obj instanceof PlexAttributes))
			return false;

		PlexAttributes that = (PlexAttributes) obj;
		// Compares all eight fields; the raidgroups lists must hold equal elements in the same
		// order.
		return new EqualsBuilder().append(this.online, that.online).append(this.resyncing, that.resyncing)
				.append(this.plexName, that.plexName).append(this.plexStatus, that.plexStatus)
				.append(this.pool, that.pool).append(this.raidgroups, that.raidgroups)
				.append(this.resyncLevel, that.resyncLevel).append(this.resyncingPercentage, that.resyncingPercentage)
				.isEquals();
	}

	/**
	 * Must hash exactly the fields compared in equals. A field added to one method and not the
	 * other breaks hash-based collections.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.online).append(this.resyncing).append(this.plexName)
				.append(this.plexStatus).append(this.pool).append(this.raidgroups).append(this.resyncLevel)
				.append(this.resyncingPercentage).toHashCode();
	}

}
