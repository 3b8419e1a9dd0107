/*
 * Declares one method that takes a FoodMenuOutletActivity and injects its dependencies.
 */
package id.co.bratetix.emadosandroid.features.food.view;

public interface FoodMenuOutletActivity_GeneratedInjector {
  void injectFoodMenuOutletActivity(FoodMenuOutletActivity foodMenuOutletActivity);
}
