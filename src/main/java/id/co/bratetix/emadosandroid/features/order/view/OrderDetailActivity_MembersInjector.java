/*
 * Assigns an OrderDetailActivity's sharedPreferenceManager from a stored Provider, implementing
 * Dagger's MembersInjector. Construction, directly or via create(), keeps only the provider. Each
 * injectMembers call resolves it once and forwards the result to the static setter, which holds
 * the single field write.
 */
package id.co.bratetix.emadosandroid.features.order.view;

import dagger.MembersInjector;

import id.co.bratetix.emadosandroid.library.sharedpreferences.SharedPreferenceManager;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public OrderDetailActivity_MembersInjector(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new OrderDetailActivity_MembersInjector(sharedPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    // One get() per injection: a second call on the same activity overwrites the field with a
    // newly obtained value.
    injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
  }

  public static void injectSharedPreferenceManager(OrderDetailActivity instance,
      SharedPreferenceManager sharedPreferenceManager) {
    // This assignment compiles only while the field stays non-private in this package. It stores
    // null unchecked and throws on a null instance.
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
