package com.soltevo.dfm.webui.client.storage.volume.details.protection.topology;

import com.soltevo.dfm.webui.shared.dto.protection.EdgeDto;
import com.soltevo.dfm.webui.shared.dto.protection.VertexDto;
import com.soltevo.dfm.webui.shared.dto.relationship.SnapMirrorRelationshipDto;
import com.soltevo.nwf.client.ui.graph.tree.SimpleTreeNode;
import com.soltevo.nwf.client.ui.graph.tree.TreeNode;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Extends {@link SimpleTreeNode} to provide {@link VertexDto} object.
 */
public class SimpleVertexDtoTreeNode extends SimpleTreeNode {

    private VertexDto vertexDto;

    /**
     * Constructor.
     *
     * @param vertexDto {@link VertexDto}
     */
    public SimpleVertexDtoTreeNode(VertexDto vertexDto) {
        this.vertexDto = vertexDto;
    }

    /**
     * Null only when the node was built with a null vertex; every node made by createTreeNode
     * holds the vertex it was built from.
     */
    public VertexDto getVertexDto() {
        return vertexDto;
    }

    /**
     * Searches node by volume id in the tree.
     *
     * @param volumeId volume id to search for
     * @return {@link SimpleVertexDtoTreeNode}
     */
    public SimpleVertexDtoTreeNode findNodeByVolumeId(Long volumeId) {
        // Vertices without a volume are skipped rather than matched, but their subtrees are still
        // searched.
        if (vertexDto.getVolume() != null) {
            if (vertexDto.getVolume().getId().equals(volumeId)) {
                return this;
            }
        }

        // Depth-first, children in the order createTreeNode added them, so the first match in that
        // order wins; null means no node in this subtree matched.
        for (int i = 0; i < getChildCount(); i++) {
            // The cast assumes every child was added as a SimpleVertexDtoTreeNode, which
            // createTreeNode guarantees for trees it builds.
            SimpleVertexDtoTreeNode node = ((SimpleVertexDtoTreeNode) getChild(i)).findNodeByVolumeId(volumeId);

            if (node != null) {
                return node;
            }
        }

        return null;
    }

    /**
     * Finds the node whose incoming edge id equals the relationship id, using the same depth-first
     * order as the volume search; the root usually has no incoming edge, so it only matches
     * through its children.
     */
    public SimpleVertexDtoTreeNode findNodeByIncomingRelationshipId(Long relationshipId) {
        if (vertexDto.getIncomingEdge() != null) {
            if (vertexDto.getIncomingEdge().getId().equals(relationshipId)) {
                return this;
            }
        }

        for (int i = 0; i < getChildCount(); i++) {
            SimpleVertexDtoTreeNode node = ((SimpleVertexDtoTreeNode) getChild(i)).findNodeByIncomingRelationshipId(relationshipId);

            if (node != null) {
                return node;
            }
        }

        return null;
    }


    /**
     * Converts {@link VertexDto} object into a tree node.
     *
     * @param vertexDto {@link VertexDto}
     * @return {@link SimpleVertexDtoTreeNode}
     */
    public static SimpleVertexDtoTreeNode createTreeNode(VertexDto vertexDto) {
        // A fresh list per call, so vertices seen in an earlier tree never stop this one from
        // growing.
        return createTreeNode(vertexDto, new ArrayList<VertexDto>());
    }

    /**
     * Gets the enum indicating the tree's topology type.
     *
     * @param rootNode {@link SimpleVertexDtoTreeNode}
     * @return {@link TopologyType}
     */
    @SuppressFBWarnings("BAS_BLOATED_ASSIGNMENT_SCOPE")
    public static TopologyType getTopologyType(SimpleVertexDtoTreeNode rootNode) {
        // OTHER is the fallback for every shape not matched below, including a root with exactly
        // one fan-out leaf and more than two children.
        TopologyType type = TopologyType.OTHER;
        int cascadeOnlyNodeCount = getCascadeOnlyNodeCount(rootNode);

        // A positive count means the tree is one straight chain; the count includes the root, so
        // root -> A -> B gives 3.
        if (cascadeOnlyNodeCount > 0) {
            // contains only cascade branches
            switch(cascadeOnlyNodeCount) {
                case 1:
                    type = TopologyType.SINGLE_NODE;
                    break;

                case 2:
                    type = TopologyType.TWO_NODE;
                    break;

                case 3:
                    type = TopologyType.THREE_NODE_CASCADE;
                    break;

                default:
                    type = TopologyType.OTHER;
                    break;
            }
        } else {
            // Counts only the root's direct leaf children, and only when the root has more than
            // one child.
            int fanoutLeafNodeCount = getFanoutOnlyLeafNodeCount(rootNode);
            int childCount = rootNode.getChildCount();

            // Every child of the root is a leaf; a single-child root never gets here, because that
            // case is a chain.
            if (fanoutLeafNodeCount == childCount) {
                // contains only fan out nodes with no child
                switch(fanoutLeafNodeCount) {
                    case 2:
                        type = TopologyType.TWO_NODE_FAN_OUT;
                        break;

                    case 3:
                        type = TopologyType.THREE_NODE_FAN_OUT;
                        break;

                    case 4:
                        type = TopologyType.FOUR_NODE_FAN_OUT;
                        break;

                    default:
                        type = TopologyType.OTHER;
                        break;
                }
            } else if (fanoutLeafNodeCount == 1 && childCount == 2) {
                // contains only a fan out node and a cascading branch
                TreeNode child1 = rootNode.getChild(0);
                TreeNode child2 = rootNode.getChild(1);
                // With one leaf among two children, the other child is the branch that continues
                // the cascade.
                TreeNode nonLeafNode = isLeafNode(child1) ? child2 : child1;

                // This count starts at the branch child, not at the root, so root -> leaf plus
                // root -> A -> B yields 2.
                int childCascadeOnlyNodeCount = getCascadeOnlyNodeCount(nonLeafNode);

                switch (childCascadeOnlyNodeCount) {
                    case 2:
                        type = TopologyType.TWO_NODE_FAN_OUT_WITH_TWO_NODE_CASCADE;
                        break;

                    case 3:
                        type = TopologyType.TWO_NODE_FAN_OUT_WITH_THREE_NODE_CASCADE;
                        break;

                    default:
                        type = TopologyType.OTHER;
                        break;
                }
            }
        }

        return type;
    }

    /**
     * Recursive binding function.
     *
     * @param vertexDto VertexDto used for node
     * @param addedDtos VertexDtos which have already been bound to a tree node
     * @return bound tree node
     */
    private static SimpleVertexDtoTreeNode createTreeNode(VertexDto vertexDto, List<VertexDto> addedDtos) {
        // The vertex is recorded before its children are visited, so an edge back to it or to any
        // earlier vertex is skipped.
        addedDtos.add(vertexDto);

        SimpleVertexDtoTreeNode parentNode = new SimpleVertexDtoTreeNode(vertexDto);
        // Copied into a list so it can be sorted without touching the vertex's own set; a null
        // edge set is not handled here.
        List<EdgeDto> outgoingEdges = new ArrayList<EdgeDto>(vertexDto.getOutgoingEdges());

        Collections.sort(outgoingEdges, new Comparator<EdgeDto>() {
            @Override
            public int compare(EdgeDto o1, EdgeDto o2) {
                // Ties are broken by relationship object id, so both relationships and their
                // object ids must be non-null.
                SnapMirrorRelationshipDto relationship1 = o1.getRelationship();
                SnapMirrorRelationshipDto relationship2 = o2.getRelationship();

                Set<EdgeDto> childOutgoingEdges1 = o1.getDestinationVertex().getOutgoingEdges();
                Set<EdgeDto> childOutgoingEdges2 = o2.getDestinationVertex().getOutgoingEdges();

                // Weight is the destination's outgoing edge count in the graph, which may include
                // edges later dropped as cycles.
                int weight1 = childOutgoingEdges1 != null ? childOutgoingEdges1.size() : 0;
                int weight2 = childOutgoingEdges2 != null ? childOutgoingEdges2.size() : 0;

                // Sorting in descending weight places the busiest branches first, so they are also
                // the first ones searched.
                if (weight1 > weight2) {
                    // edge 1 wins
                    return -1;
                } else  if (weight1 < weight2) {
                    // edge 2 wins
                    return 1;
                } else {
                    // try and have visually-consistent ordering based on relationship
                    return relationship1.getObjectId().compareTo(relationship2.getObjectId());
                }
            }
        });

        for (EdgeDto edge : outgoingEdges) {
            // only include edges which do NOT create cycles in a tree
            if (!addedDtos.contains(edge.getDestinationVertex())) {
                parentNode.addChild(createTreeNode(edge.getDestinationVertex(), addedDtos));
            }
        }

        return parentNode;
    }

    /**
     * Checks if the given node is a leaf node.
     *
     * @param node {@link TreeNode}
     * @return <code>true</code> if is leaf node, otherwise <code>false</code>
     */
    private static boolean isLeafNode(TreeNode node) {
        return node.getChildCount() == 0;
    }

    /**
     * Returns the cascade only node count, when a tree is only contains cascading branches, i.e. no fan out branches.
     *
     * @param node {@link TreeNode}
     * @return the cascade node count if only cascading branches are present, otherwise <code>0</code>
     */
    private static int getCascadeOnlyNodeCount(TreeNode node) {
        // One child continues the chain; the count is 0 if any deeper node fans out.
        if (node.getChildCount() == 1) {
            int count = getCascadeOnlyNodeCount(node.getChild(0));
            // a check is required to make sure the intermediate nodes are all cascade only
            count = count > 0 ? count + 1 : 0;
            return count;
        } else if (isLeafNode(node)) {
            return 1;
        } else {
            // a fan out
            return 0;
        }
    }

    /**
     * Returns the fan out only leaf node count, considering nodes which have more than one children as fan out nodes.
     * Mixed branches will return <code>0</code>.
     *
     * @param node {@link TreeNode}
     * @return fan out only leaf node count
     */
    private static int getFanoutOnlyLeafNodeCount(TreeNode node) {
        int count = 0;

        // Leaf children are counted only at this level; branching children are not searched.
        if (node.getChildCount() > 1) {
            for (int i = 0; i < node.getChildCount(); i++) {
                if (isLeafNode(node.getChild(i))) {
                    count++;
                }
            }
        }

        return count;
    }
}
