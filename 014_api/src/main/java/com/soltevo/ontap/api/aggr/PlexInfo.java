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
 * Information about an aggregate plex.
 */
@Typedef("plex-info")
public class PlexInfo implements Serializable {
	/**
	 * Changing this breaks deserialization of instances serialized by the current class layout.
	 */
	private static final long serialVersionUID = 1L;
	private Boolean online;
	private Boolean resyncing;
	/**
	 * Maps to the element "name", whereas PlexAttributes uses "plex-name".
	 */
	private String name;
	private String plexStatus;
	private Integer pool;
	/**
	 * Holds RaidGroupInfo entries under the element "raid-groups", not the RaidgroupAttributes
	 * entries under "raidgroups" that PlexAttributes uses.
	 */
	private List<RaidGroupInfo> raidGroups;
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
	public void setOnline(Boolean online) {
		this.online = online;
	}

	/**
	 * Returns whether the plex is online.
	 *
	 * @return The Boolean value indicating whether the plex is online.
	 */
	public Boolean isOnline() {
		// This may be null if the value was never set; unboxing it directly can throw
		// NullPointerException.
		return online;
	}

	/**
	 * Set the Boolean value indicating whether the plex is online.
	 *
	 * @param online
	 *            The Boolean value indicating whether the plex is online.
	 * @return This object to enable call chaining
	 */
	public PlexInfo withOnline(Boolean online) {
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
	public PlexInfo withResyncing(Boolean resyncing) {
		this.resyncing = resyncing;
		return this;
	}

	/**
	 * Set the name of the plex.
	 *
	 * @param name
	 *            The name of the plex.
	 */
	@Element("name")
	@Type("string")
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the name of the plex.
	 *
	 * @return The name of the plex.
	 */
	public String getName() {
		return name;
	}

	/**
	 * Set the name of the plex.
	 *
	 * @param name
	 *            The name of the plex.
	 * @return This object to enable call chaining
	 */
	public PlexInfo withName(String name) {
		this.name = name;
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
	public PlexInfo withPlexStatus(String plexStatus) {
		this.plexStatus = plexStatus;
		return this;
	}

	/**
	 * Set the storage pool to which the plex is assigned.
	 *
	 * @param pool
	 *            The storage pool to which the plex is assigned.
	 */
	@Element("pool")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "1")
	public void setPool(Integer pool) {
		// The declared range is 0 to 1; it is not checked here.
		this.pool = pool;
	}

	/**
	 * Returns the storage pool to which the plex is assigned.
	 *
	 * @return The storage pool to which the plex is assigned.
	 */
	public Integer getPool() {
		return pool;
	}

	/**
	 * Set the storage pool to which the plex is assigned.
	 *
	 * @param pool
	 *            The storage pool to which the plex is assigned.
	 * @return This object to enable call chaining
	 */
	public PlexInfo withPool(Integer pool) {
		this.pool = pool;
		return this;
	}

	/**
	 * Set the raid-group-info for all raidgroups within the plex.
	 *
	 * @param raidGroups
	 *            The raid-group-info for all raidgroups within the plex.
	 */
	@Element("raid-groups")
	@Type("raid-group-info[]")
	@Optional
	public void setRaidGroups(List<RaidGroupInfo> raidGroups) {
		// The list is stored by reference, so changes the caller makes later are visible here and
		// affect equals and hashCode.
		this.raidGroups = raidGroups;
	}

	/**
	 * Returns the raid-group-info for all raidgroups within the plex.
	 *
	 * @return The raid-group-info for all raidgroups within the plex.
	 */
	public List<RaidGroupInfo> getRaidGroups() {
		return raidGroups;
	}

	/**
	 * Set the raid-group-info for all raidgroups within the plex.
	 *
	 * @param raidGroups
	 *            The raid-group-info for all raidgroups within the plex.
	 * @return This object to enable call chaining
	 */
	public PlexInfo withRaidGroups(List<RaidGroupInfo> raidGroups) {
		this.raidGroups = raidGroups;
		return this;
	}

	/**
	 * Set the raid-group-info for all raidgroups within the plex.
	 *
	 * @param raidGroups
	 *            The array of raid-group-info values for all raidgroups within the plex.
	 * @return This object to enable call chaining
	 */
	public PlexInfo withRaidGroups(RaidGroupInfo... raidGroups) {
		// Copies into a new, resizable ArrayList that is independent of the caller's array. Empty
		// varargs give an empty list; a null array throws NullPointerException.
		this.raidGroups = new ArrayList<RaidGroupInfo>(Arrays.asList(raidGroups));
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
	public PlexInfo withResyncLevel(Integer resyncLevel) {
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
		// The declared range is 0 to 100; it is not checked here.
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
	public PlexInfo withResyncingPercentage(Integer resyncingPercentage) {
		this.resyncingPercentage = resyncingPercentage;
		return this;
	}

	// equals(), hashCode()

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// An instanceof test lets subclass instances compare equal, provided every field matches.
		if (!(obj instanceof PlexInfo))
			return false;

		PlexInfo that = (PlexInfo) obj;
		// Compares all eight fields; the raidGroups lists compare element by element in order.
		return new EqualsBuilder().append(this.online, that.online).append(this.resyncing, that.resyncing)
				.append(this.name, that.name).append(this.plexStatus, that.plexStatus).append(this.pool, that.pool)
				.append(this.raidGroups, that.raidGroups).append(this.resyncLevel, that.resyncLevel)
				.append(this.resyncingPercentage, that.resyncingPercentage).isEquals();
	}

	/**
	 * Must hash exactly the fields compared in equals, or hash-based collections misbehave.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.online).append(this.resyncing).append(this.name)
				.append(this.plexStatus).append(this.pool).append(this.raidGroups).append(this.resyncLevel)
				.append(this.resyncingPercentage).toHashCode();
	}

}
