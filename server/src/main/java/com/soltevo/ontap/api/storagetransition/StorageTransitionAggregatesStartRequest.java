/*
 * Builds the input for the storage-transition-aggregates-start call: the session UUID, the node to
 * run on, per-aggregate TransAggrInfo parameters, and error names to ignore. Its interface type
 * names StorageTransitionAggregatesStartResponse as the matching reply. Values go in through
 * annotated setters or chaining with-methods. Both list fields have varargs forms that copy into a
 * fresh ArrayList, and equals and hashCode cover all four fields.
 */
package com.soltevo.ontap.api.storagetransition;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The Errno annotation lists five error names for this call; this class raises none of them
 * itself.
 */
@Api("storage-transition-aggregates-start")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EFILER_NOT_HEALTHY", "EINTERNALERROR", "EINVALIDINPUTERROR", "E_CFT_JOB_EXISTS", "E_CFT_NO_ENTRIES"})
public class StorageTransitionAggregatesStartRequest implements
    APIRequest<StorageTransitionAggregatesStartResponse>, Serializable
{
    private static final long serialVersionUID = 1L;

    // The setters for sessionId, nodeName and aggrTransAttr carry no Optional marker, while
    // ignoreErrors does. Nothing in this class checks that the first three are set before the
    // request is used.
    private String sessionId;
    private String nodeName;
    private List<TransAggrInfo> aggrTransAttr;
    // These are plain strings tagged with type "trans-aggr-ignore-error[]", and entries are not
    // checked against any set of names.
    private List<String> ignoreErrors;

    /**
     * Sets the aggrTransAttr value for this StorageTransitionAggregatesStartRequest.
     *
     * @param aggrTransAttr   The transition parameters for the aggregates.
     *
     */
    @Input("aggr-trans-attr")
    @Type("trans-aggr-info[]")
    public void setAggrTransAttr(List<TransAggrInfo> aggrTransAttr) {
        // The list is stored by reference, so caller edits after this call change the request and
        // its equals and hashCode.
        this.aggrTransAttr = aggrTransAttr;
    }

    public List<TransAggrInfo> getAggrTransAttr() {
        return aggrTransAttr;
    }

    public StorageTransitionAggregatesStartRequest withAggrTransAttr(List<TransAggrInfo> aggrTransAttr) {
        this.aggrTransAttr = aggrTransAttr;
        return this;
    }

    public StorageTransitionAggregatesStartRequest withAggrTransAttr(TransAggrInfo... aggrTransAttr) {
        // This copies into a resizable ArrayList detached from the varargs array. No arguments
        // gives an empty list rather than null, and an explicit null array throws
        // NullPointerException.
        this.aggrTransAttr = new ArrayList<>(Arrays.asList(aggrTransAttr));
        return this;
    }

    /**
     * Sets the ignoreErrors value for this StorageTransitionAggregatesStartRequest.
     *
     * @param ignoreErrors   The list of errors that need to be ignored in the workflow.
     *
     */
    @Input("ignore-errors")
    @Type("trans-aggr-ignore-error[]")
    @Optional
    public void setIgnoreErrors(List<String> ignoreErrors) {
        this.ignoreErrors = ignoreErrors;
    }

    public List<String> getIgnoreErrors() {
        return ignoreErrors;
    }

    public StorageTransitionAggregatesStartRequest withIgnoreErrors(List<String> ignoreErrors) {
        this.ignoreErrors = ignoreErrors;
        return this;
    }

    public StorageTransitionAggregatesStartRequest withIgnoreErrors(String... ignoreErrors) {
        // This follows the same copy rule as withAggrTransAttr: an empty call gives an empty list
        // and a null array throws.
        this.ignoreErrors = new ArrayList<>(Arrays.asList(ignoreErrors));
        return this;
    }

    /**
     * Sets the nodeName value for this StorageTransitionAggregatesStartRequest.
     *
     * @param nodeName   The name of the node on which the Storage Transition workflow is
     * to be executed.
     *
     */
    @Input("node-name")
    @Type("filer-id")
    public void setNodeName(String nodeName) {
        // The type here is "filer-id", whereas StorageTransitionAggrStatusInfo tags its node name
        // as "node-name"; both are held as plain Strings.
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return nodeName;
    }

    public StorageTransitionAggregatesStartRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    /**
     * Sets the sessionId value for this StorageTransitionAggregatesStartRequest.
     *
     * @param sessionId   The UUID of the session.
     *
     */
    @Input("session-id")
    @Type("uuid")
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public StorageTransitionAggregatesStartRequest withSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageTransitionAggregatesStartRequest)) {
            return false;
        }
        StorageTransitionAggregatesStartRequest that = (StorageTransitionAggregatesStartRequest) obj;
        // Both lists are compared with List.equals, which uses each element's equals in order. The
        // same entries in a different order make two requests unequal.
        return new EqualsBuilder()
            .append(aggrTransAttr, that.aggrTransAttr)
            .append(ignoreErrors, that.ignoreErrors)
            .append(nodeName, that.nodeName)
            .append(sessionId, that.sessionId)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // All four fields null gives 17 × 37⁴ = 31860737. Adding a field to equals without
        // appending it here would let equal requests hash apart.
        return new HashCodeBuilder()
            .append(aggrTransAttr)
            .append(ignoreErrors)
            .append(nodeName)
            .append(sessionId)
            .toHashCode();
    }
}
