/*
 * Declares one method that takes a FoodDetailActivity and injects its dependencies.
 */
package id.co.bratetix.emadosandroid.features.food.view;

public interface FoodDetailActivity_GeneratedInjector {
  void injectFoodDetailActivity(FoodDetailActivity foodDetailActivity);
}
