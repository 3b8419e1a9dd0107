/*
 * One-method contract that accepts a PaymentValidationWithUrlPaymentActivity so its members can be
 * injected.
 */
package id.co.bratetix.emadosandroid.features.payment.view;

public interface PaymentValidationWithUrlPaymentActivity_GeneratedInjector {
  void injectPaymentValidationWithUrlPaymentActivity(
      PaymentValidationWithUrlPaymentActivity paymentValidationWithUrlPaymentActivity);
}
