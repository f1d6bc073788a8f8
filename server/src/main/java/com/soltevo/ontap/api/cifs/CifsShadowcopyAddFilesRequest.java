/*
 * Holds the inputs of a cifs-shadowcopy-add-files call: a client shadow copy id declared as a uuid
 * and a list of file strings. Annotated setters and chaining with* methods write the same two
 * fields, and equals and hashCode compare both.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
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
*  Request for the API "cifs-shadowcopy-add-files"
*/
@Api("cifs-shadowcopy-add-files")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class CifsShadowcopyAddFilesRequest
implements APIRequest<CifsShadowcopyAddFilesResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // Declared with type uuid but held as a plain String; nothing here checks its format.
    private String clientShadowCopyId;
    private List<String> files;

    @Input(value="client-shadow-copy-id")
    @Type(value="uuid")
    public void setClientShadowCopyId(String clientShadowCopyId) {
        this.clientShadowCopyId = clientShadowCopyId;
    }

    public String getClientShadowCopyId() {
        return this.clientShadowCopyId;
    }

    public CifsShadowcopyAddFilesRequest withClientShadowCopyId(String clientShadowCopyId) {
        this.clientShadowCopyId = clientShadowCopyId;
        return this;
    }

    // Carries no optional marker, yet the setter takes null and keeps the caller's list without
    // copying it.
    @Input(value="files")
    @Type(value="string[]")
    public void setFiles(List<String> files) {
        this.files = files;
    }

    public List<String> getFiles() {
        return this.files;
    }

    public CifsShadowcopyAddFilesRequest withFiles(List<String> files) {
        this.files = files;
        return this;
    }

    public CifsShadowcopyAddFilesRequest withFiles(String... files) {
        // withFiles("a", "b") builds a new two-element ArrayList that accepts later add calls. The
        // fixed-size Arrays.asList view alone would reject them.
        this.files = new ArrayList<String>(Arrays.asList(files));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // check for self-comparison
        if (obj == this) {
            return true;
        }
        // check for comparison with null
        if (!(obj instanceof CifsShadowcopyAddFilesRequest)) {
            return false;
        }
        CifsShadowcopyAddFilesRequest other = (CifsShadowcopyAddFilesRequest)obj;
        // The files list is compared in order, so the same names in a different sequence make two
        // requests unequal.
        return new EqualsBuilder()
            .append(clientShadowCopyId, other.clientShadowCopyId)
            .append(files, other.files)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Both fields feed the hash in the same order as equals. Changing the list after the
        // request is used as a hash key moves its hash.
        return new HashCodeBuilder()
            .append( clientShadowCopyId )
            .append( files )
            .toHashCode();
    }

}
