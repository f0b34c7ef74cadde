package com.bravimex.vietnam.dps;

import dagger.internal.ModuleAdapter;

/**
 * The module adapter of {@link TestEntryPoints}, in the form of ApplicationModule$$ModuleAdapter.
 */
public final class TestEntryPoints$$ModuleAdapter extends ModuleAdapter<TestEntryPoints> {
  private static final String[] INJECTS = {
      "members/com.bravimex.vietnam.dps.content.overlays.OverlayFactory",
      "members/com.bravimex.vietnam.dps.folioview.gesture.FolioViewGestureDetector",
  };

  public TestEntryPoints$$ModuleAdapter() {
    super(INJECTS, new Class<?>[0], false /*overrides*/, new Class<?>[0], false /*complete*/, true /*library*/);
  }

  @Override protected TestEntryPoints newModule() {
    return new TestEntryPoints();
  }
}
