/*
 * Declares an empty package-private class with no fields, methods or supertypes beyond Object.
 */
package id.co.bratetix.emadosandroid;

class BaseApp_ComponentTreeDeps {
}
