package com.soltevo.ontap.api.coredump;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/** 
 <pre>
This includes detailed information on a core dump file.
 </pre>
 */
@Typedef("coredump-info")
public class CoredumpInfo implements Serializable {
  /**
   * Serialization version; change it only when the serialized field layout changes incompatibly.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Every field is a boxed type so null can stand for "not set", letting the same type serve both
   * as a query filter and as a returned record.
   */
  private Long coreId;

  private String coreName;

  private Boolean partial;

  private Boolean saved;

  private String nodeName;

  private String panicNode;

  private String panicString;

  /**
   * Held in a Long because the declared range of 0 to 2^32-1 exceeds the largest int value of
   * 2^31-1.
   */
  private Long panicSystemId;

  /**
   * Carried as a Joda DateTime although the element is declared as an integer; conversion to and
   * from the wire number happens outside this class.
   */
  private DateTime panicTime;

  private Long saveAttempts;

  /**
   * Declared range reaches 2^63-1, which is exactly Long.MAX_VALUE, so every non-negative long
   * fits.
   */
  private Long spaceNeeded;

  private String version;



  /**
   Core id
   When specified, the system will return core information that has this value 
   as core id.
  
   *
   @param coreId core-id
   */
  @Element("core-id")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1")
  public void setCoreId(Long coreId) {
    this.coreId = coreId;
  }
  public Long getCoreId() {
    return this.coreId;
  }
  /**
   * The fluent setters return this for chaining; they mutate the same instance rather than
   * producing a copy.
   */
  public CoredumpInfo withCoreId(Long coreId) {
    this.coreId = coreId;
    return this;
  }
  /**
   Core name
   When specified, the system will return core information that has this value 
   as core name.
  
   *
   @param coreName core-name
   */
  @Element("core-name")
  @Type("string")
  @Optional
  public void setCoreName(String coreName) {
    this.coreName = coreName;
  }
  public String getCoreName() {
    return this.coreName;
  }
  public CoredumpInfo withCoreName(String coreName) {
    this.coreName = coreName;
    return this;
  }
  /**
   Is Partial Core?
   When specified, the system will return core information that has this value 
   for the "is-partial" field.
  
   *
   @param partial is-partial
   */
  @Element("is-partial")
  @Type("boolean")
  @Optional
  public void setPartial(Boolean partial) {
    this.partial = partial;
  }
  /**
   * Returns the boxed value, so callers testing it in a plain boolean context get a
   * NullPointerException when the field was never set.
   */
  public Boolean isPartial() {
    return this.partial;
  }
  public CoredumpInfo withPartial(Boolean partial) {
    this.partial = partial;
    return this;
  }
  /**
   Is Core Saved?
   When specified, the system will return core information that has this value 
   for the "is-saved" field.
  
   *
   @param saved is-saved
   */
  @Element("is-saved")
  @Type("boolean")
  @Optional
  public void setSaved(Boolean saved) {
    this.saved = saved;
  }
  public Boolean isSaved() {
    return this.saved;
  }
  public CoredumpInfo withSaved(Boolean saved) {
    this.saved = saved;
    return this;
  }
  /**
   Node Name
   When specified, the system will return core information that has this value 
   as node name.
  
   *
   @param nodeName node-name
   */
  @Element("node-name")
  @Type("string")
  @Optional
  public void setNodeName(String nodeName) {
    this.nodeName = nodeName;
  }
  public String getNodeName() {
    return this.nodeName;
  }
  public CoredumpInfo withNodeName(String nodeName) {
    this.nodeName = nodeName;
    return this;
  }
  /**
   Panic Node
   When specified, the system will return core information that has this value 
   as the node that had the panic.
  
   *
   @param panicNode panic-node
   */
  @Element("panic-node")
  @Type("string")
  @Optional
  public void setPanicNode(String panicNode) {
    this.panicNode = panicNode;
  }
  public String getPanicNode() {
    return this.panicNode;
  }
  public CoredumpInfo withPanicNode(String panicNode) {
    this.panicNode = panicNode;
    return this;
  }
  /**
   Panic String
   When specified, the system will return core information that has this value 
   as the panic string.
  
   *
   @param panicString panic-string
   */
  @Element("panic-string")
  @Type("string")
  @Optional
  public void setPanicString(String panicString) {
    this.panicString = panicString;
  }
  public String getPanicString() {
    return this.panicString;
  }
  public CoredumpInfo withPanicString(String panicString) {
    this.panicString = panicString;
    return this;
  }
  /**
   System ID of panic node
   When specified, the system will return core information that has this value 
   as the system ID.
  
   *
   @param panicSystemId panic-system-id
   */
  @Element("panic-system-id")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1")
  public void setPanicSystemId(Long panicSystemId) {
    this.panicSystemId = panicSystemId;
  }
  public Long getPanicSystemId() {
    return this.panicSystemId;
  }
  public CoredumpInfo withPanicSystemId(Long panicSystemId) {
    this.panicSystemId = panicSystemId;
    return this;
  }
  /**
   Panic Time
   When specified, the system will return core information that has this value 
   as the panic time.
  
   *
   @param panicTime panic-time
   */
  @Element("panic-time")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^31-1")
  public void setPanicTime(DateTime panicTime) {
    this.panicTime = panicTime;
  }
  public DateTime getPanicTime() {
    return this.panicTime;
  }
  public CoredumpInfo withPanicTime(DateTime panicTime) {
    this.panicTime = panicTime;
    return this;
  }
  /**
   Save Attempts
   When specified, the system will return core information that has this value 
   for the number of attempts made to save the core.
  
   *
   @param saveAttempts save-attempts
   */
  @Element("save-attempts")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1")
  public void setSaveAttempts(Long saveAttempts) {
    this.saveAttempts = saveAttempts;
  }
  public Long getSaveAttempts() {
    return this.saveAttempts;
  }
  public CoredumpInfo withSaveAttempts(Long saveAttempts) {
    this.saveAttempts = saveAttempts;
    return this;
  }
  /**
   Space Needed in bytes
   When specified, the system will return core information that has this value 
   for the space needed for dumping or saving the core.
  
   *
   @param spaceNeeded space-needed
   */
  @Element("space-needed")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^63-1")
  public void setSpaceNeeded(Long spaceNeeded) {
    this.spaceNeeded = spaceNeeded;
  }
  public Long getSpaceNeeded() {
    return this.spaceNeeded;
  }
  public CoredumpInfo withSpaceNeeded(Long spaceNeeded) {
    this.spaceNeeded = spaceNeeded;
    return this;
  }
  /**
   Filter by version
   When specified, the system will return core information that has this value 
   as the version of the core.
  
   *
   @param version version
   */
  @Element("version")
  @Type("string")
  @Optional
  public void setVersion(String version) {
    this.version = version;
  }
  public String getVersion() {
    return this.version;
  }
  public CoredumpInfo withVersion(String version) {
    this.version = version;
    return this;
  }
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
        return true;
    }
    if (!(obj instanceof CoredumpInfo)) {
        return false;
    }
    CoredumpInfo rhs = ((CoredumpInfo) obj);
    // Compares all twelve fields; two objects count as equal only when every field matches, and a
    // field is equal to another only when both are null or both are equal.
    return new EqualsBuilder()
        .append(coreId, rhs.coreId)
        .append(coreName, rhs.coreName)
        .append(partial, rhs.partial)
        .append(saved, rhs.saved)
        .append(nodeName, rhs.nodeName)
        .append(panicNode, rhs.panicNode)
        .append(panicString, rhs.panicString)
        .append(panicSystemId, rhs.panicSystemId)
        .append(panicTime, rhs.panicTime)
        .append(saveAttempts, rhs.saveAttempts)
        .append(spaceNeeded, rhs.spaceNeeded)
        .append(version, rhs.version)
        .isEquals();
  }

  @Override
  public int hashCode() {
    // Must append the same fields as equals so that equal objects always hash alike; add any new
    // field to both methods.
    return new HashCodeBuilder()
        .append(coreId)
        .append(coreName)
        .append(partial)
        .append(saved)
        .append(nodeName)
        .append(panicNode)
        .append(panicString)
        .append(panicSystemId)
        .append(panicTime)
        .append(saveAttempts)
        .append(spaceNeeded)
        .append(version)
        .toHashCode();
  }
}
