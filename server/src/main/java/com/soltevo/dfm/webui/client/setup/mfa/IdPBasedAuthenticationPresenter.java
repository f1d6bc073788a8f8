/*
 * Presenter for the IdP-based authentication setup page, linking its view to two async services:
 * one for IdP metadata and one for service-provider metadata. fetchOptionData loads the stored
 * service-provider URL and metadata and the stored IdP details into the view. The fetch button
 * sends the URL typed in the view to the IdP service and puts the returned metadata text back into
 * the view. submitChanges reads the MFA flag, IdP URL and metadata from the view at that moment
 * and saves them. All view access goes through the single injected view, which is also the page
 * that getSetupOptionPage returns.
 */
package com.soltevo.dfm.webui.client.setup.mfa;

import com.extjs.gxt.ui.client.event.ButtonEvent;
import com.extjs.gxt.ui.client.event.SelectionListener;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.setup.presenter.AbstractSetupOptionPresenter;
import com.soltevo.dfm.webui.client.setup.view.SetupOptionView;
import com.soltevo.dfm.webui.shared.dto.mfa.SAMLIdpMetadataDetailsDto;
import com.soltevo.dfm.webui.shared.dto.mfa.SAMLServiceProviderMetadataDetailsDto;
import com.soltevo.dfm.webui.shared.service.mfa.SAMLIdpMetadataAccessServiceAsync;
import com.soltevo.dfm.webui.shared.service.mfa.SAMLServiceProviderMetadataAccessServiceAsync;

public class IdPBasedAuthenticationPresenter extends AbstractSetupOptionPresenter {
    
    /**
     * The presenter reads the MFA flag, IdP URL and metadata text from the view, and writes
     * fetched metadata and the host URL and metadata into it; setIdpMetadata takes raw fetched
     * text, while setIdpMetaData takes the whole stored details DTO.
     */
    public interface View extends SetupOptionView {
        boolean isIdPBasedAuthentication();
        void setSelectionListenerForFetchIdpMetadataButton(SelectionListener<ButtonEvent> listener);
        String getIdPURL();
        String getIdPMetaData();
        boolean isMFAEnabled();
        boolean isIdpbasedAuthenticationEnabled();
        void setIdpMetadata(String idpMetaData);
        void setIdpMetaData(SAMLIdpMetadataDetailsDto idpdetailDto);
        void setUMPublicURL(String UMPublicURL);
        void setUMMetadata(String UMMetadata);
    }

    /**
     * The view and both services are set once by the injecting constructor and are never
     * reassigned.
     */
    private View idPBasedAuthenticationView;
    private SAMLIdpMetadataAccessServiceAsync sAMLIdpMetadataAccessService;
    private SAMLServiceProviderMetadataAccessServiceAsync sAMLServiceProviderMetadataAccessService;
    
    /**
     * Constructs a new IdPBasedAuthenticationPresenter.
     * @param idPBasedAuthenticationView : the associated {@link IdPBasedAuthenticationPresenter.View}.
     */
    @Inject
    public IdPBasedAuthenticationPresenter(View idPBasedAuthenticationView,
                                           SAMLIdpMetadataAccessServiceAsync sAMLIdpMetadataAccessService,
                                           SAMLServiceProviderMetadataAccessServiceAsync sAMLServiceProviderMetadataAccessService) {
        this.idPBasedAuthenticationView = idPBasedAuthenticationView;
        this.sAMLIdpMetadataAccessService = sAMLIdpMetadataAccessService;
        this.sAMLServiceProviderMetadataAccessService = sAMLServiceProviderMetadataAccessService;
    }
    
    /**
     * The DTO holds the view's values at the moment of the call. The method returns as soon as the
     * save is sent, before the service answers.
     */
    @Override
    public void submitChanges() {
        SAMLIdpMetadataDetailsDto samlIdpMetadataDetailsDto = getSAMLIdpMetadataDetailsDto();
        sAMLIdpMetadataAccessService.saveMetadataDetails(samlIdpMetadataDetailsDto,
                                                         getSaveMetadataDeatilsCallback());
    }

    /**
     * Each call builds a new DTO, so later edits in the view don't change a DTO that was already
     * sent.
     */
    SAMLIdpMetadataDetailsDto getSAMLIdpMetadataDetailsDto() {
        SAMLIdpMetadataDetailsDto samlIdpMetadataDetailsDto = new SAMLIdpMetadataDetailsDto();
        samlIdpMetadataDetailsDto.setIsMfaEnabled(idPBasedAuthenticationView.isMFAEnabled());
        samlIdpMetadataDetailsDto.setPublicUrl(idPBasedAuthenticationView.getIdPURL());
        samlIdpMetadataDetailsDto.setMetadata(idPBasedAuthenticationView.getIdPMetaData());
        return samlIdpMetadataDetailsDto;        
    }

    /**
     * A new default save callback is made for each save; its success and failure handling lives in
     * SetupOptionSaveCallback.
     */
    SetupOptionSaveCallback<Void> getSaveMetadataDeatilsCallback() {
        return new SetupOptionSaveCallback<Void>();
    }
    
    @Override
    public void initializeListeners() {
        // The base listeners are set up first, then the fetch-button listener is added to the
        // view.
        super.initializeListeners();
        idPBasedAuthenticationView.setSelectionListenerForFetchIdpMetadataButton(fetchIdPMetadataCallback());
    }

    SelectionListener<ButtonEvent> fetchIdPMetadataCallback() {
        return new SelectionListener<ButtonEvent>() {
            @Override
            public void componentSelected(ButtonEvent ce) {
                // The URL is read on each click, so editing the field and clicking again fetches
                // from the new URL.
                sAMLIdpMetadataAccessService.fetchMetadata(idPBasedAuthenticationView.getIdPURL(),
                                                           getIdPMetadataCallbackFromIdpURL());
            }
        };
    }

    SetupOptionGetCallback<String> getIdPMetadataCallbackFromIdpURL() {
        return new SetupOptionGetCallback<String>() {
            @Override
            public void onSuccess(String metadata) {
                // Only onSuccess is overridden here; failures go to the SetupOptionGetCallback
                // default.
                idPBasedAuthenticationView.setIdpMetadata(metadata);
            }
        };
    }
    
    SetupOptionGetCallback<SAMLServiceProviderMetadataDetailsDto> getUMMetadataDetailsCallback() {
        return new SetupOptionGetCallback<SAMLServiceProviderMetadataDetailsDto>() {
            @Override
            public void onSuccess(SAMLServiceProviderMetadataDetailsDto result) {
                // The host URL and host metadata from the service-provider DTO are shown as
                // read-only reference values for configuring the IdP.
                idPBasedAuthenticationView.setUMPublicURL(result.getHostUrl());
                idPBasedAuthenticationView.setUMMetadata(result.getHostMetadata());
            }
        };
    }

    @Override
    public SetupOptionView getSetupOptionPage() {
        return idPBasedAuthenticationView;
    }

    @Override
    public void fetchOptionData() {
        // The two requests are sent back to back and may complete in either order. Only the IdP
        // callback calls onDataFetch, so that call does not wait for the host fields to be filled.
        sAMLServiceProviderMetadataAccessService.getMetadataDetails(getUMMetadataDetailsCallback());
        sAMLIdpMetadataAccessService.getMetadataDetails(getIdPMetadataCallback());
    }

    SetupOptionGetCallback<SAMLIdpMetadataDetailsDto> getIdPMetadataCallback() {
        return new SetupOptionGetCallback<SAMLIdpMetadataDetailsDto>() {
            
            @Override
            public void onSuccess(SAMLIdpMetadataDetailsDto result) {
                idPBasedAuthenticationView.setIdpMetaData(result);
                // onDataFetch runs only after the stored IdP details have been pushed into the
                // view.
                onDataFetch();
            }
        };
    }
    
    public boolean isIdPBasedAuthentication() {
        return idPBasedAuthenticationView.isIdPBasedAuthentication();
    }
}
