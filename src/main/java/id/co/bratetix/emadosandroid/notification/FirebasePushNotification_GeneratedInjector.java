package id.co.bratetix.emadosandroid.notification;

/**
 * Entry point that takes a FirebasePushNotification so its injected fields can be filled in.
 */
public interface FirebasePushNotification_GeneratedInjector {
  void injectFirebasePushNotification(FirebasePushNotification firebasePushNotification);
}
