/*
 * Carries the inputs of one snapshot-policy-create call as a serializable bean tied to
 * SnapshotPolicyCreateResponse through its APIRequest type parameter. The class annotations give
 * the API name, the families and the error codes it may report. Each setter's annotations give the
 * input's wire name, its type, whether it may be left out and any allowed range. Every input has a
 * plain setter, a getter and a with-method that sets the same field and returns this, so calls can
 * be chained. equals and hashCode compare and hash all 23 input fields, so two requests built with
 * the same values match.
 */
package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This API creates a new snapshot policy.
 * 
 */
@Api("snapshot-policy-create")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EOBJECTNOTFOUND","EOPNOTSUPPORTED"})
public class SnapshotPolicyCreateRequest implements APIRequest<SnapshotPolicyCreateResponse>, Serializable {

    // Kept fixed so that serialized requests stay readable while the fields stay compatible;
    // changing it makes earlier serialized forms fail to load.
    private static final long serialVersionUID = 1L;

    // Every field starts as null, and a field left unset stays null while still taking part in
    // equals and hashCode. Counts, prefixes, schedules and snapmirror labels come in five numbered
    // sets. Among these, only count1 and schedule1 lack @Optional.
    private String comment;
    private Integer count1;
    private Integer count2;
    private Integer count3;
    private Integer count4;
    private Integer count5;
    private Boolean enabled;
    private String policy;
    private String prefix1;
    private String prefix2;
    private String prefix3;
    private String prefix4;
    private String prefix5;
    private String schedule1;
    private String schedule2;
    private String schedule3;
    private String schedule4;
    private String schedule5;
    private String snapmirrorLabel1;
    private String snapmirrorLabel2;
    private String snapmirrorLabel3;
    private String snapmirrorLabel4;
    private String snapmirrorLabel5;

    // The annotations sit on the setter rather than on the field, so the setter is where the
    // input's wire name, type and optionality are declared. The matching with-method carries none
    // of them.
    @Input("comment")
    @Type("string")
    @Optional
    public void setComment(String comment) {
        this.comment = comment;
    }
    public String getComment() {
        return this.comment;
    }
    // Assigns the same field as the setter and returns this instance, not a copy. A chain such as
    // new SnapshotPolicyCreateRequest().withPolicy(p).withSchedule1(s) therefore fills in one
    // object.
    public SnapshotPolicyCreateRequest withComment(String comment) {
        this.comment = comment;
        return this;
    }

    // Unlike count2 to count5, count1 has no @Optional, so it is declared as a required input. The
    // 0 to 255 range is only declared here. The setter itself stores any Integer, null or a value
    // such as 300 included, without checking it.
    @Input("count1")
    @Type("integer")
    @Range(min = "0", max = "255")
    public void setCount1(Integer count1) {
        this.count1 = count1;
    }
    public Integer getCount1() {
        return this.count1;
    }
    public SnapshotPolicyCreateRequest withCount1(Integer count1) {
        this.count1 = count1;
        return this;
    }

    // Has the same declared 0 to 255 range as count1 but is marked optional; leaving it unset
    // keeps the field null.
    @Input("count2")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "255")
    public void setCount2(Integer count2) {
        this.count2 = count2;
    }
    public Integer getCount2() {
        return this.count2;
    }
    public SnapshotPolicyCreateRequest withCount2(Integer count2) {
        this.count2 = count2;
        return this;
    }

    @Input("count3")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "255")
    public void setCount3(Integer count3) {
        this.count3 = count3;
    }
    public Integer getCount3() {
        return this.count3;
    }
    public SnapshotPolicyCreateRequest withCount3(Integer count3) {
        this.count3 = count3;
        return this;
    }

    @Input("count4")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "255")
    public void setCount4(Integer count4) {
        this.count4 = count4;
    }
    public Integer getCount4() {
        return this.count4;
    }
    public SnapshotPolicyCreateRequest withCount4(Integer count4) {
        this.count4 = count4;
        return this;
    }

    @Input("count5")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "255")
    public void setCount5(Integer count5) {
        this.count5 = count5;
    }
    public Integer getCount5() {
        return this.count5;
    }
    public SnapshotPolicyCreateRequest withCount5(Integer count5) {
        this.count5 = count5;
        return this;
    }

    // enabled has no @Optional, so it is declared as a required boolean input, yet the boxed
    // Boolean still allows null here.
    @Input("enabled")
    @Type("boolean")
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }
    // Follows the is-prefix bean style for booleans but returns the boxed Boolean, so callers must
    // handle null before unboxing.
    public Boolean isEnabled() {
        return this.enabled;
    }
    public SnapshotPolicyCreateRequest withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    // policy has no @Optional, so it is declared as required. Its type is declared as plain
    // string, whereas the delete request declares its policy as snapshot-policy.
    @Input("policy")
    @Type("string")
    public void setPolicy(String policy) {
        this.policy = policy;
    }
    public String getPolicy() {
        return this.policy;
    }
    public SnapshotPolicyCreateRequest withPolicy(String policy) {
        this.policy = policy;
        return this;
    }

    @Input("prefix1")
    @Type("string")
    @Optional
    public void setPrefix1(String prefix1) {
        this.prefix1 = prefix1;
    }
    public String getPrefix1() {
        return this.prefix1;
    }
    public SnapshotPolicyCreateRequest withPrefix1(String prefix1) {
        this.prefix1 = prefix1;
        return this;
    }

    @Input("prefix2")
    @Type("string")
    @Optional
    public void setPrefix2(String prefix2) {
        this.prefix2 = prefix2;
    }
    public String getPrefix2() {
        return this.prefix2;
    }
    public SnapshotPolicyCreateRequest withPrefix2(String prefix2) {
        this.prefix2 = prefix2;
        return this;
    }

    @Input("prefix3")
    @Type("string")
    @Optional
    public void setPrefix3(String prefix3) {
        this.prefix3 = prefix3;
    }
    public String getPrefix3() {
        return this.prefix3;
    }
    public SnapshotPolicyCreateRequest withPrefix3(String prefix3) {
        this.prefix3 = prefix3;
        return this;
    }

    @Input("prefix4")
    @Type("string")
    @Optional
    public void setPrefix4(String prefix4) {
        this.prefix4 = prefix4;
    }
    public String getPrefix4() {
        return this.prefix4;
    }
    public SnapshotPolicyCreateRequest withPrefix4(String prefix4) {
        this.prefix4 = prefix4;
        return this;
    }

    @Input("prefix5")
    @Type("string")
    @Optional
    public void setPrefix5(String prefix5) {
        this.prefix5 = prefix5;
    }
    public String getPrefix5() {
        return this.prefix5;
    }
    public SnapshotPolicyCreateRequest withPrefix5(String prefix5) {
        this.prefix5 = prefix5;
        return this;
    }

    // schedule1 is the only schedule without @Optional, so it is declared as required, while
    // schedule2 to schedule5 may be left out.
    @Input("schedule1")
    @Type("string")
    public void setSchedule1(String schedule1) {
        this.schedule1 = schedule1;
    }
    public String getSchedule1() {
        return this.schedule1;
    }
    public SnapshotPolicyCreateRequest withSchedule1(String schedule1) {
        this.schedule1 = schedule1;
        return this;
    }

    @Input("schedule2")
    @Type("string")
    @Optional
    public void setSchedule2(String schedule2) {
        this.schedule2 = schedule2;
    }
    public String getSchedule2() {
        return this.schedule2;
    }
    public SnapshotPolicyCreateRequest withSchedule2(String schedule2) {
        this.schedule2 = schedule2;
        return this;
    }

    @Input("schedule3")
    @Type("string")
    @Optional
    public void setSchedule3(String schedule3) {
        this.schedule3 = schedule3;
    }
    public String getSchedule3() {
        return this.schedule3;
    }
    public SnapshotPolicyCreateRequest withSchedule3(String schedule3) {
        this.schedule3 = schedule3;
        return this;
    }

    @Input("schedule4")
    @Type("string")
    @Optional
    public void setSchedule4(String schedule4) {
        this.schedule4 = schedule4;
    }
    public String getSchedule4() {
        return this.schedule4;
    }
    public SnapshotPolicyCreateRequest withSchedule4(String schedule4) {
        this.schedule4 = schedule4;
        return this;
    }

    @Input("schedule5")
    @Type("string")
    @Optional
    public void setSchedule5(String schedule5) {
        this.schedule5 = schedule5;
    }
    public String getSchedule5() {
        return this.schedule5;
    }
    public SnapshotPolicyCreateRequest withSchedule5(String schedule5) {
        this.schedule5 = schedule5;
        return this;
    }

    // The wire name is hyphenated (snapmirror-label1) while the Java field is camel case. The
    // @Input value, not the field name, is the name declared for the input.
    @Input("snapmirror-label1")
    @Type("string")
    @Optional
    public void setSnapmirrorLabel1(String snapmirrorLabel1) {
        this.snapmirrorLabel1 = snapmirrorLabel1;
    }
    public String getSnapmirrorLabel1() {
        return this.snapmirrorLabel1;
    }
    public SnapshotPolicyCreateRequest withSnapmirrorLabel1(String snapmirrorLabel1) {
        this.snapmirrorLabel1 = snapmirrorLabel1;
        return this;
    }

    @Input("snapmirror-label2")
    @Type("string")
    @Optional
    public void setSnapmirrorLabel2(String snapmirrorLabel2) {
        this.snapmirrorLabel2 = snapmirrorLabel2;
    }
    public String getSnapmirrorLabel2() {
        return this.snapmirrorLabel2;
    }
    public SnapshotPolicyCreateRequest withSnapmirrorLabel2(String snapmirrorLabel2) {
        this.snapmirrorLabel2 = snapmirrorLabel2;
        return this;
    }

    @Input("snapmirror-label3")
    @Type("string")
    @Optional
    public void setSnapmirrorLabel3(String snapmirrorLabel3) {
        this.snapmirrorLabel3 = snapmirrorLabel3;
    }
    public String getSnapmirrorLabel3() {
        return this.snapmirrorLabel3;
    }
    public SnapshotPolicyCreateRequest withSnapmirrorLabel3(String snapmirrorLabel3) {
        this.snapmirrorLabel3 = snapmirrorLabel3;
        return this;
    }

    @Input("snapmirror-label4")
    @Type("string")
    @Optional
    public void setSnapmirrorLabel4(String snapmirrorLabel4) {
        this.snapmirrorLabel4 = snapmirrorLabel4;
    }
    public String getSnapmirrorLabel4() {
        return this.snapmirrorLabel4;
    }
    public SnapshotPolicyCreateRequest withSnapmirrorLabel4(String snapmirrorLabel4) {
        this.snapmirrorLabel4 = snapmirrorLabel4;
        return this;
    }

    @Input("snapmirror-label5")
    @Type("string")
    @Optional
    public void setSnapmirrorLabel5(String snapmirrorLabel5) {
        this.snapmirrorLabel5 = snapmirrorLabel5;
    }
    public String getSnapmirrorLabel5() {
        return this.snapmirrorLabel5;
    }
    public SnapshotPolicyCreateRequest withSnapmirrorLabel5(String snapmirrorLabel5) {
        this.snapmirrorLabel5 = snapmirrorLabel5;
        return this;
    }

    // Two requests are equal only when every one of the 23 fields matches. Identical references
    // return early, and anything that is not a SnapshotPolicyCreateRequest is unequal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so no separate null check is needed before the cast below.
        if (!(obj instanceof SnapshotPolicyCreateRequest)) {
            return false;
        }

        SnapshotPolicyCreateRequest that = (SnapshotPolicyCreateRequest) obj;
        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so a field
        // left unset on both sides does not make the requests differ. Once any pair differs, the
        // result stays false.
        return new EqualsBuilder()
                        .append(this.comment, that.comment)
                        .append(this.count1, that.count1)
                        .append(this.count2, that.count2)
                        .append(this.count3, that.count3)
                        .append(this.count4, that.count4)
                        .append(this.count5, that.count5)
                        .append(this.enabled, that.enabled)
                        .append(this.policy, that.policy)
                        .append(this.prefix1, that.prefix1)
                        .append(this.prefix2, that.prefix2)
                        .append(this.prefix3, that.prefix3)
                        .append(this.prefix4, that.prefix4)
                        .append(this.prefix5, that.prefix5)
                        .append(this.schedule1, that.schedule1)
                        .append(this.schedule2, that.schedule2)
                        .append(this.schedule3, that.schedule3)
                        .append(this.schedule4, that.schedule4)
                        .append(this.schedule5, that.schedule5)
                        .append(this.snapmirrorLabel1, that.snapmirrorLabel1)
                        .append(this.snapmirrorLabel2, that.snapmirrorLabel2)
                        .append(this.snapmirrorLabel3, that.snapmirrorLabel3)
                        .append(this.snapmirrorLabel4, that.snapmirrorLabel4)
                        .append(this.snapmirrorLabel5, that.snapmirrorLabel5)
                        .isEquals();
    }

    // Hashes the same 23 fields, in the same order equals compares them, so equal requests get
    // equal hash codes. The default HashCodeBuilder starts at 17, and for each field it multiplies
    // the running total by 37 and adds that field's hash. A null field adds nothing but still
    // multiplies, so field order changes the value.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                        .append(this.comment)
                        .append(this.count1)
                        .append(this.count2)
                        .append(this.count3)
                        .append(this.count4)
                        .append(this.count5)
                        .append(this.enabled)
                        .append(this.policy)
                        .append(this.prefix1)
                        .append(this.prefix2)
                        .append(this.prefix3)
                        .append(this.prefix4)
                        .append(this.prefix5)
                        .append(this.schedule1)
                        .append(this.schedule2)
                        .append(this.schedule3)
                        .append(this.schedule4)
                        .append(this.schedule5)
                        .append(this.snapmirrorLabel1)
                        .append(this.snapmirrorLabel2)
                        .append(this.snapmirrorLabel3)
                        .append(this.snapmirrorLabel4)
                        .append(this.snapmirrorLabel5)
                        .toHashCode();
    }

}
