/*
 * Holds one node's share of an initiator's connectivity data: a list of login records and the Node
 * they were made on, each mapped by Gson to a JSON key. The three field-list methods name which of
 * those keys are readable, accepted on create and accepted on update, using dotted paths into the
 * node for its parts. Logins can be added one at a time with addLoginsItem or set as a whole list.
 * copyFields moves the state of one instance onto another, and equals, hashCode and toString all
 * work over the same two fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class IgroupInitiatorConnectivityTrackingConnections implements Serializable {
   public static Class naSchema = IgroupInitiatorConnectivityTrackingConnections.class;

    /**
     * Stays null until a list is set or the first item is added, so callers must treat null as no
     * logins rather than expect an empty list.
     */
    @Expose
    @SerializedName("logins")
    private List<IgroupInitiatorConnectivityTrackingLogins> logins= null;

    @Expose
    @SerializedName("node")
    private Node node;
    /**
     * Dotted names such as node.uuid refer to a field of the nested Node, and only the readable
     * set includes node.links.
     */
    protected List<String> getGettableField()
    {
        List<String> m_nduFields = new ArrayList<String>();
        m_nduFields.add("logins");
        m_nduFields.add("node.links");
        m_nduFields.add("node.name");
        m_nduFields.add("node.uuid");
        return m_nduFields;
    }
    protected List<String> getPostableField()
    {
        List<String> m_nduFields = new ArrayList<String>();
        m_nduFields.add("logins");
        m_nduFields.add("node.name");
        m_nduFields.add("node.uuid");
        return m_nduFields;
    }
    protected List<String> getPatchableField()
    {
        List<String> m_nduFields = new ArrayList<String>();
        m_nduFields.add("logins");
        m_nduFields.add("node.name");
        m_nduFields.add("node.uuid");
        return m_nduFields;
    }
    /**
     * An object grouping sessions from an initiator to different interfaces on the same cluster node.

     */

    public  IgroupInitiatorConnectivityTrackingConnections addLoginsItem(IgroupInitiatorConnectivityTrackingLogins loginsItem) {
        // Creates the list lazily, so the first call on a fresh object turns null into a one-item
        // list.
        if (this.logins == null) {
            this.logins = new ArrayList<>();
        }
        this.logins.add(loginsItem);
        return this;
    }

    /**
     * An object grouping sessions from an initiator to different interfaces on the same cluster node.

     */

    public  IgroupInitiatorConnectivityTrackingConnections withLogins(List<IgroupInitiatorConnectivityTrackingLogins> logins) {
        this.logins = logins;
        return this;
    }

    /**
     * An object grouping sessions from an initiator to different interfaces on the same cluster node.

     *
     * @return logins
     */

    public List<IgroupInitiatorConnectivityTrackingLogins> getLogins() {
        return logins;
    }


    public void setLogins(List<IgroupInitiatorConnectivityTrackingLogins> logins) {
        this.logins = logins;
    }


    /**
     * Node details.

     *
     * @param node
     * @return IgroupInitiatorConnectivityTrackingConnections
     */

    public  IgroupInitiatorConnectivityTrackingConnections withNode(Node node) {
        this.node = node;
        return this;
    }

    /**
     * Node details.

     *
     * @return node
     */

    public Node getNode() {
        return node;
    }


    public void setNode(Node node) {
        this.node = node;
    }



          /**
           * Copies B's state onto A field by field, putting the logins into a fresh ArrayList so
           * that later adds to A's list leave B's list alone, though the login objects themselves
           * are shared.
           */
          public static void copyFields(IgroupInitiatorConnectivityTrackingConnections resourceA, IgroupInitiatorConnectivityTrackingConnections resourceB) {
            if (resourceA == null) {
              resourceA = new IgroupInitiatorConnectivityTrackingConnections();
            }
            if (resourceA instanceof IgroupInitiatorConnectivityTrackingConnections && resourceB instanceof IgroupInitiatorConnectivityTrackingConnections) {
                           IgroupInitiatorConnectivityTrackingConnections connectionsA = resourceA;
                                           IgroupInitiatorConnectivityTrackingConnections connectionsB = resourceB;
                           connectionsA.setLogins(connectionsB.getLogins() != null ?  new ArrayList<>(connectionsB.getLogins()) : null);
            Node.copyFields( connectionsA.getNode(), connectionsB.getNode());
            // After the nested copy, A is pointed at B's own Node object, so both instances hold
            // the same node reference.
            connectionsA.setNode(connectionsB.getNode());
                          }
          }
  @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // an instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        IgroupInitiatorConnectivityTrackingConnections self = (IgroupInitiatorConnectivityTrackingConnections) o;
        return Objects.equals(this.logins, self.logins) &&
                Objects.equals(this.node, self.node);
    }

    @Override
    public int hashCode() {
        return Objects.hash( logins, node);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class IgroupInitiatorConnectivityTrackingConnections {\n");
                sb.append("    logins: ").append(toIndentedString(logins)).append("\n");
        sb.append("    node: ").append(toIndentedString(node)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces so nested output lines up; for example
        // "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }
    
}
