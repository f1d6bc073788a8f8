package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request bean for aggr-mirror. It spans the ontap-cluster family too, but victim-aggregate is
 * limited further to ontap-c and ontap-d.
 */
@Api("aggr-mirror")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EFAILED_DISK_IN_CARRIER","EINTERNALERROR","EINVALIDINPUTERROR","ENOTDISKOWNER","ESAME_DISK_CARRIER","ESYNCMIRROR_BAD_CONFIG",
        "ESYNCMIRROR_JOIN_CKSUMTYPE_MISMATCH","ESYNCMIRROR_JOIN_DISKTYPE_MISMATCH","ESYNCMIRROR_JOIN_RAIDTYPE_MISMATCH",
        "ESYNCMIRROR_NO_PLATFORM","EVOLUMEDISKSIZEINVALID","EVOLUMENAMEINVALID"})
public class AggrMirrorRequest implements APIRequest<AggrMirrorResponse>, Serializable  {

    private static final long serialVersionUID = 1L;

    // Required. This is the only input without Optional, yet nothing here checks that it is set
    // before the request is sent.
    private String aggregate;
    // Each Boolean option is boxed so that null omits the element, which the API treats as false.
    private Boolean allowMixedRpm;
    private Boolean allowSameCarrier;
    private Boolean force;
    private Boolean ignorePoolChecks;
    // When mirror-disks is present, allow-mixed-rpm, allow-same-carrier and victim-aggregate are
    // all ignored.
    private List<DiskInfo> mirrorDisks;
    private Boolean overrideVfilerOwnership;
    private Boolean preCheck;
    private String victimAggregate;

    /**
     * Name of the aggregate to be mirrored. Required argument.
     * 
     * @return Input(aggregate), Type(string)
     */
    @Input("aggregate")
    @Type("string")
    public void setAggregate(String aggregate) {
        this.aggregate = aggregate;
    }

    public String getAggregate() {
        return aggregate;
    }

    public AggrMirrorRequest withAggregate(String aggregate) {
        this.aggregate = aggregate;
        return this;
    }

    /**
     * By default, disks with different RPM's cannot be mixed in the same aggregate. Setting this field to
     *  &lt;code&gt;true&lt;/code&gt; allows use of disks with different RPM's within a single aggregate. If omitted,
     *  this is assumed to be &lt;code&gt;false&lt;/code&gt;. *Note:* This option is ignored if
     *  &lt;code&gt;mirror-disks&lt;/code&gt; are supplied.
     * 
     * @return Input(allow-mixed-rpm), Type(boolean), Optional
     */
    @Input("allow-mixed-rpm")
    @Type("boolean")
    @Optional
    public void setAllowMixedRpm(Boolean allowMixedRpm) {
        this.allowMixedRpm = allowMixedRpm;
    }

    // Can return null when the option is unset, and unboxing it then throws NullPointerException.
    public Boolean isAllowMixedRpm() {
        return allowMixedRpm;
    }

    public AggrMirrorRequest withAllowMixedRpm(Boolean allowMixedRpm) {
        this.allowMixedRpm = allowMixedRpm;
        return this;
    }

    /**
     * Setting this field to &lt;code&gt;true&lt;/code&gt; allows use of disks in the same carrier
     *  when performing the aggregate mirror operation. If omitted, this is assumed to be &lt;code&gt;false&lt;/code&gt;.
     *  *Note:* This option is ignored if &lt;code&gt;mirror-disks&lt;/code&gt; are supplied.
     * 
     * @return Input(allow-same-carrier), Type(boolean), Optional
     */
    @Input("allow-same-carrier")
    @Type("boolean")
    @Optional
    public void setAllowSameCarrier(Boolean allowSameCarrier) {
        this.allowSameCarrier = allowSameCarrier;
    }

    public Boolean isAllowSameCarrier() {
        return allowSameCarrier;
    }

    public AggrMirrorRequest withAllowSameCarrier(Boolean allowSameCarrier) {
        this.allowSameCarrier = allowSameCarrier;
        return this;
    }

    /**
     * Setting this to &lt;code&gt;true&lt;/code&gt; bypasses certain validations of disks. If
     *  omitted, this is assumed to be &lt;code&gt;false&lt;/code&gt;.
     * 
     * @return Input(force), Type(boolean), Optional
     */
    @Input("force")
    @Type("boolean")
    @Optional
    public void setForce(Boolean force) {
        this.force = force;
    }

    public Boolean isForce() {
        return force;
    }

    public AggrMirrorRequest withForce(Boolean force) {
        this.force = force;
        return this;
    }

    /**
     * Setting this to &lt;code&gt;true&lt;/code&gt; allows potentially unintended configurations to be
     *  made. If omitted, this is assumed to be &lt;code&gt;false&lt;/code&gt;.
     * 
     * @return Input(ignore-pool-checks), Type(boolean), Optional
     */
    @Input("ignore-pool-checks")
    @Type("boolean")
    @Optional
    public void setIgnorePoolChecks(Boolean ignorePoolChecks) {
        this.ignorePoolChecks = ignorePoolChecks;
    }

    public Boolean isIgnorePoolChecks() {
        return ignorePoolChecks;
    }

    public AggrMirrorRequest withIgnorePoolChecks(Boolean ignorePoolChecks) {
        this.ignorePoolChecks = ignorePoolChecks;
        return this;
    }

    /**
     * Disks to be used to mirror in &lt;code&gt;aggregate&lt;/code&gt;. If specified,
     *  &lt;code&gt;allow-mixed-rpm&lt;/code&gt; and &lt;code&gt;allow-same-carrier&lt;/code&gt;
     *  options are ignored.
     * 
     * @return Input(mirror-disks), Type(disk-info[]), Optional
     */
    @Input("mirror-disks")
    @Type("disk-info[]")
    @Optional
    public void setMirrorDisks(List<DiskInfo> mirrorDisks) {
        this.mirrorDisks = mirrorDisks;
    }

    public List<DiskInfo> getMirrorDisks() {
        return mirrorDisks;
    }

    public AggrMirrorRequest withMirrorDisks(List<DiskInfo> mirrorDisks) {
        this.mirrorDisks = mirrorDisks;
        return this;
    }

    // Copies the varargs into a new ArrayList, so later changes to the array do not reach the
    // request.
    public AggrMirrorRequest withMirrorDisks(DiskInfo... mirrorDisks) {
        this.mirrorDisks = new ArrayList<DiskInfo>(Arrays.asList(mirrorDisks));
        return this;
    }

    /**
     * Setting this to &lt;code&gt;true&lt;/code&gt; allows aggregates which contain volumes
     *  that have a different ownership from the containing vfiler (which is owned by the caller)
     *  to be mirrored. If omitted, this is assumed to be &lt;code&gt;false&lt;/code&gt;.
     * 
     * @return Input(override-vfiler-ownership), Type(boolean), Optional
     */
    @Input("override-vfiler-ownership")
    @Type("boolean")
    @Optional
    public void setOverrideVfilerOwnership(Boolean overrideVfilerOwnership) {
        this.overrideVfilerOwnership = overrideVfilerOwnership;
    }

    public Boolean isOverrideVfilerOwnership() {
        return overrideVfilerOwnership;
    }

    public AggrMirrorRequest withOverrideVfilerOwnership(Boolean overrideVfilerOwnership) {
        this.overrideVfilerOwnership = overrideVfilerOwnership;
        return this;
    }

    /**
     * Setting this to &lt;code&gt;true&lt;/code&gt; returns any error associated with this operation
     *  without actually mirroring the specified aggregate. If omitted, this is assumed to be &lt;code&gt;false&lt;/code&gt;
     * 
     * @return Input(pre-check), Type(boolean), Optional
     */
    @Input("pre-check")
    @Type("boolean")
    @Optional
    public void setPreCheck(Boolean preCheck) {
        // With true, the call only reports the errors it would raise and does not mirror anything.
        this.preCheck = preCheck;
    }

    public Boolean isPreCheck() {
        return preCheck;
    }

    public AggrMirrorRequest withPreCheck(Boolean preCheck) {
        this.preCheck = preCheck;
        return this;
    }

    /**
     * The name of the aggregate containing disks that will be used to create a mirror against
     *  &lt;code&gt;aggregate&lt;/code&gt;. This option is useful when another aggregate contains
     *  the same type of disks and RAID assignments, and you want to pick the attributes and construction
     *  of &lt;code&gt;victim-aggregate&lt;/code&gt; when creating a mirror. If &lt;code&gt;victim-aggregate&lt;/code&gt;
     *  is not specified, either the disks provided in &lt;code&gt;mirror-disks&lt;/code&gt;
     *  are used to create a mirror, or a disk configuration compatible with &lt;code&gt;aggregate&lt;/code&gt;
     *  is chosen automatically, and may not be what you intended, or might lead to an inefficient mirror
     *  configuration. 
     *  *Note:* This option is ignored if &lt;code&gt;mirror-disks&lt;/code&gt; are supplied.
     * 
     * @return Input(victim-aggregate), Type(string), Optional, family(ontap-c,ontap-d)
     */
    @Input("victim-aggregate")
    @Type("string")
    @Optional
    @Family({"ontap-c","ontap-d"})
    public void setVictimAggregate(String victimAggregate) {
        this.victimAggregate = victimAggregate;
    }

    public String getVictimAggregate() {
        return victimAggregate;
    }

    public AggrMirrorRequest withVictimAggregate(String victimAggregate) {
        this.victimAggregate = victimAggregate;
        return this;
    }

    // All nine inputs take part in equality. mirrorDisks is compared element by element and in
    // order, using DiskInfo.equals.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof AggrMirrorRequest))
            return false;
        AggrMirrorRequest that = (AggrMirrorRequest) obj;
        return new EqualsBuilder().append(this.aggregate, that.aggregate)
                                  .append(this.allowMixedRpm, that.allowMixedRpm)
                                  .append(this.allowSameCarrier, that.allowSameCarrier)
                                  .append(this.force, that.force)
                                  .append(this.ignorePoolChecks, that.ignorePoolChecks)
                                  .append(this.mirrorDisks, that.mirrorDisks)
                                  .append(this.overrideVfilerOwnership, that.overrideVfilerOwnership)
                                  .append(this.preCheck, that.preCheck)
                                  .append(this.victimAggregate, that.victimAggregate)
                                  .isEquals();
    }

    // Keep the fields and their order in step with equals whenever an input is added.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.aggregate)
                                    .append(this.allowMixedRpm)
                                    .append(this.allowSameCarrier)
                                    .append(this.force)
                                    .append(this.ignorePoolChecks)
                                    .append(this.mirrorDisks)
                                    .append(this.overrideVfilerOwnership)
                                    .append(this.preCheck)
                                    .append(this.victimAggregate)
                                    .toHashCode();
    }

}
