/*
 * Builds the object graph for MakeNoteFragment. The Builder must receive a MakeNoteFragmentModule
 * and an ApplicationComponent before build will succeed. initialize then wraps the module's
 * presenter and adapter factories in caching providers and passes both to a members injector. Each
 * inject call fills a fragment from those providers, so every fragment injected through one
 * component instance gets the same presenter and the same adapter.
 */
package com.norbevo.bookkeeping.injector.components;

import com.norbevo.bookkeeping.injector.modules.MakeNoteFragmentModule;
import com.norbevo.bookkeeping.injector.modules.MakeNoteFragmentModule_ProvideMakeNoteAdapterFactory;
import com.norbevo.bookkeeping.injector.modules.MakeNoteFragmentModule_ProvideMakeNoteFragmentPresenterImplFactory;
import com.norbevo.bookkeeping.presenter.impl.MakeNoteFragmentPresenterImpl;
import com.norbevo.bookkeeping.ui.adapter.MakeNoteAdapter;
import com.norbevo.bookkeeping.ui.fragment.MakeNoteFragment;
import com.norbevo.bookkeeping.ui.fragment.MakeNoteFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMakeNoteFragmentComponent implements MakeNoteFragmentComponent {
  /**
   * DoubleCheck memoizes the factory, so the presenter is built once on first use and shared by
   * later injections.
   */
  private Provider<MakeNoteFragmentPresenterImpl> provideMakeNoteFragmentPresenterImplProvider;

  /**
   * The adapter is cached the same way, so two fragments injected by one component would hold one
   * shared adapter.
   */
  private Provider<MakeNoteAdapter> provideMakeNoteAdapterProvider;

  private MembersInjector<MakeNoteFragment> makeNoteFragmentMembersInjector;

  private DaggerMakeNoteFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both providers are created from the same module instance and must exist before the members
   * injector is built, because create takes their current references.
   */
  private void initialize(final Builder builder) {

    this.provideMakeNoteFragmentPresenterImplProvider =
        DoubleCheck.provider(
            MakeNoteFragmentModule_ProvideMakeNoteFragmentPresenterImplFactory.create(
                builder.makeNoteFragmentModule));

    this.provideMakeNoteAdapterProvider =
        DoubleCheck.provider(
            MakeNoteFragmentModule_ProvideMakeNoteAdapterFactory.create(
                builder.makeNoteFragmentModule));

    this.makeNoteFragmentMembersInjector =
        MakeNoteFragment_MembersInjector.create(
            provideMakeNoteFragmentPresenterImplProvider, provideMakeNoteAdapterProvider);
  }

  @Override
  public void inject(MakeNoteFragment fragment) {
    makeNoteFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MakeNoteFragmentModule makeNoteFragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public MakeNoteFragmentComponent build() {
      // Each missing dependency raises IllegalStateException with its class name; the module is
      // checked first.
      if (makeNoteFragmentModule == null) {
        throw new IllegalStateException(
            MakeNoteFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMakeNoteFragmentComponent(this);
    }

    public Builder makeNoteFragmentModule(MakeNoteFragmentModule makeNoteFragmentModule) {
      // Rejects null at once with NullPointerException, so build never sees a null module that was
      // explicitly passed.
      this.makeNoteFragmentModule = Preconditions.checkNotNull(makeNoteFragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
