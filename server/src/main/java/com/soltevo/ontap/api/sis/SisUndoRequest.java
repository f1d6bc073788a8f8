/*
 * Holds the inputs of a sis-undo call, which its class annotation marks UNSUPPORTED rather than
 * PUBLIC. All nine inputs are declared @Optional and may be null: five Boolean flags, an inode
 * number, a path, an undo type and a volume name. Each field has an annotated setter, a getter and
 * a with-method returning this, all touching the same field. equals and hashCode cover every
 * field.
 */
package com.soltevo.ontap.api.sis;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request of the {@code sis-undo} API.
 */
@Api("sis-undo")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR",
        "EOBJECTNOTFOUND",
        "EVSERVER_LOCKED_FOR_BASELINE",
        "EVSERVER_OPERATION_NOT_PERMITTED",})
public class SisUndoRequest implements APIRequest<SisUndoResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // The five flags are wrappers, so null, meaning not supplied, stays distinct from false; their
    // is-getters return that null, which throws NullPointerException if unboxed.
    private Boolean compression;
    private Boolean crossVolumeDedupe;
    private Boolean dataCompaction;
    private Boolean dedupe;
    // Long rather than Integer because the declared range tops out at 2^32-1 = 4294967295, above
    // Integer.MAX_VALUE; the setter stores any Long, so the range is carried only by the
    // annotation.
    private Long inode;
    private Boolean log;
    // path and volume are both optional Strings declared with different types, volume-path and
    // volume-name; this class neither requires one of them nor compares them.
    private String path;
    private String undoType;
    private String volume;

    @Input("compression")
    @Type("boolean")
    @Optional
    public void setCompression(Boolean compression) {
        this.compression = compression;
    }

    public Boolean isCompression() {
        return this.compression;
    }

    public SisUndoRequest withCompression(Boolean compression) {
        this.compression = compression;
        return this;
    }

    @Input("cross-volume-dedupe")
    @Type("boolean")
    @Optional
    public void setCrossVolumeDedupe(Boolean crossVolumeDedupe) {
        this.crossVolumeDedupe = crossVolumeDedupe;
    }

    public Boolean isCrossVolumeDedupe() {
        return this.crossVolumeDedupe;
    }

    public SisUndoRequest withCrossVolumeDedupe(Boolean crossVolumeDedupe) {
        this.crossVolumeDedupe = crossVolumeDedupe;
        return this;
    }

    @Input("data-compaction")
    @Type("boolean")
    @Optional
    public void setDataCompaction(Boolean dataCompaction) {
        this.dataCompaction = dataCompaction;
    }

    public Boolean isDataCompaction() {
        return this.dataCompaction;
    }

    public SisUndoRequest withDataCompaction(Boolean dataCompaction) {
        this.dataCompaction = dataCompaction;
        return this;
    }

    @Input("dedupe")
    @Type("boolean")
    @Optional
    public void setDedupe(Boolean dedupe) {
        this.dedupe = dedupe;
    }

    public Boolean isDedupe() {
        return this.dedupe;
    }

    public SisUndoRequest withDedupe(Boolean dedupe) {
        this.dedupe = dedupe;
        return this;
    }

    @Input("inode")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setInode(Long inode) {
        this.inode = inode;
    }

    public Long getInode() {
        return this.inode;
    }

    public SisUndoRequest withInode(Long inode) {
        this.inode = inode;
        return this;
    }

    @Input("log")
    @Type("boolean")
    @Optional
    public void setLog(Boolean log) {
        this.log = log;
    }

    public Boolean isLog() {
        return this.log;
    }

    public SisUndoRequest withLog(Boolean log) {
        this.log = log;
        return this;
    }

    // The declared type volume-path sits only in the annotation; the field is a plain String and
    // is stored as given.
    @Input("path")
    @Type("volume-path")
    @Optional
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

    public SisUndoRequest withPath(String path) {
        this.path = path;
        return this;
    }

    // undo-selective-enum is declared only in the annotation, and the value is held as a plain
    // String; this is the only input here marked @Internable.
    @Input("undo-type")
    @Type("undo-selective-enum")
    @Optional
    @Internable
    public void setUndoType(String undoType) {
        this.undoType = undoType;
    }

    public String getUndoType() {
        return this.undoType;
    }

    public SisUndoRequest withUndoType(String undoType) {
        this.undoType = undoType;
        return this;
    }

    @Input("volume")
    @Type("volume-name")
    @Optional
    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return this.volume;
    }

    public SisUndoRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    // instanceof rejects null and other types. EqualsBuilder then matches two nulls but not a null
    // against a set value, so a request with dedupe false differs from one with dedupe unset.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SisUndoRequest)) {
            return false;
        }
        SisUndoRequest that = (SisUndoRequest) obj;
        return new EqualsBuilder().append(this.compression, that.compression).append(this.crossVolumeDedupe, that.crossVolumeDedupe).append(this.dataCompaction, that.dataCompaction).append(this.dedupe, that.dedupe).append(this.inode, that.inode).append(this.log, that.log).append(this.path, that.path).append(this.undoType, that.undoType).append(this.volume, that.volume).isEquals();
    }

    // The appends follow the order of equals over the same nine fields. A field added to one
    // method but not the other breaks the equals/hashCode contract only when it is added here
    // alone.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.compression).append(this.crossVolumeDedupe).append(this.dataCompaction).append(this.dedupe).append(this.inode).append(this.log).append(this.path).append(this.undoType).append(this.volume).toHashCode();
    }
}
