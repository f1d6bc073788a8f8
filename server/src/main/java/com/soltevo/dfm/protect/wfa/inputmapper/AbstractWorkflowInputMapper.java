package com.soltevo.dfm.protect.wfa.inputmapper;

import com.google.common.collect.Maps;
import com.soltevo.dfm.common.reflect.ClassFinder;
import com.soltevo.dfm.protect.wfa.AbstractWorkflowJobRequest;
import com.soltevo.dfm.protect.wfa.dto.ProtectionWorkflowExecutionException;
import com.soltevo.dfm.protect.wfa.dto.WfaRequestType;
import com.soltevo.dfm.protect.wfa.dto.WfaWorkflowMapperInput;

import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.springframework.core.type.filter.AssignableTypeFilter;
import org.springframework.core.type.filter.TypeFilter;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Implements {@link WfaWorkflowMapperInput} conversion to a workflow input xml request for the
 * supported {@link WfaRequestType}
 */
public abstract class AbstractWorkflowInputMapper {

  /**
   * Filled once at class load and only read afterwards; mappers are keyed by request type, so a
   * later one with the same type replaces an earlier one.
   */
  private static final Map<WfaRequestType, AbstractWorkflowInputMapper> MAPPER_INSTANCES =
      Maps.newHashMap();

  static {
    // Every concrete subclass under com.soltevo.dfm.protect must expose a public static no-arg
    // getInstance(), or class initialization fails and this class becomes unusable.
    for (Class<?> mapperClass : new ClassFinder()
        .findConcreteClasses("com.soltevo.dfm.protect", new TypeFilter[] {new AssignableTypeFilter(
            AbstractWorkflowInputMapper.class)})) {
      AbstractWorkflowInputMapper instance;
      try {
        Method getInstanceMethod = mapperClass.getMethod("getInstance");
        instance = (AbstractWorkflowInputMapper) getInstanceMethod.invoke(null);
      } catch (NoSuchMethodException e) {
        throw new RuntimeException(String.format("Method getInstance() is not defined in '%s'",
            mapperClass.getName()), e);
      } catch (Exception e) {
        throw new RuntimeException(e);
      }

      MAPPER_INSTANCES.put(instance.getMapperType(), instance);
    }
  }

  /** @return the supported type this instance represents */
  abstract WfaRequestType getMapperType();

  /** @return the workflow job request of this mapper */
  public abstract AbstractWorkflowJobRequest getWorkflowJobRequest();

  /**
   * Adds the inputs of the given {@link WfaWorkflowMapperInput} to the parent element of the
   * workflow input xml.
   */
  abstract void addWorkflowInputs(Document document, Element parent, WfaWorkflowMapperInput input);

  /**
   * Returns null when no mapper is registered for the input's request type.
   */
  public static AbstractWorkflowInputMapper get(WfaWorkflowMapperInput input) {
    return MAPPER_INSTANCES.get(input.getWfaRequestInfo().getType());
  }

  public static AbstractWorkflowInputMapper get(WfaRequestType type) {
    return MAPPER_INSTANCES.get(type);
  }

  /**
   * Builds a document of the form workflowInput > userInputValues, which the subclass fills with
   * the inputs. Any failure, including one from the subclass, is rethrown as
   * ProtectionWorkflowExecutionException.
   */
  public String buildWorkflowInput(WfaWorkflowMapperInput input) {
    try {
      DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
      DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
      Document root = docBuilder.newDocument();
      root.setXmlStandalone(true); // to avoid 'standalone' attribute in xml declaration
      Element workflowInput = root.createElement("workflowInput");
      root.appendChild(workflowInput);

      Element userInputvalues = root.createElement("userInputValues");
      workflowInput.appendChild(userInputvalues);

      addWorkflowInputs(root, userInputvalues, input);

      return getWorkflowInputString(root);
    } catch (Exception e) {
      throw new ProtectionWorkflowExecutionException(e);
    }
  }

  /**
   * Serializes with the default identity transformer, producing the XML declaration followed by
   * the document, without indentation.
   */
  protected String getWorkflowInputString(Document root) throws TransformerException {
    Transformer transformer = TransformerFactory.newInstance().newTransformer();
    StreamResult result = new StreamResult(new StringWriter());
    transformer.transform(new DOMSource(root), result);
    return result.getWriter().toString();
  }
}
