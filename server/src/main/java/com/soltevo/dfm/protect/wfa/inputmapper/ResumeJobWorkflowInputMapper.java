/*
 * Maps a resume request for a protection relationship to
 * WfaRequestType.RESUME_PROTECTION_RELATIONSHIP_WORKFLOW. buildWorkflowInput is overridden to set
 * a localized info message and return an empty string, so it never reaches addWorkflowInputs,
 * which is left empty. The job runs as a new ProtectionResumeWorkflowRequest.
 */
package com.soltevo.dfm.protect.wfa.inputmapper;

import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.wfa.AbstractWorkflowJobRequest;
import com.soltevo.dfm.protect.wfa.ProtectionResumeWorkflowRequest;
import com.soltevo.dfm.protect.wfa.dto.WfaJobResumeInput;
import com.soltevo.dfm.protect.wfa.dto.WfaRequestType;
import com.soltevo.dfm.protect.wfa.dto.WfaWorkflowMapperInput;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ResumeJobWorkflowInputMapper extends AbstractWorkflowInputMapper {
  private static ResumeJobWorkflowInputMapper mapperInstance;

  private ResumeJobWorkflowInputMapper() {
  }

  public static synchronized ResumeJobWorkflowInputMapper getInstance() {
    if (mapperInstance == null) {
      mapperInstance = new ResumeJobWorkflowInputMapper();
    }
    return mapperInstance;
  }

  @Override
  WfaRequestType getMapperType() {
    return WfaRequestType.RESUME_PROTECTION_RELATIONSHIP_WORKFLOW;
  }

  @Override
  void addWorkflowInputs(Document root, Element userInputValues,
      WfaWorkflowMapperInput input) {
  }

  @Override
  public AbstractWorkflowJobRequest getWorkflowJobRequest() {
    return new ProtectionResumeWorkflowRequest();
  }

  @Override
  public String buildWorkflowInput(WfaWorkflowMapperInput input) {
    // Unlike the other mappers there is no type assertion here, so an input of another type fails
    // at this cast with ClassCastException.
    WfaJobResumeInput mapperInput = (WfaJobResumeInput) input;
    // The message names the input's request info together with its source object.
    mapperInput.setInfoMessage(MsgKey.WFA_RESUME_RELATIONSHIP_WORKFLOW_INFO
        .localize(mapperInput.getWfaRequestInfo().getName(), mapperInput.getSourceObjectName()));
    // There is no input defined for the WFA workflow
    return "";
  }

}
