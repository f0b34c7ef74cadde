package com.bravimex.vietnam.dps.pdf;

import com.bravimex.vietnam.dps.utils.concurrent.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that provides and injects {@link PdfManager} instances.
 */
public final class PdfManager$$InjectAdapter extends Binding<PdfManager> implements MembersInjector<PdfManager>, Provider<PdfManager> {
    private Binding<BackgroundExecutor> _backgroundExecutor;

    public PdfManager$$InjectAdapter() {
      super("com.bravimex.vietnam.dps.pdf.PdfManager", "members/com.bravimex.vietnam.dps.pdf.PdfManager", true, PdfManager.class);
    }

    @Override public void attach(Linker linker) {
      // Looks up the executor binding by its key string. A rename of BackgroundExecutor must be
      // reflected in this key.
      _backgroundExecutor = (Binding<BackgroundExecutor>) linker.requestBinding("com.bravimex.vietnam.dps.utils.concurrent.BackgroundExecutor", PdfManager.class);
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Added to the constructor set because the executor is a constructor argument.
      getBindings.add(_backgroundExecutor);
    }

    @Override public PdfManager get() {
      // The executor is passed to the constructor, which builds the scheduler with it.
      return new PdfManager(_backgroundExecutor.get());
    }

    @Override public void injectMembers(PdfManager object) {
      // No field is injected.
    }
  }
