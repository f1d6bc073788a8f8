package com.soltevo.ontap.api.snapmirrorpolicy;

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
 * One SnapMirror policy record. The request uses it both as the result shape and as a query
 * filter; every field is boxed so null means "absent".
 */
@Typedef( "snapmirror-policy-info" )
public class SnapmirrorPolicyInfo implements Serializable
{
    /**
     * Fixed serial version; adding a field changes the serialized form without changing this
     * number.
     */
    private static final long serialVersionUID = 1L;

    private String comment;
    private Boolean createSnapshot;
    /**
     * Values are svmdr-config-obj names held as plain strings, so nothing here checks them.
     */
    private List<String> discardConfigs;
    private Boolean ignoreAtime;
    private Boolean networkCompressionEnabled;
    private String owner;
    private String policyName;
    /**
     * Enum values from the server are kept as raw strings, so unknown values pass through
     * unchanged.
     */
    private String restart;
    /**
     * The per-rule list is not among the searchable query attributes, so setting it on a query
     * object gives no valid filter.
     */
    private List<SnapmirrorPolicyRuleInfo> snapmirrorPolicyRules;
    /**
     * Long because the declared range 0 to 2^32-1 exceeds Integer.MAX_VALUE; 4294967295 fits.
     */
    private Long totalKeep;
    private Long totalRules;
    private String transferPriority;
    /**
     * Stays a String even though it reads as a count, so any non-numeric server value is kept as
     * sent.
     */
    private String tries;
    private String type;
    private String vserverName;
    /**
     * A size in bytes held as Long.
     */
    private Long windowSizeForTdpMirror;

    /**
     * <p>
     * This optional attribute is a comment associated with the SnapMirror policy.
     * </p>
     * @param comment
     */
    @Element( "comment" )
    @Type( "string" )
    @Optional
    public void setComment( String comment )
    {
        this.comment = comment;
    }

    public String getComment()
    {
        return comment;
    }

    public SnapmirrorPolicyInfo withComment( String comment )
    {
        this.comment = comment;
        return this;
    }

    /**
     * <p>
     * This optional attribute specifies a true or false (boolean) value.
     * </p>
     * @param createSnapshot
     */
    @Element( "create-snapshot" )
    @Type( "boolean" )
    @Optional
    public void setCreateSnapshot( Boolean createSnapshot )
    {
        this.createSnapshot = createSnapshot;
    }

    /**
     * Boxed getter: it returns null when unset, so unboxing it straight into boolean throws
     * NullPointerException.
     */
    public Boolean isCreateSnapshot()
    {
        return createSnapshot;
    }

    public SnapmirrorPolicyInfo withCreateSnapshot( Boolean createSnapshot )
    {
        this.createSnapshot = createSnapshot;
        return this;
    }

    /**
     * <p>
     * This optional attribute restricts the configuration types that are to be replicated to the destination.
     * </p>
     * @param discardConfigs
     */
    @Element( "discard-configs" )
    @Type( "svmdr-config-obj[]" )
    @Optional
    @Internable
    public void setDiscardConfigs( List<String> discardConfigs )
    {
        this.discardConfigs = discardConfigs;
    }

    public List<String> getDiscardConfigs()
    {
        return discardConfigs;
    }

    /**
     * Stores the caller's list by reference; later changes to that list show in this object.
     */
    public SnapmirrorPolicyInfo withDiscardConfigs( List<String> discardConfigs )
    {
        this.discardConfigs = discardConfigs;
        return this;
    }

    /**
     * Copies into a growable ArrayList; a null varargs array throws NullPointerException.
     */
    public SnapmirrorPolicyInfo withDiscardConfigs( String... discardConfigs )
    {
        this.discardConfigs = new ArrayList<>( Arrays.asList( discardConfigs ) );
        return this;
    }

    /**
     * <p>
     * This optional attribute controls the use of the ignore ATIME option for the SnapMirror policy. If this attribute is set to true, file updates that change only the access
     * time (ATIME) are not transferred to the destination on the next SnapMirror update.
     * </p>
     * @param ignoreAtime
     */
    @Element( "ignore-atime" )
    @Type( "boolean" )
    @Optional
    public void setIgnoreAtime( Boolean ignoreAtime )
    {
        this.ignoreAtime = ignoreAtime;
    }

    /**
     * Null means the attribute was absent, not false.
     */
    public Boolean isIgnoreAtime()
    {
        return ignoreAtime;
    }

    public SnapmirrorPolicyInfo withIgnoreAtime( Boolean ignoreAtime )
    {
        this.ignoreAtime = ignoreAtime;
        return this;
    }

    /**
     * <p>
     * This optional attribute enables or disables network compression for the SnapMirror updates implemented by the policy.
     * </p>
     * @param networkCompressionEnabled
     */
    @Element( "is-network-compression-enabled" )
    @Type( "boolean" )
    @Optional
    public void setNetworkCompressionEnabled( Boolean networkCompressionEnabled )
    {
        this.networkCompressionEnabled = networkCompressionEnabled;
    }

    /**
     * Null-safe unboxing needed, as with isCreateSnapshot.
     */
    public Boolean isNetworkCompressionEnabled()
    {
        return networkCompressionEnabled;
    }

    public SnapmirrorPolicyInfo withNetworkCompressionEnabled( Boolean networkCompressionEnabled )
    {
        this.networkCompressionEnabled = networkCompressionEnabled;
        return this;
    }

    /**
     * <p>
     * This optional attribute specifies the owner of the SnapMirror policy.
     * </p>
     * @param owner
     */
    @Element( "owner" )
    @Type( "policy-owner" )
    @Optional
    @Internable
    public void setOwner( String owner )
    {
        this.owner = owner;
    }

    public String getOwner()
    {
        return owner;
    }

    public SnapmirrorPolicyInfo withOwner( String owner )
    {
        this.owner = owner;
        return this;
    }

    /**
     * <p>
     * This optional attribute specifies the SnapMirror policy that you want to associate with the relationship.
     * </p>
     * @param policyName
     */
    @Element( "policy-name" )
    @Type( "sm-policy" )
    @Optional
    public void setPolicyName( String policyName )
    {
        this.policyName = policyName;
    }

    public String getPolicyName()
    {
        return policyName;
    }

    public SnapmirrorPolicyInfo withPolicyName( String policyName )
    {
        this.policyName = policyName;
        return this;
    }

    /**
     * <p>
     * This optional attribute specifies the restart mode of the SnapMirror policy.
     * </p>
     * @param restart
     */
    @Element( "restart" )
    @Type( "sm-restart-enum" )
    @Optional
    @Internable
    public void setRestart( String restart )
    {
        this.restart = restart;
    }

    public String getRestart()
    {
        return restart;
    }

    public SnapmirrorPolicyInfo withRestart( String restart )
    {
        this.restart = restart;
        return this;
    }

    /**
     * <p>
     * This optional attribute lists all the snapmirror policy rules.
     * </p>
     * @param snapmirrorPolicyRules
     */
    @Element( "snapmirror-policy-rules" )
    @Type( "snapmirror-policy-rule-info[]" )
    @Optional
    public void setSnapmirrorPolicyRules( List<SnapmirrorPolicyRuleInfo> snapmirrorPolicyRules )
    {
        this.snapmirrorPolicyRules = snapmirrorPolicyRules;
    }

    public List<SnapmirrorPolicyRuleInfo> getSnapmirrorPolicyRules()
    {
        return snapmirrorPolicyRules;
    }

    /**
     * Shares the caller's list; use the varargs form for a separate copy.
     */
    public SnapmirrorPolicyInfo withSnapmirrorPolicyRules( List<SnapmirrorPolicyRuleInfo> snapmirrorPolicyRules )
    {
        this.snapmirrorPolicyRules = snapmirrorPolicyRules;
        return this;
    }

    /**
     * A new ArrayList, so the rules can be added to later; a null array throws.
     */
    public SnapmirrorPolicyInfo withSnapmirrorPolicyRules( SnapmirrorPolicyRuleInfo... snapmirrorPolicyRules )
    {
        this.snapmirrorPolicyRules = new ArrayList<>( Arrays.asList( snapmirrorPolicyRules ) );
        return this;
    }

    /**
     * <p>
     * This optional attribute lists total number of snapshots which will be retained as per this policy on the source.
     * </p>
     * @param totalKeep
     */
    @Element( "total-keep" )
    @Type( "integer" )
    @Optional
    @Range( min = "0", max = "2^32-1" )
    public void setTotalKeep( Long totalKeep )
    {
        this.totalKeep = totalKeep;
    }

    /**
     * Counts are not checked against the 0 to 2^32-1 range when stored, so negative values pass
     * through.
     */
    public Long getTotalKeep()
    {
        return totalKeep;
    }

    public SnapmirrorPolicyInfo withTotalKeep( Long totalKeep )
    {
        this.totalKeep = totalKeep;
        return this;
    }

    /**
     * <p>
     * This optional attribute lists total number of snapmirror policy rules present in the policy.
     * </p>
     * @param totalRules
     */
    @Element( "total-rules" )
    @Type( "integer" )
    @Optional
    @Range( min = "0", max = "2^32-1" )
    public void setTotalRules( Long totalRules )
    {
        this.totalRules = totalRules;
    }

    public Long getTotalRules()
    {
        return totalRules;
    }

    public SnapmirrorPolicyInfo withTotalRules( Long totalRules )
    {
        this.totalRules = totalRules;
        return this;
    }

    /**
     * <p>
     * This optional element indicates the transfer priority of the policy.
     * </p>
     * @param transferPriority
     */
    @Element( "transfer-priority" )
    @Type( "sm-transfer-priority-enum" )
    @Optional
    @Internable
    public void setTransferPriority( String transferPriority )
    {
        this.transferPriority = transferPriority;
    }

    public String getTransferPriority()
    {
        return transferPriority;
    }

    public SnapmirrorPolicyInfo withTransferPriority( String transferPriority )
    {
        this.transferPriority = transferPriority;
        return this;
    }

    /**
     * <p>
     * This optional attribute specifies the number of times the source system should attempt to restart an asynchronous SnapMirror transfer that terminates due to a temporary
     * condition (such as a resource shortage).
     * </p>
     * @param tries
     */
    @Element( "tries" )
    @Type( "string" )
    @Optional
    public void setTries( String tries )
    {
        this.tries = tries;
    }

    public String getTries()
    {
        return tries;
    }

    public SnapmirrorPolicyInfo withTries( String tries )
    {
        this.tries = tries;
        return this;
    }

    /**
     * <p>
     * This optional attribute specifies the snapmirror policy type for which the policy can be used.
     * </p>
     * @param type
     */
    @Element( "type" )
    @Type( "sm-policy-type-enum" )
    @Optional
    @Internable
    public void setType( String type )
    {
        this.type = type;
    }

    public String getType()
    {
        return type;
    }

    public SnapmirrorPolicyInfo withType( String type )
    {
        this.type = type;
        return this;
    }

    /**
     * <p>
     * This element specifies the Vserver containing the policy.
     * </p>
     * @param vserverName
     */
    @Element( "vserver-name" )
    @Type( "vserver-name" )
    @Optional
    public void setVserverName( String vserverName )
    {
        this.vserverName = vserverName;
    }

    public String getVserverName()
    {
        return vserverName;
    }

    public SnapmirrorPolicyInfo withVserverName( String vserverName )
    {
        this.vserverName = vserverName;
        return this;
    }

    /**
     * <p>
     * This optional element specifies the size in bytes to be used to optimize TCP connections for tdp mirrors.
     * </p>
     * @param windowSizeForTdpMirror
     */
    @Element( "window-size-for-tdp-mirror" )
    @Type( "size" )
    @Optional
    public void setWindowSizeForTdpMirror( Long windowSizeForTdpMirror )
    {
        this.windowSizeForTdpMirror = windowSizeForTdpMirror;
    }

    public Long getWindowSizeForTdpMirror()
    {
        return windowSizeForTdpMirror;
    }

    public SnapmirrorPolicyInfo withWindowSizeForTdpMirror( Long windowSizeForTdpMirror )
    {
        this.windowSizeForTdpMirror = windowSizeForTdpMirror;
        return this;
    }

    /**
     * Compares all sixteen fields, including list contents in order, so two filters differing only
     * in rule order are unequal.
     */
    @Override
    public boolean equals( Object obj )
    {
        if( obj == this )
        {
            return true;
        }
        if( !( obj instanceof SnapmirrorPolicyInfo ) )
        {
            return false;
        }
        SnapmirrorPolicyInfo that = (SnapmirrorPolicyInfo) obj;
        return new EqualsBuilder().append( this.comment, that.comment ).append( this.createSnapshot, that.createSnapshot ).append( this.discardConfigs, that.discardConfigs )
                .append( this.ignoreAtime, that.ignoreAtime ).append( this.networkCompressionEnabled, that.networkCompressionEnabled ).append( this.owner, that.owner )
                .append( this.policyName, that.policyName ).append( this.restart, that.restart ).append( this.snapmirrorPolicyRules, that.snapmirrorPolicyRules )
                .append( this.totalKeep, that.totalKeep ).append( this.totalRules, that.totalRules ).append( this.transferPriority, that.transferPriority ).append( this.tries, that.tries )
                .append( this.type, that.type ).append( this.vserverName, that.vserverName ).append( this.windowSizeForTdpMirror, that.windowSizeForTdpMirror ).isEquals();
    }

    /**
     * Uses the same fields as equals; keep both lists in step when a field is added, or hashed
     * collections will break.
     */
    @Override
    public int hashCode()
    {
        return new HashCodeBuilder().append( comment ).append( createSnapshot ).append( discardConfigs ).append( ignoreAtime ).append( networkCompressionEnabled ).append( owner )
                .append( policyName ).append( restart ).append( snapmirrorPolicyRules ).append( totalKeep ).append( totalRules ).append( transferPriority ).append( tries ).append( type )
                .append( vserverName ).append( windowSizeForTdpMirror ).toHashCode();
    }
}
