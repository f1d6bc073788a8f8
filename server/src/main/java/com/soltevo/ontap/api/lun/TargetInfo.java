/*
 * Holds one record for the "target-info" element as plain nullable values. The annotations on each
 * setter declare that field's element name, type, optionality and, for most numeric fields, a
 * range. Each of the 38 fields has three accessors: a void setter, a get or is accessor, and a
 * fluent with method that assigns the same field and returns this for chaining. The string-list
 * fields add a varargs with overload that copies into a fresh list. equals and hashCode read every
 * field, so changing any field changes equality and may change the hash.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The type name given here, and the element names on each setter, are the only link between these
 * Java properties and the hyphenated names such as "bb-aca-enabled". Renaming a Java field or
 * method leaves the mapping intact, but editing an annotation string changes it.
 */
@Typedef("target-info")
public class TargetInfo implements Serializable {
    /**
     * Fixed at 1 so serialized instances keep the same version number. Adding or removing fields
     * still changes which fields a stored instance carries when it is read back.
     */
    private    static final long serialVersionUID = 1L;

    /**
     * These twelve counters share one pattern: four prefixes each combined with enabled, scheduled
     * and staged. They are Long rather than Integer because their declared maximum 2^32-1 =
     * 4294967295 exceeds Integer.MAX_VALUE = 2147483647. Each is null until set, which keeps "not
     * reported" apart from 0.
     */
    private    Long bbAcaEnabled;
    private    Long bbAcaScheduled;
    private    Long bbAcaStaged;
    private    Long bbDsEnabled;
    private    Long bbDsScheduled;
    private    Long bbDsStaged;
    private    Long bbTmrEnabled;
    private    Long bbTmrScheduled;
    private    Long bbTmrStaged;
    private    Long bbTsmEnabled;
    private    Long bbTsmScheduled;
    private    Long bbTsmStaged;
    /**
     * State strings are stored verbatim. No setter limits them to a known set of values, and null
     * means the element was not set.
     */
    private    String ctrlState;
    /**
     * The Boolean fields use the wrapper type, so they can hold null as well as true or false. A
     * caller that writes if (info.isDataAborting()) on an unset instance unboxes null and gets a
     * NullPointerException.
     */
    private    Boolean dataAborting;
    private    String dsState;
    private    Long enabledCaw;
    private    Long enabledEsxResv;
    private    Long enabledInternal;
    private    Long enabledPr;
    private    Long enabledStdResv;
    private    String failRecState;
    /**
     * BigInteger is needed because the declared range reaches 2^64-1 = 18446744073709551615, which
     * is above Long.MAX_VALUE = 9223372036854775807. A Long would only reach half of that range.
     */
    private    BigInteger gmHdl;
    private    String gmId;
    /**
     * Each of the three list fields stays null until assigned. A list passed through the setter or
     * the List overload of with is kept as the same object, not copied.
     */
    private    List<String> groupMembers;
    private    Long groupSize;
    private    Long itlns;
    private    Long prCount;
    private    Boolean prInited;
    private    Long prType;
    private    Boolean prValid;
    private    String resvKey;
    private    Long resvType;
    private    Boolean resvValid;
    private    String serial;
    private    Long slurMask;
    private    List<String> tasks;
    private    String tmState;
    private    List<String> tmrs;

    @Element("bb-aca-enabled")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setBbAcaEnabled(Long bbAcaEnabled) {
        this.bbAcaEnabled = bbAcaEnabled;
    }
    public Long getBbAcaEnabled() {
        return bbAcaEnabled;
    }
    /**
     * Each with method changes this instance and returns it, so a chain like new
     * TargetInfo().withBbAcaEnabled(1L).withCtrlState(s) builds a single object. It does not
     * return a copy.
     */
    public TargetInfo withBbAcaEnabled(Long bbAcaEnabled) {
        this.bbAcaEnabled = bbAcaEnabled;
        return this;
    }

    @Element("bb-aca-scheduled")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setBbAcaScheduled(Long bbAcaScheduled) {
        this.bbAcaScheduled = bbAcaScheduled;
    }
    public Long getBbAcaScheduled() {
        return bbAcaScheduled;
    }
    public TargetInfo withBbAcaScheduled(Long bbAcaScheduled) {
        this.bbAcaScheduled = bbAcaScheduled;
        return this;
    }

    @Element("bb-aca-staged")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setBbAcaStaged(Long bbAcaStaged) {
        this.bbAcaStaged = bbAcaStaged;
    }
    public Long getBbAcaStaged() {
        return bbAcaStaged;
    }
    public TargetInfo withBbAcaStaged(Long bbAcaStaged) {
        this.bbAcaStaged = bbAcaStaged;
        return this;
    }

    @Element("bb-ds-enabled")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setBbDsEnabled(Long bbDsEnabled) {
        this.bbDsEnabled = bbDsEnabled;
    }
    public Long getBbDsEnabled() {
        return bbDsEnabled;
    }
    public TargetInfo withBbDsEnabled(Long bbDsEnabled) {
        this.bbDsEnabled = bbDsEnabled;
        return this;
    }

    @Element("bb-ds-scheduled")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setBbDsScheduled(Long bbDsScheduled) {
        this.bbDsScheduled = bbDsScheduled;
    }
    public Long getBbDsScheduled() {
        return bbDsScheduled;
    }
    public TargetInfo withBbDsScheduled(Long bbDsScheduled) {
        this.bbDsScheduled = bbDsScheduled;
        return this;
    }

    @Element("bb-ds-staged")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setBbDsStaged(Long bbDsStaged) {
        this.bbDsStaged = bbDsStaged;
    }
    public Long getBbDsStaged() {
        return bbDsStaged;
    }
    public TargetInfo withBbDsStaged(Long bbDsStaged) {
        this.bbDsStaged = bbDsStaged;
        return this;
    }

    @Element("bb-tmr-enabled")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setBbTmrEnabled(Long bbTmrEnabled) {
        this.bbTmrEnabled = bbTmrEnabled;
    }
    public Long getBbTmrEnabled() {
        return bbTmrEnabled;
    }
    public TargetInfo withBbTmrEnabled(Long bbTmrEnabled) {
        this.bbTmrEnabled = bbTmrEnabled;
        return this;
    }

    @Element("bb-tmr-scheduled")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setBbTmrScheduled(Long bbTmrScheduled) {
        this.bbTmrScheduled = bbTmrScheduled;
    }
    public Long getBbTmrScheduled() {
        return bbTmrScheduled;
    }
    public TargetInfo withBbTmrScheduled(Long bbTmrScheduled) {
        this.bbTmrScheduled = bbTmrScheduled;
        return this;
    }

    @Element("bb-tmr-staged")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setBbTmrStaged(Long bbTmrStaged) {
        this.bbTmrStaged = bbTmrStaged;
    }
    public Long getBbTmrStaged() {
        return bbTmrStaged;
    }
    public TargetInfo withBbTmrStaged(Long bbTmrStaged) {
        this.bbTmrStaged = bbTmrStaged;
        return this;
    }

    @Element("bb-tsm-enabled")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setBbTsmEnabled(Long bbTsmEnabled) {
        this.bbTsmEnabled = bbTsmEnabled;
    }
    public Long getBbTsmEnabled() {
        return bbTsmEnabled;
    }
    public TargetInfo withBbTsmEnabled(Long bbTsmEnabled) {
        this.bbTsmEnabled = bbTsmEnabled;
        return this;
    }

    @Element("bb-tsm-scheduled")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setBbTsmScheduled(Long bbTsmScheduled) {
        this.bbTsmScheduled = bbTsmScheduled;
    }
    public Long getBbTsmScheduled() {
        return bbTsmScheduled;
    }
    public TargetInfo withBbTsmScheduled(Long bbTsmScheduled) {
        this.bbTsmScheduled = bbTsmScheduled;
        return this;
    }

    @Element("bb-tsm-staged")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setBbTsmStaged(Long bbTsmStaged) {
        this.bbTsmStaged = bbTsmStaged;
    }
    public Long getBbTsmStaged() {
        return bbTsmStaged;
    }
    public TargetInfo withBbTsmStaged(Long bbTsmStaged) {
        this.bbTsmStaged = bbTsmStaged;
        return this;
    }

    @Element("ctrl-state")
    @Type("string")
    @Optional
    public void setCtrlState(String ctrlState) {
        this.ctrlState = ctrlState;
    }
    public String getCtrlState() {
        return ctrlState;
    }
    public TargetInfo withCtrlState(String ctrlState) {
        this.ctrlState = ctrlState;
        return this;
    }

    @Element("data-aborting")
    @Type("boolean")
    @Optional
    public void setDataAborting(Boolean dataAborting) {
        this.dataAborting = dataAborting;
    }
    /**
     * Boolean fields use an is prefix instead of get. The accessor returns the wrapper, so an
     * unset field comes back as null rather than false.
     */
    public Boolean isDataAborting() {
        return dataAborting;
    }
    public TargetInfo withDataAborting(Boolean dataAborting) {
        this.dataAborting = dataAborting;
        return this;
    }

    @Element("ds-state")
    @Type("string")
    @Optional
    public void setDsState(String dsState) {
        this.dsState = dsState;
    }
    public String getDsState() {
        return dsState;
    }
    public TargetInfo withDsState(String dsState) {
        this.dsState = dsState;
        return this;
    }

    @Element("enabled-caw")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setEnabledCaw(Long enabledCaw) {
        this.enabledCaw = enabledCaw;
    }
    public Long getEnabledCaw() {
        return enabledCaw;
    }
    public TargetInfo withEnabledCaw(Long enabledCaw) {
        this.enabledCaw = enabledCaw;
        return this;
    }

    @Element("enabled-esx-resv")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setEnabledEsxResv(Long enabledEsxResv) {
        this.enabledEsxResv = enabledEsxResv;
    }
    public Long getEnabledEsxResv() {
        return enabledEsxResv;
    }
    public TargetInfo withEnabledEsxResv(Long enabledEsxResv) {
        this.enabledEsxResv = enabledEsxResv;
        return this;
    }

    @Element("enabled-internal")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setEnabledInternal(Long enabledInternal) {
        this.enabledInternal = enabledInternal;
    }
    public Long getEnabledInternal() {
        return enabledInternal;
    }
    public TargetInfo withEnabledInternal(Long enabledInternal) {
        this.enabledInternal = enabledInternal;
        return this;
    }

    @Element("enabled-pr")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setEnabledPr(Long enabledPr) {
        this.enabledPr = enabledPr;
    }
    public Long getEnabledPr() {
        return enabledPr;
    }
    public TargetInfo withEnabledPr(Long enabledPr) {
        this.enabledPr = enabledPr;
        return this;
    }

    @Element("enabled-std-resv")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setEnabledStdResv(Long enabledStdResv) {
        this.enabledStdResv = enabledStdResv;
    }
    public Long getEnabledStdResv() {
        return enabledStdResv;
    }
    public TargetInfo withEnabledStdResv(Long enabledStdResv) {
        this.enabledStdResv = enabledStdResv;
        return this;
    }

    @Element("fail-rec-state")
    @Type("string")
    @Optional
    public void setFailRecState(String failRecState) {
        this.failRecState = failRecState;
    }
    public String getFailRecState() {
        return failRecState;
    }
    public TargetInfo withFailRecState(String failRecState) {
        this.failRecState = failRecState;
        return this;
    }

    /**
     * gm-hdl is the only element with a 64-bit range. Its accessors therefore take and return
     * BigInteger, and equals and hashCode compare it by numeric value.
     */
    @Element("gm-hdl")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setGmHdl(BigInteger gmHdl) {
        this.gmHdl = gmHdl;
    }
    public BigInteger getGmHdl() {
        return gmHdl;
    }
    public TargetInfo withGmHdl(BigInteger gmHdl) {
        this.gmHdl = gmHdl;
        return this;
    }

    @Element("gm-id")
    @Type("string")
    @Optional
    public void setGmId(String gmId) {
        this.gmId = gmId;
    }
    public String getGmId() {
        return gmId;
    }
    public TargetInfo withGmId(String gmId) {
        this.gmId = gmId;
        return this;
    }

    @Element("group-members")
    @Type("string[]")
    @Optional
    public void setGroupMembers(List<String> groupMembers) {
        // The caller's list becomes the stored field. Later changes through either reference are
        // seen by this object and alter its equals and hashCode results.
        this.groupMembers = groupMembers;
    }
    /**
     * Returns the stored list itself, or null if nothing was assigned. It is neither copied nor
     * wrapped, so a caller that adds to it changes this object.
     */
    public List<String> getGroupMembers() {
        return groupMembers;
    }
    public TargetInfo withGroupMembers(List<String> groupMembers) {
        this.groupMembers = groupMembers;
        return this;
    }
    /**
     * Copies the varargs into a new ArrayList. The stored list is therefore growable and
     * independent of the caller's array. With no arguments, for example withGroupMembers(), the
     * field becomes an empty list rather than null. Passing an explicitly null String[] makes
     * Arrays.asList throw a NullPointerException.
     */
    public TargetInfo withGroupMembers(String... groupMembers) {
        this.groupMembers = new ArrayList<String>(Arrays.asList(groupMembers));
        return this;
    }

    /**
     * group-size is stored on its own. Nothing here checks it against the number of entries in
     * groupMembers, so the two can disagree.
     */
    @Element("group-size")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setGroupSize(Long groupSize) {
        this.groupSize = groupSize;
    }
    public Long getGroupSize() {
        return groupSize;
    }
    public TargetInfo withGroupSize(Long groupSize) {
        this.groupSize = groupSize;
        return this;
    }

    @Element("itlns")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setItlns(Long itlns) {
        this.itlns = itlns;
    }
    public Long getItlns() {
        return itlns;
    }
    public TargetInfo withItlns(Long itlns) {
        this.itlns = itlns;
        return this;
    }

    @Element("pr-count")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setPrCount(Long prCount) {
        this.prCount = prCount;
    }
    public Long getPrCount() {
        return prCount;
    }
    public TargetInfo withPrCount(Long prCount) {
        this.prCount = prCount;
        return this;
    }

    @Element("pr-inited")
    @Type("boolean")
    @Optional
    public void setPrInited(Boolean prInited) {
        this.prInited = prInited;
    }
    public Boolean isPrInited() {
        return prInited;
    }
    public TargetInfo withPrInited(Boolean prInited) {
        this.prInited = prInited;
        return this;
    }

    @Element("pr-type")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setPrType(Long prType) {
        this.prType = prType;
    }
    public Long getPrType() {
        return prType;
    }
    public TargetInfo withPrType(Long prType) {
        this.prType = prType;
        return this;
    }

    @Element("pr-valid")
    @Type("boolean")
    @Optional
    public void setPrValid(Boolean prValid) {
        this.prValid = prValid;
    }
    public Boolean isPrValid() {
        return prValid;
    }
    public TargetInfo withPrValid(Boolean prValid) {
        this.prValid = prValid;
        return this;
    }

    @Element("resv-key")
    @Type("string")
    @Optional
    public void setResvKey(String resvKey) {
        this.resvKey = resvKey;
    }
    public String getResvKey() {
        return resvKey;
    }
    public TargetInfo withResvKey(String resvKey) {
        this.resvKey = resvKey;
        return this;
    }

    @Element("resv-type")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setResvType(Long resvType) {
        this.resvType = resvType;
    }
    public Long getResvType() {
        return resvType;
    }
    public TargetInfo withResvType(Long resvType) {
        this.resvType = resvType;
        return this;
    }

    @Element("resv-valid")
    @Type("boolean")
    @Optional
    public void setResvValid(Boolean resvValid) {
        this.resvValid = resvValid;
    }
    public Boolean isResvValid() {
        return resvValid;
    }
    public TargetInfo withResvValid(Boolean resvValid) {
        this.resvValid = resvValid;
        return this;
    }

    /**
     * The declared bounds of 12 and 12 are not applied by the setter. A serial of any length, or
     * null, is stored.
     */
    @Element("serial")
    @Type("string")
    @Optional
    @Range(min="12", max="12")
    public void setSerial(String serial) {
        this.serial = serial;
    }
    public String getSerial() {
        return serial;
    }
    public TargetInfo withSerial(String serial) {
        this.serial = serial;
        return this;
    }

    @Element("slur-mask")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setSlurMask(Long slurMask) {
        this.slurMask = slurMask;
    }
    public Long getSlurMask() {
        return slurMask;
    }
    public TargetInfo withSlurMask(Long slurMask) {
        this.slurMask = slurMask;
        return this;
    }

    @Element("tasks")
    @Type("string[]")
    @Optional
    public void setTasks(List<String> tasks) {
        this.tasks = tasks;
    }
    public List<String> getTasks() {
        return tasks;
    }
    public TargetInfo withTasks(List<String> tasks) {
        this.tasks = tasks;
        return this;
    }
    /**
     * Like the other varargs overloads, this one copies into a new ArrayList. Calling withTasks()
     * with no arguments sets an empty list, not null.
     */
    public TargetInfo withTasks(String... tasks) {
        this.tasks = new ArrayList<String>(Arrays.asList(tasks));
        return this;
    }

    @Element("tm-state")
    @Type("string")
    @Optional
    public void setTmState(String tmState) {
        this.tmState = tmState;
    }
    public String getTmState() {
        return tmState;
    }
    public TargetInfo withTmState(String tmState) {
        this.tmState = tmState;
        return this;
    }

    @Element("tmrs")
    @Type("string[]")
    @Optional
    public void setTmrs(List<String> tmrs) {
        this.tmrs = tmrs;
    }
    public List<String> getTmrs() {
        return tmrs;
    }
    public TargetInfo withTmrs(List<String> tmrs) {
        this.tmrs = tmrs;
        return this;
    }
    /**
     * This is the last of the three copying overloads. It shares the behaviour of
     * withGroupMembers(String...) and withTasks(String...).
     */
    public TargetInfo withTmrs(String... tmrs) {
        this.tmrs = new ArrayList<String>(Arrays.asList(tmrs));
        return this;
    }

    /**
     * Value equality over all 38 fields in declaration order. Two fresh instances with every field
     * null compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        // The identity check returns early, so comparing an object with itself skips the
        // field-by-field comparison.
        if (obj == this)
            return true;
        // instanceof is false for null, so equals(null) returns false here. An instance of a
        // subclass of TargetInfo passes this check.
        if (!(obj instanceof TargetInfo))
            return false;
        TargetInfo that = (TargetInfo) obj;
        // EqualsBuilder compares each pair null-safely through equals. Once one pair differs it
        // skips the rest. Lists compare by List.equals, which depends on order, so ["a","b"] and
        // ["b","a"] make two objects unequal. A field added to the class must be appended here and
        // in hashCode.
        return new EqualsBuilder()
                .append(this.bbAcaEnabled, that.bbAcaEnabled)
                .append(this.bbAcaScheduled, that.bbAcaScheduled)
                .append(this.bbAcaStaged, that.bbAcaStaged)
                .append(this.bbDsEnabled, that.bbDsEnabled)
                .append(this.bbDsScheduled, that.bbDsScheduled)
                .append(this.bbDsStaged, that.bbDsStaged)
                .append(this.bbTmrEnabled, that.bbTmrEnabled)
                .append(this.bbTmrScheduled, that.bbTmrScheduled)
                .append(this.bbTmrStaged, that.bbTmrStaged)
                .append(this.bbTsmEnabled, that.bbTsmEnabled)
                .append(this.bbTsmScheduled, that.bbTsmScheduled)
                .append(this.bbTsmStaged, that.bbTsmStaged)
                .append(this.ctrlState, that.ctrlState)
                .append(this.dataAborting, that.dataAborting)
                .append(this.dsState, that.dsState)
                .append(this.enabledCaw, that.enabledCaw)
                .append(this.enabledEsxResv, that.enabledEsxResv)
                .append(this.enabledInternal, that.enabledInternal)
                .append(this.enabledPr, that.enabledPr)
                .append(this.enabledStdResv, that.enabledStdResv)
                .append(this.failRecState, that.failRecState)
                .append(this.gmHdl, that.gmHdl)
                .append(this.gmId, that.gmId)
                .append(this.groupMembers, that.groupMembers)
                .append(this.groupSize, that.groupSize)
                .append(this.itlns, that.itlns)
                .append(this.prCount, that.prCount)
                .append(this.prInited, that.prInited)
                .append(this.prType, that.prType)
                .append(this.prValid, that.prValid)
                .append(this.resvKey, that.resvKey)
                .append(this.resvType, that.resvType)
                .append(this.resvValid, that.resvValid)
                .append(this.serial, that.serial)
                .append(this.slurMask, that.slurMask)
                .append(this.tasks, that.tasks)
                .append(this.tmState, that.tmState)
                .append(this.tmrs, that.tmrs)
                .isEquals();
    }

    /**
     * Hashes exactly the fields that equals compares, which keeps equal objects at equal hash
     * codes. Because every field is mutable, changing one after the object is placed in a HashSet
     * or used as a HashMap key changes its hash and can make it impossible to find.
     */
    @Override
    public int hashCode() {
        // HashCodeBuilder's no-argument constructor starts from its default odd seed and
        // multiplier and folds in each value in the order appended. Reordering these calls changes
        // the resulting numbers without breaking agreement with equals. Null fields are accepted
        // and still alter the result.
        return new HashCodeBuilder()
                .append(bbAcaEnabled)
                .append(bbAcaScheduled)
                .append(bbAcaStaged)
                .append(bbDsEnabled)
                .append(bbDsScheduled)
                .append(bbDsStaged)
                .append(bbTmrEnabled)
                .append(bbTmrScheduled)
                .append(bbTmrStaged)
                .append(bbTsmEnabled)
                .append(bbTsmScheduled)
                .append(bbTsmStaged)
                .append(ctrlState)
                .append(dataAborting)
                .append(dsState)
                .append(enabledCaw)
                .append(enabledEsxResv)
                .append(enabledInternal)
                .append(enabledPr)
                .append(enabledStdResv)
                .append(failRecState)
                .append(gmHdl)
                .append(gmId)
                .append(groupMembers)
                .append(groupSize)
                .append(itlns)
                .append(prCount)
                .append(prInited)
                .append(prType)
                .append(prValid)
                .append(resvKey)
                .append(resvType)
                .append(resvValid)
                .append(serial)
                .append(slurMask)
                .append(tasks)
                .append(tmState)
                .append(tmrs)
                .toHashCode();
    }
}
