/*
 * Carries the result of adding a namespace to a subsystem map: the namespace UUID and the
 * namespace identifier it was given. Both values are plain fields filled through the annotated
 * setters or the fluent with-methods, which write the same storage. Equality and hashing are built
 * from exactly those two fields.
 */
package com.soltevo.ontap.api.nvme;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response Value for {@link NvmeSubsystemMapAddRequest}.
 *
 *
 * Keys (in addition to all default Response Attributes) returned by {@link NvmeSubsystemMapAddRequest} operation:
 * @see NvmeSubsystemMapAddResponse#getNamespaceUuid namespaceUuid
 * @see NvmeSubsystemMapAddResponse#getNsid nsid
 */
@Api("nvme-subsystem-map-add")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EVDISK_SNAPSHOT_PATH_DISALLOWED", "E_NVMF_LIF_REQUIRED", "E_NVMF_NS_IN_USE", "E_NVMF_SUBSYSTEM_MAP_LIMIT"})
public class NvmeSubsystemMapAddResponse implements APIResponse<NvmeSubsystemMapAddRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Stays null until a setter or with-method assigns it; the "uuid" type annotation describes
    // the value, but nothing in this class checks the string's format.
    private String namespaceUuid;

    /**
     * Set namespaceUuid<br><pre>
     * UUID of the namespace.</pre>
     */
    @Output("namespace-uuid")
    @Type("uuid")
    public void setNamespaceUuid(String namespaceUuid) {
        this.namespaceUuid = namespaceUuid;
    }

    public String getNamespaceUuid() {
        return namespaceUuid;
    }

    public NvmeSubsystemMapAddResponse withNamespaceUuid(String namespaceUuid) {
        this.namespaceUuid = namespaceUuid;
        return this;
    }


    // Held as a Long because the declared upper bound 2^32-1, which is 4294967295, exceeds
    // Integer.MAX_VALUE of 2147483647; null means no identifier was set.
    private Long nsid;

    /**
     * Set nsid<br><pre>
     * Namespace identifier assigned to the namespace.</pre>
     */
    @Output("nsid")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNsid(Long nsid) {
        this.nsid = nsid;
    }

    public Long getNsid() {
        return nsid;
    }

    public NvmeSubsystemMapAddResponse withNsid(Long nsid) {
        this.nsid = nsid;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NvmeSubsystemMapAddResponse)) return false;
        NvmeSubsystemMapAddResponse that = (NvmeSubsystemMapAddResponse) obj;
        // EqualsBuilder compares each pair null-safely, so two responses with both fields null are
        // equal, while a null nsid against 0L is not.
        return new EqualsBuilder().append(this.namespaceUuid, that.namespaceUuid).append(this.nsid, that.nsid).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same two fields that equals compares, so equal objects always get equal hash
        // codes.
        return new HashCodeBuilder().append(namespaceUuid).append(nsid).toHashCode();
    }
}
