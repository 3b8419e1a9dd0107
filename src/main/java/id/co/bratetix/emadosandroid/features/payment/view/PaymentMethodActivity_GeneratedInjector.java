/*
 * One-method contract that accepts a PaymentMethodActivity so its members can be injected.
 */
package id.co.bratetix.emadosandroid.features.payment.view;

public interface PaymentMethodActivity_GeneratedInjector {
  void injectPaymentMethodActivity(PaymentMethodActivity paymentMethodActivity);
}
