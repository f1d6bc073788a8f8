/*
 * Fetches the secure rules download URL from the brand service and then opens the upload-rules
 * view. On success the URL is passed to the view first; on failure the view opens anyway without a
 * new URL.
 */
package com.soltevo.dfm.webui.client.uploadrules;

import com.google.inject.Inject;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.webui.shared.service.brand.BrandApplicationServiceAsync;
import com.soltevo.nwf.client.rpc.NwfAsyncCallback;

import java.util.HashSet;
import java.util.Set;

public class UploadRulesDialogPresenter
{

    private UploadRulesDialogView uploadRulesDialogView;
    private BrandApplicationServiceAsync brandApplicationService;

    @Inject
    public UploadRulesDialogPresenter(UploadRulesDialogView uploadRulesDialogView, BrandApplicationServiceAsync brandApplicationService)
    {
        this.uploadRulesDialogView = uploadRulesDialogView;
        this.brandApplicationService = brandApplicationService;
    }

    /**
     * The dialog opens only after the asynchronous call returns, through the callback below.
     */
    public void showDialog()
    {
        Set<String> ruleFileOPtion = new HashSet<String>();
        ruleFileOPtion.add(OptionName.AIQ_RULES_UPLOADED.getName());
        brandApplicationService.getAiqSecureRulesUrl(getAiqSecureRulesUrlDetailsCallback());
    }

    NwfAsyncCallback<String> getAiqSecureRulesUrlDetailsCallback()
    {
        return new NwfAsyncCallback<String>()
        {
            @Override
            public void onSuccess(String result)
            {
                // The URL is set before showDialog because the view builds its download link while
                // it shows.
                uploadRulesDialogView.setAiqSecureRulesUrl(result);
                uploadRulesDialogView.showDialog();
            }

            @Override
            public void onFailure(Throwable caught)
            {
                uploadRulesDialogView.showDialog();
            }
        };
    }

}
