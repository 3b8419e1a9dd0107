/*
 * Fills a SplashActivity's SharedPreferenceManager field from a Dagger Provider. The constructor,
 * or create, stores the provider. Each injectMembers call then asks the provider for an instance
 * and passes it to the static setter, which writes the field.
 */
package id.co.bratetix.emadosandroid.features.splashscreen.view;

import dagger.MembersInjector;

import id.co.bratetix.emadosandroid.library.sharedpreferences.SharedPreferenceManager;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public SplashActivity_MembersInjector(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new SplashActivity_MembersInjector(sharedPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The provider is asked again on every call, so whether activities share one manager depends
    // on how that provider is scoped.
    injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
  }

  public static void injectSharedPreferenceManager(SplashActivity instance,
      SharedPreferenceManager sharedPreferenceManager) {
    // This is a direct field write, so the field cannot be private. A null argument is stored as
    // it is, with no check.
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
