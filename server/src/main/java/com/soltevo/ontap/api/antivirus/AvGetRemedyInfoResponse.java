package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>Returns the current Vscan remedy settings.</p>
 *
 * @see AvGetRemedyInfoRequest
 * @ingroup av
 */
@Api("av-get-remedy-info")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "ELOWMEMORY"})
public class AvGetRemedyInfoResponse implements APIResponse<AvGetRemedyInfoRequest>, Serializable {
    // Serialization identity; changing it breaks deserialization of stored responses.
    private static final long serialVersionUID = 1L;
    // Kept as a raw string, not an enum, so values outside the documented "disable" and "infected"
    // are still held without error.
    private String action;
    // Raw string; the documented values are "vscan" and "disable", and null means the field was
    // absent.
    private String directory;
    // Null or empty is described as meaning no extension is appended and the file is not renamed.
    private String extension;
    // Raw string; the documented values are "grant_access" and "deny_access".
    private String option;
    // Typed as a string even though the description speaks of true and false, so callers must
    // compare the text rather than a boolean.
    private String repair;

    /**
     * <p>State When a client requests a file with a file name extension other than the excluded list, the Vscan module concurs with Fpolicy to verify that the file is not being screened in any other way. If the file is not excluded, the Vscan module sends it to the Vscan scanner for scanning. After the scanner determines whether the file is clean or infected, the action specified in this parameter is taken. For reads, supported settings are disable (Vscan takes no action) and infected file (Vscan remedies and deletes the file).</p>
     * <p>Default Setting: disable</p>
     * <p>Possible Values:</p>
     * <ul>
     *   <li>"disable" <br/>
     *     No action should be taken on infected files.</li>
     *   <li>"infected" <br/>
     *     An infected file should be remedied depending on the specified repair option and then removed.</li>
     * </ul>
     *
     * @param action Value of the action field
     */
    @Output("action")
    @Type("string")
    @Internable
    public void setAction(String action) {
        // Marked internable, so the stored string may be a shared instance; compare it with
        // equals, never with ==.
        this.action = action;
    }

    /**
     * <p>State When a client requests a file with a file name extension other than the excluded list, the Vscan module concurs with Fpolicy to verify that the file is not being screened in any other way. If the file is not excluded, the Vscan module sends it to the Vscan scanner for scanning. After the scanner determines whether the file is clean or infected, the action specified in this parameter is taken. For reads, supported settings are disable (Vscan takes no action) and infected file (Vscan remedies and deletes the file).</p>
     * <p>Default Setting: disable</p>
     * <p>Possible Values:</p>
     * <ul>
     *   <li>"disable" <br/>
     *     No action should be taken on infected files.</li>
     *   <li>"infected" <br/>
     *     An infected file should be remedied depending on the specified repair option and then removed.</li>
     * </ul>
     *
     * @return Value of the action field
     */
    public String getAction() {
        return this.action;
    }

    /**
     * <p>State When a client requests a file with a file name extension other than the excluded list, the Vscan module concurs with Fpolicy to verify that the file is not being screened in any other way. If the file is not excluded, the Vscan module sends it to the Vscan scanner for scanning. After the scanner determines whether the file is clean or infected, the action specified in this parameter is taken. For reads, supported settings are disable (Vscan takes no action) and infected file (Vscan remedies and deletes the file).</p>
     * <p>Default Setting: disable</p>
     * <p>Possible Values:</p>
     * <ul>
     *   <li>"disable" <br/>
     *     No action should be taken on infected files.</li>
     *   <li>"infected" <br/>
     *     An infected file should be remedied depending on the specified repair option and then removed.</li>
     * </ul>
     *
     * @param action Value to set in the action field
     * @return This object, for method chaining
     */
    public AvGetRemedyInfoResponse withAction(String action) {
        this.action = action;
        return this;
    }

    /**
     * <p>State Current setting of the top-level infected file directory option.</p>
     * <p>Default Setting: vscan</p>
     * <p>Possible Values:</p>
     * <ul>
     *   <li>"vscan" <br/>
     *     Infected files are moved to the "vscan" directory created at the top-level directory of the share.</li>
     *   <li>"disable" <br/>
     *     Infected files are moved to the top-level directory of the share.</li>
     * </ul>
     *
     * @param directory Value of the directory field
     */
    @Output("directory")
    @Type("string")
    public void setDirectory(String directory) {
        this.directory = directory;
    }

    /**
     * <p>State Current setting of the top-level infected file directory option.</p>
     * <p>Default Setting: vscan</p>
     * <p>Possible Values:</p>
     * <ul>
     *   <li>"vscan" <br/>
     *     Infected files are moved to the "vscan" directory created at the top-level directory of the share.</li>
     *   <li>"disable" <br/>
     *     Infected files are moved to the top-level directory of the share.</li>
     * </ul>
     *
     * @return Value of the directory field
     */
    public String getDirectory() {
        return this.directory;
    }

    /**
     * <p>State Current setting of the top-level infected file directory option.</p>
     * <p>Default Setting: vscan</p>
     * <p>Possible Values:</p>
     * <ul>
     *   <li>"vscan" <br/>
     *     Infected files are moved to the "vscan" directory created at the top-level directory of the share.</li>
     *   <li>"disable" <br/>
     *     Infected files are moved to the top-level directory of the share.</li>
     * </ul>
     *
     * @param directory Value to set in the directory field
     * @return This object, for method chaining
     */
    public AvGetRemedyInfoResponse withDirectory(String directory) {
        this.directory = directory;
        return this;
    }

    /**
     * <p>State Current setting of the extension used when files exceed the maximum size for scanning and must be renamed when disposition=msg.<br/>
     * If no extension is configured, no extension is appended to the file name and the file is not renamed.</p>
     *
     * @param extension Value of the extension field
     */
    @Output("extension")
    @Type("string")
    public void setExtension(String extension) {
        this.extension = extension;
    }

    /**
     * <p>State Current setting of the extension used when files exceed the maximum size for scanning and must be renamed when disposition=msg.<br/>
     * If no extension is configured, no extension is appended to the file name and the file is not renamed.</p>
     *
     * @return Value of the extension field
     */
    public String getExtension() {
        return this.extension;
    }

    /**
     * <p>State Current setting of the extension used when files exceed the maximum size for scanning and must be renamed when disposition=msg.<br/>
     * If no extension is configured, no extension is appended to the file name and the file is not renamed.</p>
     *
     * @param extension Value to set in the extension field
     * @return This object, for method chaining
     */
    public AvGetRemedyInfoResponse withExtension(String extension) {
        this.extension = extension;
        return this;
    }

    /**
     * <p>State Current setting of the no-access option.</p>
     * <p>Default Setting: deny_access</p>
     * <p>Possible Values:</p>
     * <ul>
     *   <li>"grant_access" <br/>
     *     Access should be granted when no scanners are available.</li>
     *   <li>"deny_access" <br/>
     *     Access should be denied when no scanners are available.</li>
     * </ul>
     *
     * @param option Value of the option field
     */
    @Output("option")
    @Type("string")
    @Internable
    public void setOption(String option) {
        // Marked internable like action; compare the value with equals.
        this.option = option;
    }

    /**
     * <p>State Current setting of the no-access option.</p>
     * <p>Default Setting: deny_access</p>
     * <p>Possible Values:</p>
     * <ul>
     *   <li>"grant_access" <br/>
     *     Access should be granted when no scanners are available.</li>
     *   <li>"deny_access" <br/>
     *     Access should be denied when no scanners are available.</li>
     * </ul>
     *
     * @return Value of the option field
     */
    public String getOption() {
        return this.option;
    }

    /**
     * <p>State Current setting of the no-access option.</p>
     * <p>Default Setting: deny_access</p>
     * <p>Possible Values:</p>
     * <ul>
     *   <li>"grant_access" <br/>
     *     Access should be granted when no scanners are available.</li>
     *   <li>"deny_access" <br/>
     *     Access should be denied when no scanners are available.</li>
     * </ul>
     *
     * @param option Value to set in the option field
     * @return This object, for method chaining
     */
    public AvGetRemedyInfoResponse withOption(String option) {
        this.option = option;
        return this;
    }

    /**
     * <p>State Current setting of the repair option. If set to true, Vscan repairs infected files during file access. If set to false, Vscan is prohibited from completing this operation.</p>
     *
     * @param repair Value of the repair field
     */
    @Output("repair")
    @Type("string")
    @Internable
    public void setRepair(String repair) {
        // Marked internable; the value is text such as "true" or "false", not a Boolean.
        this.repair = repair;
    }

    /**
     * <p>State Current setting of the repair option. If set to true, Vscan repairs infected files during file access. If set to false, Vscan is prohibited from completing this operation.</p>
     *
     * @return Value of the repair field
     */
    public String getRepair() {
        return this.repair;
    }

    /**
     * <p>State Current setting of the repair option. If set to true, Vscan repairs infected files during file access. If set to false, Vscan is prohibited from completing this operation.</p>
     *
     * @param repair Value to set in the repair field
     * @return This object, for method chaining
     */
    public AvGetRemedyInfoResponse withRepair(String repair) {
        this.repair = repair;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        // Identity short-cut before the type test.
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null.
        if (!(obj instanceof AvGetRemedyInfoResponse)) {
            return false;
        }
        AvGetRemedyInfoResponse that = (AvGetRemedyInfoResponse)obj;
        // Compares all five settings, with two nulls counting as equal; keep this field list in
        // step with hashCode.
        return new EqualsBuilder()
            .append(this.action, that.action)
            .append(this.directory, that.directory)
            .append(this.extension, that.extension)
            .append(this.option, that.option)
            .append(this.repair, that.repair)
            .isEquals();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Appends the same five fields as equals so that equal responses hash alike.
        return new HashCodeBuilder()
            .append(this.action)
            .append(this.directory)
            .append(this.extension)
            .append(this.option)
            .append(this.repair)
            .toHashCode();
    }
}
