package com.soltevo.ontap.api.file;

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
 *Rearranges the file blocks if necessary to optimize for
 *read, overwrite and space efficiency.
 */
@Api("file-compact-data")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class FileCompactDataRequest implements APIRequest<FileCompactDataResponse>, Serializable {

    private static final long serialVersionUID = 1L;


    private String file;


    /**
     *Specifies the file path
     */
    @Input("file")
    @Type("string")
    public void setFile(String file) {
        this.file = file;
    }




    /**
     *Specifies the file path
     */
    public String getFile() {
        return this.file;
    }

    public FileCompactDataRequest withFile(String file) {
        this.file = file;
        return this;
    }

    // Node identifies the node owning the volume, typed as a filer-id.
    private String node;


    /**
     *Specifies the node that owns the volume
     */
    @Input("node")
    @Type("filer-id")
    public void setNode(String node) {
        this.node = node;
    }




    /**
     *Specifies the node that owns the volume
     */
    public String getNode() {
        return this.node;
    }

    public FileCompactDataRequest withNode(String node) {
        this.node = node;
        return this;
    }

    // The snapshot input lets the file be looked up within a snapshot.
    private String snapshot;


    /**
     *Specifies the snapshot on which the file can be found
     */
    @Input("snapshot")
    @Type("snapshot-id")
    public void setSnapshot(String snapshot) {
        this.snapshot = snapshot;
    }




    /**
     *Specifies the snapshot on which the file can be found
     */
    public String getSnapshot() {
        return this.snapshot;
    }

    public FileCompactDataRequest withSnapshot(String snapshot) {
        this.snapshot = snapshot;
        return this;
    }

    private String volume;


    /**
     *Specifies the volume
     */
    @Input("volume")
    @Type("volume-name")
    public void setVolume(String volume) {
        this.volume = volume;
    }




    /**
     *Specifies the volume
     */
    public String getVolume() {
        return this.volume;
    }

    public FileCompactDataRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    private String vserver;


    /**
     *Specifies the vserver context name
     */
    @Input("vserver")
    @Type("vserver-name")
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }




    /**
     *Specifies the vserver context name
     */
    public String getVserver() {
        return this.vserver;
    }

    public FileCompactDataRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileCompactDataRequest)) {
            return false;
        }
        FileCompactDataRequest that = ((FileCompactDataRequest) obj);
        // Compares all five inputs; a request differing only in snapshot or node is a different
        // request.
        return new EqualsBuilder().append(this.file, that.file).append(this.node, that.node).append(this.snapshot, that.snapshot).append(this.volume, that.volume).append(this.vserver, that.vserver).isEquals();
    }

    @Override
    public int hashCode() {
        // Same fields in the same order as equals, so equal requests hash alike.
        return new HashCodeBuilder().append(this.file).append(this.node).append(this.snapshot).append(this.volume).append(this.vserver).toHashCode();
    }

}
