/*
 * Sets a ProfileDetailActivity's SharedPreferenceManager field from a Dagger Provider kept at
 * construction. injectMembers fetches one instance per call and hands it to the static setter,
 * which the injection code can also call directly with a ready instance.
 */
package id.co.bratetix.emadosandroid.features.user;

import dagger.MembersInjector;

import id.co.bratetix.emadosandroid.library.sharedpreferences.SharedPreferenceManager;

import javax.inject.Provider;

public final class ProfileDetailActivity_MembersInjector implements MembersInjector<ProfileDetailActivity> {
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public ProfileDetailActivity_MembersInjector(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  public static MembersInjector<ProfileDetailActivity> create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new ProfileDetailActivity_MembersInjector(sharedPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(ProfileDetailActivity instance) {
    // There is no caching here; each injection calls get on the provider, and the provider's scope
    // decides whether the instance is new or shared.
    injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
  }

  public static void injectSharedPreferenceManager(ProfileDetailActivity instance,
      SharedPreferenceManager sharedPreferenceManager) {
    // This assigns the field directly, so it must stay non-private. Null is not rejected.
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
