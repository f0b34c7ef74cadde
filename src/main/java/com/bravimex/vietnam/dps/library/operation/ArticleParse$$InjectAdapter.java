/*
 * Fills the injected fields of an ArticleParse that the caller has already constructed. attach
 * looks up bindings for the four field types and for the members of the Operation superclass, and
 * getDependencies reports all five as member-injection needs. injectMembers assigns the fields and
 * then hands the object to the superclass binding. The null provide key means the graph cannot
 * create ArticleParse itself, which fits a constructor that takes an Article and a flag.
 */
package com.bravimex.vietnam.dps.library.operation;

import com.bravimex.vietnam.dps.foliomodel.parser.FolioXmlReader;
import com.bravimex.vietnam.dps.persistence.PersistenceManager;
import com.bravimex.vietnam.dps.utils.FileUtils;
import com.bravimex.vietnam.dps.utils.factories.StreamFactory;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A Dagger Adapter for {@link com.bravimex.vietnam.dps.library.operation.ArticleParse}.
 *
 * Injects the following:
 *     Field with @Inject annotation -> com.bravimex.vietnam.dps.foliomodel.parser.FolioXmlReader _folioXmlReader
 *     Field with @Inject annotation -> com.bravimex.vietnam.dps.utils.factories.StreamFactory _streamFactory
 *     Field with @Inject annotation -> com.bravimex.vietnam.dps.utils.FileUtils _fileUtils
 *     Field with @Inject annotation -> com.bravimex.vietnam.dps.persistence.PersistenceManager _persistenceManager
 * And injects members the above fields.
 *
 * Single:  no
 * Package: com.bravimex.vietnam.dps.library.operation
 *
 */
public final class ArticleParse$$InjectAdapter extends Binding<ArticleParse> implements MembersInjector<ArticleParse> {

  private Binding<FolioXmlReader> _folioXmlReader;
  private Binding<StreamFactory> _streamFactory;
  private Binding<FileUtils> _fileUtils;
  private Binding<PersistenceManager> _persistenceManager;
  /**
   * Binding for the members of Operation, so that fields declared there are injected as well.
   */
  private Binding<Operation> supertype;

  public ArticleParse$$InjectAdapter() {
    // false marks the binding as not a singleton, so each ArticleParse instance is injected on its
    // own.
    super(null, "members/com.bravimex.vietnam.dps.library.operation.ArticleParse", false, ArticleParse.class);
  }

  @Override
  public void attach(Linker linker) {
    _folioXmlReader = (Binding<FolioXmlReader>) linker.requestBinding("com.bravimex.vietnam.dps.foliomodel.parser.FolioXmlReader", ArticleParse.class);
    _streamFactory = (Binding<StreamFactory>) linker.requestBinding("com.bravimex.vietnam.dps.utils.factories.StreamFactory", ArticleParse.class);
    _fileUtils = (Binding<FileUtils>) linker.requestBinding("com.bravimex.vietnam.dps.utils.FileUtils", ArticleParse.class);
    _persistenceManager = (Binding<PersistenceManager>) linker.requestBinding("com.bravimex.vietnam.dps.persistence.PersistenceManager", ArticleParse.class);
    // The members/ key asks for Operation's field-injection binding rather than a way to construct
    // an Operation.
    supertype = (Binding<Operation>) linker.requestBinding("members/com.bravimex.vietnam.dps.library.operation.Operation", ArticleParse.class, false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(_folioXmlReader);
    injectMembersBindings.add(_streamFactory);
    injectMembersBindings.add(_fileUtils);
    injectMembersBindings.add(_persistenceManager);
    // All five are member needs; nothing goes into getBindings because the adapter never
    // constructs the object.
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(ArticleParse object) {
    object._folioXmlReader = _folioXmlReader.get();
    object._streamFactory = _streamFactory.get();
    object._fileUtils = _fileUtils.get();
    object._persistenceManager = _persistenceManager.get();
    // Superclass fields are filled after this class's own fields.
    supertype.injectMembers(object);
  }

}
