/*
 * Holds a server name and a BindingStatus as a Gson-mapped value, where only @Expose fields are
 * read or written, under the JSON names "server" and "status". Fields are set through setters or
 * chained with-methods, copied between instances by copyFields, and compared by value in equals
 * and hashCode, which both use the same two fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * BindingDetails
 */
public class BindingDetails implements Serializable {
	public static Class naSchema = BindingDetails.class;

  @Expose
  @SerializedName("server")  
  private String server;

  @Expose
  @SerializedName("status")  
  private BindingStatus status;

    /**
     * Both fields are listed as readable, and the postable and patchable lists below name the same
     * two fields, so no field is kept out of writes.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
		gettableFields.add("server");
		gettableFields.add("status");
        return gettableFields;
    }

    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
		postableFields.add("server");
		postableFields.add("status");
        return postableFields;
    }

    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<>();
		patchableFields.add("server");
		patchableFields.add("status");
        return patchableFields;
    }



  public BindingDetails withServer(String server) {
    this.server = server;
    return this;
  }

 /**
   * Get server
   * @return server
  **/
  
  public String getServer() {
    return server;
  }

  public void setServer(String server) {
    this.server = server;
  }

  public BindingDetails withStatus(BindingStatus status) {
    this.status = status;
    return this;
  }

 /**
   * Get status
   * @return status
  **/
  
  public BindingStatus getStatus() {
    return status;
  }

  public void setStatus(BindingStatus status) {
    this.status = status;
  }


    /**
     * Copies B into A; the instanceof test is false when B is null, so a null source leaves A as
     * it was, and a null A is replaced by a new local instance that the caller never receives.
     */
    public static void copyFields(BindingDetails resourceA, BindingDetails resourceB) {
        if (resourceA == null) {
            resourceA = new BindingDetails();
        }
        if (resourceA instanceof BindingDetails && resourceB instanceof BindingDetails) {
            BindingDetails bindingDetailsA = resourceA;
            BindingDetails bindingDetailsB = resourceB;
                bindingDetailsA.setServer(bindingDetailsB.getServer());
                // The nested status copy runs first, then A's status is set to B's own object, so
                // afterward A and B share one BindingStatus.
                BindingStatus.copyFields(bindingDetailsA.getStatus(), bindingDetailsB.getStatus());
                bindingDetailsA.setStatus(bindingDetailsB.getStatus());
        }
    }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing with getClass rather than instanceof means a subclass instance is never equal to a
    // BindingDetails.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BindingDetails bindingDetails = (BindingDetails) o;
    return Objects.equals(this.server, bindingDetails.server) &&
        Objects.equals(this.status, bindingDetails.status);
  }

  @Override
  public int hashCode() {
    return Objects.hash(server, status);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BindingDetails {\n");
    
    sb.append("    server: ").append(toIndentedString(server)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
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
    // Indents every line after the first so a multi-line status nests under its label, e.g. "a\nb"
    // becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
