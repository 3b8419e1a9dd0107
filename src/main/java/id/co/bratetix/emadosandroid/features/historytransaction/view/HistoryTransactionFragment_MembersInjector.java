/*
 * Injects a SharedPreferenceManager into a HistoryTransactionFragment under Dagger's
 * MembersInjector contract. The Provider given at construction is consulted lazily: only
 * injectMembers calls get() on it, then passes the result to the static setter that writes the
 * fragment's field. Calling injectMembers twice fetches twice and overwrites the first value.
 */
package id.co.bratetix.emadosandroid.features.historytransaction.view;

import dagger.MembersInjector;

import id.co.bratetix.emadosandroid.library.sharedpreferences.SharedPreferenceManager;

import javax.inject.Provider;

public final class HistoryTransactionFragment_MembersInjector implements MembersInjector<HistoryTransactionFragment> {
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public HistoryTransactionFragment_MembersInjector(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  public static MembersInjector<HistoryTransactionFragment> create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    // Factory that just wraps the Provider; no injection happens here.
    return new HistoryTransactionFragment_MembersInjector(sharedPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(HistoryTransactionFragment instance) {
    injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
  }

  public static void injectSharedPreferenceManager(HistoryTransactionFragment instance,
      SharedPreferenceManager sharedPreferenceManager) {
    // Writes the field directly, so it must be accessible within this package; null is stored
    // unchanged.
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
