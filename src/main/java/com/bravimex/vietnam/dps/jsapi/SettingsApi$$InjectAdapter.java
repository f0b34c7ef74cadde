package com.bravimex.vietnam.dps.jsapi;

import com.bravimex.vietnam.dps.analytics.TrackerService;
import com.bravimex.vietnam.dps.utils.PreferencesService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for objects of type SettingsApi. Note that this implementation
 * is a Provider, and it will implement the {@link Provider#get}
 * method directly.
 * This binding will participate in Jit injections. You do not need to explicitly
 * add it to a module's {@code entryPoints} or {@code injects} list.
 */
public final class SettingsApi$$InjectAdapter extends Binding<SettingsApi> implements MembersInjector<SettingsApi>, Provider<SettingsApi> {
  private Binding<PreferencesService> preferenceService;
  private Binding<TrackerService> trackerService;
  private Binding<JsApiService> supertype;

  public SettingsApi$$InjectAdapter() {
    // The class-name key makes this binding a Provider as well. NOT_SINGLETON means every get()
    // builds a new SettingsApi.
    super("com.bravimex.vietnam.dps.jsapi.SettingsApi", "members/com.bravimex.vietnam.dps.jsapi.SettingsApi", NOT_SINGLETON, SettingsApi.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // These two bindings supply the constructor arguments; the members key below covers the
    // inherited fields.
    preferenceService = (Binding<PreferencesService>) linker.requestBinding("com.bravimex.vietnam.dps.utils.PreferencesService", SettingsApi.class);
    trackerService = (Binding<TrackerService>) linker.requestBinding("com.bravimex.vietnam.dps.analytics.TrackerService", SettingsApi.class);
    supertype = (Binding<JsApiService>) linker.requestBinding("members/com.bravimex.vietnam.dps.jsapi.JsApiService", SettingsApi.class, false, true);
  }

  /**
   * Used internally gather a complete list of the transitive dependencies
   * for this binding.
   */
  @Override public void getDependencies(Set<Binding<?>> fields, Set<Binding<?>> supertypes) {
    // Constructor parameters are reported as field dependencies, and the superclass binding
    // separately as a supertype.
    fields.add(preferenceService);
    fields.add(trackerService);
    supertypes.add(supertype);
  }

  @Override
  public SettingsApi get() {
    // Arguments follow the constructor's order: preferences first, then the tracker.
    SettingsApi result = new SettingsApi(preferenceService.get(), trackerService.get());
    // The object is constructed before its inherited members are injected, so those members are
    // not yet set inside the constructor.
    injectMembers(result);
    return result;
  }

  /**
   * Injects the members of {@code object}, including injectable
   * members inherited from supertypes.
   */
  @Override public void injectMembers(SettingsApi object) {
    // SettingsApi declares no injectable fields of its own, so only the JsApiService members are
    // filled.
    supertype.injectMembers(object);
  }
}
