/*
 * Connects OverlayFactory to a Dagger object graph through field injection only. The linker first
 * calls attach, which looks up one binding per injected field by the fully qualified class name of
 * its type. getDependencies then reports all of them as members-injection dependencies so the
 * graph can link them. get builds an instance with the no-argument constructor and passes it to
 * injectMembers, which copies one value from each binding into the matching OverlayFactory field.
 * attach must run before get or injectMembers, because until then every binding field below is
 * null.
 */
package com.bravimex.vietnam.dps.content.overlays;

import com.bravimex.vietnam.dps.content.MediaPlaybackManager;
import com.bravimex.vietnam.dps.content.RendererFactory;
import com.bravimex.vietnam.dps.content.overlays.binding.OverlayBindingActionService;
import com.bravimex.vietnam.dps.folioview.controller.FolioViewUtils;
import com.bravimex.vietnam.dps.folioview.model.FolioViewModel;
import com.bravimex.vietnam.dps.image.BitmapFactory;
import com.bravimex.vietnam.dps.instantviewing.InstantViewingUtils;
import com.bravimex.vietnam.dps.pdf.PdfManager;
import com.bravimex.vietnam.dps.signal.SignalFactory;
import com.bravimex.vietnam.dps.utils.ActivityLifecycleService;
import com.bravimex.vietnam.dps.utils.BitmapUtils;
import com.bravimex.vietnam.dps.utils.MediaUtils;
import com.bravimex.vietnam.dps.utils.concurrent.BackgroundExecutor;
import com.bravimex.vietnam.dps.utils.concurrent.ThreadUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class OverlayFactory$$InjectAdapter extends Binding<OverlayFactory> implements Provider<OverlayFactory>, MembersInjector<OverlayFactory> {
  /**
   * Each field holds the binding for the OverlayFactory field of the same name, and stays null
   * until attach assigns it.
   */
  private Binding<RendererFactory> _rendererFactory;
  private Binding<FolioViewUtils> _folioViewUtils;
  private Binding<BitmapFactory> _bitmapFactory;
  private Binding<PdfManager> _pdfManager;
  private Binding<FolioViewModel> _folioViewModel;
  private Binding<ThreadUtils> _threadUtils;
  private Binding<SignalFactory> _signalFactory;
  private Binding<ActivityLifecycleService> _activityLifecycleService;
  private Binding<OverlayBindingActionService> _bindingService;
  private Binding<BitmapUtils> _bitmapUtils;
  private Binding<BackgroundExecutor> _executor;
  private Binding<MediaPlaybackManager> _mediaManager;
  private Binding<MediaUtils> _mediaUtils;
  private Binding<InstantViewingUtils> _instantViewingUtils;

  public OverlayFactory$$InjectAdapter() {
    // The first key serves requests for OverlayFactory as a dependency, and the "members/" key
    // serves injection into an instance that already exists. The true flag marks the binding as a
    // singleton, matching the @Singleton annotation on OverlayFactory, and the class is passed as
    // the requester.
    super("com.bravimex.vietnam.dps.content.overlays.OverlayFactory", "members/com.bravimex.vietnam.dps.content.overlays.OverlayFactory", true, OverlayFactory.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Keys are bare class names with no qualifier prefix, so each one matches the unqualified
    // binding of that type. The cast is unchecked because requestBinding returns a wildcard
    // binding.
    _rendererFactory = (Binding<RendererFactory>) linker.requestBinding("com.bravimex.vietnam.dps.content.RendererFactory", OverlayFactory.class);
    _folioViewUtils = (Binding<FolioViewUtils>) linker.requestBinding("com.bravimex.vietnam.dps.folioview.controller.FolioViewUtils", OverlayFactory.class);
    _bitmapFactory = (Binding<BitmapFactory>) linker.requestBinding("com.bravimex.vietnam.dps.image.BitmapFactory", OverlayFactory.class);
    _pdfManager = (Binding<PdfManager>) linker.requestBinding("com.bravimex.vietnam.dps.pdf.PdfManager", OverlayFactory.class);
    _folioViewModel = (Binding<FolioViewModel>) linker.requestBinding("com.bravimex.vietnam.dps.folioview.model.FolioViewModel", OverlayFactory.class);
    _threadUtils = (Binding<ThreadUtils>) linker.requestBinding("com.bravimex.vietnam.dps.utils.concurrent.ThreadUtils", OverlayFactory.class);
    _signalFactory = (Binding<SignalFactory>) linker.requestBinding("com.bravimex.vietnam.dps.signal.SignalFactory", OverlayFactory.class);
    _activityLifecycleService = (Binding<ActivityLifecycleService>) linker.requestBinding("com.bravimex.vietnam.dps.utils.ActivityLifecycleService", OverlayFactory.class);
    _bindingService = (Binding<OverlayBindingActionService>) linker.requestBinding("com.bravimex.vietnam.dps.content.overlays.binding.OverlayBindingActionService", OverlayFactory.class);
    _bitmapUtils = (Binding<BitmapUtils>) linker.requestBinding("com.bravimex.vietnam.dps.utils.BitmapUtils", OverlayFactory.class);
    _executor = (Binding<BackgroundExecutor>) linker.requestBinding("com.bravimex.vietnam.dps.utils.concurrent.BackgroundExecutor", OverlayFactory.class);
    _mediaManager = (Binding<MediaPlaybackManager>) linker.requestBinding("com.bravimex.vietnam.dps.content.MediaPlaybackManager", OverlayFactory.class);
    _mediaUtils = (Binding<MediaUtils>) linker.requestBinding("com.bravimex.vietnam.dps.utils.MediaUtils", OverlayFactory.class);
    _instantViewingUtils = (Binding<InstantViewingUtils>) linker.requestBinding("com.bravimex.vietnam.dps.instantviewing.InstantViewingUtils", OverlayFactory.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Nothing is added to getBindings because the constructor takes no arguments. All fourteen
    // dependencies are fields, so every one of them belongs to the members set.
    injectMembersBindings.add(_rendererFactory);
    injectMembersBindings.add(_folioViewUtils);
    injectMembersBindings.add(_bitmapFactory);
    injectMembersBindings.add(_pdfManager);
    injectMembersBindings.add(_folioViewModel);
    injectMembersBindings.add(_threadUtils);
    injectMembersBindings.add(_signalFactory);
    injectMembersBindings.add(_activityLifecycleService);
    injectMembersBindings.add(_bindingService);
    injectMembersBindings.add(_bitmapUtils);
    injectMembersBindings.add(_executor);
    injectMembersBindings.add(_mediaManager);
    injectMembersBindings.add(_mediaUtils);
    injectMembersBindings.add(_instantViewingUtils);
  }

  @Override
  public OverlayFactory get() {
    // The object returned here is only complete after injectMembers has filled every field.
    OverlayFactory result = new OverlayFactory();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(OverlayFactory object) {
    // These direct assignments compile because the OverlayFactory fields have package access and
    // this adapter is in the same package. A new @Inject field on OverlayFactory needs a matching
    // binding field, an attach lookup, a getDependencies entry and an assignment here; without
    // them it stays null.
    object._rendererFactory = _rendererFactory.get();
    object._folioViewUtils = _folioViewUtils.get();
    object._bitmapFactory = _bitmapFactory.get();
    object._pdfManager = _pdfManager.get();
    object._folioViewModel = _folioViewModel.get();
    object._threadUtils = _threadUtils.get();
    object._signalFactory = _signalFactory.get();
    object._activityLifecycleService = _activityLifecycleService.get();
    object._bindingService = _bindingService.get();
    object._bitmapUtils = _bitmapUtils.get();
    object._executor = _executor.get();
    object._mediaManager = _mediaManager.get();
    object._mediaUtils = _mediaUtils.get();
    object._instantViewingUtils = _instantViewingUtils.get();
  }
}
