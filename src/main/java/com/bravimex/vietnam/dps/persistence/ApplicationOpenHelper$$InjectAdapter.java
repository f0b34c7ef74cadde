/*
 * Builds ApplicationOpenHelper for the dependency graph in three steps. The Context goes to the
 * constructor, then the UpgradeHelper field is set, and finally the OrmLiteSqliteOpenHelper
 * supertype receives its own member injection.
 */
package com.bravimex.vietnam.dps.persistence;

import android.content.Context;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that provides and injects {@link ApplicationOpenHelper} instances.
 */
public final class ApplicationOpenHelper$$InjectAdapter extends Binding<ApplicationOpenHelper> implements MembersInjector<ApplicationOpenHelper>, Provider<ApplicationOpenHelper> {
    /**
     * This is the only constructor dependency.
     */
    private Binding<Context> parameter_context;
    private Binding<UpgradeHelper> field__upgradeHelper;
    private Binding<OrmLiteSqliteOpenHelper> supertype;

    public ApplicationOpenHelper$$InjectAdapter() {
      super("com.bravimex.vietnam.dps.persistence.ApplicationOpenHelper", "members/com.bravimex.vietnam.dps.persistence.ApplicationOpenHelper", true, ApplicationOpenHelper.class);
    }

    @Override public void attach(Linker linker) {
      parameter_context = (Binding<Context>) linker.requestBinding("android.content.Context", ApplicationOpenHelper.class);
      field__upgradeHelper = (Binding<UpgradeHelper>) linker.requestBinding("com.bravimex.vietnam.dps.persistence.UpgradeHelper", ApplicationOpenHelper.class);
      // The members/ key asks for a binding that injects the supertype's fields rather than one
      // that constructs it.
      supertype = (Binding<OrmLiteSqliteOpenHelper>) linker.requestBinding("members/com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper", ApplicationOpenHelper.class, false, true);
    }

    /**
     * The constructor dependency goes into getBindings, and the field and supertype dependencies
     * go into injectMembersBindings, so the graph can check each set.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(parameter_context);
      injectMembersBindings.add(field__upgradeHelper);
      injectMembersBindings.add(supertype);
    }

    @Override public ApplicationOpenHelper get() {
      ApplicationOpenHelper result = new ApplicationOpenHelper(parameter_context.get());
      // Injection has to follow construction, or _upgradeHelper stays null when onUpgrade runs.
      injectMembers(result);
      return result;
    }

    @Override public void injectMembers(ApplicationOpenHelper object) {
      object._upgradeHelper = field__upgradeHelper.get();
      // The supertype's members are injected after this class's own field.
      supertype.injectMembers(object);
    }
  }
