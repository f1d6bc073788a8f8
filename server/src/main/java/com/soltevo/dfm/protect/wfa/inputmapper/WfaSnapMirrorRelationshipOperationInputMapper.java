/*
 * Turns a SnapMirror relationship operation request into workflow user inputs. A single shared
 * instance reports its request type and writes a localized info message onto the input. It then
 * appends the relationship's inputs as XML elements under the given user-input node. Each call to
 * getWorkflowJobRequest hands out a fresh job request object.
 */
package com.soltevo.dfm.protect.wfa.inputmapper;

import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.wfa.AbstractWorkflowJobRequest;
import com.soltevo.dfm.protect.wfa.SnapMirrorRelationshipOperationRequest;
import com.soltevo.dfm.protect.wfa.WfaProtectionUtils;
import com.soltevo.dfm.protect.wfa.dto.WfaRequestType;
import com.soltevo.dfm.protect.wfa.dto.WfaSnapMirrorRelationshipOperationInput;
import com.soltevo.dfm.protect.wfa.dto.WfaWorkflowMapperInput;

import org.springframework.util.Assert;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Input mapper for {@code SnapMirrorRelationshipOperationInput}
 *
 */
public class WfaSnapMirrorRelationshipOperationInputMapper extends AbstractWorkflowInputMapper {

    private static WfaSnapMirrorRelationshipOperationInputMapper snapmirrorOperationMapperInstance = null;

    private WfaSnapMirrorRelationshipOperationInputMapper() {
        
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; later calls return
     * that same object.
     */
    public static synchronized WfaSnapMirrorRelationshipOperationInputMapper getInstance() {
        if (snapmirrorOperationMapperInstance == null) {
            snapmirrorOperationMapperInstance = new WfaSnapMirrorRelationshipOperationInputMapper();
        }
        return snapmirrorOperationMapperInstance;
    }

    @Override
    WfaRequestType getMapperType() {
        return WfaRequestType.SNAPMIRROR_RELATIONSHIP_OPERATION_WORKFLOW;
    }

    @Override
    void addWorkflowInputs(Document root, Element userInputValues, WfaWorkflowMapperInput input) {
        // Spring's Assert throws IllegalArgumentException when the input is of another type, which
        // keeps the cast below from failing with ClassCastException.
        Assert.isTrue(WfaSnapMirrorRelationshipOperationInput.class.isAssignableFrom(input.getClass()), "workflow "
                + "input should be of type " + "WfaSnapMirrorRelationshipOperationInput");
        WfaSnapMirrorRelationshipOperationInput mapperInput = (WfaSnapMirrorRelationshipOperationInput) input;

        // The message names the request and the destination cluster, vserver and volume. The
        // relationship input and its destination volume info must therefore be non-null, or this
        // line throws NullPointerException before any element is added.
        mapperInput.setInfoMessage(MsgKey.WFA_SNAPMIRROR_RELATIONSHIP_OPERATION_INFO.localize(mapperInput.getWfaRequestInfo().getName(),
                mapperInput.getRelationshipInput().getDestinationVolumeInfo().getCluster(),
                mapperInput.getRelationshipInput().getDestinationVolumeInfo().getVserver(),
                mapperInput.getRelationshipInput().getDestinationVolumeInfo().getVolume()));

        WfaProtectionUtils.addElement(root, userInputValues, mapperInput.getRelationshipInput().getInputs());
    }

    @Override
    public AbstractWorkflowJobRequest getWorkflowJobRequest() {
        return new SnapMirrorRelationshipOperationRequest();
    }

}
