/*
 * Fills a LoginActivity's sharedPreferenceManager field through Dagger's MembersInjector
 * interface. Construction, via the constructor or create, only stores the Provider. Each
 * injectMembers call obtains a value and delegates to the static setter, which can also be called
 * on its own.
 */
package id.co.bratetix.emadosandroid.features.login.view;

import dagger.MembersInjector;

import id.co.bratetix.emadosandroid.library.sharedpreferences.SharedPreferenceManager;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public LoginActivity_MembersInjector(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new LoginActivity_MembersInjector(sharedPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Fetches from the Provider at call time, so each injection may receive whatever the Provider
    // currently returns.
    injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
  }

  public static void injectSharedPreferenceManager(LoginActivity instance,
      SharedPreferenceManager sharedPreferenceManager) {
    // The field must be accessible within this package for this assignment; no null check is made.
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
