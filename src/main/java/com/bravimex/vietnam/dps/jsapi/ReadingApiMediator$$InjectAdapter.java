package com.bravimex.vietnam.dps.jsapi;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for members of ReadingApiMediator. Note that this implementation does not implement
 * the {@link javax.inject.Provider}
 * interface; it is Members-injection-only. Do not share instances of this binding.
 * This binding will not participate in Jit injection as it neither implements a Provider
 * interface nor is it annotated with @Inject. To include it in injections, add it explicitly
 * to a module's {@code entryPoints} or {@code injects} list.
 */
public final class ReadingApiMediator$$InjectAdapter extends Binding<ReadingApiMediator> implements MembersInjector<ReadingApiMediator> {
  private Binding<TransactionApi> _transactionApi;
  private Binding<DialogApi> _dialogApi;
  private Binding<DeviceApi> _deviceApi;
  private Binding<ConfigurationApi> _configurationApi;
  private Binding<AnalyticsApi> _analyticsApi;
  private Binding<ReadingApi> _readingApi;
  private Binding<FolioDataApi> _folioDataApi;
  private Binding<JsApiMediator> supertype;

  public ReadingApiMediator$$InjectAdapter() {
    // No provider key is passed, so this binding cannot create a ReadingApiMediator; it only fills
    // the fields of an existing instance, under the members key.
    super(null, "members/com.bravimex.vietnam.dps.jsapi.ReadingApiMediator", NOT_SINGLETON, ReadingApiMediator.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // Each key is the fully qualified name of the field's type. Moving or renaming a service class
    // means changing its key here as well.
    _transactionApi = (Binding<TransactionApi>) linker.requestBinding("com.bravimex.vietnam.dps.jsapi.TransactionApi", ReadingApiMediator.class);
    _dialogApi = (Binding<DialogApi>) linker.requestBinding("com.bravimex.vietnam.dps.jsapi.DialogApi", ReadingApiMediator.class);
    _deviceApi = (Binding<DeviceApi>) linker.requestBinding("com.bravimex.vietnam.dps.jsapi.DeviceApi", ReadingApiMediator.class);
    _configurationApi = (Binding<ConfigurationApi>) linker.requestBinding("com.bravimex.vietnam.dps.jsapi.ConfigurationApi", ReadingApiMediator.class);
    _analyticsApi = (Binding<AnalyticsApi>) linker.requestBinding("com.bravimex.vietnam.dps.jsapi.AnalyticsApi", ReadingApiMediator.class);
    _readingApi = (Binding<ReadingApi>) linker.requestBinding("com.bravimex.vietnam.dps.jsapi.ReadingApi", ReadingApiMediator.class);
    _folioDataApi = (Binding<FolioDataApi>) linker.requestBinding("com.bravimex.vietnam.dps.jsapi.FolioDataApi", ReadingApiMediator.class);
    // The superclass is requested under its own members key so that fields declared in
    // JsApiMediator get injected too.
    supertype = (Binding<JsApiMediator>) linker.requestBinding("members/com.bravimex.vietnam.dps.jsapi.JsApiMediator", ReadingApiMediator.class, false, true);
  }

  /**
   * Used internally gather a complete list of the transitive dependencies
   * for this binding.
   */
  @Override public void getDependencies(Set<Binding<?>> fields, Set<Binding<?>> supertypes) {
    // All seven field bindings and the superclass binding are reported here so the linker can
    // check the complete dependency set.
    supertypes.add(_transactionApi);
    supertypes.add(_dialogApi);
    supertypes.add(_deviceApi);
    supertypes.add(_configurationApi);
    supertypes.add(_analyticsApi);
    supertypes.add(_readingApi);
    supertypes.add(_folioDataApi);
    supertypes.add(supertype);
  }

  /**
   * Injects the members of {@code object}, including injectable
   * members inherited from supertypes.
   */
  @Override public void injectMembers(ReadingApiMediator object) {
    // The fields are assigned in declaration order, before the superclass members.
    object._transactionApi = _transactionApi.get();
    object._dialogApi = _dialogApi.get();
    object._deviceApi = _deviceApi.get();
    object._configurationApi = _configurationApi.get();
    object._analyticsApi = _analyticsApi.get();
    object._readingApi = _readingApi.get();
    object._folioDataApi = _folioDataApi.get();
    // Fills the injectable fields declared in JsApiMediator; without this call inherited fields
    // stay unset.
    supertype.injectMembers(object);
  }
}
