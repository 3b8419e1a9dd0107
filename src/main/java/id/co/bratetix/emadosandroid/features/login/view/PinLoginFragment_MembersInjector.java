/*
 * Injects a SharedPreferenceManager into a PinLoginFragment under Dagger's MembersInjector
 * interface. The Provider kept from construction is read once per injectMembers call. The result
 * is passed to the static setter, which assigns the fragment's field and can also be used directly
 * with a prepared value.
 */
package id.co.bratetix.emadosandroid.features.login.view;

import dagger.MembersInjector;

import id.co.bratetix.emadosandroid.library.sharedpreferences.SharedPreferenceManager;

import javax.inject.Provider;

public final class PinLoginFragment_MembersInjector implements MembersInjector<PinLoginFragment> {
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public PinLoginFragment_MembersInjector(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  public static MembersInjector<PinLoginFragment> create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new PinLoginFragment_MembersInjector(sharedPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(PinLoginFragment instance) {
    // The value is obtained at call time, not when this injector is created.
    injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
  }

  public static void injectSharedPreferenceManager(PinLoginFragment instance,
      SharedPreferenceManager sharedPreferenceManager) {
    // Requires a package-visible field; a null argument simply overwrites the existing value.
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
