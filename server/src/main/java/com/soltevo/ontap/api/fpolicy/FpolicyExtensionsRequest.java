package com.soltevo.ontap.api.fpolicy;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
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
 * Can be used to add and remove extensions for both include and
 * exclude extension lists for a specified policy.
 */
@Api("fpolicy-extensions")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOPNOTSUPPORTED"})
public class FpolicyExtensionsRequest implements APIRequest<FpolicyExtensionsResponse>, Serializable {
    // Bumping this value breaks deserialization of instances serialized with the current value.
    private static final long serialVersionUID = 1L;

    // Stored exactly as given, with no check that it is one of the documented command words; a
    // mistyped command reaches the controller unchanged.
    private String command;
    // Marked optional; with 'replace', leaving it empty clears every extension of the policy, so
    // null and empty are not harmless defaults.
    private List<ExtensionListInfo> extensions;
    private String policyName;
    private String setName;

    /**
     * Set the command field of the FpolicyExtensions.
     *
     * @param command Command that can be 'add', 'replace' or 'delete'.
     *
     * The 'add' functionality is used to add extensions that are a
     * subset of the exclude/include list of the policy specified. The
     * controller checks whether the extensions input are a subset of
     * the exclude or include list of the policy and if they are,
     * then it adds them to the policy. For example, if the new
     * extensions list has an extension 'doc', and if 'doc' exists
     * in the exclude list of the policy with a priority 10, then
     * the addition to the corresponding extension set will be
     * successful. However, if there does not exist an extension
     * 'doc' in the exclude list of the policy, then the controller
     * fails the operation. Before this api can be used to add
     * extensions to a policy, at least one extension with extension
     * set as exclude or include should be added to the policy using
     * the fpolicy-policy-add-extension api.
     *
     * The 'replace' functionality is used to replace a list of extensions
     * in the policy specified. The extensions added will replace any
     * current extensions configured. If no extensions are provided,
     * then this api behaves like 'delete' i.e. all extensions in the
     * policy specified are deleted.
     *
     * The 'delete' functionality is used to delete extensions that are
     * a subset of the exclude/include list of the policy specified.
     * The controller checks whether the extensions input are a subset
     * of the exclude or include list of the policy and if they are,
     * then it deletes them from the policy. For example, if the new
     * extensions list has an extension 'doc', and if 'doc' exists in
     * the exclude list of the policy with a priority 10, then the
     * deletion from the corresponding extension set will be successful.
     * However, if there does not exist an extension 'doc' in the
     * exclude list of the policy, then the controller fails the operation.
     */
    @Input("command")
    @Type("string")
    public void setCommand(String command){
        // Any string, including null, is accepted here.
        this.command = command;
    }

    /**
     * @return The command field of the FpolicyExtensions.
     */
    public String getCommand(){
        return this.command;
    }

    /**
     * Set the command field of the FpolicyExtensionsRequest.
     *
     * @param command Command that can be 'add', 'replace' or 'delete'.
     *
     * The 'add' functionality is used to add extensions that are a
     * subset of the exclude/include list of the policy specified. The
     * controller checks whether the extensions input are a subset of
     * the exclude or include list of the policy and if they are, then
     * it adds them to the policy. For example, if the new extensions
     * list has an extension 'doc', and if 'doc' exists in the exclude
     * list of the policy with a priority 10, then the addition to the
     * corresponding extension set will be successful. However, if there
     * does not exist an extension 'doc' in the exclude list of the policy,
     * then the controller fails the operation. Before this api can be used to
     * add extensions to a policy, at least one extension with
     * extension set as exclude or include should be added to the policy using
     * the fpolicy-policy-add-extension api.
     *
     * The 'replace' functionality is used to replace a list of extensions
     * in the policy specified. The extensions added will replace any
     * current extensions configured. If no extensions are provided,
     * then this api behaves like 'delete' i.e. all extensions in the
     * policy specified are deleted.
     *
     * The 'delete' functionality is used to delete extensions that are
     * a subset of the exclude/include list of the policy specified.
     * The controller checks whether the extensions input are a subset
     * of the exclude or include list of the policy and if they are,
     * then it deletes them from the policy. For example, if the new
     * extensions list has an extension 'doc', and if 'doc' exists in
     * the exclude list of the policy with a priority 10, then the
     * deletion from the corresponding extension set will be successful.
     * However, if there does not exist an extension 'doc' in the
     * exclude list of the policy, then the controller fails the
     * operation.
     */
    public FpolicyExtensionsRequest withCommand(String command){
        this.command = command;
        return this;
    }

    /**
     * Set the extensions field of the FpolicyExtensions.
     *
     * @param extensions List of file extensions.
     */
    @Input("extensions")
    @Type("extension-list-info[]")
    @Optional
    public void setExtensions(List<ExtensionListInfo> extensions){
        // Stores the caller's list itself; later changes to it alter what would be sent.
        this.extensions = extensions;
    }

    /**
     * @return The extensions field of the FpolicyExtensions.
     */
    public List<ExtensionListInfo> getExtensions(){
        return this.extensions;
    }

    /**
     * Set the extensions field of the FpolicyExtensionsRequest.
     *
     * @param extensions List of file extensions.
     */
    public FpolicyExtensionsRequest withExtensions(List<ExtensionListInfo> extensions){
        this.extensions = extensions;
        return this;
    }

    /**
     * Set the extensions field of the FpolicyExtensions.
     *
     * @param extensions List of file extensions.
     */
    public FpolicyExtensionsRequest withExtensions(ExtensionListInfo... extensions){
        // Copies the varargs into a new ArrayList, so no arguments gives an empty list rather than
        // null, which with 'replace' means deleting everything.
        this.extensions = new ArrayList<ExtensionListInfo>(Arrays.asList(extensions));
        return this;
    }

    /**
     * Set the policyName field of the FpolicyExtensions.
     *
     * @param policyName Name of the policy for which the extension list
     * needs to be modified.
     */
    @Input("policy-name")
    @Type("string")
    public void setPolicyName(String policyName){
        // Identifies which policy is changed; nothing here checks that it is non-empty.
        this.policyName = policyName;
    }

    /**
     * @return The policyName field of the FpolicyExtensions.
     */
    public String getPolicyName(){
        return this.policyName;
    }

    /**
     * Set the policyName field of the FpolicyExtensionsRequest.
     *
     * @param policyName Name of the policy for which the extension list
     * needs to be modified.
     */
    public FpolicyExtensionsRequest withPolicyName(String policyName){
        this.policyName = policyName;
        return this;
    }

    /**
     * Set the setName field of the FpolicyExtensions.
     *
     * @param setName Determines whether the extension list is part of
     * the exclude list or the include list for the policy.
     */
    @Input("set-name")
    @Type("string")
    @Internable
    public void setSetName(String setName){
        // Chooses between the exclude and include lists; marked internable, and stored as given
        // without checking.
        this.setName = setName;
    }

    /**
     * @return The setName field of the FpolicyExtensions.
     */
    public String getSetName(){
        return this.setName;
    }

    /**
     * Set the setName field of the FpolicyExtensionsRequest.
     *
     * @param setName Determines whether the extension list is part of
     * the exclude list or the include list for the policy.
     */
    public FpolicyExtensionsRequest withSetName(String setName){
        this.setName = setName;
        return this;
    }

    @Override
    public boolean equals(Object obj){
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FpolicyExtensionsRequest)) {
            return false;
        }

        FpolicyExtensionsRequest that = (FpolicyExtensionsRequest) obj;
        // All four fields take part, and the extension list compares in order, so reordering
        // extensions makes requests unequal.
        return new EqualsBuilder()
            .append(this.command, that.command)
            .append(this.extensions, that.extensions)
            .append(this.policyName, that.policyName)
            .append(this.setName, that.setName)
            .isEquals();
    }

    @Override
    public int hashCode(){
        // Hashes the same four fields equals compares, in the same order.
        return new HashCodeBuilder()
            .append(this.command)
            .append(this.extensions)
            .append(this.policyName)
            .append(this.setName)
            .toHashCode();
    }
}
