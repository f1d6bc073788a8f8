package com.soltevo.ontap.api.vservermigrate;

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
 * Record type vserver-migrate-info. It serves as a migration record, as a desired-attributes
 * template and as input. Every field is boxed and optional, so null means absent, not false or
 * zero.
 */
@Typedef("vserver-migrate-info")
public class VserverMigrateInfo implements Serializable {
	/**
	 * Fixed serial version; any change to the fields needs a matching change here.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Stored by reference; an empty list and null are both possible and are not equal.
	 */
	private List<String> aggrList;

	/**
	 * Sets the List of Storage Systems and their associated aggregates to which
	 * this Vserver will be migrated.
	 * @param aggrList List of Storage Systems and their associated aggregates to which
this Vserver will be migrated.
	 */
	@Element("aggr-list")
	@Type("aggr-name[]")
	@Optional
	public void setAggrList(List<String> aggrList) {
		this.aggrList = aggrList;
	}

	/**
	 * Gets the List of Storage Systems and their associated aggregates to which
	 * this Vserver will be migrated.
	 */
	public List<String> getAggrList() {
		return this.aggrList;
	}

	/**
	 * Sets the List of Storage Systems and their associated aggregates to which
	 * this Vserver will be migrated.
	 * @param aggrList List of Storage Systems and their associated aggregates to which
this Vserver will be migrated.
	 */
	public VserverMigrateInfo withAggrList(List<String> aggrList) {
		this.aggrList = aggrList;
		return this;
	}

	/**
	 * Sets the List of Storage Systems and their associated aggregates to which
	 * this Vserver will be migrated.
	 * @param aggrList List of Storage Systems and their associated aggregates to which
this Vserver will be migrated.
	 */
	public VserverMigrateInfo withAggrList(String...aggrList) {
		// Copies the varargs into a new ArrayList that can grow; no arguments gives an empty list,
		// and a null array throws.
		this.aggrList = new ArrayList<String>(Arrays.asList(aggrList));
		return this;
	}

	/**
	 * Null leaves the server default in place, which pauses before cutover, so it is not the same
	 * as sending false.
	 */
	private Boolean autoCutover;

	/**
	 * Sets the If &quot;true&quot;, the data management Lifs will be brought down and
	 * cutover will be triggered automatically. By default, cutover will be
	 * paused after all Lifs are synced.
	 * @param autoCutover If &quot;true&quot;, the data management Lifs will be brought down and
cutover will be triggered automatically. By default, cutover will be
paused after all Lifs are synced.
	 */
	@Element("auto-cutover")
	@Type("boolean")
	@Optional
	public void setAutoCutover(Boolean autoCutover) {
		this.autoCutover = autoCutover;
	}

	/**
	 * Gets the If &quot;true&quot;, the data management Lifs will be brought down and
	 * cutover will be triggered automatically. By default, cutover will be
	 * paused after all Lifs are synced.
	 */
	public Boolean isAutoCutover() {
		return this.autoCutover;
	}

	/**
	 * Sets the If &quot;true&quot;, the data management Lifs will be brought down and
	 * cutover will be triggered automatically. By default, cutover will be
	 * paused after all Lifs are synced.
	 * @param autoCutover If &quot;true&quot;, the data management Lifs will be brought down and
cutover will be triggered automatically. By default, cutover will be
paused after all Lifs are synced.
	 */
	public VserverMigrateInfo withAutoCutover(Boolean autoCutover) {
		this.autoCutover = autoCutover;
		return this;
	}

	/**
	 * Timestamps in this class are declared datetime but held as raw Long values, with no
	 * conversion or unit applied here.
	 */
	private Long completionTime;

	/**
	 * Sets the The time at which the Vserver migration completed or stopped due
	 * to error.
	 * @param completionTime The time at which the Vserver migration completed or stopped due
to error.
	 */
	@Element("completion-time")
	@Type("datetime")
	@Optional
	public void setCompletionTime(Long completionTime) {
		this.completionTime = completionTime;
	}

	/**
	 * Gets the The time at which the Vserver migration completed or stopped due
	 * to error.
	 */
	public Long getCompletionTime() {
		return this.completionTime;
	}

	/**
	 * Sets the The time at which the Vserver migration completed or stopped due
	 * to error.
	 * @param completionTime The time at which the Vserver migration completed or stopped due
to error.
	 */
	public VserverMigrateInfo withCompletionTime(Long completionTime) {
		this.completionTime = completionTime;
		return this;
	}

	private String currentMigrateOperation;

	/**
	 * Sets the The current migration operation that is in progress.
	 * @param currentMigrateOperation The current migration operation that is in progress.
	 */
	@Element("current-migrate-operation")
	@Type("vserver-migrate-op")
	@Optional
	@Internable
	public void setCurrentMigrateOperation(String currentMigrateOperation) {
		this.currentMigrateOperation = currentMigrateOperation;
	}

	/**
	 * Gets the The current migration operation that is in progress.
	 */
	public String getCurrentMigrateOperation() {
		return this.currentMigrateOperation;
	}

	/**
	 * Sets the The current migration operation that is in progress.
	 * @param currentMigrateOperation The current migration operation that is in progress.
	 */
	public VserverMigrateInfo withCurrentMigrateOperation(String currentMigrateOperation) {
		this.currentMigrateOperation = currentMigrateOperation;
		return this;
	}

	private Long cutoverCompleteTime;

	/**
	 * Sets the The time at which the cutover of the Vserver completed.
	 * @param cutoverCompleteTime The time at which the cutover of the Vserver completed.
	 */
	@Element("cutover-complete-time")
	@Type("datetime")
	@Optional
	public void setCutoverCompleteTime(Long cutoverCompleteTime) {
		this.cutoverCompleteTime = cutoverCompleteTime;
	}

	/**
	 * Gets the The time at which the cutover of the Vserver completed.
	 */
	public Long getCutoverCompleteTime() {
		return this.cutoverCompleteTime;
	}

	/**
	 * Sets the The time at which the cutover of the Vserver completed.
	 * @param cutoverCompleteTime The time at which the cutover of the Vserver completed.
	 */
	public VserverMigrateInfo withCutoverCompleteTime(Long cutoverCompleteTime) {
		this.cutoverCompleteTime = cutoverCompleteTime;
		return this;
	}

	private Long cutoverStartTime;

	/**
	 * Sets the The time at which the cutover of the Vserver started.
	 * @param cutoverStartTime The time at which the cutover of the Vserver started.
	 */
	@Element("cutover-start-time")
	@Type("datetime")
	@Optional
	public void setCutoverStartTime(Long cutoverStartTime) {
		this.cutoverStartTime = cutoverStartTime;
	}

	/**
	 * Gets the The time at which the cutover of the Vserver started.
	 */
	public Long getCutoverStartTime() {
		return this.cutoverStartTime;
	}

	/**
	 * Sets the The time at which the cutover of the Vserver started.
	 * @param cutoverStartTime The time at which the cutover of the Vserver started.
	 */
	public VserverMigrateInfo withCutoverStartTime(Long cutoverStartTime) {
		this.cutoverStartTime = cutoverStartTime;
		return this;
	}

	private Long cutoverTriggerTime;

	/**
	 * Sets the The time at which the cutover of the Vserver was
	 * triggered/paused.
	 * @param cutoverTriggerTime The time at which the cutover of the Vserver was
triggered/paused.
	 */
	@Element("cutover-trigger-time")
	@Type("datetime")
	@Optional
	public void setCutoverTriggerTime(Long cutoverTriggerTime) {
		this.cutoverTriggerTime = cutoverTriggerTime;
	}

	/**
	 * Gets the The time at which the cutover of the Vserver was
	 * triggered/paused.
	 */
	public Long getCutoverTriggerTime() {
		return this.cutoverTriggerTime;
	}

	/**
	 * Sets the The time at which the cutover of the Vserver was
	 * triggered/paused.
	 * @param cutoverTriggerTime The time at which the cutover of the Vserver was
triggered/paused.
	 */
	public VserverMigrateInfo withCutoverTriggerTime(Long cutoverTriggerTime) {
		this.cutoverTriggerTime = cutoverTriggerTime;
		return this;
	}

	/**
	 * Declared range 0 to 2^32-1, which is why this is Long: 4294967295 does not fit an int. The
	 * range is not enforced in this class.
	 */
	private Long cutoverWindow;

	/**
	 * Sets the Specifies the time in seconds for the cutover window.
	 * @param cutoverWindow Specifies the time in seconds for the cutover window.
	 */
	@Element("cutover-window")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^32-1")
	public void setCutoverWindow(Long cutoverWindow) {
		this.cutoverWindow = cutoverWindow;
	}

	/**
	 * Gets the Specifies the time in seconds for the cutover window.
	 */
	public Long getCutoverWindow() {
		return this.cutoverWindow;
	}

	/**
	 * Sets the Specifies the time in seconds for the cutover window.
	 * @param cutoverWindow Specifies the time in seconds for the cutover window.
	 */
	public VserverMigrateInfo withCutoverWindow(Long cutoverWindow) {
		this.cutoverWindow = cutoverWindow;
		return this;
	}

	private String destinationCluster;

	/**
	 * Sets the Name of the destination cluster. This is a required parameter.
	 * @param destinationCluster Name of the destination cluster. This is a required parameter.
	 */
	@Element("destination-cluster")
	@Type("cluster-name-simple")
	@Optional
	public void setDestinationCluster(String destinationCluster) {
		this.destinationCluster = destinationCluster;
	}

	/**
	 * Gets the Name of the destination cluster. This is a required parameter.
	 */
	public String getDestinationCluster() {
		return this.destinationCluster;
	}

	/**
	 * Sets the Name of the destination cluster. This is a required parameter.
	 * @param destinationCluster Name of the destination cluster. This is a required parameter.
	 */
	public VserverMigrateInfo withDestinationCluster(String destinationCluster) {
		this.destinationCluster = destinationCluster;
		return this;
	}

	private Boolean force;

	/**
	 * Sets the If true, any preparation steps will be skipped.
	 * @param force If true, any preparation steps will be skipped.
	 */
	@Element("force")
	@Type("boolean")
	@Optional
	public void setForce(Boolean force) {
		this.force = force;
	}

	/**
	 * Gets the If true, any preparation steps will be skipped.
	 */
	public Boolean isForce() {
		return this.force;
	}

	/**
	 * Sets the If true, any preparation steps will be skipped.
	 * @param force If true, any preparation steps will be skipped.
	 */
	public VserverMigrateInfo withForce(Boolean force) {
		this.force = force;
		return this;
	}

	private String ipspace;

	/**
	 * Sets the The name of the IPspace to which this Vserver belongs. This
	 * option is available to cluster scope only.
	 * @param ipspace The name of the IPspace to which this Vserver belongs. This
option is available to cluster scope only.
	 */
	@Element("ipspace")
	@Type("string")
	@Optional
	public void setIpspace(String ipspace) {
		this.ipspace = ipspace;
	}

	/**
	 * Gets the The name of the IPspace to which this Vserver belongs. This
	 * option is available to cluster scope only.
	 */
	public String getIpspace() {
		return this.ipspace;
	}

	/**
	 * Sets the The name of the IPspace to which this Vserver belongs. This
	 * option is available to cluster scope only.
	 * @param ipspace The name of the IPspace to which this Vserver belongs. This
option is available to cluster scope only.
	 */
	public VserverMigrateInfo withIpspace(String ipspace) {
		this.ipspace = ipspace;
		return this;
	}

	/**
	 * The element name is is-past-point-of-no-return while the accessors are named without the
	 * "is", so match on the element name when mapping.
	 */
	private Boolean pastPointOfNoReturn;

	/**
	 * Sets the Whether this Vserver has crossed the point of no return for
	 * migration.
	 * @param pastPointOfNoReturn Whether this Vserver has crossed the point of no return for
migration.
	 */
	@Element("is-past-point-of-no-return")
	@Type("boolean")
	@Optional
	public void setPastPointOfNoReturn(Boolean pastPointOfNoReturn) {
		this.pastPointOfNoReturn = pastPointOfNoReturn;
	}

	/**
	 * Gets the Whether this Vserver has crossed the point of no return for
	 * migration.
	 */
	public Boolean isPastPointOfNoReturn() {
		return this.pastPointOfNoReturn;
	}

	/**
	 * Sets the Whether this Vserver has crossed the point of no return for
	 * migration.
	 * @param pastPointOfNoReturn Whether this Vserver has crossed the point of no return for
migration.
	 */
	public VserverMigrateInfo withPastPointOfNoReturn(Boolean pastPointOfNoReturn) {
		this.pastPointOfNoReturn = pastPointOfNoReturn;
		return this;
	}

	private String lastMigrateOperation;

	/**
	 * Sets the The last completed migration operation.
	 * @param lastMigrateOperation The last completed migration operation.
	 */
	@Element("last-migrate-operation")
	@Type("vserver-migrate-op")
	@Optional
	@Internable
	public void setLastMigrateOperation(String lastMigrateOperation) {
		this.lastMigrateOperation = lastMigrateOperation;
	}

	/**
	 * Gets the The last completed migration operation.
	 */
	public String getLastMigrateOperation() {
		return this.lastMigrateOperation;
	}

	/**
	 * Sets the The last completed migration operation.
	 * @param lastMigrateOperation The last completed migration operation.
	 */
	public VserverMigrateInfo withLastMigrateOperation(String lastMigrateOperation) {
		this.lastMigrateOperation = lastMigrateOperation;
		return this;
	}

	private Long lastPauseTime;

	/**
	 * Sets the Time at which the last migration pause was triggered.
	 * @param lastPauseTime Time at which the last migration pause was triggered.
	 */
	@Element("last-pause-time")
	@Type("datetime")
	@Optional
	public void setLastPauseTime(Long lastPauseTime) {
		this.lastPauseTime = lastPauseTime;
	}

	/**
	 * Gets the Time at which the last migration pause was triggered.
	 */
	public Long getLastPauseTime() {
		return this.lastPauseTime;
	}

	/**
	 * Sets the Time at which the last migration pause was triggered.
	 * @param lastPauseTime Time at which the last migration pause was triggered.
	 */
	public VserverMigrateInfo withLastPauseTime(Long lastPauseTime) {
		this.lastPauseTime = lastPauseTime;
		return this;
	}

	private Long lastResumeTime;

	/**
	 * Sets the Time at which the last migration resume was triggered.
	 * @param lastResumeTime Time at which the last migration resume was triggered.
	 */
	@Element("last-resume-time")
	@Type("datetime")
	@Optional
	public void setLastResumeTime(Long lastResumeTime) {
		this.lastResumeTime = lastResumeTime;
	}

	/**
	 * Gets the Time at which the last migration resume was triggered.
	 */
	public Long getLastResumeTime() {
		return this.lastResumeTime;
	}

	/**
	 * Sets the Time at which the last migration resume was triggered.
	 * @param lastResumeTime Time at which the last migration resume was triggered.
	 */
	public VserverMigrateInfo withLastResumeTime(Long lastResumeTime) {
		this.lastResumeTime = lastResumeTime;
		return this;
	}

	private String migrateStatus;

	/**
	 * Sets the The current status of the migration operation.
	 * @param migrateStatus The current status of the migration operation.
	 */
	@Element("migrate-status")
	@Type("vserver-migrate-status")
	@Optional
	@Internable
	public void setMigrateStatus(String migrateStatus) {
		this.migrateStatus = migrateStatus;
	}

	/**
	 * Gets the The current status of the migration operation.
	 */
	public String getMigrateStatus() {
		return this.migrateStatus;
	}

	/**
	 * Sets the The current status of the migration operation.
	 * @param migrateStatus The current status of the migration operation.
	 */
	public VserverMigrateInfo withMigrateStatus(String migrateStatus) {
		this.migrateStatus = migrateStatus;
		return this;
	}

	private String migrateVserverType;

	/**
	 * Sets the The type of the Vserver to migrate. This defaults to data Vserver
	 * if not specified.
	 * @param migrateVserverType The type of the Vserver to migrate. This defaults to data Vserver
if not specified.
	 */
	@Element("migrate-vserver-type")
	@Type("vserver-migrate-type")
	@Optional
	@Internable
	public void setMigrateVserverType(String migrateVserverType) {
		this.migrateVserverType = migrateVserverType;
	}

	/**
	 * Gets the The type of the Vserver to migrate. This defaults to data Vserver
	 * if not specified.
	 */
	public String getMigrateVserverType() {
		return this.migrateVserverType;
	}

	/**
	 * Sets the The type of the Vserver to migrate. This defaults to data Vserver
	 * if not specified.
	 * @param migrateVserverType The type of the Vserver to migrate. This defaults to data Vserver
if not specified.
	 */
	public VserverMigrateInfo withMigrateVserverType(String migrateVserverType) {
		this.migrateVserverType = migrateVserverType;
		return this;
	}

	private String owningNode;

	/**
	 * Sets the Owning storage system of this Vserver.
	 * @param owningNode Owning storage system of this Vserver.
	 */
	@Element("owning-node")
	@Type("filer-id")
	@Optional
	public void setOwningNode(String owningNode) {
		this.owningNode = owningNode;
	}

	/**
	 * Gets the Owning storage system of this Vserver.
	 */
	public String getOwningNode() {
		return this.owningNode;
	}

	/**
	 * Sets the Owning storage system of this Vserver.
	 * @param owningNode Owning storage system of this Vserver.
	 */
	public VserverMigrateInfo withOwningNode(String owningNode) {
		this.owningNode = owningNode;
		return this;
	}

	private Boolean skipPerformanceCheck;

	/**
	 * Sets the If true, the performance check will be skipped.
	 * @param skipPerformanceCheck If true, the performance check will be skipped.
	 */
	@Element("skip-performance-check")
	@Type("boolean")
	@Optional
	public void setSkipPerformanceCheck(Boolean skipPerformanceCheck) {
		this.skipPerformanceCheck = skipPerformanceCheck;
	}

	/**
	 * Gets the If true, the performance check will be skipped.
	 */
	public Boolean isSkipPerformanceCheck() {
		return this.skipPerformanceCheck;
	}

	/**
	 * Sets the If true, the performance check will be skipped.
	 * @param skipPerformanceCheck If true, the performance check will be skipped.
	 */
	public VserverMigrateInfo withSkipPerformanceCheck(Boolean skipPerformanceCheck) {
		this.skipPerformanceCheck = skipPerformanceCheck;
		return this;
	}

	private String sourceCluster;

	/**
	 * Sets the Source cluster where the Vserver is currently hosted. This option
	 * is available to cluster scope only.
	 * @param sourceCluster Source cluster where the Vserver is currently hosted. This option
is available to cluster scope only.
	 */
	@Element("source-cluster")
	@Type("cluster-name-simple")
	@Optional
	public void setSourceCluster(String sourceCluster) {
		this.sourceCluster = sourceCluster;
	}

	/**
	 * Gets the Source cluster where the Vserver is currently hosted. This option
	 * is available to cluster scope only.
	 */
	public String getSourceCluster() {
		return this.sourceCluster;
	}

	/**
	 * Sets the Source cluster where the Vserver is currently hosted. This option
	 * is available to cluster scope only.
	 * @param sourceCluster Source cluster where the Vserver is currently hosted. This option
is available to cluster scope only.
	 */
	public VserverMigrateInfo withSourceCluster(String sourceCluster) {
		this.sourceCluster = sourceCluster;
		return this;
	}

	private Long startTime;

	/**
	 * Sets the The time at which the Vserver migration started. This will be
	 * empty if prepare failed.
	 * @param startTime The time at which the Vserver migration started. This will be
empty if prepare failed.
	 */
	@Element("start-time")
	@Type("datetime")
	@Optional
	public void setStartTime(Long startTime) {
		this.startTime = startTime;
	}

	/**
	 * Gets the The time at which the Vserver migration started. This will be
	 * empty if prepare failed.
	 */
	public Long getStartTime() {
		return this.startTime;
	}

	/**
	 * Sets the The time at which the Vserver migration started. This will be
	 * empty if prepare failed.
	 * @param startTime The time at which the Vserver migration started. This will be
empty if prepare failed.
	 */
	public VserverMigrateInfo withStartTime(Long startTime) {
		this.startTime = startTime;
		return this;
	}

	private List<String> statusDetails;

	/**
	 * Sets the The detailed description of the status.
	 * @param statusDetails The detailed description of the status.
	 */
	@Element("status-details")
	@Type("string[]")
	@Optional
	public void setStatusDetails(List<String> statusDetails) {
		this.statusDetails = statusDetails;
	}

	/**
	 * Gets the The detailed description of the status.
	 */
	public List<String> getStatusDetails() {
		return this.statusDetails;
	}

	/**
	 * Sets the The detailed description of the status.
	 * @param statusDetails The detailed description of the status.
	 */
	public VserverMigrateInfo withStatusDetails(List<String> statusDetails) {
		this.statusDetails = statusDetails;
		return this;
	}

	/**
	 * Sets the The detailed description of the status.
	 * @param statusDetails The detailed description of the status.
	 */
	public VserverMigrateInfo withStatusDetails(String...statusDetails) {
		// Same copy rule as withAggrList: the result is a new list that can grow, independent of
		// the caller's array.
		this.statusDetails = new ArrayList<String>(Arrays.asList(statusDetails));
		return this;
	}

	private String streamUuid;

	/**
	 * Sets the UUID assigned to the stream used in migration.
	 * @param streamUuid UUID assigned to the stream used in migration.
	 */
	@Element("stream-uuid")
	@Type("uuid")
	@Optional
	public void setStreamUuid(String streamUuid) {
		this.streamUuid = streamUuid;
	}

	/**
	 * Gets the UUID assigned to the stream used in migration.
	 */
	public String getStreamUuid() {
		return this.streamUuid;
	}

	/**
	 * Sets the UUID assigned to the stream used in migration.
	 * @param streamUuid UUID assigned to the stream used in migration.
	 */
	public VserverMigrateInfo withStreamUuid(String streamUuid) {
		this.streamUuid = streamUuid;
		return this;
	}

	private String vserver;

	/**
	 * Sets the The name of the Vserver to be migrated. This is a required
	 * parameter.
	 * @param vserver The name of the Vserver to be migrated. This is a required
parameter.
	 */
	@Element("vserver")
	@Type("xc-vs-name")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	/**
	 * Gets the The name of the Vserver to be migrated. This is a required
	 * parameter.
	 */
	public String getVserver() {
		return this.vserver;
	}

	/**
	 * Sets the The name of the Vserver to be migrated. This is a required
	 * parameter.
	 * @param vserver The name of the Vserver to be migrated. This is a required
parameter.
	 */
	public VserverMigrateInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	private String vserverUuid;

	/**
	 * Sets the UUID assigned to the Vserver undergoing migration
	 * @param vserverUuid UUID assigned to the Vserver undergoing migration
	 */
	@Element("vserver-uuid")
	@Type("uuid")
	@Optional
	public void setVserverUuid(String vserverUuid) {
		this.vserverUuid = vserverUuid;
	}

	/**
	 * Gets the UUID assigned to the Vserver undergoing migration
	 */
	public String getVserverUuid() {
		return this.vserverUuid;
	}

	/**
	 * Sets the UUID assigned to the Vserver undergoing migration
	 * @param vserverUuid UUID assigned to the Vserver undergoing migration
	 */
	public VserverMigrateInfo withVserverUuid(String vserverUuid) {
		this.vserverUuid = vserverUuid;
		return this;
	}

	/**
	 * Test equality.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		
		if (!(obj instanceof VserverMigrateInfo)) {
			return false;
		}
		
		VserverMigrateInfo that = (VserverMigrateInfo) obj;
		
		// Every field is compared, status and timestamps included, so two snapshots of the same
		// migration taken at different times are not equal.
		return new EqualsBuilder()
			.append(this.aggrList, that.aggrList)
			.append(this.autoCutover, that.autoCutover)
			.append(this.completionTime, that.completionTime)
			.append(this.currentMigrateOperation, that.currentMigrateOperation)
			.append(this.cutoverCompleteTime, that.cutoverCompleteTime)
			.append(this.cutoverStartTime, that.cutoverStartTime)
			.append(this.cutoverTriggerTime, that.cutoverTriggerTime)
			.append(this.cutoverWindow, that.cutoverWindow)
			.append(this.destinationCluster, that.destinationCluster)
			.append(this.force, that.force)
			.append(this.ipspace, that.ipspace)
			.append(this.pastPointOfNoReturn, that.pastPointOfNoReturn)
			.append(this.lastMigrateOperation, that.lastMigrateOperation)
			.append(this.lastPauseTime, that.lastPauseTime)
			.append(this.lastResumeTime, that.lastResumeTime)
			.append(this.migrateStatus, that.migrateStatus)
			.append(this.migrateVserverType, that.migrateVserverType)
			.append(this.owningNode, that.owningNode)
			.append(this.skipPerformanceCheck, that.skipPerformanceCheck)
			.append(this.sourceCluster, that.sourceCluster)
			.append(this.startTime, that.startTime)
			.append(this.statusDetails, that.statusDetails)
			.append(this.streamUuid, that.streamUuid)
			.append(this.vserver, that.vserver)
			.append(this.vserverUuid, that.vserverUuid)
			.isEquals();
	}

	/**
	 * Generate hash code.
	 */
	@Override
	public int hashCode() {
		// Appends the same fields in the same order as equals; a new field must be added to both.
		return new HashCodeBuilder()
			.append(this.aggrList)
			.append(this.autoCutover)
			.append(this.completionTime)
			.append(this.currentMigrateOperation)
			.append(this.cutoverCompleteTime)
			.append(this.cutoverStartTime)
			.append(this.cutoverTriggerTime)
			.append(this.cutoverWindow)
			.append(this.destinationCluster)
			.append(this.force)
			.append(this.ipspace)
			.append(this.pastPointOfNoReturn)
			.append(this.lastMigrateOperation)
			.append(this.lastPauseTime)
			.append(this.lastResumeTime)
			.append(this.migrateStatus)
			.append(this.migrateVserverType)
			.append(this.owningNode)
			.append(this.skipPerformanceCheck)
			.append(this.sourceCluster)
			.append(this.startTime)
			.append(this.statusDetails)
			.append(this.streamUuid)
			.append(this.vserver)
			.append(this.vserverUuid)
			.toHashCode();
	}
}
