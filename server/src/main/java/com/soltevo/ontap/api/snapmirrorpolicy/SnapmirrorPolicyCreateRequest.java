package com.soltevo.ontap.api.snapmirrorpolicy;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapmirror-policy-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno(value = {"EINTERNALERROR", "EINVALIDNPUTERROR", "EOPNOTSUPPORTED", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED" })
public class SnapmirrorPolicyCreateRequest implements APIRequest<SnapmirrorPolicyCreateResponse>, Serializable{

 	// Kept fixed at 1; change it when the serialized field set changes.
 	private static final long serialVersionUID = 1L;

	private String comment;
	// Typed List<String> although the declared element type is svmdr-config-obj, so entries are
	// passed as plain strings.
	private List<String> discardConfigs;
	private Boolean ignoreAtime;
	private Boolean networkCompressionEnabled;
	private List<String> keep;
	private String owner;
	private String policyName;
	private List<String> prefix;
	private List<Boolean> preserve;
	private String restart;
	private Boolean returnRecord;
	private List<String> schedule;
	private List<String> snapmirrorLabel;
	private String transferPriority;
	private String tries;
	private String type;
	private List<Long> warn;
	private Long windowSizeForTdpMirror;

 
	/**
	* A descriptive comment that summarizes this SnapMirror policy
	* Attribute:comment
	* Type:string
	* Required:false
	* Setter is annotated.
	* 
	* @param comment the comment to set
	* 
	*/
	@Input("comment")
	@Type("string")
	@Optional
	public void setComment(String comment) {
		this.comment = comment;
	}
	
	/**
	* A descriptive comment that summarizes this SnapMirror policy
	*Attribute:comment
	*Type:string
	*Required:false
	* 
	* @return the comment
	*/
	public String getComment() {
		return comment;
	}

	public SnapmirrorPolicyCreateRequest withComment(String comment){
		this.comment = comment;
		return this;
	}
 
	/**
	* Contains a list of SVM-DR configurations to be discarded
	* Attribute:discard-configs
	* Type:svmdr-config-obj[]
	* Required:false
	* Setter is annotated.
	* 
	* @param discardConfigs the discardConfigs to set
	* 
	*/
	@Input("discard-configs")
	@Type("svmdr-config-obj[]")
	@Optional
	@Internable
	public void setDiscardConfigs(List<String> discardConfigs) {
		// The list is stored by reference, not copied; later changes by the caller show up in this
		// request and in its equals and hashCode.
		this.discardConfigs = discardConfigs;
	}
	
	/**
	* Contains a list of SVM-DR configurations to be discarded
	*Attribute:discard-configs
	*Type:svmdr-config-obj[]
	*Required:false
	* 
	* @return the discardConfigs
	*/
	public List<String> getDiscardConfigs() {
		return discardConfigs;
	}

	public SnapmirrorPolicyCreateRequest withDiscardConfigs(List<String> discardConfigs){
		this.discardConfigs = discardConfigs;
		return this;
	}

	// Varargs form copies the array into a new modifiable ArrayList, unlike the List overload.
	// Passing an explicit null array throws NullPointerException from Arrays.asList; no arguments
	// gives an empty list, which is not the same as leaving the field null.
	public SnapmirrorPolicyCreateRequest withDiscardConfigs(String... discardConfigs){
		this.discardConfigs = new ArrayList<>(Arrays.asList(discardConfigs));
		return this;
	}
 
	/**
	* Flag that prevents the use of the atime (access time) timestamp validation.
	* Attribute:ignore-atime
	* Type:boolean
	* Required:false
	* Setter is annotated.
	* 
	* @param ignoreAtime the ignoreAtime to set
	* 
	*/
	@Input("ignore-atime")
	@Type("boolean")
	@Optional
	public void setIgnoreAtime(Boolean ignoreAtime) {
		this.ignoreAtime = ignoreAtime;
	}
	
	/**
	* Flag that prevents the use of the atime (access time) timestamp validation.
	*Attribute:ignore-atime
	*Type:boolean
	*Required:false
	* 
	* @return the ignoreAtime
	*/
	public Boolean isIgnoreAtime() {
		return ignoreAtime;
	}

	public SnapmirrorPolicyCreateRequest withIgnoreAtime(Boolean ignoreAtime){
		this.ignoreAtime = ignoreAtime;
		return this;
	}
 
	/**
	* 
	* Attribute:is-network-compression-enabled
	* Type:boolean
	* Required:false
	* Setter is annotated.
	* 
	* @param networkCompressionEnabled the networkCompressionEnabled to set
	* 
	*/
	@Input("is-network-compression-enabled")
	@Type("boolean")
	@Optional
	public void setNetworkCompressionEnabled(Boolean networkCompressionEnabled) {
		// The input name is is-network-compression-enabled while the field drops the is prefix,
		// since the getter already has it.
		this.networkCompressionEnabled = networkCompressionEnabled;
	}
	
	/**
	* 
	*Attribute:is-network-compression-enabled
	*Type:boolean
	*Required:false
	* 
	* @return the networkCompressionEnabled
	*/
	public Boolean isNetworkCompressionEnabled() {
		return networkCompressionEnabled;
	}

	public SnapmirrorPolicyCreateRequest withNetworkCompressionEnabled(Boolean networkCompressionEnabled){
		this.networkCompressionEnabled = networkCompressionEnabled;
		return this;
	}
 
	/**
	* Defines the number of Snapshot copies to retain for the purpose of snapmirror update, snapmirror initialize-ls-set, and snapmirror resync operations.
	* Attribute:keep
	* Type:string[]
	* Required:false
	* Setter is annotated.
	* 
	* @param keep the keep to set
	* 
	*/
	@Input("keep")
	@Type("string[]")
	@Optional
	public void setKeep(List<String> keep) {
		// Stored by reference; its position in the list lines up with the other rule lists.
		this.keep = keep;
	}
	
	/**
	* Defines the number of Snapshot copies to retain for the purpose of snapmirror update, snapmirror initialize-ls-set, and snapmirror resync operations.
	*Attribute:keep
	*Type:string[]
	*Required:false
	* 
	* @return the keep
	*/
	public List<String> getKeep() {
		return keep;
	}

	public SnapmirrorPolicyCreateRequest withKeep(List<String> keep){
		this.keep = keep;
		return this;
	}

	// Copies into a new ArrayList so later edits to the list do not write through to the caller's
	// array.
	public SnapmirrorPolicyCreateRequest withKeep(String... keep){
		this.keep = new ArrayList<>(Arrays.asList(keep));
		return this;
	}
 
	/**
	* This field indicate how a SnapMirror policy is created.
	* Attribute:owner
	* Type:policy-owner
	* Required:false
	* Setter is annotated.
	* 
	* @param owner the owner to set
	* 
	*/
	@Input("owner")
	@Type("policy-owner")
	@Optional
	@Internable
	public void setOwner(String owner) {
		// Marked @Internable, like the other enum-typed strings here; the value is passed through
		// as a string without checking it against the enum.
		this.owner = owner;
	}
	
	/**
	* This field indicate how a SnapMirror policy is created.
	*Attribute:owner
	*Type:policy-owner
	*Required:false
	* 
	* @return the owner
	*/
	public String getOwner() {
		return owner;
	}

	public SnapmirrorPolicyCreateRequest withOwner(String owner){
		this.owner = owner;
		return this;
	}
 
	/**
	* Policy name.
	* Attribute:policy-name
	* Type:sm-policy
	* Required:true
	* Setter is annotated.
	* 
	* @param policyName the policyName to set
	* 
	*/
	@Input("policy-name")
	@Type("sm-policy")
	public void setPolicyName(String policyName) {
		this.policyName = policyName;
	}
	
	/**
	* Policy name.
	*Attribute:policy-name
	*Type:sm-policy
	*Required:true
	* 
	* @return the policyName
	*/
	public String getPolicyName() {
		return policyName;
	}

	public SnapmirrorPolicyCreateRequest withPolicyName(String policyName){
		this.policyName = policyName;
		return this;
	}
 
	/**
	* Defines the rule prefix to add to the recurrent policy.
	* Attribute:prefix
	* Type:string[]
	* Required:false
	* Setter is annotated.
	* 
	* @param prefix the prefix to set
	* 
	*/
	@Input("prefix")
	@Type("string[]")
	@Optional
	public void setPrefix(List<String> prefix) {
		this.prefix = prefix;
	}
	
	/**
	* Defines the rule prefix to add to the recurrent policy.
	*Attribute:prefix
	*Type:string[]
	*Required:false
	* 
	* @return the prefix
	*/
	public List<String> getPrefix() {
		return prefix;
	}

	public SnapmirrorPolicyCreateRequest withPrefix(List<String> prefix){
		this.prefix = prefix;
		return this;
	}

	public SnapmirrorPolicyCreateRequest withPrefix(String... prefix){
		this.prefix = new ArrayList<>(Arrays.asList(prefix));
		return this;
	}
 
	/**
	* Defines if the extended Snapshot preservation feature is available in the SnapMirror rule.
	* Attribute:preserve
	* Type:boolean[]
	* Required:false
	* Setter is annotated.
	* 
	* @param preserve the preserve to set
	* 
	*/
	@Input("preserve")
	@Type("boolean[]")
	@Optional
	public void setPreserve(List<Boolean> preserve) {
		this.preserve = preserve;
	}
	
	/**
	* Defines if the extended Snapshot preservation feature is available in the SnapMirror rule.
	*Attribute:preserve
	*Type:boolean[]
	*Required:false
	* 
	* @return the preserve
	*/
	public List<Boolean> getPreserve() {
		return preserve;
	}

	public SnapmirrorPolicyCreateRequest withPreserve(List<Boolean> preserve){
		this.preserve = preserve;
		return this;
	}

	// Boolean varargs may hold null elements; they are copied into the list as they are.
	public SnapmirrorPolicyCreateRequest withPreserve(Boolean... preserve){
		this.preserve = new ArrayList<>(Arrays.asList(preserve));
		return this;
	}
 
	/**
	* SnapMirror restart mode.
	* Attribute:restart
	* Type:sm-restart-enum
	* Required:false
	* Setter is annotated.
	* 
	* @param restart the restart to set
	* 
	*/
	@Input("restart")
	@Type("sm-restart-enum")
	@Optional
	@Internable
	public void setRestart(String restart) {
		this.restart = restart;
	}
	
	/**
	* SnapMirror restart mode.
	*Attribute:restart
	*Type:sm-restart-enum
	*Required:false
	* 
	* @return the restart
	*/
	public String getRestart() {
		return restart;
	}

	public SnapmirrorPolicyCreateRequest withRestart(String restart){
		this.restart = restart;
		return this;
	}
 
	/**
	* If this parameter is set to 'true', the details of the SnapMirror policy creation are returned.
	* Attribute:return-record
	* Type:boolean
	* Required:false
	* Setter is annotated.
	* 
	* @param returnRecord the returnRecord to set
	* 
	*/
	@Input("return-record")
	@Type("boolean")
	@Optional
	public void setReturnRecord(Boolean returnRecord) {
		// When true, the call is asked to send back the created policy, which fills the response's
		// result.
		this.returnRecord = returnRecord;
	}
	
	/**
	* If this parameter is set to 'true', the details of the SnapMirror policy creation are returned.
	*Attribute:return-record
	*Type:boolean
	*Required:false
	* 
	* @return the returnRecord
	*/
	public Boolean isReturnRecord() {
		return returnRecord;
	}

	public SnapmirrorPolicyCreateRequest withReturnRecord(Boolean returnRecord){
		this.returnRecord = returnRecord;
		return this;
	}
 
	/**
	* Defines the schedule to calculate the next update for each rule.
	* Attribute:schedule
	* Type:string[]
	* Required:false
	* Setter is annotated.
	* 
	* @param schedule the schedule to set
	* 
	*/
	@Input("schedule")
	@Type("string[]")
	@Optional
	public void setSchedule(List<String> schedule) {
		this.schedule = schedule;
	}
	
	/**
	* Defines the schedule to calculate the next update for each rule.
	*Attribute:schedule
	*Type:string[]
	*Required:false
	* 
	* @return the schedule
	*/
	public List<String> getSchedule() {
		return schedule;
	}

	public SnapmirrorPolicyCreateRequest withSchedule(List<String> schedule){
		this.schedule = schedule;
		return this;
	}

	public SnapmirrorPolicyCreateRequest withSchedule(String... schedule){
		this.schedule = new ArrayList<>(Arrays.asList(schedule));
		return this;
	}
 
	/**
	* Defines the optional rule label.
	* Attribute:snapmirror-label
	* Type:string[]
	* Required:false
	* Setter is annotated.
	* 
	* @param snapmirrorLabel the snapmirrorLabel to set
	* 
	*/
	@Input("snapmirror-label")
	@Type("string[]")
	@Optional
	public void setSnapmirrorLabel(List<String> snapmirrorLabel) {
		this.snapmirrorLabel = snapmirrorLabel;
	}
	
	/**
	* Defines the optional rule label.
	*Attribute:snapmirror-label
	*Type:string[]
	*Required:false
	* 
	* @return the snapmirrorLabel
	*/
	public List<String> getSnapmirrorLabel() {
		return snapmirrorLabel;
	}

	public SnapmirrorPolicyCreateRequest withSnapmirrorLabel(List<String> snapmirrorLabel){
		this.snapmirrorLabel = snapmirrorLabel;
		return this;
	}

	public SnapmirrorPolicyCreateRequest withSnapmirrorLabel(String... snapmirrorLabel){
		this.snapmirrorLabel = new ArrayList<>(Arrays.asList(snapmirrorLabel));
		return this;
	}
 
	/**
	* SnapMirror transfer priority.
	* Attribute:transfer-priority
	* Type:sm-transfer-priority-enum
	* Required:false
	* Setter is annotated.
	* 
	* @param transferPriority the transferPriority to set
	* 
	*/
	@Input("transfer-priority")
	@Type("sm-transfer-priority-enum")
	@Optional
	@Internable
	public void setTransferPriority(String transferPriority) {
		this.transferPriority = transferPriority;
	}
	
	/**
	* SnapMirror transfer priority.
	*Attribute:transfer-priority
	*Type:sm-transfer-priority-enum
	*Required:false
	* 
	* @return the transferPriority
	*/
	public String getTransferPriority() {
		return transferPriority;
	}

	public SnapmirrorPolicyCreateRequest withTransferPriority(String transferPriority){
		this.transferPriority = transferPriority;
		return this;
	}
 
	/**
	* Maximum number of retries for updates.
	* Attribute:tries
	* Type:string
	* Required:false
	* Setter is annotated.
	* 
	* @param tries the tries to set
	* 
	*/
	@Input("tries")
	@Type("string")
	@Optional
	public void setTries(String tries) {
		// Declared as a string input even though it holds a retry count, so it is passed along
		// without any numeric check.
		this.tries = tries;
	}
	
	/**
	* Maximum number of retries for updates.
	*Attribute:tries
	*Type:string
	*Required:false
	* 
	* @return the tries
	*/
	public String getTries() {
		return tries;
	}

	public SnapmirrorPolicyCreateRequest withTries(String tries){
		this.tries = tries;
		return this;
	}
 
	/**
	* The policy type.
	* Attribute:type
	* Type:sm-policy-type-enum
	* Required:false
	* Setter is annotated.
	* 
	* @param type the type to set
	* 
	*/
	@Input("type")
	@Type("sm-policy-type-enum")
	@Optional
	@Internable
	public void setType(String type) {
		this.type = type;
	}
	
	/**
	* The policy type.
	*Attribute:type
	*Type:sm-policy-type-enum
	*Required:false
	* 
	* @return the type
	*/
	public String getType() {
		return type;
	}

	public SnapmirrorPolicyCreateRequest withType(String type){
		this.type = type;
		return this;
	}
 
	/**
	* Number of most recent snapshots that, if not yet mirrored, will issue a warning if archival policy is in effect.
	* Attribute:warn
	* Type:integer[]
	* Required:false
	* Setter is annotated.
	* 
	* @param warn the warn to set
	* 
	*/
	@Input("warn")
	@Type("integer[]")
	@Optional
	@Range(min="0",max="2^32-1")
	public void setWarn(List<Long> warn) {
		// The range 0 to 2^32-1 applies to each element and is not enforced here; Long is needed
		// because the upper bound, 4294967295, exceeds int.
		this.warn = warn;
	}
	
	/**
	* Number of most recent snapshots that, if not yet mirrored, will issue a warning if archival policy is in effect.
	*Attribute:warn
	*Type:integer[]
	*Required:false
	* 
	* @return the warn
	*/
	public List<Long> getWarn() {
		return warn;
	}

	public SnapmirrorPolicyCreateRequest withWarn(List<Long> warn){
		this.warn = warn;
		return this;
	}

	// Copies into a new ArrayList; a null element stays in the list.
	public SnapmirrorPolicyCreateRequest withWarn(Long... warn){
		this.warn = new ArrayList<>(Arrays.asList(warn));
		return this;
	}
 
	/**
	* Size of the TCP socket buffers (in bytes) that Data Protection mirror uses to transfer data between Source and Destination.
	* Attribute:window-size-for-tdp-mirror
	* Type:size
	* Required:false
	* Setter is annotated.
	* 
	* @param windowSizeForTdpMirror the windowSizeForTdpMirror to set
	* 
	*/
	@Input("window-size-for-tdp-mirror")
	@Type("size")
	@Optional
	public void setWindowSizeForTdpMirror(Long windowSizeForTdpMirror) {
		// Size in bytes per the input type; no bound is checked here.
		this.windowSizeForTdpMirror = windowSizeForTdpMirror;
	}
	
	/**
	* Size of the TCP socket buffers (in bytes) that Data Protection mirror uses to transfer data between Source and Destination.
	*Attribute:window-size-for-tdp-mirror
	*Type:size
	*Required:false
	* 
	* @return the windowSizeForTdpMirror
	*/
	public Long getWindowSizeForTdpMirror() {
		return windowSizeForTdpMirror;
	}

	public SnapmirrorPolicyCreateRequest withWindowSizeForTdpMirror(Long windowSizeForTdpMirror){
		this.windowSizeForTdpMirror = windowSizeForTdpMirror;
		return this;
	}
 
	/**
	 * Compares this request with another by all of its fields.
	 * @return true if both requests hold equal values.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}

		if(!(obj instanceof SnapmirrorPolicyCreateRequest)) {
			return false;
		}

		SnapmirrorPolicyCreateRequest rhs = (SnapmirrorPolicyCreateRequest) obj;

		// Lists compare by List.equals, so order and element values both matter: the same entries
		// in another order are not equal. A null list and an empty list also differ.
		return new EqualsBuilder()
			.append(this.comment, rhs.comment)
			.append(this.discardConfigs, rhs.discardConfigs)
			.append(this.ignoreAtime, rhs.ignoreAtime)
			.append(this.networkCompressionEnabled, rhs.networkCompressionEnabled)
			.append(this.keep, rhs.keep)
			.append(this.owner, rhs.owner)
			.append(this.policyName, rhs.policyName)
			.append(this.prefix, rhs.prefix)
			.append(this.preserve, rhs.preserve)
			.append(this.restart, rhs.restart)
			.append(this.returnRecord, rhs.returnRecord)
			.append(this.schedule, rhs.schedule)
			.append(this.snapmirrorLabel, rhs.snapmirrorLabel)
			.append(this.transferPriority, rhs.transferPriority)
			.append(this.tries, rhs.tries)
			.append(this.type, rhs.type)
			.append(this.warn, rhs.warn)
			.append(this.windowSizeForTdpMirror, rhs.windowSizeForTdpMirror)
			.isEquals();
	}

	/**
	 * This method generates hash code for this class.
	 * @return hash code for this class.
	 */
	@Override
	public int hashCode() {
		// Must append the same fields as equals so the hashCode contract holds; a list changed
		// after the request is put in a hashed set changes the hash.
		return new HashCodeBuilder()
			.append(comment)
			.append(discardConfigs)
			.append(ignoreAtime)
			.append(networkCompressionEnabled)
			.append(keep)
			.append(owner)
			.append(policyName)
			.append(prefix)
			.append(preserve)
			.append(restart)
			.append(returnRecord)
			.append(schedule)
			.append(snapmirrorLabel)
			.append(transferPriority)
			.append(tries)
			.append(type)
			.append(warn)
			.append(windowSizeForTdpMirror)
			.toHashCode();
	}

}
