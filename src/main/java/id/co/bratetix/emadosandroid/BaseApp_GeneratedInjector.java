/*
 * Members-injection contract for BaseApp; the root component SingletonC extends it and so
 * implements that injection.
 */
package id.co.bratetix.emadosandroid;

public interface BaseApp_GeneratedInjector {
  void injectBaseApp(BaseApp baseApp);
}
