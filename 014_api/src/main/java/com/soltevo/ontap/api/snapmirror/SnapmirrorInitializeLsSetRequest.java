/*
 * Describes the input of snapmirror-initialize-ls-set, which names a source through four optional
 * strings: cluster, location path, volume and vserver. No field is marked required, and no setter
 * checks that any of them is set or that they agree, so a request with all four null can be built.
 * The @Errno list names nine error codes; the response class carries the same list and the same
 * @Api, @Family and @Status values, and the type argument links to it. Unlike the iterative call,
 * this one is declared only for the ontap-cluster family.
 */
package com.soltevo.ontap.api.snapmirror;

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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapmirror-initialize-ls-set")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EANOTHER_OP_ACTIVE", "EAPIMISSINGARGUMENT", "EAPIPRIVILEGE", "EINTERNALERROR", "EOBJECTNOTFOUND",
        "ERELATION_IS_QUIESCED", "ESOURCE_IS_EXISTING_DEST_VOLUME", "ETRIES_COUNT_IS_ZERO", "EVSERVER_OP_NOT_ALLOWED"})
public class SnapmirrorInitializeLsSetRequest implements APIRequest<SnapmirrorInitializeLsSetResponse>,
        Serializable {

    // Kept constant so serialized requests stay readable as long as the fields stay compatible.
    private static final long serialVersionUID = 1L;
    
    // All four fields are plain Strings and stay null until set. equals and hashCode treat null as
    // an ordinary value.
    private String sourceCluster;
    private String sourceLocation;
    private String sourceVolume;
    private String sourceVserver;

    /**
     * 
     * <b>optional</b>
     * <br>
     * Name of source cluster
     */    
    @Input("source-cluster")
    @Type("string")
    @Optional
    public void setSourceCluster(final String sourceCluster) {
        this.sourceCluster = sourceCluster;
    }

    public String getSourceCluster() {
        return sourceCluster;
    }

    // Has the same effect as setSourceCluster but returns this request, so several with-calls
    // chain on one object. Each call changes that object rather than a copy.
    public SnapmirrorInitializeLsSetRequest withSourceCluster(final String sourceCluster) {
        this.sourceCluster = sourceCluster;
        return this;
    }

    /**
     * 
     * <b>optional</b>
     * <br>
     * The qualified path name of the source of this SnapMirror relationship.
     */    
    @Input("source-location")
    @Type("string")
    @Optional
    public void setSourceLocation(final String sourceLocation) {
        // Stored unparsed; nothing here checks that the path matches sourceVserver or
        // sourceVolume.
        this.sourceLocation = sourceLocation;
    }

    public String getSourceLocation() {
        return sourceLocation;
    }

    public SnapmirrorInitializeLsSetRequest withSourceLocation(final String sourceLocation) {
        this.sourceLocation = sourceLocation;
        return this;
    }

    /**
     * 
     * <b>optional</b>
     * <br>
     * The name of the source volume.
     */    
    @Input("source-volume")
    @Type("string")
    @Optional
    public void setSourceVolume(final String sourceVolume) {
        this.sourceVolume = sourceVolume;
    }

    public String getSourceVolume() {
        return sourceVolume;
    }

    public SnapmirrorInitializeLsSetRequest withSourceVolume(final String sourceVolume) {
        this.sourceVolume = sourceVolume;
        return this;
    }

    /**
     * 
     * <b>optional</b>
     * <br>
     * The name of the source vserver.
     */    
    @Input("source-vserver")
    @Type("string")
    @Optional
    public void setSourceVserver(final String sourceVserver) {
        this.sourceVserver = sourceVserver;
    }

    public String getSourceVserver() {
        return sourceVserver;
    }

    public SnapmirrorInitializeLsSetRequest withSourceVserver(final String sourceVserver) {
        this.sourceVserver = sourceVserver;
        return this;
    }

    // Compares the four source strings through EqualsBuilder, so two requests are equal when each
    // pair matches, nulls included. The instanceof test rejects null.
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapmirrorInitializeLsSetRequest)) {
            return false;
        }
        final SnapmirrorInitializeLsSetRequest that = (SnapmirrorInitializeLsSetRequest)obj;
        return new EqualsBuilder()
        	.append(this.sourceCluster, that.sourceCluster)
        	.append(this.sourceLocation, that.sourceLocation)
        	.append(this.sourceVolume, that.sourceVolume)
        	.append(this.sourceVserver, that.sourceVserver).isEquals();
    }

    // Hashes the same four fields in the same order as equals, so equal requests hash alike.
    // Changing a field after the request is stored in a hash-based collection makes lookups miss
    // it.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
        	.append(this.sourceCluster)
        	.append(this.sourceLocation)
        	.append(this.sourceVolume)
        	.append(this.sourceVserver)
        	.toHashCode();
    }

}
