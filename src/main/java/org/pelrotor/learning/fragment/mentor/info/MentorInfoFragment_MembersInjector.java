/*
 * Injects a MentorInfoFragment by first handing it to the LTBaseFragment injector, typed on the
 * mentor info Presenter contract, and then assigning mPresenter from the MentorInfoPresenter
 * provider. Both collaborators come in through the constructor or create() and stay fixed for the
 * injector's life.
 */
package org.pelrotor.learning.fragment.mentor.info;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.pelrotor.learning.base.LTBaseFragment;

/**
 * Injects LTBaseFragment's members first, then sets mPresenter from its provider; a null instance
 * throws.
 */
public final class MentorInfoFragment_MembersInjector
    implements MembersInjector<MentorInfoFragment> {
  private final MembersInjector<LTBaseFragment<MentorInfoContract.Presenter>> supertypeInjector;
  private final Provider<MentorInfoPresenter> mPresenterProvider;

  public MentorInfoFragment_MembersInjector(
      MembersInjector<LTBaseFragment<MentorInfoContract.Presenter>> supertypeInjector,
      Provider<MentorInfoPresenter> mPresenterProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider fails on first
    // use.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MentorInfoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection comes first, so the presenter assignment after it is the last write to
    // mPresenter in this call.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<MentorInfoFragment> create(
      MembersInjector<LTBaseFragment<MentorInfoContract.Presenter>> supertypeInjector,
      Provider<MentorInfoPresenter> mPresenterProvider) {
    // Same as calling the constructor; the result is exposed only through the MembersInjector
    // interface.
    return new MentorInfoFragment_MembersInjector(supertypeInjector, mPresenterProvider);
  }
}
