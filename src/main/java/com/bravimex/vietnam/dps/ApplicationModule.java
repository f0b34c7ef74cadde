/*
 * Declares the Dagger 1 module that supplies application-wide objects. The injects list names the
 * classes the graph may member-inject, and staticInjections names classes whose static fields get
 * filled. The @Provides methods build framework services, the persistence helper, the download
 * manager, the authentication provider, the image loader and a scheduled executor. Most providers
 * read the MainApplication passed to the one-argument constructor, and several call back into that
 * application's graph, so the graph must be built and stored on the application before those
 * providers run. Methods marked @Singleton run at most once per graph; the rest run on every
 * request.
 */
package com.bravimex.vietnam.dps;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import com.adobe.dps.sdk.ViewerSdkService;
import com.adobe.reader.ARApp;
import com.bravimex.vietnam.dps.analytics.AnalyticsAppStartCloseMonitor;
import com.bravimex.vietnam.dps.analytics.AnalyticsFolioController;
import com.bravimex.vietnam.dps.analytics.AnalyticsOverlayTrackingMonitor;
import com.bravimex.vietnam.dps.analytics.OmnitureTracker;
import com.bravimex.vietnam.dps.analytics.TrackerService;
import com.bravimex.vietnam.dps.analytics.TrackerServiceUtils;
import com.bravimex.vietnam.dps.analytics.overlays.OverlayStartTracker;
import com.bravimex.vietnam.dps.analytics.overlays.OverlayTracker;
import com.bravimex.vietnam.dps.analytics.overlays.VideoOverlayTracker;
import com.bravimex.vietnam.dps.auth.AuthProgressDialogFactory;
import com.bravimex.vietnam.dps.auth.AuthenticationHandler;
import com.bravimex.vietnam.dps.auth.AuthenticationHandlerFactory;
import com.bravimex.vietnam.dps.auth.AuthenticationProvider;
import com.bravimex.vietnam.dps.configuration.SettingsService;
import com.bravimex.vietnam.dps.content.AssetView;
import com.bravimex.vietnam.dps.content.ContentFactory;
import com.bravimex.vietnam.dps.content.CrossfadeView;
import com.bravimex.vietnam.dps.content.HtmlAssetView;
import com.bravimex.vietnam.dps.content.MediaPlaybackManager;
import com.bravimex.vietnam.dps.content.MemoryManager;
import com.bravimex.vietnam.dps.content.RendererFactory;
import com.bravimex.vietnam.dps.content.delegates.ContentLifecycleDelegateFactory;
import com.bravimex.vietnam.dps.content.overlays.ButtonOverlayView;
import com.bravimex.vietnam.dps.content.overlays.CrossfadeOverlayView;
import com.bravimex.vietnam.dps.content.overlays.CustomVideoControls;
import com.bravimex.vietnam.dps.content.overlays.CustomVideoView;
import com.bravimex.vietnam.dps.content.overlays.FullscreenVideoActivity;
import com.bravimex.vietnam.dps.content.overlays.ImageOverlayView;
import com.bravimex.vietnam.dps.content.overlays.ImagePanOverlayView;
import com.bravimex.vietnam.dps.content.overlays.ImageSequenceOverlayView;
import com.bravimex.vietnam.dps.content.overlays.MultiStateOverlayView;
import com.bravimex.vietnam.dps.content.overlays.ScrollableFrameOverlayView;
import com.bravimex.vietnam.dps.content.overlays.VideoOverlayView;
import com.bravimex.vietnam.dps.content.overlays.binding.OverlayActionTasks;
import com.bravimex.vietnam.dps.content.overlays.binding.OverlayBindingActionService;
import com.bravimex.vietnam.dps.content.overlays.web.WebOverlayView;
import com.bravimex.vietnam.dps.distribution.DistributionService;
import com.bravimex.vietnam.dps.entitlement.DirectEntitlementParser;
import com.bravimex.vietnam.dps.entitlement.DirectEntitlementService;
import com.bravimex.vietnam.dps.entitlement.EntitlementService;
import com.bravimex.vietnam.dps.entitlement.EntitlementXmlParser;
import com.bravimex.vietnam.dps.foliomodel.parser.FolioXmlReader;
import com.bravimex.vietnam.dps.folioview.FolioActivity;
import com.bravimex.vietnam.dps.folioview.cache.ArticleCacheUtilities;
import com.bravimex.vietnam.dps.folioview.controller.ArticleContentViewController;
import com.bravimex.vietnam.dps.folioview.controller.ArticleViewController;
import com.bravimex.vietnam.dps.folioview.controller.FolioViewController;
import com.bravimex.vietnam.dps.folioview.controller.FolioViewUtils;
import com.bravimex.vietnam.dps.folioview.controller.NavigationController;
import com.bravimex.vietnam.dps.folioview.controller.ViewControllerFactory;
import com.bravimex.vietnam.dps.folioview.model.ContentViewModel;
import com.bravimex.vietnam.dps.folioview.model.FolioViewModel;
import com.bravimex.vietnam.dps.folioview.model.VideoOverlayViewModel;
import com.bravimex.vietnam.dps.folioview.toc.TocListAdapter;
import com.bravimex.vietnam.dps.folioview.toc.TocListItemView;
import com.bravimex.vietnam.dps.folioview.toc.TocListView;
import com.bravimex.vietnam.dps.folioview.view.ArticleInfoView;
import com.bravimex.vietnam.dps.folioview.view.ScrollView2D;
import com.bravimex.vietnam.dps.image.BitmapFactory;
import com.bravimex.vietnam.dps.image.BitmapPool;
import com.bravimex.vietnam.dps.instantviewing.InstantDownloadUtils;
import com.bravimex.vietnam.dps.instantviewing.InstantViewingUtils;
import com.bravimex.vietnam.dps.jsapi.AnalyticsApi;
import com.bravimex.vietnam.dps.jsapi.ConfigurationApi;
import com.bravimex.vietnam.dps.jsapi.DeviceApi;
import com.bravimex.vietnam.dps.jsapi.DialogApi;
import com.bravimex.vietnam.dps.jsapi.FolioDataApi;
import com.bravimex.vietnam.dps.jsapi.JsApiMediator;
import com.bravimex.vietnam.dps.jsapi.LibraryApi;
import com.bravimex.vietnam.dps.jsapi.LibraryApiMediator;
import com.bravimex.vietnam.dps.jsapi.ReadingApi;
import com.bravimex.vietnam.dps.jsapi.ReadingApiMediator;
import com.bravimex.vietnam.dps.jsapi.SettingsApi;
import com.bravimex.vietnam.dps.jsapi.TransactionApi;
import com.bravimex.vietnam.dps.library.CoverGridView;
import com.bravimex.vietnam.dps.library.CoverView;
import com.bravimex.vietnam.dps.library.EntitlementBannerView;
import com.bravimex.vietnam.dps.library.FolioOpenController;
import com.bravimex.vietnam.dps.library.HtmlLibraryView;
import com.bravimex.vietnam.dps.library.PreviewCachingStrategyFactory;
import com.bravimex.vietnam.dps.library.model.LibraryModel;
import com.bravimex.vietnam.dps.library.model.LibraryViewModel;
import com.bravimex.vietnam.dps.library.operation.ArticleParse;
import com.bravimex.vietnam.dps.library.operation.BaseFolioDownload;
import com.bravimex.vietnam.dps.library.operation.BaseSectionDownload;
import com.bravimex.vietnam.dps.library.operation.DownloadManager;
import com.bravimex.vietnam.dps.library.operation.FolioArchive;
import com.bravimex.vietnam.dps.library.operation.FolioDownload;
import com.bravimex.vietnam.dps.library.operation.FolioParse;
import com.bravimex.vietnam.dps.library.operation.FolioPurchase;
import com.bravimex.vietnam.dps.library.operation.FolioUpdate;
import com.bravimex.vietnam.dps.library.operation.GetFolioInfo;
import com.bravimex.vietnam.dps.library.operation.LibraryUpdate;
import com.bravimex.vietnam.dps.library.operation.LoadPreview;
import com.bravimex.vietnam.dps.library.operation.OperationFactory;
import com.bravimex.vietnam.dps.library.operation.OperationManager;
import com.bravimex.vietnam.dps.library.operation.PartDownload;
import com.bravimex.vietnam.dps.library.operation.PersistenceUtils;
import com.bravimex.vietnam.dps.library.operation.RegisterReceipt;
import com.bravimex.vietnam.dps.library.operation.SectionDownload;
import com.bravimex.vietnam.dps.library.operation.SectionUpdate;
import com.bravimex.vietnam.dps.library.operation.SignIn;
import com.bravimex.vietnam.dps.library.operation.SignOut;
import com.bravimex.vietnam.dps.library.operation.StackDownloadManager;
import com.bravimex.vietnam.dps.library.operation.Subscribe;
import com.bravimex.vietnam.dps.library.operation.ViewFolio;
import com.bravimex.vietnam.dps.library.preview.FolioPreviewProvider;
import com.bravimex.vietnam.dps.library.preview.FolioPreviewProviderDependencyFactory;
import com.bravimex.vietnam.dps.library.settings.SettingsActivity;
import com.bravimex.vietnam.dps.library.settings.SettingsFragment;
import com.bravimex.vietnam.dps.model.Article;
import com.bravimex.vietnam.dps.model.Folio;
import com.bravimex.vietnam.dps.model.FolioFactory;
import com.bravimex.vietnam.dps.model.OtherFolioPart;
import com.bravimex.vietnam.dps.model.Section;
import com.bravimex.vietnam.dps.model.Subscription;
import com.bravimex.vietnam.dps.net.HttpUrlConnectionFactory;
import com.bravimex.vietnam.dps.pdf.PdfManager;
import com.bravimex.vietnam.dps.persistence.ApplicationOpenHelper;
import com.bravimex.vietnam.dps.persistence.ModelObjectCache;
import com.bravimex.vietnam.dps.persistence.PersistenceManager;
import com.bravimex.vietnam.dps.persistence.UpgradeHelper;
import com.bravimex.vietnam.dps.placeholder.SdcardBrowserActivity;
import com.bravimex.vietnam.dps.purchasing.PurchasingServiceFactory;
import com.bravimex.vietnam.dps.signal.SignalFactory;
import com.bravimex.vietnam.dps.signal.collection.SignalingArrayList;
import com.bravimex.vietnam.dps.signal.collection.SignalingHashMap;
import com.bravimex.vietnam.dps.utils.ActivityLifecycleService;
import com.bravimex.vietnam.dps.utils.AlertUtils;
import com.bravimex.vietnam.dps.utils.BitmapUtils;
import com.bravimex.vietnam.dps.utils.ConnectivityBroadcastReceiver;
import com.bravimex.vietnam.dps.utils.DeviceUtils;
import com.bravimex.vietnam.dps.utils.ExternalIntentHandler;
import com.bravimex.vietnam.dps.utils.FileUtils;
import com.bravimex.vietnam.dps.utils.FolioDescriptorUtils;
import com.bravimex.vietnam.dps.utils.HttpUtils;
import com.bravimex.vietnam.dps.utils.JsonUtils;
import com.bravimex.vietnam.dps.utils.MediaUtils;
import com.bravimex.vietnam.dps.utils.NetworkUtils;
import com.bravimex.vietnam.dps.utils.NotificationHelper;
import com.bravimex.vietnam.dps.utils.PreferencesService;
import com.bravimex.vietnam.dps.utils.RenditionUtils;
import com.bravimex.vietnam.dps.utils.SharedPreferencesFactory;
import com.bravimex.vietnam.dps.utils.concurrent.BackgroundExecutor;
import com.bravimex.vietnam.dps.utils.concurrent.ThreadUtils;
import com.bravimex.vietnam.dps.utils.factories.ScrollerFactory;
import com.bravimex.vietnam.dps.utils.factories.StreamFactory;
import com.bravimex.vietnam.dps.utils.factories.ViewFactory;
import com.bravimex.vietnam.dps.web.WebViewUtils;
import com.bravimex.vietnam.dps.webview.DpsAbstractWebView;
import com.bravimex.vietnam.dps.webview.DpsWebViewClient;
import com.bravimex.vietnam.dps.webview.DpsWebViewGestureListener;
import com.bravimex.vietnam.dps.webview.DpsWebViewJavascriptInterface;
import com.bravimex.vietnam.dps.webview.JavascriptEventToViewerGesture;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;

import dagger.ObjectGraph;
import dagger.Provides;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Singleton;

/**
 * Provides application-wide singletons
 */
@dagger.Module(injects =
{
    ActivityLifecycleService.class,
    AlertUtils.class,
    AnalyticsAppStartCloseMonitor.class,
    AnalyticsApi.class,
    AnalyticsFolioController.class,
    AnalyticsOverlayTrackingMonitor.class,
    ApplicationOpenHelper.class,
    Article.class,
    ArticleCacheUtilities.class,
    ArticleContentViewController.class,
    ArticleInfoView.class,
    ArticleParse.class,
    ArticleViewController.class,
    AssetView.class,
    AuthenticationHandler.class,
    AuthenticationHandlerFactory.class,
    AuthProgressDialogFactory.class,
    BackgroundExecutor.class,
    BitmapFactory.class,
    BitmapPool.class,
    BitmapUtils.class,
    ButtonOverlayView.class,
    SettingsService.class,
    ConnectivityBroadcastReceiver.class,
    ContentFactory.class,
    ContentLifecycleDelegateFactory.class,
    ContentViewModel.class,
    CoverGridView.class,
    CoverView.class,
    CrossfadeOverlayView.class,
    CrossfadeView.class,
    CustomVideoControls.class,
    CustomVideoView.class,
    DeviceApi.class,
    ConfigurationApi.class,
    DeviceUtils.class,
    DialogApi.class,
    DirectEntitlementParser.class,
    DirectEntitlementService.class,
    DistributionService.class,
    DpsAbstractWebView.class,
    DpsWebViewClient.class,
    DpsWebViewGestureListener.class,
    DpsWebViewJavascriptInterface.class,
    EntitlementBannerView.class,
    EntitlementService.class,
    EntitlementXmlParser.class,
    ExternalIntentHandler.class,
    FileUtils.class,
    Folio.class,
    FolioActivity.class,
    FolioArchive.class,
    FolioDescriptorUtils.class,
    FolioFactory.class,
    FolioDataApi.class,
    FolioDownload.class,
    FolioOpenController.class,
    FolioParse.class,
    FolioPreviewProvider.class,
    FolioPreviewProviderDependencyFactory.class,
    FolioPurchase.class,
    FolioUpdate.class,
    FolioViewController.class,
    FolioViewModel.class,
    FolioViewUtils.class,
    FolioXmlReader.class,
    GetFolioInfo.class,
    FullscreenVideoActivity.class,
    HtmlLibraryFragment.class,
    HtmlLibraryView.class,
    HtmlAssetView.class,
    HttpUrlConnectionFactory.class,
    HttpUtils.class,
    ImageOverlayView.class,
    ImagePanOverlayView.class,
    ImageSequenceOverlayView.class,
    JavascriptEventToViewerGesture.class,
    JsApiMediator.class,
    JsonUtils.class,
    LibraryActivity.class,
    LibraryApi.class,
    LibraryApiMediator.class,
    LibraryModel.class,
    LibraryUpdate.class,
    LibraryViewModel.class,
    LoadPreview.class,
    MediaPlaybackManager.class,
    MediaUtils.class,
    MemoryManager.class,
    ModelObjectCache.class,
    MultiStateOverlayView.class,
    NativeLibraryFragment.class,
    NavigationController.class,
    NetworkUtils.class,
    NotificationHelper.class,
    OmnitureTracker.class,
    OperationFactory.class,
    OperationManager.class,
    OtherFolioPart.class,
    OverlayActionTasks.OpenLinkActionTask.class,
    OverlayActionTasks.ParallelActionTask.class,
    OverlayBindingActionService.class,
    OverlayStartTracker.class,
    OverlayTracker.class,
    PartDownload.class,
    PdfManager.class,
    PersistenceManager.class,
    PersistenceUtils.class,
    PreviewCachingStrategyFactory.class,
    PreferencesService.class,
    PurchasingServiceFactory.class,
    ReadingApi.class,
    ReadingApiMediator.class,
    RegisterReceipt.class,
    RendererFactory.class,
    RenditionUtils.class,
    ScrollableFrameOverlayView.class,
    ScrollerFactory.class,
    ScrollView2D.class,
    SdcardBrowserActivity.class,
    ViewerSdkService.SdkBinder.class,
    Section.class,
    SectionDownload.class,
    SectionUpdate.class,
    SettingsActivity.class,
    SettingsApi.class,
    SettingsFragment.class,
    SharedPreferencesFactory.class,
    SignalFactory.class,
    SignIn.class,
    SignOut.class,
    InstantDownloadUtils.class,
    InstantViewingUtils.class,
    StackDownloadManager.class,
    StreamFactory.class,
    Subscription.class,
    Subscribe.class,
    TransactionApi.class,
    ThreadUtils.class,
    TocListAdapter.class,
    TocListView.class,
    TocListItemView.class,
    TrackerService.class,
    TrackerServiceUtils.class,
    UpgradeHelper.class,
    VideoOverlayTracker.class,
    VideoOverlayView.class,
    VideoOverlayViewModel.class,
    ViewControllerFactory.class,
    ViewerSdkService.class,
    ViewFactory.class,
    ViewFolio.class,
    WebOverlayView.class,
    WebViewActivity.class,
    WebViewUtils.class},
/*
Static injection, classes will be injected from static members relying on a singleton.
*/
library = true, staticInjections =
{
    BitmapFactory.class,
    FolioViewUtils.class,
    BaseFolioDownload.class,
    BaseSectionDownload.class,
    FolioArchive.class,
    Article.class,
    Folio.class,
    OtherFolioPart.class,
    Section.class,
    SignalingHashMap.class,
    SignalingArrayList.class,
    Subscription.class,
    ARApp.class
})
public class ApplicationModule
{
    // Set only by the one-argument constructor. The Application, MainApplication and Context
    // providers all return this same reference, and the graph, Resources, helper, download manager
    // and authentication providers read it.
    private MainApplication _app;

    // Used when the application builds its graph with an explicit instance of this module; this is
    // what gives the providers a non-null _app.
    public ApplicationModule(MainApplication app)
    {
        _app = app;
    }

    // Leaves _app null, so providers that read it throw NullPointerException on an instance built
    // this way. provideConnectivityManager, provideImageLoader and provideScheduledExecutor do not
    // read _app.
    public ApplicationModule()
    {
    }

    // Unscoped, but it always hands back the one stored application rather than creating anything.
    @Provides Application provideApplication()
    {
        return _app;
    }

    // Same object as provideApplication, exposed under the concrete type so consumers can reach
    // MainApplication methods such as getApplicationGraph.
    @Provides MainApplication provideMainApplication()
    {
        return _app;
    }

    /**
     * Provide the application context.
     */
    @Provides Context provideContext()
    {
        // Binds Context to the application object, so any injected Context lives as long as the
        // process rather than a single screen.
        return _app;
    }

    /**
     * Provide the core ObjectGraph.
     */
    @Provides ObjectGraph provideGraph()
    {
        // Reads the graph from the application on every request, so it only works once the
        // application has stored its graph. Injecting ObjectGraph gives a consumer access to every
        // binding in that graph.
        return _app.getApplicationGraph();
    }

    @Provides Resources provideResources()
    {
        // Fetched from the application each time, because the binding is unscoped.
        return _app.getResources();
    }

    /**
     * Provides the standard application-wide {@link ApplicationOpenHelper}.
     *
     * @param context The injected {@link Context}.
     * @return The persistence helper.
     */
    @Provides @Singleton ApplicationOpenHelper providesApplicationOpenHelper(Context context)
    {
        // Registers the helper class with ORMLite's OpenHelperManager before getHelper, which then
        // knows which class to instantiate.
        OpenHelperManager.setOpenHelperClass(ApplicationOpenHelper.class);

        // ORMLite returns its shared helper for this context, creating it on first use and
        // counting the acquisition. With @Singleton this provider acquires it once per graph, and
        // the injected ApplicationOpenHelper is that shared object.
        ApplicationOpenHelper helper = OpenHelperManager.getHelper(
            context, ApplicationOpenHelper.class);

        // Inject the returned object.
        _app.getApplicationGraph().inject(helper);

        // The helper is returned only after the inject call above has filled its injectable
        // members. That call needs ApplicationOpenHelper in the injects list and an application
        // graph that already exists.
        return helper;
    }

    @Provides @Singleton DownloadManager provideDownloadManager()
    {
        // Passes the application into StackDownloadManager. The @Singleton scope keeps this one
        // manager, typed as the DownloadManager interface, for the graph's lifetime.
        return new StackDownloadManager(_app);
    }

    @Provides @Singleton ConnectivityManager provideConnectivityManager()
    {
        // Uses the static MainApplication.getAppContext() rather than _app, so it works without
        // the constructor argument provided that static context is set. The cast holds because
        // CONNECTIVITY_SERVICE yields a ConnectivityManager.
        return (ConnectivityManager) MainApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Provide a singleton instance of {@link com.bravimex.vietnam.dps.auth.AuthenticationProvider}. If the content viewer is configured to use
     * Adobe DPS, then provide an instance of the {@link com.bravimex.vietnam.dps.distribution.DistributionService} singleton specifically. Otherwise,
     * provide an instance of the {@link com.bravimex.vietnam.dps.entitlement.EntitlementService} singleton.
     *
     * @param appConfigurationService Instance of the {@link com.bravimex.vietnam.dps.configuration.SettingsService}.
     * @return A singleton instance of {@link com.bravimex.vietnam.dps.auth.AuthenticationProvider}.
     */
    @Provides @Singleton AuthenticationProvider provideAuthenticationProvider(SettingsService appConfigurationService)
    {
        // The choice is made once: with @Singleton, the first result is kept even if
        // isAdobeContentViewer later returns a different value. Fetching the implementation from
        // the graph instead of constructing it applies that class's own injection and scoping. For
        // example, a true setting binds AuthenticationProvider to whatever the graph returns for
        // DistributionService.
        return appConfigurationService.isAdobeContentViewer()
                ? _app.getApplicationGraph().get(DistributionService.class)
                : _app.getApplicationGraph().get(EntitlementService.class);
    }
    
    /**
     * Provides the singleton {@link ImageLoader}, initialized with a disc cache in the app's cache directory.
     *
     * @return The initialized {@link ImageLoader}.
     */
    @Provides @Singleton ImageLoader provideImageLoader()
    {
        // Takes the static application context instead of _app, both for the loader configuration
        // and for locating the cache directory.
        final Context appContext = MainApplication.getAppContext();
        // These default options apply to display calls that pass none: images are kept on disc but
        // not in memory, so each display decodes from the disc cache or the network.
        final DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
        .cacheOnDisc( true )
        .cacheInMemory(false)
        .build();
        // Loader threads run at priority 3 (Thread.NORM_PRIORITY 5 minus 2), below normal threads.
        // With LIFO, the most recently queued image loads first. The disc cache sits in the app's
        // own cache directory and has no size limit.
        final ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder( appContext )
                .threadPriority( Thread.NORM_PRIORITY - 2 )
                .defaultDisplayImageOptions( defaultOptions )
                .discCache( new UnlimitedDiscCache(
                        StorageUtils.getIndividualCacheDirectory(appContext),
                        new Md5FileNameGenerator() {
                            // Overrides MD5 file naming so the query string is dropped before
                            // hashing.
                            @Override
                            public String generate(String imageUri) {
                                // name the cache file after the URI without its query string
                                int queryStart = imageUri.indexOf("?");
                                // Example: "cover.png?v=2" has "?" at index 9, so it is hashed as
                                // "cover.png", and "cover.png?v=3" maps to the same cache file. A
                                // URI with no "?" gives -1 and is hashed whole.
                                return super.generate(queryStart < 0 ? imageUri : imageUri.substring(0, queryStart));
                            }
                        }
                        ) )
                        .tasksProcessingOrder( QueueProcessingType.LIFO )
                        .build();
        // Configures the process-wide ImageLoader instance; @Singleton limits this to once per
        // graph.
        ImageLoader.getInstance().init( configuration );
    
        // Returns the shared static instance, so holders of this binding and code calling
        // ImageLoader.getInstance directly all use the same configured loader.
        return ImageLoader.getInstance();
    }

    /**
     * Provides a singleton instance of {@link java.util.concurrent.ScheduledExecutorService}.
     * @return A singleton instance of {@link java.util.concurrent.ScheduledExecutorService}.
     */
    @Provides @Singleton ScheduledExecutorService provideScheduledExecutor()
    {
        // Creates six core threads, named through the factory ThreadUtils returns for the label
        // "ScheduledExecutor". A scheduled pool never grows past its core size, so a seventh
        // concurrent task waits in the queue. The @Singleton scope makes every injectee share
        // these threads.
        return Executors.newScheduledThreadPool( 6, ThreadUtils.getNamedThreadFactory( "ScheduledExecutor" ) );
    }
}
