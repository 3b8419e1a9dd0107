/*
 * Fills a ProfileFragment's SharedPreferenceManager field. The Dagger Provider is captured at
 * construction, and injectMembers pulls an instance from it on each call. The static setter
 * performs the plain assignment.
 */
package id.co.bratetix.emadosandroid.features.user;

import dagger.MembersInjector;

import id.co.bratetix.emadosandroid.library.sharedpreferences.SharedPreferenceManager;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public ProfileFragment_MembersInjector(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new ProfileFragment_MembersInjector(sharedPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // A fresh get happens per injection, so the provider's scoping decides instance sharing.
    injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
  }

  public static void injectSharedPreferenceManager(ProfileFragment instance,
      SharedPreferenceManager sharedPreferenceManager) {
    // This writes the field directly, which requires it to be non-private. Null passes through
    // unchecked.
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
