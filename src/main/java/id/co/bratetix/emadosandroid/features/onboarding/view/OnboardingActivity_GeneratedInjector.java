/*
 * One-method contract that accepts an OnboardingActivity so its members can be injected.
 */
package id.co.bratetix.emadosandroid.features.onboarding.view;

public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
