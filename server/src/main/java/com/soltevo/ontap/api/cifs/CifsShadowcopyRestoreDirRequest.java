/*
 * Holds the four inputs of a cifs-shadowcopy-restore-dir call: source and destination directory
 * strings, a volume name and a with-content flag. None carries the optional marker, though every
 * setter accepts null. Values go in through annotated setters or chaining with* methods, and
 * equals and hashCode compare all four fields.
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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
*  Request for the API "cifs-shadowcopy-restore-dir"
*/
@Api("cifs-shadowcopy-restore-dir")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class CifsShadowcopyRestoreDirRequest
implements APIRequest<CifsShadowcopyRestoreDirResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // Plain string; nothing here checks its path form or its relation to srcDir.
    private String dstDir;
    private String srcDir;
    private String volume;
    // A Boolean object, so it can be null as well as true or false. isWithContent returns it
    // unchanged, and unboxing a null in a condition throws NullPointerException.
    private Boolean withContent;

    @Input(value="dst-dir")
    @Type(value="string")
    public void setDstDir(String dstDir) {
        this.dstDir = dstDir;
    }

    public String getDstDir() {
        return this.dstDir;
    }

    public CifsShadowcopyRestoreDirRequest withDstDir(String dstDir) {
        this.dstDir = dstDir;
        return this;
    }

    @Input(value="src-dir")
    @Type(value="string")
    public void setSrcDir(String srcDir) {
        this.srcDir = srcDir;
    }

    public String getSrcDir() {
        return this.srcDir;
    }

    public CifsShadowcopyRestoreDirRequest withSrcDir(String srcDir) {
        this.srcDir = srcDir;
        return this;
    }

    @Input(value="volume")
    @Type(value="volume-name")
    public void setVolume(String volume) {
        // Declared with the volume-name type but held as a String without any check.
        this.volume = volume;
    }

    public String getVolume() {
        return this.volume;
    }

    public CifsShadowcopyRestoreDirRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Input(value="with-content")
    @Type(value="boolean")
    public void setWithContent(Boolean withContent) {
        this.withContent = withContent;
    }

    public Boolean isWithContent() {
        return this.withContent;
    }

    public CifsShadowcopyRestoreDirRequest withWithContent(Boolean withContent) {
        // Sets the flag and returns this instance, like the other with* methods.
        this.withContent = withContent;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // check for self-comparison
        if (obj == this) {
            return true;
        }
        // check for comparison with null
        if (!(obj instanceof CifsShadowcopyRestoreDirRequest)) {
            return false;
        }
        CifsShadowcopyRestoreDirRequest other = (CifsShadowcopyRestoreDirRequest)obj;
        // All four fields must match. A null withContent differs from Boolean.FALSE, and a null
        // directory differs from an empty string.
        return new EqualsBuilder()
            .append(dstDir, other.dstDir)
            .append(srcDir, other.srcDir)
            .append(volume, other.volume)
            .append(withContent, other.withContent)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals. With all four null the result is 17 × 37⁴ =
        // 31,860,737.
        return new HashCodeBuilder()
            .append( dstDir )
            .append( srcDir )
            .append( volume )
            .append( withContent )
            .toHashCode();
    }

}
