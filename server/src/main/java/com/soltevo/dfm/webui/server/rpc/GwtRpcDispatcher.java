/*
 * Serves GWT RPC calls for Spring by picking one of the injected remote services and invoking the
 * decoded method on it. Spring calls setServletConfig to initialise the servlet, injects the
 * services through setRemoteServices, and sends each request to handleRequest. doPost then hands
 * the body to processCall. processCall reads the interface name, finds a matching service with
 * findRemoteService, decodes and invokes the call, and encodes either the result or an exception.
 * The unsecured flag decides which half of the injected services this dispatcher can reach: those
 * with an @Unsecured interface, or those without one.
 */
package com.soltevo.dfm.webui.server.rpc;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Throwables;
import com.google.common.collect.Sets;
import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.SerializationException;
import com.google.gwt.user.server.rpc.jakarta.RPC;
import com.google.gwt.user.server.rpc.RPCRequest;
import com.google.gwt.user.server.rpc.jakarta.RemoteServiceServlet;
import com.google.gwt.user.server.rpc.SerializationPolicy;
import com.google.gwt.user.server.rpc.impl.ServerSerializationStreamReader;
import com.google.gwt.user.server.rpc.impl.ServerSerializationStreamWriter;
import com.soltevo.common.logging.NDC;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.webui.shared.rpc.RemoteServiceException;
import com.soltevo.dfm.webui.shared.security.Unsecured;

import jakarta.inject.Inject;
import jakarta.servlet.ServletConfig;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Set;

import org.springframework.web.HttpRequestHandler;
import org.springframework.web.context.ServletConfigAware;

/**
 * Spring-integrated version of GWT's RemoteServiceServlet.
 * <p/>
 * This class readily supports the RemoteServiceServlet specification & implementation
 * as well as exposing the ability to use Spring to inject @Inject-annotated remote
 * services in its implementation.
 */
class GwtRpcDispatcher extends RemoteServiceServlet
    implements HttpRequestHandler, ServletConfigAware {

  /**
   * Shared by all instances; used only for debug logging of failed calls.
   */
  private static final SystemLogger logger = SystemLogger.getLogger();
  /**
   * Holds a filtered view of the injected set; it stays null until setRemoteServices runs, and
   * findRemoteService depends on it.
   */
  private Set<RemoteService> remoteServices;
  private boolean unsecured;

  /* RemoteServiceServlet Implementation */

  public String processCall(String payload) throws SerializationException {
    // Declared outside the try so the catch blocks can encode exceptions with the request's policy
    // once decoding has got that far.
    SerializationPolicy serializationPolicy = null;
    // Also declared outside the try: the InvocationTargetException handler needs the method's
    // declared exceptions.
    Method method = null;
    try {
      ClassLoader classLoader = Thread.currentThread().getContextClassLoader();

      // Read the service interface name from the payload to find the implementing service
      ServerSerializationStreamReader serverSerializationStreamReader =
          new ServerSerializationStreamReader(classLoader, this);
      serverSerializationStreamReader.prepareToRead(payload);

      String serviceInterfaceName = serverSerializationStreamReader.readString();
      // Passing false loads the class without running its static initialisers; a name that can't
      // be loaded throws ClassNotFoundException, which the Throwable handler wraps.
      Class<?> serviceInterfaceClass = Class.forName(serviceInterfaceName, false, classLoader);

      // Throws NullPointerException from the precondition when no reachable service implements the
      // interface, and that ends up as a wrapped exception response.
      RemoteService serviceImpl = findRemoteService(serviceInterfaceClass);

      // Decodes against the concrete implementation class, with this servlet supplying the
      // serialization policy through doGetSerializationPolicy.
      RPCRequest rpcRequest = RPC.decodeRequest(payload, serviceImpl.getClass(), this);

      // we have the data we need at this point, thanks GWT
      serializationPolicy = rpcRequest.getSerializationPolicy();
      method = rpcRequest.getMethod();

      // setup NDC for logging
      NDC.push(new String[] {
          serviceInterfaceName.substring("com.soltevo.dfm.webui.shared.".length()),
          method.getName() });

      // Exceptions thrown by the service arrive wrapped in InvocationTargetException and go to the
      // handler below.
      Object result = method.invoke(serviceImpl, rpcRequest.getParameters());

      // Flags of 0 encode the response with default options.
      return RPC.encodeResponseForSuccess(method, result, serializationPolicy, 0);
    } catch (SerializationException e) {
      logger.debug("GWTRPC serialization error", e);
      // Serialization failures are rethrown to the caller rather than encoded into a response.
      throw e;
    } catch (InvocationTargetException e) {
      Throwable cause = e.getCause();
      logger.debug("Error in GWTRPC service invocation", cause);

      // Exception types declared by the invoked method are passed back to the client as-is;
      // any other exception is wrapped
      Class<?>[] exceptionTypes = method.getExceptionTypes();
      // The match is on the exact class, so a subclass of a declared exception is still wrapped.
      if (Arrays.asList(exceptionTypes).contains(cause.getClass()) == false) {
        // wrap it as a RemoteServiceException
        cause = new RemoteServiceException(cause);
      }

      // The policy used here is the one from the decoded request, since invocation only happens
      // after decoding succeeds.
      return encodeExceptionResponse(cause, serializationPolicy);
    } catch (Throwable t) {
      logger.debug("Unexpected error in GWTRPC service invocation", t);
      // If decoding failed before a policy was known, the default policy is used so the exception
      // can still be serialized.
      return encodeExceptionResponse(
          new RemoteServiceException(t),
          serializationPolicy != null ? serializationPolicy : RPC.getDefaultSerializationPolicy());
    } finally {
      // Pops the two NDC entries pushed before invocation, the interface suffix and the method
      // name.
      NDC.pop(2);
    }
  }

  /**
   * Builds a failure response: the "//EX" prefix marks the payload as a thrown exception in the
   * GWT RPC wire format, followed by the serialized throwable.
   */
  private String encodeExceptionResponse(Throwable t, SerializationPolicy serializationPolicy)
      throws SerializationException {
    ServerSerializationStreamWriter streamWriter =
        new ServerSerializationStreamWriter(serializationPolicy);
    streamWriter.setFlags(0);
    streamWriter.prepareToWrite();
    streamWriter.serializeValue(t, t.getClass());
    return "//EX" + streamWriter;
  }
  
  /**
   * Returns the first match in iteration order, so if two reachable services implement the same
   * interface, which one wins depends on the set's ordering.
   */
  @VisibleForTesting RemoteService findRemoteService(Class<?> serviceInterfaceClass) {
    // Use the first registered service that implements the requested service interface
    RemoteService remoteService = null;
    for (RemoteService service : remoteServices) {
      if (serviceInterfaceClass.isAssignableFrom(service.getClass())) {
        remoteService = service;
        break;
      }
    }

    Preconditions.checkNotNull(remoteService, String.format("No remote service found for %s", serviceInterfaceClass));

    return remoteService;
  }

  /* HttpRequestHandler Implementation */

  public void handleRequest(HttpServletRequest request, HttpServletResponse response)
      throws ServletException, IOException {
    // doPost reads the request body and routes it through processCall.
    doPost(request, response);
  }

  /* ServletConfigAware Implementation */

  public void setServletConfig(ServletConfig servletConfig) {
    try {
      // This handler is not created by the servlet container, so the Spring-supplied config is
      // used to run the servlet's own initialisation.
      super.init(servletConfig);
    } catch (ServletException e) {
      // ServletException is a checked exception, so this never rethrows it, and it always ends up
      // wrapped on the next line.
      Throwables.throwIfUnchecked(e);
      throw new RuntimeException(e);
    }
  }

  /**
   * Will look in request for remote module base header prior to using base url provided by client.
   */
  @Override
  protected SerializationPolicy doGetSerializationPolicy(
      HttpServletRequest request,
      String moduleBaseURL,
      String strongName) {
    // A non-null header takes precedence over the base URL sent by the client; without the header
    // the client's value is used unchanged.
    String actualModuleBaseUrl = request.getHeader("X-GWT-Module-Base");
    return super.doGetSerializationPolicy(
        request,
        actualModuleBaseUrl != null ? actualModuleBaseUrl : moduleBaseURL,
        strongName);
  }

  /* Accessors & helper methods */
  
  @Inject
  public void setRemoteServices(Set<RemoteService> remoteServices) {
    // Sets.filter returns a live view, so the predicate reads the unsecured field each time the
    // set is iterated, not only when this setter runs.
    this.remoteServices = Sets.filter(remoteServices, new Predicate<RemoteService>() {
      @Override public boolean apply(RemoteService input) {
        boolean serviceUnsecured = isServiceUnsecured(input);
        return unsecured == serviceUnsecured;
      }
    });
  }
  
  public void setUnsecured(boolean unsecured) {
    this.unsecured = unsecured;
  }
  
  /**
   * Checks only the interfaces the concrete class declares directly; interfaces inherited through
   * a superclass or a superinterface are not examined.
   */
  private boolean isServiceUnsecured(RemoteService input) {
    for (Class<?> interfaceType : input.getClass().getInterfaces()) {
      if (interfaceType.isAnnotationPresent(Unsecured.class)) {
        return true;
      }
    }
    return false;
  }
}
