/*
 * Gives a MainActivity its SharedPreferenceManager under Dagger's MembersInjector contract. The
 * injector keeps only a Provider. injectMembers pulls one value from it per call and routes it
 * through the static setter, which performs the field assignment.
 */
package id.co.bratetix.emadosandroid.features.home.view;

import dagger.MembersInjector;

import id.co.bratetix.emadosandroid.library.sharedpreferences.SharedPreferenceManager;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Set once in the constructor and only read inside injectMembers.
   */
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public MainActivity_MembersInjector(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new MainActivity_MembersInjector(sharedPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
  }

  public static void injectSharedPreferenceManager(MainActivity instance,
      SharedPreferenceManager sharedPreferenceManager) {
    // Direct write, so the field cannot be private; whatever is passed, null included, replaces
    // the current value.
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
