/*
 * Sets a ResetPinFragment's sharedPreferenceManager field through Dagger's MembersInjector
 * contract. The constructor and create only store a Provider. injectMembers fetches one value from
 * it on each call and hands it to the static setter, which performs the direct field write.
 */
package id.co.bratetix.emadosandroid.features.login.view;

import dagger.MembersInjector;

import id.co.bratetix.emadosandroid.library.sharedpreferences.SharedPreferenceManager;

import javax.inject.Provider;

public final class ResetPinFragment_MembersInjector implements MembersInjector<ResetPinFragment> {
  /**
   * Held for the injector's life and only dereferenced when injectMembers runs.
   */
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public ResetPinFragment_MembersInjector(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  public static MembersInjector<ResetPinFragment> create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new ResetPinFragment_MembersInjector(sharedPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(ResetPinFragment instance) {
    injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
  }

  public static void injectSharedPreferenceManager(ResetPinFragment instance,
      SharedPreferenceManager sharedPreferenceManager) {
    // Field must be reachable from this package; the argument, even null, replaces any previous
    // value.
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
