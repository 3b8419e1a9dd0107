/*
 * Supplies an OtpChooseMethodFragment with a SharedPreferenceManager via Dagger's MembersInjector
 * contract. A Provider is saved at construction and asked for a value only when injectMembers
 * runs. That value goes to the static setter, which writes the fragment's field directly. Repeated
 * calls fetch again and overwrite the field.
 */
package id.co.bratetix.emadosandroid.features.login.view;

import dagger.MembersInjector;

import id.co.bratetix.emadosandroid.library.sharedpreferences.SharedPreferenceManager;

import javax.inject.Provider;

public final class OtpChooseMethodFragment_MembersInjector implements MembersInjector<OtpChooseMethodFragment> {
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public OtpChooseMethodFragment_MembersInjector(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  public static MembersInjector<OtpChooseMethodFragment> create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    // Equivalent to calling the constructor; the Provider is not touched here.
    return new OtpChooseMethodFragment_MembersInjector(sharedPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(OtpChooseMethodFragment instance) {
    injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
  }

  public static void injectSharedPreferenceManager(OtpChooseMethodFragment instance,
      SharedPreferenceManager sharedPreferenceManager) {
    // Plain assignment; the field must be visible from this package and null is accepted without
    // checks.
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
