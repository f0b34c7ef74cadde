/*
 * Wires a LibraryViewModel into Dagger's object graph. attach looks up a binding for each
 * dependency by its key string, and getDependencies reports those bindings split into constructor
 * needs and field needs. get builds the instance through its two-argument constructor and then
 * fills its injected fields through injectMembers. The binding fields stay null until attach has
 * run, so attach must come before get or injectMembers.
 */
package com.bravimex.vietnam.dps.library.model;

import com.bravimex.vietnam.dps.configuration.SettingsService;
import com.bravimex.vietnam.dps.library.operation.OperationManager;
import com.bravimex.vietnam.dps.signal.SignalFactory;
import com.bravimex.vietnam.dps.utils.RenditionUtils;
import com.bravimex.vietnam.dps.utils.concurrent.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A Dagger Adapter for {@link com.bravimex.vietnam.dps.library.model.LibraryViewModel}.
 *
 * Injects the following:
 *     Constructor with @Inject annotation -> com.bravimex.vietnam.dps.signal.SignalFactory
 *     Constructor with @Inject annotation -> com.bravimex.vietnam.dps.library.model.LibraryModel
 *     Field with @Inject annotation -> com.bravimex.vietnam.dps.library.model.LibraryModel _libraryModel
 *     Field with @Inject annotation -> com.bravimex.vietnam.dps.utils.concurrent.BackgroundExecutor _executor
 *     Field with @Inject annotation -> com.bravimex.vietnam.dps.utils.RenditionUtils _renditionUtils
 *     Field with @Inject annotation -> com.bravimex.vietnam.dps.configuration.SettingsService _settingsService
 *     Field with @Inject annotation -> com.bravimex.vietnam.dps.library.operation.OperationManager _operationManager
 *
 * And provides an instance of the above type.
 *
 * Single:  yes
 * Package: com.bravimex.vietnam.dps.library.model
 *
 */
public final class LibraryViewModel$$InjectAdapter extends Binding<LibraryViewModel> implements MembersInjector<LibraryViewModel>, Provider<LibraryViewModel> {

  /**
   * Bindings for the two constructor arguments, resolved in attach and read in get.
   */
  private Binding<SignalFactory> parameter_signalFactory;
  private Binding<LibraryModel> parameter_libraryModel;
  /**
   * Bindings for the five injected fields; LibraryModel is requested a second time here under the
   * same key as parameter_libraryModel.
   */
  private Binding<LibraryModel> field__libraryModel;
  private Binding<BackgroundExecutor> field__executor;
  private Binding<RenditionUtils> field__renditionUtils;
  private Binding<SettingsService> field__settingsService;
  private Binding<OperationManager> field__operationManager;

  public LibraryViewModel$$InjectAdapter() {
    // The first key lets the graph provide the type and the members/ key lets it inject an
    // existing instance; true marks the binding as a singleton, matching the @Singleton on
    // LibraryViewModel.
    super("com.bravimex.vietnam.dps.library.model.LibraryViewModel", "members/com.bravimex.vietnam.dps.library.model.LibraryViewModel", true, LibraryViewModel.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each request names the dependency by its fully qualified type key, with
    // LibraryViewModel.class as the requiring type, and casts the result to the expected binding
    // type.
    parameter_signalFactory = (Binding<SignalFactory>) linker.requestBinding("com.bravimex.vietnam.dps.signal.SignalFactory", LibraryViewModel.class);
    parameter_libraryModel = (Binding<LibraryModel>) linker.requestBinding("com.bravimex.vietnam.dps.library.model.LibraryModel", LibraryViewModel.class);
    field__libraryModel = (Binding<LibraryModel>) linker.requestBinding("com.bravimex.vietnam.dps.library.model.LibraryModel", LibraryViewModel.class);
    field__executor = (Binding<BackgroundExecutor>) linker.requestBinding("com.bravimex.vietnam.dps.utils.concurrent.BackgroundExecutor", LibraryViewModel.class);
    field__renditionUtils = (Binding<RenditionUtils>) linker.requestBinding("com.bravimex.vietnam.dps.utils.RenditionUtils", LibraryViewModel.class);
    field__settingsService = (Binding<SettingsService>) linker.requestBinding("com.bravimex.vietnam.dps.configuration.SettingsService", LibraryViewModel.class);
    field__operationManager = (Binding<OperationManager>) linker.requestBinding("com.bravimex.vietnam.dps.library.operation.OperationManager", LibraryViewModel.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(parameter_signalFactory);
    getBindings.add(parameter_libraryModel);
    injectMembersBindings.add(field__libraryModel);
    injectMembersBindings.add(field__executor);
    injectMembersBindings.add(field__renditionUtils);
    injectMembersBindings.add(field__settingsService);
    injectMembersBindings.add(field__operationManager);
  }

  @Override
  public LibraryViewModel get() {
    // Construction comes first because fields can only be set on an existing object; the
    // constructor itself also injects fields from the application graph, so injectMembers then
    // sets them a second time.
    LibraryViewModel result = new LibraryViewModel(parameter_signalFactory.get(), parameter_libraryModel.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LibraryViewModel object) {
    // Assigns each field from its binding's current value; the fields have no access modifier, so
    // direct assignment works only because the adapter sits in the same package.
    object._libraryModel = field__libraryModel.get();
    object._executor = field__executor.get();
    object._renditionUtils = field__renditionUtils.get();
    object._settingsService = field__settingsService.get();
    object._operationManager = field__operationManager.get();
  }

}
