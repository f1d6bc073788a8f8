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
 * <p>Calculate the fingerprint for a file from one or more
 *              of its parts: metadata, data, and extended metadata. The fingerprint can be used
 *              to determine whether two files are the same.
 *              Calculation of the fingerprint is done only after acquiring a read lock on the file.
 *              Hence concurrent writes of the file's data or metadata during calculation of the
 *              fingerprint may result in a fingerprint that is not representative of a possible
 *              state the file.</p><br>
 *
 * <p>Possible error codes: EINTERNALERROR, EONTAPI_EIO, EONTAPI_EINVAL, EONTAPI_ENOENT, EONTAPI_EOFFLINE</p>
 *
 */
@Api("file-get-fingerprint")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EONTAPI_EINVAL", "EONTAPI_EIO", "EONTAPI_ENOENT", "EONTAPI_EOFFLINE"})
public class FileGetFingerprintRequest implements APIRequest<FileGetFingerprintResponse>, Serializable
{
    // Kept at 1 for serialization compatibility while these three fields are unchanged.
    private static final long serialVersionUID = 1L;

    // Held as a plain String, so nothing on the client restricts it to md5, sha1, sha256 or
    // sha512; an unknown name is only caught by the server, which may answer EONTAPI_EINVAL.
    private String fingerprintAlgorithm;
    // Also an unchecked String; the scope decides which parts feed the fingerprint, so two
    // fingerprints are comparable only when both algorithm and scope match.
    private String fingerprintScope;
    // Expected in the /vol/volume-name/path form; a missing file is reported as EONTAPI_ENOENT.
    private String path;
    
    /**
     * <p>The following are possible values:</p>
     * <ul>
     * <li><strong>md5</strong>: Use MD5 algorithm.</li>
     * <li><strong>sha1</strong>: Use SHA-1 algorithm.</li>
     * <li><strong>sha256</strong>: Use SHA-256 algorithm.</li>
     * <li><strong>sha512</strong>: Use SHA-512 algorithm.</li>
     * </ul>
     */
    @Input("fingerprint-algorithm")
    @Type("digest-algorithm")
    public void setFingerprintAlgorithm(String fingerprintAlgorithm)
    {
        this.fingerprintAlgorithm = fingerprintAlgorithm;
    }

    public String getFingerprintAlgorithm()
    {
        return this.fingerprintAlgorithm;
    }

    /**
     * <p>The following are possible values:</p>
     * <ul>
     * <li><strong>md5</strong>: Use MD5 algorithm.</li>
     * <li><strong>sha1</strong>: Use SHA-1 algorithm.</li>
     * <li><strong>sha256</strong>: Use SHA-256 algorithm.</li>
     * <li><strong>sha512</strong>: Use SHA-512 algorithm.</li>
     * </ul>
     */
    public FileGetFingerprintRequest withFingerprintAlgorithm(String fingerprintAlgorithm)
    {
        this.fingerprintAlgorithm = fingerprintAlgorithm;
        return this;
    }

    /**
     * <p>The following are possible values:</p>
     * <ul>
     * <li><strong>data_metadata</strong>: Use data and metadata of file to compute fingerprint.</li>
     * <li><strong>metadata_only</strong>: Use only metadata of file to compute fingerprint.</li>
     * <li><strong>data_only</strong>: Use only data of file to compute fingerprint.</li>
     * <li><strong>lifs_and_metadata_and_data</strong>: Use logical intra file state, metadata and user data of file to compute fingerprint.</li>
     * <li><strong>lifs_and_metadata_only_from_all</strong>: Use logical intra file state and metadata only from all streams.</li>
     * <li><strong>lifs_and_data_only_from_all</strong>: Use logical intra file state and user data only from all streams.</li>
     * <li><strong>metadata_and_metadata_only_from_all</strong>: Use metadata and metadata only from all streams.</li>
     * <li><strong>lifs_and_metadata_and_data_and_metadata_only_from_all</strong>: Use logical intra file state, metadata and user data of file and metadata only from all streams to compute fingerprint.</li>
     * <li><strong>lifs_and_metadata_and_data_and_metadata_only_from_all_and_data_only_from_all</strong>: Use logical intra file state, metadata and user data of file, metadata only and user data only from all streams to compute fingerprint.</li>
     * <li><strong>lifs_and_metadata_and_data_from_all</strong>: Use logical intra file state, metadata and user data from all streams.</li>
     * </ul>
     */
    @Input("fingerprint-scope")
    @Type("file-scope")
    public void setFingerprintScope(String fingerprintScope)
    {
        this.fingerprintScope = fingerprintScope;
    }

    public String getFingerprintScope()
    {
        return this.fingerprintScope;
    }

    /**
     * <p>The following are possible values:</p>
     * <ul>
     * <li><strong>data_metadata</strong>: Use data and metadata of file to compute fingerprint.</li>
     * <li><strong>metadata_only</strong>: Use only metadata of file to compute fingerprint.</li>
     * <li><strong>data_only</strong>: Use only data of file to compute fingerprint.</li>
     * <li><strong>lifs_and_metadata_and_data</strong>: Use logical intra file state, metadata and user data of file to compute fingerprint.</li>
     * <li><strong>lifs_and_metadata_only_from_all</strong>: Use logical intra file state and metadata only from all streams.</li>
     * <li><strong>lifs_and_data_only_from_all</strong>: Use logical intra file state and user data only from all streams.</li>
     * <li><strong>metadata_and_metadata_only_from_all</strong>: Use metadata and metadata only from all streams.</li>
     * <li><strong>lifs_and_metadata_and_data_and_metadata_only_from_all</strong>: Use logical intra file state, metadata and user data of file and metadata only from all streams to compute fingerprint.</li>
     * <li><strong>lifs_and_metadata_and_data_and_metadata_only_from_all_and_data_only_from_all</strong>: Use logical intra file state, metadata and user data of file, metadata only and user data only from all streams to compute fingerprint.</li>
     * <li><strong>lifs_and_metadata_and_data_from_all</strong>: Use logical intra file state, metadata and user data from all streams.</li>
     * </ul>
     */
    public FileGetFingerprintRequest withFingerprintScope(String fingerprintScope)
    {
        this.fingerprintScope = fingerprintScope;
        return this;
    }

    /**
     * Path to file in the form of /vol/volume-name/path.
     */
    @Input("path")
    @Type("string")
    public void setPath(String path)
    {
        this.path = path;
    }

    public String getPath()
    {
        return this.path;
    }

    /**
     * Path to file in the form of /vol/volume-name/path.
     */
    public FileGetFingerprintRequest withPath(String path)
    {
        this.path = path;
        return this;
    }

    // Equal only when algorithm, scope and path all match, because changing any one of them can
    // change the fingerprint.
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (! (obj instanceof FileGetFingerprintRequest))
        {
            return false;
        }

        FileGetFingerprintRequest that = (FileGetFingerprintRequest) obj;
        return new EqualsBuilder().append(this.fingerprintAlgorithm, that.fingerprintAlgorithm).append(this.fingerprintScope, that.fingerprintScope).append(this.path, that.path).isEquals();
    }

    @Override
    public int hashCode()
    {
        // Uses the same three fields as equals, keeping the contract intact.
        return new HashCodeBuilder().append(this.fingerprintAlgorithm).append(this.fingerprintScope).append(this.path).toHashCode();
    }

    
}
