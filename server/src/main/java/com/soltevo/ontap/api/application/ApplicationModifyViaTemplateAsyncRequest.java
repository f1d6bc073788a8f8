package com.soltevo.ontap.api.application;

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
 * The service applies an application template on an existing
 * application.  Note that by executing this operation the user is
 * changing the application template associated with the selected
 * application.  During a modification there are two behaviors that
 * can occur when an application component in the specified
 * application template has the same name as an existing component in
 * the selected application:
 * &lt;p&gt;The parameters from the associated component will be used to
 * update the properties of the matching component of the selected
 * application.  An application component from the specified template
 * with a different name will be added to the application.
 * &lt;p&gt;This API supports asynchronous processing.  Application
 * modification is achieved through a series of discrete steps or
 * &lt;i&gt;workflows&lt;/i&gt; orchestrated by the application
 * template.
 * &lt;p&gt;Because of this, the &lt;i&gt;resource-group-jobs::job-name&lt;/i&gt;
 * and the &lt;i&gt;resource-group-jobs::job-id&lt;/i&gt; fields of a given
 * job object will be empty.  In addition, many of the workflows are
 * executed in parallel.  As such, the
 * &lt;i&gt;resource-group-jobs::job-executor-id&lt;/i&gt; field of a given
 * job object is an arbitrarily selected execution ID.
 * 
 */

@Api("application-modify-via-template-async")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EAPS_RESULT_FAILED_JOB", "EINTERNALERROR", "EINVALIDINPUTERROR", "ERESOURCEINUSE"})
public class ApplicationModifyViaTemplateAsyncRequest implements APIRequest<ApplicationModifyViaTemplateAsyncResponse>, Serializable {
  // Bump this if the serialized field set changes, since requests implement Serializable.
  private static final long serialVersionUID = 1L;

  private String application;
  private String applicationTemplate;
  // The only optional input; a null list leaves the element out, while an empty list is a distinct
  // value for equals and hashCode.
  private List<NameValuePair> parameters;

  /**
   * Fully qualified name of the application instance.
   * 
   */
  @Input("application")
  @Type("string")
  public void setApplication(String application) {
    this.application = application;
  }
  public String getApplication() {
    return application;
  }
  public ApplicationModifyViaTemplateAsyncRequest withApplication(String application) {
    this.application = application;
    return this;
  }


  /**
   * Fully qualified name of the application template instance.
   * 
   */
  @Input("application-template")
  @Type("string")
  public void setApplicationTemplate(String applicationTemplate) {
    // Setting this changes which template the application is tied to, not just the values passed
    // for this one call.
    this.applicationTemplate = applicationTemplate;
  }
  public String getApplicationTemplate() {
    return applicationTemplate;
  }
  public ApplicationModifyViaTemplateAsyncRequest withApplicationTemplate(String applicationTemplate) {
    this.applicationTemplate = applicationTemplate;
    return this;
  }


  /**
   * Input parameters with their default values expected for the given
   * application template.
   * 
   */
  @Input("parameters")
  @Type("name-value-pair[]")
  @Optional
  public void setParameters(List<NameValuePair> parameters) {
    this.parameters = parameters;
  }
  public List<NameValuePair> getParameters() {
    return parameters;
  }
  // The list is kept by reference, so later changes by the caller are seen by this request.
  public ApplicationModifyViaTemplateAsyncRequest withParameters(List<NameValuePair> parameters) {
    this.parameters = parameters;
    return this; 
  }
  // Copies the varargs into a new ArrayList, so the stored list can grow and is separate from the
  // array passed in; a null element is kept as is.
  public ApplicationModifyViaTemplateAsyncRequest withParameters(NameValuePair... parameters) {
    this.parameters = new ArrayList<NameValuePair>(Arrays.asList(parameters));
    return this;
  }



  // Parameter lists compare in order, so the same pairs in another order make the requests
  // unequal; element equality depends on NameValuePair's own equals.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof ApplicationModifyViaTemplateAsyncRequest)) return false;
    ApplicationModifyViaTemplateAsyncRequest that = (ApplicationModifyViaTemplateAsyncRequest) obj;
    return new EqualsBuilder().append(this.application, that.application)
        .append(this.applicationTemplate, that.applicationTemplate)
        .append(this.parameters, that.parameters).isEquals();
  }

  // Uses the same fields and order as equals to keep the hash contract.
  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(application)
        .append(applicationTemplate).append(parameters).toHashCode();
  }
}
