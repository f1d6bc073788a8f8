/*
 * Produces the XML body for the WfaRequestType.WFA_PUSH_CREDENTIALS workflow, which carries a
 * cluster address and its credentials. buildWorkflowInput creates an empty DOM document with a
 * credential root and lets addWorkflowInputs append six child elements in a fixed order. It then
 * serializes the result with the inherited getWorkflowInputString. Any exception on that path,
 * including a failed type assertion, reaches the caller wrapped in
 * ProtectionWorkflowExecutionException. The job itself runs as a new
 * PushClusterCredentialsRequest.
 */
package com.soltevo.dfm.protect.wfa.inputmapper;

import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.wfa.AbstractWorkflowJobRequest;
import com.soltevo.dfm.protect.wfa.PushClusterCredentialsRequest;
import com.soltevo.dfm.protect.wfa.dto.ProtectionWorkflowExecutionException;
import com.soltevo.dfm.protect.wfa.dto.WfaPushClusterCredentialsInput;
import com.soltevo.dfm.protect.wfa.dto.WfaRequestType;
import com.soltevo.dfm.protect.wfa.dto.WfaWorkflowMapperInput;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.springframework.util.Assert;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class PushClusterCredentialsInputMapper extends AbstractWorkflowInputMapper {
  private static PushClusterCredentialsInputMapper mapperInstance;

  private PushClusterCredentialsInputMapper() {
  }

  public static synchronized PushClusterCredentialsInputMapper getInstance() {
    if (mapperInstance == null) {
      mapperInstance = new PushClusterCredentialsInputMapper();
    }
    return mapperInstance;
  }

  @Override
  WfaRequestType getMapperType() {
    return WfaRequestType.WFA_PUSH_CREDENTIALS;
  }

  @Override
  public String buildWorkflowInput(WfaWorkflowMapperInput input) {
    try {
      // Create the document and its root element
      DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
      DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
      Document root = docBuilder.newDocument();
      root.setXmlStandalone(true);

      Element credential = root.createElement("credential");
      root.appendChild(credential);

      // The root element is passed as the parent, so every field becomes a direct child of
      // credential, e.g. <credential><ip>…</ip>…</credential>.
      addWorkflowInputs(root, credential, input);

      return getWorkflowInputString(root);
    } catch (Exception e) {
      // The caught exception is kept as the cause. An IllegalArgumentException from the type check
      // inside addWorkflowInputs therefore surfaces wrapped, not directly.
      throw new ProtectionWorkflowExecutionException(e);
    }
  }

  @Override
  void addWorkflowInputs(Document root, Element credential, WfaWorkflowMapperInput input) {
    Assert.isTrue(WfaPushClusterCredentialsInput.class.isAssignableFrom(input.getClass()),
        "workflow input should be of type WfaPushClusterCredentialsInput");

    WfaPushClusterCredentialsInput mapperInput = (WfaPushClusterCredentialsInput) input;

    // Set before any element is built, so the message is already on the input even if a later step
    // throws.
    mapperInput.setInfoMessage(MsgKey.WFA_PUSH_CLUSTER_CREDENTIALS_INFO.localize(
        mapperInput.getSourceObjectName(), mapperInput.getClusterNameOrIp()));

    // Add ip
    Element ip = root.createElement("ip");
    ip.setTextContent(mapperInput.getClusterNameOrIp());
    credential.appendChild(ip);

    // Add connectionType
    Element connectionType = root.createElement("connectionType");
    // connectionType and matchType are fixed values; only ip, userName, password and
    // trustCertificate vary with the input.
    connectionType.setTextContent("ONTAP");
    credential.appendChild(connectionType);

    // Add matchType
    Element matchType = root.createElement("matchType");
    matchType.setTextContent("EXACT");
    credential.appendChild(matchType);

    // Add userName
    Element userName = root.createElement("userName");
    userName.setTextContent(mapperInput.getUserName());
    credential.appendChild(userName);

    // Add password
    Element password = root.createElement("password");
    password.setTextContent(mapperInput.getPassword());
    credential.appendChild(password);

    // Add trustCertificate
    Element trustCertificate = root.createElement("trustCertificate");
    // Boolean.toString renders the flag as the text "true" or "false".
    trustCertificate.setTextContent(Boolean.toString(mapperInput.isTrustCertificate()));
    credential.appendChild(trustCertificate);

  }

  @Override
  public AbstractWorkflowJobRequest getWorkflowJobRequest() {
    return new PushClusterCredentialsRequest();
  }
}
