package com.soltevo.ontap.api.cf;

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
 * Node's configuration information related to the high availability status of the node.
 */

@Typedef("node-related-info")
public class NodeRelatedInfo
		implements Serializable {
	/**
	 * Version 1 is fixed; a change to the field set without bumping it lets old serialized forms
	 * deserialize into the new shape silently, with missing fields left null.
	 */
	private static final long serialVersionUID = 1L;

	private String currentMode;
	private String haType;
	/**
	 * Held as Long rather than Integer because the declared range runs to 2^32-1, which overflows
	 * a Java int; for example 4294967295 fits in a long but not in an int.
	 */
	private Long localFirmwareProgress;
	private String localFirmwareState;
	private String node;
	private String nodeState;
	/**
	 * Same unsigned 32-bit range as the progress fields, so a Long is needed; null here is the
	 * normal case for a standalone configuration.
	 */
	private Long nvramId;
	private Long partnerFirmwareProgress;
	private String partnerFirmwareState;
	private String partnerName;
	private Long partnerNvramId;
	private String stateDescription;

	/**
	 * The current high availability mode.
	 *
	 * @return current-mode
	 */
	public String getCurrentMode() {
		// Returns null when the reply carried no current-mode element; callers must not unbox or
		// compare without a null check.
		return this.currentMode;
	}

	/**
	 * The current high availability mode.
	 *
	 * @param currentMode
	 */

	@Element("current-mode")
	@Type("hamode")
	@Optional
	@Internable
	public void setCurrentMode(String currentMode) {
		// The @Type value "hamode" names the wire type, not a Java type; the Java side stays a
		// plain String with no check on the allowed values.
		this.currentMode = currentMode;
	}

	/**
	 * The current high availability mode.
	 *
	 * @param currentMode
	 * @return this object
	 */
	public NodeRelatedInfo withCurrentMode(String currentMode) {
		this.currentMode = currentMode;
		return this;
	}

	/**
	 * Type of high availability configuration.
	 *
	 * @return ha-type
	 */
	public String getHaType() {
		return this.haType;
	}

	/**
	 * Type of high availability configuration.
	 *
	 * @param haType
	 */

	@Element("ha-type")
	@Type("hatype")
	@Optional
	@Internable
	public void setHaType(String haType) {
		this.haType = haType;
	}

	/**
	 * Type of high availability configuration.
	 *
	 * @param haType
	 * @return this object
	 */
	public NodeRelatedInfo withHaType(String haType) {
		this.haType = haType;
		return this;
	}

	/**
	 * Local firmware progress. This is if a local firmware update is in progress. This field is not returned
	 * if a local update is not under way.
	 *
	 * @return local-firmware-progress
	 */
	public Long getLocalFirmwareProgress() {
		return this.localFirmwareProgress;
	}

	/**
	 * Local firmware progress. This is if a local firmware update is in progress. This field is not returned
	 * if a local update is not under way.
	 *
	 * @param localFirmwareProgress
	 */

	@Element("local-firmware-progress")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setLocalFirmwareProgress(Long localFirmwareProgress) {
		// The @Range bounds are declared as strings in annotation form; this setter itself does
		// not enforce them, so a negative or oversized Long is stored as given.
		this.localFirmwareProgress = localFirmwareProgress;
	}

	/**
	 * Local firmware progress. This is if a local firmware update is in progress. This field is not returned
	 * if a local update is not under way.
	 *
	 * @param localFirmwareProgress
	 * @return this object
	 */
	public NodeRelatedInfo withLocalFirmwareProgress(Long localFirmwareProgress) {
		this.localFirmwareProgress = localFirmwareProgress;
		return this;
	}

	/**
	 * Local firmware status. This is if the local firmware status.
	 *
	 * @return local-firmware-state
	 */
	public String getLocalFirmwareState() {
		return this.localFirmwareState;
	}

	/**
	 * Local firmware status. This is if the local firmware status.
	 *
	 * @param localFirmwareState
	 */

	@Element("local-firmware-state")
	@Type("string")
	@Optional
	@Internable
	public void setLocalFirmwareState(String localFirmwareState) {
		this.localFirmwareState = localFirmwareState;
	}

	/**
	 * Local firmware status. This is if the local firmware status.
	 *
	 * @param localFirmwareState
	 * @return this object
	 */
	public NodeRelatedInfo withLocalFirmwareState(String localFirmwareState) {
		this.localFirmwareState = localFirmwareState;
		return this;
	}

	/**
	 Node name.
	 *
	 * @return node
	 */
	public String getNode() {
		// The node name is declared with type "node-name" rather than "string", but it is still
		// held as an unchecked String.
		return this.node;
	}

	/**
	 Node name.
	 *
	 * @param node
	 */

	@Element("node")
	@Type("node-name")
	@Optional
	public void setNode(String node) {
		this.node = node;
	}

	/**
	 Node name.
	 *
	 * @param node
	 * @return this object
	 */
	public NodeRelatedInfo withNode(String node) {
		this.node = node;
		return this;
	}

	/**
	 Node state.
	 *
	 * @return node-state
	 */
	public String getNodeState() {
		return this.nodeState;
	}

	/**
	 Node state.
	 *
	 * @param nodeState
	 */

	@Element("node-state")
	@Type("string")
	@Optional
	@Internable
	public void setNodeState(String nodeState) {
		this.nodeState = nodeState;
	}

	/**
	 Node state.
	 *
	 * @param nodeState
	 * @return this object
	 */
	public NodeRelatedInfo withNodeState(String nodeState) {
		this.nodeState = nodeState;
		return this;
	}

	/**
	 * The NVRAM ID for the node. If this is a standalone configuration, this field is not returned.
	 *
	 * @return nvram-id
	 */
	public Long getNvramId() {
		// Null means the element was not returned, which the field's own description ties to a
		// standalone configuration, not to an ID of zero.
		return this.nvramId;
	}

	/**
	 * The NVRAM ID for the node. If this is a standalone configuration, this field is not returned.
	 *
	 * @param nvramId
	 */

	@Element("nvram-id")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setNvramId(Long nvramId) {
		this.nvramId = nvramId;
	}

	/**
	 * The NVRAM ID for the node. If this is a standalone configuration, this field is not returned.
	 *
	 * @param nvramId
	 * @return this object
	 */
	public NodeRelatedInfo withNvramId(Long nvramId) {
		this.nvramId = nvramId;
		return this;
	}

	/**
	 * Partner firmware progress. This is if a partner firmware update is in progress. This field is not
	 * returned if a partner update is not under way.
	 *
	 * @return partner-firmware-progress
	 */
	public Long getPartnerFirmwareProgress() {
		return this.partnerFirmwareProgress;
	}

	/**
	 * Partner firmware progress. This is if a partner firmware update is in progress. This field is not
	 * returned if a partner update is not under way.
	 *
	 * @param partnerFirmwareProgress
	 */

	@Element("partner-firmware-progress")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setPartnerFirmwareProgress(Long partnerFirmwareProgress) {
		this.partnerFirmwareProgress = partnerFirmwareProgress;
	}

	/**
	 * Partner firmware progress. This is if a partner firmware update is in progress. This field is not
	 * returned if a partner update is not under way.
	 *
	 * @param partnerFirmwareProgress
	 * @return this object
	 */
	public NodeRelatedInfo withPartnerFirmwareProgress(Long partnerFirmwareProgress) {
		this.partnerFirmwareProgress = partnerFirmwareProgress;
		return this;
	}

	/**
	 * Partner firmware status.
	 *
	 * @return partner-firmware-state
	 */
	public String getPartnerFirmwareState() {
		return this.partnerFirmwareState;
	}

	/**
	 * Partner firmware status.
	 *
	 * @param partnerFirmwareState
	 */

	@Element("partner-firmware-state")
	@Type("string")
	@Optional
	@Internable
	public void setPartnerFirmwareState(String partnerFirmwareState) {
		// Marked @Internable like the other state strings, while partner-name and
		// state-description are not; keep the annotation set in step with the wire schema when
		// adding fields.
		this.partnerFirmwareState = partnerFirmwareState;
	}

	/**
	 * Partner firmware status.
	 *
	 * @param partnerFirmwareState
	 * @return this object
	 */
	public NodeRelatedInfo withPartnerFirmwareState(String partnerFirmwareState) {
		this.partnerFirmwareState = partnerFirmwareState;
		return this;
	}

	/**
	 Partner node name.
	 *
	 * @return partner-name
	 */
	public String getPartnerName() {
		return this.partnerName;
	}

	/**
	 Partner node name.
	 *
	 * @param partnerName
	 */

	@Element("partner-name")
	@Type("string")
	@Optional
	public void setPartnerName(String partnerName) {
		this.partnerName = partnerName;
	}

	/**
	 Partner node name.
	 *
	 * @param partnerName
	 * @return this object
	 */
	public NodeRelatedInfo withPartnerName(String partnerName) {
		this.partnerName = partnerName;
		return this;
	}

	/**
	 * The NVRAM ID for the partner node. If this is a standalone configuration, this field is not returned.
	 *
	 * @return partner-nvram-id
	 */
	public Long getPartnerNvramId() {
		return this.partnerNvramId;
	}

	/**
	 * The NVRAM ID for the partner node. If this is a standalone configuration, this field is not returned.
	 *
	 * @param partnerNvramId
	 */

	@Element("partner-nvram-id")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setPartnerNvramId(Long partnerNvramId) {
		this.partnerNvramId = partnerNvramId;
	}

	/**
	 * The NVRAM ID for the partner node. If this is a standalone configuration, this field is not returned.
	 *
	 * @param partnerNvramId
	 * @return this object
	 */
	public NodeRelatedInfo withPartnerNvramId(Long partnerNvramId) {
		this.partnerNvramId = partnerNvramId;
		return this;
	}

	/**
	 * Node's partner state description.
	 *
	 * @return state-description
	 */
	public String getStateDescription() {
		return this.stateDescription;
	}

	/**
	 * Node's partner state description.
	 *
	 * @param stateDescription
	 */

	@Element("state-description")
	@Type("string")
	@Optional
	public void setStateDescription(String stateDescription) {
		this.stateDescription = stateDescription;
	}

	/**
	 * Node's partner state description.
	 *
	 * @param stateDescription
	 * @return this object
	 */
	public NodeRelatedInfo withStateDescription(String stateDescription) {
		this.stateDescription = stateDescription;
		return this;
	}

    /**
     * Value equality over all twelve fields; two instances built from the same reply compare equal
     * even though they are distinct objects.
     */
    @Override
    public boolean equals(Object obj) {
        // Identity short-cut avoids walking every field when an object is compared with itself.
        if (obj == this)
            return true;
        // instanceof rejects null and other types; it also admits subclasses, so a subclass adding
        // fields would need its own equals to stay symmetric.
        if (!(obj instanceof NodeRelatedInfo))
            return false;

        NodeRelatedInfo that = (NodeRelatedInfo) obj;

        // EqualsBuilder treats two null fields as equal, so an absent element on both sides does
        // not break equality.
        return new EqualsBuilder()
                .append(this.currentMode, that.currentMode)
                .append(this.haType, that.haType)
                .append(this.localFirmwareProgress, that.localFirmwareProgress)
                .append(this.localFirmwareState, that.localFirmwareState)
                .append(this.node, that.node)
                .append(this.nodeState, that.nodeState)
                .append(this.nvramId, that.nvramId)
                .append(this.partnerFirmwareProgress, that.partnerFirmwareProgress)
                .append(this.partnerFirmwareState, that.partnerFirmwareState)
                .append(this.partnerName, that.partnerName)
                .append(this.partnerNvramId, that.partnerNvramId)
                .append(this.stateDescription, that.stateDescription)

                .isEquals()
                ;
    }

    /**
     * Must append exactly the fields used in equals, in any fixed order, so equal objects hash
     * alike; add a new field to both methods together.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.currentMode)
                .append(this.haType)
                .append(this.localFirmwareProgress)
                .append(this.localFirmwareState)
                .append(this.node)
                .append(this.nodeState)
                .append(this.nvramId)
                .append(this.partnerFirmwareProgress)
                .append(this.partnerFirmwareState)
                .append(this.partnerName)
                .append(this.partnerNvramId)
                .append(this.stateDescription)
                .toHashCode();
    }

}
