/*
 * One-method contract that accepts a CheckoutActivity so its members can be injected.
 */
package id.co.bratetix.emadosandroid.features.order.view;

public interface CheckoutActivity_GeneratedInjector {
  void injectCheckoutActivity(CheckoutActivity checkoutActivity);
}
