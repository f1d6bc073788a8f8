package com.soltevo.ontap.api.cifs;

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

/**
 * Used by the cluster administrator to close a Cifs file
 * corresponding to a tuple {file-id, session-id, connection-id}.
 */
@Api("cifs-session-file-close")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class CifsSessionFileCloseRequest 
    implements APIRequest <CifsSessionFileCloseResponse>, Serializable {
    
    // Has to change together with any change to the field set, or streams written earlier will
    // fail to deserialize.
    private static final long serialVersionUID = 1L;
                
    // The three ids are Long here, while CifsSessionFile holds fileId and sessionId as BigInteger.
    // Values above Long.MAX_VALUE from a get-iter record cannot be passed through unchanged.
    private Long connectionId;
    private Long fileId;
    private String node;        
    private Long sessionId;

    /**
     * Set the connection-id field of the CifsSessionFileClose request.
     *
     * @param connectionId 
     */
    @Input("connection-id")
    @Type("integer")
    @Optional
    public void setConnectionId(Long connectionId) {
        this.connectionId = connectionId;
    }

    /**
     * Get the connection-id field of the CifsSessionFileClose request.
     *
     * @return connectionId
     */
    public Long getConnectionId() {
        return this.connectionId;
    }
    
    /**
     * Set the connection-id field of the CifsSessionFileClose request.      
     *
     * @param connectionId 
     */
    public CifsSessionFileCloseRequest withConnectionId(Long connectionId) {
        this.connectionId = connectionId;
        return this;
    }
              
    /**
     * Set the file-id field of the CifsSessionFileClose request.
     *
     * @param fileId 
     */
    @Input("file-id")
    @Type("integer")
    @Optional
    public void setFileId(Long fileId) {
        this.fileId = fileId;
    }

    /**
     * Get the file-id field of the CifsSessionFileClose request.
     *
     * @return fileId
     */
    public Long getFileId() {
        return this.fileId;
    }
    
    /**
     * Set the file-id field of the CifsSessionFileClose request.      
     *
     * @param fileId 
     */
    public CifsSessionFileCloseRequest withFileId(Long fileId) {
        this.fileId = fileId;
        return this;
    }
              
    /**
     * Set the node field of the CifsSessionFileClose request.
     *
     * @param node 
     */
    @Input("node")
    @Type("node-name")
    public void setNode(String node) {
        // Node is the only input not marked optional, so a request left with a null node lacks its
        // one required element.
        this.node = node;
    }

    /**
     * Get the node field of the CifsSessionFileClose request.
     *
     * @return node
     */
    public String getNode() {
        return this.node;
    }
    
    /**
     * Set the node field of the CifsSessionFileClose request.      
     *
     * @param node 
     */
    public CifsSessionFileCloseRequest withNode(String node) {
        this.node = node;
        return this;
    }
              
    /**
     * Set the session-id field of the CifsSessionFileClose request.
     *
     * @param sessionId 
     */
    @Input("session-id")
    @Type("integer")
    @Optional
    public void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Get the session-id field of the CifsSessionFileClose request.
     *
     * @return sessionId
     */
    public Long getSessionId() {
        return this.sessionId;
    }
    
    /**
     * Set the session-id field of the CifsSessionFileClose request.      
     *
     * @param sessionId 
     */
    public CifsSessionFileCloseRequest withSessionId(Long sessionId) {
        this.sessionId = sessionId;
        return this;
    }
              
    // Requests with the same four values are equal, and null fields match null fields, so they can
    // serve as keys to deduplicate repeated close calls.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CifsSessionFileCloseRequest)) {
            return false;
        }
        CifsSessionFileCloseRequest that = (CifsSessionFileCloseRequest) obj;
        return new EqualsBuilder()
            .append(this.connectionId, that.connectionId)
            .append(this.fileId, that.fileId)
            .append(this.node, that.node)
            .append(this.sessionId, that.sessionId)
            .isEquals();
    }

    @Override
    public int hashCode() { 
        return new HashCodeBuilder()
            .append(this.connectionId)
            .append(this.fileId)
            .append(this.node)
            .append(this.sessionId)
            .toHashCode();
    }
}
