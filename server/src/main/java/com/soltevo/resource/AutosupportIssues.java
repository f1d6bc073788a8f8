package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * AutosupportIssues is a simple representation of the ontap AutosupportIssues resource
 *
 */
public class AutosupportIssues implements Serializable {
    /**
     * Class object used when Gson builds this type from JSON.
     */
    public static Class naSchema=AutosupportIssues.class;

 
    /**
     * Exposed fields only; an un-annotated field is ignored by the expose-filtered Gson of the
     * owning resource.
     */
    @SerializedName("corrective_action")
    @Expose
    private AutosupportConnectivityCorrectiveAction correctiveAction;
    @SerializedName("issue")
    @Expose
    private AutosupportConnectivityIssue issue;
    @SerializedName("node")
    @Expose
    private Node node;



    /**
     * Node sub-fields are listed as dotted names; node.links can be read but is not sent in post
     * or patch.
     */
    protected List<String> getGettableField(){
        ArrayList<String> getInc =  new ArrayList<String>();
        getInc.add("correctiveAction");
        getInc.add("issue");
        getInc.add("node.links");
        getInc.add("node.name");
        getInc.add("node.uuid");
        return getInc;
    } 
    protected List<String> getPostableField(){
        ArrayList<String> getInc =  new ArrayList<String>();
        getInc.add("correctiveAction");
        getInc.add("issue");
        getInc.add("node.name");
        getInc.add("node.uuid");
        return getInc;

    }

     protected List<String> getPatchableField(){
        ArrayList<String> getInc =  new ArrayList<String>();
        getInc.add("correctiveAction");
        getInc.add("issue");
        getInc.add("node.name");
        getInc.add("node.uuid");
        return getInc;
    }

    /**
     *
     * The correctiveAction field of the autosupport resource.
     *
     * @param correctiveAction
     * @return AutosupportIssues
     */

    public AutosupportIssues withCorrectiveAction(AutosupportConnectivityCorrectiveAction correctiveAction) {
        this.correctiveAction = correctiveAction;
        return this;
    }

    /**
     *
     * @return correctiveAction
     */
    public AutosupportConnectivityCorrectiveAction getCorrectiveAction() {
        return correctiveAction;
    }

    /**
     * Sets the value of correctiveAction
     * @param correctiveAction
     *
     *
     */
    public void setCorrectiveAction(AutosupportConnectivityCorrectiveAction correctiveAction) {
        this.correctiveAction = correctiveAction;
    }

    /**
     *
     * The issue field of the autosupport resource.
     *
     * @param issue
     * @return AutosupportIssues
     */

    public AutosupportIssues withIssue(AutosupportConnectivityIssue issue) {
        this.issue = issue;
        return this;
    }

    /**
     *
     * @return issue
     */
    public AutosupportConnectivityIssue getIssue() {
        return issue;
    }

    /**
     * Sets the value of issue
     * @param issue
     *
     *
     */
    public void setIssue(AutosupportConnectivityIssue issue) {
        this.issue = issue;
    }

    /**
     *
     * The node field of the autosupport resource.
     *
     * @param node
     * @return AutosupportIssues
     */

    public AutosupportIssues withNode(Node node) {
        this.node = node;
        return this;
    }

    /**
     *
     * @return node
     */
    public Node getNode() {
        return node;
    }

    /**
     * Sets the value of node
     * @param node
     *
     *
     */
    public void setNode(Node node) {
        this.node = node;
    }

    /**
     *
     * <p>This is a utility function to copy fields values from an instance of the resource to another.</p>
     *
     * <p>Function copies the values of resB to resA. ResA is resource to which the values are copied.</p>
     * <p>ResB is resource whose values would be copied.</p>
     * Resource parameters can be null
     *
     * <p>Note:This function is for internal usage and not recommended to be used when working with SDK.</p>
     *
     */

    public static void copyFields(AutosupportIssues resourceA, AutosupportIssues resourceB){
        // A null target is replaced locally only; the caller never sees this new object.
        if (resourceA == null) {
            resourceA = new AutosupportIssues();
        }

        // A null source fails the instanceof check and leaves the target unchanged.
        if(resourceA instanceof AutosupportIssues && resourceB instanceof AutosupportIssues ){
            AutosupportIssues autosupportIssuesA = resourceA;
            AutosupportIssues autosupportIssuesB = resourceB;

            // The nested copy changes the target's old child, and the next line then replaces that
            // child with the source's own object, so the result shares it with the source.
            AutosupportConnectivityCorrectiveAction.copyFields(autosupportIssuesA.getCorrectiveAction(), autosupportIssuesB.getCorrectiveAction());
            autosupportIssuesA.setCorrectiveAction(autosupportIssuesB.getCorrectiveAction());

            AutosupportConnectivityIssue.copyFields(autosupportIssuesA.getIssue(), autosupportIssuesB.getIssue());
            autosupportIssuesA.setIssue(autosupportIssuesB.getIssue());

            // Same pattern: after the copy, the target holds the source's Node instance rather
            // than a separate copy.
            Node.copyFields(autosupportIssuesA.getNode(), autosupportIssuesB.getNode());
            autosupportIssuesA.setNode(autosupportIssuesB.getNode());
        }
    } 

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AutosupportIssues autosupportIssues = (AutosupportIssues) o;
        // Relies on the nested types' own equals; without it, equal content in separate objects
        // would compare unequal.
        return Objects.equals(this.correctiveAction, autosupportIssues.correctiveAction) &&
        Objects.equals(this.issue, autosupportIssues.issue) &&
        Objects.equals(this.node, autosupportIssues.node);
    }

    @Override
    public int hashCode() {
        return Objects.hash(correctiveAction, issue, node);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AutosupportIssues {\n");
        sb.append("    correctiveAction: ").append(toIndentedString(correctiveAction)).append("\n");
        sb.append("    issue: ").append(toIndentedString(issue)).append("\n");
        sb.append("    node: ").append(toIndentedString(node)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }


}
