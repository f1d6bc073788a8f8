/*
 * Models one FPolicy policy as a Gson-mapped bean with nine exposed fields, among them a nested
 * engine, a nested scope and a list of events, each mapped to a snake_case JSON key. Protected
 * lists name the fields allowed on read, create and update, with dotted paths such as engine.name
 * for nested properties. The static copyFields overwrites one policy with another's values: it
 * hands engine and scope to their own copyFields and copies the events list into a new list. The
 * equals, hashCode and toString methods all run over the same nine fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Provides the definition of a FPolicy policy.
 */
public class FpolicyPolicies implements Serializable {
  public static Class naSchema = FpolicyPolicies.class;
  @Expose
  @SerializedName("enabled")
  private Boolean enabled;

  @Expose
  @SerializedName("engine")
  private FpolicyEngine engine;

  /**
   * Holds whatever list was assigned, by reference; addEventsItem creates it on the first add if
   * none was set.
   */
  @Expose
  @SerializedName("events")
  private List<FpolicyEvent> events;

  @Expose
  @SerializedName("mandatory")
  private Boolean mandatory;

  @Expose
  @SerializedName("name")
  private String name;

  @Expose
  @SerializedName("passthrough_read")
  private Boolean passthroughRead;

  /**
   * Long wrapper, so a policy with no priority set holds null rather than zero.
   */
  @Expose
  @SerializedName("priority")
  private Long priority;

  @Expose
  @SerializedName("privileged_user")
  private String privilegedUser;

  @Expose
  @SerializedName("scope")
  private FpolicyPoliciesScope scope;

  /**
   * Gets the list of gettable fields for this resource.
   */
  protected List<String> getGettableField() {
    // Dotted entries name properties of the nested engine; engine.links is readable but appears in
    // neither the postable nor the patchable list.
    ArrayList<String> gettableFields = new ArrayList<String>();
    gettableFields.add("enabled");
    gettableFields.add("engine.links");
    gettableFields.add("engine.name");
    gettableFields.add("events");
    gettableFields.add("mandatory");
    gettableFields.add("name");
    gettableFields.add("passthroughRead");
    gettableFields.add("priority");
    gettableFields.add("privilegedUser");
    gettableFields.add("scope");
    return gettableFields;
  }

  /**
   * Gets the list of postable fields for this resource.
   */
  protected List<String> getPostableField() {
    // Leaves out enabled and engine.links, so a create request may not carry enabled, though the
    // patchable list allows enabled on a later update.
    ArrayList<String> postableFields = new ArrayList<String>();

    postableFields.add("engine.name");
    postableFields.add("events");
    postableFields.add("mandatory");
    postableFields.add("name");
    postableFields.add("passthroughRead");
    postableFields.add("priority");
    postableFields.add("privilegedUser");
    postableFields.add("scope");
    return postableFields;
  }

  /**
   * Gets the list of patchable fields for this resource.
   */
  protected List<String> getPatchableField() {
    // Contains enabled but not name, so a policy's name can be set only at creation, while its
    // enabled state can be set only by an update.
    ArrayList<String> patchableFields = new ArrayList<String>();
    patchableFields.add("enabled");

    patchableFields.add("engine.name");
    patchableFields.add("events");
    patchableFields.add("mandatory");
    patchableFields.add("passthroughRead");
    patchableFields.add("priority");
    patchableFields.add("privilegedUser");
    patchableFields.add("scope");
    return patchableFields;
  }

  public FpolicyPolicies withEnabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

   /**
   * Specifies if the policy is enabled or disabled.
   * @return enabled
  **/
  public Boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  public FpolicyPolicies withEngine(FpolicyEngine engine) {
    this.engine = engine;
    return this;
  }

   /**
   * Get engine
   * @return engine
  **/
  public FpolicyEngine getEngine() {
    return engine;
  }

  public void setEngine(FpolicyEngine engine) {
    this.engine = engine;
  }

  /**
   * Creates the list on first use, so no earlier withEvents call is needed. If a list was already
   * set through withEvents or setEvents, the item is appended to that same caller-supplied list
   * object.
   */
  public FpolicyPolicies addEventsItem(FpolicyEvent eventsItem) {
    if (this.events == null) {
      this.events = new ArrayList<FpolicyEvent>();
    }
    this.events.add(eventsItem);
    return this;
  }

  public FpolicyPolicies withEvents(List<FpolicyEvent> events) {
    this.events = events;
    return this;
  }

   /**
   * Get events
   * @return events
  **/
  public List<FpolicyEvent> getEvents() {
    return events;
  }

  public void setEvents(List<FpolicyEvent> events) {
    this.events = events;
  }

  public FpolicyPolicies withMandatory(Boolean mandatory) {
    this.mandatory = mandatory;
    return this;
  }

   /**
   * Specifies if the policy is mandatory.
   * @return mandatory
  **/
  public Boolean isMandatory() {
    return mandatory;
  }

  public void setMandatory(Boolean mandatory) {
    this.mandatory = mandatory;
  }

  public FpolicyPolicies withName(String name) {
    this.name = name;
    return this;
  }

   /**
   * Policy name
   * @return name
  **/
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public FpolicyPolicies withPassthroughRead(Boolean passthroughRead) {
    this.passthroughRead = passthroughRead;
    return this;
  }

   /**
   * Specifies if or not passthrough-read should be allowed.
   * @return passthroughRead
  **/
  public Boolean isPassthroughRead() {
    return passthroughRead;
  }

  public void setPassthroughRead(Boolean passthroughRead) {
    this.passthroughRead = passthroughRead;
  }

  public FpolicyPolicies withPriority(Long priority) {
    this.priority = priority;
    return this;
  }

   /**
   * Specifies the priority that is assigned to this policy.
   * @return priority
  **/
  public Long getPriority() {
    return priority;
  }

  public void setPriority(Long priority) {
    this.priority = priority;
  }

  public FpolicyPolicies withPrivilegedUser(String privilegedUser) {
    this.privilegedUser = privilegedUser;
    return this;
  }

   /**
   * Privileged user name.
   * @return privilegedUser
  **/
  public String getPrivilegedUser() {
    return privilegedUser;
  }

  public void setPrivilegedUser(String privilegedUser) {
    this.privilegedUser = privilegedUser;
  }

  public FpolicyPolicies withScope(FpolicyPoliciesScope scope) {
    this.scope = scope;
    return this;
  }

   /**
   * Get scope
   * @return scope
  **/
  public FpolicyPoliciesScope getScope() {
    return scope;
  }

  public void setScope(FpolicyPoliciesScope scope) {
    this.scope = scope;
  }

    /**
     * Copy all fields of resourceB onto resourceA
     *
     * @param resourceA   Must be an instance of the current class
     * @param resourceB   Must be an instance of the current class
     */
  public static void copyFields(FpolicyPolicies resourceA, FpolicyPolicies resourceB) {

    if(resourceA == null){
      resourceA = new FpolicyPolicies();
    }

    // instanceof is false for null, so a null resourceB copies nothing and leaves resourceA as it
    // was.
    if((resourceA instanceof FpolicyPolicies) && (resourceB instanceof FpolicyPolicies)) {
      FpolicyPolicies fpolicyPoliciesA = resourceA;
      FpolicyPolicies fpolicyPoliciesB = resourceB;

    fpolicyPoliciesA.setEnabled(fpolicyPoliciesB.isEnabled());
    // FpolicyEngine.copyFields runs on A's current engine, and then A's reference is replaced by
    // B's engine object, so both policies end up pointing at the same engine. The scope field
    // below follows the same pattern.
    FpolicyEngine.copyFields(fpolicyPoliciesA.getEngine(), fpolicyPoliciesB.getEngine());
    fpolicyPoliciesA.setEngine(fpolicyPoliciesB.getEngine());
    // Unlike engine and scope, events is copied into a new ArrayList, so adding to or removing
    // from one policy's list does not change the other's. The FpolicyEvent items inside are still
    // the same objects, and a null list stays null.
    fpolicyPoliciesA.setEvents(fpolicyPoliciesB.getEvents() != null ? new ArrayList<FpolicyEvent>(fpolicyPoliciesB.getEvents()) : null);
    // These plain fields are copied as they stand, so a null in B clears the matching value in A.
    fpolicyPoliciesA.setMandatory(fpolicyPoliciesB.isMandatory());
    fpolicyPoliciesA.setName(fpolicyPoliciesB.getName());
    fpolicyPoliciesA.setPassthroughRead(fpolicyPoliciesB.isPassthroughRead());
    fpolicyPoliciesA.setPriority(fpolicyPoliciesB.getPriority());
    fpolicyPoliciesA.setPrivilegedUser(fpolicyPoliciesB.getPrivilegedUser());
    FpolicyPoliciesScope.copyFields(fpolicyPoliciesA.getScope(), fpolicyPoliciesB.getScope());
    fpolicyPoliciesA.setScope(fpolicyPoliciesB.getScope());
    }
  }   

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass makes a subclass instance unequal even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FpolicyPolicies other = (FpolicyPolicies) o;
    // List equality compares events element by element in order, so the same events in a different
    // order make two policies unequal.
    return Objects.equals(this.enabled, other.enabled) &&
        Objects.equals(this.engine, other.engine) &&
        Objects.equals(this.events, other.events) &&
        Objects.equals(this.mandatory, other.mandatory) &&
        Objects.equals(this.name, other.name) &&
        Objects.equals(this.passthroughRead, other.passthroughRead) &&
        Objects.equals(this.priority, other.priority) &&
        Objects.equals(this.privilegedUser, other.privilegedUser) &&
        Objects.equals(this.scope, other.scope );
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields that equals compares, so equal policies always hash equally; the
    // events list adds its order-sensitive hash.
    return Objects.hash(enabled, engine, events, mandatory, name, passthroughRead, priority, privilegedUser, scope  );
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FpolicyPolicies {\n");
    
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
    sb.append("    engine: ").append(toIndentedString(engine)).append("\n");
    // The events list prints through its own toString, and toIndentedString shifts any line breaks
    // inside it four spaces right.
    sb.append("    events: ").append(toIndentedString(events)).append("\n");
    sb.append("    mandatory: ").append(toIndentedString(mandatory)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    passthroughRead: ").append(toIndentedString(passthroughRead)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    privilegedUser: ").append(toIndentedString(privilegedUser)).append("\n");
    sb.append("    scope: ").append(toIndentedString(scope)).append("\n");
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
    // Inserts four spaces after every line break and leaves the first line as is, so "x\ny\nz"
    // becomes "x\n    y\n    z"; null prints as the text null.
    return o.toString().replace("\n", "\n    ");
  }

}
