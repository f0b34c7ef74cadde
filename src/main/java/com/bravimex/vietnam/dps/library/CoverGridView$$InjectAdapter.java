package com.bravimex.vietnam.dps.library;

import com.bravimex.vietnam.dps.configuration.SettingsService;
import com.bravimex.vietnam.dps.library.model.LibraryModel;
import com.bravimex.vietnam.dps.utils.AssetUtils;
import com.bravimex.vietnam.dps.utils.DeviceUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for members of CoverGridView. Note that this implementation does not implement
 * the {@link javax.inject.Provider}
 * interface; it is Members-injection-only. Do not share instances of this binding.
 * This binding will not participate in Jit injection as it neither implements a Provider
 * interface nor is it annotated with @Inject. To include it in injections, add it explicitly
 * to a module's {@code entryPoints} or {@code injects} list.
 */
public final class CoverGridView$$InjectAdapter extends Binding<CoverGridView> implements MembersInjector<CoverGridView> {
  private Binding<DeviceUtils> _deviceUtils;
  private Binding<SettingsService> _settingsService;
  private Binding<LibraryModel> _libraryModel;
  private Binding<AssetUtils> _assetUtils;

  public CoverGridView$$InjectAdapter() {
    // CoverGridView is created by its own constructors, so this binding has no provider key and
    // only fills the four fields.
    super(null, "members/com.bravimex.vietnam.dps.library.CoverGridView", NOT_SINGLETON, CoverGridView.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // Keys are the fully qualified names of the field types; moving one of these classes requires
    // changing its key here.
    _deviceUtils = (Binding<DeviceUtils>) linker.requestBinding("com.bravimex.vietnam.dps.utils.DeviceUtils", CoverGridView.class);
    _settingsService = (Binding<SettingsService>) linker.requestBinding("com.bravimex.vietnam.dps.configuration.SettingsService", CoverGridView.class);
    _libraryModel = (Binding<LibraryModel>) linker.requestBinding("com.bravimex.vietnam.dps.library.model.LibraryModel", CoverGridView.class);
    _assetUtils = (Binding<AssetUtils>) linker.requestBinding("com.bravimex.vietnam.dps.utils.AssetUtils", CoverGridView.class);
  }

  /**
   * Used internally gather a complete list of the transitive dependencies
   * for this binding.
   */
  @Override public void getDependencies(Set<Binding<?>> fields, Set<Binding<?>> supertypes) {
    // All four bindings are reported so the linker can check the full dependency set; there is no
    // superclass binding.
    supertypes.add(_deviceUtils);
    supertypes.add(_settingsService);
    supertypes.add(_libraryModel);
    supertypes.add(_assetUtils);
  }

  /**
   * Injects the members of {@code object}, including injectable
   * members inherited from supertypes.
   */
  @Override public void injectMembers(CoverGridView object) {
    // The constructors read _settingsService, _assetUtils and _libraryModel right after injection,
    // so all four fields must be assigned here. No superclass members are injected.
    object._deviceUtils = _deviceUtils.get();
    object._settingsService = _settingsService.get();
    object._libraryModel = _libraryModel.get();
    object._assetUtils = _assetUtils.get();
  }
}
