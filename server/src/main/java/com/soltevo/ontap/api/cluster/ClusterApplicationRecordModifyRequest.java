/*
 * Builds a single-record modify request that names a record by `recordName` and gives an optional
 * new value and vserver. It differs from the record info type in that the name is not marked
 * `@Optional` and carries no timestamp or origin fields. Its generic bound links it to
 * `ClusterApplicationRecordModifyResponse`, and `equals` and `hashCode` cover all three inputs.
 */
package com.soltevo.ontap.api.cluster;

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
 * Declares `EOBJECTNOTFOUND` next to `EINTERNALERROR`; the response class lists the same two error
 * names.
 */
@Api(value="cluster-application-record-modify")
@Family(value={"ontap-cluster"
	,"ontap-vserver"
})
@Status(value=StatusEnum.UNSUPPORTED)
@Errno(value={"EINTERNALERROR","EOBJECTNOTFOUND"})
public class ClusterApplicationRecordModifyRequest implements APIRequest<ClusterApplicationRecordModifyResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	private String recordName;
    private String recordValue;
    private String vserver;

    // Required, unlike the other two inputs. The declared length of 1 to 256 is the same as the
    // `record-name` element of `ClusterApplicationRecordInfo` and is not checked here.
    @Input(value="record-name")
    @Type(value="string")
    @Range(min="1",max="256")
    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }

    public String getRecordName() {
        return this.recordName;
    }

    public ClusterApplicationRecordModifyRequest withRecordName(String recordName) {
        this.recordName = recordName;
        return this;
    }

    // Declared length is 1 to 1024, the same as the record info's value element.
    @Input(value="record-value")
    @Type(value="string")
    @Optional
    @Range(min="1",max="1024")
    public void setRecordValue(String recordValue) {
        this.recordValue = recordValue;
    }

    public String getRecordValue() {
        return this.recordValue;
    }

    public ClusterApplicationRecordModifyRequest withRecordValue(String recordValue) {
        this.recordValue = recordValue;
        return this;
    }

    @Input(value="vserver")
    @Type(value="vserverid")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }

    public ClusterApplicationRecordModifyRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    // Null fields compare equal to null, so two requests that set only the same `recordName` are
    // equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ClusterApplicationRecordModifyRequest)){
            return false;
        }

        ClusterApplicationRecordModifyRequest rhs = (ClusterApplicationRecordModifyRequest) obj;
        return new EqualsBuilder()
            .append(this.recordName, rhs.recordName)
            .append(this.recordValue, rhs.recordValue)
            .append(this.vserver, rhs.vserver)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.recordName)
            .append(this.recordValue)
            .append(this.vserver)
            .toHashCode();
    }
}
