/*
 * Injects the sharedPreferenceManager dependency into a CheckoutActivity for Dagger's
 * MembersInjector interface. The held Provider is asked for a value only inside injectMembers, and
 * that value goes through the static injectSharedPreferenceManager. The static method can also be
 * called directly with any instance.
 */
package id.co.bratetix.emadosandroid.features.order.view;

import dagger.MembersInjector;

import id.co.bratetix.emadosandroid.library.sharedpreferences.SharedPreferenceManager;

import javax.inject.Provider;

public final class CheckoutActivity_MembersInjector implements MembersInjector<CheckoutActivity> {
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public CheckoutActivity_MembersInjector(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  public static MembersInjector<CheckoutActivity> create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new CheckoutActivity_MembersInjector(sharedPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(CheckoutActivity instance) {
    // The provider is consulted per call, so a repeated injection replaces the earlier value
    // instead of keeping it.
    injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
  }

  public static void injectSharedPreferenceManager(CheckoutActivity instance,
      SharedPreferenceManager sharedPreferenceManager) {
    // The field is written directly, so it cannot be private. Passing a null activity fails with
    // NullPointerException.
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
