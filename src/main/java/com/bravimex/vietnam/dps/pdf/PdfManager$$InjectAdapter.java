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
      // Added to the members set because the executor is a field, not a constructor argument.
      injectMembersBindings.add(_backgroundExecutor);
    }

    @Override public PdfManager get() {
      PdfManager result = new PdfManager();
      // The executor field is assigned here, after the constructor has returned.
      injectMembers(result);
      return result;
    }

    @Override public void injectMembers(PdfManager object) {
      object._backgroundExecutor = _backgroundExecutor.get();
    }
  }
