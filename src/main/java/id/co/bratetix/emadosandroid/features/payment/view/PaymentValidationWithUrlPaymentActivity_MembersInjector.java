/*
 * Sets the sharedPreferenceManager field of a PaymentValidationWithUrlPaymentActivity through
 * Dagger's MembersInjector interface. The Provider passed to the constructor or to create() is
 * held unresolved. Each injectMembers call pulls a single value and hands it to the static setter,
 * which performs the only write to the field and can also be invoked directly with a prepared
 * manager.
 */
package id.co.bratetix.emadosandroid.features.payment.view;

import dagger.MembersInjector;

import id.co.bratetix.emadosandroid.library.sharedpreferences.SharedPreferenceManager;

import javax.inject.Provider;

public final class PaymentValidationWithUrlPaymentActivity_MembersInjector implements MembersInjector<PaymentValidationWithUrlPaymentActivity> {
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public PaymentValidationWithUrlPaymentActivity_MembersInjector(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  public static MembersInjector<PaymentValidationWithUrlPaymentActivity> create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new PaymentValidationWithUrlPaymentActivity_MembersInjector(sharedPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(PaymentValidationWithUrlPaymentActivity instance) {
    // The provider is queried per injection, so a later call on the same activity overwrites
    // whatever manager was assigned before.
    injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
  }

  public static void injectSharedPreferenceManager(
      PaymentValidationWithUrlPaymentActivity instance,
      SharedPreferenceManager sharedPreferenceManager) {
    // Direct assignment with no checks: a null manager is stored, a null activity throws
    // NullPointerException, and the field must stay non-private within this package.
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
