/*
 * Declares one method that takes a HistoryTransactionFragment and injects its dependencies.
 */
package id.co.bratetix.emadosandroid.features.historytransaction.view;

public interface HistoryTransactionFragment_GeneratedInjector {
  void injectHistoryTransactionFragment(HistoryTransactionFragment historyTransactionFragment);
}
