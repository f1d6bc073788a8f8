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
 * The service which provides the ability to modify an existing application.
 * &lt;p&gt;When modifying an application, an application component with the
 * same name as an existing application component is not added to the
 * application; the properties of the existing application component are
 * modified instead. An application component with a different name in the
 * &lt;i&gt;application-components&lt;/i&gt; parameter is added to the
 * application.
 * &lt;p&gt;This API supports asynchronous processing.
 * 
 */

@Api("application-modify-async")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EAPS_RESULT_FAILED_JOB", "EINTERNALERROR", "EINVALIDINPUTERROR"})
public class ApplicationModifyAsyncRequest implements APIRequest<ApplicationModifyAsyncResponse>, Serializable {
  // Bump this if the serialized field set changes, since instances implement Serializable and
  // older streams would otherwise deserialize into a mismatched shape.
  private static final long serialVersionUID = 1L;

  private String application;
  // Elements are sent as the application-component[] type even though the field holds plain
  // strings; the list is stored by reference, so later changes by the caller show up in this
  // request.
  private List<String> applicationComponents;
  private String storageService;

  /**
   * Name of the Application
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
  // Fluent setters return this so a request can be built in one chain; they store exactly what the
  // plain setters store.
  public ApplicationModifyAsyncRequest withApplication(String application) {
    this.application = application;
    return this;
  }


  /**
   * List of application components
   * 
   */
  @Input("application-components")
  @Type("application-component[]")
  public void setApplicationComponents(List<String> applicationComponents) {
    this.applicationComponents = applicationComponents;
  }
  public List<String> getApplicationComponents() {
    return applicationComponents;
  }
  public ApplicationModifyAsyncRequest withApplicationComponents(List<String> applicationComponents) {
    this.applicationComponents = applicationComponents;
    return this; 
  }
  // The varargs form copies into a new ArrayList, so the result can grow, unlike the fixed-size
  // list from Arrays.asList alone; passing no arguments gives an empty list, not null.
  public ApplicationModifyAsyncRequest withApplicationComponents(String... applicationComponents) {
    this.applicationComponents = new ArrayList<String>(Arrays.asList(applicationComponents));
    return this;
  }


  /**
   * Storage Service to be associated with the
   * application components. If this parameter is specified, all the
   * application components associated with the application will be
   * associated with the specified Storage Service. If this parameter is
   * provided, then the &lt;i&gt;application-components&lt;/i&gt; will
   * ignore the &lt;i&gt;storage-service-name&lt;/i&gt; field.
   * 
   */
  @Input("storage-service")
  @Type("string")
  @Optional
  public void setStorageService(String storageService) {
    this.storageService = storageService;
  }
  public String getStorageService() {
    return storageService;
  }
  public ApplicationModifyAsyncRequest withStorageService(String storageService) {
    this.storageService = storageService;
    return this;
  }



  // Equality compares all three fields by value, and the list compares element by element in
  // order, so the same components in another order are not equal.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof ApplicationModifyAsyncRequest)) return false;
    ApplicationModifyAsyncRequest that = (ApplicationModifyAsyncRequest) obj;
    return new EqualsBuilder().append(this.application, that.application)
        .append(this.applicationComponents, that.applicationComponents)
        .append(this.storageService, that.storageService).isEquals();
  }

  // Hashes the same fields that equals compares, in the same order, so equal requests hash alike.
  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(application)
        .append(applicationComponents).append(storageService).toHashCode();
  }
}
