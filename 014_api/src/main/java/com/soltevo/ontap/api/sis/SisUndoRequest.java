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
 * Undoes a deduplication operation on the specified volume or path.
 * <p>
 * Attributes:<br>
 * Required: none<br>
 * Optional: <code>compression</code> (type: boolean)<br>
 * Optional: <code>dedupe</code> (type: boolean)<br>
 * Optional: <code>inode</code> (type: integer)<br>
 * Optional: <code>log</code> (type: boolean)<br>
 * Optional: <code>path</code> (type: volume-path)<br>
 * Optional: <code>undo-type</code> (type: {@link: UndoSelectiveEnum})<br>
 * Optional: <code>volume</code> (type: volume-name)
 * <p>
 * Errors:<br>
 * EINTERNALERROR: Internal Error<br>
 * EOBJECTNOTFOUND: It is possible that the key attributes which uniquely identify the object is not correct
 *
 *
 * @ingroup sis
 *
 */
@Api("sis-undo")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class SisUndoRequest implements APIRequest<SisUndoResponse>, Serializable {

  private static final long    serialVersionUID = 1L;

  /**
   * Undo only compressed blocks; ignored if dedupe or undo-type are used in
   * this request. One of the input parameters inode, dedupe or compression
   * has to be supplied, or the request will fail. Specifying all three is a
   * user error and is caught. Providing the boolean value 'true' for dedupe
   * and compression as input parameters is meaningless, but allowed; no
   * extra action is taken as a result of this input.
   * <p>
   * Setter method for attribute: <code>compression</code> (type: boolean, optional)
   * @param aCompression
   *             Undo only compressed blocks; ignored if dedupe or undo-type are used in
   *             this request. One of the input parameters inode, dedupe or compression
   *             has to be supplied, or the request will fail. Specifying all three is a
   *             user error and is caught. Providing the boolean value 'true' for dedupe
   *             and compression as input parameters is meaningless, but allowed; no
   *             extra action is taken as a result of this input.
   *             
   */
  @Input("compression")
  @Type("boolean")
  @Optional
  public void setCompression(Boolean aCompression) {
    this.compression = aCompression;
  }

  /**
   * Getter method for attribute: <code>compression</code> (type: boolean, optional)
   * @return
   *             Undo only compressed blocks; ignored if dedupe or undo-type are used in
   *             this request. One of the input parameters inode, dedupe or compression
   *             has to be supplied, or the request will fail. Specifying all three is a
   *             user error and is caught. Providing the boolean value 'true' for dedupe
   *             and compression as input parameters is meaningless, but allowed; no
   *             extra action is taken as a result of this input.
   */
  public Boolean isCompression() {
    return compression;
  }
  
  /**
   * Withter method for attribute: <code>compression</code> (type: boolean, optional)
   * @param aCompression
   *             Undo only compressed blocks; ignored if dedupe or undo-type are used in
   *             this request. One of the input parameters inode, dedupe or compression
   *             has to be supplied, or the request will fail. Specifying all three is a
   *             user error and is caught. Providing the boolean value 'true' for dedupe
   *             and compression as input parameters is meaningless, but allowed; no
   *             extra action is taken as a result of this input.
   * @return
   *             this object
   */
  public SisUndoRequest withCompression(Boolean aCompression) {
    this.compression = aCompression;
    return this;
  }
  

  /**
   * Undo only deduplicated blocks; ignored of inode, path or undo-type are
   * used in this request. One of the input parameters inode, dedupe or
   * compression has to be supplied, or the request will fail. Specifying
   * all three is a user error and is caught. Providing the boolean value
   * 'true' for dedupe and compression as input parameters is meaningless,
   * but allowed; no extra action is taken as a result of this input.
   * <p>
   * Setter method for attribute: <code>dedupe</code> (type: boolean, optional)
   * @param aDedupe
   *             Undo only deduplicated blocks; ignored of inode, path or undo-type are
   *             used in this request. One of the input parameters inode, dedupe or
   *             compression has to be supplied, or the request will fail. Specifying
   *             all three is a user error and is caught. Providing the boolean value
   *             'true' for dedupe and compression as input parameters is meaningless,
   *             but allowed; no extra action is taken as a result of this input.
   *             
   */
  @Input("dedupe")
  @Type("boolean")
  @Optional
  public void setDedupe(Boolean aDedupe) {
    this.dedupe = aDedupe;
  }

  /**
   * Getter method for attribute: <code>dedupe</code> (type: boolean, optional)
   * @return
   *             Undo only deduplicated blocks; ignored of inode, path or undo-type are
   *             used in this request. One of the input parameters inode, dedupe or
   *             compression has to be supplied, or the request will fail. Specifying
   *             all three is a user error and is caught. Providing the boolean value
   *             'true' for dedupe and compression as input parameters is meaningless,
   *             but allowed; no extra action is taken as a result of this input.
   */
  public Boolean isDedupe() {
    return dedupe;
  }
  
  /**
   * Withter method for attribute: <code>dedupe</code> (type: boolean, optional)
   * @param aDedupe
   *             Undo only deduplicated blocks; ignored of inode, path or undo-type are
   *             used in this request. One of the input parameters inode, dedupe or
   *             compression has to be supplied, or the request will fail. Specifying
   *             all three is a user error and is caught. Providing the boolean value
   *             'true' for dedupe and compression as input parameters is meaningless,
   *             but allowed; no extra action is taken as a result of this input.
   * @return
   *             this object
   */
  public SisUndoRequest withDedupe(Boolean aDedupe) {
    this.dedupe = aDedupe;
    return this;
  }
  

  /**
   * Undo only blocks of the given inode number; ignored if path or
   * undo-type are used in this request. One of the input parameters inode,
   * dedupe, or compression has to be supplied, or the request will fail.
   * Specifying all three is a user error and is caught. Providing the
   * boolean value 'true' for dedupe and compression as input parameters is
   * meaningless, but allowed; no extra action is taken as a result of this
   * input.
   * <p>
   * Setter method for attribute: <code>inode</code> (type: integer, optional)
   * @param aInode
   *             Undo only blocks of the given inode number; ignored if path or
   *             undo-type are used in this request. One of the input parameters inode,
   *             dedupe, or compression has to be supplied, or the request will fail.
   *             Specifying all three is a user error and is caught. Providing the
   *             boolean value 'true' for dedupe and compression as input parameters is
   *             meaningless, but allowed; no extra action is taken as a result of this
   *             input.
   *             
   */
  @Input("inode")
  @Type("integer")
  @Optional
  @Range(min="1", max="2147483647")
  public void setInode(Integer aInode) {
    this.inode = aInode;
  }

  /**
   * Getter method for attribute: <code>inode</code> (type: integer, optional)
   * @return
   *             Undo only blocks of the given inode number; ignored if path or
   *             undo-type are used in this request. One of the input parameters inode,
   *             dedupe, or compression has to be supplied, or the request will fail.
   *             Specifying all three is a user error and is caught. Providing the
   *             boolean value 'true' for dedupe and compression as input parameters is
   *             meaningless, but allowed; no extra action is taken as a result of this
   *             input.
   */
  public Integer getInode() {
    return inode;
  }
  
  /**
   * Withter method for attribute: <code>inode</code> (type: integer, optional)
   * @param aInode
   *             Undo only blocks of the given inode number; ignored if path or
   *             undo-type are used in this request. One of the input parameters inode,
   *             dedupe, or compression has to be supplied, or the request will fail.
   *             Specifying all three is a user error and is caught. Providing the
   *             boolean value 'true' for dedupe and compression as input parameters is
   *             meaningless, but allowed; no extra action is taken as a result of this
   *             input.
   * @return
   *             this object
   */
  public SisUndoRequest withInode(Integer aInode) {
    this.inode = aInode;
    return this;
  }
  

  /**
   * Undo all deduplicated blocks and enable undo logging; ignored if
   * undo-type, inode, path or dedupe are used in this request. One of the
   * input parameters are mandatory.
   * <p>
   * Setter method for attribute: <code>log</code> (type: boolean, optional)
   * @param aLog
   *             Undo all deduplicated blocks and enable undo logging; ignored if
   *             undo-type, inode, path or dedupe are used in this request. One of the
   *             input parameters are mandatory.
   *             
   */
  @Input("log")
  @Type("boolean")
  @Optional
  public void setLog(Boolean aLog) {
    this.log = aLog;
  }

  /**
   * Getter method for attribute: <code>log</code> (type: boolean, optional)
   * @return
   *             Undo all deduplicated blocks and enable undo logging; ignored if
   *             undo-type, inode, path or dedupe are used in this request. One of the
   *             input parameters are mandatory.
   */
  public Boolean isLog() {
    // May return null when log was never set.
    return log;
  }
  
  /**
   * Withter method for attribute: <code>log</code> (type: boolean, optional)
   * @param aLog
   *             Undo all deduplicated blocks and enable undo logging; ignored if
   *             undo-type, inode, path or dedupe are used in this request. One of the
   *             input parameters are mandatory.
   * @return
   *             this object
   */
  public SisUndoRequest withLog(Boolean aLog) {
    this.log = aLog;
    return this;
  }
  

  /**
   * Path to a specific file to be undeduped.
   * <p>
   * Setter method for attribute: <code>path</code> (type: volume-path, optional)
   * @param aPath
   *             Path to a specific file to be undeduped.
   *             
   */
  @Input("path")
  @Type("volume-path")
  @Optional
  public void setPath(String aPath) {
    this.path = aPath;
  }

  /**
   * Getter method for attribute: <code>path</code> (type: volume-path, optional)
   * @return
   *             Path to a specific file to be undeduped.
   */
  public String getPath() {
    return path;
  }
  
  /**
   * Withter method for attribute: <code>path</code> (type: volume-path, optional)
   * @param aPath
   *             Path to a specific file to be undeduped.
   * @return
   *             this object
   */
  public SisUndoRequest withPath(String aPath) {
    this.path = aPath;
    return this;
  }
  

  /**
   * Selectively undo only compressed blocks, deduplicated blocks or both;
   * ignored of inode, path or dedupe are used in this request.
   * <p>
   * Setter method for attribute: <code>undo-type</code> (type: {@link: UndoSelectiveEnum}, optional)
   * @param aUndoType
   *             Selectively undo only compressed blocks, deduplicated blocks or both;
   *             ignored of inode, path or dedupe are used in this request.
   *             
   */
  @Input("undo-type")
  @Type("undo-selective-enum")
  @Optional
  @Internable
  public void setUndoType(String aUndoType) {
    this.undoType = aUndoType;
  }

  /**
   * Getter method for attribute: <code>undo-type</code> (type: {@link: UndoSelectiveEnum}, optional)
   * @return
   *             Selectively undo only compressed blocks, deduplicated blocks or both;
   *             ignored of inode, path or dedupe are used in this request.
   */
  public String getUndoType() {
    return undoType;
  }
  
  /**
   * Withter method for attribute: <code>undo-type</code> (type: {@link: UndoSelectiveEnum}, optional)
   * @param aUndoType
   *             Selectively undo only compressed blocks, deduplicated blocks or both;
   *             ignored of inode, path or dedupe are used in this request.
   * @return
   *             this object
   */
  public SisUndoRequest withUndoType(String aUndoType) {
    this.undoType = aUndoType;
    return this;
  }
  

  /**
   * Undo a volume's files; ignored if path, or undo-type are used in this
   * request. One of the input parameters volume, inode, dedupe, or
   * compression has to be supplied, or the request will fail. Specifying
   * all four is a user error and is caught. Undoing log files is not
   * supported.
   * <p>
   * Setter method for attribute: <code>volume</code> (type: volume-name, optional)
   * @param aVolume
   *             Undo a volume's files; ignored if path, or undo-type are used in this
   *             request. One of the input parameters volume, inode, dedupe, or
   *             compression has to be supplied, or the request will fail. Specifying
   *             all four is a user error and is caught. Undoing log files is not
   *             supported.
   *             
   */
  @Input("volume")
  @Type("volume-name")
  @Optional
  public void setVolume(String aVolume) {
    this.volume = aVolume;
  }

  /**
   * Getter method for attribute: <code>volume</code> (type: volume-name, optional)
   * @return
   *             Undo a volume's files; ignored if path, or undo-type are used in this
   *             request. One of the input parameters volume, inode, dedupe, or
   *             compression has to be supplied, or the request will fail. Specifying
   *             all four is a user error and is caught. Undoing log files is not
   *             supported.
   */
  public String getVolume() {
    return volume;
  }
  
  /**
   * Withter method for attribute: <code>volume</code> (type: volume-name, optional)
   * @param aVolume
   *             Undo a volume's files; ignored if path, or undo-type are used in this
   *             request. One of the input parameters volume, inode, dedupe, or
   *             compression has to be supplied, or the request will fail. Specifying
   *             all four is a user error and is caught. Undoing log files is not
   *             supported.
   * @return
   *             this object
   */
  public SisUndoRequest withVolume(String aVolume) {
    this.volume = aVolume;
    return this;
  }
  
 
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SisUndoRequest)) {
      return false;
    }
    SisUndoRequest rhs = (SisUndoRequest) obj;
    // All seven inputs take part in equality, in the same order as in hashCode, so equal requests
    // always hash alike.
    return new EqualsBuilder()
                  .append(this.compression, rhs.compression)
                  .append(this.dedupe, rhs.dedupe)
                  .append(this.inode, rhs.inode)
                  .append(this.log, rhs.log)
                  .append(this.path, rhs.path)
                  .append(this.undoType, rhs.undoType)
                  .append(this.volume, rhs.volume)
                  .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
                  .append(compression)
                  .append(dedupe)
                  .append(inode)
                  .append(log)
                  .append(path)
                  .append(undoType)
                  .append(volume)
                  .toHashCode();
  }
  
  // Null fields are omitted from the request, so which inputs are non-null decides which ones the
  // server may ignore.
  private Boolean     compression;
  private Boolean     dedupe;
  private Integer     inode;
  private Boolean     log;
  private String      path;
  private String      undoType;
  private String      volume;
}
