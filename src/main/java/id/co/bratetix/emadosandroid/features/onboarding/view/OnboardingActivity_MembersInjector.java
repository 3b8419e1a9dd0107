/*
 * Sets the sharedPreferenceManager field of an OnboardingActivity to a value taken from a
 * Provider, under Dagger's MembersInjector contract. The constructor and create() only store the
 * provider. Resolution waits until injectMembers, which delegates to the static setter so the
 * assignment lives in one place.
 */
package id.co.bratetix.emadosandroid.features.onboarding.view;

import dagger.MembersInjector;

import id.co.bratetix.emadosandroid.library.sharedpreferences.SharedPreferenceManager;

import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public OnboardingActivity_MembersInjector(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new OnboardingActivity_MembersInjector(sharedPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // The provider is queried at injection time rather than at construction, so each injection
    // gets the provider's current result.
    injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
  }

  public static void injectSharedPreferenceManager(OnboardingActivity instance,
      SharedPreferenceManager sharedPreferenceManager) {
    // A direct assignment with no null check: a null manager is stored as-is, and the field must
    // remain visible to this package.
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
