/*
 * Fills the sharedPreferenceManager field of a FoodDetailActivity through Dagger's MembersInjector
 * contract. A Provider is stored when the injector is built and is asked for a value each time
 * injectMembers runs. The static setter does the assignment, so it can also be called directly
 * with a ready value.
 */
package id.co.bratetix.emadosandroid.features.food.view;

import dagger.MembersInjector;

import id.co.bratetix.emadosandroid.library.sharedpreferences.SharedPreferenceManager;

import javax.inject.Provider;

public final class FoodDetailActivity_MembersInjector implements MembersInjector<FoodDetailActivity> {
  /**
   * Not called at construction; it is read once per injectMembers call.
   */
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public FoodDetailActivity_MembersInjector(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  public static MembersInjector<FoodDetailActivity> create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new FoodDetailActivity_MembersInjector(sharedPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(FoodDetailActivity instance) {
    injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
  }

  public static void injectSharedPreferenceManager(FoodDetailActivity instance,
      SharedPreferenceManager sharedPreferenceManager) {
    // Plain field write, so the target field must be visible from this package; any value passed,
    // null included, replaces the old one.
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
