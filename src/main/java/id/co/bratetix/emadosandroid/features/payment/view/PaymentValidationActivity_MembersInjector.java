/*
 * Hands a PaymentValidationActivity its sharedPreferenceManager under Dagger's MembersInjector
 * contract. A Provider is kept from construction and is not consulted until injectMembers. That
 * method obtains one value and delegates the assignment to a static method, which code with an
 * existing manager can also call without a provider.
 */
package id.co.bratetix.emadosandroid.features.payment.view;

import dagger.MembersInjector;

import id.co.bratetix.emadosandroid.library.sharedpreferences.SharedPreferenceManager;

import javax.inject.Provider;

public final class PaymentValidationActivity_MembersInjector implements MembersInjector<PaymentValidationActivity> {
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public PaymentValidationActivity_MembersInjector(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  public static MembersInjector<PaymentValidationActivity> create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new PaymentValidationActivity_MembersInjector(sharedPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(PaymentValidationActivity instance) {
    // Every invocation asks the provider anew, so injecting twice replaces the field with the
    // second result rather than keeping the first.
    injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
  }

  public static void injectSharedPreferenceManager(PaymentValidationActivity instance,
      SharedPreferenceManager sharedPreferenceManager) {
    // Plain field write: the field has to stay non-private in this package. A null instance throws
    // NullPointerException, and a null manager is accepted as-is.
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
