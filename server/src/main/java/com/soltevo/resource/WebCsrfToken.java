package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WebCsrfToken implements Serializable {

  public static Class naSchema = WebCsrfToken.class;

  /**
   * A null Long means the value was not set. It is distinct from zero and is kept through copy,
   * equals and toString.
   */
  @Expose
  @SerializedName("concurrent_limit")
  private Long concurrentLimit;

  @Expose
  @SerializedName("idle_timeout")
  private Long idleTimeout;

  @Expose
  @SerializedName("max_timeout")
  private Long maxTimeout;

  /**
   * Returns Gettable Fields.
   */
  protected List<String> getGettableField() {
    // Names here are Java field names, not the JSON keys. A renamed field must also be renamed in
    // all three lists.
    List<String> gettableFields = new ArrayList<String>();
    gettableFields.add("concurrentLimit");
    gettableFields.add("idleTimeout");
    gettableFields.add("maxTimeout");
    return gettableFields;
  }

  /**
   * Returns Postable Fields.
   */
  protected List<String> getPostableField() {
    // All three limits can be sent on create, matching the gettable and patchable lists.
    List<String> postableFields = new ArrayList<String>();
    postableFields.add("concurrentLimit");
    postableFields.add("idleTimeout");
    postableFields.add("maxTimeout");
    return postableFields;
  }

  /**
   * Returns Patchable Fields.
   */
  protected List<String> getPatchableField() {
    List<String> patchableFields = new ArrayList<String>();
    patchableFields.add("concurrentLimit");
    patchableFields.add("idleTimeout");
    patchableFields.add("maxTimeout");
    return patchableFields;
  }

  /**
   * Sets concurrentLimit.
   *
   * @param concurrentLimit Maximum number of unused CSRF tokens allowed for each client address.
   */
  public WebCsrfToken withConcurrentLimit(Long concurrentLimit) {
    this.concurrentLimit = concurrentLimit;
    return this;
  }

  /**
   * Returns concurrentLimit.
   *
   * @return Maximum number of unused CSRF tokens allowed for each client address.
   */
  public Long getConcurrentLimit() {
    return concurrentLimit;
  }

  /**
   * Sets concurrentLimit.
   *
   * @param concurrentLimit Maximum number of unused CSRF tokens allowed for each client address.
   */
  public void setConcurrentLimit(Long concurrentLimit) {
    this.concurrentLimit = concurrentLimit;
  }

  /**
   * Sets idleTimeout.
   *
   * @param idleTimeout Duration (in seconds) that a CSRF token is considered valid if it does not
   *     get used.
   */
  public WebCsrfToken withIdleTimeout(Long idleTimeout) {
    this.idleTimeout = idleTimeout;
    return this;
  }

  /**
   * Returns idleTimeout.
   *
   * @return Duration (in seconds) that a CSRF token is considered valid if it does not get used.
   */
  public Long getIdleTimeout() {
    return idleTimeout;
  }

  /**
   * Sets idleTimeout.
   *
   * @param idleTimeout Duration (in seconds) that a CSRF token is considered valid if it does not
   *     get used.
   */
  public void setIdleTimeout(Long idleTimeout) {
    this.idleTimeout = idleTimeout;
  }

  /**
   * Sets maxTimeout.
   *
   * @param maxTimeout Duration (in seconds) that a CSRF token is considered valid.
   */
  public WebCsrfToken withMaxTimeout(Long maxTimeout) {
    this.maxTimeout = maxTimeout;
    return this;
  }

  /**
   * Returns maxTimeout.
   *
   * @return Duration (in seconds) that a CSRF token is considered valid.
   */
  public Long getMaxTimeout() {
    return maxTimeout;
  }

  /**
   * Sets maxTimeout.
   *
   * @param maxTimeout Duration (in seconds) that a CSRF token is considered valid.
   */
  public void setMaxTimeout(Long maxTimeout) {
    this.maxTimeout = maxTimeout;
  }

  /**
   * Copy field data to another WebCsrfToken instance.
   *
   * @param resourceA Destination WebCsrfToken instance.
   * @param resourceB Source WebCsrfToken instance.
   */
  public static void copyFields(WebCsrfToken resourceA, WebCsrfToken resourceB) {
    if (resourceA == null) {
      resourceA = new WebCsrfToken();
    }
    // When resourceB is null this test fails and nothing is copied. Otherwise every field is
    // copied as is, including nulls, so a null in the source clears the destination.
    if (resourceA instanceof WebCsrfToken && resourceB instanceof WebCsrfToken) {
      resourceA.setConcurrentLimit(resourceB.getConcurrentLimit());
      resourceA.setIdleTimeout(resourceB.getIdleTimeout());
      resourceA.setMaxTimeout(resourceB.getMaxTimeout());
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // WebCsrfToken, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WebCsrfToken webCsrfToken = (WebCsrfToken) o;
    return Objects.equals(this.concurrentLimit, webCsrfToken.concurrentLimit)
        && Objects.equals(this.idleTimeout, webCsrfToken.idleTimeout)
        && Objects.equals(this.maxTimeout, webCsrfToken.maxTimeout);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal objects always hash alike. A field added to
    // one method must also be added to the other.
    return Objects.hash(concurrentLimit, idleTimeout, maxTimeout);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WebCsrfToken {\n");

    sb.append("    concurrentLimit: ").append(toIndentedString(concurrentLimit)).append("\n");
    sb.append("    idleTimeout: ").append(toIndentedString(idleTimeout)).append("\n");
    sb.append("    maxTimeout: ").append(toIndentedString(maxTimeout)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents the continuation lines of a nested value by four spaces so they nest under their
    // label.
    return o.toString().replace("\n", "\n    ");
  }
}
