package com.soltevo.dfm.webui.client.setup.quotasettings;

import com.extjs.gxt.ui.client.core.FastMap;
import com.google.common.annotations.VisibleForTesting;
import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.dfm.impl.quotaemail.QuotaEmailFormatVariable;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.shared.dto.storage.QuotaEmailFormatDto;
import com.soltevo.nwf.client.userinterface.busystate.BusyPresenter;

/**
 * Class to update the View component of the Preview dialog for quota notification
 */
@Singleton
public class QuotaEmailNotificationPreviewDialogPresenter {
    /**
     * The view also acts as a busy presenter so it can mark itself busy while building the
     * preview.
     */
    public interface View extends BusyPresenter {
        void showDialog(QuotaEmailFormatDto quotaEmailDiskFormatDto,
                QuotaEmailFormatDto quotaEmailFileFormatDto);
    }

    private View quotaNotificationEmailPreview;
    private OnCommandConstants onCommandConstants;

    private FastMap<String> diskMap;
    private FastMap<String> fileMap;

    /**
     * Constructor for the Dialog Presenter that shows the quota notification preview
     * 
     * @param view
     * @param onCommandConstants
     */
    @Inject
    public QuotaEmailNotificationPreviewDialogPresenter(final View view,
            final OnCommandConstants onCommandConstants) {
        this.quotaNotificationEmailPreview = view;
        this.onCommandConstants = onCommandConstants;
        // The maps are built once here from the constants passed in; replacing the constants later
        // through setOnCommandConstants does not rebuild them.
        createMappingsForPreview();
    }

    /**
     * Set the OnCommandConstants attribute of this presenter class
     * 
     * @param onCommandConstants
     */
    @VisibleForTesting
    void setOnCommandConstants(final OnCommandConstants onCommandConstants) {
        this.onCommandConstants = onCommandConstants;
    }

    /**
     * Sets the necessary data and the mail format DTO for the preview
     * 
     * @param mailFormatDto
     */
    public void setDataForMailPreview(final QuotaEmailFormatDto mailFormatDto) {
        // From field should be common, it comes from the Mail Format DTO
        // for Disk Space preview
        QuotaEmailFormatDto quotaEmailFormatDto = new QuotaEmailFormatDto();
        quotaEmailFormatDto.withFromAddress(mailFormatDto.getFromAddress());

        quotaEmailFormatDto.withSubject(getKeyReplacement(mailFormatDto.getSubject(), true));
        quotaEmailFormatDto.withBody(getKeyReplacement(mailFormatDto.getBody(), true));

        // create the dto for the file Count
        QuotaEmailFormatDto quotaEmailFormatFileDto = new QuotaEmailFormatDto();
        quotaEmailFormatFileDto.withFromAddress(mailFormatDto.getFromAddress());
        quotaEmailFormatFileDto.withSubject(getKeyReplacement(mailFormatDto.getSubject(), false));
        quotaEmailFormatFileDto.withBody(getKeyReplacement(mailFormatDto.getBody(), false));
        quotaNotificationEmailPreview.showDialog(quotaEmailFormatDto, quotaEmailFormatFileDto);
    }

    /**
     * create the mappings for the values which are displayed to the user
     */
    private void createMappingsForPreview() {
        diskMap = new FastMap<String>();
        diskMap.put(QuotaEmailFormatVariable.EVENT_NAME.toString(),
                onCommandConstants.quotaPreviewDiskEventName());
        diskMap.put(QuotaEmailFormatVariable.QUOTA_LIMIT.toString(),
                onCommandConstants.quotaPreviewDiskLimit());
        diskMap.put(QuotaEmailFormatVariable.QUOTA_TARGET.toString(),
                onCommandConstants.quotaPreviewDiskTarget());
        diskMap.put(QuotaEmailFormatVariable.QUOTA_USED.toString(),
                onCommandConstants.quotaPreviewDiskQuotaUsed());
        diskMap.put(QuotaEmailFormatVariable.QUOTA_USED_PERCENT.toString(),
                onCommandConstants.quotaPreviewDiskQuotaUsedPercent());
        diskMap.put(QuotaEmailFormatVariable.QUOTA_USER.toString(),
                onCommandConstants.quotaPreviewDiskQuotaUser());
        // create file map now
        fileMap = new FastMap<String>();
        fileMap.put(QuotaEmailFormatVariable.EVENT_NAME.toString(),
                onCommandConstants.quotaPreviewFileEventName());
        fileMap.put(QuotaEmailFormatVariable.QUOTA_LIMIT.toString(),
                onCommandConstants.quotaPreviewFileLimit());
        fileMap.put(QuotaEmailFormatVariable.QUOTA_TARGET.toString(),
                onCommandConstants.quotaPreviewFileTarget());
        fileMap.put(QuotaEmailFormatVariable.QUOTA_USED.toString(),
                onCommandConstants.quotaPreviewFileQuotaUsed());
        fileMap.put(QuotaEmailFormatVariable.QUOTA_USED_PERCENT.toString(),
                onCommandConstants.quotaPreviewFileQuotaUsedPercent());
        fileMap.put(QuotaEmailFormatVariable.QUOTA_USER.toString(),
                onCommandConstants.quotaPreviewFileQuotaUser());
    }

    /**
     * Replaces the format variables in the given text with their preview values
     * 
     * @param text
     * @param isDiskReplacementCalled
     *            true if the values are for disk space, else false
     * @return
     */
    @VisibleForTesting
    String getKeyReplacement(final String text, final boolean isDiskReplacementCalled) {
        String replacedString = text;
        // Every variable name must have an entry in both maps, otherwise the replacement value is
        // null.
        FastMap<String> mapToUse = isDiskReplacementCalled ? diskMap : fileMap;
        // replace for all keys in the format data other than the usedUnits as it depends on the
        // disk or file contexts
        // Note: remember to use the lower case replacement as well in the User's text
        for (QuotaEmailFormatVariable mailVariable : QuotaEmailFormatVariable.values()) {
            if (!QuotaEmailFormatVariable.QUOTA_USED.equals(mailVariable)) {
                // The leading backslash escapes the first character of the variable name in the
                // regular expression. The replacement text is also read as a regex replacement, so
                // a "$" or backslash in a preview value would be treated specially.
                replacedString = replacedString.replaceAll("\\" + mailVariable.toString(),
                        mapToUse.get(mailVariable.toString()));
                replacedString = replacedString.replaceAll(
                        "\\" + mailVariable.toString().toLowerCase(),
                        mapToUse.get(mailVariable.toString()));
            }
        }
        // finally replace the QUOTA_USED variable
        replacedString = replacedString.replaceAll("\\" + QuotaEmailFormatVariable.QUOTA_USED.toString(),
                mapToUse.get(QuotaEmailFormatVariable.QUOTA_USED.toString()));
        replacedString = replacedString.replaceAll("\\" + QuotaEmailFormatVariable.QUOTA_USED.toString().toLowerCase(),
                mapToUse.get(QuotaEmailFormatVariable.QUOTA_USED.toString()));

        return replacedString;
    }

}
