/*
 * Holds one discovered LDAP server record as a plain Gson data object. Each instance field carries
 * @Expose and @SerializedName, so Gson reads and writes it under its wire name, and two nested
 * enums map the preference and state strings. The field lists name the dotted paths allowed on
 * read, create and update. copyFields copies one instance into another and recurses into node and
 * the nested server. equals, hashCode and toString all cover the same eight fields, and because
 * the server field holds another instance of this class, records can nest.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/*
 * Active Directory Discovered Servers
 */
public class ActiveDirectoryDiscoveredServer implements Serializable {

    /**
     * Class token for this type; nothing in this class reads it.
     */
    public static Class naSchema = ActiveDirectoryDiscoveredServer.class;

  // type: string
  @Expose 
  @SerializedName("domain")
  private String domain;

  // type: string
  @Expose 
  @SerializedName("ip")
  private String ip;

  // type: string
  @Expose 
  @SerializedName("name")
  private String name;

  // type: Node
  @Expose 
  @SerializedName("node")
  private Node node;

  // Specifies the role that the discovered LDAP server performs in the given domain.
  // valid values: [unknown, preferred, favored, adequate]
  public enum PreferenceEnum {

    /**
     * The value attribute is the lowercase name Gson writes, and alternate lets Gson also accept
     * the uppercase spelling, so both "preferred" and "PREFERRED" deserialize to PREFERRED.
     */
    @SerializedName(value = "unknown", alternate = "UNKNOWN")
    UNKNOWN("unknown"),

    @SerializedName(value = "preferred", alternate = "PREFERRED")
    PREFERRED("preferred"),

    @SerializedName(value = "favored", alternate = "FAVORED")
    FAVORED("favored"),

    @SerializedName(value = "adequate", alternate = "ADEQUATE")
    ADEQUATE("adequate");

    /**
     * The wire string for this constant, returned by both getValue and toString.
     */
    private String value;

    PreferenceEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the lowercase wire name rather than the constant name, so PREFERRED.toString()
      // gives "preferred".
      return String.valueOf(value);
    }

    /**
     * Scans the constants in declaration order and matches the wire value exactly and
     * case-sensitively. Unknown text, uppercase text and null all return null:
     * fromValue("preferred") gives PREFERRED, but fromValue("PREFERRED") gives null even though
     * Gson accepts that spelling. Callers must handle null.
     */
    public static PreferenceEnum fromValue(String text) {
      for (PreferenceEnum b : PreferenceEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  } // End of enum declarations for preference

  /**
   * Left null when the JSON has no preference member.
   */
  @Expose 
  @SerializedName("preference")
  private PreferenceEnum preference;

  // type: ActiveDirectoryDiscoveredServer
  @Expose 
  @SerializedName("server")
  private ActiveDirectoryDiscoveredServer server;

  // Specifies the state of the discovered LDAP servers.
  // valid values: [ok, unavailable, slow, expired, undetermined, unreachable]
  public enum StateEnum {

    /**
     * Same mapping as PreferenceEnum: lowercase on write, and either lowercase or uppercase
     * accepted on read.
     */
    @SerializedName(value = "ok", alternate = "OK")
    OK("ok"),

    @SerializedName(value = "unavailable", alternate = "UNAVAILABLE")
    UNAVAILABLE("unavailable"),

    @SerializedName(value = "slow", alternate = "SLOW")
    SLOW("slow"),

    @SerializedName(value = "expired", alternate = "EXPIRED")
    EXPIRED("expired"),

    @SerializedName(value = "undetermined", alternate = "UNDETERMINED")
    UNDETERMINED("undetermined"),

    @SerializedName(value = "unreachable", alternate = "UNREACHABLE")
    UNREACHABLE("unreachable");

    private String value;

    StateEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Works like PreferenceEnum.fromValue: fromValue("ok") returns OK, while fromValue("OK") and
     * fromValue(null) return null.
     */
    public static StateEnum fromValue(String text) {
      for (StateEnum b : StateEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  } // End of enum declarations for state

  @Expose 
  @SerializedName("state")
  private StateEnum state;

  // type: string
  @Expose 
  @SerializedName("type")
  private String type;

    /*
     * Gettable Fields Description:
     * <ul>
     * <li>domain - </li>
     * <li>node - </li>
     * <li>preference - Specifies the role that the discovered LDAP server performs in the given domain.</li>
     * <li>server - </li>
     * <li>state - Specifies the state of the discovered LDAP servers.</li>
     * </ul>
     */
    protected List<String> getGettableField() {
        // Paths use dots to reach into nested objects. ip, name and type appear only under server,
        // never as top-level entries, and node.links is readable but does not appear in the
        // postable or patchable lists.
        List<String> gettableFields = new ArrayList<String>();
        gettableFields.add("domain");
        gettableFields.add("node.links");
        gettableFields.add("node.name");
        gettableFields.add("node.uuid");
        gettableFields.add("preference");
        gettableFields.add("server.ip");
        gettableFields.add("server.name");
        gettableFields.add("server.type");
        gettableFields.add("state");
        return gettableFields;
    }

  /*
   * Postable Fields Description:
   * <ul>
   * <li>domain -</li>
   * <li>node -</li>
   * <li>preference -Specifies the role that the discovered LDAP server performs in the given domain.</li>
   * <li>server -</li>
   * <li>state -Specifies the state of the discovered LDAP servers.</li>
   * </ul>
   */
    protected List<String> getPostableField() {
        // Same as the gettable list minus node.links.
        List<String> postableFields = new ArrayList<String>();
        postableFields.add("domain");
        postableFields.add("node.name");
        postableFields.add("node.uuid");
        postableFields.add("preference");
        postableFields.add("server.ip");
        postableFields.add("server.name");
        postableFields.add("server.type");
        postableFields.add("state");
        return postableFields;
    }

  /*
   * Patchable Fields Description:
   * <ul>
   * <li>domain -</li>
   * <li>node -</li>
   * <li>preference -Specifies the role that the discovered LDAP server performs in the given domain.</li>
   * <li>server -</li>
   * <li>state -Specifies the state of the discovered LDAP servers.</li>
   * </ul>
   */
    protected List<String> getPatchableField() {
        // Identical to the postable list, so any field that can be set on create can also be
        // changed.
        List<String> patchableFields = new ArrayList<String>();
        patchableFields.add("domain");
        patchableFields.add("node.name");
        patchableFields.add("node.uuid");
        patchableFields.add("preference");
        patchableFields.add("server.ip");
        patchableFields.add("server.name");
        patchableFields.add("server.type");
        patchableFields.add("state");
        return patchableFields;
    }

    /**
     * Returns this so setters can be chained, for example new
     * ActiveDirectoryDiscoveredServer().withDomain(d).withState(StateEnum.OK). ip, name and type
     * have no with method and must use their setters.
     */
    public ActiveDirectoryDiscoveredServer withDomain(String domain) {
        this.domain = domain;
        return this;
    }

    public String getDomain() {
        return this.domain;
    }


    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getIp() {
        return this.ip;
    }


    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getName() {
        return this.name;
    }


    public void setName(String name) {
        this.name = name;
    }

    public ActiveDirectoryDiscoveredServer withNode(Node node) {
        this.node = node;
        return this;
    }

    public Node getNode() {
        return this.node;
    }


    public void setNode(Node node) {
        this.node = node;
    }

    public ActiveDirectoryDiscoveredServer withPreference(PreferenceEnum preference) {
        this.preference = preference;
        return this;
    }

    public PreferenceEnum getPreference() {
        return this.preference;
    }


    public void setPreference(PreferenceEnum preference) {
        this.preference = preference;
    }

    public ActiveDirectoryDiscoveredServer withServer(ActiveDirectoryDiscoveredServer server) {
        this.server = server;
        return this;
    }

    public ActiveDirectoryDiscoveredServer getServer() {
        return this.server;
    }


    public void setServer(ActiveDirectoryDiscoveredServer server) {
        this.server = server;
    }

    public ActiveDirectoryDiscoveredServer withState(StateEnum state) {
        this.state = state;
        return this;
    }

    public StateEnum getState() {
        return this.state;
    }


    public void setState(StateEnum state) {
        this.state = state;
    }

    public String getType() {
        return this.type;
    }


    public void setType(String type) {
        this.type = type;
    }


    /**
     * Copies every field of resourceB into resourceA through the setters. When resourceA is null,
     * a fresh instance is assigned only to the local parameter, so the caller sees no change. When
     * resourceB is null, the instanceof test fails and nothing is copied.
     */
    public static void copyFields(ActiveDirectoryDiscoveredServer resourceA, ActiveDirectoryDiscoveredServer resourceB) {
        if (resourceA == null) resourceA = new ActiveDirectoryDiscoveredServer();

        if ((resourceA instanceof ActiveDirectoryDiscoveredServer) && (resourceB instanceof ActiveDirectoryDiscoveredServer)) {
            ActiveDirectoryDiscoveredServer activeDirectoryDiscoveredServerA = resourceA;
            ActiveDirectoryDiscoveredServer activeDirectoryDiscoveredServerB = resourceB;
            activeDirectoryDiscoveredServerA.setDomain(activeDirectoryDiscoveredServerB.getDomain());
            activeDirectoryDiscoveredServerA.setIp(activeDirectoryDiscoveredServerB.getIp());
            activeDirectoryDiscoveredServerA.setName(activeDirectoryDiscoveredServerB.getName());
            // Node.copyFields first copies into A's existing node. setNode then replaces that
            // reference with B's node, so afterwards A and B share the same Node object.
            Node.copyFields(activeDirectoryDiscoveredServerA.getNode(), activeDirectoryDiscoveredServerB.getNode());
            activeDirectoryDiscoveredServerA.setNode(activeDirectoryDiscoveredServerB.getNode());
            activeDirectoryDiscoveredServerA.setPreference(activeDirectoryDiscoveredServerB.getPreference());
            // The recursion ends at the first level where B's nested server is null, because the
            // instanceof test then fails. setServer afterwards makes A share B's server object, as
            // with node.
            ActiveDirectoryDiscoveredServer.copyFields(activeDirectoryDiscoveredServerA.getServer(), activeDirectoryDiscoveredServerB.getServer());
            activeDirectoryDiscoveredServerA.setServer(activeDirectoryDiscoveredServerB.getServer());
            activeDirectoryDiscoveredServerA.setState(activeDirectoryDiscoveredServerB.getState());
            activeDirectoryDiscoveredServerA.setType(activeDirectoryDiscoveredServerB.getType());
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
        ActiveDirectoryDiscoveredServer activeDirectoryDiscoveredServer = (ActiveDirectoryDiscoveredServer) o;
        // Equality compares all eight fields and recurses through the nested server, so it must
        // stay consistent with hashCode below.
        return Objects.equals(this.domain, activeDirectoryDiscoveredServer.domain) &&
            Objects.equals(this.ip, activeDirectoryDiscoveredServer.ip) &&
            Objects.equals(this.name, activeDirectoryDiscoveredServer.name) &&
            Objects.equals(this.node, activeDirectoryDiscoveredServer.node) &&
            Objects.equals(this.preference, activeDirectoryDiscoveredServer.preference) &&
            Objects.equals(this.server, activeDirectoryDiscoveredServer.server) &&
            Objects.equals(this.state, activeDirectoryDiscoveredServer.state) &&
            Objects.equals(this.type, activeDirectoryDiscoveredServer.type);}

  @Override
  public int hashCode() {
    // Objects.hash calls hashCode on node and on the nested server, so hashing walks the whole
    // server chain just as equals does.
    return Objects.hash(domain, ip, name, node, preference, server, state, type);
  }


  @Override
  public String toString() {
    // Nested node and server values print through their own toString, shifted right by
    // toIndentedString.
    StringBuilder sb = new StringBuilder();
    sb.append("class ActiveDirectoryDiscoveredServer {\n");
    
    sb.append("    domain: ").append(toIndentedString(domain)).append("\n");
    sb.append("    ip: ").append(toIndentedString(ip)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    node: ").append(toIndentedString(node)).append("\n");
    sb.append("    preference: ").append(toIndentedString(preference)).append("\n");
    sb.append("    server: ").append(toIndentedString(server)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null prints as "null". Otherwise four spaces are added after every newline, so "class X {\n
    // a: 1\n}" becomes "class X {\n        a: 1\n    }", placing a nested block one level deeper
    // than its parent's fields.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
