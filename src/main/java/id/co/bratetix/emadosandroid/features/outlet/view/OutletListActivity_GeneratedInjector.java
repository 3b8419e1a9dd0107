/*
 * One-method contract that accepts an OutletListActivity so its members can be injected.
 */
package id.co.bratetix.emadosandroid.features.outlet.view;

public interface OutletListActivity_GeneratedInjector {
  void injectOutletListActivity(OutletListActivity outletListActivity);
}
