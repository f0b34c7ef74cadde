/*
 * Attaches the reading services to a web view. Each of seven injected JS API services is stored in
 * the inherited _services table under the name it reports. The two event type strings tell the
 * base mediator which events announce readiness and carry actions.
 */
package com.bravimex.vietnam.dps.jsapi;

import android.webkit.WebView;

import javax.inject.Inject;

/**
 * Registers the services of the Reading API for a web view.
 */
public class ReadingApiMediator extends JsApiMediator {

    @Inject
    TransactionApi _transactionApi;

    @Inject
    DialogApi _dialogApi;

    @Inject
    DeviceApi _deviceApi;

    @Inject
    ConfigurationApi _configurationApi;
    
    @Inject
    AnalyticsApi _analyticsApi;
    
    @Inject
    ReadingApi _readingApi;
    
    @Inject
    FolioDataApi _folioDataApi;
    
    public ReadingApiMediator(WebView webView) {
        super(webView);
        
        // Keys come from each service's own getName(), so every injected field must already be set
        // here, or the call on it fails.
        _services.put(_readingApi.getName(), _readingApi);
        _services.put(_transactionApi.getName(), _transactionApi);
        _services.put(_dialogApi.getName(), _dialogApi);
        _services.put(_deviceApi.getName(), _deviceApi);
        _services.put(_configurationApi.getName(), _configurationApi);
        _services.put(_analyticsApi.getName(), _analyticsApi);
        _services.put(_folioDataApi.getName(), _folioDataApi);
    }

    @Override
    protected String getJsApiReadyEventType() {
        return "ReadingAPIReady";
    }

    @Override
    protected String getJsApiActionsEventType() {
        return "ReadingAPIActions";
    }

}
