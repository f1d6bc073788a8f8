/*
 * Holds the inputs of a "snapmirror-modify" call as thirteen nullable fields. Each field is
 * written either by a void setter or by a with-method that returns this for chaining, and is read
 * back by a getter. Annotations on the class name the call, its families and the error names it
 * lists. Annotations on each setter give the element name, the declared type and the optional
 * flag, plus a numeric range for the transfer rate. No constructor sets anything, so every field
 * stays null until a caller writes it. equals and hashCode walk the same thirteen fields in the
 * same order, so two requests built with the same values compare equal and hash alike.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapmirror-modify")
@Family({
    "ontap-cluster",
    "ontap-vserver"
})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EANOTHER_OP_ACTIVE",
    "EAPIMISSINGARGUMENT",
    "EAPIPRIVILEGE",
    "EDEST_ISNOT_LOCAL_VOLUME",
    "EINTERNALERROR",
    "EOBJECTNOTFOUND",
    "EOP_FROM_NONMGR_VSERVER",
    "ESCHEDULE_DOESNT_EXIST",
    "ESOURCE_DEST_SAME",
    "ESOURCE_IS_DIFFERENT",
    "EVOLUME_TYPE_NOT_SUPPORTED",
    "EVSERVER_OP_NOT_ALLOWED"
})
public class SnapmirrorModifyRequest implements APIRequest<SnapmirrorModifyResponse>, Serializable {

    // Fixed at 1 so Java serialization uses this explicit value rather than one computed from the
    // class shape, which would change whenever a member is added or removed.
    private static final long serialVersionUID = 1L;

    // Starts out null like every other field, and changes only through setDestinationCluster or
    // withDestinationCluster.
    private String destinationCluster;

    // Sent under the element name destination-location, as declared on its setter.
    private String destinationLocation;

    private String destinationVolume;

    private String destinationVserver;

    // Held as Long rather than Integer because the declared range on its setter runs up to 2^32-1,
    // which is 4294967295 and so past Integer.MAX_VALUE of 2147483647. Null means no rate was
    // given.
    private Long maxTransferRate;

    /**
     * The SnapMirror policy for this relationship.
     * 
     */
    private String policy;

    /**
     * The name of the cron schedule that indicates when updates
     * to this relationship will occur.
     * 
     */
    private String schedule;

    // Source-side counterpart of destinationCluster, set and compared the same way.
    private String sourceCluster;

    /**
     * Source location as a path.
     * 
     */
    private String sourceLocation;

    private String sourceVolume;

    private String sourceVserver;

    /**
     * Number of attempts to try the SnapMirror operation.
     * 
     */
    private String tries;

    // Its setter declares the type "vserver-name", unlike the plain "string" type used for
    // sourceVserver and destinationVserver.
    private String vserver;

    /**
     * The name of the destination cluster as displayed in the
     * SnapMirror relationship.
     * 
     * 
     */
    @com.soltevo.common.zapi.annotation.Input("destination-cluster")
    @com.soltevo.common.zapi.annotation.Type("string")
    @Optional
    public void setDestinationCluster(String destinationCluster) {
        // The setter returns nothing. withDestinationCluster writes the same field and returns
        // this, so the two styles can be mixed and the last write wins.
        this.destinationCluster = destinationCluster;
    }

    /**
     * The name of the destination cluster as displayed in the
     * SnapMirror relationship.
     * 
     * 
     */
    public String getDestinationCluster() {
        return destinationCluster;
    }

    /**
     * The name of the destination cluster as displayed in the
     * SnapMirror relationship.
     * 
     * 
     */
    public SnapmirrorModifyRequest withDestinationCluster(String destinationCluster) {
        this.destinationCluster = destinationCluster;
        // Returning the same instance lets calls chain: new
        // SnapmirrorModifyRequest().withDestinationCluster(a).withSchedule(b) yields one object
        // with both fields set.
        return this;
    }

    // The element name given here is separate from the Java names, so renaming the field or method
    // leaves the declared element name unchanged.
    @com.soltevo.common.zapi.annotation.Input("destination-location")
    @com.soltevo.common.zapi.annotation.Type("string")
    @Optional
    public void setDestinationLocation(String destinationLocation) {
        this.destinationLocation = destinationLocation;
    }

    public String getDestinationLocation() {
        return destinationLocation;
    }

    public SnapmirrorModifyRequest withDestinationLocation(String destinationLocation) {
        this.destinationLocation = destinationLocation;
        return this;
    }

    @com.soltevo.common.zapi.annotation.Input("destination-volume")
    @com.soltevo.common.zapi.annotation.Type("string")
    @Optional
    public void setDestinationVolume(String destinationVolume) {
        this.destinationVolume = destinationVolume;
    }

    public String getDestinationVolume() {
        return destinationVolume;
    }

    public SnapmirrorModifyRequest withDestinationVolume(String destinationVolume) {
        this.destinationVolume = destinationVolume;
        return this;
    }

    @com.soltevo.common.zapi.annotation.Input("destination-vserver")
    @com.soltevo.common.zapi.annotation.Type("string")
    @Optional
    public void setDestinationVserver(String destinationVserver) {
        this.destinationVserver = destinationVserver;
    }

    public String getDestinationVserver() {
        return destinationVserver;
    }

    public SnapmirrorModifyRequest withDestinationVserver(String destinationVserver) {
        this.destinationVserver = destinationVserver;
        return this;
    }

    /**
     * Maximum transfer speed.
     * 
     */
    @com.soltevo.common.zapi.annotation.Input("max-transfer-rate")
    @com.soltevo.common.zapi.annotation.Type("integer")
    @com.soltevo.common.zapi.annotation.Range(max="2^32-1", min="0")
    @Optional
    public void setMaxTransferRate(Long maxTransferRate) {
        // Takes a boxed Long, so passing null clears an earlier value. Nothing here checks the
        // declared range, so a value such as -1 or 4294967296 is stored as given.
        this.maxTransferRate = maxTransferRate;
    }

    /**
     * Maximum transfer speed.
     * 
     */
    public Long getMaxTransferRate() {
        return maxTransferRate;
    }

    /**
     * Maximum transfer speed.
     * 
     */
    public SnapmirrorModifyRequest withMaxTransferRate(Long maxTransferRate) {
        this.maxTransferRate = maxTransferRate;
        return this;
    }

    /**
     * The SnapMirror policy for this relationship.
     * 
     */
    @com.soltevo.common.zapi.annotation.Input("policy")
    @com.soltevo.common.zapi.annotation.Type("sm-policy")
    @Optional
    public void setPolicy(String policy) {
        // Declared with the type "sm-policy" rather than "string", though the Java value is still
        // a plain String.
        this.policy = policy;
    }

    /**
     * The SnapMirror policy for this relationship.
     * 
     */
    public String getPolicy() {
        return policy;
    }

    /**
     * The SnapMirror policy for this relationship.
     * 
     */
    public SnapmirrorModifyRequest withPolicy(String policy) {
        this.policy = policy;
        return this;
    }

    /**
     * The name of the cron schedule that indicates when updates
     * to this relationship will occur.
     * 
     */
    @com.soltevo.common.zapi.annotation.Input("schedule")
    @com.soltevo.common.zapi.annotation.Type("string")
    @Optional
    public void setSchedule(String schedule) {
        // Stores the name exactly as passed; this class does not check that the schedule exists.
        this.schedule = schedule;
    }

    /**
     * The name of the cron schedule that indicates when updates
     * to this relationship will occur.
     * 
     */
    public String getSchedule() {
        return schedule;
    }

    /**
     * The name of the cron schedule that indicates when updates
     * to this relationship will occur.
     * 
     */
    public SnapmirrorModifyRequest withSchedule(String schedule) {
        this.schedule = schedule;
        return this;
    }

    @com.soltevo.common.zapi.annotation.Input("source-cluster")
    @com.soltevo.common.zapi.annotation.Type("string")
    @Optional
    public void setSourceCluster(String sourceCluster) {
        this.sourceCluster = sourceCluster;
    }

    public String getSourceCluster() {
        return sourceCluster;
    }

    public SnapmirrorModifyRequest withSourceCluster(String sourceCluster) {
        this.sourceCluster = sourceCluster;
        return this;
    }

    /**
     * Source location as a path.
     * 
     */
    @com.soltevo.common.zapi.annotation.Input("source-location")
    @com.soltevo.common.zapi.annotation.Type("string")
    @Optional
    public void setSourceLocation(String sourceLocation) {
        this.sourceLocation = sourceLocation;
    }

    /**
     * Source location as a path.
     * 
     */
    public String getSourceLocation() {
        return sourceLocation;
    }

    /**
     * Source location as a path.
     * 
     */
    public SnapmirrorModifyRequest withSourceLocation(String sourceLocation) {
        this.sourceLocation = sourceLocation;
        return this;
    }

    @com.soltevo.common.zapi.annotation.Input("source-volume")
    @com.soltevo.common.zapi.annotation.Type("string")
    @Optional
    public void setSourceVolume(String sourceVolume) {
        this.sourceVolume = sourceVolume;
    }

    public String getSourceVolume() {
        return sourceVolume;
    }

    public SnapmirrorModifyRequest withSourceVolume(String sourceVolume) {
        this.sourceVolume = sourceVolume;
        return this;
    }

    @com.soltevo.common.zapi.annotation.Input("source-vserver")
    @com.soltevo.common.zapi.annotation.Type("string")
    @Optional
    public void setSourceVserver(String sourceVserver) {
        this.sourceVserver = sourceVserver;
    }

    public String getSourceVserver() {
        return sourceVserver;
    }

    public SnapmirrorModifyRequest withSourceVserver(String sourceVserver) {
        this.sourceVserver = sourceVserver;
        return this;
    }

    /**
     * Number of attempts to try the SnapMirror operation.
     * 
     */
    @com.soltevo.common.zapi.annotation.Input("tries")
    @com.soltevo.common.zapi.annotation.Type("string")
    @Optional
    public void setTries(String tries) {
        // Held as a String, so a caller passes text such as "3" rather than a number.
        this.tries = tries;
    }

    /**
     * Number of attempts to try the SnapMirror operation.
     * 
     */
    public String getTries() {
        return tries;
    }

    /**
     * Number of attempts to try the SnapMirror operation.
     * 
     */
    public SnapmirrorModifyRequest withTries(String tries) {
        this.tries = tries;
        return this;
    }

    @com.soltevo.common.zapi.annotation.Input("vserver")
    @com.soltevo.common.zapi.annotation.Type("vserver-name")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return vserver;
    }

    public SnapmirrorModifyRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Comparing an object with itself returns at once, skipping the field walk.
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if(!(obj instanceof SnapmirrorModifyRequest)) {
            return false;
        }
        SnapmirrorModifyRequest that = ((SnapmirrorModifyRequest) obj);
        // EqualsBuilder compares each pair with equals after null checks, so two null fields count
        // as equal and a null against a non-null does not. Once one pair differs, the remaining
        // appends change nothing.
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(destinationCluster, that.destinationCluster);
        eb.append(destinationLocation, that.destinationLocation);
        eb.append(destinationVolume, that.destinationVolume);
        eb.append(destinationVserver, that.destinationVserver);
        // Boxed Longs are compared by value through equals, so two separately boxed 5000L values
        // match.
        eb.append(maxTransferRate, that.maxTransferRate);
        eb.append(policy, that.policy);
        eb.append(schedule, that.schedule);
        eb.append(sourceCluster, that.sourceCluster);
        eb.append(sourceLocation, that.sourceLocation);
        eb.append(sourceVolume, that.sourceVolume);
        eb.append(sourceVserver, that.sourceVserver);
        eb.append(tries, that.tries);
        // A field added to the class must be appended here and in hashCode alike, or equal
        // requests could hash differently.
        eb.append(vserver, that.vserver);
        return eb.isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and, for each append, multiplies the running total by 37
        // and adds the value's hash, or 0 for null. The order of the appends therefore changes the
        // result.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(destinationCluster);
        hcb.append(destinationLocation);
        hcb.append(destinationVolume);
        hcb.append(destinationVserver);
        hcb.append(maxTransferRate);
        hcb.append(policy);
        hcb.append(schedule);
        hcb.append(sourceCluster);
        hcb.append(sourceLocation);
        hcb.append(sourceVolume);
        hcb.append(sourceVserver);
        hcb.append(tries);
        hcb.append(vserver);
        // The result depends on every appended field, so it changes whenever a setter runs; a
        // request must not be modified while it is a key in a hash-based collection.
        return hcb.toHashCode();
    }

}
