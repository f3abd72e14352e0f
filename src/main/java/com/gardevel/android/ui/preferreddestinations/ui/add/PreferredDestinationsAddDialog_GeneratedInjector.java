/*
 * Lets a Dagger component inject dependencies into a given PreferredDestinationsAddDialog
 * instance.
 */
package com.gardevel.android.ui.preferreddestinations.ui.add;

public interface PreferredDestinationsAddDialog_GeneratedInjector {
  void injectPreferredDestinationsAddDialog(PreferredDestinationsAddDialog preferredDestinationsAddDialog);
}
