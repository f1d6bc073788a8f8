/*
 * Holds one node pair's failover data for display: the HA state, the text behind it, a raw status
 * string, whether HA is possible, and full DTOs for the node and its partner. getStatusEnum turns
 * the stored status string into a Status constant. getReason adds the names of nodes with
 * environment issues to the HA state text. getErrorState merges the HA state and those environment
 * issues into one error level. The pair identity and the single-node and non-HA checks are
 * inherited from NodePairDto.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.entity.inventory.ontap.fas.HaState;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;

/**
 * Pair view of a node and its partner for failover state; node must be set before getReason or
 * getErrorState is called, partnerNode only for an HA pair.
 */
public class SfoPairDto extends NodePairDto {

    protected ClusterNodeDto node;
    protected ClusterNodeDto partnerNode;
    private String haStateReason;
    private HaState haState;
    private Boolean haPossible;
    /**
     * Kept as the stored string; getStatusEnum gives the typed view and returns null when the
     * string is not one of Status's values.
     */
    private String status;

    public enum Status {

        NORMAL("normal"),
        TAKE_OVER_NOT_POSSIBLE("takeover_not_possible"),
        TAKE_OVER("takeover"),
        TAKE_OVER_FAILED("takeover_failed"),
        PARTIAL_GIVE_BACK("partial_giveback"),
        DOWN("down");

        String value;

        private Status(String val) {
            value = val;
        }

        public String getValue() {
            return value;
        }

        /**
         * Needs an exact, case-sensitive match on the stored value, so "takeover" gives TAKE_OVER,
         * while "TAKEOVER" or null gives null. The loop does not stop at a match, but the values
         * are all distinct, so at most one constant can match.
         */
        public static Status fromValue(String dbValue) {
            Status sfoStatus = null;
            if (dbValue != null) {
                for (Status status : Status.values()) {
                    if (dbValue.equals(status.getValue())) {
                        sfoStatus = status;
                    }
                }
            }
            return sfoStatus;
        }

    }

    public SfoPairDto() {

    }

    public SfoPairDto(ManagedObjectReferenceDto node, ManagedObjectReferenceDto partner) {
        super(node, partner);
    }

    public String getHaStateReason() {
        return haStateReason;
    }

    public void setHaStateReason(String haStateReason) {
        this.haStateReason = haStateReason;
    }

    public HaState getHaState() {
        return haState;
    }

    public void setHaState(HaState haState) {
        this.haState = haState;
    }

    public Boolean isHaPossible() {
        return haPossible;
    }

    public void setHaPossible(Boolean haPossible) {
        this.haPossible = haPossible;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Status getStatusEnum() {
        return Status.fromValue(status);
    }

    /**
     * With no HA state text the result is null, even if a node has environment issues.
     */
    public String getReason() {
        if (haStateReason == null) {
            return null;
        }

        StringBuilder reasonBuilder = new StringBuilder(haStateReason);
        StringBuilder nodeNames = new StringBuilder();
        if (node.hasEnvIssue()) {
            nodeNames.append(node.getName());
        }
        // The partner is checked only when the pair is neither a single-node cluster nor non-HA.
        // For example, the text "down" with issues on node n1 and partner n2 gives "down,
        // environment issues on node n1, n2".
        if (!this.isSingleNodeCluster() && !this.isNonHA() && partnerNode.hasEnvIssue()) {
            // The separator is added only after a node name that is already there, so an issue on
            // the partner alone gives no leading comma.
            if (!nodeNames.toString().isEmpty()) {
                nodeNames.append(", ");
            }
            nodeNames.append(partnerNode.getName());
        }
        if (!nodeNames.toString().isEmpty()) {
            reasonBuilder.append(", environment issues on node ").append(nodeNames.toString());
        }

        return reasonBuilder.toString();
    }

    public ClusterNodeDto getNode() {
        return node;
    }

    public ClusterNodeDto getPartnerNode() {
        return partnerNode;
    }

    public void setNode(ClusterNodeDto n) {
        this.node = n;
    }

    public void setPartnerNode(ClusterNodeDto pn) {
        this.partnerNode = pn;
    }

    public NodePairDtoErrorState getErrorState() {
        // An ERROR or WARNING HA state is returned at once. Any other state falls through to the
        // environment check, which can raise the result no higher than WARNING.
        switch (haState) {
            case ERROR:
                return NodePairDtoErrorState.ERROR;
            case WARNING:
                return NodePairDtoErrorState.WARNING;
        }
        // The partner is only checked when set, so partnerNode may be null on single-node or
        // non-HA pairs.
        if (node.hasEnvIssue() || (partnerNode != null && partnerNode.hasEnvIssue())) {
            return NodePairDtoErrorState.WARNING;
        }
        return NodePairDtoErrorState.NORMAL;
    }
}
