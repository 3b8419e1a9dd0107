/*
 * Populates the sharedPreferenceManager field of a PaymentMethodActivity, implementing Dagger's
 * MembersInjector. The constructor and the create() factory only keep the Provider. The actual
 * value is requested when injectMembers runs and is then written through the static
 * injectSharedPreferenceManager, the sole place the field is touched.
 */
package id.co.bratetix.emadosandroid.features.payment.view;

import dagger.MembersInjector;

import id.co.bratetix.emadosandroid.library.sharedpreferences.SharedPreferenceManager;

import javax.inject.Provider;

public final class PaymentMethodActivity_MembersInjector implements MembersInjector<PaymentMethodActivity> {
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public PaymentMethodActivity_MembersInjector(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  public static MembersInjector<PaymentMethodActivity> create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new PaymentMethodActivity_MembersInjector(sharedPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(PaymentMethodActivity instance) {
    // Provider.get() happens on each call, not once, so calling this again on the same activity
    // overwrites the previous manager.
    injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
  }

  public static void injectSharedPreferenceManager(PaymentMethodActivity instance,
      SharedPreferenceManager sharedPreferenceManager) {
    // The field is assigned directly, so it must stay accessible from this package. A null manager
    // is stored unchecked, and a null activity throws NullPointerException.
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
