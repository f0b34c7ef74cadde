/*
 * Registers ApplicationModule's provider methods with a Dagger 1 object graph. The constructor
 * passes the base ModuleAdapter three things: the members-injection keys this module permits, the
 * classes that need static injection, and the module flags. getBindings then maps each provided
 * type's fully qualified name to a small Binding that forwards to one provider method on the
 * shared module instance. Bindings that need other objects resolve them in attach and report them
 * in getDependencies for graph validation; only then do they read them in get, so attach must run
 * before get. Bindings flagged as singletons are kept by the graph after their first get.
 */
package com.bravimex.vietnam.dps;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import com.adobe.reader.ARApp;
import com.bravimex.vietnam.dps.auth.AuthenticationProvider;
import com.bravimex.vietnam.dps.configuration.SettingsService;
import com.bravimex.vietnam.dps.folioview.controller.FolioViewUtils;
import com.bravimex.vietnam.dps.image.BitmapFactory;
import com.bravimex.vietnam.dps.library.operation.BaseFolioDownload;
import com.bravimex.vietnam.dps.library.operation.BaseSectionDownload;
import com.bravimex.vietnam.dps.library.operation.DownloadManager;
import com.bravimex.vietnam.dps.library.operation.FolioArchive;
import com.bravimex.vietnam.dps.model.Article;
import com.bravimex.vietnam.dps.model.Folio;
import com.bravimex.vietnam.dps.model.OtherFolioPart;
import com.bravimex.vietnam.dps.model.Section;
import com.bravimex.vietnam.dps.model.Subscription;
import com.bravimex.vietnam.dps.persistence.ApplicationOpenHelper;
import com.bravimex.vietnam.dps.signal.collection.SignalingArrayList;
import com.bravimex.vietnam.dps.signal.collection.SignalingHashMap;
import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.ObjectGraph;
import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

/**
 * A manager of modules and the group of injectable types that are available within it.
 */
public final class ApplicationModule$$ModuleAdapter extends ModuleAdapter<ApplicationModule> {
  /**
   * Each key is "members/" followed by a class name, and lets the graph fill the injectable fields
   * of an existing instance of that class, for example through ObjectGraph.inject. Injecting an
   * instance of a class whose key is absent here fails. The graph checks requests against this
   * array, not against the annotation on ApplicationModule, so entries added to the module's
   * injects attribute must also appear here.
   */
  private static final String[] INJECTS = {
      "members/com.bravimex.vietnam.dps.utils.ActivityLifecycleService",
      "members/com.bravimex.vietnam.dps.utils.AlertUtils",
      "members/com.bravimex.vietnam.dps.analytics.AnalyticsAppStartCloseMonitor",
      "members/com.bravimex.vietnam.dps.jsapi.AnalyticsApi",
      "members/com.bravimex.vietnam.dps.analytics.AnalyticsFolioController",
      "members/com.bravimex.vietnam.dps.analytics.AnalyticsOverlayTrackingMonitor",
      "members/com.bravimex.vietnam.dps.persistence.ApplicationOpenHelper",
      "members/com.bravimex.vietnam.dps.model.Article",
      "members/com.bravimex.vietnam.dps.folioview.cache.ArticleCacheUtilities",
      "members/com.bravimex.vietnam.dps.folioview.controller.ArticleContentViewController",
      "members/com.bravimex.vietnam.dps.folioview.view.ArticleInfoView",
      "members/com.bravimex.vietnam.dps.library.operation.ArticleParse",
      "members/com.bravimex.vietnam.dps.folioview.controller.ArticleViewController",
      "members/com.bravimex.vietnam.dps.content.AssetView",
      "members/com.bravimex.vietnam.dps.auth.AuthenticationHandler",
      "members/com.bravimex.vietnam.dps.auth.AuthenticationHandlerFactory",
      "members/com.bravimex.vietnam.dps.auth.AuthProgressDialogFactory",
      "members/com.bravimex.vietnam.dps.utils.concurrent.BackgroundExecutor",
      "members/com.bravimex.vietnam.dps.image.BitmapFactory",
      "members/com.bravimex.vietnam.dps.image.BitmapPool",
      "members/com.bravimex.vietnam.dps.utils.BitmapUtils",
      "members/com.bravimex.vietnam.dps.content.overlays.ButtonOverlayView",
      "members/com.bravimex.vietnam.dps.configuration.SettingsService",
      "members/com.bravimex.vietnam.dps.utils.ConnectivityBroadcastReceiver",
      "members/com.bravimex.vietnam.dps.content.ContentFactory",
      "members/com.bravimex.vietnam.dps.content.delegates.ContentLifecycleDelegateFactory",
      "members/com.bravimex.vietnam.dps.folioview.model.ContentViewModel",
      "members/com.bravimex.vietnam.dps.library.CoverGridView",
      "members/com.bravimex.vietnam.dps.library.CoverView",
      "members/com.bravimex.vietnam.dps.content.overlays.CrossfadeOverlayView",
      "members/com.bravimex.vietnam.dps.content.CrossfadeView",
      "members/com.bravimex.vietnam.dps.content.overlays.CustomVideoControls",
      "members/com.bravimex.vietnam.dps.content.overlays.CustomVideoView",
      "members/com.bravimex.vietnam.dps.jsapi.DeviceApi",
      "members/com.bravimex.vietnam.dps.jsapi.ConfigurationApi",
      "members/com.bravimex.vietnam.dps.utils.DeviceUtils",
      "members/com.bravimex.vietnam.dps.jsapi.DialogApi",
      "members/com.bravimex.vietnam.dps.entitlement.DirectEntitlementParser",
      "members/com.bravimex.vietnam.dps.entitlement.DirectEntitlementService",
      "members/com.bravimex.vietnam.dps.distribution.DistributionService",
      "members/com.bravimex.vietnam.dps.webview.DpsAbstractWebView",
      "members/com.bravimex.vietnam.dps.webview.DpsWebViewClient",
      "members/com.bravimex.vietnam.dps.webview.DpsWebViewGestureListener",
      "members/com.bravimex.vietnam.dps.webview.DpsWebViewJavascriptInterface",
      "members/com.bravimex.vietnam.dps.library.EntitlementBannerView",
      "members/com.bravimex.vietnam.dps.entitlement.EntitlementService",
      "members/com.bravimex.vietnam.dps.entitlement.EntitlementXmlParser",
      "members/com.bravimex.vietnam.dps.utils.ExternalIntentHandler",
      "members/com.bravimex.vietnam.dps.utils.FileUtils",
      "members/com.bravimex.vietnam.dps.model.Folio",
      "members/com.bravimex.vietnam.dps.folioview.FolioActivity",
      "members/com.bravimex.vietnam.dps.library.operation.FolioArchive",
      "members/com.bravimex.vietnam.dps.utils.FolioDescriptorUtils",
      "members/com.bravimex.vietnam.dps.model.FolioFactory",
      "members/com.bravimex.vietnam.dps.jsapi.FolioDataApi",
      "members/com.bravimex.vietnam.dps.library.operation.FolioDownload",
      "members/com.bravimex.vietnam.dps.library.FolioOpenController",
      "members/com.bravimex.vietnam.dps.library.operation.FolioParse",
      "members/com.bravimex.vietnam.dps.library.preview.FolioPreviewProvider",
      "members/com.bravimex.vietnam.dps.library.preview.FolioPreviewProviderDependencyFactory",
      "members/com.bravimex.vietnam.dps.library.operation.FolioPurchase",
      "members/com.bravimex.vietnam.dps.library.operation.FolioUpdate",
      "members/com.bravimex.vietnam.dps.folioview.controller.FolioViewController",
      "members/com.bravimex.vietnam.dps.folioview.model.FolioViewModel",
      "members/com.bravimex.vietnam.dps.folioview.controller.FolioViewUtils",
      "members/com.bravimex.vietnam.dps.foliomodel.parser.FolioXmlReader",
      "members/com.bravimex.vietnam.dps.library.operation.GetFolioInfo",
      "members/com.bravimex.vietnam.dps.content.overlays.FullscreenVideoActivity",
      "members/com.bravimex.vietnam.dps.HtmlLibraryFragment",
      "members/com.bravimex.vietnam.dps.library.HtmlLibraryView",
      "members/com.bravimex.vietnam.dps.content.HtmlAssetView",
      "members/com.bravimex.vietnam.dps.net.HttpUrlConnectionFactory",
      "members/com.bravimex.vietnam.dps.utils.HttpUtils",
      "members/com.bravimex.vietnam.dps.content.overlays.ImageOverlayView",
      "members/com.bravimex.vietnam.dps.content.overlays.ImagePanOverlayView",
      "members/com.bravimex.vietnam.dps.content.overlays.ImageSequenceOverlayView",
      "members/com.bravimex.vietnam.dps.webview.JavascriptEventToViewerGesture",
      "members/com.bravimex.vietnam.dps.jsapi.JsApiMediator",
      "members/com.bravimex.vietnam.dps.utils.JsonUtils",
      "members/com.bravimex.vietnam.dps.LibraryActivity",
      "members/com.bravimex.vietnam.dps.jsapi.LibraryApi",
      "members/com.bravimex.vietnam.dps.jsapi.LibraryApiMediator",
      "members/com.bravimex.vietnam.dps.library.model.LibraryModel",
      "members/com.bravimex.vietnam.dps.library.operation.LibraryUpdate",
      "members/com.bravimex.vietnam.dps.library.model.LibraryViewModel",
      "members/com.bravimex.vietnam.dps.library.operation.LoadPreview",
      "members/com.bravimex.vietnam.dps.content.MediaPlaybackManager",
      "members/com.bravimex.vietnam.dps.utils.MediaUtils",
      "members/com.bravimex.vietnam.dps.content.MemoryManager",
      "members/com.bravimex.vietnam.dps.persistence.ModelObjectCache",
      "members/com.bravimex.vietnam.dps.content.overlays.MultiStateOverlayView",
      "members/com.bravimex.vietnam.dps.NativeLibraryFragment",
      "members/com.bravimex.vietnam.dps.folioview.controller.NavigationController",
      "members/com.bravimex.vietnam.dps.utils.NetworkUtils",
      "members/com.bravimex.vietnam.dps.utils.NotificationHelper",
      "members/com.bravimex.vietnam.dps.analytics.OmnitureTracker",
      "members/com.bravimex.vietnam.dps.library.operation.OperationFactory",
      "members/com.bravimex.vietnam.dps.library.operation.OperationManager",
      "members/com.bravimex.vietnam.dps.model.OtherFolioPart",
      "members/com.bravimex.vietnam.dps.content.overlays.binding.OverlayActionTasks$OpenLinkActionTask",
      "members/com.bravimex.vietnam.dps.content.overlays.binding.OverlayActionTasks$ParallelActionTask",
      "members/com.bravimex.vietnam.dps.content.overlays.binding.OverlayBindingActionService",
      "members/com.bravimex.vietnam.dps.analytics.overlays.OverlayStartTracker",
      "members/com.bravimex.vietnam.dps.analytics.overlays.OverlayTracker",
      "members/com.bravimex.vietnam.dps.library.operation.PartDownload",
      "members/com.bravimex.vietnam.dps.pdf.PdfManager",
      "members/com.bravimex.vietnam.dps.persistence.PersistenceManager",
      "members/com.bravimex.vietnam.dps.library.operation.PersistenceUtils",
      "members/com.bravimex.vietnam.dps.library.PreviewCachingStrategyFactory",
      "members/com.bravimex.vietnam.dps.utils.PreferencesService",
      "members/com.bravimex.vietnam.dps.purchasing.PurchasingServiceFactory",
      "members/com.bravimex.vietnam.dps.jsapi.ReadingApi",
      "members/com.bravimex.vietnam.dps.jsapi.ReadingApiMediator",
      "members/com.bravimex.vietnam.dps.library.operation.RegisterReceipt",
      "members/com.bravimex.vietnam.dps.content.RendererFactory",
      "members/com.bravimex.vietnam.dps.utils.RenditionUtils",
      "members/com.bravimex.vietnam.dps.content.overlays.ScrollableFrameOverlayView",
      "members/com.bravimex.vietnam.dps.utils.factories.ScrollerFactory",
      "members/com.bravimex.vietnam.dps.folioview.view.ScrollView2D",
      "members/com.bravimex.vietnam.dps.placeholder.SdcardBrowserActivity",
      "members/com.adobe.dps.sdk.ViewerSdkService$SdkBinder",
      "members/com.bravimex.vietnam.dps.model.Section",
      "members/com.bravimex.vietnam.dps.library.operation.SectionDownload",
      "members/com.bravimex.vietnam.dps.library.operation.SectionUpdate",
      "members/com.bravimex.vietnam.dps.library.settings.SettingsActivity",
      "members/com.bravimex.vietnam.dps.jsapi.SettingsApi",
      "members/com.bravimex.vietnam.dps.library.settings.SettingsFragment",
      "members/com.bravimex.vietnam.dps.utils.SharedPreferencesFactory",
      "members/com.bravimex.vietnam.dps.signal.SignalFactory",
      "members/com.bravimex.vietnam.dps.library.operation.SignIn",
      "members/com.bravimex.vietnam.dps.library.operation.SignOut",
      "members/com.bravimex.vietnam.dps.instantviewing.InstantDownloadUtils",
      "members/com.bravimex.vietnam.dps.instantviewing.InstantViewingUtils",
      "members/com.bravimex.vietnam.dps.library.operation.StackDownloadManager",
      "members/com.bravimex.vietnam.dps.utils.factories.StreamFactory",
      "members/com.bravimex.vietnam.dps.model.Subscription",
      "members/com.bravimex.vietnam.dps.library.operation.Subscribe",
      "members/com.bravimex.vietnam.dps.jsapi.TransactionApi",
      "members/com.bravimex.vietnam.dps.utils.concurrent.ThreadUtils",
      "members/com.bravimex.vietnam.dps.folioview.toc.TocListAdapter",
      "members/com.bravimex.vietnam.dps.folioview.toc.TocListView",
      "members/com.bravimex.vietnam.dps.folioview.toc.TocListItemView",
      "members/com.bravimex.vietnam.dps.analytics.TrackerService",
      "members/com.bravimex.vietnam.dps.analytics.TrackerServiceUtils",
      "members/android.support.v4.util.TimeUtils",
      "members/com.bravimex.vietnam.dps.persistence.UpgradeHelper",
      "members/com.bravimex.vietnam.dps.analytics.overlays.VideoOverlayTracker",
      "members/com.bravimex.vietnam.dps.content.overlays.VideoOverlayView",
      "members/com.bravimex.vietnam.dps.folioview.model.VideoOverlayViewModel",
      "members/com.bravimex.vietnam.dps.folioview.controller.ViewControllerFactory",
      "members/com.adobe.dps.sdk.ViewerSdkService",
      "members/com.bravimex.vietnam.dps.utils.factories.ViewFactory",
      "members/com.bravimex.vietnam.dps.library.operation.ViewFolio",
      "members/com.bravimex.vietnam.dps.content.overlays.web.WebOverlayView",
      "members/com.bravimex.vietnam.dps.WebViewActivity",
      "members/com.bravimex.vietnam.dps.web.WebViewUtils",
  };

  /**
   * The graph fills the static injectable fields of these classes when injectStatics is called on
   * it. Until then those fields keep their Java defaults, for example null for object references.
   * The entries match the staticInjections attribute of the module annotation.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {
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
      ARApp.class,
  };

  /**
   * Empty, so no other modules are pulled in. Because the module is declared complete, every
   * dependency of these bindings must resolve from these bindings or from classes the graph can
   * build through injectable constructors.
   */
  private static final Class<?>[] INCLUDES = {
  };

  public ApplicationModule$$ModuleAdapter() {
    // The flags mean: overrides false, so no existing binding is replaced; complete true, so
    // unresolvable dependencies are reported; library true, so provider bindings that nothing in
    // INJECTS uses are not reported as unused.
    super(INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, true /*library*/);
  }

  /**
   * Builds the module through the no-argument constructor, which leaves _app unset. Providers that
   * read _app therefore need the graph to be given an instance made with
   * ApplicationModule(MainApplication).
   */
  @Override protected ApplicationModule newModule() {
    return new ApplicationModule();
  }

  /**
   * Each key is the fully qualified name of the provided type with no qualifier annotation. A
   * request for that exact name is served by the adapter stored under it, and a second put with
   * the same key replaces the first. Every adapter receives the inherited module field, so all of
   * them call into one ApplicationModule instance.
   */
  @Override public void getBindings(Map<String, Binding<?>> result) {
    // Application, MainApplication and Context are three separate keys, so a consumer must ask for
    // the exact type. All three return the same stored application object.
    result.put("android.app.Application", new ProvideApplicationProvidesAdapter(module));
    result.put("com.bravimex.vietnam.dps.MainApplication", new ProvideMainApplicationProvidesAdapter(module));
    result.put("android.content.Context", new ProvideContextProvidesAdapter(module));
    result.put("dagger.ObjectGraph", new ProvideGraphProvidesAdapter(module));
    result.put("android.content.res.Resources", new ProvideResourcesProvidesAdapter(module));
    // The one key in this map whose provider method is named providesX rather than provideX; the
    // key itself is still the plain type name.
    result.put("com.bravimex.vietnam.dps.persistence.ApplicationOpenHelper", new ProvidesApplicationOpenHelperProvidesAdapter(module));
    result.put("com.bravimex.vietnam.dps.library.operation.DownloadManager", new ProvideDownloadManagerProvidesAdapter(module));
    result.put("android.net.ConnectivityManager", new ProvideConnectivityManagerProvidesAdapter(module));
    result.put("com.bravimex.vietnam.dps.auth.AuthenticationProvider", new ProvideAuthenticationProviderProvidesAdapter(module));
    result.put("com.nostra13.universalimageloader.core.ImageLoader", new ProvideImageLoaderProvidesAdapter(module));
    result.put("java.util.concurrent.ScheduledExecutorService", new ProvideScheduledExecutorProvidesAdapter(module));
  }

  /**
   * Serves ScheduledExecutorService from provideScheduledExecutor. It needs no other bindings, so
   * it overrides neither attach nor getDependencies.
   */
  public static final class ProvideScheduledExecutorProvidesAdapter extends Binding<ScheduledExecutorService>
      implements Provider<ScheduledExecutorService> {
    /**
     * The module instance whose provider method get invokes; it is fixed at construction and
     * shared with the other adapters.
     */
    private final ApplicationModule module;

    public ProvideScheduledExecutorProvidesAdapter(ApplicationModule module) {
      // The arguments are the provided key, no members key, a singleton flag of true so the graph
      // creates one executor and reuses it, and the provider method's name for error messages.
      super("java.util.concurrent.ScheduledExecutorService", null, true, "com.bravimex.vietnam.dps.ApplicationModule.provideScheduledExecutor()");
      this.module = module;
      // Marks the binding as belonging to a library module, so the graph does not flag it when
      // nothing injects it.
      setLibrary(true);
    }

    /**
     * The graph calls this only when it has no kept instance. Each call here starts a new
     * six-thread pool, so the singleton flag is what keeps callers on one executor.
     */
    @Override public ScheduledExecutorService get() {
      return module.provideScheduledExecutor();
    }
  }

  /**
   * Serves the ImageLoader key as a singleton with no dependencies. The singleton flag matters
   * because provideImageLoader re-initialises the process-wide loader on every call.
   */
  public static final class ProvideImageLoaderProvidesAdapter extends Binding<ImageLoader>
      implements Provider<ImageLoader> {
    private final ApplicationModule module;

    /**
     * The singleton flag is true here, as with the executor, so get runs once per graph.
     */
    public ProvideImageLoaderProvidesAdapter(ApplicationModule module) {
      super("com.nostra13.universalimageloader.core.ImageLoader", null, true, "com.bravimex.vietnam.dps.ApplicationModule.provideImageLoader()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Forwards straight to the module; all configuration of the loader happens in
     * provideImageLoader.
     */
    @Override public ImageLoader get() {
      return module.provideImageLoader();
    }
  }

  /**
   * Provides the {@link AuthenticationProvider}, which depends on the {@link SettingsService}.
   */
  public static final class ProvideAuthenticationProviderProvidesAdapter extends Binding<AuthenticationProvider>
      implements Provider<AuthenticationProvider> {
    private final ApplicationModule module;
    /**
     * Stays null until attach runs. get dereferences it, so calling get before the graph links
     * this binding throws NullPointerException.
     */
    private Binding<SettingsService> settingsService;

    public ProvideAuthenticationProviderProvidesAdapter(ApplicationModule module) {
      // Singleton, so the implementation chosen on the first get is the one every later request
      // receives.
      super("com.bravimex.vietnam.dps.auth.AuthenticationProvider", null, true, "com.bravimex.vietnam.dps.ApplicationModule.provideAuthenticationProvider()");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked") 
    @Override public void attach(Linker linker) {
      // Looks up the SettingsService binding, giving ApplicationModule as the requester so a
      // missing binding is reported against this module.
      settingsService = (Binding<SettingsService>) linker.requestBinding("com.bravimex.vietnam.dps.configuration.SettingsService", ApplicationModule.class);
    }

    /**
     * Reporting settingsService lets the graph validate it and detect cycles. It goes into
     * getBindings because get calls settingsService.get; this binding performs no members
     * injection.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(settingsService);
    }

    /**
     * Resolves SettingsService first and then lets the module pick the implementation. Since the
     * result is kept, a later change to the settings does not swap the provider.
     */
    @Override public AuthenticationProvider get() {
      return module.provideAuthenticationProvider(settingsService.get());
    }
  }

  /**
   * Serves ConnectivityManager as a singleton with no linked dependencies; the module fetches it
   * from the system services through the static application context.
   */
  public static final class ProvideConnectivityManagerProvidesAdapter extends Binding<ConnectivityManager>
      implements Provider<ConnectivityManager> {
    private final ApplicationModule module;

    public ProvideConnectivityManagerProvidesAdapter(ApplicationModule module) {
      super("android.net.ConnectivityManager", null, true, "com.bravimex.vietnam.dps.ApplicationModule.provideConnectivityManager()");
      this.module = module;
      setLibrary(true);
    }

    @Override public ConnectivityManager get() {
      return module.provideConnectivityManager();
    }
  }

  /**
   * Provides the standard application-wide {@link DownloadManager}.
   */
  public static final class ProvideDownloadManagerProvidesAdapter extends Binding<DownloadManager>
      implements Provider<DownloadManager> {
    /**
     * Singleton with no dependencies; the module builds the manager from its stored application
     * object.
     */
    private final ApplicationModule module;

    public ProvideDownloadManagerProvidesAdapter(ApplicationModule module) {
      super("com.bravimex.vietnam.dps.library.operation.DownloadManager", null, true, "com.bravimex.vietnam.dps.ApplicationModule.provideDownloadManager()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Each call would build a new StackDownloadManager, so the graph keeping the first result is
     * what makes the manager application-wide.
     */
    @Override public DownloadManager get() {
      return module.provideDownloadManager();
    }
  }

  /**
   * Provides the standard application-wide {@link ApplicationOpenHelper}.
   */
  public static final class ProvidesApplicationOpenHelperProvidesAdapter extends Binding<ApplicationOpenHelper>
      implements Provider<ApplicationOpenHelper> {
    private final ApplicationModule module;
    /**
     * Filled by attach with the Context binding. That binding is not a singleton, so each get asks
     * the module for the context again.
     */
    private Binding<Context> appContext;

    public ProvidesApplicationOpenHelperProvidesAdapter(ApplicationModule module) {
      super("com.bravimex.vietnam.dps.persistence.ApplicationOpenHelper", null, true, "com.bravimex.vietnam.dps.ApplicationModule.providesApplicationOpenHelper()");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked") 
    @Override public void attach(Linker linker) {
      // Resolves the plain Context key, which getBindings maps to ProvideContextProvidesAdapter; a
      // binding that is missing or renamed there makes linking fail here.
      appContext = (Binding<Context>) linker.requestBinding("android.content.Context", ApplicationModule.class);
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Context is the only dependency reported, so graph validation checks nothing else for the
      // helper.
      getBindings.add(appContext);
    }

    @Override public ApplicationOpenHelper get() {
      // Passes the resolved Context into the helper setup. Because this binding is a singleton,
      // ORMLite's helper manager is asked for the helper once per graph.
      return module.providesApplicationOpenHelper(appContext.get());
    }
  }

  /**
   * Serves Resources without the singleton flag.
   */
  public static final class ProvideResourcesProvidesAdapter extends Binding<Resources>
      implements Provider<Resources> {
    private final ApplicationModule module;

    public ProvideResourcesProvidesAdapter(ApplicationModule module) {
      // The third argument is false, so every request for Resources calls provideResources again.
      super("android.content.res.Resources", null, false, "com.bravimex.vietnam.dps.ApplicationModule.provideResources()");
      this.module = module;
      setLibrary(true);
    }

    @Override public Resources get() {
      return module.provideResources();
    }
  }

  /**
   * Serves ObjectGraph without scoping. An injected graph lets consumers look up further types at
   * run time, and every request reads the graph the application holds at that moment.
   */
  public static final class ProvideGraphProvidesAdapter extends Binding<ObjectGraph>
      implements Provider<ObjectGraph> {
    private final ApplicationModule module;

    public ProvideGraphProvidesAdapter(ApplicationModule module) {
      // Not a singleton. If the application later stores a different graph, new requests see that
      // graph.
      super("dagger.ObjectGraph", null, false, "com.bravimex.vietnam.dps.ApplicationModule.provideGraph()");
      this.module = module;
      setLibrary(true);
    }

    @Override public ObjectGraph get() {
      return module.provideGraph();
    }
  }

  /**
   * Provide the application context.
   */
  public static final class ProvideContextProvidesAdapter extends Binding<Context>
      implements Provider<Context> {
    /**
     * No dependencies and no caching; each request reaches provideContext.
     */
    private final ApplicationModule module;

    public ProvideContextProvidesAdapter(ApplicationModule module) {
      // Keyed by the plain Context type, so code that asks for Context receives the application
      // object rather than any activity.
      super("android.content.Context", null, false, "com.bravimex.vietnam.dps.ApplicationModule.provideContext()");
      this.module = module;
      setLibrary(true);
    }

    @Override public Context get() {
      return module.provideContext();
    }
  }

  /**
   * Serves the concrete MainApplication type for consumers that need its own methods, such as its
   * graph accessor.
   */
  public static final class ProvideMainApplicationProvidesAdapter extends Binding<MainApplication>
      implements Provider<MainApplication> {
    private final ApplicationModule module;

    public ProvideMainApplicationProvidesAdapter(ApplicationModule module) {
      // Unscoped, but the module returns the same stored reference every time, so caching would
      // change nothing.
      super("com.bravimex.vietnam.dps.MainApplication", null, false, "com.bravimex.vietnam.dps.ApplicationModule.provideMainApplication()");
      this.module = module;
      setLibrary(true);
    }

    @Override public MainApplication get() {
      return module.provideMainApplication();
    }
  }

  /**
   * Serves the framework Application type; it shares its provider's source with the
   * MainApplication and Context bindings.
   */
  public static final class ProvideApplicationProvidesAdapter extends Binding<Application>
      implements Provider<Application> {
    private final ApplicationModule module;

    public ProvideApplicationProvidesAdapter(ApplicationModule module) {
      super("android.app.Application", null, false, "com.bravimex.vietnam.dps.ApplicationModule.provideApplication()");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Returns the module's stored application; the result is null when the module was built
     * through newModule.
     */
    @Override public Application get() {
      return module.provideApplication();
    }
  }
}
